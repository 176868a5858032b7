package net.telvito.fastleafdecay.platform;

import static org.junit.jupiter.api.Assertions.*;

import net.neoforged.fml.ModList;
import net.telvito.fastleafdecay.neoforge.NeoForgePlatformHelper;
import org.junit.jupiter.api.Test;

class ServicesTest {
    @Test
    void platformIsTheNeoForgeHelperFollowingModList() {
        assertInstanceOf(NeoForgePlatformHelper.class, Services.PLATFORM);
        assertFalse(Services.PLATFORM.isModLoaded("otherleafmod"));
        ModList.get().add("otherleafmod");
        assertTrue(Services.PLATFORM.isModLoaded("otherleafmod"));
    }
}
