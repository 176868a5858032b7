/*
 * Loads the first IPlatformHelper registered for ServiceLoader once, when the class initializes;
 * with none registered, orElseThrow throws and class initialization fails.
 */
package net.telvito.fastleafdecay.platform;

import java.util.ServiceLoader;

import net.telvito.fastleafdecay.Constants;
import net.telvito.fastleafdecay.platform.services.IPlatformHelper;

public class Services {
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst().orElseThrow();

    static {
        Constants.LOG.debug("Loaded {} for platform {}", PLATFORM, PLATFORM.getPlatformName());
    }
}
