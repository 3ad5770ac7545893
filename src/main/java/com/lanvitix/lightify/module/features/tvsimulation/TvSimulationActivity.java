/*
 * Creates a new TV simulation schedule or edits an existing one, using a DynamicCurveTimer as the
 * working copy and a cloned originalTimer as the baseline. onCreate builds the agility range,
 * loads or creates the timer, and only then builds the action bar, views and weekday toggles. Time
 * pickers, the agility seek bar, weekday toggles and the device and palette sub-screens (returning
 * through onActivityResult) each edit currentTimer, and then ask the base class to refresh the
 * done button against the baseline. Done validates the timer, saves it locally and sends it to the
 * server through AddDynamicCurveTimerTask.
 */
package com.lanvitix.lightify.module.features.tvsimulation;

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
import com.lanvitix.lightify.module.features.vacationmode.AddDynamicCurveTimerTask;
import com.lanvitix.lightify.utils.NumberFormatUtil;
import com.lanvitix.lightify.view.TimePickerFragment;

/**
 * Activity to create new TV simulation or update existing sene.
 *
 */
public class TvSimulationActivity extends DynamicCurveBaseActivity implements SeekBar.OnSeekBarChangeListener {

    public static final String TV_SIMULATION_ID_EXTRA = "tv_simulation_id";
    private TextView startTimeText;
    private TextView endTimeText;
    private SeekBar agilitySeekBar;
    private RelativeLayout deviceRow;
    private TextView deviceNameText;
    private RelativeLayout paletteRow;
    private TextView paletteNameText;
    private String tvSimulationId;
    private CurveConfig curveConfig;
    public final static String DEVICE_ID_EXTRA = "device_id";
    public final static int REQUEST_DEVICE = 11;
    public final static int REQUEST_PALETTE = 12;

