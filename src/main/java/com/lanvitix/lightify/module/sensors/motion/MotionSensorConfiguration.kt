/*
 * Declares integer constants for motion sensor configuration modes in a companion object.
 */
package com.lanvitix.lightify.module.sensors.motion

class MotionSensorConfiguration {

    companion object {

        const val MOTION_ONLY = 0
        const val MOTION_CORRIDOR = 8

    }

}
