/*
 * Drives a screen for creating, editing and deleting a wake-up light schedule. It keeps one
 * working ScheduleModel plus a clone taken at load time, and enables saving only while the two
 * differ. On resume it first loads the existing schedule names, then either loads the schedule by
 * id or builds a new one from configured defaults, and only then pushes every field to the view.
 * Picker callbacks rewrite the start (ramp begin), wake-up and stop times, converting between
 * clock times and sunrise/sunset offsets using the active device's sun times. Saving sends the
 * schedule through the create use case and, on success, registers a repeating notification.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler
import com.lanvitix.lightify.r2.device.alarm.ISoundPlay
import com.lanvitix.lightify.r2.device.alarm.WakeupLightNotificationReceiver
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleNameListUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleAdditionalInfo
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.r2.domain.uimodel.SoundModelMapper
import com.lanvitix.lightify.r2.domain.uimodel.SoundTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleUIValidation

import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Most handlers read currentSchedule directly, so they assume fetchWakeUpData has already built or
 * loaded it. The flags below keep that load sequence from repeating across pause and resume.
 */
class WakeUpScheduleFragmentPresenter @Inject constructor(
        private val createWakeupSchedulerUseCase: CreateScheduleUseCase,
        private val getDeviceByIdUseCase: GetNodeByIdUseCase,
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val appConfig: IAppConfiguration,
        private val getScheduleNameList: GetScheduleNameListUseCase,
        private val updateWakeUpNameUseCase: UpdateScheduleNameUseCase,
        private val deleteScheduleUseCase: DeleteScheduleUseCase,
        private val getScheduleByIdUseCase: GetScheduleByIdUseCase,
        private val iSoundPlay: ISoundPlay,
        private val iAnalytics: IAnalytics,
        private val iNotificationScheduler: INotificationScheduler,
        private val adsHelper: AdsHelper
) : BasePresenter<IWakeUpScheduleFragmentContract.IWakeUpLightFragmentMvpView>(),
        IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter, IActiveDeviceUpdatesListener {

    /**
     * Snapshot of currentSchedule taken right after it is loaded or created. isScheduleUpdated
     * compares against it, and a successful rename copies the new name here so the rename alone
     * doesn't mark the screen as changed.
     */
    private lateinit var clonedSchedule: ScheduleModel
    private lateinit var currentSchedule: ScheduleModel
    /**
     * Set as soon as fetchWakeUpData starts a load. pause resets it only if the load never
     * finished, so the next resume retries instead of keeping a half-initialised screen.
     */
    private var isDataFetched = false
    /**
     * True after a save succeeded; resume then skips reloading and shows the success message
     * again.
     */
    private var isScheduleCreated = false
    /**
     * Becomes true only after updateUIData has run for a new or fetched schedule. Until then
     * isScheduleUpdated reports false, which keeps the save button disabled.
     */
    private var isScheduleDataLoaded = false
    private var lastUpdateTimeModel: TimeModel? = null
    /**
     * Sun-relative wake-up offset handed to the wake-up picker; it is kept in step with wakeupTime
     * whenever that is set in a sunrise/sunset mode.
     */
    private var offsetTime: TimeModel? = null
    private var sunriseTimeModel: TimeModel? = null
    private var sunsetTimeModel: TimeModel? = null
    /**
     * Gets a value only on the sunrise/sunset paths. updateWakeUpTime sets it back to null for a
     * manual wake-up, and the picker and save code read null as manual.
     */
    private var wakeupTime: TimeModel? = null

    private var scheduleId: String = ""
    private var deviceId: String = ""
    private var deviceType: String = ""
    private var scheduleUIValidation: ScheduleUIValidation = ScheduleUIValidation()
    /**
     * Starts as the model for ID_NONE; getAdditionalInfo copies its soundId into every new
     * schedule.
     */
    private var selectedSound: SoundModel? = SoundModelMapper.getSoundModel(SoundTypeEnum.ID_NONE.value)
    /**
     * Default ramp length for new schedules, filled from appConfig in the init block below.
     */
    private var deltaForWakeup: Int
    /**
     * Names of existing schedules, used for the default name and the duplicate check. It stays
     * empty if the name-list request fails.
     */
    private var scheduleNamesList: List<String> = ArrayList<String>()

    /**
     * Only stores the ids. A blank scheduleId later means a new schedule is being created, and a
     * non-blank deviceId makes that new schedule preselect the given light or group.
     */
    override fun setData(scheduleId: String, deviceId: String, deviceType: String) {
        this.scheduleId = scheduleId
        this.deviceId = deviceId
        this.deviceType = deviceType
    }

    /**
     * Kotlin runs initializers in declaration order, so deltaForWakeup is set here before the
     * properties declared below are evaluated.
     */
    init {
        deltaForWakeup = appConfig.defaultDeltaValueForWakeup
    }

    private var schedulePresenterUtil: SunriseSunsetUtil = SunriseSunsetUtil()

    private val maxOffsetValueInMinutes: Int = appConfig.maxSunriseSunsetOffsetValue

    /**
     * Hour limit for the sun-offset pickers, derived from maxOffsetValueInMinutes. maxMinuteOffset
     * comes from the same value through DateTimeUtils.
     */
    private val maxHourOffset: Int = DateTimeUtils.getHoursFromMinutes(maxOffsetValueInMinutes)

    private val maxMinuteOffset: Int = DateTimeUtils.getMinutesExcludingHoursFromMinutes(maxOffsetValueInMinutes)

    /**
     * Passed as the minute bound of the start-time picker, where the picker's minutes stand for
     * the ramp length.
     */
    private val maxOffsetValueInMinutesDelta: Int = appConfig.maxDeltaValueForWakeUp

    /**
     * Added to the wake-up time whenever the stop time is switched on or recomputed after a
     * wake-up change.
     */
    private val defaultOffSetForWakeupEndTime = appConfig.defaultOffSetForWakeupEndTime

    /**
     * Registers for active-device updates so the sun times stay current. Before a save, resume
     * starts the load chain: the name list first, then fetchWakeUpData from either observer
     * callback. After a successful save it only shows the success message again.
     */
    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        mvpView!!.disableEditWakeupName()
        mvpView!!.setMaxLimitForWakeUpName(appConfig.maxScheduleNameLengthCount)
        if ( isScheduleCreated) {
            mvpView!!.hideLoadingBar()
            displaySuccessMessage(mvpView!!.getWakeupName())
        } else {
            mvpView!!.showLoadingBar()
            // The name list is requested before the schedule so that a default name for a new
            // schedule can avoid existing names.
            getScheduleNameList.execute(GetScheduleNameListObserver(), "any")
        }
        if (appConfig.isAdToBeShown(ScreenIdEnum.WAKEUPLIGHT) ) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.WAKEUPLIGHT))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    /**
     * A blank scheduleId picks the create message over the edit message; the interstitial ad is
     * then shown or hidden according to configuration.
     */
    private fun displaySuccessMessage(name: String) {
        if (scheduleId.isBlank()) mvpView!!.wakeUpCreatedSuccessFullyMessage(name)
        else mvpView!!.displayScheduleSuccessFullyEditedMessage(name)

        if (appConfig.isAdToBeShown(ScreenIdEnum.WAKEUP_INTERSTIAL) ) {
            mvpView!!.showInterstitialAdView(

                    adsHelper.getUnitIdForInterstitial(ScreenIdEnum.WAKEUP_INTERSTIAL),appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    /**
     * Disposes every use case so no observer reaches the view after pause, and stops any sound
     * preview.
     */
    override fun pause() {
        super.pause()
        setActiveDeviceUpdateListener(this)
        getDeviceByIdUseCase.dispose()
        createWakeupSchedulerUseCase.dispose()
        getGroupByIdUseCase.dispose()
        updateWakeUpNameUseCase.dispose()
        getScheduleByIdUseCase.dispose()
        deleteScheduleUseCase.dispose()
        iSoundPlay.stopSound()
        getScheduleNameList.dispose()
        // Resetting the flag only for an unfinished load lets resume restart it, while a schedule
        // that is already loaded keeps its edits.
        if (!isScheduleDataLoaded) isDataFetched = false
        mvpView!!.hideLoadingBar()
        mvpView!!.disableEditWakeupName()
    }

    /**
     * A new active device can bring different sunrise and sunset times, so those are recomputed.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        setupSunriseSunsetTimeIfRequired()
    }

    private fun setClonedSchedule() {
        clonedSchedule = currentSchedule.clone()
    }

    /**
     * Because of isDataFetched this runs only once per load. An existing id loads asynchronously
     * through GetScheduleObserver, while a blank id builds the new schedule right away.
     */
    private fun fetchWakeUpData() {
        if (!isDataFetched) {
            isDataFetched = true
            if (scheduleId.isNotBlank()) {
                mvpView!!.showDeleteButton()
                getScheduleByIdUseCase.execute(GetScheduleObserver(), scheduleId)
            } else {
                setupNewWakeUpSchedule()
                mvpView!!.hideLoadingBar()
            }
        } else {
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * The schedule must exist before setupSunriseSunsetTimeIfRequired so that call can fill the
     * schedule's sun fields. The clone is taken before updateUIData so the defaults count as
     * unchanged. The device lookup finishes later through NodeDetails or GroupDetails.
     */
    private fun setupNewWakeUpSchedule() {
        val startTime = appConfig.defaultStartTimeForWakeUp
        currentSchedule = ScheduleModel(
                name = scheduleUIValidation.getSchedulerDefaultName(mvpView!!.getDefaultWakeUpName(), scheduleNamesList),
          startTime = startTime,
                stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(startTime),
                startDays = DateTimeUtils.getCurrentDayModel(),
                stopDays = DateTimeUtils.getCurrentDayModel(),
                curveConfigModel = getCurveConfigModel(),
                additionalInfo = getAdditionalInfo(),
                organiserStatusActual = OrganiserStateStatus(true),
                organiserStatusCached = OrganiserStateStatus(true)
        )
        // New schedules are not continuous until setContinuousMode changes this.
        currentSchedule.isContinuousActivity = false
        setupSunriseSunsetTimeIfRequired()
        if (deviceId.isNotBlank()) {
            updateDevice(deviceId, deviceType)
        }
        setClonedSchedule()
        updateUIData()
        isScheduleDataLoaded = true
    }

    /**
     * Pushes currentSchedule to the view. For a sunrise/sunset start it derives the wake-up from
     * the resolved start plus agility and stores it in wakeupTime and offsetTime. For a manual
     * start it only shows clock times and leaves wakeupTime unchanged. startTime, startDays and
     * stopDays are dereferenced unconditionally, so the schedule must carry them.
     */
    private fun updateUIData() {
        mvpView!!.setWakeUpName(currentSchedule.name)
        var startTime = currentSchedule.startTime?.toReadableFormat() ?: appConfig.defaultStartTimeForWakeUp.toReadableFormat()
        var stopTime = currentSchedule.stopTime?.toReadableFormat() ?: DateTimeUtils.oneHourPostCurrentTimeModel.toReadableFormat()
        if (currentSchedule.startTime != null && currentSchedule.startTime!!.timeSelectionType != TimeSelectionType.MANUAL) {

            mvpView!!.showSunriseSunsetAlert()
            mvpView!!.visibleSunRiseSunSetWakeupTimeView()
            val correctTimeinTimeFormat = schedulePresenterUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel)
            // An agility of 0 is replaced by the configured default, while a missing curve config
            // gives 0. For example, with a default of 30, an agility of 0 yields 30, and a null
            // curveConfigModel yields 0.
            val agility = if (currentSchedule.curveConfigModel != null && currentSchedule.curveConfigModel?.agility == 0) {
                appConfig.defaultDeltaValueForWakeup
            } else {
                currentSchedule.curveConfigModel?.agility ?: 0
            }
            val timeWithOffset = DateTimeUtils.getTimeWithOffsetValue(correctTimeinTimeFormat, agility)
            setWakeUpTime(timeWithOffset!!.toReadableFormat())
            startTime = correctTimeinTimeFormat.toReadableFormat()
            // wakeupTime keeps the sun-relative type of the stored start, whereas timeWithOffset
            // above is a resolved clock time used only for display.
            wakeupTime = DateTimeUtils.getDifferenceWithOffset(currentSchedule.startTime!!, agility)
            offsetTime = wakeupTime
            // Example: if getMinutFromModel gives 20 for a start before sunset and agility is 30,
            // then -20 + 30 = 10 > 0, so the wake-up lands after sunset and is relabelled as a
            // plus offset. With agility 15 the result is -5, so it stays a minus offset.
            if (correctTimeinTimeFormat.timeSelectionType == TimeSelectionType.SUNSET_MINUS_OFFSET || correctTimeinTimeFormat.timeSelectionType == TimeSelectionType.SUNRISE_MINUS_OFFSET) {

                // A negative offset that becomes positive after adding the agility flips to the "plus" type
                if (("-" + DateTimeUtils.getMinutFromModel(currentSchedule.startTime!!)).toInt() + agility > 0 &&
                        TimeSelectionType.SUNSET_MINUS_OFFSET == correctTimeinTimeFormat.timeSelectionType) {
                    mvpView!!.updateWakeupTimeInSummary("", TimeSelectionType.SUNSET_PLUS_OFFSET, wakeupTime!!.hour, wakeupTime!!.minutes)
                    wakeupTime = TimeModel(wakeupTime!!.hour, wakeupTime!!.minutes, TimeSelectionType.SUNSET_PLUS_OFFSET)
                    offsetTime = wakeupTime
                } else if (("-" + DateTimeUtils.getMinutFromModel(currentSchedule.startTime!!)).toInt() + agility > 0 &&
                        TimeSelectionType.SUNRISE_MINUS_OFFSET == correctTimeinTimeFormat.timeSelectionType) {
                    mvpView!!.updateWakeupTimeInSummary("", TimeSelectionType.SUNRISE_PLUS_OFFSET, wakeupTime!!.hour, wakeupTime!!.minutes)
                    wakeupTime = TimeModel(wakeupTime!!.hour, wakeupTime!!.minutes, TimeSelectionType.SUNRISE_PLUS_OFFSET)
                    offsetTime = wakeupTime
                } else {
                    mvpView!!.updateWakeupTimeInSummary("", wakeupTime!!.timeSelectionType, wakeupTime!!.hour, wakeupTime!!.minutes)
                }

            } else {
                mvpView!!.updateWakeupTimeInSummary("", wakeupTime!!.timeSelectionType, wakeupTime!!.hour, wakeupTime!!.minutes)
            }

        } else if (currentSchedule.startTime != null) {
            startTime = currentSchedule.startTime?.toReadableFormat() ?: appConfig.defaultStartTimeForWakeUp.toReadableFormat()
            mvpView!!.updateStartTimeInSummary(startTime, TimeSelectionType.MANUAL, 0, 0)

            // Same agility rule as the sun branch: 0 falls back to the configured default and a
            // missing curve config counts as 0.
            val agility = if (currentSchedule.curveConfigModel != null && currentSchedule.curveConfigModel?.agility == 0) {
                appConfig.defaultDeltaValueForWakeup
            } else {
                currentSchedule.curveConfigModel?.agility ?: 0
            }
            val timeWithOffset = DateTimeUtils.getTimeWithOffsetValue(currentSchedule.startTime!!, agility)
            setWakeUpTime(timeWithOffset!!.toReadableFormat())
            mvpView!!.updateWakeupTimeInSummary(mvpView!!.getWakeUpTime(), TimeSelectionType.MANUAL, 0, 0)
        }
        mvpView!!.setStartTime(startTime)
        mvpView!!.updateStartTimeInSummary(startTime, currentSchedule.startTime!!.timeSelectionType, 0, 0)

        if (currentSchedule.stopTime != null && currentSchedule.stopTime!!.timeSelectionType != TimeSelectionType.MANUAL) {
            val correctTimeinTimeFormat = schedulePresenterUtil
                    .getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel)
            stopTime = correctTimeinTimeFormat.toReadableFormat()

            mvpView!!.showSunriseSunsetAlert()
        } else if (currentSchedule.stopTime == null) {
            val hour = DateTimeUtils.getHour(mvpView!!.getSelectedStartTime())
            val minute = DateTimeUtils.getMinute(mvpView!!.getSelectedStartTime())
            stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(
                    TimeModel(
                            hour,
                            minute,
                            currentSchedule.startTime!!.timeSelectionType))!!.toReadableFormat()
        }
        mvpView!!.setEndTime(stopTime)

        // A null stop time disables the end-time view, so the summary shows no stop.
        if (currentSchedule.stopTime != null) {
            mvpView!!.enableEndTimeView()
            setEndTimeSummary(schedulePresenterUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel),currentSchedule.stopTime!!)
            mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
        } else {
            mvpView!!.displayNoStopTimeInSummary()
            mvpView!!.disableEndTimeView()
        }
        mvpView!!.setDaySelection(
                currentSchedule.isContinuousActivity,
                currentSchedule.startDays!!,
                currentSchedule.stopDays!!,
                currentSchedule.isNextDayActivity
        )
        // Each target kind supplies its own display text; a mood passes its id.
        when (currentSchedule.deviceOrGroupOrMood) {
            is ImmutableNode -> mvpView!!.updateDeviceName((currentSchedule.deviceOrGroupOrMood as ImmutableNode).name)
            is ImmutableGroup -> mvpView!!.updateDeviceName((currentSchedule.deviceOrGroupOrMood as ImmutableGroup).name)
            is ImmutableMood -> mvpView!!.updateDeviceName((currentSchedule.deviceOrGroupOrMood as ImmutableMood).id)
        }
        // Sound and vibration are copied to the view only for an existing schedule; a new schedule
        // keeps the view's defaults.
        if (scheduleId.isNotBlank()) {
            mvpView!!.updateSelectedSound(currentSchedule.additionalInfo?.soundId ?: 0)
            if (currentSchedule.additionalInfo?.isVibrationEnabled == true) {
                mvpView!!.setSilentlyCheck()
            }
        }
    }

    /**
     * modelType is matched against ModuleListType names, and any other value starts no lookup, so
     * the target stays unchanged. The result arrives later in setDevice.
     */
    override fun updateDevice(deviceId: String, modelType: String) {
        setupSunriseSunsetTimeIfRequired()
        if (modelType == ModuleListType.LIGHTS.name) {
            getDeviceByIdUseCase.execute(NodeDetails(), deviceId)
        } else if (modelType == ModuleListType.GROUP.name) {
            getGroupByIdUseCase.execute(GroupDetails(), deviceId)
        }
    }

    /**
     * Called from the lookup observers. The save button is re-evaluated because a schedule without
     * a target is never saveable.
     */
    private fun setDevice(item: IControllableItem, name: String) {
        currentSchedule.deviceOrGroupOrMood = item
        mvpView!!.updateDeviceName(name)
        enableDisableSaveButton()
    }

    private fun enableDisableSaveButton() {
        if (isScheduleUpdated() && currentSchedule.deviceOrGroupOrMood != null) {
            mvpView!!.updateSaveButton(true)
        } else {
            mvpView!!.updateSaveButton(false)
        }
    }

    /**
     * Returns true only when the data is loaded, at least one time is set, at least one start day
     * is selected (dayMapMask above 0) and the schedule differs from the clone. For example,
     * clearing all days returns false even if other fields changed.
     */
    private fun isScheduleUpdated(): Boolean {
        return if (!isScheduleDataLoaded) {
            false
        } else if (currentSchedule.startTime == null && currentSchedule.stopTime == null) {
            false
        } else if ((currentSchedule.startDays?.dayMapMask ?: 0) > 0) {
            !currentSchedule.equalsTo(clonedSchedule)
        } else {
            false
        }
    }

    /**
     * Ignored while a request is in progress. Otherwise, unsaved changes open the discard dialog
     * instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (!mvpView!!.isProgressVisible()) {
            if (!isScheduleUpdated()) {
                mvpView!!.processBackPress()
            } else {
                mvpView!!.showDiscardChangesDialog()
            }
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    /**
     * The start-time picker edits the ramp length. It is handed a 0-hour TimeModel whose minutes
     * are the agility, and updateStartTime reads the chosen minutes back as the new agility.
     */
    override fun showTimePickerForLightOnTime() {
        val agilityValue = getAgilityValue()
        mvpView!!.showTimePickerForStartTime(
            iTimeFormat.isCurrentTimeIs24Hour,
            TimeModel(0, agilityValue.toInt(), currentSchedule.startTime?.timeSelectionType!!),0,0,
                sunriseTimeModel, maxHourOffset, maxOffsetValueInMinutesDelta)
    }

    /**
     * Needs a stop time, so it is meaningful only while the lights-off toggle is on.
     */
    override fun showTimePickerForLightsOffTime() {
        mvpView!!.showTimePickerForEndTime(
                iTimeFormat.isCurrentTimeIs24Hour,
                currentSchedule.stopTime!!,0,0,
                sunsetTimeModel, maxHourOffset, maxMinuteOffset)
    }

    /**
     * Chooses the model shown in the wake-up picker. For a sun-relative wake-up it uses the stored
     * offsetTime, or one derived from wakeupTime and the sun times when that is null. For a manual
     * wakeupTime it uses the model itself. With no wakeupTime it uses the clock time parsed from
     * the view.
     */
    override fun showTimePickerForWakeup() {

        if (wakeupTime != null) {
            if (wakeupTime!!.timeSelectionType != TimeSelectionType.MANUAL) {
                if (offsetTime != null) {
                    mvpView!!.showTimePickerForWakeUpView(
                            offsetTime!!,
                            iTimeFormat.isCurrentTimeIs24Hour,
                            sunriseTimeModel, maxHourOffset, maxMinuteOffset)
                } else {
                    val timeWithOffset = schedulePresenterUtil.getOffsetTime(
                            wakeupTime!!,
                            sunriseTimeModel,
                            sunsetTimeModel)
                    mvpView!!.showTimePickerForWakeUpView(
                            timeWithOffset,
                            iTimeFormat.isCurrentTimeIs24Hour,
                            sunriseTimeModel, maxHourOffset, maxMinuteOffset)
                }

            } else {
                mvpView!!.showTimePickerForWakeUpView(
                        wakeupTime!!,
                        iTimeFormat.isCurrentTimeIs24Hour,
                        sunriseTimeModel, maxHourOffset, maxMinuteOffset)
            }
        } else {
            val hour = DateTimeUtils.getHour(mvpView!!.getWakeUpTime())
            val minute = DateTimeUtils.getMinute(mvpView!!.getWakeUpTime())
            mvpView!!.showTimePickerForWakeUpView(
                    TimeModel(hour, minute, currentSchedule.startTime?.timeSelectionType!!),
                    iTimeFormat.isCurrentTimeIs24Hour,
                    sunriseTimeModel, maxHourOffset, maxMinuteOffset)
        }

    }

    /**
     * Turning the stop time on sets it to the view's wake-up time plus
     * defaultOffSetForWakeupEndTime. Turning it off clears it, and the summary then shows no stop.
     */
    override fun onLightsOffTimeCheckButtonClick(checked: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        if (checked) {
            val hour = DateTimeUtils.getHour(mvpView!!.getWakeUpTime())
            val minute = DateTimeUtils.getMinute(mvpView!!.getWakeUpTime())
            val wakeup1HourMore = TimeModel(hour, minute, currentSchedule.startTime?.timeSelectionType!!)
            val calculateOffset = DateTimeUtils.getTimeWithOffsetValue(wakeup1HourMore,defaultOffSetForWakeupEndTime)
            mvpView!!.setEndTime(calculateOffset?.toReadableFormat()!!)
            currentSchedule.stopTime = calculateOffset
            mvpView!!.enableEndTimeView()
            mvpView!!.updateStopTimeInSummary(currentSchedule.stopTime?.toReadableFormat() ?: "",TimeSelectionType.MANUAL,0,0)
            mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
        } else {
            lastUpdateTimeModel = currentSchedule.stopTime
            currentSchedule.stopTime = null
            mvpView!!.disableEndTimeView()
            mvpView!!.displayNoStopTimeInSummary()
        }
        enableDisableSaveButton()
    }

    /**
     * Both day selections are replaced as given and the view is refreshed. Save state is rechecked
     * afterwards because isScheduleUpdated depends on the start-day mask.
     */
    override fun onChangeDaySelection(start: DaySelectionModel, stop: DaySelectionModel) {
        setupSunriseSunsetTimeIfRequired()
        currentSchedule.startDays = start
        currentSchedule.stopDays = stop
        mvpView!!.setDaySelection(currentSchedule.isContinuousActivity,
                start,
                stop,
            currentSchedule.isNextDayActivity)
        enableDisableSaveButton()
    }

    /**
     * Acts only when the picked minutes differ from the current agility. Those minutes become the
     * new agility, and the start is recomputed backwards from the wake-up time shown in the view,
     * so the wake-up itself stays fixed.
     */
    override fun updateStartTime(updatedStartTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()
        if (currentSchedule.curveConfigModel != null && currentSchedule.curveConfigModel!!.agility != updatedStartTimeModel.minutes) {
            currentSchedule.curveConfigModel!!.agility = updatedStartTimeModel.minutes
            val hour = DateTimeUtils.getHour(mvpView!!.getWakeUpTime())
            val minute = DateTimeUtils.getMinute(mvpView!!.getWakeUpTime())
            val wakeUpTimeModel = TimeModel(hour, minute, currentSchedule.startTime?.timeSelectionType!!)
            currentSchedule.startTime = DateTimeUtils.getBeforeTimeWithOffset(wakeUpTimeModel, updatedStartTimeModel.minutes)
            mvpView!!.setStartTime(currentSchedule.startTime?.toReadableFormat()!!)
            if (currentSchedule.startTime != null) {
                setStartSummary(currentSchedule.startTime!!)

            } else {
                mvpView!!.displayNoStartTimeInSummary()
            }
            enableDisableSaveButton()
        }
    }

    /**
     * A manual start shows clock text. A sun-relative start passes empty text together with the
     * type, hour and minutes so the view can show the offset form.
     */
    private fun setStartSummary(startTimeModel: TimeModel) {
        if (startTimeModel.timeSelectionType == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary(startTimeModel.toReadableFormat(), currentSchedule.startTime!!.timeSelectionType, startTimeModel.hour, startTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary("",  currentSchedule.startTime!!.timeSelectionType, startTimeModel.hour, startTimeModel.minutes)
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }


    /**
     * Returns early when the pick equals the current wake-up (wakeupTime, or the start plus
     * agility when that is null). The start is derived as the pick minus agility, and if both
     * resolve to the same clock time the ramp would be empty, so an error is shown. For a
     * sun-relative pick the wake-up itself is stored as startTime, and onSaveButtonClick later
     * subtracts the agility.
     */
    override fun updateWakeUpTime(wakeupTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()
        if (wakeupTime == null) {
            val wakeUpTime = getWakeupTime()
            if(wakeUpTime != null && wakeUpTime.equalsTo(wakeupTimeModel))
                return
        }
        else if(wakeupTime!!.equalsTo(wakeupTimeModel))
            return
        // Here only a missing curve config falls back to the configured default; the agility
        // stored in the config is used as it is.
        var beforeTimeWithOffset = DateTimeUtils.getBeforeTimeWithOffset(wakeupTimeModel, currentSchedule.curveConfigModel?.agility ?: appConfig.defaultDeltaValueForWakeup)
        val hour = schedulePresenterUtil.getUpdatedTimeForDisplay(wakeupTimeModel, sunriseTimeModel, sunsetTimeModel).hour
        val startHour = schedulePresenterUtil.getUpdatedTimeForDisplay(beforeTimeWithOffset!!, sunriseTimeModel, sunsetTimeModel).hour
        val minute = schedulePresenterUtil.getUpdatedTimeForDisplay(wakeupTimeModel, sunriseTimeModel, sunsetTimeModel).minutes
        val startMinute = schedulePresenterUtil.getUpdatedTimeForDisplay(beforeTimeWithOffset, sunriseTimeModel, sunsetTimeModel).minutes
        // Compares resolved display times, so a sun-relative pick is checked against the actual
        // sunrise or sunset clock time.
        if (hour == startHour && minute == startMinute) {
            mvpView!!.showInvalidEndTimeErrorMessage()
        } else {
            val correctTimeinTimeFormat = schedulePresenterUtil.getUpdatedTimeForDisplay(wakeupTimeModel, sunriseTimeModel, sunsetTimeModel)
            if (correctTimeinTimeFormat.toReadableFormat().isNotBlank()) {
                currentSchedule.startTime = TimeModel(beforeTimeWithOffset.hour, beforeTimeWithOffset.minutes, wakeupTimeModel.timeSelectionType)
                if (schedulePresenterUtil.isSunriseSunsetSelected(wakeupTimeModel)) {
                    beforeTimeWithOffset = DateTimeUtils.getBeforeTimeWithOffset(correctTimeinTimeFormat, currentSchedule.curveConfigModel?.agility ?: appConfig.defaultDeltaValueForWakeup)
                    mvpView!!.showSunriseSunsetAlert()
                    wakeupTime =  wakeupTimeModel
                    currentSchedule.startTime = wakeupTimeModel
                    offsetTime = DateTimeUtils.getDifferenceWithOffset(wakeupTime!!, 0)
                    val time = DateTimeUtils.getTimeInSystemFormat(correctTimeinTimeFormat.hour, correctTimeinTimeFormat.minutes)!!
                    if (!iTimeFormat.isCurrentTimeIs24Hour) {
                        setWakeUpTime(time)
                    } else {
                        mvpView!!.setWakeUpTime(time, "")
                    }
                } else {
                    // Null marks the wake-up as manual for the picker and save logic.
                    wakeupTime = null
                    mvpView!!.hideSunriseSunsetAlert()
                    val time = DateTimeUtils.getTimeInSystemFormat(wakeupTimeModel.hour, wakeupTimeModel.minutes)!!
                    if (!iTimeFormat.isCurrentTimeIs24Hour) {
                        setWakeUpTime(time)
                    } else {
                        mvpView!!.setWakeUpTime(time, "")
                    }
                }
                setWakeupSummary(correctTimeinTimeFormat,wakeupTimeModel)
                enableDisableSaveButton()
            }
        }

        // Runs after the error branch too, so the start view always shows the value computed from
        // the pick.
        mvpView!!.setStartTime(beforeTimeWithOffset?.toReadableFormat()!!)
        mvpView!!.updateStartTimeInSummary(beforeTimeWithOffset?.toReadableFormat()!!, TimeSelectionType.MANUAL, 0, 0)

        // An enabled stop time follows the wake-up. It is recomputed as the view's wake-up plus
        // defaultOffSetForWakeupEndTime, which replaces any stop chosen earlier.
        if (currentSchedule.stopTime != null) {
            val hour = DateTimeUtils.getHour(mvpView!!.getWakeUpTime())
            val minute = DateTimeUtils.getMinute(mvpView!!.getWakeUpTime())
            val wakeup1HourMore = TimeModel(hour, minute, currentSchedule.startTime?.timeSelectionType!!)
            val calculateOffset = DateTimeUtils.getTimeWithOffsetValue(wakeup1HourMore,defaultOffSetForWakeupEndTime)
            mvpView!!.setEndTime(calculateOffset?.toReadableFormat()!!)
            currentSchedule.stopTime = calculateOffset
            mvpView!!.updateStopTimeInSummary(currentSchedule.stopTime?.toReadableFormat()!!,TimeSelectionType.MANUAL,0,0)

        } else {
            mvpView!!.displayNoStopTimeInSummary()
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)

        enableDisableSaveButton()
    }

    /**
     * Ignores a pick equal to the current stop or one that resolves to the same clock time as the
     * start. Otherwise the resolved time is validated with isValidEndTimeForWakeup. The stored
     * stopTime keeps the picked model, sun-relative type included, while the view gets the
     * resolved clock time.
     */
    override fun updateEndTime(updatedEndTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()
        if (!currentSchedule.stopTime!!.equalsTo(updatedEndTimeModel) &&
                (schedulePresenterUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel).hour != schedulePresenterUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).hour ||
                        schedulePresenterUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel).minutes != schedulePresenterUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).minutes)) {
            val correctTimeinTimeFormat = schedulePresenterUtil
                    .getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel)
            if (correctTimeinTimeFormat.toReadableFormat().isNotBlank()) {

                val time = DateTimeUtils.getTimeInSystemFormat(correctTimeinTimeFormat.hour, correctTimeinTimeFormat.minutes)!!

                if (isValidEndTimeForWakeup(time)) {
                    mvpView!!.setEndTime(correctTimeinTimeFormat.toReadableFormat())
                    currentSchedule.stopTime = updatedEndTimeModel
                    if (currentSchedule.stopTime != null) {

                        setEndTimeSummary(correctTimeinTimeFormat,updatedEndTimeModel)

                        if (schedulePresenterUtil.isSunriseSunsetSelected(currentSchedule.startTime)||
                            schedulePresenterUtil.isSunriseSunsetSelected(updatedEndTimeModel)
                        ) {

                            mvpView!!.showSunriseSunsetAlert()
                            mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
                        } else {

                            mvpView!!.hideSunriseSunsetAlert()
                        }
                    } else {
                        mvpView!!.displayNoStopTimeInSummary()
                    }
                    enableDisableSaveButton()
                } else {
                    mvpView!!.showInvalidEndTimeErrorMessage()
                }
            }
        }
    }

    /**
     * The selection type is read from the stored stopTime, while hour and minutes come from
     * endTimeModel, so callers set stopTime first.
     */
    private fun setEndTimeSummary(timeModelToDisplayOnSummary : TimeModel ,endTimeModel : TimeModel) {
        if (currentSchedule.stopTime!!.timeSelectionType == TimeSelectionType.MANUAL) {

            mvpView!!.hideSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary(timeModelToDisplayOnSummary.toReadableFormat(), currentSchedule.stopTime!!.timeSelectionType, endTimeModel.hour, endTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary("",  currentSchedule.stopTime!!.timeSelectionType, endTimeModel.hour, endTimeModel.minutes)
        }

        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }

    private fun setWakeupSummary(timeModelToDisplayOnSummary : TimeModel ,wakeupTimeModel :TimeModel) {
         if(wakeupTimeModel.timeSelectionType == TimeSelectionType.MANUAL ){
             mvpView!!.hideSunRiseSunSetWakeupTimeView()
             mvpView!!.updateWakeupTimeInSummary(timeModelToDisplayOnSummary.toReadableFormat() , TimeSelectionType.MANUAL , timeModelToDisplayOnSummary.hour , timeModelToDisplayOnSummary.minutes)
         }else{
             mvpView!!.visibleSunRiseSunSetWakeupTimeView()
             mvpView!!.updateWakeupTimeInSummary("" ,wakeupTimeModel.timeSelectionType , wakeupTimeModel.hour , wakeupTimeModel.minutes)
         }
    }

    /**
     * In 12-hour mode the last two characters are passed separately as the period marker; for
     * example, "07:30AM" becomes "07:30" and "AM".
     */
    private fun setWakeUpTime(time: String) {
        if (!iTimeFormat.isCurrentTimeIs24Hour) {
            mvpView!!.setWakeUpTime(time.substring(0, time.length - 2), time.substring(time.length - 2, time.length))
        } else {
            mvpView!!.setWakeUpTime(time, "")
        }
    }

    /**
     * Returns without action when there is no network or while the loading bar is visible, which
     * blocks a second click. The same create use case handles both new and edited schedules.
     */
    override fun onSaveButtonClick() {
        setupSunriseSunsetTimeIfRequired()
        if (networkUtils.isConnected()) {
            if (!mvpView!!.isProgressVisible()) {
                mvpView!!.showLoadingBar()

                var currentWakeUpName = mvpView!!.getWakeupName()

                // For a sun-relative wake-up the start is rebuilt as the wake-up offset minus
                // agility. The sign string and the total minutes are concatenated, so "+" and 15
                // give "+15", which parses to 15. With agility 30 that becomes -15, so hour is 0
                // and mins is -15, and the start is stored as 0 h 15 min before sunrise or sunset.
                if (wakeupTime != null && wakeupTime!!.timeSelectionType != TimeSelectionType.MANUAL) {
                    val wakeupTimeOffset = getWakeUpOffsetValue(wakeupTime!!)

                    // Sign prefix is concatenated with the offset in minutes and parsed back to a signed value
                    var totalTimeInMin = (wakeupTimeOffset + (TimeUnit.HOURS.toMinutes(wakeupTime?.hour!!.toLong()) +
                            wakeupTime?.minutes!!)).toInt()

                    totalTimeInMin -= currentSchedule.curveConfigModel?.agility!!

                    // Integer division truncates toward zero, so -75 gives hour -1 and mins -15.
                    // The negative branch turns that into 1 h 15 min with a MINUS type.
                    val hour = totalTimeInMin / 60
                    val mins = totalTimeInMin % 60

                    if (totalTimeInMin < 0) {
                        if(wakeupTime?.timeSelectionType == TimeSelectionType.SUNSET_PLUS_OFFSET || wakeupTime?.timeSelectionType == TimeSelectionType.SUNSET_MINUS_OFFSET) {
                            currentSchedule.startTime = TimeModel(Math.abs(hour),Math.abs(mins),TimeSelectionType.SUNSET_MINUS_OFFSET)
                        }
                        if(wakeupTime?.timeSelectionType == TimeSelectionType.SUNRISE_PLUS_OFFSET || wakeupTime?.timeSelectionType == TimeSelectionType.SUNRISE_MINUS_OFFSET) {
                            currentSchedule.startTime = TimeModel(Math.abs(hour),Math.abs(mins),TimeSelectionType.SUNRISE_MINUS_OFFSET)
                        }
                    } else {
                        currentSchedule.startTime = TimeModel(hour,mins,wakeupTime?.timeSelectionType!!)
                    }

                }

                // An empty name falls back to a default that avoids the loaded names.
                if (currentWakeUpName.isEmpty()) {
                    currentWakeUpName = scheduleUIValidation.getSchedulerDefaultName(mvpView!!.getDefaultWakeUpName(), scheduleNamesList)
                }
                currentSchedule.name = currentWakeUpName
                createWakeupSchedulerUseCase.execute(
                        CreateWakeUpObserver(currentSchedule),
                        currentSchedule)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onSelectDeviceClick() {
        mvpView!!.navigateToDeviceSelectionScreen(currentSchedule.deviceOrGroupOrMood?.id ?: "",FeatureType.WAKEUP.name)
    }

    /**
     * For an all-whitespace name, only the space characters are stripped and the result is written
     * back to the view; for example, "   " becomes "". An empty name, or a space typed at position
     * 0, disables saving the name.
     */
    override fun enableWakeUpNameSaveIcon(wakeUpLightName: CharSequence, start: Int) {
        val compile = Pattern.compile("\\s+")
        val matcher = compile.matcher(wakeUpLightName.toString())
        val isAllWhiteSpace = matcher.matches()

        if (isAllWhiteSpace) {
            val s = wakeUpLightName.toString().replace(" ", "", true)
            mvpView!!.setWakeUpName(s)
        } else if (wakeUpLightName.toString().isEmpty()) {
            mvpView!!.disableSaveWakeupNameClick()
        } else if (start == 0 && wakeUpLightName[0].toString() == " ") {
            mvpView!!.disableSaveWakeupNameClick()
        } else {
            mvpView!!.enableSaveWakeupNameClick()
        }
    }

    /**
     * An unchanged name just closes editing, and a duplicate is rejected. For an existing schedule
     * the name is sent at once and the clone is synced on success. For a new schedule the name is
     * only stored and goes out with the schedule on save.
     */
    override fun onSaveWakeUpNameClick() {
        if (currentSchedule.name == mvpView!!.getWakeupName()) {
            mvpView!!.disableEditWakeupName()
        }
        else if (scheduleUIValidation.isDuplicateName(mvpView!!.getWakeupName(), scheduleNamesList)) {
            mvpView!!.showDuplicateNameErrorMessage()
        } else if (scheduleId.isNotEmpty()) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                currentSchedule.name = mvpView!!.getWakeupName()
                mvpView!!.disableEditWakeupName()
                updateWakeUpNameUseCase.execute(UpdateWakeUpNameObserver(), currentSchedule)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        } else {
            currentSchedule.name = mvpView!!.getWakeupName()
            mvpView!!.disableEditWakeupName()
        }
    }

    /**
     * When the edit-name coach mark hasn't been displayed and the user is new, the coach mark is
     * shown instead; editing is enabled only in the other cases.
     */
    override fun onEditVacationNameClick() {
        if (!coachConfig!!.isEditNameViewCoachMarkDisplayed &&
            (isNewUser())) {
            mvpView!!.showCoachMarkForEditName()
        } else {
            mvpView!!.enableEditWakeupName()
        }
    }

    override fun onSoundSelectClick() {
        if (selectedSound != null)
            mvpView!!.navigateToSoundSelectView(selectedSound!!)
    }

    /**
     * The id is stored in additionalInfo even when the mapper returns no model; the view and save
     * state change only when a model is found.
     */
    override fun updateSoundSelection(selectedSoundId: Int) {
        selectedSound = SoundModelMapper.getSoundModel(selectedSoundId)
        currentSchedule.additionalInfo?.soundId = selectedSoundId
        if (selectedSound != null) {
            mvpView!!.setSoundName(selectedSound!!.stringResId)
            enableDisableSaveButton()
        }
    }

    override fun openDeletePopup() {
        mvpView!!.openDeleteWakeUpDialog()
    }

    override fun hideSunriseSunsetAlertView() {
        mvpView?.hideSunriseSunsetAlertView()
    }

    /**
     * The reminder is cancelled before the delete request is sent, and the name is captured for
     * the result message.
     */
    override fun onDeleteButtonClick() {
        if (networkUtils.isConnected()) {
            iNotificationScheduler.cancelReminder(WakeupLightNotificationReceiver::class.java, currentSchedule)
            mvpView!!.showLoadingBar()
            deleteScheduleUseCase.execute(DeleteTimerObserver(currentSchedule.name), currentSchedule)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Only switching on plays a vibration preview; the setting is stored either way and may enable
     * saving.
     */
    override fun onOffVibration(switchState: Boolean) {

        if (switchState) {
            mvpView!!.checkedVibrationOn()
            iSoundPlay.playVibration()
        } else {
            mvpView!!.checkVibrationOff()
        }
        currentSchedule.additionalInfo?.isVibrationEnabled = switchState
        enableDisableSaveButton()
    }

    /**
     * Both lookup observers pass the result to setDevice. Errors are only logged, which leaves the
     * schedule without a target.
     */
    private inner class NodeDetails : DefaultObserver<ImmutableNode>() {

        override fun onNext(item: ImmutableNode) {
            super.onNext(item)
            setDevice(item, item.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class GroupDetails : DefaultObserver<ImmutableGroup>() {

        override fun onNext(item: ImmutableGroup) {
            super.onNext(item)
            setDevice(item, item.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * Both outcomes continue to fetchWakeUpData, so a failed name lookup still opens the screen,
     * only with an empty name list.
     */
    private inner class GetScheduleNameListObserver : DefaultObserver<List<String>>() {

        override fun onNext(scheduleNamesList: List<String>) {
            super.onNext(scheduleNamesList)
            this@WakeUpScheduleFragmentPresenter.scheduleNamesList = scheduleNamesList
            fetchWakeUpData()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            fetchWakeUpData()
        }
    }

    /**
     * On success the fetched schedule replaces currentSchedule and is cloned before updateUIData,
     * so the loaded state counts as unchanged. On error a new schedule is built instead.
     */
    private inner class GetScheduleObserver : DefaultObserver<ScheduleModel>() {

        override fun onNext(schedule: ScheduleModel) {
            super.onNext(schedule)
            currentSchedule = schedule
            setupSunriseSunsetTimeIfRequired()
           getScheduleByIdUseCase.dispose()
            setClonedSchedule()
            updateUIData()
            isScheduleDataLoaded = true
            mvpView!!.hideLoadingBar()

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            setupNewWakeUpSchedule()
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * schedule is the object passed in at save time and is the one reported in the analytics
     * event.
     */
    private inner class CreateWakeUpObserver(val schedule: ScheduleModel) : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            mvpView!!.hideLoadingBar()
            // Success sets isScheduleCreated so a later resume won't reload. A notification is
            // scheduled when a sound is set, or, with no sound (id 0), only when vibration is on.
            if (isSuccess) {
                isScheduleCreated = true
               if (currentSchedule.additionalInfo!!.soundId == 0) {
                   if (currentSchedule.additionalInfo!!.isVibrationEnabled) {
                       iNotificationScheduler.createRepeatedNotification(currentSchedule)
                   }
                } else iNotificationScheduler.createRepeatedNotification(currentSchedule)
                displaySuccessMessage(currentSchedule.name)
                iAnalytics.createWakeupEvent(schedule, mvpView!!.getDaysSummery(currentSchedule.isNextDayActivity))
            } else {
                if (scheduleId.isNotBlank()) {
                    mvpView!!.displayEditScheduleFailureMessage(currentSchedule.name)
                } else {
                    mvpView!!.createSchedulerFailureMessage(currentSchedule.name)
                }
            }
            createWakeupSchedulerUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            if (scheduleId.isNotBlank()) {
                mvpView!!.displayEditScheduleFailureMessage(currentSchedule.name)
            } else {
                mvpView!!.createSchedulerFailureMessage(currentSchedule.name)
            }
        }
    }

    /**
     * Copying the name into the clone on success keeps a saved rename from counting as an unsaved
     * change.
     */
    private inner class UpdateWakeUpNameObserver : DefaultObserver<Boolean>() {

        override fun onNext(isUpdated: Boolean) {
            super.onNext(isUpdated)
            if (isUpdated) {
                clonedSchedule.name = currentSchedule.name
            }
            mvpView!!.hideLoadingBar()
            mvpView!!.enableSaveWakeupNameClick()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            mvpView!!.showEditNameErrorMessage()
        }
    }

    private inner class DeleteTimerObserver(val name: String) : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            if (isSuccess) {
                mvpView!!.hideLoadingBar()
                mvpView!!.showDeleteScheduleSuccess(name)
            } else {
                mvpView!!.hideLoadingBar()
                mvpView!!.deleteSchedulerFailureMessage(name)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.deleteSchedulerFailureMessage(name)
        }

    }

    /**
     * New schedules get a WAKEUP curve whose agility is deltaForWakeup.
     */
    private fun getCurveConfigModel(): CurveConfigModel {
        val curveConfigModel = CurveConfigModel()
        curveConfigModel.curveType = CurveType.WAKEUP
        curveConfigModel.agility = deltaForWakeup
        return curveConfigModel
    }

    /**
     * Vibration starts off, and soundId comes from selectedSound, which is ID_NONE by default.
     */
    private fun getAdditionalInfo(): ScheduleAdditionalInfo {
        val additionalIfo = ScheduleAdditionalInfo()
        additionalIfo.soundId = selectedSound?.soundId!!
        additionalIfo.isVibrationEnabled = false
        return additionalIfo
    }

    /**
     * Returns the stored agility unless the curve config is missing or holds -1. In that case it
     * measures the gap between the view's start and wake-up times; for example, if
     * getTimeInMinutes gives 390 and 420, the result is 30.
     */
    private fun getAgilityValue(): Long {
        return if (currentSchedule.curveConfigModel != null && currentSchedule.curveConfigModel!!.agility != -1) {
            currentSchedule.curveConfigModel!!.agility!!.toLong()
        } else {
            val selectedStartTinMinute = DateTimeUtils.getTimeInMinutes(mvpView!!.getSelectedStartTime())
            val wakeTimeInMinutes = DateTimeUtils.getTimeInMinutes(mvpView!!.getWakeUpTime())
            wakeTimeInMinutes - selectedStartTinMinute
        }
    }

    /**
     * Reads the start (getSelectedStartTime) and the wake-up (getWakeUpTime) from the view. A stop
     * is valid when it is before the start or after the wake-up. For example, with a start of 390
     * and a wake-up of 420, stops of 480 and 300 pass, while 405, inside the ramp, fails.
     */
    private fun isValidEndTimeForWakeup(stopTime: String): Boolean {
        val updatedWakeUpTimeInMinutes = DateTimeUtils.getTimeInMinutes(mvpView!!.getWakeUpTime())
        val wakeUpTimeInMinutes = DateTimeUtils.getTimeInMinutes(mvpView!!.getSelectedStartTime())
        val stopTimeInMinutes = DateTimeUtils.getTimeInMinutes(stopTime)
        return wakeUpTimeInMinutes > stopTimeInMinutes || updatedWakeUpTimeInMinutes < stopTimeInMinutes
    }

    /**
     * Only the flag changes; the save button is not re-evaluated here.
     */
    override fun setContinuousMode(isEnabled: Boolean) {
        currentSchedule.isContinuousActivity = isEnabled
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    override fun onSaveChangesClick() {
        //do nothing
    }

    /**
     * Supplies the sign prefix used by onSaveButtonClick; any non-sun type gives an empty prefix.
     */
    private fun getWakeUpOffsetValue(wakeupTime : TimeModel) : String {
        return when (wakeupTime.timeSelectionType) {
            TimeSelectionType.SUNRISE_PLUS_OFFSET -> "+"
            TimeSelectionType.SUNRISE_MINUS_OFFSET -> "-"
            TimeSelectionType.SUNSET_PLUS_OFFSET -> "+"
            TimeSelectionType.SUNSET_MINUS_OFFSET -> "-"
            else -> ""
        }
    }

    /**
     * Returns the start plus agility, using the same 0-to-default rule as updateUIData.
     * updateWakeUpTime uses it when wakeupTime is null.
     */
    private fun getWakeupTime(): TimeModel? {
        val agility = if (currentSchedule.curveConfigModel != null && currentSchedule.curveConfigModel?.agility == 0) {
            appConfig.defaultDeltaValueForWakeup
        } else {
            currentSchedule.curveConfigModel?.agility ?: 0
        }
        return DateTimeUtils.getTimeWithOffsetValue(currentSchedule.startTime!!, agility)
    }

    /**
     * Rebuilds the sunrise and sunset models from the active device on every call, tagged with the
     * PLUS types, or sets them to null when the device has none. updateDialog reflects only
     * whether a sunrise exists. Values already present in the schedule are not overwritten.
     */
    private fun setupSunriseSunsetTimeIfRequired() {
        val activeDevice = currentActiveDevice
        sunriseTimeModel = if (activeDevice?.getSunriseTime() != null) {
           mvpView!!.updateDialog(true)
           TimeModel(activeDevice.getSunriseTime()!!.hour, activeDevice.getSunriseTime()!!.minutes,TimeSelectionType.SUNRISE_PLUS_OFFSET)
        } else {
            mvpView!!.updateDialog(false)
            null
        }
        sunsetTimeModel = if (activeDevice?.getSunSetTime() != null) {
            TimeModel(activeDevice.getSunSetTime()!!.hour, activeDevice.getSunSetTime()!!.minutes,TimeSelectionType.SUNSET_PLUS_OFFSET)
        }
        else {
            null
        }

        val currentActiveDevice = currentActiveDevice
        // The lateinit check is needed because updateDevice and onActiveDeviceUpdated can run
        // before a schedule is built or loaded.
        if (this::currentSchedule.isInitialized) currentActiveDevice?.let {
            if (currentSchedule.sunriseTimeModel == null)
                currentSchedule.sunriseTimeModel = currentActiveDevice.getSunriseTime()
            if (currentSchedule.sunsetTime == null)
                currentSchedule.sunsetTimeModel = currentActiveDevice.getSunSetTime()
        }
    }

}
