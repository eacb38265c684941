// Stand-in for MixinBooter, written for this project.
package zone.rong.mixinbooter

annotation class MixinLoader

class Context(private val config: String, private val presentMods: Collection<String>) {
    fun mixinConfig() = config
    fun isModPresent(modId: String) = modId in presentMods
}

interface ILateMixinLoader {
    fun getMixinConfigs(): List<String>
    fun shouldMixinConfigQueue(context: Context) = shouldMixinConfigQueue(context.mixinConfig())
    fun shouldMixinConfigQueue(mixinConfig: String) = true
}
