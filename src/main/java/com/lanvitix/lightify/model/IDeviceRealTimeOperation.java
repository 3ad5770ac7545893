/*
 * Declares commands that change a Light's RGBW colour, brightness or colour temperature. Each
 * command reports its outcome asynchronously, either to an UpdateDeviceSuccessCallback or to a
 * WellevelErrorCallback.
 */
package com.lanvitix.lightify.model;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.lanvitix.lightify.model.impl.Light;

public interface IDeviceRealTimeOperation {

    public void setRgbw(Light light, final int red, final int green, final int blue, final int white, final UpdateDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback);

    public void setBrightness(Light light, final int value, final UpdateDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback);

    public void setColorTemperature(Light light, final int value, final UpdateDeviceSuccessCallback successCallback, final WellevelErrorCallback errorCallback);
}
