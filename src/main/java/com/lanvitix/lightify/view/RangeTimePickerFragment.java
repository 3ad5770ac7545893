/*
 * Dialog fragment that shows a RangeTimePickerDialog with a custom title and Done and Cancel
 * buttons. init must be called before the fragment is shown, because onCreateDialog reads the
 * listener, start time, title and limits that init stored. A fragment created without init is
 * dismissed in onCreate.
 */
package com.lanvitix.lightify.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.R;

public class RangeTimePickerFragment extends DialogFragment {
	private CustomTimePickerDialog.OnTimeSetListener onTimeSetListener;
	private int hour;
	private int minutes;
	private int seconds;
	private boolean is24HourFormat;
	private int dialogTitle;
	/**
	 * Zero means not given and becomes a maximum of 17:00:00 in onCreateDialog; the value is in
	 * whole hours.
	 */
	private int maxTimeInHours = 0;
	/**
	 * Zero means not given and becomes a minimum of 30 seconds; the value is in seconds past
	 * midnight.
	 */
	private int minTimeInSeconds = 0;

	public void init(CustomTimePickerDialog.OnTimeSetListener onTimeSetListener, int hour, int minutes, int seconds,
			boolean is24HourFormat, int dialogTitle) {
		this.onTimeSetListener = onTimeSetListener;
		this.hour = hour;
		this.minutes = minutes;
		this.seconds = seconds;
		this.is24HourFormat = is24HourFormat;
		this.dialogTitle = dialogTitle;
	}
	/**
	 * maxTime is read as hours and mintime as seconds; for example, maxTime 5 with mintime 0
	 * limits the picker to 0:00:30 through 5:00:00.
	 */
	public void init(CustomTimePickerDialog.OnTimeSetListener onTimeSetListener, int hour, int minutes, int seconds,
			boolean is24HourFormat, int dialogTitle, int maxTime, int mintime) {
		this.onTimeSetListener = onTimeSetListener;
		this.hour = hour;
		this.minutes = minutes;
		this.seconds = seconds;
		this.is24HourFormat = is24HourFormat;
		this.dialogTitle = dialogTitle;
		this.maxTimeInHours = maxTime;
		this.minTimeInSeconds = mintime;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Recreated by the system without init, so the listener and title are gone: drop the dialog.
		if (onTimeSetListener == null) {
			setShowsDialog(false);
			dismiss();
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		final RangeTimePickerDialog timePickerDialog = new RangeTimePickerDialog(getActivity(),
				R.style.custom_time_picker, onTimeSetListener, hour, minutes, seconds, is24HourFormat);
		View customTimeHeader = getActivity().getLayoutInflater().inflate(R.layout.layout_timer_header, null);
		TextView title = (TextView) customTimeHeader.findViewById(R.id.title);
		title.setText(dialogTitle);
		timePickerDialog.setMax(maxTimeInHours == 0 ? 17 : maxTimeInHours, 0, 0);
		timePickerDialog.setMin(0, 0, minTimeInSeconds == 0 ? 30 : minTimeInSeconds);
		timePickerDialog.setCustomTitle(customTimeHeader);
		// The dialog is the click handler for both buttons, so its own onClick decides what Done
		// and Cancel do.
		timePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.lbl_done), timePickerDialog);
		timePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_btn_text),
				timePickerDialog);
		timePickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				// The platform title divider is looked up by name in the android package; if no
				// such view is found, nothing is hidden.
				int dividerId = getResources().getIdentifier("titleDivider", "id", "android");
				View divider = timePickerDialog.findViewById(dividerId);
				if (divider != null) {
					divider.setVisibility(View.GONE);
				}
			}
		});

		return timePickerDialog;
	}
}
