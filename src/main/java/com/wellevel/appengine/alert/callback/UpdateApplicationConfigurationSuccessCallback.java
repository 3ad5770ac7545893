/*
 * Single-method hook that receives the UpdateApplicationConfigurationResponse once the application
 * configuration update succeeds.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.alert.response.UpdateApplicationConfigurationResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface UpdateApplicationConfigurationSuccessCallback {
    void onResponse(UpdateApplicationConfigurationResponse response);
}
