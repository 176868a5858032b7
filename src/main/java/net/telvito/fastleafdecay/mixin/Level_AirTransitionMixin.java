package net.telvito.fastleafdecay.mixin;

import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.server.level.ServerLevel;
import net.telvito.fastleafdecay.common.FldConfig;
import net.telvito.fastleafdecay.common.LeafScheduler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Enqueues the neighbours of a block as leaf decay candidates whenever
 * that block is successfully replaced with air on a server level.
 */
@Mixin(Level.class)
abstract class Level_AirTransitionMixin {
    @Inject(method = "setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z",
            at = @At("TAIL"), cancellable = false)
    private void fld$afterSetBlock(BlockPos pos, BlockState newState, int flags, CallbackInfoReturnable<Boolean> cir) {
        // A false result means setBlock did not apply the change, so no neighbours are enqueued.
        if (!cir.getReturnValueZ()) return;
        if (!newState.isAir()) return;

        // Levels that are not ServerLevel enqueue nothing. The mixin does not extend Level, so the
        // check goes through Object to compile.
        if (!((Object) this instanceof ServerLevel level)) return;

        for (Direction dir : Direction.values()) {
            BlockPos nb = pos.relative(dir);
            // Each neighbour draws its own delay, so their decay checks are spread out.
            int delay = FldConfig.getRandomDelay(level.random);
            LeafScheduler.enqueueIfCandidate(level, nb, delay);
        }
    }
}
