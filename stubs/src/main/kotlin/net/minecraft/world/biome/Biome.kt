// Host stand-in for this project.
package net.minecraft.world.biome

class Biome : net.minecraftforge.registries.IForgeRegistryEntry.Impl<Biome>()
