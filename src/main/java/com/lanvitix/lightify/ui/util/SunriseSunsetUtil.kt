/*
 * Turns a time setting that is expressed relative to sunrise or sunset into a concrete time for
 * display, using the day's sunrise and sunset times supplied by the caller. Both conversion
 * methods read the setting's timeSelectionType to pick which sun time and which DateTimeUtils
 * helper to use. They return the setting itself when either sun time is missing or the type is not
 * one of the four sun-relative values. isSunriseSunsetSelected tests for those same four values.
 */
package com.lanvitix.lightify.ui.util

import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils

class SunriseSunsetUtil {
    fun getUpdatedTimeForDisplay(
            sunriseSunsetOffsetModel: TimeModel, sunriseTimeModel: TimeModel?,
            sunsetTimeModel: TimeModel?): TimeModel {
        // Starts as the input so the method returns it untouched when no conversion applies.
        var sunriseSunsetTimeModel = sunriseSunsetOffsetModel
        // Both sun times are required, even though each branch uses only one of them.
        if (sunriseTimeModel != null && sunsetTimeModel != null) {
            when (sunriseSunsetOffsetModel.timeSelectionType) {
                // Sunrise plus offset sends the sunrise time to the plus helper; the !! throws if
                // that helper returns null.
                TimeSelectionType.SUNRISE_PLUS_OFFSET ->
                    sunriseSunsetTimeModel = DateTimeUtils.getSunriseSunsetTimePlusSunriseSunsetOffsetModel(
                            sunriseTimeModel, sunriseSunsetOffsetModel)!!

                TimeSelectionType.SUNRISE_MINUS_OFFSET ->
                    sunriseSunsetTimeModel = DateTimeUtils.getSunriSunsetTimeMinusSunriseSunsetOffsetValue(
                            sunriseTimeModel, sunriseSunsetOffsetModel)!!

                TimeSelectionType.SUNSET_PLUS_OFFSET ->
                    sunriseSunsetTimeModel = DateTimeUtils.getSunriseSunsetTimePlusSunriseSunsetOffsetModel(
                            sunsetTimeModel, sunriseSunsetOffsetModel)!!

                TimeSelectionType.SUNSET_MINUS_OFFSET ->
                    sunriseSunsetTimeModel = DateTimeUtils.getSunriSunsetTimeMinusSunriseSunsetOffsetValue(
                            sunsetTimeModel, sunriseSunsetOffsetModel)!!

                else -> {
                }
            }
        }
        return sunriseSunsetTimeModel
    }

    fun getOffsetTime(sunriseSunsetOffsetModel: TimeModel, sunriseTimeModel: TimeModel?,
                      sunsetTimeModel: TimeModel?): TimeModel {
        var sunriseSunsetTimeModel = sunriseSunsetOffsetModel
        if (sunriseTimeModel != null && sunsetTimeModel != null) {
            when (sunriseSunsetOffsetModel.timeSelectionType) {
                // Unlike getUpdatedTimeForDisplay, the plus and minus types both call the same
                // ForOffsetValue helper, and only the sun time passed differs.
                TimeSelectionType.SUNRISE_PLUS_OFFSET, TimeSelectionType.SUNRISE_MINUS_OFFSET -> sunriseSunsetTimeModel = DateTimeUtils.getSunriseSunsetTimeMinusSunriseSunsetOffsetForOffsetValue(
                        sunriseTimeModel,
                        sunriseSunsetOffsetModel)!!
                TimeSelectionType.SUNSET_PLUS_OFFSET, TimeSelectionType.SUNSET_MINUS_OFFSET -> sunriseSunsetTimeModel = DateTimeUtils.getSunriseSunsetTimeMinusSunriseSunsetOffsetForOffsetValue(
                        sunsetTimeModel,
                        sunriseSunsetOffsetModel)!!
                else -> {
                }
            }
        }
        return sunriseSunsetTimeModel
    }

    fun isSunriseSunsetSelected(sunriseSunsetOffsetModel: TimeModel?): Boolean {
        // A null model and a null type both lead to false.
        if (sunriseSunsetOffsetModel?.timeSelectionType != null) {
            when (sunriseSunsetOffsetModel.timeSelectionType) {
                TimeSelectionType.SUNRISE_PLUS_OFFSET, TimeSelectionType.SUNRISE_MINUS_OFFSET, TimeSelectionType.SUNSET_PLUS_OFFSET, TimeSelectionType.SUNSET_MINUS_OFFSET -> return true
                else -> {
                }
            }
        }
        return false
    }
}
