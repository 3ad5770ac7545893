/*
 * Two-method callback: onData gets the parsed reply of a request and onError gets its
 * WellevelError.
 */
package com.wellevel.appengine.callback;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.exception.WellevelError;

/**
 * Receives the parsed reply of one cloud request, or its error.
 */
public interface WellevelResponseCallback {
    void onData(WellevelResponse response);

    void onError(WellevelError error);
}
