package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * The reply to unregistering this phone from push messages.
 */
public class UnregisterMobilePhoneResponse extends ReturnCodeResponse {
}
