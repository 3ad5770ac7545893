/*
 * Callback without a payload: onResponse only signals that the call finished.
 */
package com.wellevel.appengine.device.callback;

/**
 * Receives the result of a successful SDK call.
 */
public interface RefreshEcoSystemNamesSuccessCallback {
    void onResponse();
}
