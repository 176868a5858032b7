package net.telvito.fastleafdecay.common;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The counter advances only here, and queued positions fire on the post-tick where it reaches
 * their eta.
 */
public final class LeafScheduler {
    private static long tickCounter = 0L;

    // eta tick -> ( dimension -> set of positions )
    private static final Long2ObjectOpenHashMap<Map<ResourceKey<Level>, Set<BlockPos>>> timeline =
            new Long2ObjectOpenHashMap<>();

    /** Enqueue pos if (and only if) it is a candidate leaf in this level. */
    public static void enqueueIfCandidate(ServerLevel level, BlockPos pos, int delay) {
        if (!level.isLoaded(pos)) return;
        BlockState s = level.getBlockState(pos);
        if (!LeafHelper.isDecayCandidate(level, pos, s)) return;

        // Delays below 1 become 1 because the current counter value is already processed; delay 5
        // at counter 100 fires at 105.
        long eta = tickCounter + Math.max(1, delay);
        Map<ResourceKey<Level>, Set<BlockPos>> perEta =
                timeline.computeIfAbsent(eta, k -> new HashMap<>());
        // The set merges repeats of one position within an eta; different etas tick it again.
        Set<BlockPos> set = perEta.computeIfAbsent(level.dimension(), k -> new HashSet<>());
        // Stored immutable so a caller's mutable position cannot change the key later.
        set.add(pos.immutable());
    }

    /** Enqueue only if the provided state is a candidate as well. */
    public static void enqueueIfCandidate(ServerLevel level, BlockPos pos, BlockState stateHint, int delay) {
        if (!LeafHelper.isDecayCandidate(level, pos, stateHint)) return;
        enqueueIfCandidate(level, pos, delay);
    }

    /** Process the leaves scheduled for this tick (called from server tick). */
    public static void onServerTickPost(MinecraftServer server) {
        tickCounter++;
        // Removing the bucket keeps past ticks from piling up in the timeline.
        var perEta = timeline.remove(tickCounter);
        if (perEta == null) return;

        for (var dimEntry : perEta.entrySet()) {
            ServerLevel level = server.getLevel(dimEntry.getKey());
            // Positions queued for a dimension the server no longer returns are dropped.
            if (level == null) continue;

            for (BlockPos pos : dimEntry.getValue()) {
                LeafHelper.tryRandomTickLeaf(level, pos);
            }
        }
    }
}
