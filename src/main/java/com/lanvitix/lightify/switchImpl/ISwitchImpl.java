/*
 * Sends switch commands to the device-management service by updating a device property map. Most
 * commands go under the "DeviceAction" key; configuration attributes go under a
 * SwitchConfig-prefixed key. The single-command methods pass the caller's callbacks straight to
 * updateDevice. sendActions instead uses the two internal callbacks, which share responseLock and
 * responseReceived with it, to send a list strictly one after another.
 */
package com.lanvitix.lightify.switchImpl;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.IDeviceMgmt;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.StringUtil;

import java.util.HashMap;
import java.util.List;

class ISwitchImpl implements ISwitch {
    private int deviceId;
    private IDeviceMgmt deviceMgmt;
    /**
     * Monitor for the wait and notifyAll between sendActions and the two internal callbacks.
     */
    private final Object responseLock = new Object();
    /** Set under responseLock when a response for the current action has arrived. */
    private boolean responseReceived;
    private Logger logger = new Logger(ISwitchImpl.class);

    ISwitchImpl(int deviceID){
        deviceId = deviceID;
        // The service instance is fetched from ObjectFactory once, at construction.
        deviceMgmt = ObjectFactory.getInstance().getDeviceMgmtInstance();
    }

    @Override
    public void sendAction(SwitchDeviceActionModel actionModel,
                           UpdateDeviceSuccessCallback successCallBack,
                           WellevelErrorCallback errorCallBack) {
        logger.logVerbose("switch config command= "+ actionModel.toString());
        HashMap<String, String> updateDeviceMgMap = new HashMap<String, String>();
        // The action model's toString is the command text.
        updateDeviceMgMap.put("DeviceAction", actionModel.toString());
        deviceMgmt.updateDevice(deviceId, updateDeviceMgMap, successCallBack, errorCallBack);
    }

    @Override
    public void sendStopCommand(String stopCommand,
                           UpdateDeviceSuccessCallback successCallBack,
                           WellevelErrorCallback errorCallBack) {
        // A stopCommand of "abc" is sent as "switchStop,abc".
        String stopConfigCommand = String.format("switchStop,%s", stopCommand);
        logger.logVerbose("switch stop config command= "+ stopConfigCommand);
        HashMap<String, String> updateDeviceMgMap = new HashMap<String, String>();
        updateDeviceMgMap.put("DeviceAction", stopConfigCommand);
        deviceMgmt.updateDevice(deviceId, updateDeviceMgMap, successCallBack, errorCallBack);
    }

    @Override
    public void removeAction(SwitchDeviceActionModel removeActionModel, UpdateDeviceSuccessCallback successCallBack,
                             WellevelErrorCallback errorCallBack) {
        // The command text is the model's remove string, built with a null argument.
        sendRemoveCommand(removeActionModel.buildRemoveString(null), successCallBack, errorCallBack);
    }

    @Override
    public void sendRemoveCommand(String removeCommand, UpdateDeviceSuccessCallback successCallBack,
                                  WellevelErrorCallback errorCallBack) {
        logger.logVerbose("switch remove config command= "+ removeCommand);
        HashMap<String, String> updateDeviceMgMap = new HashMap<String, String>();
        updateDeviceMgMap.put("DeviceAction", removeCommand);
        deviceMgmt.updateDevice(deviceId, updateDeviceMgMap, successCallBack, errorCallBack);
    }

    // Sends the actions one at a time, waiting for each response before sending the next.
    @Override
    public void sendActions(List<SwitchDeviceActionModel> actions){
        // An empty list also sends nothing; only a null list is logged.
        if(actions == null){
            logger.logDebug("no actions provided for performing configuration on switch");
            return;
        }

        for (int counter = 0; counter < actions.size(); counter++) {
            synchronized (responseLock) {
                // Reset before sending, so a response to the previous action is not taken as this
                // one's.
                responseReceived = false;
            }
            // Uses the internal callbacks rather than caller-supplied ones, so callers get no
            // per-action result; an error is only logged and the loop moves on.
            this.sendAction(actions.get(counter), successCallback, errorCallback);
            synchronized (responseLock) {
                try {
                    // The flag is checked under the lock, so a response that arrives before wait
                    // is entered still ends the wait, and a spurious wakeup waits again. The
                    // calling thread is blocked here, so the callbacks must arrive on a different
                    // thread for the list to advance.
                    while (!responseReceived) {
                        responseLock.wait();
                    }
                } catch (InterruptedException e) {
                    // After an interrupt is logged, the loop continues with the next action
                    // without waiting for this one's response.
                    logger.logError(e);
                }
            }
        }
    }

    @Override
    public void sendConfigAttribute(String prop, String value,
                                    UpdateDeviceSuccessCallback successCallBack,
                                    WellevelErrorCallback errorCallBack){
        // The property name is SwitchConfig followed by prop padded by StringUtil.padWithZeros to
        // width 2; the value is sent unchanged.
        String propName = String.format("SwitchConfig%s", StringUtil.padWithZeros(prop, 2));
        HashMap<String, String> updateDeviceMgMap = new HashMap<String, String>();
        updateDeviceMgMap.put(propName, value);
        deviceMgmt.updateDevice(deviceId, updateDeviceMgMap, successCallBack, errorCallBack);
    }

    /**
     * Success and error both set the flag and wake waiters, so one failed action does not stall
     * sendActions.
     */
    private  UpdateDeviceSuccessCallback successCallback = new UpdateDeviceSuccessCallback() {
        @Override
        public void onResponse(ReturnCodeResponse returnCodeResponse) {
            logger.logInfo(returnCodeResponse.getRetMsg());
            synchronized (responseLock){
                responseReceived = true;
                responseLock.notifyAll();
            }
        }
    };

    /**
     * Logs the error, then releases the waiting loop in the same way as the success callback.
     */
    WellevelErrorCallback errorCallback = new WellevelErrorCallback() {
        @Override
        public void onResponse(WellevelError wellevelError) {
            logger.logError(wellevelError);
            synchronized (responseLock) {
                responseReceived = true;
                responseLock.notifyAll();
            }
        }
    };
}
