/*
 * Sends a dynamic curve's two update commands, then waits for a periodic update to show the curve
 * in the schedules, all started from the constructor. Each command goes through the device manager
 * to curveTimer.getStatus(), and its response sets onIssued or offIssued and wakes waiters.
 * issueCommands resends whichever command is unconfirmed, then registers for periodic updates;
 * restoreSession sets verified once the curve appears in Devices' schedules. The caller gets
 * onSuccess if verified, otherwise onError(null).
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.model.callbacks.EditScheduleCallback;
import com.lanvitix.lightify.module.logger.Logger;

public class AddEditDynamicCurveHandler extends CommandResponseHandler {

    public static final int RETRY_COUNT = 5;

    private Logger LOG = new Logger(AddEditDynamicCurveHandler.class);

    private DynamicCurveTimer curveTimer;

    private boolean onIssued = false;

    private boolean offIssued = false;

    private boolean verified = false;

    public AddEditDynamicCurveHandler(EditScheduleCallback callback, final DynamicCurveTimer curveTimer) {
        super(callback, false, true, RETRY_COUNT, 1000);
        this.curveTimer = curveTimer;

        // Starts the whole send-and-verify sequence at once; callers need no further call to begin
        // it.
        issueCommands();
    }

    private void issueCommands() {
        // after send, we need to verify the setting in data map
        LOG.logInfo("ScheduleTimer: issueCommand");
        int count = 0;
        int countOff = 0;
        // Sends whichever command is still unconfirmed, for at most four passes, stopping once the
        // off command is confirmed; the loop condition doesn't check onIssued.
        do {
            if (!onIssued) {
                onComplete(true);
                waitMillis(4000);
            }
            if (!offIssued) {
                onComplete(false);
                waitMillis(4000);
            }
            countOff++;

        } while (countOff <= 3 && !offIssued);
        registerPeriodicUpdateReceiver();

        // Allows at most four verification rounds for restoreSession to set verified.
        do {

            verifyCommand();
            count++;

        } while (!verified && count <= 3);

        if (verified) {
            ((EditScheduleCallback) callback).onSuccess();
        } else {
            unregisterPeriodicUpdateReceiver();
            callback.onError(null);
        }
    }

    private void verifyCommand() {
        LOG.logInfo("ScheduleTimer: verify");
        waitMillis(15000);
    }

    @Override
    protected void restoreSession() {
        LOG.logInfo("ScheduleTimer: onPeriodicUpdateReceived");
        LOG.logInfo("EditSchedule: new schedule start index = " + curveTimer.getStartSchedule().getIndex());
        if (curveTimer.isPresentIn(Devices.getInstance().getSchedules())) {
            unregisterPeriodicUpdateReceiver();
            verified = true;
        } else {
            handleNoGateway();
        }

        notifyWaiters();
    }

    @Override
    public void onComplete(final boolean on) {
        // Sends the first command's params for true and the second's for false, then waits 6000
        // ms. The error callback only logs and wakes waiters, leaving the issued flag false, so
        // the loop resends.
        ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice(curveTimer.getStatus(), on ? curveTimer.getFirstCommandParams() : curveTimer.getSecondCommandParams(), new UpdateDeviceSuccessCallback() {

            @Override
            public void onResponse(final ReturnCodeResponse response) {
                if (on) {
                    LOG.logInfo("ScheduleTimer: issueCommand1");
                    onIssued = true;
                } else {
                    LOG.logInfo("ScheduleTimer: issueCommand2");
                    offIssued = true;
                }
                LOG.logInfo("ScheduleTimer response: " + response.getRetMsg());
                notifyWaiters();
            }

        }, new WellevelErrorCallback() {

            @Override
            public void onResponse(final WellevelError wellevelError) {
                LOG.logError(wellevelError);
                notifyWaiters();
            }
        });

        waitMillis(6000);
    }

    /**
     * Counts a failed verification and keeps verified false, so issueCommands keeps waiting.
     */
    protected void handleNoGateway() {
        attemptCount++;
        LOG.logInfo("CommandResponseHandler: command verification failed. Attempt: " + attemptCount);
        verified = false;
    }

}
