/*
 * Runs two self-rescheduling poll loops, cloud and local, on one Timer that hands each run to a
 * five-thread pool, and each run schedules the next unless the app is in the background. Cloud
 * runs go through CloudPollTask, and its results end in cloudCallback or the bulb callbacks, which
 * send a throttled update broadcast or a no-gateway broadcast. Local runs query the gateway
 * directly when Wi-Fi and the gateway are reachable, choosing a partial or a full fetch. A static
 * pause counter makes runs skip, and updateLock lets pending attribute publishes go out one at a
 * time.
 */
package com.lanvitix.lightify.periodicupdate;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.gateway.impl.GatewayIP;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.GatewayConfig;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.CloudPeriodicUpdateCallback;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.onboarding.OnboardingBaseActivity;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.visibility.ApplicationVisibility;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This service is used to do periodic update of app data. It updates gateway and device status for both local as well as cloud environment.
 * After an update, a broadcast is sent to all interested classes
 */
public class PeriodicUpdateService extends Service {
    static Logger logger = new Logger(PeriodicUpdateService.class);

    /**
     * Delay in ms before each next cloud poll; 5 000 until setCloudUpdateInterval changes it, and
     * read again on every schedule.
     */
    private static int cloudUpdateInterval = 5 * 1000;
    /**
     * Pause state shared by both loops: above 0 means paused, and only cloud runs count it down.
     */
    private static int pauseCounter = 0;
    /**
     * Time in ms of the last broadcast actually sent, used by sendUpdateBroadcast to keep sends at
     * least 2 s apart.
     */
    private static long lastBroadcastTime = 0;

    /**
     * Created on the first onStartCommand and shut down in onDestroy; poll work runs here, so the
     * Timer thread only submits tasks.
     */
    private ExecutorService executor;
    /**
     * cancelTimer sets this to null, and ensureTimer makes a new one on the next schedule.
     */
    private Timer timer;

    /**
     * Attributes waiting to be published; the success callback removes an entry, and the cloud
     * poll publishes whatever remains.
     */
    final CloudAttributeStore attributeStore = new CloudAttributeStore(MainApplication.getInstance());
    /**
     * A publishing cloud poll waits on this for up to 5 s per attribute, and both publish
     * callbacks call notifyAll on it.
     */
    static final Object updateLock = new Object();

    public static final String EXTRA_FORCE_REFRESH = "forceRefresh";

    /**
     * Each start reaches onStartCommand, which cancels the pending polls and schedules a fresh
     * pair; source is only logged.
     */
    public static void startPeriodicUpdate(String source, Context ctxt) {
        ctxt = ctxt.getApplicationContext();
        Intent intent = new Intent(ctxt, PeriodicUpdateService.class);
        ctxt.startService(intent);
        logger.debug("started service by " + source);
    }

    public static void stopPeriodicUpdate() {
        Context ctxt = MainApplication.getInstance().getApplicationContext();
        Intent intent = new Intent(ctxt, PeriodicUpdateService.class);
        ctxt.stopService(intent);
    }

    /**
     * Handles cloud poll results: success sends a forced update broadcast, but three successes in
     * a row without a gateway send the no-gateway broadcast instead.
     */
    final CloudPeriodicUpdateCallback cloudCallback = new CloudPeriodicUpdateCallback() {
        private int counterNoGatewayFound = 0; // used to count number of cloud responses received without a Gateway
        @Override
        public void restoreSession() {
            // A response that arrives after logout is ignored, with no broadcast.
            if (!LightifyUtility.isUserLoggedIn())
                return;
            try {

                logger.info("Service CloudPeriodicUpdateCallback: onSuccess: refresh user devices successful.");

                //update time
                LightifyUtility.setLastUpdateTime(System.currentTimeMillis());

                LocalCloudSwitchManager.getInstance().checkReconnect();

                // check if the response contains a Gateway and counter hit too...
                if (Devices.getInstance().hasGateway())
                    counterNoGatewayFound = 0; // reset to 0 if found
                else
                    counterNoGatewayFound++; // increment but try again

                // Example: no gateway, no gateway, then a gateway takes the counter to 1, 2, then
                // back to 0; three misses in a row reach 3 and take the branch below.
                final int MAX_NO_GATEWAY_COUNTER = 3;

                if (counterNoGatewayFound >= MAX_NO_GATEWAY_COUNTER) {
                    PeriodicUpdateService.logger.error("CloudPeriodicUpdateCallback: onSuccess: no gateway found in the account, counterNoGatewayFound=" + counterNoGatewayFound);
                    broadcastNoGatewayFound();
                    return;
                } else {
                    // notify
                    sendUpdateBroadcast(true);
                    logger.info("CloudPeriodicUpdateCallback: onSuccess: broadcast sent. counterNoGatewayFound=" + counterNoGatewayFound);
                }
            } catch (Exception e) {
                PeriodicUpdateService.logger.logException(e);
            }

            logger.debug("cloud callback success");
            // Reached after a normal update or a caught exception; a call within 2 s of the
            // broadcast above is dropped by the gate in sendUpdateBroadcast.
            sendUpdateBroadcast(true);
        }

        @Override
        public void onError(WellevelError aError) {
            logger.logException(aError);
            NetworkUtil.handleError(aError);
            // Code 2008 is only logged here; any other code goes on to the base onError.
            if (aError.getErrorCode() == 2008) {
                logger.error(aError.getMessage());
                logger.debug("cloud callback failed.");
            } else
                super.onError(aError);
        }
    };

