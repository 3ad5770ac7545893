/*
 * Turns a raw sensor battery value from the cloud into a state code, a percentage and a string
 * resource label for display. Callers pass the raw value to setBatteryLevelValue, and the getters
 * then return the values it cached. Before that first call, the getters return percentage 0, state
 * 0 and the unknown label.
 */
package com.lanvitix.lightify.utils.battery

import com.lanvitix.lightify.R

class SensorBatteryParser : IBatteryParser {
    private var percentage = 0
    private var state = 0
    private var stringResLabel = R.string.battery_msg_unknown

    /**
     * All three cached values come from the same state lookup. For example, 27 gives state 4, so
     * the percentage is 50 and the label is battery_msg_ok.
     */
    override fun setBatteryLevelValue(cloudValue: Int) {
        stringResLabel = getBatteryLevelStringResId(cloudValue)
        percentage = getSensorBatteryPercentage(cloudValue)
        state = getSensorBatteryState(cloudValue)
    }


    override fun getBatteryPercentage(): Int {

        return percentage
    }

    override val batteryState: Int get() {
        return state

    }

    override fun getBatteryStateFriendlyName(): Int {
        return stringResLabel
    }


    /**
     * State -1 (unknown) maps to 0 percent.
     */
    private fun getSensorBatteryPercentage(i: Int): Int {
        return when (getSensorBatteryState(i)) {
            1 -> 5
            2 -> 25
            4 -> 50
            8 -> 75
            0 -> 100
            else -> {
                0
            }
        }
    }

    /**
     * Gets sensor battery string res id.
     *
     * @param sensorBatteryLevel the sensor battery level
     * @return the string res id for battery level
     */
    private fun getBatteryLevelStringResId(sensorBatteryLevel: Int): Int {
        return when (getSensorBatteryState(sensorBatteryLevel)) {
            1 -> R.string.battery_msg_worst
            2 -> R.string.battery_msg_bad
            4 -> R.string.battery_msg_ok
            8 -> R.string.battery_msg_good
            0 -> R.string.battery_msg_best
            else -> {
                R.string.battery_msg_unknown
            }
        }
    }


    /**
     * Gets sensor battery state.
     *
     * @param sensorBatteryLevel the sensor battery level
     * @return the battery state: 0 (best), 8, 4, 2, 1 (worst) or -1 (unknown)
     */
    private fun getSensorBatteryState(sensorBatteryLevel: Int): Int {

        // Values from 29 to 254 count as full. Values from 1 to 25 are the worst level. Values of
        // 0, negative numbers and anything above 254 fall through to -1.
        if (sensorBatteryLevel in 29..254) {
            return 0
        } else {
            return when (sensorBatteryLevel) {
                26 -> 2
                27 -> 4
                28 -> 8
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25 -> 1
                else -> {
                    -1
                }
            }
        }
    }

}
