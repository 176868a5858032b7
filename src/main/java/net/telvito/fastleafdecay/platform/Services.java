package net.telvito.fastleafdecay.platform;

import java.util.ServiceLoader;

import net.telvito.fastleafdecay.Constants;
import net.telvito.fastleafdecay.platform.services.IPlatformHelper;

/**
 * Finds the loader's implementation of each service through META-INF/services.
 */
public class Services {
    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);

    public static <T> T load(Class<T> type) {
        T service = ServiceLoader.load(type).findFirst()
                .orElseThrow(() -> new IllegalStateException("No implementation of " + type.getName()));
        Constants.LOG.debug("Loaded {} for service {}", service, type);
        return service;
    }
}
