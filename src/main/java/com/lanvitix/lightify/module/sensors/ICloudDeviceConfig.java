/*
 * The default methods chain matchesDevice to controlsLight to targetsDevice, which answers false;
 * a type overrides one link, and calls to that link or any above it get its answer.
 */
package com.lanvitix.lightify.module.sensors;

import com.google.gson.JsonElement;
import com.lanvitix.lightify.model.impl.Light;

/**
 * The configuration that a sensor keeps in the cloud (its SwitchConfigNN attribute): the rules of
 * a motion or motion-daylight sensor, or the alerts of a contact sensor.
 */
public interface ICloudDeviceConfig {

    /**
     * The configuration as the cloud stores it.
     */
    JsonElement toJson();

    /**
     * Whether an enabled rule of the sensor acts on the device. Each configuration type answers
     * under one of these names.
     */
    default boolean matchesDevice(Light sensorDevice, Light device) {
        return controlsLight(sensorDevice, device);
    }

    default boolean controlsLight(Light sensorDevice, Light device) {
        return targetsDevice(sensorDevice, device);
    }

    default boolean targetsDevice(Light sensorDevice, Light device) {
        // A type that overrides none of the three matches no device.
        return false;
    }
}
