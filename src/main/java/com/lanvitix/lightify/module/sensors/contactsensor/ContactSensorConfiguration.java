/*
 * Holds one contact-sensor rule: an active window given as HHMM start and end times with weekdays,
 * plus what to do when the contact opens and when it closes (target device, action, delay, push
 * flag). Gson serializes the non-transient fields under short keys through toJson, while getAction
 * builds the comma-separated sensorConfig command from the same values. Two seven-slot weekday
 * queues hold the selected start days and the derived end days; the constructor marks today in the
 * start queue, and markEndWeekday rebuilds the end queue from it. The transient actionType, set
 * with setActionType before getAction or formatAction, decides which action and delay the command
 * carries. getEndpoint and clone both need a light to have been set first.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.WeekdaysCircularQueue;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.ICloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.ISensorDeviceActionBuilder;
import com.lanvitix.lightify.module.sensors.SensorUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class ContactSensorConfiguration implements ICloudDeviceConfig, ISensorDeviceActionBuilder, Cloneable {
    /**
     * Weekday slot indices 0 to 6 of the seven-slot queues; with the DAY_OF_WEEK - 1 mapping in
     * initWeekdays, slot 0 is Sunday and slot 6 is Saturday.
     */
    static final transient int DAY_INDEX_0 = 0;
    static final transient int DAY_INDEX_1 = 1;
    static final transient int DAY_INDEX_2 = 2;
    static final transient int DAY_INDEX_3 = 3;
    static final transient int DAY_INDEX_4 = 4;
    static final transient int DAY_INDEX_5 = 5;
    static final transient int DAY_INDEX_6 = 6;

    static final transient int STATE_ON = 1;
    static final transient int STATE_OFF = 0;

    /**
     * ACTION_NONE makes formatTarget emit "0" and makes hasOpenDeviceAction/hasCloseDeviceAction
     * false; ACTION_CLOSE also makes a Scene target resolve to its scene group.
     */
    public static final transient int ACTION_NONE = 0;
    public static final transient int ACTION_OPEN = 1;
    public static final transient int ACTION_CLOSE = 2;

    static final transient String WINDOW_CONFIG_KEY = "windowConfig";

    static final transient String FROM_LABEL = "From";
    static final transient String TO_LABEL = "To";
    static final transient String OPEN_LABEL = "Open";
    static final transient String CLOSE_LABEL = "Close";

    /**
     * Constant 7 written under "type" in the JSON from toJson; it is separate from the transient
     * actionType that getType returns.
     */
    @SerializedName("type")
    private final int deviceType = 7;

    /**
     * Typed device ids: a one-letter kind prefix (g, s or d in targetsDevice) followed by a
     * decimal id, e.g. "g12". They are resolved to devices through
     * ContactSensorConfigUtils.findDeviceByTypedId.
     */
    @SerializedName("dopen")
    private String openTarget;

    @SerializedName("dclose")
    private String closeTarget;

    /**
     * oa/ca are used as the target action when the action type is 1; otherwise oda/cda are used,
     * and getAction passes them only when they are not ACTION_NONE.
     */
    @SerializedName("oa")
    private int openAction = ACTION_NONE;

    @SerializedName("ca")
    private int closeAction = ACTION_NONE;

    @SerializedName("oda")
    private int openDeviceAction = ACTION_NONE;

    @SerializedName("cda")
    private int closeDeviceAction = ACTION_NONE;

    /**
     * Times are four-character HHMM strings such as "0730"; setStartTime and setEndTime cache the
     * parsed hour and minute in the fields below.
     */
    @SerializedName("stime")
    private String startTime;

    @SerializedName("swday")
    private int startWeekday;

    @SerializedName("etime")
    private String endTime;

    /**
     * Cached parts of startTime and endTime. They are neither transient nor annotated, so Gson
     * writes them under their field names. They keep their old values when a blank or
     * non-four-character time is set.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    @SerializedName("ewday")
    private int endWeekday;

    /**
     * Delays reach the command only when the action type is not 1; formatOpenDelay and
     * formatCloseDelay render them through ContactSensorConfigUtils.formatDuration.
     */
    @SerializedName("odelay")
    private int openDelay;

    @SerializedName("cdelay")
    private int closeDelay;

    private boolean pushOpenEnabled;
    private boolean pushCloseEnabled;

    /**
     * Gson skips transient fields, so none of these reach the JSON. After Gson builds an object,
     * actionType stays 0 until setActionType is called.
     */
    private transient int actionType;
    private transient Light light;
    private transient Logger logger = new Logger(ContactSensorConfiguration.class);
    private transient WeekdaysCircularQueue startWeekdayQueue;
    private transient WeekdaysCircularQueue endWeekdayQueue;

    public Light getLight() {
        return light;
    }

    public void setLight(Light light) {
        this.light = light;
    }

    /**
     * Both weekday queues get seven slots, one per day. The start queue gets today's slot set to
     * 1, using the default time zone and locale; the end queue is left as created.
     */
    public ContactSensorConfiguration() {
        startWeekdayQueue = new WeekdaysCircularQueue(7);
        endWeekdayQueue = new WeekdaysCircularQueue(7);
        initWeekdays(Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()));
    }

    /**
     * super.clone copies fields shallowly, so the two queues and the light are cloned again to
     * keep the copy independent; getLight() is dereferenced, so a light must already be set.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        ContactSensorConfiguration cloneObj = (ContactSensorConfiguration) super.clone();
        cloneObj.setStartWeekdayQueue((WeekdaysCircularQueue) cloneObj.getStartWeekdayQueue().clone());
        cloneObj.setEndWeekdayQueue((WeekdaysCircularQueue) cloneObj.getEndWeekdayQueue().clone());
        cloneObj.setLight((Light)cloneObj.getLight().clone());
        return cloneObj;
    }

    /**
     * Returns null unless startTime is exactly four characters; otherwise it splits "0730" into
     * hour 7 and minute 30 and hands them to SensorUtils.formatTime. formatEndTime follows the
     * same rule for endTime.
     */
    String formatStartTime() {
        return (StringUtils.isBlank(getStartTime()) || getStartTime().length()!=4)?null:
                SensorUtils.formatTime(Integer.parseInt(getStartTime().substring(0, 2)),
                        Integer.parseInt(getStartTime().substring(2)));
    }

    String formatEndTime() {
        return (StringUtils.isBlank(getEndTime()) || getEndTime().length()!=4)?null:
                SensorUtils.formatTime(Integer.parseInt(getEndTime().substring(0, 2)),
                    Integer.parseInt(getEndTime().substring(2)));
    }

    String formatOpenDelay() {
        return ContactSensorConfigUtils.formatDuration(getOpenDelay());
    }

    String formatCloseDelay() {
        return ContactSensorConfigUtils.formatDuration(getCloseDelay());
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives a
     * zero-based queue slot; e.g. Wednesday, 4, becomes slot 3.
     */
    private void initWeekdays(Calendar calendar) {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        startWeekdayQueue.setDay(dayOfWeek - 1, 1);
    }

    public boolean isPushOpenEnabled() {
        return pushOpenEnabled;
    }

    void setPushOpenEnabled(boolean pushOpenEnabled) {
        this.pushOpenEnabled = pushOpenEnabled;
    }

    public boolean isPushCloseEnabled() {
        return pushCloseEnabled;
    }

    public void setPushCloseEnabled(boolean pushCloseEnabled) {
        this.pushCloseEnabled = pushCloseEnabled;
    }

    int[] getStartWeekdays() {
        return startWeekdayQueue.getDays();
    }

    WeekdaysCircularQueue getStartWeekdayQueue() {
        return startWeekdayQueue;
    }

    WeekdaysCircularQueue getEndWeekdayQueue() {
        return endWeekdayQueue;
    }

    void setEndWeekdayQueue(WeekdaysCircularQueue endWeekdayQueue) {
        this.endWeekdayQueue = endWeekdayQueue;
    }

    void setStartWeekdayQueue(WeekdaysCircularQueue startWeekdayQueue) {
        this.startWeekdayQueue = startWeekdayQueue;
    }

    /**
     * Replaces the end queue with a clone of the start queue; if cloning throws, the error is
     * logged and the previous end queue stays.
     */
    void copyStartToEnd() {
        try {
            setEndWeekdayQueue((WeekdaysCircularQueue) getStartWeekdayQueue().clone());
        } catch (CloneNotSupportedException e) {
            logger.logError(e);
        }
    }

    /**
     * The end days are rebuilt from the start days before moveDaysAhead shifts them by endWeekday,
     * so repeated calls do not pile shifts onto an already shifted queue.
     */
    void markEndWeekday(int endWeekday) {
        copyStartToEnd();
        endWeekdayQueue.moveDaysAhead(endWeekday);
    }

    /**
     * Compares the parsed end hour with the start hour, and the minutes when the hours are equal,
     * so an end at or before the start counts as overnight; e.g. 2200 to 0600 and 0800 to 0800 are
     * overnight, and 0800 to 1700 is not.
     */
    boolean isOvernight() {
        if (ContactSensorConfigUtils.parseHour(formatEndTime()) < ContactSensorConfigUtils.parseHour(formatStartTime()))
            return true;
        if (ContactSensorConfigUtils.parseHour(formatStartTime()) == ContactSensorConfigUtils.parseHour(formatEndTime()) &&
            ContactSensorConfigUtils.parseMinute(formatEndTime()) <= ContactSensorConfigUtils.parseMinute(formatStartTime())) {
            return true;
        }
        return false;
    }

    /**
     * Compares the rule's settings only. For device actions it checks whether each one is set, not
     * its value, and it compares targets as resolved devices. The cached hour and minute fields,
     * the weekday queues, the light and actionType are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ContactSensorConfiguration that = (ContactSensorConfiguration) o;

        if (!getStartTime().equals(that.getStartTime())) return false;
        if (!getEndTime().equals(that.getEndTime())) return false;
        if (getOpenAction() != that.getOpenAction()) return false;
        if (getOpenDelay() != that.getOpenDelay()) return false;
        if (hasOpenDeviceAction() != that.hasOpenDeviceAction()) return false;
        if (getCloseAction() != that.getCloseAction()) return false;
        if (getCloseDelay() != that.getCloseDelay()) return false;
        if (hasCloseDeviceAction() != that.hasCloseDeviceAction()) return false;
        if (startWeekday != that.startWeekday) return false;
        if (endWeekday != that.endWeekday) return false;
        // findDeviceByTypedId runs again for each comparison; when this side's target resolves to
        // null, the check is skipped whatever the other side holds.
        if (ContactSensorConfigUtils.findDeviceByTypedId(this.getCloseTarget()) != null &&
                !ContactSensorConfigUtils.findDeviceByTypedId(this.getCloseTarget()).equals(
                        ContactSensorConfigUtils.findDeviceByTypedId(that.getCloseTarget()))) return false;
        if (ContactSensorConfigUtils.findDeviceByTypedId(this.getOpenTarget()) != null &&
                !ContactSensorConfigUtils.findDeviceByTypedId(this.getOpenTarget()).equals(
                        ContactSensorConfigUtils.findDeviceByTypedId(that.getOpenTarget()))) return false;
        if (isPushOpenEnabled() != that.isPushOpenEnabled()) return false;
        return isPushCloseEnabled() == that.isPushCloseEnabled();
    }

    /**
     * Logs the window times, both weekday maps and both push flags at info level; actions, targets
     * and delays are not logged.
     */
    public void logConfiguration() {
        logger.logInfo("enabled time: " + startTime);
        logger.logInfo("disable time: " + endTime);

        logger.logInfo("start week days: " + getStartWeekdayQueue().getWeekdaysBinaryMap());
        logger.logInfo("end week days: " + getEndWeekdayQueue().getWeekdaysBinaryMap());

        logger.logInfo("push notification for door open: " + isPushOpenEnabled());
        logger.logInfo("push notification for door close: " + isPushCloseEnabled());
    }

    /**
     * Matches the seven slots each weekday queue is created with.
     */
    public int getWeekdayCount() {
        return 7;
    }

    public String getOpenTarget() {
        return openTarget;
    }

    public void setOpenTarget(String openTarget) {
        this.openTarget = openTarget;
    }

    public String getCloseTarget() {
        return closeTarget;
    }

    public void setCloseTarget(String closeTarget) {
        this.closeTarget = closeTarget;
    }

    public int getOpenAction() {
        return openAction;
    }

    public void setOpenAction(int openAction) {
        this.openAction = openAction;
    }

    public int getCloseAction() {
        return closeAction;
    }

    public void setCloseAction(int closeAction) {
        this.closeAction = closeAction;
    }

    public int getOpenDeviceAction() {
        return openDeviceAction;
    }

    public void setOpenDeviceAction(int openDeviceAction) {
        this.openDeviceAction = openDeviceAction;
    }

    public int getCloseDeviceAction() {
        return closeDeviceAction;
    }

    public void setCloseDeviceAction(int closeDeviceAction) {
        this.closeDeviceAction = closeDeviceAction;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Stores the raw string first, so getStartTime returns exactly what was passed. Hour and
     * minute are cached only for non-blank four-character input, e.g. "0930" gives startHour 9 and
     * startMinute 30. Non-digit characters make Integer.parseInt throw NumberFormatException.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;

        if (StringUtils.isBlank(startTime) || startTime.length() != 4) return;

        this.startHour = Integer.parseInt(startTime.substring(0, 2));
        this.startMinute = Integer.parseInt(startTime.substring(2));
    }

    public int getStartWeekday() {
        return startWeekday;
    }

    public void setStartWeekday(int startWeekday) {
        this.startWeekday = startWeekday;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Follows the same rule as setStartTime, for endTime, endHour and endMinute.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;

        if (StringUtils.isBlank(endTime) || endTime.length()!=4) return;

        this.endHour = Integer.parseInt(endTime.substring(0, 2));
        this.endMinute = Integer.parseInt(endTime.substring(2));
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

    public int getEndWeekday() {
        return endWeekday;
    }

    public void setEndWeekday(int endWeekday) {
        this.endWeekday = endWeekday;
    }

    public int getOpenDelay() {
        return openDelay;
    }

    public void setOpenDelay(int openDelay) {
        this.openDelay = openDelay;
    }

    public int getCloseDelay() {
        return closeDelay;
    }

    public void setCloseDelay(int closeDelay) {
        this.closeDelay = closeDelay;
    }

    /**
     * Parses each typed target id by dropping its one-letter prefix, e.g. "g12" gives 12, and
     * compares it with the device's hex address read by Integer.parseInt. A value of -1 marks a
     * blank or one-character target. Group and Scene are tested before the general Light branch,
     * so those kinds take priority.
     */
    @Override
    public boolean targetsDevice(Light light, Light device) {
        int openTargetID = -1;
        if (!StringUtils.isBlank(openTarget) && openTarget.length() > 1) {
            openTargetID = Integer.parseInt(openTarget.substring(1));
        }
        int closeTargetID = -1;
        if (!StringUtils.isBlank(closeTarget) && closeTarget.length() > 1) {
            closeTargetID = Integer.parseInt(closeTarget.substring(1));
        }

        // The prefix test passes if either target carries the kind letter; both ids are then
        // compared with the device address.
        if (device instanceof Group &&
                (this.openTarget.startsWith("g") || this.closeTarget.startsWith("g"))) {
            if (openTargetID != -1 && openTargetID == Integer.parseInt(device.getHexAddress())) {
                return true;
            }
            if (closeTargetID != -1 && closeTargetID == Integer.parseInt(device.getHexAddress())) {
                return true;
            }
        } else if (device instanceof Scene &&
                (this.openTarget.startsWith("s") || this.closeTarget.startsWith("s"))) {
            if (openTargetID != -1 && openTargetID == Integer.parseInt(device.getHexAddress())) {
                return true;
            }
            if (closeTargetID != -1 && closeTargetID == Integer.parseInt(device.getHexAddress())) {
                return true;
            }
        } else if (device instanceof Light &&
                (this.openTarget.startsWith("d") || this.closeTarget.startsWith("d"))) {
            if (openTargetID != -1 && openTargetID == Integer.parseInt(device.getHexAddress())) {
                return true;
            }
            if (closeTargetID != -1 && closeTargetID == Integer.parseInt(device.getHexAddress())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JsonElement toJson() {
        Gson gson = new Gson();
        return gson.toJsonTree(this);
    }

    /**
     * Requires a light to be set; its device name becomes the second field of the action string.
     */
    @Override
    public String getEndpoint() {
        return getLight().getDeviceName();
    }

    /**
     * Builds sensorConfig,<endpoint>,<type>,<startWeekday>,<HHMM>,<endWeekday>,<HHMM>,<close>
     * -<open>, with the close action placed before the open one. Times pass through parseInt and
     * %04d, so "0730" becomes 730 and is padded back to "0730"; a blank or non-numeric time makes
     * parseInt throw.
     */
    @Override
    public String getAction() {
        return String.format(Locale.ENGLISH, "sensorConfig,%s,%d,%d,%04d,%d,%04d,%s -%s",
                getEndpoint(), getType(), getStartWeekday(), Integer.parseInt(getStartTime()),
                getEndWeekday(), Integer.parseInt(getEndTime()),
                formatAction(getType(), ContactSensorConfigUtils.findDeviceByTypedId(getCloseTarget()),
                        getCloseAction(), getCloseDelay(), hasCloseDeviceAction()?getCloseDeviceAction():ACTION_NONE),
                formatAction(getType(), ContactSensorConfigUtils.findDeviceByTypedId(getOpenTarget()),
                        getOpenAction(), getOpenDelay(), hasOpenDeviceAction()?getOpenDeviceAction():ACTION_NONE));
    }

    /**
     * ACTION_NONE yields "0". For a Scene, ACTION_CLOSE targets the scene's group with the on/off
     * name of the action, while any other action targets the scene itself with "invoke". Other
     * devices get their type label id plus the on/off name.
     */
    private String formatTarget(int actionType, AbstractDevice device) {
        if ((device instanceof Scene)) {
            return actionType == ACTION_NONE ? "0" :
                    ContactSensorConfigUtils.getTypeLabelId(actionType == ACTION_CLOSE ?
                            ContactSensorConfigUtils.getSceneGroup(device):device) + "," +
                            (actionType == ACTION_CLOSE?ContactSensorConfigUtils.getOnOffName(actionType):"invoke");
        } else {
            return actionType == ACTION_NONE ? "0" :
                    ContactSensorConfigUtils.getTypeLabelId(device) + "," +
                            ContactSensorConfigUtils.getOnOffName(actionType);
        }
    }

    /**
     * Produces "<delay>,<target>". For type 1 the delay is forced to 0 and the plain action is
     * used; otherwise the configured delay and the device action are used. E.g. type 2, delay 30
     * and deviceAction ACTION_OPEN give "30," followed by the device's label id and on/off name.
     */
    public String formatAction(int type, AbstractDevice device, int action, int delay, int deviceAction) {
        return String.format(Locale.ENGLISH, "%d,%s",
                type == 1 ? 0 : delay,
                type == 1 ? formatTarget(action, device) :
                        formatTarget(deviceAction, device));
    }

    /**
     * Returns this, so the type can be set inline before the action is built; getType reports this
     * value, not the serialized deviceType.
     */
    public ContactSensorConfiguration setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    @Override
    public int getType() {
        return actionType;
    }

    public boolean hasOpenDeviceAction() {
        return getOpenDeviceAction() != ACTION_NONE;
    }

    public boolean hasCloseDeviceAction() {
        return getCloseDeviceAction() != ACTION_NONE;
    }

    /**
     * Returns this object unchanged as its own cloud config.
     */
    @Override
    public ICloudDeviceConfig buildCloudConfig(ICloudDeviceConfig cloudDeviceConfig) {
        return this;
    }
}
