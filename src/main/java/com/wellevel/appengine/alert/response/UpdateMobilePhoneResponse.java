package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * The reply to updating this phone's push registration.
 */
public class UpdateMobilePhoneResponse extends ReturnCodeResponse {
}
