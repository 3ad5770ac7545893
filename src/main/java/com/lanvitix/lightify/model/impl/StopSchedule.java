/*
 * Reuses all of StartSchedule and changes only how the default time is seeded, so a new stop entry
 * starts one hour after the given time.
 */
package com.lanvitix.lightify.model.impl;

import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Model class for a stop schedule; its default time is one hour after the given time
 */
public class StopSchedule extends StartSchedule implements Serializable, Cloneable {

    StopSchedule() {
    }

    @Override
    protected void setTimeFromCalendar(Calendar cal) {
        Calendar calendar = java.util.Calendar.getInstance();
        // The hour is set one past the source hour on a fresh lenient Calendar, so 23 becomes 24
        // and rolls over to 0. Example: 23:40 yields hour 0, minute 40.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) + 1);
        calendar.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        setHour(calendar.get(java.util.Calendar.HOUR_OF_DAY));
        setMinute(calendar.get(java.util.Calendar.MINUTE));
        setTime(NumberFormatUtil.INSTANCE.formatToTwoDigits(getHour()) + NumberFormatUtil.INSTANCE.formatToTwoDigits(getMinute()));
    }
}
