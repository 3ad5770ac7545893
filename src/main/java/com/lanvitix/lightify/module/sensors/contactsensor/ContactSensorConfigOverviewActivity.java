/*
 * Shows a contact sensor's state (name, battery, temperature) and the open/close activity
 * configured for it, and lets the user rename the sensor, open the configuration editor, or remove
 * the configuration. onCreate resolves the sensor from the "device" intent extra and finishes if
 * it is not found. Each onResume registers the periodic-update receiver and reloads the
 * configuration into the shared config field, and onPause unregisters it. Removal is a chain of
 * callbacks: a long press opens a confirm dialog. The chain then fetches the gateway's alert
 * triggers, deletes those tied to this sensor, and only then runs the task that removes the
 * configuration itself.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wellevel.appengine.database.AlertsInfo;
import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.notifications.DeleteTriggerTask;
import com.lanvitix.lightify.module.notifications.FetchTriggersTask;
import com.lanvitix.lightify.module.notifications.UpdateAlertsOnSensorRenameTask;
import com.lanvitix.lightify.module.sensors.SensorUtils;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.KeypadUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactSensorConfigOverviewActivity extends LightifyActivity implements View.OnClickListener, PeriodicUpdateReceivedListener {

    /**
     * Static, so every instance of this screen serialises its read-and-prune of the light's sensor
     * configuration on the same monitor.
     */
    private static final Object lock3 = new Object();
    private Dialog dialog;
    private TextView batteryText;
    private EditText nameEdit;
    private ImageView heroImage;
    private TextView temperatureText;
    private LinearLayout addActivityLayout;
    private ScrollView activityScroll;
    private LinearLayout bottomLayout;
    private BroadcastReceiver receiver;
    /**
     * Null whenever the light has no usable configuration. onResume replaces it, and
     * showActivityInfo, the door-info builders and buildConfigurationList all read it.
     */
    private ContactSensorConfiguration config = null;
    private Light light;
    /**
     * Joined with the light's hex address to match a trigger's attribute name. For example, hex
     * address "1A2B" matches attribute "DeviceStatus1A2B".
     */
    private final String attrNamePrefix = "DeviceStatus";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_sensor_onboarding);
        // The "device" extra is a code passed to findLightByCode. Returning right after finish()
        // keeps the setup methods, which all dereference light, from running with null.
        String macAddress = getIntent().getExtras().getString("device");
        light = Devices.getInstance().findLightByCode(macAddress);
        if (light == null) {
            finish();
            return;
        }
        setupActionBar();
        setupNameField();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        // The receiver is created once and reused. It is registered on every resume and
        // unregistered in onPause, so register and unregister calls stay paired.
        if (receiver == null) {
            receiver = new PeriodicUpdateReceiver(this);
        }
        registerReceiver(receiver, intentFilter);
        // Cleared first so that a configuration loaded on an earlier resume is not shown once the
        // light no longer reports one.
        config = null;
        if(light.hasSensorConfiguration()) {
            config = loadConfiguration();

        }
                if (config != null) {
                    // Both weekday queues are rebuilt from the stored start and end weekday
                    // values, passed through their string form. updateSelectedDays reads the start
                    // mask that is set here.
                    config.getStartWeekdayQueue().setMask(SensorUtils.parseWeekdayMask(String.valueOf(config.getStartWeekday())));
                    config.getEndWeekdayQueue().setMask(SensorUtils.parseWeekdayMask(String.valueOf(config.getEndWeekday())));
                    config.setLight(light);
                    showActivityInfo();
                } else {
                    logger.debug("config null");
                    hideActivityInfo();
                }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    /**
     * Looks up the configuration under the light's configuration key and edits it in place. It
     * returns null when there is none or when both the open and close targets are empty. Otherwise
     * it zeroes the action pair of any side whose target is empty or no longer resolves to a
     * device. For example, if the open target's device is gone but the close target still
     * resolves, the open action and open device action become 0 and the config is returned. The
     * screen then shows "no activity" for opening.
     */
    private ContactSensorConfiguration loadConfiguration() {
        synchronized (lock3) {
            ContactSensorConfiguration config = (ContactSensorConfiguration) light.getSensorConfigurations().getConfiguration(
                    light.getConfigurationKey()
            );
            if (config == null) {
                return null;
            } else {
                if (!TextUtils.isEmpty(config.getOpenTarget()) || !TextUtils.isEmpty(config.getCloseTarget())) {
                    // Actions whose target device no longer exists are cleared
                    if (TextUtils.isEmpty(config.getOpenTarget()) || ContactSensorConfigUtils.findDeviceByTypedId(config.getOpenTarget()) == null) {
                        config.setOpenAction(0);
                        config.setOpenDeviceAction(0);
                    }
                    if (TextUtils.isEmpty(config.getCloseTarget()) || ContactSensorConfigUtils.findDeviceByTypedId(config.getCloseTarget()) == null) {
                        config.setCloseAction(0);
                        config.setCloseDeviceAction(0);
                    }
                    return config;
                } else {
                    return null;
                }
            }
        }
    }

    private void setupActionBar() {
        // The done button is hidden, and the back button goes through onClick to onBackPressed.
        final View actionBar = MainApplication.inflateActionBar(this, R.layout.action_bar_scheduler);
        ((TextView) actionBar.findViewById(R.id.scheduler_title)).setText(getString(R.string.lbl_sensor_configuration));
        ((TextView) actionBar.findViewById(R.id.scheduler_done_btn)).setVisibility(View.GONE);
        ((ImageView) actionBar.findViewById(R.id.scheduler_back_btn)).setOnClickListener(this);
    }

    private void setupViews() {
        batteryText = (TextView) findViewById(R.id.tv_battery_text);
        heroImage = (ImageView) findViewById(R.id.sensor_hero);
        heroImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_contact_sensor_config));
        temperatureText = (TextView) findViewById(R.id.tv_sensor_temperature);
        // Battery details appear only while the sensor is online. Offline, both the percentage and
        // the low-battery warning are hidden.
        if (light.isOnline()) {
            batteryText.setVisibility(View.VISIBLE);
            updateBatteryStatus();
        } else {
            ((TextView) findViewById(R.id.tv_battery_warning)).setVisibility(View.GONE);
            batteryText.setVisibility(View.GONE);
        }
        if (light.hasTemperature()) {
            temperatureText.setVisibility(View.VISIBLE);
            // The Fahrenheit label is used only when the app's region equals the region code of
            // the NAFTA cloud config; otherwise the plain temperature label is used.
            temperatureText.setText(getString(LightifyUtility.getRegion().equals(Config.getInstance().getNaftaCloudConfig().getRegionCode()) ?
                            R.string.lbl_temp_fahrenheit :
                            R.string.lbl_temp,
                    light.getTemperature()));
        } else {
            temperatureText.setVisibility(View.GONE);
        }
        findViewById(R.id.info_button).setOnClickListener(this);
        addActivityLayout = (LinearLayout) findViewById(R.id.rl_add_activity);
        addActivityLayout.setOnClickListener(this);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom_layout);
        activityScroll = (ScrollView) findViewById(R.id.ll_bottom_layout_activity);
        // The inner activity row opens the editor on a plain click. A long press on the whole
        // activity block inside the scroll view offers removal instead.
        findViewById(R.id.layout_activity_info)
                .findViewById(R.id.rl_contact_sensor_config_activity)
                .setOnClickListener(this);
        activityScroll.findViewById(R.id.layout_activity_info)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (light.isOnline()) {
                            showRemoveDialog();
                        } else {
                            ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                        }
                        // Returning true consumes the long press, so no click is delivered for the
                        // same gesture.
                        return true;
                    }
                });
    }

    private void showRemoveDialog() {
         // Kept in a field because both button listeners below must dismiss this same dialog.
         dialog = DialogFactory.showTwoButtonDialog("Contact sensor config remove", this,
                R.string.dialog_message_delete_activity,
                R.string.dialog_title_delete_activity,
                android.R.string.yes,
                android.R.string.cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        removeActivityRules(light);
                    }

                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                },
                true);
    }

    private void removeActivityRules(final Light light){
        // Fetches every alert trigger of the gateway, with a blocking progress dialog attached.
        // Whether the list is empty decides if any trigger deletion is needed before the
        // configuration is removed.
        Task<List<AlertsInfo>> task = new FetchTriggersTask(this,Devices.getInstance().getGatewayId() ) {
            @Override
            public void onSuccess(List<AlertsInfo> triggers) {
                if (triggers == null || triggers.isEmpty()) {
                    // With no triggers there is nothing to delete, so the progress dialog is
                    // closed and removal starts at once.
                    DialogFactory.dismissProgressDialog();
                    removeConfiguration();
                } else {
                    deleteRulesForDevice(light, triggers);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                logger.error(exception);
                DialogFactory.dismissProgressDialog();
                // On a fetch failure the chain stops here, and the configuration stays in place.
                ToastFactory.showShortToast(R.string.delete_activity_rule_failure);
            }
        };
        task.setDialog(DialogFactory.createProgressDialog(this, R.string.string_progress_updating_alerts, false));
        task.execute();
    }

    /**
     * Picks the triggers whose attribute name equals attrNamePrefix plus this light's hex address.
     * If none match, it goes straight to removal; otherwise only the matching ones are deleted
     * first.
     */
    private void deleteRulesForDevice(final Light light, final List<AlertsInfo> triggers) {
        List<AlertsInfo> rulesToDelete = new ArrayList<>();
        for (AlertsInfo triggerRule : triggers) {
            if (triggerRule.getAttrName().equals(attrNamePrefix + light.getHexAddress())) {
                rulesToDelete.add(triggerRule);
            }
        }
        if (rulesToDelete.isEmpty()) {
            DialogFactory.dismissProgressDialog();
            removeConfiguration();
        } else {
            deleteTriggers(rulesToDelete);
        }
    }

    private void deleteTriggers(final List<AlertsInfo> triggersToDelete) {
        DeleteTriggerTask deleteTriggerTask = new DeleteTriggerTask(this, triggersToDelete) {
            @Override
            public void onSuccess(Boolean completed) {
                // A false result stops the chain with a failure toast, so the configuration is
                // removed only after every selected trigger deletion reports completion.
                if (completed) {
                    DialogFactory.dismissProgressDialog();
                    removeConfiguration();
                } else {
                    DialogFactory.dismissProgressDialog();
                    ToastFactory.showShortToast(R.string.delete_activity_rule_failure);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                logger.error(exception);
                DialogFactory.dismissProgressDialog();
                ToastFactory.showShortToast(R.string.delete_activity_rule_failure);
            }
        };
        deleteTriggerTask.execute();
    }

    private void removeConfiguration() {
        // Receives the light and one or two copies of the current configuration, each marked with
        // its own action type.
        new ContactSensorConfigurationRemoveTask(this, light, buildConfigurationList()).execute();
    }

    /**
     * Always adds a copy with action type 1. A second copy with action type 2 is added only when
     * either side has a device action. For example, a config with only an open device action
     * yields two entries, type 1 then type 2. A clone that fails is logged and left out of the
     * list.
     */
    private List<ContactSensorConfiguration> buildConfigurationList() {
        List<ContactSensorConfiguration> configurations = new ArrayList<>();
        ContactSensorConfiguration buffer;
        try {
            buffer = (ContactSensorConfiguration) config.clone();
            // The action type is set on a clone, so the config field shown on screen keeps its own
            // value.
            configurations.add(buffer.setActionType(1));
        } catch (CloneNotSupportedException e) {
            logger.error(e);
        }
        if (config.hasCloseDeviceAction() || config.hasOpenDeviceAction()) {
            try {
                buffer = (ContactSensorConfiguration) config.clone();
                configurations.add(buffer.setActionType(2));
            } catch (CloneNotSupportedException e) {
                logger.error(e);
            }
        }

        return configurations;
    }

    /**
     * The level code picks the battery icon: 1, 2, 4, 8 and 0 each map to one drawable, and -1 or
     * any other value hides the battery display. The remaining value is shown as a percentage, for
     * example 57 becomes "57%". The warning starts hidden and is shown only for level 1.
     */
    private void updateBatteryStatus() {
        int level = light.getBatteryStatus().getLevel();
        int batteryRemaining = light.getBatteryStatus().getRemaining();
        batteryText.setText(batteryRemaining + "%");
        batteryText.setCompoundDrawablePadding(PixelUtil.dpToPx(this, (float) 8));
        batteryText.setVisibility(View.VISIBLE);
        TextView batteryWarning = (TextView) findViewById(R.id.tv_battery_warning);
        batteryWarning.setVisibility(View.GONE);
        switch (level) {
            case 1:
                // At level 1 the percentage text is replaced by a single space, and the warning
                // text below it is shown instead.
                batteryText.setText(" ");
                batteryText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.battery_status_01, 0, 0);
                batteryWarning.setVisibility(View.VISIBLE);
                batteryWarning.setText(getString(R.string.sensor_battery_warning));
                break;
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
            case -1:
            default:
                batteryText.setVisibility(View.GONE);
                batteryWarning.setVisibility(View.GONE);
        }
    }

    /**
     * The field shows the light's MAC address and stays unfocusable until touched.
     */
    private void setupNameField() {
        nameEdit = (EditText) findViewById(R.id.sensor_name);
        nameEdit.setText(light.getMacAddress());
        nameEdit.setFocusable(false);
        nameEdit.setFocusableInTouchMode(false);
        nameEdit.clearFocus();
        nameEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                nameEdit.setFocusable(true);
                nameEdit.setFocusableInTouchMode(true);
                return false;
            }
        });
        nameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the IME Done action and a hardware Enter key-down. Any other editor
                // action falls through and returns false.
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeypadUtil.hideKeypadForView(nameEdit);
                    String newName = nameEdit.getText().toString();
                    if (TextUtils.isEmpty(newName)) {
                        // An empty entry is not sent to the device. The field is refilled with the
                        // default light name followed by the hex address.
                        String name = new StringBuilder(getResources().getString(R.string.light_name_default)).append(light.getHexAddress())
                                .toString();
                        nameEdit.setText(name);
                    } else {
                        renameSensor(newName);
                    }
                    return true;
                }
                return false;
            }
        });
        int position = nameEdit.getText().length();
        nameEdit.setSelection(position);
    }

    /**
     * Renames only when the sensor is online. On success the light's name and the field are
     * updated, and then the alerts are refreshed to match. When offline, the field is reset to the
     * MAC address.
     */
    protected void renameSensor(final String newName) {
        if (light.isOnline()) {
            new SensorRenameTask(this, newName, light, nameEdit) {
                @Override
                public void onSuccess(Boolean completed) {
                    if (completed) {
                        light.setName(newName);
                        nameEdit.setText(newName);
                        ToastFactory.showShortToast(R.string.sensor_name_updated);
                        updateAlertsOnRename();
                    }
                }

                /**
                 * Invoked when the execution of the task fails.
                 */
                @Override
                public void onFailure(Exception exception) {
                    logger.error(exception);
                }
            }.execute();
        } else {
            ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
            nameEdit.setText(light.getMacAddress());
        }
        // This runs right after the task is started, not when it finishes. The field becomes
        // read-only again until the next touch.
        nameEdit.clearFocus();
        nameEdit.setFocusable(false);
        nameEdit.setFocusableInTouchMode(false);
    }

    private void updateAlertsOnRename() {
        // Online status is checked again because it may have changed while the rename task was
        // running.
        if (light.isOnline()) {
            Task<Boolean> task = new UpdateAlertsOnSensorRenameTask(this, light) {
                @Override
                public void onSuccess(Boolean completed) {
                    if (!completed) {
                        ToastFactory.showShortToast(R.string.alert_processing_failed);
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    logger.error(exception);
                    ToastFactory.showShortToast(R.string.alert_processing_failed);
                }
            };
            task.setDialog(DialogFactory.createProgressDialog(this, R.string.string_progress_updating_alerts, false));
            task.execute();
        } else {
            ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
        }
    }

    @Override
    public String getTrackingName() {
        return "Contact Sensor Configuration Overview";
    }

    @Override
    public void onClick(View v) {
        // The "add activity" row and the existing-activity row both open the editor, and only
        // while the sensor is online.
        switch (v.getId()){
            case R.id.scheduler_back_btn:
                onBackPressed();
                break;
            case R.id.rl_add_activity:
                if(light.isOnline()) {
                    openConfiguration();
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
                break;
            case R.id.rl_contact_sensor_config_activity:
                if(light.isOnline()) {
                    openConfiguration();
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
                break;
            case R.id.info_button:
                // Shows the info dialog and records a screen view under the same "Info for sensor"
                // name.
                DialogFactory.showVacationInfoDialog("Info for sensor", this,
                        R.string.sensor_type_contact, -1, R.string.contact_sensor_configuration_info_text);
                TrackerFactory.getTracker().trackScreen("Info for sensor");
                break;
        }
    }

    private void openConfiguration() {
        Intent intent = new Intent(this, ContactSensorConfigurationActivity.class);
        // REORDER_TO_FRONT brings an existing instance of the editor forward instead of stacking a
        // new one. The editor receives the light's model value as its "device" extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("device", light.getModel());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Swaps the bottom "add" layout for the activity summary. It falls back to hideActivityInfo
     * when both actions are 0, for example after loadConfiguration has cleared both sides because
     * neither target resolves.
     */
    private void showActivityInfo() {
        logger.debug("displayActivityInfo");
        activityScroll.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
        activityScroll.setOnClickListener(this);
        updateSelectedDays();
        if (config.getCloseAction() == 0 && config.getOpenAction() == 0) {
            hideActivityInfo();
        } else {
            // Each side independently shows either a "no activity" text or its built description,
            // so one door state can be configured without the other.
            if (config.getCloseAction() == 0) {
                ((TextView) findViewById(R.id.txt_door_close_info)).setText(getString(R.string.text_no_activity_close_door));
            } else {
                ((TextView) findViewById(R.id.txt_door_close_info)).setText(buildCloseDoorInfo());
            }
            if (config.getOpenAction() == 0) {
                ((TextView) findViewById(R.id.txt_door_open_info)).setText(getString(R.string.text_no_activity_open_door));
            } else {
                ((TextView) findViewById(R.id.txt_door_open_info)).setText(buildOpenDoorInfo());
            }
        }
    }

    private void hideActivityInfo() {
        activityScroll.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Used only when the open action is non-zero, which loadConfiguration leaves in place only
     * when the open target resolved to a device. Without a device action, the target's MAC address
     * and the state label are shown. With one, the template also shows the device action's label
     * and the open delay as "HHh:MMm:SSs".
     */
    private String buildOpenDoorInfo() {
        if (!config.hasOpenDeviceAction()) {
            // Locale.ENGLISH fixes how the format arguments are rendered, whatever the device
            // locale is.
            return String.format(Locale.ENGLISH, getString(R.string.contact_sensor_activity_info),
                    ContactSensorConfigUtils.findDeviceByTypedId(config.getOpenTarget()).getMacAddress(),
                    ContactSensorConfigUtils.getStateLabel(this, config.getOpenAction()));
        } else {
            return String.format(Locale.ENGLISH, getString(R.string.contact_sensor_activity_info_with_delay),
                    ContactSensorConfigUtils.findDeviceByTypedId(config.getOpenTarget()).getMacAddress(),
                    ContactSensorConfigUtils.getStateLabel(this, config.getOpenAction()),
                    ContactSensorConfigUtils.getStateLabel(this, config.getOpenDeviceAction()),
                    ContactSensorConfigUtils.formatDurationWithUnits(config.getOpenDelay()));
        }
    }

    /**
     * Same as buildOpenDoorInfo, but uses the close target, actions and delay.
     */
    private String buildCloseDoorInfo() {
        if (!config.hasCloseDeviceAction()) {
            return String.format(Locale.ENGLISH, getString(R.string.contact_sensor_activity_info),
                    ContactSensorConfigUtils.findDeviceByTypedId(config.getCloseTarget()).getMacAddress(),
                    ContactSensorConfigUtils.getStateLabel(this, config.getCloseAction()));
        } else {
            return String.format(Locale.ENGLISH, getString(R.string.contact_sensor_activity_info_with_delay),
                    ContactSensorConfigUtils.findDeviceByTypedId(config.getCloseTarget()).getMacAddress(),
                    ContactSensorConfigUtils.getStateLabel(this, config.getCloseAction()),
                    ContactSensorConfigUtils.getStateLabel(this, config.getCloseDeviceAction()),
                    ContactSensorConfigUtils.formatDurationWithUnits(config.getCloseDelay()));
        }

    }

    /**
     * Labels the start-day mask. 127 has all seven low bits set, 62 has bits 1 to 5 and 65 has
     * bits 0 and 6, each with its own preset text. Any other mask is spelled out day by day.
     */
    private void updateSelectedDays() {
        TextView txtDaysSelected = (TextView) findViewById(R.id.tv_days_selected);
        int bitmask = config.getStartWeekdayQueue().getMask();
        if (bitmask == 127) {
            txtDaysSelected.setText(R.string.scheduled_everyday_text);
        } else if (bitmask == 62) {
            txtDaysSelected.setText(R.string.scheduled_every_weekday_text);
        } else if (bitmask == 65) {
            txtDaysSelected.setText(R.string.scheduled_every_weekend_text);
        } else {
            // Index 0 of the start-weekday array is Sunday and is listed last. Indices 1 to 6 run
            // Monday to Saturday. For example, ones at indices 1 and 3 give "Monday,Wednesday,"
            // before the trailing comma is trimmed.
            int[] selectedDays = config.getStartWeekdays();
            String selectedDaysString = "";
            if (selectedDays[1] == 1) {
                selectedDaysString += getString(R.string.scheduler_day_Monday) + ",";
            }
            if (selectedDays[2] == 1) {
                selectedDaysString += getString(R.string.scheduler_day_Tuesday) + ",";
            }
            if (selectedDays[3] == 1) {
                selectedDaysString += getString(R.string.scheduler_day_Wednesday) + ",";
            }
            if (selectedDays[4] == 1) {
                selectedDaysString += getString(R.string.scheduler_day_Thursday) + ",";
            }
            if (selectedDays[5] == 1) {
                selectedDaysString += getString(R.string.scheduler_day_Friday) + ",";
            }
            if (selectedDays[6] == 1) {
                selectedDaysString += getString(R.string.scheduler_day_Saturday) + ",";
            }
            if (selectedDays[0] == 1) {
                // Sunday is appended without a comma, so the trim below matters only when Sunday
                // is not selected.
                selectedDaysString += getString(R.string.scheduler_day_Sunday);
            }
            if (selectedDaysString.endsWith(",")) {
                selectedDaysString = selectedDaysString.substring(0, selectedDaysString.length() - 1);
            }
            txtDaysSelected.setText(selectedDaysString);
        }
        txtDaysSelected.setTextColor(Color.DKGRAY);
    }

    /**
     * Skipped while a state change is in progress. Otherwise the light is looked up again by the
     * "device" code the screen was opened with, and the screen finishes if it is gone.
     */
    @Override
    public void onPeriodicUpdateReceived() {
        if (light == null) {
            finish();
        } else if (!AbstractDevice.isStateChanging()) {
            light = Devices.getInstance().findLightByCode(getIntent().getExtras().getString("device"));
            if (light == null) {
                finish();
            }
        }
    }
}
