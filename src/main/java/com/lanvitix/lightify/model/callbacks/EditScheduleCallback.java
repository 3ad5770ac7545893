/*
 * Receives the result of editing a schedule: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface EditScheduleCallback extends LightifyCallback {
    void onSuccess();
}
