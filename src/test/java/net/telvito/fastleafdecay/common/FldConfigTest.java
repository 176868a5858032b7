/*
 * Loads FldConfig from a temporary folder, optionally after writing a properties text there, then
 * samples getRandomDelay 500 times and compares the set of delays seen with the expected range.
 */
package net.telvito.fastleafdecay.common;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.util.RandomSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FldConfigTest {
    @TempDir
    Path dir;

    private Set<Integer> delaysAfterLoading(String file) throws Exception {
        // Null writes nothing, so load meets a missing file and is expected to write the defaults.
        if (file != null) Files.writeString(dir.resolve("fastleafdecay-common.properties"), file);
        FldConfig.load(dir);
        RandomSource random = new RandomSource();
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 500; i++) seen.add(FldConfig.getRandomDelay(random));
        return seen;
    }

    @Test
    void missingFileIsWrittenWithFourAndTwelve() throws Exception {
        assertEquals(Set.of(4, 5, 6, 7, 8, 9, 10, 11, 12), delaysAfterLoading(null));
        String written = Files.readString(dir.resolve("fastleafdecay-common.properties"));
        assertTrue(written.contains("minDelay=4") && written.contains("maxDelay=12"));
    }

    @Test
    void fileValuesApplyAndBadOnesFallBack() throws Exception {
        // An unparsable minDelay falls back to 4 while maxDelay 5 holds; in the next case a
        // minimum of 9 above maximum 5 yields only 9.
        assertEquals(Set.of(4, 5), delaysAfterLoading("minDelay=soon\nmaxDelay=5\n"));
        assertEquals(Set.of(9), delaysAfterLoading("minDelay=9\nmaxDelay=5\n"));
    }
}
