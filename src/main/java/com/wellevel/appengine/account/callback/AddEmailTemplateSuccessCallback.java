/*
 * A single-method callback that receives the ReturnCodeResponse after an e-mail template is added.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface AddEmailTemplateSuccessCallback {
    void onResponse(ReturnCodeResponse response);
}
