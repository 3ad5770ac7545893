/*
 * Bundles the arguments of IDeviceMgmt.getDeviceTS2: a device id, an attribute name, start and end
 * times as longs, and a point count. All fields are set in the constructor, and only the attribute
 * name can change afterwards.
 */
package com.wellevel.appengine.device;

/**
 * What history to read: one attribute of a device between two times, cut to a number of points.
 */
public class DeviceTS2Config {

    private final int deviceId;
    /**
     * The only field that is not final, so the same config can be pointed at another attribute of
     * the same device and time range.
     */
    private String propName;
    private final long startTime;
    private final long endTime;
    private final int points;

    /**
     * No checks are made: a start after the end, or zero or negative points, are stored as given.
     */
    public DeviceTS2Config(int deviceId, String propName, long startTime, long endTime, int points) {
        this.deviceId = deviceId;
        this.propName = propName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.points = points;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPoints() {
        return points;
    }
}
