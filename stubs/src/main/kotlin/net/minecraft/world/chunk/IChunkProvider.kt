// Host stand-in for this project.
package net.minecraft.world.chunk

interface IChunkProvider
