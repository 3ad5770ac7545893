/*
 * Single-method hook that receives the UpdateDeviceResponse once the device update succeeds.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.alert.response.UpdateDeviceResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface UpdateDeviceSuccessCallback {
    void onResponse(UpdateDeviceResponse response);
}
