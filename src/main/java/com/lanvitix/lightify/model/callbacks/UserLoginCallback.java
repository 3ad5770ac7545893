/*
 * Receives the result of signing in: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface UserLoginCallback extends LightifyCallback {
    void onSuccess();
}
