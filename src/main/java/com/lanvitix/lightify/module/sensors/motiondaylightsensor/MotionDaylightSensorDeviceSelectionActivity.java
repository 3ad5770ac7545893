/*
 * Lets the user pick one light, group or scene as the target of a motion/daylight sensor rule and
 * hands that choice back to the calling screen. onCreate reads the preselected device, whether
 * scenes may be offered and a mode value from the launching intent, then initViews picks the
 * starting tab, title and list contents from them. The three tab buttons share one
 * SchedulerDevicesListAdapter and swap its data source, and the adapter also tracks the clicked
 * item. Leaving the screen by the system back key or the action bar back arrow goes through
 * onBackPressed, which returns RESULT_OK with the selected device's model under "device_id".
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import android.app.Activity;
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

public class MotionDaylightSensorDeviceSelectionActivity extends BaseActivity {

    /**
     * The selected tab gets selectedColorRes as its background and the unselected background
     * colour as its text colour, so its colours are inverted; unselectedBackgroundColorRes points
     * at the same resource as unselectedColorRes.
     */
    public static final int selectedColorRes = R.color.device_selected_color;
    public static final int unselectedColorRes = R.color.device_unselected_color;
    public static final int unselectedTextColorRes = R.color.device_unselected_text_color;
    public static final int unselectedBackgroundColorRes = R.color.device_unselected_color;

    /**
     * Keys for the launching intent's extras; the preselected device itself is read under the
     * literal key "windowConfig".
     */
    public static String SCENE_SELECTION_ALLOWED_KEY = "IS_SCENE_SELECTION_ALLOWED";
    public static String MODE_KEY = "MODE";

    private TextView titleView;
    private Button lightsButton;
    private Button scenesButton;
    private Button groupsButton;

    private SchedulerDevicesListAdapter adapter;
    /**
     * Device preselected by the caller, or null; its exact class decides which tab opens first and
     * is also handed to the adapter.
     */
    private AbstractDevice device;
    private Logger logger = new Logger(SchedulerLightsActivity.class);
    private boolean sceneSelectionAllowed = false;

    /**
     * Stays -1 when the intent carries no MODE extra, and is passed to the adapter via setRuleId.
     */
    private int mode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler_lights);

        // The launching intent is expected to carry extras, since every read below goes through
        // this bundle.
        final Bundle extras = getIntent().getExtras();

        device = (AbstractDevice) extras.getSerializable("windowConfig");
        sceneSelectionAllowed = extras.getBoolean(SCENE_SELECTION_ALLOWED_KEY, false);
        mode = extras.getInt(MODE_KEY, -1);

        // initViews branches on device and sceneSelectionAllowed, so it has to run after both have
        // been read from the extras.
        initViews();
    }

    private void initViews() {
        // setupActionBar assigns titleView, which every branch below writes to, so it must run
        // before them.
        setupActionBar();
        lightsButton = (Button) findViewById(R.id.lights_btn);
        lightsButton.setOnClickListener(new LightsBtnOnClickListener(this));
        scenesButton = (Button) findViewById(R.id.scenes_btn);

        // With scenes not allowed, the scenes tab is removed from the layout and loses its
        // listener, leaving only lights and groups.
        if (!sceneSelectionAllowed) {
            scenesButton.setVisibility(Button.GONE);
            scenesButton.setOnClickListener(null);
        } else {
            scenesButton.setOnClickListener(new ScenesBtnOnClickListener(this));
        }

        groupsButton = (Button) findViewById(R.id.groups_btn);
        groupsButton.setOnClickListener(new GroupsBtnOnClickListener(this));

        // Uses exact class equality, so a subclass of Light, Group or Scene matches none of these
        // branches. For example, a preselected Group highlights the groups tab, sets the rooms
        // title and fills the list with Devices.getGroups().
        if (device != null) {
            if (device.getClass() == Light.class) {
                lightsButton.setBackgroundColor(ContextCompat.getColor(this,
                        selectedColorRes));
                lightsButton.setTextColor(ContextCompat.getColor(this,
                        unselectedColorRes));

                groupsButton.setBackgroundColor(ContextCompat.getColor(this,
                        unselectedColorRes));
                groupsButton.setTextColor(ContextCompat.getColor(this,
                        unselectedTextColorRes));

                scenesButton.setBackgroundColor(ContextCompat.getColor(this,
                        unselectedColorRes));
                scenesButton.setTextColor(ContextCompat.getColor(this,
                        unselectedTextColorRes));

                titleView.setText(R.string.home_lights);
                adapter = new SchedulerDevicesListAdapter(this,
                        Devices.getInstance().getActionableLights(), device);
            } else if (device.getClass() == Group.class) {
                lightsButton.setBackgroundColor(ContextCompat.getColor(this,
                        unselectedColorRes));
                lightsButton.setTextColor(ContextCompat.getColor(this,
                        unselectedTextColorRes));

                groupsButton.setBackgroundColor(ContextCompat.getColor(this,
                        selectedColorRes));
                groupsButton.setTextColor(ContextCompat.getColor(this,
                        unselectedColorRes));

                scenesButton.setBackgroundColor(ContextCompat.getColor(this,
                        unselectedColorRes));
                scenesButton.setTextColor(ContextCompat.getColor(this,
                        unselectedTextColorRes));
                titleView.setText(R.string.home_rooms);
                adapter = new SchedulerDevicesListAdapter(this,
                        Devices.getInstance().getGroups(), device);
            } else if (device.getClass() == Scene.class) {
                // For a preselected scene the button colours are left as the layout defines them;
                // only the title and the list are set.
                titleView.setText(R.string.home_scenes);
                adapter = new SchedulerDevicesListAdapter(this,
                        Devices.getInstance().getScenes(), device);
            }
        } else {
            // With nothing preselected, the screen opens on scenes when they are allowed and on
            // groups otherwise, and the adapter receives a null device.
            if (sceneSelectionAllowed) {
                titleView.setText(R.string.home_scenes);
                adapter = new SchedulerDevicesListAdapter(this,
                        Devices.getInstance().getScenes(), device);
            } else {
                titleView.setText(R.string.home_rooms);
                lightsButton.setBackgroundColor(ContextCompat.getColor(this,
                        unselectedColorRes));
                lightsButton.setTextColor(ContextCompat.getColor(this,
                        unselectedTextColorRes));

                groupsButton.setBackgroundColor(ContextCompat.getColor(this,
                        selectedColorRes));
                groupsButton.setTextColor(ContextCompat.getColor(this,
                        unselectedColorRes));
                adapter = new SchedulerDevicesListAdapter(this,
                        Devices.getInstance().getGroups(), device);
            }
        }

        // init the list view
        final ListView list = (ListView) findViewById(R.id.scheduler_devices_list_view);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter handles both the selection and its highlighting, and onBackPressed
                // later reads that selection back from it.
                adapter.selectDevice(view, position);
                logger.logInfo("SchedulerLightsActivity: Item clicked at position: " + position);
            }
        });

        // Runs after the branches above, because only they create the adapter.
        adapter.setRuleId(mode);

        // set the adapter
        list.setAdapter(adapter);

    }

    /**
     * Installs the custom action bar with a white background and an orange title, hides its done
     * button and routes its back arrow through onBackPressed.
     */
    private void setupActionBar() {
        final View view = MainApplication.setCustomActionBar(this, R.layout.action_bar_scheduler);
        view.setBackgroundResource(R.color.white);
        titleView = (TextView) view.findViewById(R.id.scheduler_title);
        titleView.setTextColor(getResources().getColor(
                R.color.lanvitix_orange));
        final TextView nextButton = (TextView) view.findViewById(R.id.scheduler_done_btn);
        nextButton.setVisibility(View.GONE);

        final ImageView backButton = (ImageView) view .findViewById(R.id.scheduler_back_btn);
        backButton.setOnClickListener(createBackClickListener());
    }

    @Override
    public void onBackPressed() {
        // Once the adapter exists, leaving always reports RESULT_OK, even when nothing was picked;
        // the default back handling runs only when no adapter was created.
        if(adapter != null) {
            Intent returnIntent = new Intent();

            AbstractDevice selectedDevice = adapter.getSelectedDevice();
            // Without a selection the result intent carries no "device_id" extra, so the caller
            // must handle that key being absent.
            if (selectedDevice != null) {
                returnIntent.putExtra("device_id", selectedDevice.getModel());
            }
            setResult(Activity.RESULT_OK,returnIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Makes the action bar arrow behave exactly like the system back key, so both paths return the
     * same result.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
				onBackPressed();
            }
        };
    }


    /**
     * Switches to the lights tab: it highlights this button, resets the other two to the
     * unselected colours, loads the actionable lights into the shared adapter and retitles the
     * screen. The groups and scenes listeners below follow the same steps with their own lists and
     * titles.
     */
    private class LightsBtnOnClickListener implements View.OnClickListener {

        private final Context context;

        LightsBtnOnClickListener(final Context context) {
            this.context = context;
        }

        @Override
        public void onClick(final View v) {
            lightsButton.setBackgroundColor(ContextCompat.getColor(context,
                    selectedColorRes));
            lightsButton.setTextColor(ContextCompat.getColor(context,
                    unselectedColorRes));

            groupsButton.setBackgroundColor(ContextCompat.getColor(
                    context, unselectedColorRes));
            groupsButton.setTextColor(ContextCompat.getColor(context,
                    unselectedTextColorRes));

            scenesButton.setBackgroundColor(ContextCompat.getColor(context,
                    unselectedColorRes));
            scenesButton.setTextColor(ContextCompat.getColor(context,
                    unselectedTextColorRes));
            // setLights is the one call that swaps the adapter's data, whether the list holds
            // lights, groups or scenes.
            adapter.setLights(Devices.getInstance()
                    .getActionableLights());

            titleView.setText(R.string.home_lights);
        }
    }

    private class GroupsBtnOnClickListener implements View.OnClickListener {

        private final Context context;

        GroupsBtnOnClickListener(final Context context) {
            this.context = context;
        }

        @Override
        public void onClick(final View v) {
            lightsButton.setBackgroundColor(ContextCompat.getColor(context,
                    unselectedColorRes));
            lightsButton.setTextColor(ContextCompat.getColor(context,
                    unselectedTextColorRes));

            groupsButton.setBackgroundColor(ContextCompat.getColor(context,
                    selectedColorRes));
            groupsButton.setTextColor(ContextCompat.getColor(context,
                    unselectedColorRes));

            scenesButton.setBackgroundColor(ContextCompat.getColor(context,
                    unselectedColorRes));
            scenesButton.setTextColor(ContextCompat.getColor(context,
                    unselectedTextColorRes));
            adapter.setLights(Devices.getInstance().getGroups());

            titleView.setText(R.string.home_rooms);
        }
    }

    private class ScenesBtnOnClickListener implements View.OnClickListener {

        private final Context context;

        ScenesBtnOnClickListener(final Context context) {
            this.context = context;
        }

        @Override
        public void onClick(final View v) {
            lightsButton.setBackgroundColor(ContextCompat.getColor(context,
                    unselectedColorRes));
            lightsButton.setTextColor(ContextCompat.getColor(context,
                    unselectedTextColorRes));

            groupsButton.setBackgroundColor(ContextCompat.getColor(context,
                    unselectedColorRes));
            groupsButton.setTextColor(ContextCompat.getColor(context,
                    unselectedTextColorRes));

            scenesButton.setBackgroundColor(ContextCompat.getColor(context,
                    selectedColorRes));
            scenesButton.setTextColor(ContextCompat.getColor(context,
                    unselectedColorRes));
            adapter.setLights(Devices.getInstance().getScenes());

            titleView.setText(R.string.home_scenes);
        }
    }


    /**
     * Name under which this screen is reported to tracking.
     */
    @Override
    public String getTrackingName() {
        return "FeaturesDevicesSelectionScreen";
    }

}
