/*
 * Receives the GetUserAttrListInfoResponse that getUserAttributesList delivers on success.
 */
package com.wellevel.appengine.account.callback;

import com.wellevel.appengine.account.response.GetUserAttrListInfoResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetUserAttributesListSuccessCallback {
    void onResponse(GetUserAttrListInfoResponse response);
}
