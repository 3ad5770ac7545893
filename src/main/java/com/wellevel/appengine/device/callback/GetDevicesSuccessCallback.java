/*
 * Single-method callback that AbstractDeviceMgmt invokes, on a thread chosen by the caller origin,
 * with a GetDevicesResponse.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetDevicesResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetDevicesSuccessCallback {
    void onResponse(GetDevicesResponse response);
}
