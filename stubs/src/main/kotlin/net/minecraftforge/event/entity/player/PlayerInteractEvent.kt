// Host stand-in for this project.
package net.minecraftforge.event.entity.player

import net.minecraft.item.ItemStack
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

open class PlayerInteractEvent(val world: World, val pos: BlockPos, val itemStack: ItemStack) {
    var isCanceled = false
    /**
     * The result is discarded here; Forge keeps it for a canceled event.
     */
    fun setCancellationResult(result: net.minecraft.util.EnumActionResult) {}
    class RightClickBlock(world: World, pos: BlockPos, stack: ItemStack) : PlayerInteractEvent(world, pos, stack)
}
