/*
 * Carries only the return code the cloud sends back after the application configuration is
 * updated, with no message.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.account.response.ReturnCodeResponse;

/**
 * The result of updating the application configuration.
 */
public class UpdateApplicationConfigurationResponse extends ReturnCodeResponse {

    public UpdateApplicationConfigurationResponse(int retCode) {
        super(retCode);
    }
}
