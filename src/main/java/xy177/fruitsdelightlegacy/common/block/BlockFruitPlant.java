package xy177.fruitsdelightlegacy.common.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import xy177.fruitsdelightlegacy.common.registry.FDItems;
import xy177.fruitsdelightlegacy.common.registry.FDPlants.Tree;
import xy177.fruitsdelightlegacy.common.world.FDPlantWorldGenerator.Plant;
import xy177.fruitsdelightlegacy.common.world.WorldGenFruitTree;

/**
 * A sapling that grows into its tree, or a wild plant that drops its fruit when broken.
 */
public class BlockFruitPlant extends Block {
    private final Tree tree;
    private final Plant fruit;

    public BlockFruitPlant(Material material, Tree tree, Plant fruit) {
        super(material);
        this.tree = tree;
        this.fruit = fruit;
        func_149675_a(tree != null);
    }

    // One random tick in seven grows a sapling, as for a vanilla one; without room it stays.
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (tree != null && rand.nextInt(7) == 0) {
            new WorldGenFruitTree(tree, false, true).func_180709_b(world, rand, pos);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return fruit == null ? super.func_180660_a(state, rand, fortune) : FDItems.FRUITS.get(fruit);
    }
}
