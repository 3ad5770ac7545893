/*
 * Holds one sensor rule endpoint, a target light, group or scene together with its weekday range,
 * times, power and brightness levels, motion and ambient settings and a delay, and is serialized
 * both by Gson, through the short JSON keys, and by Java serialization. Apart from plain
 * accessors, the target getters resolve the stored id strings into live Light, Group or Scene
 * objects through the Devices singleton, scoped to its current gateway id. Those lookups run on
 * every call, so their results follow whatever Devices holds at that moment.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;

import java.io.Serializable;

public class MotionDaylightSensorEndpoint implements Serializable {

    @SerializedName("id")
    private int sensorId;

    @SerializedName("g")
    private String groupId;

    /**
     * A light id; when it is set, getLightName resolves it in preference to groupId.
     */
    @SerializedName("d")
    private String deviceId = null;

    @SerializedName("s")
    private String sceneId;

    @SerializedName("name")
    private String name;

    /**
     * Weekdays are stored as ints and times of day as strings; this class passes both through
     * unchanged and never checks them.
     */
    @SerializedName("swday")
    private int startWeekday;

    @SerializedName("ewday")
    private int endWeekday;

    @SerializedName("stime")
    private String startTime;

    @SerializedName("etime")
    private String endTime;

    @SerializedName("pon")
    private int powerOnLevel;

    @SerializedName("poff")
    private int powerOffLevel;

    @SerializedName("m")
    private int motionMode;

    @SerializedName("a")
    private int ambientLevel;

    @SerializedName("srt")
    private String sunriseTime;

    @SerializedName("sst")
    private String sunsetTime;

    @SerializedName("noml")
    private int normalLevel;

    @SerializedName("ml")
    private int motionLevel;

    /**
     * A plain int that this class neither checks nor converts; its unit is not set here.
     */
    @SerializedName("delay")
    private int delay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSensorId() {
        return sensorId;
    }

    public void setSensorId(int sensorId) {
        this.sensorId = sensorId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Looks up deviceId for the current gateway on every call; nothing is cached in the endpoint.
     */
    public Light getLight() {
        return Devices.getInstance().findLightByNameAndId(deviceId, Devices.getInstance().getGatewayId());
    }

    public int getStartWeekday() {
        return startWeekday;
    }

    public void setStartWeekday(int startWeekday) {
        this.startWeekday = startWeekday;
    }

    public int getEndWeekday() {
        return endWeekday;
    }

    public void setEndWeekday(int endWeekday) {
        this.endWeekday = endWeekday;
    }

    public void setPowerOnLevel(int powerOnLevel) {
        this.powerOnLevel = powerOnLevel;
    }

    public void setPowerOffLevel(int powerOffLevel) {
        this.powerOffLevel = powerOffLevel;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(final String sceneId) {
        this.sceneId = sceneId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getPowerOnLevel() {
        return powerOnLevel;
    }

    public int getPowerOffLevel() {
        return powerOffLevel;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Uses deviceId first and falls back to the group only when deviceId is null, so with both ids
     * set only the light is looked up. It returns null when neither id is set or when the lookup
     * finds nothing.
     */
    public String getLightName() {
        Light light = null;
        if (deviceId != null) {
            light = Devices.getInstance().findLightByNameAndId(deviceId, Devices.getInstance().getGatewayId());
        }
        else if (groupId != null) {
            light = getGroup();
        }

        return light != null ? light.getName() : null;
    }

    /**
     * Returns null without consulting Devices when no group id is stored.
     */
    public Group getGroup() {
        Group group = null;

        if (groupId != null) {
            group = Devices.getInstance().findGroupByNameAndId(groupId, Devices.getInstance().getGatewayId());
        }

        return group;
    }

    public Scene getScene() {
        if (sceneId != null) {
            // findScene takes the gateway id first, unlike the light and group lookups, which take
            // the id first.
            return Devices.getInstance().findScene(Devices.getInstance().getGatewayId(), sceneId);
        }

        return null;
    }

    public int getMotionMode() {
        return motionMode;
    }

    public int getAmbientLevel() {
        return ambientLevel;
    }

    public void setMotionMode(int motionMode) {
        this.motionMode = motionMode;
    }

    public void setAmbientLevel(int ambientLevel) {
        this.ambientLevel = ambientLevel;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public void setSunriseTime(String sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public void setSunsetTime(String sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    public int getNormalLevel() {
        return normalLevel;
    }

    public void setNormalLevel(int normalLevel) {
        this.normalLevel = normalLevel;
    }

    public int getMotionLevel() {
        return motionLevel;
    }

    public void setMotionLevel(int motionLevel) {
        this.motionLevel = motionLevel;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
