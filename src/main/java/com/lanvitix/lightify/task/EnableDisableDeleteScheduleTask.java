/*
 * Sends a schedule's enable, disable or remove action to the device service, then waits for
 * periodic refreshes to show the change. runInBackground sends the start-state command and then
 * the stop-state command, repeating until the stop command is acknowledged. It then registers the
 * periodic receiver through the handler and runs timed verification rounds. Each refresh calls
 * restoreSession, which compares the refreshed schedule with the action, sets succeeded and calls
 * notifyWaiters to end the current round. The receiver is unregistered through the handler before
 * the result goes back to the subclass's handleResult.
 */
package com.lanvitix.lightify.task;

import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.logger.Logger;

public abstract class EnableDisableDeleteScheduleTask extends EnableDisableDeleteScheduleBaseTask
{
    /**
     * Built with ScheduleTimerTask.class, the same argument ScheduleTimerTask gives its own
     * logger.
     */
    private Logger scheduleLogger = new Logger(ScheduleTimerTask.class);
    /**
     * Set from the response callbacks, and used in each pass to decide which commands still need
     * sending.
     */
    private boolean issuedOn = false;
    private boolean issuedOff = false;
    private boolean succeeded = false;
    private Schedule schedule;
    /**
     * Compared in restoreSession against "enable", "disable" and "remove", and passed to the
     * schedule to build the command maps.
     */
    private String action;

    public EnableDisableDeleteScheduleTask(Context context,
                                           String exceptionTrackingName,
                                           int progressDialogMessageResId,
                                           Schedule schedule,
                                           String action)
    {
        super(context, exceptionTrackingName, progressDialogMessageResId);
        this.schedule = schedule;
        this.action = action;
    }

    @Override
    protected Boolean runInBackground(Object... params)
    {
        // At most four passes: retries becomes 1 to 4 after each pass, and the loop repeats only
        // while it is at most 3 and the stop command is unacknowledged. The loop ends as soon as
        // the stop command is acknowledged, whether or not the start command was.
        int retries = 0;
        do
        {
            // With no connection the loop stops at once and leaves the sent flags as they are.
            if (!InternetConnectionChecker.isInternetAvailable())
            {
                showToastResource(R.string.error_network_not_connected);
                notifyWaiters();
                break;
            }

            if (!issuedOn)
            {
                issueCommand(true, action);
                // This comes on top of the 3000 ms wait inside issueCommand, so each
                // unacknowledged command can take up to 7000 ms in one pass.
                awaitTimeout(4000);
            }

            if (!issuedOff)
            {
                issueCommand(false, action);
                awaitTimeout(4000);
            }
            retries++;
        } while (retries <= 3 && !issuedOff);

        // Registration is posted to the handler instead of running on this background thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                scheduleLogger.logInfo("ScheduleTimer: registerPeriodicReceiver");
                startPeriodicUpdates();
            }
        });

        retries = 0;
        // Up to six verification rounds of 15000 ms each (retries 0 to 5), ending early once
        // restoreSession sets succeeded.
        do
        {
            if (!InternetConnectionChecker.isInternetAvailable())
            {
                showToastResource(R.string.error_network_not_connected);
                notifyWaiters();
                break;
            }

            verifySchedule();
            retries++;
        } while (!succeeded && retries <= 5);

        // Reached after both loops, including the no-connection exits, so the receiver is released
        // on every path. Posted to the same handler so it runs after the posted registration.
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopPeriodicUpdates();
            }
        });

        return succeeded;
    }

    protected Boolean doInBackground(Object... params)
    {
        return runInBackground(params);
    }

    /**
     * One round of waiting; a refresh that reaches restoreSession ends it early through
     * notifyWaiters.
     */
    private void verifySchedule()
    {
        scheduleLogger.logInfo("ScheduleTimer: verify");
        awaitTimeout(15000);
    }

    /**
     * true selects the start-state map and false the stop-state map. Only a response marks the
     * command as sent; an error is logged and only wakes the waiter.
     */
    private void issueCommand(final boolean enable, String scheduleAction)
    {
        ObjectFactory.getInstance()
                .getDeviceMgmtInstance()
                .updateDevice(schedule.getStatus(),
                        enable ? schedule.buildStartStateMap(scheduleAction)
                                : schedule.buildStopStateMap(scheduleAction),
                        new UpdateDeviceSuccessCallback()
                        {
                            @Override
                            public void onResponse(ReturnCodeResponse response)
                            {
                                if (enable)
                                {
                                    scheduleLogger.logInfo("ScheduleTimer: issueCommand1");
                                    issuedOn = true;
                                }
                                else
                                {
                                    scheduleLogger.logInfo("ScheduleTimer: issueCommand2");
                                    issuedOff = true;
                                }
                                scheduleLogger.logInfo("ScheduleTimer response: " + response.getRetMsg());
                                notifyWaiters();
                            }
                        },
                        new WellevelErrorCallback()
                        {
                            @Override
                            public void onResponse(WellevelError wellevelError)
                            {
                                scheduleLogger.logError(wellevelError);
                                notifyWaiters();
                            }
                        });
        awaitTimeout(3000);
    }

    @Override
    public void restoreSession()
    {
        scheduleLogger.logInfo("ScheduleTimer: onDevicesDataRefreshed");

        // Looked up by model in the refreshed device data; null means the schedule is no longer
        // present.
        Schedule updatedSchedule = Devices.getInstance()
                .findSchedule(schedule.getModel());

        // Example: for "disable", a schedule found still enabled calls onError and leaves
        // succeeded false, while one found disabled sets it true. Any other action string leaves
        // succeeded unchanged.
        switch(action){

            case "enable":
                if(updatedSchedule == null || !updatedSchedule.isEnabled()){
                    onError(null);
                    break;
                }
                scheduleLogger.logInfo("ScheduleTimer: onSuccess ENABLE_STR");
                succeeded = true;
                break;

            case "disable":
                if(updatedSchedule == null || updatedSchedule.isEnabled()){
                    onError(null);
                    break;
                }
                scheduleLogger.logInfo("ScheduleTimer: onSuccess DISABLE_STR");
                succeeded = true;
                break;

            case "remove":
                if(updatedSchedule != null){
                    onError(null);
                    break;
                }
                scheduleLogger.logInfo("ScheduleTimer: onSuccess REMOVE");
                succeeded = true;
                break;
        }

        // Runs on every refresh, matched or not, so each refresh ends the current 15000 ms
        // verification round.
        notifyWaiters();
    }

    @Override
    public void onError(WellevelError error)
    {
        // Only clears the flag. The verification loop goes on until its rounds run out or a later
        // refresh matches.
        succeeded = false;
    }

    @Override
    public abstract void handleResult(Boolean isSucceeded);
}
