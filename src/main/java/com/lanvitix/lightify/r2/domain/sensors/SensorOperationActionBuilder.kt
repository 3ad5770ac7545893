package com.lanvitix.lightify.r2.domain.sensors

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

/**
* Builds single-value sensor actions
* */
class SensorOperationActionBuilder(val sensor: ImmutableNode){
    /**
     *
     * @param isEnable enable or disable sensor
     * @return sensor enable/disable action
     */
    fun getEnableDisableSensorDeviceAction(isEnable: Boolean): String {
        // Switches the whole sensor, unlike sensorActivitySet, which targets one activity.
        return "sensorSet," + sensor.macAddress + "," + if (isEnable) 1 else 0
    }
}
