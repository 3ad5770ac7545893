/*
 * Adds an optional phoneId to the return-code reply. A missing phoneId element leaves it 0, which
 * looks the same as a real id of 0.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

import org.simpleframework.xml.Element;

/**
 * The reply to registering this phone for push messages: return code and phone id.
 */
public class RegisterMobilePhoneResponse extends ReturnCodeResponse {

    @Element(name = "phoneId", required = false)
    private int phoneId;

    public int getPhoneId() {
        return phoneId;
    }
}
