package com.lanvitix.lightify.module.config;

/**
 * Bound from MOTION_SENSOR_CORRIDOR_SUPPORT: the gateway firmware (both SoCs) from which the corridor mode of motion sensors is supported.
 */
public class MotionSensorCorridorSupportConfig extends MinSocConfig {
}
