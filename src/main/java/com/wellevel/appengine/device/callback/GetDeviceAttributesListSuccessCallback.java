/*
 * Single-method callback through which the SDK hands the caller a GetDeviceAttrListInfoResponse
 * with a device type's attributes.
 */
package com.wellevel.appengine.device.callback;

import com.wellevel.appengine.device.response.GetDeviceAttrListInfoResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetDeviceAttributesListSuccessCallback {
    void onResponse(GetDeviceAttrListInfoResponse response);
}
