/*
 * Lets the user create or edit a schedule, meaning its start and end time, weekdays and target
 * device. loadSchedule either makes a new Schedule on the first gateway or finds one by the
 * "schedule_id" extra, then clones it into originalSchedule. Every edit changes schedule and
 * passes the done button and both schedules to refreshWeekdayState. Done validates, shifts
 * weekdays, then assigns a new slot or saves to the device, closing with RESULT_OK on success.
 * Back with changes asks before restoring fields, and a receiver live between onResume and onPause
 * closes the screen if the edited schedule disappears after a periodic update.
 */
package com.lanvitix.lightify;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.model.callbacks.EditScheduleCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.utils.DateTimeUtil;
import com.lanvitix.lightify.utils.NumberFormatUtil;
import com.lanvitix.lightify.view.TimePickerFragment;

public class SchedulerActivity extends FeaturesActivity {

    /**
     * Request code for the device picker; onActivityResult handles only results carrying it.
     */
    public static final int REQUEST_CODE_DEVICE = 9;
    /**
     * When this extra is absent, the screen creates a new schedule instead of editing one.
     */
    public static final String EXTRA_SCHEDULE_ID = "schedule_id";
    /**
     * Result extra holding the chosen light's code, which onActivityResult looks up in Devices.
     */
    public static final String EXTRA_DEVICE_ID = "device_id";

    private TextView doneButton;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView deviceNameView;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private RelativeLayout groupDeviceRow;

    private String scheduleId;
    private Schedule schedule;
    /**
     * Copy taken at load for change checks and restoring; it stays null if cloning fails, which
     * onSuccess tests for.
     */
    private Schedule originalSchedule;

