/*
 * Wraps the platform time dialog so the time can only be scrolled, not typed: it installs its own
 * picker with descendant focus blocked and hands the superclass a no-op callback, so the caller's
 * listener fires only from the positive button. Each time change reaches onTimeChanged, which
 * applies one of two rules. With a range set, hours and minutes outside the start and end values
 * are pulled back to those bounds. Otherwise, with a single constrained time set, the selection
 * steps past that time in the direction the user moved. The picker's hour, minute and 24-hour flag
 * are saved to and restored from the instance state bundle.
 */
package com.lanvitix.lightify.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import com.lanvitix.lightify.utils.DateAndTimeUtils;

/**
 * 
 * TimePickerDialogWithoutKeypad is a custom TimePicker dialog
 * in which the user can't enter values using the keypad.
 *
 */
public class TimePickerDialogWithoutKeypad extends TimePickerDialog {

    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; both sides must use the
     * same constants.
     */
    private static final String HOUR = "hour";
    private static final String MINUTE = "minute";
    private static final String IS_24_HOUR = "is24hour";
    /**
     * The picker actually shown, installed with setView; every read and write of the time in this
     * class goes through it.
     */
    private android.widget.TimePicker mTimePicker;
    /**
     * The caller's listener, called from onClick on the positive button; the superclass only ever
     * gets the no-op Listener.
     */
    private final OnTimeSetListener mCallback;
    /**
     * Constrained time as returned by DateAndTimeUtils.toSeconds; 0 switches the single-time check
     * in timeChanged off.
     */
    private int timeSelectionConstraint = 0;
    /**
     * Last accepted time outside the constraint, seeded from the constructor arguments;
     * timeChanged uses it to tell which way the user is moving.
     */
    private int currentHour = 0;
    private int currentMinute = 0;
    /**
     * Range bounds; timeChanged checks hours and minutes against them separately, not as one time
     * of day.
     */
    private int startHour;
    private int endHour;
    private int startMinute;
    private int endMinute;
    /**
     * Makes timeChanged use the range rule instead of the single-time rule; the range constructor
     * sets it to true.
     */
    private boolean isRangeSelectionConstraint;

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public boolean isRangeSelectionConstraint() {
        return isRangeSelectionConstraint;
    }

    public void setRangeSelectionConstraint(boolean isRangeSelectionConstraint) {
        this.isRangeSelectionConstraint = isRangeSelectionConstraint;
    }

    public TimePickerDialogWithoutKeypad(Context aContext,
            int aThemeResource, OnTimeSetListener aCallBack,
            int aHourOfDay, int aMinute, boolean aIsTwentyFourHour) {

        // The superclass gets a no-op listener, so its own time-set callback never reaches the
        // caller; mCallback is called from onClick instead.
        super(aContext, aThemeResource, new Listener(), aHourOfDay, aMinute,
                aIsTwentyFourHour);
        currentHour = aHourOfDay;
        currentMinute = aMinute;
        mCallback = aCallBack;

        mTimePicker = new android.widget.TimePicker(aContext);

        // Blocking focus for the picker's children keeps their text fields from taking focus, so
        // values change only by scrolling.
        mTimePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mTimePicker.setIs24HourView(aIsTwentyFourHour);

        // The initial time is applied before this dialog is registered as the picker's listener,
        // so it does not pass through timeChanged.
        setHourToTimePicker(mTimePicker, aHourOfDay);
        setMinuteToTimePicker(mTimePicker, aMinute);

        mTimePicker.setOnTimeChangedListener(this);

        setView(mTimePicker);
    }

    public TimePickerDialogWithoutKeypad(Context aContext,
            int aThemeResource, OnTimeSetListener aCallBack,
            int aHourOfDay, int aMinute, boolean aIsTwentyFourHour,
            int aStartHour, int aStartMinute, int aEndHour, int aEndMinute) {
        // The range fields are set only after the delegated constructor has applied the initial
        // time, so the start time given here is not clamped to the range.
        this(aContext, aThemeResource, aCallBack, aHourOfDay, aMinute,
                aIsTwentyFourHour);

        setStartHour(aStartHour);
        setEndHour(aEndHour);
        setStartMinute(aStartMinute);
        setEndMinute(aEndMinute);
        setRangeSelectionConstraint(true);
    }

