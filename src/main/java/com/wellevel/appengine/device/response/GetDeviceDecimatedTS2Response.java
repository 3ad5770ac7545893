/*
 * Immutable WellevelResponse that AbstractDeviceMgmt builds for a history read and hands to
 * GetDeviceTS2SuccessCallback on the main thread. The list is the one passed in, kept in its
 * order, and the device id is the one from the DeviceTimeSeriesConfig.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DeviceDataInfo;

import java.util.LinkedList;

/**
 * The recorded values of one attribute of a device over a time range, and where they came from.
 */
public class GetDeviceDecimatedTS2Response extends WellevelResponse {

    private final LinkedList<DeviceDataInfo> deviceDataInfoList;
    private final APIDataSource apiDataSource;
    private final int deviceId;

    public GetDeviceDecimatedTS2Response(LinkedList<DeviceDataInfo> deviceDataInfoList, APIDataSource apiDataSource, int deviceId) {
        this.deviceDataInfoList = deviceDataInfoList;
        this.apiDataSource = apiDataSource;
        this.deviceId = deviceId;
    }

    public LinkedList<DeviceDataInfo> getDeviceDataInfoList() {
        return deviceDataInfoList;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }

    public int getDeviceId() {
        return deviceId;
    }
}
