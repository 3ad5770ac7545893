/*
 * Base for schedule tasks that confirm a change by watching periodic device refreshes. It shows a
 * progress dialog built from the given message resource. startPeriodicUpdates registers a
 * PeriodicUpdateReceiver for the periodic-update-completed broadcast, and each update it receives
 * calls restoreSession, which subclasses implement to check the refreshed data.
 * stopPeriodicUpdates unregisters the receiver. Subclasses override runInBackground, since the
 * base version returns null.
 */
package com.lanvitix.lightify.task;

import android.content.Context;
import android.content.IntentFilter;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.interfaces.PeriodicUpdateReceivedListener;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateReceiver;

public abstract class EnableDisableDeleteScheduleBaseTask extends Task<Boolean> implements PeriodicUpdateReceivedListener,
                                                                                  FetchLightBulbsCallback
{
    private PeriodicUpdateReceiver receiver;

    public EnableDisableDeleteScheduleBaseTask(Context context, String exceptionTrackingName, int progressDialogMessageResId)
    {
        super(context, exceptionTrackingName);
        setDialog(DialogFactory.createProgressDialog(context, progressDialogMessageResId, false));
    }

    protected Boolean runInBackground(Object... params)
    {
        return null;
    }

    protected Boolean doInBackground(Object... params)
    {
        return runInBackground(params);
    }

    @Override
    public void onFailure(Exception exception)
    {
        logger.logError(exception);
    }

    /**
     * The receiver is created once and reused. stopPeriodicUpdates clears it, so the next start
     * creates a new one.
     */
    protected void startPeriodicUpdates()
    {
        logger.logInfo("ScheduleTimer: issueNextPoll");

        IntentFilter intentFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
        if(receiver == null)
        {
            receiver = new PeriodicUpdateReceiver(this);
        }
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Exceptions from unregistering are logged, not thrown, and the field is cleared only after a
     * successful unregister.
     */
    protected void stopPeriodicUpdates()
    {
        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    /**
     * Routes each periodic refresh to the subclass's verification.
     */
    @Override
    public void onPeriodicUpdateReceived()
    {
        restoreSession();
    }

    @Override
    public abstract void restoreSession();

    @Override
    public abstract void onError(WellevelError error);
}