    /**
     * Method which will be called when user select/click any of the given
     * buttons.
     * 
     * @param dialog
     *            Dialog.
     * @param which
     *            indicates which button got clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // TimePickerFragment routes both of its buttons here; any other button id is ignored.
        switch (which) {

        case DialogInterface.BUTTON_NEGATIVE:
            cancel();
            break;

        case DialogInterface.BUTTON_POSITIVE:
            if (mCallback != null) {

                // Reads the time from the picker rather than from the cached currentHour and
                // currentMinute, so the caller gets what is on screen, including corrections made
                // by timeChanged.
                mCallback.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(),
                        mTimePicker.getCurrentMinute());
                // With a null callback the positive case does nothing in this method.
                dialog.dismiss();
            }

            break;
        default:
            break;

        }

    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Written after the superclass state, so these values replace any the superclass stored
        // under the same keys.
        state.putInt(HOUR, getHourFromTimePicker(mTimePicker));
        state.putInt(MINUTE, getMinuteFromTimePicker(mTimePicker));
        state.putBoolean(IS_24_HOUR, mTimePicker.is24HourView());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int hour = savedInstanceState.getInt(HOUR);
        int minute = savedInstanceState.getInt(MINUTE);
        // Hour and minute are set before the 24-hour flag, and the listener is set again at the
        // end so that later changes still reach timeChanged.
        mTimePicker.setCurrentHour(hour);
        mTimePicker.setCurrentMinute(minute);
        mTimePicker.setIs24HourView(savedInstanceState.getBoolean(IS_24_HOUR));
        mTimePicker.setOnTimeChangedListener(this);
    }

    /**
     * Used to set the time choosing constraint.
     * 
     * @param aHours
     *            Hours of the constraint.
     * @param aMinutes
     *            Minutes of the constraint.
     */
    public void setTimeSelectionConstraint(int aHours, int aMinutes) {
        // Uses whatever unit DateAndTimeUtils.toSeconds returns, with seconds fixed at 0;
        // timeChanged converts the selection the same way before comparing.
        this.timeSelectionConstraint = DateAndTimeUtils.toSeconds(aHours,
                aMinutes, 0);
    }

    /**
     * No-op callback given to the superclass constructor.
     */
    private static class Listener implements OnTimeSetListener {

        @Override
        public void onTimeSet(android.widget.TimePicker view, int hourOfDay,
                int minute) {

        }

    }

    @Override
    public void onTimeChanged(android.widget.TimePicker view, int hourOfDay,
            int minute) {

        // The superclass handler runs first, then the constraint rules are applied to the new hour
        // and minute.
        super.onTimeChanged(view, hourOfDay, minute);

        timeChanged(hourOfDay, minute);
    }

