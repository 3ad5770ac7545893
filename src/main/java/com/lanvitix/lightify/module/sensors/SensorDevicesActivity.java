/*
 * Lets the user pick the light, group or scene that a motion sensor rule acts on. onCreate reads
 * the rule, the scene flag and a mode from the intent extras. setupTabs then builds the action
 * bar, wires the three tab buttons and fills a SchedulerDevicesListAdapter with the list that
 * matches the rule's current device. Tab clicks swap the adapter's list and the highlight, and row
 * clicks mark a selection in the adapter. Leaving by the back key or the back arrow returns
 * RESULT_OK, with the chosen device's code under EXTRA_DEVICE_ID when one is selected.
 */
package com.lanvitix.lightify.module.sensors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SchedulerLightsActivity;
import com.lanvitix.lightify.adapter.SchedulerDevicesListAdapter;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.logger.Logger;

public class SensorDevicesActivity extends Activity {

    /**
     * Log entries carry SchedulerLightsActivity's class as their tag, not this activity's.
     */
    private Logger logger = new Logger(SchedulerLightsActivity.class);

    /**
     * Intent extra keys read in onCreate. A missing scene flag reads as false and a missing mode
     * as -1.
     */
    public static String EXTRA_IS_SCENE_SELECTION_ALLOWED = "IS_SCENE_SELECTION_ALLOWED";
    public static String EXTRA_MODE = "MODE";


    /**
     * Background and text colours for the highlighted tab and for the other tabs; each tab
     * listener sets all three buttons from these four values.
     */
    public static final int SELECTED_BG_COLOR = Color.parseColor("#FF6600");
    public static final int UNSELECTED_BG_COLOR = Color.parseColor("#FFFFFF");
    public static final int UNSELECTED_TEXT_COLOR = Color.parseColor("#000000");
    public static final int SELECTED_TEXT_COLOR = Color.parseColor("#FFFFFF");
    private SchedulerDevicesListAdapter listAdapter;

    private MotionSensorDeviceRule rule;

    private TextView titleView;

    private boolean sceneSelectionAllowed = false;

    /**
     * Stays -1 when the caller sends no mode, and is handed to the adapter through setRuleId.
     */
    private int mode = -1;

