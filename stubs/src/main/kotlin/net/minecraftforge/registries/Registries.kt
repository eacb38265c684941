// Host stand-in for this project.
package net.minecraftforge.registries

import net.minecraft.util.ResourceLocation

fun interface IForgeRegistry<V : IForgeRegistryEntry<V>> {
    fun register(value: V)
    fun registerAll(vararg values: V) = values.forEach { register(it) }
}

interface IForgeRegistryEntry<V> {
    fun getRegistryName(): ResourceLocation?

    open class Impl<T : IForgeRegistryEntry<T>> : IForgeRegistryEntry<T> {
        private var name: ResourceLocation? = null
        // Renaming is allowed here; Forge throws if a registry name is already set.
        @Suppress("UNCHECKED_CAST")
        fun setRegistryName(name: ResourceLocation?): T { this.name = name; return this as T }
        fun setRegistryName(modid: String, name: String) = setRegistryName(ResourceLocation(modid, name))
        override fun getRegistryName() = name
    }
}
