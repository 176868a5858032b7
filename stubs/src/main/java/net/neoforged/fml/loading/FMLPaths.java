// Stand-in for NeoForge's FMLPaths: the game folder is the working folder, as on a server.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        Path config = Path.of("config");
        config.toFile().mkdirs();
        return config;
    }
}
