/*
 * Holds a schedule's sound id and vibration flag, with helpers to copy and compare them.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class ScheduleAdditionalInfo {
    var soundId = 0
    var isVibrationEnabled = false

    /**
     * Returns a separate instance, so changing the copy leaves this one untouched.
     */
    fun clone(): ScheduleAdditionalInfo {
        val another = ScheduleAdditionalInfo()
        another.soundId = soundId
        another.isVibrationEnabled = isVibrationEnabled
        return another
    }

    /**
     * A null argument yields false rather than throwing.
     */
    fun equalsTo(other: ScheduleAdditionalInfo?): Boolean {
        return other != null && soundId == other.soundId && isVibrationEnabled == other.isVibrationEnabled
    }

    override fun toString(): String {
        return "AdditionalInfo: [sound=$soundId, vibrate=$isVibrationEnabled]"
    }
}
