/*
 * Runs a widget's group toggle or scene apply as JobIntentService work. onHandleWork reads the id
 * and type extras and refreshes local gateway reachability. When the gateway is not reachable
 * locally, it points NSD discovery at the stored gateway's service name, or at the most recent
 * gateway if none is stored. It then runs a Processor on the worker thread itself. If the group or
 * scene is not found, Processor refreshes the user session, waiting up to a minute, and retries
 * the lookup. The widgets are reloaded after every attempt.
 */
package com.lanvitix.lightify.module.widget;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.periodicupdate.OneShotPeriodicUpdateTask;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.Timer;

/**
 * Performs a widget's group toggle or scene apply. It refreshes gateway reachability first, then
 * does the work on the job's worker thread.
 */
public class GroupSceneWidgetActionService extends JobIntentService {

    private Logger logger = new Logger(getClass());

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        logger.logInfo("widget: received action, performing operation ...");

        String id = intent.getStringExtra(GroupRemoteViewsService.EXTRA_ID);
        // Defaults to -1 when the extra is missing; that type matches neither branch, so only the
        // widget reload runs.
        int type = intent.getIntExtra(GroupRemoteViewsService.EXTRA_DATA_TYPE, -1);

        // refresh local gateway connection status and refresh gateway connection
        // if no local reachable
        try {
            
            // Any failure here is only logged, so the operation is still attempted.
            LocalCloudSwitchManager.getInstance().refreshStatus();

            if (!LocalCloudSwitchManager.getInstance().isLocalReachable()) {
                refreshGatewayConnection();
            }
            
        } catch (Exception e) {
            logger.logError(e);
        }

        // Runs synchronously on this thread, so the work is finished before onHandleWork returns.
        Processor p = new Processor(id, type);

        // onHandleWork returns only after the operation is done, so the job outlives it.
        p.run();
    }

    /**
     * Makes no connection itself; it only sets what NSDManager searches for: the stored gateway's
     * service name, or the recent filter when no gateway is stored.
     */
    private void refreshGatewayConnection() throws Exception {

        Gateway gateway = Devices.getInstance().getGateway();

        if (gateway != null) {
            logger.logInfo("searching for gateway name : " + gateway.getGatewayName());
            NSDManager.getInstance().saveServiceName(gateway.getServiceName());
        } else {
            logger.logInfo("gateway is NULL, choosing last-used gateway on network to do LOCAL MODE");
            NSDManager.getInstance().applyRecentFilter();
        }
    }


    private class Processor implements Runnable {

        private String id;
        private int type;

        Processor(String id, int type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public void run() {
            try {

                // Any other type skips straight to the finally block.
                if (type == GroupRemoteViewsService.TYPE_GROUP) {
                    toggleGroup(id);
                } else if (type == GroupRemoteViewsService.TYPE_SCENE) {
                    applyScene(id);
                }

            } catch (Exception e) {
                logger.logError(e);
            } finally {
                // In finally, so the widgets are redrawn after success, after an exception and
                // after an early return alike.
                WidgetManager.getInstance().reloadWidgets();
            }
        }

        /**
         * Toggle group state (ON => OFF / OFF => ON)
         *
         * @param id
         */
        private void toggleGroup(String id) throws Exception {

            logger.logInfo("widget: toggle group, id=" + id);

            // The code lookup is replaced by a lookup by name, taken from the third
            // comma-separated field of the id; an id like "a,b,Kitchen" looks up "Kitchen". If the
            // id has fewer than three fields, the index error is logged and the code lookup's
            // result stays.
            Group group = Devices.getInstance().findGroupByCode(id);

            try {
                group = Devices.getInstance().findGroupByName(id.split(",")[2]);
            } catch (Exception e) {
                logger.logError(e);
            }

            // The retry after the session refresh looks the group up by code only.
            if (group == null) {
                // refresh session
                refreshSession();

                group = Devices.getInstance().findGroupByCode(id);

                // if null, mean session refresh failed
                if (group == null) {
                    logger.logDebug("session refresh failed, cannot perform group state toggle operation");
                    return;
                }
            }

            logger.logInfo("widget: changing (toggle) group state ...");

            // Flips the cached state and then sends it: a group cached as off is set to on, and
            // switchPower(true) is sent.
            group.setOnCached(!group.isOnCached());

            // The callback only logs the outcome.
            group.switchPower(group.isOnCached(), new AbstractDevice.DeviceSettingUpdateCallback() {
                @Override
                public void onSuccess() {
                    logger.logInfo("widget: group state toggled");
                }

                @Override
                public void onError(WellevelError error) {
                    logger.logDebug("toggle group state failed");
                    logger.logError(error);
                }
            });
        }

        /**
         * Apply scene
         *
         * @param id
         */
        private void applyScene(String id) throws Exception {


            logger.logInfo("widget: apply scene, id=" + id);

            // Same scheme as for groups: look up by code, and if nothing is found, refresh the
            // session and look up by code once more.
            Scene scene = Devices.getInstance().findSceneByCode(id);

            if (scene == null) {
                // refresh session
                refreshSession();

                scene = Devices.getInstance().findSceneByCode(id);

                // if null, mean session refresh failed
                if (scene == null) {
                    logger.logDebug("session refresh failed, cannot perform scene apply operation");
                    return;
                }
            }

            logger.logInfo("widget: applying scene ...");

            // mark the scene's group as ON before applying the scene
            scene.getGroup().setOnCached(true);

            scene.createErrorCallback(new AbstractDevice.DeviceSettingUpdateCallback() {

                @Override
                public void onSuccess() {
                    logger.logInfo("widget: scene applied");
                }

                @Override
                public void onError(WellevelError error) {
                    logger.logDebug("scene apply failed");
                    logger.logError(error);
                }
            });
        }

        /**
         * Maximum time to wait for the session refresh to finish.
         */
        private final int timeoutMs = 1000 * 60;
        /**
         * Monitor shared between the wait in refreshSession and the notifyAll calls in the task's
         * callbacks.
         */
        private final Object lock = new Object();

        /**
         * With no internet it returns at once. Otherwise it blocks until restoreSession or onError
         * notifies the lock, or until timeoutMs (60 000 ms) has passed.
         */
        private synchronized void refreshSession() throws Exception {
            // check for internet availability
            if (!InternetConnectionChecker.isInternetAvailable()) {
                logger.logDebug("widget: cannot refresh session, no internet connection");
                return;
            }

            logger.logInfo("widget: refreshing user session ...");

            // The session is rebuilt from the stored email and password.
            OneShotPeriodicUpdateTask task = new OneShotPeriodicUpdateTask(
                    LightifyUtility.getEmail(),
                    LightifyUtility.getPassword(),
                    new FetchLightBulbsCallback() {
                        @Override
                        public void restoreSession() {
                            logger.logInfo("widget: user session refreshed");
                            synchronized (lock) {
                                lock.notifyAll();
                            }
                        }

                        @Override
                        public void onError(WellevelError error) {
                            logger.logError(error);
                            synchronized (lock) {
                                lock.notifyAll();
                            }
                        }
                    });
            
            // A delay of 0 runs the task at once on the Timer's own thread, which leaves this
            // thread free to wait on the lock.
            new Timer().schedule(task, 0);


            synchronized (lock) {
                // Returns on notify or after 60 s alike; the caller's second lookup tells whether
                // the refresh worked.
                lock.wait(timeoutMs);
            }
        }
    }
}
