// Host stand-in for this project.
package net.minecraft.item.crafting

interface IRecipe : net.minecraftforge.registries.IForgeRegistryEntry<IRecipe>