    private SchedulerPeriodicUpdateReceiver periodicUpdateReceiver;
    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog saveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler);

        scheduleId = getIntent().getStringExtra(EXTRA_SCHEDULE_ID);

        // Views are bound only when a schedule was loaded; for a stale id loadSchedule has already
        // called finish.
        if (loadSchedule()) {
            initViews();
        }
    }

    @Override
    public String getScreenName() {
        return "ScheduleCreateScreen";
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.info_button:
                DialogFactory.showVacationInfoDialog("Info for shedule", this, R.string.schedule_info_title,
                        -1, R.string.schedule_info_description);
                break;

            case R.id.ll_start_time: {
                TimePickerFragment newFragment = new TimePickerFragment();
                // The picker opens at the current start time, uses the device's 12/24-hour setting
                // and is tagged with the listener's class name.
                newFragment.init(new OnStartTimeSetListener(), schedule.getStartTime().getHour(),Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(schedule.getStartTime().getMinute())), DateFormat.is24HourFormat(this),
                        R.string.scheduler_start_time_dialog_title);
                newFragment.show(getFragmentManager(), OnStartTimeSetListener.class.toString());
            }
            break;

            case R.id.ll_end_time: {
                TimePickerFragment newFragment = new TimePickerFragment();
                newFragment.init(new OnEndTimeSetListener(), schedule.getEndTime().getHour(), Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(schedule.getEndTime().getMinute())),
                        DateFormat.is24HourFormat(this),
                        R.string.scheduler_end_time_dialog_title);
                newFragment.show(getFragmentManager(), OnEndTimeSetListener.class.toString());
            }
            break;

            case R.id.scheduler_done_btn: {
                onSuccess();
            }
            break;

            case R.id.scheduler_back_btn: {
                onBackPressed();
            }
            break;

            // Day indexes run 0 for Sunday through 6 for Saturday.
            case R.id.text_Sunday:
                selectWeekday(v, 0);
                break;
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

            case R.id.group_device_row: {
                Intent intent = new Intent(this, SchedulerLightsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("schedule", schedule);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_DEVICE);
            }
            break;
        }
    }

    private void selectWeekday(View v, int dayIndex) {
        // Toggles the day on schedule through the inherited helper, then refreshes the done
        // button's state.
        super.toggleWeekday(v, dayIndex, schedule);
        refreshWeekdayState(doneButton, schedule, originalSchedule);
    }

    private class OnStartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The picked hour and minute are formatted, joined by timeStringFor and stored as the
            // start time before the label and done state are refreshed.
            String hours = NumberFormatUtil.INSTANCE.formatToTwoDigits(hourOfDay);
            String mins = NumberFormatUtil.INSTANCE.formatToTwoDigits(minute);
            String time = DateTimeUtil.INSTANCE.timeStringFor(hours, mins);
            schedule.getStartTime().setTime(time);
            updateStartTimeText();
            refreshWeekdayState(doneButton, schedule, originalSchedule);
        }
    }

    private class OnEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String hours = NumberFormatUtil.INSTANCE.formatToTwoDigits(hourOfDay);
            String mins = NumberFormatUtil.INSTANCE.formatToTwoDigits(minute);
            String time = DateTimeUtil.INSTANCE.timeStringFor(hours, mins);
            schedule.getEndTime().setTime(time);
            updateEndTimeText();
            refreshWeekdayState(doneButton, schedule, originalSchedule);
        }
    }

    @Override
    public void onBackPressed() {
        // User has selected back

        if (schedule.equals(originalSchedule)) {
            super.onBackPressed();
        }else{
          showDiscardDialog();
        }
    }

    /**
     * isNew picks the create or edit success message; both outcomes dismiss the progress dialog
     * first.
     */
    private class AddOrEditScheduleCallback implements EditScheduleCallback {
        boolean isNew;
        public AddOrEditScheduleCallback(boolean isNew){
           this.isNew=isNew;
        }
        @Override
        public void onError(WellevelError wellevelError) {
            DialogFactory.dismissProgressDialog();
            // The error message is rendered as HTML before being shown.
            ToastFactory.showShortSpannable(new SpannableString(
                    Html.fromHtml(wellevelError.getErrorMessage())));
        }

        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
            if (isNew) {
                ToastFactory.showShortText((getResources().getString(R.string.create_schedule_success,
                      ""+schedule.getStartTime().getFormattedTime(), ""+schedule.getEndTime().getFormattedTime(), ""+schedule.getWeekdaysText())));
            }else {
                ToastFactory.showShortText((getResources().getString(R.string.edit_schedule_success,
                   ""+schedule.getStartTime().getFormattedTime(), ""+schedule.getEndTime().getFormattedTime(), ""+schedule.getWeekdaysText())));
            }
            // RESULT_OK tells the caller a save happened; the returned intent carries no extras.
            Intent returnIntent = new Intent();
            setResult(RESULT_OK,returnIntent);
            finish();
        }
    }

    /**
     * Copies the timing, name, status, slot, target, gateway and device fields of originalSchedule
     * back into the same schedule object rather than replacing it.
     */
    private void restoreSchedule() {
        schedule.getStartTime().setTimeData(originalSchedule.getStartTime().getTimeData());
        schedule.getEndTime().setTimeData(originalSchedule.getEndTime().getTimeData());
        // Raw times are restored along with the time data, matching how loadSchedule sets them.
        schedule.getStartTime().setRawTime(originalSchedule.getStartTime().getRawTime());
        schedule.getEndTime().setRawTime(originalSchedule.getEndTime().getRawTime());
        schedule.getStartTime().setHour(originalSchedule.getStartTime().getHour());
        schedule.getStartTime().setMinute(originalSchedule.getStartTime().getMinute());
        schedule.getEndTime().setHour(originalSchedule.getEndTime().getHour());
        schedule.getEndTime().setMinute(originalSchedule.getEndTime().getMinute());
        schedule.setName(originalSchedule.getName());
        schedule.setStatus(originalSchedule.getStatus());
        schedule.setDeviceIndex(originalSchedule.getDeviceIndex());
        schedule.assignGateway(originalSchedule.getAssignedGateway());
        schedule.setTargetType(originalSchedule.getTargetType());
        schedule.setSlotIndex(originalSchedule.getSlotIndex());
        schedule.setGroupId2(originalSchedule.getGroupId2());
        schedule.setScheduleType(originalSchedule.getScheduleType());
        schedule.setDevice(originalSchedule.getDevice());
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");

        // Created once and reused; it is registered on each resume and unregistered on each pause,
        // so it only reacts while the screen is in front.
        if (periodicUpdateReceiver == null) {
            periodicUpdateReceiver = new SchedulerPeriodicUpdateReceiver();
        }

        registerReceiver(periodicUpdateReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        if (periodicUpdateReceiver != null)
            unregisterReceiver(periodicUpdateReceiver);

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private boolean loadSchedule() {
        if (scheduleId == null) {
            // A new schedule is bound to the first gateway id in the list.
            schedule = new Schedule();
            schedule.assignGateway(Devices.getInstance().getGatewayIds().get(0));
        } else {
            schedule = Devices.getInstance().findSchedule(scheduleId);
            // A schedule id that no longer exists closes the screen, and false stops onCreate from
            // binding views.
            if (schedule == null) {
                finish();
                return false;
            }
        }
        // Raw times are copied from the time data before cloning, so originalSchedule carries the
        // same raw times as the working copy.
        schedule.getStartTime().setRawTime(schedule.getStartTime().getTimeData().getRawTime());
        schedule.getEndTime().setRawTime(schedule.getEndTime().getTimeData().getRawTime());

        try {
            // A clone failure is only logged, leaving originalSchedule null.
            originalSchedule = (Schedule) schedule.clone();
        } catch (CloneNotSupportedException e) {
            AppLog.error(e);
        }

        return true;
    }

    private void initViews() {
        // Must run first, since it assigns doneButton, which later refreshWeekdayState calls read.
        setupActionBar();
        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout = (LinearLayout) findViewById(R.id.ll_end_time);
        endTimeLayout.setOnClickListener(this);
        startTimeView = (TextView) findViewById(R.id.start_time);
        endTimeView = (TextView) findViewById(R.id.end_time);
        groupDeviceRow = (RelativeLayout) findViewById(R.id.group_device_row);
        groupDeviceRow.setOnClickListener(this);
        deviceNameView = (TextView) findViewById(R.id.device_name);
        // Without a device the name view keeps its layout text.
        if (schedule.getDevice() != null) {
            deviceNameView.setText(schedule.getDevice().getName());
        }

        ImageView infobutton = (ImageView) findViewById(R.id.info_button);
        infobutton.setOnClickListener(this);
        updateTimeViews();
        bindSchedule();
    }

    private void bindSchedule() {
        super.bindWeekdayViews(schedule, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {

        // A null intent is ignored entirely; a result other than OK with an intent still refreshes
        // the done state.
        if (requestCode == REQUEST_CODE_DEVICE && intent != null) {
            try {

                if (resultCode == RESULT_OK) {

                    String result = intent.getStringExtra(EXTRA_DEVICE_ID);
                    if (result != null) {
                        // Any exception while applying the chosen device is logged, and the screen
                        // keeps its previous device.
                        schedule.setDevice(Devices.getInstance().findLightByCode(result));
                        deviceNameView.setText(Devices.getInstance().findLightByCode(result).getName());

                        AppLog.debug("selected device id: " + result);
                    }
                }
                refreshWeekdayState(doneButton, schedule, originalSchedule);
            } catch (Exception e) {
                AppLog.error(e, true);
            }
        }
    }

    private void updateTimeViews() {
        updateStartTimeText();
        updateEndTimeText();
    }


    private void updateStartTimeText() {
        startTimeView.setText(schedule.getStartTime().getFormattedTime());
    }

    private void updateEndTimeText() {
        endTimeView.setText(schedule.getEndTime().getFormattedTime());
    }

    private void setupActionBar() {

        // The action bar comes from a custom layout, so the done and back buttons are found inside
        // it.
        View actionBar = MainApplication.inflateActionBar(this, R.layout.action_bar_scheduler);

        doneButton = (TextView) actionBar.findViewById(R.id.scheduler_done_btn);
        doneButton.setOnClickListener(this);
        refreshWeekdayState(doneButton, schedule, originalSchedule);

        ImageView backButton = (ImageView) actionBar.findViewById(R.id.scheduler_back_btn);
        backButton.setOnClickListener(this);
    }

    @Override
    protected void onSuccess() {
        // Checks run in order (connection, device, at least one weekday, some change), and the
        // first that fails shows its toast and stops.
        if (!InternetConnectionChecker.isInternetAvailable()) {
            ToastFactory.showShortToast(R.string.error_internet_not_avail);
            return;
        }

        if (schedule.getDevice() == null) {
            ToastFactory.showShortToast(R.string.error_schedule_no_device);
            return;
        }

        if (schedule.getStartTime().getWeekdayMask() == 0) {
            ToastFactory.showShortToast(R.string.error_schedule_no_weekday);
            return;
        }

        if (originalSchedule != null && schedule.equals(originalSchedule)) {
            ToastFactory.showShortToast(R.string.no_change_in_schedule_text);
            return;
        }

        // Weekdays are shifted only after every check passes, right before sending.
        shiftWeekdays(schedule);

        // A new schedule first gets a free slot; an existing one is saved to the device in place.
        if (scheduleId == null) {
            schedule.assignNextSlot(this, new AddOrEditScheduleCallback(true));
        } else {
            schedule.saveToDevice(this, new AddOrEditScheduleCallback(false));
        }
    }

    private class SchedulerPeriodicUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
                // Only an existing schedule is watched; if it vanished from Devices the screen
                // closes, otherwise the done state is refreshed.
                if (scheduleId != null) {
                    if (Devices.getInstance().findSchedule(scheduleId) == null) {
                        finish();
                    } else {
                        refreshWeekdayState(doneButton, schedule, originalSchedule);
                    }
                }
            }
        }
    }

    void showDiscardDialog() {
        // Continue discards: it restores the loaded fields and closes. Cancel only dismisses and
        // keeps the edits.
        saveDialog = DialogFactory.showTwoButtonDialog("dialog for save or discard changes in schedular", this, R.string.contact_sensor_warning_discard_changes, -1, R.string.dialog_text_continue,
                android.R.string.cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        restoreSchedule();
                        saveDialog.dismiss();
                        finish();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveDialog.dismiss();
                    }
                }, true);
    }

}
