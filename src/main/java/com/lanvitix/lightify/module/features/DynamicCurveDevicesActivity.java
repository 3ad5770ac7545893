/*
 * Lets the user pick the light or group for a DynamicCurveTimer passed in through the intent
 * extras. When the user leaves, it reports the chosen device's code back to the caller. onCreate
 * reads the timer and the feature type, then onSuccess wires the buttons and builds one adapter.
 * The adapter is filled with lights or groups depending on the class of the timer's current
 * device. The lights and groups buttons restyle themselves and swap the list on that same adapter.
 * The on-screen back button and the system back key both end in onBackPressed, which decides
 * whether a result is returned.
 */
package com.lanvitix.lightify.module.features;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.DynamicCurveDevicesAdapter;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

public class DynamicCurveDevicesActivity extends LightifyActivity implements View.OnClickListener {

    private Logger logger = new Logger(DynamicCurveDevicesActivity.class);
    private TextView titleText;
    private Button lightsButton;
    private Button groupsButton;
    private DynamicCurveDevicesAdapter devicesAdapter;
    private DynamicCurveTimer timer;
    private int featureType = -1;
    /**
     * Extra keys the caller uses for the serialized timer and the feature type.
     */
    public static final String DYNAMIC_CURVE_KEY = "dynamic_curve";

    public static final String FEATURE_TYPE_KEY = "_feature_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_curve_timers_devices);
        hideActionBar();
        Bundle args = getIntent().getExtras();
        // Both extras are expected here; getInt yields 0 when the feature type key is absent,
        // which loadDevices treats like any value other than 2.
        timer = (DynamicCurveTimer) args.getSerializable(DYNAMIC_CURVE_KEY);
        featureType = args.getInt(FEATURE_TYPE_KEY);
        onSuccess();
    }

    private void onSuccess() {
        initTitleBar();
        lightsButton =  findViewById(R.id.lights_btn);
        lightsButton.setOnClickListener(this);

        groupsButton = findViewById(R.id.groups_btn);
        groupsButton.setOnClickListener(this);

        // Preselects the tab matching the timer's existing device. getClass() is compared exactly,
        // so only objects whose class is exactly Light or Group enter a branch; subclasses do not
        // match.
        if(timer.getDevice() != null){

            int position = timer.getPosition();
            if(timer.getDevice().getClass() == Light.class){
                lightsButton.setBackgroundColor(getResources().getColor(R.color.device_selected_color));
                lightsButton.setTextColor(getResources().getColor(R.color.device_unselected_color));
                groupsButton.setBackgroundColor(getResources().getColor(R.color.device_unselected_color));
                groupsButton.setTextColor(getResources().getColor(R.color.device_unselected_text_color));
                devicesAdapter = new DynamicCurveDevicesAdapter(this, loadDevices(featureType), timer.getDevice(), position);
            }else if(timer.getDevice().getClass() == Group.class){
                lightsButton.setBackgroundColor(getResources().getColor(R.color.device_unselected_color));
                lightsButton.setTextColor(getResources().getColor(R.color.device_unselected_text_color));
                groupsButton.setBackgroundColor(getResources().getColor(R.color.device_selected_color));
                groupsButton.setTextColor(getResources().getColor(R.color.device_unselected_color));
                devicesAdapter = new DynamicCurveDevicesAdapter(this, Devices.getInstance().getGroups(), timer.getDevice(), timer.getPosition());
            }

        }else{
            // With no device on the timer, the groups list is shown with nothing preselected, and
            // the buttons keep their layout colours.
            devicesAdapter = new DynamicCurveDevicesAdapter(this, Devices.getInstance().getGroups(), null, timer.getPosition());
        }

        ListView devicesListView = (ListView) findViewById(R.id.scheduler_devices_list_view);
        devicesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter keeps the selection itself; onBackPressed reads it later through
                // getSelectedDevice.
                devicesAdapter.selectItem(view, position);


                logger.logInfo( "Item clicked at position: " + position);
            }
        });
        devicesListView.setAdapter(devicesAdapter);
    }


    private void initTitleBar() {
        titleText =  findViewById(R.id.wake_up_light_title);

        ImageView backButton =  findViewById(R.id.wake_up_light_back_btn);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Without a selection this is an ordinary back that sets no result. With one, the caller
        // gets RESULT_OK and the device code under "device_id".
        if(devicesAdapter == null || devicesAdapter.getSelectedDevice() == null){
            super.onBackPressed();
        } else {
            Intent intent = new Intent();
            intent.putExtra("device_id", devicesAdapter.getSelectedDevice().getCode());
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wake_up_light_back_btn:
                // Routed through onBackPressed so the title-bar button returns the same result as
                // the system back key.
                DynamicCurveDevicesActivity.this.onBackPressed();
                break;

            case R.id.groups_btn:
                lightsButton.setBackgroundColor(getResources().getColor(R.color.device_unselected_color));
                lightsButton.setTextColor(getResources().getColor(R.color.device_unselected_text_color));
                groupsButton.setBackgroundColor(getResources().getColor(R.color.device_selected_color));
                groupsButton.setTextColor(getResources().getColor(R.color.device_unselected_color));
                // Reuses the existing adapter and only replaces its data, so the list view keeps
                // the same adapter instance.
                devicesAdapter.setDevices(Devices.getInstance().getGroups());
                titleText.setText(R.string.home_rooms);
                break;

            case R.id.lights_btn:
                lightsButton.setBackgroundColor(getResources().getColor(R.color.device_selected_color));
                lightsButton.setTextColor(getResources().getColor(R.color.device_unselected_color));
                groupsButton.setBackgroundColor(getResources().getColor(R.color.device_unselected_color));
                groupsButton.setTextColor(getResources().getColor(R.color.device_unselected_text_color));
                devicesAdapter.setDevices(loadDevices(featureType));
                titleText.setText(R.string.home_lights);
                break;
            default:
                break;
        }
    }

    /**
     * A type of 2 selects the actionable lights; any other value, including the -1 default,
     * selects the flagged lights.
     */
    private List<Light> loadDevices(int type) {
        return type == 2 ? Devices.getInstance().getActionableLights() : Devices.getInstance().getFlaggedLights();
    }

    @Override
    public String getTrackingName() {
        return "DynamicCurveDeviceSelectionScreen";
    }

}
