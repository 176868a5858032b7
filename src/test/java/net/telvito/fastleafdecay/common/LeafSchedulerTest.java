/*
 * Drives LeafScheduler by calling its server-tick handler directly and counts a leaves block's
 * random ticks, checking when queued positions fire and that non-candidates, entries for a missing
 * dimension and rejected neighbor events never fire.
 */
package net.telvito.fastleafdecay.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.level.BlockEvent.NeighborNotifyEvent;
import net.telvito.fastleafdecay.neoforge.NeoHooks;
import org.junit.jupiter.api.Test;

class LeafSchedulerTest {
    private int ticks;
    /**
     * Counting instead of decaying keeps the leaf in place, so the same position can be queued
     * again and again.
     */
    private final LeavesBlock leaves = new LeavesBlock() {
        @Override
        public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            ticks++;
        }
    };
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = new ServerLevel(Level.OVERWORLD);
    private final BlockPos pos = new BlockPos(0, 64, 0);

    LeafSchedulerTest() {
        server.addLevel(level);
        level.setBlock(pos, leaves.defaultBlockState(), 3);
    }

    private void tick(int times) {
        // Calls the handler directly, not through server.tick(), so no event bus registration is
        // needed.
        for (int i = 0; i < times; i++) LeafScheduler.onServerTickPost(server);
    }

    @Test
    void firesAtCounterPlusDelayAndBelowOneOnTheNextTick() {
        // Delay 3 fires on the third tick after enqueueing; the first two ticks leave the count at
        // 0.
        LeafScheduler.enqueueIfCandidate(level, pos, 3);
        tick(2);
        assertEquals(0, ticks);
        tick(1);
        assertEquals(1, ticks);
        LeafScheduler.enqueueIfCandidate(level, pos, 0);
        tick(1);
        assertEquals(2, ticks);
    }

    @Test
    void firesNothingForWhatIsNotACandidateOrNotQueued() {
        LeafScheduler.enqueueIfCandidate(level, pos, 1);
        // Making the leaf persistent after it was queued must keep the entry from firing, so
        // candidacy is checked again when the entry comes due.
        level.setBlock(pos, leaves.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true), 3);
        tick(1);
        LeafScheduler.enqueueIfCandidate(level, pos, 1);
        tick(1);
        level.setBlock(pos, leaves.defaultBlockState(), 3);
        // This overload is judged by the given log state, not by the plain leaves now at pos, so
        // nothing fires although pos would qualify.
        LeafScheduler.enqueueIfCandidate(level, pos, Blocks.OAK_LOG.defaultBlockState(), 1);
        tick(1);
        // A dimension the server no longer has is dropped.
        LeafScheduler.enqueueIfCandidate(level, pos, 1);
        LeafScheduler.onServerTickPost(new MinecraftServer());
        // NeoHooks ignore a client level and a position that is not air.
        BlockPos below = pos.relative(Direction.DOWN);
        level.setBlock(below, Blocks.OAK_LOG.defaultBlockState(), 3);
        EnumSet<Direction> sides = EnumSet.allOf(Direction.class);
        NeoHooks.onNeighborNotify(new NeighborNotifyEvent(level, below, sides));
        NeoHooks.onNeighborNotify(new NeighborNotifyEvent(new Level(Level.OVERWORLD), below, sides));
        // Twenty ticks outlast every delay queued above, so any entry that survived would show in
        // the count.
        tick(20);
        assertEquals(0, ticks);
    }
}
