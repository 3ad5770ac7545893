/*
 * Receives the result of removing all groups: onSuccess with no data, or onError.
 */
package com.lanvitix.lightify.model.callbacks;

public interface RemoveAllGroupsCallback extends LightifyCallback {
    void onSuccess();
}
