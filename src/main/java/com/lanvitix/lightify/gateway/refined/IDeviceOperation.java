/*
 * Declares the direct control calls for lights, groups, scenes, dynamic curves and the gateway,
 * each answering through a success callback and an error callback. LocalCloudSwitchManager builds
 * its instance as an ApiDiversionDeviceOperation from a cloud implementation and a gateway
 * implementation. The default methods add further names, each forwarding its arguments in the same
 * order to one abstract method.
 */
package com.lanvitix.lightify.gateway.refined;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.features.DynamicCurveDeviceActionBuilder;

public interface IDeviceOperation {
    void setLightPower(Light light, boolean isOn, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setLightBrightness(Light light, int brightness, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setLightTemperature(Light light, int level, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setLightColor(Light light, int red, int green, int blue, int alpha, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setLightLevel(Light light, int level, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setGroupPower(Group group, boolean isOn, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setGroupLevel(Group group, int level, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setGroupTemperature(Group group, int level, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setGroupColor(Group group, int red, int green, int blue, int alpha, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void applyScene(Scene scene, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void refreshLight(Light light, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void applyDynamicCurve(DynamicCurveDeviceActionBuilder builder, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void applyDynamicCurveAlt(DynamicCurveDeviceActionBuilder builder, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    void setGatewayPower(Gateway g, boolean isOn, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb);

    /*
     * The operations in the forms the groups and tasks call them.
     */

    default void switchPower(Group group, boolean isOn, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Forwards unchanged to setGroupPower.
        setGroupPower(group, isOn, cb, ecb);
    }

    default void setBrightness(Group group, int level, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Brightness for a group is sent through setGroupLevel, so the level value travels as
        // brightness.
        setGroupLevel(group, level, cb, ecb);
    }

    default void setColorTemperature(Group group, int temperature, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // The temperature value fills the level parameter of setGroupTemperature.
        setGroupTemperature(group, temperature, cb, ecb);
    }

    default void setColor(Group group, int red, int green, int blue, int alpha, UpdateDeviceSuccessCallback cb,
                          WellevelErrorCallback ecb) {
        // The four colour components are passed on in red, green, blue, alpha order.
        setGroupColor(group, red, green, blue, alpha, cb, ecb);
    }

    /** The colour loop of a light (setLightBrightness) and its end (refreshLight), for a group. */
    default void startColorLoop(Group group, int seconds, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // The Group is passed to the Light overload, which compiles only because a Group can be
        // used where a Light is expected; seconds is delivered as that call's int argument.
        setLightBrightness(group, seconds, cb, ecb);
    }

    default void stopColorLoop(Group group, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Same Light overload route as startColorLoop, ending the loop through refreshLight.
        refreshLight(group, cb, ecb);
    }

    default void setAllDevicesOnOff(Gateway gateway, boolean isOn, UpdateDeviceSuccessCallback cb, WellevelErrorCallback ecb) {
        // Forwards to setGatewayPower with the gateway and flag in the same order.
        setGatewayPower(gateway, isOn, cb, ecb);
    }
}
