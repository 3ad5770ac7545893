/*
 * Immutable WellevelResponse passed to GetDeviceSuccessCallback, bundling a device id, its
 * presence state and its DeviceDetailInfo list with the APIDataSource they came from.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.constants.APIDataSource;

import java.util.ArrayList;

/**
 * The attributes and presence state of one device, and where they came from.
 */
public class GetDeviceResponse extends WellevelResponse {

    private final int deviceId;
    /**
     * Integer, so it can be null when no presence state is known.
     */
    private final Integer state;
    private final ArrayList<DeviceDetailInfo> deviceDetailInfoList;
    private final APIDataSource apiDataSource;

    public GetDeviceResponse(int deviceId, Integer state, ArrayList<DeviceDetailInfo> deviceDetailInfoList, APIDataSource apiDataSource) {
        this.deviceId = deviceId;
        this.state = state;
        this.deviceDetailInfoList = deviceDetailInfoList;
        this.apiDataSource = apiDataSource;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public Integer getState() {
        return state;
    }

    public ArrayList<DeviceDetailInfo> getDeviceDetailInfoList() {
        return deviceDetailInfoList;
    }

    public APIDataSource getApiDataSource() {
        return apiDataSource;
    }
}
