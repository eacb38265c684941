/*
 * When the sereneseasons mod is loaded, every block in FDBlocks.BLOCKS is appended to the
 * summer_crops and autumn_crops lists of the seasonal_fertility category in
 * sereneseasons/cropfertility.cfg under the config folder.
 */
package xy177.fruitsdelightlegacy.common.compat.seasons;

import java.io.File;
import java.util.*;

import net.minecraft.block.Block;
import net.minecraftforge.common.config.*;
import net.minecraftforge.fml.common.Loader;

import xy177.fruitsdelightlegacy.common.registry.FDBlocks;

public class SereneSeasonsCompat {
    public static void registerCrops() {
        if (!Loader.isModLoaded("sereneseasons")) {
            return;
        }
        Configuration config = new Configuration(new File(Loader.instance().getConfigDir(), "sereneseasons/cropfertility.cfg"));
        for (String season : new String[] {"summer_crops", "autumn_crops"}) {
            // A key that is not in the file is read as an empty list.
            Property property = config.get("seasonal_fertility", season, new String[0]);
            List<String> crops = new ArrayList<String>(Arrays.asList(property.getStringList()));
            int listed = crops.size();
            for (Block block : FDBlocks.BLOCKS) {
                String name = block.getRegistryName().toString();
                // Entries already listed are kept and never added twice, so a second run adds
                // nothing: a summer list holding wheat becomes wheat followed by each block name.
                if (!crops.contains(name)) {
                    crops.add(name);
                }
            }
            // Only a list that grew is written back, and the file is saved only if the config
            // reports a change.
            if (crops.size() > listed) {
                property.set(crops.toArray(new String[0]));
            }
        }
        if (config.hasChanged()) {
            config.save();
        }
    }
}
