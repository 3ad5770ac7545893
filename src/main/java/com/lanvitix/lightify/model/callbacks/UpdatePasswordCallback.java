/*
 * Receives the result of updating a password: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface UpdatePasswordCallback extends LightifyCallback {
    void onSuccess();
}
