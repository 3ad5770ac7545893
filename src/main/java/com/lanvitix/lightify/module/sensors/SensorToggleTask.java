/*
 * Switches a whole sensor device on or off and, when the device has status triggers, enables or
 * disables those alert triggers to match. toggleState marks a state change as in progress, flips
 * the stored device's on flag at once and sends the new state. The success callback fetches the
 * gateway's triggers, picks this device's status triggers and hands them to enableTriggers, which
 * updates them one at a time. The background thread waits up to a minute for notifyWaiters from
 * whichever callback ends the chain. The toggle button passed in is re-enabled from the callbacks,
 * and on failure the stored state and the button are put back.
 */
package com.lanvitix.lightify.module.sensors;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.callback.EnableTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.List;
import java.util.PriorityQueue;

public abstract class SensorToggleTask extends SensorBaseTask {

    private Logger logger = new Logger(this.getClass());

    private Activity activity;
    private Light light;
    private byte targetState;
    /**
     * True once either reply from setSensorState has arrived, and it is the value doInBackground
     * returns.
     */
    private boolean requestDone = false;
    private View view;

    @Override
    protected Boolean doInBackground(Object[] objects) {
        return toggleState(objects);

    }



    /**
     * Constructor.
     *
     * @param context            the activity context.
     * @param light              the sensor device.
     * @param view               the toggle button of the device.
     */
    public SensorToggleTask(Context context,  Light light, View view) {
        super(context, "Sensor state toggle");
        this.activity = (Activity) context;
        this.light = light;
        // The target is the opposite of the current on flag, so a light that is on targets 0.
        targetState = (byte) (light.isOn() ? 0 : 1);
        this.view = view;

    }



    protected Boolean toggleState(Object... params) {

        logger.logWarning("Toggle state to " + (targetState == 1 ? "ON" : "OFF"));

        // Marks a state change in progress under this class's name; both setSensorState callbacks
        // clear the mark.
        AbstractDevice.setChangingState(SensorToggleTask.class.getName(), true);

        // Updated before the reply so the stored device already shows the new state; the error
        // callback reverses it.
        Devices.getInstance().findLightByCode(light.getCode()).setOn(!light.isOn());

       sensor.setSensorState(light.getDeviceId(), targetState,
                new UpdateDeviceSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        logger.logInfo("Toggle Success:"+targetState);

                        AbstractDevice.setChangingState(SensorToggleTask.class.getName(), false);

                        // The view may by now show another device, so it is touched only while its
                        // tag still equals this light's code.
                        if(view.getTag().equals(light.getCode()))
                        {
                            ((LightifyToggleButton)view).setToggleAllowed(true);
                            logger.logInfo("toggle button allowed ");

                        }

                        // Set before the trigger work starts, so the task reports true even if
                        // trigger updates fail. The wait still lasts until the trigger chain calls
                        // notifyWaiters.
                        requestDone = true;

                        if (light.hasTriggers()) {
                            // Enable or disable the device's status triggers along with the device.
                            ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(Devices.getInstance().getGatewayId()
                                    , new GetTriggersByDeviceSuccessCallback() {
                                @Override
                                public void onResponse(GetTriggersListResponse response) {
                                    List<AlertsInfo> triggersList = response.getTriggersList();
                                    // A missing or empty list ends the wait straight away.
                                    if (triggersList != null && !triggersList.isEmpty()) {
                                        PriorityQueue<Integer> triggerIds = new PriorityQueue<>();
                                        for (AlertsInfo info : triggersList) {
                                            // A trigger is kept only when it belongs to the
                                            // gateway, watches this device's DeviceStatus
                                            // attribute by hex address, uses the regex operation
                                            // and has one of the two status patterns.
                                            if (info.getDeviceId() == Devices.getInstance().getGatewayId() &&
                                                    info.getAttrName().equals("DeviceStatus" + light.getHexAddress()) &&
                                                    info.getOperation().equals("regex") &&
                                                    (info.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),1,(.*)") ||
                                                            info.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)"))) {
                                                triggerIds.add(info.getId());
                                            }
                                        }
                                        // With no matching trigger the queue is empty, and
                                        // enableTriggers ends the wait at once.
                                        enableTriggers(triggerIds, targetState);
                                    } else notifyWaiters();
                                }
                            }, new WellevelErrorCallback() {
                                @Override
                                public void onResponse(WellevelError aError) {
                                    logger.logVerbose("Fetching triggers for enable/disable failed.");
                                    // A failed fetch is only logged; the sensor toggle itself
                                    // still counts as done.
                                    notifyWaiters();
                                }
                            });
                        } else notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError aError) {
                        logger.logInfo("Toggle Failure:"+targetState);

                        AbstractDevice.setChangingState(SensorToggleTask.class.getName(), false);

                        logger.logVerbose("toggle:" + aError.getErrorMessage());

                        // Puts the stored on flag back: target 0 means the device was on, so on is
                        // set to true again.
                        Devices.getInstance().findLightByCode(light.getCode()).setOn(targetState == 0);

                        if(view.getTag().equals(light.getCode()))
                        {
                            ((LightifyToggleButton)view).setToggleAllowed(true);
                            logger.logInfo("toggle button allowed ");
                            ((LightifyToggleButton)view).silentlySetChecked(light.isOn());

                        }
                        requestDone = true;
                        notifyWaiters();
                    }
                });

        // Blocks up to 60 000 ms; if no callback arrives, requestDone stays false.
        awaitTimeout(60 * 1000);
        return requestDone;
    }



    /**
     * This task never calls startPeriodicUpdates, and this override does nothing.
     */
    @Override
    protected void onUpdateReceived(ISensorDeviceActionBuilder comm, Light light, int validityCount, int count) {

    }

    /**
     * Updates triggers one after another, starting each request from the previous request's
     * callback. The PriorityQueue hands out the lowest id first, so ids 7, 3 and 5 run as 3, 5, 7.
     */
    private void enableTriggers(final PriorityQueue<Integer> queue, final byte state) {
        if (queue.isEmpty()) {
            notifyWaiters();
        }
        else {
            final int triggerId = queue.poll();
            // State 1 enables the trigger and 0 disables it, matching the device's new state.
            ObjectFactory.getInstance().getAlertMgmtInstance().enableTrigger(triggerId, state == 1, new EnableTriggerSuccessCallback() {
                @Override
                public void onResponse(ReturnCodeResponse returnCodeResponse) {
                    logger.logInfo("Trigger with id " + triggerId + " is updated.");
                    // Success and failure both move on to the next id, so one failed trigger does
                    // not stop the rest, and the waiter is woken after the last one.
                    if (queue.isEmpty()) notifyWaiters();
                    else enableTriggers(queue, state);
                }
            }, new WellevelErrorCallback() {
                @Override
                public void onResponse(WellevelError aError) {
                    logger.logInfo("Updating trigger with id " + triggerId + " failed.");
                    if (queue.isEmpty()) notifyWaiters();
                    else enableTriggers(queue, state);
                }
            });
        }
    }
}
