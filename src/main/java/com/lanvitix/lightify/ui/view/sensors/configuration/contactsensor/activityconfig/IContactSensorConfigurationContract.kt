/*
 * Defines the two-sided contract for the screen that configures one contact-sensor activity. The
 * presenter interface receives the starting data and every user event, and the view interface
 * exposes the UI operations a presenter can drive. The presenter is tied to this view through
 * IPresenter, so an implementation works against exactly this view. Most values travel as Strings,
 * Ints and Booleans, while day selections, times and delays travel as DaySelectionModel, TimeModel
 * and DelayTimeModel.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig

import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.view.base.IBaseSensorView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Has no members of its own and only groups the presenter and view interfaces under one name.
 */
interface IContactSensorConfigurationContract {

    interface IContactSensorConfigurationPresenter : IPresenter<IContactSensorConfigurationMVPView> {

        /**
         * Takes both the sensor id and the activity id, the same pair
         * ContactSensorOverviewActivity puts into its bundle when it opens the configuration
         * screen.
         */
        fun setData(sensorId: String, activityId: Int)

        fun onDeviceSelectionForDoorOpen(deviceId: String, modelType: String)

        fun onDeviceSelectionForDoorClose(deviceId: String, modelType: String)

        fun onDoorOpenDelayTimeClick()

        fun onDoorCloseDelayTimeClick()

        fun onEditActivityNameClick()

        fun onSaveActivityNameClick(name: String)

        /**
         * The (CharSequence, Int) shape matches the first two arguments of a TextWatcher's
         * onTextChanged, so a text listener on the name field can pass its values straight
         * through.
         */
        fun enableActivityNameSaveIcon(name: CharSequence, start: Int)

        /**
         * Start and stop day selections arrive together, so both ends of a day range are seen in
         * one call.
         */
        fun onDaySelectionCallback(start: DaySelectionModel, stop: DaySelectionModel)

        fun onContinuousActivityToggleChange(checked: Boolean)

        fun onStartTimeClicked()

        fun onStopTimeClicked()

        fun updateStartTime(startTimeModel: TimeModel)

        fun updateStopTime(endTimeModel: TimeModel)

        fun onSaveButtonClick()

        /**
         * Carries back the hours, minutes and seconds picked after showTimePickerForDelay. The
         * Boolean is the only value here that separates the door-open delay from the door-close
         * delay, so it has to match the isDoorOpenDelay flag the picker was opened with.
         */
        fun onDelayTimeSet(hourOfDay: Int, minute: Int, seconds: Int, doorOpenDelay: Boolean)

        fun onContinueClick()

        fun onDoorOpenDelayToggle(checked: Boolean)

        fun onDoorCloseDelayToggle(checked: Boolean)

        fun onDiscardChangesClick()

        fun onSaveClick()

        fun onBackPressed()

        fun onInfoIconClick()

        fun onDoorOpenToggleChange(isChecked: Boolean)

        fun onDoorOpenSelectDeviceClick()

        fun onDoorOpenToggleNotifyMeChecked(checked: Boolean)

        fun onDoorCloseToggleChange(isChecked: Boolean)

        fun onDoorCloseSelectDeviceClick()

        fun onDoorCloseToggleNotifyMeChecked(checked: Boolean)

        fun onDoorOpenActionONChecked(checked: Boolean)

        fun onDoorOpenActionOFFChecked(checked: Boolean)

        fun onDoorCloseActionONChecked(checked: Boolean)

        fun onDoorCloseActionOFFChecked(checked: Boolean)

        fun onDeleteActivityClick()

        fun deleteActivity()

    }

    /**
     * Extends IBaseSensorView, so an implementation must also provide everything that base view
     * declares.
     */
    interface IContactSensorConfigurationMVPView : IBaseSensorView {

        fun moveBack()

        fun setMaxLengthForActivityName(maxNameLengthForSensorActivity: Int)

        fun initListeners()

        fun setDeviceNameForDoorOpen(name: String)

        fun setDeviceNameForDoorClose(name: String)

        fun setDelayTextForDoorOpen(isOnSelected: Boolean)

        fun setDelayTextForDoorClose(isOnSelected: Boolean)

        fun setActivityName(activityName: String)

