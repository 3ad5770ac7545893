/*
 * Defines a serializable battery parser contract: a raw level goes in through
 * setBatteryLevelValue, then batteryState yields one of the constants below and
 * getBatteryPercentage an approximate percentage.
 */
package com.lanvitix.lightify.r2.domain.utils.battery

import java.io.Serializable

interface IBatteryParser : Serializable {
    companion object {
        const val BATTERY_LEVEL_BEST = 0
        const val BATTERY_LEVEL_WORST = 1 // Battery state- 5%
        const val BATTERY_LEVEL_BAD = 2 // Battery state- 25%
        const val BATTERY_LEVEL_OK = 4//warning- 50%
        const val BATTERY_LEVEL_GOOD = 8//warning- 75%
        const val BATTERY_LEVEL_UNKNOWN = -1 // Battery state- undefined
    }

    val batteryState: Int
    fun getBatteryPercentage(): Int
    fun setBatteryLevelValue(cloudValue: Int)
}
