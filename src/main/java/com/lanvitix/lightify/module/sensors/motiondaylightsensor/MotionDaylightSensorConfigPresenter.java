/*
 * Keeps a motion/daylight sensor rule in step with its configuration screen. Each setter writes
 * one user choice into the rule, echoes it to the view and calls refreshView, which enables Save
 * only while the rule differs from the clone taken in loadRule. loadRule must therefore run before
 * any edit; without a snapshot, hasUnsavedChanges stays false. saveRule validates the rule and
 * aligns its weekday bitmasks. It then checks the light's other active endpoints for a shared
 * device or shared lights with an overlapping time window. Only then does sendRule hand the rule
 * to the view for submission.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.SensorUtils;
import com.lanvitix.lightify.utils.CalcUtils;
import com.lanvitix.lightify.utils.DateAndTimeUtils;
import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class MotionDaylightSensorConfigPresenter {
    /**
     * rule is the live working copy that every setter mutates; savedRule is the clone taken by
     * snapshotRule and is the baseline for change detection and the no-change check in isValid.
     */
    private MotionDaylightSensorConfigView view = null;
    private MotionDaylightSensorRule rule = null;
    private Light light;
    private MotionDaylightSensorRule savedRule;
    protected Logger logger = new Logger(getClass());
    /**
     * Passed to view.setChangedFlag in loadRule and to view.submitRule in sendRule, so
     * setForceSend only affects loadRule's output if it is called before it.
     */
    private boolean forceSend = false;
    private int minDelay = 0;
    private int maxDelay = 0;
    private int defaultEndHour = 22;
    private int defaultEndMinute = 59;
    private int defaultWeekday = 1;
    private int defaultDuration = 0;
    private int maxHour = 23;
    private int maxMinute = 59;
    /**
     * Used both to push the dim end at least this far past the dim start in setEndTimeWithOffset
     * and to derive one dim time from the other in getEndTimeParts and getStartTimeParts.
     */
    private int offsetMinutes = 60; // the offset minutes in between the dim start time and dim end time

    /**
     * Only stores the references; no snapshot is taken here, so Save stays disabled until loadRule
     * has run.
     */
    MotionDaylightSensorConfigPresenter(MotionDaylightSensorConfigView view,
                                        MotionDaylightSensorRule rule, Light light) {
        this.rule = rule;
        this.view = view;
        this.light = light;
    }

    /**
     * Writes the rule's start time, which saveRule compares with the end time to choose the
     * weekday handling and which overlapsSensorTime uses as the window start.
     */
    public void setStartTime(int hoursAfterSunset, int minutesAfterSunset) {
        view.showStartTime(hoursAfterSunset, minutesAfterSunset);
        rule.setStartHour(hoursAfterSunset);
        rule.setStartMinute(minutesAfterSunset);
        refreshView();
    }

    /**
     * Counterpart of setStartTime for the rule's end time, used as the window end in saveRule and
     * overlapsSensorTime.
     */
    public void setEndTime(int hoursAfterSunset, int minutesAfterSunset) {
        view.showEndTime(hoursAfterSunset, minutesAfterSunset);
        rule.setEndHour(hoursAfterSunset);
        rule.setEndMinute(minutesAfterSunset);
        refreshView();
    }

    /*
    * Whenever we set the dim start time offset the corresponding delay with + 60 mins
    * */
    public void setEndTimeWithOffset(int hoursAfterSunset, int minutesAfterSunset) {
        // Stores the dim start; the block below may also move the dim end so it stays at least
        // offsetMinutes later.
        view.showStartLabel(DateAndTimeUtils.formatTime(hoursAfterSunset, minutesAfterSunset, ":", 0));
        rule.setDimStartHour(hoursAfterSunset);
        rule.setDimStartMinute(minutesAfterSunset);
        //We add the offset value to the start hour and minute to compare with end time to get the boolean value
        Calendar calendarStartInMillis = Calendar.getInstance();
        // Both calendars keep today's date from getInstance, so the comparison is by time of day
        // unless adding the offset rolls the start past midnight; 23:30 plus 60 becomes 00:30
        // tomorrow, which no end on today can follow, so the dim end is then reset to 00:30.
        calendarStartInMillis.set(Calendar.HOUR_OF_DAY, hoursAfterSunset);
        calendarStartInMillis.set(Calendar.MINUTE, minutesAfterSunset);
        calendarStartInMillis.add(Calendar.MINUTE, offsetMinutes);
        Calendar calendarendInMillis = Calendar.getInstance();
        calendarendInMillis.set(Calendar.HOUR_OF_DAY, getEndHour());
        // getEndHour and getEndMinute read the dim end, not the rule's end time. Example: dim
        // start 20:15 plus 60 gives 21:15; a dim end of 21:00 is not after it, so setDelayTime(21,
        // 15) moves it, while a dim end of 22:00 is kept.
        calendarendInMillis.set(Calendar.MINUTE, getEndMinute());
        //We check whether end time against the start time by comparing the date values
        if (calendarendInMillis.after(calendarStartInMillis)) {
            // This is OK
        } else {
            // This needs to be computed
            setDelayTime(calendarStartInMillis.get(Calendar.HOUR_OF_DAY), calendarStartInMillis.get(Calendar.MINUTE));
        }
        refreshView();
    }


    /**
     * Stores the dim end and shows it in the end label; setEndTimeWithOffset calls it as well when
     * the dim end has to follow the dim start.
     */
    public void setDelayTime(int hoursAfterSunset, int minutesAfterSunset) {
        view.showEndLabel(DateAndTimeUtils.formatTime(hoursAfterSunset, minutesAfterSunset, ":", 0));
        rule.setDimEndHour(hoursAfterSunset);
        rule.setDimEndMinute(minutesAfterSunset);
        refreshView();
    }

    /**
     * Delay time mirrors the on flag as 1 or 0, and the timer seconds are stored only when on; off
     * stores 0, which loadRule later reads back as a disabled timer.
     */
    public void setDaylightTime(boolean on, int hours, int minutes, int seconds) {
        view.showDaylightTime(on, hours, minutes, seconds);
        rule.setTimerEnabled(on);
        rule.setDelayTime((on ? 1 : 0));
        int timerSeconds = (on == true ? DateAndTimeUtils.toSeconds(hours, minutes, seconds) : 0);
        rule.setTimerSeconds(timerSeconds);
        refreshView();
    }

    /**
     * Levels 0 and 8 are the two values setCorridorMode writes; in those the slider value is
     * stored as a percentage of MAX_BRIGHTNESS in the light threshold, and any other level stores
     * the raw value as colour temperature.
     */
    public void setBrightness(int value) {
        if(rule.getBrightnessLevel() == 0
                || rule.getBrightnessLevel() == 8){
            value = CalcUtils.toPercent(value, MotionDaylightSensorRule.MAX_BRIGHTNESS);
            rule.setLightThreshold(value);
        }else{
            rule.setColorTemperature(value);
        }
        refreshView();
    }

    /**
     * Only level 8 stores a value here, as a percentage of MAX_BRIGHTNESS in the transition time;
     * in other levels the value is dropped but Save state is still refreshed.
     */
    public void setSecondaryBrightness(int value) {
        if(rule.getBrightnessLevel() == 8) {
            value = CalcUtils.toPercent(value, MotionDaylightSensorRule.MAX_BRIGHTNESS);
            rule.setTransitionTime(value);
        }
        refreshView();
    }

    /**
     * Accepts null, as setLightMode and setCorridorMode use it to clear an unsupported device;
     * isValid then blocks saving until a device is chosen.
     */
    public void setDevice(AbstractDevice device) {
        view.showDevice(device);
        rule.setDevice(device);
        refreshView();
    }

    public void setMode(int index) {
        rule.setBrightnessLevel(index);
        view.showMode(index);
        refreshView();
    }

    public void refreshView() {
        view.setSaveEnabled(hasUnsavedChanges());
    }

    /**
     * Writes the same day count into both the weekday set and its backup and keeps the repeat
     * count equal to the weekday bitmask; saveRule may later make the two sets differ.
     */
    public void setWeekdayTimes(int weekday, int count) {
        rule.getWeekdays().setDay(weekday, count);
        rule.getWeekdaysBackup().setDay(weekday, count);
        rule.setRepeatCount(rule.getWeekdays().getBitmask());
        refreshView();
    }

    public void setForceSend(boolean forceSend) {
        this.forceSend = forceSend;
    }

    public void showDevice() {
        view.showDeviceAt(MotionDaylightSensorConfiguration.REQUEST_SELECT_DEVICE, rule.getDevice());
    }

    /**
     * Expects text shaped like "0h:05m:30s"; that gives 0 here, 5 from parseMinutes and 30 from
     * parseSeconds. Fewer colon parts throw an index exception, and leftover non-digits throw
     * NumberFormatException.
     */
    public int parseHours(String text) {
        return Integer.parseInt(text.split(":")[0].replace("h", ""));
    }

    public int parseMinutes(String text) {
        return Integer.parseInt(text.split(":")[1].replace("m", ""));
    }

    /**
     * parseStartTime returns the hour and parseEndTime the minute of a time string, both through
     * DateAndTimeUtils.
     */
    public int parseStartTime(String text) {
        return DateAndTimeUtils.parseHour(text);
    }

    public int parseEndTime(String text) {
        return DateAndTimeUtils.parseMinute(text);
    }

    public int parseSeconds(String text) {
        return Integer.parseInt(text.split(":")[2].replace("s", ""));
    }

    /**
     * Fills every view field from the rule, then takes the snapshot that later edits are compared
     * against.
     */
    public void loadRule() {
        view.showStartTime(rule.getStartHour(), rule.getStartMinute());
        view.showEndTime(rule.getEndHour(), rule.getEndMinute());
        view.showStartLabel(DateAndTimeUtils.formatTime(rule.getDimStartHour(), rule.getDimStartMinute(), ":", 0));
        view.showEndLabel(DateAndTimeUtils.formatTime(rule.getDimEndHour(), rule.getDimEndMinute(), ":", 0));
        boolean isTimerEnabled = false;
        int hours, minutes, seconds;
        // A stored timer of 0 means the timer is off; the view is then shown a 30-second default
        // without writing it into the rule. Otherwise seconds are split, for example 3725 into 1
        // h, 2 min and 5 s.
        if (rule.getTimerSeconds() == 0) {
            hours = 0;
            minutes = 0;
            seconds = 30;
        } else {
            isTimerEnabled = true;
            hours = rule.getTimerSeconds() / 3600;
            minutes = rule.getTimerSeconds() % 3600 / 60;
            seconds = rule.getTimerSeconds() % 3600 % 60;
        }
        // The timer flag is rebuilt from the stored seconds before the snapshot, so this
        // normalisation does not itself count as an unsaved change.
        rule.setTimerEnabled(isTimerEnabled);
        view.showDaylightTime(isTimerEnabled, hours, minutes, seconds);
        view.showDevice(rule.getDevice());
        snapshotRule();
        view.showMode(rule.getBrightnessLevel());
        view.setChangedFlag(forceSend);
    }

    /**
     * Repeat count and repeat interval are first synced from the two weekday bitmasks so the
     * snapshot matches what saveRule will produce. If cloning fails, the error is logged and
     * savedRule keeps its previous value, which before the first success is null.
     */
    private void snapshotRule() {
        rule.setRepeatCount(rule.getWeekdays().getBitmask());
        rule.setRepeatInterval(rule.getWeekdaysBackup().getBitmask());
        try {
            savedRule = (MotionDaylightSensorRule) rule.clone();
        } catch (CloneNotSupportedException e) {
            logger.logError(e);
        }
    }

    public MotionDaylightSensorRule getSavedRule() {
        return savedRule;
    }

    /**
     * Returns the live object the setters mutate, not a copy.
     */
    public MotionDaylightSensorRule getRule() {
        return rule;
    }

    public void saveRule() {
        if (isValid()) {
            // When SensorUtils reports the start at or before the end, weekday mode 1 is set;
            // otherwise the window wraps past midnight, for example 22:00 to 06:00, and
            // backupWeekdays runs. Either way the repeat interval is then re-read from the backup
            // bitmask.
            if (SensorUtils.isBeforeOrEqual(rule.getStartHour(), rule.getEndHour(), rule.getStartMinute(), rule.getEndMinute())) {
                rule.setWeekdayMode(1);
            } else {
                rule.backupWeekdays();
            }
            rule.setRepeatInterval(rule.getWeekdaysBackup().getBitmask());

            // With no config or no endpoints on the light, there is nothing to clash with and the
            // rule is sent directly.
            MotionDaylightSensorCloudDeviceConfig currentConfig = (MotionDaylightSensorCloudDeviceConfig) light.getConfigRegistry().getConfig(light.getConfigType());
            if (currentConfig != null && !currentConfig.getEndpoints().isEmpty()) {
                boolean anyConflicts = false;
                for (MotionDaylightSensorEndpoint endpoint : currentConfig.getEndpoints()) {
                    // An endpoint is compared only when its state, indexed by sensor id minus 1,
                    // is nonzero, and only when it is not the endpoint this rule already occupies,
                    // so an edited rule never conflicts with itself.
                    if (endpoint != null && light.getEndpointStates().size() > 0 && light.getEndpointStates().get(endpoint.getSensorId() - 1) != 0) {
                        if (rule.getEndpointId() != endpoint.getSensorId()) {
                            // The same device with overlapping time stops the save at once with a
                            // message. Shared lights with overlapping time only set a flag, and
                            // after all endpoints are checked the view's overlap dialog is shown
                            // instead of sending.
                            if (this.matchesEndpointDevice(endpoint)) {
                                if (this.overlapsSensorTime(endpoint)) {
                                    view.showMessage(R.string.overlapping_activity_message);
                                    return;
                                }
                            } else if (this.matchesEndpointTarget(endpoint)) {
                                if (this.overlapsSensorTime(endpoint)) {
                                    anyConflicts = true;
                                }
                            }
                        }
                    }
                }

                if (anyConflicts) {
                    view.showOverlapDialog();
                    return;
                }
            }
            sendRule();
        }
    }

    /**
     * Delay time is made to mirror the timer flag. Levels 1 and 2, the pair toggled by
     * setLightMode, then clear every timer field including the interval, overriding the value just
     * set.
     */
    public void sendRule() {
        if (rule.isTimerEnabled()) {
            rule.setDelayTime(1);
        } else {
            rule.setDelayTime(0);
        }

        if (rule.getBrightnessLevel() == 1
                || rule.getBrightnessLevel() == 2) {
            rule.setDelayTime(0);
            rule.setTimerEnabled(false);
            rule.setTimerSeconds(0);
            rule.setInterval(0);
        }
        view.submitRule(light, rule, forceSend);
    }

    /**
     * Checks run in order and the first failure shows its message: unchanged rule (only once a
     * snapshot exists), then no device, then no active weekday.
     */
    private boolean isValid() {
        if (savedRule != null && rule.equals(savedRule)) {
            view.showMessage(R.string.no_change_in_wakeup_light_text);
            return false;
        }

        if (rule.getDevice() == null) {
            view.showMessage(R.string.error_wakeup_light_no_device);
            return false;
        }

        if (rule.getActiveDayCount() == 0) {
            view.showMessage(R.string.error_wakeup_light_no_weekday);
            return false;
        }
        return true;
    }

    /**
     * Times are compared as HHMM integers built from two-digit strings, so 7:05 becomes "07" +
     * "05", 705; the endpoint's start and end strings are parsed directly and compared on the same
     * scale. Weekday bitmasks are expanded into per-day arrays indexed alike. The rule's weekdays
     * are paired with its start time and its backup weekdays with its end time, and likewise the
     * endpoint's start and end weekdays.
     */
    private boolean overlapsSensorTime(MotionDaylightSensorEndpoint endPoint) {
        int startHour = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getStartHour()) + NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getStartMinute()));
        int endHour = Integer.parseInt(NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getEndHour()) + NumberFormatUtil.INSTANCE.formatToTwoDigits(rule.getEndMinute()));
        logger.logInfo("startTime::" + startHour);
        logger.logInfo("endTime::" + endHour);

        int endPointstartTime = Integer.parseInt(endPoint.getStartTime());
        int endPointEndTime = Integer.parseInt(endPoint.getEndTime());
        logger.logInfo("endPointStartTime" + endPoint.getStartTime());
        logger.logInfo("endPointEndTime" + endPoint.getEndTime());

        int[] endPointStartWeekDays = SensorUtils.parseDaysBitmask(String.valueOf(endPoint.getStartWeekday()));
        int[] endPointEndWeekDays = SensorUtils.parseDaysBitmask(String.valueOf(endPoint.getEndWeekday()));
        int[] sensorWeekDays = SensorUtils.parseDaysBitmask(String.valueOf(rule.getWeekdays().getBitmask()));
        int[] sensorBackUpWeekDays = SensorUtils.parseDaysBitmask(String.valueOf(rule.getWeekdaysBackup().getBitmask()));

        for (int i = 0; i < endPointStartWeekDays.length; i++) {
            if (endPointEndWeekDays[i] == 1 || endPointStartWeekDays[i] == 1) {
                if (sensorWeekDays[i] == 1 || sensorBackUpWeekDays[i] == 1) {
                    // Each day starts from a full-day window of 0 to 2359 on both sides; the
                    // branch that matches the day's set memberships replaces these defaults with
                    // the real start or end times. Example: a rule from 22:00 to 06:00 on day i
                    // only gives 2200 to 2359 that day, and an endpoint from 23:00 to 23:30 gives
                    // 2300 to 2330, so the test below returns true.
                    int sensorStartTime = 0, sensorEndTime = 2359, sensorEndPointStartTime = 0, sensorEndPointEndTime = 2359;

                    if (sensorWeekDays[i] == 1 && endPointStartWeekDays[i] == 1) {
                        if (sensorBackUpWeekDays[i] == 1) {
                            sensorEndTime = endHour;
                        }
                        if (endPointEndWeekDays[i] == 1) {
                            sensorEndPointEndTime = endPointEndTime;
                        }

                        logger.logInfo("1:");
                        sensorStartTime = startHour;
                        sensorEndPointStartTime = endPointstartTime;
                    } else if (sensorWeekDays[i] == 1 && endPointEndWeekDays[i] == 1) {
                        if (sensorBackUpWeekDays[i] == 1) {
                            sensorEndTime = endHour;
                        }
                        if (endPointStartWeekDays[i] == 1) {
                            sensorEndPointStartTime = endPointstartTime;
                        }

                        logger.logInfo("2:");
                        sensorStartTime = startHour;
                        sensorEndPointEndTime = endPointEndTime;
                    } else if (sensorBackUpWeekDays[i] == 1 && endPointStartWeekDays[i] == 1) {
                        if (sensorWeekDays[i] == 1) {
                            sensorStartTime = startHour;
                        }
                        if (endPointEndWeekDays[i] == 1) {
                            sensorEndPointEndTime = endPointEndTime;
                        }

                        logger.logInfo("3:");
                        sensorEndTime = endHour;
                        sensorEndPointStartTime = endPointstartTime;
                    } else if (sensorBackUpWeekDays[i] == 1 && endPointEndWeekDays[i] == 1) {
                        if (sensorWeekDays[i] == 1) {
                            sensorStartTime = startHour;
                        }
                        if (endPointStartWeekDays[i] != 1) {
                            sensorEndPointStartTime = endPointstartTime;
                        }
                        logger.logInfo("3:");
                        sensorEndTime = endHour;
                        sensorEndPointEndTime = endPointEndTime;
                    }
                    logger.logInfo("sensorStartTime:" + sensorStartTime);
                    logger.logInfo("sensorEndTime:" + sensorEndTime);
                    logger.logInfo("sensorEndPointStartTime:" + sensorEndPointStartTime);
                    logger.logInfo("sensorEndPointEndTime:" + sensorEndPointEndTime);

                    // The endpoint window still wraps here (start after end); the sensor window
                    // overlaps if it reaches the endpoint start or begins before the endpoint end.
                    if (sensorEndPointStartTime > sensorEndPointEndTime) {
                        if (sensorStartTime <= 2359 && sensorEndTime >= sensorEndPointStartTime) {
                            logger.logInfo("4:");
                            return true;
                        } else if (sensorStartTime <= sensorEndPointEndTime && sensorEndTime >= 0) {
                            logger.logInfo("5:");
                            return true;
                        }
                    } else if (sensorStartTime <= sensorEndTime) {
                        logger.logInfo("8: " + (sensorStartTime <= sensorEndPointStartTime && sensorEndTime > sensorEndPointEndTime));
                        if (sensorStartTime <= sensorEndPointEndTime && sensorEndTime >= sensorEndPointStartTime) {
                            return true;
                        }
                    } else if (sensorEndPointEndTime >= 0 && sensorEndTime >= sensorEndPointStartTime) {
                        logger.logInfo("6:");
                        return true;
                    } else if (sensorStartTime <= sensorEndPointEndTime && 2359 >= sensorEndPointStartTime) {
                        logger.logInfo("7:");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests whether the endpoint addresses the same device as the rule, dispatching on the exact
     * class, so subclasses fall through to false. A Light matches by device id. A Group matches by
     * group id or by any of its scenes' addresses. A Scene matches by scene id, its parent group
     * id, or its group's address. rule.getDevice() is non-null here because isValid has already
     * rejected a missing device.
     */
    private boolean matchesEndpointDevice(MotionDaylightSensorEndpoint endPoint) {
        if (rule.getDevice().getClass() == Light.class && endPoint.getDeviceId() != null) {
            if (!rule.getDevice().getHexAddress().equals(endPoint.getDeviceId())) {
                return false;
            } else {
                logger.logInfo("N1");
                return true;
            }
        } else if (rule.getDevice().getClass() == Group.class) {
            if (endPoint.getGroupId() != null && rule.getDevice().getHexAddress().equals(endPoint.getGroupId())) {
                logger.logInfo("endpointGroupNumber" + endPoint.getGroupId());
                logger.logInfo("GroupNumber" + rule.getDevice().getHexAddress());
                logger.logInfo("N2");
                return true;
            }
            if (endPoint.getSceneId() != null) {
                List sceneList = ((Group) rule.getDevice()).getScenes();
                Iterator sceneItr = sceneList.iterator();

                while (sceneItr.hasNext()) {
                    Scene scene = (Scene) sceneItr.next();
                    if (scene.getHexAddress().equals(endPoint.getSceneId())) {
                        logger.logInfo("N6");
                        return true;
                    }
                }
            }
        } else if (rule.getDevice().getClass() == Scene.class) {
            if (endPoint.getSceneId() != null && rule.getDevice().getHexAddress().equals(endPoint.getSceneId())) {
                return true;
            }
            if (endPoint.getGroupId() != null && ((Scene) rule.getDevice()).getParentGroupId().equals(endPoint.getGroupId())) {
                logger.logInfo("N4");
                return true;
            }
            if (endPoint.getSceneId() != null && ((Scene) rule.getDevice()).getGroup().getHexAddress().equals(endPoint.getSceneId())) {
                logger.logInfo("N5");
                return true;
            }
        }
        return false;
    }

    /**
     * Tests whether the endpoint's target and the rule's device share at least one light. Within
     * each device type, only the first present endpoint source is consulted: device id, group or
     * scene, in the order written. Light addresses are matched with contains in the Light branch,
     * while the Group and Scene branches use equals.
     */
    private boolean matchesEndpointTarget(MotionDaylightSensorEndpoint endPoint) {
        if (rule.getDevice().getClass() == Light.class) {
            if (endPoint.getGroup() != null) {
                Iterator itrLightList = endPoint.getGroup().getLights().iterator();

                while (itrLightList.hasNext()) {
                    Light sensorLight = (Light) itrLightList.next();
                    if (sensorLight.getHexAddress().contains(rule.getDevice().getHexAddress())) {
                        return true;
                    }
                }
            } else if (endPoint.getScene() != null) {
                Iterator itrLightList = endPoint.getScene().getGroup().getLights().iterator();

                while (itrLightList.hasNext()) {
                    Light sensorLight = (Light) itrLightList.next();
                    logger.logInfo("EndPoint Device Number::" + sensorLight.getHexAddress());
                    logger.logInfo("Sensor rule Device Number::" + sensorLight.getHexAddress());
                    if (sensorLight.getHexAddress().contains(rule.getDevice().getHexAddress())) {
                        return true;
                    }
                }
            }
        } else if (rule.getDevice().getClass() == Group.class) {
            Group tempGroup = (Group) rule.getDevice();

            if (endPoint.getDeviceId() != null && tempGroup != null) {
                Iterator itrLightList = tempGroup.getLights().iterator();

                while (itrLightList.hasNext()) {
                    Light sensorLight = (Light) itrLightList.next();
                    if (sensorLight.getHexAddress().equals(endPoint.getDeviceId())) {
                        return true;
                    }
                }
            } else if (endPoint.getGroup() != null) {
                Iterator itrLightList = endPoint.getGroup().getLights().iterator();
                while (itrLightList.hasNext()) {
                    Light sensorEndPointLight = (Light) itrLightList.next();
                    Iterator itrCurrentDeviceList = tempGroup.getLights().iterator();

                    while (itrCurrentDeviceList.hasNext()) {
                        Light sensorLight = (Light) itrCurrentDeviceList.next();
                        if (sensorEndPointLight.getHexAddress().equals(sensorLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            } else if (endPoint.getSceneId() != null && endPoint.getScene() != null) {
                Iterator itrLightList = endPoint.getScene().getGroup().getLights().iterator();
                while (itrLightList.hasNext()) {
                    Light sensorEndPointLight = (Light) itrLightList.next();
                    Iterator itrCurrentDeviceList = tempGroup.getLights().iterator();

                    while (itrCurrentDeviceList.hasNext()) {
                        Light sensorLight = (Light) itrCurrentDeviceList.next();
                        if (sensorEndPointLight.getHexAddress().equals(sensorLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            }
        } else if (rule.getDevice().getClass() == Scene.class) {
            Scene tempScene = (Scene) rule.getDevice();

            if (endPoint.getScene() != null) {
                Iterator itrLightList = endPoint.getScene().getGroup().getLights().iterator();

                while (itrLightList.hasNext()) {
                    Light sensorEndPointLight = (Light) itrLightList.next();
                    Iterator itrCurrentDeviceList = tempScene.getLights().iterator();

                    while (itrCurrentDeviceList.hasNext()) {
                        Light sensorLight = (Light) itrCurrentDeviceList.next();
                        if (sensorEndPointLight.getHexAddress().equals(sensorLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            } else if (endPoint.getDeviceId() != null && tempScene.getGroup() != null) {
                Iterator itrLightList = tempScene.getGroup().getLights().iterator();

                while (itrLightList.hasNext()) {
                    Light sensorLight = (Light) itrLightList.next();
                    if (sensorLight.getHexAddress().equals(endPoint.getDeviceId())) {
                        return true;
                    }
                }
            } else if (endPoint.getGroup() != null) {
                Iterator itrLightList = endPoint.getGroup().getLights().iterator();
                while (itrLightList.hasNext()) {
                    Light sensorEndPointLight = (Light) itrLightList.next();
                    Iterator itrCurrentDeviceList = tempScene.getGroup().getLights().iterator();

                    while (itrCurrentDeviceList.hasNext()) {
                        Light sensorLight = (Light) itrCurrentDeviceList.next();
                        if (sensorEndPointLight.getHexAddress().equals(sensorLight.getHexAddress())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * False while no snapshot exists, which keeps Save disabled until loadRule has succeeded.
     */
    public boolean hasUnsavedChanges() {
        return savedRule != null && !rule.equals(savedRule);
    }

    /**
     * Toggles within the pair 1/2 or the pair 16/32 and leaves any other level unchanged. When
     * switching on with a device selected, a Scene or a light that isRule's compatibility check
     * rejects gets a toast and is cleared.
     */
    public void setLightMode(boolean on) {
        if (rule.getBrightnessLevel() == 1
                || rule.getBrightnessLevel() == 2) {
            rule.setBrightnessLevel(on == true ? 2 : 1);
        } else if (rule.getBrightnessLevel() == 16
                || rule.getBrightnessLevel() == 32) {
            rule.setBrightnessLevel(on == true ? 32 : 16);
        }

        AbstractDevice mAbstractDevice = rule.getDevice();
        Light tempLight = (Light) mAbstractDevice;
        if (on && tempLight != null) {
            if (tempLight.getClass() == Scene.class) {
                ToastFactory.showShortText(MainApplication.getInstance().getResources().getString(R.string.scenes_not_supported, MainApplication.getInstance().getResources().getString(R.string.daylight_sensor_set_daylight)));
                setDevice(null);
            }

            if (!MotionDaylightSensorRule
                    .isCompatibleLight(rule.getBrightnessLevel(),
                            tempLight)) {

                ToastFactory.showShortText(MainApplication.getInstance().getResources().getString(R.string.mds_device_not_supporting_selected_mode_android, tempLight.getMacAddress()));
                setDevice(null);
            }
        }

        refreshView();
    }

    /**
     * Enabling sets the timer on and level 8, and disabling sets the timer off and level 0. These
     * are the levels setBrightness and setSecondaryBrightness test for. The same scene and
     * compatibility checks as in setLightMode follow.
     */
    public void setCorridorMode(boolean enabled) {
        rule.setTimerEnabled(enabled);
        rule.setBrightnessLevel(enabled == true ? 8 : 0);
        if (rule != null) {
            AbstractDevice mAbstractDevice = rule.getDevice();
            Light tempLight = (Light) mAbstractDevice;

            if (enabled && tempLight != null) {
                if (tempLight.getClass() == Scene.class) {
                    ToastFactory.showShortText(MainApplication.getInstance().getResources().getString(R.string.scenes_not_supported, MainApplication.getInstance().getResources().getString(R.string.txt_corridor_function)));
                    setDevice(null);
                }

                if (!MotionDaylightSensorRule.isCompatibleLight(rule.getBrightnessLevel(), tempLight)) {
                    ToastFactory.showShortText(MainApplication.getInstance().getResources().getString(R.string.mds_device_not_supporting_selected_mode_android, tempLight.getMacAddress()));
                    setDevice(null);
                }
            }
        }
        refreshView();
    }

    /**
     * getStartHour and getStartMinute, like getEndHour and getEndMinute, return the dim times, not
     * the rule's start and end.
     */
    public int getStartHour() {
        return rule.getDimStartHour();
    }

    /**
     * Returns the dim start plus offsetMinutes as hour, minute and second. The second is always 0
     * because the parsed text has none. A day rollover is dropped, so 23:30 gives 0, 30, 0. On a
     * ParseException the array stays at 0, 0, 0.
     */
    public int[] getEndTimeParts() {
        int timediff[] = new int[3];
        int dimStartHour = rule.getDimStartHour();
        int dimStartMinute = rule.getDimStartMinute();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        try {
            final String currentTime = dimStartHour + ":" + dimStartMinute;
            Date convertedCurrentTime = simpleDateFormat.parse(currentTime);
            Calendar tempCalender = Calendar.getInstance();
            tempCalender.setTime(convertedCurrentTime);
            tempCalender.add(Calendar.MINUTE, offsetMinutes);
            convertedCurrentTime.setTime(tempCalender.getTimeInMillis());
            timediff[0] = tempCalender.get(Calendar.HOUR_OF_DAY);
            timediff[1] = tempCalender.get(Calendar.MINUTE);
            timediff[2] = tempCalender.get(Calendar.SECOND);
        } catch (ParseException e) {
            logger.logError(e);
        }
        return timediff;
    }

    /**
     * Inverse of getEndTimeParts: the dim end minus offsetMinutes, so 00:30 gives 23:30 with the
     * day change dropped.
     */
    public int[] getStartTimeParts() {
        int timediff[] = new int[3];
        int dimEndHour = rule.getDimEndHour();
        int dimEndMinute = rule.getDimEndMinute();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        try {
            final String currentTime = dimEndHour + ":" + dimEndMinute;
            Date convertedCurrentTime = simpleDateFormat.parse(currentTime);
            Calendar tempCalender = Calendar.getInstance();
            tempCalender.setTime(convertedCurrentTime);
            tempCalender.add(Calendar.MINUTE, (-offsetMinutes));
            timediff[0] = tempCalender.get(Calendar.HOUR_OF_DAY);
            timediff[1] = tempCalender.get(Calendar.MINUTE);
            timediff[2] = tempCalender.get(Calendar.SECOND);
        } catch (ParseException e) {
            logger.logError(e);
        }
        return timediff;
    }

    public int getEndHour() {
        return rule.getDimEndHour();
    }

    public int getEndMinute() {
        return rule.getDimEndMinute();
    }

    /**
     * These getters expose the fixed limits and defaults held in the fields above; nothing in this
     * class changes them.
     */
    public int getMinDelay() {
        return minDelay;
    }

    public int getMaxDelay() {
        return maxDelay;
    }

    public int getDefaultEndHour() {
        return defaultEndHour;
    }

    public int getDefaultEndMinute() {
        return defaultEndMinute;
    }

    public int getDefaultWeekday() {
        return defaultWeekday;
    }

    public int getDefaultDuration() {
        return defaultDuration;
    }

    public int getMaxHour() {
        return maxHour;
    }

    public int getMaxMinute() {
        return maxMinute;
    }

    public int getStartMinute() {
        return rule.getDimStartMinute();
    }
}
