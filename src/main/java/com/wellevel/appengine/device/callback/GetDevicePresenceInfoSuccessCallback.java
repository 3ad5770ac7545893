/*
 * Single-method callback through which the SDK hands the caller a GetDevicePresenceResponse
 * holding a presence state.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetDevicePresenceResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetDevicePresenceInfoSuccessCallback {
    void onResponse(GetDevicePresenceResponse response);
}
