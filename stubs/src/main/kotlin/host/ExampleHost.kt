// Example host, written for this project: loads the mod as Forge would, then generates a small overworld.
package host

import java.io.File
import net.minecraft.block.BlockSand
import net.minecraft.init.Blocks
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraft.world.biome.Biome
import net.minecraftforge.event.RegistryEvent.Register
import net.minecraftforge.fluids.FluidRegistry
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.event.*
import net.minecraftforge.fml.common.registry.GameRegistry
import xy177.fruitsdelightlegacy.FruitsDelightLegacy
import xy177.fruitsdelightlegacy.core.FruitsDelightLegacyBonsaiMixinLoader
import zone.rong.mixinbooter.Context

// The vanilla biomes of the default lists, two chunks wide each; the sandy ones alternate sand and red sand.
val biomes = ("birch_forest taiga jungle taiga_cold ice_flats forest swampland extreme_hills extreme_hills_with_trees plains " +
    "roofed_forest desert beaches").split(" ").map { Biome().setRegistryName("minecraft", it) }
val overworld = World(0) { biomes[minOf(it.func_177958_n() / 32, 12)] }

/** Arguments: the config folder, then the ids of the other mods that count as loaded. */
fun main(args: Array<String>) {
    System.setProperty("org.apache.logging.log4j.level", "INFO")
    Loader.instance().configDir = File(args[0])
    Loader.MODS += args.drop(1)
    val mixins = FruitsDelightLegacyBonsaiMixinLoader()
    for (config in mixins.getMixinConfigs()) println("$config queued: " + mixins.shouldMixinConfigQueue(Context(config, Loader.MODS)))
    val mod = FruitsDelightLegacy()
    mod.preInit(FMLPreInitializationEvent(FruitsDelightLegacy.MODID, File(args[0])))
    // Forge fires the registry events after preInit.
    val counts = IntArray(4)
    FruitsDelightLegacy.registerBlocks(Register { counts[0]++ })
    FruitsDelightLegacy.registerItems(Register { counts[1]++ })
    FruitsDelightLegacy.registerPotions(Register { counts[2]++ })
    FruitsDelightLegacy.registerRecipes(Register { counts[3]++ })
    println("Registered blocks, items, potions, recipes: ${counts.toList()}; fluid buckets: ${FluidRegistry.bucketFluids.size}")
    mod.init(FMLInitializationEvent())
    mod.postInit(FMLPostInitializationEvent())
    val sand = Blocks.field_150354_m.func_176223_P()
    for (i in 0 until 34560) overworld.func_180501_a(BlockPos(i / 80, 63, i % 80), when {
        i < 28160 -> Blocks.field_150349_c.func_176223_P()
        i / 80 % 2 == 0 -> sand
        else -> sand.func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND)
    }, 2)
    for (chunk in 0 until 104) GameRegistry.generateWorld(chunk / 4, chunk % 4, overworld)
    val placed = (0 until 34560 * 16).map { overworld.func_180495_p(BlockPos(it / 1280, 64 + it % 16, it / 16 % 80)).func_177230_c().getRegistryName() }
    println("Placed in 104 chunks: " + placed.filter { "$it".startsWith(FruitsDelightLegacy.MODID) }.groupingBy { it!!.func_110623_a() }.eachCount().toSortedMap())
}
