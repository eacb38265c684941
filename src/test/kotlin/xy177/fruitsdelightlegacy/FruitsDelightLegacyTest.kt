/*
 * JUnit tests that run the example host once, with a prepared config folder and three other mods
 * counted as loaded. They check registration counts, world generation, season and ore dictionary
 * compat, growth and picking, the three auras, and cooking by hand and by dispenser. The top-level
 * values and the host's overworld and registered lists are shared by all tests, while world is
 * rebuilt per test instance. tick sets every growth chance to one value, so 1.0 forces each roll
 * and 0.0 blocks it.
 */
package xy177.fruitsdelightlegacy

import java.util.Random
import host.*
import net.minecraft.block.*
import net.minecraft.dispenser.IBlockSource
import net.minecraft.entity.EntityLiving
import net.minecraft.entity.item.EntityItem
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.init.Blocks
import net.minecraft.item.*
import net.minecraft.util.*
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.common.config.Configuration
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock
import net.minecraftforge.fml.common.Loader
import net.minecraftforge.fml.common.event.*
import net.minecraftforge.oredict.*
import org.junit.*
import org.junit.Assert.*
import xy177.fruitsdelightlegacy.common.block.BlockFruitBush.AGE
import xy177.fruitsdelightlegacy.common.config.FDLConfig
import xy177.fruitsdelightlegacy.common.event.FDCauldronEvents
import xy177.fruitsdelightlegacy.common.recipe.FDRecipeRegistry
import xy177.fruitsdelightlegacy.common.registry.*
import xy177.fruitsdelightlegacy.common.registry.FDPlants.Tree.*
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator.Plant
import xy177.fruitsdelightlegacy.core.FruitsDelightLegacyBonsaiMixinLoader
import zone.rong.mixinbooter.Context

/**
 * A temporary folder given to the host as its config folder; crops is the season file inside it.
 */
val dir = kotlin.io.path.createTempDirectory().toFile()
val crops = dir.resolve("sereneseasons/cropfertility.cfg")
val pear = FDItems.FRUITS[Plant.PEAR]!!
val pos = BlockPos(0, 64, 0)
/**
 * Recorded in start with the cauldron flag off and checked in cauldronAndDispenser.
 */
var chainOff = false

class FruitsDelightLegacyTest {
    companion object {
        // Looks the cauldron chain up with its flag off, then runs the example host.
        @BeforeClass @JvmStatic fun start() {
            FDLConfig.enableCauldronRecipes = false
            FDRecipeRegistry.registerRuntimeRecipes()
            // The table is filled only by registerRuntimeRecipes, so with the flag off the pear
            // lookup must be empty.
            chainOff = FDRecipeRegistry.getCauldronResult(ItemStack(pear)).func_190926_b()
            // The hamimelon rarity is written as 0, yet the first test expects both it and the
            // lychee rarity to read back as 1.
            dir.resolve("fruits_delight_legacy.cfg").writeText("worldgen.hamimelonSpawnRarity=0\nworldgen.lycheeTreeSpawnRarity=1\n")
            // The summer list starts with wheat so the test can see an existing entry kept; the
            // autumn list is absent.
            crops.apply { parentFile.mkdirs() }.writeText("seasonal_fertility.summer_crops=minecraft:wheat\n")
            // The host arguments are the config folder, then the mod ids to count as loaded.
            main(arrayOf(dir.path, "bonsaitrees", "sereneseasons", "nutrition"))
        }
    }

    /**
     * A dimension 0 world that returns biomes[0] everywhere; JUnit builds a new instance, and so a
     * new world, for each test.
     */
    val world = World(0) { biomes[0] }
    fun at(pos: BlockPos) = world.func_180495_p(pos)
    /**
     * The cast assumes each entity is an EntityItem, so this helper is only called where no other
     * entities were added.
     */
    fun drops() = world.field_72996_f.map { (it as EntityItem).func_92059_d().func_77973_b() }

