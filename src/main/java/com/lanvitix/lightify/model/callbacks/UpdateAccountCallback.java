/*
 * Receives the result of updating an account: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface UpdateAccountCallback extends LightifyCallback {
    void onSuccess();
}
