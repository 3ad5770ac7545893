/*
 * Stores one motion/daylight sensor rule and turns it into the action string and cloud endpoint
 * list that a sensor device receives. The constructor seeds the start time, end time and weekday
 * from the current clock. getAction builds a MotionDaylightSensorActionBuilder from the fields and
 * keeps it. buildCloudConfig then puts that kept builder into a copy of the device's endpoint
 * list, so getAction has to run first. The static compatibility checks decide, from a numeric
 * mode, which lights or groups can be chosen for a rule.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.WeekdaysCircularQueue;
import com.lanvitix.lightify.module.sensors.ICloudDeviceConfig;
import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MotionDaylightSensorRule extends SensorDeviceRule {

    public static final int DEFAULT_SENSITIVITY = 90;
    public static final int MIN_SENSITIVITY = 10;
    public static final int MAX_LUMINANCE = 229;

    public static final float MAX_BRIGHTNESS = 254;

    private int brightnessLevel = 0;
    private int colorTemperature;
    private int transitionTime;
    private int lightThreshold;

    private boolean timerEnabled;
    private boolean daylightEnabled;

    private int dimStartHour;
    private int dimStartMinute;
    private int dimEndHour;
    private int dimEndMinute;
    private int delayTime = 0;

    /**
     * Set only by getAction; until that runs it is null, and buildCloudConfig adds whatever this
     * field holds at the time.
     */
    private MotionDaylightSensorActionBuilder actionBuilder;

    public void setTimerEnabled(boolean timerEnabled) {
        this.timerEnabled = timerEnabled;
    }

    public void setDaylightEnabled(boolean daylightEnabled) {
        this.daylightEnabled = daylightEnabled;
    }

    /**
     * Gives 15 * 60 = 900, the same value as the base class timeout field returned by
     * getMaxDelayValue.
     */
    public int getDefaultTimeout() {
        return 15 * 60;
    }

    /**
     * Both weekday queues get seven slots, one per day. initFromCalendar sets start to now and end
     * one hour later, and markWeekday switches today on in both queues.
     */
    public MotionDaylightSensorRule() {
        weekdays = new WeekdaysCircularQueue(7);
        weekdaysBackup = new WeekdaysCircularQueue(7);

        Calendar now = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        initFromCalendar(now);
        markWeekday(now);
    }

    public int getBrightnessLevel() {
        return brightnessLevel;
    }

    public void setBrightnessLevel(int brightnessLevel) {
        this.brightnessLevel = brightnessLevel;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public int getTransitionTime() {
        return transitionTime;
    }

    public void setTransitionTime(int transitionTime) {
        this.transitionTime = transitionTime;
    }

    /**
     * super.clone copies fields shallowly, so the two weekday queues are cloned again below;
     * otherwise edits to the copy's days would change the original. Other references, such as
     * device, stay shared.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        MotionDaylightSensorRule rule = (MotionDaylightSensorRule) super.clone();

        rule.setWeekdays((WeekdaysCircularQueue) rule.getWeekdays().clone());
        rule.setWeekdaysBackup((WeekdaysCircularQueue) rule.getWeekdaysBackup().clone());

        return rule;
    }

    /**
     * The endpoint id serves as the type, and buildCloudConfig matches it against each endpoint's
     * sensor id.
     */
    @Override
    public int getType() {
        return endpointId;
    }

    /**
     * Returns the action configuration string
     */
    @Override
    public String getAction() {

        // This writes to the field itself, so after getAction a disabled timer leaves timerSeconds
        // at 0 on the rule, not only in the output.
        if (!timerEnabled) {
            timerSeconds = 0;
        }

        // Each time value is sent as the hour and the minute, each passed through
        // formatToTwoDigits and joined. The day mask comes from the shifted weekdaysBackup queue,
        // while the active-day value comes from the unshifted weekdays queue.
        actionBuilder = new MotionDaylightSensorActionBuilder(label, String.valueOf(NumberFormatUtil.INSTANCE.formatToTwoDigits(startHour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(startMinute)), String.valueOf(NumberFormatUtil.INSTANCE.formatToTwoDigits(endHour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(endMinute)), getTimerSeconds(), 0, device, getActiveDayCount(), weekdaysBackup.getWeekdaysBinaryMap(), endpointId, description, brightnessLevel, colorTemperature,
                transitionTime, lightThreshold, String.valueOf(NumberFormatUtil.INSTANCE.formatToTwoDigits(dimStartHour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(dimStartMinute)),
                String.valueOf(NumberFormatUtil.INSTANCE.formatToTwoDigits(dimEndHour) + NumberFormatUtil.INSTANCE.formatToTwoDigits(dimEndMinute)), delayTime, timerEnabled);

        return actionBuilder.toConfigString();
    }

    /**
     * Compares the schedule, dim window, timer, endpoint, repeat and light settings field by
     * field. delayTime, daylightEnabled, description and the weekday queues are not part of the
     * comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MotionDaylightSensorRule rule = (MotionDaylightSensorRule) o;

        rule.getClass();

        if (startHour != rule.startHour) {
            return false;
        }
        if (startMinute != rule.startMinute) {
            return false;
        }
        if (endHour != rule.endHour) {
            return false;
        }
        if (endMinute != rule.endMinute) {
            return false;
        }
        if (dimStartHour != rule.dimStartHour) {
            return false;
        }
        if (dimStartMinute != rule.dimStartMinute) {
            return false;
        }
        if (dimEndHour != rule.dimEndHour) {
            return false;
        }

        if (dimEndMinute != rule.dimEndMinute) {
            return false;
        }

        if (timerEnabled != rule.timerEnabled) {
            return false;
        }

        // timerSeconds counts only while the timer is on, so two disabled rules with different
        // leftover seconds still compare equal.
        if (timerEnabled && timerSeconds != rule.timerSeconds) {
            return false;
        }

        if (interval != rule.interval) {
            return false;
        }
        if (endpointId != rule.endpointId) {
            return false;
        }
        if (enabled != rule.enabled) {
            return false;
        }
        if (repeatCount != rule.repeatCount) {
            return false;
        }
        if (repeatInterval != rule.repeatInterval) {
            return false;
        }
        // label and device are checked only when this rule's value is non-null, so a null label
        // here matches any label on the other rule.
        if (label != null && !label.equals(rule.label)) {
            return false;
        }
        if (device != null && !device.equals(rule.device)) {
            return false;
        }

        if (brightnessLevel != rule.brightnessLevel) {
            return false;
        }

        if (transitionTime != rule.transitionTime) {
            return false;
        }

        if (lightThreshold != rule.lightThreshold) {
            return false;
        }

        if (colorTemperature != rule.colorTemperature) {
            return false;
        }
        return true;
    }

    @Override
    public ICloudDeviceConfig buildCloudConfig(ICloudDeviceConfig currentCloudConfig) {

        // Starts from an empty config and copies in every existing endpoint except the one whose
        // sensor id equals this rule's endpoint id, then adds this rule's builder. An existing
        // entry for this endpoint is therefore replaced rather than duplicated.
        MotionDaylightSensorCloudDeviceConfig updatedMotionDaylightSensorConfig = new MotionDaylightSensorCloudDeviceConfig();

        MotionDaylightSensorCloudDeviceConfig latestCloudDeviceConfig = (MotionDaylightSensorCloudDeviceConfig) currentCloudConfig;
        if (latestCloudDeviceConfig != null) {
            List<MotionDaylightSensorEndpoint> currentEndPoints = new ArrayList<>();
            // When the current endpoint list is empty, setEndpoints is skipped and the new config
            // keeps its own initial list before addEndpoint.
            if (!latestCloudDeviceConfig.getEndpoints().isEmpty()) {
                for (MotionDaylightSensorEndpoint sEndpoint : latestCloudDeviceConfig.getEndpoints()) {
                    if (sEndpoint.getSensorId() != getType()) {
                        currentEndPoints.add(sEndpoint);
                    }
                }
                updatedMotionDaylightSensorConfig.setEndpoints(currentEndPoints);
            }
        } else {
            logger.logInfo("cloud config is null");
        }

        // Depends on getAction having set actionBuilder earlier.
        updatedMotionDaylightSensorConfig.addEndpoint(actionBuilder);

        return updatedMotionDaylightSensorConfig;
    }

    public int getLightThreshold() {
        return lightThreshold;
    }

    public void setLightThreshold(int lightThreshold) {
        this.lightThreshold = lightThreshold;
    }

    public int getDimStartHour() {
        return dimStartHour;
    }

    public void setDimStartHour(int dimStartHour) {
        this.dimStartHour = dimStartHour;
    }

    public int getDimStartMinute() {
        return dimStartMinute;
    }

    public void setDimStartMinute(int dimStartMinute) {
        this.dimStartMinute = dimStartMinute;
    }

    public int getDimEndMinute() {
        return dimEndMinute;
    }

    public void setDimEndMinute(int dimEndMinute) {
        this.dimEndMinute = dimEndMinute;
    }

    public int getDimEndHour() {
        return dimEndHour;
    }

    public void setDimEndHour(int dimEndHour) {
        this.dimEndHour = dimEndHour;
    }

    public boolean isTimerEnabled() {
        return timerEnabled;
    }

    public boolean isDaylightEnabled() {
        return daylightEnabled;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    // A mode of -1 accepts any light; other modes require matching light capabilities
    public static boolean isCompatibleLight(int mode, Light light) {
        // Since && binds tighter than ||, this reads as mode == -1 or all three checks. Modes 8
        // and 1 reject non-dimmable lights, modes 32 and 2 require color temperature support, and
        // modes 1 and 2 reject Scene objects. Any other mode, for example 4, passes all three
        // checks. For example, mode 2 with a light that lacks color temperature gives false.
        return (mode == -1) || (!(mode == 8 || mode == 1) || !light.isNonDimmable())
                && (!(mode == 32 || mode == 2) || light.supportsColorTemperature())
                && (!(mode == 1 || mode == 2) || !(light instanceof Scene));
    }

    /**
     * A group passes when at least one of its lights is compatible. For example, with 3 lights and
     * 2 invalid, 2 < 3 gives true.
     */
    public static boolean isCompatibleGroup(int mode, Group group) {

        int invalidCount = 0;

        for (Light light : group.getLights()) {
            if (!isCompatibleLight(mode, light)) {
                invalidCount += 1;
            }
        }

        // For an empty group, 0 < 0 is false, so it is rejected.
        return invalidCount < group.getLights().size();
    }
}
