/*
 * Single-method hook that receives the ReturnCodeResponse after triggers are enabled or disabled
 * without an id.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface EnableTriggersSuccessCallback {
    void onResponse(ReturnCodeResponse response);
}
