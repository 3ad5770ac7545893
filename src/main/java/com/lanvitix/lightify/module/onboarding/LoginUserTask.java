/*
 * Signs in with the stored email and password on a background task while a progress dialog is
 * shown. login blocks for up to 60 seconds waiting for the session manager's callback and returns
 * whether it reported success; errors go to reportError, and onFailure logs them.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.UserLoginCallback;
import com.lanvitix.lightify.model.impl.UserDetails;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.LightifyUtility;

public abstract class LoginUserTask extends Task<Boolean> {

    /**
     * Written by the login callback and read after the wait; it stays false until onSuccess
     * arrives.
     */
    private boolean succeeded = false;

    @Override
    protected Boolean doInBackground(Object[] params) {
        return login(params);
    }

    public LoginUserTask(Context context) {
        super(context, "Logging In");
        setDialog(DialogFactory.createProgressDialog(context, R.string.signin_in_progress, false));
    }

    @Override
    public void onFailure(Exception error) {
        logger.logError(error);
    }

    protected Boolean login(Object... params) {
        UserDetails user = new UserDetails(LightifyUtility.getEmail(), LightifyUtility.getPassword(), 2058);
        LightifyFactory.getSessionManager().login(user, new UserLoginCallback() {
            @Override
            public void onSuccess() {
                succeeded = true;
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError error) {
                succeeded = false;
                reportError(error);
                notifyWaiters();
            }
        });
        // If no callback arrives within 60000 ms, false is returned because succeeded starts
        // false.
        awaitTimeout(60 * 1000);
        return succeeded;
    }
}
