/*
 * Receives the result of activating a user: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface ActivateUserCallback extends LightifyCallback {
    void onSuccess();
}
