// Stand-in for NeoForge's FMLLoader.
package net.neoforged.fml.loading;

public final class FMLLoader {
    /** The stand-in host runs mods from their build output, as a development run does. */
    public static boolean isProduction() {
        return false;
    }
}
