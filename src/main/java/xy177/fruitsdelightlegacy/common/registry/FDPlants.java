/*
 * Creates and names each plant block. Three are BlockFruitBush with no tree (blueberry, cranberry,
 * lemon), and two are wild BlockFruitPlant that drop their fruit. Each Tree adds a BlockFruitBush
 * for its leaves and a BlockFruitPlant for its sapling.
 */
package xy177.fruitsdelightlegacy.common.registry;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import xy177.fruitsdelightlegacy.FruitsDelightLegacy;
import xy177.fruitsdelightlegacy.common.block.*;
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator.Plant;

public final class FDPlants {
    public static final BlockFruitBush BLUEBERRY_BUSH = named(new BlockFruitBush(null, Plant.BLUEBERRY), "blueberry_bush");
    public static final BlockFruitBush CRANBERRY_BUSH = named(new BlockFruitBush(null, Plant.CRANBERRY), "cranberry_bush");
    public static final BlockFruitBush LEMON_TREE = named(new BlockFruitBush(null, Plant.LEMON), "lemon_tree");
    public static final Block HAMIMELON = named(new BlockFruitPlant(Material.field_151572_C, null, Plant.HAMIMELON), "wild_hamimelon");
    public static final Block WILD_PINEAPPLE = named(new BlockFruitPlant(Material.field_151585_k, null, Plant.PINEAPPLE), "wild_pineapple");

    /**
     * Sets the registry name and the key modid.name and adds the block to the tab. The method is
     * generic so the constants keep their own types.
     */
    private static <T extends Block> T named(T block, String name) {
        block.setRegistryName(FruitsDelightLegacy.MODID, name);
        block.func_149663_c(FruitsDelightLegacy.MODID + "." + name).func_149647_a(FDCreativeTab.INSTANCE);
        return block;
    }

    public enum Tree {
        PEAR, HAWBERRY, LYCHEE, MANGO, PERSIMMON, PEACH, ORANGE, APPLE, MANGOSTEEN, BAYBERRY, KIWI, FIG, DURIAN;

        /**
         * Each Tree's leaves bear the Plant of the same name, so every Tree needs a matching
         * Plant; PEAR gives pear_leaves and pear_sapling.
         */
        public final BlockFruitBush leaves = named(new BlockFruitBush(this, Plant.valueOf(name())), name().toLowerCase(Locale.ROOT) + "_leaves");
        /**
         * A sapling has a null fruit, so its drop falls back to the superclass.
         */
        public final BlockFruitPlant sapling = named(new BlockFruitPlant(Material.field_151585_k, this, null), name().toLowerCase(Locale.ROOT) + "_sapling");
    }
}
