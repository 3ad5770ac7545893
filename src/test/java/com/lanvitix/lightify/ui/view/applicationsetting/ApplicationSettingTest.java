package com.lanvitix.lightify.ui.view.applicationsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudStandIn;

/** J29: app settings, tracking and analytics switched on, written to the gateway and the cloud. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void analyticsOptInReachesTheCloudUserConfig() throws Exception {
        String email = "optin@home.example";
        SetSteps.dashboardWithGateway(email);
        assertEquals("ApplicationSettingActivity", SetSteps.drawer("application_settings").getClass().getSimpleName());
        SetSteps.click(R.id.tvTrackingAndAnalysis);
        CompoundButton analytics = SetSteps.next().findViewById(R.id.analyticsOnOff);
        analytics.performClick();
        SetSteps.await(() -> CloudStandIn.shared().userAttribute(email, "UserConfig") != null);
        assertTrue(UserConfigFactory.INSTANCE.fromCloudJson(CloudStandIn.shared().userAttribute(email, "UserConfig")).getBaseAnalyticsStatus());
        assertTrue(analytics.isChecked());
    }
}
