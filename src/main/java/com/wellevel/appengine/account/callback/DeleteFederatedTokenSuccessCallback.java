/*
 * Receives the DeleteFederatedTokenResponse when unfederateEcosystem succeeds in removing an
 * ecosystem's token.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.DeleteFederatedTokenResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface DeleteFederatedTokenSuccessCallback {
    void onResponse(DeleteFederatedTokenResponse response);
}
