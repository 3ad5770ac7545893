/*
 * Single-method callback through which the SDK hands the caller an AddDeviceResponse.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.AddDeviceResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface AddDeviceSuccessCallback {
    void onResponse(AddDeviceResponse response);
}
