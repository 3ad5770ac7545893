/*
 * Receives the result of a password recovery request: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface PasswordRecoveryRequestCallback extends LightifyCallback {
    void onSuccess();
}
