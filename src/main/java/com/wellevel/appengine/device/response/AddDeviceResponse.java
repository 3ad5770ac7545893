/*
 * Immutable WellevelResponse that carries the DevicesInfo which AddDeviceSuccessCallback receives;
 * the object is returned as it was passed in.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.database.DevicesInfo;

/**
 * The device that was added to the account.
 */
public class AddDeviceResponse extends WellevelResponse {

    private final DevicesInfo devicesInfo;

    public AddDeviceResponse(DevicesInfo devicesInfo) {
        this.devicesInfo = devicesInfo;
    }

    public DevicesInfo getDevicesInfo() {
        return devicesInfo;
    }
}
