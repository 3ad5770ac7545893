/*
 * The fields inherited from SensorDeviceRule (times, days, target, endpoint id) and the motion
 * fields here feed getAction, which builds a SensorDeviceActionBuilder, keeps it and returns its
 * configuration string. buildCloudConfig then puts that kept builder into the cloud configuration
 * as this rule's endpoint, replacing any endpoint with the same id, so getAction has to run first
 * and again after any edit. equals and hashCode compare rules field by field, and clone copies the
 * weekday queues so that edits on a copy stay separate.
 */
package com.lanvitix.lightify.module.sensors;

import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.WeekdaysCircularQueue;
import com.lanvitix.lightify.module.sensors.motion.MotionSensorCloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.motion.MotionSensorConfiguration;
import com.lanvitix.lightify.module.sensors.motion.SensorEndPoint;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.SensorDeviceRule;
import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A rule of a motion sensor: the activity window and days, the target, the sensor mode ("delay":
 * 0 motion only, 8 corridor), whether the timeout applies ("mode" 1) and the light levels. It
 * becomes one endpoint of the sensor's cloud configuration, the one whose id is its endpoint id;
 * SensorConfigurationActivity reads the endpoints back into rules field by field.
 */
public class MotionSensorDeviceRule extends SensorDeviceRule {

    private int delay;
    private int mode;
    private int maxLevel;
    private int minLevel;
    private boolean useRange;

    /**
     * Null until getAction runs; buildCloudConfig adds whatever builder the last getAction call
     * made.
     */
    private SensorDeviceActionBuilder actionBuilder;

    /** Starts now, ends an hour later, on today only. */
    public MotionSensorDeviceRule() {
        weekdays = new WeekdaysCircularQueue(7);
        weekdaysBackup = new WeekdaysCircularQueue(7);
        Calendar now = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        initFromCalendar(now);
        markWeekday(now);
    }

    /** In corridor mode only lights that dim can be targets. */
    public static boolean isLightAllowed(int delay, Light light) {
        // Any delay other than MOTION_CORRIDOR allows every light; with it, only dimmable lights
        // pass.
        return delay != MotionSensorConfiguration.MOTION_CORRIDOR || light.isDimmable();
    }

    public static boolean hasAllowedLight(int delay, Group group) {
        // True at the first allowed light; a group without lights gives false.
        for (Light light : group.getLights()) {
            if (isLightAllowed(delay, light)) {
                return true;
            }
        }
        return false;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public boolean isUseRange() {
        return useRange;
    }

    public void setUseRange(boolean useRange) {
        this.useRange = useRange;
    }

    public int getMaxDelay() {
        return getMaxDelayValue();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        MotionSensorDeviceRule rule = (MotionSensorDeviceRule) super.clone();
        // The weekday queues get their own copies, so changing the days of the copy leaves this
        // rule's days as they are.
        rule.setWeekdays((WeekdaysCircularQueue) getWeekdays().clone());
        rule.setWeekdaysBackup((WeekdaysCircularQueue) getWeekdaysBackup().clone());
        return rule;
    }

    @Override
    public int getType() {
        // The endpoint id doubles as the type; buildCloudConfig uses it to find the endpoint this
        // rule replaces.
        return endpointId;
    }

    /**
     * The command that configures this rule's endpoint on the sensor. The values are placed so
     * that MotionSensorCloudDeviceConfig stores each in the endpoint field it is read back from.
     */
    @Override
    public String getAction() {
        // Each call builds a new builder from the current fields; start and end are each the
        // formatted hour followed by the formatted minute.
        actionBuilder = new SensorDeviceActionBuilder(label,
                NumberFormatUtil.INSTANCE.formatToTwoDigits(startHour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(startMinute),
                NumberFormatUtil.INSTANCE.formatToTwoDigits(endHour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(endMinute),
                timerSeconds, interval, device, weekdays.getWeekdaysBinaryMap(), weekdaysBackup.getWeekdaysBinaryMap(),
                endpointId, null, delay, maxLevel, minLevel, mode);
        return actionBuilder.toConfigString();
    }

    /** The current endpoints except this rule's, then this rule's (getAction must have run). */
    @Override
    public ICloudDeviceConfig buildCloudConfig(ICloudDeviceConfig currentCloudConfig) {
        MotionSensorCloudDeviceConfig updated = new MotionSensorCloudDeviceConfig();
        // The current configuration must be null or a MotionSensorCloudDeviceConfig; any other
        // type fails this cast.
        MotionSensorCloudDeviceConfig current = (MotionSensorCloudDeviceConfig) currentCloudConfig;
        if (current != null && current.getEndPoints() != null) {
            // Example: current endpoints 1, 2 and 3 with this rule's id 2 keep 1 and 3, and this
            // rule's endpoint is appended after them. With no current endpoints, only this rule's
            // endpoint is stored.
            List<SensorEndPoint> kept = new ArrayList<>();
            for (SensorEndPoint endPoint : current.getEndPoints()) {
                if (endPoint.getId() != getType()) {
                    kept.add(endPoint);
                }
            }
            updated.setEndPoints(kept);
        }
        updated.addEndPoint(actionBuilder);
        return updated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MotionSensorDeviceRule rule = (MotionSensorDeviceRule) o;
        // Label and weekdaysBackup are not compared; the device is compared by its own equals.
        return startHour == rule.startHour && startMinute == rule.startMinute
                && endHour == rule.endHour && endMinute == rule.endMinute
                && timerSeconds == rule.timerSeconds && interval == rule.interval
                && endpointId == rule.endpointId && enabled == rule.enabled
                && delay == rule.delay && mode == rule.mode
                && maxLevel == rule.maxLevel && minLevel == rule.minLevel && useRange == rule.useRange
                && weekdays.getWeekdaysBinaryMap() == rule.weekdays.getWeekdaysBinaryMap()
                && (device == null ? rule.device == null : device.equals(rule.device));
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals compares, so equal rules hash alike. Example: endpoint 2 at
        // 7:05 gives 62 + 420 + 5 = 487.
        return endpointId * 31 + startHour * 60 + startMinute;
    }
}
