/*
 * Declares the view side of a time-based schedule screen: showing or hiding a sunrise/sunset alert
 * and the start and end time rows, opening start and end time pickers, and writing start and stop
 * times into a summary. It extends ILoadingView, so implementers also handle back navigation,
 * cloud and network errors and the loading bar, and through IMvpView the banner and interstitial
 * ads.
 */
package com.lanvitix.lightify.ui.view.base

import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType

interface IBaseScheduleView : ILoadingView {

    fun showSunriseSunsetAlert()

    fun hideSunriseSunsetAlert()

    fun hideSunRiseSunSetStartTimeView()

    fun visibleSunRiseSunSetStartTimeView()

    fun hideSunRiseSunSetEndTimeView()

    fun visibleSunRiseSunSetEndTimeView()

    fun updateOvernightScenarioIcon(isOverNightScenario: Boolean)

    fun updateDialog(isSunriseSunSetSet: Boolean)

    /**
     * Takes the current time, hour and minute criteria, a nullable sunrise or sunset time and the
     * largest allowed hour and minute offsets.
     */
    fun showTimePickerForStartTime(
        is24hourFormat: Boolean,
        timeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int,
    )

    fun showTimePickerForEndTime(
        is24hourFormat: Boolean,
        timeModel: TimeModel,
        hourCriteria: Int,
        minuteCriteria: Int,
        sunRiseSetTime: TimeModel?,
        maxHourOffset: Int,
        maxMinuteOffset: Int
    )

    fun showEditNameErrorMessage()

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
