/*
 * Runs a four-stage teardown in strict order: schedules, then wakeup lights, then scenes, then
 * groups. Each stage is started by the success handler of the stage before it, and the constructor
 * starts the first. The scene and group stages also tell WidgetManager to drop their items and
 * reload widgets. The outer callback gets onSuccess only after the group stage finishes. An error
 * at any stage goes straight to the outer onError, and no later stage starts.
 */
package com.lanvitix.lightify.model.impl;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsScenesSchedulesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllScenesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllSchedulesCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllWakeUpLightCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllWakeupLights;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.widget.WidgetManager;

/**
 * Removes all groups, scenes, schedules and wakeup lights.
 */
public class RemoveAllGroupsScenesAndSchedules {

    private Logger logger = new Logger(RemoveAllGroupsScenesAndSchedules.class);
    /**
     * May be null. Every stage checks it before reporting, so the teardown still runs without a
     * listener.
     */
    private RemoveAllGroupsScenesSchedulesCallback callback;
    private Context context;

    public RemoveAllGroupsScenesAndSchedules(Context mContext, RemoveAllGroupsScenesSchedulesCallback callback) {
        this.context = mContext;
        this.callback = callback;
        this.logger.logInfo("RemoveAllGroupsScenesAndSchedules: Removing all schedules...");
        // The new object is not stored. Its listener alone moves the chain to the next stage.
        new RemoveAllSchedules(new RemoveSchedulesStatus());
    }

    /**
     * First-stage listener: on success it starts the wakeup-light removal.
     */
    private class RemoveSchedulesStatus implements RemoveAllSchedulesCallback {
        @Override
        public void onError(WellevelError error) {
            if (callback != null) {
                callback.onError(error);
            }
        }

        @Override
        public void onSuccess() {
            logger.logInfo("RemoveAllGroupsScenesAndSchedules: Removing all scenes...");
            // The Context given to the constructor is needed only by this stage.
            new RemoveAllWakeupLights(context, new RemoveWakeUpLightStatus());
        }

    }

    /**
     * Second-stage listener: on success it hands scene removal to the primary command.
     */
    private class RemoveWakeUpLightStatus implements RemoveAllWakeUpLightCallback {
        @Override
        public void onError(WellevelError error) {
            if (callback != null) {
                callback.onError(error);
            }
        }

        @Override
        public void onSuccess() {
            // Scene and group removal start here. The outer onSuccess is called once the groups
            // are removed.
            LightifyFactory.getPrimaryCommand().removeAllScenes(new RemoveScenesStatus());
        }
    }

    /**
     * Third-stage listener: updates widgets for the removed scenes, then starts group removal.
     */
    private class RemoveScenesStatus implements RemoveAllScenesCallback {

        @Override
        public void onError(WellevelError error) {
            if (callback != null) {
                callback.onError(error);
            }
        }

        @Override
        public void onSuccess() {
            // Widgets are cleared of scenes before reloading, so a reload does not show the
            // deleted scenes.
            WidgetManager.getInstance().removeScenes();
            WidgetManager.getInstance().reloadWidgets();
            logger.logInfo("RemoveAllGroupsScenesAndSchedules: Removing all groups...");
            new RemoveAllGroups(new RemoveGroupsStatus());
        }
    }

    /**
     * Final-stage listener: updates widgets for the removed groups and reports to the outer
     * callback.
     */
    private class RemoveGroupsStatus implements RemoveAllGroupsCallback {

        @Override
        public void onError(WellevelError error) {
            if (callback != null) {
                callback.onError(error);
            }
        }

        @Override
        public void onSuccess() {
            // This is the last stage, so the outer callback is told of success from here.
            WidgetManager.getInstance().removeGroups();
            WidgetManager.getInstance().reloadWidgets();
            logger.logInfo("RemoveAllGroupsScenesAndSchedules: Removing all wakeup lights...");
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }
}
