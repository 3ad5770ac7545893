/*
 * Holds module-internal analytics values that name object and timer types. Node kinds, TIMER and
 * MOOD are lower case, while the four schedule kinds are upper case, and "TV SIMULATION" contains
 * a space.
 */
package com.lanvitix.lightify.r2.domain.analytics

object AnalyticsValueMapper {

    internal const val LIGHT: String = "light"

    internal const val GROUP: String = "group"

    internal const val PLUG: String = "plug"

    internal const val SWITCH: String = "switch"

    internal const val SENSOR: String = "sensor"

    internal const val SCHEDULER: String = "SCHEDULER"

    internal const val WAKEUP: String = "WAKEUP"

    internal const val TVSIMULATION: String = "TV SIMULATION"

    internal const val VACATION: String = "VACATION"

    internal const val TIMER: String = "timer"

    internal const val MOOD: String = "mood"
}