        /**
         * Start and stop times reach the view only as ready-made strings, so any formatting of a
         * TimeModel happens before the view is called.
         */
        fun setStartTime(startTime: String)

        fun setStopTime(stopTime: String)

        fun disableEditActivityName()

        fun enableEditActivityName()

        fun disableSaveActivityName()

        fun enableSaveActivityName()

        fun getDefaultActivityNamePrefixString(): String

        fun getActivityName(): String

        fun setDoorOpenDelayToggleChecked(checkedState: Boolean)

        fun setDoorCloseDelayToggleChecked(checkedState: Boolean)

        fun setDoorOpenAlertToggleChecked(doorOpenAlertConfigured: Boolean)

        fun setDoorCloseAlertToggleChecked(doorCloseAlertConfigured: Boolean)

        fun setOnActionForDoorOpenChecked(checkedState: Boolean)

        fun setOffActionForDoorOpenChecked(checkedState: Boolean)

        fun setOnActionForDoorCloseChecked(checkedState: Boolean)

        fun setOffActionForDoorCloseChecked(checkedState: Boolean)

        fun showDoorOpenEventConfigView()

        fun showDoorCloseEventConfigView()

        fun hideDoorOpenEventConfigView()

        fun hideDoorCloseEventConfigView()

        fun uncheckDoorOpenActionOn()

        fun uncheckDoorOpenActionOff()

        fun uncheckDoorCloseActionOn()

        fun uncheckDoorCloseActionOff()

        fun showDoorOpenConfig()

        fun showDoorCloseConfig()

        fun showDoorOpenDelayTime()

        fun showDoorCloseDelayTime()

        fun hideDoorOpenDelayTime()

        fun hideDoorCloseDelayTime()

        fun scrollToDoorOpenConfig()

        fun scrollToDoorCloseConfig()

        fun navigateToDeviceSelectionScreenForDoorOpen(deviceId: String)

        fun navigateToDeviceSelectionScreenForDoorClose(deviceId: String)

        fun setSaveButtonState(isEnable: Boolean)

        fun setContinuousActivityToggle(isContinuousActivity: Boolean)

        fun setDaysInSummery(isNextDayActivity: Boolean)

        fun setDaysSelectionModel(mode: DaySelectionLayout.Mode)

        fun setContinuousModelForDaySelection(mode: DaySelectionLayout.Mode)

        /**
         * Sets start days, stop days and isNextDayActivity together; the last is the same flag
         * that setDaysInSummery takes on its own.
         */
        fun setDaysSelected(startDays: DaySelectionModel, stopDays: DaySelectionModel, isNextDayActivity: Boolean)

        /**
         * Lets the current stop-day selection be read back out of the view without waiting for a
         * callback.
         */
        fun getStopDayModelFromUserSelection(): DaySelectionModel

        fun showStartAndEndTimeSameErrorMessage()

        /**
         * Passes isOnSelected along with the delay parts; setDelayTextForDoorOpen and
         * setDelayTextForDoorClose take a flag with the same name.
         */
        fun showTimePickerForDelay(hours: Int, minutes: Int, seconds: Int, isDoorOpenDelay: Boolean, isOnSelected: Boolean)

        fun setDelayTimeForDoorOpen(model: DelayTimeModel)

        fun setDelayTimeForDoorClose(model: DelayTimeModel)

        fun processBackPress()

        fun setConfigureActivityCreateSuccessResult()

        fun showConfigureActivityCreateFailureMessage()

        fun setConfigureActivityEditSuccessResult()

        fun showConfigureActivityEditFailureMessage()

        fun showDiscardChangesWhileCreateDialog()

        fun showDiscardChangesWhileEditDialog()

        fun showDoorOpenSelectDeviceDialog()

        fun showDoorCloseSelectDeviceDialog()

        fun showDeleteActivityDialog()

        fun showDeleteActivityOption()

        fun showInfoDialog()

        fun showRenameActivitySuccessMessage()

        fun showRenameActivityFailureMessage()

        fun setDeleteActivitySuccessResult()

        fun showDeleteActivityErrorMessage()

        fun hideNotifyMeToggleButtonInOfflineMode()

        fun showGatewayOfflineMessage()

        fun showDuplicateActivityNameErrorMessage()

        fun showCoachMarkForEditName()

    }

}
