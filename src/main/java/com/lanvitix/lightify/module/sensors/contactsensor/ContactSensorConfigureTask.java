/*
 * Background task that sends new or edited contact-sensor rules for a light and confirms each one
 * from the light's reported state. For each configuration, runConfiguration calls sendCommand with
 * its endpoint, sends the configuration through the sensor, and waits for a callback. Unless the
 * cloud call failed, it then starts periodic updates and waits until onUpdateReceived confirms or
 * the wait ends. A cloud response applies the configuration to the light through
 * applyActionConfig, and isEdit only chooses between the create and update toasts.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

import android.app.Activity;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.ISensorDeviceActionBuilder;
import com.lanvitix.lightify.module.sensors.SensorBaseTask;
import com.lanvitix.lightify.module.sensors.SensorConfigurationTask;

import java.util.List;

public abstract class ContactSensorConfigureTask extends SensorBaseTask {
    private Logger logger = new Logger(SensorConfigurationTask.class);

    /**
     * Reset for each configuration and set only by verifyConfigResult, so the returned value
     * reflects the last configuration.
     */
    private boolean success = false;
    private final List<ContactSensorConfiguration> configurations;
    private boolean isEdit;
    private Light light;

    @Override
    protected Boolean doInBackground(Object[] params) {
        return runConfiguration(params);
    }

    public ContactSensorConfigureTask(final Activity activity,
                               boolean isEdit, Light light, List<ContactSensorConfiguration> configurations) {
        super(activity, "Configure sensor");

        this.configurations = configurations;
        this.light = light;
        this.isEdit = isEdit;

        if (!isEdit) {
            setDialog(DialogFactory.createProgressDialog(activity, R.string.contact_sensor_save_activity_loader, false));
        } else {
            setDialog(DialogFactory.createProgressDialog(activity, R.string.contact_sensor_save_activity_loader, false));
        }
    }

    /**
     * Uses the value returned by runConfiguration; periodic updates are stopped first in every
     * case.
     */
    @Override
    public void onSuccess(Boolean result) {
        stopPeriodicUpdates();
        if (result) {
            if (!isEdit)
                showToastResource(R.string.create_activity_rule_success);
            else showToastResource(R.string.update_activity_rule_success);
        } else {
            if (!isEdit)
                showToastResource(R.string.create_activity_rule_failure);
            else showToastResource(R.string.edit_activity_rule_failure);
        }
    }

    /**
     * Only logs and stops polling; no toast is shown on this path.
     */
    @Override
    public void onFailure(Exception ex) {
        logger.logError(ex);
        stopPeriodicUpdates();
    }

    /**
     * Any exception shows the failure toast at once, is passed to reportError and ends the loop;
     * the current success value is still returned.
     */
    protected Boolean runConfiguration(final Object... params) {
        try {
            for (ISensorDeviceActionBuilder configuration : configurations) {
                success = false;
                sendCommand(configuration.getEndpoint());
                sendConfiguration(configuration);
                if (!cloudSaveFailed) {
                    startPeriodicUpdates(configuration, light);
                    awaitTimeout(60000);
                }
            }
        } catch (Exception e) {
            if (!isEdit)
                showToastResource(R.string.create_activity_rule_failure);
            else showToastResource(R.string.edit_activity_rule_failure);
            reportError(e);
        }

        return success;
    }

    /**
     * The success callback applies the configuration to the light and reports any error from that
     * step. The error callback sets cloudSaveFailed so that runConfiguration skips polling, then
     * wakes the waiter. awaitTimeout(6000) bounds the wait.
     */
    private void sendConfiguration(final ISensorDeviceActionBuilder configuration) throws Exception {
        sensor.sendSensorConfig(configuration, new UpdateDeviceSuccessCallback() {
            @Override
            public void onResponse(ReturnCodeResponse returnCodeResponse) {
                try {
                    logger.logInfo("endpoint: Sensor Configuration::" +
                            returnCodeResponse.getRetMsg());
                    applyActionConfig(light, configuration);
                } catch (Exception e) {
                    reportError(e);
                }
            }
        },
       new WellevelErrorCallback() {
            @Override
            public void onResponse(WellevelError wellevelError) {
                cloudSaveFailed = true;

                notifyWaiters();
                logger.logDebug("endpoint Exception" +
                        wellevelError.getErrorMessage());
            }
        } );
        awaitTimeout(6000);
    }

    /**
     * When the new value is not above the old one, the state slot at type - 1 is read (type 2
     * reads slot 1). A 0 is logged as failed and the task keeps waiting; any other value sets
     * success, stops polling and wakes the waiter. A larger new value wakes the waiter without
     * setting success.
     */
    protected void verifyConfigResult(ISensorDeviceActionBuilder param, Light light, int oldSensorValue, final int newSensorValue) {
        if (newSensorValue <= oldSensorValue) {
            int statePacketValue = light
                    .getSensorConfigStates().get(param.getType() - 1);
            if (statePacketValue == 0) {
                logger.logInfo("endpoint config failed");
            } else {
                logger.logInfo("endpoint config success");
                success = true;
                stopPeriodicUpdates();
                notifyWaiters();
            }
        } else {
            notifyWaiters();
        }
    }

    /**
     * Updates that arrive while AbstractDevice.isStateChanging() is true are ignored. The check
     * uses the model's copy of the light, found by name, rather than the passed instance, and
     * names not found are skipped.
     */
    @Override
    protected void onUpdateReceived(final ISensorDeviceActionBuilder param, final Light light,
                                    final int oldSensorValue,
                                    final int newSensorValue) {
        if (!AbstractDevice.isStateChanging()) {
            Light lightInModel = Devices.getInstance().findLightByName(light.getDeviceName());
            if (null != lightInModel) {
                verifyConfigResult(param, lightInModel, oldSensorValue, newSensorValue);
            }
        }
    }
}
