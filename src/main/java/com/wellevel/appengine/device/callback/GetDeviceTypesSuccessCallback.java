/*
 * Single-method callback through which the SDK hands the caller a GetDeviceTypesResponse with the
 * known device types.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetDeviceTypesResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetDeviceTypesSuccessCallback {
    void onResponse(GetDeviceTypesResponse response);
}
