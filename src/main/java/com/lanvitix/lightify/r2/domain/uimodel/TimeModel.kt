/*
 * Holds a time as hour and minutes plus a TimeSelectionType that says whether the pair is a fixed
 * clock time or an offset from sunrise or sunset. For offset types the same two fields are read as
 * the offset length. toCommandFormat turns that offset into total minutes, and
 * getActualHour/getActualMinutes add it to or subtract it from a supplied sun time through
 * DateTimeUtils. createFromCloudString goes the other way: it reads a manual "HHMM" string
 * directly and hands any string containing S or R to DateTimeUtils. The three fields are private
 * vals, so clone and equalsTo work purely from them.
 */
package com.lanvitix.lightify.r2.domain.uimodel

import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimeModel : Serializable {
    private val hourIn24HourFormat: Int
    val minutes: Int
    private val type: TimeSelectionType

    constructor(hourIn24HourFormat: Int, minutes: Int, type: TimeSelectionType) {
        this.hourIn24HourFormat = hourIn24HourFormat
        this.minutes = minutes
        this.type = type
    }

    /**
     * Both JVM getter names are renamed because the default getHour and getTimeSelectionType would
     * clash with the explicit functions of the same signature below.
     */
    @get:JvmName("hourValue") val hour: Int get() = hourIn24HourFormat

    @get:JvmName("timeSelectionTypeValue") val timeSelectionType: TimeSelectionType get() = type

    // 24 Hour Format
    fun getHour(): Int {
        return hourIn24HourFormat
    }

    fun getTimeSelectionType(): TimeSelectionType {
        return type
    }

    /**
     * Manual times become four digits, e.g. 7:05 gives "0705". Offset types first fold hours into
     * minutes: hour 1, minutes 30 as SUNSET_MINUS_OFFSET gives 90 and "S-90". Here %02d only pads
     * values below 10.
     */
    fun toCommandFormat(): String {
        val totalTimeOffset =
            TimeUnit.HOURS.toMinutes(hourIn24HourFormat.toLong()) + minutes
        return when (type) {
            TimeSelectionType.MANUAL -> String.format(Locale.ENGLISH, "%02d%02d", hourIn24HourFormat, minutes)
            TimeSelectionType.SUNRISE_PLUS_OFFSET -> "R+" + String.format(Locale.ENGLISH, "%02d", totalTimeOffset)
            TimeSelectionType.SUNRISE_MINUS_OFFSET -> "R-" + String.format(Locale.ENGLISH, "%02d", totalTimeOffset)
            TimeSelectionType.SUNSET_PLUS_OFFSET -> "S+" + String.format(Locale.ENGLISH, "%02d", totalTimeOffset)
            TimeSelectionType.SUNSET_MINUS_OFFSET -> "S-" + String.format(Locale.ENGLISH, "%02d", totalTimeOffset)
        }
    }

    fun toReadableFormat(): String {
        return DateTimeUtils.getTimeInSystemFormat(hourIn24HourFormat, minutes)!!
    }

    fun to24HourFormat(): String {
        return String.format(Locale.ENGLISH, "%02d:%02d", hourIn24HourFormat, minutes)
    }

    fun clone(): TimeModel {
        return TimeModel(hourIn24HourFormat, minutes, type)
    }

    /**
     * Compares all three fields, and null gives false. Since equals is not overridden, == on two
     * models still compares references.
     */
    fun equalsTo(model: TimeModel?): Boolean {
        if (model != null) {
            if (hourIn24HourFormat == model.hourIn24HourFormat &&
                minutes == model.minutes &&
                type == model.type
            ) return true
        }
        return false
    }

    override fun toString(): String {
        return "TimeModel: " + toReadableFormat()
    }

    fun isManual(): Boolean {
        return type == TimeSelectionType.MANUAL
    }

    /**
     * For offset types the stored hour is an offset, so the real hour comes from DateTimeUtils
     * combining it with the sunrise or sunset model. Both sun models must be non-null even though
     * each branch reads only one; otherwise the raw stored hour is returned. The !! throws if
     * DateTimeUtils returns null.
     */
    fun getActualHour(sunriseTimeModel: TimeModel?, sunsetTimeModel: TimeModel?): Int {
        return when (type) {
            TimeSelectionType.SUNRISE_PLUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriseSunsetTimePlusSunriseSunsetOffsetModel(sunriseTimeModel, this)!!
                    .getHour()
            } else {
                hourIn24HourFormat
            }
            TimeSelectionType.SUNRISE_MINUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriSunsetTimeMinusSunriseSunsetOffsetValue(
                    sunriseTimeModel,
                    this
                )!!.getHour()
            } else {
                hourIn24HourFormat
            }
            TimeSelectionType.SUNSET_PLUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriseSunsetTimePlusSunriseSunsetOffsetModel(sunsetTimeModel, this)!!
                    .getHour()
            } else {
                hourIn24HourFormat
            }
            TimeSelectionType.SUNSET_MINUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriSunsetTimeMinusSunriseSunsetOffsetValue(
                    sunsetTimeModel,
                    this
                )!!.getHour()
            } else {
                hourIn24HourFormat
            }
            TimeSelectionType.MANUAL -> hourIn24HourFormat
        }
    }

    /**
     * Branches the same way as getActualHour but returns the minute part of the combined time.
     */
    fun getActualMinutes(sunriseTimeModel: TimeModel?, sunsetTimeModel: TimeModel?): Int {
        return when (type) {
            TimeSelectionType.SUNRISE_PLUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriseSunsetTimePlusSunriseSunsetOffsetModel(sunriseTimeModel, this)!!
                    .minutes
            } else {
                minutes
            }
            TimeSelectionType.SUNRISE_MINUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriSunsetTimeMinusSunriseSunsetOffsetValue(
                    sunriseTimeModel,
                    this
                )!!.minutes
            } else {
                minutes
            }
            TimeSelectionType.SUNSET_PLUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriseSunsetTimePlusSunriseSunsetOffsetModel(sunsetTimeModel, this)!!
                    .minutes
            } else {
                minutes
            }
            TimeSelectionType.SUNSET_MINUS_OFFSET -> if (sunriseTimeModel != null && sunsetTimeModel != null) {
                DateTimeUtils.getSunriSunsetTimeMinusSunriseSunsetOffsetValue(
                    sunsetTimeModel,
                    this
                )!!.minutes
            } else {
                minutes
            }
            TimeSelectionType.MANUAL -> minutes
        }
    }

    companion object {
        /**
         * Any S or R marks an offset string and goes to DateTimeUtils. Anything else is read as
         * HHMM, so "0705" gives 7:05. A string shorter than two characters throws, and non-digits
         * raise NumberFormatException.
         */
        fun createFromCloudString(startScheduleData: String): TimeModel? {
            return if (startScheduleData.contains("S") || startScheduleData.contains("R")) {
                DateTimeUtils.getTimeModelFromOffset(startScheduleData)
            } else {
                val hours: Int = startScheduleData.substring(0, 2).toInt()
                val minutes: Int = startScheduleData.substring(2).toInt()
                TimeModel(hours, minutes, TimeSelectionType.MANUAL)
            }
        }
    }

}
