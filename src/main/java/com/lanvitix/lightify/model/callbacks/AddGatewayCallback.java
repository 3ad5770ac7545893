/*
 * Receives the result of adding a gateway: success carries an integer deviceID, failure goes to
 * onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface AddGatewayCallback extends LightifyCallback {
    void onSuccess(final int deviceID);
}
