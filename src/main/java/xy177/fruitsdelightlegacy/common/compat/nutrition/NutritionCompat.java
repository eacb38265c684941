/*
 * Only when a mod with id nutrition is loaded, every fruit in FDItems.FRUITS is added to the
 * listAllfruit ore dictionary entry; otherwise nothing happens.
 */
package xy177.fruitsdelightlegacy.common.compat.nutrition;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

import xy177.fruitsdelightlegacy.common.registry.FDItems;

public class NutritionCompat {
    public static void registerFoods() {
        if (Loader.isModLoaded("nutrition")) {
            for (Item fruit : FDItems.FRUITS.values()) {
                OreDictionary.registerOre("listAllfruit", fruit);
            }
        }
    }
}
