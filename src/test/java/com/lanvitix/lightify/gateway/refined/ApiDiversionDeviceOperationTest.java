/*
 * Checks that, with no gateway configured and no active network, a light power command reaches its
 * error callback before the call returns.
 */
package com.lanvitix.lightify.gateway.refined;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.Light;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A light command sent while neither the gateway nor the cloud is reachable reports a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiDiversionDeviceOperationTest {

    @Test
    public void lightPowerWithNoConnectionReportsAnError() {
        // the phone has no network and has found no gateway
        CommandExecutor.start(new GatewayConfig(null));
        // With the active network set to null the connectivity service reports no network at all.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // The switch manager recomputes local and cloud reachability, and idling the main looper
        // runs whatever that posted, so the new status is in effect before the command is sent.
        LocalCloudSwitchManager.getInstance().refreshStatus();
        shadowOf(Looper.getMainLooper()).idle();

        // A one-element array lets the anonymous callback set a flag the test can read.
        final boolean[] failed = {false};
        // A default Light and a null success callback; the assertion right after the call means
        // the error must be reported during the call itself.
        LightifyFactory.getOperation().setLightPower(new Light(), true, null, new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError error) {
                failed[0] = true;
            }
        });

        assertTrue(failed[0]);
    }
}
