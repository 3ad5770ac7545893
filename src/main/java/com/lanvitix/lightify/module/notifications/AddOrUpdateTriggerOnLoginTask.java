/*
 * On login, walks the configured sensors one at a time and puts this phone on each sensor's open
 * and close notification triggers, creating a trigger where none matches. fetchAndUpdateTriggers
 * fetches the gateway's triggers once and then waits in awaitTimeout. processSensors takes sensors
 * off the front of the shared list. Each add or update callback then either handles the same
 * sensor's close trigger or calls processSensors again. The chain ends with succeeded true when
 * the list is empty, or false at the first error callback, and notifyWaiters releases the wait in
 * both cases.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;
import android.text.TextUtils;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.TriggerConfig;
import com.wellevel.appengine.alert.callback.AddTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback;
import com.wellevel.appengine.alert.response.AddTriggerResponse;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adds this phone to the open/close triggers of the configured sensors, creating missing triggers.
 */
public abstract class AddOrUpdateTriggerOnLoginTask extends Task<Boolean> {

    /**
     * The constructor's list is used directly and consumed: processSensors removes each sensor as
     * it handles it, so afterwards the list holds only sensors not yet reached.
     */
    List<AlertConfig.SensorConfig> sensors;
    /**
     * Stays false if sensors is null or empty, on any error callback, or when the wait times out.
     */
    boolean succeeded = false;

    public AddOrUpdateTriggerOnLoginTask(Context context, List<AlertConfig.SensorConfig> sensors) {
        super(context, "Update trigger on login");
        this.sensors = sensors;
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        return fetchAndUpdateTriggers(params);
    }

    protected Boolean fetchAndUpdateTriggers(Object... params) {

        // With no sensors, no request is sent and the method returns false at once.
        if (sensors != null && !sensors.isEmpty()) {
            // Triggers are fetched once for the gateway id; sensors are told apart by each
            // trigger's attribute name.
            ObjectFactory.getInstance().getAlertMgmtInstance()
                    .getTriggersByDeviceId(Devices.getInstance().getGatewayId(),
                            new GetTriggersByDeviceSuccessCallback() {
                                @Override
                                public void onResponse(GetTriggersListResponse getTriggersListResponse) {

                                    List<AlertsInfo> triggers = getTriggersListResponse.getTriggersList();
                                    if (triggers != null && !triggers.isEmpty()) {
                                        processSensors(triggers);
                                    } else {
                                        // A null or empty list is swapped for an empty one so the
                                        // loops in processSensors can run, and every sensor then
                                        // gets new triggers.
                                        processSensors(new ArrayList<AlertsInfo>());
                                    }
                                }
                            },
                            new WellevelErrorCallback() {
                                @Override
                                public void onResponse(WellevelError error) {
                                    logger.logVerbose("Fetching triggers failed.");
                                    logger.logError(error);
                                    succeeded = false;
                                    notifyWaiters();
                                }
                            });

            awaitTimeout(60 * 1000);
        }

        return succeeded;
    }

