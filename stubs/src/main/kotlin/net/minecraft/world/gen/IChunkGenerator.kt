// Host stand-in for this project.
package net.minecraft.world.gen

interface IChunkGenerator
