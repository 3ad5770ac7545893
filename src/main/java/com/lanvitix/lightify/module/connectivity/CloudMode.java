/*
 * Cloud reachability probe built on the primary command's device-type fetch. A successful fetch is
 * reported as connected and an error as not connected, each wrapped in a CloudModeScanResult.
 */
package com.lanvitix.lightify.module.connectivity;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.FetchDeviceTypesCallback;

public class CloudMode implements IMode {

    /**
     * Must be set through setCallback before scan, because both fetch outcomes call it without a
     * null check.
     */
    private IModeCallback<CloudModeScanResult> callback;

    @Override
    public void scan() {
        // Device types are fetched only when isInternetAvailable is false. Success reports
        // connected; an error reports not connected.
        if (!InternetConnectionChecker.isInternetAvailable()) {
            // When the guard skips the fetch, scan returns without calling the callback, so the
            // caller receives no result in that case.
            LightifyFactory.getPrimaryCommand().fetchDeviceTypes(new FetchDeviceTypesCallback() {
                @Override
                public void onSuccess() {
                    callback.onResult(new CloudModeScanResult(true));
                }

                @Override
                public void onError(WellevelError error) {
                    callback.onResult(new CloudModeScanResult(false));
                }
            });
        }
    }

    @Override
    public void setCallback(IModeCallback callback) {
        this.callback = callback;
    }
}
