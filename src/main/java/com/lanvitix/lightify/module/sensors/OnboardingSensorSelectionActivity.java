/*
 * onCreate fills the list with three CustomSensor entries in the same order as SENSOR_TYPES, so a
 * tapped entry's index picks its "sensor-type" value. A tap checks the internet first and the
 * gateway second. Only when both pass does it start SensorOnBoardingActivity with that value and
 * finish this screen. Each failing check shows its own short toast and leaves the screen open.
 */
package com.lanvitix.lightify.module.sensors;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.CustomSensor;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.analytics.versionranger.FeatureType;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.ToastFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sensor types that can be paired, as SelectSwitchTypeActivity lists switches. Choosing
 * one starts its onboarding (SensorOnBoardingActivity) when the internet is available and the
 * gateway is reachable.
 */
public class OnboardingSensorSelectionActivity extends LightifyActivity {

    /** The "sensor-type" values of the onboarding, in list order. */
    private static final int[] SENSOR_TYPES = {6, 8, 7};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_switch_type);
        setupActionBar();
        ((TextView) findViewById(R.id.select_switch_type_message)).setText(R.string.lbl_sensor);

        // This order must match SENSOR_TYPES: motion maps to 6, motion daylight to 8 and contact
        // to 7, and any added entry needs its value at the same position.
        final List<CustomSensor> sensors = new ArrayList<>();
        sensors.add(sensor(FeatureType.MOTION_SENSOR, R.drawable.ic_motion_sensor, R.string.sensor_type_motion));
        sensors.add(sensor(FeatureType.MOTION_DAYLIGHT_SENSOR, R.drawable.ic_motion_daylight_sensor, R.string.sensor_type_motion_daylight));
        sensors.add(sensor(FeatureType.CONTACT_SENSOR, R.drawable.ic_contact_sensor, R.string.sensor_type_contact));

        ListView list = (ListView) findViewById(R.id.lv_switch_list);
        SensorsTypeListAdapter adapter = new SensorsTypeListAdapter(this) {
            @Override
            public void onSensorClick(CustomSensor sensor) {
                // Without internet the gateway is not checked at all.
                if (!InternetConnectionChecker.isInternetAvailable()) {
                    ToastFactory.showShortToast(R.string.error_internet_not_avail);
                    return;
                }
                Gateway gateway = Devices.getInstance().getGateway();
                // A missing gateway and an unreachable one get the same message.
                if (gateway != null && gateway.isReachable()) {
                    Intent intent = new Intent(OnboardingSensorSelectionActivity.this, SensorOnBoardingActivity.class);
                    // Example: tapping the contact entry, at index 2, passes 7.
                    intent.putExtra("sensor-type", SENSOR_TYPES[sensors.indexOf(sensor)]);
                    startActivity(intent);
                    // This screen is closed, so leaving the onboarding does not return to it.
                    finish();
                } else {
                    ToastFactory.showShortToast(R.string.ob_select_home_wifi_gw_not_online_error_msg);
                }
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(adapter);
        adapter.setItems(sensors);
    }

    private CustomSensor sensor(FeatureType type, int iconResId, int nameResId) {
        CustomSensor sensor = new CustomSensor(type, iconResId);
        sensor.setSensorIdAndIndex(getString(nameResId), -1);
        return sensor;
    }

    private void setupActionBar() {
        // The custom action bar is given a white background and the add sensor heading, and its
        // back button closes the screen.
        View customView = MainApplication.setCustomActionBar(this, R.layout.actionbar_battery_info);
        customView.setBackgroundColor(Color.WHITE);
        ((TextView) customView.findViewById(R.id.heading)).setText(R.string.add_sensor);
        customView.findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }

    @Override
    public String getTrackingName() {
        return "SelectSensorTypeToPairScreen";
    }
}
