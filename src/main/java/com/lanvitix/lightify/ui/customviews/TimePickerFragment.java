/*
 * Shows a time picker dialog with a custom title header and Done/Cancel buttons, and keeps its
 * settings across recreation. Callers construct the fragment, call init with the listener, start
 * time, clock format and title resource, and optionally call setTimeSelectionConstraint, all
 * before the dialog is created. onSaveInstanceState writes the plain values to the Bundle and
 * onCreateDialog reads them back. The listener cannot be saved, so onCreate dismisses a recreated
 * fragment that lacks one.
 */
package com.lanvitix.lightify.ui.customviews;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.R;

public class TimePickerFragment extends DialogFragment {

    private TimePickerDialogWithoutKeypad timePickerDialog;
    private TimePickerDialog.OnTimeSetListener onTimeSetListener;
    private int hour;
    private int minutes;
    private boolean is24HourFormat;
    private int dialogTitle;
    private int hourConstraint;
    private int minutesConstraint;

    public TimePickerFragment() {
        super();
    }

    /**
     * Must run before the fragment is shown; dialogTitle is a string resource id that is passed to
     * TextView.setText.
     */
    public void init(TimePickerDialog.OnTimeSetListener onTimeSetListener, int hour, int minutes, boolean is24HourFormat, int dialogTitle) {
        this.onTimeSetListener = onTimeSetListener;
        this.hour = hour;
        this.minutes = minutes;
        this.is24HourFormat = is24HourFormat;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system without init, so the time listener is gone: drop the dialog.
        if (onTimeSetListener == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation the Bundle values replace the fields, which would otherwise be zero
        // because init was not called again.
        if (savedInstanceState != null) {
            hour = savedInstanceState.getInt("hour");
            minutes = savedInstanceState.getInt("minutes");
            is24HourFormat = savedInstanceState.getBoolean("is24HourFormat");
            dialogTitle = savedInstanceState.getInt("dialogTitle");
            hourConstraint = savedInstanceState.getInt("hourConstraint");
            minutesConstraint = savedInstanceState.getInt("minutesConstraint");
        }
        timePickerDialog = new TimePickerDialogWithoutKeypad(getActivity(),
                R.style.custom_time_picker, onTimeSetListener, hour, minutes,
                is24HourFormat);

        View customTitleView = getActivity().getLayoutInflater().inflate(R.layout.layout_timer_header, null);
        TextView tvTitle = customTitleView.findViewById(R.id.title);
        tvTitle.setText(dialogTitle);
        timePickerDialog.setCustomTitle(customTitleView);
        // Both buttons forward to TimePickerDialog's own onClick, so they get the custom labels
        // and keep the dialog's handling, which reports the time to the listener on the positive
        // button.
        timePickerDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.lbl_done), (dialog, which) -> timePickerDialog.onClick(dialog, which));
        timePickerDialog.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.lbl_cancel), (dialog, which) -> timePickerDialog.onClick(dialog, which));
        timePickerDialog.setTimeSelectionConstraint(hourConstraint, minutesConstraint);
        return timePickerDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("hour", hour);
        outState.putInt("minutes", minutes);
        outState.putBoolean("is24HourFormat", is24HourFormat);
        outState.putInt("dialogTitle", dialogTitle);
        outState.putInt("hourConstraint", hourConstraint);
        outState.putInt("minutesConstraint", minutesConstraint);
    }


    /**
     * Stores the limits passed to the dialog's setTimeSelectionConstraint when the dialog is
     * created; they are saved with the rest of the state.
     */
    public void setTimeSelectionConstraint(int minHr, int minMin) {
        hourConstraint = minHr;
        minutesConstraint = minMin;
    }
}
