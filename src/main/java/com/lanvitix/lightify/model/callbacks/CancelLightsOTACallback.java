/*
 * Receives the result of cancelling lights OTA: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface CancelLightsOTACallback extends LightifyCallback {
    void onSuccess();
}
