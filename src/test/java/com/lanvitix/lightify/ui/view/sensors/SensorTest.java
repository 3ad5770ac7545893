package com.lanvitix.lightify.ui.view.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** J21: a motion and a contact sensor paired; a motion activity set for a light, disabled and deleted on the sensor. */
@RunWith(RobolectricTestRunner.class)
public class SensorTest {

    @After
    public void end() throws Exception {
        PairingSteps.end();
    }

    @Test
    public void motionAndContactSensorsPairedAndAMotionActivityConfigured() throws Exception {
        GatewayState.Node motion = PairingSteps.device(0x84182600000A1B07L, "Motion Sensor-A", 0x20);
        Activity dashboard = PairingSteps.pairNearby(PairingSteps.dashboard(
                new GatewayState.Node[]{PairingSteps.device(0x84182600000A1B01L, "Classic A60 RGBW", 10)},
                motion, PairingSteps.device(0x84182600000A1B08L, "Contact Sensor-A", 0x20)), 3, R.id.rvlistSensorTypes, 0);
        assertEquals(3, PairingSteps.state.nodes.size());

        // An activity switching the light, saved on the sensor and in the gateway's store.
        String sensorId = PairingSteps.node("Motion Sensor-A").getId();
        ((DashBoardActivity) dashboard).navigateToMotionSensorOverviewScreen(sensorId);
        Activity overview = PairingSteps.next();
        PairingSteps.click(R.id.tvAddActivity);
        Activity config = PairingSteps.next();
        PairingSteps.click(R.id.rlDevices);
        PairingSteps.next();
        PairingSteps.row(R.id.rvLightsList, 0);
        PairingSteps.current().onBackPressed();
        PairingSteps.result(config);
        config.findViewById(R.id.rightButtonView).performClick();
        for (int i = 0; i < 10 && motion.activityMask == 0; i++) PairingSteps.pollNodes();
        assertEquals(1, motion.activityMask);
        assertTrue(PairingSteps.state.keyValues.containsKey("SwitchConfig" + sensorId.substring(sensorId.length() - 2)));

        // Disabled with its toggle, then deleted with a long press.
        ((DashBoardActivity) dashboard).navigateToMotionSensorOverviewScreen(sensorId);
        overview = PairingSteps.next();
        PairingSteps.pollNodes();
        activityRow(overview).findViewById(R.id.toggleButtonArea).performClick();
        PairingSteps.pollNodes();
        assertEquals(0, motion.activityEnableMask);
        activityRow(overview).findViewById(R.id.tvActivityName).performLongClick();
        PairingSteps.dialogButton(R.id.buttonPositive);
        PairingSteps.pollNodes();
        assertEquals(0, motion.activityMask);

        String contactId = PairingSteps.node("Contact Sensor-A").getId();
        ((DashBoardActivity) dashboard).navigateToContactSensorOverviewScreen(contactId);
        PairingSteps.next();
        assertTrue(PairingSteps.shows("On open"));

        // A contact activity switching the light when the door opens, with this phone alerted: a cloud trigger.
        PairingSteps.click(R.id.tvAddActivity);
        Activity contact = PairingSteps.next();
        View doorOpen = contact.findViewById(R.id.doorOpenConfigLayout);
        contact.findViewById(R.id.toggleDoorOpen).performClick();
        doorOpen.findViewById(R.id.rlDevices).performClick();
        PairingSteps.next();
        PairingSteps.row(R.id.rvLightsList, 0);
        PairingSteps.current().onBackPressed();
        PairingSteps.result(contact);
        doorOpen.findViewById(R.id.toggleNotifyMe).performClick();
        contact.findViewById(R.id.rightButtonView).performClick();
        for (int i = 0; i < 10 && CloudStandIn.shared().triggers().isEmpty(); i++) PairingSteps.pollNodes();
        assertEquals(1, CloudStandIn.shared().triggers().size());
        Map<String, String> trigger = CloudStandIn.shared().triggers().get(0);
        assertEquals("DeviceStatus" + contactId.substring(contactId.length() - 2), trigger.get("attrName"));
        int phone = PairingSteps.db.getPhoneId();
        assertTrue(trigger.get("address"), phone > 0 && ("," + trigger.get("address") + ",").contains("," + phone + ","));
    }

    private static View activityRow(Activity overview) {
        RecyclerView rows = overview.findViewById(R.id.rvMotionSensorConfig);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
