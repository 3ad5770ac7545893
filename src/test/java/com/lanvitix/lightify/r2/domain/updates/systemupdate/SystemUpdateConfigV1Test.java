package com.lanvitix.lightify.r2.domain.updates.systemupdate;

import static org.junit.Assert.assertFalse;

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
}
