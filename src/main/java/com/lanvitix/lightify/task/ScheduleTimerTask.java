/*
 * Adds a schedule's start and stop entries to its gateway and confirms the addition through
 * periodic device refreshes. runInBackground sends the start and stop commands until the stop
 * command is acknowledged. It then starts verification through the handler and waits through up to
 * four 15000 ms rounds. Each periodic update calls onPeriodicUpdate, which checks whether the
 * refreshed schedules include a duplicate of this one, sets verified and wakes the waiter. If no
 * round matches, the receiver is stopped through the handler. On each mismatch the schedule's slot
 * ids are recorded for its gateway.
 */
package com.lanvitix.lightify.task;

import android.content.Context;
import android.util.Pair;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;

public abstract class ScheduleTimerTask extends ScheduleTimerBaseTasks
{
    private Logger scheduleLogger = new Logger(ScheduleTimerTask.class);
    /**
     * Set true only by a successful response; they tell later passes which commands to skip.
     */
    private boolean commandOnSent = false;
    private boolean commandOffSent = false;
    private boolean verified = false;
    private Schedule schedule;

    public ScheduleTimerTask(Context context, Schedule schedule)
    {
        super(context);
        this.schedule = schedule;
        setDialog(DialogFactory.createProgressDialog(context, R.string.string_please_wait, false));
    }

    protected Boolean runInBackground(Object... params)
    {
        // Same retry shape as the enable/disable task: at most four passes, stopping once the stop
        // command is acknowledged even if the start command never was.
        int retries = 0;
        do
        {
            if (!commandOnSent)
            {
                issueCommand(true);
                // Each unacknowledged command waits 6000 ms in issueCommand and then 4000 ms more
                // here.
                awaitTimeout(4000);
            }

            if (!commandOffSent)
            {
                issueCommand(false);
                awaitTimeout(4000);
            }
            retries++;
        } while (retries <= 3 && !commandOffSent);

        handler.post(new Runnable() {
            @Override
            public void run() {
                scheduleLogger.logInfo("ScheduleTimer: registerPeriodicReceiver");
                startVerification();
            }
        });

        // At most four waits of 15000 ms. Each periodic update ends one round, and verified ends
        // the loop early. The receiver is unregistered in onPeriodicUpdate after a match, or
        // through the handler once the rounds run out without one.
        retries = 0;
        do
        {
            verify();
            retries++;
        } while (!verified && retries <= 3);

        if (!verified)
        {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Read again on the handler's thread, because a periodic update handled there
                    // before this runs may already have verified the schedule and stopped the
                    // receiver.
                    if (!verified)
                    {
                        stopVerification();
                    }
                }
            });
        }

        return verified;
    }

    protected Boolean doInBackground(Object... params)
    {
        return runInBackground(params);
    }

    private void verify()
    {
        scheduleLogger.logInfo("ScheduleTimer: verify");
        awaitTimeout(15000);
    }

    /**
     * The success and error callbacks both call notifyWaiters, so either one ends the 6000 ms wait
     * early; only a success sets a sent flag.
     */
    private void issueCommand(final boolean on)
    {
        ObjectFactory.getInstance()
                .getDeviceMgmtInstance()
                .updateDevice(schedule.getStatus(),
                        on ? schedule.buildStartAddMap() : schedule.buildStopAddMap(),
                        new UpdateDeviceSuccessCallback()
                        {
                            @Override
                            public void onResponse(ReturnCodeResponse response)
                            {
                                if (on)
                                {
                                    scheduleLogger.logInfo("ScheduleTimer: issueCommand1");
                                    commandOnSent = true;
                                }
                                else
                                {
                                    scheduleLogger.logInfo("ScheduleTimer: issueCommand2");
                                    commandOffSent = true;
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
        awaitTimeout(6000);
    }

    @Override
    void  onPeriodicUpdate()
    {
        scheduleLogger.logInfo("ScheduleTimer: onPeriodicUpdateReceived");
        scheduleLogger.logInfo("EditSchedule: new schedule start index = " + schedule.getStartSchedule()
                .getIndex());
        // A match in the refreshed data counts as proof that the schedule was stored; the receiver
        // is stopped before verified is set.
        if (schedule.isDuplicate(Devices.getInstance()
                .getSchedules()))
        {
            stopVerification();
            verified = true;
        }
        else
        {
           onVerificationFailed();
        }
        // Ends the current verify round whether or not the schedule matched.
        notifyWaiters();
    }

    protected void onVerificationFailed()
    {
        scheduleLogger.logInfo("ScheduleTimer: onVerificationAttemptFailed");
        verified = false;
        try {
            Pair<String, String> indexes = new Pair<>(schedule.getStartSchedule().getSlotId(), schedule.getStopSchedule().getSlotId());
            // Looks up the list for the schedule's status in the gateway map. A missing entry or
            // any other exception is logged, and the attempt still counts as failed.
            Devices.getInstance().getPairsByGateway().get(schedule.getStatus()).add(indexes);
        } catch (Exception e) {
            scheduleLogger.logError(e);
        }
    }
}
