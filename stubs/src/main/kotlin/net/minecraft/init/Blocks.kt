// Host stand-in for this project.
package net.minecraft.init

import net.minecraft.block.*
import net.minecraft.item.ItemBlock

object Blocks {
    @JvmField val field_150350_a = Block(null)
    @JvmField val field_150346_d = block(Block(null), "dirt")
    @JvmField val field_150364_r = block(Block(null), "log")
    @JvmField val field_150349_c = block(BlockGrass(), "grass")
    @JvmField val field_150354_m = block(BlockSand(), "sand")
    @JvmField val field_150383_bp = block(BlockCauldron(), "cauldron")

    private fun <T : Block> block(block: T, name: String): T {
        block.setRegistryName("minecraft", name)
        ItemBlock(block)
        return block
    }
}
