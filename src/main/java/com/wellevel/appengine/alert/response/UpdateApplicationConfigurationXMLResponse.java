package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * The reply to updating the application configuration.
 */
public class UpdateApplicationConfigurationXMLResponse extends ReturnCodeResponse {
}
