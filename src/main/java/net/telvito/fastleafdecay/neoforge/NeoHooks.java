package net.telvito.fastleafdecay.neoforge;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.telvito.fastleafdecay.common.FldConfig;
import net.telvito.fastleafdecay.common.LeafScheduler;

/**
 * NeoForge-specific event hooks for FastLeafDecay.
 * Listens for neighbor updates (e.g. block breaks) and enqueues
 * adjacent leaf blocks for faster decay processing.
 */
public final class NeoHooks {

    private NeoHooks() {
        // Utility class: not meant to be instantiated
    }

    /**
     * Called whenever a neighbor block notifies of a change (e.g. a block was broken).
     * If the updated position is now air, enqueue the notified adjacent positions for fast leaf decay.
     *
     * @param e the NeighborNotifyEvent fired by NeoForge
     */
    public static void onNeighborNotify(BlockEvent.NeighborNotifyEvent e) {
        // Client-side levels are ignored, so scheduling happens only on the server.
        if (!(e.getLevel() instanceof ServerLevel level)) return;

        // Only trigger when the position is now air
        if (!level.getBlockState(e.getPos()).isAir()) return;

        // Each notified side draws its own random delay, spreading neighbour decay over the
        // configured range; the scheduler filters out non-leaves.
        for (Direction dir : e.getNotifiedSides()) {
            BlockPos nb = e.getPos().relative(dir);
            int delay = FldConfig.getRandomDelay(level.random);

            LeafScheduler.enqueueIfCandidate(level, nb, delay);
        }
    }
}
