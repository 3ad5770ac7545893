package com.lanvitix.lightify.r2.domain.updates.systemupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app update decision from the cloud's system update config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SystemUpdateConfigV1Test {

    /**
     * The compatibility list names, for the gateway's current chip firmware, the minimum app
     * version that firmware needs; an app at or above it is not asked to update.
     */
    @Test
    public void anAppThatMeetsTheFirmwaresMinimumNeedsNoUpdate() {
        ISystemUpdateConfig config = SystemUpdateConfigFactory.INSTANCE.fromCloudJson("{\"v\":1,\"data\":{"
                + "\"compatibility\":{\"mc200\":[{\"1.2.3.4\":\"4.0.0\"}],\"mz100\":[{\"2.0.1.0\":\"4.0.0\"}]}}}");

        assertFalse(config.getAppUpdate("4.0.5", "1.2.3.4", "").isForceUpdateAvailable());
        assertFalse(config.getAppUpdate("4.0.5", "1.2.3.5", "2.0.1.0").isForceUpdateAvailable());
    }

    /**
     * A forced MC200 build (1.0.0.5) and a newer regular one (1.0.0.9): a bulb below the forced
     * build is made to take the newest, and once it has the forced build the newest is only offered.
     */
    @Test
    public void theNewestMc200BuildIsNoLongerForcedOnceTheForcedBuildIsMet() {
        ISystemUpdateConfig config = SystemUpdateConfigFactory.INSTANCE.fromCloudJson("{\"v\":1,\"data\":{\"appWiseOTA\":["
                + "{\"appVersion\":\"4.0.0\",\"mc200\":{\"version\":\"1.0.0.5\",\"url\":\"a\",\"force\":true}},"
                + "{\"appVersion\":\"4.0.1\",\"mc200\":{\"version\":\"1.0.0.9\",\"url\":\"b\"}}]}}");

        OTAPackage below = config.getOTAPackage("4.0.5", "1.0.0.1", "1.0.0.1", "", "1.0.0.1", "2.0.0.0", "2.0.0.0", "", "2.0.0.0");
        assertTrue(below.getMc200().isForced());
        OTAPackage met = config.getOTAPackage("4.0.5", "1.0.0.5", "1.0.0.1", "", "1.0.0.1", "2.0.0.0", "2.0.0.0", "", "2.0.0.0");
        assertEquals("1.0.0.9", met.getMc200().getOtaVersion());
        assertFalse(met.getMc200().isForced());
    }
}
