// Host stand-in for this project.
package net.minecraftforge.common.config

import java.io.File
import java.util.TreeMap

/** Reads and writes the .cfg format: sorted categories of sorted keys, each with its type letter. */
class Configuration(private val file: File) {
    private class Property(val type: Char, var value: String?, val list: List<String>?, var changed: Boolean = false)

    private val categories = TreeMap<String, TreeMap<String, Property>>()

    init {
        file.absoluteFile.parentFile.mkdirs()
        file.createNewFile()
        var category = ""
        var list: MutableList<String>? = null
        for (line in file.readLines().map { it.trim() }) {
            when {
                list != null -> if (line == ">") list = null else list.add(line)
                line.endsWith("{") -> category = line.removeSuffix("{").trim()
                line.endsWith("<") -> put(category, line.substring(2, line.length - 1).trim(), Property(line[0], null, ArrayList<String>().also { list = it }))
                line.matches(Regex("\\w:[^=]+=.*")) -> put(category, line.substring(2, line.indexOf('=')), Property(line[0], line.substringAfter('='), null))
            }
        }
    }

    private fun put(category: String, key: String, property: Property) = property.also { categories.getOrPut(category.lowercase()) { TreeMap() }[key] = it }

    // A key added with its default counts as a change, as does a value reset to it.
    private fun get(category: String, key: String, def: Property) = categories[category.lowercase()]?.get(key) ?: put(category, key, def.also { it.changed = true })

    private fun Property.reset(def: Any) = apply { value = "$def"; changed = true }

    fun getFloat(name: String, category: String, def: Float, min: Float, max: Float, comment: String) =
        get(category, name, Property('S', "$def", null)).value!!.toFloatOrNull()?.coerceIn(min, max) ?: def

    fun getInt(name: String, category: String, def: Int, min: Int, max: Int, comment: String) =
        get(category, name, Property('I', "$def", null)).run { if (value!!.toIntOrNull() == null) reset(def) else this }.value!!.toInt().coerceIn(min, max)

    fun getBoolean(name: String, category: String, def: Boolean, comment: String) =
        get(category, name, Property('B', "$def", null)).run { if (value!!.matches(Regex("(?i)true|false"))) this else reset(def) }.value!!.toBoolean()

    fun getStringList(name: String, category: String, def: Array<String>, comment: String) = get(category, name, Property('S', null, def.toList())).list!!.toTypedArray()

    fun hasChanged() = categories.values.any { c -> c.values.any { it.changed } }

    fun save() = file.writeText(categories.entries.joinToString("", "# Configuration file\n\n") { (name, properties) ->
        properties.entries.joinToString("", "$name {\n", "}\n\n\n") { (key, p) ->
            "    ${p.type}:$key" + (p.list?.joinToString("", " <\n", "     >\n") { "        $it\n" } ?: "=${p.value}\n")
        }
    })
}
