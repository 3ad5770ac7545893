/*
 * Base class for sensor rules, holding the shared schedule: start and end time, a weekday
 * selection, a timer, repeat settings, an endpoint id and the target device. Days are kept in two
 * circular queues. weekdays holds the edited selection, while weekdaysBackup is a copy of it
 * shifted by a weekday mode offset; subclasses send that shifted copy to the device.
 * initFromCalendar and markWeekday expect both queues to exist already, so subclasses create them
 * before calling these.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.WeekdaysCircularQueue;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.ISensorDeviceActionBuilder;

import java.io.Serializable;
import java.util.Calendar;

public abstract class SensorDeviceRule implements ISensorDeviceActionBuilder, Serializable, Cloneable {
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;
    /**
     * 900, returned by getMaxDelayValue.
     */
    protected final int timeout = 15 * 60;
    protected WeekdaysCircularQueue weekdays;
    /**
     * Replaced by a fresh clone of weekdays and then shifted whenever setWeekdayMode receives a
     * new offset.
     */
    protected WeekdaysCircularQueue weekdaysBackup;
    protected int startHour;
    protected int startMinute;
    protected int endHour;
    protected int endMinute;
    protected int timerSeconds;
    protected int interval;
    protected String label;
    protected int endpointId;
    protected AbstractDevice device;
    protected String description;
    protected int repeatCount;
    protected int repeatInterval;
    protected boolean enabled;
    protected Logger logger;

    {
        // getClass here gives the runtime subclass, so log lines carry the concrete rule's class.
        logger = new Logger(getClass());
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getEndpoint() {
        return label;
    }

    public void setEndpointId(int endpoint) {
        this.endpointId = endpoint;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getEndpointId() {
        return endpointId;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public void setTimerSeconds(int timerSeconds) {
        this.timerSeconds = timerSeconds;
    }

    public int getTimerSeconds() {
        return timerSeconds;
    }

    public void setStartHour(int hour) {
        this.startHour = hour;
    }

    public void setStartMinute(int minute) {
        this.startMinute = minute;
    }

    public void setEndHour(int hour) {
        this.endHour = hour;
    }

    public void setEndMinute(int minute) {
        this.endMinute = minute;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    protected void markWeekday(Calendar now) {
        // Calendar numbers days 1 to 7 starting with Sunday, so subtracting one gives queue index
        // 0 to 6. For example, Monday (2) maps to index 1.
        int day = now.get(Calendar.DAY_OF_WEEK);

        weekdays.setDay(day - 1, STATE_ON);
        weekdaysBackup.setDay(day - 1, STATE_ON);
    }

    public int getActiveDayCount() {
        // Returns the binary day map of the unshifted weekdays queue.
        return weekdays.getWeekdaysBinaryMap();
    }

    public AbstractDevice getDevice() {
        return device;
    }

    public void setDevice(AbstractDevice device) {
        this.device = device;
    }

    public int[] getWeekdayFlags() {
        return weekdays.getDays();
    }

    public int getMaxDelayValue() {
        return timeout;
    }

    public void setWeekdayState(int day, int stateOn) {
        weekdays.setDay(day, stateOn);
    }

    public WeekdaysCircularQueue getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(WeekdaysCircularQueue weekdays) {
        this.weekdays = weekdays;
    }

    public WeekdaysCircularQueue getWeekdaysBackup() {
        return weekdaysBackup;
    }

    public void setWeekdaysBackup(WeekdaysCircularQueue weekdaysBackup) {
        this.weekdaysBackup = weekdaysBackup;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setWeekdayMode(int mode) {
        // A repeated call with the current offset does nothing. Otherwise the backup is rebuilt
        // from weekdays before shifting, so shifts do not add up: mode 2 after mode 1 moves the
        // days by 2, not 3.
        if (weekdaysBackup.getOffset() != mode) {
            backupWeekdays();
            weekdaysBackup.moveDaysAhead(mode);
        }
    }

    public void backupWeekdays() {
        try {
            // If cloning fails, the error is logged and the previous backup stays in place, and
            // setWeekdayMode then shifts that old backup.
            setWeekdaysBackup((WeekdaysCircularQueue)getWeekdays().clone());
        } catch (CloneNotSupportedException ex) {
            logger.logError(ex);
        }
    }

    protected void initFromCalendar(Calendar now) {
        setStartHour(now.get(Calendar.HOUR_OF_DAY));
        setStartMinute(now.get(Calendar.MINUTE));

        int endHour = now.get(Calendar.HOUR_OF_DAY) + 1;

        // The end hour wraps past midnight without changing the day. For example, 23:40 gives
        // start 23:40 and end 00:40.
        if (endHour > 23) {
            endHour = 0;
        }

        setEndHour(endHour);
        setEndMinute(now.get(Calendar.MINUTE));
    }
}
