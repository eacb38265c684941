// Host stand-in for this project.
package net.minecraft.init

import net.minecraft.block.*

object Blocks {
    // Untyped blocks with null material, unlike vanilla.
    @JvmField val field_150350_a = Block(null)
    @JvmField val field_150346_d = Block(null)
    @JvmField val field_150364_r = Block(null)
    @JvmField val field_150349_c = BlockGrass()
    @JvmField val field_150354_m = BlockSand()
    @JvmField val field_150383_bp = BlockCauldron()
}
