/*
 * Receives the result of signing out: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface UserLogoutCallback extends LightifyCallback {
    void onSuccess();
}
