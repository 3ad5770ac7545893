/*
 * Receives the result of removing a gateway: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveGatewayCallback extends LightifyCallback {
    void onSuccess();
}
