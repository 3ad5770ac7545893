/*
 * Applies a sensor rule in the background behind a progress dialog. runConfiguration sends the
 * rule's endpoint command and uploads the rule to the cloud; if the upload did not fail, it starts
 * periodic updates and waits up to a minute. Each update reaches checkEndpointConfig, which marks
 * success once the light reports the rule's endpoint as active. onSuccess then shows a create- or
 * edit-specific result and, on success, broadcasts completion and finishes the activity.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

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
import com.lanvitix.lightify.module.sensors.ISensorDeviceActionBuilder;
import com.lanvitix.lightify.module.sensors.SensorBaseTask;
import com.lanvitix.lightify.module.sensors.SensorConfigurationTask;

/**
 * The Class MotionDaylightSensorConfigurationTask is a asyntask which sends the configuration to the lights.
 *
 */
public class MotionDaylightSensorConfigurationTask extends SensorBaseTask {
    private MotionDaylightSensorRule rule;
    private Light light;
    private boolean editMode;
    private Activity activity;
    private Logger logger = new Logger(
            SensorConfigurationTask.class);
    /**
     * Set to true only in checkEndpointConfig, and the sole input onSuccess uses to choose success
     * or failure.
     */
    private boolean configSucceeded = false;

    /**
     * editMode picks the loader text here and the success and failure texts later.
     */
    public MotionDaylightSensorConfigurationTask(Activity activity, boolean editMode,
                                                 MotionDaylightSensorRule rule, Light light) {
        super(activity, "Configure sensor");
        this.activity = activity;
        this.rule = rule;
        this.light = light;
        this.editMode = editMode;
        if(!editMode){
            setDialog(DialogFactory.createProgressDialog(activity, R.string.create_activity_loader, false));
        } else {
            setDialog(DialogFactory.createProgressDialog(activity, R.string.edit_activity_loader, false));
        }
    }

    /**
     * The result argument is ignored; the outcome comes from configSucceeded. Periodic updates are
     * stopped first in both paths.
     */
    @Override
    public void onSuccess(Boolean result) {
        stopPeriodicUpdates();
        if (configSucceeded) {
            if(!editMode){
                showToastResource(R.string.create_activity_rule_success);
            } else {
                showToastResource(R.string.update_activity_rule_success);
            }
            Intent returnIntent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            activity.sendBroadcast(returnIntent);
            activity.finish();
        } else {
            if(!editMode){
                showToastResource(R.string.create_activity_rule_failure);
            } else {
                showToastResource(R.string.edit_activity_rule_failure);
            }
        }
    }

    /**
     * Clears the flag and reuses onSuccess, so failures show the same create- or edit-specific
     * failure toast.
     */
    @Override
    public void onFailure(Exception e) {
        configSucceeded = false;
        onSuccess(false);
    }

    /**
     * Always returns null; success is reported only through configSucceeded. Any exception shows
     * the failure toast and is logged.
     */
    protected Boolean runConfiguration(Object... params) {
        try {
            sendCommand(rule.getEndpoint());
            sendConfigToCloud();
            // cloudSaveFailed is set only by the error callback in sendConfigToCloud, so it is
            // read after that method's wait.
            if (!cloudSaveFailed) {
                startPeriodicUpdates(rule, light);
                awaitTimeout(60 * 1000);
            }
        } catch (Exception e) {
            if(!editMode){
                showToastResource(R.string.create_activity_rule_failure);
            } else {
                showToastResource(R.string.edit_activity_rule_failure);
            }
            logger.logError(e);
        }
        return null;
    }

    /**
     * Registers two callbacks: the success callback applies the action config to the light, and
     * the error callback sets cloudSaveFailed and calls notifyWaiters. It then waits up to 6000 ms
     * for either to run.
     */
    private void sendConfigToCloud() throws Exception {
        UpdateDeviceSuccessCallback updateDeviceSuccessCallback = new UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse returnCodeResponse) {
                try {
                    logger.logInfo("endpoint: Sensor Configuration::" + returnCodeResponse.getRetMsg());
                    applyActionConfig(light, rule);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        WellevelErrorCallback wellevelErrorCallback = new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError appEngineError) {
                cloudSaveFailed = true;
                notifyWaiters();
                logger.logDebug("endpoint Exception" + appEngineError.getErrorMessage());
            }
        };
        sensor.updateSensorRule(rule, updateDeviceSuccessCallback, wellevelErrorCallback);

        awaitTimeout(6000);
    }

    /**
     * Any exception from checkConfigMode is shown as a toast built from its message read as HTML,
     * then logged.
     */
    public void checkNotCancelled() {
        try {
            checkConfigMode(light);
        } catch (Exception e) {
            ToastFactory.showShortSpannable(new SpannableString(Html.fromHtml(e.getMessage())));
            logger.logError(e);
        }
    }

    /**
     * Updates are ignored while a device state change is in progress. Otherwise the cloud copy of
     * the light is looked up by device name, and if none is found the update is skipped.
     */
    @Override
    protected void onUpdateReceived(ISensorDeviceActionBuilder action, Light sensor, int totalMiliSec, int timerSeconds) {
        if (!AbstractDevice.isStateChanging()) {
            Light cloudDevice = Devices.getInstance().findLightByName(sensor.getDeviceName());
            if (cloudDevice != null) {
                checkEndpointConfig(cloudDevice, totalMiliSec, timerSeconds);
            }
        }
    }

    /**
     * While timerSeconds does not exceed totalMiliSec, a zero endpoint state means the rule is not
     * yet active and the wait continues; a nonzero state marks success. Past that point, the
     * result is set and the wait ends without marking success, so onSuccess reports failure.
     */
    protected void checkEndpointConfig(Light light, int totalMiliSec, int timerSeconds) {
        try {
            if (timerSeconds <= totalMiliSec) {
                if (light.getEndpointStates().get(rule.getEndpointId() - 1) == 0) {
                    logger.logInfo("endpoint config failed");
                } else {
                    logger.logInfo("endpoint config success");
                    Intent intent = new Intent();
                    intent.putExtra("device_id", light.getCode());
                    intent.putExtra("device", light.getDeviceId());
                    activity.setResult(Activity.RESULT_OK, intent);
                    configSucceeded = true;
                    notifyWaiters();
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("device_id", light.getCode());
                intent.putExtra("device", light.getDeviceId());
                activity.setResult(Activity.RESULT_OK, intent);
                notifyWaiters();
            }
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    @Override
    protected Boolean doInBackground(Object[] objects) {
        return runConfiguration(objects);
    }
}
