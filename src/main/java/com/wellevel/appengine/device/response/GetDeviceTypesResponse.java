/*
 * Immutable WellevelResponse passed to GetDeviceTypesSuccessCallback: the DeviceTypesInfo list as
 * passed in, plus the APIDataSource that tells whether it came from the cloud or elsewhere.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DeviceTypesInfo;

import java.util.ArrayList;

/**
 * The device types the cloud knows, and where they came from.
 */
public class GetDeviceTypesResponse extends WellevelResponse {

    private final ArrayList<DeviceTypesInfo> deviceTypesInfoList;
    private final APIDataSource apiDataSource;

    public GetDeviceTypesResponse(ArrayList<DeviceTypesInfo> deviceTypesInfoList, APIDataSource apiDataSource) {
        this.deviceTypesInfoList = deviceTypesInfoList;
        this.apiDataSource = apiDataSource;
    }

    public ArrayList<DeviceTypesInfo> getDeviceTypesInfoList() {
        return deviceTypesInfoList;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }
}
