/*
 * Turns an item into its cauldron product. cook looks up FDRecipeRegistry.getCauldronResult and
 * acts only on a cauldron whose level is above 0. It then lowers the level by one, takes one item
 * and spawns the result at pos. Players reach cook through the right-click event. Dispensers reach
 * it through a single behaviour registered for each fruit and for jam.
 */
package xy177.fruitsdelightlegacy.common.event;

import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.*;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import xy177.fruitsdelightlegacy.FruitsDelightLegacy;
import xy177.fruitsdelightlegacy.common.recipe.FDRecipeRegistry;
import xy177.fruitsdelightlegacy.common.registry.FDItems;

@Mod.EventBusSubscriber(modid = FruitsDelightLegacy.MODID)
public final class FDCauldronEvents {
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Cancelling with SUCCESS ends the handling of this click, so the item is not also used in
        // the normal way.
        if (cook(event.getWorld(), event.getPos(), event.getItemStack())) {
            event.setCanceled(true);
            event.setCancellationResult(EnumActionResult.SUCCESS);
        }
    }

    private static boolean cook(World world, BlockPos pos, ItemStack stack) {
        IBlockState state = world.func_180495_p(pos);
        ItemStack result = FDRecipeRegistry.getCauldronResult(stack);
        // The recipe is looked up before the block is checked. A non-cauldron block, an item
        // without a recipe or a cauldron at level 0 returns false and changes nothing.
        if (state.func_177230_c() != Blocks.field_150383_bp || result.func_190926_b() || state.func_177229_b(BlockCauldron.field_176591_a) == 0) {
            return false;
        }
        // Level 2 becomes 1; at level 1 it becomes 0, and the next attempt fails the check above.
        Blocks.field_150383_bp.func_176590_a(world, pos, state, state.func_177229_b(BlockCauldron.field_176591_a) - 1);
        stack.func_190918_g(1);
        Block.func_180635_a(world, pos, result);
        return true;
    }

    public static void initDispenserBehaviors() {
        BehaviorDefaultDispenseItem behavior = new BehaviorDefaultDispenseItem() {
            @Override
            protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
                // The target is the neighbour of the dispenser in the direction it faces.
                BlockPos pos = source.func_180699_d().func_177972_a(source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a));
                // On success the shrunk stack is returned without dispensing anything; otherwise
                // the default behaviour dispenses as usual.
                return cook(source.func_82618_k(), pos, stack) ? stack : super.func_82487_b(source, stack);
            }
        };
        for (Item item : FDItems.FRUITS.values()) {
            BlockDispenser.field_149943_a.func_82595_a(item, behavior);
        }
        BlockDispenser.field_149943_a.func_82595_a(FDItems.JAM, behavior);
    }
}
