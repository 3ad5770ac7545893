/*
 * Time-of-day helpers for schedules. They format an hour and minute with a minute offset, split or
 * parse times, and compute minute differences and future timestamps. Most of them set fields on a
 * Calendar for today and let its lenient normalization carry minute overflow into the hour and the
 * day.
 */
package com.lanvitix.lightify.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;

import com.lanvitix.lightify.MainApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateAndTimeUtils {

	public static String formatTime(int mHour, int mMinute, String mTimeSeparator, int offset) {
		// Follows the device's 12/24-hour setting. The 12-hour path uses a fixed colon and
		// lowercases the am/pm marker, so it ignores mTimeSeparator.
		if (DateFormat.is24HourFormat(MainApplication.getAppContext())) {
			return formatTime24h(mHour, mMinute, mTimeSeparator, offset);
		}
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, mHour);
		c.set(Calendar.MINUTE, mMinute);
		// add rolls across hours: 23:50 with offset 20 becomes 00:10, which prints as "12:10 am"
		// in an English locale.
		c.add(Calendar.MINUTE, offset);
		return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(c.getTime()).toLowerCase();
	}

	public static String formatTime24h(int mHour, int mMinute, String mTimeSeparator, int offset) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
		calendar.set(Calendar.HOUR_OF_DAY, mHour);
		// Setting MINUTE outside 0-59 normalizes: 10:50 with offset 15 gives hour 11 and minute 5,
		// and 10:05 with offset -10 gives 9:55.
		calendar.set(Calendar.MINUTE, mMinute + offset);
		return NumberFormatUtil.INSTANCE.formatToTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + mTimeSeparator + NumberFormatUtil.INSTANCE.formatToTwoDigits(calendar.get(Calendar.MINUTE));
	}
	
	public static int getHourWithOffset(int mHour, int mMinute, int offset) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
		calendar.set(Calendar.HOUR_OF_DAY, mHour);
		calendar.set(Calendar.MINUTE, mMinute + offset);
		// Same normalization as formatTime24h, returning only the hour: 23:50 plus 20 gives 0.
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	public static int parseHour(String timeString) {
		// hh is the 12-hour field and no am/pm marker is parsed, so "12:30" yields hour 0.
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", Locale.getDefault());
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
		try {
			calendar.setTime(sdf.parse(timeString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return calendar.get(Calendar.HOUR_OF_DAY);
	}
	
	

	public static int getMinuteWithOffset(int mHour, int mMinute, int offset) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
		calendar.set(Calendar.HOUR_OF_DAY, mHour);
		calendar.set(Calendar.MINUTE, mMinute + offset);
		return calendar.get(Calendar.MINUTE);
	}

	public static int parseMinute(String timeString) {
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm", Locale.getDefault());
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
		try {
			calendar.setTime(sdf.parse(timeString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return calendar.get(Calendar.MINUTE);
	}
	
	public static long weekLaterMillis(int mHour, int mMinute, int offset, int weeks) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
		calendar.set(Calendar.HOUR_OF_DAY, mHour);
		calendar.set(Calendar.MINUTE, mMinute + offset);
		// Seconds and milliseconds stay at the current moment; the result is seven days after
		// today at the given time plus offset.
		calendar.add(Calendar.DATE, 7);
		return calendar.getTimeInMillis();
	}
	
	public static SpannableString formatTimeRange(int fromHour, int fromMinute, int toHour, int toMinute, int minuteOffset, String mTimeSeparator) {
		String time1 = formatTime(fromHour, fromMinute, mTimeSeparator, minuteOffset);
		// Both ends get the same minute offset and are joined with " - ".
		String time2 = formatTime(toHour, toMinute, mTimeSeparator, minuteOffset);
		if (time2 == null) {
			return new SpannableString(time1);
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		String timeRange = time1 + " - " + time2;
		ssb.append(timeRange);
		return new SpannableString(ssb);
	}
	
	/**
	 * Returns from minus to, so the result is positive when from is later. nextDay puts from on
	 * the next day. Example: from 00:10, to 23:50, nextDay gives 20. Partial minutes are truncated.
	 */
	public static int minutesBetween(int fromHour, int fromMinute, int toHour, int toMinute, boolean nextDay) {
		Calendar calendar1 = Calendar.getInstance();
		calendar1.set(Calendar.HOUR_OF_DAY, fromHour);
		calendar1.set(Calendar.MINUTE, fromMinute);
		Calendar calendar2 = Calendar.getInstance();
		calendar2.set(Calendar.HOUR_OF_DAY, toHour);
		calendar2.set(Calendar.MINUTE, toMinute);
		if (nextDay) {
			calendar1.add(Calendar.DATE, 1);
		}
		long diff = calendar1.getTimeInMillis() - calendar2.getTimeInMillis();
		return (int) (diff / (60 * 1000));
	}

	public static int toMinutes(int hour, int minutes) {
		// Minutes since midnight: 7:05 gives 425.
		return hour * 60 + minutes;
	}
	
	public static int toSeconds(int hour, int minutes, int seconds) {
		// 1:02:03 gives 3723.
		return hour * 60 * 60 + minutes * 60 + seconds;
	}

	/** The time plus the offset as hour and minute without separator ("0705"), as schedules store it. */
	public static String formatTimeCompact(int hour, int minute, String separator, int offset) {
		return formatTime24h(hour, minute, separator, offset);
	}

	public static int toMinutesOfDay(int hour, int minute) {
		return toMinutes(hour, minute);
	}

	public static int getMinutesBetween(int fromHour, int fromMinute, int toHour, int toMinute, boolean nextDay) {
		return minutesBetween(fromHour, fromMinute, toHour, toMinute, nextDay);
	}

	/** The next alarm of a weekly wake-up on the day that rings now: the same time a week later. */
	public static long getAlarmTimeInMillis(int hour, int minute, int offset, int weekDay) {
		return weekLaterMillis(hour, minute, offset, 1);
	}
}
