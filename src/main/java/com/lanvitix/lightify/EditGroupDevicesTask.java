/*
 * Asks Group.editGroup to add one light to a group or remove it, and blocks the background method
 * until the callback fires or the wait ends. onSuccess and onFailure both go to handleResult,
 * which gives onGroupResult the returned group on true and null on false.
 */
package com.lanvitix.lightify;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.model.callbacks.EditGroupCallback;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.task.Task;

/**
 * Adds a light to or removes it from a group
 *
 */
public abstract class EditGroupDevicesTask extends Task {

    private boolean succeeded;
    private String groupName;
    private Light light;
    private Group group;
    private boolean isAdding;
    /**
     * Written by the edit callback and read by handleResult; only meaningful when succeeded is
     * true.
     */
    private Group resultGroup;

    @Override
    protected Object doInBackground(Object[] params) {
        return addDevicesToGroup(params);
    }

    public EditGroupDevicesTask(Context context, String groupName, Light light, Group group, boolean isAdding) {
        super(context, "Editing Group Devices");
        this.groupName = groupName;
        this.light = light;
        this.group = group;
        this.isAdding = isAdding;
    }

    @Override
    public void onSuccess(Object res) {
        handleResult((Boolean) res);
    }

    public void handleResult(Boolean res) {
        if (res) {
            onGroupResult(resultGroup);
        } else {
            onGroupResult((Group) null);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // An exception during the task is reported like an edit error, as a null group.
        handleResult(false);
    }

    protected Boolean addDevicesToGroup(Object... params) {

        logger.debug("adding device to group...");

        // Reset before each call, so a wait that ends without any callback reports failure.
        succeeded = false;

        Group.editGroup(new EditGroupCallback() {

            @Override
            public void onSuccess(Group group) {
                succeeded = true;
                resultGroup = group;
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError error) {
                succeeded = false;
                notifyWaiters();
            }
        }, groupName, light, group, isAdding);

        // Wait up to 5 seconds for the callback
        awaitTimeout(5000);
        // If the wait ends before the callback, this is still false and the subclass receives
        // null.
        return succeeded;
    }

    public abstract void onGroupResult(Group group);
}
