/*
 * Extends the domain battery parser with one extra call that returns an Int naming the battery
 * state for display.
 */
package com.lanvitix.lightify.utils.battery

/**
 * A battery reading as the older screens show it: the state and percentage of the current
 * version's parser, plus the text that names the state.
 */
interface IBatteryParser : com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser {
    fun getBatteryStateFriendlyName(): Int
}
