/*
 * Single-method callback through which the SDK hands the caller a GetEcoDeviceMapsResponse.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetEcoDeviceMapsResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetEcoDeviceMapsSuccessCallback {
    void onResponse(GetEcoDeviceMapsResponse response);
}
