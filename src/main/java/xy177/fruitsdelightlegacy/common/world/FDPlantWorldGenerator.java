/*
 * Populates overworld chunks with fruit trees, bushes and sand-growing plants, each gated by a
 * per-plant biome allowlist and a one-in-N spawn roll from config. For every placement, generate
 * picks a random surface column near the chunk, checks the biome through matches, rolls the
 * rarity, and then places the block or tree. Bushes and sand plants are scattered around that
 * centre by spread.
 */
package xy177.fruitsdelightlegacy.common.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSand;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import xy177.fruitsdelightlegacy.common.config.FDLConfig;
import xy177.fruitsdelightlegacy.common.registry.FDPlants;

public final class FDPlantWorldGenerator implements IWorldGenerator {

    /**
     * Constant names must match FDPlants.Tree names exactly, and they are also the keys passed to
     * the biome config.
     */
    public enum Plant {
        PEAR, HAWBERRY, LYCHEE, MANGO, PERSIMMON, PEACH, ORANGE, APPLE, MANGOSTEEN, BAYBERRY, KIWI, FIG, DURIAN, BLUEBERRY, LEMON, CRANBERRY, HAMIMELON, PINEAPPLE
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        // Only dimension 0, the overworld, gets any plants.
        if (world.field_73011_w.getDimension() != 0) {
            return;
        }

        int x = chunkX * 16;
        int z = chunkZ * 16;

        // Each fruit tree type shares its name with a Plant constant
        for (FDPlants.Tree tree : FDPlants.Tree.values()) {
            // valueOf throws if a tree has no Plant constant of the same name.
            Plant plant = Plant.valueOf(tree.name());
            // The +8 shift picks a column between x+8 and x+23, and the same for z. The surface
            // call returns the height position at that column.
            BlockPos pos = surface(world, x + random.nextInt(16) + 8, z + random.nextInt(16) + 8);
            // nextInt(r)==0 is a 1-in-r chance, so a rarity of 1 always passes. A rarity below 1
            // makes nextInt throw.
            if (matches(plant, world.func_180494_b(pos)) && random.nextInt(FDLConfig.getTreeSpawnRarity(tree)) == 0) {
                new WorldGenFruitTree(tree, true, false).func_180709_b(world, random, pos);
            }
        }

        generateBush(world, random, x, z, Plant.BLUEBERRY, FDPlants.BLUEBERRY_BUSH, FDLConfig.blueberryBushSpawnRarity);
        generateBush(world, random, x, z, Plant.LEMON, FDPlants.LEMON_TREE, FDLConfig.lemonTreeSpawnRarity);
        generateBush(world, random, x, z, Plant.CRANBERRY, FDPlants.CRANBERRY_BUSH, FDLConfig.cranberryBushSpawnRarity);

        generateSandPatch(world, random, x, z, Plant.HAMIMELON, FDPlants.HAMIMELON, FDLConfig.hamimelonSpawnRarity, 24);
        generateSandPatch(world, random, x, z, Plant.PINEAPPLE, FDPlants.WILD_PINEAPPLE, FDLConfig.pineappleSpawnRarity, 24);
    }

    private void generateBush(World world, Random random, int x, int z, Plant plant, Block bushBlock, int spawnRarity) {
        BlockPos center = surface(world, x + random.nextInt(16) + 8, z + random.nextInt(16) + 8);
        // The centre is drawn from random before the rarity roll, so a chunk's random sequence is
        // the same whether or not the bush spawns.
        if (random.nextInt(spawnRarity) != 0 || !matches(plant, world.func_180494_b(center))) {
            return;
        }

        // There are 20 tries around the centre, and each is kept only on air directly above grass.
        for (int i = 0; i < 20; i++) {
            BlockPos pos = spread(random, center, 7, 3);
            if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c && world.func_175623_d(pos)) {
                // Blueberry and cranberry bushes are set straight to their mature state, while the
                // lemon tree is placed through placeMature. Flag 2 notifies clients.
                if (bushBlock == FDPlants.BLUEBERRY_BUSH) {
                    world.func_180501_a(pos, FDPlants.BLUEBERRY_BUSH.getMatureState(), 2);
                } else if (bushBlock == FDPlants.CRANBERRY_BUSH) {
                    world.func_180501_a(pos, FDPlants.CRANBERRY_BUSH.getMatureState(), 2);
                } else {
                    FDPlants.LEMON_TREE.placeMature(world, pos, 2);
                }
            }
        }
    }

    private void generateSandPatch(World world, Random random, int x, int z, Plant plant, Block block, int spawnRarity, int attempts) {
        BlockPos center = surface(world, x + random.nextInt(16) + 8, z + random.nextInt(16) + 8);
        if (random.nextInt(spawnRarity) != 0 || !matches(plant, world.func_180494_b(center))) {
            return;
        }

        for (int i = 0; i < attempts; i++) {
            BlockPos pos = spread(random, center, 5, 3);
            IBlockState below = world.func_180495_p(pos.func_177977_b());
            // Only the plain sand variant counts, so red sand is skipped.
            if (below.func_177230_c() == Blocks.field_150354_m && below.func_177229_b(BlockSand.field_176504_a) == BlockSand.EnumType.SAND && world.func_175623_d(pos)) {
                world.func_180501_a(pos, block.func_176223_P(), 2);
            }
        }
    }

    /**
     * Each offset is the difference of two draws in 0..h. For h=7 this gives -7..7, clustered near
     * 0.
     */
    private static BlockPos spread(Random random, BlockPos center, int horizontal, int vertical) {
        return center.func_177982_a(
                random.nextInt(horizontal + 1) - random.nextInt(horizontal + 1),
                random.nextInt(vertical + 1) - random.nextInt(vertical + 1),
                random.nextInt(horizontal + 1) - random.nextInt(horizontal + 1)
        );
    }

    private static BlockPos surface(World world, int x, int z) {
        return world.func_175645_m(new BlockPos(x, 0, z));
    }

    /**
     * A biome with no registry name never matches.
     */
    public static boolean matches(Plant plant, Biome biome) {
        if (biome.getRegistryName() == null) {
            return false;
        }
        return FDLConfig.isBiomeAllowed(plant.name(), biome.getRegistryName().toString());
    }
}
