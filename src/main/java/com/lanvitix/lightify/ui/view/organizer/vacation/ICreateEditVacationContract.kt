/*
 * Declares the contract between the vacation create/edit screen's presenter and its view, as two
 * nested interfaces with no logic of their own. The presenter interface takes user actions from
 * the view: button clicks, time, day and device changes, name edits and seekbar progress. The view
 * interface has two kinds of methods: commands that show messages, dialogs, coach marks or enable
 * and disable controls, and getters through which the presenter reads values held by the UI, such
 * as times, name and seekbar progress.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation

import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.view.base.IBaseScheduleView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * The outer class has no members of its own; it only groups the two interfaces, so callers name
 * them as ICreateEditVacationContract.IVacationFragmentPresenter and
 * ICreateEditVacationContract.IVacationFragmentMvpView.
 */
class ICreateEditVacationContract {

    /**
     * Binding IPresenter to IVacationFragmentMvpView means an implementation attaches to, and
     * calls, only views that satisfy the view interface below.
     */
    interface IVacationFragmentPresenter : IPresenter<IVacationFragmentMvpView> {
        fun startTimeCheckButtonClick(isChecked: Boolean)
        fun endTimeCheckButtonClick(isChecked: Boolean)
        fun showTimePickerForEndTime()
        fun showTimePickerForStartTime()
        fun onSelectDeviceClick()
        fun deleteSchedule()
        fun onDeleteButtonClick()
        fun changeDeviceSelection(deviceId: String, deviceType: String)
        fun onSaveChangesClick()
        fun onDiscardChangesClick()
        fun onBackPressed()
        fun setData(scheduleId: String, deviceId: String, deviceType: String)
        fun onEditVacationNameClick()
        fun onSaveVacationNameClick()
        /**
         * Takes the current name text and an int; the view's enableSaveVacationNameClick,
         * disableSaveVacationNameClick and disableSaveVacationNameClickForNameEmpty are the
         * outputs an implementation can drive from this.
         */
        fun enableVacationNameSaveIcon(vacationName: CharSequence, startLength: Int)
        fun setContinuousMode(isContinuousModeSelected: Boolean)
        fun onContinuousModeChanged(isChecked: Boolean)
        fun updateStartTime(updatedStartTimeModel: TimeModel)
        fun updateEndTime(updatedEndTimeModel: TimeModel)
        fun updateVacationDelataAgility(progress: Int)
        fun onSaveButtonClick()
        /**
         * Both the begin and the stop DaySelectionModel are passed together; the view's
         * setDaySelection takes the same pair plus the continuous-mode flag.
         */
        fun onChangeDaySelection(beginCurrentDays: DaySelectionModel, stopCurrentDays: DaySelectionModel)
        fun getDefaultValuesForSeekbar()
        fun hideSunriseSunsetAlertView()
    }

    /**
     * Besides display commands, the getters here let the presenter query the UI for values it does
     * not receive through its own event methods.
     */
    interface IVacationFragmentMvpView : IBaseScheduleView {
        fun navigateToDeviceSelectionScreen(deviceId: String, deviceType: String)
        fun createVacationFailureMessage(message: String)
        fun deleteVacationFailureMessage(message: String)
        fun displayEditVacationFailurMessage(message:String)
        fun showStartStopTimeSameMessage()
        fun showDuplicateNameErrorMessage()
        fun showDiscardChangesDialog()
        fun processBackPress()
        fun vacationCreatedSuccessFullyMessage(vacationName: String)
        fun displayVacationSuccessFullyEditedMessage(vacationName: String)
        fun hideDayView()
        fun showDayView()
        fun hideSunriseSunsetAlertView()
        fun showDeleteScheduleSuccess(vacationName: String)
        /**
         * The summary text is built by the view, and its content depends on whether continuous
         * mode is enabled.
         */
        fun getDaysSummery(isContinuousModeEnable: Boolean): String
        fun getSelectedStartTime(): String
        fun getSelectedEndTIme(): String
        fun setStartTime(startTime: String)
        fun setEndTime(startTime: String)
        fun updateDeviceName(deviceName: String)
        fun updateSaveButton(isEnable: Boolean)
        fun showCoachMarkForEditName()
        fun hideStartTimeInSummary()
        fun hideStopTimeInSummary()
        fun disableSaveVacationNameClickForNameEmpty()
        fun getDefaultVacationName() : String
        fun enableEditVacationName()
        fun getVacationName(): String
        fun enableSaveVacationNameClick()
        fun disableSaveVacationNameClick()
        fun updateVacationName(vacationName: String)
        fun resetVacationName()
        fun setVacationName(vacationName: String)
        fun setDurationValueForAgility(durationForAgility: Int)
        fun showMinutesOnChangeAgility(minute: Int)
        fun setVacationAgilitySeekBar(progress: Int)
        fun getProgressAgility(): Int
        fun setMaxLimitForVacationName(vacationNameMaxLimit: Int)
        fun showCoachMarkForContinuousActivityVacation()
        fun isCurrentActivityActive(): Boolean
        fun disableStartTimeView()
        fun disableEndView()
        fun enableStartTimeView()
        fun enableEndTimeView()
        fun showMaxVacationLimitReachedMessage(vacationMaxLimit: Int)
        fun openDeleteSchedulerDialog()
        fun showDeleteScheduleView()
        fun checkContinuousActivity()
        fun unCheckContinuousActivity()
        fun resetContinuousActivity(isContinuousActivityChecked: Boolean)
        fun hideDayInSummary()
        fun setDaySelectionMode(mode: DaySelectionLayout.Mode)
        /**
         * Receives default, maximum and minimum together, so the seekbar's range and starting
         * value are set in one call; the presenter's getDefaultValuesForSeekbar is the matching
         * entry point.
         */
        fun setDefaultValueForSeekBar(defaultAgilityDeltaVacationValue: Int,maxAgilityDeltaVacationValue: Int,minAgilityDeltaVacationValue: Int)
        fun getMaxValueForProgress(): Int
        fun setDaySelection(beginCurrentDaySelectedModel: DaySelectionModel, stopCurrentDaySelectedModel: DaySelectionModel, isContinuousModeEnabled: Boolean)
        fun showContinuousActivityEnableErrorMsg()
    }
}
