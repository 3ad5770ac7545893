/*
 * Single-method callback that AbstractDeviceMgmt invokes on the main thread with a
 * GetDevicesDetailResponse.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetDevicesDetailResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetDevicesDetailSuccessCallback {
    void onResponse(GetDevicesDetailResponse response);
}
