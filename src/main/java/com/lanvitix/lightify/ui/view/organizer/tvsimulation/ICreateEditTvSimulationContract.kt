/*
 * Defines the contract between the presenter and the view of the screen that creates or edits a TV
 * simulation schedule. User actions on the screen, such as taps, time and day changes, device and
 * color palette picks, continuous-mode toggles, save, delete and back, flow into the presenter
 * interface. The presenter then drives the screen back through the view interface: it updates
 * text, enables or disables controls, shows errors and opens other screens. The outer class holds
 * no state and only groups the two interfaces.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation

import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.view.base.IBaseScheduleView
import com.lanvitix.lightify.ui.view.base.IPresenter

class ICreateEditTvSimulationContract {

    /**
     * Typed through IPresenter with the view interface below, so any view attached to this
     * presenter must be an ITvSimulationFragmentMvpView.
     */
    interface ITvSimulationFragmentPresenter : IPresenter<ITvSimulationFragmentMvpView> {
        /**
         * Hands the presenter the schedule, device and device type identifiers as plain strings.
         */
        fun setData(scheduleId: String, deviceId: String, deviceType: String)
        fun onEditTvSimulationNameClick()
        fun onSaveTvSimulationNameClick()
        fun onStartTimeClick()
        fun onEndTimeClick()
        fun onInfoIconClick()
        fun changeDeviceSelection(changedDeviceId: String, modelType: String)
        fun updateStartTime(updatedStartTimeModel: TimeModel)
        fun updateEndTime(updatedEndTimeModel: TimeModel)
        /**
         * Takes the current name text and a start index; enableScheduleNameSaveIcon further down
         * has the same parameter types.
         */
        fun enableTvSimulationNameSaveIcon(schedulerName: CharSequence, start: Int)
        fun onSaveButtonClick()
        fun onDialogSaveButtonClick()
        fun onBackPressed()
        fun onDiscardChangesClick()
        fun onSaveChangesClick()
        fun onSelectDeviceClick()
        /**
         * Start and stop day selections arrive together, matching setDaySelection on the view,
         * which receives both back.
         */
        fun onChangeDaySelection(start: DaySelectionModel, stop: DaySelectionModel)
        fun deleteSchedule()
        fun onDeleteButtonClick()
        fun onStartTimeCheckButtonClick(checked: Boolean)
        fun onEndTimeCheckChange(checked: Boolean)
        fun onClickSelectColorPalette()
        /**
         * The argument is a whole ColorPaletteUIModel, not a bare identifier.
         */
        fun updateColorPaletteSelection(colorPaletteId: ColorPaletteUIModel)
        fun setContinuousMode(isEnabled: Boolean)
        fun onContinuousModeChanged(checked: Boolean)
        fun enableScheduleNameSaveIcon(schedulerName: CharSequence, start: Int)
        fun hideSunriseSunsetAlertView()
    }

    /**
     * Extends IBaseScheduleView, so an implementation must also supply everything that base
     * interface declares.
     */
    interface ITvSimulationFragmentMvpView : IBaseScheduleView {

        fun updateSummary(startTime: String, endTime: String)
        fun updateTvSimulationName(name: String)
        fun setEndTimeSilentCheck()
        fun setStartimeSilentCheck()
        fun showDiscardChangesDialog()
        /**
         * These read-only properties let the presenter read the current name and the selected
         * times back from the view as strings.
         */
        val tvSimulationName: String
        val selectedEndTIme: String
        val selectedStartTime: String
        fun setTvSimulationName(name: String)
        fun setEndTime(endTime: String)
        fun setStartTime(startTime: String)
        /**
         * The palette type name is nullable, so this can be called with no palette selected yet;
         * agility, device id and device type are passed through for the selection screen.
         */
        fun navigateToColorPaletteSelectionView(selectedColorPaletteTypeName: String?, agility: Int, deviceId: String, deviceType: String)
        fun updateDeviceName(name: String)
        fun upDateColorPaletteSelectionText(colorPaletteText: String)
        fun resetScheduleNameView()
        fun processBackPress()
        fun showMaxTvSimulationLimitReachedMessage(maxCount: Int)
        /**
         * Default names, the name prefix (getSchedulerDefaultNamePrefix) and day summaries are
         * obtained from the view, so the presenter gets display text without resolving it itself.
         */
        fun getDefaultTvSimulationName(): String
        fun navigateToDeviceSelectionScreen(selectedDeviceId: String, featureName: String)
        fun showInvalidTimeErrorMessage()
        fun hideDayView()
        fun showDayView()
        fun getDaysSummery(nextDayActivity: Boolean): String
        /**
         * Besides the start and stop days, the view gets a flag for the overnight case and sets
         * its day display from it.
         */
        fun setDaySelection(startDays: DaySelectionModel, stopDays: DaySelectionModel, isOverNightScenario: Boolean)
        fun showTimeErrorMessage()
        fun updateSaveButton(isEnable: Boolean)
        fun enableEditTvSimulationName()
        fun disableStartTimeView()
        fun enableStartTimeView()
        fun showDuplicateNameErrorMessage()
        fun showSameStartTimeEndTimeMessage()
        fun schedulerCreatedFailureMessage(name: String)
        fun deleteSchedulerSuccessMessage(name: String)
        fun deleteSchedulerFailureMessage(name: String)
        fun tvSimulationEditedFailurFullyMessage(name: String)
        fun tvSimulationEditedSuccessFullyMessage(name: String)
        /**
         * Both this and setTVSimulationNameLimit pass an integer maximum length for the name.
         */
        fun setMaxLimitForTvSimulationName(maxNameLengthCount: Int)
        fun hideDeleteButton()
        fun showDeleteButton()
        fun openDeleteSchedulerDialog()
        fun openInfoDialog()
        fun disableEndTimeView()
        fun enableEndTimeView()
        fun showEndTimeView()
        fun resetContinuousActivity(checked: Boolean)
        fun showCoachMarkForEditName()
        /**
         * The mode type comes from the DaySelectionLayout custom view, which ties this contract to
         * that widget.
         */
        fun setDaySelectionMode(mode: DaySelectionLayout.Mode)
        fun disableTVSimulationNameView()
        fun checkContinuousActivity()
        fun unCheckContinuousActivity()
        fun getSchedulerDefaultNamePrefix(): String
        fun showContinuousActivityEnableErrorMsg()
        fun disableSaveTvSimulationNameClick()
        fun enableSaveTvSimulationNameClick()
        fun saveTvSimulationName()
        fun setTVSimulationNameLimit(maxScheduleNameLengthCount: Int)
        fun disableSaveTvSimulationNameClickForNameEmpty()
        fun tvSimulationCreatedSuccessFullyMessage(name: String)
        /**
         * Declared on both interfaces, so the presenter's hideSunriseSunsetAlertView can pass the
         * request on to the view.
         */
        fun hideSunriseSunsetAlertView()
        fun showInvalidEndTimeErrorMessage()
        fun showCoachMarkForContinuousActivityTVSimulation()
        fun showFirstSelectDeviceMessage()
        fun showBothCheckBoxCantDisableMsg()
        /**
         * Takes an Android string resource id and returns the resolved text, which leaves resource
         * lookup to the view.
         */
        fun getLocalisedColorPaletteName(stringResId: Int): String
    }
}
