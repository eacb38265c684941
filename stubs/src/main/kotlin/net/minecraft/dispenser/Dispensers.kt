// Host stand-in for this project.
package net.minecraft.dispenser

import net.minecraft.block.*
import net.minecraft.block.state.IBlockState
import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

interface IBlockSource {
    fun func_82618_k(): World
    fun func_180699_d(): BlockPos
    fun func_189992_e(): IBlockState
}

open class BehaviorDefaultDispenseItem {
    /**
     * Here dispense only calls dispenseStack; Minecraft's version also plays the dispense sound
     * and spawns particles.
     */
    fun func_82482_a(source: IBlockSource, stack: ItemStack) = func_82487_b(source, stack)
    protected open fun func_82487_b(source: IBlockSource, stack: ItemStack): ItemStack {
        Block.func_180635_a(source.func_82618_k(), source.func_180699_d().func_177972_a(source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a)), stack.func_77979_a(1))
        return stack
    }
}
