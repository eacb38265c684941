// Host stand-in for this project.
package net.minecraft.block.state

import net.minecraft.block.Block
import net.minecraft.block.properties.IProperty

interface IBlockState {
    fun <T : Comparable<T>> func_177229_b(property: IProperty<T>): T
    fun <T : Comparable<T>, V : T> func_177226_a(property: IProperty<T>, value: V): IBlockState
    fun func_177230_c(): Block
}

class BlockStateContainer(private val block: Block, vararg properties: IProperty<*>) {
    private val base: IBlockState = State(properties.associateWith { it.func_177700_c().first() })
    fun func_177621_b() = base

    private inner class State(val values: Map<IProperty<*>, Comparable<*>>) : IBlockState {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Comparable<T>> func_177229_b(property: IProperty<T>) = values[property] as T
        /**
         * Any property and value are stored here; Minecraft throws for a property the container
         * lacks or a value it doesn't allow.
         */
        override fun <T : Comparable<T>, V : T> func_177226_a(property: IProperty<T>, value: V): IBlockState = State(values + (property to value))
        override fun func_177230_c() = block
    }
}
