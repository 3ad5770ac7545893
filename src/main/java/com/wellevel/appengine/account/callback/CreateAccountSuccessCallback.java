/*
 * Called with a UsersInfoResponse, not a bare return code, when account creation succeeds.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.UsersInfoResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface CreateAccountSuccessCallback {
    void onResponse(UsersInfoResponse response);
}
