package com.lanvitix.lightify.v2.systemupdate;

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
     * The compatibility list names, for the gateway's current MZ100 firmware, a minimum app version
     * above this app's: the app is asked to update.
     */
    @Test
    public void anAppBelowTheMz100FirmwaresMinimumIsAskedToUpdate() {
        ISystemUpdateConfig config = SystemUpdateConfigFactory.INSTANCE.fromCloudJson("{\"v\":1,\"data\":{"
                + "\"compatibility\":{\"mc200\":[{\"1.2.3.4\":\"4.0.0\"}],\"mz100\":[{\"2.0.1.0\":\"4.1.0\"}]}}}");

        assertTrue(config.getAppUpdate("4.0.5", "1.2.3.4", "2.0.1.0").isForceUpdateAvailable());
    }
}