    /** Sets every growth chance, ticks the block at an age and returns its new age. */
    fun tick(block: Block, age: Int, chance: Double): Int {
        // Random() is unseeded, so only 0.0 and 1.0 give certain results: nextDouble is always
        // below 1.0 and never below 0.0.
        FDLConfig.fruitsGrowChance = chance; FDLConfig.fruitsDropChance = chance; FDLConfig.flowerDecayChance = chance
        FDLConfig.peachGrowChance = chance; FDLConfig.peachDecayChance = chance
        world.func_180501_a(pos, block.func_176223_P().func_177226_a(AGE, age), 2)
        block.func_180650_b(world, pos, at(pos), Random())
        return at(pos).func_177229_b(AGE)
    }

    @Test fun theHostLoadsTheModWithItsEditedConfigAndTheOtherMods() {
        // The expected counts are 31 blocks (5 plus 13 trees times leaves and sapling), 51 items
        // (18 fruits, jam, jello and 31 block items), 3 potions, and 16 recipes (13 saplings and 3
        // bushes).
        assertEquals(listOf(1, 1, 31, 51, 3, 16), listOf(FDLConfig.lycheeTreeSpawnRarity, FDLConfig.hamimelonSpawnRarity) + registered.map { it.size })
        // The recipes keep their registration order, so the last one is the lemon tree's, with the
        // lemon fruit and the treeSapling ore name as inputs.
        assertArrayEquals(arrayOf(FDItems.FRUITS[Plant.LEMON], "treeSapling"), (registered[3].last() as ShapelessOreRecipe).input)
        // Groups the placed overworld blocks by block, keeping their x coordinates.
        val placed = overworld.blocks.entries.groupBy({ it.value.func_177230_c() }, { it.key.func_177958_n() })
        // Host biomes are 32 blocks wide, so x 64 to 95 is biomes[2] and the range allows for leaf
        // overhang. Hamimelons may appear only on the even, plain-sand columns from 352 on.
        assertTrue(placed.getValue(LYCHEE.leaves).all { it in 64..99 } && placed.getValue(FDPlants.HAMIMELON).all { it >= 352 && it % 2 == 0 })
        val nether = World(-1) { biomes[2] }
        // A 48 by 48 floor gives 2304 blocks; generation in this dimension -1 world must add none.
        for (i in 0 until 2304) nether.func_180501_a(BlockPos(i / 48, 63, i % 48), Blocks.field_150349_c.func_176223_P(), 2)
        FDPlantWorldGenerator().generate(Random(), 1, 1, nether, null, null)
        // A second postInit keeps the entry already listed and lists each block once.
        val mod = FruitsDelightLegacy()
        mod.postInit(FMLPostInitializationEvent())
        val names = FDBlocks.BLOCKS.map { "${it.getRegistryName()}" }
        // The lists are read back from the file through a fresh Configuration.
        val lists = listOf("summer_crops", "autumn_crops").map { Configuration(crops).get("seasonal_fertility", it, arrayOf()).getStringList().toList() }
        // Summer keeps wheat first and then each block name once; autumn, absent before, holds
        // only the names.
        assertEquals(listOf(listOf("minecraft:wheat") + names, names, 2304), lists + nether.blocks.size)
        // Three signals: whether the bonsai mixin config is queued, whether the season file
        // exists, and the listAllfruit ore list.
        val compat = { listOf(FruitsDelightLegacyBonsaiMixinLoader().shouldMixinConfigQueue(Context("", Loader.MODS)), crops.exists(), OreDictionary.ORES["listAllfruit"]) }
        assertEquals(listOf(true, true, FDItems.FRUITS.values.toList()), compat())
        // Without the other mods, nothing is queued, written or added.
        Loader.MODS.clear()
        crops.delete()
        OreDictionary.ORES.clear()
        mod.init(FMLInitializationEvent())
        mod.postInit(FMLPostInitializationEvent())
        assertEquals(listOf(false, false, null), compat())
    }

