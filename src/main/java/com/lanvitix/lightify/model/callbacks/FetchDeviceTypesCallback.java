/*
 * Receives the result of fetching device types: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface FetchDeviceTypesCallback extends LightifyCallback {
    void onSuccess();
}
