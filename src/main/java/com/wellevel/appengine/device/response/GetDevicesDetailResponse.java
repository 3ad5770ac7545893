/*
 * Immutable WellevelResponse that AbstractDeviceMgmt builds and hands to
 * GetDevicesDetailSuccessCallback on the main thread. Its list is copied from a map's values, so
 * entries follow that map's iteration order.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;
import com.wellevel.appengine.database.DevicesDetailInfo;

import java.util.ArrayList;

/**
 * Every device of the account with its attributes, and where they came from.
 */
public class GetDevicesDetailResponse extends WellevelResponse {

    private final ArrayList<DevicesDetailInfo> devicesDetailInfoList;
    private final APIDataSource apiDataSource;

    public GetDevicesDetailResponse(ArrayList<DevicesDetailInfo> devicesDetailInfoList, APIDataSource apiDataSource) {
        this.devicesDetailInfoList = devicesDetailInfoList;
        this.apiDataSource = apiDataSource;
    }

    public ArrayList<DevicesDetailInfo> getDevicesDetailInfoList() {
        return devicesDetailInfoList;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }
}
