/*
 * Applies a scene and reports, as a Boolean, whether the scene's update callback reported success
 * within 5000 ms. runInBackground gives the scene a SceneApplyCallback and waits. The callback
 * sets the shared result and calls notifyWaiters to end the wait. Subclasses supply handleResult,
 * which also receives false when the task fails with an exception.
 */
package com.lanvitix.lightify.task;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Scene;

public abstract class ApplySceneTask extends Task<Boolean>
{
    private Scene scene;
    private Boolean result;

    public ApplySceneTask(Context context, String exceptionTrackingName, Scene scene)
    {
        super(context, exceptionTrackingName);
        this.scene = scene;
    }

    protected Boolean runInBackground(Object... params)
    {
        // Starts as false, so a run that times out with no callback returns false.
        result = false;
        scene.createErrorCallback(new SceneApplyCallback());
        awaitTimeout(5000);
        return result;
    }

    protected Boolean doInBackground(Object... params)
    {
        return runInBackground(params);
    }

    @Override
    public void onFailure(Exception exception)
    {
        handleResult(false);
    }

    private class SceneApplyCallback implements AbstractDevice.DeviceSettingUpdateCallback
    {
        @Override
        public void onError(WellevelError error)
        {
            result = false;
            notifyWaiters();
        }

        @Override
        public void onSuccess()
        {
            result = true;
            notifyWaiters();
        }
    }
}
