package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.exception.WellevelError;

/**
 * Listens to the devices gateway refresh completion event
 */
public interface OnDevicesRefreshCompletedListener {

    /**
     * Triggered when the devices refresh has completed
     */
    public abstract void onRefreshCompleted();

    /**
     * Triggered when the devices refresh fails
     * @param wellevelError failure error
     */
    public abstract void onRefreshFailed(final WellevelError wellevelError);
}
