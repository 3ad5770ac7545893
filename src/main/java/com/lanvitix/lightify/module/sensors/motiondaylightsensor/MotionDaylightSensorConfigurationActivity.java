/*
 * Android screen that edits one motion/daylight sensor rule for a light, taken from the intent
 * extras "device" and "sensor_rule"; the screen closes at once if either cannot be resolved. A
 * presenter owns the rule logic: the activity forwards every user edit to it, and the presenter
 * pushes state back through the MotionDaylightSensorConfigView callbacks (showMode, showDevice,
 * showDaylightTime and the others). Interactive listeners are installed by onSuccess and are
 * replaced with null when the rule is disabled, which leaves the form read-only. onSuccess runs
 * again after the on/off switch toggles the rule on the device. A periodic-update broadcast,
 * registered in onResume and unregistered in onPause, keeps the switch in line with the rule's
 * enabled flag.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.AsyncTaskCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanvitix.lightify.LightifyActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.fragment.DaySelectionFragment;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.ExpansionArrowClickListener;
import com.lanvitix.lightify.module.sensors.SensorRuleToggleTask;
import com.lanvitix.lightify.module.sensors.SensorUtils;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;
import com.lanvitix.lightify.utils.CalcUtils;
import com.lanvitix.lightify.utils.NumberFormatUtil;
import com.lanvitix.lightify.view.CustomRadioView;
import com.lanvitix.lightify.view.CustomTimePickerDialog;
import com.lanvitix.lightify.view.CustomTwoWaySliderView;
import com.lanvitix.lightify.view.RangeTimePickerFragment;
import com.lanvitix.lightify.view.TimePickerFragment;
import com.lanvitix.lightify.view.fontableview.FontableCheckbox;
import com.lanvitix.lightify.view.fontableview.FontableTextView;

public class MotionDaylightSensorConfigurationActivity extends LightifyActivity implements View.OnClickListener,
        DaySelectionFragment.OnPerformDaySelection,
        PeriodicUpdateReceivedListener, MotionDaylightSensorConfigView {

    /**
     * The three mode radios form one exclusive choice, and the apply*Mode methods keep it
     * exclusive by unchecking the other two. With none checked, the presenter mode is set to -1
     * and the scenario section is hidden.
     */
    private CustomRadioView motionOnlyToggle, lightOnlyToggle, motionLightToggle;
    private TextView doneButton;
    private CheckBox delayedTimeCheckBox;
    private TextView delayedTimeText;
    /**
     * Wired only for rules that already exist. Its checked state mirrors rule.isEnabled and is
     * driven through SensorRuleToggleTask rather than saved with the form.
     */
    private CheckBox ruleSwitch;
    private Light device;
    /**
     * Created in onCreate only after both device and rule have been resolved.
     */
    private MotionDaylightSensorConfigPresenter presenter;
    /**
     * 17 hours expressed in seconds: 17 * 3600 = 61200.
     */
    private static final int DEFAULT_EVENING_TIME_SECONDS = 17 * 3600;
    private static final int DEFAULT_STEP_MINUTES = 30;
    private CustomTwoWaySliderView sliderView;

    private FontableCheckbox corridorToggle;
    private FontableCheckbox daylightToggle;

    private View fromTimeRow;
    private View toTimeRow;

    private TextView fromTimeText;
    private TextView toTimeText;
    private TextView deleteActivityButton;

    private View sunsetRow, sunriseRow;

    private View daylightSettingsTable;

    private TextView sunsetTimeText, sunriseTimeText;

    private TextView deviceNameText;


    private View daylightHeader;

    private View corridorHeader;

    private TextView ruleLabelText;

    /**
     * Working copy of the rule from the intent. The presenter also keeps a saved copy
     * (getSavedRule), and the apply*Mode methods read it back for existing rules.
     */
    private MotionDaylightSensorRule rule;
    private View moreButton;
    /**
     * True when the incoming rule already names a device. It decides forced sending, the rule
     * switch and label row, and whether saved values are restored when a mode is applied.
     */
    private boolean isExistingRule = false;
    private View scenarioLayout;
    private View customLayout;

    private View ambientLightHeader;

    private View deviceLayout;
    private ImageView ambientArrow;
    private ImageView scenarioArrow;
    private View activationArrow;
    private View delayArrow;
    private View deviceArrow;

    private View activationLayout;

    private View delayHeader;

    private View delayRow;

    private View scenarioButtonsLayout;
    private NestedScrollView scrollView;

    private FontableTextView ambientInfoText;

    /**
     * Only posts a runnable to scrollHandler, so the scroll itself still runs on the UI thread.
     */
    private Thread scrollThread;

    private Handler scrollHandler;
    /**
     * Set while a toggle task runs so that onPeriodicUpdateReceived leaves the switch alone until
     * the device answers.
     */
    private boolean isRuleToggling = false;
    private DaySelectionFragment daySelectionFragment;

    private Dialog dialog;
    private BroadcastReceiver periodicUpdateReceiver;

    /**
     * Defaults to 0 when the extra is absent. After a toggle it is matched against endpoint sensor
     * IDs to find this rule's state.
     */
    private int slotNumber = 0;

    private Logger logger = new Logger(MotionDaylightSensorConfigurationActivity.this.getClass());

    /**
     * Order matters here. findViews must run before onSuccess, which attaches listeners to the
     * found views. setupDaySelectionFragment must also run first, because onSuccess queries
     * daySelectionFragment. Only then do loadRule and refreshView push the rule into the prepared
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motion_daylight_configuration);

        // getExtras() is null for an intent without extras, so callers must always supply the
        // "device" extra.
        String deviceCode = getIntent().getExtras().getString("device");
        device = Devices.getInstance().findLightByCode(deviceCode);
        rule = (MotionDaylightSensorRule) getIntent().getExtras().getSerializable("sensor_rule");
        if (getIntent().hasExtra("activity_slot_number"))
            slotNumber = getIntent().getExtras().getInt("activity_slot_number");
        // Finishing here skips presenter creation, so nothing below runs for an unknown device or
        // a missing rule.
        if (device == null || rule == null) {
            finish();
            return;
        }
        presenter = new MotionDaylightSensorConfigPresenter(MotionDaylightSensorConfigurationActivity.this,
                rule, device);

        // A new rule has no device yet. Existing rules are flagged to the presenter through
        // setForceSend.
        isExistingRule = rule.getDevice() != null;
        presenter.setForceSend(isExistingRule);
        // New rules always start enabled, and existing rules keep their own flag. For example, an
        // existing rule with enabled false stays false, so onSuccess installs null listeners and
        // the form cannot be edited.
        rule.setEnabled(!isExistingRule || rule.enabled);

        setupActionBar();
        findViews();
        setupDaySelectionFragment();
        // Installs listeners according to the enabled flag. It does not depend on the rule's field
        // values, so it can run before loadRule.
        onSuccess();
        presenter.loadRule();
        presenter.refreshView();

        // loadRule and refreshView may have checked a mode radio through showMode. A new rule
        // starts with every mode radio unchecked.
        if (!isExistingRule) {
            motionOnlyToggle.setChecked(false);
            motionLightToggle.setChecked(false);
            motionLightToggle.setChecked(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The action string must match the broadcast sent when a periodic update completes.
        IntentFilter filter = new IntentFilter(
                "com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        // The same receiver instance is reused across pause/resume cycles. It is registered on the
        // application object, not on the activity.
        if (periodicUpdateReceiver == null)
            periodicUpdateReceiver = new PeriodicUpdateReceiver(this);
        MainApplication.getInstance().registerReceiver(periodicUpdateReceiver, filter);
        logger.logVerbose("DeviceId" + String.valueOf(device.getCloudDeviceConfig()));
        // Clears a toggle left pending before the pause, so periodic updates can move the switch
        // again.
        isRuleToggling = false;
        // Re-binds the weekday chips with the current enabled state. This also covers the first
        // resume, when the fragment may not yet have been visible during onSuccess.
        daySelectionFragment.bindWeekdays(rule.isEnabled());
    }

    @Override
    protected void onPause() {

        // Removes the queued scroll callback when the thread is still alive, so no scroll fires
        // after the screen pauses.
        if (scrollThread != null && scrollThread.isAlive())
            scrollHandler.removeCallbacks(scrollThread);

        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Here that is logged and ignored.
        try {
            MainApplication.getInstance().unregisterReceiver(periodicUpdateReceiver);
        } catch (IllegalArgumentException e) {
            logger.logError(e);
        }
    }


    @Override
    public void onPeriodicUpdateReceived() {
        // While a toggle is in progress the switch is left as the user set it.
        if (ruleSwitch != null && rule != null && !isRuleToggling) {
            // The listener is detached so that setChecked does not start a new
            // SensorRuleToggleTask. It is re-created afterwards, which gives null for new rules.
            ruleSwitch.setOnCheckedChangeListener(null);
            ruleSwitch.setChecked(rule.isEnabled());
            ruleSwitch.setOnCheckedChangeListener(createRuleSwitchListener());
        }
    }

    /**
     * The fragment is seeded with the rule's weekday flags. User changes come back through
     * onDaySelectionChanged.
     */
    private void setupDaySelectionFragment() {

        final FragmentManager fragmentManager = getFragmentManager();
        daySelectionFragment = DaySelectionFragment.newInstance(rule.getWeekdayFlags());
        // commit() is asynchronous, so the fragment is not yet attached or visible when onSuccess
        // runs during onCreate.
        fragmentManager.beginTransaction()
                .add(R.id.container_weekday_fragment, daySelectionFragment)
                .commit();

    }


    /**
     * Several headers include the same layout. Their title and arrow IDs are therefore looked up
     * inside each header view rather than on the activity, which would return the first match
     * only.
     */
    private void findViews() {
        scrollView = (NestedScrollView) findViewById(R.id.scroll_mds_configuration);


        sliderView = (CustomTwoWaySliderView) findViewById(R.id.customMDSView);
        View view = findViewById(R.id.header_set_activation_time);
        activationLayout = findViewById(R.id.ll_set_activation);
        TextView title = (TextView) view.findViewById(R.id.tv_contact_sensor_activity_title);
        activationArrow = view.findViewById(R.id.iv_expansion_arrow);
        activationArrow.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.contact_sensor_header_set_time));
        ambientInfoText = (FontableTextView) findViewById(R.id.tv_motion_ambient_info);
        scenarioLayout = findViewById(R.id.ll_sensor_scenario);
        moreButton = findViewById(R.id.tv_more);

        // The ambient-light header uses the sub-header layout but shows only its title. The
        // subtitle is hidden.
        ambientLightHeader = findViewById(R.id.header_ambient_light_level);
        TextView textViewHeader = (TextView) ambientLightHeader.findViewById(R.id.tv_sub_header_title);
        textViewHeader.setText(getString(R.string.daylight_sensor_set_ambient_level));
        TextView textViewSubheader = (TextView) ambientLightHeader.findViewById(R.id.tv_sub_header_subtitle);
        textViewSubheader.setVisibility(View.GONE);
        ambientArrow = (ImageView) ambientLightHeader.findViewById(R.id.iv_expansion_arrow);
        customLayout = findViewById(R.id.ll_custom_layout);
        delayHeader = findViewById(R.id.header_delay);
        title = (TextView) delayHeader.findViewById(R.id.tv_contact_sensor_activity_title);
        delayArrow = delayHeader.findViewById(R.id.iv_expansion_arrow);
        delayArrow.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.daylight_sensor_set_delay));

        deviceLayout = findViewById(R.id.ll_device);

        view = findViewById(R.id.header_select_device);
        title = (TextView) view.findViewById(R.id.tv_contact_sensor_activity_title);
        deviceArrow = view.findViewById(R.id.iv_expansion_arrow);
        deviceArrow.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.header_motion_daylight_sensor_select_device));


        view = findViewById(R.id.header_sensor_scenario);
        title = (TextView) view.findViewById(R.id.tv_contact_sensor_activity_title);
        scenarioArrow = (ImageView) view.findViewById(R.id.iv_expansion_arrow);
        scenarioArrow.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.title_select_scenario));
        scenarioButtonsLayout = findViewById(R.id.ll_sensor_scenario_buttons);
        //Daylight header
        daylightHeader = findViewById(R.id.header_daylight_function);
        textViewHeader = (TextView) daylightHeader.findViewById(R.id.tv_sub_header_title);
        textViewHeader.setText(R.string.daylight_sensor_set_daylight);
        textViewSubheader = (TextView) daylightHeader.findViewById(R.id.tv_sub_header_subtitle);
        textViewSubheader.setText(R.string.daylight_sensor_set_daylight_description);
        daylightToggle = (FontableCheckbox) daylightHeader.findViewById(R.id.toggle_subheader);
        daylightSettingsTable = findViewById(R.id.tbl_daylight_function_settings);

        delayRow = findViewById(R.id.rl_delay);
        fromTimeText = (TextView) findViewById(R.id.tv_from);
        toTimeText = (TextView) findViewById(R.id.tv_to);

        fromTimeRow = findViewById(R.id.tblrow_from_time);
        toTimeRow = findViewById(R.id.tblrow_to_time);

        sunriseTimeText = (TextView) findViewById(R.id.tv_sunrise_time);
        sunsetTimeText = (TextView) findViewById(R.id.tv_sunset_time);
        sunriseRow = findViewById(R.id.tblrow_sunrise_time);
        sunsetRow = findViewById(R.id.tblrow_sunset_time);

        delayedTimeText = (TextView) findViewById(R.id.tv_delayed_time);
        deviceNameText = (TextView) findViewById(R.id.tv_device_name);

        lightOnlyToggle = (CustomRadioView) findViewById(R.id.toggle_light_only);
        motionLightToggle = (CustomRadioView) findViewById(R.id.toggle_motion_light);
        motionOnlyToggle = (CustomRadioView) findViewById(R.id.toggle_motion_only);
        delayedTimeCheckBox = (CheckBox) findViewById(R.id.toggle_delayed_time);

        corridorHeader = findViewById(R.id.header_corridor_settings);
        textViewHeader = (TextView) corridorHeader.findViewById(R.id.tv_sub_header_title);
        textViewHeader.setText(R.string.txt_corridor_function);
        textViewSubheader = (TextView) corridorHeader.findViewById(R.id.tv_sub_header_subtitle);
        textViewSubheader.setText(R.string.daylight_motion_sensor_corridor_mode_desc);
        corridorToggle = (FontableCheckbox) corridorHeader.findViewById(R.id.toggle_subheader);
        deleteActivityButton = (TextView) findViewById(R.id.delete_activity);

        // Both slider bars share one maximum: MAX_BRIGHTNESS rounded to an int.
        sliderView.getSeekbarPrimary().setMax(Math.round(MotionDaylightSensorRule.MAX_BRIGHTNESS));
        sliderView.getSeekbarSecondary().setMax(Math.round(MotionDaylightSensorRule.MAX_BRIGHTNESS));
        sliderView.setPercentageViewForProgress(true);




        ruleSwitch = (CheckBox) findViewById(R.id.rule_switch);
        // The switch starts checked only for an existing, enabled rule. For new rules the whole
        // label row, switch included, is hidden.
        ruleSwitch.setChecked(isExistingRule && rule.isEnabled());
        findViewById(R.id.rl_label_rule).setVisibility(isExistingRule ? View.VISIBLE : View.GONE);
        ruleLabelText = (TextView) findViewById(R.id.tv_label_rule);
        ruleLabelText.setText(rule.getDescription());

        // Created on the UI thread in onCreate, so runnables posted to it run on the main looper.
        scrollHandler = new Handler();


    }

    /**
     * Rebuilds every listener from the current rule.isEnabled. It is called from onCreate and
     * again after a successful toggle. Each call replaces listeners rather than adding them, so
     * repeating it does not stack handlers.
     */
    void onSuccess() {

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The worker thread does nothing but post. The fullScroll call inside must stay on
                // the UI thread, which is why it goes through scrollHandler.
                scrollThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        scrollHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // scroll down to the end of the form
                                scrollView.fullScroll(130);
                            }
                        });
                    }
                });
                scrollThread.start();
            }
        });
        scrollView.setSmoothScrollingEnabled(true);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Distance from the bottom of the visible area to the bottom of the last child.
                // For example, a child bottom of 2000, a height of 800 and a scrollY of 1195 give
                // 5, which is at most 10, so the more button is hidden.
                int distanceToBottom = v.getChildAt(v.getChildCount() - 1).getBottom() - (v.getHeight() + v
                        .getScrollY());
                if (distanceToBottom <= 10) {
                    moreButton.setVisibility(View.GONE);
                } else {
                    moreButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // The expansion arrows work whether or not the rule is enabled, so a read-only rule can
        // still be browsed.
        activationArrow.setOnClickListener(new ExpansionArrowClickListener(activationLayout));
        scenarioArrow.setOnClickListener(new ExpansionArrowClickListener(scenarioButtonsLayout));
        delayArrow.setOnClickListener(new ExpansionArrowClickListener(delayRow));
        deviceArrow.setOnClickListener(new ExpansionArrowClickListener(deviceLayout));
        ambientArrow.setOnClickListener(new ExpansionArrowClickListener(customLayout));


        motionOnlyToggle.setEnabled(rule.isEnabled());
        motionLightToggle.setEnabled(rule.isEnabled());
        lightOnlyToggle.setEnabled(rule.isEnabled());
        corridorToggle.setEnabled(rule.isEnabled());

        delayedTimeCheckBox.setEnabled(rule.isEnabled());
        delayedTimeCheckBox.setTextColor(getResources().getColor(rule.isEnabled() ? R.color.lanvitix_orange : R.color.secondary_text_color));

        daylightToggle.setEnabled(rule.isEnabled());
        sliderView.getSeekbarSecondary().setEnabled(rule.isEnabled());
        sliderView.getSeekbarPrimary().setEnabled(rule.isEnabled());
        // The delay row opens the picker only when the rule is enabled and the delay box is
        // checked. The picker is seeded by parsing the delay text currently shown.
        delayRow.setOnClickListener(rule.isEnabled() && delayedTimeCheckBox.isChecked() ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDurationPicker(view, R.string.lbl_picker_time_out_sensor_time, presenter.parseHours(delayedTimeText.getText().toString()), presenter.parseMinutes(delayedTimeText.getText().toString()), presenter.parseSeconds(delayedTimeText.getText().toString()), "from");

            }
        } : null);
        delayedTimeCheckBox.setOnCheckedChangeListener(createDelayedTimeListener());


        // The no-mode check runs first and may set mode -1; a checked radio then overrides it with
        // mode 0. When unchecked, only the secondary bar is disabled and the primary bar stays
        // enabled.
        motionOnlyToggle.setOnCheckedChangeListener(rule.isEnabled() ? new CustomRadioView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View v, boolean checked) {
                if (isNoModeSelected()) {
                    scenarioLayout.setVisibility(View.GONE);
                    presenter.setMode(-1);
                } else {
                    scenarioLayout.setVisibility(View.VISIBLE);
                }
                if (checked) {
                    presenter.setMode(0);
                    sliderView.getSeekbarSecondary().setEnabled(true);
                    sliderView.getSeekbarPrimary().setEnabled(true);
                } else {
                    sliderView.getSeekbarSecondary().setEnabled(false);
                    sliderView.getSeekbarPrimary().setEnabled(true);
                }
            }
        } : null);
        // Checking this radio selects mode 16. The primary bar is always disabled here, because
        // the apply methods use it to show the device's ambient level.
        motionLightToggle.setOnCheckedChangeListener(rule.isEnabled() ? new CustomRadioView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View v, boolean checked) {
                if (checked) {
                    presenter.setMode(16);
                    sliderView.getSeekbarSecondary().setEnabled(true);
                } else {
                    sliderView.getSeekbarSecondary().setEnabled(false);
                }
                sliderView.getSeekbarPrimary().setEnabled(false);
                if (isNoModeSelected()) {
                    scenarioLayout.setVisibility(View.GONE);
                    presenter.setMode(-1);
                } else {
                    scenarioLayout.setVisibility(View.VISIBLE);
                }
            }
        } : null);

        // Checking this radio selects mode 1, with the same slider handling as the
        // motion-and-light radio above.
        lightOnlyToggle.setOnCheckedChangeListener(rule.isEnabled() ? new CustomRadioView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View v, boolean checked) {
                if (checked) {
                    presenter.setMode(1);
                    sliderView.getSeekbarSecondary().setEnabled(true);
                } else {
                    sliderView.getSeekbarSecondary().setEnabled(false);
                }
                sliderView.getSeekbarPrimary().setEnabled(false);
                if (isNoModeSelected()) {
                    scenarioLayout.setVisibility(View.GONE);
                    presenter.setMode(-1);
                } else {
                    scenarioLayout.setVisibility(View.VISIBLE);
                }
            }
        } : null);

        // When this runs from onCreate, the fragment committed moments earlier is usually not
        // visible yet. onResume binds it in any case.
        if (daySelectionFragment.isVisible())
            daySelectionFragment.bindWeekdays(rule.isEnabled());


        // This also sets the delete button listener to this activity unconditionally. The later
        // assignment in this method then replaces it according to the enabled flag.
        setupSunTimeListeners(rule.isEnabled());

        // The presenter is told first. The sunrise/sunset rows are then rebound so they are
        // clickable only while daylight is on, and their settings table is shown or hidden to
        // match.
        daylightToggle.setOnCheckedChangeListener(rule.isEnabled() ? new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.setLightMode(b);
                sunriseRow.setOnClickListener(rule.isEnabled() && b ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTimePicker(view, R.string.sunrise_time_dialog_title, presenter.getStartHour(), presenter.getStartMinute(), "sunrise");
                    }
                } : null);
                sunsetRow.setOnClickListener(rule.isEnabled() && b ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTimePicker(view, R.string.sunset_time_dialog_title, presenter.getEndHour(), presenter.getEndMinute(), "sunset");

                    }
                } : null);

                daylightSettingsTable.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        } : null);

        // Corridor on: the delay box is hidden, disabled and forced checked after its listener is
        // removed, so no delay callback fires. Corridor off: the listener is restored before
        // unchecking, so the uncheck reaches the presenter as delay time 0.
        corridorToggle.setOnCheckedChangeListener(rule.isEnabled() ? new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.setCorridorMode(b);
                customLayout.setVisibility(b ? View.VISIBLE : View.GONE);
                delayedTimeCheckBox.setEnabled(!b);
                delayedTimeCheckBox.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
                delayedTimeCheckBox.setOnCheckedChangeListener(b ? null : createDelayedTimeListener());
                delayedTimeCheckBox.setChecked(b);
                // Reports the delay state and the duration parsed from the on-screen text, so the
                // presenter matches the checkbox just changed.
                presenter.setDaylightTime(b, presenter.parseHours(delayedTimeText.getText().toString()), presenter.parseMinutes(delayedTimeText.getText().toString()), presenter.parseSeconds(delayedTimeText.getText().toString()));
                delayRow.setOnClickListener(b ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDurationPicker(view, R.string.lbl_picker_time_out_sensor_time, presenter.parseHours(delayedTimeText.getText().toString()), presenter.parseMinutes(delayedTimeText.getText().toString()), presenter.parseSeconds(delayedTimeText.getText().toString()), "from");

                    }
                } : null);
                // Switching corridor off for an existing rule restores the saved timer flag, both
                // on the checkbox and on the working rule. The delay row is then rebound to match.
                if (isExistingRule && !b) {

                    delayedTimeCheckBox.setChecked(presenter.getSavedRule().isTimerEnabled());
                    presenter.getRule().setTimerEnabled(presenter.getSavedRule().isTimerEnabled());
                    delayRow.setOnClickListener(presenter.getSavedRule().isTimerEnabled() ? new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDurationPicker(view, R.string.lbl_picker_time_out_sensor_time, presenter.parseHours(delayedTimeText.getText().toString()), presenter.parseMinutes(delayedTimeText.getText().toString()), presenter.parseSeconds(delayedTimeText.getText().toString()), "from");

                        }
                    } : null);

                }
            }
        } : null);
        // A tap on the device name hands device selection to the presenter. It is disabled for
        // read-only rules.
        deviceNameText.setOnClickListener(rule.isEnabled() ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showDevice();
            }
        } : null);

        // The secondary bar feeds presenter.setBrightness and the primary bar feeds
        // setSecondaryBrightness. Both report on every progress change, including programmatic
        // ones.
        sliderView.setmOnSecondarySeekbarProgressChangeListener(rule.isEnabled() ? new CustomTwoWaySliderView.OnSecondarySeekbarProgressChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                logger.logVerbose("Ambient level is :" + progress);
                presenter.setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        } : null);

        sliderView.setmOnPrimarySeekbarProgressChangeListener(rule.isEnabled() ? new CustomTwoWaySliderView.OnPrimarySeekbarProgressChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                logger.logVerbose("No motion level is :" + progress);
                presenter.setSecondaryBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        } : null);

        // This runs after setupSunTimeListeners, so this assignment decides the final delete
        // listener: null for a disabled rule.
        deleteActivityButton.setOnClickListener(rule.isEnabled() ? this : null);

        // Null for new rules, so their hidden switch does nothing.
        ruleSwitch.setOnCheckedChangeListener(createRuleSwitchListener());

    }

    /**
     * Returns null for a disabled rule. Otherwise the listener stores delay time 1 or 0 on the
     * working rule, pushes the parsed duration to the presenter and rebinds the delay row to the
     * new state.
     */
    private CompoundButton.OnCheckedChangeListener createDelayedTimeListener() {
        return rule.isEnabled() ? new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.getRule().setDelayTime(b ? 1 : 0);
                presenter.setDaylightTime(b, presenter.parseHours(delayedTimeText.getText().toString()), presenter.parseMinutes(delayedTimeText.getText().toString()), presenter.parseSeconds(delayedTimeText.getText().toString()));
                delayRow.setOnClickListener(rule.isEnabled() && b ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDurationPicker(view, R.string.lbl_picker_time_out_sensor_time, presenter.parseHours(delayedTimeText.getText().toString()), presenter.parseMinutes(delayedTimeText.getText().toString()), presenter.parseSeconds(delayedTimeText.getText().toString()), "from");

                    }
                } : null);
            }
        } : null;
    }

    /**
     * The listener detaches itself first, so a second tap cannot start another task while one
     * runs. On failure it is reattached in onToggleFailed, and on success onSuccess installs a
     * fresh one.
     */
    public CompoundButton.OnCheckedChangeListener createRuleSwitchListener() {
        return isExistingRule ? new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ruleSwitch.setOnCheckedChangeListener(null);
                isRuleToggling = true;
                // executeParallel runs the task on the thread-pool executor, so it does not wait
                // behind other AsyncTasks.
                AsyncTaskCompat.executeParallel(new SensorRuleToggleTask(MotionDaylightSensorConfigurationActivity.this, device, rule) {
                    @Override
                    public void onToggleSucceeded(Light light) {
                        // The device returned by the task replaces the field, so later reads see
                        // its fresh rule states.
                        device = light;
                        MotionDaylightSensorCloudDeviceConfig config = (MotionDaylightSensorCloudDeviceConfig) device.getCloudDeviceConfig().parse(device.getDeviceConfigData());
                        if (device != null && device.getCloudDeviceConfig() != null) {
                            for (MotionDaylightSensorEndpoint e : config.getEndpoints()) {
                                // Rule states are indexed by sensor ID minus one. For example,
                                // slot 2 reads index 1, and a value of 1 means enabled. Only the
                                // endpoint whose ID equals slotNumber updates the rule.
                                if (e.getSensorId() == slotNumber && device.getSensorRuleStates().size() > 0) {
                                    try {
                                        // The enabled flag is written to both the working and
                                        // saved rules, so the toggle does not count as an unsaved
                                        // edit.
                                        rule.setEnabled(device.getSensorRuleStates().get(e.getSensorId() - 1) == 1);
                                        MotionDaylightSensorRule ruleSaved = presenter.getSavedRule();
                                        if (ruleSaved != null)
                                            ruleSaved.setEnabled(device.getSensorRuleStates().get(e.getSensorId() - 1) == 1);
                                    } catch (IndexOutOfBoundsException ex) {
                                        logger.logError(ex);
                                    }
                                    // Rebuilds the listeners so the form becomes editable or
                                    // read-only to match the new state.
                                    MotionDaylightSensorConfigurationActivity.this.onSuccess();
                                }
                            }
                        }
                        // Toggling is applied on the device directly, so Save is disabled
                        // afterwards.
                        setSaveEnabled(false);
                        isRuleToggling = false;
                    }

                    @Override
                    public void onToggleFailed() {
                        // Puts the switch back to the rule's unchanged state while no listener is
                        // attached, so this revert cannot start another toggle.
                        ruleSwitch.setChecked(rule.isEnabled());
                        ruleSwitch.setOnCheckedChangeListener(createRuleSwitchListener());
                        isRuleToggling = false;
                    }
                });
            }
        } : null;
    }


    /**
     * From/to rows read hours and minutes from the working rule. The sunrise/sunset rows read the
     * presenter's start/end values and are clickable only if the daylight toggle is already
     * checked. The daylight listener rebinds them later when it changes.
     */
    private void setupSunTimeListeners(boolean enabled) {

        fromTimeRow.setOnClickListener(enabled ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(view, R.string.scheduler_start_time_dialog_title,
                        presenter.getRule().getStartHour(), presenter.getRule().getStartMinute(), "from");
            }
        } : null);

        toTimeRow.setOnClickListener(enabled ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(view, R.string.scheduler_end_time_dialog_title,
                        presenter.getRule().getEndHour(), presenter.getRule().getEndMinute(), "to");
            }
        } : null);

        sunriseRow.setOnClickListener(enabled && daylightToggle.isChecked() ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(view, R.string.sunrise_time_dialog_title, presenter.getStartHour(), presenter.getStartMinute(), "sunrise");
            }
        } : null);

        sunsetRow.setOnClickListener(enabled && daylightToggle.isChecked() ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(view, R.string.sunset_time_dialog_title, presenter.getEndHour(), presenter.getEndMinute(), "sunset");
            }
        } : null);
        deleteActivityButton.setOnClickListener(this);
    }

    /**
     * Returns false until all three radios have been found, so early callbacks never reset the
     * mode to -1.
     */
    private boolean isNoModeSelected() {
        if (motionOnlyToggle != null && lightOnlyToggle != null && motionLightToggle != null)
            return (!motionOnlyToggle.isChecked() && !motionLightToggle.isChecked() && !lightOnlyToggle.isChecked());
        else return false;
    }


    @Override
    public void showMode(int mode) {
        // Values pair up: 0 and 8 share the motion-only layout, 1 and 2 the light-only layout, and
        // 16 and 32 the motion-and-light layout. Any other value leaves the layout as it is.
        switch (mode) {
            case 0:
            case 8:
                applyMotionOnlyMode();
                break;


            case 1:
            case 2:
                applyLightOnlyMode();
                break;

            case 16:
            case 32:
                applyMotionLightMode();
                break;
        }

        // The rule's device is cast to Light, so it must be a Light, a Group, or null.
        Light light = (Light) presenter.getRule().getDevice();

        // A group is checked with isCompatibleGroup and any other light with isCompatibleLight. An
        // incompatible device is cleared from the rule after a toast naming the reason.
        if (light != null && light instanceof Group && !MotionDaylightSensorRule.isCompatibleGroup(mode, (Group) light)) {
            ToastFactory.showShortText(getString(R.string.wakeup_group_cct_does_not_supported_message, light.getName()));
            presenter.setDevice(null);
        } else if (light != null && !MotionDaylightSensorRule.isCompatibleLight(mode, light)) {
            ToastFactory.showShortText(getString(R.string.scenes_not_supported, getString(R.string.daylight_motion_sensor_scenario_ambient)));
            presenter.setDevice(null);
        }

    }

    @Override
    public void setSaveEnabled(boolean changed) {
        // Save stays disabled until the presenter reports a change.
        setViewEnabled(doneButton, changed);
    }

    @Override
    public void showDeviceAt(int requestCode, AbstractDevice object) {
        Intent intent = new Intent(MotionDaylightSensorConfigurationActivity.this,
                MotionDaylightSensorDeviceSelectionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("windowConfig", object);
        // Scene selection is refused for levels 8, 32, 1 and 2 and allowed for anything else. For
        // example, level 16 sends true and level 32 sends false. The level itself is passed on as
        // well.
        if ((rule.getBrightnessLevel() == 8 ||
                rule.getBrightnessLevel() == 32) ||
                (rule.getBrightnessLevel() == 1 ||
                        rule.getBrightnessLevel() == 2)) {

            bundle.putBoolean(MotionDaylightSensorDeviceSelectionActivity.SCENE_SELECTION_ALLOWED_KEY, false);
        } else {
            bundle.putBoolean(MotionDaylightSensorDeviceSelectionActivity.SCENE_SELECTION_ALLOWED_KEY, true);
        }
        bundle.putInt(MotionDaylightSensorDeviceSelectionActivity.MODE_KEY, rule.getBrightnessLevel());

        intent.putExtras(bundle);

        // The chosen device comes back in onActivityResult under the "device_id" extra.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showMessage(int resourceId) {
        ToastFactory.showShortToast(resourceId);
    }

    @Override
    public void submitRule(Light light, MotionDaylightSensorRule rule, boolean isUnique) {
        // An exception raised while creating or starting the task is only logged, and the user
        // gets no message here.
        try {
            AsyncTaskCompat.executeParallel(new MotionDaylightSensorConfigurationTask(MotionDaylightSensorConfigurationActivity.this, isUnique, rule, light));
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    @Override
    public void showOverlapDialog() {
        // Continue dismisses the dialog and then asks the presenter to send the rule despite the
        // overlap. Cancel just dismisses it, so nothing is sent.
        final Dialog d = DialogFactory.showTwoButtonDialog("sensor rule device overlapping with other sensor rule", this, R.string.activity_overlapping_with_shared_device,
                R.string.lbl_activity_configuration, R.string.btn_continue, R.string.cancel_btn_text, null, null, false);
        (d.findViewById(R.id.ok_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
                presenter.sendRule();
            }
        });
        (d.findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
    }

    @Override
    public void setChangedFlag(boolean isChange) {
        // The delete button is shown only while the presenter flags the rule as changeable.
        deleteActivityButton.setVisibility(isChange ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStartLabel(String title) {
        sunriseTimeText.setText(title);
    }

    @Override
    public void showEndLabel(String title) {
        sunsetTimeText.setText(title);
    }

    @Override
    public void setEnabledState(boolean state) {
        daylightToggle.setChecked(state);
    }

    @Override
    public void showSecondaryBrightness(int level) {
        // The presenter's secondary brightness is drawn on the primary bar.
        sliderView.setSeekbarPrimaryProgress(level);

    }

    @Override
    public void showDuration(int duration) {
        // The duration is drawn on the secondary bar, the same bar showBrightness uses.
        sliderView.setSeekbarSecondaryProgress(duration);

    }


    private void setupActionBar() {
        View customActionBar = MainApplication.setupCustomActionBar(this, R.layout.action_bar_scheduler);
        TextView title = (TextView) customActionBar.findViewById(R.id.scheduler_title);
        title.setText(getString(R.string.contact_sensor_screen_title));

        // Save starts disabled until the presenter calls setSaveEnabled(true).
        doneButton = (TextView) customActionBar.findViewById(R.id.scheduler_done_btn);
        doneButton.setOnClickListener(this);
        setSaveEnabled(false);

        ((ImageView) customActionBar.findViewById(R.id.scheduler_back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Deletion needs the device online. When it is offline, a toast is shown and the
            // screen closes with the rule left in place.
            case R.id.delete_activity:
                if (device.isOnline()) {
                    final Dialog d = DialogFactory.showTwoButtonDialog("Remove sensor rule dialog", this, R.string.dialog_message_delete_activity, R.string.dialog_title_delete_activity, R.string.btn_text_delete, R.string.cancel_btn_text, null, null, false);
                    (d.findViewById(R.id.ok_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            d.dismiss();
                            // On success the screen closes after a toast. On failure it stays open
                            // so the user can retry.
                            AsyncTaskCompat.executeParallel(new MotionDaylightSensorRuleRemoveTask(MotionDaylightSensorConfigurationActivity.this, device, rule) {
                                @Override
                                public void onRemoveResult(Boolean result) {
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
                    (d.findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            d.dismiss();
                        }
                    });
                } else {
                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                    finish();
                }
                break;
            case R.id.scheduler_done_btn:
                // Validation, overlap checks and sending are all left to the presenter.
                presenter.saveRule();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits trigger the discard prompt instead of closing.
        if (presenter.hasUnsavedChanges()) {
            showSavePrompt();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showSavePrompt() {
        // The dialog is kept in a field so both click handlers can dismiss it. Continue discards
        // the edits and finishes, while cancel keeps the user on the form.
        dialog = DialogFactory.showTwoButtonDialog("dialog for save or discard changes in motion daylight sensor", MotionDaylightSensorConfigurationActivity.this,
                R.string.contact_sensor_warning_discard_changes, -1,
                R.string.dialog_text_continue, android.R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override
    public void onDaySelectionChanged(int index, int state) {
        // The full view refresh follows so every time field reflects the new weekday state.
        presenter.setWeekdayTimes(index, state);
        presenter.refreshView();
    }

    @Override
    public void showStartTime(int startHour, int startMinutes) {
        fromTimeText.setText(SensorUtils.formatTime(startHour, startMinutes));

    }

    @Override
    public void showEndTime(int endHour, int endMinutes) {
        toTimeText.setText(SensorUtils.formatTime(endHour, endMinutes));
    }

    @Override
    public void showDaylightTime(boolean checked, int hours, int minutes, int seconds) {

        // For example, hours 1, minutes 5 and seconds 0 give "01h:05m:00s". The pickers later
        // parse the duration back out of this text, so the format must stay parseable by the
        // presenter.
        delayedTimeText.setText(String.format("%02dh:%02dm:%02ds", hours, minutes, seconds));
        // setChecked fires the delayed-time listener if one is installed and the state actually
        // changes.
        delayedTimeCheckBox.setChecked(checked);
        delayRow.setOnClickListener(checked && rule.isEnabled() ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDurationPicker(view, R.string.lbl_picker_time_out_sensor_time, presenter.parseHours(delayedTimeText.getText().toString()), presenter.parseMinutes(delayedTimeText.getText().toString()), presenter.parseSeconds(delayedTimeText.getText().toString()), "from");

            }
        } : null);
        // The text is drawn in the accent colour only when the delay is active and the rule is
        // enabled.
        delayedTimeText.setTextColor(getResources().getColor(checked && rule.isEnabled() ? R.color.lanvitix_orange : R.color.secondary_text_color));

    }

    @Override
    public void showDevice(AbstractDevice device) {
        // A null device clears the name and greys the field.
        if (device != null) {
            deviceNameText.setText(device.getName());
            deviceNameText.setTextColor(ContextCompat.getColor(this, R.color.lanvitix_orange));
        } else {
            deviceNameText.setText("");
            deviceNameText.setTextColor(ContextCompat.getColor(this, R.color.secondary_text_color));
        }
    }

    @Override
    public void showBrightness(int brightness) {
        sliderView.setSeekbarSecondaryProgress(brightness);
    }

    @Override
    public void hideLoading() {
        // Shows the device's ambient light level on the fixed primary bar.
        sliderView.setSeekbarPrimaryProgress(device.getAmbientLightLevel());
    }

    /**
     * The other radios are unchecked first, and their listeners may change the slider state. The
     * slider enable calls come later, so this method has the final say over the sliders.
     */
    public void applyMotionOnlyMode() {
        scenarioLayout.setVisibility(View.VISIBLE);
        ambientInfoText.setVisibility(View.GONE);
        motionOnlyToggle.setSilentlyChecked(true);
        lightOnlyToggle.setChecked(false);
        motionLightToggle.setChecked(false);
        //For motion only only corridor mode working and delayed time
        corridorHeader.setVisibility(View.VISIBLE);
        // Level 8 marks corridor mode. Checking here can fire the corridor listener, which resets
        // the delay box.
        corridorToggle.setChecked(rule.getBrightnessLevel() == 8);
        sliderView.setSrcPrimaryThumb(R.drawable.ic_movable_pointer_rotated);
        sliderView.setSrcSecondaryThumb(R.drawable.ic_movable_pointer);
        sliderView.setShowHouseLayout(false);
        sliderView.setShowPrimarySeekbarInfo(true);
        sliderView.setShowSecondarySeekbarInfo(true);
        sliderView.getSeekbarPrimary().setEnabled(rule.isEnabled());
        sliderView.getSeekbarSecondary().setEnabled(rule.isEnabled());

        sliderView.setShowProgressOnPrimaryThumb(true);
        sliderView.setShowProgressOnSecondaryThumb(true);
        // Both thumbs are scaled with fromPercent on a 254 base: the primary from the transition
        // time, the secondary from the light threshold.
        sliderView.setSeekbarPrimaryProgress(CalcUtils.fromPercent(rule.getTransitionTime(), 254f));
        sliderView.setSeekbarSecondaryProgress(CalcUtils.fromPercent(rule.getLightThreshold(), 254f));
        // The custom slider panel is shown only in corridor mode.
        customLayout.setVisibility(rule.getBrightnessLevel() == 8 ? View.VISIBLE : View.GONE);
        ambientLightHeader.setVisibility(View.GONE);

        daylightHeader.setVisibility(View.GONE);
        daylightSettingsTable.setVisibility(View.GONE);
        delayHeader.setVisibility(View.VISIBLE);
        delayRow.setVisibility(View.VISIBLE);
        delayedTimeCheckBox.setChecked(rule.isTimerEnabled());
        // In corridor mode the delay box stays checked, but it is hidden and cannot be changed.
        delayedTimeCheckBox.setEnabled(rule.getBrightnessLevel() != 8);
        delayedTimeCheckBox.setVisibility(rule.getBrightnessLevel() == 8 ? View.INVISIBLE : View.VISIBLE);

        // For an existing rule saved in corridor mode, level 8 and the saved timer are restored
        // onto the working rule, which overrides whatever the listeners above set.
        if (isExistingRule && presenter.getSavedRule().getBrightnessLevel() == 8) {
            presenter.getRule().setBrightnessLevel(8);
            presenter.getRule().setTimerEnabled(presenter.getSavedRule().isTimerEnabled());
            corridorToggle.setChecked(true);
            delayedTimeCheckBox.setChecked(true);
        }
    }

    /**
     * Light-only mode hides the corridor and delay sections. The delay box ends up disabled
     * whatever its restored state, so the timer cannot be changed in this mode.
     */
    public void applyLightOnlyMode() {
        scenarioLayout.setVisibility(View.VISIBLE);
        lightOnlyToggle.setSilentlyChecked(true);
        motionLightToggle.setChecked(false);
        ambientInfoText.setVisibility(View.VISIBLE);
        ambientInfoText.setText(R.string.daylight_motion_sensor_select_ambient_level_ambient_only);
        motionOnlyToggle.setChecked(false);
        //For light only mode only daylight working
        corridorHeader.setVisibility(View.GONE);

        ambientLightHeader.setVisibility(View.VISIBLE);
        customLayout.setVisibility(View.VISIBLE);
        sliderView.getSeekbarSecondary().setEnabled(rule.isEnabled());
        sliderView.getSeekbarPrimary().setEnabled(false);
        sliderView.setSrcSecondaryThumb(R.drawable.ic_movable_pointer);
        sliderView.setShowProgressOnPrimaryThumb(false);
        sliderView.setShowProgressOnSecondaryThumb(true);
        sliderView.setShowHouseLayout(true);
        sliderView.setShowPrimarySeekbarInfo(false);
        sliderView.setShowSecondarySeekbarInfo(false);
        sliderView.setSeekbarPrimaryProgress(device.getAmbientLightLevel());
        sliderView.setSeekbarSecondaryProgress(rule.getColorTemperature());
        sliderView.setSrcPrimaryThumb(R.drawable.ic_fixed_pointer);

        daylightHeader.setVisibility(View.VISIBLE);


        delayHeader.setVisibility(View.GONE);
        delayRow.setVisibility(View.GONE);
        // Level 2 is the daylight variant of light-only. The daylight toggle and its settings
        // table follow it.
        daylightToggle.setChecked(rule.getBrightnessLevel() == 2);
        daylightSettingsTable.setVisibility(rule.getBrightnessLevel() == 2 ? View.VISIBLE : View.GONE);
        // An existing rule keeps its saved level, 1 or 2, so entering the mode does not lose the
        // daylight choice.
        if (isExistingRule && presenter.getSavedRule().getBrightnessLevel() == 1)
            rule.setBrightnessLevel(1);
        if (isExistingRule && presenter.getSavedRule().getBrightnessLevel() == 2) {
            rule.setBrightnessLevel(2);
            daylightToggle.setChecked(true);
        }
        if (isExistingRule && presenter.getSavedRule().isTimerEnabled()) {
            rule.setTimerEnabled(presenter.getSavedRule().isTimerEnabled());
            delayedTimeCheckBox.setChecked(true);
        }
        delayedTimeCheckBox.setEnabled(false);
    }

    /**
     * Motion-and-light mode shows both the daylight and delay sections. The delay box is reset to
     * unchecked, then restored from the saved rule for existing rules.
     */
    public void applyMotionLightMode() {
        scenarioLayout.setVisibility(View.VISIBLE);
        ambientInfoText.setVisibility(View.VISIBLE);
        ambientInfoText.setText(R.string.daylight_motion_sensor_select_ambient_level);
        motionLightToggle.setSilentlyChecked(true);
        motionOnlyToggle.setChecked(false);
        lightOnlyToggle.setChecked(false);
        //For motion_light, both delayed time and daylight working
        corridorHeader.setVisibility(View.GONE);


        ambientLightHeader.setVisibility(View.VISIBLE);

        daylightHeader.setVisibility(View.VISIBLE);


        delayHeader.setVisibility(View.VISIBLE);
        delayRow.setVisibility(View.VISIBLE);
        // Level 32 is the daylight variant of motion-and-light.
        daylightToggle.setChecked(rule.getBrightnessLevel() == 32);
        daylightSettingsTable.setVisibility(rule.getBrightnessLevel() == 32 ? View.VISIBLE : View.GONE);
        delayedTimeCheckBox.setChecked(false);
        delayedTimeCheckBox.setVisibility(View.VISIBLE);
        customLayout.setVisibility(View.VISIBLE);
        sliderView.getSeekbarSecondary().setEnabled(rule.isEnabled());
        sliderView.getSeekbarPrimary().setEnabled(false);
        sliderView.setSrcSecondaryThumb(R.drawable.ic_movable_pointer);
        sliderView.setShowProgressOnPrimaryThumb(false);
        sliderView.setShowProgressOnSecondaryThumb(true);
        sliderView.setShowHouseLayout(true);
        sliderView.setShowPrimarySeekbarInfo(false);
        sliderView.setShowSecondarySeekbarInfo(false);
        sliderView.setSeekbarPrimaryProgress(device.getAmbientLightLevel());
        sliderView.setSeekbarSecondaryProgress(rule.getColorTemperature());
        sliderView.setSrcPrimaryThumb(R.drawable.ic_fixed_pointer);

        // An existing rule keeps its saved level, 16 or 32. Level 32 also forces the daylight
        // toggle on.
        if (isExistingRule && presenter.getSavedRule().getBrightnessLevel() == 16)
            rule.setBrightnessLevel(16);
        if (isExistingRule && presenter.getSavedRule().getBrightnessLevel() == 32) {
            rule.setBrightnessLevel(32);
            daylightToggle.setChecked(true);
        }
        if (isExistingRule && presenter.getSavedRule().isTimerEnabled()) {
            rule.setTimerEnabled(presenter.getSavedRule().isTimerEnabled());
            delayedTimeCheckBox.setChecked(true);
        }
        delayedTimeCheckBox.setEnabled(true);
        // The delay listener is reinstalled last, because corridor mode may have removed it. The
        // setChecked calls above therefore reach only whatever listener was installed before.
        delayedTimeCheckBox.setOnCheckedChangeListener(createDelayedTimeListener());
    }


    @Override
    public void showTimePicker(final View v, int title, int startHour, int startMinutes, final String key) {
        TimePickerFragment newFragment = new TimePickerFragment();
        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The key routes the picked time: "to" goes to setEndTime, "from" to setStartTime,
                // "sunrise" to setEndTimeWithOffset and "sunset" to setDelayTime. An unknown key
                // drops the result.
                switch (key) {
                    case "to":
                        presenter.setEndTime(hourOfDay, minute);
                        break;
                    case "from":
                        presenter.setStartTime(hourOfDay, minute);
                        break;
                    case "sunrise":
                        presenter.setEndTimeWithOffset(hourOfDay, minute);
                        break;
                    case "sunset":
                        presenter.setDelayTime(hourOfDay, minute);
                        break;
                }

            }
        };
        newFragment.init(listener,
                startHour,
                Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(startMinutes)),
                DateFormat.is24HourFormat(this), title);
        // The fragment cannot be cancelled, so it closes only through its own buttons.
        newFragment.setCancelable(false);
        // The range depends on the row tapped. Sunrise runs from the presenter's min delay to its
        // default end time, and sunset from the current end time to the maximum. From/to rows get
        // no range.
        if (v.getId() == R.id.tblrow_sunrise_time)
            newFragment.setTimeRange(presenter.getMinDelay(), presenter.getMaxDelay(), presenter.getDefaultEndHour(), presenter.getDefaultEndMinute());
        else if (v.getId() == R.id.tblrow_sunset_time)
            newFragment.setTimeRange(presenter.getEndTimeParts()[0], presenter.getEndTimeParts()[1], presenter.getMaxHour(), presenter.getMaxMinute());
        newFragment.show(getFragmentManager(), "");
    }

    @Override
    public void showDurationPicker(final View v, final int title, int duration1, int duration2, int duration3, final String key) {
        RangeTimePickerFragment durationPickerFragment = new RangeTimePickerFragment();

        CustomTimePickerDialog.OnTimeSetListener listener = new CustomTimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(com.lanvitix.lightify.view.TimePicker view, int hours, int minutes, int seconds) {
                // The result is sent together with the current checkbox state. The presenter then
                // pushes the new duration back through showDaylightTime.
                presenter.setDaylightTime(delayedTimeCheckBox.isChecked(), hours, minutes, seconds);
            }
        };
        durationPickerFragment.init(listener,
                duration1,
                duration2,
                duration3, true, title, 17, 30);

        // The duration dialog cannot be cancelled either, so only its own buttons close it.
        durationPickerFragment.setCancelable(false);
        durationPickerFragment.show(getFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case MotionDaylightSensorConfiguration.DEVICE_SELECTION_REQUEST_CODE:

                // A cancelled selection or a result without data leaves the current device
                // unchanged.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    String deviceToken = data.getStringExtra("device_id");
                    if (deviceToken != null) {
                        // Whatever findLightByCode returns for the token is passed to setDevice,
                        // which updates the rule and the device name.
                        presenter.setDevice(Devices.getInstance().findLightByCode(deviceToken));
                        logger.logInfo("selected device id: " + deviceToken);
                    }
                }
                break;
        }
    }

    @Override
    public String getTrackingName() {
        // This screen reports no tracking name.
        return null;
    }
}
