/*
 * Holds the settings for a time dialog that can't be typed into: initial time, 24-hour flag, title
 * resource, a single constrained time and an optional start and end range. onCreateDialog builds a
 * TimePickerDialogWithoutKeypad from these settings, so init or setTimeRange must be called before
 * the dialog is created. When the fragment is recreated, the saved bundle supplies the settings
 * instead. The range constructor is used when the range flag is set, and the done and cancel
 * buttons call the dialog's own onClick. The start and end setters also pass new values on to a
 * dialog that already exists.
 */
package com.lanvitix.lightify.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.R;

/**
 *
 * TimePickerFragment is a TimePicker dialog fragment to choose
 * the time.
 *
 */
public class TimePickerFragment extends DialogFragment {

    /**
     * Passed to the dialog as its callback; onSaveInstanceState writes every other setting to the
     * bundle, but not this one.
     */
    private TimePickerDialog.OnTimeSetListener onTimeSetListener;
    private int hour;
    private int minutes;
    /**
     * Single constrained time handed to the dialog's setTimeSelectionConstraint; both default to
     * 0.
     */
    private int hourConstraint;
    private int minutesConstraint;
    private boolean is24HourFormat;
    /**
     * String resource id used as the text of the custom title view.
     */
    private int dialogTitle;
    /**
     * Built in onCreateDialog and null before then, which is why the range setters check it.
     */
    private TimePickerDialogWithoutKeypad timePickerDialog;
    /**
     * Makes onCreateDialog use the range constructor; set by the nine-argument init or by
     * setTimeRange.
     */
    private boolean isRangeSelectionConstraint;
    private int startHour;
    private int endHour;
    private int startMinute;
    private int endMinute;

    public int getStartHour() {
        return startHour;
    }

    /**
     * Also forwards to an existing dialog, so its next timeChanged uses the new bound; before
     * onCreateDialog only the field is set.
     */
    public void setStartHour(int startHour) {
        this.startHour = startHour;
        if (timePickerDialog != null) {
            timePickerDialog.setStartHour(startHour);
        }
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
        if (timePickerDialog != null) {
            timePickerDialog.setStartMinute(startMinute);
        }
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
        if (timePickerDialog != null) {
            timePickerDialog.setEndHour(endHour);
        }
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
        if (timePickerDialog != null) {
            timePickerDialog.setEndMinute(endMinute);
        }
    }

    public boolean isRangeSelectionConstraint() {
        return isRangeSelectionConstraint;
    }

    /**
     * Unlike the bound setters, this does not forward to an existing dialog, so it only affects
     * the next onCreateDialog.
     */
    public void setRangeSelectionConstraint(boolean isRangeSelectionConstraint) {
        this.isRangeSelectionConstraint = isRangeSelectionConstraint;
    }

    // This method is used to initialise the default values for time picker
    public void init(TimePickerDialog.OnTimeSetListener onTimeSetListener,
            int hour, int minutes, boolean is24HourFormat, int dialogTitle) {

        this.onTimeSetListener = onTimeSetListener;
        this.hour = hour;
        this.minutes = minutes;
        this.is24HourFormat = is24HourFormat;
        this.dialogTitle = dialogTitle;
    }

