/*
 * Lets the user edit one motion-sensor rule slot of a light: the activation start and end times,
 * the weekdays, the time-out delay, the corridor min and max levels and the target device, and
 * then save or delete it through background tasks. onCreate loads the light and the rule from the
 * intent extras. prepareRule normalises the rule and clones it into originalRule, and initViews
 * wires widgets whose listeners depend on whether the rule is enabled. Every edit writes straight
 * into rule and then calls onSuccess, which enables the done button only while rule differs from
 * originalRule; the same comparison drives the discard prompt and whether periodic updates redraw
 * the screen. saveRule validates the rule and checks its times against the sensor's other used
 * slots before SensorConfigurationTask sends it.
 */
package com.lanvitix.lightify.module.sensors;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.analytics.versionranger.FeatureType;
import com.lanvitix.lightify.module.analytics.versionranger.VersionRanger;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.motion.MotionSensorCloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.motion.SensorEndPoint;
import com.lanvitix.lightify.utils.DateAndTimeUtils;
import com.lanvitix.lightify.utils.NumberFormatUtil;
import com.lanvitix.lightify.view.CustomTimePickerDialog;
import com.lanvitix.lightify.view.CustomTwoWaySliderView;
import com.lanvitix.lightify.view.RangeTimePickerFragment;
import com.lanvitix.lightify.view.TimePickerFragment;
import com.lanvitix.lightify.view.fontableview.FontableCheckbox;
import com.lanvitix.lightify.view.fontableview.FontableTextView;

import java.util.ArrayList;

/**
 * This class represents the screen in which we can configure the rules of a sensor.
 */
public class SensorRuleConfigurationActivity extends LightifyActivity implements OnClickListener, CompoundButton.OnCheckedChangeListener, PeriodicUpdateReceivedListener {

    /**
     * Logger instance for logging messages.
     */
    private Logger logger = new Logger(getClass());

    /**
     * TextView which shows the label of the rule.
     */
    private TextView labelRuleView;

    /**
     * TextView which shaes the name of the device to which this rule is associated.
     */
    private TextView deviceNameView;

    /**
     * TextView which represents the clickable text "Delete Activity".
     */
    private TextView deleteView;
    /**
     * Done button in the custom action bar. It is assigned in setupActionBar, so setupActionBar
     * has to run before initViews, whose setupRuleViews recolours it and swaps its click listener.
     */
    private TextView doneView;

    /**
     * CheckBox for enabling or disabling a sensor rule.
     */
    private CheckBox ruleSwitch;

    /**
     * The rule which is being configured.
     */
    private MotionSensorDeviceRule rule;

    /**
     * Copy of the rule as it was before any local changes.
     */
    private MotionSensorDeviceRule originalRule;


    /**
     * CheckBox for enabling or disabling time out delay.
     */
    private CheckBox delaySwitch;

    /**
     * TextView which contains the time when this particular rule is supposed to activate.
     */
    private TextView startTimeView;

    /**
     * TextView which contains the time at which this particular rule deactivates.
     */
    private TextView endTimeView;

    /**
     * TextView which shows the time out of this rule.
     */
    private TextView timeOutView;

    /**
     * Slot number of sensor
     */
    private int slotNumber;

    /**
     * Whether the rule already has a device assigned, i.e. the slot is in use.
     */
    private boolean hasDevice;

    /**
     * Receiver for the periodic-update broadcast that calls back into onPeriodicUpdateReceived. It
     * is created on the first onResume, registered on every onResume and unregistered in onPause.
     */
    private BroadcastReceiver periodicUpdateReceiver;

    /**
     * The light that owns the sensor slots. It is looked up by code in onCreate and replaced by
     * the updated light after a successful rule toggle, and its cloud config and slot state lists
     * feed the toggle handling and the overlap checks.
     */
    private Light device;

    /**
     * Dialog for save discard changes in motion sensor rules.
     */
    private Dialog discardDialog;


    /**
     * Set while a rule toggle request is running.
     */
    private boolean toggleInProgress = false;

    /**
     * Checkbox that switches corridor mode. Checking it sets the rule's delay to 8 and useRange to
     * true. It stays null when corridor support is off, because setupCorridor returns before
     * looking it up.
     */
    private FontableCheckbox corridorToggle;
    /**
     * Two-thumb slider on a 0 to 100 scale. The primary thumb edits the rule's max level and the
     * secondary thumb its min level.
     */
    private CustomTwoWaySliderView corridorView;

    /**
     * TexView used for title of new corridor section
     */
    private FontableTextView corridorTitleView;
    /**
     * TexView used for subtitle of new corridor section
     */
    private FontableTextView corridorSubtitleView;

