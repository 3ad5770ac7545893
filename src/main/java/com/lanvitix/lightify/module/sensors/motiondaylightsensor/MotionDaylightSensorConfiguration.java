/*
 * Holds the request code for picking the sensor's target device and matching the picker's result.
 */
package com.lanvitix.lightify.module.sensors.motiondaylightsensor;

/**
 * Constants of the motion daylight sensor configuration screen.
 */
public final class MotionDaylightSensorConfiguration {

    /** The request code under which the target device is picked (and its result read back). */
    public static final int REQUEST_SELECT_DEVICE = 21;
    /**
     * A second name for 21, so both names match the same result.
     */
    public static final int DEVICE_SELECTION_REQUEST_CODE = REQUEST_SELECT_DEVICE;

    private MotionDaylightSensorConfiguration() {
    }
}
