/*
 * Acts as the mod's entry point, wiring its registries, config, world generation and compatibility
 * hooks into the Forge lifecycle. A static initializer turns on the universal bucket. Forge then
 * calls preInit, init and postInit in that order, and the shared logger becomes available once
 * preInit has set it. The static Register event handlers add potions, blocks, items and crafting
 * recipes. Forge finds them because the class is annotated as an event bus subscriber.
 */
package xy177.fruitsdelightlegacy;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

import xy177.fruitsdelightlegacy.common.compat.bonsai.BonsaiTreesCompat;
import xy177.fruitsdelightlegacy.common.compat.cherry.CherryOnCompat;
import xy177.fruitsdelightlegacy.common.compat.nutrition.NutritionCompat;
import xy177.fruitsdelightlegacy.common.compat.seasons.SereneSeasonsCompat;
import xy177.fruitsdelightlegacy.common.compat.toughasnails.ToughAsNailsCompat;
import xy177.fruitsdelightlegacy.common.config.FDLConfig;
import xy177.fruitsdelightlegacy.common.event.FDCauldronEvents;
import xy177.fruitsdelightlegacy.common.recipe.FDRecipeRegistry;
import xy177.fruitsdelightlegacy.common.registry.FDBlocks;
import xy177.fruitsdelightlegacy.common.registry.FDCreativeTab;
import xy177.fruitsdelightlegacy.common.registry.FDEffects;
import xy177.fruitsdelightlegacy.common.registry.FDFluids;
import xy177.fruitsdelightlegacy.common.registry.FDItems;
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator;

/**
 * In Forge's dependency syntax, "required-after" stops loading unless farmersdelight and
 * mixinbooter at version 10.7 or newer are present. Each "after" only orders loading when that mod
 * is installed, and "before:sereneseasons" makes this mod load ahead of Serene Seasons.
 */
@Mod(
        modid = FruitsDelightLegacy.MODID,
        name = FruitsDelightLegacy.NAME,
        version = FruitsDelightLegacy.VERSION,
        dependencies = "required-after:farmersdelight;required-after:mixinbooter@[10.7,);after:farmers_future_delight;after:futuremc;after:da;after:depthsupdate;after:suikecherry;after:biomesoplenty;after:bonsaitrees;after:nutrition;after:toughasnails;before:sereneseasons",
        acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber(modid = FruitsDelightLegacy.MODID)
public final class FruitsDelightLegacy {
    public static final String MODID = "fruits_delight_legacy";
    public static final String NAME = "Fruits Delight Legacy";
    public static final String VERSION = "1.0.3";
    /**
     * Reuses the existing FDCreativeTab.INSTANCE so code can reach the tab through the main class.
     */
    public static final CreativeTabs CREATIVE_TAB = FDCreativeTab.INSTANCE;
    /**
     * Stays null until preInit runs, so getLogger returns null for any caller that runs earlier.
     */
    private static Logger logger;

    static {
        // Forge accepts this only before preInit.
        FluidRegistry.enableUniversalBucket();
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The logger is set first so that every later step in this method and later stages can
        // log.
        logger = event.getModLog();
        // Config is read before anything else is registered, so every later stage sees the loaded
        // values and not the field initializers.
        FDLConfig.load(event.getModConfigurationDirectory());
        FDFluids.register();
        // Forge sorts world generators by this weight, and lower values run earlier.
        GameRegistry.registerWorldGenerator(new FDPlantWorldGenerator(), 0);
        logger.info("Initializing {}.", NAME);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        FDCauldronEvents.initDispenserBehaviors();
        BonsaiTreesCompat.init();
        ToughAsNailsCompat.registerDrinks();
        CherryOnCompat.init();
        FDRecipeRegistry.registerRuntimeRecipes();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        BonsaiTreesCompat.registerShapes();
        NutritionCompat.registerFoods();
        SereneSeasonsCompat.registerCrops();
    }

    public static Logger getLogger() {
        return logger;
    }

    @SubscribeEvent
    public static void registerPotions(RegistryEvent.Register<Potion> event) {
        FDEffects.register(event.getRegistry());
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        FDBlocks.register(event.getRegistry());
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        FDItems.register(event.getRegistry());
    }

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        FDRecipeRegistry.registerCraftingRecipes(event.getRegistry());
    }
}
