// Host stand-in for this project.
package net.minecraft.potion

open class Potion protected constructor(isBadEffect: Boolean, liquidColor: Int) : net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion>() {
    open fun func_76394_a(entity: net.minecraft.entity.EntityLivingBase, amplifier: Int) {}
    open fun func_76397_a(duration: Int, amplifier: Int) = false
    /**
     * Name ignored here; vanilla stores it.
     */
    fun func_76390_b(name: String) = this
}
