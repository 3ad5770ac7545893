/*
 * Static helpers for sensor rule times and days. They format hours and minutes in the device's 12-
 * or 24-hour setting, split minute totals, parse four-character time keys and a weekday bitmask,
 * and test whether a time range wraps past midnight.
 */
package com.lanvitix.lightify.module.sensors;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SensorUtils {

    public static String formatTime(int hours, int minutes) {

        // The 24-hour setting is read from the application context on each call.
        boolean is24HourFormat = DateFormat.is24HourFormat(MainApplication.getContext());
        String formattedTime = new String();

        if (is24HourFormat) {
            formattedTime =  formatTime24(hours, minutes);
        } else {
            try {
                // hh:mm uses the default locale, and a ParseException falls back to 24-hour text.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");
                Date timeDate = simpleDateFormat.parse(hours + ":" + minutes);
                formattedTime = simpleDateFormat.format(timeDate);
                // The am or pm text is chosen from the hours argument, not from the parsed date.
                // Hours 9 and minutes 5 give 09:05 plus the am text, and hours of 12 and up get
                // the pm text.
                if(hours<12){
                    formattedTime = formattedTime + " " + MainApplication.getInstance().getString(R.string.am_text);
                }
                else{

                    formattedTime = formattedTime + " " + MainApplication.getInstance().getString(R.string.pm_text);
                }

            } catch (ParseException e) {
                formattedTime =  formatTime24(hours, minutes);
            }
        }
        return formattedTime;
    }

    public static String formatTime24(int hours, int minutes) {
        // Each part goes through formatToTwoDigits, and the two parts are joined by a colon.
        return NumberFormatUtil.INSTANCE.formatToTwoDigits(hours) + ":" + NumberFormatUtil.INSTANCE.formatToTwoDigits(minutes);
    }

    public static int getHoursOrMinutes(int mins, boolean isHourDivision) {
        // 135 minutes give 2 as hours or 15 as minutes.
        return isHourDivision ? mins / 60 : mins % 60 ;
    }

    public static int parseHours(String key) {
        // The key holds the hour in its first two characters, so "0730" gives 7. A key shorter
        // than that throws.
        return Integer.valueOf(key.substring(0, 2));
    }

    public static int parseMinutes(String key) {
        // "0730" gives 30; the key needs at least four characters.
        return Integer.valueOf(key.substring(2, 4));
    }

    public static int[] parseWeekdayMask(String key) {
        return parseDaysBitmask(key);
    }

    /**
     * Bit n of the decimal number in key sets day n+1. A null or empty key leaves all seven days
     * at 0, and a non-numeric key throws.
     */
    public static int[] parseDaysBitmask(String key) {
        int[] daysIndexes = new int[7];
        if (!TextUtils.isEmpty(key)) {
            final int days_bitmask = Integer.valueOf(key);
            int index = 1;
            // Walks powers of two up to the mask value: "5" checks 1, 2 and 4 and yields 1, 0, 1,
            // 0, 0, 0, 0.
            for (int x = 1; x <= days_bitmask; x *= 2) {
                if ((days_bitmask & x) == x) {
                    daysIndexes[index - 1] = 1;
                } else {
                    daysIndexes[index - 1] = 0;
                }
                index++;
            }
        }

        return daysIndexes;
    }

    public static boolean isBeforeOrEqual(int startHour, int endHour, int startMinute,
                                          int endMinute) {

        // An end before or equal to the start counts as past midnight: 22:00 to 06:00 and 08:00 to
        // 08:00 give true, while 08:00 to 18:00 gives false.
        if (endHour < startHour) {
            return true;
        } else if(startHour == endHour && endMinute <= startMinute){

            return true;
        } else {

            return false;
        }

    }

    public static int toMinutes(int hours, int minutes) {
        // 7 hours and 30 minutes give 450.
        return (hours * 60) + minutes;
    }

}
