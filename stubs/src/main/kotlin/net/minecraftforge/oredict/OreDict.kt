// Host stand-in for this project.
package net.minecraftforge.oredict

import net.minecraft.item.Item
import net.minecraft.item.crafting.IRecipe

/**
 * Group and result are dropped here; only the inputs are kept.
 */
class ShapelessOreRecipe(group: net.minecraft.util.ResourceLocation?, result: net.minecraft.block.Block, vararg val input: Any) :
    net.minecraftforge.registries.IForgeRegistryEntry.Impl<IRecipe>(), IRecipe

object OreDictionary {
    @JvmField val ORES = HashMap<String, MutableList<Item>>()
    @JvmStatic fun registerOre(name: String, item: Item) = ORES.getOrPut(name) { ArrayList() }.run { if (item !in this) add(item) }
}
