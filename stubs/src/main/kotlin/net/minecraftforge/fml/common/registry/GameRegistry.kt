// Host stand-in for this project.
package net.minecraftforge.fml.common.registry

import java.util.Random
import net.minecraftforge.fml.common.IWorldGenerator

object GameRegistry {
    private val generators = ArrayList<Pair<IWorldGenerator, Int>>()
    @JvmStatic fun registerWorldGenerator(generator: IWorldGenerator, weight: Int) { generators += generator to weight }

    @JvmStatic fun generateWorld(chunkX: Int, chunkZ: Int, world: net.minecraft.world.World) = generators.sortedBy { it.second }.forEach {
        // The seed here leaves out the world seed, and the chunk generator and provider are passed
        // as null, unlike Forge.
        it.first.generate(Random(chunkX * 341873128712L + chunkZ * 132897987541L), chunkX, chunkZ, world, null, null)
    }
}
