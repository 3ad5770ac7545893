/*
 * Sends a timezone offset to the current gateway and reports whether the gateway confirmed within
 * 10000 ms. runInBackground gives the gateway a callback that sets succeeded and calls
 * notifyWaiters, then waits. Results from handleResult and onFailure both reach the subclass's
 * onResult.
 */
package com.lanvitix.lightify.task;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;

public abstract class SetTimezoneTask extends Task<Boolean>
{
    private boolean succeeded = false;
    private int timezoneOffset;

    public SetTimezoneTask(Context context, String trackingName, int timezoneOffset)
    {
        super(context, trackingName);
        this.timezoneOffset = timezoneOffset;
    }

    protected Boolean runInBackground(Object... params)
    {
        Gateway gateway = Devices.getInstance()
                .getGateway();
        // The offset is passed as given. Either callback ends the wait early through notifyWaiters
        // and leaves its outcome in the shared field.
        gateway.updateTimezoneSettings(timezoneOffset, new AbstractDevice.DeviceSettingUpdateCallback()
        {
            @Override
            public void onError(WellevelError error)
            {
                succeeded = false;
                notifyWaiters();
            }

            @Override
            public void onSuccess()
            {
                succeeded = true;
                notifyWaiters();
            }
        });
        // If neither callback comes before the wait ends, succeeded keeps its initial false value.
        awaitTimeout(10000);
        return succeeded;
    }

    protected Boolean doInBackground(Object... params)
    {
        return runInBackground(params);
    }

    @Override
    public void handleResult(Boolean result)
    {
        // The Boolean is unboxed into onResult's boolean parameter.
        onResult(result);
    }

    @Override
    public void onFailure(Exception exception)
    {
        onResult(false);
    }


    public abstract void onResult(boolean succeeded);
}
