// Host stand-in for this project.
package net.minecraft.block.properties

import net.minecraft.util.EnumFacing

interface IProperty<T : Comparable<T>> {
    fun func_177700_c(): Collection<T>
}

open class PropertyInteger protected constructor(min: Int, max: Int) : IProperty<Int> {
    private val values = (min..max).toList()
    override fun func_177700_c() = values
    /**
     * The name is ignored and the range goes unchecked here; Minecraft's create throws for min
     * below 0 or max not above min.
     */
    companion object { @JvmStatic fun func_177719_a(name: String, min: Int, max: Int) = PropertyInteger(min, max) }
}

open class PropertyEnum<T : Enum<T>> protected constructor(private val type: Class<T>) : IProperty<T> {
    override fun func_177700_c() = type.enumConstants.toList()
    companion object { @JvmStatic fun <T : Enum<T>> func_177709_a(name: String, type: Class<T>) = PropertyEnum(type) }
}

class PropertyDirection : PropertyEnum<EnumFacing>(EnumFacing::class.java)
