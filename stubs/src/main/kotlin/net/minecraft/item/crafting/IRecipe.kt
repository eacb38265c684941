// Host stand-in for this project.
package net.minecraft.item.crafting

interface IRecipe : net.minecraftforge.registries.IForgeRegistryEntry<IRecipe> {
    fun func_77571_b(): net.minecraft.item.ItemStack
}
