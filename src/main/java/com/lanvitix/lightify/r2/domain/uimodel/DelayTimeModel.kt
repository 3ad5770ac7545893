/*
 * Holds a delay as three fields and converts it to total seconds or to a zero-padded clock string.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import java.util.Locale

/**
 * Delay of a sensor's delayed action, as hours, minutes and seconds.
 */
class DelayTimeModel(val hours: Int, val minutes: Int, val seconds: Int) {

    /**
     * For example 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725; the fields are not range-checked, so
     * 90 minutes simply adds 5400.
     */
    fun toSeconds(): Int = hours * 3600 + minutes * 60 + seconds

    fun toReadableFormat(): String = String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)

    fun clone(): DelayTimeModel = DelayTimeModel(hours, minutes, seconds)

    fun equalsTo(model: DelayTimeModel?): Boolean =
        model != null && hours == model.hours && minutes == model.minutes && seconds == model.seconds
}
