/*
 * Shows one motion and daylight sensor: its name, battery, temperature and brightness, plus the
 * rules stored in its activity slots, and lets the user rename it and add, edit or delete rules.
 * onCreate looks the device up from the intent's "device" extra. onResume registers for
 * periodic-update broadcasts and rebuilds the screen through loadRules, onSuccess and setupViews,
 * in that order, because setupViews and findFreeSlot read the sensorRules list that loadRules
 * fills. Each broadcast, and each OK result from the configuration screen, fetches the device
 * again and repeats the rebuild, or closes the screen if the device is gone. Renaming runs on a
 * background Task that waits for the cloud callback.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.WebviewActivity;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.SensorConfigurationActivity;
import com.lanvitix.lightify.module.sensors.SensorRuleAdapter;
import com.lanvitix.lightify.module.sensors.SensorUtils;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.PixelUtil;
import com.lanvitix.lightify.utils.UiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MotionDaylightSensorOverviewActivity extends LightifyActivity implements View.OnClickListener, PeriodicUpdateReceivedListener {

    /**
     * Request code shared by the add and edit launches, so onActivityResult can tell that a
     * configuration screen has returned.
     */
    private static final int ADD_OR_EDIT_ACTIVITY_REQUEST_CODE = 12;
    /**
     * Broadcast action that PeriodicUpdateReceiver listens for; onResume registers for it and
     * onPause unregisters.
     */
    private static final String PERIODIC_UPDATE_COMPLETED = "com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED";
    private ListView ruleListView;
    private SensorRuleAdapter ruleAdapter;
    private BroadcastReceiver periodicUpdateReceiver;
    private TextView addRuleButton;
    /**
     * Sensor being shown; onCreate sets it and onPeriodicUpdateReceived replaces it. A null value
     * makes onResume finish the screen.
     */
    private Light device;
    private TextView batteryText;
    /**
     * Rules built by loadRules from the device's raw config, keeping only endpoints whose slot is
     * in use. The list adapter and findFreeSlot both read it.
     */
    private List<SensorDeviceRule> sensorRules;
    private ImageView heroImage;

    /**
     * Default dim window, 06:00 to 22:00, used only to seed a new rule in onClick.
     */
    private int startHour = 6;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;
    private EditText nameField;
    private SeekBar brightnessSeekBar;

    private Dialog infoDialog;

    private Logger logger = new Logger(MotionDaylightSensorOverviewActivity.this.getClass());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout before setupActionBar looks up views inside it. The device lookup
        // uses the MAC address passed in the "device" extra.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_motiondaylightsensor_overview);
        setupActionBar();
        String macAddress = getIntent().getExtras().getString("device");
        device = Devices.getInstance().findLight(macAddress);
    }

    /**
     * Sets up the name field so it does not take focus or raise the keyboard until the user
     * touches it, and so Done or Enter sends the new name to renameSensor.
     */
    private void onSuccess() {
        nameField = (EditText) findViewById(R.id.sensor_name);
        // The field shows getMacAddress; the rename success callback writes the new name back
        // through setMacAddress.
        if (device != null) {
            nameField.setText(device.getMacAddress());
        }
        nameField.setFocusable(false);
        nameField.setFocusableInTouchMode(false);
        nameField.clearFocus();
        nameField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is turned on only when the field is touched. Returning false lets the
                // normal touch handling go on, so that same touch focuses the field.
                MotionDaylightSensorOverviewActivity.this.nameField.setFocusable(true);
                MotionDaylightSensorOverviewActivity.this.nameField.setFocusableInTouchMode(true);
                return false;
            }
        });

        nameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Accepts either the IME Done action or a hardware Enter key-down. An Enter key-up
                // alone is not handled.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    KeypadUtil.hideKeypadForView(nameField);
                    renameSensor(nameField.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });
        // Puts the cursor after the last character, so a name of 12 characters gets the cursor at
        // position 12.
        int pos = nameField.getText().length();
        nameField.setSelection(pos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK. A cancelled or data-less return leaves the screen as it
        // was; otherwise it refreshes as if a periodic update had come in.
        if (requestCode == ADD_OR_EDIT_ACTIVITY_REQUEST_CODE && resultCode == -1 && data != null) {
            onPeriodicUpdateReceived();
        }
    }

    /**
     * Checks the gateway first. When it is offline, a toast is shown and the field goes back to
     * the stored name. An empty name is not sent; the field is filled with the default light name
     * and the hex address instead. Any other text starts SensorRenameTask.
     */
    protected void renameSensor(String text) {
        if (Devices.getInstance().getGateway().isOnline()) {
            if (TextUtils.isEmpty(text)) {
                String name = String.format("%s %s", getResources().getString(R.string.light_name_default), device.getHexAddress());
                nameField.setText(name);
            } else {
                new SensorRenameTask(MotionDaylightSensorOverviewActivity.this, text).execute();
            }
        } else {
            ToastFactory.makeShortToast(R.string.gateway_is_offline).show();
            nameField.setText(device.getMacAddress());
        }
        // Runs on every path, so the field gives up focus and the keyboard state resets, but the
        // field stays focusable for the next edit.
        nameField.clearFocus();
        nameField.setFocusable(true);
        nameField.setFocusableInTouchMode(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.logInfo("Resume::");
        // The receiver is registered before the null-device check. onPause therefore always has a
        // registered receiver to remove, even when finish() runs here.
        IntentFilter periodicFilter = new IntentFilter(PERIODIC_UPDATE_COMPLETED);
        if (null == periodicUpdateReceiver) {
            periodicUpdateReceiver = new PeriodicUpdateReceiver(this);
        }
        MainApplication.getInstance().registerReceiver(this.periodicUpdateReceiver, periodicFilter);
        if (device == null) {
            finish();
            return;
        }
        // Order matters: loadRules must fill sensorRules before setupViews gives the list to the
        // adapter and calls findFreeSlot.
        loadRules();
        onSuccess();
        setupViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so broadcasts only reach a resumed screen.
        MainApplication.getInstance().unregisterReceiver(this.periodicUpdateReceiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_activity:
                // Adding needs the sensor online and a free slot. The new rule is built here and
                // passed to the configuration screen, together with its slot number, as the
                // "sensor_rule" extra.
                if (device.isOnline()) {
                    // findFreeSlot scans the slots again on each call. Here it is called three
                    // times, and every call gives the same answer because neither the slots nor
                    // the rules change in between.
                    if (-1 == findFreeSlot()) {
                        ToastFactory.showShortToast(R.string.lbl_sensor_rule_slots_full);

                    } else {
                        Intent intent = new Intent(MotionDaylightSensorOverviewActivity.this, MotionDaylightSensorConfigurationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("device", device.getModel());
                        bundle.putInt("activity_slot_number", findFreeSlot());

                        MotionDaylightSensorRule rule = new MotionDaylightSensorRule();
                        rule.setLabel(device.getCode());
                        rule.setEndpointId(findFreeSlot());
                        rule.setEnabled(true);
                        rule.setDimStartHour(startHour);
                        rule.setDimStartMinute(startMinute);
                        rule.setDimEndHour(endHour);
                        rule.setDimEndMinute(endMinute);
                        rule.setColorTemperature(device.getBrightness());
                        rule.setDescription(getString(R.string.prefix_activity_rule_name) + " " + 2);
                        // Starting values for a new rule: transition 90, light threshold 10,
                        // brightness level -1, and the dim window from the default fields.
                        rule.setTransitionTime(90);
                        rule.setLightThreshold(10);
                        rule.setColorTemperature(229);
                        rule.setBrightnessLevel(-1);
                        bundle.putSerializable("sensor_rule", rule);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, ADD_OR_EDIT_ACTIVITY_REQUEST_CODE);
                        overridePendingTransition(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_left);
                    }
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
                break;
            case R.id.info_button:
                // Opens the info dialog. Its user-guide button closes the dialog before it starts
                // WebviewActivity with the document extras.
                infoDialog = DialogFactory.showVacationInfoDialogWithCancel("Info for sensor", MotionDaylightSensorOverviewActivity.this,
                        R.string.daylight_motion_sensor_info_title, -1, R.string.daylight_sensor_info_description,
                        R.string.user_guide_title, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                infoDialog.dismiss();

                                Intent intent = new Intent(MotionDaylightSensorOverviewActivity.this, WebviewActivity.class);
                                intent.putExtra("url", "");
                                intent.putExtra("feautre", 8);
                                intent.putExtra("isDocument", true);
                                intent.putExtra("title", getString(R.string.user_guide_title));
                                startActivity(intent);
                            }
                        });

                // Logs the info-screen event under the same label that was passed to the dialog.
                TrackerFactory.getTracker().trackEvent("Info for sensor");
                break;
        }
    }

    @Override
    public void onPeriodicUpdateReceived() {
        logger.logWarning("periodic update::");
        if (device != null) {
            String name = device.getCode();
            device = Devices.getInstance().getLightById(name);
            if (device != null) {
                loadRules();
                // When the name field has focus, onSuccess is skipped so a rename in progress is
                // not overwritten by the stored name.
                if (nameField != null && !nameField.hasFocus())
                    onSuccess();
                setupViews();
            } else {
                finish();
            }
        }
    }

    /**
     * Shows the battery percentage with an icon picked by the status value. Status -1 and any
     * value not listed hide both the percentage and the warning.
     */
    private void updateBatteryIndicator() {
        int percent = device.getBatteryInfo().getPercentage();
        int status = device.getBatteryInfo().getStatus();

        // For example, percent 75 with status 4 shows "75%" with battery_status_03 above it.
        // Status 1 replaces the text with a blank, shows battery_status_01 and shows the
        // low-battery warning.
        batteryText.setText(percent + "%");
        batteryText.setCompoundDrawablePadding(PixelUtil.dpToPx(this, 8.0f));
        batteryText.setVisibility(View.VISIBLE);
        TextView batteryWarnText = (TextView) findViewById(R.id.tv_battery_warning);
        // The warning is hidden first, so only the status 1 case makes it visible.
        batteryWarnText.setVisibility(View.GONE);
        switch (status) {
            case -1:
                batteryText.setVisibility(View.GONE);
                batteryWarnText.setVisibility(View.GONE);
                break;
            case 8:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_04, 0, 0);
                break;
            case 4:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_03, 0, 0);
                break;
            case 2:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_02, 0, 0);
                break;
            case 1:
                batteryText.setText(" ");
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_01, 0, 0);
                batteryWarnText.setVisibility(View.VISIBLE);
                batteryWarnText.setText(getString(R.string.sensor_battery_warning));
                break;
            case 0:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_05, 0, 0);
                break;
            default:
                batteryText.setVisibility(View.GONE);
                batteryWarnText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns a 1-based slot number, or -1 when there is none. Slot i+1 is free if its entry in
     * getActivitySlots is 0, or if no loaded rule has that endpoint id. Example: slots [1, 1, 0]
     * with rules for endpoints 1 and 2 gives 3. With an empty slot list it returns -1, which greys
     * out the add button.
     */
    private int findFreeSlot() {

        for (int i = 0; i < device.getActivitySlots().size(); i++) {
            logger.logInfo("Activity Slot number" + String.valueOf(device.getActivitySlots().get(i)));
            if (device.getActivitySlots().get(i) != 0 && hasRuleInSlot(i + 1)) {
                continue;
            } else {
                return i + 1;
            }
        }

        return -1;
    }

    /**
     * Matches on endpoint id, which loadRules takes from the endpoint's sensor id, so slot numbers
     * and endpoint ids share the same 1-based scale.
     */
    private boolean hasRuleInSlot(int slotNumber) {
        for (SensorDeviceRule rule : sensorRules) {
            if (rule.getEndpointId() == slotNumber)
                return true;
        }
        return false;
    }

    /**
     * Builds sensorRules from the device's parsed raw config. The list is always replaced with a
     * new one, so a null config or an empty endpoint list leaves it empty and not null.
     */
    private void loadRules() {

        if (device == null) {
            return;
        }

        MotionDaylightSensorCloudDeviceConfig config = (MotionDaylightSensorCloudDeviceConfig) device.getConfigParser().parse(device.getRawConfig());

        sensorRules = new ArrayList<SensorDeviceRule>();

        if (config != null) {

            List<MotionDaylightSensorEndpoint> endpoints = config.getEndpoints();
            if (endpoints != null) {
                for (MotionDaylightSensorEndpoint endpoint : endpoints) {

                    // Each endpoint has its own try, so an endpoint that throws is reported and
                    // skipped while the others still load.
                    try {
                        MotionDaylightSensorRule rule = new MotionDaylightSensorRule();

                        rule.setBrightnessLevel(endpoint.getMotionMode());
                        rule.setLabel(device.getCode());
                        rule.setEndpointId(endpoint.getSensorId());
                        rule.setStartHour(SensorUtils.parseHours(endpoint.getStartTime()));
                        rule.setStartMinute(SensorUtils.parseMinutes(endpoint.getStartTime()));
                        rule.setEndHour(SensorUtils.parseHours(endpoint.getEndTime()));
                        rule.setEndMinute(SensorUtils.parseMinutes(endpoint.getEndTime()));
                        rule.setDimStartHour(SensorUtils.parseHours(endpoint.getSunriseTime()));
                        rule.setDimStartMinute(SensorUtils.parseMinutes(endpoint.getSunriseTime()));
                        rule.setDimEndHour(SensorUtils.parseHours(endpoint.getSunsetTime()));
                        rule.setDimEndMinute(SensorUtils.parseMinutes(endpoint.getSunsetTime()));
                        rule.setTimerSeconds(endpoint.getPowerOffLevel());
                        rule.setInterval(endpoint.getPowerOnLevel());
                        rule.setDimStartHour(SensorUtils.parseHours(endpoint.getSunriseTime()));
                        rule.setDimStartMinute(SensorUtils.parseMinutes(endpoint.getSunriseTime()));
                        rule.setDimEndHour(SensorUtils.parseHours(endpoint.getSunsetTime()));
                        rule.setDimEndMinute(SensorUtils.parseMinutes(endpoint.getSunsetTime()));
                        rule.setTransitionTime(endpoint.getMotionLevel());
                        rule.setLightThreshold(endpoint.getNormalLevel());
                        rule.setColorTemperature(endpoint.getAmbientLevel());

                        // Start and end weekdays are turned into text before
                        // SensorUtils.parseDaysBitmask reads them. The end weekdays go into the
                        // rule's backup weekday set.
                        rule.getWeekdays().setDays(SensorUtils.parseDaysBitmask(String.valueOf(endpoint.getStartWeekday())));
                        rule.getWeekdaysBackup().setDays(SensorUtils.parseDaysBitmask(String.valueOf(endpoint.getEndWeekday())));

                        // The rule's target is taken from the first id found, checked in the order
                        // light, group, scene. With none of them set, the target stays unset.
                        if (endpoint.getDeviceId() != null) {
                            rule.setDevice(endpoint.getLight());

                        } else if (endpoint.getGroupId() != null) {
                            rule.setDevice(endpoint.getGroup());

                        } else if (endpoint.getSceneId() != null) {
                            rule.setDevice(endpoint.getScene());
                        }


                        try {
                            // The enabled state comes from activityStates at index sensorId-1,
                            // where 1 means enabled. If that index is missing, the error is logged
                            // and the rule keeps the enabled value it was built with.
                            if (device.getActivityStates().size() > 0) {
                                rule.setEnabled((device.getActivityStates().get(endpoint.getSensorId() - 1) == 1));
                            }
                        }
                        catch (IndexOutOfBoundsException e) {
                            logger.logError(e);
                        }


                        // Only rules in used slots are shown
                        if (device.getActivitySlots().size() > 0 && (device.getActivitySlots().get(rule.getEndpointId() - 1) != 0)) {
                            sensorRules.add(rule);
                        }
                    } catch (Exception e) {
                        logger.reportError(e, true);
                    }
                }
            }

            // Sorting compares endpoint ids as text, so ids 1, 2 and 10 come out in the order 1,
            // 10, 2. The list is only sorted when a config was parsed.
            Collections.sort(sensorRules, new Comparator<SensorDeviceRule>() {
                @Override
                public int compare(SensorDeviceRule lhs, SensorDeviceRule rhs) {
                    String id1 = String.valueOf(lhs.getEndpointId());
                    String id2 = String.valueOf(rhs.getEndpointId());
                    return id1.compareTo(id2);
                }
            });
        }
    }

    /**
     * Looks up the views again and rebuilds the adapter on each refresh. It needs device to be
     * non-null and sensorRules to be loaded first.
     */
    private void setupViews() {
        batteryText = (TextView) findViewById(R.id.tv_battery_text);
        heroImage = (ImageView) findViewById(R.id.sensor_hero);
        heroImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_motion_daylight_sensor_config));
        // The battery row is shown only while the sensor is online; when it is offline, both the
        // percentage and the warning are hidden.
        if (device.isOnline()) {
            batteryText.setVisibility(View.VISIBLE);
            updateBatteryIndicator();
        } else {
            TextView batteryWarnText = (TextView) findViewById(R.id.tv_battery_warning);
            batteryWarnText.setVisibility(View.GONE);
            batteryText.setVisibility(View.GONE);
        }

        findViewById(R.id.info_button).setOnClickListener(this);

        ruleListView = (ListView) findViewById(R.id.activity_listView);

        TextView temperatureText = (TextView) findViewById(R.id.tv_sensor_temperature);
        
        if (device.hasTemperature()) {
            temperatureText.setVisibility(View.VISIBLE);
            String temp;

            // The Fahrenheit label is used only when the current server URL equals the server URL
            // in the NAFTA cloud config; any other server gets the plain temperature label.
            if (LightifyUtility.getServerUrl().equals(Config.getInstance().getNaftaCloudConfig().getServerUrl())) {
                temp = getString(R.string.lbl_temp_fahrenheit, device.getTemperature());
            } else {
                temp = getString(R.string.lbl_temp, device.getTemperature());
            }

            temperatureText.setText(temp);
        } else {
            temperatureText.setVisibility(View.GONE);
        }
        addRuleButton = (TextView) findViewById(R.id.add_activity);
        addRuleButton.setOnClickListener(this);
        // Greys out the add button when findFreeSlot finds no free slot. The button still takes
        // clicks, and onClick shows the slots-full toast in that case.
        UiUtil.setTextColorState(addRuleButton, findFreeSlot() != -1);
        /*Set the list of the activites*/
        ruleAdapter = new SensorRuleAdapter(MotionDaylightSensorOverviewActivity.this) {
            @Override
            public void onRuleClick(int position, SensorDeviceRule rule) {
                if (device.isOnline()) {
                    rule.setDescription(getString(R.string.prefix_activity_rule_name) + " " + (position + 1));
                    Intent intent = new Intent(MotionDaylightSensorOverviewActivity.this, MotionDaylightSensorConfigurationActivity.class);
                    // REORDER_TO_FRONT brings an existing configuration screen to the front
                    // instead of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    Bundle bundle = new Bundle();
                    bundle.putString("device", device.getModel());
                    bundle.putInt("activity_slot_number", rule.getEndpointId());
                    bundle.putSerializable("sensor_rule", rule);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ADD_OR_EDIT_ACTIVITY_REQUEST_CODE);
                    overridePendingTransition(R.anim.slide_in_from_right,
                            R.anim.slide_out_to_left);
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
            }

            @Override
            public void onRuleLongClick(final int postion, final SensorDeviceRule rule) {
                if (device.isOnline()) {
                    final Dialog dialog = DialogFactory.showTwoButtonDialog("Remove sensor rule dialog", MotionDaylightSensorOverviewActivity.this, R.string.dialog_message_delete_activity, R.string.dialog_title_delete_activity, R.string.btn_text_delete, R.string.cancel_btn_text, null, null, false);
                    dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The adapter passes a SensorDeviceRule. This screen only ever puts
                            // MotionDaylightSensorRule instances into it, so the cast holds.
                            MotionDaylightSensorRule rule1 = (MotionDaylightSensorRule) rule;
                            AsyncTaskCompat.executeParallel(new MotionDaylightSensorRuleRemoveTask(MotionDaylightSensorOverviewActivity.this, device, rule1) {

                                @Override
                                public void onRemoveResult(Boolean success) {
                                    if (success) {
                                        showToastResource(R.string.delete_activity_rule_success);
                                    } else {
                                        showToastResource(R.string.delete_activity_rule_failure);
                                    }
                                }
                            }, rule1);
                        }
                    });

                    dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
            }
        };
        ruleAdapter.setItems(sensorRules);
        ruleListView.setAdapter(ruleAdapter);
        ruleListView.setOnItemClickListener(ruleAdapter);
        ruleListView.setOnItemLongClickListener(ruleAdapter);

        brightnessSeekBar = (SeekBar) findViewById(R.id.seekBar);
        // The seek bar only displays the value and cannot be dragged. Brightness is shifted down
        // by one to fit the 0 to 254 range, so brightness 255 fills the bar and brightness 1 shows
        // it empty.
        brightnessSeekBar.setEnabled(false);
        brightnessSeekBar.setClickable(false);
        brightnessSeekBar.setMax(254);
        brightnessSeekBar.setProgress(device.getBrightness() - 1);
    }

    /**
     * Uses the shared soft on/off action bar with the sensor-configuration title. The back button
     * closes the screen, and the done button is hidden because changes are saved through other
     * paths.
     */
    private void setupActionBar() {
        final View view = MainApplication.setCustomActionBar(this, R.layout.action_bar_soft_onoff);
        ((TextView) view.findViewById(R.id.soft_on_off_title)).setText(getResources().getString(R.string.lbl_sensor_configuration));
        ((ImageView) view.findViewById(R.id.soft_on_off_back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        ((TextView) view.findViewById(R.id.soft_on_off_done_btn)).setVisibility(View.GONE);


    }

    /**
     * Sends a rename to the cloud on a background thread, with a progress dialog set in the
     * constructor. The thread blocks in await until one of the two callbacks calls notifyWaiters.
     */
    private class SensorRenameTask extends Task {

        private String newName;

        public SensorRenameTask(Context context, String name) {
            super(context, "Sensor rename");

            newName = name;
            setDialog(DialogFactory.createProgressDialog(context, R.string.string_please_wait, false));
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return renameInBackground(params);
        }

        protected Boolean renameInBackground(Object... params) {

            //Started name change in background
            AbstractDevice.setChangingState(SensorConfigurationActivity.class.getName(), true);
            // The encoded name value is used both for the cloud update and for the local
            // setDeviceName call below.
            String value = device.createNameValue(newName);
            LightifyFactory.getPrimaryCommand().updateDevice(device, value, new UpdateDeviceSuccessCallback() {
                @Override
                public void onResponse(final ReturnCodeResponse returnCodeResponse) {
                    // On success, the device and the field get the new name and a toast confirms
                    // it. notifyWaiters must run on every callback path, or await would block the
                    // task's thread.
                    device.setMacAddress(newName);
                    nameField.setText(newName);
                    showToastResource(R.string.sensor_name_updated);
                    notifyWaiters();

                }
            }, new WellevelErrorCallback() {
                @Override
                public void onResponse(final WellevelError wellevelError) {
                    logger.logVerbose(wellevelError.getErrorMessage());
                    // The error message is read as HTML and shown in a toast.
                    ToastFactory.showShortSpannable(new SpannableString(Html.fromHtml(wellevelError.getErrorMessage())));
                    notifyWaiters();
                }
            });

            // The local device name is set right after the request is sent, before either callback
            // has run.
            device.setDeviceName(value, true);
            // Blocks until a callback runs. The task then returns null, so onSuccess passes null
            // to onRenameResult, which does nothing.
            await();
            return null;
        }

        @Override
        public void onSuccess(Object result) {
            onRenameResult((Boolean) result);
        }

        public void onRenameResult(Boolean aBoolean) {
        }

        @Override
        public void onFailure(Exception ex) {
            logger.logError(ex);
        }
    }

    @Override
    public String getTrackingName() {
        return "SensorConfigScreen";
    }

    /**
     * Forwards the periodic-update broadcast to the listener, which is this screen. Intents with
     * any other action are ignored.
     */
    public class PeriodicUpdateReceiver extends BroadcastReceiver {
        PeriodicUpdateReceivedListener listener;

        PeriodicUpdateReceiver(PeriodicUpdateReceivedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PERIODIC_UPDATE_COMPLETED)) {
                listener.onPeriodicUpdateReceived();
            }
        }
    }
}
