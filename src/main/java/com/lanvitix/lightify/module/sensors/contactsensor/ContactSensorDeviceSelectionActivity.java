/*
 * Lets the user pick one light, group (shown as rooms) or, when the caller allows it, scene, and
 * hands the chosen device's code back to the caller. onCreate reads the earlier selection and the
 * scene flag from the intent extras. setupViews then builds the action bar, wires the tab buttons,
 * chooses the first tab and list, and attaches one shared SchedulerDevicesListAdapter to the list.
 * The tab listeners recolor the buttons and refill that same adapter, and list clicks mark a
 * device in it. onBackPressed is reached by the system back key or the action bar back image, and
 * puts the adapter's selection into the result intent.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.lanvitix.lightify.base.BaseActivity;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.logger.Logger;

/**
 * Activity displays lights, scenes and groups and provide selection for one of them
 */
public class ContactSensorDeviceSelectionActivity extends BaseActivity {

    /**
     * Used only by the list item click handler to log the clicked position.
     */
    private Logger logger34 = new Logger(SchedulerLightsActivity.class);

    /**
     * These are color resource ids, not color values; every use resolves them through
     * ContextCompat.getColor. The same id serves as the unselected background and as the text
     * color of the selected tab.
     */
    public static final int selectedColor = R.color.device_selected_color;
    public static final int unselectedColor = R.color.device_unselected_color;
    public static final int unselectedTextColor = R.color.device_unselected_text_color;
    public static final int unselectedBackgroundColor = R.color.device_unselected_color;
    /**
     * Boolean extra key the caller sets to show the scenes tab; when it is absent, onCreate reads
     * false.
     */
    public static String SCENE_SELECTION_ALLOWED_EXTRA = "IS_SCENE_SELECTION_ALLOWED";
    /**
     * Comes from the "windowConfig" extra and is null when nothing was chosen before. Its exact
     * class picks the first tab, and it is handed to the adapter as the initial selection.
     */
    private AbstractDevice selectedDevice;
    private TextView titleView;
    private Button lightsBtn;
    private Button scenesBtn;
    private Button groupsBtn;
    /**
     * One adapter is shared by the list and all tab listeners, and tabs swap its content through
     * setLights. It stays null only when the incoming device's class is none of Light, Group or
     * Scene.
     */
    private SchedulerDevicesListAdapter devicesAdapter;
    private boolean sceneSelectionAllowed = false;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler_lights);
        Intent intent = getIntent();

        // The caller must pass extras, since they are read here without a null check.
        Bundle extras = intent.getExtras();
        //Previously selected device, if any
        selectedDevice = (AbstractDevice) extras.getSerializable("windowConfig");
        //whether scene option is needed in this view.
        sceneSelectionAllowed = extras.getBoolean(SCENE_SELECTION_ALLOWED_EXTRA, false);
        // setupViews reads both fields set above, so it must run after them.
        setupViews();
    }


    /**
     * setup views, such as the tab buttons and list view
     */
    private void setupViews() {
        // Must run first because it assigns titleView, which every branch below writes to.
        setupActionBar();

        lightsBtn = (Button) findViewById(R.id.lights_btn);
        lightsBtn.setOnClickListener(new LightsBtnOnClickListener(this));

        scenesBtn = (Button) findViewById(R.id.scenes_btn);

        // Without scene selection the scenes tab is hidden and gets no listener, so only the
        // lights and groups tabs can switch the list.
        if (!sceneSelectionAllowed) {
            scenesBtn.setVisibility(View.GONE);
            scenesBtn.setOnClickListener(null);
        } else {
            scenesBtn.setOnClickListener(new ScenesBtnOnClickListener(this));
        }


        groupsBtn = (Button) findViewById(R.id.groups_btn);
        groupsBtn.setOnClickListener(new GroupsBtnOnClickListener(this));

        // Matching uses == on the exact class, not instanceof, so a subclass of Light, Group or
        // Scene matches no branch and no adapter is created.
        if (selectedDevice != null) {
            Class className = selectedDevice.getClass();
            if (className == Light.class) {
                lightsBtn.setBackgroundColor(ContextCompat.getColor(this, selectedColor));
                lightsBtn.setTextColor(ContextCompat.getColor(this, unselectedColor));
                groupsBtn.setBackgroundColor(ContextCompat.getColor(this, unselectedBackgroundColor));
                groupsBtn.setTextColor(ContextCompat.getColor(this, unselectedTextColor));
                scenesBtn.setBackgroundColor(ContextCompat.getColor(this, unselectedBackgroundColor));
                scenesBtn.setTextColor(ContextCompat.getColor(this, unselectedTextColor));
                titleView.setText(R.string.home_lights);
                devicesAdapter = new SchedulerDevicesListAdapter(ContactSensorDeviceSelectionActivity.this,
                        Devices.getInstance().getActionableLights(), selectedDevice);
            } else if (className == Group.class) {
                lightsBtn.setBackgroundColor(ContextCompat.getColor(this, unselectedBackgroundColor));
                lightsBtn.setTextColor(ContextCompat.getColor(this, unselectedTextColor));
                groupsBtn.setBackgroundColor(ContextCompat.getColor(this, selectedColor));
                groupsBtn.setTextColor(ContextCompat.getColor(this, unselectedColor));
                scenesBtn.setBackgroundColor(ContextCompat.getColor(this, unselectedBackgroundColor));
                scenesBtn.setTextColor(ContextCompat.getColor(this, unselectedTextColor));
                titleView.setText(R.string.home_rooms);

                devicesAdapter = new SchedulerDevicesListAdapter(ContactSensorDeviceSelectionActivity.this,
                        Devices.getInstance().getGroups(), selectedDevice);
            } else if (className == Scene.class) {
                // The scene case sets the title and list but leaves the tab buttons in their
                // layout colors.
                titleView.setText(R.string.home_scenes);
                devicesAdapter = new SchedulerDevicesListAdapter(ContactSensorDeviceSelectionActivity.this,
                        Devices.getInstance().getScenes(), selectedDevice);
            }
        } else {
            // With no earlier selection, the first list is scenes when they are allowed and groups
            // otherwise.
            if (sceneSelectionAllowed) {//if scene option is required in view, default is scene list
                titleView.setText(R.string.home_scenes);
                devicesAdapter = new SchedulerDevicesListAdapter(ContactSensorDeviceSelectionActivity.this,
                        Devices.getInstance().getScenes(), selectedDevice);
            } else {//default rooms list
                titleView.setText(R.string.home_rooms);
                lightsBtn.setBackgroundColor(ContextCompat.getColor(this, unselectedBackgroundColor));
                lightsBtn.setTextColor(ContextCompat.getColor(this, unselectedTextColor));
                groupsBtn.setBackgroundColor(ContextCompat.getColor(this, selectedColor));
                groupsBtn.setTextColor(ContextCompat.getColor(this, unselectedColor));
                devicesAdapter = new SchedulerDevicesListAdapter(ContactSensorDeviceSelectionActivity.this,
                        Devices.getInstance().getGroups(), selectedDevice);
            }
        }

        // Clicks go to the adapter, which tracks the chosen device that onBackPressed later reads.
        ListView listView = (ListView) findViewById(R.id.scheduler_devices_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                devicesAdapter.selectDevice(view, position);
                logger34.logInfo("SchedulerLightsActivity: Item clicked at position: " + position);
            }
        });
        listView.setAdapter(devicesAdapter);
    }

    @Override
    public String getTrackingName() {
        return "FeaturesDevicesSelectionScreen";
    }


    /**
     * Setup a custom action bar
     */
    private void setupActionBar() {

        // Only the title view and back image are used from the inflated bar. The done button is
        // hidden, so going back is how the selection is returned.
        View actionBar = MainApplication.inflateLayout(this, R.layout.action_bar_scheduler);
        actionBar.setBackgroundResource(R.color.white);
        titleView = (TextView) actionBar.findViewById(R.id.scheduler_title);
        titleView.setTextColor(getResources().getColor(R.color.lanvitix_orange));

        TextView doneBUtton = (TextView) actionBar.findViewById(R.id.scheduler_done_btn);
        doneBUtton.setVisibility(View.GONE);
        ImageView backImageView = (ImageView) actionBar.findViewById(R.id.scheduler_back_btn);
        backImageView.setOnClickListener(createBackClickListener());
    }


    /**
     * Implement a back button handler
     */
    @Override
    public void onBackPressed() {
        // Whenever an adapter exists, the screen finishes with RESULT_OK even if nothing is
        // selected; the intent then has no "device_id" extra, so the caller must treat a missing
        // extra as no choice. Without an adapter the default back handling runs and no result is
        // set here.
        if (devicesAdapter != null) {
            Intent i = new Intent();
            AbstractDevice device = devicesAdapter.getSelectedDevice();
            if (device != null) {
                // Only the device's code travels back, not the device object.
                i.putExtra("device_id", device.getCode());
            }

            setResult(RESULT_OK, i);
            finish();
        } else {
            super.onBackPressed();
        }


    }

    /**
     * implement a back click listener
     *
     * @return a onclicklistener to be processed on onback button is clicked
     */
    private View.OnClickListener createBackClickListener() {
        // Routes the action bar back image through onBackPressed, so both ways out return the same
        // result.
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        };
    }

    /**
     * Shows actionable lights: highlights the lights tab, dims the other two and reloads the
     * shared adapter.
     */
    private class LightsBtnOnClickListener implements View.OnClickListener {

        LightsBtnOnClickListener(final Context context) {
            this.context = context;
        }

        /**
         * The activity itself, used only to resolve color resources.
         */
        private final Context context;

        @Override
        public void onClick(final View v) {
            lightsBtn.setBackgroundColor(ContextCompat.getColor(context, selectedColor));
            lightsBtn.setTextColor(ContextCompat.getColor(context, unselectedColor));
            groupsBtn.setBackgroundColor(ContextCompat.getColor(context, unselectedBackgroundColor));
            groupsBtn.setTextColor(ContextCompat.getColor(context, unselectedTextColor));
            scenesBtn.setBackgroundColor(ContextCompat.getColor(context, unselectedBackgroundColor));
            scenesBtn.setTextColor(ContextCompat.getColor(context, unselectedTextColor));

            // Replaces the adapter's content in place; the ListView keeps the adapter it was given
            // in setupViews.
            devicesAdapter.setLights(Devices.getInstance().getActionableLights());

            titleView.setText(R.string.home_lights);

        }
    }

    /**
     * Shows groups: highlights the groups tab, dims the others and reloads the shared adapter.
     */
    private class GroupsBtnOnClickListener implements View.OnClickListener {

        GroupsBtnOnClickListener(final Context context) {
            this.context = context;
        }

        private final Context context;

        @Override
        public void onClick(final View v) {
            lightsBtn.setBackgroundColor(ContextCompat.getColor(context, unselectedBackgroundColor));
            lightsBtn.setTextColor(ContextCompat.getColor(context, unselectedTextColor));
            groupsBtn.setBackgroundColor(ContextCompat.getColor(context, selectedColor));
            groupsBtn.setTextColor(ContextCompat.getColor(context, unselectedColor));
            scenesBtn.setBackgroundColor(ContextCompat.getColor(context, unselectedBackgroundColor));
            scenesBtn.setTextColor(ContextCompat.getColor(context, unselectedTextColor));

            devicesAdapter.setLights(Devices.getInstance().getGroups());

            // Groups are titled as rooms, matching the default list in setupViews.
            titleView.setText(R.string.home_rooms);

        }

    }

    /**
     * Attached only when sceneSelectionAllowed is true, so it never runs for a hidden scenes tab.
     */
    private class ScenesBtnOnClickListener implements View.OnClickListener {

        ScenesBtnOnClickListener(final Context context) {
            this.context = context;
        }

        private final Context context;

        @Override
        public void onClick(final View v) {
            lightsBtn.setBackgroundColor(ContextCompat.getColor(context, unselectedBackgroundColor));
            lightsBtn.setTextColor(ContextCompat.getColor(context, unselectedTextColor));
            groupsBtn.setBackgroundColor(ContextCompat.getColor(context, unselectedBackgroundColor));
            groupsBtn.setTextColor(ContextCompat.getColor(context, unselectedTextColor));
            scenesBtn.setBackgroundColor(ContextCompat.getColor(context, selectedColor));
            scenesBtn.setTextColor(ContextCompat.getColor(context, unselectedColor));

            devicesAdapter.setLights(Devices.getInstance().getScenes());

            titleView.setText(R.string.home_scenes);

        }

    }
}