    // This method is used to apply the changes on time picker.
    private void timeChanged(int oldHourOfDay, int oldMinute) {

        // When the range rule is enabled it takes over, and the single-time constraint is not
        // checked.
        if (isRangeSelectionConstraint()) {

            // A zero-length range pins the picker to that one time on every change.
            if ((startHour == endHour) && (startMinute == endMinute)) {

                setHourToTimePicker(mTimePicker, startHour);
                setMinuteToTimePicker(mTimePicker, endMinute);
            } else {

                // Hours and minutes are tested separately: with a range of 9:30 to 17:15, a choice
                // of 10:20 enters this block because 20 < 30, but none of the branches below
                // matches, so it is left as is.
                if ((oldHourOfDay < startHour) || (oldMinute < startMinute)
                        || (oldHourOfDay > endHour) || (oldMinute > endMinute)) {

                    if (oldHourOfDay < startHour) {

                        // An hour below the start moves to the start hour, and the minute moves to
                        // the start minute only if it is below it, so 8:45 becomes 9:45 in a 9:30
                        // to 17:15 range.
                        setHourToTimePicker(mTimePicker, startHour);

                        if ((oldHourOfDay < startHour)
                                && (oldMinute < startMinute)) {

                            setMinuteToTimePicker(mTimePicker, startMinute);
                        }

                    } else {

                        // Here the hour is at or above the start, so only a minute below the start
                        // minute in the start hour itself is raised, e.g. 9:10 becomes 9:30.
                        if ((oldHourOfDay < startHour)
                                && (oldMinute > startMinute)) {

                            setMinuteToTimePicker(mTimePicker, startMinute);

                        } else if ((oldHourOfDay == startHour)
                                && (oldMinute < startMinute)) {

                            setMinuteToTimePicker(mTimePicker, startMinute);
                        }

                    }

                    if (oldHourOfDay > endHour) {

                        // Mirror of the start case: an hour past the end moves to the end hour,
                        // and its minute drops to the end minute only if larger, so 18:40 becomes
                        // 17:15 and 18:05 becomes 17:05.
                        setHourToTimePicker(mTimePicker, endHour);

                        if ((oldHourOfDay > endHour)
                                && (oldMinute > endMinute)) {

                            setMinuteToTimePicker(mTimePicker, endMinute);
                        }

                    } else {

                        // In the end hour itself, a minute past the end minute is lowered, e.g.
                        // 17:50 becomes 17:15.
                        if ((oldHourOfDay > endHour)
                                && (oldMinute < endMinute)) {

                            setMinuteToTimePicker(mTimePicker, endMinute);

                        } else if ((oldHourOfDay == endHour)
                                && (oldMinute > endMinute)) {

                            setMinuteToTimePicker(mTimePicker, endMinute);
                        }

                    }
                }
            }

        } else {

            // Runs only when a single constrained time has been set.
            if (timeSelectionConstraint != 0) {

                int currentSelectedTime = DateAndTimeUtils.toSeconds(
                        oldHourOfDay, oldMinute, 0);

                // Any time other than the constrained one is accepted and remembered as the last
                // time.
                if (currentSelectedTime != timeSelectionConstraint) {

                    currentHour = oldHourOfDay;
                    currentMinute = oldMinute;
                } else {

                    // step past the constrained time in the direction of the change
                    int lastTime = currentHour * 60 + currentMinute;
                    // Worked in minutes of the day: from 10:29 (629) onto a constrained 10:30
                    // (630) gives 631, so 10:31; from 10:31 back onto 10:30 gives 629, so 10:29.
                    int newTime = oldHourOfDay * 60 + oldMinute;
                    int steppedTime = newTime + (newTime - lastTime);
                    // Wraps into 0..1439 even for negative values, since Java's % keeps the sign:
                    // from 05:00 (300) onto 02:00 (120) gives -60, which becomes 1380, so 23:00;
                    // from 00:00 onto 23:59 gives 2878, which becomes 1438, so 23:58.
                    steppedTime = ((steppedTime % 1440) + 1440) % 1440;
                    // The stepped time is both shown and remembered as the new last time.
                    currentHour = steppedTime / 60;
                    currentMinute = steppedTime % 60;

                }

                // While a constraint exists, the picker is set on every change, even when the
                // chosen time was accepted unchanged.
                setHourToTimePicker(mTimePicker, currentHour);
                setMinuteToTimePicker(mTimePicker, currentMinute);

                mTimePicker.requestLayout();
            }
        }

    }

    /**
     * Used to set the hour to time picker.
     * 
     * @param aTimePicker
     *            Instance of TimePicker.
     * @param aHour
     *            Hour to be set to TimePicker.
     */
    private void setHourToTimePicker(android.widget.TimePicker aTimePicker,
            int aHour) {

        // setHour exists from API 23 (M); older versions fall back to the deprecated
        // setCurrentHour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            mTimePicker.setHour(aHour);
        } else {

            mTimePicker.setCurrentHour(aHour);
        }
    }

    /**
     * Used to set the Minute to time picker.
     * 
     * @param aTimePicker
     *            Instance of TimePicker.
     * @param aMinute
     *            Minutes to be set to TimePicker.
     */
    private void setMinuteToTimePicker(android.widget.TimePicker aTimePicker,
            int aMinute) {

        // Same version split as for the hour, using setMinute or setCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            aTimePicker.setMinute(aMinute);
        } else {

            aTimePicker.setCurrentMinute(aMinute);
        }
    }

    /**
     * Used to get the hour from time picker.
     * 
     * @param aTimePicker
     *            Instance of TimePicker.
     */
    @SuppressWarnings("deprecation")
    private int getHourFromTimePicker(android.widget.TimePicker aTimePicker) {

        // Same version split for reading; onSaveInstanceState uses this to store the current hour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            return aTimePicker.getHour();
        } else {

            return aTimePicker.getCurrentHour();
        }
    }

    /**
     * Used to get the Minute from time picker.
     * 
     * @param aTimePicker
     *            Instance of TimePicker.
     */
    @SuppressWarnings("deprecation")
    private int getMinuteFromTimePicker(android.widget.TimePicker aTimePicker) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            return aTimePicker.getMinute();
        } else {

            return aTimePicker.getCurrentMinute();
        }
    }

}
