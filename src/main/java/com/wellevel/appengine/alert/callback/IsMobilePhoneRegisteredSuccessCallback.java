/*
 * Single-method hook that receives the IsMobilePhoneRegisteredResponse telling whether this phone
 * is registered for push.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.alert.response.IsMobilePhoneRegisteredResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface IsMobilePhoneRegisteredSuccessCallback {
    void onResponse(IsMobilePhoneRegisteredResponse response);
}