    /**
     * Takes the next sensor from the queue and adds or updates its triggers.
     * @param triggers: A list of current triggers
     */
    private void processSensors(final List<AlertsInfo> triggers) {
        if (sensors != null && !sensors.isEmpty()) {
            // remove(0) makes the list a queue, and recursion through the callbacks moves on to
            // the next sensor.
            final AlertConfig.SensorConfig sensor = sensors.remove(0);
            boolean updatedTrigger = false;

            // The open flag is checked first. For a sensor with both flags, the close trigger is
            // handled from the open request's success callback, not here.
            if (sensor.getWindowDoorOpen()) {
                for (AlertsInfo trigger : triggers) {
                    // Matching ignores the trigger's device id. It relies on the attribute
                    // DeviceStatus plus sensor id, the regex operation and the exact pattern,
                    // which has 1 in the third field for open.
                    if (trigger.getAttrName().equals("DeviceStatus" + sensor.getSensorId())
                            && trigger.getOperation().equals("regex")) {
                        if (trigger.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),1,(.*)")) {
                            updatedTrigger = true;
                            updateSensorTrigger(true, sensor, trigger, triggers);
                            break;
                        }
                    }
                }

                if (!updatedTrigger) {
                    addSensorTrigger(true, sensor, triggers);
                }

            } else if (sensor.getWindowDoorClose()) {
                // The close branch uses the same match, with 0 in the pattern.
                for (AlertsInfo trigger : triggers) {
                    if (trigger.getAttrName().equals("DeviceStatus" + sensor.getSensorId())
                            && trigger.getOperation().equals("regex")) {
                        if (trigger.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)")) {
                            updatedTrigger = true;
                            updateSensorTrigger(false, sensor, trigger, triggers);
                            break;
                        }
                    }
                }
                if (!updatedTrigger) {
                    addSensorTrigger(false, sensor, triggers);
                }

            } else {
                //No alert requested for this sensor, continue with the next one.
                processSensors(triggers);
            }
        } else {
            // Reached only when the queue is empty, which marks the whole chain as succeeded.
            succeeded = true;
            notifyWaiters();
        }
    }

    /**
     * Sends a request only when a light matches the sensor id. Otherwise no request is sent and
     * processSensors continues with the next sensor.
     */
    public void addSensorTrigger(final boolean action, final AlertConfig.SensorConfig sensor, final List<AlertsInfo> triggers) {

        // The matching light is looked up again for the message name and the enabled state. The
        // address holds only this phone's id, which is -1 when phone_id is unset.
        if (Devices.getInstance().findLightMatching(sensor.getSensorId()) != null) {
            TriggerConfig triggerConfig = new TriggerConfig(Devices.getInstance().getGatewayId(),
                    "mobile_notification",
                    "DeviceStatus" + sensor.getSensorId(), "regex",
                    0.0,
                    action ? "[0-9][0-9],(online|connecting|offline),1,(.*)" : "[0-9][0-9],(online|connecting|offline),0,(.*)",
                    "" + ConfigurationUtils.getInstance().getInt("phone_id", -1),
                    String.format(
                            action ? "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Open_Door\",\"loc-args\":[\"%s\",\"open\"]}}}"
                                    : "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Close_Door\",\"loc-args\":[\"%s\",\"close\"]}}}",
                            Devices.getInstance().findLightMatching(sensor.getSensorId()).getName()),
                    true,
                    false,
                    false,
                    Devices.getInstance().findLightMatching(sensor.getSensorId()).isEnabled(), null);

            ObjectFactory.getInstance().getAlertMgmtInstance().addTrigger(triggerConfig,
                    new AddTriggerSuccessCallback() {
                        @Override
                        public void onResponse(AddTriggerResponse response) {

                            // After an open trigger is added, a sensor that also has the close
                            // flag goes on to its close trigger, using the same fetched list.
                            // After a close trigger, or when there is no close flag, the next
                            // sensor follows. Example: with both flags set, the open add is
                            // followed by a close update or add, and then by processSensors.
                            if(action){
                                if(sensor.getWindowDoorClose()){

                                    boolean updatedTrigger = false;
                                    for (AlertsInfo trigger : triggers) {
                                        if (trigger.getAttrName().equals("DeviceStatus" + sensor.getSensorId())
                                                && trigger.getOperation().equals("regex")) {
                                            if (trigger.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)")) {
                                                updatedTrigger = true;
                                                updateSensorTrigger(false, sensor, trigger, triggers);
                                                break;
                                            }
                                        }
                                    }

                                    if (!updatedTrigger) {
                                        addSensorTrigger(false, sensor, triggers);
                                    }

                                }else{
                                    processSensors(triggers);
                                }
                            }else{
                                processSensors(triggers);
                            }
                        }
                    }, new WellevelErrorCallback() {
                        @Override
                        public void onResponse(WellevelError error) {
                            logger.logError(error);
                            succeeded = false;
                            notifyWaiters();
                        }
                    });
        } else {
            // No matching light means no request. For a sensor with both flags, its close trigger
            // is skipped as well, since the close step starts only from the success callbacks.
            processSensors(triggers);
        }
    }

    /**
     * Adds this phone id to an existing trigger.
     *
     * @param trigger Existing trigger.
     */
    public void updateSensorTrigger(final boolean action, final AlertConfig.SensorConfig sensor,
                                    AlertsInfo trigger, final List<AlertsInfo> triggers) {
        // The existing address list gets this phone's id appended unless an entry already equals
        // it exactly.
        String newNoti = trigger.getAddress();
        String phoneId = "" + ConfigurationUtils.getInstance().getInt("phone_id", -1);

        if (newNoti == null || newNoti.isEmpty()) {
            newNoti = phoneId;
        }

        // Compared against each comma-separated entry, so only an exact id counts as present.
        if (!Arrays.asList(newNoti.split(",")).contains(phoneId)) {
            // Example: address 12,71 with id 7 becomes 12,71,7, while address 12,7 stays as it is
            // and the update is still sent.
            newNoti = newNoti + "," + phoneId;
        }

        if (TextUtils.isEmpty(newNoti)) {
            newNoti = phoneId;
        }

        // Every field except the address is copied from the fetched trigger, so its pattern,
        // message and enabled state are kept.
        TriggerConfig triggerConfig = new TriggerConfig(trigger.getDeviceId(),
                trigger.getAction(),
                trigger.getAttrName(), trigger.getOperation(),
                trigger.getThreshold(),
                trigger.getStringThreshold(),
                newNoti,
                trigger.getMsg(),
                trigger.getAutoDisarm(),
                trigger.getAutoDelete(),
                trigger.getAutoDisable(),
                trigger.getEnable(),
                trigger.getTargetDeviceAttributes());

        triggerConfig.setTriggerId(trigger.getId());

        ObjectFactory.getInstance().getAlertMgmtInstance().updateTrigger(triggerConfig,
                new UpdateTriggerSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        // Same follow-up as after an add: an open update goes on to the close
                        // trigger when the sensor asks for one, otherwise the next sensor is
                        // processed.
                        if(action){
                            if(sensor.getWindowDoorClose()){

                                boolean updatedTrigger = false;
                                for (AlertsInfo trigger : triggers) {
                                    if (trigger.getAttrName().equals("DeviceStatus" + sensor.getSensorId())
                                            && trigger.getOperation().equals("regex")) {
                                        if (trigger.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)")) {
                                            updatedTrigger = true;
                                            updateSensorTrigger(false, sensor, trigger, triggers);
                                            break;
                                        }
                                    }
                                }

                                if (!updatedTrigger) {
                                    addSensorTrigger(false, sensor, triggers);
                                }

                            }else{
                                processSensors(triggers);
                            }
                        }else{
                            processSensors(triggers);
                        }
                    }
                },
                new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError error) {
                        // An error stops the chain. The current sensor has already been taken off
                        // the list, and later sensors stay in it.
                        logger.logError(error);
                        succeeded = false;
                        notifyWaiters();
                    }
                });
    }
}
