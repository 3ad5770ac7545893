/*
 * Pairs a motion sensor and a contact sensor next to a light and then configures them through the
 * dashboard. The test disables one sensor from the device list, adds a motion activity for the
 * light, then disables and deletes it, and adds a contact activity that switches the light and
 * alerts this phone. The checks read flags and masks on the GatewayState nodes, the gateway's
 * key-value store, and the triggers list on CloudStandIn. nextSync() loops give the app sync
 * rounds, and await() waits out the remaining asynchronous writes. Two helpers find rows inside
 * RecyclerViews by measuring and laying them out, since Robolectric does not lay them out by
 * itself.
 */
package com.lanvitix.lightify.ui.view.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvitix.lightify.PairingSteps;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudStandIn;
import standin.gateway.GatewayState;

/**
 * J21: a motion and a contact sensor paired; a sensor disabled from the device list; a motion activity set for a light,
 * disabled and deleted on the sensor; a contact activity with its alert set.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorTest {

    @After
    public void end() throws Exception {
        PairingSteps.end();
    }

    @Test
    public void motionAndContactSensorsPairedAndAMotionActivityConfigured() throws Exception {
        GatewayState.Node motion = PairingSteps.device(0x84182600000A1B07L, "Motion Sensor-A", 0x20);
        GatewayState.Node contact = PairingSteps.device(0x84182600000A1B08L, "Contact Sensor-A", 0x20);
        // Pairs both sensors through the sensor-type list (row 0), on a dashboard that starts with
        // the light; 3 is the expected device count.
        Activity dashboard = PairingSteps.pairNearby(PairingSteps.dashboard(
                new GatewayState.Node[]{PairingSteps.device(0x84182600000A1B01L, "Classic A60 RGBW", 10)},
                motion, contact), 3, R.id.rvlistSensorTypes, 0);
        // Three nodes means the light plus both sensors.
        assertEquals(3, PairingSteps.state.nodes.size());

        // The device list's sensor toggle: the first tap explains it, the next disables the sensor.
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.devices);
        PairingSteps.settle();
        // Which sensor lies first in the section is not fixed, so its name is read and later used
        // to pick the node to check.
        View sensorRow = sensorRow(dashboard.getWindow().getDecorView());
        String name = ((TextView) sensorRow.findViewById(R.id.tvModuleSensorName)).getText().toString();
        sensorRow.findViewById(R.id.linearLayoutToggleButton).performClick();
        PairingSteps.settle();
        ((DashBoardActivity) dashboard).getTapTargetView().dismiss(true);
        PairingSteps.settle();
        sensorRow = sensorRow(dashboard.getWindow().getDecorView());   // bound again once the first tap was undone
        sensorRow.findViewById(R.id.linearLayoutToggleButton).performClick();
        PairingSteps.settle();
        // Whichever sensor's row was toggled must end with sensorEnabled set to false.
        PairingSteps.await(() -> !(name.startsWith("Motion") ? motion : contact).sensorEnabled);
        assertFalse(name, (name.startsWith("Motion") ? motion : contact).sensorEnabled);

        // An activity switching the light, saved on the sensor and in the gateway's store.
        String sensorId = PairingSteps.node("Motion Sensor-A").getId();
        ((DashBoardActivity) dashboard).navigateToMotionSensorOverviewScreen(sensorId);
        Activity overview = PairingSteps.next();
        PairingSteps.click(R.id.tvAddActivity);
        Activity config = PairingSteps.next();
        PairingSteps.click(R.id.rlDevices);
        PairingSteps.next();
        // Picks the first light, closes the light list, and hands its result to the activity
        // screen before saving.
        PairingSteps.row(R.id.rvLightsList, 0);
        PairingSteps.current().onBackPressed();
        PairingSteps.result(config);
        config.findViewById(R.id.rightButtonView).performClick();
        // Up to ten sync rounds run, stopping as soon as the sensor's activityMask changes.
        for (int i = 0; i < 10 && motion.activityMask == 0; i++) PairingSteps.nextSync();
        // The store key ends with the sensor id's last two characters; for an id ending in 07 it
        // is SwitchConfig07.
        PairingSteps.await(() -> motion.activityMask == 1 && PairingSteps.state.keyValues.containsKey("SwitchConfig" + sensorId.substring(sensorId.length() - 2)));
        assertEquals(1, motion.activityMask);
        assertTrue(PairingSteps.state.keyValues.containsKey("SwitchConfig" + sensorId.substring(sensorId.length() - 2)));

        // Disabled with its toggle, then deleted with a long press.
        ((DashBoardActivity) dashboard).navigateToMotionSensorOverviewScreen(sensorId);
        overview = PairingSteps.next();
        // A sync runs before the row is read so the overview lists the saved activity.
        PairingSteps.nextSync();
        activityRow(overview).findViewById(R.id.toggleButtonArea).performClick();
        PairingSteps.nextSync();
        // The toggle clears the enable mask, while activityMask stays set until the delete.
        PairingSteps.await(() -> motion.activityEnableMask == 0);
        assertEquals(0, motion.activityEnableMask);
        // A long press on the activity's name asks for deletion, and the positive button confirms
        // it.
        activityRow(overview).findViewById(R.id.tvActivityName).performLongClick();
        PairingSteps.dialogButton(R.id.buttonPositive);
        PairingSteps.nextSync();
        PairingSteps.await(() -> motion.activityMask == 0);
        assertEquals(0, motion.activityMask);

        String contactId = PairingSteps.node("Contact Sensor-A").getId();
        ((DashBoardActivity) dashboard).navigateToContactSensorOverviewScreen(contactId);
        PairingSteps.next();
        // The contact sensor's overview is expected to show the text On open.
        assertTrue(PairingSteps.shows("On open"));

        // A contact activity switching the light when the door opens, with this phone alerted: a cloud trigger.
        PairingSteps.click(R.id.tvAddActivity);
        Activity contactScreen = PairingSteps.next();
        View doorOpen = contactScreen.findViewById(R.id.doorOpenConfigLayout);
        // Turning on the door-open toggle comes first, so the device row and the notify option in
        // its layout are used.
        contactScreen.findViewById(R.id.toggleDoorOpen).performClick();
        doorOpen.findViewById(R.id.rlDevices).performClick();
        PairingSteps.next();
        PairingSteps.row(R.id.rvLightsList, 0);
        PairingSteps.current().onBackPressed();
        PairingSteps.result(contactScreen);
        doorOpen.findViewById(R.id.toggleNotifyMe).performClick();
        contactScreen.findViewById(R.id.rightButtonView).performClick();
        // A cloud trigger is created for this activity instead of a gateway write, so the sync
        // loop waits on the CloudStandIn triggers list.
        for (int i = 0; i < 10 && CloudStandIn.shared().triggers().isEmpty(); i++) PairingSteps.nextSync();
        assertEquals(1, CloudStandIn.shared().triggers().size());
        Map<String, String> trigger = CloudStandIn.shared().triggers().get(0);
        // The trigger watches the contact sensor's status attribute, named with the same
        // two-character id suffix as the store keys.
        assertEquals("DeviceStatus" + contactId.substring(contactId.length() - 2), trigger.get("attrName"));
        int phone = PairingSteps.db.getPhoneId();
        // Commas are added on both sides so that a phone id of 12 cannot match inside 112; an
        // address of 5,12 becomes ,5,12, and contains ,12,.
        assertTrue(trigger.get("address"), phone > 0 && ("," + trigger.get("address") + ",").contains("," + phone + ","));
    }

    /** The first row of the device list's sensor section. */
    private static View sensorRow(View view) {
        // Searches depth first for a RecyclerView with the section-list id whose first row has a
        // sensor toggle. A section list whose first row lacks a toggle yields null, and the search
        // goes on through the sibling views.
        if (view.getId() == R.id.rvSectionItemList) {
            RecyclerView rows = (RecyclerView) view;
            // Measuring with zero specs (unspecified) and laying out at 1080 by 1920 makes the
            // RecyclerView create its child rows; without it the child count stays 0.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            View row = rows.getChildCount() > 0 ? rows.getChildAt(0) : null;
            return row != null && row.findViewById(R.id.sensorToggle) != null ? row : null;
        }
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View row = sensorRow(((ViewGroup) view).getChildAt(i));
            if (row != null) return row;
        }
        return null;
    }

    /**
     * Returns the view of the overview's only activity row, failing when the list does not hold
     * exactly one activity. It lays the list out first because findViewHolderForAdapterPosition
     * returns null for rows that were never bound.
     */
    private static View activityRow(Activity overview) {
        RecyclerView rows = overview.findViewById(R.id.rvMotionSensorConfig);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
