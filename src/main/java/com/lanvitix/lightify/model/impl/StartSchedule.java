/*
 * Models one timer entry: a time of day kept both as hour and minute ints and as a joined time
 * string, a mode, a label, a cloud slot id and a seven-entry WeekdaysCircularQueue of selected
 * days. The constructor seeds the time from the current clock through the overridable
 * setTimeFromCalendar and marks today as the only selected day. setTime is the one place that
 * re-derives hour and minute from the string. The many alias accessors below all forward to a
 * small set of core getters and setters. Cloning goes through Java serialization, so the copy owns
 * its own queue.
 */
package com.lanvitix.lightify.model.impl;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Model class for a start schedule
 */
public class StartSchedule implements Serializable, Cloneable {

    private Logger logger = new Logger(StartSchedule.class);

    protected int hour;
    protected int minute;
    private String time;
    private int mode;
    private String label;
    /** The cloud slot ("01".."20") the entry is stored in (DeviceScheduleNN). */
    private String slotId;
    /**
     * Size 7 covers Calendar's seven DAY_OF_WEEK values; position 0 holds Sunday (Calendar value
     * 1) because setWeekdayFromCalendar subtracts 1.
     */
    private WeekdaysCircularQueue weekdays = new WeekdaysCircularQueue(7);

    public StartSchedule() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        // setTimeFromCalendar is overridable, so a subclass version runs here, before the subclass
        // constructor body.
        setTimeFromCalendar(cal);
        setWeekdayFromCalendar(cal);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Serializing and reading back copies every non-transient field deeply, including the
        // weekday queue and its array, which a plain super.clone() would share. If either stream
        // step throws, the stack trace is printed and null is returned, so callers must handle
        // null.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void setTimeFromCalendar(Calendar cal) {
        setHour(cal.get(Calendar.HOUR_OF_DAY));
        setMinute(cal.get(Calendar.MINUTE));
        // The two parts are joined without a separator and passed to setTime, which splits the
        // first two characters off as the hour and the rest as the minute, so time, hour and
        // minute stay consistent.
        setTime(NumberFormatUtil.INSTANCE.formatToTwoDigits(hour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(minute));
    }

    private void setWeekdayFromCalendar(Calendar cal) {
        int offset = 1;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives positions 0..6.
        // The same 1 is then stored as the value, which marks the day selected. Example: a
        // Wednesday gives 4, so position 3 is set to 1.
        int currentDay = cal.get(Calendar.DAY_OF_WEEK);
        this.weekdays.setDay(currentDay - offset, offset);
    }

    public String getFormattedTime() {
        return NumberFormatUtil.INSTANCE.formatToTwoDigits(hour) + ":" + NumberFormatUtil.INSTANCE.formatToTwoDigits(minute);
    }

