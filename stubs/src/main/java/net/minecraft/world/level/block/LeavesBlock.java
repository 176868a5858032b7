// Stand-in for Minecraft's LeavesBlock.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class LeavesBlock extends Block {
    public static final String PERSISTENT = "persistent";

    public LeavesBlock() {
        super(Set.of(BlockTags.LEAVES), Map.of(PERSISTENT, false));
    }

    /** Removes a leaf that is not persistent and has no log within 6 steps. */
    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (state.getValue(PERSISTENT)) return;
        // Scans every block within 6 taxicab steps, unlike Minecraft, which decays on a stored
        // distance of 7 counted through adjacent leaves only.
        for (int dx = -6; dx <= 6; dx++)
            for (int dy = -6; dy <= 6; dy++)
                for (int dz = -6; dz <= 6; dz++)
                    if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) <= 6 && level.getBlockState(
                            new BlockPos(pos.x() + dx, pos.y() + dy, pos.z() + dz)).is(BlockTags.LOGS)) return;
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }
}
