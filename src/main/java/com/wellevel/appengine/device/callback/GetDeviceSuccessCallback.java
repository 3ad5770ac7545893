/*
 * Single-method callback through which the SDK hands the caller a GetDeviceResponse for one
 * device.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetDeviceResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetDeviceSuccessCallback {
    void onResponse(GetDeviceResponse response);
}
