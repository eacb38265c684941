// Host stand-in for this project.
package net.minecraftforge.event

import net.minecraftforge.registries.*

open class RegistryEvent<T : IForgeRegistryEntry<T>> {
    class Register<T : IForgeRegistryEntry<T>>(val registry: IForgeRegistry<T>) : RegistryEvent<T>()
}
