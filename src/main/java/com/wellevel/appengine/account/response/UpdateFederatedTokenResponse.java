/*
 * Holds the deviceId from a JSON reply. Nothing in the class assigns it, so it reads 0 unless set
 * from outside.
 */
package com.wellevel.appengine.account.response;

import com.wellevel.appengine.WellevelResponse;

/**
 * The JSON reply to linking an ecosystem account (Nest): the device that stands for it.
 */
public class UpdateFederatedTokenResponse extends WellevelResponse {

    private int deviceId;

    public int getDeviceId() {
        return deviceId;
    }
}
