/*
 * Plans and places a small fruit tree. layout returns an ordered map of positions to states,
 * holding a trunk, two leaf layers and a cap. func_180709_b places the tree only on one of two
 * soil blocks below pos, and only if every planned spot except pos passes func_175623_d. fruiting
 * decides whether new leaves start with fruit; BlockFruitPlant grows its saplings with fruiting
 * off.
 */
package xy177.fruitsdelightlegacy.common.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

import xy177.fruitsdelightlegacy.common.block.BlockFruitBush;
import xy177.fruitsdelightlegacy.common.registry.FDPlants;

public class WorldGenFruitTree extends WorldGenAbstractTree {
    private final FDPlants.Tree tree;
    private final boolean fruiting;

    public WorldGenFruitTree(FDPlants.Tree tree, boolean fruiting, boolean notify) {
        super(notify);
        this.tree = tree;
        this.fruiting = fruiting;
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        Block soil = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        if (soil != Blocks.field_150349_c && soil != Blocks.field_150346_d) {
            return false;
        }
        Map<BlockPos, IBlockState> layout = layout(pos, rand);
        for (BlockPos p : layout.keySet()) {
            // The sapling's own spot counts as room.
            if (!world.func_175623_d(p) && !p.equals(pos)) {
                return false;
            }
        }
        for (Map.Entry<BlockPos, IBlockState> block : layout.entrySet()) {
            func_175903_a(world, block.getKey(), block.getValue());
        }
        return true;
    }

    public Map<BlockPos, IBlockState> layout(BlockPos pos, Random rand) {
        Map<BlockPos, IBlockState> layout = new LinkedHashMap<BlockPos, IBlockState>();
        // Height 4 gives trunk y 0 to 3 and leaf rows y 2 to 4. Rows 2 and 3 hold a 5 by 5 square
        // without corners, minus the trunk, so 20 leaves each. Row 4 holds a 3 by 3 plus of 5, for
        // 45 leaves in all.
        int height = 4 + rand.nextInt(3);
        for (int y = 0; y < height; y++) {
            layout.put(pos.func_177982_a(0, y, 0), Blocks.field_150364_r.func_176223_P());
        }
        for (int y = height - 2; y <= height; y++) {
            int r = y < height ? 2 : 1;
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    BlockPos leaf = pos.func_177982_a(x, y, z);
                    // Corners, where both |x| and |z| equal r, are skipped. Spots already in the
                    // map keep their trunk state.
                    if ((Math.abs(x) < r || Math.abs(z) < r) && !layout.containsKey(leaf)) {
                        // Fruiting leaves start at AGE 1 to 3, others at 1, the flowering age from
                        // which BlockFruitBush grows.
                        layout.put(leaf, tree.leaves.func_176223_P().func_177226_a(BlockFruitBush.AGE, fruiting ? 1 + rand.nextInt(3) : 1));
                    }
                }
            }
        }
        return layout;
    }
}
