// Host stand-in for this project.
package net.minecraftforge.fml.common.eventhandler

annotation class SubscribeEvent
