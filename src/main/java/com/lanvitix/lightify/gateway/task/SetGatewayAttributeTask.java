/*
 * Runs one gateway attribute update off the UI thread and blocks until the server answers or a
 * wait limit passes. executeUpdate marks devices as changing and then calls applyAttribute, where
 * each subclass starts an asynchronous request that uses the shared callbacks. It waits, then
 * clears the changing mark. Each callback wakes the waiting thread before it handles the result.
 */
package com.lanvitix.lightify.gateway.task;

import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.task.Task;

/**
 * <b>Name</b>: SetGatewayAttributeTask
 * <p/>
 * <b>Purpose</b>: SetGatewayAttributeTask implements methods to update given gateway attribute
 * <p/>
 */
public abstract class SetGatewayAttributeTask extends Task {

    protected Gateway gateway;

    /**
     * notifyWaiters comes first so the background wait ends before success handling runs.
     */
    protected UpdateDeviceSuccessCallback updateSuccessCallback = new UpdateDeviceSuccessCallback() {
        @Override
        public void onResponse(ReturnCodeResponse updateCodeResponse) {
            SetGatewayAttributeTask.this.notifyWaiters();
            onUpdateSucceeded(updateCodeResponse);
        }
    };

    /**
     * On failure the waiter is released and reportError is called; onFailure is not called here.
     */
    protected WellevelErrorCallback updateErrorCallback = new WellevelErrorCallback() {
        @Override
        public void onResponse(WellevelError wellevelError) {
            SetGatewayAttributeTask.this.notifyWaiters();
            reportError(wellevelError);
        }
    };

    public SetGatewayAttributeTask(Context context, Gateway gateway, String trackingName) {
        super(context, trackingName);
        this.gateway = gateway;
    }

    /**
     * Task main flow
     */
    protected ReturnCodeResponse executeUpdate(Object... params) {

        // The key is the base class name, so every subclass sets and clears the same changing
        // flag.
        AbstractDevice.setChangingState(SetGatewayAttributeTask.class.getName(), true);

        applyAttribute();

        // applyAttribute only starts the request, so this wait holds the task open until a
        // callback calls notifyWaiters or 4000 expires.
        awaitTimeout(4000);

        AbstractDevice.setChangingState(SetGatewayAttributeTask.class.getName(), false);

        // Returning null means onSuccess skips onUpdateSucceeded, so success handling comes only
        // from updateSuccessCallback.
        return null;
    }

    /**
     * Called when the attribute update succeeded.
     *
     * @param response instance of {@link ReturnCodeResponse}
     */
    public void onUpdateSucceeded(ReturnCodeResponse response) {
        logger.logInfo("gateway attribute set, api response : " + response);
    }

    @Override
    public void onSuccess(Object o) {
        if (o != null) {
            onUpdateSucceeded((ReturnCodeResponse) o);
        }
    }

    @Override
    public void onFailure(Exception e) {
        logger.logError(e);
    }

    @Override
    protected Object doInBackground(Object[] os) {
        return executeUpdate(os);
    }

    /* Abstract method */

    protected abstract void applyAttribute();


}
