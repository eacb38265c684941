// Host stand-in for this project.
package net.minecraft.creativetab

abstract class CreativeTabs(label: String) {
    abstract fun func_78016_d(): net.minecraft.item.ItemStack
}
