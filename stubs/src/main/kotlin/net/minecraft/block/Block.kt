// Host stand-in for this project.
package net.minecraft.block

import java.util.Random
import net.minecraft.block.material.Material
import net.minecraft.block.properties.*
import net.minecraft.block.state.*
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.dispenser.BehaviorDefaultDispenseItem
import net.minecraft.entity.item.EntityItem
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.*
import net.minecraft.util.*
import net.minecraft.util.math.BlockPos
import net.minecraft.util.registry.RegistryDefaulted
import net.minecraft.world.World
import net.minecraftforge.registries.IForgeRegistryEntry

open class Block(material: Material?) : IForgeRegistryEntry.Impl<Block>() {
    private val defaultState = func_180661_e().func_177621_b()
    protected open fun func_180661_e() = BlockStateContainer(this)
    fun func_176223_P() = defaultState
    open fun func_176203_a(meta: Int) = defaultState
    open fun func_176201_c(state: IBlockState) = 0
    open fun func_180650_b(world: World, pos: BlockPos, state: IBlockState, rand: Random) {}
    open fun func_180639_a(world: World, pos: BlockPos, state: IBlockState, player: EntityPlayer, hand: EnumHand, facing: EnumFacing, x: Float, y: Float, z: Float) = false
    open fun func_180660_a(state: IBlockState, rand: Random, fortune: Int): Item? = Item.func_150898_a(this)
    /**
     * This stub ignores the flag, unlike Minecraft's Block, which stores whether the block ticks
     * randomly.
     */
    fun func_149675_a(ticksRandomly: Boolean) = this
    fun func_149663_c(key: String) = this
    fun func_149647_a(tab: CreativeTabs) = this

    companion object {
        /**
         * This stub ignores pos and spawns every stack. Minecraft places the item near pos with a
         * random offset and skips empty stacks and client worlds.
         */
        @JvmStatic fun func_180635_a(world: World, pos: BlockPos, stack: ItemStack) { world.func_72838_d(EntityItem(world, stack)) }
    }
}

class BlockGrass : Block(null)

class BlockSand : Block(null) {
    override fun func_180661_e() = BlockStateContainer(this, field_176504_a)
    enum class EnumType { SAND, RED_SAND }
    companion object { @JvmField val field_176504_a = PropertyEnum.func_177709_a("variant", EnumType::class.java) }
}

class BlockCauldron : Block(null) {
    override fun func_180661_e() = BlockStateContainer(this, field_176591_a)
    fun func_176590_a(world: World, pos: BlockPos, state: IBlockState, level: Int) { world.func_180501_a(pos, state.func_177226_a(field_176591_a, level.coerceIn(0, 3)), 2) }
    companion object { @JvmField val field_176591_a = PropertyInteger.func_177719_a("level", 0, 3) }
}

class BlockDispenser : Block(null) {
    override fun func_180661_e() = BlockStateContainer(this, field_176441_a)
    companion object {
        @JvmField val field_176441_a = PropertyDirection()
        @JvmField val field_149943_a = RegistryDefaulted<Item, BehaviorDefaultDispenseItem>(BehaviorDefaultDispenseItem())
    }
}
