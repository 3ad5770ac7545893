/*
 * Receives the GetAccountResponse for the user id that getAccount asked for.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.GetAccountResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetAccountSuccessCallback {
    void onResponse(GetAccountResponse response);
}
