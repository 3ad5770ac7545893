/*
 * Receives the result of fetching the user account: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface GetUserAccountCallback extends LightifyCallback {
    void onSuccess();
}
