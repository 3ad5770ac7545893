/*
 * Receives the result of removing all wake-up lights: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveAllWakeUpLightCallback extends LightifyCallback {
    void onSuccess();
}
