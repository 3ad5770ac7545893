/*
 * Carries the return code and message the cloud sends back after a phone is unregistered from push
 * messages.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * The result of unregistering this phone from push messages.
 */
public class UnregisterDeviceResponse extends ReturnCodeResponse {

    public UnregisterDeviceResponse(int retCode, String retMsg) {
        super(retCode, retMsg);
    }
}
