/*
 * Converts a raw cloud battery value into a state and a percentage. setBatteryLevelValue must run
 * first to store both fields, and the getters only return what it stored.
 */
package com.lanvitix.lightify.r2

import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser

class SwitchBatteryParser: IBatteryParser {
    private var percentage: Int = 0
    private var state: Int = 0

    override fun setBatteryLevelValue(cloudValue: Int) {
        state = getSwitchBatteryState(cloudValue)
        percentage = getSwitchBatteryPercentage(state)
    }

    override fun getBatteryPercentage(): Int {
        return percentage
    }

    override val batteryState: Int get() {
        return state
    }

    private fun getSwitchBatteryState(value: Int): Int {
        val s: Int
        if (value == 0) {
            s = 0
        } else if (value in 0..15) {
            // For 1..15 this picks the smallest number from 1 to 14 whose bits are all set in
            // value, so 6 gives 2 (25%) and 12 gives 4 (50%); values outside 0..15 give -1.
            s = (1..14).firstOrNull { it and value == it } ?: -1
        } else {
            s = -1
        }
        return s
    }

    private fun getSwitchBatteryPercentage(state: Int): Int {
        val value: Int = when (state) {
            1 -> 5
            2 -> 25
            4 -> 50
            8 -> 75
            0 -> 100
            else -> 0
        }
        return value
    }
}
