// Host stand-in for this project.
package net.minecraftforge.common.config

import java.io.File
import java.util.Properties

/**
 * Files here are Java properties files, not Forge's own category format, and every comment
 * argument is ignored.
 */
class Configuration(private val file: File) {
    internal val values = Properties().apply { if (file.exists()) file.reader().use { load(it) } }
    internal var changed = false

    // A missing or unreadable value is written back as its default, which counts as a change.
    private fun key(category: String, name: String, def: Any, valid: (String) -> Boolean = { true }) = "${category.lowercase()}.$name".also {
        if (values.getProperty(it)?.let(valid) != true) Property(this, it).set(arrayOf("$def"))
    }

    fun getFloat(name: String, category: String, def: Float, min: Float, max: Float, comment: String) =
        values.getProperty(key(category, name, def) { it.toFloatOrNull() != null }).toFloat().coerceIn(min, max)

    fun getInt(name: String, category: String, def: Int, min: Int, max: Int, comment: String) =
        values.getProperty(key(category, name, def) { it.toIntOrNull() != null }).toInt().coerceIn(min, max)

    fun getBoolean(name: String, category: String, def: Boolean, comment: String) =
        values.getProperty(key(category, name, def) { it.matches(Regex("(?i)true|false")) }).toBoolean()

    fun get(category: String, name: String, def: Array<String>) = Property(this, key(category, name, def.joinToString(",")))

    fun getStringList(name: String, category: String, def: Array<String>, comment: String) = get(category, name, def).getStringList()

    fun hasChanged() = changed

    fun save() {
        file.absoluteFile.parentFile.mkdirs()
        file.writer().use { values.store(it, null) }
    }
}

class Property internal constructor(private val config: Configuration, private val key: String) {
    /**
     * A list entry holding a comma splits apart here, because lists are stored comma-joined; Forge
     * keeps list entries whole.
     */
    fun getStringList() = config.values.getProperty(key).split(',').filter { it.isNotEmpty() }.toTypedArray()

    fun set(values: Array<String>) {
        config.values[key] = values.joinToString(",")
        config.changed = true
    }
}
