/*
 * Refreshes device types and then light bulbs from the primary command, one after the other on the
 * worker thread. Each fetch blocks in awaitTimeout for up to 60 seconds until its callback calls
 * notifyWaiters, so the whole task can take about two minutes. Subclasses learn of the bulb fetch
 * through onDevicesFetched and may override onFetchResult.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.FetchDeviceTypesCallback;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.task.Task;

public abstract class FetchDevicesTask extends Task {

    @Override
    protected Object doInBackground(Object[] params) {
      return fetchAll(params);
    }

    public FetchDevicesTask(Context context) {
        super(context, "Starting device search");
    }

    /**
     * Always returns null, so onSuccess passes null to onFetchResult whatever the fetches did.
     */
    protected Boolean fetchAll(Object... params) {
        fetchDeviceTypes();
        fetchLightBulbs();
        return null;
    }

    private void fetchDeviceTypes() {
        LightifyFactory.getPrimaryCommand().fetchDeviceTypes(new FetchDeviceTypesCallback() {
            @Override
            public void onError(WellevelError error) {
                notifyWaiters();
            }

            @Override
            public void onSuccess() {
                notifyWaiters();
            }
        });
        awaitTimeout(60 * 1000);
    }

    /**
     * onDevicesFetched is called for both an error and restoreSession, before the waiting worker
     * is released.
     */
    private void fetchLightBulbs() {
        LightifyFactory.getPrimaryCommand().fetchLightBulbs(new FetchLightBulbsCallback() {
            @Override
            public void onError(WellevelError arg0) {
                onDevicesFetched();
                notifyWaiters();
            }

            @Override
            public void restoreSession() {
                onDevicesFetched();
                notifyWaiters();
            }
        });
        awaitTimeout(60 * 1000);
    }


    @Override
    public void onFailure(Exception error) {
    }

    public void onFetchResult(Boolean result){

    }

    @Override
    public void onSuccess(Object result) {
        onFetchResult((Boolean)result);
    }

    abstract void onDevicesFetched();
}
