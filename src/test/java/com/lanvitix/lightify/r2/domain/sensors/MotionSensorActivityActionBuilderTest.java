/*
 * Builds a motion sensor activity that switches a light off after a delay and checks the gateway
 * command that MotionSensorActivityActionBuilder produces for it. The node helper builds
 * ImmutableNode fixtures in which only the id, address and type vary.
 */
package com.lanvitix.lightify.r2.domain.sensors;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanvitix.lightify.r2.device.config.ProductConfig;
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel;
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode;
import com.lanvitix.lightify.r2.domain.uimodel.MotionSensorAdditionalInfo;
import com.lanvitix.lightify.r2.domain.uimodel.NodeStateStatus;
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum;
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel;
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel;
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The command that configures a motion sensor activity on the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MotionSensorActivityActionBuilderTest {

    /** A light switched off two minutes after the last motion: the command carries 120 seconds. */
    @Test
    public void theDelayedOffIsSentWithTheConfiguredDelay() {
        // The light's id "01", not the sensor's "07", is the value that appears in the expected
        // command.
        ImmutableNode sensor = node("07", "841826000A1B07", NodeTypeEnum.MOTION_SENSOR);
        ImmutableNode light = node("01", "841826000A1B01", NodeTypeEnum.LIGHT);
        // The activity runs from 18:00 to 06:00, and both day masks are 127, which sets the seven
        // lowest bits.
        SensorActivityModel activity = new SensorActivityModel(1, sensor, "Hall",
                new TimeModel(18, 0, TimeSelectionType.MANUAL), new TimeModel(6, 0, TimeSelectionType.MANUAL),
                new DaySelectionModel().setDayMapMask(127), new DaySelectionModel().setDayMapMask(127), true, false,
                new MotionSensorAdditionalInfo(light, false, 0, 0, true, new DelayTimeModel(0, 2, 0)));

        // The second constructor argument is 0L.
        String command = new MotionSensorActivityActionBuilder(activity, 0L).getSensorConfigureActivityDeviceAction();

        // Tracing the fragment: 18:00 becomes 1800, the mask stays 127, 06:00 becomes 0600, and a
        // delay of 0 h 2 min 0 s becomes 2 × 60 = 120 seconds, followed by the light id 01. The
        // command is also the assertion message, so a failure prints it.
        assertTrue(command, command.contains(",1800,127,0600,120,01,off -0,01,on"));
    }

    /**
     * Both NodeStateStatus arguments are built the same way, and the remaining fields are fixed
     * placeholders.
     */
    private static ImmutableNode node(String id, String mac, NodeTypeEnum type) {
        return new ImmutableNode(id, mac, "Node " + id, true, 0, type, "Model", 0L, 0L, 0L, false,
                new ProductConfig(), null, "", false, 0, 0L, 0L,
                new NodeStateStatus(true, 0, 0, 100, false), new NodeStateStatus(true, 0, 0, 100, false), 0, 0, 0);
    }
}
