/*
 * Resets the system for one gateway. It cancels all wake-up light alarms, asks a gateway that was
 * reachable at construction to factory-reset, and then deletes the gateway through the primary
 * command source. The reset's outcome only affects wasOnline, while resetSucceeded reflects the
 * deletion alone. One 10000 ms wait covers both steps, because only the deletion callbacks call
 * notifyWaiters. onResult receives the result together with wasOnline.
 */
package com.lanvitix.lightify.task;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.RemoveGatewayCallback;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;

public abstract class SystemResetTask extends Task<Boolean>
{
    boolean wasOnline ;
    Gateway gateway ;
    boolean resetSucceeded ;

    public SystemResetTask(Context context, String trackingName, Gateway gateway)
    {
        super(context, trackingName);
        this.gateway = gateway;
        // Read once at construction, so a change in reachability before the task runs goes unseen.
        wasOnline = gateway.isReachable();
    }

    protected Boolean runInBackground(Object... params)
    {
        resetSucceeded = false;

        //cancel all wakeup light notifications
        AlarmNotificationManager alarmNotificationManager = new AlarmNotificationManager(context);
        alarmNotificationManager.cancelAllAlarms();

        //still online
        if (wasOnline)
        {
            logger.logVerbose("gateway was online before system reset." );
            gateway.performFactoryReset(new AbstractDevice.DeviceSettingUpdateCallback()
            {
                @Override
                public void onError(WellevelError error)
                {
                    // A failed factory reset is reported to onResult as the gateway not having
                    // been online, and the deletion still goes ahead.
                    wasOnline = false;
                    removeGateway();
                }

                @Override
                public void onSuccess()
                {
                    removeGateway();
                }
            });
        }
        else
        {
            // An unreachable gateway skips the factory reset and is only deleted.
            removeGateway();
        }
        awaitTimeout(10000);
        return resetSucceeded;
    }


    protected Boolean doInBackground(Object... params)
    {
        return runInBackground(params);
    }

    private void removeGateway()
    {
        LightifyFactory.getPrimaryCommand().deleteGateway(gateway.getStatus(), new RemoveGatewayCallback()
        {

            @Override
            public void onSuccess()
            {
                resetSucceeded = true;
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError error)
            {
                resetSucceeded = false;
                notifyWaiters();
            }
        });
    }

    public void handleResult(Boolean result)
    {
        onResult(result, wasOnline);
    }

    @Override
    public void onFailure(Exception exception)
    {
        // Example: an exception during the run gives onResult(false, wasOnline), with wasOnline as
        // last set.
        handleResult(false);
    }


    public abstract void onResult(boolean succeeded, boolean wasOnline);
}
