/*
 * Shows a sensor's settings screen: battery level, temperature, an editable name and a list of
 * activity rules, one per occupied activity slot. Whenever the screen resumes or a periodic-update
 * broadcast arrives, the light is fetched again by its code, the rules are rebuilt from its cloud
 * config and the views are redrawn. If the light is gone, the activity finishes. Adding or tapping
 * a rule opens SensorRuleConfigurationActivity with the device code, a slot number and a
 * serialized rule. A long press asks for confirmation and runs SensorRuleRemoveTask. Renaming runs
 * SensorRenameTask, which waits for the cloud callback.
 */
package com.lanvitix.lightify.module.sensors;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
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
import com.lanvitix.lightify.module.sensors.motion.MotionSensorCloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.motion.SensorEndPoint;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.SensorDeviceRule;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.PixelUtil;
import com.lanvitix.lightify.utils.UiUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SensorConfigurationActivity extends LightifyActivity implements View.OnClickListener,
        PeriodicUpdateReceivedListener {

    private Logger configLogger = new Logger(getClass());
    /**
     * Code of the light being configured; set once from the launch intent and used for every
     * lookup.
     */
    private String deviceId;
    private Light light;
    /**
     * Created once and reused, then registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver updateReceiver;
    /**
     * Rebuilt from scratch by loadRules, sorted by endpoint id and shared with the list adapter
     * and the slot search.
     */
    private List<SensorDeviceRule> rules;
    private ListView ruleList;
    private TextView addButton;
    private TextView batteryText;
    private EditText nameField;

    /**
     * Results from the rule screen (request code 12) are not read here. The rule list refreshes
     * because onResume reloads it from the cloud config when this screen returns.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sensor_configuration);

        setupActionBar();

        // The launching intent must carry extras with a "device" string; without extras this line
        // throws.
        deviceId = getIntent().getExtras().getString("device");
    }

    @Override
    protected void onResume() {
        super.onResume();
        configLogger.logInfo("Resume::");

        light = Devices.getInstance().findLightByCode(deviceId);

        final IntentFilter filter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        if (updateReceiver == null) {
            updateReceiver = new com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver(this);
        }
        // Registration happens before the null check so that onPause, which always unregisters,
        // has a matching registration even when finish() is taken below. Unregistering a receiver
        // that was never registered throws on Android.
        MainApplication.getInstance().registerReceiver(updateReceiver, filter);

        if (light == null) {
            // light is no longer known
            finish();
            return;
        }

        loadRules();
        setupNameField();
        refreshViews();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MainApplication.getInstance().unregisterReceiver(updateReceiver);
    }

    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            case R.id.info_button: {
                DialogFactory
                        .showVacationInfoDialog("Info for sensor", this, R.string.sensor_type_motion,
                                -1, R.string.sensor_configuration_info_text);
                TrackerFactory.getInstance().trackEvent("Info for sensor");

            }
            break;
            // Taps on an offline light only show a toast. onSuccess returns -1 when every slot is
            // taken; otherwise it gives the first free 1-based slot.
            case R.id.add_activity: {
                if (light.isOnline()) {
                    if (-1 == onSuccess()) {
                        ToastFactory.showShortToast(R.string.lbl_sensor_rule_slots_full);

                    } else {
                        Intent intent = new Intent(SensorConfigurationActivity.this,
                                SensorRuleConfigurationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        Bundle bundle = new Bundle();
                        bundle.putString("device", light.getCode());
                        // onSuccess is recomputed here and twice more; nothing changes light or
                        // rules between the calls, so all three return the same slot.
                        bundle.putInt("activity_slot_number", onSuccess());

                        MotionSensorDeviceRule sensorDeviceRule = new MotionSensorDeviceRule();
                        sensorDeviceRule.setDevice(light.getDevice());
                        sensorDeviceRule.setEndpointId(onSuccess());
                        sensorDeviceRule.setEnabled(true);
                        // The default name numbers the new rule after the existing ones; with 2
                        // rules loaded it becomes the prefix followed by " 3". Delay 0, max level
                        // 90 and min level 10 are the starting values shown on the rule screen.
                        sensorDeviceRule.setDescription(getString(R.string.prefix_activity_rule_name) + " " +
                                (rules.size()
                                        + 1));
                        sensorDeviceRule.setDelay(0);
                        sensorDeviceRule.setMaxLevel(90);
                        sensorDeviceRule.setMinLevel(10);
                        bundle.putSerializable("sensor_rule", sensorDeviceRule);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 12);
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                    }
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
            }
            break;
        }
    }

    @Override
    public void onPeriodicUpdateReceived() {
        configLogger.logWarning("periodic update::");

        // The light is looked up again because a periodic update may have replaced or removed it.
        light = Devices.getInstance().findLightByCode(deviceId);

        if (light != null) {
            loadRules();

            // Skipped while the field has focus so that a name the user is typing is not
            // overwritten.
            if (nameField != null && !nameField.hasFocus()) {
                setupNameField();
            }

            refreshViews();
        } else {
            finish();
        }
    }

    /**
     * Despite its name, this is the free-slot search used by the add button. It scans the activity
     * slot list in order and returns the first 1-based index whose entry is 0 or has no rule with
     * that endpoint id; an empty slot list gives -1. Example: slots [1, 1, 0] with rules on
     * endpoints 1 and 2 skip indexes 0 and 1, then stop at index 2 and return 3.
     */
    private int onSuccess() {
        int j = -1;

        int count = light.getActivitySlots().size();
        // first slot that is inactive or has no rule yet, 1-based
        for (int i = 0; i < count; i++) {
            configLogger.logInfo("Activity Slot number" + light.getActivitySlots().get(i));
            if (light.getActivitySlots().get(i) == 0 || !(hasRuleInSlot((i + 1)))) {
                j = i + 1;
                break;
            }
        }

        return j;

    }

    /**
     * Slot numbers and endpoint ids share the same 1-based numbering, so a rule occupies slot i
     * when its endpoint id equals i.
     */
    private boolean hasRuleInSlot(int i) {

        boolean hasRuleInSlot = false;
        for (SensorDeviceRule sensorDeviceRule : rules) {
            if (sensorDeviceRule.getEndpointId() == i) {
                return true;
            }
        }

        return hasRuleInSlot;
    }

    /**
     * Converts each endpoint of the light's motion-sensor cloud config into a
     * MotionSensorDeviceRule. A null config or a null endpoint list leaves the rules empty.
     */
    private void loadRules() {

        if (light == null) {
            finish();
            return;
        }
        // The cast assumes the light's config class yields a MotionSensorCloudDeviceConfig;
        // another type throws ClassCastException here, outside the per-endpoint try.
        MotionSensorCloudDeviceConfig motionSensorCloudDeviceConfig =
                (MotionSensorCloudDeviceConfig) light.getCloudConfig().getConfig(light.getConfigClass());

        rules = new ArrayList<>();
        if (motionSensorCloudDeviceConfig != null) {
            List<SensorEndPoint> sensorEndPoints = motionSensorCloudDeviceConfig.getEndPoints();

            if (sensorEndPoints != null) {
                for (SensorEndPoint sensorEndPoint : sensorEndPoints) {
                    // A failure on one endpoint is reported and only that rule is dropped; the
                    // loop goes on with the next endpoint.
                    try {
                        MotionSensorDeviceRule sensorDeviceRule = new MotionSensorDeviceRule();
                        sensorDeviceRule.setDevice(light.getDevice());
                        sensorDeviceRule.setEndpointId(sensorEndPoint.getId());
                        sensorDeviceRule.setStartHour(SensorUtils.parseHours(sensorEndPoint.getStartTime()));
                        sensorDeviceRule.setStartMinute(SensorUtils.parseMinutes(sensorEndPoint.getStartTime()));

                        sensorDeviceRule.setEndHour(SensorUtils.parseHours(sensorEndPoint.getEndTime()));
                        sensorDeviceRule.setEndMinute(SensorUtils.parseMinutes(sensorEndPoint.getEndTime()));
                        sensorDeviceRule.setTimerSeconds(sensorEndPoint.getPowerOffLevel());
                        sensorDeviceRule.setInterval(sensorEndPoint.getPowerOnLevel());
                        sensorDeviceRule.setDelay(sensorEndPoint.getMode());
                        sensorDeviceRule.setMaxLevel(sensorEndPoint.getMotionLevel());
                        sensorDeviceRule.setMinLevel(sensorEndPoint.getNoMotionTime());
                        sensorDeviceRule.setMode(sensorEndPoint.getDelay());

                        // Both weekday sets are parsed from the decimal text of the stored weekday
                        // values.
                        sensorDeviceRule.getWeekdays().setFlags(SensorUtils
                                .parseDaysBitmask(String.valueOf(sensorEndPoint.getStartWeekday())));
                        sensorDeviceRule.getWeekdaysBackup().setFlags(SensorUtils
                                .parseDaysBitmask(String.valueOf(sensorEndPoint.getEndWeekday())));
                        // The rule's target starts as the sensor's own device. It is replaced by
                        // the endpoint's device, group or scene, checked in that order, with the
                        // first non-null id winning.
                        if (sensorEndPoint.getDeviceId() != null) {
                            sensorDeviceRule.setDevice(sensorEndPoint.getDevice());
                        } else if (sensorEndPoint.getGroupId() != null) {
                            sensorDeviceRule.setDevice(sensorEndPoint.getGroup());
                        } else if (sensorEndPoint.getSceneId() != null) {
                            sensorDeviceRule.setDevice(sensorEndPoint.getScene());
                        }

                        try {
                            // The switch state at index id - 1 sets the rule's enabled flag. An
                            // empty state list leaves the rule as a new rule leaves it, and an
                            // index past the end is logged and ignored here.
                            if (light.getSwitchStates().size() > 0) {
                                sensorDeviceRule.setEnabled(light.getSwitchStates().get(sensorEndPoint.getId() - 1) == 1);
                            }
                        } catch (final ArrayIndexOutOfBoundsException e) {
                            // switch states may not cover every endpoint
                            configLogger.logError(e);
                        }
                        // Only endpoints whose activity slot (index id - 1) is non-zero become
                        // visible rules, and an empty slot list hides every endpoint. A slot index
                        // past the end throws into the outer catch, which drops the rule.
                        if (light.getActivitySlots().size() > 0
                                && light.getActivitySlots().get(sensorDeviceRule.getEndpointId() - 1) != 0) {

                            rules.add(sensorDeviceRule);
                        }
                    } catch (final Exception e) {

                        configLogger.reportError(e, true);
                    }
                }
            }

            // Sorting runs only when a config exists; with no config the list stays empty and
            // unsorted.
            Collections.sort(rules, new Comparator<SensorDeviceRule>() {
                @Override
                public int compare(final SensorDeviceRule lhs, final SensorDeviceRule rhs) {
                    return compareRules(lhs, rhs);
                }

                public int compareRules(final SensorDeviceRule a, final SensorDeviceRule b) {
                    // The ids are compared as strings, so the order is lexicographic: endpoints 1,
                    // 2 and 10 sort as 1, 10, 2.
                    return String.valueOf(a.getEndpointId()).compareTo(String.valueOf(b.getEndpointId()));
                }
            });
        }
    }

    /**
     * Looks up the views again and attaches a new adapter on each call, so it can run on every
     * resume or periodic update without stale listeners.
     */
    private void refreshViews() {

        batteryText = (TextView) findViewById(R.id.tv_battery_text);

        // Battery details show only while the light is online; offline, both the percentage and
        // the low-battery warning are hidden.
        if (light.isOnline()) {
            batteryText.setVisibility(View.VISIBLE);
            updateBatteryStatus();
        } else {
            findViewById(R.id.tv_battery_warning).setVisibility(View.GONE);
            batteryText.setVisibility(View.GONE);
        }

        findViewById(R.id.info_button).setOnClickListener(this);
        TextView temperature = (TextView) findViewById(R.id.tv_sensor_temperature);

        if (light.hasTemperature()) {
            temperature.setVisibility(View.VISIBLE);

            String tempString;

            // The Fahrenheit label is used when the current region equals the region code of the
            // NAFTA cloud config; every other region gets the default label.
            if (LightifyUtility.getRegion().equals(Config.getInstance().getNaftaCloudConfig().getRegionCode())) {
                tempString = getString(R.string.lbl_temp_fahrenheit, light.getTemperature());
            } else {
                tempString = getString(R.string.lbl_temp, light.getTemperature());
            }

            temperature.setText(tempString);
        } else {
            temperature.setVisibility(View.GONE);
        }

        addButton = (TextView) findViewById(R.id.add_activity);
        addButton.setOnClickListener(this);
        // The add button's colour shows whether onSuccess finds a free slot; the button stays
        // clickable either way, and onClick handles the full case.
        UiUtil.setTextColorState(addButton, (onSuccess() != -1));

        ruleList = (ListView) findViewById(R.id.activity_listView);

        SensorRuleAdapter sensorRuleAdapter = new SensorRuleAdapter(SensorConfigurationActivity.this) {

            @Override
            public void onRuleClick(final int position, final SensorDeviceRule sensorDeviceRule) {
                if (light.isOnline()) {
                    // The description is renumbered from the rule's position in the sorted list,
                    // so the names follow the displayed order rather than the endpoint ids.
                    sensorDeviceRule.setDescription(getString(R.string.prefix_activity_rule_name) + " "
                            + (position + 1));
                    Intent intent = new Intent(SensorConfigurationActivity.this, SensorRuleConfigurationActivity
                            .class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    Bundle bundle = new Bundle();
                    bundle.putString("device", light.getCode());
                    bundle.putInt("activity_slot_number", sensorDeviceRule.getEndpointId());
                    bundle.putSerializable("sensor_rule", sensorDeviceRule);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 12);
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
            }

            @Override
            public void onRuleLongClick(final int position, final SensorDeviceRule sensorDeviceRule) {
                if (light.isOnline()) {
                    final Dialog dialog =
                            DialogFactory.showTwoButtonDialog("Remove sensor rule dialog",
                                    SensorConfigurationActivity.this, R.string
                                            .dialog_message_delete_activity, R.string.dialog_title_delete_activity,
                                    R.string.btn_text_delete, R.string.cancel_btn_text, null,
                                    null, false);

                    dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            dialog.dismiss();
                            // The rule goes both to the task's constructor and as its execute
                            // argument. executeParallel runs the task alongside other async tasks
                            // instead of queueing it behind them.
                            AsyncTaskCompat.executeParallel(new SensorRuleRemoveTask(SensorConfigurationActivity.this, light,
                                    sensorDeviceRule) {
                                @Override
                                public void onResult(final Boolean value) {
                                    if (value) {
                                        showToastResource(R.string.delete_activity_rule_success);
                                    } else {
                                        showToastResource(R.string.delete_activity_rule_failure);
                                    }
                                }
                            }, sensorDeviceRule);
                        }
                    });

                    dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
            }
        };

        sensorRuleAdapter.setItems(rules);
        ruleList.setAdapter(sensorRuleAdapter);
        ruleList.setOnItemClickListener(sensorRuleAdapter);
        ruleList.setOnItemLongClickListener(sensorRuleAdapter);

    }

    private void setupActionBar() {
        // Builds the title bar from the soft on/off layout: back finishes the activity, and the
        // done button is hidden because edits are saved elsewhere.
        View customView = MainApplication.inflateLayout(this, R.layout.action_bar_soft_onoff);
        TextView textView = (TextView) customView.findViewById(R.id.soft_on_off_title);
        textView.setText(getResources().getString(R.string.lbl_sensor_configuration));
        ImageView backButton = (ImageView) customView.findViewById(R.id.soft_on_off_back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        TextView doneButton = (TextView) customView.findViewById(R.id.soft_on_off_done_btn);
        doneButton.setVisibility(View.GONE);
    }


    /**
     * Online with an empty name, only the field is reset to the default name plus the endpoint id,
     * and no rename is sent. Online with text, a rename task starts. Offline, a toast appears and
     * the stored name comes back.
     */
    protected void renameSensor(String newName) {
        if (light.isOnline()) {
            if (TextUtils.isEmpty(newName)) { // reset to default name
                String defaultName = getResources().getString(R.string.light_name_default)
                        + light.getEndpointId();
                nameField.setText(defaultName);
            } else {
                new SensorRenameTask(this, newName).execute();
            }
        } else {
            ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
            nameField.setText(light.getName());
        }

        // Every path ends with the field made non-focusable, so it is read-only again until the
        // next touch re-enables it in setupNameField.
        nameField.clearFocus();
        nameField.setFocusable(false);
        nameField.setFocusableInTouchMode(false);
    }

    /**
     * A rename is a background task that shows a please-wait dialog while it waits for the cloud
     * reply.
     */
    private class SensorRenameTask extends Task {

        private String newName;

        @Override
        public void onSuccess(Object result) {
            onResult((Boolean) result);
        }

        @Override
        protected Object doInBackground(Object... params) {
            return runInBackground(params);
        }

        public SensorRenameTask(final Context context, String newName) {
            super(context, "Sensor rename");
            this.newName = newName;
            setDialog(DialogFactory.createProgressDialog(context, R.string.string_please_wait, false));
        }

        @Override
        public void onFailure(Exception error) {
            logger.logError(error);
        }

        protected Boolean runInBackground(Object... arg0) {
            // Marks devices as changing state under this activity's class name for the duration of
            // the rename.
            AbstractDevice.setChangingState(SensorConfigurationActivity.class.getName(), true);
            String params = light.buildRenameParams(newName);
            // Both callbacks end with notifyWaiters, which releases the await below whether the
            // rename succeeds or fails.
            LightifyFactory.getPrimaryCommand().renameDevice(light, params, new UpdateDeviceSuccessCallback() {

                @Override
                public void onResponse(final ReturnCodeResponse returnCodeResponse) {
                    // The local light and the name field are updated only after the cloud confirms
                    // the new name.
                    light.setName(newName);
                    nameField.setText(newName);
                    showToastResource(R.string.sensor_name_updated);
                    notifyWaiters();
                }
            }, new WellevelErrorCallback() {
                @Override
                public void onResponse(final WellevelError error) {
                    logger.logVerbose(error.getErrorMessage());
                    ToastFactory.showShortToast(R.string.nest_login_failed);
                    notifyWaiters();
                }
            });

            // This runs right after the request is sent and before the reply, so the device name
            // is set from the same params whatever the outcome.
            light.setDeviceName(params, true);
            await();

            return null;
        }

        public void onResult(Boolean result) {
        }
    }

    /**
     * The view is looked up only once; if the layout has no sensor_name view, the name setup is
     * skipped.
     */
    private void setupNameField() {
        if (nameField == null) {
            nameField = (EditText) findViewById(R.id.sensor_name);
        }
        if (nameField == null) {
            return;
        }
        // The field starts out non-focusable, so refreshes and periodic updates can set its text
        // without opening the keyboard.
        nameField.setText(light == null ? "" : light.getName());
        nameField.setFocusable(false);
        nameField.setFocusableInTouchMode(false);
        nameField.clearFocus();
        // The first touch makes the field focusable. Returning false lets the normal touch
        // handling continue, so the same touch places the cursor.
        nameField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                nameField.setFocusable(true);
                nameField.setFocusableInTouchMode(true);
                return false;
            }
        });
        nameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                boolean handled = false;

                // Either the IME Done action or a hardware Enter key-down submits the name. The
                // key-up of the same Enter is not handled, so one press renames once.
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (event != null && event.getAction() == android.view.KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == android.view.KeyEvent.KEYCODE_ENTER)) {
                    KeypadUtil.hideKeypadForView(nameField);
                    renameSensor(nameField.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });
        // Places the cursor after the last character of the shown name.
        int position = nameField.getText().length();
        nameField.setSelection(position);
    }

    /**
     * The percentage is formatted with the English locale, so 75 becomes "75%" regardless of
     * device language. The status code then picks the icon and whether the warning shows.
     */
    private void updateBatteryStatus() {

        int batteryStatus = light.getBattery().getStatus();
        int percent = light.getBattery().getPercent();

        batteryText.setText(String.format(Locale.ENGLISH, "%d%%", percent));
        batteryText.setCompoundDrawablePadding(PixelUtil.dpToPx(this, 8.0F));
        batteryText.setVisibility(View.VISIBLE);

        TextView batteryLowWarningTextView = (TextView) findViewById(R.id.tv_battery_warning);
        batteryLowWarningTextView.setVisibility(View.GONE);

        switch (batteryStatus) {

            // Status 1 alone replaces the percentage with a blank and shows the low-battery
            // warning.
            case 1:
                batteryText.setText(" ");
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_01, 0, 0);
                batteryLowWarningTextView.setVisibility(View.VISIBLE);
                batteryLowWarningTextView.setText(getString(R.string.sensor_battery_warning));
                break;
            // Status -1 and any code not listed below hide both the percentage and the warning.
            case -1:
                batteryText.setVisibility(View.GONE);
                batteryLowWarningTextView.setVisibility(View.GONE);
                break;
            // Statuses 2, 4, 8 and 0 keep the percentage text and only choose the battery icon, 02
            // through 05 in that order.
            case 2:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_02, 0, 0);
                break;

            case 4:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_03, 0, 0);
                break;

            case 8:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_04, 0, 0);
                break;

            case 0:
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_05, 0, 0);
                break;
            default:
                batteryText.setVisibility(View.GONE);
                batteryLowWarningTextView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public String getTrackingName() {
        // Fixed screen name passed to the analytics tracker.
        return "SensorConfigScreen";
    }
}
