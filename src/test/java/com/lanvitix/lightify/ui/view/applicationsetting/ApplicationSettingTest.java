/*
 * Drives the settings screens through SetSteps from a dashboard with a gateway. It reads results
 * from the cloud user attribute "UserConfig", parsed by UserConfigFactory. Each toggle is followed
 * by SetSteps.await until the cloud copy changes, because the write arrives asynchronously. The
 * last part checks that saving the e-mail preference from the account screen keeps the analytics
 * flag off.
 */
package com.lanvitix.lightify.ui.view.applicationsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.r2.domain.updates.userconfig.IUserConfig;
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudStandIn;

/**
 * J29: app settings: what's new, tracking and analytics switched on, written to the gateway and
 * the cloud, then off, which a later change of the e-mail preference keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingTest {

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void analyticsOptInReachesTheCloudUserConfig() throws Exception {
        String email = "optin@home.example";
        Activity dashboard = SetSteps.dashboardWithGateway(email);
        Activity settings = SetSteps.drawer("application_settings");
        assertEquals("ApplicationSettingActivity", settings.getClass().getSimpleName());
        SetSteps.click(R.id.tvWhatsNew);
        RecyclerView notes = SetSteps.next().findViewById(R.id.rv_whats_new_contents);
        // The what's-new list must hold at least one note before the test goes back.
        assertTrue(notes.getAdapter().getItemCount() > 0);
        SetSteps.current().onBackPressed();
        settings.findViewById(R.id.tvTrackingAndAnalysis).performClick();
        CompoundButton analytics = SetSteps.next().findViewById(R.id.analyticsOnOff);
        analytics.performClick();
        // The attribute is null until the first write, so the wait checks for null before config
        // parses it.
        SetSteps.await(() -> CloudStandIn.shared().userAttribute(email, "UserConfig") != null && config(email).getBaseAnalyticsStatus());
        assertTrue(config(email).getBaseAnalyticsStatus());
        assertTrue(analytics.isChecked());
        analytics.performClick();
        // A second click switches the same toggle off; the wait ends once the cloud copy shows it
        // off.
        SetSteps.await(() -> !config(email).getBaseAnalyticsStatus());
        SetSteps.current().onBackPressed();
        settings.onBackPressed();
        dashboard.findViewById(R.id.linearLayoutUserAccount).performClick();
        // The account screen is the one opened from the dashboard's user-account row, and this box
        // writes the e-mail preference.
        SetSteps.next().<CheckBox>findViewById(R.id.cbKeepMeUpdated).setChecked(true);
        SetSteps.await(() -> config(email).getEmailPreference());
        assertTrue(config(email).getEmailPreference());
        // The analytics off written earlier must survive this later write of the e-mail
        // preference.
        assertFalse(config(email).getBaseAnalyticsStatus());
    }

    /**
     * Parses the cloud's current attribute anew on every call, so each read sees the latest write.
     */
    private static IUserConfig config(String email) throws Exception {
        return UserConfigFactory.INSTANCE.fromCloudJson(CloudStandIn.shared().userAttribute(email, "UserConfig"));
    }
}
