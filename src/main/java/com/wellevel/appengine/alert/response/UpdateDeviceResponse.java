/*
 * Carries the return code and message the cloud sends back after a phone's push registration is
 * updated.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * The result of updating this phone's push registration.
 */
public class UpdateDeviceResponse extends ReturnCodeResponse {

    public UpdateDeviceResponse(int retCode, String retMsg) {
        super(retCode, retMsg);
    }
}
