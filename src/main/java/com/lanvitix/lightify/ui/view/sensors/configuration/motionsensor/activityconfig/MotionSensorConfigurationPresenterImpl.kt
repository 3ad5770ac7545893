/*
 * Drives a screen that creates or edits one motion-sensor activity: its name, start and stop
 * times, days, the controlled light, group or mood, the corridor levels and the switch-off delay.
 * setData stores the sensor and activity ids, and resume then loads the sensor. GetSensorObserver
 * builds the working activityModel once, snapshots it into clonedActivityModel and paints the view
 * through updateUI. Each later user edit changes activityModel in place, then re-runs the
 * overnight day calculation, the save-button check against the snapshot, and the overlap
 * validation against the sensor's other activities. Save, rename and delete go through use cases
 * whose observers report back to the view, and pause disposes all of them.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig

import android.os.SystemClock
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.ConfigureSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.RenameSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.sensors.SensorActivityValidationUtils
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.MotionSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.r2.domain.utils.DayMapCalculationUtils
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Presenter for the motion sensor activity screen. It also receives active-device updates, which
 * supply the sunrise and sunset times used when displaying sun-relative start and stop times.
 */
class MotionSensorConfigurationPresenterImpl @Inject constructor(
        private val getSensorByIdUseCase: GetNodeByIdUseCase,
        private val getDeviceByIdUseCase: GetNodeByIdUseCase,
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val getMoodByIdUseCase: GetMoodByIdUseCase,
        private val appConfig: IAppConfiguration,
        private val renameSensorActivityUseCase: RenameSensorActivityUseCase,
        private val configureSensorActivityUseCase: ConfigureSensorActivityUseCase,
        private val deleteSensorActivityUseCase: DeleteSensorActivityUseCase,
        private val adsHelper: AdsHelper,
        private val iAnalytics: IAnalytics
) :
        BasePresenter<IMotionSensorConfigurationContract.IMotionSensorConfigurationView>(),
        IMotionSensorConfigurationContract.IMotionSensorConfigurationPresenter,
        IActiveDeviceUpdatesListener {

    /**
     * Limits for sunrise/sunset offsets are read once, when the presenter is constructed, so a
     * changed app configuration only takes effect for a new presenter instance.
     */
    private val maxOffsetValueInMinutes = appConfig.maxSunriseSunsetOffsetValue
    /**
     * The configured minute limit is split by DateTimeUtils into an hour part and a
     * leftover-minute part, and both parts are passed to the start and stop time pickers.
     */
    private val maxHourOffset = DateTimeUtils.getHoursFromMinutes(maxOffsetValueInMinutes)
    private val maxMinuteOffset = DateTimeUtils.getMinutesExcludingHoursFromMinutes(maxOffsetValueInMinutes)

    /**
     * The working copy of the activity being edited. It is assigned only in GetSensorObserver, and
     * most handlers read it without checking, so they must not run before the sensor has loaded.
     */
    lateinit var activityModel: SensorActivityModel
    /**
     * Snapshot taken right after activityModel is built. isActivityUpdated compares against it to
     * decide whether Save is enabled and whether leaving the screen asks to discard changes.
     */
    lateinit var clonedActivityModel: SensorActivityModel
    lateinit var sensorDevice: ImmutableNode

    /**
     * A blank id makes resume skip the sensor fetch entirely, so setData must be called before
     * resume.
     */
    private var sensorId = ""
    /**
     * Zero or below means a new activity is being created, and above zero means an existing one is
     * being edited. This single value decides the delete option, immediate renaming, and which
     * dialogs and messages are shown.
     */
    private var activityId: Int = 0
    /**
     * Makes sure only the first successful sensor emission builds the model, so later emissions
     * cannot overwrite the user's unsaved edits.
     */
    private var isDataFetched: Boolean = false

    /**
     * One timestamp shared by every debounced click handler, so a tap on any of them blocks taps
     * on all the others for 1000 ms.
     */
    private var mLastClickTime: Long = 0
    /**
     * Name captured when editing starts, so saving can skip the rename when the text did not
     * change.
     */
    private var oldName = ""

    /**
     * Updated on every active-device callback; onSaveButtonClick reads its isOnline flag.
     */
    private var currentDevice: ImmutableDevice? = null
    /**
     * These stay null until the active device reports a time. They are passed to SunriseSunsetUtil
     * and the time pickers for sun-relative times.
     */
    private var sunriseTimeModel: TimeModel? = null
    private var sunsetTimeModel: TimeModel? = null

    private lateinit var sunriseSunsetUtil: SunriseSunsetUtil

    override fun setData(sensorId: String, activityId: Int) {
        this.sensorId = sensorId
        this.activityId = activityId
    }

    /**
     * Stores the active device and rebuilds the sun time models. The dialog flag is true only when
     * a sunrise time exists. Once a sunrise time is known, the listener is removed, so no further
     * updates arrive until resume registers it again.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        this.currentDevice = activeDevice

        val sunriseTime = activeDevice.getSunriseTime()
        if (sunriseTime != null) {
            mvpView!!.updateDialog(true)
            this.sunriseTimeModel = TimeModel(sunriseTime.hour, sunriseTime.minutes,
                    TimeSelectionType.SUNRISE_PLUS_OFFSET)
            resetActiveDeviceUpdateListener(this)
        } else {
            mvpView!!.updateDialog(false)
            this.sunriseTimeModel = null
        }
        // The sunset model is set independently of sunrise, and is cleared to null whenever the
        // device reports no sunset time.
        val sunSetTime = activeDevice.getSunSetTime()
        if (sunSetTime != null) {
            this.sunsetTimeModel = TimeModel(sunSetTime.hour, sunSetTime.minutes,
                    TimeSelectionType.SUNSET_PLUS_OFFSET)
        } else {
            this.sunsetTimeModel = null
        }

    }

    /**
     * Registers for device updates and creates a fresh SunriseSunsetUtil before any loading
     * starts. The time handlers and updateUI use that helper, and it is a lateinit field.
     */
    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)

        mvpView!!.disableEditActivityName()
        sunriseSunsetUtil = SunriseSunsetUtil()
        mvpView!!.setMaxLengthForActivityName(appConfig.maxNameLengthForSensorActivity)
        if (!sensorId.isBlank()) {
            mvpView!!.showLoadingBar()
            // The sensor result arrives in GetSensorObserver, which builds activityModel and fills
            // in the view.
            getSensorByIdUseCase.execute(GetSensorObserver(), sensorId)
        }
    }

    /**
     * Disposes all seven use cases and unregisters the listener, so that no observer callback
     * updates the view while the screen is paused.
     */
    override fun pause() {
        super.pause()
        getSensorByIdUseCase.dispose()
        getDeviceByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getMoodByIdUseCase.dispose()
        renameSensorActivityUseCase.dispose()
        configureSensorActivityUseCase.dispose()
        deleteSensorActivityUseCase.dispose()
        resetActiveDeviceUpdateListener(this)
    }

    /**
     * Looks up the activity by id on the loaded sensor. When none is found, including id 0 for
     * creation, it builds a default: current time to one hour later, today's day mask for both
     * start and stop, the first free default name, the configured corridor levels, no device,
     * corridor off, the delay toggle off and continuous mode on.
     */
    private fun getSensorActivity(): SensorActivityModel {
        var sensorActivity = sensorDevice.getActivityById(activityId)
        if (sensorActivity == null) {
            val startTime = DateTimeUtils.currentTimeModel
            val endTime = DateTimeUtils.oneHourPostCurrentTimeModel
            val startDate = DaySelectionModel()
            startDate.setCurrentDayMapMask()
            val endDate = DaySelectionModel()
            endDate.setCurrentDayMapMask()

            val defaultActivityName = getDefaultActivityName()
            val defaultMotionValueForCorridor = appConfig.defaultMotionValueForCorridor
            val defaultNoMotionValueForCorridor = appConfig.defaultNoMotionValueForCorridor
            val defaultDelayTime = getDefaultDelayTimeModel()
            val additionalInfo = MotionSensorAdditionalInfo(null,
                    false,
                    defaultMotionValueForCorridor,
                    defaultNoMotionValueForCorridor,
                    isDelaySet = false,
                    delay = defaultDelayTime)

            sensorActivity = SensorActivityModel(0, sensorDevice, defaultActivityName,
                    startTime, endTime, startDate, endDate,
                    isContinuousActivity = true,
                    isEnabled = true,
                    additionalInfo = additionalInfo
            )
        } else {
            // An existing activity whose delay was never enabled gets the default delay value, so
            // the delay picker and field show a sensible starting time rather than whatever was
            // stored.
            val additionalInfo = sensorActivity.additionalInfo as MotionSensorAdditionalInfo
            if (!additionalInfo.isDelaySet) {
                additionalInfo.delay = getDefaultDelayTimeModel()
            }
        }

        return sensorActivity
    }

    /**
     * Arguments are in hour, minute, second order, matching onDelayTimeSet, so the default delay
     * is 15 minutes.
     */
    private fun getDefaultDelayTimeModel(): DelayTimeModel {
        val defaultDelayTime = DelayTimeModel(0, 15, 0)
        return defaultDelayTime
    }

    /**
     * Tries slot names 1, 2, 3 and so on, and returns the first one that no existing activity on
     * the sensor uses. For example, with a maximum of 4 and names 01 to 04 all taken, the loop
     * ends with slotIndex 5 and returns the slot-05 name without checking it.
     */
    private fun getDefaultActivityName(): String {
        val sensorActivities = sensorDevice.sensorActivities
        var slotIndex = 1
        var activityName = getDefaultActivityNameForSlot(slotIndex)
        do {
            if (sensorActivities.none { it.activityName == activityName }) {
                return activityName
            }
            activityName = getDefaultActivityNameForSlot(++slotIndex)
        } while (slotIndex <= appConfig.getMaxSensorActivityCount(sensorDevice.nodeType))
        return activityName
    }

    /**
     * Zero-pads the slot number to two digits, so slot 3 gives "<prefix> 03" and slot 12 gives
     * "<prefix> 12". The prefix comes from the view.
     */
    private fun getDefaultActivityNameForSlot(slotNumber: Int): String {
        val activityNamePrefix = mvpView!!.getDefaultActivityNamePrefixString()
        val slotNumberString = String.format("%02d", slotNumber)
        return "$activityNamePrefix $slotNumberString"
    }

    /**
     * Paints the whole screen from activityModel. It runs once after loading and does not change
     * the model, apart from stopDays, which the final overnight calculation resets.
     */
    private fun updateUI() {
        var startTime = activityModel.startTime
        var stopTime = activityModel.stopTime

        // A start time that is not manual is converted to a displayable clock time using the
        // sunrise and sunset models, and the sun alert is shown. A manual time is displayed as
        // stored.
        if (activityModel.startTime.timeSelectionType != TimeSelectionType.MANUAL) {
            startTime = sunriseSunsetUtil.getUpdatedTimeForDisplay(activityModel.startTime, sunriseTimeModel,
                    sunsetTimeModel)
            mvpView!!.showSunriseSunsetAlert()
        }
        val startTimeToDisplayOnSummary = sunriseSunsetUtil.getUpdatedTimeForDisplay(startTime, sunriseTimeModel,
                sunsetTimeModel)
        setStartSummary(startTimeToDisplayOnSummary, activityModel.startTime)

        if (activityModel.stopTime.timeSelectionType != TimeSelectionType.MANUAL) {
            stopTime = sunriseSunsetUtil.getUpdatedTimeForDisplay(activityModel.stopTime, sunriseTimeModel,
                    sunsetTimeModel)
            mvpView!!.showSunriseSunsetAlert()
        }
        val stopTimeToDisplayOnSummary = sunriseSunsetUtil.getUpdatedTimeForDisplay(stopTime, sunriseTimeModel,
                sunsetTimeModel)
        setEndTimeSummary(stopTimeToDisplayOnSummary, activityModel.stopTime)

        mvpView!!.setStartTime(startTime.toReadableFormat())
        mvpView!!.setStopTime(stopTime.toReadableFormat())
        mvpView!!.setActivityName(activityModel.activityName)
        mvpView!!.setDaysSelected(activityModel.startDays, activityModel.stopDays, activityModel.isNextDayActivity)

        // Continuous activities use the continuous day-selection mode, and all others use the
        // normal mode.
        val daysSelectionMode = if (activityModel.isContinuousActivity) {
            DaySelectionLayout.Mode.CONTINUOUS
        } else {
            DaySelectionLayout.Mode.NORMAL
        }
        mvpView!!.setDaysSelectionModel(daysSelectionMode)

        mvpView!!.setContinuousActivityToggle(activityModel.isContinuousActivity)

        val additionalInfo = getAdditionalInfo()
        // The selected target can be a node, a group or a mood. Any other type, or no selection,
        // shows an empty name.
        val deviceName = when (additionalInfo.device) {
            is ImmutableNode -> (additionalInfo.device as ImmutableNode).name
            is ImmutableGroup -> (additionalInfo.device as ImmutableGroup).name
            is ImmutableMood -> (additionalInfo.device as ImmutableMood).name
            else -> ""
        }
        mvpView!!.setDeviceName(deviceName)

        mvpView!!.setDelayToggleChecked(additionalInfo.isDelaySet)
        mvpView!!.setDelayTime(additionalInfo.delay)
        if (additionalInfo.isDelaySet) {
            mvpView!!.showDelayTime()
        } else {
            mvpView!!.hideDelayTime()
        }

        // In corridor mode the delay toggle is hidden, because enabling corridor always forces the
        // delay on (see onCorridorCheckedChange).
        mvpView!!.setCorridorFunctionChecked(additionalInfo.isCorridor)
        if (additionalInfo.isCorridor) {
            mvpView!!.showCorridorSeekBar()
            mvpView!!.hideDelayToggle()
        }

        mvpView!!.setCorridorProgress(additionalInfo.motionValue, additionalInfo.noMotionValue)

        // Only existing activities can be deleted.
        if (activityId > 0) {
            mvpView!!.showDeleteActivityOption()
        }

        // This runs last because it may overwrite stopDays, either from the start days or from the
        // view's current day selection.
        calculateNextDayActivityDataAndUpdateUIIcon()
    }

    override fun onEditActivityNameClick() {
        // For a new user who has not yet seen the coach mark, the first tap shows it instead of
        // entering edit mode.
        if (!coachConfig?.isEditNameViewCoachMarkDisplayed!! && isNewUser()) {
            mvpView!!.showCoachMarkForEditName()
        } else {
            oldName = mvpView!!.getActivityName()
            mvpView!!.enableEditActivityName()
        }
    }

    /**
     * The comparison with oldName is case-sensitive, so changing only the letter case still counts
     * as a rename. A name already used by any activity on the sensor, matched exactly, is rejected
     * and the field is reset. A new activity only keeps the name in the model, and it is sent
     * later with Save.
     */
    override fun onSaveActivityNameClick(name: String) {
        mvpView!!.disableEditActivityName()
        if (oldName.equals(name, false)) {
            return
        }
        val sensorActivities = sensorDevice.sensorActivities
        if (sensorActivities.any { it.activityName == name }) {
            mvpView!!.showDuplicateActivityNameErrorMessage()
            mvpView!!.setActivityName(activityModel.activityName)
        } else {
            activityModel.activityName = name
            if (activityId > 0) {
                mvpView!!.showLoadingBar()
                renameSensorActivityUseCase.execute(RenameSensorActivityObserver(), activityModel)
            }
        }
    }


    /**
     * Handles live text changes in the name field. Input made only of whitespace has its space
     * characters removed and is written back, which sets the field to empty. Empty text, or text
     * typed with a leading space at position 0, disables saving. For example, "   " becomes "",
     * while " a" typed at start 0 stays disabled.
     */
    override fun enableActivityNameSaveIcon(name: CharSequence, start: Int) {
        val p: Pattern = Pattern.compile("\\s+")
        val m = p.matcher(name.toString())
        if (m.matches()) {
            val result = name.toString().replace(" ", "", true)
            mvpView!!.setActivityName(result)
        } else if (name.toString().length == 0) {
            mvpView!!.disableSaveActivityName()
        } else if (start == 0 && name.get(0).toString() == " ") {
            mvpView!!.disableSaveActivityName()
        } else {
            mvpView!!.enableSaveActivityName()
        }
    }

    /**
     * Ignores taps within 1000 ms of the last debounced tap. For example, an info tap at 5000 ms
     * followed by a start-time tap at 5600 ms drops the second tap.
     */
    override fun onInfoIconClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        mvpView!!.showInfoDialog()
    }

    /**
     * This handler can be reached before the sensor has loaded, so it returns quietly when
     * activityModel is not yet initialized.
     */
    override fun onStartTimeClicked() {
        if (!this::activityModel.isInitialized) {
            return
        }
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // The two zeros are fixed extra arguments to the picker. Only the sunrise model is passed,
        // together with the offset limits derived at construction.
        mvpView!!.showTimePickerForStartTime(iTimeFormat.isCurrentTimeIs24Hour, activityModel.startTime, 0, 0,
                sunriseTimeModel, maxHourOffset, maxMinuteOffset)
    }

    override fun onStopTimeClicked() {
        if (!this::activityModel.isInitialized) {
            return
        }
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        mvpView!!.showTimePickerForEndTime(iTimeFormat.isCurrentTimeIs24Hour, activityModel.stopTime, 0, 0, sunriseTimeModel, maxHourOffset,
                maxMinuteOffset)
    }

    /**
     * A start time equal to the stop time is rejected and the model is left unchanged. Otherwise
     * the sun alert stays visible if either end is sunrise or sunset based, the overnight days are
     * recalculated, and then the save button state and the overlap message are refreshed.
     */
    override fun updateStartTime(startTimeModel: TimeModel) {
        if (startTimeModel.equalsTo(activityModel.stopTime)) {
            mvpView!!.showStartAndEndTimeSameErrorMessage()
        } else {
            activityModel.startTime = startTimeModel
            val startTimeModelToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(startTimeModel, sunriseTimeModel,
                    sunsetTimeModel)
            mvpView!!.setStartTime(startTimeModelToDisplay.toReadableFormat())

            if (!sunriseSunsetUtil.isSunriseSunsetSelected(startTimeModel)) {
                if (!sunriseSunsetUtil.isSunriseSunsetSelected(activityModel.stopTime)) {
                    mvpView!!.hideSunriseSunsetAlert()
                } else {
                    mvpView!!.showSunriseSunsetAlert()
                }
            } else {
                mvpView!!.showSunriseSunsetAlert()
            }

            mvpView!!.setStartTime(startTimeModelToDisplay.toReadableFormat())
            calculateNextDayActivityDataAndUpdateUIIcon()
            setStartSummary(startTimeModelToDisplay, activityModel.startTime)
            mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
            enableDisableSaveButton()
            validateActivityCreationCriteria()
        }
    }

    /**
     * For a manual time the summary gets the formatted clock time and the sun-relative view is
     * hidden. For a sunrise or sunset time, the text is empty and the summary relies on the
     * selection type and the raw hour and minute fields instead.
     */
    private fun setStartSummary(stopTimeToDisplayOnSummary: TimeModel, selectedStopTime: TimeModel) {
        if (selectedStopTime.timeSelectionType == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary(stopTimeToDisplayOnSummary.toReadableFormat(), selectedStopTime.timeSelectionType,
                    selectedStopTime.hour,
                    selectedStopTime.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary("", selectedStopTime.timeSelectionType,
                    selectedStopTime.hour,
                    selectedStopTime.minutes)
        }

    }

    private fun setEndTimeSummary(stopTimeToDisplayOnSummary: TimeModel, selectedStopTime: TimeModel) {
        if (selectedStopTime.timeSelectionType == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary(stopTimeToDisplayOnSummary.toReadableFormat(), selectedStopTime.timeSelectionType,
                    selectedStopTime.hour,
                    selectedStopTime.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary("", selectedStopTime.timeSelectionType,
                    selectedStopTime.hour,
                    selectedStopTime.minutes)
        }

    }

    /**
     * In an overnight case (not continuous and ending on the next day), the stop days are derived
     * from the start days by DayMapCalculationUtils. Otherwise, they are read back from the view's
     * current day selection.
     */
    private fun calculateNextDayActivityDataAndUpdateUIIcon() {
        if (!activityModel.isContinuousActivity && activityModel.isNextDayActivity) {
            mvpView!!.updateOvernightScenarioIcon(true)

            val dayMapCalculationUtils = DayMapCalculationUtils()
            activityModel.stopDays = dayMapCalculationUtils.getNextDayActivityEndDayMap(activityModel.startDays)
        } else {
            mvpView!!.updateOvernightScenarioIcon(false)
            activityModel.stopDays = mvpView!!.getStopDayModelFromUserSelection()
        }
    }

    /**
     * Mirrors updateStartTime for the stop end. A stop time equal to the start time is rejected
     * before the model changes.
     */
    override fun updateStopTime(stopTimeModel: TimeModel) {

        if (stopTimeModel.equalsTo(activityModel.startTime)) {
            mvpView!!.showStartAndEndTimeSameErrorMessage()
        } else {
            val stopTimeToDisplayOnSummary = sunriseSunsetUtil.getUpdatedTimeForDisplay(stopTimeModel, sunriseTimeModel, sunsetTimeModel)
            activityModel.stopTime = stopTimeModel

            if (!sunriseSunsetUtil.isSunriseSunsetSelected(stopTimeModel)) {
                if (!sunriseSunsetUtil.isSunriseSunsetSelected(activityModel.startTime)) {
                    mvpView!!.hideSunriseSunsetAlert()
                } else {
                    mvpView!!.showSunriseSunsetAlert()
                }
            } else {
                mvpView!!.showSunriseSunsetAlert()
            }

            mvpView!!.setStopTime(stopTimeToDisplayOnSummary.toReadableFormat())
            calculateNextDayActivityDataAndUpdateUIIcon()
            mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
            setEndTimeSummary(stopTimeToDisplayOnSummary, activityModel.stopTime)
            enableDisableSaveButton()
            validateActivityCreationCriteria()
        }
    }

    /**
     * Runs the overlap check only when days are selected, a target is chosen, both times are
     * manual, and the sensor has other activities. Otherwise the message is hidden. A first pass
     * looks for overlaps with activities whose target combination is not allowed, and any such
     * overlap blocks Save. A second pass looks for overlaps that are allowed with a warning.
     */
    private fun validateActivityCreationCriteria() {
        val additionalInfo = getAdditionalInfo()
        if (activityModel.startDays.dayMapMask == 0 || additionalInfo.device == null) {
            mvpView!!.hideOverlappingMessageView()
            return
        }
        if (!activityModel.startTime.isManual() || !activityModel.stopTime.isManual()) {
            mvpView!!.hideOverlappingMessageView()
            return
        }
        val registeredActivities = activityModel.sensor.sensorActivities
        if (registeredActivities.isEmpty()) {
            mvpView!!.hideOverlappingMessageView()
            return
        }
        var isTimeOverLapped = false
        val sensorActivityValidationUtils = SensorActivityValidationUtils()
        for (sensorActivityModel in registeredActivities) {
            if (sensorActivityValidationUtils.isSelectedDeviceNotAllowed(activityModel, sensorActivityModel)) {
                if (sensorActivityValidationUtils.isTimeOverLapped(activityModel, sensorActivityModel)) {
                    isTimeOverLapped = true
                }
            }
        }
        if (isTimeOverLapped) {  // Not allowed to create activity
            mvpView!!.showActivityCreationRestrictedMessage()
            mvpView!!.setSaveButtonState(false)
            return
        }
        mvpView!!.hideOverlappingMessageView()
        // This pass turns Save on whenever no blocking overlap exists, even if
        // enableDisableSaveButton had just turned it off, because the two checks run in the
        // callers' order.
        mvpView!!.setSaveButtonState(true)

        isTimeOverLapped = false
        for (sensorActivityModel in registeredActivities) {
            if (sensorActivityValidationUtils.isSelectedDeviceAllowedWithWarning(activityModel, sensorActivityModel)) {
                if (sensorActivityValidationUtils.isTimeOverLapped(activityModel, sensorActivityModel)) {
                    isTimeOverLapped = true
                }
            }
        }
        if (isTimeOverLapped) { // Activity can be created with warning message
            mvpView!!.showActivityCreationIsAllowedWithWarning()
            return
        }
        mvpView!!.hideOverlappingMessageView()
    }

    /**
     * Stores both day masks from the picker, then lets the overnight calculation replace stopDays
     * where the activity ends on the next day.
     */
    override fun onDaySelectionCallback(start: DaySelectionModel, stop: DaySelectionModel) {
        activityModel.startDays = start
        activityModel.stopDays = stop
        calculateNextDayActivityDataAndUpdateUIIcon()
        mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
        enableDisableSaveButton()
        validateActivityCreationCriteria()
    }

    /**
     * Switching modes changes how stopDays is derived, so the overnight calculation runs before
     * the day-selection mode is pushed to the view.
     */
    override fun onContinuousActivityToggleChange(checked: Boolean) {
        activityModel.isContinuousActivity = checked
        calculateNextDayActivityDataAndUpdateUIIcon()
        val daysSelectionMode = if (checked) {
            DaySelectionLayout.Mode.CONTINUOUS
        } else {
            DaySelectionLayout.Mode.NORMAL
        }
        mvpView!!.setContinuousModelForDaySelection(daysSelectionMode)
        mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
        enableDisableSaveButton()
        validateActivityCreationCriteria()
    }

    override fun onSelectDeviceClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val additionalInfo = getAdditionalInfo()
        // Passes the current target id, or an empty string when there is none. In corridor mode it
        // also passes the corridor feature name, and null otherwise.
        mvpView!!.navigateToDeviceSelectionScreen(additionalInfo.device?.id ?: "",
                additionalInfo.isCorridor,
                if (additionalInfo.isCorridor) FeatureType.CORRIDOR.name else null)
    }

    /**
     * The model type string is matched against ModuleListType names. Any unmatched type starts no
     * lookup and leaves the selection unchanged.
     */
    override fun updateDevice(deviceId: String, modelType: String) {
        when (modelType) {
            ModuleListType.LIGHTS.name -> getDeviceByIdUseCase.execute(NodeDetails(), deviceId)
            ModuleListType.GROUP.name -> getGroupByIdUseCase.execute(GroupDetails(), deviceId)
            ModuleListType.MOODS.name -> getMoodByIdUseCase.execute(MoodDetails(), deviceId)
        }
    }

    /**
     * Applies a selected target once its lookup returns. Plugs and moods cannot be used with the
     * corridor function, so choosing one switches corridor off, unticks it and explains why.
     */
    private fun updateDevice(device: IControllableItem, deviceName: String) {
        val additionalInfo = getAdditionalInfo()
        additionalInfo.device = device
        mvpView!!.setDeviceName(deviceName)
        if (device is ImmutableNode && device.isPlug() && additionalInfo.isCorridor) {
            additionalInfo.isCorridor = false
            mvpView!!.setCorridorFunctionChecked(false)
            mvpView!!.showPlugNotSupportedMessage()
        }
        if (device is ImmutableMood && additionalInfo.isCorridor) {
            additionalInfo.isCorridor = false
            mvpView!!.setCorridorFunctionChecked(false)
            mvpView!!.showMoodNotSupportedMessage()
        }
        enableDisableSaveButton()
        validateActivityCreationCriteria()

    }

    /**
     * Only sets the flag and the visibility; the stored delay value is kept either way.
     */
    override fun onDelayCheckChange(checked: Boolean) {
        getAdditionalInfo().isDelaySet = checked
        mvpView!!.setDelayTimeEnabled(checked)
        if (checked) {
            mvpView!!.showDelayTime()
        } else {
            mvpView!!.hideDelayTime()
        }
        enableDisableSaveButton()
    }

    /**
     * Turning corridor on drops an incompatible target (a mood or a plug), shows the level bars,
     * forces the delay on and hides its toggle. Turning it off hides the bars, restores the delay
     * state from the view's toggle and shows the toggle again.
     */
    override fun onCorridorCheckedChange(isChecked: Boolean) {
        val additionalInfo = getAdditionalInfo()
        if (isChecked) {
            additionalInfo.isCorridor = true

            if (additionalInfo.device != null) {
                if (additionalInfo.device is ImmutableMood) {
                    additionalInfo.device = null
                    mvpView!!.setDeviceName("")
                    mvpView!!.showMoodNotSupportedMessage()
                } else if (additionalInfo.device is ImmutableNode && (additionalInfo.device as ImmutableNode).isPlug()) {
                    additionalInfo.device = null
                    mvpView!!.setDeviceName("")
                    mvpView!!.showPlugNotSupportedMessage()
                }
            }
            mvpView!!.showCorridorSeekBar()
            mvpView!!.setCorridorProgress(additionalInfo.motionValue, additionalInfo.noMotionValue)
            mvpView!!.scrollToBottom()
            onDelayCheckChange(true)
            mvpView!!.hideDelayToggle()
        } else {
            mvpView!!.hideCorridorSeekBar()
            additionalInfo.isCorridor = false
            onDelayCheckChange(mvpView!!.isDelaySet())
            mvpView!!.showDelayToggle()
        }
        validateActivityCreationCriteria()
        enableDisableSaveButton()
    }

    private fun enableDisableSaveButton() {
        mvpView!!.setSaveButtonState(isActivityReadyToUpdate())
    }

    /**
     * Returns false before the model exists. Otherwise it compares the working model to the
     * load-time snapshot using equalsTo.
     */
    private fun isActivityUpdated(): Boolean {
        if (this::activityModel.isInitialized && !activityModel.equalsTo(clonedActivityModel)) {
            return true
        }
        return false
    }

    /**
     * Save requires a target, at least one start day, and some difference from the snapshot. For
     * example, an unchanged existing activity keeps Save disabled.
     */
    private fun isActivityReadyToUpdate(): Boolean {
        val additionalInfo = getAdditionalInfo()
        if (additionalInfo.device == null) {
            return false
        }
        if (activityModel.startDays.dayMapMask > 0 && isActivityUpdated()) {
            return true
        }
        return false
    }

    override fun onDelayTimeClick() {
        getAdditionalInfo().apply {
            mvpView!!.showTimePickerForDelay(delay.hours, delay.minutes, delay.seconds)
        }
    }

    /**
     * Requires network connectivity, plus either an online active device or a local-mode
     * connection. A continuous activity whose start and stop masks are equal and which does not
     * end on the next day is saved as non-continuous. The observer receives the model so that it
     * can report it to analytics.
     */
    override fun onSaveButtonClick() {
        if (networkUtils.isConnected()) {
            if (currentDevice?.isOnline == true || isLocalModeConnected()) {
                mvpView!!.showLoadingBar()
                if (activityModel.isContinuousActivity && !activityModel.isNextDayActivity
                        && (activityModel.startDays.dayMapMask == activityModel.stopDays.dayMapMask)) {
                    activityModel.isContinuousActivity = false
                }
                configureSensorActivityUseCase.execute(ConfigSensorActivityObserver(activityModel), activityModel)
            } else {
                mvpView!!.showGatewayOfflineMessage()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onDeleteActivityClick() {
        mvpView!!.showDeleteActivityDialog()
    }

    /**
     * Deletes the activity held in the working model and requires network connectivity. Unlike
     * Save, no gateway online check is made.
     */
    override fun deleteActivity() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteSensorActivityUseCase.execute(DeleteActivityObserver(), activityModel)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Replaces the delay with a new model built from the picker values, then refreshes the Save
     * state.
     */
    override fun onDelayTimeSet(hourOfDay: Int, minute: Int, second: Int) {
        getAdditionalInfo().apply {
            delay = DelayTimeModel(hourOfDay, minute, second)
            mvpView!!.setDelayTime(delay)
        }
        enableDisableSaveButton()
    }

    /**
     * Leaving with unsaved changes asks for confirmation; the dialog depends on whether the
     * activity is being created or edited. Without changes, the screen closes directly.
     */
    override fun onBackPressed() {
        if (isActivityUpdated()) {
            if (activityId <= 0) {
                mvpView!!.showDiscardChangesWhileCreateDialog()
            } else {
                mvpView!!.showDiscardChangesWhileEditDialog()
            }
        } else {
            mvpView!!.processBackPress()
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    override fun onContinueClick() {
    }

    override fun onSaveClick() {
    }

    /**
     * Each bar movement writes the level into the model at once, so Save can react to every step.
     */
    override fun onMotionProgressChanged(progress: Int) {
        getAdditionalInfo().motionValue = progress
        enableDisableSaveButton()
    }

    override fun onStopTrackingMotion(progress: Int) {
        // A motion level below 50 shows an info message when the user releases the bar.
        if (progress < 50) {
            mvpView!!.showLowLightLevelInfoMessage()
        }
    }

    override fun onNoMotionProgressChanged(progress: Int) {
        getAdditionalInfo().noMotionValue = progress
        enableDisableSaveButton()
    }

    /**
     * Assumes every activity on this screen carries MotionSensorAdditionalInfo. Any other type
     * makes this cast throw.
     */
    private fun getAdditionalInfo(): MotionSensorAdditionalInfo {
        return activityModel.additionalInfo as MotionSensorAdditionalInfo
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    /**
     * Updates sensorDevice on each emission, but builds the model, snapshot and UI only the first
     * time.
     */
    private inner class GetSensorObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(node: ImmutableNode) {
            super.onNext(node)
            mvpView!!.hideLoadingBar()
            sensorDevice = node
            if (!isDataFetched) {
                isDataFetched = true
                activityModel = getSensorActivity()
                clonedActivityModel = activityModel.clone()
                updateUI()
            }
        }

        /**
         * On failure, a sensor from an earlier emission is still used to rebuild the model and UI.
         * Without one, only the loading bar is hidden.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            if (!this@MotionSensorConfigurationPresenterImpl::sensorDevice.isInitialized) {
                return
            }
            activityModel = getSensorActivity()
            clonedActivityModel = activityModel.clone()
            updateUI()
        }
    }

    /**
     * A successful rename also updates the snapshot's name, so the rename is not treated as a
     * pending change by Save or by the back-press check.
     */
    private inner class RenameSensorActivityObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSucess: Boolean) {
            super.onNext(isSucess)
            mvpView!!.hideLoadingBar()
            if (isSucess) {
                this@MotionSensorConfigurationPresenterImpl.clonedActivityModel.activityName =
                        activityModel.activityName
                mvpView!!.displayNameUpdatedSuccessfullyMsg()
            } else {
                mvpView!!.showRenameActivityFailureMessage()
                mvpView!!.setActivityName(activityModel.activityName)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showRenameActivityFailureMessage()
            mvpView!!.setActivityName(activityModel.activityName)
        }
    }

    /**
     * The node, group and mood observers below all hand their result to the private updateDevice.
     * Errors are only logged, which leaves the previous selection in place.
     */
    private inner class NodeDetails : DefaultObserver<ImmutableNode>() {
        override fun onNext(device: ImmutableNode) {
            super.onNext(device)
            updateDevice(device, device.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class GroupDetails : DefaultObserver<ImmutableGroup>() {
        override fun onNext(device: ImmutableGroup) {
            super.onNext(device)
            updateDevice(device, device.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class MoodDetails : DefaultObserver<ImmutableMood>() {
        override fun onNext(device: ImmutableMood) {
            super.onNext(device)
            updateDevice(device, device.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * Result messages and the success result depend on whether the activity was new or existing.
     * On success, the saved model goes to analytics, an interstitial ad is shown or hidden
     * according to app configuration, and the screen closes.
     */
    private inner class ConfigSensorActivityObserver(val sensorActivityModel: SensorActivityModel) : DefaultObserver<Boolean>() {
        override fun onNext(isSucess: Boolean) {
            super.onNext(isSucess)
            mvpView!!.hideLoadingBar()
            if (isSucess) {
                if (activityId <= 0) {
                    mvpView!!.setConfigureActivityCreateSuccessResult()
                } else {
                    mvpView!!.setConfigureActivityEditSuccessResult()
                }
                iAnalytics.sensorConfigurationEvent(sensorActivityModel)
                if (appConfig.isAdToBeShown(ScreenIdEnum.MOTIONSENSOR_INTERSTITIAL)) {
                    mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.MOTIONSENSOR_INTERSTITIAL), appConfig.floatingBannerDuration)
                } else {
                    mvpView!!.hideInterstitialAdView()
                }
                mvpView!!.navigateToPreviousScreen()
            } else {
                if (activityId <= 0) {
                    mvpView!!.showConfigureActivityCreateFailureMessage()
                } else {
                    mvpView!!.showConfigureActivityEditFailureMessage()
                }
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            if (activityId <= 0) {
                mvpView!!.showConfigureActivityCreateFailureMessage()
            } else {
                mvpView!!.showConfigureActivityEditFailureMessage()
            }
        }
    }

    /**
     * Only a successful delete sets the result and leaves the screen. A false result or an error
     * just shows the error message.
     */
    private inner class DeleteActivityObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSucess: Boolean) {
            super.onNext(isSucess)
            mvpView!!.hideLoadingBar()
            if (isSucess) {
                mvpView!!.setDeleteActivitySuccessResult()
                mvpView!!.navigateToPreviousScreen()
            } else {
                mvpView!!.showDeleteActivityErrorMessage()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.showDeleteActivityErrorMessage()
        }
    }

}
