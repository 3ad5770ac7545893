/*
 * Receives the result of editing a group: success hands back the Group, failure goes to onError.
 */
package com.lanvitix.lightify.model.callbacks;

import com.lanvitix.lightify.model.impl.Group;

public interface EditGroupCallback extends LightifyCallback {
    void onSuccess(final Group group);
}
