/*
 * Reads minDelay and maxDelay from a properties file in the config directory, with a fallback to
 * defaults for each key, writes the file when it is absent, and returns random tick delays in that
 * range.
 */
package net.telvito.fastleafdecay.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraft.util.RandomSource;

public class FldConfig {
    private static int minDelay = 4;
    private static int maxDelay = 7;

    public static void load(Path configDir) {
        Path file = configDir.resolve("fastleafdecay-common.properties");

        Properties p = new Properties();

        if (Files.exists(file)) {
            try (BufferedReader r = Files.newBufferedReader(file)) {
                p.load(r);
            } catch (IOException e) {
                System.err.println("[FLD] Failed to read config: " + e.getMessage());
            }
        }

        // Apply values
        minDelay = parseInt(p, "minDelay", 4);
        // A missing key gives 12, so a newly written file holds minDelay=4 and maxDelay=12.
        maxDelay = parseInt(p, "maxDelay", 12);

        // Write defaults if file didn't exist
        if (!Files.exists(file)) {
            try (BufferedWriter w = Files.newBufferedWriter(file)) {
                p.setProperty("minDelay", String.valueOf(minDelay));
                p.setProperty("maxDelay", String.valueOf(maxDelay));
                p.store(w, "FastLeafDecay basic config");
            } catch (IOException e) {
                // silent fallback
            }
        }

        System.out.println("[FLD] Config loaded: delay " + minDelay + "–" + maxDelay + " ticks");
    }

    /**
     * Returns def when the key is missing or its value is not an integer, for example "abc".
     */
    private static int parseInt(Properties p, String key, int def) {
        try {
            return Integer.parseInt(p.getProperty(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int getRandomDelay(RandomSource rand) {
        // When minDelay is greater than or equal to maxDelay (for example 10 and 5), the delay is
        // fixed at minDelay.
        if (minDelay >= maxDelay) return minDelay;
        // Adding one makes maxDelay reachable: with 4 and 12 the bound is 9, so the result ranges
        // from 4 to 12.
        return minDelay + rand.nextInt(maxDelay - minDelay + 1);
    }
}
