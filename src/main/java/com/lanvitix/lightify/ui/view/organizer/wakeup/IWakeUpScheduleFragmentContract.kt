/*
 * Defines the MVP contract for the wake-up schedule screen as two paired interfaces. The fragment
 * sends user events to the presenter: clicks, picker results, day and sound changes, and name
 * edits. The presenter answers by calling the view to show times, days, sound, vibration, the save
 * button state and messages. The view also has getters, such as the name, the chosen times, the
 * day summary and progress visibility, so the presenter can read the current UI state. IPresenter
 * ties the presenter to this view type.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup

import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.ui.view.base.IBaseScheduleView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IWakeUpScheduleFragmentContract {
    interface IWakeUpLightFragmentMvpView : IBaseScheduleView {
        fun setSilentlyCheck()

        fun setEndTime(endTime: String)

        fun disableEndTimeView()

        fun enableEndTimeView()

        fun setStartTime(startTime: String)

        /**
         * Takes separate start and stop day sets, plus flags for continuous activity and for a
         * span that runs overnight.
         */
        fun setDaySelection(
            isContinuousActivity: Boolean,
            startDays: DaySelectionModel,
            stopDays: DaySelectionModel,
            isOverNightScenario: Boolean
        )

        fun updateDeviceName(name: String)

        fun showDeleteButton()

        /**
         * Passes the current time, the clock format, an optional sunrise or sunset time, and the
         * hour and minute offset limits the picker receives.
         */
        fun showTimePickerForWakeUpView(
            timeModel: TimeModel,
            is24hourFormat: Boolean,
            sunriseNSunsetTime: TimeModel?,
            maxHourOffset: Int,
            maxMinuteOffset: Int,
        )

        fun openDeleteWakeUpDialog()

        fun updateSelectedSound(soundId: Int)

        /**
         * Takes a string resource id, not display text. updateSelectedSound takes the sound's own
         * id instead.
         */
        fun setSoundName(stringResId: Int)

        fun checkedVibrationOn()

        fun checkVibrationOff()

        fun updateSaveButton(isEnable: Boolean)

        fun processBackPress()

        fun hideSunriseSunsetAlertView()

        fun enableSaveWakeupNameClick()

        fun disableSaveWakeupNameClick()

        fun showInvalidTimeErrorMessage()

        fun showInvalidEndTimeErrorMessage()

        fun getDefaultWakeUpName(): String

        fun getWakeupName(): String

        fun setWakeUpName(name: String)

        fun disableEditWakeupName()

        fun enableEditWakeupName()

        fun setMaxLimitForWakeUpName(maxNameLengthCount: Int)

        fun showCoachMarkForEditName()

        fun setWakeUpTime(wakeUpTime: String, timeFormat: String)

        fun visibleSunRiseSunSetWakeupTimeView()

        fun hideSunRiseSunSetWakeupTimeView()

        fun getWakeUpTime(): String

        fun getSelectedStartTime(): String

        fun getSelectedEndTime(): String

        fun hideDeleteButton()

        fun displayScheduleSuccessFullyEditedMessage(name: String)

        fun wakeUpCreatedSuccessFullyMessage(name: String)

        fun showDiscardChangesDialog()

        fun showTimeErrorMessage()

        fun navigateToDeviceSelectionScreen(
            scheduleId: String,
            featureName: String
        )

        fun navigateToSoundSelectView(selectedSound: SoundModel)

        fun showDeleteScheduleSuccess(name: String)

        fun showDuplicateNameErrorMessage()

        fun createSchedulerFailureMessage(name: String)

        fun displayEditScheduleFailureMessage(name: String)

        fun showMaxWakeUpLimitReachedMessage(maxCount: Int)

        fun deleteSchedulerFailureMessage(name: String)

        /**
         * Lets the presenter ask whether a progress indicator is showing before it acts.
         */
        fun isProgressVisible(): Boolean

        /**
         * The view builds the day summary text. The flag tells it whether the activity carries
         * into the next day.
         */
        fun getDaysSummery(nextDayActivity: Boolean): String

        /**
         * The hour and minute offsets go with the selection type, so the summary can show time
         * relative to another time instead of a fixed clock time.
         */
        fun updateWakeupTimeInSummary(
            time: String,
            timeSelectionType: TimeSelectionType,
            offsetHour: Int,
            offsetMinute: Int,
        )
    }


    interface IWakeUpLightFragmentPresenter : IPresenter<IWakeUpLightFragmentMvpView> {

        fun onSelectDeviceClick()

        fun updateSoundSelection(selectedSoundId: Int)

        fun onChangeDaySelection(
            start: DaySelectionModel,
            stop: DaySelectionModel
        )

        fun updateDevice(
            deviceId: String,
            modelType: String
        )

        /**
         * Supplies the schedule id together with the device id and type the presenter works with.
         */
        fun setData(
            scheduleId: String,
            deviceId: String,
            deviceType: String
        )

        fun setContinuousMode(isEnabled: Boolean)

        fun onSoundSelectClick()

        fun showTimePickerForWakeup()

        fun showTimePickerForLightsOffTime()

        fun showTimePickerForLightOnTime()

        /**
         * Time picker results come back here as TimeModel objects, one method for each of the
         * three pickers.
         */
        fun updateWakeUpTime(wakeupTimeModel: TimeModel)


        fun updateEndTime(updatedEndTimeModel: TimeModel)


        fun updateStartTime(updatedStartTimeModel: TimeModel)

        fun onOffVibration(switchState: Boolean)

        fun onLightsOffTimeCheckButtonClick(checked: Boolean)

        fun onBackPressed()

        fun onSaveButtonClick()

        fun onDeleteButtonClick()

        fun onSaveWakeUpNameClick()

        fun hideSunriseSunsetAlertView()

        /**
         * The signature has the shape of a text-change callback.
         */
        fun enableWakeUpNameSaveIcon(
            wakeUpLightName: CharSequence,
            start: Int
        )

        fun onEditVacationNameClick()

        fun onDiscardChangesClick()

        fun openDeletePopup()

        fun onSaveChangesClick()

    }
}