    /**
     * Set as <code>true</code> when running on device which supports configuring Corridor mode
     */
    private boolean corridorEnabled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rule_configuration);

        // The light is found by the code string passed under the "device" extra. If no light
        // matches, or the rule extra is missing, the screen closes before any view is set up.
        String lightCode = getIntent().getExtras().getString("device");

        device = Devices.getInstance().findLightByCode(lightCode);
        // The slot number is matched against endpoint ids after a rule toggle to find this rule's
        // enabled state.
        slotNumber = getIntent().getExtras().getInt("activity_slot_number");
        rule = (MotionSensorDeviceRule) getIntent().getExtras().getSerializable("sensor_rule");
        if (device == null || rule == null) {
            finish();
            return;
        }

        // When both the timer and the delay mode are 0, the timer is preset to the rule's max
        // delay so the time-out picker starts from that value. This runs before prepareRule clones
        // the rule, so the preset becomes part of the baseline and does not count as an unsaved
        // edit.
        if (rule.getTimerSeconds() == 0 && rule.getMode() == 0) {
            rule.setTimerSeconds(rule.getMaxDelay());
        }

        // Decided once here; setupCorridor reads this flag to show and wire the corridor section
        // or to hide it.
        corridorEnabled = VersionRanger.isFeatureAvailable(FeatureType.MOTION_SENSOR_CORRIDOR_SUPPORT_CONFIG);

        // prepareRule must run before initViews, because the views read the normalised levels and
        // range flag, and the clone it takes is what onSuccess compares against.
        prepareRule();

        // setupActionBar creates doneView, which setupRuleViews uses inside initViews, so this
        // order matters.
        setupActionBar();
        initViews();
    }

    /**
     * Initializes all the views and their appropriate event listeners.
     */
    private void initViews() {
        deviceNameView = (TextView) findViewById(R.id.device_name);
        deleteView = (TextView) findViewById(R.id.tv_delete_activity);
        ruleSwitch = (CheckBox) findViewById(R.id.rule_switch);
        labelRuleView = (TextView) findViewById(R.id.tv_label_rule);
        delaySwitch = (CheckBox) findViewById(R.id.delay_switch);

        // check if this is an empty slot or if it a used one
        if (rule.getDevice() != null) {
            // hasDevice records whether the slot was already in use; it is later handed to
            // SensorConfigurationTask.
            hasDevice = true;
            findViewById(R.id.rl_label_rule).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_activity_functions).setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(this);
            labelRuleView.setText(rule.getDescription());
            ruleSwitch.setEnabled(true);

            // The listener is detached while the switch is set from the rule, so this programmatic
            // change does not start a SensorRuleToggleTask; it is reattached right after.
            ruleSwitch.setOnCheckedChangeListener(null);
            ruleSwitch.setChecked(rule.isEnabled());
            ruleSwitch.setOnCheckedChangeListener(this);

            // The device row shows the rule's current target by its display name.
            deviceNameView.setText(rule.getDevice().getDisplayName());

        } else {
            // An empty slot hides the label and activity-function rows, and the delete view and
            // rule switch get no listeners in this branch.
            hasDevice = false;
            findViewById(R.id.rl_label_rule).setVisibility(View.GONE);
            findViewById(R.id.ll_activity_functions).setVisibility(View.GONE);
        }

        // setupCorridor runs last because it overrides the delay switch's visibility and enabled
        // state and the time-out click listener that setupRuleViews sets.
        setupRuleViews();

        setupWeekdays();

        setupCorridor();
    }

    private void prepareRule() {
        // repeatCount holds the bitmask of the start weekdays and repeatInterval that of the
        // backup weekdays. toggleWeekday and saveRule refresh them the same way after edits.
        rule.setRepeatCount(rule.getWeekdays().toBitmask());
        rule.setRepeatInterval(rule.getWeekdaysBackup().toBitmask());

        // A level of 0 is treated as unset, so max defaults to 90 and min to 10 on the slider's 0
        // to 100 scale.
        if (rule.getMaxLevel() == 0) rule.setMaxLevel(90);
        if (rule.getMinLevel() == 0) rule.setMinLevel(10);

        // A delay value of 8 is what marks corridor mode here. The corridor toggle writes 8 or 0,
        // and useRange mirrors it.
        rule.setUseRange(rule.getDelay() == 8);

        try {
            // originalRule is the baseline for change detection in onSuccess, saveRule and
            // onBackPressed. If cloning fails it stays null, and saveRule then skips its no-change
            // check.
            originalRule = (MotionSensorDeviceRule) rule.clone();
        } catch (CloneNotSupportedException e) {
            logger.logError(e);
        }
    }

    private void setupActionBar() {
        View actionbarView = MainApplication.setCustomActionBar(this, R.layout.action_bar_soft_onoff);

        TextView actionTitle = (TextView) actionbarView.findViewById(R.id.soft_on_off_title);
        actionTitle.setText(getResources().getString(R.string.lbl_activity_configuration));

        ImageView backBtn = (ImageView) actionbarView.findViewById(R.id.soft_on_off_back_btn);
        backBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The back arrow goes through onBackPressed so that unsaved edits still trigger
                // the discard prompt.
                onBackPressed();
            }
        });

        doneView = (TextView) actionbarView.findViewById(R.id.soft_on_off_done_btn);
        doneView.setOnClickListener(this);

        // Gives the done button its first state from the comparison of the rule with its baseline.
        onSuccess();
    }

    private void setupRuleViews() {
        startTimeView = (TextView) findViewById(R.id.start_time);
        endTimeView = (TextView) findViewById(R.id.end_time);
        timeOutView = (TextView) findViewById(R.id.tv_time_out);

        View activationHeader = findViewById(R.id.header_set_activation_time_with_days);
        FontableTextView txtActivationTitle = (FontableTextView) activationHeader
                .findViewById(R.id.tv_contact_sensor_activity_title);
        txtActivationTitle.setText(R.string.lbl_rule_configuration);

        ImageView expansionArrowActivation = (ImageView) activationHeader.findViewById(R.id.iv_expansion_arrow);
        expansionArrowActivation.setVisibility(View.VISIBLE);

        // Each section header arrow gets an ExpansionArrowClickListener bound to that section's
        // content view.
        expansionArrowActivation.setOnClickListener(new ExpansionArrowClickListener(
                findViewById(R.id.content_set_activation_time_with_days)));

        View delayHeader = findViewById(R.id.header_set_delay);
        FontableTextView txtDelayTitle = (FontableTextView) delayHeader
                .findViewById(R.id.tv_contact_sensor_activity_title);
        txtDelayTitle.setText(R.string.lbl_rule_time_out_configuration);

        ImageView expansionArrowDelay = (ImageView) delayHeader.findViewById(R.id.iv_expansion_arrow);
        expansionArrowDelay.setVisibility(View.VISIBLE);

        expansionArrowDelay.setOnClickListener(new ExpansionArrowClickListener(findViewById(R.id.rl_time_out)));

        View deviceHeader = findViewById(R.id.header_set_device);
        // txtDelayTitle is reused here for the device section's title.
        txtDelayTitle = (FontableTextView) deviceHeader.findViewById(R.id.tv_contact_sensor_activity_title);
        txtDelayTitle.setText(R.string.lbl_rule_device_configuration);

        ImageView expansionArrowDevice = (ImageView) deviceHeader.findViewById(R.id.iv_expansion_arrow);
        expansionArrowDevice.setVisibility(View.VISIBLE);

        expansionArrowDevice.setOnClickListener(new ExpansionArrowClickListener(findViewById(R.id.ll_device)));

        // The three value texts are filled from the rule before any listener is attached below.
        updateStartTimeText();
        updateEndTimeText();
        updateTimeOutText();

        // The delay switch is checked exactly when the rule's mode is 1. The time-out text is in
        // the accent colour only when the rule is enabled and in that mode.
        delaySwitch.setChecked(rule.getMode() == 1);
        delaySwitch.setEnabled(rule.isEnabled());
        timeOutView.setTextColor(getResources().getColor(rule.isEnabled() && rule.getMode() == 1 ? R.color.lanvitix_orange : R.color.secondary_text_color));

        // A disabled rule is read-only: every editing listener is removed, and the done button is
        // greyed out and made unclickable. The enabled branch restores them, so calling this again
        // after a toggle moves the screen between the two states.
        if (!rule.isEnabled()) {
            delaySwitch.setOnCheckedChangeListener(null);
            timeOutView.setOnClickListener(null);
            deviceNameView.setOnClickListener(null);
            findViewById(R.id.rl_start_time).setOnClickListener(null);
            findViewById(R.id.rl_end_time).setOnClickListener(null);
            findViewById(R.id.ll_device).setOnClickListener(null);
            doneView.setTextColor(getResources().getColor(R.color.disabled_text));
            doneView.setOnClickListener(null);
        } else {
            delaySwitch.setOnCheckedChangeListener(this);
            timeOutView.setOnClickListener(rule.getMode() == 1 ? this : null);
            findViewById(R.id.rl_start_time).setOnClickListener(this);
            findViewById(R.id.rl_end_time).setOnClickListener(this);
            findViewById(R.id.ll_device).setOnClickListener(this);
            deviceNameView.setOnClickListener(this);
            doneView.setTextColor(getResources().getColor(R.color.lanvitix_orange));
            doneView.setOnClickListener(this);
        }
    }

    private void setupWeekdays() {
        // days holds one flag per weekday index, where 1 means selected.
        int days[] = rule.getWeekdayFlags();
        LinearLayout rlWeeks = (LinearLayout) findViewById(R.id.rl_weekdays);

        for (int i = 0; i < rlWeeks.getChildCount(); i++) {
            //reset the listener according to rule state.
            rlWeeks.getChildAt(i).setOnClickListener(rule.isEnabled() ? this : null);
            // The last child maps to flag index 0 and every other child i maps to index i + 1.
            // With seven children, the first six use indexes 1 to 6 and the last uses 0.
            int indexValue = i != (rlWeeks.getChildCount() - 1) ? (i + 1) : 0;

            logger.logInfo("Daylist " + indexValue + days[indexValue]);
            // The index is stored as a string tag so toggleWeekday knows which flag to flip.
            rlWeeks.getChildAt(i).setTag(String.valueOf(indexValue));

            // Only a flag of 1 changes the child; a child whose flag is 0 keeps whatever selected
            // state and colour it already has.
            if (days[indexValue] == 1) {
                rlWeeks.getChildAt(i).setSelected(true);
                ((TextView) rlWeeks.getChildAt(i)).setTextColor(getResources().getColor(R.color.weekday_selected_color));
            }
        }
    }

    private void setupCorridor() {
        View corridorLayout = findViewById(R.id.corridor_layout);
        // Without corridor support the section is hidden, and none of the corridor fields are
        // initialised.
        corridorLayout.setVisibility(corridorEnabled ? View.VISIBLE : View.GONE);

        if (!corridorEnabled) {
            return;
        }

        corridorTitleView = (FontableTextView) findViewById(R.id.tv_sub_header_title);
        corridorTitleView.setText(R.string.txt_corridor_function);

        corridorSubtitleView = (FontableTextView) findViewById(R.id.tv_sub_header_subtitle);
        corridorSubtitleView.setText(R.string.daylight_motion_sensor_corridor_mode_desc);
        // The section container follows the rule's enabled state.
        findViewById(R.id.corridor_layout).setEnabled(rule.isEnabled());

        corridorToggle = (FontableCheckbox) findViewById(R.id.toggle_subheader);
        corridorToggle.setChecked(rule.isUseRange());
        corridorToggle.setOnCheckedChangeListener(this);
        corridorToggle.setEnabled(rule.isEnabled());
        // In corridor mode the delay switch is hidden and disabled, since turning corridor on
        // forces mode 1.
        delaySwitch.setVisibility(rule.isUseRange() ? CheckBox.INVISIBLE : CheckBox.VISIBLE);
        delaySwitch.setEnabled(!rule.isUseRange() && rule.isEnabled());

        // Because && binds tighter than ||, corridor mode alone makes the time-out clickable;
        // otherwise the rule must be both enabled and in mode 1.
        timeOutView.setOnClickListener(rule.isUseRange() || rule.isEnabled() && rule.getMode() == 1 ? this : null);

        corridorView = (CustomTwoWaySliderView) findViewById(R.id.customCorridorView);
        corridorView.setVisibility(corridorToggle.isChecked() ? View.VISIBLE : View.GONE);

        corridorView.setSrcPrimaryThumb(R.drawable.ic_movable_pointer_rotated);
        corridorView.setSrcSecondaryThumb(R.drawable.ic_movable_pointer);
        corridorView.setSrcPrimaryThumb(R.drawable.ic_movable_pointer_rotated);
        corridorView.setSrcSecondaryThumb(R.drawable.ic_movable_pointer);
        corridorView.setShowHouseLayout(false);
        corridorView.setShowPrimarySeekbarInfo(true);
        corridorView.setShowSecondarySeekbarInfo(true);

        // The thumbs can be dragged only when the rule is enabled.
        corridorView.getSeekbarPrimary().setEnabled(rule.isEnabled());
        corridorView.getSeekbarSecondary().setEnabled(rule.isEnabled());

        corridorView.setShowProgressOnPrimaryThumb(true);
        corridorView.setShowProgressOnSecondaryThumb(true);
        corridorView.setPercentageViewForProgress(true);

        corridorView.getSeekbarPrimary().setMax(100);
        corridorView.getSeekbarSecondary().setMax(100);

        // The initial positions are set before the change listeners are attached below, so they do
        // not write back into the rule.
        corridorView.setSeekbarSecondaryProgress(rule.getMinLevel());
        corridorView.setSeekbarPrimaryProgress(rule.getMaxLevel());

        // Listeners are installed only for an enabled rule. For a disabled rule null is passed, so
        // slider movement never changes it.
        corridorView.setmOnPrimarySeekbarProgressChangeListener(rule.isEnabled() ? new CustomTwoWaySliderView.OnPrimarySeekbarProgressChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change writes the max level into the rule, but only user drags
                // refresh the done button.
                rule.setMaxLevel(progress);

                if (fromUser) {
                    onSuccess();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        } : null);

        corridorView.setmOnSecondarySeekbarProgressChangeListener(rule.isEnabled() ? new CustomTwoWaySliderView.OnSecondarySeekbarProgressChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same as the primary listener, but for the rule's min level.
                rule.setMinLevel(progress);

                if (fromUser) {
                    onSuccess();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        } : null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action string must match the one the periodic-update broadcast is sent with.
        IntentFilter filter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");

        // The receiver is built once and then reused, so the register in onResume and the
        // unregister in onPause act on the same instance.
        if (periodicUpdateReceiver == null) {
            periodicUpdateReceiver = new com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver(this);
        }
        // It is registered on the application instance, so onPause unregisters it there as well.
        MainApplication.getInstance().registerReceiver(periodicUpdateReceiver, filter);

        logger.logVerbose("Device cloud config" + (device != null ? device.getCloudDeviceConfig() : ""));

        // The toggle flag is reset on each resume, so periodic updates can sync the rule switch
        // again.
        toggleInProgress = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainApplication.getInstance().unregisterReceiver(periodicUpdateReceiver);
    }

    /**
     * This method is invoked on periodic update completion
     */
    @Override
    public void onPeriodicUpdateReceived() {
        // While a toggle task runs, the switch is left alone so the user's pending change is not
        // overwritten. Otherwise it is resynced from the rule without firing the listener.
        if (ruleSwitch != null && rule != null && !toggleInProgress) {
            ruleSwitch.setOnCheckedChangeListener(null);
            ruleSwitch.setChecked(rule.isEnabled());
            ruleSwitch.setOnCheckedChangeListener(this);
        }

        // The views are rebuilt only when there are no unsaved edits; with edits pending, the
        // screen stays as the user left it.
        if (rule != null && rule.equals(originalRule)) {
            initViews();
        }
    }

    private void updateTimeOutText() {

        // Splits the timer into hours, minutes and seconds. For 3725 seconds that is 1 h, 2 min
        // and 5 s, shown as "01h:02m:05s".
        int hour = rule.getTimerSeconds() / 3600;
        int mins = (rule.getTimerSeconds() % 3600) / 60;
        int secs = (rule.getTimerSeconds() % 3600) % 60;
        timeOutView.setText(String.format("%02dh:%02dm:%02ds", hour, mins, secs));
    }

    private void updateStartTimeText() {
        // SensorUtils.formatTime renders the rule's start hour and minute for display.
        startTimeView.setText(SensorUtils.formatTime(rule.getStartHour(), rule.getStartMinute()));
    }

    private void updateEndTimeText() {
        endTimeView.setText(SensorUtils.formatTime(rule.getEndHour(), rule.getEndMinute()));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The view id decides which checkbox fired: the rule on/off switch, the delay switch or
        // the corridor toggle.
        if (compoundButton.getId() == R.id.rule_switch) {
            // The listener is detached and toggleInProgress is set, so neither repeated taps nor
            // periodic updates interfere while SensorRuleToggleTask runs in parallel.
            ruleSwitch.setOnCheckedChangeListener(null);
            toggleInProgress = true;

            AsyncTaskCompat.executeParallel(new SensorRuleToggleTask(this, device, rule) {

                @Override
                public void onToggleSucceeded(Light updatedLight) {
                    // The task hands back an updated light, which replaces device for later
                    // toggles and saves.
                    device = updatedLight;

                    MotionSensorCloudDeviceConfig config = (MotionSensorCloudDeviceConfig) device.getCloudDeviceConfig().getConfig(device.getConfigKey());

                    if (device != null && device.getCloudDeviceConfig() != null) {
                        for (SensorEndPoint ep : config.getEndPoints()) {
                            // Only the endpoint whose id equals this screen's slot number is used,
                            // and only when the light reports enabled states.
                            if (ep.getId() == slotNumber && device.getRuleEnabledStates().size() > 0) {
                                try {
                                    // Endpoint ids are 1-based while the states list is 0-based,
                                    // so slot 3 reads element 2; a state of 1 means enabled.
                                    // originalRule gets the same value, so the toggle does not
                                    // count as an unsaved edit.
                                    rule.setEnabled(device.getRuleEnabledStates().get(ep.getId() - 1) == 1);
                                    if (originalRule != null) {
                                        originalRule.setEnabled(device.getRuleEnabledStates().get(ep.getId() - 1) == 1);
                                    }
                                } catch (IndexOutOfBoundsException ex) {
                                    // An out-of-range id is logged, and the views are still
                                    // rebuilt from the unchanged rule.
                                    logger.logError(ex);
                                }
                                // initViews reattaches the switch listener and moves the other
                                // widgets between their enabled and disabled wiring.
                                initViews();
                            }
                        }
                    }

                    // Refreshes the done button. Because originalRule received the same enabled
                    // value, a successful toggle by itself leaves the button state unchanged.
                    SensorRuleConfigurationActivity.this.onSuccess();

                    // Clearing the flag lets periodic updates sync the switch again.
                    toggleInProgress = false;
                }

                @Override
                public void onToggleFailed() {
                    // The switch is reset to the rule's state while its listener is still
                    // detached, so the reset does not start another task; then the listener is
                    // restored.
                    ruleSwitch.setChecked(rule.isEnabled());
                    ruleSwitch.setOnCheckedChangeListener(SensorRuleConfigurationActivity.this);
                    toggleInProgress = false;
                }
            });

        } else if (compoundButton.getId() == R.id.delay_switch) {
            // update the entity
            rule.setMode(b ? 1 : 0);
            // The time-out text is in the accent colour and clickable exactly when the delay
            // switch is on.
            timeOutView.setTextColor(getResources().getColor(b ? R.color.lanvitix_orange : R.color.secondary_text_color));
            timeOutView.setOnClickListener(b ? this : null);
            onSuccess();

        } else if (compoundButton.getId() == R.id.toggle_subheader) {
            corridorView.setVisibility(corridorToggle.isChecked() ? View.VISIBLE : View.GONE);
            // Turning corridor on stores delay 8 and forces mode 1. Turning it off stores 0 and
            // keeps the current mode, so the time-out stays active if it was active before.
            rule.setDelay(b ? 8 : 0);
            rule.setUseRange(b);
            rule.setMode(b ? 1 : rule.getMode());

            // The time-out stays active when either corridor mode is on or the delay switch is
            // checked.
            timeOutView.setTextColor(getResources().getColor(b || delaySwitch.isChecked() ? R.color.lanvitix_orange : R.color.secondary_text_color));
            timeOutView.setOnClickListener(b || delaySwitch.isChecked() ? this : null);
            // The delay switch is hidden and disabled while corridor mode is on, and shown and
            // enabled again when it is off.
            delaySwitch.setVisibility(b ? CheckBox.INVISIBLE : CheckBox.VISIBLE);
            delaySwitch.setEnabled(!b);
            // The rule's current target is checked against corridor mode. An incompatible target
            // is cleared, and saveRule then refuses to save until a new device is picked.
            Light light = (Light) rule.getDevice();

            if (b && light != null) {

                // Exact class comparisons pick the case. A scene is never accepted for corridor
                // mode, a group needs MotionSensorDeviceRule.hasAllowedLight for the current
                // delay, and a single light needs isLightAllowed.
                if (light.getClass() == Scene.class) {
                    ToastFactory.showShortText(getString(R.string.scenes_not_supported, getString(R.string.txt_corridor_function)));
                    rule.setDevice((AbstractDevice) null);
                    deviceNameView.setText("");
                } else if (light.getClass() == Group.class && !MotionSensorDeviceRule.hasAllowedLight(rule.getDelay(), (Group) light)) {
                    ToastFactory.showShortText(MainApplication.getInstance().getResources().getString(R.string.mds_device_not_supporting_selected_mode_android, light.getDisplayName()));
                    rule.setDevice((AbstractDevice) null);
                    deviceNameView.setText("");
                } else if (light.getClass() == Light.class && !MotionSensorDeviceRule.isLightAllowed(rule.getDelay(), light)) {
                    ToastFactory.showShortText(MainApplication.getInstance().getResources().getString(R.string.mds_device_not_supporting_selected_mode_android, light.getDisplayName()));
                    rule.setDevice((AbstractDevice) null);
                    deviceNameView.setText("");
                }
            }
            // Refreshes the done button for every outcome of the corridor toggle, including when
            // the device was cleared.
            onSuccess();
        }
    }

    private void toggleWeekday(View view) {
        // Flips the view's selected state and recolours it to match.
        boolean newSelectedState = !view.isSelected();
        logger.logInfo("new selected state for weekday: " + newSelectedState);
        view.setSelected(newSelectedState);
        if (newSelectedState) {
            ((TextView) view).setTextColor(getResources().getColor(R.color.weekday_selected_color));
        } else {
            ((TextView) view).setTextColor(getResources().getColor(R.color.weekday_unselected_color));
        }
        int flag = newSelectedState ? 1 : 0;
        // The tag set in setupWeekdays gives the flag index, for example "1" for the first child.
        int weekdayIndex = Integer.parseInt(String.valueOf(view.getTag()));
        logger.logInfo("weekday index::"+weekdayIndex);
        rule.getWeekdays().setDay(weekdayIndex, flag);
        // repeatCount is recomputed so it stays equal to the start-weekday bitmask after each
        // flip.
        rule.setRepeatCount(rule.getWeekdays().toBitmask());
        onSuccess();
    }

    @Override
    public void onClick(View view) {
        // After any branch, control reaches onSuccess below the switch, so the done button state
        // is refreshed after every click.
        switch (view.getId()) {
            case R.id.soft_on_off_done_btn:
                saveRule();
                break;

            case R.id.rl_start_time:
                // Opens a picker prefilled with the rule's start time, using the system's 12 or
                // 24-hour setting; OnStartTimeSetListener writes the choice back.
                TimePickerFragment startTimeDialog = new TimePickerFragment();
                startTimeDialog.init(new OnStartTimeSetListener(), rule.getStartHour(),
                        Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getStartMinute())), DateFormat.is24HourFormat(this),
                        R.string.lbl_picker_start_sensor_time);
                startTimeDialog.show(getFragmentManager(), OnStartTimeSetListener.class.toString());
                break;

            case R.id.rl_end_time:
                TimePickerFragment endTimeDialog = new TimePickerFragment();
                endTimeDialog.init(new OnEndTimeSetListener(), rule.getEndHour(),
                        Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getEndMinute())), DateFormat.is24HourFormat(this),
                        R.string.lbl_picker_stop_sensor_time);
                endTimeDialog.show(getFragmentManager(), OnEndTimeSetListener.class.toString());
                break;

            case R.id.text_Monday:
            case R.id.text_Tuesday:
            case R.id.text_Wednesday:
            case R.id.text_Thursday:
            case R.id.text_Friday:
            case R.id.text_Saturday:
            case R.id.text_Sunday:
                toggleWeekday(view);
                break;

            case R.id.tv_time_out:
                // The timer is split the same way as in updateTimeOutText, so the picker opens at
                // the current time-out; 90 seconds opens as 0 h, 1 min, 30 s.
                int hour = rule.getTimerSeconds() / 3600;
                int mins = (rule.getTimerSeconds() % 3600) / 60;
                int secs = (rule.getTimerSeconds() % 3600) % 60;
                RangeTimePickerFragment timeOutPickerFragment = new RangeTimePickerFragment();
                timeOutPickerFragment.init(new OnSwitchDelaySetListener(), hour, mins, secs, true,
                        R.string.lbl_picker_time_out_sensor_time);
                timeOutPickerFragment.show(getFragmentManager(), OnStartTimeSetListener.class.toString());
                break;

            case R.id.tv_delete_activity:
                // Deleting needs the light to be online. Otherwise a toast is shown and the screen
                // closes without deleting anything.
                if (device != null && device.isOnline()) {
                    final Dialog dialog = DialogFactory.showTwoButtonDialog("Remove sensor rule dialog",
                            this, R.string.dialog_message_delete_activity, R.string.dialog_title_delete_activity,
                            R.string.btn_text_delete, R.string.cancel_btn_text, null, null, false);
                    dialog.findViewById(R.id.ok_btn).setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                            // On confirm, SensorRuleRemoveTask runs in parallel. Success shows a
                            // toast and closes the screen; failure shows a toast and keeps the
                            // screen open.
                            AsyncTaskCompat.executeParallel(new SensorRuleRemoveTask(SensorRuleConfigurationActivity.this, device, rule) {

                                @Override
                                public void onResult(Boolean result) {
                                    if (result) {
                                        showToastResource(R.string.delete_activity_rule_success);
                                        finish();
                                    } else {
                                        showToastResource(R.string.delete_activity_rule_failure);
                                    }
                                }
                            }, rule);
                        }
                    });
                    dialog.findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                    finish();
                }

                break;

            case R.id.device_name:
            case R.id.ll_device:
                // Opens SensorDevicesActivity with the rule, with scenes allowed only when delay
                // is not 8, and with the delay passed as the mode. The pick comes back to
                // onActivityResult under request code 11.
                Intent intent = new Intent(this, SensorDevicesActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("sensor_item", rule);
                b.putBoolean(SensorDevicesActivity.EXTRA_IS_SCENE_SELECTION_ALLOWED, rule.getDelay() != 8);
                b.putInt(SensorDevicesActivity.EXTRA_MODE, rule.getDelay());
                intent.putExtras(b);
                startActivityForResult(intent, 11);
                break;
        }
        onSuccess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 11 that carries data is handled.
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            String deviceId = data.getStringExtra("device_id");
            if (deviceId != null) {
                // The returned code is looked up in Devices and becomes the rule's target, and its
                // display name fills the device row.
                rule.setDevice(Devices.getInstance().findLightByCode(deviceId));
                deviceNameView.setText(Devices.getInstance().findLightByCode(deviceId).getDisplayName());

                logger.logInfo(" selected device id: " + deviceId);
            } else {
                logger.logInfo("selected device not found with device id:" + deviceId);
            }
            onSuccess();
        }
    }

    protected void onSuccess() {
        // Called after every edit, not only after a success: the done button is enabled exactly
        // when rule no longer equals the baseline clone.
        setViewEnabled(doneView, !rule.equals(originalRule));
    }

    /**
     * This method will be called when done button is pressed, if user modified date rules then validation
     * for this modified rule will be performed and if required data is valid or provided then it will be sent at server.
     */
    private void saveRule() {
        // The checks run in order, and each failure shows a toast and stops the save: no change,
        // then no device, then no weekday.
        if (originalRule != null && rule.equals(originalRule)) {
            ToastFactory.showShortToast(R.string.no_change_in_wakeup_light_text);
            return;
        }

        // A rule without a target cannot be saved; the corridor toggle can clear the target, which
        // leads here.
        if (rule.getDevice() == null) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_device);
            return;
        }
        if (rule.getActiveDayCount() == 0) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_weekday);
            return;
        }

        // When SensorUtils.isBeforeOrEqual holds for the start and end time, weekday mode 1 is
        // set; otherwise backupWeekdays runs.
        if (SensorUtils.isBeforeOrEqual(rule.getStartHour(), rule.getEndHour(), rule.getStartMinute(), rule.getEndMinute())) {
            rule.setWeekdayMode(1);
        } else {
            rule.backupWeekdays();
        }

        // repeatInterval is refreshed from the backup weekdays after that step. These changes
        // remain on the rule even if a later check cancels the save.
        rule.setRepeatInterval(rule.getWeekdaysBackup().toBitmask());

        // When the rule is not in delay mode, the timer is sent as 0.
        rule.setTimerSeconds(rule.getMode() == 1 ? rule.getTimerSeconds() : 0);

        MotionSensorCloudDeviceConfig config = (MotionSensorCloudDeviceConfig) device.getCloudDeviceConfig().getConfig(device.getConfigKey());

        // With no cloud config or no endpoints there is nothing to compare against, so the rule is
        // saved directly.
        if (config == null || config.getEndPoints().isEmpty()) {
            saveConfiguration();
            return;
        }

        boolean showContinueDialog = false;
        // Null endpoints are ignored.
        for (SensorEndPoint endPoint : config.getEndPoints()) {
            if (endPoint == null) {
                continue;
            }

            // An endpoint is skipped when the light reports no slot states, when the endpoint's
            // slot (id - 1 in the 0-based list) is unused, or when it is this rule's own endpoint.
            if (device.getRuleSlotStates().size() == 0 || device.getRuleSlotStates().get(endPoint.getId() - 1) == 0 || endPoint.getId() == rule.getEndpointId())
                continue;

            // An overlap with a slot that targets the same device blocks the save outright. An
            // overlap with a slot whose target only shares lights is allowed after the user
            // confirms.
            if (matchesRuleDevice(endPoint)) { // check overlapping activity times in same sensor
                if (overlapsActivityTime(endPoint)) {
                    // The first blocking overlap shows this toast, and nothing is saved.
                    ToastFactory.showShortText(getString(R.string.overlapping_activity_message));
                    return;
                }
            } else if (sharesDevice(endPoint)) { // check overlapping activity times in other sensors with shared devices
                if (overlapsActivityTime(endPoint)) {
                    showContinueDialog = true;
                }
            }
        }

        // The confirmation dialog appears once, even if several endpoints share lights and
        // overlap.
        if (showContinueDialog) {
            Dialog dialog = DialogFactory.showTwoButtonDialog("sensor rule device overlapping with other sensor rule",
                    this, R.string.activity_overlapping_with_shared_device,
                    R.string.lbl_activity_configuration, R.string.btn_continue,
                    R.string.cancel_btn_text, null, null, false);

            dialog.findViewById(R.id.ok_btn).setOnClickListener(dialogButtonListener(dialog));
            dialog.findViewById(R.id.cancel_btn).setOnClickListener(dialogButtonListener(dialog));
        } else {
            saveConfiguration();
        }
    }

    /**
     * Both dialog buttons share this listener: each one dismisses the dialog, and only the OK
     * button saves.
     */
    private OnClickListener dialogButtonListener(final Dialog dialog) {

        return new OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (view.getId() == R.id.ok_btn) {
                    saveConfiguration();
                }
            }
        };
    }

    private void saveConfiguration() {
        try {
            // hasDevice tells the task whether the slot was already in use. Any exception while
            // starting the task is logged and not shown to the user.
            new SensorConfigurationTask(SensorRuleConfigurationActivity.this, hasDevice,
                    rule, device).execute(rule);
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    /**
     * Decides whether an endpoint targets the same thing as the rule, using the exact class of the
     * rule's device and comparing hex addresses. A light matches the endpoint's device id. A group
     * matches the endpoint's group id or the id of any of its scenes. A scene is handled in the
     * Scene branch below.
     */
    private boolean matchesRuleDevice(SensorEndPoint sensorEndPoint) {
        if (rule.getDevice().getClass() == Light.class && sensorEndPoint.getDeviceId() != null) {
            if (rule.getDevice().getHexAddress().equals(sensorEndPoint.getDeviceId())) {
                logger.logInfo("N1");
                return true;
            }
        } else if (rule.getDevice().getClass() == Group.class) {

            if (sensorEndPoint.getGroupId() != null) {
                if (rule.getDevice().getHexAddress().equals(sensorEndPoint.getGroupId())) {
                    logger.logInfo("endpointGroupNumber" + sensorEndPoint.getGroupId());
                    logger.logInfo("GroupNumber" + rule.getDevice().getHexAddress());
                    logger.logInfo("N2");
                    return true;
                }
            }
            if (sensorEndPoint.getSceneId() != null) {
                // we have to compare each scene for our device id
                for (Scene scene : ((Group) rule.getDevice()).getScenes()) {
                    if (scene.getHexAddress().equals(sensorEndPoint.getSceneId())) {
                        logger.logInfo("N6");
                        return true;
                    }
                }
            }
        } else if (rule.getDevice().getClass() == Scene.class) {
            // A scene matches an endpoint that holds its own scene id, its getGroupId2 value as
            // group id, or its group's address as scene id.
            if (sensorEndPoint.getSceneId() != null && rule.getDevice().getHexAddress().equals(sensorEndPoint.getSceneId())) {
                return true;
            } else if (sensorEndPoint.getGroupId() != null && ((Scene) rule.getDevice()).getGroupId2().equals(sensorEndPoint.getGroupId())) {
                logger.logInfo("N4");
                return true;
            } else if (sensorEndPoint.getSceneId() != null && ((Scene) rule.getDevice()).getGroup().getHexAddress().equals(sensorEndPoint.getSceneId())) {
                logger.logInfo("N5");
                return true;
            }
        }

        return false;
    }

    /**
     * Compares the rule's time window with the endpoint's on each weekday. Times are HHMM
     * integers: 7:05 becomes "07" + "05", which parses to 705, and 2359 is the last minute of a
     * day.
     */
    private boolean overlapsActivityTime(SensorEndPoint sensorEndPoint) {
        // configured rule start time
        int startTime = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getStartHour()) + NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getStartMinute()));
        int endTime = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getEndHour()) + NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getEndMinute()));

        logger.logInfo("startTime::" + startTime);
        logger.logInfo("endTime::" + endTime);

        // Endpoint start and end times are parsed directly as integers in the same HHMM form.
        int endPointStartTime = Integer.parseInt(sensorEndPoint.getStartTime());
        int endPointEndTime = Integer.parseInt(sensorEndPoint.getEndTime());

        logger.logInfo("endPointStartTime" + sensorEndPoint.getStartTime());
        logger.logInfo("endPointEndTime" + sensorEndPoint.getEndTime());

        // The start and end weekday bitmasks of both sides become per-day flag arrays; the rule's
        // end days come from its backup weekdays.
        int[] endPointStartWeekdys = SensorUtils.parseDaysBitmask(String.valueOf(sensorEndPoint.getStartWeekday()));
        int[] endPointEndWeekdys = SensorUtils.parseDaysBitmask(String.valueOf(sensorEndPoint.getEndWeekday()));
        int[] sensorStartWeekdays = SensorUtils.parseDaysBitmask(String.valueOf(rule.getWeekdays().toBitmask()));
        int[] sensorEndWeekdays = SensorUtils.parseDaysBitmask(String.valueOf(rule.getWeekdaysBackup().toBitmask()));

        int endPointSelectedDaysLength = endPointStartWeekdys.length;

        for (int index = 0; index < endPointSelectedDaysLength; index++) {

            // A day is considered only when the endpoint starts or ends on it and the rule also
            // starts or ends on it.
            if ((endPointEndWeekdys[index] == 1 || endPointStartWeekdys[index] == 1) && (sensorStartWeekdays[index] == 1 || sensorEndWeekdays[index] == 1)) {
                int sensorStartTime, sensorEndTime, sensorEndPointStartTime, sensorEndPointEndTime;

                // Both sides start on this day, so each window ends at its end time only if it
                // also ends that day, and otherwise at 2359.
                if (sensorStartWeekdays[index] == 1 && endPointStartWeekdys[index] == 1) {

                    sensorStartTime = startTime;
                    sensorEndTime = sensorEndWeekdays[index] == 1 ? endTime : 2359;
                    sensorEndPointStartTime = endPointStartTime;
                    sensorEndPointEndTime = endPointEndWeekdys[index] == 1 ? endPointEndTime : 2359;

                    logger.logInfo("1:");
                } else if (sensorStartWeekdays[index] == 1 && endPointEndWeekdys[index] == 1) {

                    sensorStartTime = startTime;
                    sensorEndTime = sensorEndWeekdays[index] == 1 ? endTime : 2359;
                    sensorEndPointStartTime = endPointStartWeekdys[index] == 1 ? endPointStartTime : 0;
                    sensorEndPointEndTime = endPointEndTime;

                    logger.logInfo("2:");

                } else if (sensorEndWeekdays[index] == 1 && endPointStartWeekdys[index] == 1) {
                    sensorStartTime = sensorStartWeekdays[index] == 1 ? startTime : 0;
                    sensorEndTime = endTime;
                    sensorEndPointStartTime = endPointStartTime;
                    sensorEndPointEndTime = endPointEndWeekdys[index] == 1 ? endPointEndTime : 2359;
                    logger.logInfo("3:");

                } else if (sensorEndWeekdays[index] == 1 && endPointEndWeekdys[index] == 1) {
                    sensorStartTime = sensorStartWeekdays[index] == 1 ? startTime : 0;
                    sensorEndTime = endTime;
                    sensorEndPointStartTime = endPointStartWeekdys[index] != 1 ? endPointStartTime : 0;
                    sensorEndPointEndTime = endPointEndTime;
                    logger.logInfo("3:");

                } else {
                    sensorStartTime = 0;
                    sensorEndTime = 2359;
                    sensorEndPointStartTime = 0;
                    sensorEndPointEndTime = 2359;

                }

                logger.logInfo("sensorStartTime:" + sensorStartTime);
                logger.logInfo("sensorEndTime:" + sensorEndTime);
                logger.logInfo("sensorEndPointStartTime:" + sensorEndPointStartTime);
                logger.logInfo("sensorEndPointEndTime:" + sensorEndPointEndTime);

                // An endpoint window whose start is later than its end wraps past 2359. The rule
                // overlaps it when the rule's end reaches the endpoint's start, or when the rule's
                // start is at or before the endpoint's end.
                if (sensorEndPointStartTime > sensorEndPointEndTime) {
                    if (sensorStartTime <= 2359 && sensorEndTime >= sensorEndPointStartTime) {
                        logger.logInfo("4:");
                        return true;
                    } else if (sensorStartTime <= sensorEndPointEndTime && sensorEndTime >= 0) {
                        logger.logInfo("5:");
                        return true;
                    }
                } else {
                    // For a rule window that does not wrap, this is the usual interval test. Rule
                    // 0800 to 1000 against endpoint 0930 to 1100 gives 800 <= 1100 and 1000 >=
                    // 930, so they overlap.
                    if (sensorStartTime <= sensorEndTime) {
                        logger.logInfo("8: " + (sensorStartTime <= sensorEndPointStartTime && sensorEndTime > sensorEndPointEndTime));
                        if (sensorStartTime <= sensorEndPointEndTime && sensorEndTime >= sensorEndPointStartTime) {
                            return true;
                        }
                    } else if (sensorEndPointEndTime >= 0 && (sensorEndTime >= sensorEndPointStartTime)) {
                        logger.logInfo("6:");
                        return true;
                    } else if (sensorStartTime <= sensorEndPointEndTime && 2359 >= sensorEndPointStartTime) {
                        logger.logInfo("7:");
                        return true;
                    }
                }
            }
        }

        // Reached only when no shared day produced an overlap.
        return false;
    }

    /**
     * Checks whether an endpoint with a different target still acts on a light the rule's target
     * also covers. Within each device type, only the first else-if branch whose condition holds is
     * checked, so an endpoint with a group set is never examined through its scene.
     */
    private boolean sharesDevice(SensorEndPoint sensorEndPoint) {

        if (rule.getDevice().getClass() == Light.class) {
                if (sensorEndPoint.getGroup() != null) {
                    for (Light light : sensorEndPoint.getGroup().getLights()) {
                        // contains means a light whose address includes the rule light's address
                        // as a substring also counts as shared.
                        if (light.getHexAddress().contains(rule.getDevice().getHexAddress())) {
                            return true;
                        }
                    }
                } else if(sensorEndPoint.getScene() != null) {
                    //check if this scene belongs to a sensor's rule configuration
                    for (Light light : sensorEndPoint.getScene().getGroup().getLights()) {
                        logger.logInfo("EndPoint Device Number::"+light.getHexAddress());
                        logger.logInfo("Sensor rule Device Number::"+light.getHexAddress());
                        if (light.getHexAddress().contains(rule.getDevice().getHexAddress())) {
                            return true;
                        }
                    }
                }

        }else if (rule.getDevice().getClass() == Group.class) {
            Group group = (Group) rule.getDevice();
            //check if the endpoint's light belongs to this group
            if (sensorEndPoint.getDeviceId() != null && group != null) {
                // A group shares a light with an endpoint that addresses one of the group's own
                // lights.
                for (Light light : group.getLights()) {
                    if (light.getHexAddress().equals(sensorEndPoint.getDeviceId())) {
                        return true;
                    }
                }
            }else if(sensorEndPoint.getGroup() != null){
                for (Light light : sensorEndPoint.getGroup().getLights()) {
                    // Any light found in both the endpoint's group and the rule's group is enough.
                    for (Light innerLight : group.getLights()) {
                        if (light.getHexAddress().equals(innerLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            }else if(sensorEndPoint.getSceneId() != null && sensorEndPoint.getScene() != null){
                //check if this scene belongs to a sensor's rule configuration
                for (Light light : sensorEndPoint.getScene().getGroup().getLights()) {
                    for (Light innerLight : group.getLights()) {
                        if (light.getHexAddress().equals(innerLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            }

        } else if (rule.getDevice().getClass() == Scene.class) {
            Scene scene = (Scene) rule.getDevice();
            // For a scene, its own lights are compared with the lights of the endpoint scene's
            // group; the other branches use the scene's group lights.
            if(sensorEndPoint.getScene() != null){
                for (Light light : sensorEndPoint.getScene().getGroup().getLights()) {
                    for (Light innerLight : scene.getLights()) {
                        if (light.getHexAddress().equals(innerLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            }else if (sensorEndPoint.getDeviceId() != null && scene.getGroup() != null) {
                //check if this scene belongs to a group
                for (Light light : scene.getGroup().getLights()) {
                    if (light.getHexAddress().equals(sensorEndPoint.getDeviceId())) {
                        return true;
                    }
                }
            }else if(sensorEndPoint.getGroup() != null){
                for (Light light : sensorEndPoint.getGroup().getLights()) {
                    for (Light innerLight : scene.getGroup().getLights()) {
                        if (light.getHexAddress().equals(innerLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Handle back press. If user modified some rule data and and wants to go back so will will propmt him to confirm.
     */
    @Override
    public void onBackPressed() {
        // The discard prompt shows only when the rule differs from its baseline.
        if(rule != null && !rule.equals(originalRule)){
            showDiscardDialog();
        } else {
            // With no edits, the screen closes normally.
            super.onBackPressed();
        }
    }

    /**
     * Show dialog asking the user to confirm discarding the unsaved changes.
     */
    void showDiscardDialog(){
        // The dialog is kept in a field so its button listeners can dismiss it. Continue discards
        // the edits by finishing the screen; cancel only closes the dialog.
        discardDialog = DialogFactory.showTwoButtonDialog("dialog for save or discard changes in motion sensor",
                this, R.string.contact_sensor_warning_discard_changes, -1,
                R.string.dialog_text_continue, android.R.string.cancel, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discardDialog.dismiss();
                        finish();
                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        discardDialog.dismiss();
                    }
                }, true);
    }

    @Override
    public String getTrackingName() {
        // Fixed screen name returned to the base activity.
        return "SensorActivityConfigScreen";
    }

    private class OnSwitchDelaySetListener implements CustomTimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(com.lanvitix.lightify.view.TimePicker view, int hourOfDay, int minute, int seconds) {
            // Converts the picked hours, minutes and seconds into one seconds total, which
            // updateTimeOutText splits back for display.
            rule.setTimerSeconds(DateAndTimeUtils.toSeconds(hourOfDay, minute, seconds));
            updateTimeOutText();
            onSuccess();
        }
    }

    private class OnStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            int hour = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(hourOfDay));
            int mins = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(minute));

            // The picked hour and minute become the rule's start time; then the start text and the
            // done button are refreshed.
            rule.setStartHour(hour);
            rule.setStartMinute(mins);
            updateStartTimeText();
            onSuccess();
        }
    }

    private class OnEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            int hour = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(hourOfDay));
            int mins = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(minute));

            // The picked hour and minute become the rule's end time; then the end text and the
            // done button are refreshed.
            rule.setEndHour(hour);
            rule.setEndMinute(mins);
            updateEndTimeText();
            onSuccess();
        }
    }
}
