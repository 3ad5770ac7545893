/*
 * Sends a map of account fields to the session manager's updateAccount on the worker thread while
 * a progress dialog is shown, and returns whether the update was confirmed. The callback records
 * the outcome and calls notifyWaiters, and the flag is read after awaitTimeout(60000) returns.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.UpdateAccountCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

import java.util.HashMap;

public abstract class UpdateUserAccountOnCloudTask extends Task<Boolean> {
    private HashMap<String, String> userData;
    private boolean success = false;

    public UpdateUserAccountOnCloudTask(Context context, HashMap<String, String> userData) {
        super(context, "Updating account");
        this.userData = userData;
        setDialog(DialogFactory.createProgressDialog(
                context, R.string.sign_up_updating_acc, false));
    }

    @Override
    protected Boolean doInBackground(final Object[] objects) {
        return updateAccountInBackground(objects);
    }

    @Override
    public void onFailure(Exception e) {
        logger.error(e);
    }

    protected Boolean updateAccountInBackground(Object... params) {
        LightifyFactory.getSessionManager().updateAccount(userData,
                new UpdateAccountCallback() {
                    @Override
                    public void onSuccess() {
                        success = true;
                        notifyWaiters();
                    }

                    @Override
                    public void onError(WellevelError wellevelError) {
                        success = false;
                        reportError(wellevelError);
                        notifyWaiters();
                    }
                });
        awaitTimeout(60000);
        // success starts false, so a reply that has not arrived when the wait ends counts as
        // failure. Errors from the callback go to reportError; exceptions reach onFailure, which
        // only logs them.
        return success;
    }
}
