// Host stand-in for this project.
package net.minecraft.world.gen.feature

import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

abstract class WorldGenAbstractTree(private val notify: Boolean) {
    abstract fun func_180709_b(world: World, rand: java.util.Random, pos: BlockPos): Boolean
    protected fun func_175903_a(world: World, pos: BlockPos, state: net.minecraft.block.state.IBlockState) { world.func_180501_a(pos, state, if (notify) 3 else 2) }
}
