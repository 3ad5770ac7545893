/*
 * A screen for creating or editing a vacation-mode timer, a DynamicCurveTimer of position 2.
 * onCreate reads the optional schedule id extra, and loadTimer builds currentTimer, either new or
 * from the stored schedule, plus a clone in originalTimer; only then are the views bound. Each
 * edit (start and end time, agility slider, device choice, weekdays) writes into currentTimer and
 * calls refreshWeekdayState with both timers and the done button. The done button runs onSuccess,
 * which validates the timer and starts AddDynamicCurveTimerTask with a DynamicSceneModel built on
 * the same curveConfig the slider uses.
 */
package com.lanvitix.lightify.module.features.vacationmode;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.dynamicscene.CurveConfig;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneModel;
import com.lanvitix.lightify.module.features.DynamicCurveBaseActivity;
import com.lanvitix.lightify.module.features.DynamicCurveDevicesActivity;
import com.lanvitix.lightify.utils.NumberFormatUtil;
import com.lanvitix.lightify.view.TimePickerFragment;

/**
 * Vacation Mode activity.
 */
public class AddVacationModeActivity extends DynamicCurveBaseActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Absent for a new timer. When present it must name an existing schedule, or the activity
     * finishes at once.
     */
    public final static String EXTRA_VACATION_MODE_ID = "vacation_mode_id";
    /**
     * Result extra read back from the device picker; it holds the selected light's code.
     */
    public final static String EXTRA_DEVICE_ID = "device_id";
    /**
     * Request code for DynamicCurveDevicesActivity, matched in onActivityResult.
     */
    public final static int REQUEST_DEVICE_SELECT = 11;
    private RelativeLayout groupDeviceRow;
    private SeekBar agilitySeekBar;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView deviceNameText;
    private TextView agilityInfoText;
    /**
     * Built during field initialisation, before onCreate. The slider bounds, default agility,
     * minute label and the scene model sent to the task all use this one instance.
     */
    private CurveConfig curveConfig = createCurveConfig();
    private String vacationModeId;
    private TextView doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vacation_mode);
        vacationModeId = getIntent().getStringExtra(EXTRA_VACATION_MODE_ID);
        // loadTimer returns false after finishing the activity for a missing schedule, and the
        // views are then never bound.
        if (loadTimer()) {
            setupViews();
        }
    }

    private void setupViews() {
        setupActionBar();
        setupContent();
        refreshCurve();
    }

    /**
     * The agility range set here supplies agilityMin, agilityMax and agilityDefault, which bound
     * the slider and seed a timer with no stored agility.
     */
    private CurveConfig createCurveConfig() {
        CurveConfig config = new CurveConfig();
        config.colorMode = CurveConfig.MAX_CHANNEL;
        config.timeUnit = 2;
        config.setAgilityRange(5, 120, 60);
        config.formula = CurveConfig.AgilityFormula.VACATION_MODE;
        return config;
    }

    private void setupActionBar() {
        View actionBarView = MainApplication.inflateActionBar(this, R.layout.action_bar_soft_onoff);
        ((TextView) actionBarView.findViewById(R.id.soft_on_off_title))
                .setText(getResources().getString(R.string.vacation_mode_title));
        ImageView backButton = (ImageView) actionBarView.findViewById(R.id.soft_on_off_back_btn);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        doneButton = (TextView) actionBarView.findViewById(R.id.soft_on_off_done_btn);
        doneButton.setOnClickListener(this);
        // The done button state is computed straight away, comparing the freshly loaded timer with
        // its clone.
        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }

    private boolean loadTimer() {
        // A new timer is bound to the first gateway id known to Devices.
        if (vacationModeId == null) {
            currentTimer = new DynamicCurveTimer(2);
            currentTimer.setGatewayId(Devices.getInstance().getGatewayIds().get(0));
        } else {
            Schedule schedule = Devices.getInstance().findSchedule(vacationModeId);
            if (schedule == null) {
                finish();
                return false;
            }
            currentTimer = new DynamicCurveTimer(2, schedule);
        }

        // deviceIndex holds the agility value, which onProgressChanged writes; -1 marks that none
        // is stored, so the config default is used.
        if (currentTimer.getDeviceIndex() == -1) {
            currentTimer.setDeviceIndex(curveConfig.agilityDefault);
        }

        currentTimer.copyLights();

        // The clone is the unchanged baseline that onSuccess and refreshWeekdayState compare
        // against. A clone failure is only logged and the screen still opens.
        try {
            originalTimer = (DynamicCurveTimer) currentTimer.clone();
        } catch (CloneNotSupportedException e) {
            logger.error(e);
        }
        return true;
    }

    private void setupContent() {
        startTimeText = (TextView) findViewById(R.id.start_time);
        endTimeText = (TextView) findViewById(R.id.end_time);
        startTimeText.setText(currentTimer.getStartSchedule().getFormattedTime());
        endTimeText.setText(currentTimer.getStopSchedule().getFormattedTime());
        findViewById(R.id.ll_start_time).setOnClickListener(this);
        findViewById(R.id.ll_end_time).setOnClickListener(this);

        ImageView infoButton = (ImageView) findViewById(R.id.info_button);
        infoButton.setOnClickListener(this);

        agilityInfoText = (TextView) findViewById(R.id.agility_info_text_2);
        agilitySeekBar = (SeekBar) findViewById(R.id.set_agility);
        agilitySeekBar.setOnSeekBarChangeListener(this);
        // The slider runs from 0 to agilityMax - agilityMin, and getAgilityValue maps it back in
        // reverse, so the left end gives the highest agility.
        agilitySeekBar.setMax(curveConfig.agilityMax - curveConfig.agilityMin);
        agilitySeekBar.setProgress(invertAgility(currentTimer.getDeviceIndex(), curveConfig));

        groupDeviceRow = (RelativeLayout) findViewById(R.id.group_device_row);
        groupDeviceRow.setOnClickListener(this);

        deviceNameText = (TextView) findViewById(R.id.device_name);
        // Without a chosen device the name label keeps its layout text.
        if (currentTimer.getDevice() != null) {
            deviceNameText.setText(currentTimer.getDevice().getName());
        }
    }

    private void refreshCurve() {
        bindWeekdayViews(currentTimer, this);
    }

    /**
     * Every weekday toggle rechecks the done button against the original timer.
     */
    private void toggleWeekday(View view, int day) {
        super.toggleWeekday(view, day, currentTimer);
        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.soft_on_off_done_btn:
                onSuccess();
                break;
            case R.id.ll_start_time:
                TimePickerFragment startTimePicker = new TimePickerFragment();
                // The start picker opens at the current start time and is constrained by the stop
                // time; the end picker below is constrained by the start time in the same way.
                startTimePicker.init(new OnStartTimeSetListener(),
                        currentTimer.getStartSchedule().getHour(),
                        Integer.parseInt(
                                NumberFormatUtil.INSTANCE
                                        .formatToTwoDigits(
                                                currentTimer.getStartSchedule().getMinute()
                                        )
                        ), DateFormat.is24HourFormat(this),
                        R.string.scheduler_start_time_dialog_title
                );
                startTimePicker.setTimeSelectionConstraint(
                        currentTimer.getStopSchedule().getHour(),
                        currentTimer.getStopSchedule().getMinute()
                );
                startTimePicker.show(getFragmentManager(), OnStartTimeSetListener.class.toString());
                break;
            case R.id.ll_end_time:
                TimePickerFragment endTimePicker = new TimePickerFragment();
                endTimePicker.init(new OnEndTimeSetListener(),
                        currentTimer.getStopSchedule().getHour(),
                        Integer.parseInt(
                                NumberFormatUtil.INSTANCE
                                        .formatToTwoDigits(
                                                currentTimer.getStopSchedule().getMinute()
                                        )
                        ), DateFormat.is24HourFormat(this),
                        R.string.scheduler_end_time_dialog_title
                );
                endTimePicker.setTimeSelectionConstraint(
                        currentTimer.getStartSchedule().getHour(),
                        currentTimer.getStartSchedule().getMinute()
                );
                endTimePicker.show(getFragmentManager(), OnEndTimeSetListener.class.toString());
                break;
            case R.id.group_device_row:
                // The device picker receives the whole timer serialized plus feature type 2, and
                // replies through onActivityResult under REQUEST_DEVICE_SELECT.
                Intent intent = new Intent(this, DynamicCurveDevicesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic_curve", currentTimer);
                bundle.putInt("_feature_type", 2);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_DEVICE_SELECT);
                break;
            case R.id.info_button:
                DialogFactory.showVacationInfoDialog(
                        "Info for vacation mode",
                        this,
                        R.string.vacation_mode_title,
                        R.string.vacation_info_title,
                        R.string.vacation_info_text
                );
                break;
            // Weekday indices run from 0 for Sunday through 6 for Saturday.
            case R.id.text_Sunday:
                toggleWeekday(v, 0);
                break;
            case R.id.text_Monday:
                toggleWeekday(v, 1);
                break;
            case R.id.text_Tuesday:
                toggleWeekday(v, 2);
                break;
            case R.id.text_Wednesday:
                toggleWeekday(v, 3);
                break;
            case R.id.text_Thursday:
                toggleWeekday(v, 4);
                break;
            case R.id.text_Friday:
                toggleWeekday(v, 5);
                break;
            case R.id.text_Saturday:
                toggleWeekday(v, 6);
                break;
        }
    }


    @Override
    public String getTrackingName() {
        return "VacationCreateScreen";
    }

    @Override
    protected void onSuccess() {
        // The checks run in order and only the first failing one shows its toast: internet, a
        // chosen device, at least one weekday in the start schedule's mask, and a change from the
        // original timer.
        if (!InternetConnectionChecker.isInternetAvailable()) {
            ToastFactory.showShortToast(R.string.error_internet_not_avail);
        } else if (currentTimer.getDevice() == null) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_device);
        } else if (currentTimer.getStartSchedule().getWeekdayMask() == 0) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_weekday);
        } else if ((originalTimer != null) && (currentTimer.equals(originalTimer))) {
            ToastFactory.showShortToast(R.string.no_change_in_wakeup_light_text);
        } else {
            prepareTimer(currentTimer);
            // A missing vacationModeId means creation, which makes the task save into a free slot
            // instead of updating the existing schedule.
            boolean newTimer = vacationModeId == null;
            try {
                AddDynamicCurveTimerTask addDynamicCurveTimerTask =
                        new AddDynamicCurveTimerTask(this, currentTimer, newTimer);
                // Only agility is passed. Brightness stays -1, so the task leaves it unchanged.
                addDynamicCurveTimerTask.setAgility(getAgilityValue(agilitySeekBar));
                addDynamicCurveTimerTask.execute(
                        new DynamicSceneModel(R.string.vacation_mode_title,
                                R.string.vacation_mode_description,
                                R.drawable.vacation_mode_hero,
                                R.color.black,
                                "Vacation mode",
                                curveConfig)
                );
            } catch (Exception e) {
                logger.error(e);
            }
        }
    }

    private void updateStartTimeText() {
        startTimeText.setText(currentTimer.getStartSchedule().getFormattedTime());
    }

    private void updateEndTimeText() {
        endTimeText.setText(currentTimer.getStopSchedule().getFormattedTime());
    }

    private int getAgilityValue(SeekBar seekBar) {
        // Reverses the slider as agilityMin + max - progress. For example, with agilityMin 5 and a
        // slider max of 115, progress 0 gives 120, progress 55 gives 65 and progress 115 gives 5.
        return curveConfig.agilityMin + seekBar.getMax() - seekBar.getProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int value = getAgilityValue(seekBar);
        float millis = curveConfig.toMillis(value);
        // The label shows the agility converted by curveConfig into whole minutes, truncated by
        // the int cast; for example, 150000 ms gives 2.
        int minutes = (int) (millis / 1000f / 60f);
        agilityInfoText.setText(getString(R.string.agility_info_text_2, minutes));
        // Only user drags are stored. The programmatic setProgress in setupContent also fires this
        // callback, and this check keeps it from writing into currentTimer.
        if (fromUser) {
            currentTimer.setDeviceIndex(value);
        }
        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DEVICE_SELECT:
                // A cancelled or empty result leaves the device as it was, but the done button is
                // still refreshed below.
                if (resultCode == RESULT_OK && data != null) {
                    String lightId = data.getStringExtra(EXTRA_DEVICE_ID);
                    // The device is replaced even when the returned code is null; the name label
                    // is only updated for a non-null code.
                    currentTimer.setDevice(Devices.getInstance().findLightByCode(lightId));
                    if (lightId != null) {
                        deviceNameText.
                                setText(Devices.getInstance().findLightByCode(lightId).getName());
                        logger.info("AddWakeUpLightActivity: selected device id: " +
                                lightId);
                    }
                }
                break;
            default:
                break;
        }
        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }

    private class OnStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The start time is stored as a four-character HHmm string, so 7:05 becomes "0705".
            String formattedHour = NumberFormatUtil.INSTANCE.formatToTwoDigits(hourOfDay);
            String formattedMinute = NumberFormatUtil.INSTANCE.formatToTwoDigits(minute);
            currentTimer.getStartSchedule().setTime(
                    formattedHour +
                            formattedMinute
            );
            updateStartTimeText();
            refreshWeekdayState(doneButton, currentTimer, originalTimer);
        }
    }

    private class OnEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The stop time uses the same HHmm form, and the done button is rechecked after each
            // change.
            String formattedHour = NumberFormatUtil.INSTANCE.formatToTwoDigits(hourOfDay);
            String formattedMinute = NumberFormatUtil.INSTANCE.formatToTwoDigits(minute);
            currentTimer.getStopSchedule().setTime(
                    formattedHour +
                            formattedMinute
            );
            updateEndTimeText();
            refreshWeekdayState(doneButton, currentTimer, originalTimer);
        }
    }
}
