/*
 * Turns the asynchronous add call into a blocking loop on a background thread. Each addGateway
 * waits up to 10000 ms. A success stores the device id and then requests refresh-now, and the wait
 * ends when that request answers or when the add fails. attemptAdd repeats the add while it has
 * not succeeded, and the final added flag is the task's result; a success also marks the shared
 * onboarding state.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Dialog;
import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.AddGatewayCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

import java.util.Locale;

/**
 * Adds the gateway with the scanned code to the user's account, retrying
 * a few times, and enables refresh-now for it once it was added.
 */
abstract class AddGatewayTask extends Task<Boolean> {

    private String qrCode;
    private boolean added = false;
    private int deviceId = -1;

    AddGatewayTask(Context context, String qrCode) {
        super(context, "Adding gateway to account");
        this.qrCode = qrCode;
        Dialog dialog = DialogFactory.createProgressDialog(context, R.string.ob_select_home_wifi_adding_gw, false);
        setDialog(dialog);
    }


    @Override
    public void onFailure(Exception e) {
        logger.logError(e);
    }

    protected Boolean attemptAdd(Object... params) {
        try {
            addGateway();
            if (added) {
                return added;
            }
            int count = 1;
            // The check sees count from 1 through 7, so after the first try there are at most
            // seven more, each after a pause of up to 1000 ms. That makes eight adds in all, about
            // 87 s if every wait runs out.
            while (!added && count++ <= 7) {
                awaitTimeout(1000);
                // A success whose callback arrived late, during the pause, ends the loop without
                // another add.
                if (added) {
                    break;
                }
                addGateway();
            }
        } catch (Exception e) {
            // An exception stops the retries, and the result is whatever added was at that point.
            reportError(e);
        }
        return added;
    }

    private void addGateway() {
        logger.logWarning("adding gateway to account: " + qrCode);
        LightifyFactory.getPrimaryCommand()
            .addGateway(qrCode.toUpperCase(Locale.ENGLISH).trim(), "LANVITIX-Gateway-v.2", new AddGatewayCallback() {
                @Override
                public void onSuccess(int deviceId) {
                    AddGatewayTask.this.deviceId = deviceId;
                    AddGatewayTask.this.logger.logInfo("Add Gateway successful.. deviceId:" + deviceId);
                    added = true;
                    // No notifyWaiters here; the waiting addGateway is woken only when refresh-now
                    // answers, with success or error, or when the 10000 ms run out.
                    refreshGateway(deviceId);
                }

                @Override
                public void onError(WellevelError error) {
                    AddGatewayTask.this.logger.reportError(error, true);
                    added = false;
                    if (error.getErrorCode() == 9001) {
                        AddGatewayTask.this.logger.logInfo("Add Gateway failed session expired" + error.getMessage());
                    }
                    notifyWaiters();
                }
            });
        awaitTimeout(10000);
        if (added) {
            // Records the success in the static onboarding state of OnboardingBaseActivity.
            OnboardingBaseActivity.onboardingState.gatewayAdded = true;
        }
    }

    private void refreshGateway(int deviceId) {
        LightifyFactory.getPrimaryCommand().enableRefreshNow(deviceId,
            new UpdateDeviceSuccessCallback() {
                @Override
                public void onResponse(ReturnCodeResponse returnCodeResponse) {
                    logger.logWarning("refresh-now enabled for gateway");
                    notifyWaiters();
                }
            },
            new WellevelErrorCallback() {
                @Override
                public void onResponse(WellevelError error) {
                    logger.logError(error);
                    notifyWaiters();
                }
            });
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        return attemptAdd(params);
    }

    /**
     * -1 until an add succeeds.
     */
    public int getDeviceId() {
        return deviceId;
    }

}
