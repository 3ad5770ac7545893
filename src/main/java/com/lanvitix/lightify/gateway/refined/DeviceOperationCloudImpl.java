/*
 * Sends light, group, scene and gateway commands as attribute updates through the device
 * management service obtained from ObjectFactory. Each operation first logs the request. It then
 * asks the model object (Light, Group, Scene or Gateway) to build a string-to-string attribute map
 * and passes that map, with the object's device id, to updateDevice. The success and error
 * callbacks are handed through untouched, so results arrive however updateDevice delivers them.
 * The two dynamic-curve operations work differently: they build a single DeviceAction entry
 * themselves and address it to the gateway held by the Devices singleton.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.IDeviceMgmt;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.HashMap;

/**
 * Package-private implementation of IDeviceOperation that keeps no per-device state; its only
 * field is the logger.
 */
class DeviceOperationCloudImpl implements IDeviceOperation {

    /**
     * Every operation logs its request here before sending; most use the warning level, while the
     * two dynamic-curve methods use info.
     */
    private Logger logger = new Logger("lightify-cloud-call");

    /**
     * Looks the device manager up from the ObjectFactory singleton on each call rather than
     * caching it, so every request uses whatever instance the factory returns at that moment.
     */
    private IDeviceMgmt getDeviceMgmt(){
        return ObjectFactory.getInstance().getDeviceMgmtInstance();
    }

    /**
     * Turns one light on or off; the boolean goes to the Light to encode, and only the log line
     * spells it out as ON or OFF.
     */
    @Override
    public void setLightPower(Light light, boolean state, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("set light state to " + (state ? "ON" : "OFF"));
        HashMap<String, String> requestBody = light.createOnOffAttributes(state);
        getDeviceMgmt().updateDevice(light.getDeviceId(), requestBody, callback, errorCallback);

    }

    /**
     * The log prints the channels in A,R,G,B order while createColorAttributes receives them as r,
     * g, b, a; for r=255, g=0, b=0, a=255 the log shows (255, 255, 0, 0).
     */
    @Override
    public void setLightColor(Light light, int r, int g, int b, int a, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning(String.format("set light color to (A,R,G,B)=(%d, %d, %d, %d)",a, r, g, b));
        HashMap<String, String> requestBody = light.createColorAttributes(r, g, b, a);
        getDeviceMgmt().updateDevice(light.getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * Passes the dim level to the Light unchanged; this method does no range check.
     */
    @Override
    public void setLightLevel(Light light, int level, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("set light dim level to " + level);
        HashMap<String, String> requestBody = light.createLevelAttributes(level);
        getDeviceMgmt().updateDevice(light.getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * Sends the color temperature exactly as given, with no conversion or clamping here.
     */
    @Override
    public void setLightTemperature(Light light, int temperature, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("set light color temperature to " + temperature);
        HashMap<String, String> requestBody = light.createColorTemperatureAttributes(temperature);
        getDeviceMgmt().updateDevice(light.getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * The group methods mirror the light ones, but the Group builds its own attribute map and the
     * request goes to the group's device id.
     */
    @Override
    public void setGroupPower(Group group, boolean state, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("set group state to " + (state ? "ON" : "OFF"));
        HashMap<String, String> requestBody = group.createGroupOnOffAttributes(state);
        getDeviceMgmt().updateDevice(group.getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * Same A,R,G,B log ordering as setLightColor; the values still reach createColorAttributes as
     * r, g, b, a.
     */
    @Override
    public void setGroupColor(Group group, int r, int g, int b, int a, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning(String.format("set group color to (A,R,G,B) = (%d, %d, %d, %d)",a, r, g, b));
        HashMap<String, String> requestBody = group.createColorAttributes(r, g, b, a);
        getDeviceMgmt().updateDevice(group.getDeviceId(), requestBody, callback, errorCallback);
    }

    @Override
    public void setGroupLevel(Group group, int level, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("set group dim level to " + level);
        HashMap<String, String> requestBody = group.createLevelAttributes(level);
        getDeviceMgmt().updateDevice(group.getDeviceId(), requestBody, callback, errorCallback);
    }

    @Override
    public void setGroupTemperature(Group group, int temperature, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("set group color temperature to " + temperature);
        HashMap<String, String> requestBody = group.createColorTemperatureAttributes(temperature);
        getDeviceMgmt().updateDevice(group.getDeviceId(), requestBody, callback, errorCallback);

    }

    /**
     * Logs the scene name, then sends the scene's apply attributes to the scene's own device id,
     * so the scene is addressed as a device in its own right.
     */
    @Override
    public void applyScene(Scene scene, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("applying scene : " + scene.getName());
        HashMap<String, String> requestBody = scene.createApplyAttributes();
        getDeviceMgmt().updateDevice(scene.getDeviceId(),requestBody, callback, errorCallback);
    }

    /**
     * Builds a color-loop request in which secondsAround is the only input to
     * createColorLoopAttributes; the log reports a loop starting.
     */
    @Override
    public void setLightBrightness(Light light, int secondsAround, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("starting LIGHTIFY loop...");
        HashMap<String, String> requestBody = light.createColorLoopAttributes(secondsAround);
        getDeviceMgmt().updateDevice(light.getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * Sends the Light's stop-color-loop attributes, the counterpart of the request built in
     * setLightBrightness.
     */
    @Override
    public void refreshLight(Light light, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        logger.logWarning("stopping LIGHTIFY loop...");
        HashMap<String, String> requestBody = light.createStopColorLoopAttributes();
        getDeviceMgmt().updateDevice(light.getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * A null gateway returns at once, so neither callback fires and the caller gets no reply.
     * Otherwise the flag becomes the lowercase word on or off (true gives "on"), and
     * createAllLightsStateAttributes receives that string rather than a boolean.
     */
    @Override
    public void setGatewayPower(Gateway gateway, boolean state, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        if (gateway == null) {
            return;
        }

        String powerState = state ? "on" : "off";
        logger.logWarning("setting all lights " + powerState);
        HashMap<String, String> requestBody = gateway.createAllLightsStateAttributes(powerState);
        getDeviceMgmt().updateDevice(gateway.getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * Builds the body here instead of in a model object: one entry keyed DeviceAction that holds
     * the builder's string. The target is always the gateway from Devices.getInstance().
     * getGateway() must return a non-null gateway, or getDeviceId throws NullPointerException
     * before any request is sent.
     */
    @Override
    public void applyDynamicCurve(DynamicCurveDeviceActionBuilder actionBuilder, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        String deviceAction = actionBuilder.buildDeviceAction();
        logger.logInfo("device action= " + deviceAction);
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("DeviceAction", deviceAction);
        getDeviceMgmt().updateDevice(Devices.getInstance().getGateway().getDeviceId(), requestBody, callback, errorCallback);
    }

    /**
     * Builds and sends exactly the same DeviceAction request as applyDynamicCurve; on this path
     * the two differ only in name.
     */
    @Override
    public void applyDynamicCurveAlt(DynamicCurveDeviceActionBuilder actionBuilder, UpdateDeviceSuccessCallback callback, WellevelErrorCallback errorCallback) {
        String deviceAction = actionBuilder.buildDeviceAction();
        logger.logInfo("device action= " + deviceAction);
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("DeviceAction", deviceAction);
        getDeviceMgmt().updateDevice(Devices.getInstance().getGateway().getDeviceId(), requestBody, callback, errorCallback);
    }

}