    /**
     * Callback for local fetches; success and error both clear the pause, so any local result ends
     * a pause at once.
     */
    private final FetchLightBulbsCallback localCallback = new FetchLightBulbsCallback() {
        @Override
        public void restoreSession() {
            PeriodicUpdateService.setPaused(false); // signal to resume
            logger.verbose("Local Reporting callback success");

            sendUpdateBroadcast(false);
        }

        @Override
        public void onError(WellevelError aError) {
            PeriodicUpdateService.setPaused(false); // signal to resume
            logger.logException(aError);
        }
    };

    /**
     * True only while the home screen has never been visited and no gateway exists; either one
     * ends the wait.
     */
    final boolean isOnboardingInProgress() {
        return !OnboardingBaseActivity.onboardingState.homeScreenVisited && Devices.getInstance().getGateway() == null;
    }

    private Runnable cloudPollTask = new CloudPollTask(this);

    private Runnable localPollTask = new Runnable() {
        // Per service instance: the first local fetch that is sent is a full one, and partial
        // fetches are allowed only after that.
        private boolean fullFetchPending = true; // used to call the full fetch once during service life time after gateway is known

        @Override
        public void run() {
            // wait till onboarding is complete
            if (isOnboardingInProgress()) {
                logger.debug("skipping local poll as onboarding is in progress");
                // Keeps the chain alive during onboarding, so the check repeats after the next
                // interval.
                try {
                    scheduleLocalPoll();
                } catch (Exception ex) {
                    logger.logException(ex, true);
                }
                return;
            }

            // Local polling needs login, internet, no pause, Wi-Fi and a connected gateway with a
            // known IP; if any one fails, this run only reschedules.
            if (LightifyUtility.isUserLoggedIn() && MainApplication.isInternetAvailable() && !isPaused() && NetworkUtil.isWifiConnected()
                    && LocalCloudSwitchManager.getInstance().isGatewayConnected() && GatewayIP.getInstance().isAvailable()) {
                Gateway gw = Devices.getInstance().getGateway();
                // A gateway without an id, or one busy with OTA or an external process, skips this
                // run; a null gateway still reaches the fetch branch.
                if (gw != null && (gw.getId() <= 0 || gw.isOtaInProgress() || gw.isExternalProcessInProgress())) {
                    PeriodicUpdateService.logger.debug("cannot publish attributes (if any) and can't do LOCAL commands unless gateway id is available and gateway OTA is not in progress");
                } else {
                    if (!LocalCloudSwitchManager.getInstance().isGatewayConnected()) {
                        CommandExecutor.configure(new GatewayConfig(GatewayIP.getInstance().getIpAddress(), Config.getInstance().getGatewaySettings().getPort()));
                    }

                    // if partial is supported, use that, else full fetch
                    if (!fullFetchPending && LocalCloudSwitchManager.getInstance().isPartialReportingSupported()
                            && LocalCloudSwitchManager.getInstance().isGatewayConnected() && Devices.getInstance().getDeviceList().size() > 0) {
                        // Partial fetch needs a full fetch first, gateway support, a connection
                        // and at least one known device.
                        logger.debug("calling local reporting command to get partial status");
                        LocalCloudSwitchManager.getInstance().getPoller().fetchLocalPartial(localCallback);
                    } else if (LocalCloudSwitchManager.getInstance().isGatewayConnected()) { // if gateway is connected
                        logger.debug("calling local full fetch command");
                        LocalCloudSwitchManager.getInstance().getPoller().fetchLocalFull(localCallback);
                        // Cleared only once a full fetch is sent, so runs that skip leave the next
                        // run doing the full fetch.
                        fullFetchPending = false;
                    }
                }
            }

            // In the background the chain is not rescheduled, and it stops until the service gets
            // another start command.
            if (!ApplicationVisibility.getInstance().isInBackground()) {
                try {
                    scheduleLocalPoll();
                } catch (Exception ex) {
                    logger.logException(ex, true);
                }
            }
        }
    };

