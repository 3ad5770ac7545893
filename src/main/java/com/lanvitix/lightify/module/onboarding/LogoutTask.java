/*
 * Signs out on a background task and clears local user data whatever the server answers. Before
 * the request, the selected gateway name is cleared and periodic updates stop; either callback
 * then wipes stored data and releases the worker, which waits at most 5 seconds. onFailure reports
 * through onSuccess(false), so subclasses handle one result path.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.UserLogoutCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.periodicupdate.CloudAttributeStore;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.LightifyUtility;

public abstract class LogoutTask extends Task<Boolean> {

    private boolean succeeded = false;

    @Override
    protected Boolean doInBackground(Object[] params) {
        return logout(params);
    }

    public LogoutTask(Context context) {
        super(context, "Logging Out");
        setDialog(DialogFactory.createProgressDialog(context, R.string.reset_logging_out, false));
    }

    /**
     * Same as the other constructor, but with a task message given by the caller.
     */
    public LogoutTask(Context context, String message) {
        super(context, message);
        setDialog(DialogFactory.createProgressDialog(context, R.string.reset_logging_out, false));
    }

    @Override
    public void onFailure(Exception error) {
        onSuccess(false);
    }

    protected Boolean logout(Object... params) {
        NSDManager.getInstance().clearServiceName();
        PeriodicUpdateService.stopPeriodicUpdate();
        LightifyFactory.getSessionManager().logout(new UserLogoutCallback() {
            @Override
            public void onError(WellevelError error) {
                succeeded = false;
                clearUserData();
                notifyWaiters();
            }

            @Override
            public void onSuccess() {
                succeeded = true;
                clearUserData();
                notifyWaiters();
            }
        });
        // If neither callback arrives within 5000 ms, false is returned; clearUserData runs only
        // when a callback arrives, which may be after the result has gone out.
        awaitTimeout(5 * 1000);
        return succeeded;
    }

    /**
     * Blanks the stored password, resets discovery and device models, stops updates again and
     * drops the cached cloud attributes.
     */
    private void clearUserData() {
        LightifyUtility.setPassword("");
        NSDManager.reset();
        PeriodicUpdateService.stopPeriodicUpdate();
        Devices.resetAll();
        new CloudAttributeStore(MainApplication.getContext()).clearAttributes();
    }
}
