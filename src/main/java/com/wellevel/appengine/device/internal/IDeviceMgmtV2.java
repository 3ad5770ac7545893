/*
 * Contract for the version 2 device calls; both report through a success callback or a
 * WellevelErrorCallback rather than by return value or exception.
 */
package com.wellevel.appengine.device.internal;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.GetDeviceTS2SuccessCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;

import java.util.HashMap;

/**
 * Device operations of the cloud SDK on the version 2 API; DeviceMgmtV2 implements them.
 */
public interface IDeviceMgmtV2 {

    /**
     * The outcome arrives as a ReturnCodeResponse on UpdateDeviceSuccessCallback.
     */
    void performOperation(int DeviceID, String action, HashMap<String, String> parameters, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * The values arrive as a GetDeviceDecimatedTS2Response on GetDeviceTS2SuccessCallback.
     */
    void getDeviceTimeSeriesData(DeviceTimeSeriesConfig deviceTimeSeriesConfig, GetDeviceTS2SuccessCallback successCallback, WellevelErrorCallback errorCallback);
}
