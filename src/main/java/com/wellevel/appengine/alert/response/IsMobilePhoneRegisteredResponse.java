/*
 * Extends the return-code reply with an optional isRegistered flag. When that element is absent,
 * the boolean keeps its default of false.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

import org.simpleframework.xml.Element;

/**
 * The reply telling whether this phone is registered for push messages.
 */
public class IsMobilePhoneRegisteredResponse extends ReturnCodeResponse {

    @Element(name = "isRegistered", required = false)
    private boolean deviceRegistered;

    public boolean isDeviceRegistered() {
        return deviceRegistered;
    }
}
