/*
 * Single-method hook that delivers the ReturnCodeResponse of a successful user password update.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface UpdateUserPasswordSuccessCallback {
    void onResponse(ReturnCodeResponse response);
}