    /**
     * Creates the pool once, then on a pool thread cancels the old timer and schedules one cloud
     * run and one local run, replacing any pending polls.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (executor == null)
            executor = Executors.newFixedThreadPool(5);

        executor.execute(
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            cancelTimer();
                            scheduleCloudPoll();
                            scheduleLocalPoll();
                        } catch (Exception ex) {
                            PeriodicUpdateService.logger.logException(ex, true);
                        }
                    }
        });

        return super.onStartCommand(intent, flags, startId);
    }

    private void ensureTimer() {
        if (timer == null) {
            synchronized (PeriodicUpdateService.class) {
                if (timer == null) {
                    timer = new Timer();
                }
            }
        }
    }

    /**
     * Schedules one local run after getLocalReportingInterval; that run schedules the next, which
     * forms the loop.
     */
    private void scheduleLocalPoll() throws Exception {
        ensureTimer();

        synchronized (PeriodicUpdateService.class) {
            if (timer != null) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // execute throws RejectedExecutionException after shutdown, so a task that
                        // fires during teardown is dropped.
                        if (!executor.isShutdown())
                            executor.execute(new Thread(localPollTask));
                    }
                }, getLocalReportingInterval());
            }
        }
    }

    final void scheduleCloudPoll() throws Exception {
        ensureTimer();

        synchronized (PeriodicUpdateService.class) {
            if (timer != null) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!executor.isShutdown())
                            executor.execute(new Thread(cloudPollTask));
                    }
                }, getCloudUpdateInterval());
            }
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so the field is set to null and ensureTimer builds
     * a new one.
     */
    private void cancelTimer() throws Exception {
        if (timer != null) {
            synchronized (PeriodicUpdateService.class) {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            // Cancelling the timer first stops further scheduled runs, and shutdown then lets
            // polls already running finish.
            cancelTimer();
        } catch (Exception ex) {
            logger.logException(ex, true);
        }
        if (executor != null)
            executor.shutdown();
        super.onDestroy();
    }

    /**
     * The interval grows with device count: up to 10 devices gives 2 000 ms, 11 to 25 gives 2 500
     * and over 25 gives 3 000; when isLtcMode is true the same bands give 10 000, 30 000 and 120
     * 000. Example: 30 devices with ltc set wait 120 000 ms.
     */
    private long getLocalReportingInterval() {
        boolean ltc = LocalCloudSwitchManager.getInstance().isLtcMode();

        int reportingIntervalMs = ltc ? 10000 : 2000;

        // apply polling delay interval for gateway scaling
        int deviceCount = Devices.getInstance().getDeviceList().size();

        if (deviceCount > 10) {
            if (deviceCount <= 25) {
                reportingIntervalMs = ltc ? 30000 : 2500; //25 bulbs or fewer
            } else { // more than 25
                reportingIntervalMs = ltc ? 120000 : 3000;
            }
        }

        logger.info("gateway local periodic update reporting interval is " + reportingIntervalMs + " milliseconds");
        return reportingIntervalMs;
    }

    /**
     * Only polls scheduled after the call use the new value; a run already queued keeps its old
     * delay.
     */
    public static void setCloudUpdateInterval(int interval) {
        cloudUpdateInterval = interval;
    }

    public static long getCloudUpdateInterval() {
        logger.info("cloud periodic update interval is " + cloudUpdateInterval + " milliseconds");
        return cloudUpdateInterval;
    }

    /**
     * @param forceRefresh value sent to the receivers as {@link #EXTRA_FORCE_REFRESH}
     */
    final void sendUpdateBroadcast(boolean forceRefresh) {
        // Example: last send at 10 000 ms and a call at 11 500 give a gap of 1 500, which is not
        // above 2 000, so nothing is sent; a call at 12 001 sends and becomes the new last time.
        long currentTimeInMilli = System.currentTimeMillis();
        final long UPDATE_BROADCAST_MAX_FREQUENCY_MILLIS = 2000; // interval before one broadcast and another is minimum 2 seconds
        if (currentTimeInMilli - lastBroadcastTime > UPDATE_BROADCAST_MAX_FREQUENCY_MILLIS) {
            lastBroadcastTime = currentTimeInMilli;

            Intent i = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            // Cloud poll results pass true, while local and bulb-fetch results pass false.
            i.putExtra(EXTRA_FORCE_REFRESH, forceRefresh);
            MainApplication.getInstance().sendBroadcast(i);
        }
    }

    /**
     * Starts a new 2 s window from now, so broadcasts in the next 2 s are dropped.
     */
    public static void resetLastBroadcastTime() {
        lastBroadcastTime = System.currentTimeMillis();
    }

    protected void broadcastNoGatewayFound() {
        // Nothing is sent before the home screen has been visited, so during onboarding a missing
        // gateway is not announced.
        if (OnboardingBaseActivity.onboardingState.homeScreenVisited) {
            PeriodicUpdateService.logger.info("CloudPeriodicUpdateCallback: PeriodicUpdateService: NO_GATEWAY_ACTION: No gateway is attached to account. move to onboarding.");
            Intent intent = new Intent("com.lanvitix.lightify.NO_GATEWAY_FOUND");
            MainApplication.getInstance().sendBroadcast(intent);
        }
    }

    /**
     * @param paused if true, two {@link PeriodicUpdateService} loops will be halted.
     */
    public static void setPaused(boolean paused) {
        // Example: setPaused(true) gives 2; the next two cloud runs skip and count it down to 1
        // and then 0, and the third polls; local runs skip while it is above 0, and a local
        // callback or setPaused(false) sets it to 0 at once.
        pauseCounter = paused ? 2 : 0; // both local and cloud is paused
    }

    static void decrementPauseCounter() {
        // The guard keeps the counter from going below 0.
        if (pauseCounter > 0)
            --pauseCounter;
    }

    static boolean isPaused() {
        return pauseCounter > 0;
    }
}
