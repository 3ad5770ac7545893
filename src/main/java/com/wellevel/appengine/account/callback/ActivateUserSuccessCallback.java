/*
 * A single-method callback that receives the ReturnCodeResponse of a successful user activation.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface ActivateUserSuccessCallback {
    void onResponse(ReturnCodeResponse response);
}
