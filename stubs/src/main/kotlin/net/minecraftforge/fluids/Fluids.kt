// Host stand-in for this project.
package net.minecraftforge.fluids

import net.minecraft.util.ResourceLocation

class Fluid(fluidName: String, still: ResourceLocation, flowing: ResourceLocation)

object FluidRegistry {
    private val fluids = HashSet<Fluid>()
    @JvmStatic val bucketFluids = HashSet<Fluid>()
    @JvmStatic fun enableUniversalBucket() {}
    /**
     * Duplicates are found by object here, not by fluid name as in Forge.
     */
    @JvmStatic fun registerFluid(fluid: Fluid) = fluids.add(fluid)
    @JvmStatic fun addBucketForFluid(fluid: Fluid): Boolean { registerFluid(fluid); return bucketFluids.add(fluid) }
}
