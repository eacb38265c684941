/*
 * Holds two kinds of recipe. The first is one shapeless recipe per sapling or bush, combining its
 * fruit with any treeSapling ore item. The second is an item-to-stack cauldron table read by
 * FDCauldronEvents.
 */
package xy177.fruitsdelightlegacy.common.recipe;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;
import net.minecraftforge.registries.IForgeRegistry;

import xy177.fruitsdelightlegacy.FruitsDelightLegacy;
import xy177.fruitsdelightlegacy.common.config.FDLConfig;
import xy177.fruitsdelightlegacy.common.registry.*;
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator.Plant;

public final class FDRecipeRegistry {
    private static final Map<Item, ItemStack> CAULDRON_RECIPES = new HashMap<Item, ItemStack>();

    public static void registerCraftingRecipes(IForgeRegistry<IRecipe> registry) {
        for (FDPlants.Tree tree : FDPlants.Tree.values()) {
            // Each Tree needs a Plant of the same name, or valueOf throws.
            register(registry, Plant.valueOf(tree.name()), tree.sapling);
        }
        register(registry, Plant.BLUEBERRY, FDPlants.BLUEBERRY_BUSH);
        register(registry, Plant.CRANBERRY, FDPlants.CRANBERRY_BUSH);
        register(registry, Plant.LEMON, FDPlants.LEMON_TREE);
    }

    private static void register(IForgeRegistry<IRecipe> registry, Plant fruit, Block result) {
        // Each recipe is named after the registry path of its result block.
        registry.register(new ShapelessOreRecipe(null, result, FDItems.FRUITS.get(fruit), "treeSapling")
                .setRegistryName(FruitsDelightLegacy.MODID, result.getRegistryName().func_110623_a()));
    }

    public static void registerRuntimeRecipes() {
        // With the flag off the table stays empty, so every lookup gives the empty stack.
        if (FDLConfig.enableCauldronRecipes) {
            for (Item fruit : FDItems.FRUITS.values()) {
                // Every fruit maps to jam and jam maps to jello, so two cauldron steps take a
                // fruit to jello.
                CAULDRON_RECIPES.put(fruit, new ItemStack(FDItems.JAM));
            }
            CAULDRON_RECIPES.put(FDItems.JAM, new ItemStack(FDItems.JELLO));
        }
    }

    public static ItemStack getCauldronResult(ItemStack stack) {
        ItemStack result = CAULDRON_RECIPES.get(stack.func_77973_b());
        // An item that has no entry gives ItemStack.field_190927_a.
        return result == null ? ItemStack.field_190927_a : result.func_77946_l();
    }
}
