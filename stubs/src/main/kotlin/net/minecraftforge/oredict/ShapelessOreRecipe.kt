// Host stand-in for this project.
package net.minecraftforge.oredict

import net.minecraft.block.Block
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.IRecipe
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.IForgeRegistryEntry

class ShapelessOreRecipe(group: ResourceLocation?, result: Block, vararg val input: Any) : IForgeRegistryEntry.Impl<IRecipe>(), IRecipe {
    private val output = ItemStack(result)
    override fun func_77571_b() = output.func_77946_l()
}
