/*
 * Shows a time picker dialog whose custom header carries a title and an optional subtitle, with
 * Done/Cancel buttons and a bold Done label. Callers run init, and optionally
 * setTimeSelectionConstraint, before the dialog is created. onSaveInstanceState stores the time,
 * format, title, subtitle and constraints in the Bundle, and onCreateDialog restores them on
 * recreation. The time listener is kept only in a field and is not part of the saved state.
 */
package com.lanvitix.lightify.ui.customviews;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvitix.lightify.R;

public class TimePickerFragmentWithSubtitle extends DialogFragment {

    private TimePickerDialogWithoutKeypad timePickerDialog;
    private TimePickerDialog.OnTimeSetListener onTimeSetListener;
    private int hour;
    private int minutes;
    private boolean is24HourFormat;
    private int dialogTitle;
    private int dialogSubtitle;
    private int hourConstraint;
    private int minutesConstraint;

    public TimePickerFragmentWithSubtitle() {
        super();
    }

    /**
     * dialogSubtitle is a string resource id, or -1 to leave the subtitle hidden.
     */
    public void init(TimePickerDialog.OnTimeSetListener onTimeSetListener, int hour, int minutes,int hourConstraint,  boolean is24HourFormat, int dialogTitle,int dialogSubtitle) {
        this.onTimeSetListener = onTimeSetListener;
        this.hour = hour;
        this.minutes = minutes;
        this.is24HourFormat = is24HourFormat;
        this.dialogTitle = dialogTitle;
        this.dialogSubtitle=dialogSubtitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores every saved value, including the subtitle and the constraints, when the
        // fragment is recreated.
        if (savedInstanceState != null) {
            hour = savedInstanceState.getInt("hour");
            minutes = savedInstanceState.getInt("minutes");
            is24HourFormat = savedInstanceState.getBoolean("is24HourFormat");
            dialogTitle = savedInstanceState.getInt("dialogTitle");
            dialogSubtitle = savedInstanceState.getInt("dialogSubtitle");
            hourConstraint = savedInstanceState.getInt("hourConstraint");
            minutesConstraint = savedInstanceState.getInt("minutesConstraint");
        }
        timePickerDialog = new TimePickerDialogWithoutKeypad(getActivity(),
                R.style.custom_time_picker, onTimeSetListener, hour, minutes,
                is24HourFormat);

        View customTitleView = getActivity().getLayoutInflater().inflate(R.layout.layout_timer_header_with_subtitle, null);
        TextView tvTitle = customTitleView.findViewById(R.id.tvTitle);
        TextView tvSubtitle = customTitleView.findViewById(R.id.tvSubtitle);
        tvTitle.setText(dialogTitle);

        // -1 means no subtitle. INVISIBLE, unlike GONE, keeps the subtitle's space in the header
        // layout.
        if(dialogSubtitle!=-1){
            tvSubtitle.setText(dialogSubtitle);
            tvSubtitle.setVisibility(View.VISIBLE);
        }else{
            tvSubtitle.setVisibility(View.INVISIBLE);
        }
        timePickerDialog.setCustomTitle(customTitleView);
        timePickerDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.lbl_done), (dialog, which) -> timePickerDialog.onClick(dialog, which));
        timePickerDialog.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.lbl_cancel), (dialog, which) -> timePickerDialog.onClick(dialog, which));
        timePickerDialog.setTimeSelectionConstraint(hourConstraint, minutesConstraint);
        // AlertDialog buttons exist only once the dialog is shown, so the bold typeface is applied
        // in the show listener, and the null check covers a missing positive button.
        timePickerDialog.setOnShowListener(dialog -> {
            Button button = timePickerDialog.getButton(Dialog.BUTTON_POSITIVE);
            if(button != null)
                button.setTypeface(null, Typeface.BOLD);
        });

        return timePickerDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("hour", hour);
        outState.putInt("minutes", minutes);
        outState.putBoolean("is24HourFormat", is24HourFormat);
        outState.putInt("dialogTitle", dialogTitle);
        outState.putInt("dialogSubtitle", dialogSubtitle);
        outState.putInt("hourConstraint", hourConstraint);
        outState.putInt("minutesConstraint", minutesConstraint);
    }


    /**
     * Stores the limits handed to the dialog's setTimeSelectionConstraint on creation. They are
     * saved with the other state, so call this before the dialog is created.
     */
    public void setTimeSelectionConstraint(int minHr, int minMin) {
        hourConstraint = minHr;
        minutesConstraint = minMin;
    }
}
