package net.telvito.fastleafdecay.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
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
@Mixin(class_1937.class)
abstract class Level_AirTransitionMixin {
    @Inject(method = "setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z",
            at = @At("TAIL"), cancellable = false)
    private void fld$afterSetBlock(class_2338 pos, class_2680 newState, int flags, CallbackInfoReturnable<Boolean> cir) {
        // A false result means setBlock did not apply the change, so no neighbours are enqueued.
        if (!cir.getReturnValueZ()) return;
        if (!newState.method_26215()) return;

        // The mixin does not extend class_1937, so the cast must go through Object to compile.
        class_1937 self = (class_1937) (Object) this;
        // Levels that are not class_3218 enqueue nothing.
        if (!((Object) self instanceof class_3218 level)) return;

        for (class_2350 dir : class_2350.values()) {
            class_2338 nb = pos.method_10093(dir);
            // Each neighbour draws its own delay, so their decay checks are spread out.
            int delay = FldConfig.getRandomDelay(level.field_9229);
            LeafScheduler.enqueueIfCandidate(level, nb, delay);
        }
    }
}
