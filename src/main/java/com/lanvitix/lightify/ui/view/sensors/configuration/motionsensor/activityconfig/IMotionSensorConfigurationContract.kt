/*
 * Declares the contract for the motion-sensor activity configuration screen as two nested
 * interfaces inside an otherwise empty holder class. The view side renders the activity name,
 * start and stop times, day selection, corridor levels and delay setting, shows alerts and
 * dialogs, and offers a few readers for what the user has entered. The presenter side receives
 * user events such as clicks, toggles, seek-bar progress and picker results. The presenter
 * interface extends IPresenter typed with the view interface, so a presenter is tied to exactly
 * this view type.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig

import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.view.base.IBaseSensorView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IMotionSensorConfigurationContract {
    /**
     * The methods fall into three groups: setters that push state onto the screen, show calls for
     * messages and dialogs, and readers that return what the screen currently holds
     * (getActivityName, getDefaultActivityNamePrefixString, getStopDayModelFromUserSelection,
     * isDelaySet).
     */
    interface IMotionSensorConfigurationView : IBaseSensorView {

        fun setDeviceName(deviceName: String)

        fun setMaxLengthForActivityName(maxNameLength: Int)
        /**
         * Start days, stop days and the continuous-activity flag all arrive in one call rather
         * than through separate setters.
         */
        fun setDaysSelected(startDays: DaySelectionModel, stopDays: DaySelectionModel, continuousActivity: Boolean)

        /**
         * Start and stop times reach the view as ready-to-show strings, while the presenter
         * receives them as TimeModel values in updateStartTime and updateStopTime.
         */
        fun setStartTime(startTime: String)

        fun setStopTime(stopTime: String)

        /**
         * enables or disables the save button based on data
         */
        fun setSaveButtonState(value: Boolean)

        /**
         * Shows a message if the activity name is already used
         */
        fun showDuplicateActivityNameErrorMessage()

        /**
         * Shows a message when renaming the activity failed
         */
        fun showRenameActivityFailureMessage()

        fun showDeleteActivityDialog()

        fun setDeleteActivitySuccessResult()

        fun showDeleteActivityErrorMessage()

        fun setDaysInSummery(isNextDayActivity: Boolean)

        fun showConfigureActivityCreateFailureMessage()

        fun showConfigureActivityEditFailureMessage()

        fun setConfigureActivityCreateSuccessResult()

        fun setConfigureActivityEditSuccessResult()

        fun getDefaultActivityNamePrefixString(): String

        fun getActivityName(): String

        fun setActivityName(newName: String)

        fun enableEditActivityName()

        fun enableSaveActivityName()

        fun disableEditActivityName()

        fun disableSaveActivityName()

        /**
         * Reads the stop day from the selection now on screen, whereas setDaysSelected pushes a
         * stop day model in.
         */
        fun getStopDayModelFromUserSelection(): DaySelectionModel


        /**
         * Carries out the normal back navigation, which is separate from the presenter's
         * onBackPressed that receives the back event.
         */
        fun processBackPress()

        fun showStartAndEndTimeSameErrorMessage()

        /**
         * type may be null when there is no feature name to pass on.
         */
        fun navigateToDeviceSelectionScreen(deviceId: String, isCorridorMode: Boolean, type: String?)

        fun showMoodNotSupportedMessage()
        fun showPlugNotSupportedMessage()

        fun showCoachMarkForEditName()
        fun showDiscardChangesWhileEditDialog()
        fun showDiscardChangesWhileCreateDialog()
        fun enableEditWakeupName()

        fun setDaysSelectionModel(mode: DaySelectionLayout.Mode)
        fun setCorridorFunctionChecked(isChecked: Boolean)
        fun hideCorridorSeekBar()
        fun showCorridorSeekBar()

        fun setCorridorProgress(startPercentage: Int, stopPercentage: Int)
        fun showLowLightLevelInfoMessage()

        fun hideDelayToggle()
        fun showDelayToggle()
        fun hideDelayTime()
        fun showDelayTime()
        fun setDelayToggleChecked(isChecked: Boolean)
        fun setDelayTimeEnabled(isEnabled: Boolean)
        fun scrollToBottom()
        fun showInfoDialog()

        fun setDelayTime(delayTimeModel: DelayTimeModel)

        /**
         * The three values set the picker's starting time, and onDelayTimeSet takes the chosen
         * time back in the same hours, minutes, seconds order.
         */
        fun showTimePickerForDelay(hours: Int, mins: Int, seconds: Int)

        fun setContinuousModelForDaySelection(mode: DaySelectionLayout.Mode)

        fun setContinuousActivityToggle(isContinuous:Boolean)

        fun displayNameUpdatedSuccessfullyMsg()

        fun isDelaySet(): Boolean

        fun showActivityCreationIsAllowedWithWarning()

        fun showActivityCreationRestrictedMessage()

        fun hideOverlappingMessageView()

        fun showDeleteActivityOption()

        fun showGatewayOfflineMessage()

    }

    interface IMotionSensorConfigurationPresenter : IPresenter<IMotionSensorConfigurationView> {
        /**
         * The sensor id is a String and activityModel is an Int here, not a SensorActivityModel.
         */
        fun setData(sensorId: String, activityModel: Int)

        fun onContinueClick()

        fun updateStartTime(startTimeModel: TimeModel)

        fun updateStopTime(stopTimeModel: TimeModel)

        fun onStartTimeClicked()

        fun onStopTimeClicked()

        fun onDaySelectionCallback(startDay: DaySelectionModel, stopDay: DaySelectionModel)

        fun updateDevice(deviceId: String, collectionName: String)

        fun onSelectDeviceClick()

        fun onSaveButtonClick()

        fun onSaveClick()

        fun onEditActivityNameClick()

        fun onSaveActivityNameClick(newName: String)

        fun onDeleteActivityClick()

        fun onDiscardChangesClick()

        fun onBackPressed()
        fun enableActivityNameSaveIcon(charSequence: CharSequence, count: Int)
        fun onCorridorCheckedChange(isChecked: Boolean)
        fun onMotionProgressChanged(progress: Int)
        fun onNoMotionProgressChanged(progress: Int)
        fun onStopTrackingMotion(progress: Int)

        fun onDelayCheckChange(isChecked: Boolean)

        fun onDelayTimeClick()
        fun onDelayTimeSet(hours: Int, minutes: Int, seconds: Int)
        fun onContinuousActivityToggleChange(isContinuousActivity: Boolean)

        fun onInfoIconClick()

        /**
         * This is a separate delete entry point from onDeleteActivityClick.
         */
        fun deleteActivity()

    }
}
