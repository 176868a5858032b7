package net.telvito.fastleafdecay.common;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public final class LeafHelper {
    private LeafHelper() {}

    /** True if pos is loaded and state is tagged as leaves and non-persistent. */
    public static boolean isDecayCandidate(ServerLevel level, BlockPos pos, BlockState s) {
        if (!level.isLoaded(pos)) return false;
        if (!s.is(BlockTags.LEAVES)) return false;
        // Leaves-tagged blocks without the PERSISTENT property still count as candidates.
        if (s.hasProperty(LeavesBlock.PERSISTENT) && s.getValue(LeavesBlock.PERSISTENT)) return false;
        return true;
    }

    /** Perform a randomTick on the BlockState at pos if it qualifies. */
    public static void tryRandomTickLeaf(ServerLevel level, BlockPos pos) {
        if (!level.isLoaded(pos)) return;
        // State is read at fire time, so a position replaced since it was queued is skipped.
        BlockState s = level.getBlockState(pos);
        if (!isDecayCandidate(level, pos, s)) return;
        // Whether the leaf actually decays is left to the block's own random tick.
        s.randomTick(level, pos, level.random);
    }
}