    public String getDisplayTime() {
        if (DateFormat.is24HourFormat(MainApplication.getAppContext())) {
            return getFormattedTime();
        } else {

            String displayTime = new String();
            try {
                final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
                // The 24-hour values are parsed as 12-hour text and reformatted. Example: hour 14,
                // minute 5 gives "14:5" and then "02:05". The AM/PM suffix is chosen from hour
                // itself, not from the formatter.
                displayTime = new SimpleDateFormat("hh:mm").format(sdf.parse(hour + ":" + minute));
                if (hour < 12) {
                    displayTime += " " + MainApplication.getStringResource(R.string.am_text);
                } else {
                    displayTime += " " + MainApplication.getStringResource(R.string.pm_text);
                }
            } catch (ParseException e) {
                logger.logError(e);
                // If parsing fails, the 24-hour form is shown instead, without a suffix.
                displayTime = getFormattedTime();
            }
            return displayTime;
        }

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        // Hour and minute are re-derived only when the string has at least three characters. An
        // empty, null or shorter value replaces time but leaves hour and minute unchanged.
        // Example: "0730" gives hour 7 and minute 30.
        if (!TextUtils.isEmpty(time)) {
            if (time.length() >= 3) {
                try {
                    hour = Integer.valueOf(time.substring(0, 2));
                    minute = Integer.valueOf(time.substring(2));
                } catch (Exception ex) {
                    // A non-numeric string is reported, not thrown. If only the minute part fails,
                    // hour has already been updated.
                    logger.reportError(ex, true);
                }
            }
        }
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getWeekdayBitmap() {
        return this.weekdays.getWeekdaysBinaryMap();
    }

    public void setWeekdayOffset(int offset) {
        // Re-basing is skipped when the offset is unchanged. moveDaysAhead recomputes the start
        // from 0 each time, so the resulting start would be the same either way.
        if (this.weekdays.getOffset() != offset) {
            this.weekdays.moveDaysAhead(offset);
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * Returns the queue's own array, so writes to it change this schedule.
     */
    public int[] getWeekdays() {
        return weekdays.getDays();
    }

    public WeekdaysCircularQueue getWeekdaysQueue() {
        return this.weekdays;
    }

    // ----- the forms the screens and tasks call -----

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getId() {
        return slotId;
    }

    public void setIndex(String slotId) {
        setSlotId(slotId);
    }

    /** The slot as a number, -1 while the entry has none. */
    public int getIndex() {
        // Example: slot "07" gives 7. A null or non-numeric slot makes parseInt throw
        // NumberFormatException, which is mapped to -1.
        try {
            return Integer.parseInt(slotId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getStartIndex() {
        return getSlotId();
    }

    public void setStartIndex(String slotId) {
        setSlotId(slotId);
    }

    public int getStartHour() {
        return getHour();
    }

    public int getStartMinute() {
        return getMinute();
    }

    /** Selects the days of a bit mask, bit 0 being the first day of the queue. */
    public void setDayMask(int mask) {
        // Each position is counted from the queue's current start, the same way getWeekdayBitmap
        // reads it, so a mask set here reads back unchanged. Example: mask 5 (binary 101) selects
        // positions 0 and 2 and clears the other five.
        for (int i = 0; i < weekdays.getSize(); i++) {
            weekdays.setDay(i, (mask >> i) & 1);
        }
    }

    public void setRepeatMask(int mask) {
        setDayMask(mask);
    }

    public int getDaysBitmask() {
        return getWeekdayBitmap();
    }

    public int getWeekdayMask() {
        return getWeekdayBitmap();
    }

    /** The day mask as the cloud's schedule entries carry it. */
    public String getRecurrence() {
        // Decimal text of the mask. Example: positions 0 and 2 selected gives "5".
        return String.valueOf(getWeekdayBitmap());
    }

    public String getActionData() {
        return getRecurrence();
    }

    public WeekdaysCircularQueue getRepeatDays() {
        return getWeekdaysQueue();
    }

    public WeekdaysCircularQueue getWeekDaySelection() {
        return getWeekdaysQueue();
    }

    public WeekdaysCircularQueue getDays() {
        return getWeekdaysQueue();
    }

    public void setDays(WeekdaysCircularQueue days) {
        setWeekdaysQueue(days);
    }

    public int[] getWeekDays() {
        return getWeekdays();
    }

    public void setWeekday(int index, int value) {
        weekdays.setDay(index, value);
    }

    public int getType() {
        return getMode();
    }

    public void setType(int type) {
        setMode(type);
    }

    public StartSchedule getTimeData() {
        return this;
    }

    public void setTimeData(StartSchedule timeData) {
        // Only the time string is copied, and through setTime the hour and minute. Days, label,
        // mode and slot stay as they are.
        setTime(timeData.getTime());
    }

    public String getRawTime() {
        return getTime();
    }

    public void setRawTime(String rawTime) {
        setTime(rawTime);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + hour;
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        result = prime * result + minute;
        result = prime * result + ((time == null) ? 0 : time.hashCode());
        result = prime * result + ((weekdays == null) ? 0 : weekdays.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StartSchedule other = (StartSchedule) obj;
        if (hour != other.hour) {
            return false;
        }
        if (label == null && other.label != null) {
            return false;
        }
        if (label != null && other.label == null) {
            return false;
        }
        if (label != null && !label.equals(other.label)) {
            return false;
        }
        if (minute != other.minute) {
            return false;
        }
        if (time == null && other.time != null) {
            return false;
        }
        if (time != null && other.time == null) {
            return false;
        }
        if (time != null && !time.equals(other.time)) {
            return false;
        }
        if (weekdays == null && other.weekdays != null) {
            return false;
        }
        if (weekdays != null && other.weekdays == null) {
            return false;
        }
        if (weekdays != null && !weekdays.equals(other.weekdays)) {
            return false;
        }
        if (mode != other.mode) {
            return false;
        }
        return true;
    }

    public void setWeekdaysQueue(WeekdaysCircularQueue pWeekdays) {
        // Keeps the caller's queue instance rather than a copy, so later changes through either
        // reference affect both.
        weekdays = pWeekdays;
    }

    public void setWeekdayAt(int index, int value) {
        this.weekdays.setDay(index, value);
    }
}