    // This method is used to initialise the default values for time picker
    public void init(TimePickerDialog.OnTimeSetListener onTimeSetListener,
            int hour, int minutes, boolean is24HourFormat, int dialogTitle,
                     int aStartHour, int aStartMinute,
                     int aEndHour, int aEndMinute) {
        // The range is enabled only when start and end differ; equal bounds leave the range fields
        // and flag as they were.
        this.init(onTimeSetListener, hour, minutes, is24HourFormat, dialogTitle);
        if (aStartHour != aEndHour || aStartMinute != aEndMinute) {

            this.startHour = aStartHour;
            this.endHour = aEndHour;
            this.startMinute = aStartMinute;
            this.endMinute = aEndMinute;
            this.isRangeSelectionConstraint = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // On recreation the saved values replace whatever init set, using the keys written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            hour = savedInstanceState.getInt("hour");
            minutes = savedInstanceState.getInt("minutes");
            is24HourFormat = savedInstanceState.getBoolean("is24HourFormat");
            dialogTitle = savedInstanceState.getInt("dialogTitle");
            hourConstraint = savedInstanceState.getInt("hourConstraint");
            minutesConstraint = savedInstanceState.getInt("minutesConstraint");
            isRangeSelectionConstraint = savedInstanceState.getBoolean("isRangeSelectionConstraint");
            startHour = savedInstanceState.getInt("startHour");
            startMinute = savedInstanceState.getInt("startMinute");
            endHour = savedInstanceState.getInt("endHour");
            endMinute = savedInstanceState.getInt("endMinute");
        }

        // Only the range constructor sets the dialog's range fields; the other constructor leaves
        // its range flag false.
        if (isRangeSelectionConstraint()) {

            timePickerDialog = new TimePickerDialogWithoutKeypad(getActivity(),
                    R.style.custom_time_picker,
                    this.onTimeSetListener,
                    hour, minutes, is24HourFormat,
                    startHour, startMinute, endHour, endMinute);
        } else {

            timePickerDialog = new TimePickerDialogWithoutKeypad(getActivity(),
                    R.style.custom_time_picker,
                    this.onTimeSetListener,
                    hour, minutes, is24HourFormat);
        }
        // Inflated without a parent and used as the dialog's custom title, with dialogTitle as its
        // text.
        View titleView = getActivity().getLayoutInflater().inflate(
                R.layout.layout_timer_header, null);
        TextView txtTitle = (TextView) titleView.findViewById(R.id.title);

        txtTitle.setText(dialogTitle);
        timePickerDialog.setCustomTitle(titleView);

        // Both buttons delegate to the dialog's own onClick, which calls the listener for done and
        // cancel() for cancel.
        timePickerDialog.setButton(AlertDialog.BUTTON_POSITIVE,
                getString(R.string.lbl_done),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        timePickerDialog.onClick(dialog, which);
                    }
                });

        timePickerDialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.cancel_btn_text),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        timePickerDialog.onClick(dialog, which);
                    }
                });

        // Applied to both kinds of dialog; when a range is set, the dialog's timeChanged uses the
        // range and skips this value.
        timePickerDialog.setTimeSelectionConstraint(hourConstraint,
                minutesConstraint);

        timePickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                // Looks up the platform's titleDivider view by name and hides it when present; on
                // layouts without it nothing changes.
                int dividerId = getResources().getIdentifier("titleDivider",
                                                             "id", "android");
                View divider = timePickerDialog.findViewById(dividerId);
                if (divider != null) {
                    divider.setVisibility(View.GONE);
                }
            }
        });

        return timePickerDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match those read back in onCreateDialog.
        super.onSaveInstanceState(outState);
        outState.putInt("hour", hour);
        outState.putInt("minutes", minutes);
        outState.putBoolean("is24HourFormat", is24HourFormat);
        outState.putInt("dialogTitle", dialogTitle);
        outState.putInt("hourConstraint", hourConstraint);
        outState.putInt("minutesConstraint", minutesConstraint);
        outState.putBoolean("isRangeSelectionConstraint", isRangeSelectionConstraint);
        outState.putInt("startHour", startHour);
        outState.putInt("startMinute", startMinute);
        outState.putInt("endHour", endHour);
        outState.putInt("endMinute", endMinute);
    }

    /**
     * Takes effect when onCreateDialog next builds the dialog; an existing dialog is not updated.
     */
    public void setTimeSelectionConstraint(int hourConstraint,
            int minutesConstraint) {
        this.hourConstraint = hourConstraint;
        this.minutesConstraint = minutesConstraint;
    }

    /**
     * Unlike the nine-argument init, this enables the range even when start and end are equal, in
     * which case the dialog pins the picker to that one time.
     */
    public void setTimeRange(int aStartHour, int aStartMinute,
                             int aEndHour, int aEndMinute) {

        this.startHour = aStartHour;
        this.startMinute = aStartMinute;
        this.endHour = aEndHour;
        this.endMinute = aEndMinute;
        this.isRangeSelectionConstraint = true;
    }
}
