/*
 * Single-method hook that receives the UnregisterDeviceResponse after this phone is unregistered
 * from push messages.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.alert.response.UnregisterDeviceResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface UnregisterDeviceSuccessCallback {
    void onResponse(UnregisterDeviceResponse response);
}
