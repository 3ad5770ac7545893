/*
 * Holds one deviceId from a JSON reply. No constructor or setter assigns it, so it reads 0 unless
 * set by field-level parsing.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

/**
 * The JSON reply to unlinking an ecosystem account (Nest): the device that stood for it.
 */
public class DeleteFederatedTokenResponse extends WellevelResponse {

    private int deviceId;

    public int getDeviceId() {
        return deviceId;
    }
}
