/*
 * Receives the push token as a string; Wellevel.initPush treats null or empty as failure.
 */
package com.wellevel.appengine.account.callback;

/**
 * Receives the result of a successful SDK call.
 */
public interface PushRegistrationCallback {
    void onResponse(String response);
}