    private Button lightsButton;
    private Button scenesButton;
    private Button groupsButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler_lights);
        Bundle extras = getIntent().getExtras();

        // The caller must supply extras holding a MotionSensorDeviceRule under EXTRA_SENSOR_ITEM.
        // Without extras, getExtras returns null and this line throws.
        rule = (MotionSensorDeviceRule) extras.getSerializable(SensorConstants.EXTRA_SENSOR_ITEM);
        sceneSelectionAllowed = extras.getBoolean(EXTRA_IS_SCENE_SELECTION_ALLOWED ,false);
        mode = extras.getInt(EXTRA_MODE ,-1);
        setupTabs();
    }

    private void setupTabs() {
        // Must run first, because it assigns titleView, which every branch below writes to.
        setupActionBar();

        lightsButton = (Button) findViewById(R.id.lights_btn);
        lightsButton.setOnClickListener(new LightsBtnOnClickListener());

        scenesButton = (Button) findViewById(R.id.scenes_btn);
        // Without scene permission the scenes tab is hidden and has no listener, so the user
        // cannot switch to scenes by tab.
        if (!sceneSelectionAllowed) {
            scenesButton.setVisibility(View.GONE);
            scenesButton.setOnClickListener(null);
        } else {
            scenesButton.setOnClickListener(new ScenesBtnOnClickListener());
        }

        groupsButton = (Button) findViewById(R.id.groups_btn);
        groupsButton.setOnClickListener(new GroupsBtnOnClickListener());


        // select the tab matching the rule's current device
        if (rule.getDevice() != null) {
            // Matches the exact runtime class. Each branch builds the adapter with the matching
            // list and the rule's device as the current choice; the scene branch leaves the button
            // colours as they were.
            Class clazz = rule.getDevice().getClass();
            if (clazz == Light.class) {
                lightsButton.setBackgroundColor(SELECTED_BG_COLOR);
                lightsButton.setTextColor(SELECTED_TEXT_COLOR);
                groupsButton.setBackgroundColor(UNSELECTED_BG_COLOR);
                groupsButton.setTextColor(UNSELECTED_TEXT_COLOR);
                scenesButton.setBackgroundColor(UNSELECTED_BG_COLOR);
                scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);
                titleView.setText(R.string.home_lights);

                listAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance()
                        .getActionableLights(), rule.getDevice());

            } else if (clazz == Group.class) {
                lightsButton.setBackgroundColor(UNSELECTED_BG_COLOR);
                lightsButton.setTextColor(UNSELECTED_TEXT_COLOR);
                groupsButton.setBackgroundColor(SELECTED_BG_COLOR);
                groupsButton.setTextColor(SELECTED_TEXT_COLOR);
                scenesButton.setBackgroundColor(UNSELECTED_BG_COLOR);
                scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);
                titleView.setText(R.string.home_rooms);

                listAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance()
                        .getGroups(), rule.getDevice());
            } else if(clazz == Scene.class){
                titleView.setText(R.string.home_scenes);
                listAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance()
                .getScenes(), rule.getDevice());
            }
        } else {
            // With no device yet, the scenes list opens when scenes are allowed and the groups
            // list otherwise; in both cases the adapter gets a null current device.
            if (sceneSelectionAllowed) {
                titleView.setText(R.string.home_scenes);

                listAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance()
                        .getScenes(), rule.getDevice());
            } else {
                titleView.setText(R.string.home_rooms);

                lightsButton.setBackgroundColor(UNSELECTED_BG_COLOR);
                lightsButton.setTextColor(UNSELECTED_TEXT_COLOR);
                groupsButton.setBackgroundColor(SELECTED_BG_COLOR);
                groupsButton.setTextColor(SELECTED_TEXT_COLOR);
                listAdapter = new SchedulerDevicesListAdapter(this, Devices.getInstance()
                        .getGroups(), rule.getDevice());
            }
        }
        final ListView listView = (ListView) findViewById(R.id.scheduler_devices_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter records the selection from the clicked row; onBackPressed reads it
                // later through getSelectedDevice.
                listAdapter.selectDevice(view, position);
                logger.logInfo(
                        ": Item clicked at position: " + position);
            }
        });


        // The rule mode reaches the adapter before the adapter is attached to the list view.
        listAdapter.setRuleId(mode);
        listView.setAdapter(listAdapter);
    }

    private void setupActionBar() {
        // The done button is hidden, leaving the back arrow, which calls onBackPressed, as the
        // control that returns a selection.
        final View abView = MainApplication.inflateActionBar(this, R.layout.action_bar_scheduler);
        abView.setBackgroundResource(R.color.white);
        titleView = (TextView) abView.findViewById(R.id.scheduler_title);
        titleView.setTextColor(getResources().getColor(R.color.lanvitix_orange));
        titleView.setText(R.string.home_lights);
        TextView done_btn = (TextView) abView.findViewById(R.id.scheduler_done_btn);
        done_btn.setVisibility(View.GONE);

        ImageView back_btn = (ImageView) abView.findViewById(R.id.scheduler_back_btn);
        back_btn.setOnClickListener(createBackClickListener());
    }

    @Override
    public void onBackPressed() {
        // Back acts as confirm: RESULT_OK is sent even with nothing selected, and then the intent
        // has no EXTRA_DEVICE_ID. Only when no adapter was built does the default back handling
        // run.
        if (listAdapter != null) {
            final Intent intent = new Intent();
            if(listAdapter.getSelectedDevice() != null) {
                intent.putExtra(SensorConstants.EXTRA_DEVICE_ID, listAdapter.getSelectedDevice().getCode());
            }
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        };
    }

    /**
     * Each tab listener highlights its own button, resets the other two and replaces the adapter's
     * list through setLights, whatever device kind the list holds; the title follows the tab.
     */
    private class LightsBtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            lightsButton.setBackgroundColor(SELECTED_BG_COLOR);
            lightsButton.setTextColor(SELECTED_TEXT_COLOR);
            groupsButton.setBackgroundColor(UNSELECTED_BG_COLOR);
            groupsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            scenesButton.setBackgroundColor(UNSELECTED_BG_COLOR);
            scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);

            listAdapter.setLights(Devices.getInstance().getActionableLights());
            titleView.setText(R.string.home_lights);
        }
    }

    private class ScenesBtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            lightsButton.setBackgroundColor(UNSELECTED_BG_COLOR);
            lightsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            groupsButton.setBackgroundColor(UNSELECTED_BG_COLOR);
            groupsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            scenesButton.setBackgroundColor(SELECTED_BG_COLOR);
            scenesButton.setTextColor(SELECTED_TEXT_COLOR);

            // Scenes also load through setLights; this listener is attached only when scene
            // selection is allowed.
            listAdapter.setLights(Devices.getInstance().getScenes());
            titleView.setText(R.string.home_scenes);

        }
    }

    private class GroupsBtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            lightsButton.setBackgroundColor(UNSELECTED_BG_COLOR);
            lightsButton.setTextColor(UNSELECTED_TEXT_COLOR);
            groupsButton.setBackgroundColor(SELECTED_BG_COLOR);
            groupsButton.setTextColor(SELECTED_TEXT_COLOR);
            scenesButton.setBackgroundColor(UNSELECTED_BG_COLOR);
            scenesButton.setTextColor(UNSELECTED_TEXT_COLOR);

            listAdapter.setLights(Devices.getInstance().getGroups());
            titleView.setText(R.string.home_rooms);
        }
    }
}
