package com.lanvitix.lightify.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanvitix.lightify.R;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.util.Calendar;

/**
 * An alert dialog around a TimePicker that also has seconds. The title shows the time with seconds
 * appended, and OK reports hour, minute and second to the callback.
 */
public class CustomTimePickerDialog extends AlertDialog implements
        DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState. Both sides must use
     * the same names.
     */
    private static final String HOUR = "hour";

    private static final String MINUTE = "minute";

    private static final String IS_24_HOUR = "is24hour";
    private static final String SECONDS = "seconds";

    private final TimePicker mTimePicker;
    private final OnTimeSetListener mCallback;

    /**
     * The callback interface used to indicate the user is done filling in
     * the time (they clicked on the OK button).
     */
    public interface OnTimeSetListener {

        /**
         * @param view The view associated with this listener.
         * @param hourOfDay The hour that was set.
         * @param minute The minute that was set.
         * @param seconds The seconds that was set.
         */
        void onTimeSet(TimePicker view, int hourOfDay, int minute, int seconds);
    }

    private final Calendar mCalendar;
    private final DateFormat mDateFormat;

    int mInitialHourOfDay;
    int mInitialMinute;
    int mInitialSeconds;
    boolean mIs24HourView;

    /**
     * @param context Parent.
     * @param callBack How parent is notified.
     * @param hourOfDay The initial hour.
     * @param minute The initial minute.
     * @param seconds The initial seconds.
     * @param is24HourView Whether this is a 24 hour view, or AM/PM.
     */
    public CustomTimePickerDialog(Context context,
                                  OnTimeSetListener callBack, int hourOfDay, int minute, int seconds,
                                  boolean is24HourView) {
        this(context, 0, callBack, hourOfDay, minute, seconds, is24HourView);
    }

    /**
     * @param context Parent.
     * @param theme The resource ID of the theme against which to inflate
     *            this dialog, or {@code 0} to use the parent
     *            {@code context}'s default alert dialog theme.
     * @param callBack How parent is notified.
     * @param hourOfDay The initial hour.
     * @param minute The initial minute.
     * @param seconds The initial seconds.
     * @param is24HourView Whether this is a 24 hour view, or AM/PM.
     */
    public CustomTimePickerDialog(Context context, int theme, OnTimeSetListener callBack,
                                  int hourOfDay, int minute, int seconds, boolean is24HourView) {
        super(context, theme);
        /*
         * requestWindowFeature() must be called before adding content.
         */
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mCallback = callBack;
        mInitialHourOfDay = hourOfDay;
        mInitialMinute = minute;
        mInitialSeconds = seconds;
        mIs24HourView = is24HourView;

        // This is the system time format, 12 or 24 hour, and it has no seconds. updateTitle
        // appends them.
        mDateFormat = android.text.format.DateFormat.getTimeFormat(context);
        mCalendar = Calendar.getInstance();
        // The title is set before the picker exists. updateTitle depends only on the calendar and
        // the format.
        updateTitle(mInitialHourOfDay, mInitialMinute, mInitialSeconds);

        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.ok_btn_text),  this);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(R.string.cancel_btn_text), this);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. setView then attaches it to the dialog.
        View view = inflater.inflate(R.layout.dialog_custom_timepicker, null);
        setView(view);
        mTimePicker = (TimePicker) view.findViewById(R.id.timePicker);

        // initialize state
        mTimePicker.setCurrentHour(mInitialHourOfDay);
        mTimePicker.setCurrentMinute(mInitialMinute);
        mTimePicker.setCurrentSecond(mInitialSeconds);
        mTimePicker.setIs24HourView(mIs24HourView);
        mTimePicker.setOnTimeChangedListener(this);
        mTimePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Returns the time picker shown in this dialog.
     */
    public TimePicker getTimePicker(){
        return mTimePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative cancels the dialog. Positive reports the picker's current values if a callback
        // was given, and any other button is ignored.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (mCallback != null) {
                    mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                            mTimePicker.getCurrentMinute(),mTimePicker.getCurrentSeconds());
                }
                break;
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute, int seconds) {
        // Keeps the title in step with every change in the picker.
        updateTitle(hourOfDay, minute, seconds);
    }

    public void updateTime(int hourOfDay, int minuteOfHour, int seconds) {
        mTimePicker.setCurrentHour(hourOfDay);
        mTimePicker.setCurrentMinute(minuteOfHour);
        mTimePicker.setCurrentSecond(seconds);
    }

    /**
     * Example: 14:05:07 with a 24-hour format gives "14:05:07". A 12-hour format gives "2:05:07
     * PM", because the seconds are inserted right after the minutes.
     */
    private void updateTitle(int hour, int minuite, int seconds) {
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        mCalendar.set(Calendar.MINUTE, minuite);
        mCalendar.set(Calendar.SECOND, seconds);
        int secs = seconds;
        FieldPosition minutePos = new FieldPosition(DateFormat.MINUTE_FIELD);
        String formatted = mDateFormat.format(mCalendar.getTime(), new StringBuffer(), minutePos).toString();
        String title = formatted.substring(0, minutePos.getEndIndex())+":"+String.format("%02d", secs)+formatted.substring(minutePos.getEndIndex());
        setTitle(title);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt(HOUR, mTimePicker.getCurrentHour());
        state.putInt(MINUTE, mTimePicker.getCurrentMinute());
        state.putInt(SECONDS, mTimePicker.getCurrentSeconds());
        state.putBoolean(IS_24_HOUR, mTimePicker.is24HourView());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 for a missing key, so a bundle without these entries restores 00:00:00.
        // A missing IS_24_HOUR key gives false, which is the AM/PM view.
        int hour = savedInstanceState.getInt(HOUR);
        int minute = savedInstanceState.getInt(MINUTE);
        int seconds = savedInstanceState.getInt(SECONDS);
        mTimePicker.setCurrentHour(hour);
        mTimePicker.setCurrentMinute(minute);
        mTimePicker.setCurrentSecond(seconds);
        mTimePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR));
        // The listener is attached again after the values are set, and the title is rebuilt from
        // the restored time.
        mTimePicker.setOnTimeChangedListener(this);
        updateTitle(hour, minute, seconds);
    }

}
