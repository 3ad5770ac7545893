/*
 * Runs a sensor rule configuration in the background and reports the outcome on the calling
 * activity. runConfiguration sends the rule's endpoint command, saves the rule through
 * sensor.sendActionBuilder and, unless the save's error callback fired, starts periodic updates
 * and waits for them. Each update reaches onUpdateReceived, which hands it to verifyConfiguration;
 * that method sets the activity result and the configured flag, then calls notifyWaiters to end
 * the wait. onSuccess reads configured, not its argument, to choose a success or failure toast; on
 * success it also broadcasts PERIODIC_UPDATE_COMPLETED and finishes the activity.
 */
package com.lanvitix.lightify.module.sensors;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.SensorDeviceRule;

public class SensorConfigurationTask extends SensorBaseTask {
    private SensorDeviceRule rule;
    private Light light;
    private Logger logger = new Logger(SensorConfigurationTask.class);
    private Activity activity;
    /**
     * Picks create or edit wording for the progress dialog and for every toast; it does not change
     * which calls are made.
     */
    private boolean editMode = false;
    /**
     * Set to true only in verifyConfiguration, when the endpoint's config state is non-zero.
     * onSuccess relies on it because runConfiguration always returns null.
     */
    private boolean configured = false;



    @Override
    protected Boolean doInBackground(Object[] objects) {
        return runConfiguration(objects);
    }



    /**
     * Creates a new sensor configuration task.
     *
     * @param activity the context activity
     * @param rule the actual rule used to configure
     * @param light the light device used for action
     */
    public SensorConfigurationTask(Activity activity, boolean editMode, SensorDeviceRule rule, Light light) {
        super(activity, "Configure sensor");
        this.activity = activity;
        this.rule = rule;
        this.light = light;
        this.editMode = editMode;

        if(!editMode) {
            setDialog(DialogFactory.createProgressDialog(activity, R.string.create_activity_loader, false));
        }else {
            setDialog(DialogFactory.createProgressDialog(activity, R.string.edit_activity_loader, false));
        }
    }


    @Override
    public void onSuccess(final Boolean success) {
        stopPeriodicUpdates();
        if(configured){
            if(!editMode){
                showToastResource(R.string.create_activity_rule_success);
            }
            else{
                showToastResource(R.string.update_activity_rule_success);
            }
            Intent intent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            activity.sendBroadcast(intent);
            activity.finish();
        }else{
            if(!editMode){
                showToastResource(R.string.create_activity_rule_failure);
            }else{
                showToastResource(R.string.edit_activity_rule_failure);
            }
        }
    }

    protected Boolean runConfiguration(Object... objects) {
        try {

            // The endpoint command goes out before the cloud save. An exception from either step
            // skips the rest of the block and lands in the catch below.
            sendCommand(rule.getEndpoint());

            updateDeviceRule();

            // cloudSaveFailed is set by the error callback in updateDeviceRule, so this check only
            // sees a failure that arrived during that method's wait.
            if (!cloudSaveFailed) {
                startPeriodicUpdates(rule, light);

                // The wait is paired with notifyWaiters in verifyConfiguration. If no non-zero
                // config state arrives, configured stays false and onSuccess shows the failure
                // toast.
                awaitTimeout(60000);
            }

        } catch (Exception e) {
            if (!editMode){
                showToastResource(R.string.create_activity_rule_failure);
            }else{
                showToastResource(R.string.edit_activity_rule_failure);
            }
            this.logger.logError(e);
        }
        return null;
    }


    private void updateDeviceRule() throws Exception {
        UpdateDeviceSuccessCallback successCallback = new UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse returnCode) {
                try {
                    logger.logInfo("endpoint: Sensor Configuration::" + returnCode.getRetMsg());
                    // On a successful save, the rule is also applied to the local light model.
                    // Exceptions here are printed and dropped, so the callback returns normally.
                    applyActionConfig(light, rule);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        WellevelErrorCallback wellevelErrorCallback = new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError wellevelError) {
                // The failure is marked before notifying, so runConfiguration skips the periodic
                // updates once the wait below ends.
                cloudSaveFailed = true;
                notifyWaiters();
               logger.logDebug("endpoint Exception" + wellevelError.getErrorMessage());
            }
        };

        sensor.sendActionBuilder(rule, successCallback, wellevelErrorCallback);
        awaitTimeout(6000);
    }

    public void checkNotCancelled() {
        try {
            checkConfigMode(light);

        } catch (Exception e) {
            // The exception message is rendered as HTML, so any markup in it appears formatted in
            // the toast.
            SpannableString sp = new SpannableString(Html.fromHtml(e.getMessage()));
            ToastFactory.showShortSpannable(sp);
            logger.logError(e);
        }
    }
    protected void verifyConfiguration( Light light, int oldAction, int newAction) {
           // The arguments arrive as (action, sensorEvent) from onUpdateReceived. Example: action
           // 3 and sensorEvent 2 give 2 <= 3, so the config state at index getEndpointId() - 1 is
           // read; endpoint 1 reads index 0. A zero state only logs, and an index past the end of
           // the list is caught and logged; both leave configured false.
           if (newAction <= oldAction) {
               try {

                        int configState = light.getEndpointConfigStates().get(this.rule.getEndpointId() - 1);
                        if (configState == 0) {
                            // config failed
                            logger.logInfo("endpoint config failed");

                        } else {
                            // config ok, stop
                            logger.logInfo("endpoint config success");
                            Intent intent = new Intent();
                            intent.putExtra(SensorConstants.EXTRA_DEVICE_ID, light.getCode());
                            activity.setResult(Activity.RESULT_OK, intent);
                            configured = true;
                            notifyWaiters();
                        }
               } catch (IndexOutOfBoundsException e) {
                   logger.logError(e);

               }
           } else {
                   // In this branch the result carries the device id under EXTRA_DEVICE and
                   // waiters are released, but configured is left unchanged.
                   Intent intent = new Intent();
                   intent.putExtra(SensorConstants.EXTRA_DEVICE, light.getDeviceId());
                   activity.setResult(Activity.RESULT_OK, intent);
                   notifyWaiters();

           }
    }



    @Override
    protected void onUpdateReceived(ISensorDeviceActionBuilder deviceRule,  Light sensor, int action, int sensorEvent) {
        // Updates that arrive while AbstractDevice reports a state change are ignored.
        if (!AbstractDevice.isStateChanging()) {
            // The light is looked up again by the sensor's name in the Devices registry; if
            // nothing matches, the update is dropped.
            Light light = Devices.getInstance().findLightByName(sensor.getName());
            if (light != null) {
                verifyConfiguration( light, action, sensorEvent);
            }
        }
    }


    @Override
    public void onFailure(Exception exception) {

    }
}