    @Test fun growth() {
        FDLConfig.peachFruitChance = 0.0
        // The ages trace as follows. Pear leaves at 1 go to 2 when growth is certain and stay at 1
        // when it is blocked. Leaves at 0 stay at 0. Peach at 1 with peachFruitChance 0 drops to
        // 0. Ripe pear leaves drop their fruit and decay to 0. A ripe blueberry bush never drops
        // by tick and stays at 3.
        val ages = listOf(tick(PEAR.leaves, 1, 1.0), tick(PEAR.leaves, 1, 0.0), tick(PEAR.leaves, 0, 1.0), tick(PEACH.leaves, 1, 1.0), tick(PEAR.leaves, 3, 1.0), tick(FDPlants.BLUEBERRY_BUSH, 3, 1.0))
        // Picking the ripe bush returns it to 1, because bushes never decay.
        FDPlants.BLUEBERRY_BUSH.func_180639_a(world, pos, at(pos), EntityPlayer(world), EnumHand.MAIN_HAND, EnumFacing.UP, 0f, 0f, 0f)
        assertEquals(listOf(2, 1, 0, 0, 0, 3, 1, pear, FDItems.FRUITS[Plant.BLUEBERRY]), ages + at(pos).func_177229_b(AGE) + drops())
        // The soil goes under pos. pos still holds the bush, which counts as room because it is
        // the sapling's own spot.
        world.func_180501_a(pos.func_177977_b(), Blocks.field_150349_c.func_176223_P(), 2)
        // nextInt always 0 passes the one-in-seven roll and gives height 4, so the top centre leaf
        // sits at y + 4 with AGE 1, since saplings grow without fruit.
        FIG.sapling.func_180650_b(world, pos, FIG.sapling.func_176223_P(), object : Random() { override fun nextInt(bound: Int) = 0 })
        assertEquals(1, at(pos.func_177982_a(0, 4, 0)).func_177229_b(AGE))
    }

    @Test fun effects() {
        val carrier = EntityPlayer(world)
        val player = EntityPlayer(world).apply { func_70606_j(10f) }
        val near = EntityLiving(world)
        // far sits at x 30 and is expected to stay out of rage range.
        val far = EntityLiving(world).apply { field_70165_t = 30.0 }
        world.field_72996_f += listOf(carrier, player, near, far)
        FDEffects.HEAL_AURA.func_76394_a(carrier, 1)
        FDEffects.RAGE_AURA.func_76394_a(carrier, 0)
        assertEquals(listOf(12f, carrier, null), listOf(player.func_110143_aJ(), near.func_70638_az(), far.func_70638_az()))
        // far is made to target the carrier. Alienating clears targets only within range, so near
        // loses its target and far keeps its own.
        far.func_70624_b(carrier)
        FDEffects.ALIENATING.func_76394_a(carrier, 0)
        assertEquals(listOf(null, carrier), listOf(near.func_70638_az(), far.func_70638_az()))
    }

    @Test fun cauldronAndDispenser() {
        // The cauldron starts at level 2.
        world.func_180501_a(pos, Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, 2), 2)
        // A plain Item has no recipe, which gives false and 2. The pear is cancelled and one is
        // taken, giving true and 1, while the level drops to 1 and jam is spawned.
        val results = listOf(Item(), pear).flatMap {
            val event = RightClickBlock(world, pos, ItemStack(it, 2))
            FDCauldronEvents.onRightClickBlock(event)
            listOf(event.isCanceled, event.itemStack.func_190916_E())
        }
        // The dispenser facing the cauldron takes its last level, then dispenses as usual.
        val stack = ItemStack(FDItems.JAM, 3)
        repeat(2) {
            // The dispenser at x 1 faces west toward pos. The first jam becomes jello and empties
            // the cauldron; the second fails cook and is dispensed as one jam, leaving 1 of 3.
            BlockDispenser.field_149943_a.func_82594_a(FDItems.JAM).func_82482_a(object : IBlockSource {
                override fun func_82618_k() = world
                override fun func_180699_d() = BlockPos(1, 64, 0)
                override fun func_189992_e() = BlockDispenser().func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.WEST)
            }, stack)
        }
        // drops lists the jam from the pear, the jello, then the dispensed jam.
        assertEquals(listOf(false, 2, true, 1, 1, FDItems.JAM, FDItems.JELLO, FDItems.JAM, true), results + stack.func_190916_E() + drops() + chainOff)
    }
}
