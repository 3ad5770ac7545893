/*
 * Receives the result of removing all groups, scenes and schedules: onSuccess, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveAllGroupsScenesSchedulesCallback extends LightifyCallback {
    void onSuccess();
}
