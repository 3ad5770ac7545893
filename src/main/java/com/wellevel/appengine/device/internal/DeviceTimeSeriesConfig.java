/*
 * Immutable holder of one history request, passed whole to IDeviceMgmtV2.getDeviceTimeSeriesData;
 * AbstractDeviceMgmt later reads the device id from it to label the response it sends back to the
 * caller.
 */
package com.wellevel.appengine.device.internal;

import java.util.Set;

/**
 * What history to read on the version 2 API: some attributes of a device between two times, cut
 * to a number of points.
 */
public class DeviceTimeSeriesConfig {

    private final int deviceId;
    /**
     * Kept by reference, not copied, so a caller changing the set after construction changes this
     * config as well.
     */
    private final Set<String> propNameSet;
    private final long startTime;
    private final long endTime;
    private final int points;

    public DeviceTimeSeriesConfig(int deviceId, Set<String> propNameSet, long startTime, long endTime, int points) {
        this.deviceId = deviceId;
        this.propNameSet = propNameSet;
        this.startTime = startTime;
        this.endTime = endTime;
        this.points = points;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public Set<String> getPropNameSet() {
        return propNameSet;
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
