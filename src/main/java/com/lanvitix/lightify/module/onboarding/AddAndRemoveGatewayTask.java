/*
 * Adds the scanned gateway to the account and then removes it again, using the device id that came
 * back. Each cloud call is asynchronous, so the task blocks for up to 5000 ms after each one,
 * until a callback calls notifyWaiters, and then reads the flags the callbacks set. The removal
 * result is the task's result. onFinished receives it together with whether the add worked,
 * whether removal finished and the last error, both after success and after an exception.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Dialog;
import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.AddGatewayCallback;
import com.lanvitix.lightify.model.callbacks.RemoveGatewayCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

import java.util.Locale;

abstract class AddAndRemoveGatewayTask extends Task {

    private String qrCode;
    private boolean removeDone = false;
    private boolean added = false;
    private WellevelError lastError;
    /**
     * -1 means no gateway was added; the add callbacks set it to the returned id or back to -1.
     */
    private int deviceId = -1;
    private boolean sessionExpired;
    private boolean removed;


    AddAndRemoveGatewayTask(Context context, String qrCode) {
        super(context, "Scan QR code adding device");
        this.qrCode = qrCode;
        this.context = context;
        Dialog dialog = DialogFactory.createProgressDialog(this.context, R.string.ob_qr_code_scan_adding_dev, false);
        setDialog(dialog);

    }

    @Override
    public void onSuccess(Object result) {
        notifyResult((Boolean) result);
    }

    public void notifyResult(Boolean removed) {
        onFinished(removed, added, removeDone, lastError);
    }

    @Override
    public void onFailure(Exception e) {
        logger.logError(e);
        // An exception still reaches onFinished, with false for removal, so the subclass hears of
        // every outcome.
        notifyResult(false);
    }

    protected Boolean run(Object... params) {
        removed = false;
        int removeCount = 0;
        sessionExpired = false;
        added = false;
        addGateway();
        // A second add runs only when the first failed with the 9001 error; any other failure goes
        // straight on.
        if (!added && sessionExpired) {
            sessionExpired = false;
            addGateway();
        }
        // Removal is skipped when no id came back. Otherwise it repeats until a call succeeds or
        // ten calls have been made; e.g. ten failures leave removed false and lastError set to the
        // tenth error.
        if (deviceId != -1) {
            removeDone = false;
            do {
                removeGateway(deviceId);
                removeCount++;
            } while (!removeDone && removeCount < 10);
        }
        return removed;
    }

    private void addGateway() {
        LightifyFactory.getPrimaryCommand()
            .addGateway(qrCode.toUpperCase(Locale.ENGLISH).trim(), "LANVITIX-Gateway-v.2", new AddGatewayCallback() {

                @Override
                public void onSuccess(int deviceId) {
                    logger.logInfo("Add Gateway successful.. deviceId=" + deviceId);
                    AddAndRemoveGatewayTask.this.deviceId = deviceId;
                    sessionExpired = false;
                    added = true;
                    notifyWaiters();

                }

                @Override
                public void onError(WellevelError error) {
                    // This deviceId is the task's field, so a failed add also clears an id left by
                    // an earlier call.
                    deviceId = -1;
                    added = false;
                    lastError = error;
                    // 9001 sets the flag that run uses for its single retry.
                    if (error.getErrorCode() == 9001) {
                        logger.logInfo("Add Gateway failed session not expired" + error.getMessage());
                        sessionExpired = true;
                    } else {
                        logger.logInfo("Add Gateway failed" + error.getMessage());
                        removed = false;
                        sessionExpired = false;
                    }
                    notifyWaiters();
                }

            });
        awaitTimeout(5000);
    }

    private void removeGateway(int deviceId) {
        LightifyFactory.getPrimaryCommand().removeGateway(deviceId, new RemoveGatewayCallback() {
            @Override
            public void onSuccess() {
                removeDone = true;
                removed = true;
                logger.logInfo("Remove Gateway success");
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError error) {
                removeDone = false;
                removed = false;
                lastError = error;
                logger.logInfo("Remove Gateway Failed::" + error.getMessage());
                notifyWaiters();
            }
        });
        awaitTimeout(5000);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return run(params);
    }

    abstract void onFinished(boolean removed, boolean added, boolean removeDone, WellevelError lastError);

}
