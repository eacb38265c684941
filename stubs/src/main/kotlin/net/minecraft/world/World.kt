// Host stand-in for this project.
package net.minecraft.world

import java.util.Random
import net.minecraft.block.state.IBlockState
import net.minecraft.entity.Entity
import net.minecraft.init.Blocks
import net.minecraft.util.math.BlockPos
import net.minecraft.world.biome.Biome

class WorldProvider(private val dimension: Int) {
    fun getDimension() = dimension
}

class World(dimension: Int, private val biomes: (BlockPos) -> Biome) {
    @JvmField val field_73011_w = WorldProvider(dimension)
    @JvmField val field_73012_v = Random()
    @JvmField val field_72996_f: MutableList<Entity> = ArrayList()
    val blocks = HashMap<BlockPos, IBlockState>()
    fun func_180494_b(pos: BlockPos) = biomes(pos)
    fun func_180495_p(pos: BlockPos) = blocks[pos] ?: Blocks.field_150350_a.func_176223_P()
    fun func_175623_d(pos: BlockPos) = pos !in blocks
    fun func_72838_d(entity: Entity) = field_72996_f.add(entity)

    /**
     * Always true here, with no height bound checked; Minecraft returns false outside the world or
     * when nothing changed.
     */
    fun func_180501_a(pos: BlockPos, state: IBlockState, flags: Int): Boolean {
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos) else blocks[pos] = state
        return true
    }

    fun func_175645_m(pos: BlockPos): BlockPos {
        var top = pos.func_177982_a(0, 255 - pos.func_177956_o(), 0)
        while (top.func_177956_o() >= 0 && func_175623_d(top)) top = top.func_177977_b()
        return top.func_177984_a()
    }
}
