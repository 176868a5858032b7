/*
 * Runs the example host end to end with delays 3 to 5 and counts canopy leaves after 2 and then
 * 102 server ticks.
 */
package standin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.fml.loading.FMLPaths;
import net.telvito.fastleafdecay.platform.Services;
import org.junit.jupiter.api.Test;

class ExampleServerTest {
    @Test
    void cuttingATrunkDecaysOnlyItsUnsupportedLeavesAfterMinDelay() throws Exception {
        Files.writeString(FMLPaths.CONFIGDIR.get().resolve("fastleafdecay-common.properties"), "minDelay=3\nmaxDelay=5\n");
        ExampleServer.loadMod();
        assertTrue(Services.PLATFORM.isModLoaded("fastleafdecay") && !Services.PLATFORM.isModLoaded("other"));
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = ExampleServer.cutTree(server);
        server.tick();
        server.tick();
        // The 5 by 3 by 5 box holds 75 blocks; the trunk took two of them, and two ticks stay
        // below minDelay 3, leaving 73.
        assertEquals(73, ExampleServer.leaves(level));
        // Of the 16 kept, 11 sit at x = 2 and 5 at x = 1, by LeavesBlock's taxicab check around
        // the log at (6, 68, 0).
        for (int i = 0; i < 100; i++) server.tick();
        // 16 leaves within 6 blocks of the other log, and the persistent one.
        assertEquals(17, ExampleServer.leaves(level));
    }
}
