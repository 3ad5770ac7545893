/*
 * Immutable WellevelResponse that AbstractDeviceMgmt builds and hands to
 * GetDevicesSuccessCallback. Its list is a copy of a map's values, so it follows that map's order,
 * and apiDataSource is the same value that decides whether the cache gets synced.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DevicesInfo;

import java.util.ArrayList;

/**
 * The devices of the user's account, and where they came from.
 */
public class GetDevicesResponse extends WellevelResponse {

    private final ArrayList<DevicesInfo> devicesInfoList;
    private final APIDataSource apiDataSource;

    public GetDevicesResponse(ArrayList<DevicesInfo> devicesInfoList, APIDataSource apiDataSource) {
        this.devicesInfoList = devicesInfoList;
        this.apiDataSource = apiDataSource;
    }

    public ArrayList<DevicesInfo> getDevicesInfoList() {
        return devicesInfoList;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }
}
