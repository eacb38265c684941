/*
 * Block for fruit with an AGE of 0 to 3. With a Tree it serves as that tree's leaves; with a null
 * tree it is a standalone bush. The tick override raises AGE by a configured chance, and on leaves
 * it may also drop the ripe fruit at 3. The interaction override picks ripe fruit by hand. Both
 * paths end in harvest, which spawns the fruit and sets AGE back to 1, or to 0 on a decay roll.
 */
package xy177.fruitsdelightlegacy.common.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

import xy177.fruitsdelightlegacy.common.config.FDLConfig;
import xy177.fruitsdelightlegacy.common.registry.FDItems;
import xy177.fruitsdelightlegacy.common.registry.FDPlants.Tree;
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator.Plant;

public class BlockFruitBush extends Block {
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 3);
    private final Tree tree;
    private final Plant fruit;

    public BlockFruitBush(Tree tree, Plant fruit) {
        super(tree == null ? Material.field_151585_k : Material.field_151584_j);
        this.tree = tree;
        this.fruit = fruit;
        func_149675_a(true);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, AGE);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Masking keeps only the low two bits, so any meta gives a legal AGE: 6 gives 2. The
        // reverse mapping returns AGE itself, so 0 to 3 round-trip.
        return func_176223_P().func_177226_a(AGE, meta & 3);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(AGE);
    }

    public IBlockState getMatureState() {
        return func_176223_P().func_177226_a(AGE, 3);
    }

    public void placeMature(World world, BlockPos pos, int flags) {
        world.func_180501_a(pos, getMatureState(), flags);
        // A lemon fills two positions, this one and pos.func_177984_a(), both set mature with the
        // same flags.
        if (fruit == Plant.LEMON) {
            world.func_180501_a(pos.func_177984_a(), getMatureState(), flags);
        }
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        int age = state.func_177229_b(AGE);
        boolean peach = tree == Tree.PEACH;
        // Only leaves drop ripe fruit on their own; a bush at 3 waits to be picked.
        if (age == 3 && tree != null && rand.nextDouble() < FDLConfig.fruitsDropChance) {
            harvest(world, pos, state, rand);
        } else if (age < 3 && (age > 0 || tree == null)) {
            // A flowering peach leaf that sets no fruit loses its flower.
            int next = peach && age == 1 && rand.nextDouble() >= FDLConfig.peachFruitChance ? 0 : age + 1;
            // The roll is only Forge's default, and a crop-grow event can allow or deny it. next
            // is chosen before the roll, so a peach flower is lost only when the roll passes. With
            // peachFruitChance 0 and peachGrowChance 1, AGE 1 becomes 0.
            if (ForgeHooks.onCropsGrowPre(world, pos, state, rand.nextDouble() < (peach ? FDLConfig.peachGrowChance : FDLConfig.fruitsGrowChance))) {
                world.func_180501_a(pos, state.func_177226_a(AGE, next), 2);
                ForgeHooks.onCropsGrowPost(world, pos, state, world.func_180495_p(pos));
            }
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (state.func_177229_b(AGE) != 3) {
            return false;
        }
        harvest(world, pos, state, world.field_73012_v);
        return true;
    }

    private void harvest(World world, BlockPos pos, IBlockState state, Random rand) {
        Block.func_180635_a(world, pos, new ItemStack(FDItems.FRUITS.get(fruit)));
        // Bushes use 0, and nextDouble is never below 0, so they always return to 1. Leaves set to
        // 0 stop here, because the tick only advances AGE 0 when tree is null.
        double stop = tree == null ? 0 : tree == Tree.PEACH ? FDLConfig.peachDecayChance : FDLConfig.flowerDecayChance;
        world.func_180501_a(pos, state.func_177226_a(AGE, rand.nextDouble() < stop ? 0 : 1), 2);
    }
}
