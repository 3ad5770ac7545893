/*
 * Receives the result of registering a user: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface UserRegisterationCallback extends LightifyCallback {
    void onSuccess();
}
