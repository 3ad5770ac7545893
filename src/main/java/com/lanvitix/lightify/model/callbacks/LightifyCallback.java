package com.lanvitix.lightify.model.callbacks;

import com.wellevel.appengine.exception.WellevelError;

/**
 * Base of every callback here. onError receives the failing WellevelError.
 */
public interface LightifyCallback {
    void onError(WellevelError errorMsg);
}
