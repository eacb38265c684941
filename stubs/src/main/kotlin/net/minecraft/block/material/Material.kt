// Host stand-in for this project.
package net.minecraft.block.material

class Material {
    companion object { @JvmField val field_151585_k = Material(); @JvmField val field_151584_j = Material(); @JvmField val field_151572_C = Material() }
}
