/*
 * Immutable WellevelResponse that carries the DeviceTypeAttributesInfo list to
 * GetDeviceAttributesListSuccessCallback; the list is the one passed in, so a receiver's changes
 * show through.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.database.DeviceTypeAttributesInfo;

import java.util.ArrayList;

/**
 * The attributes that a device type has.
 */
public class GetDeviceAttrListInfoResponse extends WellevelResponse {

    private final ArrayList<DeviceTypeAttributesInfo> deviceTypeAttributesInfoList;

    public GetDeviceAttrListInfoResponse(ArrayList<DeviceTypeAttributesInfo> deviceTypeAttributesInfoList) {
        this.deviceTypeAttributesInfoList = deviceTypeAttributesInfoList;
    }

    public ArrayList<DeviceTypeAttributesInfo> getDeviceTypeAttributesInfoList() {
        return deviceTypeAttributesInfoList;
    }
}
