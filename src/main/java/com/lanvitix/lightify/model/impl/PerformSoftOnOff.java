/*
 * Sends a soft on/off configuration for one light to the device cloud as soon as it is
 * constructed, and reports the outcome to a setting-update callback. The constructor stores the
 * builder and callback, then restoreSession builds two DeviceAction commands, first with true and
 * then with false, and passes them to updateDevice2 with this object as both success and error
 * handler. onResponse turns a zero return code into onSuccess and any other code into onError.
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.wellevel.appengine.utils.MultiMap;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.module.features.softonoff.ConfigSoftOnOffCloudBuilder;
import com.lanvitix.lightify.module.logger.Logger;

public class PerformSoftOnOff extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {
    private ConfigSoftOnOffCloudBuilder builder;
    private Logger logger = new Logger(getClass());
    private AbstractDevice.DeviceSettingUpdateCallback callback;

    public PerformSoftOnOff(ConfigSoftOnOffCloudBuilder builder, AbstractDevice.DeviceSettingUpdateCallback callback) {
        super(callback, false, true);
        this.callback = callback;
        this.builder = builder;
        // Must stay after the field assignments, because restoreSession reads builder.
        restoreSession();
    }

    @Override
    public void onResponse(ReturnCodeResponse returnCodeResponse) {
        logger.logVerbose("Response::" + returnCodeResponse.toString());
        // A return code of 0 means success. Any other code is forwarded as an WellevelError
        // carrying the server code and message. callback must not be null.
        if (returnCodeResponse.getRetCode() == 0) {
            logger.logVerbose("performsoftOnOff: success ");
            callback.onSuccess();
        } else {
            callback.onError(new WellevelError(returnCodeResponse.getRetCode(), returnCodeResponse.getRetMsg()));
        }
    }

    protected void restoreSession() {
        MultiMap<String, String> deviceAction = new MultiMap<>();
        // Both commands go under the same DeviceAction key, in order true then false.
        deviceAction.put("DeviceAction", builder.buildCommand(true));
        deviceAction.put("DeviceAction", builder.buildCommand(false));
        ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice2(builder.getLight().getDeviceId(), deviceAction, this, this);

    }
}
