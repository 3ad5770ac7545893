/*
 * Lets the user pick which light, group or scene a schedule acts on, and hands that choice back to
 * the caller as an activity result. onCreate reads the Schedule from the launching intent.
 * setupViews builds the action bar, then picks the starting tab and list from the class of the
 * schedule's current device. The three tab listeners refill the same SchedulerDevicesListAdapter
 * in place. onBackPressed reads that adapter's selection to build the result, which carries the
 * chosen device's code.
 */
package com.lanvitix.lightify;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.adapter.SchedulerDevicesListAdapter;
import com.lanvitix.lightify.base.BaseActivity;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.logger.Logger;

public class SchedulerLightsActivity extends BaseActivity {

    /**
     * The four colors form two pairs: the selected tab gets SELECTED_BUTTON_COLOR with
     * SELECTED_TEXT_COLOR and the other two get the UNSELECTED pair. Every tab switch repaints all
     * three buttons so that exactly one looks selected.
     */
    public static final int SELECTED_BUTTON_COLOR = Color.parseColor("#FF6600");
    public static final int UNSELECTED_BUTTON_COLOR = Color.parseColor("#FFFFFF");
    public static final int UNSELECTED_TEXT_COLOR = Color.parseColor("#000000");
    public static final int SELECTED_TEXT_COLOR = Color.parseColor("#FFFFFF");

    private Button lightsButton;
    private Button groupsButton;
    private Button scenesButton;

    /**
     * Created once in setupViews and only refilled afterwards, so the list view, the tab listeners
     * and onBackPressed all work on the same instance. It stays null when the schedule's device
     * matches none of the three classes.
     */
    private SchedulerDevicesListAdapter devicesAdapter;
    private Schedule schedule;

    private TextView titleView;

    private Logger logger = new Logger(SchedulerLightsActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scheduler_lights);
        // Must run before setupViews, which reads schedule at once; the caller has to put a
        // Schedule under the "schedule" key.
        schedule = (Schedule) getIntent().getExtras().getSerializable("schedule");

        setupViews();
    }

    private void setupViews() {

        // Runs first because it assigns titleView, which every branch below writes to.
        setupActionBar();

        lightsButton = (Button) findViewById(R.id.lights_btn);
        lightsButton.setOnClickListener(new LightsBtnOnClickListener());

        scenesButton = (Button) findViewById(R.id.scenes_btn);
        scenesButton.setOnClickListener(new ScenesBtnOnClickListener());

        groupsButton = (Button) findViewById(R.id.groups_btn);
        groupsButton.setOnClickListener(new GroupsBtnOnClickListener());

        if (schedule.getDevice() != null) {
            // getClass() is compared with ==, so only these exact classes match. A device of any
            // other class leaves devicesAdapter null, the list gets no adapter, and back press
            // falls through to the default behavior.
            Class deviceClass = schedule.getDevice().getClass();
            if (deviceClass == Light.class) {
                lightsButton.setBackgroundColor(SELECTED_BUTTON_COLOR);
                lightsButton.setTextColor(SELECTED_TEXT_COLOR);
                groupsButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
                groupsButton.setTextColor(UNSELECTED_TEXT_COLOR);
                scenesButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
                scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);
                titleView.setText(R.string.home_lights);

                // The adapter gets the list for the matching tab and the schedule's current
                // device. Lights come from getActionableLights rather than from every known light.
                devicesAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance().getActionableLights(), schedule.getDevice());
            } else if (deviceClass == Group.class) {
                lightsButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
                lightsButton.setTextColor(UNSELECTED_TEXT_COLOR);
                groupsButton.setBackgroundColor(SELECTED_BUTTON_COLOR);
                groupsButton.setTextColor(SELECTED_TEXT_COLOR);
                scenesButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
                scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);
                titleView.setText(R.string.home_rooms);

                devicesAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance().getGroups(), schedule.getDevice());
            } else if (deviceClass == Scene.class) {
                // Unlike the other two branches, this one leaves the button colors as the layout
                // sets them and only changes the title.
                titleView.setText(R.string.home_scenes);

                devicesAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance().getScenes(), schedule.getDevice());
            }
        } else {
            // A schedule with no device yet opens on the scenes list, with null passed as the
            // current device.
            titleView.setText(R.string.home_scenes);

            devicesAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance().getScenes(), schedule.getDevice());
        }

        ListView devicesListView = (ListView) findViewById(R.id.scheduler_devices_list_view);
        devicesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection is kept by the adapter, not here; onBackPressed later asks it
                // through getSelectedDevice.
                devicesAdapter.selectDevice(view, i);

                logger.logInfo("SchedulerLightsActivity: Item clicked at position: " + i);
            }
        });

        devicesListView.setAdapter(devicesAdapter);

    }

    private void setupActionBar() {
        View v = MainApplication.inflateActionBar(this, R.layout.action_bar_scheduler);
        v.setBackgroundResource(R.color.white);

        titleView = (TextView) v.findViewById(R.id.scheduler_title);
        titleView.setTextColor(getResources().getColor(R.color.lanvitix_orange));
        titleView.setText(R.string.home_lights);

        TextView tvDone = (TextView) v.findViewById(R.id.scheduler_done_btn);
        // The done button is hidden, so a choice is confirmed only by going back through
        // onBackPressed.
        tvDone.setVisibility(View.GONE);

        ImageView tvBack = (ImageView) v.findViewById(R.id.scheduler_back_btn);
        tvBack.setOnClickListener(createBackClickListener());
    }

    /**
     * Each tab listener repaints the three buttons and reloads the one adapter through setLights,
     * whatever kind of device the tab shows. The groups tab pairs with the rooms title string.
     */
    private class LightsBtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            lightsButton.setBackgroundColor(SELECTED_BUTTON_COLOR);
            lightsButton.setTextColor(SELECTED_TEXT_COLOR);
            groupsButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
            groupsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            scenesButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
            scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);

            devicesAdapter.setLights(Devices.getInstance().getActionableLights());
            titleView.setText(R.string.home_lights);
        }
    }

    private class ScenesBtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            lightsButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
            lightsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            groupsButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
            groupsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            scenesButton.setBackgroundColor(SELECTED_BUTTON_COLOR);
            scenesButton.setTextColor(SELECTED_TEXT_COLOR);

            devicesAdapter.setLights(Devices.getInstance().getScenes());
            titleView.setText(R.string.home_scenes);
        }
    }

    private class GroupsBtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            lightsButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
            lightsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            groupsButton.setBackgroundColor(SELECTED_BUTTON_COLOR);
            groupsButton.setTextColor(SELECTED_TEXT_COLOR);
            scenesButton.setBackgroundColor(UNSELECTED_BUTTON_COLOR);
            scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);

            devicesAdapter.setLights(Devices.getInstance().getGroups());
            titleView.setText(R.string.home_rooms);
        }
    }

    @Override
    public void onBackPressed() {
        // Without an adapter there is no selection to report, so the default back behavior runs.
        if (devicesAdapter != null) {
            Intent resultIntent = new Intent();

            AbstractDevice selectedDevice = devicesAdapter.getSelectedDevice();
            // With nothing selected the result is still RESULT_OK, just without a "device_id"
            // extra, so the caller must check for the extra rather than the result code.
            if (selectedDevice != null) {
                resultIntent.putExtra("device_id", selectedDevice.getCode());
            }
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The toolbar back arrow goes through onBackPressed, so it returns the same result as the
     * system back key.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
    }
    @Override
    public String getTrackingName() {
        return "FeaturesDevicesSelectionScreen";
    }
}
