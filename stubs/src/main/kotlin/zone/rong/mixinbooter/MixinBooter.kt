// Stand-in for MixinBooter, written for this project.
package zone.rong.mixinbooter

annotation class MixinLoader

class Context(mixinConfig: String, private val presentMods: Collection<String>) {
    fun isModPresent(modId: String) = modId in presentMods
}

interface ILateMixinLoader {
    fun getMixinConfigs(): List<String>
    fun shouldMixinConfigQueue(context: Context) = true
}
