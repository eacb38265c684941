// Host stand-in for this project.
package net.minecraft.item

import net.minecraft.block.Block
import net.minecraft.creativetab.CreativeTabs
import net.minecraftforge.registries.IForgeRegistryEntry

open class Item : IForgeRegistryEntry.Impl<Item>() {
    fun func_77637_a(tab: CreativeTabs) = this
    fun func_77655_b(key: String) = this
    companion object {
        internal val BLOCK_TO_ITEM = HashMap<Block, Item>()
        /**
         * Null for a block with no item here; Minecraft returns the air item.
         */
        @JvmStatic fun func_150898_a(block: Block) = BLOCK_TO_ITEM[block]
    }
}

class ItemFood(amount: Int, saturation: Float, isWolfFood: Boolean) : Item()

class ItemBlock(block: Block) : Item() {
    init { BLOCK_TO_ITEM[block] = this }
}

class ItemStack(private val item: Item?, private var count: Int) {
    constructor(item: Item?) : this(item, 1)
    constructor(block: Block) : this(Item.func_150898_a(block))
    fun func_190926_b() = item == null || count <= 0
    fun func_77973_b() = if (func_190926_b()) null else item
    fun func_190916_E() = if (func_190926_b()) 0 else count
    fun func_190918_g(amount: Int) { count -= amount }
    fun func_77946_l() = ItemStack(item, count)
    /**
     * Amount isn't capped at the count here, unlike Minecraft's splitStack, so the count can go
     * negative.
     */
    fun func_77979_a(amount: Int): ItemStack { func_190918_g(amount); return ItemStack(item, amount) }
    companion object { @JvmField val field_190927_a = ItemStack(null, 0) }
}
