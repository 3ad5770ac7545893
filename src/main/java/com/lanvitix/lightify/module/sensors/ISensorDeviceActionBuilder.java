/*
 * ISensor sends the getAction text, and buildCloudConfig takes the sensor's current cloud
 * configuration and returns the one to store next.
 */
package com.lanvitix.lightify.module.sensors;

/**
 * One rule of a sensor as the screens edit it: the sensor endpoint it takes, the action sent to
 * the sensor, and how it enters the sensor's cloud configuration.
 */
public interface ISensorDeviceActionBuilder {

    int getType();

    String getEndpoint();

    String getAction();

    ICloudDeviceConfig buildCloudConfig(ICloudDeviceConfig currentCloudConfig);
}
