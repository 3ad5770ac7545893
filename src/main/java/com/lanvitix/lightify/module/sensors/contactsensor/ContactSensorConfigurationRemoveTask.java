/*
 * Background task that removes a light's contact-sensor rules one by one and reports the outcome.
 * For each configuration, runConfiguration sends a remove command for its type and waits for the
 * cloud callback. Unless the cloud call failed, it then polls the light through periodic updates
 * and waits for verifyRemoval to confirm. The callbacks and verifyRemoval release the waiting
 * thread through notifyWaiters. A confirmed removal clears the light's cloud config and sets the
 * activity result, and onSuccess then shows a toast and finishes the activity.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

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
import com.lanvitix.lightify.module.sensors.ICloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.ISensorDeviceActionBuilder;
import com.lanvitix.lightify.module.sensors.SensorBaseTask;

import java.util.List;

public class ContactSensorConfigurationRemoveTask extends SensorBaseTask {
    private Logger logger = new Logger(getClass());
    /**
     * Set only by verifyRemoval and reset for each configuration, so the returned value reflects
     * the last one processed.
     */
    private boolean success = false;
    private Activity activity;
    private Light light;
    private final List<ContactSensorConfiguration> configurations;

    @Override
    protected Boolean doInBackground(Object[] params) {
        return runConfiguration(params);
    }

    public ContactSensorConfigurationRemoveTask(final Activity activity, Light light,
                                                List<ContactSensorConfiguration> configurations) {
        super(activity, "Contact sensor config remove");

        this.activity = activity;
        this.light = light;
        this.configurations = configurations;

        setDialog(DialogFactory.createProgressDialog(activity, R.string.delete_activity_loader,
                false));
    }

    /**
     * Reads the success field rather than result, and onFailure routes here with false, so both
     * paths show the toast that matches the field. Periodic updates are stopped in both cases.
     */
    @Override
    public void onSuccess(Boolean result) {
        if (success) {
            showToastResource(R.string.delete_activity_rule_success);
            activity.finish();
        } else {
            showToastResource(R.string.delete_activity_rule_failure);
        }
        stopPeriodicUpdates();
    }

    @Override
    public void onFailure(Exception ex) {
        onSuccess(false);
    }

    /**
     * An exception from any step is logged and ends the loop; the current success value is still
     * returned.
     */
    protected Boolean runConfiguration(final Object... params) {
        try {
            for (ISensorDeviceActionBuilder configuration : configurations) {
                success = false;
                sendRemoveCommand(configuration.getType());
                if (!cloudSaveFailed) {
                    startPeriodicUpdates(configuration, light);
                    awaitTimeout(60000);
                }
            }
        } catch (Exception e) {
            logger.logError(e);
        }

        return success;
    }


    /**
     * The callbacks only log, flag a cloud failure and wake the waiter; awaitTimeout(6000) blocks
     * until one of them calls notifyWaiters or the wait runs out.
     */
    private void sendRemoveCommand(final int type) throws Exception {
        sensor.removeSensorConfig(light.getDeviceName(), type,
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(final ReturnCodeResponse returnCodeResponse) {
                        logger.logInfo("switchRemoveConfig command succeeded: " + returnCodeResponse);
                        notifyWaiters();
                    }
                },
                new WellevelErrorCallback() {
                    @Override
                    public void onResponse(final WellevelError wellevelError) {
                        cloudSaveFailed = true;

                        logger.logInfo("config failed: " + wellevelError.getErrorCode() + " " +wellevelError
                                .getErrorMessage());
                        notifyWaiters();
                    }
                });
        awaitTimeout(6000);
    }

    /**
     * Clears the light's cloud-side config and saves the light, so the removed rule is no longer
     * kept in the cloud.
     */
    private void checkNotCancelled() throws Exception {
        light.setCloudDeviceConfig((ICloudDeviceConfig) null);
        saveConfigToCloud(light);
    }

    @Override
    protected void onUpdateReceived(final ISensorDeviceActionBuilder param, final Light light,
                                    final int oldSensorValue,
                                    final int newSensorValue) {
        verifyRemoval(param, light, oldSensorValue, newSensorValue);
    }

    /**
     * When the new sensor value is not above the old one, the model light's state slot at type - 1
     * is read (type 1 reads slot 0). A value of 1 is logged as failed and the waiter is not woken.
     * Any other value clears the cloud config, returns the device code as RESULT_OK, sets success
     * and wakes the waiter. A larger new value also returns the result and wakes the waiter, but
     * does not set success.
     */
    protected void verifyRemoval(ISensorDeviceActionBuilder param, Light light,
                                 int oldSensorValue, final int newSensorValue) {
        if (newSensorValue <= oldSensorValue) {
            Light lightInModel = Devices.getInstance().findLightByName(light.getDeviceName());
            if (null != lightInModel) {
                if (lightInModel.getSensorConfigState(param.getType()-1) == 1) {
                    logger.logInfo("failed");
                } else {
                    logger.logInfo("success");

                    try {
                        checkNotCancelled();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("device", lightInModel.getCode());
                    activity.setResult(Activity.RESULT_OK, intent);

                    success = true;
                    notifyWaiters();
                }
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("device", light.getCode());
            activity.setResult(Activity.RESULT_OK, intent);
            notifyWaiters();
        }
    }
}
