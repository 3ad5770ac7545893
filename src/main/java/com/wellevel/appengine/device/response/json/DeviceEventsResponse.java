/*
 * Holds the event list of a device's JSON history reply.
 */
package com.wellevel.appengine.device.response.json;

import com.wellevel.appengine.WellevelResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON history of a device; the reply's root array is read as rootObjArray.
 */
public class DeviceEventsResponse extends WellevelResponse {

    /**
     * Starts empty and is returned as the live list, so an empty reply gives an empty list, never
     * null.
     */
    private List<DeviceEvent> rootObjArray = new ArrayList<>();

    public List<DeviceEvent> getDeviceEventList() {
        return rootObjArray;
    }
}
