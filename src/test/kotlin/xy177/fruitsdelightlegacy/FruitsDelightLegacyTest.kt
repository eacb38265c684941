package xy177.fruitsdelightlegacy

import java.io.File
import java.util.Random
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
import net.minecraft.world.biome.Biome
import net.minecraftforge.event.RegistryEvent.Register
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock
import net.minecraftforge.oredict.ShapelessOreRecipe
import host.overworld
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

val dir: File = kotlin.io.path.createTempDirectory().toFile()
val pear = FDItems.FRUITS[Plant.PEAR]!!
val pos = BlockPos(0, 64, 0)
var jamWithTheChainOff = ItemStack.field_190927_a
var loaded = listOf<Any>()
fun world(dimension: Int, biome: String) = World(dimension) { Biome().setRegistryName("minecraft", biome) }

class FruitsDelightLegacyTest {
    companion object {
        // Looks the cauldron chain up with its flag off, then runs the example host on an edited config.
        @BeforeClass @JvmStatic fun start() {
            FDLConfig.enableCauldronRecipes = false
            FDRecipeRegistry.registerRuntimeRecipes()
            jamWithTheChainOff = FDRecipeRegistry.getCauldronResult(ItemStack(pear))
            File(dir, "fruits_delight_legacy.cfg").writeText("growth {\n S:fruitsGrowChance=7\n}\nworldgen {\n I:hamimelonSpawnRarity=1\n I:lycheeTreeSpawnRarity=1\n}\n")
            host.main(arrayOf(dir.path))
            loaded = listOf(FDLConfig.lycheeTreeSpawnRarity, FDLConfig.mangoTreeSpawnRarity, FDLConfig.fruitsGrowChance)
        }
    }

    val world = world(0, "jungle")
    fun at(pos: BlockPos) = world.func_180495_p(pos)
    fun dropped() = (world.field_72996_f.last() as EntityItem).func_92059_d().func_77973_b()

    /** Sets every growth chance, ticks the block at an age and returns its new age. */
    fun tick(block: Block, age: Int, chance: Double): Int {
        FDLConfig.fruitsGrowChance = chance; FDLConfig.fruitsDropChance = chance; FDLConfig.flowerDecayChance = chance
        FDLConfig.peachGrowChance = chance; FDLConfig.peachDecayChance = chance
        world.func_180501_a(pos, block.func_176223_P().func_177226_a(AGE, age), 2)
        block.func_180650_b(world, pos, at(pos), Random())
        return at(pos).func_177229_b(AGE)
    }

    @Test fun theHostReadsItsEditedConfigAndPlantsOnlyWhereTheListsAllow() {
        assertEquals(listOf(1, 4, 1.0), loaded)
        val placed = (0 until 276480).groupBy({ overworld.func_180495_p(BlockPos(it / 640, 64 + it % 8, it / 8 % 80)).func_177230_c() }, { it / 640 })
        assertTrue(placed.getValue(LYCHEE.leaves).all { it in 64..99 })
        assertTrue(placed.getValue(FDPlants.HAMIMELON).all { it >= 352 && it % 2 == 0 })
        val nether = world(-1, "jungle")
        for (i in 0 until 2304) nether.func_180501_a(BlockPos(i / 48, 63, i % 48), Blocks.field_150349_c.func_176223_P(), 2)
        FDPlantWorldGenerator().generate(Random(), 1, 1, nether, null, null)
        assertTrue((0 until 2304).all { nether.func_175645_m(BlockPos(it / 48, 0, it % 48)).func_177956_o() == 64 })
    }

