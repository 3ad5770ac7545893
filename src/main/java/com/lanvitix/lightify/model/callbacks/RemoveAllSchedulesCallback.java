/*
 * Receives the result of removing all schedules: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveAllSchedulesCallback extends LightifyCallback {
    void onSuccess();
}
