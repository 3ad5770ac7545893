/*
 * Removes one endpoint rule from a sensor device in the background and confirms the removal by
 * polling. removeRule sends the remove command through the sensor API and waits for its callback.
 * If the cloud did not reject it, removeRule starts periodic device updates and waits up to a
 * minute. Each update goes to handleEndpointCheck, which, once the endpoint level no longer reads
 * 1, drops that endpoint from the light's stored config, saves it, sets the activity result and
 * wakes the waiting thread. The removed field carries the outcome from the background wait to
 * onResult.
 */
package com.lanvitix.lightify.module.sensors;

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
import com.lanvitix.lightify.module.sensors.motion.MotionSensorCloudDeviceConfig;
import com.lanvitix.lightify.module.sensors.motion.SensorEndPoint;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.SensorDeviceRule;

import java.util.ArrayList;
import java.util.List;

public abstract class SensorRuleRemoveTask extends SensorBaseTask {

    private Logger logger = new Logger(this.getClass());
    private Activity activity;
    private Light light;
    private SensorDeviceRule rule;
    /**
     * Set to true only in handleEndpointCheck, after the endpoint is confirmed and the config
     * saved, and reset at the start of each removeRule run.
     */
    private boolean removed = false;

    @Override
    public void onSuccess(Boolean o) {
        onRemoveResult(o);
    }

    @Override
    protected Boolean doInBackground(Object[] objects) {
        return removeRule(objects);
    }

    public SensorRuleRemoveTask(Activity activity, Light light, SensorDeviceRule rule) {

        super(activity, "Sensor rule remove");
        this.activity = activity;
        this.light = light;
        this.rule = rule;
        // save progress dialog
        setDialog(DialogFactory.createProgressDialog(activity, R.string.delete_activity_loader, false));

    }

    public abstract void onResult(Boolean removed);

    /**
     * Reports the removed field set during the background wait, then stops the polling that
     * removeRule began.
     */
    public void onRemoveResult(Boolean result) {

        onResult(removed);
        stopPeriodicUpdates();
    }


    @Override
    public void onFailure(Exception e) {
        // A failure always reports false, and stopping updates is guarded so that an error there
        // is only logged.
        onResult(false);

        try {
            stopPeriodicUpdates();
        } catch (Exception ex) {
            logger.logError(ex);
        }
    }

    protected Boolean removeRule(Object... params) {

        // Cleared first so that a repeated run does not report the previous outcome.
        removed = false;

        try {

            sendRemoveConfig();

            // cloudSaveFailed is set by the error callback in sendRemoveConfig; when it is set,
            // polling is skipped and false is returned.
            if (!cloudSaveFailed) {

                startPeriodicUpdates(rule, light);
                // Blocks this background thread for up to 60 000 ms until handleEndpointCheck
                // calls notifyWaiters.
                awaitTimeout(60 * 1000);

            }


        } catch (Exception e){
            // Any exception is logged and the current value of removed is returned, so the caller
            // sees false unless the removal was already confirmed.
            logger.logError(e);
        }

        return removed;
    }


    private void sendRemoveConfig() throws Exception {

        // Both callbacks wake the wait below; the error callback first marks cloudSaveFailed.
        sensor.removeEndpointConfig(light.getDeviceId(), rule.getEndpointId(),
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {

                        logger.logInfo("switchRemoveConfig command succeeded: " + returnCodeResponse);
                        notifyWaiters();

                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError aError) {
                        cloudSaveFailed = true;
                        logger.logInfo("config failed: "+aError.getErrorCode()+" "+aError.getErrorMessage());
                        notifyWaiters();
                    }
                });

        // Waits at most 6000 ms. If neither callback arrives in time, cloudSaveFailed keeps
        // whatever value it had and polling proceeds on that basis.
        awaitTimeout(6000);

    }

    private void updateEndpoints()throws Exception
    {

        // The stored config under the light's config key must be a MotionSensorCloudDeviceConfig.
        // A missing config or a missing endpoint list leaves the light unchanged and saves
        // nothing.
        MotionSensorCloudDeviceConfig config = (MotionSensorCloudDeviceConfig) light.getDeviceConfigs().get(light.getDeviceConfigKey());
        if (config != null && config.getEndPoints()!=null) {

            MotionSensorCloudDeviceConfig newConfig =  new MotionSensorCloudDeviceConfig();
            List<SensorEndPoint> endPointList = config.getEndPoints();

            List<SensorEndPoint> newEndPointList = new ArrayList<SensorEndPoint>();



            // Copies every endpoint except the rule's own: endpoints 1, 2 and 3 with rule endpoint
            // 2 leave 1 and 3.
            for (int i = 0;i < endPointList.size();i++)
            {
                SensorEndPoint endPoint = endPointList.get(i);
                if(endPoint.getId()!=rule.getEndpointId())
                {
                    newEndPointList.add(endPoint);
                }
            }

            // Only the filtered endpoint list is set on the new config; no other value of the old
            // config is copied across here.
            newConfig.setEndPoints(newEndPointList);

            for (SensorEndPoint endPoint : newConfig.getEndPoints()) {
                logger.logInfo("After EndPoints::"+endPoint.getId());
            }
            light.setDeviceConfig(newConfig);
            // An exception from the save propagates to handleEndpointCheck, which catches it and
            // ends the wait with removed still false.
            saveConfigToCloud(light);
        }
    }

    @Override
    protected void onUpdateReceived(ISensorDeviceActionBuilder builder,
                                    Light light, int validityCount, int count) {

        handleEndpointCheck(light, validityCount, count);
    }

    protected void handleEndpointCheck(Light current, int validityCount, int count)
    {

        logger.logInfo("MotionSensorConfig:: validate success");

        // Within the validity count the fresh device state is checked. Past it, the activity
        // result is still set to OK but removed stays false.
        if(count<=validityCount) {
            Light curLight = Devices.getInstance().findLightByName(current.getLightName());
            if (curLight != null) {
                // Endpoint ids start at 1 while the level list starts at 0, so endpoint 3 reads
                // index 2.
                int index = rule.getEndpointId() - 1;
                Integer level = curLight.getEndpointLevels().get(index);
                // A level of 1 is logged as failed and the waiter is not woken, so a later update
                // checks again until the count passes validityCount or the 60 s wait ends. A light
                // not found by name behaves the same way.
                if (level == 1) {
                    logger.logInfo("endpoint config failed");
                } else {
                    logger.logInfo("endpoint config success");

                    try {
                        // A failed cloud update is printed and the removal is reported as
                        // false.
                        updateEndpoints();
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyWaiters();
                        return;
                    }

                    Intent intent = new Intent();
                    // The result intent carries the device code under the key device.
                    intent.putExtra("device", curLight.getCode());
                    activity.setResult(Activity.RESULT_OK, intent);
                    removed = true;
                    notifyWaiters();
                }
            }
        } else {
            // Once updates run past the validity count, the wait ends with removed still false.
            Intent intent = new Intent();
            intent.putExtra("device", current.getCode());
            activity.setResult(Activity.RESULT_OK, intent);
            notifyWaiters();
        }
    }



}
