/*
 * Single-method hook that delivers an UpdateFederatedTokenResponse, which carries a deviceId,
 * after a successful federated token update.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.UpdateFederatedTokenResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface UpdateFederatedTokenSuccessCallback {
    void onResponse(UpdateFederatedTokenResponse response);
}
