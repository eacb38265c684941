// Host stand-in for this project.
package net.minecraftforge.common

import net.minecraft.block.state.IBlockState
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

object ForgeHooks {
    /**
     * Always def here; Forge fires a crop-grow event whose result can override it.
     */
    @JvmStatic fun onCropsGrowPre(world: World, pos: BlockPos, state: IBlockState, def: Boolean) = def
    @JvmStatic fun onCropsGrowPost(world: World, pos: BlockPos, state: IBlockState, blockState: IBlockState) {}
}
