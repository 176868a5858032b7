/*
 * Mod entry point: the constructor loads the properties config, then registers a neighbor-notify
 * listener that schedules nearby leaves and a server post-tick listener that runs the scheduled
 * leaf ticks.
 */
package net.telvito.fastleafdecay;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.telvito.fastleafdecay.common.FldConfig;
import net.telvito.fastleafdecay.common.LeafScheduler;
import net.telvito.fastleafdecay.neoforge.NeoHooks;

@Mod(Constants.MOD_ID)
public class FastLeafDecay {
    public FastLeafDecay(IEventBus eventBus) {
        // Load config and register listeners
        FldConfig.load(FMLPaths.CONFIGDIR.get());

        NeoForge.EVENT_BUS.addListener(NeoHooks::onNeighborNotify);

        // Each post-tick event advances the scheduler's tick counter by one, so configured delays
        // count these events.
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post evt) -> {
            LeafScheduler.onServerTickPost(evt.getServer());
        });

        CommonClass.init();
    }
}
