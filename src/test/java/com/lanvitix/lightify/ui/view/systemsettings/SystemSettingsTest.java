package com.lanvitix.lightify.ui.view.systemsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.AccountSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivity;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayState;

/**
 * J23: the gateway's owner goes through the system settings that the dashboard opens, against
 * the gateway stand-in (light "Desk" in group "Kitchen"): each setting reaches the gateway (the
 * remote update flag its cloud record); the factory reset comes last.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {
    private DashBoardActivity dashboard;

    @After
    public void end() throws Exception {
        SetSteps.end();
    }

    @Test
    public void eachSettingReachesTheGateway() throws Exception {
        dashboard = (DashBoardActivity) SetSteps.dashboardWithGateway("settings@home.example");
        GatewayState gateway = SetSteps.gatewayState;
        part(() -> {
            CompoundButton toggle = SetSteps.current().findViewById(R.id.toggleRemoteUpdate);
            toggle.toggle();
            String sent = toggle.isChecked() ? "1" : "0";
            AccountSteps.settle();
            assertEquals(sent, CloudStandIn.shared().attribute(SetSteps.deviceId, "remoteUpdateFlag"));
        });
        part(() -> {
            long bootBefore = gateway.bootMillis;
            Thread.sleep(5);
            SetSteps.click(R.id.llGatewayRebootSettings);
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
            AccountSteps.settle();
            assertTrue(gateway.bootMillis > bootBefore);
        });
        part(() -> {
            SetSteps.click(R.id.rlTimeZoneLayout);
            Activity timeZones = SetSteps.next();
            assertTrue(timeZones instanceof TimezoneSettingActivity);
            clickRow(timeZones, R.id.rvTimeZone, 0);
            assertNotEquals("+0100", gateway.timeZone);
        });
        part(() -> {
            SetSteps.click(R.id.tvAdditionalLightSettings);
            SetSteps.next();
            SetSteps.click(R.id.tvFadeOnOff);
            SetSteps.next();
            SetSteps.click(R.id.checkSelectAll);
            SetSteps.click(R.id.rightButtonView);
            SetSteps.await(() -> gateway.nodes.firstEntry().getValue().fadeOffMillis > 0);
            assertTrue(gateway.nodes.firstEntry().getValue().fadeOnMillis > 0);
        });
        part(() -> {
            SetSteps.click(R.id.tvResetDeletePreferences);
            Activity preferences = SetSteps.next();
            assertTrue(preferences instanceof DeletePreferencesActivity);
            clickRow(preferences, R.id.deletePreferencesList, 0);
            SetSteps.click(R.id.rightButtonView);
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
            SetSteps.await(() -> gateway.zones.isEmpty());
            assertTrue(gateway.zones.isEmpty());
        });
        part(() -> {
            SetSteps.click(R.id.tvResetSystem);
            assertTrue(SetSteps.next() instanceof ResetSystemActivity);
            SetSteps.click(R.id.tvResetSystem);
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
            SetSteps.await(() -> gateway.nodes.isEmpty());
            assertTrue(gateway.nodes.isEmpty());
        });
    }

    interface Part {
        void run() throws Exception;
    }

    /** One setting, from the system settings screen opened again from the dashboard. */
    private void part(Part part) throws Exception {
        dashboard.navigateToSystemSettings();
        assertTrue(SetSteps.next() instanceof SystemSettingsActivity);
        part.run();
    }

    /** Lays the list of a screen out and clicks its row at this position. */
    private static void clickRow(Activity screen, int listId, int position) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        SetSteps.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        SetSteps.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AccountSteps.settle();
    }
}
