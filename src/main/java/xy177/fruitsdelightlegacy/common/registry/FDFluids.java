/*
 * Registers two fluids, jam and jello, each using the single texture blocks/<name> in the mod's
 * domain for both its textures, and adds a bucket for each through FluidRegistry.
 */
package xy177.fruitsdelightlegacy.common.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.*;

import xy177.fruitsdelightlegacy.FruitsDelightLegacy;

public final class FDFluids {
    public static void register() {
        for (String name : new String[] {"jam", "jello"}) {
            ResourceLocation texture = new ResourceLocation(FruitsDelightLegacy.MODID, "blocks/" + name);
            Fluid fluid = new Fluid(name, texture, texture);
            FluidRegistry.registerFluid(fluid);
            FluidRegistry.addBucketForFluid(fluid);
        }
    }
}
