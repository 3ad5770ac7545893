/*
 * Receives the result of removing all scenes: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveAllScenesCallback extends LightifyCallback {
    void onSuccess();
}
