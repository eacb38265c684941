// Host stand-in for this project.
package net.minecraft.entity.player

class EntityPlayer(world: net.minecraft.world.World) : net.minecraft.entity.EntityLivingBase(world)
