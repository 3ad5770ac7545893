/*
 * Walks through the system settings one setting at a time. Through part, each setting reopens the
 * settings screen from the dashboard and checks that the choice reaches the GatewayState, or the
 * cloud attribute remoteUpdateFlag for the remote update toggle. Every check awaits its condition
 * first and then asserts it. All parts share one dashboard and one gateway state, so their order
 * matters. The remote update toggle is left off before the next part reads it, and the first
 * node's fade and after-OTA and power-cycle states are checked before the resets. The system
 * reset, which empties the node list, runs last.
 */
package com.lanvitix.lightify.ui.view.systemsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitix.lightify.AccountSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SetSteps;
import com.lanvitix.lightify.ui.models.LightStateAfterOTAAndPowerCycle;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivity;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
    /**
     * Set once at the start of the test method; part reads it to reopen the settings screen, so
     * part must not run before it is set.
     */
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
            SetSteps.await(() -> "Gateway connected to HomeNetwork".equals(SetSteps.text(R.id.tvWifiNameSystemSettings)));
            assertEquals("Gateway connected to HomeNetwork", SetSteps.text(R.id.tvWifiNameSystemSettings));
        });
        part(() -> {
            // toggle() flips whatever state the screen loaded, so the expected flag is read after
            // the flip: checked sends "1", unchecked "0".
            CompoundButton toggle = SetSteps.current().findViewById(R.id.toggleRemoteUpdate);
            toggle.toggle();
            String sent = toggle.isChecked() ? "1" : "0";
            AccountSteps.settle();
            SetSteps.await(() -> sent.equals(CloudStandIn.shared().attribute(SetSteps.deviceId, "remoteUpdateFlag")));
            assertEquals(sent, CloudStandIn.shared().attribute(SetSteps.deviceId, "remoteUpdateFlag"));
            // Leaves the toggle unchecked whatever it started as, so that the next part can assert
            // it is off on a freshly opened screen.
            if (toggle.isChecked()) toggle.toggle();
            AccountSteps.settle();
            // The first poll brings the flag, the next one only what the gateway reported later.
            SetSteps.nextSync();
            CloudStandIn.shared().reportAttribute(SetSteps.deviceId, "GatewayReady", "1");
            SetSteps.nextSync();
        });
        // A new settings screen must show the toggle off, as the previous part left it.
        part(() -> assertFalse(((CompoundButton) SetSteps.current().findViewById(R.id.toggleRemoteUpdate)).isChecked()));
        part(() -> {
            long bootBefore = gateway.bootMillis;
            // Keeps at least 5 ms between the recorded boot time and the reboot, since the check
            // needs bootMillis strictly greater than bootBefore.
            Thread.sleep(5);
            SetSteps.click(R.id.llGatewayRebootSettings);
            // The reboot waits for confirmation, so the positive button of the latest dialog is
            // pressed.
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive).performClick();
            AccountSteps.settle();
            SetSteps.await(() -> gateway.bootMillis > bootBefore);
            assertTrue(gateway.bootMillis > bootBefore);
        });
        part(() -> {
            SetSteps.click(R.id.rlTimeZoneLayout);
            Activity timeZones = SetSteps.next();
            assertTrue(timeZones instanceof TimezoneSettingActivity);
            clickRow(timeZones, R.id.rvTimeZone, 0);
            // Passes only if row 0's zone is not +0100, since the check is just that timeZone
            // changed away from that value.
            SetSteps.await(() -> !"+0100".equals(gateway.timeZone));
            assertNotEquals("+0100", gateway.timeZone);
        });
        part(() -> {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            // With the network provider off and GPS on, the fix simulated below arrives through
            // the GPS provider that the Location is built for.
            shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            SetSteps.click(R.id.llLocationSetting);
            assertTrue(SetSteps.next() instanceof LocationSettingsActivity);
            SetSteps.click(R.id.layoutSetMyLocation);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(52.52);
            here.setLongitude(13.405);
            shadowOf(locations).simulateLocation(here);
            AccountSteps.settle();
            SetSteps.click(R.id.rightButtonView);
            SetSteps.await(() -> gateway.location.startsWith("52.5"));
            // The coordinates 52.52 and 13.405 are stored to one decimal as 52.5,13.4, which is
            // why the wait above only looks for the 52.5 prefix.
            assertEquals("52.5,13.4", gateway.location);
        });
        part(() -> {
            SetSteps.click(R.id.tvAdditionalLightSettings);
            SetSteps.next();
            SetSteps.click(R.id.tvFadeOnOff);
            SetSteps.next();
            SetSteps.click(R.id.checkSelectAll);
            SetSteps.click(R.id.rightButtonView);
            // Select all plus save applies to every node, but the check reads only the node with
            // the lowest key and waits until both of its fade times are above zero.
            SetSteps.await(() -> gateway.nodes.firstEntry().getValue().fadeOffMillis > 0 && gateway.nodes.firstEntry().getValue().fadeOnMillis > 0);
            assertTrue(gateway.nodes.firstEntry().getValue().fadeOnMillis > 0);
        });
        // The power-cycle and OTA rows open screens with the same list, select-all box and save
        // button, so one body serves both; row is a fresh variable per iteration, which the lambda
        // needs.
        for (int row : new int[]{R.id.tvLightStatusAfterPowerCycle, R.id.tvLightStatusAfterOTA}) {
            part(() -> {
                SetSteps.click(R.id.tvAdditionalLightSettings);
                SetSteps.next();
                SetSteps.click(row);
                SetSteps.next();
                SetSteps.click(R.id.checkSelectAll);
                // Picks the row labelled with the app's own "off" string, so the label follows the
                // resources rather than a fixed text.
                SetSteps.clickRow(R.id.rvFirmwareUpdate, SetSteps.current().getString(R.string.lbl_contact_sensor_status_off));
                SetSteps.click(R.id.rightButtonView);
            });
        }
        // Both states are awaited together after the loop because the two parts send them
        // separately; desk is the node with the lowest key.
        GatewayState.Node desk = gateway.nodes.firstEntry().getValue();
        SetSteps.await(() -> desk.stateAfterOta == LightStateAfterOTAAndPowerCycle.OFF.getValue() && desk.stateAfterPowerCycle == LightStateAfterOTAAndPowerCycle.OFF.getValue());
        assertEquals(LightStateAfterOTAAndPowerCycle.OFF.getValue(), desk.stateAfterPowerCycle);
        assertEquals(LightStateAfterOTAAndPowerCycle.OFF.getValue(), desk.stateAfterOta);
        part(() -> {
            SetSteps.click(R.id.tvResetDeletePreferences);
            Activity preferences = SetSteps.next();
            assertTrue(preferences instanceof DeletePreferencesActivity);
            // After the first row is chosen and the dialog confirmed, the check is that the
            // gateway has no zones left.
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
            // This part comes last because it empties gateway.nodes, which the earlier parts read.
            SetSteps.await(() -> gateway.nodes.isEmpty());
            assertTrue(gateway.nodes.isEmpty());
        });
    }

    /**
     * Like Runnable, but run may throw, so part bodies can sleep and call helpers declared with
     * throws Exception.
     */
    interface Part {
        void run() throws Exception;
    }

    /** One setting, from the system settings screen opened again from the dashboard. */
    private void part(Part part) throws Exception {
        // Each part starts from a freshly opened settings screen, so one part's navigation never
        // carries into the next; if next() gives any other screen, the part fails before its body
        // runs.
        dashboard.navigateToSystemSettings();
        assertTrue(SetSteps.next() instanceof SystemSettingsActivity);
        part.run();
    }

    /** Lays the list of a screen out and clicks its row at this position. */
    private static void clickRow(Activity screen, int listId, int position) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        // Waits until the adapter holds more than position items, for example at least one for
        // position 0, then lays the list out by hand. findViewHolderForAdapterPosition only finds
        // holders for rows already laid out and gives null otherwise.
        SetSteps.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        SetSteps.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets the work started by the click finish before the caller checks its effect.
        AccountSteps.settle();
    }
}
