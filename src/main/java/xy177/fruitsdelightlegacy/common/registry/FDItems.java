/*
 * Builds the mod's items: one food per Plant in FRUITS, plus jam and jello, each named and placed
 * in the creative tab by named. register adds these and then an ItemBlock for each block in
 * FDBlocks.BLOCKS, reusing the block's registry name.
 */
package xy177.fruitsdelightlegacy.common.registry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraftforge.registries.IForgeRegistry;

import xy177.fruitsdelightlegacy.FruitsDelightLegacy;
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator.Plant;

public final class FDItems {
    /**
     * EnumMap iterates in Plant order, so values() gives a fixed order for registration, the ore
     * list and the dispenser behaviours.
     */
    public static final Map<Plant, Item> FRUITS = new EnumMap<Plant, Item>(Plant.class);
    public static final Item JAM = named(new ItemFood(6, 0.6F, false), "jam");
    public static final Item JELLO = named(new ItemFood(8, 0.8F, false), "jello");

    static {
        for (Plant plant : Plant.values()) {
            // The item name is the lower-case Plant name, so PEAR becomes pear.
            FRUITS.put(plant, named(new ItemFood(4, 0.3F, false), plant.name().toLowerCase(Locale.ROOT)));
        }
    }

    private static Item named(Item item, String name) {
        return item.setRegistryName(FruitsDelightLegacy.MODID, name).func_77655_b(FruitsDelightLegacy.MODID + "." + name)
                .func_77637_a(FDCreativeTab.INSTANCE);
    }

    public static void register(IForgeRegistry<Item> registry) {
        registry.registerAll(FRUITS.values().toArray(new Item[0]));
        registry.registerAll(JAM, JELLO);
        for (Block block : FDBlocks.BLOCKS) {
            registry.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        }
    }
}
