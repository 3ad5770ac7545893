/*
 * Receives the result of creating an account: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface CreateAccountCallback extends LightifyCallback {
    void onSuccess();
}
