// Host stand-in for this project.
package net.minecraft.entity.item

import net.minecraft.item.ItemStack

class EntityItem(world: net.minecraft.world.World, private val stack: ItemStack) : net.minecraft.entity.Entity(world) {
    fun func_92059_d() = stack
}
