/*
 * Drives the screen that creates or edits a contact sensor's timed activity, which says what to
 * switch when a door opens or closes. resume() registers for active-device updates and loads the
 * user's phone id and the moods list. onActiveDeviceUpdated stores the sunrise and sunset times,
 * then fetches the sensor. The first sensor result builds activityModel, keeps a clone of it and
 * fills the view. Each user callback then edits activityModel and its ContactSensorAdditionalInfo
 * and recomputes the save button against that clone. Saving goes through the configure use case,
 * and its result is shown at once or held until the next resume().
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig

import android.os.SystemClock

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.ConfigureContactSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetSensorAlertsUseCase
import com.lanvitix.lightify.r2.domain.interactor.RenameSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ContactSensorAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.DelayTimeModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel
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
 * Two GetNodeByIdUseCase parameters are injected: getSensorByIdUseCase loads the sensor itself,
 * and getDeviceByIdUseCase loads a light chosen as a door action target. The presenter is also
 * registered as an active-device listener, so sensor loading starts only after the active device
 * (the gateway whose sunrise and sunset times are used) has been reported.
 */
class ContactSensorConfigurationFragmentPresenterImpl @Inject constructor(private val getSensorByIdUseCase: GetNodeByIdUseCase,
                                                                          private val getDeviceByIdUseCase: GetNodeByIdUseCase,
                                                                          private val getGroupByIdUseCase: GetGroupByIdUseCase,
                                                                          private val getMoodByIdUseCase: GetMoodByIdUseCase,
                                                                          private val renameSensorActivityUseCase: RenameSensorActivityUseCase,
                                                                          private val configureContactSensorActivityUseCase: ConfigureContactSensorActivityUseCase,
                                                                          private val deleteSensorActivityUseCase: DeleteSensorActivityUseCase,
                                                                          private val enableDisableSensorActivityUseCase: EnableDisableSensorActivityUseCase,
                                                                          private val getMoodsUseCase: GetMoodsUseCase,
                                                                          private val getSensorAlertsUseCase: GetSensorAlertsUseCase,
                                                                          private val getActiveUserUseCase: GetActiveUserUseCase,
                                                                          private val iAnalytics: IAnalytics,
                                                                          private val appConfig: IAppConfiguration,
                                                                          private val adsHelper: AdsHelper) : BasePresenter<IContactSensorConfigurationContract.IContactSensorConfigurationMVPView>(),
        IContactSensorConfigurationContract.IContactSensorConfigurationPresenter, IActiveDeviceUpdatesListener {

    // Replaced on every sensor emission; getSensorActivity, getDefaultActivityName and the rename
    // duplicate check read it, so none of them may run before the first GetSensorObserver.onNext.
    lateinit var sensorDevice: ImmutableNode
    // The latest active device; saving requires its isOnline to be true unless the app is in local
    // mode.
    private var currentDevice: ImmutableDevice? = null
    // The working copy that every user callback mutates; it stays uninitialized until the sensor
    // loads, which isActivityUpdated guards against.
    lateinit var activityModel: SensorActivityModel
    // Snapshot taken right after loading, used to detect unsaved edits. A successful rename and
    // the loaded alert flags are written into it, so those two do not count as pending changes.
    lateinit var clonedActivityModel: SensorActivityModel
    // Shared by the start and stop time pickers, so a tap on either within 1000 ms of the last
    // accepted tap on either is ignored.
    private var mLastClickTime: Long = 0
    // Set in resume() and cleared in pause(); the configure observer reads it to decide whether to
    // update the view now or defer.
    private var isAppInForeground: Boolean = false
    // Each flag makes its "select a device" prompt appear at most once; a second save tap skips
    // the prompt and goes on to the network checks.
    private var isSelectDeviceForDoorOpenDialogShown: Boolean = false
    private var isSelectDeviceForDoorCloseDialogShown: Boolean = false
    private var isDeviceSelectionForDoorOpen: Boolean = false
    // Tri-state: null means no configure result is waiting; true or false is a result that arrived
    // while paused and is replayed once by resume().
    private var isConfigSuccess: Boolean? = null

    private var sunriseTimeModel: TimeModel? = null
    private var sunsetTimeModel: TimeModel? = null
    // Guards against later sensor emissions rebuilding activityModel and wiping the user's unsaved
    // edits.
    private var isDataFetched: Boolean = false
    private lateinit var sunriseSunsetUtil: SunriseSunsetUtil
    private var sensorId: String = ""
    // Values above 0 mean an existing activity is being edited; 0 or below means a new one is
    // being created. This decides the delete option, the rename call, the alert fetch and which
    // success or failure message appears.
    private var activityId: Int = 1
    private var oldName: String = ""
    // Filled by ActiveUserObserver; it is matched against alert addresses and attached to the
    // model on save. It stays 0 until that observer delivers.
    private var phoneId: Int = 0
    private var moodList: List<ImmutableMood> = ArrayList()
    // Holds only the mobile-notification alerts for this sensor's attribute, and is sent with the
    // model on save.
    private var triggerList: List<TriggerConfigModel> = ArrayList()
    // Read once, when the presenter is constructed, so a later change to the configuration does
    // not reach this screen. The hour and minute parts below are passed to both time pickers as
    // the offset limits for sunrise and sunset.
    private val maxOffsetValueInMinutes: Int = appConfig.maxSunriseSunsetOffsetValue
    private val maxHourOffset = DateTimeUtils.getHoursFromMinutes(maxOffsetValueInMinutes)
    private val maxMinuteOffset = DateTimeUtils.getMinutesExcludingHoursFromMinutes(maxOffsetValueInMinutes)

    // Must be called before the active-device callback fires; a blank sensorId there sends the
    // user back.
    override fun setData(sensorId: String, activityId: Int) {
        this.sensorId = sensorId
        this.activityId = activityId
    }

    // The sunrise time is required: when it is present the listener is removed, so later device
    // updates do not trigger more sensor fetches. When it is absent the listener stays registered
    // and the next update is retried. The sunset time is read on its own, and can be null even
    // when sunrise is not. Every call with a non-blank sensorId fetches the sensor, but
    // isDataFetched stops the model from being rebuilt.
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        currentDevice = activeDevice
        if (activeDevice.getSunriseTime() != null) {
            mvpView!!.updateDialog(true)
            sunriseTimeModel = TimeModel(activeDevice.getSunriseTime()?.hour!!, activeDevice.getSunriseTime()!!.minutes, TimeSelectionType.SUNRISE_PLUS_OFFSET)
            resetActiveDeviceUpdateListener(this)
        } else {
            mvpView!!.updateDialog(false)
            sunriseTimeModel = null
        }

        sunsetTimeModel = if (activeDevice.getSunSetTime() != null) TimeModel(activeDevice.getSunSetTime()!!.hour, activeDevice.getSunSetTime()?.minutes!!, TimeSelectionType.SUNSET_PLUS_OFFSET) else null

        if (!sensorId.isBlank()) {
            getSensorByIdUseCase.execute(GetSensorObserver(), sensorId)
        } else {
            mvpView!!.moveBack()
        }
    }

    // Any result held from a configure call is replayed before the rest of the setup runs. A new
    // SunriseSunsetUtil is created on each resume; updateUI needs it, and updateUI runs only from
    // the sensor fetch, which the listener registration set up here leads to.
    override fun resume() {
        super.resume()
        isAppInForeground = true
        setActiveDeviceUpdateListener(this)
        if (isConfigSuccess != null) {
            mvpView!!.hideLoadingBar()
            handleUIForConfig(isConfigSuccess ?: false)
            isConfigSuccess = null
        }
        mvpView!!.disableEditActivityName()
        // The "any" argument is simply passed through to the use case; the same pattern appears
        // for moods.
        getActiveUserUseCase.execute(ActiveUserObserver(), "any")
        sunriseSunsetUtil = SunriseSunsetUtil()
        mvpView!!.setMaxLengthForActivityName(appConfig.maxNameLengthForSensorActivity)
        getMoodsUseCase.execute(MoodsObserver(), "any")
    }

    // The configure use case is not disposed here, so a save that is still in flight can report
    // back while the screen is in the background. Its observer stores the result for resume(). The
    // listener is removed so no sensor fetch starts while paused.
    override fun pause() {
        super.pause()
        isAppInForeground = false
        getSensorByIdUseCase.dispose()
        getDeviceByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getMoodByIdUseCase.dispose()
        renameSensorActivityUseCase.dispose()
        deleteSensorActivityUseCase.dispose()
        enableDisableSensorActivityUseCase.dispose()
        getMoodsUseCase.dispose()
        getActiveUserUseCase.dispose()
        getSensorAlertsUseCase.dispose()
        resetActiveDeviceUpdateListener(this)
    }

    // For an activity that exists on the sensor, any side whose delay flag is not true gets the
    // default delay, so turning the delay on later shows that default rather than an old value.
    // When no activity with activityId exists, a fresh model with id 0 is built: from now until
    // one hour later, with today set as both start and stop days, a free default name, default
    // delays and both door sides unconfigured.
    private fun getSensorActivity(): SensorActivityModel {
        var sensorActivityModel = sensorDevice.getActivityById(activityId)
        sensorActivityModel?.let {
            val additionalInfo = it.additionalInfo as ContactSensorAdditionalInfo
            if (additionalInfo.isDelaySetForDoorOpen != true) {
                additionalInfo.delayForDoorOpen = getDefaultDelayTimeModel()
            }

            if (additionalInfo.isDelaySetForDoorClose != true) {
                additionalInfo.delayForDoorClose = getDefaultDelayTimeModel()
            }
        } ?: run {
            val startTimeModel = DateTimeUtils.currentTimeModel
            val endTimeModel = DateTimeUtils.oneHourPostCurrentTimeModel
            val startDaysModel = DaySelectionModel()
            val endDayModel = DaySelectionModel()
            startDaysModel.setCurrentDayMapMask()
            endDayModel.setCurrentDayMapMask()
            val activityName = getDefaultActivityName()
            val delayTimeModelForDoorOpen = getDefaultDelayTimeModel()
            val delaidTimeModelForDoorClose = getDefaultDelayTimeModel()
            sensorActivityModel = SensorActivityModel(0, sensorDevice,
                    activityName, startTimeModel, endTimeModel,
                    startDaysModel, endDayModel, true, false,
                    ContactSensorAdditionalInfo(false, null, null,
                            null, delayTimeModelForDoorOpen, false, null,
                            null, null, delaidTimeModelForDoorClose))
        }
        return sensorActivityModel!!
    }

    // By the positional order onDelayTimeSet uses (hours, minutes, seconds), this is 0 h 15 min 0
    // s.
    private fun getDefaultDelayTimeModel(): DelayTimeModel {
        return DelayTimeModel(0, 15, 0)
    }

    // Tries "<prefix> 01", "<prefix> 02" and so on until a name is not used by any activity on the
    // sensor. For example, with 01 and 02 taken it returns "<prefix> 03". The loop stops once
    // index passes the sensor type's maximum activity count and returns the last candidate it
    // reached.
    private fun getDefaultActivityName(): String {
        val existingActivityList = sensorDevice.sensorActivities
        val maxActivityCount = 1
        var defaultActivityName = getDefaultActivityNameForSlot(maxActivityCount)
        var index = 1
        do {
            if (existingActivityList.any { it.activityName == defaultActivityName }) {
                defaultActivityName = getDefaultActivityNameForSlot(++index)
            } else {
                break
            }
        } while (index <= appConfig.getMaxSensorActivityCount(sensorDevice.nodeType))
        return defaultActivityName
    }

    // %02d zero-pads to two digits, so 3 becomes "03" and 12 stays "12"; the prefix text comes
    // from the view.
    private fun getDefaultActivityNameForSlot(slotNumber: Int): String {
        return mvpView!!.getDefaultActivityNamePrefixString() + " " + String.format("%02d", slotNumber)
    }

    // Non-manual (sunrise or sunset) times are converted to clock times for display, and the
    // sunrise and sunset alert is shown when either end uses one. The door-open and door-close
    // sections are filled with the same rules: the target name, the ON or OFF radio, and the delay
    // toggle and time.
    private fun updateUI() {
        var startTimeModel = activityModel.startTime
        var endTimeModel = activityModel.stopTime
        mvpView!!.setActivityName(activityModel.activityName)
        if (activityModel.startTime.getTimeSelectionType() != TimeSelectionType.MANUAL) {
            startTimeModel = sunriseSunsetUtil.getUpdatedTimeForDisplay(activityModel.startTime, sunriseTimeModel, sunsetTimeModel)
            mvpView!!.showSunriseSunsetAlert()
        }

        val startTimeToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(startTimeModel, sunriseTimeModel, sunsetTimeModel)
        setStartSummary(startTimeToDisplay, activityModel.startTime)
        if (activityModel.stopTime.getTimeSelectionType() != TimeSelectionType.MANUAL) {
            endTimeModel = sunriseSunsetUtil.getUpdatedTimeForDisplay(activityModel.stopTime, sunriseTimeModel, sunsetTimeModel)
            mvpView!!.showSunriseSunsetAlert()
        }
        val endTimeToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(endTimeModel, sunriseTimeModel, sunsetTimeModel)
        setEndTimeSummary(endTimeToDisplay, activityModel.stopTime)
        mvpView!!.setStartTime(startTimeModel.toReadableFormat())
        mvpView!!.setStopTime(endTimeModel.toReadableFormat())
        mvpView!!.setDaysSelected(activityModel.startDays, activityModel.stopDays, activityModel.isNextDayActivity)
        val daySelectionLayoutMode = if (activityModel.isContinuousActivity) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL
        mvpView!!.setDaysSelectionModel(daySelectionLayoutMode)
        mvpView!!.setContinuousActivityToggle(activityModel.isContinuousActivity)

        // Only nodes, groups and moods yield a name; any other target, or none, shows an empty
        // name.
        val contactSensorAdditionalInfo = getAdditionalInfo()
        val deviceForDoorOpen = contactSensorAdditionalInfo.deviceForDoorOpen
        val deviceNameForDoorOpen: String = when (deviceForDoorOpen) {
            is ImmutableNode -> deviceForDoorOpen.name
            is ImmutableGroup -> deviceForDoorOpen.name
            is ImmutableMood -> deviceForDoorOpen.name
            else -> ""
        }

        mvpView!!.setDeviceNameForDoorOpen(deviceNameForDoorOpen)
        if (contactSensorAdditionalInfo.deviceForDoorOpen != null) {
            mvpView!!.showDoorOpenConfig()
            mvpView!!.showDoorOpenEventConfigView()
            mvpView!!.setOnActionForDoorOpenChecked(true)
        }

        if (contactSensorAdditionalInfo.deviceForDoorClose != null) {
            mvpView!!.showDoorCloseConfig()
            mvpView!!.showDoorCloseEventConfigView()
            mvpView!!.setOnActionForDoorCloseChecked(true)
        }

        // ON checked when isOnActionForDoorOpen is true, OFF checked when it is false. With no
        // target or a null action both radios are cleared, and the delay text takes its ON form.
        if (deviceForDoorOpen != null && contactSensorAdditionalInfo.isOnActionForDoorOpen != null) {
            if (contactSensorAdditionalInfo.isOnActionForDoorOpen == true) {
                mvpView!!.setOnActionForDoorOpenChecked(true)
                mvpView!!.setOffActionForDoorOpenChecked(false)
                mvpView!!.setDelayTextForDoorOpen(true)
            } else {
                mvpView!!.setOnActionForDoorOpenChecked(false)
                mvpView!!.setOffActionForDoorOpenChecked(true)
                mvpView!!.setDelayTextForDoorOpen(false)
            }
            mvpView!!.setDoorOpenDelayToggleChecked(contactSensorAdditionalInfo.isDelaySetForDoorOpen ?: false)
        } else {
            mvpView!!.setOnActionForDoorOpenChecked(false)
            mvpView!!.setOffActionForDoorOpenChecked(false)
            mvpView!!.setDelayTextForDoorOpen(true)
        }

        // The delay time is always written to the view; only its visibility follows
        // isDelaySetForDoorOpen.
        mvpView!!.setDelayTimeForDoorOpen(contactSensorAdditionalInfo.delayForDoorOpen)
        if (contactSensorAdditionalInfo.isDelaySetForDoorOpen == true) {
            mvpView!!.showDoorOpenDelayTime()
        } else {
            mvpView!!.hideDoorOpenDelayTime()
        }

        val deviceForDoorClose = contactSensorAdditionalInfo.deviceForDoorClose
        val deviceNameForDoorClose: String = when (deviceForDoorClose) {
            is ImmutableNode -> deviceForDoorClose.name
            is ImmutableGroup -> deviceForDoorClose.name
            is ImmutableMood -> deviceForDoorClose.name
            else -> ""
        }

        mvpView!!.setDeviceNameForDoorClose(deviceNameForDoorClose)
        if (deviceForDoorClose != null && contactSensorAdditionalInfo.isOnActionForDoorClose != null) {
            if (contactSensorAdditionalInfo.isOnActionForDoorClose == true) {
                mvpView!!.setOnActionForDoorCloseChecked(true)
                mvpView!!.setOffActionForDoorCloseChecked(false)
                mvpView!!.setDelayTextForDoorClose(true)
            } else {
                mvpView!!.setOnActionForDoorCloseChecked(false)
                mvpView!!.setOffActionForDoorCloseChecked(true)
                mvpView!!.setDelayTextForDoorClose(false)
            }
            mvpView!!.setDoorCloseDelayToggleChecked(contactSensorAdditionalInfo.isDelaySetForDoorClose ?: false)
        } else {
            mvpView!!.setOnActionForDoorCloseChecked(false)
            mvpView!!.setOffActionForDoorCloseChecked(false)
            mvpView!!.setDelayTextForDoorClose(true)
        }
        mvpView!!.setDelayTimeForDoorClose(contactSensorAdditionalInfo.delayForDoorClose)

        if (contactSensorAdditionalInfo.isDelaySetForDoorClose == true) {
            mvpView!!.showDoorCloseDelayTime()
        } else {
            mvpView!!.hideDoorCloseDelayTime()
        }

        // Deleting is offered only for an activity that already exists.
        if (activityId > 0) {
            mvpView!!.showDeleteActivityOption()
        }
        // Runs last because it may overwrite stopDays, either with what the view now holds or with
        // the start days shifted for an overnight activity.
        calculateNextDayActivityDataAndUpdateUIIcon()
    }

    // Editing opens straight away once the edit-name coach mark has been shown or the user is not
    // new; otherwise the coach mark is shown first. oldName is captured here so
    // onSaveActivityNameClick can skip an unchanged name.
    override fun onEditActivityNameClick() {
        val coachMarkSettings = coachConfig
        if (coachMarkSettings?.isEditNameViewCoachMarkDisplayed!! || !isNewUser()) {
            oldName = mvpView!!.getActivityName()
            mvpView!!.enableEditActivityName()
        } else {
            mvpView!!.showCoachMarkForEditName()
        }
    }

    // Both comparisons are case-sensitive, so "Door" to "door" counts as a change and is not
    // flagged as a duplicate of "Door". A new activity (activityId of 0 or below) only changes its
    // model name, which is sent with the next save. An existing activity is renamed on the spot,
    // and a success is copied into the clone so it does not count as an unsaved edit.
    override fun onSaveActivityNameClick(name: String) {
        mvpView!!.disableEditActivityName()
        if (oldName.equals(name, false)) return
        val isNameExists = sensorDevice.sensorActivities.any { it.activityName == name }
        if (isNameExists) {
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

    // "\s+" must match the whole text and needs at least one character, so an empty string falls
    // through to the else branch. Text made only of whitespace is replaced with the text minus its
    // space characters (for example "   " becomes ""), and tabs or newlines stay. Save stays
    // disabled while the text is empty or, when the edit starts at position 0, begins with a
    // space.
    override fun enableActivityNameSaveIcon(name: CharSequence, start: Int) {
        val m = Pattern.compile("\\s+").matcher(name.toString())
        if (m.matches()) {
            val trimmedName = name.toString().replace(" ", "", true)
            mvpView!!.setActivityName(trimmedName)
        } else {
            if (name.toString().isEmpty()) {
                mvpView!!.disableSaveActivityName()
            } else if (start == 0 && name[0].toString() == " ") {
                mvpView!!.disableSaveActivityName()
            } else {
                mvpView!!.enableSaveActivityName()
            }
        }
    }

    override fun onInfoIconClick() {
        mvpView!!.showInfoDialog()
    }

    // elapsedRealtime is a monotonic clock, so changing the wall clock does not affect the 1000 ms
    // debounce. The picker receives the stored time, which may be a sunrise or sunset selection,
    // rather than its display conversion.
    override fun onStartTimeClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        mvpView!!.showTimePickerForStartTime(iTimeFormat.isCurrentTimeIs24Hour, activityModel.startTime, 0, 0, sunriseTimeModel, maxHourOffset, maxMinuteOffset)
    }

    override fun onStopTimeClicked() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        mvpView!!.showTimePickerForEndTime(iTimeFormat.isCurrentTimeIs24Hour, activityModel.stopTime, 0, 0, sunriseTimeModel, maxHourOffset, maxMinuteOffset)
    }

    // A start equal to the current stop, as judged by equalsTo, is rejected with an error and
    // leaves the model unchanged. Otherwise the alert stays visible while either end uses sunrise
    // or sunset. The overnight recalculation runs before the day summary so the summary reflects
    // the new stopDays.
    override fun updateStartTime(startTimeModel: TimeModel) {
        if (!startTimeModel.equalsTo(activityModel.stopTime)) {
            activityModel.startTime = startTimeModel
            val startTimeToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(startTimeModel, sunriseTimeModel, sunsetTimeModel)
            mvpView!!.setStartTime(startTimeToDisplay.toReadableFormat())
            if (sunriseSunsetUtil.isSunriseSunsetSelected(startTimeModel)) {
                mvpView!!.showSunriseSunsetAlert()
            } else if (sunriseSunsetUtil.isSunriseSunsetSelected(activityModel.stopTime)) {
                mvpView!!.showSunriseSunsetAlert()
            } else {
                mvpView!!.hideSunriseSunsetAlert()
            }
            mvpView!!.setStartTime(startTimeToDisplay.toReadableFormat())
            calculateNextDayActivityDataAndUpdateUIIcon()
            setStartSummary(startTimeToDisplay, activityModel.startTime)
            mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
            enableDisableSaveButton()
        } else {
            mvpView!!.showStartAndEndTimeSameErrorMessage()
        }
    }

    // The same rules as updateStartTime apply, mirrored for the end time: equality with the start
    // is rejected, and either end's sunrise or sunset use keeps the alert shown.
    override fun updateStopTime(endTimeModel: TimeModel) {
        if (!endTimeModel.equalsTo(activityModel.startTime)) {
            val endTimeToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(endTimeModel, sunriseTimeModel, sunsetTimeModel)
            activityModel.stopTime = endTimeModel
            if (sunriseSunsetUtil.isSunriseSunsetSelected(endTimeModel)) {
                mvpView!!.showSunriseSunsetAlert()
            } else if (sunriseSunsetUtil.isSunriseSunsetSelected(activityModel.startTime)) {
                mvpView!!.showSunriseSunsetAlert()
            } else {
                mvpView!!.hideSunriseSunsetAlert()
            }
            mvpView!!.setStopTime(endTimeToDisplay.toReadableFormat())
            calculateNextDayActivityDataAndUpdateUIIcon()
            mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
            setEndTimeSummary(endTimeToDisplay, activityModel.stopTime)
            enableDisableSaveButton()
        } else {
            mvpView!!.showStartAndEndTimeSameErrorMessage()
        }
    }

    // For sunrise and sunset selections the text is left empty, and the view gets the selection
    // type plus the stored hour and minute instead of a clock time.
    private fun setStartSummary(timeModelToDisplayOnStartSummary: TimeModel, startTimeModel: TimeModel) {
        if (startTimeModel.getTimeSelectionType() == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary(timeModelToDisplayOnStartSummary.toReadableFormat(), startTimeModel.getTimeSelectionType(), startTimeModel.hour, startTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary("", startTimeModel.getTimeSelectionType(), startTimeModel.hour, startTimeModel.minutes)
        }
    }

    private fun setEndTimeSummary(timeModelToDisplayOnEndTimeSummary: TimeModel, endTimeModel: TimeModel) {
        if (endTimeModel.getTimeSelectionType() == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary(timeModelToDisplayOnEndTimeSummary.toReadableFormat(), endTimeModel.getTimeSelectionType(), endTimeModel.hour, endTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary("", endTimeModel.getTimeSelectionType(), endTimeModel.hour, endTimeModel.minutes)
        }
    }

    // The view's day sets are stored as given; overnight stop days are not recomputed here, only
    // the summary and the save button are refreshed.
    override fun onDaySelectionCallback(start: DaySelectionModel, stop: DaySelectionModel) {
        activityModel.startDays = start
        activityModel.stopDays = stop
        mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
        enableDisableSaveButton()
    }

    override fun onContinuousActivityToggleChange(checked: Boolean) {
        activityModel.isContinuousActivity = checked
        calculateNextDayActivityDataAndUpdateUIIcon()
        mvpView!!.setContinuousModelForDaySelection(if (checked) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL)
        mvpView!!.setDaysInSummery(activityModel.isNextDayActivity)
        enableDisableSaveButton()
    }

    // Continuous or same-day activities take their stop days straight from the view. Overnight,
    // non-continuous ones derive them from the start days with DayMapCalculationUtils, and the
    // overnight icon is shown.
    private fun calculateNextDayActivityDataAndUpdateUIIcon() {
        if (activityModel.isContinuousActivity || !activityModel.isNextDayActivity) {
            mvpView!!.updateOvernightScenarioIcon(false)
            activityModel.stopDays = mvpView!!.getStopDayModelFromUserSelection()
        } else {
            mvpView!!.updateOvernightScenarioIcon(true)
            val daySelectionUtils = DayMapCalculationUtils()
            activityModel.stopDays = daySelectionUtils.getNextDayActivityEndDayMap(activityModel.startDays)
        }
    }

    private fun enableDisableSaveButton() {
        mvpView!!.setSaveButtonState(isActivityReadyToUpdate())
    }

    // Returns false before the sensor has loaded, so a back press at that point leaves without a
    // discard dialog.
    private fun isActivityUpdated(): Boolean {
        if (!::activityModel.isInitialized) {
            return false
        }
        return !activityModel.equalsTo(clonedActivityModel)
    }

    // Ready means all three of these hold: at least one door side is switched on and has a target,
    // at least one start day is set (a mask above 0), and the model differs from the clone. For
    // example, door-open on with a light chosen, Monday selected and a changed time gives true,
    // while door-open on with no target and door-close off gives false. It reads activityModel
    // directly, so it must run only after loading.
    private fun isActivityReadyToUpdate(): Boolean {
        val additionalInfo = getAdditionalInfo()
        return ((additionalInfo.isDoorOpenConfigured && additionalInfo.deviceForDoorOpen != null)
                || (additionalInfo.isDoorCloseConfigured && additionalInfo.deviceForDoorClose != null))
                && activityModel.startDays.dayMapMask > 0
                && isActivityUpdated()
    }

    // The first tap with a configured door-open side but no target shows a prompt and returns, and
    // the same then happens for door-close; later taps go straight on. A connection is required,
    // plus either an online gateway or local mode. A continuous, same-day activity whose start and
    // stop day masks are equal (for example both Monday only) is sent as non-continuous.
    // isConfigSuccess is cleared first, so an older result is not replayed.
    override fun onSaveButtonClick() {
        val contactSensorAdditionalInfo = activityModel.additionalInfo as ContactSensorAdditionalInfo
        if (!isSelectDeviceForDoorOpenDialogShown
                && contactSensorAdditionalInfo.isDoorOpenConfigured
                && contactSensorAdditionalInfo.deviceForDoorOpen == null) {
            isSelectDeviceForDoorOpenDialogShown = true
            mvpView!!.showDoorOpenSelectDeviceDialog()
        } else if (!isSelectDeviceForDoorCloseDialogShown
                && contactSensorAdditionalInfo.isDoorCloseConfigured
                && contactSensorAdditionalInfo.deviceForDoorClose == null) {
            isSelectDeviceForDoorCloseDialogShown = true
            mvpView!!.showDoorCloseSelectDeviceDialog()
        } else {
            if (networkUtils.isConnected()) {
                if (currentDevice?.isOnline == true || isLocalModeConnected()) {
                    mvpView!!.showLoadingBar()
                    isConfigSuccess = null
                    if (activityModel.isContinuousActivity && !activityModel.isNextDayActivity) {
                        if (activityModel.startDays.dayMapMask
                                == activityModel.stopDays.dayMapMask) {
                            activityModel.isContinuousActivity = false
                        }
                    }
                    // phoneId and a copy of the filtered alerts ride along in the additional info
                    // passed to the configure use case.
                    contactSensorAdditionalInfo.phoneId = phoneId
                    contactSensorAdditionalInfo.triggerList = triggerList.toMutableList()
                    configureContactSensorActivityUseCase.execute(ConfigContactSensorActivityObserver(activityModel), activityModel)
                } else {
                    mvpView!!.showGatewayOfflineMessage()
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    private fun getAdditionalInfo(): ContactSensorAdditionalInfo {
        return activityModel.additionalInfo as ContactSensorAdditionalInfo
    }

    // A success picks the create or edit result by activityId, shows an interstitial ad only when
    // configured for this screen, and then leaves the screen. A failure shows a message and stays,
    // so the user can retry.
    private fun handleUIForConfig(isSuccess: Boolean) {
        if (isSuccess) {
            if (activityId <= 0) {
                mvpView!!.setConfigureActivityCreateSuccessResult()
            } else {
                mvpView!!.setConfigureActivityEditSuccessResult()
            }
            if (appConfig.isAdToBeShown(ScreenIdEnum.CONTACTSENSOR_INTERSTITIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.CONTACTSENSOR_INTERSTITIAL),
                        appConfig.floatingBannerDuration)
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

    override fun onDeleteActivityClick() {
        mvpView!!.showDeleteActivityDialog()
    }

    // Only connectivity is checked here, not whether the gateway is online as the save path
    // requires.
    override fun deleteActivity() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteSensorActivityUseCase.execute(DeleteActivityObserver(), activityModel)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Unsaved edits raise a discard dialog worded for create or edit; with no changes, or before
    // loading, the back press goes straight through.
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

    // The first time a side is switched on its action defaults to ON. Switching it off clears only
    // the ON radio and the delay text form, and keeps isOnActionForDoorOpen, so switching it on
    // again restores the earlier choice. The door-close handler below follows the same rules.
    override fun onDoorOpenToggleChange(isChecked: Boolean) {
        val contactSensorAdditionalInfo = getAdditionalInfo()
        if (isChecked) {
            mvpView!!.showDoorOpenEventConfigView()
            contactSensorAdditionalInfo.isDoorOpenConfigured = true
            if (contactSensorAdditionalInfo.isOnActionForDoorOpen == null) {
                contactSensorAdditionalInfo.isOnActionForDoorOpen = true
            }
            if (contactSensorAdditionalInfo.isOnActionForDoorOpen == true) {
                mvpView!!.setOnActionForDoorOpenChecked(true)
                mvpView!!.setDelayTextForDoorOpen(true)
            } else {
                mvpView!!.setOffActionForDoorOpenChecked(true)
                mvpView!!.setDelayTextForDoorOpen(false)
            }
            mvpView!!.scrollToDoorOpenConfig()
        } else {
            mvpView!!.hideDoorOpenEventConfigView()
            contactSensorAdditionalInfo.isDoorOpenConfigured = false
            mvpView!!.setOnActionForDoorOpenChecked(false)
            mvpView!!.setDelayTextForDoorOpen(false)
        }
        enableDisableSaveButton()
    }

    override fun onDoorCloseToggleChange(isChecked: Boolean) {
        val contactSensorAdditionalInfo = getAdditionalInfo()
        if (isChecked) {
            mvpView!!.showDoorCloseEventConfigView()
            contactSensorAdditionalInfo.isDoorCloseConfigured = true
            if (contactSensorAdditionalInfo.isOnActionForDoorClose == null) {
                contactSensorAdditionalInfo.isOnActionForDoorClose = true
            }
            if (contactSensorAdditionalInfo.isOnActionForDoorClose == true) {
                mvpView!!.setOnActionForDoorCloseChecked(true)
                mvpView!!.setDelayTextForDoorClose(true)
            } else {
                mvpView!!.setOffActionForDoorCloseChecked(true)
                mvpView!!.setDelayTextForDoorClose(false)
            }
            mvpView!!.scrollToDoorCloseConfig()
        } else {
            mvpView!!.hideDoorCloseEventConfigView()
            contactSensorAdditionalInfo.isDoorCloseConfigured = false
            mvpView!!.setOnActionForDoorCloseChecked(false)
            mvpView!!.setDelayTextForDoorClose(false)
        }
        enableDisableSaveButton()
    }

    // The current target's id, or "" when there is none, is passed so the selection screen can
    // mark what is already chosen.
    override fun onDoorOpenSelectDeviceClick() {
        isDeviceSelectionForDoorOpen = true
        mvpView!!.navigateToDeviceSelectionScreenForDoorOpen(getAdditionalInfo().deviceForDoorOpen?.id
                ?: "")
    }

    // The model stores the ON state directly. The delay text switches to its ON form even when the
    // call is an uncheck.
    override fun onDoorOpenActionONChecked(checked: Boolean) {
        getAdditionalInfo().isOnActionForDoorOpen = checked
        if (checked) {
            mvpView!!.uncheckDoorOpenActionOff()
        }
        mvpView!!.setDelayTextForDoorOpen(true)
        enableDisableSaveButton()
    }

    // The model stores the inverse of the OFF box, so unchecking OFF (checked = false) sets
    // isOnActionForDoorOpen to true.
    override fun onDoorOpenActionOFFChecked(checked: Boolean) {
        getAdditionalInfo().isOnActionForDoorOpen = !checked
        if (checked) {
            mvpView!!.uncheckDoorOpenActionOn()
        }
        mvpView!!.setDelayTextForDoorOpen(false)
        enableDisableSaveButton()
    }

    override fun onDoorOpenDelayToggle(checked: Boolean) {
        getAdditionalInfo().isDelaySetForDoorOpen = checked
        if (checked) {
            mvpView!!.showDoorOpenDelayTime()
        } else {
            mvpView!!.hideDoorOpenDelayTime()
        }
        enableDisableSaveButton()
    }

    override fun onDoorOpenDelayTimeClick() {
        val delayTime = getAdditionalInfo().delayForDoorOpen
        // The fourth argument marks this as the door-open delay, and it comes back as
        // doorOpenDelay in onDelayTimeSet. The fifth argument tells the picker whether the action
        // is ON.
        mvpView!!.showTimePickerForDelay(delayTime.hours, delayTime.minutes, delayTime.seconds, true, getAdditionalInfo().isOnActionForDoorOpen == true)
    }

    override fun onDoorOpenToggleNotifyMeChecked(checked: Boolean) {
        getAdditionalInfo().isDoorOpenAlertConfigured = checked
        enableDisableSaveButton()
    }

    override fun onDoorCloseSelectDeviceClick() {
        isDeviceSelectionForDoorOpen = false
        mvpView!!.navigateToDeviceSelectionScreenForDoorClose(getAdditionalInfo().deviceForDoorClose?.id
                ?: "")
    }

    override fun onDoorCloseActionONChecked(checked: Boolean) {
        getAdditionalInfo().isOnActionForDoorClose = checked
        if (checked) {
            mvpView!!.uncheckDoorCloseActionOff()
        }
        mvpView!!.setDelayTextForDoorClose(true)
        enableDisableSaveButton()
    }

    override fun onDoorCloseActionOFFChecked(checked: Boolean) {
        getAdditionalInfo().isOnActionForDoorClose = !checked
        if (checked) {
            mvpView!!.uncheckDoorCloseActionOn()
        }
        mvpView!!.setDelayTextForDoorClose(false)
        enableDisableSaveButton()
    }

    override fun onDoorCloseDelayToggle(checked: Boolean) {
        getAdditionalInfo().isDelaySetForDoorClose = checked
        if (checked) {
            mvpView!!.showDoorCloseDelayTime()
        } else {
            mvpView!!.hideDoorCloseDelayTime()
        }
        enableDisableSaveButton()
    }

    override fun onDoorCloseDelayTimeClick() {
        val delayTime = getAdditionalInfo().delayForDoorClose
        // The same picker as for door open, with false routing the result to the door-close delay.
        mvpView!!.showTimePickerForDelay(delayTime.hours, delayTime.minutes, delayTime.seconds, false, getAdditionalInfo().isOnActionForDoorClose == true)
    }

    override fun onDoorCloseToggleNotifyMeChecked(checked: Boolean) {
        getAdditionalInfo().isDoorCloseAlertConfigured = checked
        enableDisableSaveButton()
    }

    // modelType is compared with ModuleListType names; any other type is ignored. The fetched item
    // comes back through NodeDetails, GroupDetails or MoodDetails, whose flag routes it to the
    // door-open side.
    override fun onDeviceSelectionForDoorOpen(deviceId: String, modelType: String) {
        if (modelType == ModuleListType.LIGHTS.name) {
            getDeviceByIdUseCase.execute(NodeDetails(true), deviceId)
        } else if (modelType == ModuleListType.GROUP.name) {
            getGroupByIdUseCase.execute(GroupDetails(true), deviceId)
        } else if (modelType == ModuleListType.MOODS.name) {
            getMoodByIdUseCase.execute(MoodDetails(true), deviceId)
        }
    }

    override fun onDeviceSelectionForDoorClose(deviceId: String, modelType: String) {
        if (modelType == ModuleListType.LIGHTS.name) {
            getDeviceByIdUseCase.execute(NodeDetails(false), deviceId)
        } else if (modelType == ModuleListType.GROUP.name) {
            getGroupByIdUseCase.execute(GroupDetails(false), deviceId)
        } else if (modelType == ModuleListType.MOODS.name) {
            getMoodByIdUseCase.execute(MoodDetails(false), deviceId)
        }
    }

    // Lights, groups and moods all end here; the item becomes the door target and its name is
    // shown.
    private fun updateDevice(device: IControllableItem, modelName: String, isDoorOpenDevice: Boolean) {
        if (isDoorOpenDevice) {
            getAdditionalInfo().deviceForDoorOpen = device
            mvpView!!.setDeviceNameForDoorOpen(modelName)
        } else {
            getAdditionalInfo().deviceForDoorClose = device
            mvpView!!.setDeviceNameForDoorClose(modelName)
        }
        enableDisableSaveButton()
    }

    // Replaces the delay for the side the picker was opened for; the delay toggle's state is left
    // unchanged.
    override fun onDelayTimeSet(hourOfDay: Int, minute: Int, seconds: Int, doorOpenDelay: Boolean) {
        val delayTimeModel = DelayTimeModel(hourOfDay, minute, seconds)
        if (doorOpenDelay) {
            getAdditionalInfo().delayForDoorOpen = delayTimeModel
            mvpView!!.setDelayTimeForDoorOpen(delayTimeModel)
        } else {
            getAdditionalInfo().delayForDoorClose = delayTimeModel
            mvpView!!.setDelayTimeForDoorClose(delayTimeModel)
        }
        enableDisableSaveButton()
    }

    // Only the first emission builds the model; sunrise and sunset are attached before cloning, so
    // they are part of the baseline. Alerts are fetched only for an existing activity, after the
    // clone exists, because AlertsObserver writes into that clone.
    private inner class GetSensorObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(sensor: ImmutableNode) {
            super.onNext(sensor)
            sensorDevice = sensor
            if (!isDataFetched) {
                isDataFetched = true
                activityModel = getSensorActivity()
                activityModel.sunriseTimeModel = sunriseTimeModel
                activityModel.sunsetTimeModel = sunsetTimeModel
                clonedActivityModel = activityModel.clone()
                mvpView!!.initListeners()
                updateUI()
                if (activityId > 0) {
                    getSensorAlertsUseCase.execute(AlertsObserver(), sensorDevice)
                }
            }
        }

        /**
         * Error code 5001 sends the user back. Any other cloud error, or an exception that is not
         * a CloudErrorThrowable (its failed cast is caught and logged), only wires the listeners
         * and leaves the model unbuilt.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            try {
                val cloudExceptionReason = (exception as CloudErrorThrowable).errorCode
                if (cloudExceptionReason == 5001) {
                    mvpView!!.moveBack()
                } else {
                    mvpView!!.initListeners()
                }
            } catch (exception: Exception) {
                logger.error(exception)
                mvpView!!.initListeners()
            }
        }
    }

    private inner class AlertsObserver : DefaultObserver<List<TriggerConfigModel>>() {
        override fun onNext(triggerList: List<TriggerConfigModel>) {
            super.onNext(triggerList)
            // Alert attribute name ends with the last two characters of the sensor id
            val formater = String.format("DeviceStatus" + sensorId.substring(sensorId.length - 2))
            // Each door flag becomes true when any kept alert's stringThreshold equals the
            // configured open or close pattern and its address contains phoneId as text. For
            // phoneId 42, an address holding "42" anywhere counts. Copying the flags into the
            // clone keeps the loaded alert state from counting as an edit.
            this@ContactSensorConfigurationFragmentPresenterImpl.triggerList = triggerList
                    .filter { it.action == AlertActionTypeEnum.MOBILE_NOTIFICATION && it.attrName == formater }
            val additionalInfo = getAdditionalInfo()
            additionalInfo.isDoorOpenAlertConfigured = this@ContactSensorConfigurationFragmentPresenterImpl.triggerList.any {
                it.stringThreshold == appConfig.contactDoorOpenRegex && it.address.contains(phoneId.toString())
            }
            additionalInfo.isDoorCloseAlertConfigured = this@ContactSensorConfigurationFragmentPresenterImpl.triggerList.any {
                it.stringThreshold == appConfig.contactDoorCloseRegex && it.address.contains(phoneId.toString())
            }
            val clonedAdditionalInfo = clonedActivityModel.additionalInfo as ContactSensorAdditionalInfo
            clonedAdditionalInfo.isDoorOpenAlertConfigured = additionalInfo.isDoorOpenAlertConfigured
            clonedAdditionalInfo.isDoorCloseAlertConfigured = additionalInfo.isDoorCloseAlertConfigured
            mvpView!!.setDoorOpenAlertToggleChecked(additionalInfo.isDoorOpenAlertConfigured)
            mvpView!!.setDoorCloseAlertToggleChecked(additionalInfo.isDoorCloseAlertConfigured)
        }
    }

    private inner class MoodsObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(moods: List<ImmutableMood>) {
            super.onNext(moods)
            moodList = moods
        }
    }

    private inner class RenameSensorActivityObserver : DefaultObserver<Boolean>() {
        /**
         * The loading bar is hidden on every outcome. A failure puts the model's name back in the
         * field; activityModel has already been given the new name in onSaveActivityNameClick.
         */
        override fun onNext(isSucess: Boolean) {
            super.onNext(isSucess)
            mvpView!!.hideLoadingBar()
            if (isSucess) {
                clonedActivityModel.activityName = activityModel.activityName
                mvpView!!.showRenameActivitySuccessMessage()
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

    // The result is stored only while the screen is in the background so resume() can act on it.
    // Analytics fire on success and on failure results alike.
    private inner class ConfigContactSensorActivityObserver(val sensorModel: SensorActivityModel) : DefaultObserver<Boolean>() {
        /**
         * The use case is disposed after each result, because pause() leaves it running so this
         * observer can still deliver while paused.
         */
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            if (!isAppInForeground) isConfigSuccess = isSuccess
            if (isAppInForeground) {
                mvpView!!.hideLoadingBar()
                handleUIForConfig(isSuccess)
            }
            iAnalytics.sensorConfigurationEvent(sensorModel)
            configureContactSensorActivityUseCase.dispose()
        }

        /**
         * Unlike onNext, no analytics event is sent here. A failure while paused is stored as
         * false, so resume() shows the create or edit failure message through handleUIForConfig.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            if (!isAppInForeground) isConfigSuccess = false
            if (isAppInForeground) {
                mvpView!!.hideLoadingBar()
                if (activityId <= 0) {
                    mvpView!!.showConfigureActivityCreateFailureMessage()
                } else {
                    mvpView!!.showConfigureActivityEditFailureMessage()
                }
            }
            configureContactSensorActivityUseCase.dispose()
        }
    }

    private inner class DeleteActivityObserver : DefaultObserver<Boolean>() {
        /**
         * Only a success result leaves the screen; false and an error both show the same error
         * message.
         */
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

    // A failed lookup is only logged, and the previous door target stays in place; GroupDetails
    // and MoodDetails below behave the same way.
    private inner class NodeDetails(val isDoorOpenDevice: Boolean) : DefaultObserver<ImmutableNode>() {
        override fun onNext(device: ImmutableNode) {
            super.onNext(device)
            updateDevice(device, device.name, isDoorOpenDevice)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class GroupDetails(val isDoorOpenDevice: Boolean) : DefaultObserver<ImmutableGroup>() {
        override fun onNext(group: ImmutableGroup) {
            super.onNext(group)
            updateDevice(group, group.name, isDoorOpenDevice)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class MoodDetails(val isDoorOpenDevice: Boolean) : DefaultObserver<ImmutableMood>() {
        override fun onNext(mood: ImmutableMood) {
            super.onNext(mood)
            updateDevice(mood, mood.name, isDoorOpenDevice)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class ActiveUserObserver : DefaultObserver<ImmutableUser>() {
        /**
         * Updates the phoneId used for alert matching and for saving, including after
         * onAppStateChanged reloads the user.
         */
        override fun onNext(user: ImmutableUser) {
            super.onNext(user)
            phoneId = user.phoneId
        }
    }

    // Reloads the active user whenever the app state changes, and hides the notification toggles
    // while in offline mode.
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
        if (immutableState.isOfflineMode) {
            mvpView!!.hideNotifyMeToggleButtonInOfflineMode()
        }
    }

    override fun onSaveClick() {

    }

    override fun onContinueClick() {

    }
}
