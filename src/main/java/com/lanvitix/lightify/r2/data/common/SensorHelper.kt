/*
 * Builds sensor device actions and configuration JSON by choosing a builder per request. Contact
 * sensors get ContactSensorActivityActionBuilder, and every other node type gets
 * MotionSensorActivityActionBuilder. Enabling or disabling the sensor itself uses
 * SensorOperationActionBuilder regardless of node type.
 */
package com.lanvitix.lightify.r2.data.common

import com.lanvitix.lightify.r2.domain.sensors.ContactSensorActivityActionBuilder
import com.lanvitix.lightify.r2.domain.sensors.MotionSensorActivityActionBuilder
import com.lanvitix.lightify.r2.domain.sensors.SensorOperationActionBuilder
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

class SensorHelper {

    fun getSensorConfigAction(request: SensorActivityModel): String {
        return if (request.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
            // Passes true as the builder's second argument only when the activity id is 1.
            ContactSensorActivityActionBuilder(request, request.id == 1).getSensorConfigureActivityDeviceAction()
        } else {
            MotionSensorActivityActionBuilder(request).getSensorConfigureActivityDeviceAction()
        }
    }

    fun getSensorConfigurationKey(request: SensorActivityModel): String {
        // Takes the last two characters of the sensor id as the device index; e.g. an id ending in
        // "07" gives SwitchConfig07. An id shorter than two characters makes substring throw, and
        // a non-numeric ending makes toInt throw NumberFormatException.
        val deviceIndex = request.sensor.id.substring(request.sensor.id.length - 2)
        val formattedIndex = deviceIndex.toInt().let { String.format("%02d", it) }
        val key = "SwitchConfig$formattedIndex"
        return key
    }

    fun getSensorConfigurationJSON(request: SensorActivityModel, isAddUpdate : Boolean, epochTime: Long): String {
        val builder = if (request.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
            // epochTime is passed by name, so the contact builder's other optional argument keeps
            // its default.
            ContactSensorActivityActionBuilder(request, epochTime = epochTime)
        } else {
            MotionSensorActivityActionBuilder(request, epochTime)
        }
        return builder.getSensorConfigJSONString(isAddUpdate)
    }

    fun getStopSensorConfigAction(request: SensorActivityModel): String {
        val builder = if (request.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
            ContactSensorActivityActionBuilder(request)
        } else {
            MotionSensorActivityActionBuilder(request)
        }
        return builder.getStopSensorConfigDeviceAction()
    }

    fun getRemoveSensorActivityConfigAction(request: SensorActivityModel): String {
        val builder = if (request.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
            ContactSensorActivityActionBuilder(request)
        } else {
            MotionSensorActivityActionBuilder(request)
        }
        return builder.getRemoveSensorActivityConfigAction()
    }

    fun getEnableDisableSensorAction(sensor: ImmutableNode, isEnabled: Boolean) : String {
        val builder = SensorOperationActionBuilder(sensor)
        return builder.getEnableDisableSensorDeviceAction(isEnabled)
    }

    fun getEnableDisableSensorActivityAction(request: SensorActivityModel, isEnabled: Boolean) : String {
        val builder = if (request.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
            ContactSensorActivityActionBuilder(request)
        } else {
            MotionSensorActivityActionBuilder(request)
        }
        return builder.getEnableDisableActivityAction(isEnabled)
    }
}
