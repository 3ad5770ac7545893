/*
 * Waits for a new sensor of one type to pair, then moves to AddSensorActivity. The type comes from
 * the sensor-type extra, default 6, and picks the title and animation. An anonymous
 * SensorDiscoveryService pairs periodically between onStart and onStop. Once it reports sensors of
 * that type, onSuccess schedules a one-off navigation that forwards the same type.
 * UpdateLightNames.enabled is off while the screen is started and is switched back on when the
 * user leaves by either back control.
 */
package com.lanvitix.lightify.module.sensors;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.UpdateLightNames;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SensorOnBoardingActivity extends LightifyActivity {

    private SensorDiscoveryService discoveryService;

    private int sensorType = 6;

    private boolean navigatedToAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_onboarding);
        sensorType = getIntent().getIntExtra("sensor-type", 6);

        discoveryService = new SensorDiscoveryService(this, Devices.getInstance().getGatewayId(), sensorType) {

            @Override
            public void onSensorsFiltered(List<Light> sensors) {
                logger.logInfo("found " + sensors.size() + " sensors");
                onSuccess();
            }

            @Override
            public void onNoDevicesFound() {
                logger.logInfo("no sensors found yet");
            }
        };
        GifImageView mGifImageView;
        mGifImageView = (GifImageView) findViewById(R.id.img_switch_onboarding);
        String title = getString(R.string.lbl_sensor);
        // Types 6, 7 and 8 set their own title and animation, with 8 reusing the motion animation.
        // Any other type keeps the generic sensor title, and no image is set.
        if (sensorType == 6) {
            title=getResources().getString(R.string.sensor_type_motion);
            mGifImageView.setImageResource(R.drawable.motion_sensor_onboarding);
        } else if (sensorType == 7) {
            title=getResources().getString(R.string.sensor_type_contact);
            mGifImageView.setImageResource(R.drawable.contact_sensor_onboarding);
        } else if(sensorType == 8) {
            title=getResources().getString(R.string.sensor_type_motion_daylight);
            mGifImageView.setImageResource(R.drawable.motion_sensor_onboarding);
        }
        setActionBarTitle(title);
    }


    private void setActionBarTitle(String value) {
        final View abView = MainApplication.inflateActionBar(this, R.layout.actionbar_battery_info);
        abView.setBackgroundColor(Color.parseColor("#ffffff"));
        TextView txt = (TextView) abView.findViewById(R.id.heading);
        txt.setText(value);
        ImageView back_btn = (ImageView) abView.findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(SensorOnBoardingActivity.this, OnboardingSensorSelectionActivity.class);
                startActivity(intent);
                finish();
                // The arrow returns to sensor type selection rather than the previous screen, and
                // re-enables light name updates after finishing.
                UpdateLightNames.enabled = true;
            }
        });

    }
    @Override
    public void onBackPressed() {
        UpdateLightNames.enabled = true;
        super.onBackPressed();
    }
    private void onSuccess() {
        // Open the add screen after one second
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The post runs one second later, so the lock, isStarted and navigatedToAdd
                // together limit navigation to a single start. They also skip it if the screen was
                // stopped in the meantime.
                synchronized (lock) {
                    if (isStarted() && !navigatedToAdd) {
                        navigatedToAdd = true;
                        final Intent intent = new Intent(SensorOnBoardingActivity.this, AddSensorActivity.class);
                        intent.putExtra("sensor-type", sensorType);
                        // REORDER_TO_FRONT brings an existing AddSensorActivity in the task
                        // forward instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The threshold is set from the current pending light count before pairing starts.
        SensorDiscoveryService.deviceCountThreshold = Devices.getInstance().getPendingLights().size();
        discoveryService.startPeriodicPairing();
        UpdateLightNames.enabled = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passes true unless navigation to the add screen has already happened.
        discoveryService.stopPairing(!navigatedToAdd);
    }

    @Override
    public String getTrackingName() {
        return "SensorOnboardingScreen";
    }

}
