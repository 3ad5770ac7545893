/*
 * Creates a cloud account on the worker thread and reports the outcome to the caller's
 * onSignUpSuccess or onSignUpError. signUpInBackground starts createAccount, whose callback
 * records success or an error code and calls notifyWaiters. After awaitTimeout returns, the
 * recorded flag becomes the result. A true result stores the screen name, email and password
 * through LightifyUtility before onSignUpSuccess runs.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.CreateAccountCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.LightifyUtility;

public abstract class SignUpTask extends Task {
    private String email;
    private String password;
    private String screenName;
    private boolean success = false;
    /**
     * Set only by the account callback's onError; it stays 0 if onFailure runs before that
     * callback has fired.
     */
    private int errorCode;

    public SignUpTask(Context context, String email,
                      String password, String screenName) {
        super(context, "Sign Up Updating Account");
        setDialog(DialogFactory.createProgressDialog(
                context, R.string.sign_up_in_progress, false));
        this.email = email;
        this.password = password;
        this.screenName = screenName;
    }

    @Override
    protected Object doInBackground(final Object[] objects) {
        return signUpInBackground(objects);
    }

    @Override
    public void onSuccess(Object result) {
        handleResult((Boolean) result);
    }

    public void handleResult(Boolean success) {
        // A false result, including a timeout with no callback, does nothing here; within this
        // class, onSignUpError is reached only from onFailure.
        if (success) {
            LightifyUtility.setScreenName(screenName);
            LightifyUtility.setEmail(email);
            LightifyUtility.setPassword(password);
            onSignUpSuccess();
        }
    }

    @Override
    public void onFailure(Exception e) {
        logger.error(e, true);
        onSignUpError(errorCode);
    }

    protected Boolean signUpInBackground(Object... params) {
        LightifyFactory.getSessionManager().createAccount(email, password, screenName, new CreateAccountCallback() {
            @Override
            public void onSuccess() {
                success = true;
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError wellevelError) {
                success = false;
                errorCode = wellevelError.getErrorCode();
                reportError(wellevelError);
                notifyWaiters();
            }
        });
        awaitTimeout(60000);
        // success starts false, so if neither callback has run by the time awaitTimeout returns,
        // the sign-up counts as failed.
        return success;
    }

    public abstract void onSignUpSuccess();

    public abstract void onSignUpError(int errorCode);
}
