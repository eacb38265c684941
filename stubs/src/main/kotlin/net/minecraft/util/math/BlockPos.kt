// Host stand-in for this project.
package net.minecraft.util.math

import net.minecraft.util.EnumFacing

/**
 * No z getter, unlike vanilla's BlockPos.
 */
data class BlockPos(private val x: Int, private val y: Int, private val z: Int) {
    fun func_177958_n() = x
    fun func_177956_o() = y
    fun func_177982_a(dx: Int, dy: Int, dz: Int) = BlockPos(x + dx, y + dy, z + dz)
    fun func_177972_a(facing: EnumFacing) = func_177982_a(facing.x, facing.y, facing.z)
    fun func_177984_a() = func_177982_a(0, 1, 0)
    fun func_177977_b() = func_177982_a(0, -1, 0)
}
