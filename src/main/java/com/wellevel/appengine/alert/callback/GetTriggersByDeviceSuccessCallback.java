/*
 * Single-method hook that receives the GetTriggersListResponse for the triggers of one device.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.alert.response.GetTriggersListResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetTriggersByDeviceSuccessCallback {
    void onResponse(GetTriggersListResponse response);
}
