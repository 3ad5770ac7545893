/*
 * Switches every device on the current gateway on or off with one command and reports whether the
 * command was answered in time. applyOnOffToAll marks the home screen's device state as changing
 * and hands the gateway command two callbacks. It then blocks in awaitTimeout until
 * AllDevicesOnOffCallback records the outcome and calls notifyWaiters. A success response passes
 * through AllLightsOnOffCallback, which clears the changing flag before forwarding. The Boolean
 * result goes to handleResult, which ignores it.
 */
package com.lanvitix.lightify.task;

import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.fragment.HomeFragment;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;

public class AllOnOffTask extends Task<Boolean>
{
    private boolean succeeded;
    private boolean turnOn;

    public AllOnOffTask(Context context, boolean turnOn)
    {
        super(context, "all on off");
        this.turnOn = turnOn;
    }


    /**
     * Adapts the gateway's response callback to the device-setting listener, so a response of any
     * content counts as success.
     */
    private class AllLightsOnOffCallback implements UpdateDeviceSuccessCallback
    {
        private AbstractDevice.DeviceSettingUpdateCallback listener;

        public AllLightsOnOffCallback(AbstractDevice.DeviceSettingUpdateCallback listener)
        {
            this.listener = listener;
        }

        @Override
        public void onResponse(ReturnCodeResponse response)
        {
            // Uses the same key that was set before the command, HomeFragment's class name, so
            // that the same flag is cleared.
            AbstractDevice.setChangingState(HomeFragment.class.getName(), false);
            if (listener != null)
            {
                listener.onSuccess();
            }
        }
    }

    /**
     * With no gateway this returns false at once, without waiting. Otherwise the result is
     * whatever a callback set before the 5000 ms wait ended, or false if none did.
     */
    protected Boolean applyOnOffToAll(Object... params)
    {
        // Reset on each run so that a previous run's value cannot become this run's result.
        succeeded = false;

        Gateway gateway = Devices.getInstance().getGateway();
        if (gateway != null)
        {
            // hold back state changes on the home screen until the command is answered
            AbstractDevice.setChangingState(HomeFragment.class.getName(), true);

            // One listener serves both paths: the success adapter forwards to it, and it is also
            // given to the error callback.
            AllDevicesOnOffCallback callback = new AllDevicesOnOffCallback();
            LocalCloudSwitchManager.getInstance()
                    .getDeviceOperation()
                    .setAllDevicesOnOff(gateway, turnOn, new AllLightsOnOffCallback(callback), new LightifyErrorCallback(callback, true, true, 1));

            awaitTimeout(5000);
        }
        return succeeded;
    }

    protected Boolean doInBackground(Object... params)
    {
        return applyOnOffToAll(params);
    }

    /**
     * Writes the shared succeeded field from the callback and wakes the waiting background thread.
     */
    private class AllDevicesOnOffCallback implements AbstractDevice.DeviceSettingUpdateCallback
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
    }

    public void handleResult(Boolean result)
    {
        //do nothing
    }

    @Override
    public void onFailure(Exception exception)
    {
        // A failure goes to handleResult like a normal result, so it is ignored as well.
        handleResult(false);
    }
}
