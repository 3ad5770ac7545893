/*
 * onCreate builds the list adapter and a discovery service for the current gateway and the chosen
 * type; the service's filtered results replace the list through showSensors. onStart fills the
 * list from the lights already known and starts periodic pairing, onStop stops it without a
 * message, and onDestroy stops it again with one. While the screen is started the static
 * UpdateLightNames.enabled is off, and onStop resets the static
 * SensorDiscoveryService.deviceCountThreshold to 0.
 */
package com.lanvitix.lightify.module.sensors;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.UpdateLightNames;

import java.util.List;

/**
 * Lists the sensors of the chosen type ("sensor-type": 6 motion, 7 contact, 8 motion daylight) that
 * the gateway has paired, and keeps the gateway searching for more, as AddSwitchActivity does for
 * switches (same layout).
 */
public class AddSensorActivity extends LightifyActivity {

    private SensorDiscoveryService discoveryService;
    private SensorListAdapter listAdapter;
    /**
     * Stays 6 when the intent carries no "sensor-type".
     */
    private int sensorType = 6;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_switch);
        hideActionBar();

        sensorType = getIntent().getIntExtra("sensor-type", 6);

        ImageView nextButton = (ImageView) findViewById(R.id.next_button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button only closes the screen; the selection is not read here.
                finish();
            }
        });

        ListView sensorList = (ListView) findViewById(R.id.lv_switch_list);
        listAdapter = new SensorListAdapter(this) {
            @Override
            public void onSensorClicked(Light sensor) {
                // A tap toggles the sensor's selection by its position among the adapter's items.
                togglePosition(getItems().indexOf(sensor));
            }

            @Override
            public void onSensorLongClicked(Light sensor) {
            }
        };
        sensorList.setAdapter(listAdapter);
        sensorList.setOnItemClickListener(listAdapter);

        discoveryService = new SensorDiscoveryService(this, Devices.getInstance().getGatewayId(), sensorType) {
            @Override
            public void onSensorsFiltered(List<Light> sensors) {
                showSensors(sensors);
            }

            @Override
            public void onNoDevicesFound() {
            }
        };
    }

    /** Shows these sensors (of the chosen type), all selected. */
    private void showSensors(List<Light> lights) {
        // Selection and items are both cleared first, so each call replaces the list rather than
        // adding to it.
        listAdapter.clearSelection();
        listAdapter.clearItems();
        for (Light light : lights) {
            // Example: with sensorType 7 only contact sensors are kept; a type other than 6, 7 or
            // 8 leaves the list empty.
            if ((sensorType == 6 && light.isMotionSensor()) || (sensorType == 7 && light.isContactSensor())
                    || (sensorType == 8 && light.isMotionDaylightSensor())) {
                listAdapter.addItem(light);
            }
        }
        // Every listed sensor starts selected, and a tap deselects it.
        listAdapter.selectAll();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Turned back on in onStop.
        UpdateLightNames.enabled = false;
        // Shows the sensors already known before the search reports any.
        showSensors(Devices.getInstance().getAvailableLights());
        startSearch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopSearch(false);
        UpdateLightNames.enabled = true;
        // The value is static, so it is reset for the next screen that uses the service.
        SensorDiscoveryService.deviceCountThreshold = 0;
    }

    @Override
    protected void onDestroy() {
        stopSearch(true);
        super.onDestroy();
    }

    private void startSearch() {
        discoveryService.startPeriodicPairing();
        LinearLayout progress = (LinearLayout) findViewById(R.id.layout_search_progress);
        progress.setVisibility(View.VISIBLE);
        // While searching, a tap on the progress area stops the search.
        progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSearch(true);
            }
        });
        // The search-again link and the progress area swap visibility; INVISIBLE keeps their space
        // in the layout.
        findViewById(R.id.tv_search_again).setVisibility(View.INVISIBLE);
    }

    private void stopSearch(boolean showMessage) {
        discoveryService.stopPairing(showMessage);
        TextView searchAgain = (TextView) findViewById(R.id.tv_search_again);
        searchAgain.setVisibility(View.VISIBLE);
        searchAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });
        findViewById(R.id.layout_search_progress).setVisibility(View.INVISIBLE);
    }

    @Override
    public String getTrackingName() {
        return "PairedSensorsScreen";
    }
}
