// Host stand-in for this project.
package net.minecraftforge.fml.common

import java.io.File
import java.util.Random
import net.minecraft.world.World

annotation class Mod(val modid: String, val name: String, val version: String, val dependencies: String, val acceptedMinecraftVersions: String) {
    annotation class EventHandler
    annotation class EventBusSubscriber(val modid: String)
}

interface IWorldGenerator {
    fun generate(random: Random, chunkX: Int, chunkZ: Int, world: World, chunkGenerator: net.minecraft.world.gen.IChunkGenerator?, chunkProvider: net.minecraft.world.chunk.IChunkProvider?)
}

class Loader {
    /**
     * Null until set here; Forge's loader gives a config folder.
     */
    var configDir: File? = null
    companion object {
        @JvmField val MODS = HashSet<String>()
        private val INSTANCE = Loader()
        @JvmStatic fun instance() = INSTANCE
        @JvmStatic fun isModLoaded(modid: String) = modid in MODS
    }
}
