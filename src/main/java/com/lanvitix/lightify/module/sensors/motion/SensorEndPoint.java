package com.lanvitix.lightify.module.sensors.motion;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;

import java.io.Serializable;

/**
 * each record
 * <p/>
 * A data class which stores all the lines in the instance of used - {@link MotionSensorCloudDeviceConfig} config.
 */
public class SensorEndPoint implements Serializable {

    /**
     * Name of end points.
     */
    @SerializedName("name")
    private String name;
    /**
     * ID of device which is addressed as target device. It should be null if groupid or sceneid are present.
     */
    @SerializedName("d")
    private String deviceId = null;
    /**
     * Group id of target endpoint
     */
    @SerializedName("g")
    private String groupId;
    /**
     * Scene id of target endpoint
     */
    @SerializedName("s")
    private String sceneId;
    /**
     * Start time of the current line of the record
     */
    @SerializedName("stime")
    private String startTime;
    /**
     * End time of the current line of the record
     */
    @SerializedName("etime")
    private String endTime;
    /**
     * Start weekday the current line of record is active.
     */
    @SerializedName("swday")
    private int startWeekday;
    /**
     * End weekday the current line of record is active.
     */
    @SerializedName("ewday")
    private int endWeekday;
    /**
     * Target device power off level.
     */
    @SerializedName("poff")
    private int powerOffLevel;
    /**
     * Target device power on level
     */
    @SerializedName("pon")
    private int powerOnLevel;

    /**
     * ID of end points.
     */
    @SerializedName("id")
    private int endPointId;
    /**
     * Mode of the current record.
     */
    @SerializedName("m")
    private int mode;


    /**
     * No motion time of the current record.
     */
    @SerializedName("noml")
    private int noMotionTime;

    /**
     * Motion level of the current record.
     */
    @SerializedName("ml")
    private int motionLevel;

    /**
     * Delay of the current record.
     */

    @SerializedName("delay")
    private int delay;

    /**
     * get name of end point.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * set name end point.
     *
     * @param name name of end point
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get id of end point.
     *
     * @return id of end point
     */
    public int getId() {
        // Value of the "id" key. matchesDevice uses it as a 1-based index into the sensor's state
        // list.
        return endPointId;
    }

    /**
     * set id of end point.
     *
     * @param endPointId ID of end point.
     */
    public void setId(int endPointId) {
        this.endPointId = endPointId;
    }

    /**
     * get device id
     *
     * @return device id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * set device ID.
     *
     * @param deviceId target device id
     */
    public void setDeviceId(String deviceId) {
        // When set, this takes precedence over the group id in getLightName. addEndPoint nulls the
        // group and scene ids alongside it.
        this.deviceId = deviceId;
    }

    /**
     * get Light object for this endpoint, looked up by device id.
     *
     * @return light object
     */
    public Light getDevice() {
        // Looked up on every call against the current gateway and not cached. The result can be
        // null when no light matches or deviceId is null.
        return Devices.getInstance().findLightByNameAndId(deviceId, Devices.getInstance().getGatewayId());
    }

    /**
     * Get start week day.
     *
     * @return start week day
     */
    public int getStartWeekday() {
        return startWeekday;
    }

    /**
     * Set start week day.
     *
     * @param weekday start week day
     */
    public void setStartWeekday(int weekday) {
        this.startWeekday = weekday;
    }

    /**
     * Get end week day.
     *
     * @return end week day.
     */
    public int getEndWeekday() {
        return endWeekday;
    }

    /**
     * Set end week day.
     *
     * @param weekday end week day
     */
    public void setEndWeekday(int weekday) {
        this.endWeekday = weekday;
    }

    /**
     * set power on level for this endpoint.
     *
     * @param powerOnLevel power on level
     */
    public void setPowerOnLevel(int powerOnLevel) {
        this.powerOnLevel = powerOnLevel;
    }

    /**
     * Set power off level for this endpoint.
     *
     * @param powerOffLevel power off level
     */
    public void setPowerOffLevel(int powerOffLevel) {
        this.powerOffLevel = powerOffLevel;
    }

    /**
     * set end time for this record.
     *
     * @param endTime end time
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * set start time for this record.
     *
     * @param startTime start time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * get scene id for this end point record.
     *
     * @return scene id
     */
    public String getSceneId() {
        return sceneId;
    }

    /**
     * set scene id for this end point record.
     *
     * @param sceneId scene id
     */
    public void setSceneId(String sceneId) {
        // Holds the scene's hex address. matchesDevice compares it directly with the selected
        // device's hex address.
        this.sceneId = sceneId;
    }

    /**
     * Set group id for this end point record.
     *
     * @param groupId group id
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * get power on level for this endpoint.
     *
     * @return power on level
     */
    public int getPowerOnLevel() {
        // The int fields default to 0 when their key is absent from the parsed JSON. The String
        // fields stay null.
        return powerOnLevel;
    }

    /**
     * get power off level for this endpoint.
     *
     * @return power off level
     */
    public int getPowerOffLevel() {
        return powerOffLevel;
    }


    /**
     * Get end time for this endpoint.
     *
     * @return end time.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Get start time for this endpoint.
     *
     * @return start time
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Get group id for this endpoint.
     *
     * @return group id
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * get Light name for this record endpoint.
     *
     * @return name
     */
    public String getLightName() {
        // Returns the MAC address of the target, not a display name. The device id wins over the
        // group id, and scene-only endpoints yield null.
        Light device = null;
        if (deviceId != null) {
            device = Devices.getInstance().findLightByNameAndId(deviceId, Devices.getInstance().getGatewayId());
        } else if (groupId != null) {
            device = getGroup();
        }
        return device != null ? device.getMacAddress() : null;
    }

    /**
     * get Group object for this endpoint, if it is group.
     *
     * @return group object
     */
    public Group getGroup() {
        // Null without a group id. Otherwise the lookup runs on the current gateway and may itself
        // return null.
        if (groupId != null) {
            return Devices.getInstance().findGroupByNameAndId(groupId, Devices.getInstance().getGatewayId());
        }
        return null;
    }

    /**
     * get Scene object for this end point.
     *
     * @return scene object
     */
    public Scene getScene() {
        if (sceneId != null) {
            // Argument order here is gateway first, unlike the light and group lookups, which take
            // the id first.
            return Devices.getInstance().findScene(Devices.getInstance().getGatewayId(), sceneId);
        }
        return null;
    }


    /**
     * get no motion time of the current record.
     *
     * @return no motion time
     */
    public int getNoMotionTime() {
        return noMotionTime;
    }

    /**
     * set no motion time of the current record.
     *
     * @param noMotionTime no motion time
     */
    public void setNoMotionTime(int noMotionTime) {
        this.noMotionTime = noMotionTime;
    }

    /**
     * get motion level option of the current record.
     *
     * @return motion level.
     */
    public int getMotionLevel() {
        return motionLevel;
    }

    /**
     * motion level for this record.
     *
     * @param motionLevel motion level
     */
    public void setMotionLevel(int motionLevel) {
        this.motionLevel = motionLevel;
    }


    /**
     * Value of the "m" key, filled by addEndPoint from the builder's mode.
     */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Get delay of this record.
     *
     * @return delay
     */
    public int getDelay() {
        // Value of the "delay" key. It is 0 when absent from parsed JSON.
        return delay;
    }

    /**
     * set delay of this record.
     *
     * @param delay delay
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }
}
