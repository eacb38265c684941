// Host stand-in for this project.
package net.minecraft.entity

import net.minecraft.world.World

open class Entity(@JvmField var field_70170_p: World) {
    @JvmField var field_70165_t = 0.0
    @JvmField var field_70163_u = 0.0
    @JvmField var field_70161_v = 0.0
    fun func_70068_e(o: Entity) = Math.pow(field_70165_t - o.field_70165_t, 2.0) + Math.pow(field_70163_u - o.field_70163_u, 2.0) + Math.pow(field_70161_v - o.field_70161_v, 2.0)
}

open class EntityLivingBase(world: World) : Entity(world) {
    private var health = 20f
    fun func_110143_aJ() = health
    fun func_70606_j(health: Float) { this.health = health.coerceIn(0f, 20f) }
    /**
     * Heals even at 0 health here, unlike Minecraft, where heal does nothing once health is 0.
     */
    fun func_70691_i(amount: Float) = func_70606_j(health + amount)
}

open class EntityLiving(world: World) : EntityLivingBase(world) {
    private var target: EntityLivingBase? = null
    fun func_70624_b(target: EntityLivingBase?) { this.target = target }
    fun func_70638_az() = target
}
