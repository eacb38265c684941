// Host stand-in for this project.
package net.minecraftforge.fml.common.event

import java.io.File
import org.apache.logging.log4j.LogManager

class FMLPreInitializationEvent(private val modid: String, val modConfigurationDirectory: File) {
    fun getModLog() = LogManager.getLogger(modid)
}

class FMLInitializationEvent

class FMLPostInitializationEvent
