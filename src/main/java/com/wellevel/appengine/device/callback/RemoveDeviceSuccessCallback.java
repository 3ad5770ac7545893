/*
 * Single-method callback that receives a ReturnCodeResponse once a device has been removed.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface RemoveDeviceSuccessCallback {
    void onResponse(ReturnCodeResponse response);
}
