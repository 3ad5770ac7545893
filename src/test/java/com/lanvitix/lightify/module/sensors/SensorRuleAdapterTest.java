package com.lanvitix.lightify.module.sensors;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.SensorDeviceRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A sensor's rule list names the device that each enabled rule switches. The row's times are
 * formatted through the application, so the app's own application class runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorRuleAdapterTest {

    @Test
    public void anEnabledRuleRowShowsItsDevicesName() {
        Application app = RuntimeEnvironment.getApplication();
        // A light as the gateway's node list gives it: its hardware address and its name.
        Light light = new Light();
        light.setMacAddress("8418260000A1B2C3");
        light.setName("Kitchen");
        MotionSensorDeviceRule rule = new MotionSensorDeviceRule();
        rule.setDevice(light);
        rule.setEnabled(true);
        SensorRuleAdapter adapter = new SensorRuleAdapter(app) {
            @Override
            public void onRuleClick(int position, SensorDeviceRule sensorDeviceRule) {
            }

            @Override
            public void onRuleLongClick(int position, SensorDeviceRule sensorDeviceRule) {
            }
        };
        adapter.addItem(rule);

        View row = adapter.getView(0, null, new FrameLayout(app));

        assertEquals("Kitchen", ((TextView) row.findViewById(R.id.rule_device)).getText().toString());
    }
}
