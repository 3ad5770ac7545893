/*
 * Loads device types and then light bulbs from the primary command source, and reports whether
 * both loads succeeded within 20000 ms. The device-types callback starts the bulb fetch on success
 * and retries once after a first error. After a second error it handles the error and wakes the
 * waiter. The bulb callback's restoreSession and onError set fetchSucceeded and call
 * notifyWaiters. Results from both handleResult and onFailure reach the subclass's onResult.
 */
package com.lanvitix.lightify.task;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.FetchDeviceTypesCallback;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.utils.NetworkUtil;

public abstract class FetchCloudDataTask extends Task<Boolean>
{
    private boolean fetchSucceeded;
    /**
     * Counts device-type errors; it is not reset at the start of runInBackground.
     */
    private int failureCount = 0;

    public FetchCloudDataTask(Context context, String functionTrackingName)
    {
        super(context, functionTrackingName);
    }

    @Override
    protected Boolean doInBackground(Object... params)
    {
        return runInBackground(params);
    }

    protected Boolean runInBackground(Object... params)
    {
        fetchSucceeded = false;
        LightifyFactory.getPrimaryCommand().fetchDeviceTypes(createDeviceTypesCallback());
        // One wait covers the whole chain, because a device-types success does not call
        // notifyWaiters.
        awaitTimeout(20000);
        return fetchSucceeded;
    }

    @Override
    public void handleResult(Boolean result)
    {
        // A null result is passed on as false.
        if (result == null)
        {
            result = false;
        }
        onResult(result);
    }

    @Override
    public void onFailure(Exception error) {
        onResult(false);
    }

    private FetchDeviceTypesCallback createDeviceTypesCallback()
    {
        return new FetchDeviceTypesCallback()
        {
            @Override
            public void onSuccess()
            {
                logger.logInfo("HomeScreenActivity: Fetch Device Types success");
                LightifyFactory.getPrimaryCommand().fetchLightBulbs(createLightBulbsCallback());
            }

            @Override
            public void onError(WellevelError error)
            {
                logger.logDebug("HomeScreenActivity: Fetch Device Types Error: " + error.getErrorMessage());
                // Example: the first error makes it 1, which is below 2, so fetchDeviceTypes is
                // requested again. A second error makes it 2 and ends the wait with failure.
                failureCount++;
                if (failureCount >= 2)
                {
                    NetworkUtil.handleWellevelError(error);
                    fetchSucceeded = false;
                    notifyWaiters();
                }
                else
                {
                    LightifyFactory.getPrimaryCommand().fetchDeviceTypes(createDeviceTypesCallback());
                }
            }
        };
    }

    private FetchLightBulbsCallback createLightBulbsCallback()
    {
        return new FetchLightBulbsCallback()
        {
            @Override
            public void onError(WellevelError error)
            {
                fetchSucceeded = false;
                logger.logDebug("HomeScreenActivity: Fetch Light Bulbs Error: " + error.getErrorCode()
                        + ": " + error.getErrorMessage());
                // Unlike a device-types error, a bulb fetch error is not retried.
                NetworkUtil.handleWellevelError(error);
                notifyWaiters();
            }

            @Override
            public void restoreSession()
            {
                logger.logInfo("HomeScreenActivity: Fetch Devices success");
                fetchSucceeded = true;
                notifyWaiters();
            }
        };
    }

    public abstract void onResult(Boolean result);

}
