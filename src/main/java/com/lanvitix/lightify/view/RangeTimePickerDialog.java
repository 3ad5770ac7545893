/*
 * Time picker dialog that keeps the chosen time between a minimum and a maximum, both in seconds
 * of the day. On each picker change it either accepts the new time or puts the picker back to the
 * last accepted one.
 */
package com.lanvitix.lightify.view;

import android.content.Context;

import com.lanvitix.lightify.utils.DateAndTimeUtils;

import java.lang.reflect.Field;

public class RangeTimePickerDialog extends CustomTimePickerDialog {

	private int minTime = -1;
	/**
	 * The defaults of -1 and 24 hours in seconds accept any time until setMin or setMax narrows
	 * the range.
	 */
	private int maxTime = 24 * 60 * 60;

	private int mCurrentHour = 0;
	private int mCurrentMinute = 0;
	private int mCurrentSecond = 0;

	public RangeTimePickerDialog(Context context, int theme, OnTimeSetListener listener, int hourOfDay, int minute,
			int second, boolean is24HourView) {
		super(context, theme, listener, hourOfDay, minute, second, is24HourView);
		mCurrentHour = hourOfDay;
		mCurrentMinute = minute;
		mCurrentSecond = second;
		try {
			// The picker field is read by reflection from the direct superclass of the runtime
			// class; if the lookup fails, the errors are ignored and no range is enforced.
			Class<?> superclass = getClass().getSuperclass();
			Field mTimePickerField = superclass.getDeclaredField("mTimePicker");
			mTimePickerField.setAccessible(true);
			TimePicker mTimePicker = (TimePicker) mTimePickerField.get(this);
			mTimePicker.setOnTimeChangedListener(this);
		} catch (NoSuchFieldException e) {

		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {

		}
	}

	public void setMin(int hours, int mins, int seconds) {
		minTime = DateAndTimeUtils.toSeconds(hours, mins, seconds);
	}

	public void setMax(int hours, int mins, int seconds) {
		maxTime = DateAndTimeUtils.toSeconds(hours, mins, seconds);
	}

	@Override
	public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute, int second) {
		int secondsOfDay = DateAndTimeUtils.toSeconds(hourOfDay, minute, second);
		boolean valid = (secondsOfDay >= minTime) && (secondsOfDay <= maxTime);

		if (valid) {
			mCurrentHour = hourOfDay;
			mCurrentMinute = minute;
			mCurrentSecond = second;
		}
		// Runs in both cases so that an out-of-range pick is undone: with a minimum of 0:00:30,
		// choosing 0:00:10 gives 10 seconds, fails the test and restores the previous time.
		updateTime(mCurrentHour, mCurrentMinute, mCurrentSecond);
	}
}
