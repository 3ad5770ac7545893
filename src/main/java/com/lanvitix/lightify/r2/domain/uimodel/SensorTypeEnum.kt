/*
 * Lists the three sensor kinds a sensor type entry can represent.
 */
package com.lanvitix.lightify.r2.domain.uimodel

enum class SensorTypeEnum {
    MotionSensor, ContactSensor, MotionDaylightSensor

}
