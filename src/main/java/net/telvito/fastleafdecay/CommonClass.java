/*
 * Runs a shared startup check of whether this mod is loaded; the branch taken has no effect.
 */
package net.telvito.fastleafdecay;

import net.telvito.fastleafdecay.platform.Services;

public class CommonClass {
    public static void init() {
        if (Services.PLATFORM.isModLoaded(Constants.MOD_ID)) {
            // noop
        }
    }
}
