/*
 * Single-method hook that receives the RegisterDeviceResponse, a return code and message, after
 * push registration.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.alert.response.RegisterDeviceResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface RegisterDeviceSuccessCallback {
    void onResponse(RegisterDeviceResponse response);
}
