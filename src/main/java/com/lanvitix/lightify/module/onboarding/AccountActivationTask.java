/*
 * Runs activation on a background thread by turning the callback-based activateUser call into a
 * blocking one. doInBackground starts the call and then waits up to 60000 ms, one minute, for
 * either callback to wake it. The flag those callbacks set becomes the result, and it stays false
 * if the wait ends first.
 */
package com.lanvitix.lightify.module.onboarding;

import android.app.Dialog;
import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.ActivateUserCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

/**
 * Task to activate code on wellevel.
 */
public abstract class AccountActivationTask extends Task<Boolean> {
    private boolean activated = false;
    private String activationCode;

    public AccountActivationTask(Context context, String activationCode) {
        super(context, "Activating code");
        Dialog dialog = DialogFactory.createProgressDialog(context, R.string.ob_activating_code, false);
        setDialog(dialog);
        this.activationCode = activationCode;
    }

    @Override
    public void onFailure(Exception e) {
        logger.logError(e);
    }

    protected Boolean activate(Object... params) {
        LightifyFactory.getSessionManager().activateUser(activationCode, new ActivateUserCallback() {
            @Override
            public void onSuccess() {
                activated = true;
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError error) {
                activated = false;
                // The error is reported before the waiter is woken, so the report happens before
                // the task returns false.
                reportError(error);
                notifyWaiters();
            }
        });
        awaitTimeout(60000);
        return activated;
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        return activate(params);
    }
}
