// Stand-in for NeoForge's FMLLoader.
package net.neoforged.fml.loading;

public final class FMLLoader {
    /** The stand-in host runs mods from their build, as in development. */
    public static boolean isProduction() {
        return false;
    }
}
