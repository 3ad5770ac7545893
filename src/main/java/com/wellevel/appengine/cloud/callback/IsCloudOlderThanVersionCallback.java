/*
 * Single-method callback that is handed a Boolean result, which may be null.
 */
package com.wellevel.appengine.cloud.callback;

/**
 * Receives the result of a successful SDK call.
 */
public interface IsCloudOlderThanVersionCallback {
    void onResponse(Boolean response);
}
