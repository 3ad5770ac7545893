/*
 * Timer task that, on each run, asks the shared LocalCloudSwitchManager's device command to fetch
 * light bulbs, passing along the callback given at construction, then logs a verbose line. How
 * often it runs depends on the Timer it is scheduled on.
 */
package com.lanvitix.lightify.model.timertask;

import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.TimerTask;

public class GatewayLocalReportingTimerTask extends TimerTask {

    private FetchLightBulbsCallback callback;
    private Logger logger = new Logger(GatewayLocalReportingTimerTask.class);

    public GatewayLocalReportingTimerTask(FetchLightBulbsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LocalCloudSwitchManager.getInstance().getDeviceCommand().fetchLightBulbs(callback);
        logger.logVerbose("Fetching Light Status..........................................");
    }
}
