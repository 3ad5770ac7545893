/*
 * Single-method callback that AbstractDeviceMgmt invokes on the main thread with a
 * GetDeviceDecimatedTS2Response.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetDeviceDecimatedTS2Response;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetDeviceTS2SuccessCallback {
    void onResponse(GetDeviceDecimatedTS2Response response);
}
