/*
 * Declares the same sunrise/sunset alert, start and end time row, time picker and start/stop
 * summary methods as IBaseScheduleView, but without the edit-name error message. It also extends
 * ILoadingView, so implementers supply back navigation, error display and the loading bar as well.
 */
package com.lanvitix.lightify.ui.view.base

import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType

interface IBaseSensorView : ILoadingView {

    fun showSunriseSunsetAlert()

    fun hideSunriseSunsetAlert()

    fun hideSunRiseSunSetStartTimeView()

    fun visibleSunRiseSunSetStartTimeView()

    fun hideSunRiseSunSetEndTimeView()

    fun visibleSunRiseSunSetEndTimeView()

    fun updateOvernightScenarioIcon(isOverNightScenario: Boolean)

    fun updateDialog(isSunriseSunSetSet: Boolean)

    /**
     * The picker gets the start time, hour and minute criteria, a nullable sunrise or sunset time
     * and the largest allowed hour and minute offsets.
     */
    fun showTimePickerForStartTime(
        is24hourFormat: Boolean,
        startTimeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    )

    fun showTimePickerForEndTime(
        is24hourFormat: Boolean,
        endTimeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    )

    fun displayNoStartTimeInSummary()

    fun displayNoStopTimeInSummary()

    fun updateStartTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    )

    fun updateStopTimeInSummary(
        time: String,
        timeSelectionType: TimeSelectionType,
        offsetHour: Int,
        offsetMinute: Int
    )
}
