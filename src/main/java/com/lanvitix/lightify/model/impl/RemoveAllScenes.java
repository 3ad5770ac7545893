/*
 * Deletes every scene, always working on the first entry of the scene list in Devices. Each server
 * response removes that scene locally by its code, and then the next first entry is sent. When the
 * list is empty, it clears the changing state and reports success. The object is both the success
 * and the error listener for each delete.
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllScenesCallback;

import java.util.List;

public class RemoveAllScenes extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {

    private RemoveAllScenesCallback callback;

    public RemoveAllScenes(RemoveAllScenesCallback callback) {
        super(callback, true, true);
        AbstractDevice.setChangingState(RemoveAllScenes.class.getName(), true);
        this.callback = callback;
        restoreSession();
    }

    /**
     * Response returned from the server.
     */
    @Override
    public void onResponse(ReturnCodeResponse response) {
        // Index 0 is the scene just deleted, because restoreSession always sends the first entry.
        // Removing it lets the next pass pick up the following scene.
        Devices.getInstance().removeScene(Devices.getInstance().getScenes().get(0).getCode());
        restoreSession();
    }

    /**
     * An empty list at construction time means success is reported at once, inside the
     * constructor.
     */
    private void restoreSession() {
        List<Scene> scenes = Devices.getInstance().getScenes();
        if (!scenes.isEmpty()) {
            LightifyFactory.getPrimaryCommand().deleteScene(scenes.get(0), this, this);
        } else {
            AbstractDevice.setChangingState(RemoveAllScenes.class.getName(), false);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

}