    private TextView doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_simulation);

        // The config must exist before loadCurve, which reads its agility default, and before
        // setupViews sizes the seek bar from it.
        curveConfig = createDefaultCurveConfig();
        tvSimulationId = getIntent().getStringExtra(TV_SIMULATION_ID_EXTRA);
        // loadCurve returns false after calling finish() when the requested schedule no longer
        // exists. In that case no views are set up.
        if (loadCurve()) {
            initialize();
        }
    }

    private void initialize() {
        // The action bar is built first, because setupViews calls setProgress, which can fire
        // onProgressChanged, and that handler passes doneButton to refreshWeekdayState.
        setupActionBar();
        setupViews();
        loadDynamicCurve();
    }

    private CurveConfig createDefaultCurveConfig() {
        CurveConfig mCurveConfig = new CurveConfig();
        mCurveConfig.timeUnit = CurveConfig.DEFAULT_CURVE_TYPE;
        mCurveConfig.colorMode = 0;
        // Agility ranges from 10 to 1000 with 500 as the default. setupViews sizes the seek bar
        // from agilityMax and agilityMin, and loadCurve uses agilityDefault when no value is
        // stored.
        mCurveConfig.setAgilityRange(10, 1000, 500);
        mCurveConfig.formula = CurveConfig.AgilityFormula.TV_SIMULATION;
        return mCurveConfig;
    }

    private void setupActionBar() {
        final View actionBarView = MainApplication.setActionBarLayout(this, R.layout.action_bar_soft_onoff);
        TextView header = (TextView) actionBarView.findViewById(R.id.soft_on_off_title);
        header.setText(getResources().getString(R.string.title_tv_simulation));
        ImageView backbtn = (ImageView) actionBarView.findViewById(R.id.soft_on_off_back_btn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        doneButton = (TextView) actionBarView.findViewById(R.id.soft_on_off_done_btn);
        doneButton.setOnClickListener(this);

        // originalTimer is already set by this point, because loadCurve runs before initialize.
        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }


    private boolean loadCurve() {

        // A missing id means create mode. The new timer is bound to the first gateway id, so at
        // least one gateway must be known, otherwise get(0) throws.
        if (tvSimulationId == null) {
            currentTimer = new DynamicCurveTimer(4);
            currentTimer.setGatewayId(Devices.getInstance().getGatewayIds().get(0));
        } else {
            Schedule curveSchedule = Devices.getInstance().findSchedule(tvSimulationId);
            if (curveSchedule == null) {
                finish();
                return false;
            } else {
                currentTimer = new DynamicCurveTimer(4, curveSchedule);
            }
        }

        // The timer's device index is used to store the agility value. A value of -1 means none is
        // stored yet, so the default of 500 is used.
        if (currentTimer.getDeviceIndex() == -1) {
            currentTimer.setDeviceIndex(curveConfig.agilityDefault);
        }

        // Both the default agility and copyLights are applied before the snapshot below, so a
        // freshly loaded timer compares equal to its baseline until the user changes something.
        currentTimer.copyLights();

        try {
            // Snapshot used for change detection. If cloning fails, originalTimer stays unset and
            // onSuccess skips the no-change check.
            originalTimer = (DynamicCurveTimer) currentTimer.clone();
        } catch (CloneNotSupportedException e) {
            logger.logError(e);
        }
        return true;
    }

    private void setupViews() {

        startTimeText = (TextView) findViewById(R.id.start_time);
        endTimeText = (TextView) findViewById(R.id.end_time);
        startTimeText.setText(currentTimer.getStartSchedule().getFormattedTime());
        endTimeText.setText(currentTimer.getStopSchedule().getFormattedTime());
        findViewById(R.id.ll_start_time).setOnClickListener(this);
        findViewById(R.id.ll_end_time).setOnClickListener(this);

        ImageView info = (ImageView) findViewById(R.id.info_button);
        info.setOnClickListener(this);

        agilitySeekBar = (SeekBar) findViewById(R.id.set_agility);
        agilitySeekBar.setOnSeekBarChangeListener(this);
        // The seek bar runs from 0 to agilityMax minus agilityMin, which is 990 with the default
        // range. getAgility maps its position back into 10 to 1000.
        agilitySeekBar.setMax(curveConfig.agilityMax - curveConfig.agilityMin);
        agilitySeekBar.setProgress(invertAgility(currentTimer.getDeviceIndex(), curveConfig));

        deviceRow = (RelativeLayout) findViewById(R.id.group_device_row);
        deviceRow.setOnClickListener(this);
        deviceNameText = (TextView) findViewById(R.id.device_name);
        if (currentTimer.getDevice() != null) {
            deviceNameText.setText(currentTimer.getDevice().getName());
        }

        paletteRow = (RelativeLayout) findViewById(R.id.palatte_row);
        paletteRow.setOnClickListener(this);
        paletteNameText = (TextView) findViewById(R.id.palatte_name);
        if (currentTimer.getPalette() != null) {
            paletteNameText.setText(getString(currentTimer.getPalette().getTitleRes()));
        }
    }


    private void loadDynamicCurve() {
        super.bindWeekdayViews(currentTimer, this);
    }


    /**
     * Used by the weekday text views that the base class wires to this activity as their click
     * listener.
     */
    private void selectWeekday(View view, int weekday) {
        super.toggleWeekday(view, weekday, currentTimer);
        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_start_time:
                TimePickerFragment tpf = new TimePickerFragment();
                // The current minute is formatted to two digits and parsed back to an int before
                // it is handed to the picker. The constraint below passes the stop time to the
                // start picker, and the end picker gets the start time.
                tpf.init(new OnStartTimeSetListener(), currentTimer.getStartSchedule().getHour(),
                        Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(currentTimer.getStartSchedule().getMinute())),
                        android.text.format.DateFormat.is24HourFormat(this),
                        R.string.scheduler_start_time_dialog_title);
                tpf.setTimeSelectionConstraint(currentTimer.getStopSchedule().getHour(),
                        currentTimer.getStopSchedule().getMinute());
                tpf.show(getFragmentManager(), OnStartTimeSetListener.class.toString());
                break;
            case R.id.ll_end_time:
                tpf = new TimePickerFragment();
                tpf.init(new OnEndTimeSetListener(), currentTimer.getStopSchedule().getHour(),
                        Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(currentTimer.getStopSchedule().getMinute())),
                        android.text.format.DateFormat.is24HourFormat(this),
                        R.string.scheduler_end_time_dialog_title);
                tpf.setTimeSelectionConstraint(currentTimer.getStartSchedule().getHour(),
                        currentTimer.getStartSchedule().getMinute());
                tpf.show(getFragmentManager(), OnEndTimeSetListener.class.toString());
                break;

            case R.id.info_button:
                DialogFactory.showVacationInfoDialog("Info for TV simulation", this, R.string.tv_simulation_title,
                        -1, R.string.tv_simulation_info_description);
                break;

            case R.id.soft_on_off_done_btn:
                onSuccess();
                break;

            // Weekday numbers run from Sunday as 0 and Monday as 1 through Saturday as 6.
            case R.id.text_Monday:
                selectWeekday(v, 1);
                break;
            case R.id.text_Tuesday:
                selectWeekday(v, 2);
                break;
            case R.id.text_Wednesday:
                selectWeekday(v, 3);
                break;
            case R.id.text_Thursday:
                selectWeekday(v, 4);
                break;
            case R.id.text_Friday:
                selectWeekday(v, 5);
                break;
            case R.id.text_Saturday:
                selectWeekday(v, 6);
                break;
            case R.id.text_Sunday:
                selectWeekday(v, 0);
                break;

            case R.id.group_device_row:
                final Intent deviceIntent = new Intent(this, DynamicCurveDevicesActivity.class);
                Bundle bundle1 = new Bundle();
                // The literal key equals ColorPaletteActivity.DYNAMIC_CURVE_EXTRA, which that
                // screen needs in order to preselect the current palette.
                bundle1.putSerializable("dynamic_curve", currentTimer);
                deviceIntent.putExtras(bundle1);
                startActivityForResult(deviceIntent, REQUEST_DEVICE);
                break;

            case R.id.palatte_row:
                final Intent paletteIntent = new Intent(this, ColorPaletteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dynamic_curve", currentTimer);
                paletteIntent.putExtras(bundle);
                startActivityForResult(paletteIntent, REQUEST_PALETTE);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { /* Not used */ }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { /* Not used */ }

    @Override
    public void onProgressChanged(SeekBar seekBar, int idx, boolean fromUser) {

        int agility = getAgility(seekBar);
        logger.logInfo("Current Agility : " + agility);

        // Only touches by the user are stored in the timer. Programmatic setProgress calls, such
        // as the initial one in setupViews, report fromUser as false and leave the loaded agility
        // unchanged. The done button is refreshed in either case.
        if (fromUser) {
            currentTimer.setDeviceIndex(agility);
        }

        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }

    private class OnStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hours, int minutes) {

            final String hourString = NumberFormatUtil.INSTANCE.formatToTwoDigits(hours);
            final String minuteString = NumberFormatUtil.INSTANCE.formatToTwoDigits(minutes);
            // Joins the two-digit hour and minute strings into one four-character time, so 21:30
            // becomes "2130".
            currentTimer.getStartSchedule().setTime(hourString + minuteString);

            updateStartTimeText();

            refreshWeekdayState(doneButton, currentTimer, originalTimer);
        }
    }

    private class OnEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hours, int minutes) {

            final String hourString = NumberFormatUtil.INSTANCE.formatToTwoDigits(hours);
            final String minuteString = NumberFormatUtil.INSTANCE.formatToTwoDigits(minutes);
            currentTimer.getStopSchedule().setTime(hourString + minuteString);
            updateEndTimeText();
            refreshWeekdayState(doneButton, currentTimer, originalTimer);
        }
    }


    private void updateStartTimeText() {
        startTimeText.setText(currentTimer.getStartSchedule().getFormattedTime());
    }

    private void updateEndTimeText() {
        endTimeText.setText(currentTimer.getStopSchedule().getFormattedTime());
    }

    private int getAgility(SeekBar seekBar) {
        // The slider is inverted: progress 0 gives 10 + 990 - 0 = 1000, full progress 990 gives
        // 10, and progress 490 gives 510.
        return curveConfig.agilityMin + seekBar.getMax() - seekBar.getProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEVICE) {
            if (resultCode == RESULT_OK && data != null) {

                final String selectedDeviceId = data.getStringExtra(DEVICE_ID_EXTRA);
                // The selected device is looked up by the code returned from the device screen
                // under DEVICE_ID_EXTRA.
                currentTimer.setDevice(Devices.getInstance().findLightByCode(selectedDeviceId));
                if (selectedDeviceId != null) {
                    deviceNameText.setText(Devices.getInstance().findLightByCode(selectedDeviceId).getName());
                    logger.logInfo("AddWakeUpLightActivity: selected device id: " + selectedDeviceId);
                }
            }
        } else if (requestCode == REQUEST_PALETTE) {
            if (resultCode == RESULT_OK && data != null) {
                ColorPalette palette = (ColorPalette) data.getSerializableExtra(ColorPaletteActivity.SELECTED_PALETTE_EXTRA);
                // A null extra means the user confirmed the select_tone placeholder, so the timer
                // keeps its current palette.
                if (palette != null) {
                    currentTimer.setPalette(palette);
                    paletteNameText.setText(getString(currentTimer.getPalette().getTitleRes()));
                }
            }
        }
        // Runs for every result code, including cancellations, so the done button always reflects
        // the timer after returning from either sub-screen.
        refreshWeekdayState(doneButton, currentTimer, originalTimer);
    }

    @Override
    protected void onSuccess() {

        // Checks run in order: connectivity, device, at least one weekday in the start schedule's
        // mask, palette, then whether anything changed. Only the first failing check shows a
        // toast.
        if (!InternetConnectionChecker.isInternetAvailable()) {
            ToastFactory.showShortToast(R.string.error_internet_not_avail);
            return;
        }

        if (currentTimer.getDevice() == null) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_device);
        } else if (currentTimer.getStartSchedule().getWeekdayMask() == 0) {
            ToastFactory.showShortToast(R.string.error_wakeup_light_no_weekday);
        } else if (currentTimer.getPalette() == null) {
            ToastFactory.showShortToast(R.string.error_color_palette);
        } else if ((originalTimer != null) && (currentTimer.equals(originalTimer))) {
            ToastFactory.showShortToast(R.string.no_change_in_wakeup_light_text);
        } else {
            // The curve is saved locally before the server task is started.
            saveCurve(currentTimer);

            // save schedule on server
            boolean isScheduleNew = (tvSimulationId == null);
            try {
                AddDynamicCurveTimerTask task =
                        new AddDynamicCurveTimerTask(this, currentTimer, isScheduleNew);
                // The agility is read from the seek bar's current position, not from the timer's
                // device index.
                task.setAgility(getAgility(agilitySeekBar));
                // The palette name sent here comes from ColorPalette's name, which onSuccess has
                // already checked is not null.
                task.execute(new DynamicSceneModel(R.string.title_tv_simulation, -1,
                        R.drawable.tv_simulation_hero, R.color.black, currentTimer.getPalette().getName(), curveConfig));
            } catch (Exception e) {
                logger.logError(e);
            }
        }
    }

    @Override
    public String getTrackingName() {
        return "TVSimulationCreateScreen";
    }
}