    @Test fun growth() {
        assertEquals(listOf(2, 1, 0, 0), listOf(tick(PEAR.leaves, 1, 1.0), tick(PEAR.leaves, 1, 0.0), tick(PEAR.leaves, 0, 1.0), tick(PEAR.leaves, 3, 1.0)))
        assertEquals(pear, dropped())
        assertEquals(3, tick(PEAR.leaves, 3, 0.0))
        FDLConfig.peachFruitChance = 0.0
        assertEquals(0, tick(PEACH.leaves, 1, 1.0))
        FDLConfig.peachFruitChance = 1.0
        assertEquals(listOf(2, 1, 3), listOf(tick(PEACH.leaves, 1, 1.0), tick(FDPlants.BLUEBERRY_BUSH, 0, 1.0), tick(FDPlants.BLUEBERRY_BUSH, 3, 1.0)))
        FDPlants.BLUEBERRY_BUSH.func_180639_a(world, pos, at(pos), EntityPlayer(world), EnumHand.MAIN_HAND, EnumFacing.UP, 0f, 0f, 0f)
        assertEquals(listOf(1, FDItems.FRUITS[Plant.BLUEBERRY]), listOf(at(pos).func_177229_b(AGE), dropped()))
        world.func_180501_a(pos.func_177977_b(), Blocks.field_150349_c.func_176223_P(), 2)
        FIG.sapling.func_180650_b(world, pos, FIG.sapling.func_176223_P(), object : Random() { override fun nextInt(bound: Int) = 0 })
        assertEquals(1, at(pos.func_177982_a(0, 4, 0)).func_177229_b(AGE))
    }

    @Test fun registries() {
        val items = ArrayList<Any>()
        val recipes = ArrayList<ShapelessOreRecipe>()
        FruitsDelightLegacy.registerItems(Register { items += it })
        FruitsDelightLegacy.registerRecipes(Register { recipes += it as ShapelessOreRecipe })
        assertEquals(listOf(51, 16, "fruits_delight_legacy:lemon_tree"), listOf(items.size, recipes.size, recipes.last().getRegistryName().toString()))
        assertArrayEquals(arrayOf(FDItems.FRUITS[Plant.LEMON], "treeSapling"), recipes.last().input)
    }

    @Test fun effects() {
        val carrier = EntityPlayer(world)
        val player = EntityPlayer(world).apply { func_70606_j(10f) }
        val near = EntityLiving(world)
        val far = EntityLiving(world).apply { field_70165_t = 30.0 }
        world.field_72996_f += listOf(carrier, player, near, far)
        FDEffects.HEAL_AURA.func_76394_a(carrier, 1)
        FDEffects.RAGE_AURA.func_76394_a(carrier, 0)
        assertEquals(listOf(12f, carrier, null), listOf(player.func_110143_aJ(), near.func_70638_az(), far.func_70638_az()))
        far.func_70624_b(carrier)
        FDEffects.ALIENATING.func_76394_a(carrier, 0)
        assertEquals(listOf(null, carrier), listOf(near.func_70638_az(), far.func_70638_az()))
    }

    @Test fun cauldronAndDispenser() {
        world.func_180501_a(pos, Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, 3), 2)
        for ((item, result) in listOf(pear to FDItems.JAM, Item() to null, FDItems.JAM to FDItems.JELLO)) {
            val event = RightClickBlock(world, pos, ItemStack(item, 2))
            FDCauldronEvents.onRightClickBlock(event)
            assertEquals(listOf(result != null, if (result != null) 1 else 2), listOf(event.isCanceled, event.itemStack.func_190916_E()))
            if (result != null) assertEquals(result, dropped())
        }
        // The dispenser facing the cauldron takes its last level, then dispenses as usual.
        for ((facing, result) in listOf(EnumFacing.WEST to FDItems.JAM, EnumFacing.WEST to pear, EnumFacing.UP to pear)) {
            val stack = ItemStack(pear, 2)
            BlockDispenser.field_149943_a.func_82594_a(pear).func_82482_a(object : IBlockSource {
                override fun func_82618_k() = world
                override fun func_180699_d() = BlockPos(1, 64, 0)
                override fun func_189992_e() = BlockDispenser().func_176223_P().func_177226_a(BlockDispenser.field_176441_a, facing)
            }, stack)
            assertEquals(listOf(1, result), listOf(stack.func_190916_E(), dropped()))
        }
        assertTrue(jamWithTheChainOff.func_190926_b())
    }
}
