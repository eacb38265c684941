/*
 * Lists every block of the mod: the blueberry and cranberry bushes, the lemon tree and the two
 * wild plants, then each Tree's leaves and sapling in enum order. register hands the list to the
 * block registry, and FDItems and SereneSeasonsCompat walk the same list.
 */
package xy177.fruitsdelightlegacy.common.registry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraftforge.registries.IForgeRegistry;

public final class FDBlocks {
    public static final List<Block> BLOCKS = new ArrayList<Block>(Arrays.asList(FDPlants.BLUEBERRY_BUSH,
            FDPlants.CRANBERRY_BUSH, FDPlants.LEMON_TREE, FDPlants.HAMIMELON, FDPlants.WILD_PINEAPPLE));

    static {
        for (FDPlants.Tree tree : FDPlants.Tree.values()) {
            BLOCKS.add(tree.leaves);
            BLOCKS.add(tree.sapling);
        }
    }

    public static void register(IForgeRegistry<Block> registry) {
        registry.registerAll(BLOCKS.toArray(new Block[0]));
    }
}
