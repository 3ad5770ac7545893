/*
 * Single-method hook that receives an AddTriggerResponse holding the id of the newly added
 * trigger.
 */
package com.wellevel.appengine.alert.callback;

import com.wellevel.appengine.alert.response.AddTriggerResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface AddTriggerSuccessCallback {
    void onResponse(AddTriggerResponse response);
}
