/*
 * Lays out one device's local polling values in a fixed-slot string array and joins them into a
 * comma separated status string. The constructor's device type sets the array length: 13 slots for
 * the two, three and four button switches, 14 for the two sensor types, and 17 for every other
 * type. Callers fill the array through the update method for that type and then read the result
 * with toDeviceStatus. The array lives as long as the object, so a value stays until a later
 * update overwrites it.
 */
package com.lanvitix.lightify.r2.data.gateway.gen1device.parser

import com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util.NodeTypeEnum

/**
 * Builds the comma separated status string of a light, switch or sensor device from local polling data.
 *
 */
class LightDeviceStatusLocalParser(val deviceType: Int) {

    /**
     * Fixed slot positions shared by the three update methods. The same index can mean a different
     * field per device type: slot 4 holds the battery for switches and sensors but the dim level
     * for lights.
     */
    private  var INDEX_ZERO=0
    private  var INDEX_ONE=1
    private  var INDEX_TWO=2
    private  var INDEX_THREE=3
    private  var INDEX_FOUR=4
    private  var INDEX_FIVE=5
    private  var INDEX_SIX=6
    private  var INDEX_SEVEN=7
    private  var INDEX_EIGHT=8
    private  var INDEX_NINE=9
    private  var INDEX_TEN=10
    private  var INDEX_ELEVEN=11
    private  var INDEX_THWELVE=12
    private  var INDEX_THIRTEEN=13
    private  var INDEX_FOURTEEN=14
    private  var INDEX_FIFTEEN=15
    private  var INDEX_SIXTEEN=16

    /**
     * Slots that no update method writes stay "" and show up as empty fields in the joined string.
     */
    var array =  if (deviceType == NodeTypeEnum.FOUR_BTN_SWITCH.type || deviceType == NodeTypeEnum.THREE_BTN_SWITCH.type || deviceType == NodeTypeEnum.TWO_BTN_SWITCH.type) {
        arrayOf("","","","","","","","","","","","","")

    } else if (deviceType == NodeTypeEnum.MOTION_CONTACT_SENSOR.type || deviceType == NodeTypeEnum.MOTION_DAYLIGHT_SENSOR.type) {
        arrayOf("","","","","","","","","","","","","","")

    } else {
        arrayOf("","","","","","","","","","","","","","","","","")
    }

    /**
     * Leaves slot 2 and slots 10 to 12 empty.
     */
    fun updateLocalPollingDataForSwitch(formattedIndex: String, isOnline: Int, configMode: Int, batteryStatus: Int, endPointConfig: String, otaUpdateStatus: Int, downloadFileSize: Int, totalFileSize: Int, lastReportedTimestamp: Long) {
        array[INDEX_ZERO] = formattedIndex
        // Any isOnline value other than 0 or 1, negatives included, is reported as "online". Each
        // update method repeats this mapping.
        array[INDEX_ONE] = when (isOnline) {
            0 -> "disconnected"
            1 -> "connecting"
            else -> "online"
        }
        array[INDEX_THREE] = configMode.toString()
        // Pads to at least two digits: 7 gives "07", 100 stays "100" and -3 gives "-3".
        array[INDEX_FOUR] = String.format("%02d",batteryStatus)
        // A comma inside endPointConfig becomes extra fields in toDeviceStatus and shifts every
        // later position.
        array[INDEX_FIVE] = endPointConfig
        array[INDEX_SIX] = otaUpdateStatus.toString()
        array[INDEX_SEVEN] = downloadFileSize.toString()
        array[INDEX_EIGHT] = totalFileSize.toString()
        array[INDEX_NINE] = lastReportedTimestamp.toString()
    }

    /**
     * Writes slots 0 to 13, so it needs the 14-slot sensor array or the 17-slot one. On a 13-slot
     * switch array, writing slot 13 throws ArrayIndexOutOfBoundsException.
     */
    fun updateLocalPollingDataForSensor(formattedIndex: String, isOnline: Int, lastAlarm: Int, batteryStatus: Int, activityCreationMask: String, activityEnableMask: String, otaStatusCode: Int, otaOffset: Int, otaSize: Int, isOn: Int, temperature: Int, lastReportedTimestamp: Long) {
        array[INDEX_ZERO] = formattedIndex
        array[INDEX_ONE] = when (isOnline) {
            0 -> "disconnected"
            1 -> "connecting"
            else -> "online"
        }
        array[INDEX_TWO] = lastAlarm.toString()
        // For sensors, slot 3 is always "1", whatever the device reports.
        array[INDEX_THREE] = 1.toString()
        // Unlike the switch method, the battery value here is not zero padded: 7 gives "7".
        array[INDEX_FOUR] = batteryStatus.toString()
        array[INDEX_FIVE] = activityCreationMask
        array[INDEX_SIX] = activityEnableMask
        array[INDEX_SEVEN] = otaStatusCode.toString()
        array[INDEX_EIGHT] = otaOffset.toString()
        array[INDEX_NINE] = otaSize.toString()
        array[INDEX_TEN] = isOn.toString()
        array[INDEX_ELEVEN] = temperature.toString()
        array[INDEX_THWELVE] = lastAlarm.toString()
        array[INDEX_THIRTEEN] = lastReportedTimestamp.toString()
    }

    /**
     * Writes up to slot 16, so only the 17-slot array fits it. Slots 2, 7, 8 and 15 stay empty, so
     * a light status reads "idx,online,,isOn,...".
     */
    fun updateLocalPollingData(formattedIndex: String, isOn: Int, color: Long, temperature: Int, dimLevel: Int, lastOperation: Int, isOnline: Int, otaUpdateStatus: Int, downloadFileSize: Int, totalFileSize: Int, fadeOn: Int, stateAfterOTA: Int, stateAfterPowerCycle: Int) {
        array[INDEX_ZERO] = formattedIndex
        array[INDEX_ONE] = when (isOnline) {
            0 -> "disconnected"
            1 -> "connecting"
            else -> "online"
        }
        array[INDEX_THREE] = isOn.toString()
        array[INDEX_FOUR] = dimLevel.toString()
        array[INDEX_FIVE] = temperature.toString()
        array[INDEX_SIX] = color.toString()
        array[INDEX_NINE] = otaUpdateStatus.toString()
        array[INDEX_TEN] = downloadFileSize.toString()
        array[INDEX_ELEVEN] = totalFileSize.toString()
        array[INDEX_THWELVE] = lastOperation.toString()
        array[INDEX_THIRTEEN] = stateAfterPowerCycle.toString()
        array[INDEX_FOURTEEN] = stateAfterOTA.toString()
        array[INDEX_SIXTEEN] = fadeOn.toString()
    }

    fun toDeviceStatus(): String {
        // No escaping is done, so the output has exactly one field per slot only when no value
        // contains a comma.
        return array.joinToString(",")
    }

}
