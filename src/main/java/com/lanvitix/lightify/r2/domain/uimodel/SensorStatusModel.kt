/*
 * Holds a sensor's reported status along with the activities configured on it. One bit mask marks
 * which activity ids are set, and another marks which are invalid. getValidActivityList() reads
 * both masks to keep only set activities and to clear the targets of invalid ones.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.utils.HexUtil
import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser

class SensorStatusModel(
    val batteryParser: IBatteryParser?,
    val lastAlarm: Boolean,
    val isSensorInConfigMode: Boolean,
    val activityMaskValue: Int,
    val invalidActivityMaskValue: Int,
    val isTemperatureSupported: Boolean,
    val temperature: Double,
    val ambientLevel: Int,
    private val activityList: List<SensorActivityModel>
) {


    /**
     * Reads bit id-1, counting from the right of the mask's binary string. E.g. for "101", id 1
     * reads index 2 ('1', true) and id 2 reads index 1 ('0', false). A parse failure counts as not
     * set.
     */
    private fun isSensorActivitySetForId(id: Int): Boolean {
        val binaryStr = HexUtil.intToBinary(activityMaskValue)
        return try {
            val currentBit = Integer.parseInt("" + binaryStr.toCharArray()[binaryStr.length - id])
            currentBit == 1
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
            false
        }
    }

    private fun isSensorActivityInvalidForId(id: Int): Boolean {
        val binaryStr = HexUtil.intToBinary(invalidActivityMaskValue)
        return try {
            val currentBit = Integer.parseInt("" + binaryStr.toCharArray()[binaryStr.length - id])
            currentBit == 1
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
            false
        }

    }

    /**
     * Drops activities whose set bit is off. For kept ones flagged invalid, it changes the shared
     * objects themselves, clearing the motion target or both contact targets according to the
     * sensor type.
     */
    fun getValidActivityList(): List<SensorActivityModel> {
        val list = activityList.filter { isSensorActivitySetForId(it.id) }

        for (activity in list) {
            if (isSensorActivityInvalidForId(activity.id)) {
                if (activity.sensor.nodeType == NodeTypeEnum.MOTION_SENSOR
                    || activity.sensor.nodeType == NodeTypeEnum.MOTION_DAYLIGHT_SENSOR
                ) {
                    (activity.additionalInfo as MotionSensorAdditionalInfo).device = null
                } else if (activity.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
                    (activity.additionalInfo as ContactSensorAdditionalInfo).deviceForDoorOpen =
                        null
                    (activity.additionalInfo as ContactSensorAdditionalInfo).deviceForDoorClose =
                        null
                }
            }
        }
        return list
    }

    /**
     * Passes the same parser and activity list, so the copy shares those objects with this one.
     */
    fun clone(): SensorStatusModel {
        return SensorStatusModel(
            batteryParser, lastAlarm,
            isSensorInConfigMode, activityMaskValue, invalidActivityMaskValue, isTemperatureSupported, temperature,
            ambientLevel, activityList
        )
    }
}
