/*
 * Return-code result built in code from a code and a message; it adds no fields of its own.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * The result of registering this phone for push messages.
 */
public class RegisterDeviceResponse extends ReturnCodeResponse {

    public RegisterDeviceResponse(int retCode, String retMsg) {
        super(retCode, retMsg);
    }
}
