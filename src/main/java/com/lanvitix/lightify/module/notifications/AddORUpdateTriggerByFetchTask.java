/*
 * Runs in the background to bring one light's open or close notification trigger in line with this
 * phone. It fetches the triggers of deviceId from the alert management service and looks for one
 * that matches the light and the chosen action. It then adds this phone's id to that trigger,
 * takes the id off it, or creates a new trigger. fetchAndApply starts the fetch and then waits in
 * awaitTimeout, while each success and error callback in the chain ends by setting the shared
 * succeeded flag and calling notifyWaiters. A trigger's address holds the linked phone ids as a
 * comma-separated list.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;
import android.text.TextUtils;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.alert.TriggerConfig;
import com.wellevel.appengine.alert.callback.AddTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback;
import com.wellevel.appengine.alert.response.AddTriggerResponse;
import com.wellevel.appengine.alert.response.GetTriggersListResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.task.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AddORUpdateTriggerByFetchTask extends Task<Boolean> {

    private int deviceId;
    private Light light;
    /**
     * Selects the trigger kind: true targets the pattern with 1 in its third field and the open
     * message, false targets the pattern with 0 and the close message.
     */
    boolean openAction;
    /**
     * True links this phone to the trigger and false unlinks it; when false and no matching
     * trigger exists, no request is sent.
     */
    boolean addPhone;
    /**
     * Result read after the wait, written by the callback that ends the chain; it stays false if
     * no callback arrives before the timeout.
     */
    private boolean succeeded = false;
    /**
     * Holds the fetched list, or an empty list after a fetch error; it is read only inside the
     * success callback.
     */
    private List<AlertsInfo> triggers;

    public AddORUpdateTriggerByFetchTask(Context context, int deviceId, Light light,
                                         boolean openAction, boolean addPhone) {
        super(context, "Add or update trigger based on fetch");
        this.deviceId = deviceId;
        this.light = light;
        this.openAction = openAction;
        this.addPhone = addPhone;
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        return fetchAndApply(params);
    }

    /**
     * Fetch all triggers, find a trigger specific to the light,
     * if found change the phone number in that trigger, else add the phone number.
     */
    protected Boolean fetchAndApply(Object... params) {


        // The fetch is asynchronous and the method only waits below, so every decision is made in
        // these callbacks.
        ObjectFactory.getInstance().getAlertMgmtInstance().getTriggersByDeviceId(
                deviceId, new GetTriggersByDeviceSuccessCallback() {
                    @Override
                    public void onResponse(GetTriggersListResponse response) {
                        triggers = response.getTriggersList();

                        boolean updatedTrigger = false;

                        if (triggers != null && !triggers.isEmpty()) {

                            for (AlertsInfo trigger : triggers) {
                                // A trigger matches when it belongs to this device, watches
                                // DeviceStatus plus the light's identifier with a regex operation,
                                // and its pattern agrees with openAction. Example: with openAction
                                // true, a trigger with the 0 pattern for the same light is skipped
                                // and the loop goes on. Only the first match is handled, and break
                                // leaves any later duplicates untouched.
                                if (trigger.getDeviceId() == deviceId &&
                                        trigger.getAttrName().equals("DeviceStatus" + light.getDeviceIdentifier())
                                        && trigger.getOperation().equals("regex")) {

                                    if(openAction && (trigger.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),1,(.*)"))){
                                        updatedTrigger = true;
                                        // The update or removal callbacks set succeeded and
                                        // release the wait, so nothing more happens here.
                                        updateExistingTrigger(trigger, openAction, addPhone);
                                        break;
                                    }else if(!openAction && (trigger.getStringThreshold().equals("[0-9][0-9],(online|connecting|offline),0,(.*)"))){
                                        updatedTrigger = true;
                                        updateExistingTrigger(trigger, openAction, addPhone);
                                        break;
                                    }
                                }
                            }

                            // Also reached when triggers exist but none belongs to this light and
                            // action. A new trigger is created only when addPhone is set.
                            if (!updatedTrigger) {
                                if (addPhone) {
                                    addTrigger(openAction);
                                } else {
                                    succeeded = true;
                                    notifyWaiters();
                                }
                            }
                        } else if (addPhone) {
                            // No triggers at all leads to the same choice as the no-match case
                            // above: add when linking, otherwise finish as succeeded without a
                            // request.
                            addTrigger(openAction);
                        } else {
                            succeeded = true;
                            notifyWaiters();
                        }
                    }
                }, new WellevelErrorCallback() {

                    @Override
                    public void onResponse(WellevelError error) {

                        logger.logVerbose("Fetching triggers failed.");
                        // Replaced with an empty list so the field is not left null after a failed
                        // fetch.
                        triggers = new ArrayList<>();
                        succeeded=false;
                        logger.logError(error);
                        notifyWaiters();
                    }
                }
        );

        //Can take upto 1 minute
        awaitTimeout(60 * 1000);

        // True after an add, update or remove has succeeded, or when there was nothing to
        // remove. It is false on any error
        // callback or when the wait times out.
        return succeeded;
    }


    /**
     * @param open true, if window/door is open, false if window/door is closed
     */
    private void addTrigger(boolean open) {

        // Builds a new trigger on deviceId whose address lists only this phone's id, which is -1
        // when phone_id is unset. The pattern and the message template follow open, and the
        // light's name fills %s. Example: open true and a light named Kitchen gives loc-args
        // Kitchen and open. The enabled state is taken from light.isEnabled().
        TriggerConfig triggerConfig = new TriggerConfig(deviceId,
                "mobile_notification",
                "DeviceStatus" + light.getDeviceIdentifier(), "regex",
                0.0,
                open ? "[0-9][0-9],(online|connecting|offline),1,(.*)" : "[0-9][0-9],(online|connecting|offline),0,(.*)",
                "" + ConfigurationUtils.getInstance().getInt("phone_id", -1),
                String.format(
                        open ? "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Open_Door\",\"loc-args\":[\"%s\",\"open\"]}}}"
                                : "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Close_Door\",\"loc-args\":[\"%s\",\"close\"]}}}",
                        light.getName()),
                true,
                false,
                false,
                light.isEnabled(), null);

        // The outcome of this add is the final outcome of the task.
        ObjectFactory.getInstance().getAlertMgmtInstance().addTrigger(triggerConfig,
                new AddTriggerSuccessCallback() {
                    @Override
                    public void onResponse(AddTriggerResponse response) {
                        succeeded = true;
                        notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError error) {
                        succeeded = false;
                        logger.logError(error);
                        notifyWaiters();
                    }
                });
    }

    /**
     * Modify the phone ids of an existing trigger.
     *
     * @param trigger Existing trigger.
     */
    private void updateExistingTrigger(AlertsInfo trigger, boolean openAction, boolean addPhone) {
        // Starts from the trigger's current comma-separated address list.
        String newNoti = trigger.getAddress();
        // phone_id falls back to -1, so an unset id is written as -1.
        String phoneId = "" + ConfigurationUtils.getInstance().getInt("phone_id", -1);

        // An empty address becomes this phone's id whatever addPhone is.
        if (TextUtils.isEmpty(newNoti)) {
            newNoti = "" + phoneId;
        } else {
            if (addPhone) {
                // The list is split on commas so that only a whole id counts as present.
                if (!Arrays.asList(newNoti.split(",")).contains(phoneId)) {
                    newNoti = newNoti + "," + phoneId;
                }
            } else {
                // The guard is a substring test, while the loop below drops only exact entries.
                // Example: address 12,7,30 with phone id 7 builds 12,30, and trimming the last
                // comma gives 12,30. Address 71 with id 7 passes the guard but keeps 71, so the
                // update goes out unchanged.
                if (newNoti.contains(phoneId)) {
                    List<String> phonesLinked = Arrays.asList(newNoti.split(","));
                    String newNoti2 = "";
                    for (String aPhonesLinked : phonesLinked) {
                        if (!aPhonesLinked.equals(phoneId)) {
                            newNoti2 = newNoti2 + aPhonesLinked + ",";
                        }
                    }
                    // The loop leaves a comma after the last kept id. If every id was dropped, the
                    // result is empty and the trigger is removed below.
                    if (newNoti2.endsWith(",")) {
                        newNoti = newNoti2.substring(0, newNoti2.lastIndexOf(","));
                    } else {
                        newNoti = newNoti2;
                    }
                }
            }
        }

        // A non-empty list updates the trigger; an empty list means no phone remains, so the
        // trigger is deleted instead.
        if (!TextUtils.isEmpty(newNoti)) {
            // Rebuilt from fixed values and the light rather than copied from the fetched trigger,
            // so the message and enabled state follow the light's current name and isEnabled.
            TriggerConfig triggerConfig = new TriggerConfig(deviceId,
                    "mobile_notification",
                    "DeviceStatus" + light.getDeviceIdentifier(), "regex",
                    0.0,
                    openAction ? "[0-9][0-9],(online|connecting|offline),1,(.*)" : "[0-9][0-9],(online|connecting|offline),0,(.*)",
                    newNoti,
                    String.format(
                            openAction ? "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Open_Door\",\"loc-args\":[\"%s\",\"open\"]}}}"
                                    : "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Close_Door\",\"loc-args\":[\"%s\",\"close\"]}}}",
                            light.getName()),
                    true, false,
                    false,
                    light.isEnabled(), null);

            // Ties the new config to the fetched trigger's id.
            triggerConfig.setTriggerId(trigger.getId());

            ObjectFactory.getInstance().getAlertMgmtInstance().updateTrigger(
                    triggerConfig,
                    new UpdateTriggerSuccessCallback() {
                        @Override
                        public void onResponse(ReturnCodeResponse returnCodeResponse) {
                            succeeded = true;
                            notifyWaiters();
                        }
                    },
                    new WellevelErrorCallback() {
                        @Override
                        public void onResponse(WellevelError error) {
                            succeeded = false;
                            logger.logError(error);
                            notifyWaiters();
                        }
                    }
            );
        } else {
            removeTrigger(trigger);
        }
    }

    /**
     * Removes an existing trigger.
     *
     * @param trigger trigger to be removed.
     */
    private void removeTrigger(AlertsInfo trigger) {

        // Reached only from updateExistingTrigger, once the last phone id has been taken off the
        // trigger.
        ObjectFactory.getInstance().getAlertMgmtInstance().removeTrigger(trigger.getId(),
                new RemoveTriggerSuccessCallback() {
                    @Override
                    public void onResponse(ReturnCodeResponse returnCodeResponse) {
                        succeeded = true;
                        notifyWaiters();
                    }
                }, new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError error) {
                        succeeded = false;
                        logger.logError(error);
                        notifyWaiters();
                    }
                });
    }
}
