/*
 * A single tab named by the mod id, reached through INSTANCE. FDItems and FDPlants put each entry
 * they build into it, and func_78016_d returns a new peach fruit stack.
 */
package xy177.fruitsdelightlegacy.common.registry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

import xy177.fruitsdelightlegacy.FruitsDelightLegacy;
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator.Plant;

public final class FDCreativeTab extends CreativeTabs {
    public static final FDCreativeTab INSTANCE = new FDCreativeTab();

    private FDCreativeTab() {
        super(FruitsDelightLegacy.MODID);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(FDItems.FRUITS.get(Plant.PEACH));
    }
}
