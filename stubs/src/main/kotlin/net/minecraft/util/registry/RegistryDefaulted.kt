// Host stand-in for this project.
package net.minecraft.util.registry

class RegistryDefaulted<K, V>(private val defaultObject: V) {
    private val entries = HashMap<K, V>()
    /**
     * Skips vanilla's null checks.
     */
    fun func_82595_a(key: K, value: V) { entries[key] = value }
    fun func_82594_a(key: K) = entries[key] ?: defaultObject
}
