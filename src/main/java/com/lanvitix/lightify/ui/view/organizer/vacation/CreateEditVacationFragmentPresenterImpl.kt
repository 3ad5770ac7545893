/*
 * Drives the create/edit screen for a vacation-mode lighting schedule. On resume it loads the
 * existing schedule names, then either loads the schedule for scheduleId or builds a default one,
 * and pushes the result to the view. User edits to times, days, continuous mode, device, agility
 * and name change currentSchedule. The save button is enabled only when currentSchedule differs
 * from the clonedSchedule snapshot and has a device. Async use cases report back through the inner
 * DefaultObserver classes, and sunrise/sunset reference times from the active device are refreshed
 * before most edits. setData should run before resume, because the load chain started there reads
 * scheduleId and deviceId.
 */
package com.lanvitix.lightify.ui.view.organizer.vacation

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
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
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleUIValidation

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Also registers itself as the active-device listener, so a change of the active device refreshes
 * the sunrise/sunset reference times through onActiveDeviceUpdated.
 */
class CreateEditVacationFragmentPresenterImpl @Inject constructor(
        private val createVacationSchedulerUseCase: CreateScheduleUseCase,
        private val getNodeByIdUseCase: GetNodeByIdUseCase,
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val appConfig: AppConfiguration,
        private val updateVacationNameUseCase: UpdateScheduleNameUseCase,
        private val deleteScheduleUseCase: DeleteScheduleUseCase,
        private val getScheduleByIdUseCase: GetScheduleByIdUseCase,
        private val getScheduleNameList: GetScheduleNameListUseCase,
        private val iAnalytics: IAnalytics,
        private val adsHelper: AdsHelper
) : BasePresenter<ICreateEditVacationContract.IVacationFragmentMvpView>(),
        ICreateEditVacationContract.IVacationFragmentPresenter,
        IActiveDeviceUpdatesListener {
    /**
     * Stop time saved when the end-time checkbox is unchecked, so checking it again restores that
     * value instead of a fresh default.
     */
    private var lastUpdateTimeModel: TimeModel? = null
    /**
     * Starts at the configured default and is replaced by the value that calculateAgilityValue
     * derives from the seek bar whenever the user moves it.
     */
    private var deltaAgility = appConfig.defaultAgilityDeltaValueForVacation
    /**
     * An empty or blank scheduleId means create mode; a non-empty one means edit mode. The success
     * and failure messages and the seek bar defaults branch on it.
     */
    private var scheduleId = ""
    private var deviceId = ""
    private var deviceType = ""
    private lateinit var currentSchedule: ScheduleModel
    /**
     * Snapshot of currentSchedule taken after each load. isScheduleUpdated compares against it,
     * and endTimeCheckButtonClick and setContinuousMode read its time selection types, so it must
     * be set before those run.
     */
    private lateinit var clonedSchedule: ScheduleModel
    private lateinit var sunriseSunsetUtil: SunriseSunsetUtil
    private var sunriseTimeModel: TimeModel? = null
    private var sunsetTimeModel: TimeModel? = null
    /**
     * Mirrors whether continuous mode is on, so that checkContinuousModeOn and
     * checkContinuousModeOff can restore or clear it when the end time is toggled.
     */
    private var isContinuousModeActive = false
    /**
     * Stays false until a schedule has been built or loaded, so isScheduleUpdated reports no
     * change before currentSchedule exists.
     */
    private var isScheduleDataLoaded = false
    /**
     * Set by CreateVacationObserver when a save succeeds while the screen is not active, and
     * consumed once by resume.
     */
    private var isScheduleCreated = false
    private var scheduleUIValidation = ScheduleUIValidation()
    /**
     * Existing schedule names. They are used to pick a unique default name and to reject duplicate
     * renames. The list stays empty if loading it fails.
     */
    private var scheduleNamesList: List<String> = ArrayList()
    /**
     * Once true, later resumes skip reloading, so edits made before leaving the screen (for
     * example, to pick a device) are kept.
     */
    private var isDataFetched = false

    /**
     * Only stores the values. Nothing is loaded until resume starts the names-list request.
     */
    override fun setData(scheduleId: String, deviceId: String, deviceType: String) {
        this.scheduleId = scheduleId
        this.deviceId = deviceId
        this.deviceType = deviceType
    }

    /**
     * Either shows the pending success message from a save that finished in the background, or
     * starts the load chain: names list, then fetchVacationData.
     */
    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)

        if (isScheduleCreated) {
            mvpView!!.hideLoadingBar()
            displaySuccessMessage(mvpView!!.getVacationName())
            // Cleared right after use, so the success message is shown only once.
            isScheduleCreated = false
        } else {
            mvpView!!.showLoadingBar()
            getScheduleNameList.execute(GetScheduleNamesListObserver(), "any")
        }
        // A new SunriseSunsetUtil is created on every resume. updateUIData and the time handlers
        // depend on it being set.
        sunriseSunsetUtil = SunriseSunsetUtil()
        mvpView!!.setMaxLimitForVacationName(appConfig.maxScheduleNameLengthCount)


        if (appConfig.isAdToBeShown(ScreenIdEnum.VACATIONMODE)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.VACATIONMODE))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    private fun setClonedSchedule() {
        clonedSchedule = currentSchedule.clone()
    }

    /**
     * Validates the name field as the user types. A whitespace-only name is stripped of its spaces
     * and written back to the view. An empty name, or one whose first character is a space when
     * the edit starts at index 0, disables saving. Anything else enables it.
     */
    override fun enableVacationNameSaveIcon(vacationLightName: CharSequence, start: Int) {
        // The pattern must match the whole text. For example, "   " matches and becomes "", while
        // " a" does not match and falls through to the later checks.
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(vacationLightName.toString())
        val isMatched = matcher.matches()

        if (isMatched) {
            val replacedName = vacationLightName.toString().replace(" ", "", true)
            mvpView!!.updateVacationName(replacedName)
        } else if (vacationLightName.isEmpty()) {
            mvpView!!.disableSaveVacationNameClick()

        } else if (start == 0 && vacationLightName[0].toString() == " ") {
            mvpView!!.disableSaveVacationNameClick()
        } else {
            mvpView!!.enableSaveVacationNameClick()
        }
    }

    /**
     * Runs after the names list arrives or fails. In edit mode it requests the stored schedule and
     * waits for GetScheduleObserver. Otherwise it builds a default schedule immediately. Once data
     * is fetched, later calls only hide the loading bar.
     */
    private fun fetchVacationData() {
        if (!isDataFetched) {
            if (scheduleId.isNotBlank()) {
                // The delete option is shown only in edit mode, before the load result arrives.
                mvpView!!.showDeleteScheduleView()
                getScheduleByIdUseCase.execute(GetScheduleObserver(), scheduleId)

            } else {
                isDataFetched = true
                setupNewVacationSchedule()
                mvpView!!.hideLoadingBar()
            }
        } else {
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * Builds a default schedule from the configured start and stop times, with today as both the
     * start and stop day, a vacation curve read from the seek bar, and both organiser statuses set
     * to true. The default name is made unique against scheduleNamesList.
     */
    private fun setupNewVacationSchedule() {
        val startTime: TimeModel = appConfig.defaultStartTimeForVacation
        val stopTime: TimeModel = appConfig.defaultEndTimeForVacation

        val schedulerDefaultName = scheduleUIValidation.getSchedulerDefaultName(mvpView!!.getDefaultVacationName(), scheduleNamesList)
        val startDays = DateTimeUtils.getCurrentDayModel()
        val stopDays: DaySelectionModel = DateTimeUtils.getCurrentDayModel()
        val curveConfigModel: CurveConfigModel = getCurveConfigModel()
        val isActive = OrganiserStateStatus(true)
        val isCreated = OrganiserStateStatus(true)


        currentSchedule =
                ScheduleModel(name = schedulerDefaultName,
                        startTime = startTime,
                        stopTime = stopTime,
                        startDays = startDays,
                        stopDays = stopDays,
                        curveConfigModel = curveConfigModel,
                        organiserStatusActual = isActive,
                        organiserStatusCached = isCreated
                ).setContinuousActivity(false)

        // Fills the schedule's sunrise/sunset fields now that currentSchedule is initialized.
        setupSunriseSunsetTimeIfRequired()

        // A device passed through setData is looked up asynchronously. updateDevice later attaches
        // it and re-evaluates the save button against the snapshot taken just below.
        if (deviceId.isNotBlank()) {
            changeDeviceSelection(deviceId, deviceType)
        }
        setClonedSchedule()
        updateUIData()
        isScheduleDataLoaded = true
    }

    /**
     * Copies currentSchedule into every view field. Times chosen relative to sunrise or sunset are
     * converted to clock times for display, and the sunrise/sunset alert is shown for them. If
     * there is no stop time, the end view is disabled and the summary shows no stop time.
     */
    private fun updateUIData() {
        mvpView!!.setVacationName(currentSchedule.name)

        var startTimeToDisplay: String = currentSchedule.startTime?.toReadableFormat()
                ?: DateTimeUtils.currentTimeModel.toReadableFormat()

        if (currentSchedule.startTime != null) {
            if (currentSchedule.startTime!!.timeSelectionType != TimeSelectionType.MANUAL) {
                startTimeToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat()
                mvpView!!.showSunriseSunsetAlert()
            }
        }
        mvpView!!.setStartTime(startTimeToDisplay)
        currentSchedule.startTime?.let {
            val timeModelToDisplay: TimeModel = sunriseSunsetUtil.getUpdatedTimeForDisplay(it, sunriseTimeModel, sunsetTimeModel)
            setStartSummary(timeModelToDisplay, it)
        } ?: kotlin.run {
            mvpView!!.hideStartTimeInSummary()
        }


        // When stopTime is null, the fallback is one hour after startTime, so startTime must be
        // non-null whenever stopTime is null.
        var stopTimeToDisplay: String = currentSchedule.stopTime?.toReadableFormat()
                ?: DateTimeUtils.getOneHourPostCurrentTimeModel(currentSchedule.startTime!!)!!.toReadableFormat()
        if (currentSchedule.stopTime != null) {
            if (currentSchedule.stopTime?.timeSelectionType != TimeSelectionType.MANUAL) {
                stopTimeToDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).toReadableFormat()
                mvpView!!.showSunriseSunsetAlert()
            }
        }
        mvpView!!.setEndTime(stopTimeToDisplay)

        currentSchedule.stopTime?.let {
            val timeModelToDisplay: TimeModel = sunriseSunsetUtil.getUpdatedTimeForDisplay(it, sunriseTimeModel, sunsetTimeModel)
            setEndTimeSummary(timeModelToDisplay, it)
        } ?: kotlin.run {
            mvpView!!.displayNoStopTimeInSummary()
            mvpView!!.disableEndView()
        }



        // startDays and stopDays must be non-null here. Both loaded and default schedules reach
        // this point.
        mvpView!!.setDaySelection(currentSchedule.startDays!!,
                currentSchedule.stopDays!!,
                currentSchedule.isNextDayActivity
        )

        // Only switches continuous mode on. A schedule without it leaves the current mode
        // unchanged.
        if (currentSchedule.isContinuousActivity) {
            isContinuousModeActive = true
            mvpView!!.checkContinuousActivity()
            mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.CONTINUOUS)
        }


        // Nodes and groups display their name, and a mood displays its id. Any other item leaves
        // the device label unchanged.
        when (currentSchedule.deviceOrGroupOrMood) {
            is ImmutableNode -> {
                val immutableNode = currentSchedule.deviceOrGroupOrMood as ImmutableNode
                mvpView!!.updateDeviceName(immutableNode.name)
            }
            is ImmutableGroup -> {
                val immutableGroup = currentSchedule.deviceOrGroupOrMood as ImmutableGroup
                mvpView!!.updateDeviceName(immutableGroup.name)
            }
            is ImmutableMood -> {
                val immutableMood = currentSchedule.deviceOrGroupOrMood as ImmutableMood
                mvpView!!.updateDeviceName(immutableMood.id)
            }
        }

        // In edit mode the seek bar position is the stored agility mirrored against the maximum.
        // For example, with a maximum of 30 and a stored agility of 10, the position is 20. In
        // create mode the configured default is used for both the position and the duration label.
        mvpView!!.setVacationAgilitySeekBar(
                if (scheduleId.isNotEmpty())
                    getAgilityProgress(currentSchedule.curveConfigModel!!.agility)
                else
                    appConfig.defaultAgilityDeltaValueForVacation)

        mvpView!!.setDurationValueForAgility(if (scheduleId.isNotEmpty())
            getAgilityInMillis(currentSchedule.curveConfigModel!!.agility)
        else
            appConfig.defaultAgilityDeltaValueForVacation)
    }

    /**
     * Re-fetches a node or group by id so the device name comes from the latest data. The result
     * arrives in NodeDetails or GroupDetails. Other item types trigger no lookup and leave
     * deviceId and deviceType unchanged.
     */
    fun setCurrentDevice(controllableItem: IControllableItem) {
        setupSunriseSunsetTimeIfRequired()
        if (controllableItem is ImmutableNode) {
            getNodeByIdUseCase.execute(NodeDetails(), controllableItem.id)
            deviceType = ModuleListType.LIGHTS.name
            deviceId = controllableItem.id

        } else if (controllableItem is ImmutableGroup) {
            getGroupByIdUseCase.execute(GroupDetails(), controllableItem.id)
            deviceType = ModuleListType.GROUP.name
            deviceId = controllableItem.id
        }
    }

    /**
     * Inverse of calculateAgilityValue's mapping, so the stored agility converts back to a seek
     * bar position.
     */
    private fun getAgilityProgress(agility: Int): Int {
        return appConfig.maxAgilityDeltaValueForVacation - agility
    }

    /**
     * Called from the node and group observers. It attaches the fetched item to the schedule,
     * which is what makes the save button enable-able.
     */
    private fun updateDevice(item: IControllableItem, name: String) {
        setupSunriseSunsetTimeIfRequired()
        currentSchedule.deviceOrGroupOrMood = item
        deviceId = item.id
        mvpView!!.updateDeviceName(name)
        enableDisableSaveButton()
    }

    /**
     * The model type is matched against the ModuleListType names. Any other string is ignored, and
     * the current device is left unchanged.
     */
    override fun changeDeviceSelection(changedDeviceId: String, modelType: String) {
        if (modelType == ModuleListType.LIGHTS.name) {
            getNodeByIdUseCase.execute(NodeDetails(), changedDeviceId)
            deviceType = ModuleListType.LIGHTS.name
            deviceId = changedDeviceId
        } else if (modelType == ModuleListType.GROUP.name) {
            getGroupByIdUseCase.execute(GroupDetails(), changedDeviceId)
            deviceType = ModuleListType.GROUP.name
            deviceId = changedDeviceId
        }
    }

    /**
     * Re-applies continuous mode only if it was already active. It does not switch the mode on by
     * itself.
     */
    private fun checkContinuousModeOn() {
        if (isContinuousModeActive) {
            mvpView!!.checkContinuousActivity()
            mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.CONTINUOUS)
            currentSchedule.setContinuousActivity(true)
        }
    }

    /**
     * Removing the end time forces continuous mode off. The error message is shown only if the
     * mode was on, to explain why it was turned off.
     */
    private fun checkContinuousModeOff() {
        if (isContinuousModeActive) {
            mvpView!!.showContinuousActivityEnableErrorMsg()
        }
        isContinuousModeActive = false
        currentSchedule.setContinuousActivity(false)
        mvpView!!.unCheckContinuousActivity()
        mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.NORMAL)
    }

    /**
     * Requires a network connection. Any pending schedule load is disposed first, and the result
     * is reported by DeleteTimerObserver under the current name.
     */
    override fun deleteSchedule() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            getScheduleByIdUseCase.dispose()
            deleteScheduleUseCase.execute(
                    DeleteTimerObserver(currentSchedule.name),
                    currentSchedule)

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Leaves directly when nothing changed. Otherwise it asks the user to confirm discarding the
     * changes.
     */
    override fun onBackPressed() {
        if (!isScheduleUpdated()) {
            mvpView!!.processBackPress()
        } else {
            mvpView!!.showDiscardChangesDialog()
        }
    }

    /**
     * A schedule counts as changed only after loading, when at least one time is set, when at
     * least one start day is set (a null day model counts as mask 0), and when it differs from
     * clonedSchedule by equalsTo.
     */
    private fun isScheduleUpdated(): Boolean {
        if (isScheduleDataLoaded) {
            if (currentSchedule.startTime == null) {
                if (currentSchedule.stopTime == null) {
                    return false
                }
            }

            if (currentSchedule.startDays?.dayMapMask ?: 0 > 0) {

                if (!currentSchedule.equalsTo(clonedSchedule)) {
                    return true
                }
            }
        }

        return false
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    /**
     * Saving needs both an unsaved change and a selected device, node or group.
     */
    private fun enableDisableSaveButton() {
        mvpView!!.updateSaveButton((isScheduleUpdated()) && (currentSchedule.deviceOrGroupOrMood != null))
    }

    /**
     * Disposes pending load, delete and rename calls. The create call is not disposed here, so its
     * result can still arrive after pause and is handled through isScheduleCreated.
     */
    override fun pause() {
        super.pause()
        setActiveDeviceUpdateListener(this)
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getScheduleByIdUseCase.dispose()
        deleteScheduleUseCase.dispose()
        updateVacationNameUseCase.dispose()
        getScheduleNameList.dispose()
        mvpView!!.disableSaveVacationNameClick()
    }

    override fun onSaveChangesClick() {

    }

    /**
     * Rebuilds the curve configuration from the current seek bar before sending, so the saved
     * agility matches what is on screen. The same create use case is used in both create and edit
     * mode.
     */
    override fun onSaveButtonClick() {
        setupSunriseSunsetTimeIfRequired()

        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            currentSchedule.curveConfigModel = getCurveConfigModel()
            createVacationSchedulerUseCase
                    .execute(CreateVacationObserver(currentSchedule), currentSchedule)
            // Disposed after the create request starts, so a late load result cannot replace
            // currentSchedule while it is being saved.
            getScheduleByIdUseCase.dispose()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * The wording depends on create or edit mode, which is decided by whether scheduleId is blank.
     */
    private fun displayFailureVacationMessage(name: String) {
        if (scheduleId.isBlank()) {
            mvpView!!.createVacationFailureMessage(name)
        } else {
            mvpView!!.displayEditVacationFailurMessage(name)
        }
    }

    /**
     * Besides the create/edit success message, it shows or hides the vacation interstitial ad
     * according to the configuration.
     */
    private fun displaySuccessMessage(name: String) {
        if (scheduleId.isBlank()) {
            mvpView!!.vacationCreatedSuccessFullyMessage(name)
        } else {
            mvpView!!.displayVacationSuccessFullyEditedMessage(name)
        }
        if (appConfig.isAdToBeShown(ScreenIdEnum.VACATION_INTERSTIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.VACATION_INTERSTIAL),
                    appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    /**
     * An unchanged name just closes editing, and a duplicate name shows an error. In edit mode the
     * rename is sent right away, and currentSchedule.name is updated before the result arrives. In
     * create mode the name is only stored locally and is sent with the whole schedule on save.
     */
    override fun onSaveVacationNameClick() {
        val defaultName = currentSchedule.name

        if (defaultName == mvpView!!.getVacationName()) {
            mvpView!!.resetVacationName()
            return
        } else if (scheduleUIValidation.isDuplicateName(mvpView!!.getVacationName(), scheduleNamesList)) {
            mvpView!!.showDuplicateNameErrorMessage()
        } else if (scheduleId.isNotEmpty()) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                currentSchedule.name = mvpView!!.getVacationName()
                mvpView!!.resetVacationName()
                updateVacationNameUseCase.execute(UpdateVacationNameObserver(), currentSchedule)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        } else if (scheduleId.isEmpty()) {
            mvpView!!.resetVacationName()
            currentSchedule.name = mvpView!!.getVacationName()
        }
    }

    /**
     * New users see the coach mark for name editing once, instead of entering edit mode.
     * coachConfig must be non-null here.
     */
    override fun onEditVacationNameClick() {
        if (!coachConfig?.isEditNameViewCoachMarkDisplayed!! && isNewUser()) {
            mvpView!!.showCoachMarkForEditName()
        } else {
            mvpView!!.enableEditVacationName()
        }
    }

    /**
     * Passes the current continuous flag back through setContinuousMode, so its day-mode and
     * overnight handling run again for the new days.
     */
    override fun onChangeDaySelection(start: DaySelectionModel, stop: DaySelectionModel) {
        currentSchedule.startDays = start
        currentSchedule.stopDays = stop
        setContinuousMode(isContinuousModeActive)
        mvpView!!.setDaySelection(start, stop, currentSchedule.isNextDayActivity)
        enableDisableSaveButton()
    }

    /**
     * The picker gets the sunrise reference and the maximum offset, split into an hour part and a
     * minute part by the fields declared further down.
     */
    override fun showTimePickerForStartTime() {
        mvpView!!.showTimePickerForStartTime(iTimeFormat.isCurrentTimeIs24Hour,
                currentSchedule.startTime!!,
                0,
                0,
                sunriseTimeModel,
                maxHourOffset,
                maxMinuteOffset)
    }

    /**
     * With no stop time, the new start is taken as is. Otherwise a start whose displayed hour and
     * minute equal the displayed stop is dropped, and only the save state is refreshed. For
     * example, a manual 06:30 start is rejected against a sunrise stop that displays as 06:30. The
     * sunrise/sunset alert stays visible while either end is relative.
     */
    override fun updateStartTime(updatedStartTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()
        if (currentSchedule.stopTime == null) {
            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel)
            mvpView!!.setStartTime(updatedTimeForDisplay.toReadableFormat())
            currentSchedule.startTime = updatedStartTimeModel
            setStartSummary(updatedTimeForDisplay, currentSchedule.startTime!!)

        } else {
            if (sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel).hour ==
                    sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).hour &&
                    sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel).minutes ==
                    sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!, sunriseTimeModel, sunsetTimeModel).minutes) {
                enableDisableSaveButton()
                return
            }
            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel, sunriseTimeModel, sunsetTimeModel)
            if (updatedTimeForDisplay.toReadableFormat().isNotBlank()) {
                mvpView!!.setStartTime(updatedTimeForDisplay.toReadableFormat())
                currentSchedule.startTime = updatedStartTimeModel

                currentSchedule.startTime?.let {
                    if (sunriseSunsetUtil.isSunriseSunsetSelected(updatedStartTimeModel)) {
                        mvpView!!.showSunriseSunsetAlert()
                    } else {
                        if (sunriseSunsetUtil.isSunriseSunsetSelected(currentSchedule.stopTime)) {
                            mvpView!!.showSunriseSunsetAlert()
                        } else
                            mvpView!!.hideSunriseSunsetAlert()
                    }
                    setStartSummary(updatedTimeForDisplay, currentSchedule.startTime!!)
                } ?: kotlin.run {
                    mvpView!!.hideStartTimeInSummary()
                }
                enableDisableSaveButton()
            } else {
                mvpView!!.showStartStopTimeSameMessage()
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Ignores the checked flag: it always turns the start into a manual time read from the picker
     * and enables the start view.
     */
    override fun startTimeCheckButtonClick(checked: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        currentSchedule.startTime = TimeModel(DateTimeUtils.getHour(mvpView!!.getSelectedStartTime()),
                DateTimeUtils.getMinute(mvpView!!.getSelectedStartTime()),
                TimeSelectionType.MANUAL
        )
        mvpView!!.enableStartTimeView()
        enableDisableSaveButton()
    }

    /**
     * Mirrors updateStartTime for the end time, except that an end time equal to the start time
     * shows the same-time message before returning.
     */
    override fun updateEndTime(updatedEndTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()

        if (currentSchedule.startTime == null) {
            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel)
            mvpView!!.setEndTime(updatedTimeForDisplay.toReadableFormat())
            currentSchedule.stopTime = updatedEndTimeModel
            setEndTimeSummary(updatedTimeForDisplay, currentSchedule.stopTime!!)
        } else {
            if (sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel).hour ==
                    sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).hour &&
                    sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel).minutes ==
                    sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!, sunriseTimeModel, sunsetTimeModel).minutes) {
                mvpView!!.showStartStopTimeSameMessage()
                enableDisableSaveButton()
                return
            }

            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel, sunriseTimeModel, sunsetTimeModel)

            if (updatedTimeForDisplay.toReadableFormat().isNotBlank()) {
                mvpView!!.setEndTime(updatedTimeForDisplay.toReadableFormat())
                currentSchedule.stopTime = updatedEndTimeModel

                currentSchedule.stopTime?.let {
                    if (sunriseSunsetUtil.isSunriseSunsetSelected(updatedEndTimeModel)) {
                        mvpView!!.showSunriseSunsetAlert()
                    } else {
                        if (sunriseSunsetUtil.isSunriseSunsetSelected(currentSchedule.startTime)) {
                            mvpView!!.showSunriseSunsetAlert()
                        } else
                            mvpView!!.hideSunriseSunsetAlert()
                    }
                }

                setEndTimeSummary(updatedTimeForDisplay, currentSchedule.stopTime!!)


            } else {
                mvpView!!.displayNoStopTimeInSummary()
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Checking the box while a stop time exists rebuilds it from the picker with the snapshot's
     * selection type, or restores the snapshot's relative time. Checking it with no stop time
     * restores the saved time or uses one hour after the start. Unchecking saves and clears the
     * stop time and forces continuous mode off.
     */
    override fun endTimeCheckButtonClick(checked: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        if (checked) {
            if (currentSchedule.stopTime != null) {
                currentSchedule.stopTime = TimeModel(DateTimeUtils.getHour(mvpView!!.getSelectedEndTIme()),
                        DateTimeUtils.getMinute(mvpView!!.getSelectedEndTIme()),
                        clonedSchedule.stopTime!!.timeSelectionType
                )
                // clonedSchedule.stopTime must be non-null on this path. A sunrise or sunset end
                // time is restored from the snapshot, because the picker only yields clock times.
                if (clonedSchedule.stopTime!!.timeSelectionType != TimeSelectionType.MANUAL) {
                    currentSchedule.stopTime = clonedSchedule.stopTime!!
                    mvpView!!.setEndTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(clonedSchedule.stopTime!!,
                            sunriseTimeModel, sunsetTimeModel).toReadableFormat())
                }

                // Passes the time itself as the display value. For sunrise or sunset types the
                // summary shows an empty text, so the display value is not used there.
                setEndTimeSummary(currentSchedule.stopTime!!, clonedSchedule.stopTime!!)

                mvpView!!.enableEndTimeView()
                checkContinuousModeOn()
            } else {
                if (lastUpdateTimeModel != null)
                    currentSchedule.stopTime = lastUpdateTimeModel
                else {
                    currentSchedule.stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(currentSchedule.startTime!!)
                }
                mvpView!!.setEndTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!,
                        sunriseTimeModel, sunsetTimeModel).toReadableFormat())
                setEndTimeSummary(currentSchedule.stopTime!!, currentSchedule.stopTime!!)

                mvpView!!.enableEndTimeView()
                checkContinuousModeOn()
            }


        } else {
            lastUpdateTimeModel = currentSchedule.stopTime
            currentSchedule.stopTime = null
            mvpView!!.disableEndView()
            mvpView!!.displayNoStopTimeInSummary()
            checkContinuousModeOff()
        }
        enableDisableSaveButton()
    }

    /**
     * Mirror of showTimePickerForStartTime, but it uses the sunset reference. stopTime must be
     * non-null when this is called.
     */
    override fun showTimePickerForEndTime() {
        mvpView!!.showTimePickerForEndTime(iTimeFormat.isCurrentTimeIs24Hour,
                currentSchedule.stopTime!!,
                0,
                0,
                sunsetTimeModel,
                maxHourOffset,
                maxMinuteOffset)
    }

    override fun onDeleteButtonClick() {
        mvpView!!.openDeleteSchedulerDialog()
    }

    /**
     * The progress argument is not read. The agility is recomputed from the view's seek bar, and
     * the duration label is updated from it.
     */
    override fun updateVacationDelataAgility(progress: Int) {

        deltaAgility = calculateAgilityValue()
        currentSchedule.curveConfigModel!!.agility = deltaAgility

        mvpView!!.showMinutesOnChangeAgility(getAgilityInMillis(deltaAgility))
        enableDisableSaveButton()
    }

    /**
     * An empty string is sent when no device is selected yet.
     */
    override fun onSelectDeviceClick() {
        mvpView!!.navigateToDeviceSelectionScreen(currentSchedule.deviceOrGroupOrMood?.id ?: "",
                FeatureType.VACATION.name)
    }

    private fun getCurveConfigModel(): CurveConfigModel {
        val curveConfigModel = CurveConfigModel()
        curveConfigModel.curveType = CurveType.VACATION
        curveConfigModel.agility = calculateAgilityValue()
        return curveConfigModel
    }

    /**
     * Maps the seek bar so that a higher position gives a smaller agility. For example, a minimum
     * of 1, a maximum progress of 30 and a progress of 10 give 1 + 30 - 10 = 21.
     */
    private fun calculateAgilityValue(): Int {
        return (appConfig.minAgilityDeltaValueForVacation + mvpView!!.getMaxValueForProgress()) - mvpView!!.getProgressAgility()
    }


    override fun getDefaultValuesForSeekbar() {
        mvpView!!.setDefaultValueForSeekBar(appConfig.defaultAgilityDeltaValueForVacation,
                appConfig.maxAgilityDeltaValueForVacation,
                appConfig.minAgilityDeltaValueForVacation)
    }

    /**
     * Applies the flag to the schedule and the day-selection mode. When enabling, any missing
     * start or stop time is filled from the other picker's time, so that continuous mode always
     * has both ends. That path reads the snapshot's time types, so they must be non-null.
     */
    override fun setContinuousMode(isEnabled: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        currentSchedule.setContinuousActivity(isEnabled)
        isContinuousModeActive = isEnabled
        mvpView!!.setDaySelectionMode(if (isEnabled) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL)
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)

        if (isEnabled) {
            if (currentSchedule.startTime == null) {
                mvpView!!.enableStartTimeView()
                // The missing start is derived from the end picker's time with an offset of 60,
                // and it keeps the snapshot stop time's selection type.
                currentSchedule.startTime = DateTimeUtils.getBeforeTimeWithOffset(
                        TimeModel(
                                DateTimeUtils.getHour(mvpView!!.getSelectedEndTIme()),
                                DateTimeUtils.getMinutes(mvpView!!.getSelectedEndTIme()),
                                clonedSchedule.stopTime!!.timeSelectionType
                        ), 60
                )
                mvpView!!.setStartTime(currentSchedule.startTime!!.toReadableFormat())
            }

            if (currentSchedule.stopTime == null) {
                mvpView!!.enableEndTimeView()
                currentSchedule.stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(
                        TimeModel(
                                DateTimeUtils.getHour(mvpView!!.getSelectedStartTime()),
                                DateTimeUtils.getMinutes(mvpView!!.getSelectedStartTime()),
                                clonedSchedule.startTime!!.timeSelectionType
                        )
                )
                mvpView!!.setEndTime(currentSchedule.stopTime!!.toReadableFormat())
            }
        }
        enableDisableSaveButton()
    }

    /**
     * These initializers run during construction, in declaration order with the other properties,
     * so appConfig is already available even though they are declared after the methods.
     */
    private val maxOffsetValueInMinutes: Int = appConfig.maxSunriseSunsetOffsetValue
    private val maxHourOffset = DateTimeUtils.getHoursFromMinutes(maxOffsetValueInMinutes)
    private val maxMinuteOffset = DateTimeUtils.getMinutesExcludingHoursFromMinutes(maxOffsetValueInMinutes)


    /**
     * Manual times show their formatted clock time in the summary. Sunrise or sunset times pass an
     * empty text plus the type, hour and minutes, and show the sunrise/sunset start view instead.
     * Both paths refresh the overnight icon, because a time change can move the schedule across
     * midnight.
     */
    private fun setStartSummary(timeModelToDisplayOnSummary: TimeModel,
                                startTimeModel: TimeModel) {
        if (startTimeModel.timeSelectionType == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetStartTimeView()

            mvpView!!.updateStartTimeInSummary(
                    timeModelToDisplayOnSummary.toReadableFormat(),
                    startTimeModel.timeSelectionType,
                    startTimeModel.hour,
                    startTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary("",
                    startTimeModel.timeSelectionType,
                    startTimeModel.hour,
                    startTimeModel.minutes)
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }

    /**
     * End-time counterpart of setStartSummary, with the same manual versus sunrise/sunset split.
     */
    private fun setEndTimeSummary(timeModelToDisplayOnSummary: TimeModel,
                                  endTimeModel: TimeModel) {
        if (endTimeModel.timeSelectionType == TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary(
                    timeModelToDisplayOnSummary.toReadableFormat(),
                    endTimeModel.timeSelectionType,
                    endTimeModel.hour,
                    endTimeModel.minutes)
        } else {
            mvpView!!.visibleSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary(
                    "",
                    endTimeModel.timeSelectionType,
                    endTimeModel.hour,
                    endTimeModel.minutes
            )
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }

    /**
     * Reloads the active user info whenever the app state changes, after the base handling.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    /**
     * While the continuous coach mark has not been shown yet, it shows the mark and resets the
     * toggle through the view without applying the mode. Once the mark has been shown, the toggle
     * takes effect. coachConfig must be non-null here.
     */
    override fun onContinuousModeChanged(isChecked: Boolean) {
        if (!coachConfig?.isOrganiserViewContinuousCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForContinuousActivityVacation()
            mvpView!!.resetContinuousActivity(isChecked)
        } else {
            setContinuousMode(isChecked)
        }
    }

    override fun hideSunriseSunsetAlertView() {
        mvpView?.hideSunriseSunsetAlertView()
    }


    // Takes the sunrise/sunset reference times from the active device and fills them into the schedule if missing.
    private fun setupSunriseSunsetTimeIfRequired() {
        // The view's dialog is told whether a sunrise reference exists, so relative choices can be
        // offered only when the device reports a sunrise time.
        sunriseTimeModel = if (currentActiveDevice?.getSunriseTime() != null) {
            mvpView!!.updateDialog(true)
            TimeModel(currentActiveDevice?.getSunriseTime()!!.hour, currentActiveDevice?.getSunriseTime()!!.minutes, TimeSelectionType.SUNRISE_PLUS_OFFSET)
        } else {
            mvpView!!.updateDialog(false)
            null
        }

        sunsetTimeModel = if (currentActiveDevice?.getSunSetTime() != null) {
            TimeModel(currentActiveDevice?.getSunSetTime()!!.hour, currentActiveDevice?.getSunSetTime()!!.minutes, TimeSelectionType.SUNSET_PLUS_OFFSET)
        } else {
            null
        }

        // Only fills values that are missing, so values loaded with the schedule are kept.
        if (this::currentSchedule.isInitialized) currentActiveDevice?.let {
            if (currentSchedule.sunriseTimeModel == null)
                currentSchedule.sunriseTimeModel = it.getSunriseTime()

            if (currentSchedule.sunsetTime == null)
                currentSchedule.sunsetTimeModel = it.getSunSetTime()
        }
    }

    /**
     * A change of the active device only refreshes the reference times. The displayed times are
     * not redrawn here.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        setupSunriseSunsetTimeIfRequired()
    }

    /**
     * Scales up to milliseconds and back down through float division, so the result equals the
     * input. For example, 5 gives 300000, then 300.0, then 5.
     */
    private fun getAgilityInMillis(agility: Int): Int {
        return (agility * 60 * 1000 / 1000F / 60F).toInt()
    }

    /**
     * Holds the name captured when the delete started, so the message still names the deleted
     * schedule.
     */
    private inner class DeleteTimerObserver(val name: String) : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                mvpView!!.showDeleteScheduleSuccess(name)
            } else {
                mvpView!!.deleteVacationFailureMessage(name)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            mvpView!!.deleteVacationFailureMessage(name)
        }
    }

    /**
     * Delivers a looked-up node to updateDevice. Failures are only logged, and the device stays
     * unset.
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

    /**
     * Replaces currentSchedule with the loaded schedule, fills in the reference times, re-fetches
     * its device, and then snapshots and displays it. A failed load falls back to a new default
     * schedule, so the screen stays usable.
     */
    private inner class GetScheduleObserver : DefaultObserver<ScheduleModel>() {
        override fun onNext(schedule: ScheduleModel) {
            super.onNext(schedule)
            isDataFetched = true
            currentSchedule = schedule

            setupSunriseSunsetTimeIfRequired()

            currentSchedule.sunriseTimeModel
            currentSchedule.sunsetTime
            if (currentSchedule.deviceOrGroupOrMood != null) {
                // The device lookup is async. Its result attaches a fresh copy of the device after
                // the snapshot below has been taken.
                setCurrentDevice(currentSchedule.deviceOrGroupOrMood!!)
            }

            setClonedSchedule()
            updateUIData()
            isScheduleDataLoaded = true
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            isDataFetched = true
            setupNewVacationSchedule()
            mvpView!!.hideLoadingBar()
        }

    }

    /**
     * Group counterpart of NodeDetails.
     */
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

    /**
     * Keeps the schedule that was sent, so the messages and analytics use the name at save time.
     * Analytics are recorded only for a success while the screen is active.
     */
    private inner class CreateVacationObserver(val schedule: ScheduleModel) : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            // Set only for a success while the screen is not active. resume reads this flag to
            // show the message when the screen was not active.
            isScheduleCreated = isSuccess && !mvpView!!.isCurrentActivityActive()
            if (mvpView!!.isCurrentActivityActive()) {
                mvpView!!.hideLoadingBar()
                if (isSuccess) {
                    displaySuccessMessage(schedule.name)
                    iAnalytics.createVacationEvent(schedule, mvpView!!.getDaysSummery(currentSchedule.isNextDayActivity))
                } else
                    displayFailureVacationMessage(schedule.name)
            }
            // The create call is disposed only after its result has been handled, because pause
            // does not dispose it.
            createVacationSchedulerUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            // Sets the error message from the exception, then shows the create or edit failure
            // message, whether or not the screen is active.
            errorFactory.setErrorMessage(exception)
            displayFailureVacationMessage(schedule.name)

        }
    }

    /**
     * Copies the new name into the snapshot on success, so the rename alone does not count as an
     * unsaved change.
     */
    private inner class UpdateVacationNameObserver : DefaultObserver<Boolean>() {
        override fun onNext(isUpdated: Boolean) {
            super.onNext(isUpdated)
            mvpView!!.hideLoadingBar()
            if (isUpdated) {
                clonedSchedule.name = currentSchedule.name
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            mvpView!!.showEditNameErrorMessage()
        }
    }

    /**
     * Both the success and the failure path continue to fetchVacationData, so a missing names list
     * never blocks the screen. On failure the previous list is kept.
     */
    private inner class GetScheduleNamesListObserver : DefaultObserver<List<String>>() {

        override fun onNext(list: List<String>) {
            scheduleNamesList = list
            fetchVacationData()

        }

        override fun onError(t: Throwable) {
            super.onError(t)
            logger.error(t)
            fetchVacationData()

        }
    }

}
