/*
 * Drives the create-or-edit schedule screen: it loads a schedule or builds a default one, mirrors
 * every edit into a mutable ScheduleModel, and sends the result to the save, rename and delete use
 * cases. setData must run before resume. On resume the schedule names are fetched first, and their
 * observer always chains into fetchScheduleData, which either loads the schedule by id or builds a
 * new one. Once loaded, the schedule is cloned as a baseline. Each later edit changes only
 * currentSchedule, and the save button and the discard prompt both compare it against that clone.
 * Sunrise and sunset times come from the active device and are refreshed before most edits, so
 * sunrise/sunset-relative times can be converted into clock times for display.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase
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
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.DynamicSceneNameUtil
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.organizer.scheduler.IScheduleContract
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleUIValidation

import java.util.ArrayList
import java.util.regex.Pattern

import javax.inject.Inject

/**
 * The use cases are injected. pause disposes all of them except createTimerUseCase, which is
 * disposed only in destroy and by its own observer, so a save already in flight keeps running
 * while the screen is paused.
 */
class CreateEditScheduleFragmentPresenter @Inject constructor(
        private val getDeviceByIdUseCase: GetNodeByIdUseCase, private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val getMoodByIdUseCase: GetMoodByIdUseCase, private val appConfig: IAppConfiguration, private val getScheduleNameList: GetScheduleNameListUseCase,
        private val getScheduleByIdUseCase: GetScheduleByIdUseCase, private val updateScheduleNameUseCase: UpdateScheduleNameUseCase, private val deleteScheduleUseCase: DeleteScheduleUseCase,
        private val createTimerUseCase: CreateScheduleUseCase, private val iAnalytics: IAnalytics,
        private val getDynamicSystemPresetsListUseCase: GetDynamicSystemPresetsListUseCase, private val adsHelper: AdsHelper) : BasePresenter<IScheduleContract.ICreateEditScheduleView>(), IScheduleContract.IEditSchedulePresenter, IActiveDeviceUpdatesListener {

    /**
     * Baseline copy of currentSchedule taken right after loading and updated only by a successful
     * rename. isScheduleUpdated compares against it, and the checkbox handlers restore a time's
     * selection type from it.
     */
    private lateinit var clonedSchedule: ScheduleModel
    /**
     * The schedule being edited. It is lateinit: only updateCurveConfig and
     * setupSunriseSunsetTimeIfRequired check isInitialized, and every other handler assumes
     * loading has already assigned it.
     */
    lateinit var currentSchedule: ScheduleModel
    /**
     * A blank id means create mode. It decides whether a schedule is loaded, whether the delete
     * option shows, and which success or failure message the observers pick.
     */
    private var scheduleId: String = ""
    private var deviceId = ""
    private var deviceType: String = ""
    /**
     * Ensures fetchScheduleData loads or builds the schedule only once. On later resumes, for
     * example after returning from device selection, the in-memory edits are kept.
     */
    private var isDataFetched = false
    /**
     * Set by a successful save, so the next resume shows the success message instead of starting a
     * reload.
     */
    private var isScheduleCreated = false
    /**
     * True once a schedule is loaded or built. isScheduleUpdated returns false until then, and
     * pause uses it to decide whether an interrupted load should run again on the next resume.
     */
    private var isScheduleDataLoaded = false
    private var scheduleUIValidation = ScheduleUIValidation()
    private var scheduleNamesList: List<String> = ArrayList()
    private var dynamicPresetsList: List<DynamicCurveModel>? = null
    /**
     * Mirrors the continuous-activity toggle. checkContinuousModeOff clears it whenever a start or
     * stop time is removed, because continuous mode needs both times.
     */
    private var isContinuousModeActive = false
    /**
     * A single slot shared by the start and stop checkboxes. It holds whichever time was cleared
     * most recently and is restored when a checkbox is re-checked while its time is null.
     */
    private var lastUpdateTimeModel: TimeModel? = null
    private lateinit var sunriseSunsetUtil: SunriseSunsetUtil
    /**
     * Built from the active device's sunrise time with type SUNRISE_PLUS_OFFSET, or null when the
     * device reports none. It is passed to every getUpdatedTimeForDisplay call.
     */
    private var sunriseTimeModel: TimeModel? = null
    private var sunsetTimeModel: TimeModel? = null

    /**
     * The configured maximum sunrise/sunset offset, split into hour and minute parts below. Both
     * parts are passed as limits to the start and stop time pickers.
     */
    private val maxOffsetValueInMinutes: Int = appConfig.maxSunriseSunsetOffsetValue
    private val maxHourOffset: Int = DateTimeUtils.getHoursFromMinutes(maxOffsetValueInMinutes)
    private val maxMinuteOffset: Int = DateTimeUtils.getMinutesExcludingHoursFromMinutes(maxOffsetValueInMinutes)

    /**
     * Stores the screen arguments. fetchScheduleData, setupNewSchedule and the observers read
     * scheduleId later, so this must be called before resume.
     */
    override fun setData(scheduleId: String, deviceId: String, deviceType: String) {
        this.scheduleId = scheduleId
        this.deviceId = deviceId
        this.deviceType = deviceType
    }

    override fun destroy() {
        super.destroy()
        createTimerUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        // Registers this presenter for active device updates, so onActiveDeviceUpdated can refresh
        // the sunrise and sunset times while the screen is visible.
        setActiveDeviceUpdateListener(this)

        if (appConfig.isAdToBeShown(ScreenIdEnum.EDIT_CREATE_SCHEDULE)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.EDIT_CREATE_SCHEDULE))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
        mvpView!!.setScheduleNameState(false)

        // A fresh helper is created on every resume, before any load path reaches updateUIData,
        // which uses it for time conversions.
        sunriseSunsetUtil = SunriseSunsetUtil()

        // After a save that completed while paused, only the success message is shown and no data
        // is loaded again.
        if (isScheduleCreated) {
            mvpView!!.hideLoadingBar()
            displaySuccessMessage()
        } else {
            mvpView!!.showLoadingBar()
            // The names are loaded first so a new schedule can get a default name that is not
            // already taken. GetScheduleNameListObserver calls fetchScheduleData on both success
            // and error.
            getScheduleNameList.execute(GetScheduleNameListObserver(), "any")
        }
        // The presets load alongside the schedule. dynamicPresetsList stays null until they
        // arrive, and the private updateDevice reads it when a curve is set.
        getDynamicSystemPresetsListUseCase.execute(SystemPresetsListObserver(), "any")
        mvpView!!.setMaxLimitForScheduleName(appConfig.maxScheduleNameLengthCount)
    }

    override fun pause() {
        super.pause()
        resetActiveDeviceUpdateListener(this)

        // Disposing the lookups stops their observers from touching the view while paused. The
        // save use case is not disposed here.
        getDeviceByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getMoodByIdUseCase.dispose()
        getScheduleByIdUseCase.dispose()
        updateScheduleNameUseCase.dispose()
        deleteScheduleUseCase.dispose()
        mvpView!!.hideLoadingBar()
        mvpView!!.resetScheduleNameView()
        getDynamicSystemPresetsListUseCase.dispose()
        getScheduleNameList.dispose()
        // If the load did not finish before pause, isDataFetched is cleared so the next resume
        // fetches again. Without this the screen would stay without a schedule.
        if (!isScheduleDataLoaded) isDataFetched = false
    }

    private fun setClonedSchedule() {
        clonedSchedule = currentSchedule.clone()
    }

    private fun displaySuccessMessage() {
        // Blank id means a schedule was created; otherwise an existing one was edited.
        if (this.scheduleId.isBlank()) {
            mvpView!!.schedulerCreatedSuccessFullyMessage()
        } else {
            mvpView!!.schedulerEditedSuccessFullyMessage()
        }
    }

    private fun fetchScheduleData() {
        // On a repeated call only the loading bar is hidden, which keeps the user's unsaved edits
        // in currentSchedule.
        if (!isDataFetched) {
            isDataFetched = true
            // Edit mode: GetScheduleObserver finishes the load, or falls back to setupNewSchedule
            // if the fetch fails.
            if (!this.scheduleId.isBlank()) {
                mvpView!!.showDeleteScheduleView()
                getScheduleByIdUseCase.execute(GetScheduleObserver(), this.scheduleId)
            } else {
                setupNewSchedule()
                mvpView!!.hideLoadingBar()
            }
        } else {
            mvpView!!.hideLoadingBar()
        }
    }

    private fun setupNewSchedule() {
        mvpView!!.hideDeleteScheduleView()
        // Defaults: a generated name that avoids scheduleNamesList, a start time of now and a stop
        // time one hour later, today on both day selections, active status, and continuous
        // activity off.
        currentSchedule = ScheduleModel(name = scheduleUIValidation.getSchedulerDefaultName(mvpView!!.schedulerDefaultNamePrefix, scheduleNamesList), startTime = DateTimeUtils.currentTimeModel, stopTime = DateTimeUtils.oneHourPostCurrentTimeModel, startDays = DateTimeUtils.getCurrentDayModel(), stopDays = DateTimeUtils.getCurrentDayModel(), organiserStatusActual = OrganiserStateStatus(true), organiserStatusCached = OrganiserStateStatus(true)).setContinuousActivity(false)

        // Sunrise and sunset must be set before updateUIData converts any time for display.
        setupSunriseSunsetTimeIfRequired()
        // A device passed in by the caller starts an asynchronous lookup. If it completes after
        // the clone below, the baseline holds no item, so the assigned item counts as a change.
        if (deviceId.isNotBlank()) {
            updateDevice(this.deviceId, this.deviceType)
        }
        setClonedSchedule()
        updateUIData()
        // From here on isScheduleUpdated can report changes, and pause no longer resets
        // isDataFetched.
        isScheduleDataLoaded = true
    }

    private fun updateUIData() {
        // Pushes all of currentSchedule into the view. Sunrise/sunset times are converted to clock
        // times and raise the sunrise/sunset alert. A missing start is shown 60 before the stop
        // time, and a missing stop is shown one hour after the start currently selected in the
        // view.
        mvpView!!.setSchedulerName(currentSchedule.name)

        var startTimeToShow: String = currentSchedule.startTime?.toReadableFormat()
                ?: DateTimeUtils.currentTimeModel.toReadableFormat()
        var stopTimeToShow: String = currentSchedule.stopTime?.toReadableFormat() ?: DateTimeUtils.oneHourPostCurrentTimeModel.toReadableFormat()

        if (currentSchedule.startTime != null && currentSchedule.startTime?.timeSelectionType != TimeSelectionType.MANUAL) {
            startTimeToShow = sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat()
            mvpView!!.showSunriseSunsetAlert()
        } else if (currentSchedule.startTime == null) {
            // Only one of the two times can be null here, because the checkbox handlers refuse to
            // clear both. So stopTime is present whenever startTime is missing.
            startTimeToShow = DateTimeUtils.getBeforeTimeWithOffset(currentSchedule.stopTime!!, 60)!!.toReadableFormat()
        }

        mvpView!!.setStartTime(startTimeToShow)

        if (currentSchedule.startTime != null) {
            mvpView!!.setStartTimeEnabled()
            val startTime = currentSchedule.startTime!!
            setStartSummary(sunriseSunsetUtil.getUpdatedTimeForDisplay(startTime, sunriseTimeModel, sunsetTimeModel), startTime)
        } else {
            mvpView!!.setStartTimeDisabled()
            mvpView!!.displayNoStartTimeInSummary()
        }

        if (currentSchedule.stopTime != null && currentSchedule.stopTime?.timeSelectionType != TimeSelectionType.MANUAL) {
            stopTimeToShow = sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat()
            mvpView!!.showSunriseSunsetAlert()
        } else if (currentSchedule.stopTime == null) {
            // The stop placeholder takes its hour and minute from the view's selected start time
            // and its selection type from currentSchedule.startTime.
            stopTimeToShow = DateTimeUtils.getOneHourPostCurrentTimeModel(TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), DateTimeUtils.getMinute(mvpView!!.selectedStartTime),currentSchedule.startTime!!.timeSelectionType))!!.toReadableFormat()

        }

        mvpView!!.setEndTime(stopTimeToShow)

        if (currentSchedule.stopTime != null) {
            mvpView!!.setStopTimeEnabled()
            setEndTimeSummary(sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel), currentSchedule.stopTime!!)
        } else {
            mvpView!!.displayNoStopTimeInSummary()
            mvpView!!.setStopTimeDisabled()
        }

        // Day selections and the next-day flag go to the view together, so it can show the
        // overnight case.
        mvpView!!.setDaySelection(currentSchedule.startDays!!, currentSchedule.stopDays!!, currentSchedule.isNextDayActivity)
        val controllableItem = currentSchedule.deviceOrGroupOrMood
        when (controllableItem) {
            is ImmutableNode -> mvpView!!.updateDeviceName(controllableItem.name)
            is ImmutableGroup -> mvpView!!.updateDeviceName(controllableItem.name)
            is ImmutableMood -> {
                mvpView!!.updateDeviceName(controllableItem.name)
                mvpView!!.disableDynamicPresetView()
            }
        }

        // A curve name is shown only when the schedule has a target item and a curve config, and
        // the curve is supported on that item. Custom curves are checked through customCurve,
        // which counts as unsupported when absent; presets are looked up by name. Every other case
        // falls back to the default curve view.
        if (controllableItem != null) {
            if (currentSchedule.curveConfigModel != null) {
                if ((if (currentSchedule.curveConfigModel!!.sceneName == CurveConfigModel.CUSTOM_CURVE_NAME)
                    currentSchedule.curveConfigModel!!.customCurve?.isSupportedOnDevice(controllableItem)
                                ?: false else currentSchedule.getPresetModelByName(currentSchedule.curveConfigModel?.sceneName!!, this@CreateEditScheduleFragmentPresenter.logger)!!.isSupported(currentSchedule.deviceOrGroupOrMood))) {
                    // Title choice: a valid custom curve shows its own name, or CUSTOM_CURVE_NAME
                    // when it has none. An invalid custom curve yields a blank title and the
                    // default view. A preset shows its string resource title.
                    val dynamicSceneTitle = if (currentSchedule.curveConfigModel!!.sceneName == CurveConfigModel.CUSTOM_CURVE_NAME)
                        if (currentSchedule.curveConfigModel!!.customCurve?.isValid == true) (currentSchedule.curveConfigModel!!.customCurve?.name
                                ?: CurveConfigModel.CUSTOM_CURVE_NAME) else "" else mvpView!!.getStringResource(DynamicSceneNameUtil().getDynamicSceneTitle(currentSchedule.curveConfigModel?.sceneName!!))

                    if (!dynamicSceneTitle.isNullOrBlank()) {
                        mvpView!!.setDynamicSceneName(dynamicSceneTitle)
                    } else {
                        mvpView!!.setCurveNameDefaultView()
                    }
                } else {
                    mvpView!!.setCurveNameDefaultView()
                }
            } else {
                mvpView!!.setCurveNameDefaultView()
            }
        } else {
            mvpView!!.setCurveNameDefaultView()
        }

        // This only switches continuous mode on; a loaded schedule without the flag leaves the
        // current toggle state untouched.
        if (currentSchedule.isContinuousActivity) {
            isContinuousModeActive = true
            mvpView!!.checkContinuousActivity()
            mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.CONTINUOUS)
        }
    }

    /**
     * Maps the module type string to the matching lookup use case, whose observer calls the
     * private updateDevice. Lights and groups enable the preset view, moods disable it, and any
     * other type does nothing.
     */
    override fun updateDevice(deviceId: String, modelType: String) {
        if (modelType == ModuleListType.LIGHTS.name) {
            getDeviceByIdUseCase.execute(NodeDetails(), deviceId)
            mvpView!!.enableDynamicPresetView()
        } else if (modelType == ModuleListType.GROUP.name) {
            getGroupByIdUseCase.execute(GroupDetails(), deviceId)
            mvpView!!.enableDynamicPresetView()
        } else if (modelType == ModuleListType.MOODS.name) {
            getMoodByIdUseCase.execute(MoodDetails(), deviceId)
            mvpView!!.disableDynamicPresetView()
        }
    }

    /**
     * Applies a looked-up item as the target and updates the name and save button. If a curve is
     * set, it checks whether the curve still fits the new item: a node that supports SCHEDULER
     * keeps the curve only if a system preset with the same name is supported on it, and a node
     * with unsupported firmware always loses it. A group is checked only when SUPPORTED. Moods
     * leave the curve unchanged.
     */
    private fun updateDevice(item: IControllableItem, name: String) {
        currentSchedule.deviceOrGroupOrMood = item
        mvpView!!.updateDeviceName(name)
        enableDisableSaveButton()

        val featureSupportValidator = FeatureSupportValidator()
        if (currentSchedule.curveConfigModel != null) {
            val curveName = currentSchedule.curveConfigModel!!.sceneName
            when (item) {
                is ImmutableNode -> {
                    val supportStatus = featureSupportValidator.checkFeatureSupport(item, FeatureType.SCHEDULER)
                    when (supportStatus) {
                        FeatureSupportStatus.SUPPORTED -> {
                            // The match is by name against the system preset list only, and it
                            // requires the presets to have loaded already.
                            val presetName = dynamicPresetsList!!.asSequence().filter { it.isSupportedOnDevice(item) }.find { it.name == curveName }
                            if (presetName == null) {
                                mvpView!!.setSelectSceneName()
                                currentSchedule.curveConfigModel = null
                            }
                        }
                        FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED -> {
                            mvpView!!.setSelectSceneName()
                            currentSchedule.curveConfigModel = null
                        }
                        else -> {
                        }
                    }
                }
                is ImmutableGroup -> {
                    val supportStatus = featureSupportValidator.checkGroupFeatureSupport(item, FeatureType.SCHEDULER)
                    if (supportStatus == FeatureSupportStatus.SUPPORTED) {
                        val presetName = dynamicPresetsList!!.asSequence().filter { it.isSupportedOnGroup(item) }.find { it.name == curveName }
                        if (presetName == null) {
                            mvpView!!.setSelectSceneName()
                            currentSchedule.curveConfigModel = null
                        }
                    }
                }
            }
        }

        // Runs after the lookup completes, so the preset view ends up following whether a start
        // time exists.
        if (currentSchedule.startTime == null) {
            mvpView!!.disableDynamicPresetView()
        } else {
            mvpView!!.enableDynamicPresetView()
        }
    }

    override fun onDeleteScheduleClick() {
        mvpView!!.openDeleteSchedulerDialog()
    }

    /**
     * For a new user who has not yet seen the edit-name coach mark, the coach mark is shown
     * instead of enabling editing.
     */
    override fun onEditScheduleNameClick() {
        if (!(coachConfig?.isEditNameViewCoachMarkDisplayed)!!
                && isNewUser()) {
            mvpView!!.showCoachMarkForEditName()
        } else {
            mvpView!!.enableEditSchedulerName()
        }
    }

    /**
     * If the start time was cleared, it is rebuilt from the time shown in the view, keeping the
     * baseline's selection type, before the picker opens. The picker gets the 24-hour flag, the
     * sunrise model and the offset limits.
     */
    override fun onStartTimeClick() {
        if (mvpView!!.isStartTimeEnable()) {
            if (currentSchedule.startTime == null) {
                currentSchedule.startTime = TimeModel(DateTimeUtils.getHourOfDay(mvpView!!.selectedStartTime), DateTimeUtils.getMinute(mvpView!!.selectedStartTime), clonedSchedule.startTime!!.timeSelectionType)
            }
            mvpView!!.showTimePickerForStartTime(iTimeFormat.isCurrentTimeIs24Hour, currentSchedule.startTime!!, 0, 0, sunriseTimeModel, maxHourOffset, maxMinuteOffset)
        }
    }

    override fun onEndTimeClick() {
        if (mvpView!!.isEndTimeEnable()) {
            if (currentSchedule.stopTime == null) {
                currentSchedule.stopTime = TimeModel(DateTimeUtils.getHourOfDay(mvpView!!.selectedStopTime), DateTimeUtils.getMinute(mvpView!!.selectedStopTime), clonedSchedule.stopTime!!.timeSelectionType)
            }
            mvpView!!.showTimePickerForEndTime(iTimeFormat.isCurrentTimeIs24Hour, currentSchedule.stopTime!!, 0, 0, sunriseTimeModel, maxHourOffset, maxMinuteOffset)
        }
    }

    override fun onInfoIconClick() {
        mvpView!!.openInfoDialog()
    }

    /**
     * Passes the current target id, or an empty string when none is chosen yet.
     */
    override fun onSelectDeviceClick() {
        mvpView!!.navigateToDeviceSelectionScreen(currentSchedule.deviceOrGroupOrMood?.id ?: "")
    }

    /**
     * Checking copies the stop days onto the start days and restores a start time: the baseline's
     * sunrise/sunset time if it had one, otherwise the view's time, the last cleared time, or a
     * manual time taken from the view. Unchecking is allowed only while a stop time exists; it
     * remembers the old start, turns continuous mode off and drops any curve, because a curve
     * needs a start time.
     */
    override fun onStartTimeCheckButtonClick(checked: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        if (checked) {
            currentSchedule.startDays = currentSchedule.stopDays
            if (currentSchedule.startTime != null) {
                currentSchedule.startTime = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), DateTimeUtils.getMinute(mvpView!!.selectedStartTime), clonedSchedule.startTime!!.timeSelectionType)
                mvpView!!.enableStartTimeView()
                // A sunrise/sunset start is restored from the baseline rather than from the view,
                // because the view shows only the converted clock time and not the offset setting.
                if (clonedSchedule.startTime!!.timeSelectionType != TimeSelectionType.MANUAL) {
                    currentSchedule.startTime = clonedSchedule.startTime!!
                    mvpView!!.setStartTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(clonedSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat())
                }
                setStartSummary(currentSchedule.startTime!!, clonedSchedule.startTime!!)
                checkContinuousModeOn()
            } else {
                if (lastUpdateTimeModel != null) {
                    currentSchedule.startTime = lastUpdateTimeModel!!
                } else {
                    currentSchedule.startTime = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), DateTimeUtils.getMinute(mvpView!!.selectedStartTime), TimeSelectionType.MANUAL)
                }
                mvpView!!.enableStartTimeView()
                mvpView!!.setStartTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat())
                setStartSummary(currentSchedule.startTime!!, currentSchedule.startTime!!)
                checkContinuousModeOn()
            }
            mvpView!!.enableDynamicPresetView()
        } else {
            if (currentSchedule.stopTime != null) {
                lastUpdateTimeModel = currentSchedule.startTime
                currentSchedule.startTime = null
                mvpView!!.disableStartTimeView()
                mvpView!!.displayNoStartTimeInSummary()
                checkContinuousModeOff()
            } else {
                mvpView!!.showBothCheckBoxCantDisableMsg()
            }
            mvpView!!.disableDynamicPresetView()
            if (currentSchedule.curveConfigModel != null) {
                mvpView!!.displayNoStartTimeSelectedMessage()
                currentSchedule.curveConfigModel = null
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Mirrors the start checkbox. A re-enabled stop defaults to one hour after the view's start
     * time as MANUAL, and unchecking is refused while there is no start time.
     */
    override fun onEndTimeCheckButtonClick(checked: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        if (checked) {
            currentSchedule.stopDays = currentSchedule.startDays
            if (currentSchedule.stopTime != null) {
                currentSchedule.stopTime = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStopTime), DateTimeUtils.getMinute(mvpView!!.selectedStopTime), clonedSchedule.stopTime!!.timeSelectionType)
                if (clonedSchedule.stopTime!!.timeSelectionType != TimeSelectionType.MANUAL) {
                    currentSchedule.stopTime = clonedSchedule.stopTime!!
                    mvpView!!.setEndTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(clonedSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat())
                }
                setEndTimeSummary(currentSchedule.stopTime!!, clonedSchedule.stopTime!!)
                mvpView!!.enableStopTimeView()
                checkContinuousModeOn()
            } else {
                if (lastUpdateTimeModel != null) {
                    currentSchedule.stopTime = lastUpdateTimeModel!!
                } else {
                    currentSchedule.stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), DateTimeUtils.getMinute(mvpView!!.selectedStartTime), TimeSelectionType.MANUAL))
                }
                mvpView!!.setEndTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat())
                setEndTimeSummary(currentSchedule.stopTime!!, currentSchedule.stopTime!!)
                mvpView!!.enableStopTimeView()
                checkContinuousModeOn()
            }
        } else {
            if (currentSchedule.startTime != null) {
                lastUpdateTimeModel = currentSchedule.stopTime
                currentSchedule.stopTime = null
                mvpView!!.disableStopView()
                mvpView!!.displayNoStopTimeInSummary()
                checkContinuousModeOff()
            } else {
                mvpView!!.showBothCheckBoxCantDisableMsg()
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Acts only while isContinuousModeActive is still set. checkContinuousModeOff clears it, so
     * re-enabling a cleared time does not bring continuous mode back by itself.
     */
    private fun checkContinuousModeOn() {
        setupSunriseSunsetTimeIfRequired()
        if (isContinuousModeActive) {
            mvpView!!.checkContinuousActivity()
            mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.CONTINUOUS)
            currentSchedule.setContinuousActivity(true)
        }
    }

    /**
     * Continuous mode needs both times, so it is always switched off here. The error message
     * appears only if it had been on.
     */
    private fun checkContinuousModeOff() {
        setupSunriseSunsetTimeIfRequired()
        if (isContinuousModeActive) {
            mvpView!!.showContinuousActivityEnableErrorMsg()
        }
        isContinuousModeActive = false
        currentSchedule.setContinuousActivity(false)
        mvpView!!.unCheckContinuousActivity()
        mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.NORMAL)
    }

    /**
     * Without a stop time the new start is accepted directly. Otherwise both times are converted
     * for display and compared by hour and minute, and a match is rejected: for example, a
     * sunrise-based start and a manual stop that both display as 06:45 trigger the same-time
     * message. The sunrise/sunset alert stays visible if either time is sunrise/sunset based.
     */
    override fun updateStartTime(updatedStartTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()
        if (currentSchedule.stopTime == null) {
            val timeModelToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel)
            mvpView!!.setStartTime(timeModelToDisplay.toReadableFormat())
            currentSchedule.startTime = updatedStartTimeModel
            enableDisableSaveButton()
        } else if (sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel).hour !=
                sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).hour
                || sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel).minutes !=
                sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).minutes) {
            val timeModelToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel)
            // An empty display string leaves the start time unchanged and shows no message.
            if (timeModelToDisplay.toReadableFormat().isNotBlank()) {
                mvpView!!.setStartTime(timeModelToDisplay.toReadableFormat())
                currentSchedule.startTime = updatedStartTimeModel
                if (currentSchedule.startTime != null) {
                    setStartSummary(timeModelToDisplay, updatedStartTimeModel)
                    if (!sunriseSunsetUtil.isSunriseSunsetSelected(updatedStartTimeModel)) {
                        if (!sunriseSunsetUtil.isSunriseSunsetSelected(currentSchedule.stopTime)) {
                            mvpView!!.hideSunriseSunsetAlert()
                        } else {
                            mvpView!!.showSunriseSunsetAlert()
                        }
                    } else {
                        mvpView!!.showSunriseSunsetAlert()
                    }
                } else {
                    mvpView!!.displayNoStartTimeInSummary()
                }
                enableDisableSaveButton()
            }
        } else {
            mvpView!!.showStartStopTimeSameMessage()
        }
    }

    /**
     * Mirrors updateStartTime: the new stop is compared against the start, converted for display,
     * by hour and minute.
     */
    override fun updateStopTime(updatedEndTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()
        if (currentSchedule.startTime == null) {
            val timeModelToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel)
            mvpView!!.setEndTime(timeModelToDisplay.toReadableFormat())
            currentSchedule.stopTime = updatedEndTimeModel
            enableDisableSaveButton()
        } else if (sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel).hour !=
                sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).hour
                || sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel).minutes !=
                sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).minutes) {
            val timeModelToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel)
            if (timeModelToDisplay.toReadableFormat().isNotBlank()) {
                mvpView!!.setEndTime(timeModelToDisplay.toReadableFormat())
                currentSchedule.stopTime = updatedEndTimeModel
                if (currentSchedule.stopTime != null) {
                    setEndTimeSummary(timeModelToDisplay, updatedEndTimeModel)
                    if (!sunriseSunsetUtil.isSunriseSunsetSelected(currentSchedule.startTime)) {
                        if (!sunriseSunsetUtil.isSunriseSunsetSelected(updatedEndTimeModel)) {
                            mvpView!!.hideSunriseSunsetAlert()
                        } else {
                            mvpView!!.showSunriseSunsetAlert()
                        }
                    } else {
                        mvpView!!.showSunriseSunsetAlert()
                    }
                } else {
                    mvpView!!.displayNoStopTimeInSummary()
                }
                enableDisableSaveButton()
            }
        } else {
            mvpView!!.showStartStopTimeSameMessage()
        }
    }

    /**
     * Re-applying the current continuous flag lets setContinuousMode fill in a missing time while
     * continuous mode is on, and refresh the overnight icon.
     */
    override fun onDaySelection(start: DaySelectionModel, stop: DaySelectionModel) {
        setupSunriseSunsetTimeIfRequired()
        currentSchedule.startDays = start
        currentSchedule.stopDays = stop
        setContinuousMode(isContinuousModeActive)
        mvpView!!.setDaySelection(start, stop, currentSchedule.isNextDayActivity)
        enableDisableSaveButton()
    }

    /**
     * Requires network, plus either an online active device or a local-mode connection. The same
     * create use case receives currentSchedule for both new and edited schedules, and the observer
     * tells the two apart by scheduleId.
     */
    override fun onSaveButtonClick() {
        setupSunriseSunsetTimeIfRequired()
        if (networkUtils.isConnected()) {
            val activeDevice = currentActiveDevice
            if (activeDevice?.isOnline == true || isLocalModeConnected()) {
                mvpView!!.showLoadingBar()
                createTimerUseCase.execute(CreateSchedulerObserver(currentSchedule), currentSchedule)
                getScheduleByIdUseCase.dispose()
            } else {
                mvpView!!.showGatewayOfflineErrorMessage()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * A name made only of whitespace is rewritten with its spaces removed, for example "   "
     * becomes "". An empty name or a leading space at position 0 disables the save icon. A name
     * shorter than maxScheduleNameLengthCount enables it, and a name at or above that length
     * changes nothing.
     */
    override fun enableScheduleNameSaveIcon(schedulerName: CharSequence, start: Int) {
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(schedulerName.toString())
        if (matcher.matches()) {
            val newName = schedulerName.toString().replace(
                    " ", "", true)
            mvpView!!.updateSchedulerName(newName)
        } else if (schedulerName.toString().isEmpty()) {
            mvpView!!.disableSaveSwitchNameClick()
        } else if (start == 0 && schedulerName[0].toString() == " ") {
            mvpView!!.disableSaveSwitchNameClick()
            enableDisableSaveButton()
        } else if (schedulerName.toString().length < appConfig.maxScheduleNameLengthCount) {
            mvpView!!.enableSaveSchedulerNameClick()
        }
    }

    /**
     * An unchanged name just closes the editor, and a duplicate shows an error. In edit mode the
     * rename goes to the server at once. In create mode the name is stored only in currentSchedule
     * and sent with the save.
     */
    override fun onSaveScheduleNameClick() {
        if (currentSchedule.name == mvpView!!.schedulerName) {
            mvpView!!.resetScheduleNameView()
            return
        }
        if (scheduleUIValidation.isDuplicateName(mvpView!!.schedulerName, scheduleNamesList)) {
            mvpView!!.showDuplicateNameErrorMessage()
        } else if (this.scheduleId.isNotEmpty()) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                mvpView!!.resetScheduleNameView()
                currentSchedule.name = mvpView!!.schedulerName
                updateScheduleNameUseCase.execute(UpdateScheduleNameObserver(), currentSchedule)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        } else {
            mvpView!!.resetScheduleNameView()
            currentSchedule.name = mvpView!!.schedulerName
        }

    }

    /**
     * Deletes the loaded schedule; DeleteTimerObserver reports the outcome.
     */
    override fun deleteSchedule() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteScheduleUseCase.execute(DeleteTimerObserver(), currentSchedule)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Saving needs both a real change and a target device, group or mood.
     */
    private fun enableDisableSaveButton() {
        mvpView!!.updateSaveButton(isScheduleUpdated() && currentSchedule.deviceOrGroupOrMood != null)
    }

    /**
     * A change counts only after loading, with at least one of the two times set and a non-zero
     * day mask (at least one day) on either selection, and when currentSchedule differs from the
     * baseline clone.
     */
    private fun isScheduleUpdated(): Boolean {
        if (isScheduleDataLoaded) {
            if (currentSchedule.startTime != null || currentSchedule.stopTime != null) {
                if ((currentSchedule.startDays?.dayMapMask ?: 0) > 0 || (currentSchedule.stopDays?.dayMapMask
                                ?: 0) > 0) {
                    return !currentSchedule.equalsTo(clonedSchedule)
                }
            }
        }
        return false
    }

    /**
     * Back presses are ignored while a progress indicator is visible. With unsaved changes the
     * user is asked to discard them first.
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
     * Turning continuous mode on fills a missing time: a missing start becomes 60 before the
     * view's stop time, and a missing stop becomes one hour after the view's start time. The
     * selection type comes from the baseline when it has that time, otherwise from the other
     * current time.
     */
    override fun setContinuousMode(isEnabled: Boolean) {
        currentSchedule.setContinuousActivity(isEnabled)
        isContinuousModeActive = isEnabled
        mvpView!!.setDaySelectionMode(if (isEnabled) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL)
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
        if (isEnabled) {
            if (currentSchedule.startTime == null) {
                mvpView!!.enableStartTimeView()
                currentSchedule.startTime = DateTimeUtils.getBeforeTimeWithOffset(TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStopTime), DateTimeUtils.getMinutes(mvpView!!.selectedStopTime), if (clonedSchedule.stopTime != null) clonedSchedule.stopTime!!.timeSelectionType else currentSchedule.stopTime!!.timeSelectionType), 60)
                mvpView!!.setStartTime(currentSchedule.startTime!!.toReadableFormat())
                mvpView!!.updateStartTimeInSummary(currentSchedule.startTime!!.toReadableFormat(),
                        currentSchedule.startTime!!.timeSelectionType, currentSchedule.startTime!!.hour, currentSchedule.startTime!!.minutes)
            }
            if (currentSchedule.stopTime == null) {
                mvpView!!.enableStopTimeView()
                currentSchedule.stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), DateTimeUtils.getMinutes(mvpView!!.selectedStartTime), if (clonedSchedule.startTime != null) clonedSchedule.startTime!!.timeSelectionType else currentSchedule.startTime!!.timeSelectionType))
                mvpView!!.setEndTime(currentSchedule.stopTime!!.toReadableFormat())
                mvpView!!.updateStopTimeInSummary(currentSchedule.stopTime!!.toReadableFormat(),
                        currentSchedule.stopTime!!.timeSelectionType, currentSchedule.stopTime!!.hour, currentSchedule.stopTime!!.minutes)
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Needs network, a start time and a non-mood target before the preset picker opens; each
     * missing condition has its own message.
     */
    override fun onSelectDynamicPresetClick() {
        if (networkUtils.isConnected()) {
            if (currentSchedule.startTime != null) {
                mvpView!!.enableDynamicPresetView()
                if (currentSchedule.deviceOrGroupOrMood != null) {
                    when (currentSchedule.deviceOrGroupOrMood) {
                        is ImmutableNode -> mvpView!!.navigateToSelectDynamicPreset(ModuleListType.LIGHTS, currentSchedule.deviceOrGroupOrMood!!.id, currentSchedule.curveConfigModel)
                        is ImmutableGroup -> mvpView!!.navigateToSelectDynamicPreset(ModuleListType.GROUP, currentSchedule.deviceOrGroupOrMood!!.id, currentSchedule.curveConfigModel)
                        is ImmutableMood -> {
                            mvpView!!.showDynamicPresetCantAppliedForMood()
                        }
                    }
                } else {
                    mvpView!!.showSelectDeviceFirstMessage()
                }
            } else {
                mvpView!!.displayNoStartTimeSelectedMessage()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * The result from the preset picker can arrive before the schedule exists, in which case it is
     * ignored. A blank scene name clears the curve. A custom curve is titled by its own name, or
     * by the scene name when it has no custom curve.
     */
    override fun updateCurveConfig(curveConfig: CurveConfigModel) {
        if (!this::currentSchedule.isInitialized) {
            return
        }
        if (!curveConfig.sceneName.isNullOrBlank()) {
            currentSchedule.curveConfigModel = curveConfig
            val name = if (curveConfig.sceneName != CurveConfigModel.CUSTOM_CURVE_NAME)
                mvpView!!.getStringResource(DynamicSceneNameUtil().getDynamicSceneTitle(curveConfig.sceneName!!))
            else (if (curveConfig.customCurve != null) curveConfig.customCurve?.name else curveConfig.sceneName
                    ?: "")
            mvpView!!.setDynamicSceneName(name ?: "")
        } else {
            mvpView!!.setCurveNameDefaultView()
            currentSchedule.curveConfigModel = null
        }
        enableDisableSaveButton()
    }

    /**
     * A manual start shows its clock time in the summary. A sunrise/sunset start passes empty text
     * and shows the sunrise/sunset view, with the model's hour and minute given separately.
     */
    private fun setStartSummary(timeModelToDisplayOnSummary: TimeModel, startTimeModel: TimeModel) {
        if (startTimeModel.timeSelectionType == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary(timeModelToDisplayOnSummary.toReadableFormat(), currentSchedule.startTime!!.timeSelectionType, startTimeModel.hour, startTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary("", currentSchedule.startTime!!.timeSelectionType, startTimeModel.hour, startTimeModel.minutes)
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }

    /**
     * The branch depends on currentSchedule.stopTime, not on the parameter, so the stop time must
     * already be set when this is called.
     */
    private fun setEndTimeSummary(timeModelToDisplayOnSummary: TimeModel, endTimeModel: TimeModel) {
        if (currentSchedule.stopTime!!.timeSelectionType == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary(timeModelToDisplayOnSummary.toReadableFormat(), currentSchedule.stopTime!!.timeSelectionType, endTimeModel.hour, endTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary("", currentSchedule.stopTime!!.timeSelectionType, endTimeModel.hour, endTimeModel.minutes)
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }

    /**
     * Until the continuous coach mark has been displayed, the coach mark is shown and the toggle
     * is reset, without changing the schedule.
     */
    override fun onContinuousModeChanged(checked: Boolean) {
        val coachConfig = coachConfig
        if (coachConfig != null &&
                coachConfig.isOrganiserViewContinuousCoachMarkDisplayed) {
            setContinuousMode(checked)
        } else {
            mvpView!!.showCoachMarkForContinuousActivityOrganiser()
            mvpView!!.resetContinuousActivity(checked)
        }
    }

    override fun hideSunriseSunsetAlertView() {
        mvpView?.hideSunriseSunsetAlertView()
    }

    override fun onSaveChangesClick() {
    }

    /**
     * Reloads the active user info after the base class handles the app state change.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    /**
     * Rebuilds the sunrise and sunset models from the active device and tells the time dialog
     * whether sunrise data exists. Once a schedule exists, it copies the device's times into the
     * schedule only where the schedule has none yet.
     */
    private fun setupSunriseSunsetTimeIfRequired() {
        sunriseTimeModel = if (currentActiveDevice?.getSunriseTime() != null) run {
            mvpView!!.updateDialog(true)
            TimeModel(currentActiveDevice?.getSunriseTime()!!.hour,
                    currentActiveDevice!!.getSunriseTime()!!.minutes,
                    TimeSelectionType.SUNRISE_PLUS_OFFSET)
        } else run {
            mvpView!!.updateDialog(false); null
        }
        sunsetTimeModel = if (currentActiveDevice?.getSunSetTime() != null) run {
            TimeModel(currentActiveDevice?.getSunSetTime()!!.hour,
                    currentActiveDevice!!.getSunSetTime()!!.minutes,
                    TimeSelectionType.SUNSET_PLUS_OFFSET)
        } else run { null }

        if (this::currentSchedule.isInitialized) currentActiveDevice?.also {
            if (currentSchedule.sunriseTimeModel == null) {
                currentSchedule.sunriseTimeModel = it.getSunriseTime()
            }
            if (currentSchedule.sunsetTime == null) {
                currentSchedule.sunsetTimeModel = it.getSunSetTime()
            }
        }
    }

    /**
     * Keeps the sunrise/sunset conversions current when the active device reports new data.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        setupSunriseSunsetTimeIfRequired()
    }

    /**
     * Handles both create and edit saves. On success it sets isScheduleCreated, so a resume after
     * pause repeats the success message. Analytics are sent only for newly created schedules. The
     * use case is disposed after the result arrives.
     */
    private inner class CreateSchedulerObserver constructor(val scheduler: ScheduleModel) : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                isScheduleCreated = true
                if (scheduleId.isBlank()) {
                    mvpView!!.schedulerCreatedSuccessFullyMessage()
                    iAnalytics.createSchedulerEvent(scheduler, mvpView!!.getDaysSummery(currentSchedule.isNextDayActivity))
                } else {
                    mvpView!!.schedulerEditedSuccessFullyMessage()
                }
            } else {
                if (scheduleId.isBlank()) {
                    mvpView!!.schedulerCreatedFailureMessage()
                } else {
                    mvpView!!.displayEditScheduleFailurMessage()
                }
            }
            createTimerUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            // The error factory receives the exception before the create or edit failure message
            // is chosen.
            errorFactory.setErrorMessage(exception)
            if (scheduleId.isBlank()) {
                mvpView!!.schedulerCreatedFailureMessage()
            } else {
                mvpView!!.displayEditScheduleFailurMessage()
            }
        }
    }

    /**
     * Device lookup result, passed on to the private updateDevice with the device's name.
     */
    private inner class NodeDetails : DefaultObserver<ImmutableNode>() {

        override fun onNext(item: ImmutableNode) {
            super.onNext(item)
            updateDevice(item, item.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class GroupDetails : DefaultObserver<ImmutableGroup>() {

        override fun onNext(item: ImmutableGroup) {
            super.onNext(item)
            updateDevice(item, item.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class MoodDetails : DefaultObserver<ImmutableMood>() {

        override fun onNext(item: ImmutableMood) {
            super.onNext(item)
            updateDevice(item, item.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)

        }
    }

    /**
     * Both success and failure continue into fetchScheduleData. After a failure the list stays as
     * it was, which is empty on first load, so the default name is checked against no names.
     */
    private inner class GetScheduleNameListObserver : DefaultObserver<List<String>>() {

        override fun onNext(list: List<String>) {
            super.onNext(list)
            scheduleNamesList = list
            fetchScheduleData()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            fetchScheduleData()
        }
    }

    /**
     * A plain custom curve that is no longer valid is dropped before cloning. This keeps it out of
     * the baseline as well, so dropping it does not count as an unsaved change.
     */
    private inner class GetScheduleObserver : DefaultObserver<ScheduleModel>() {

        override fun onNext(schedule: ScheduleModel) {
            super.onNext(schedule)
            currentSchedule = schedule
            setupSunriseSunsetTimeIfRequired()
            if (currentSchedule.curveConfigModel?.curveType == CurveType.PLAIN
                    && currentSchedule.curveConfigModel?.sceneName == CurveConfigModel.CUSTOM_CURVE_NAME
                    && currentSchedule.curveConfigModel?.customCurve != null
                    && !currentSchedule.curveConfigModel?.customCurve!!.isValid) {
                currentSchedule.curveConfigModel = null
            }
            getScheduleByIdUseCase.dispose()
            setClonedSchedule()
            updateUIData()
            isScheduleDataLoaded = true
            mvpView!!.hideLoadingBar()
        }

        /**
         * If loading the schedule fails, the screen falls back to a new default schedule.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            setupNewSchedule()
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * Keeps the first preset list and disposes the use case; errors leave dynamicPresetsList null.
     */
    private inner class SystemPresetsListObserver : DefaultObserver<List<DynamicCurveModel>>() {

        override fun onNext(list: List<DynamicCurveModel>) {
            dynamicPresetsList = list
            getDynamicSystemPresetsListUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception.fillInStackTrace())
        }
    }

    private inner class UpdateScheduleNameObserver : DefaultObserver<Boolean>() {

        /**
         * A successful rename is copied into the baseline, so the name alone no longer marks the
         * schedule as changed.
         */
        override fun onNext(isUpdated: Boolean) {
            super.onNext(isUpdated)
            if (isUpdated) {
                clonedSchedule.name = currentSchedule.name
            }
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            mvpView!!.showEditNameErrorMessage()
        }
    }

    /**
     * Reports the delete result; both an error and a false result show the failure message.
     */
    private inner class DeleteTimerObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                mvpView!!.deleteSchedulerSuccessMessage()
            } else {
                mvpView!!.deleteSchedulerFailureMessage()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.deleteSchedulerFailureMessage()
        }
    }
}
