/*
 * Enables or disables one sensor rule by setting its endpoint's state on the device, then polls
 * until the device reports that state. The constructor fixes the target as the opposite of the
 * rule's current enabled flag. toggleRule sends the target and waits for the command's callback;
 * if the command is accepted, it starts periodic updates and waits up to a minute while
 * verifyEndpoint compares each update with the target. The success flag and the refreshed light
 * pass from verifyEndpoint to onSuccess, and finishTask stops the polling.
 */
package com.lanvitix.lightify.module.sensors;

import android.app.Activity;
import android.content.Context;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.SensorDeviceRule;

public abstract class SensorRuleToggleTask extends SensorBaseTask {

    private Logger logger = new Logger(this.getClass());

    private Activity activity;
    private Light light;
    private SensorDeviceRule rule;
    private int endpoint;
    private byte targetState;
    /**
     * Set only by verifyEndpoint.
     */
    private boolean success = false;
    /**
     * Set only by the callbacks of sendToggleConfig and read once its wait ends.
     */
    boolean updated = false;

    public abstract void onToggleSucceeded(Light light);

    public abstract void onToggleFailed();




    public SensorRuleToggleTask(Context context, Light light, SensorDeviceRule rule) {

        super(context, "Sensor rule state toggle");
        this.activity = (Activity) context;
        this.light = light;
        this.rule = rule;
        this.endpoint = rule.getEndpointId();
        // An enabled rule targets 0 and a disabled one targets 1, and the progress text follows
        // the same choice.
        targetState = (byte) (rule.isEnabled() ? 0 : 1);
        if(!rule.isEnabled()) {
            setDialog(DialogFactory.createProgressDialog(context, R.string.enable_activity_loader, false));
        }
        else {
            setDialog(DialogFactory.createProgressDialog(context, R.string.disable_activity_loader, false));
        }

    }

    @Override
    protected Boolean doInBackground(Object[] objects) {
        return toggleRule(objects);
    }

    @Override
    protected void onPostExecute(Boolean o) {
        finishTask(o);
    }





    @Override
    public void onSuccess(Boolean success) {
        // On success the light handed over is the fresh copy stored by verifyEndpoint when it
        // confirmed the state.
        if (success) {
            onToggleSucceeded(light);
        }
        else {
            onToggleFailed();
        }
    }




    @Override
    public void onFailure(Exception e) {

        logger.logError(e);
        onToggleFailed();

    }

    protected Boolean toggleRule(Object... params) {

        logger.logInfo("enable::" + targetState);
        // Flips the on flag of the stored device found by code before any reply arrives.
        Devices.getInstance().findLightByCode(light.getCode()).setOn(!light.isOn());

        // Polling starts only when the device command was accepted within its 5 s wait; otherwise
        // success stays false.
        if (sendToggleConfig()) {
            startPeriodicUpdates(rule, light);
            // Blocks for up to 60 000 ms until verifyEndpoint wakes it.
            awaitTimeout(60 * 1000);
        }

        return success;


    }




    @Override
    protected void finishTask(Boolean removed) {

        // Runs the parent's finish first, then stops periodic updates whatever the result.
        super.finishTask(removed);
        stopPeriodicUpdates();
    }

    private boolean sendToggleConfig()

    {

        sensor.setEndpointState(light.getDeviceId(), endpoint, targetState,
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {

                        updated = true;

                        notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError aError) {
                        updated = false;
                        logger.logVerbose("toggle:" + aError.getErrorMessage());
                        notifyWaiters();
                    }
                });

        // If neither callback arrives within 5000 ms, updated keeps its previous value.
        awaitTimeout(5000);
        return updated;

    }

    private void verifyEndpoint(Light current, int validityCount, int count) {

        if(count<=validityCount)
        {

            Light curLight = Devices.getInstance().findLightByName(current.getLightName());
            // Endpoint ids start at 1, so endpoint 2 reads state index 1. A mismatch leaves the
            // waiter sleeping, so a later update can still match.
            int curEndPointLevel = curLight.getEndpointStates().get(endpoint-1).intValue();
            if(curEndPointLevel != targetState )
            {
                logger.logInfo("endpoint config failed");
                success = false;


            }else
            {

                logger.logInfo("endpoint config success");
                success = true;
                // The matching fresh device replaces light, so onToggleSucceeded receives the
                // state just read.
                light = curLight;

                notifyWaiters();
            }

        }
        else {

            // Past the validity count the wait ends with success unchanged.
            notifyWaiters();

        }


    }

    @Override
    protected void onUpdateReceived(ISensorDeviceActionBuilder builder,
                                    Light light, int validityCount, int count) {

        verifyEndpoint(light, validityCount, count);

    }



}
