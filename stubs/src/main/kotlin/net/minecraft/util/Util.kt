// Host stand-in for this project.
package net.minecraft.util

/**
 * Only SUCCESS here; Minecraft also has PASS and FAIL.
 */
enum class EnumActionResult { SUCCESS }

enum class EnumHand { MAIN_HAND }

enum class EnumFacing(@JvmField val x: Int, @JvmField val y: Int, @JvmField val z: Int) {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0)
}

class ResourceLocation(private val namespace: String, private val path: String) {
    fun func_110623_a() = path
    override fun toString() = "$namespace:$path"
}
