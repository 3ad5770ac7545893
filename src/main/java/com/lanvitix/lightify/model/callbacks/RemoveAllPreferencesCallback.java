/*
 * Receives the result of removing all preferences: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveAllPreferencesCallback extends LightifyCallback {
    void onSuccess();
}
