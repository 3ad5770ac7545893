/*
 * Removes one motion/daylight sensor rule from a light as a background task, then reports the
 * outcome through the abstract onRemoveResult. removeRule first sends a remove-switch-config
 * request and waits up to 6 seconds. If that request succeeded, it applies the rule's action
 * config and waits up to 60 seconds. Device updates arrive through onUpdateReceived and
 * handleValidation. When the endpoint status shows success, handleValidation strips the endpoint
 * from the light's cloud config, saves it, sets the activity result and marks success. The
 * succeeded field is shared between the background wait and these callbacks.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

import android.app.Activity;
import android.content.Intent;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.ISensorDeviceActionBuilder;
import com.lanvitix.lightify.module.sensors.SensorBaseTask;

import java.util.ArrayList;
import java.util.List;

public abstract class MotionDaylightSensorRuleRemoveTask extends SensorBaseTask {
    private Logger logger = new Logger(getClass());

    /**
     * Written from update callbacks and read by removeRule and onRemoveFinished. It is reset at
     * the start of each removeRule run.
     */
    private boolean succeeded = false;

    private MotionDaylightSensorRule rule;

    private Light light;

    private Activity activity;

    public MotionDaylightSensorRuleRemoveTask(final Activity activity, final Light currentLight, final MotionDaylightSensorRule rule) {
        super(activity, "Sensor rule remove");

        this.activity = activity;
        this.light = currentLight;
        this.rule = rule;

        setDialog(DialogFactory.createProgressDialog(activity, R.string.delete_activity_loader, false));
    }

    @Override
    public void onSuccess(Boolean result) {
        onRemoveFinished(result);
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        return removeRule(params);
    }

    /**
     * Reports the succeeded field, not the result argument, and then stops periodic updates.
     */
    public void onRemoveFinished(Boolean result) {
        onRemoveResult(succeeded);
        stopPeriodicUpdates();
    }

    public abstract void onRemoveResult(Boolean result);

    /**
     * stopPeriodicUpdates is wrapped here so that an error while stopping is logged instead of
     * escaping the failure path.
     */
    @Override
    public void onFailure(Exception exception) {
        onRemoveResult(false);
        try {
            stopPeriodicUpdates();
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    /**
     * Any exception from the steps below is logged, and the current value of succeeded is
     * returned.
     */
    protected Boolean removeRule(Object... params) {
        succeeded = false;
        try {
            checkNotCancelled();

            // The error callback from the remove request sets cloudSaveFailed, so the rule config
            // is not applied, and false is returned.
            if (cloudSaveFailed) {
                return succeeded;
            }

            // The 60-second wait lets handleValidation set succeeded and notify waiters before the
            // return value is read.
            applyActionConfig(light, rule);


            int maxTimeout = 60 * 1000;
            awaitTimeout(maxTimeout);

        } catch (Exception e) {
            logger.logError(e);
        }
        return succeeded;
    }

    /**
     * Sends removeSwitchConfig for this light and endpoint. Both callbacks notify waiters, so the
     * 6-second wait can end as soon as either reply comes in.
     */
    private void checkNotCancelled() throws Exception {
        sensor.removeSwitchConfig(light.getDeviceName(), rule.getEndpointId(), new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        logger.logInfo("switchRemoveConfig command succeeded: " + returnCodeResponse);
                        notifyWaiters();
                    }
                },
                new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError wellevelError) {
                        // This flag is what removeRule checks right after this wait.
                        cloudSaveFailed = true;
                        logger.logInfo("config failed: " + wellevelError.getErrorCode() + " " + wellevelError.getErrorMessage());
                        notifyWaiters();
                    }
                });

        int timeToWait = 6 * 1000;
        awaitTimeout(timeToWait);
    }

    /**
     * Re-parses the light's stored cloud config data. If that gives null or has no endpoint list,
     * nothing is changed or saved.
     */
    private void removeEndpointFromCloudConfig() throws Exception {
        MotionDaylightSensorCloudDeviceConfig cloudConfig = ((MotionDaylightSensorCloudDeviceConfig) light.getCloudConfigParser().parse(light.getCloudConfigData()));
        if (cloudConfig != null && cloudConfig.getEndpoints() != null) {

            MotionDaylightSensorCloudDeviceConfig updatedCloudDeviceConfig = new MotionDaylightSensorCloudDeviceConfig();
            List<MotionDaylightSensorEndpoint> currentEndPoints = cloudConfig.getEndpoints();

            List<MotionDaylightSensorEndpoint> endpoints = new ArrayList<>();
            for (int i = 0; i < currentEndPoints.size(); i++) {
                MotionDaylightSensorEndpoint sEndpoint = currentEndPoints.get(i);
                // Keeps every endpoint whose sensor id differs from the rule's endpoint id, so all
                // entries for that endpoint are dropped.
                if (sEndpoint.getSensorId() != rule.getEndpointId()) {
                    endpoints.add(sEndpoint);
                }
            }

            updatedCloudDeviceConfig.setEndpoints(endpoints);

            for (MotionDaylightSensorEndpoint sEndpoint : updatedCloudDeviceConfig.getEndpoints()) {
                logger.logInfo("After EndPoints::" + sEndpoint.getSensorId());
            }

            light.setCloudDeviceConfig(updatedCloudDeviceConfig);

            saveConfigToCloud(light);
        }
    }

    @Override
    protected void onUpdateReceived(ISensorDeviceActionBuilder action, Light light, int desiredState, int currentState) {
        handleValidation(light, desiredState, currentState);
    }

    protected void handleValidation(Light light, int desiredState, int currentState) {
        logger.logInfo("MotionSensorConfig:: validate success");
        // When the current state is above the desired state, the else branch sets an OK result and
        // notifies without marking success.
        if (currentState <= desiredState) {
            final Light currentLight = Devices.getInstance().findLightByName(light.getDeviceName());

            if (currentLight != null) {
                int endpointConfigStatus = -1;
                try {
                    // Endpoint ids are used here as 1-based positions in the status list, so
                    // endpoint 1 reads index 0. If the index is out of range, the status stays -1
                    // and the success path is taken.
                    endpointConfigStatus = currentLight.getEndpointStatuses().get(rule.getEndpointId() - 1);
                } catch (IndexOutOfBoundsException exception) {
                    logger.reportError(exception, true);
                }

                // Only a status of 1 counts as failure. If the light is not found by name, this
                // branch is skipped and no waiter is notified.
                if (endpointConfigStatus == 1) {
                    logger.logInfo("endpoint config failed");
                } else {
                    logger.logInfo("endpoint config success");

                    try {
                        removeEndpointFromCloudConfig();
                    } catch (Exception e) {
                        logger.logError(e);
                        notifyWaiters();
                        return;
                    }

                    Intent intent = new Intent();
                    intent.putExtra("device", currentLight.getDeviceId());
                    activity.setResult(Activity.RESULT_OK, intent);

                    // Set before notifyWaiters so that removeRule sees true once its wait ends.
                    succeeded = true;
                    notifyWaiters();
                }
            }
        } else {
            // Here succeeded is left false, so the task reports false even though the activity
            // result is OK.
            Intent intent = new Intent();
            intent.putExtra("device", light.getDeviceId());
            activity.setResult(Activity.RESULT_OK, intent);

            notifyWaiters();
        }
    }
}
