/*
 * Base for sensor activity builders: subclasses produce the JSON config, while the shared methods
 * build comma-separated commands from the sensor's MAC address and the activity id.
 */
package com.lanvitix.lightify.r2.domain.sensors

import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

/**
* Builds single-value sensor activity actions
* */
abstract class SensorActivityActionBuilder internal constructor(open val model: SensorActivityModel) {

    abstract fun getSensorConfigJSONString(isAddUpdate: Boolean): String

    fun getStopSensorConfigDeviceAction(): String {
        return "sensorStop," + model.sensor.macAddress
    }
    /**
     *
     * @return delete activity action
     */
    fun getRemoveSensorActivityConfigAction(): String {
        return "sensorRemoveConfig," + model.sensor.macAddress + "," + model.id
    }

    fun getEnableDisableActivityAction(isEnable: Boolean): String {
        // Enabling activity 5 gives sensorActivitySet,<mac>,5,1, and disabling it ends in 0.
        return "sensorActivitySet," + model.sensor.macAddress + "," + model.id + "," + if (isEnable) 1 else 0
    }
}
