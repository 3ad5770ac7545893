/*
 * Declares the presenter and view contract for the create/edit schedule screen. The presenter
 * takes user events (name editing, day and time selection, continuous mode, device and dynamic
 * preset choice, save, discard, delete) plus inbound updates through updateCurveConfig,
 * updateDevice, updateStartTime and updateStopTime. The view exposes paired enable/disable and
 * show/hide commands, success and failure messages, and read-only properties such as schedulerName
 * and the selected times that the presenter can query. setData supplies the schedule, node and
 * model type identifiers the presenter works on.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.view.base.IBaseScheduleView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IScheduleContract {

    interface IEditSchedulePresenter : IPresenter<ICreateEditScheduleView> {
        fun onBackPressed()
        fun onSelectDeviceClick()
        fun onDeleteScheduleClick()
        fun onEditScheduleNameClick()
        fun onSaveScheduleNameClick()
        /**
         * Receives the raw name text and edit start offset rather than a boolean, so the enable
         * decision lives in the presenter; the view offers enableSaveSchedulerNameClick and
         * disableSaveSwitchNameClick for the outcome.
         */
        fun enableScheduleNameSaveIcon(schedulerName: CharSequence, start: Int)
        fun onInfoIconClick()
        /**
         * Start and stop days arrive as separate DaySelectionModel values, mirroring the view's
         * setDaySelection, which also takes an isNextDayActivity flag.
         */
        fun onDaySelection(startDays: DaySelectionModel, stopDays: DaySelectionModel)
        fun onStartTimeClick()
        fun onEndTimeClick()
        fun onSelectDynamicPresetClick()
        fun onDiscardChangesClick()
        fun onSaveChangesClick()
        fun onSaveButtonClick()
        fun setContinuousMode(isEnabled: Boolean)
        fun onContinuousModeChanged(checked: Boolean)
        /**
         * All three identifiers are non-null here, unlike the nullable arguments of the dynamic
         * preset contract's setData.
         */
        fun setData(
                schedulerId: String,
                nodeId: String,
                modelType: String)
        fun deleteSchedule()
        /**
         * updateCurveConfig exists on both presenter and view with the same CurveConfigModel
         * parameter; the view also has setCurveData taking that type.
         */
        fun updateCurveConfig(curveConfigModel: CurveConfigModel)
        fun updateDevice(deviceId: String, modelType: String)
        fun hideSunriseSunsetAlertView()
        fun updateStartTime(updatedStartTimeModel: TimeModel)
        fun updateStopTime(updatedEndTimeModel: TimeModel)
        /**
         * The flag reports the state of the sunrise option for the end time;
         * onStartTimeCheckButtonClick takes the matching sunset flag for the start time.
         */
        fun onEndTimeCheckButtonClick(isSunRiseTime: Boolean)
        fun onStartTimeCheckButtonClick(isSunSetTime: Boolean)
    }


    interface ICreateEditScheduleView : IBaseScheduleView {
        /**
         * The curve is nullable, so the dynamic preset screen can be opened with no existing curve
         * configuration.
         */
        fun navigateToSelectDynamicPreset(moduleType: ModuleListType, id: String, curve : CurveConfigModel?)
        fun navigateToDeviceSelectionScreen(selectedDeviceId: String)
        fun processBackPress()
        /**
         * Lets the presenter turn a string resource id into text through the view.
         */
        fun getStringResource(stringResource: Int): String
        fun showDeleteScheduleView()
        fun hideDeleteScheduleView()
        fun enableSaveSchedulerNameClick()
        fun disableSaveSwitchNameClick()
        fun openDeleteSchedulerDialog()
        fun updateDeviceName(name: String)
        fun setCurveNameDefaultView()
        fun disableDynamicPresetView()
        fun enableDynamicPresetView()
        fun updateCurveConfig(curveConfigModel: CurveConfigModel)
        fun showDynamicPresetCantAppliedForMood()
        fun enableStartTimeView()
        fun disableStartTimeView()
        fun enableStopTimeView()
        fun disableStopView()
        fun enableEditSchedulerName()
        fun displayNoStartTimeSelectedMessage()
        fun displayEditScheduleFailurMessage()
        fun setDynamicSceneName(name: String)
        fun setScheduleNameState(state: Boolean)
        fun resetScheduleNameView()
        fun updateSchedulerName(schedulerName: String)
        fun openInfoDialog()
        fun showDiscardChangesDialog()
        fun setStartTimeDisabled()
        fun setStartTimeEnabled()
        fun setStartTime(startTime: String)
        fun setStopTimeDisabled()
        fun setStopTimeEnabled()
        fun setEndTime(endTime: String)
        fun checkContinuousActivity()
        fun unCheckContinuousActivity()
        fun hideSunriseSunsetAlertView()
        fun resetContinuousActivity(state: Boolean)
        fun setDaySelectionMode(state: DaySelectionLayout.Mode)
        /**
         * Takes whether a next-day marker should appear and returns the formatted summary of the
         * selected days.
         */
        fun getDaysSummery(shouldShownNextDay: Boolean): String
        fun setDaySelection(startDays: DaySelectionModel, stopDays: DaySelectionModel, isNextDayActivity: Boolean)
        fun setMaxLimitForScheduleName(count: Int)
        fun showCoachMarkForEditName()
        fun setSelectSceneName()
        fun schedulerCreatedSuccessFullyMessage()
        fun schedulerEditedSuccessFullyMessage()
        fun schedulerCreatedFailureMessage()
        fun deleteSchedulerSuccessMessage()
        fun deleteSchedulerFailureMessage()
        fun showCoachMarkForContinuousActivityOrganiser()
        fun showBothCheckBoxCantDisableMsg()
        fun showContinuousActivityEnableErrorMsg()
        fun showDuplicateNameErrorMessage()
        fun showSelectDeviceFirstMessage()
        /**
         * The limit is passed in so the message can show the actual maximum number of schedules.
         */
        fun showMaxScheduleLimitReachedMessage(maxScheduleCount: Int)
        fun showStartStopTimeSameMessage()
        fun showGatewayOfflineErrorMessage()
        /**
         * Read-only values the presenter pulls from the view: the default name prefix plus the
         * current name and time labels, all as strings.
         */
        val schedulerDefaultNamePrefix: String
        val schedulerName: String
        val selectedStartTime: String
        val selectedStopTime: String
        fun setCurveData(curveConfig: CurveConfigModel)
        fun setSchedulerName(name: String)
        fun updateSaveButton(isEnable: Boolean)
        /**
         * Query methods let the presenter read the view's current time enablement and progress
         * state before acting.
         */
        fun isStartTimeEnable(): Boolean
        fun isEndTimeEnable(): Boolean
        fun isProgressVisible(): Boolean
    }
}
