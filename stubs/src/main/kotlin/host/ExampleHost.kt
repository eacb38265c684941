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
val registered = List(4) { ArrayList<Any>() }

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
    FruitsDelightLegacy.registerBlocks(Register { registered[0] += it })
    FruitsDelightLegacy.registerItems(Register { registered[1] += it })
    FruitsDelightLegacy.registerPotions(Register { registered[2] += it })
    FruitsDelightLegacy.registerRecipes(Register { registered[3] += it })
    println("Registered blocks, items, potions, recipes: ${registered.map { it.size }}; fluid buckets: ${FluidRegistry.bucketFluids.size}")
    mod.init(FMLInitializationEvent())
    mod.postInit(FMLPostInitializationEvent())
    val sand = Blocks.field_150354_m.func_176223_P()
    for (x in 0 until 432) for (z in 0 until 80) overworld.func_180501_a(BlockPos(x, 63, z), when {
        x < 352 -> Blocks.field_150349_c.func_176223_P()
        x % 2 == 0 -> sand
        else -> sand.func_177226_a(BlockSand.field_176504_a, BlockSand.EnumType.RED_SAND)
    }, 2)
    for (chunk in 0 until 104) GameRegistry.generateWorld(chunk / 4, chunk % 4, overworld)
    val placed = overworld.blocks.values.mapNotNull { it.func_177230_c().getRegistryName()?.func_110623_a() }
    println("Placed in 104 chunks: " + placed.groupingBy { it }.eachCount().toSortedMap())
}
