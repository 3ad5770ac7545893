/*
 * Single-method callback that takes no arguments and receives no result.
 */
package com.wellevel.appengine.cloud.callback;

/**
 * Receives the result of a successful SDK call.
 */
public interface SetRequestTimeoutSuccessCallback {
    void onResponse();
}
