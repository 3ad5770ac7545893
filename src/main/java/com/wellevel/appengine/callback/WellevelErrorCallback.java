/*
 * Callback with a single method that receives the WellevelError of a failed call.
 */
package com.wellevel.appengine.callback;

import com.wellevel.appengine.exception.WellevelError;

/**
 * Receives the error of a failed SDK call.
 */
public interface WellevelErrorCallback {
    void onResponse(WellevelError error);
}
