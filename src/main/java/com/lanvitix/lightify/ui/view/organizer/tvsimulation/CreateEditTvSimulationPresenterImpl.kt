/*
 * Presenter for the screen that creates or edits a TV-simulation schedule. It keeps a mutable
 * ScheduleModel, currentSchedule, and a clone taken once loading ends. Most user actions edit
 * currentSchedule, push display values to the view, then re-evaluate the save button by comparing
 * the two copies. The flow runs resume() → GetScheduleNameListObserver → fetchTVSimulationData.
 * That either loads the schedule by id (edit) or builds defaults (create). Node or group lookups
 * then fill in the controllable item. Most handlers first refresh sunrise and sunset from the
 * active device, so times that are not manual can be converted for display. pause() disposes every
 * use case and resets the fetch guard if loading had not finished.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.CreateScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetColorPaletteListUseCase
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
import com.lanvitix.lightify.r2.domain.uimodel.TVCurveType
import com.lanvitix.lightify.r2.domain.uimodel.TVCurveTypeToUIModelMapper
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.customviews.DaySelectionLayout
import com.lanvitix.lightify.ui.models.ColorPaletteResObject
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.SunriseSunsetUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleUIValidation

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * All collaborators arrive through injection. The class also listens for active-device updates, so
 * the sunrise and sunset models are rebuilt whenever that device changes.
 */
class CreateEditTvSimulationPresenterImpl @Inject constructor (private val getDeviceByIdUseCase: GetNodeByIdUseCase,
                                                               private val getGroupByIdUseCase: GetGroupByIdUseCase,
                                                               private val appConfig: AppConfiguration,
                                                               private val getScheduleByIdUseCase: GetScheduleByIdUseCase,
                                                               private val updateScheduleNameUseCase: UpdateScheduleNameUseCase,
                                                               private val deleteScheduleUseCase: DeleteScheduleUseCase,
                                                               private val createTimerUseCase: CreateScheduleUseCase,
                                                               private val getColorPaletteListUseCase: GetColorPaletteListUseCase,
                                                               private val getScheduleNameList: GetScheduleNameListUseCase,
                                                               private val iAnalytics: IAnalytics,
                                                               private val adsHelper: AdsHelper
) :
        BasePresenter<ICreateEditTvSimulationContract.ITvSimulationFragmentMvpView>(),
        ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter,
        IActiveDeviceUpdatesListener {

    /**
     * Assigned only by setupNewTVSimulation or GetScheduleObserver.onNext. Any handler that reads
     * it before then throws UninitializedPropertyAccessException. setupSunriseSunsetTimeIfRequired
     * is the one reader that checks isInitialized first.
     */
    private lateinit var currentSchedule: ScheduleModel
    /**
     * Snapshot taken after loading. isScheduleUpdated compares against it to detect unsaved
     * changes. The checkbox and continuous-mode handlers also read it for the original
     * timeSelectionType when they rebuild a time.
     */
    private lateinit var clonedSchedule: ScheduleModel

    /**
     * Set by setData and overwritten whenever a node or group is selected. It is passed to the
     * colour-palette screen together with deviceType.
     */
    private var deviceId: String = ""
    /**
     * A blank value means create mode. fetchTVSimulationData, displaySuccessMessage and the save
     * observers all branch on it.
     */
    private var scheduleId: String = ""

    private var scheduleUIValidation: ScheduleUIValidation = ScheduleUIValidation()

    /**
     * Filled by GetColorPaletteListObserver. In the shown code it is read only to build the list
     * of localised palette names used in name validation.
     */
    private val colorPaletteList = mutableListOf<ColorPaletteUIModel>()
    private var selectedColorPaletteAgility: Int = 0
    /**
     * Stays null until a palette is restored from the schedule or picked by the user. While it is
     * null or empty, enableDisableSaveButton keeps save disabled.
     */
    private var selectedColorPaletteTypeName: String? = null

    private var scheduleList: List<ScheduleModel> = ArrayList()
    private var selectedControllable: IControllableItem? = null

    /**
     * Set to true only when fetchTVSimulationData sees a non-blank scheduleId. While it is true,
     * picking a palette no longer renames the schedule automatically.
     */
    private var isEditMode = false
    /**
     * Guards fetchTVSimulationData so each load starts only once.
     */
    private var isDataFetched = false
    /**
     * Becomes true once currentSchedule and its clone are ready. Until then isScheduleUpdated
     * returns false, so save stays disabled and back needs no confirmation.
     */
    private var isScheduleDataLoaded = false
    /**
     * Set after a successful save. The next resume then shows the success message again instead of
     * reloading the schedule.
     */
    private var isScheduleCreated = false
    /**
     * Mirrors the continuous-activity toggle. checkContinuousModeOn and checkContinuousModeOff
     * read it to decide whether to reapply continuous mode or warn the user.
     */
    private var isContinuousModeActive = false
    private var scheduleNamesList: List<String> = ArrayList()

    /**
     * Built from the active device by setupSunriseSunsetTimeIfRequired. It is null when the device
     * reports no sunrise time. These models are what getUpdatedTimeForDisplay receives to turn
     * non-manual times into clock times.
     */
    private var sunriseTimeModel: TimeModel? = null
    private var sunsetTimeModel: TimeModel? = null

    private lateinit var sunriseSunsetUtil: SunriseSunsetUtil
    /**
     * Holds the time removed by the most recent uncheck of either the start or the stop checkbox.
     * A later re-check of either checkbox restores it. One field serves both checkboxes, so the
     * value may come from the other time.
     */
    private var lastUpdateTimeModel: TimeModel? = null
    private var deviceType: String = ""

    //sunriseSunsetOffsetsrelated fields
    private val maxOffsetValueInMinutes = appConfig.maxSunriseSunsetOffsetValue
    /**
     * The configured maximum offset, in minutes, is split by DateTimeUtils into an hour part and a
     * remaining-minute part. Both time pickers receive these two parts.
     */
    private val maxHourOffset = DateTimeUtils.getHoursFromMinutes(maxOffsetValueInMinutes)
    private val maxMinuteOffset = DateTimeUtils.getMinutesExcludingHoursFromMinutes(maxOffsetValueInMinutes)


    /**
     * Must be called before resume(), because fetchTVSimulationData reads scheduleId to choose
     * between edit and create.
     */
    override fun setData(scheduleId: String, deviceId: String, deviceType: String) {
        this.scheduleId = scheduleId
        this.deviceId = deviceId
        this.deviceType = deviceType
    }

    /**
     * Each resume re-registers the device listener, locks the name field and requests the palette
     * list. It also creates a fresh SunriseSunsetUtil, which updateUIData and the time handlers
     * use.
     */
    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        mvpView!!.setTVSimulationNameLimit(appConfig.maxScheduleNameLengthCount)
        mvpView!!.disableTVSimulationNameView()
        // After a successful save, loading is skipped and only the success message and ad logic
        // run again.
        if (isScheduleCreated) {
            mvpView!!.hideLoadingBar()
            displaySuccessMessage(mvpView!!.tvSimulationName)
        } else {
            mvpView!!.showLoadingBar()
            // Loading the names comes first. Its observer starts the schedule fetch, so
            // duplicate-name checks have the names list when it arrives.
            getScheduleNameList.execute(GetScheduleNameListObserver(), "any")
        }

        getColorPaletteListUseCase.execute(GetColorPaletteListObserver(),"any")
        sunriseSunsetUtil = SunriseSunsetUtil()

        if(appConfig.isAdToBeShown(ScreenIdEnum.TVSIMULATION)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.TVSIMULATION))
        }else{
            mvpView!!.hideTopBannerAdView()
        }
    }

    /**
     * Success and error both continue to fetchTVSimulationData, so a failed name lookup does not
     * block the screen. On error scheduleNamesList keeps its previous value.
     */
    private inner class GetScheduleNameListObserver : DefaultObserver<List<String>>() {
        override fun onNext(list: List<String>) {
            super.onNext(list)
            scheduleNamesList = list
            fetchTVSimulationData()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            fetchTVSimulationData()
        }
    }

    /**
     * Chooses the "created" or "edited" message by whether scheduleId is blank. It then shows or
     * hides the interstitial ad according to configuration.
     */
    private fun displaySuccessMessage(name: String){
        if (scheduleId.isBlank()) {
            mvpView!!.tvSimulationCreatedSuccessFullyMessage(name)
        } else {
            mvpView!!.tvSimulationEditedSuccessFullyMessage(name)
        }
        if(appConfig.isAdToBeShown(ScreenIdEnum.TVSIMULATION_INTERSTIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.TVSIMULATION_INTERSTIAL),appConfig.floatingBannerDuration)
        }else{
            mvpView!!.hideInterstitialAdView()
        }
    }

    /**
     * Disposes all pending use cases. A pause during loading cancels the schedule request, so
     * isDataFetched is reset when loading had not finished. The next resume then fetches again
     * instead of only hiding the loading bar.
     */
    override fun pause() {
        super.pause()
        setActiveDeviceUpdateListener(this)
        getDeviceByIdUseCase.dispose()
        createTimerUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getScheduleByIdUseCase.dispose()
        updateScheduleNameUseCase.dispose()
        deleteScheduleUseCase.dispose()
        mvpView!!.hideLoadingBar()
        getColorPaletteListUseCase.dispose()
        mvpView!!.disableTVSimulationNameView()
        getScheduleNameList.dispose()
        if (!isScheduleDataLoaded) isDataFetched = false
    }


    /*** Keeps a copy of the loaded schedule to detect unsaved changes */
    private fun setClonedSchedule() {
        clonedSchedule = currentSchedule.clone()
    }

    /**
     * The first call per load decides the mode. A non-blank id shows delete and requests the
     * schedule asynchronously. A blank id builds defaults right away. Later calls only hide the
     * loading bar.
     */
    private fun fetchTVSimulationData() {
        if (!isDataFetched) {
            isDataFetched = true
            if (!scheduleId.isBlank()) {
                mvpView!!.showDeleteButton()
                isEditMode = true
                getScheduleByIdUseCase.execute(GetScheduleObserver(), scheduleId)
            } else {
                setupNewTVSimulation()
                mvpView!!.hideLoadingBar()
            }
        } else
            mvpView!!.hideLoadingBar()
    }

    /**
     * Builds the defaults for a new schedule. The name prefix comes from the view, start and stop
     * times from configuration, and both day sets are today. Status is enabled and continuous mode
     * is off. This is also the fallback when loading by id fails.
     */
    private fun setupNewTVSimulation() {

        mvpView!!.hideDeleteButton()

        //Default values for new schedule
        currentSchedule =
            ScheduleModel(name = mvpView!!.getSchedulerDefaultNamePrefix(),
                    startTime = appConfig.defaultStartTimeForTVSimulation,
                    stopTime = appConfig.defaultEndTimeForTVSimulation,
                    startDays = DateTimeUtils.getCurrentDayModel(),
                    stopDays = DateTimeUtils.getCurrentDayModel(),
                    curveConfigModel = getCurveConfigModel(),
                    organiserStatusActual = OrganiserStateStatus(true),
                    organiserStatusCached = OrganiserStateStatus(true)
            ).setContinuousActivity(false)
        // Runs before the clone so that the device's sunrise and sunset, copied into the schedule
        // when absent, are part of the baseline.
        setupSunriseSunsetTimeIfRequired()

        // The node or group lookup is asynchronous. NodeDetails or GroupDetails writes the
        // controllable into currentSchedule after the clone below has been taken.
        if (deviceId.isNotBlank()) {
            changeDeviceSelection(deviceId, deviceType)
        }
        setClonedSchedule()
        updateUIData()
        isScheduleDataLoaded = true
    }

    /*** Assign selected schedule data to UI*/
    private fun updateUIData() {

        mvpView!!.setTvSimulationName(currentSchedule.name)

        // With no start time, the field shows the current time, but startTime itself stays null.
        var readableStartTime: String = currentSchedule.startTime?.toReadableFormat()
                ?: DateTimeUtils.currentTimeModel.toReadableFormat()

        if(currentSchedule.startTime!=null && currentSchedule.startTime?.timeSelectionType!=TimeSelectionType.MANUAL){
            readableStartTime = sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!,sunriseTimeModel,sunsetTimeModel).toReadableFormat()
            mvpView!!.showSunriseSunsetAlert()
        }

        mvpView!!.setStartTime(readableStartTime)


        if (currentSchedule.startTime != null) {
            mvpView!!.enableStartTimeView()
            setStartSummary(sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!,sunriseTimeModel,sunsetTimeModel),currentSchedule.startTime!!)
        } else {
            mvpView!!.disableStartTimeView()
            mvpView!!.displayNoStartTimeInSummary()
        }

        // When stopTime is null, the fallback uses startTime!!. This relies on the rule, kept by
        // the checkbox handlers, that start and stop are never both null.
        var readableStopTime: String = currentSchedule.stopTime?.toReadableFormat()
                ?: DateTimeUtils.getOneHourPostCurrentTimeModel(currentSchedule.startTime!!)!!.toReadableFormat()

        if(currentSchedule.stopTime!=null && currentSchedule.stopTime?.timeSelectionType!=TimeSelectionType.MANUAL){
            readableStopTime = sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!,sunriseTimeModel,sunsetTimeModel).toReadableFormat()
            mvpView!!.showSunriseSunsetAlert()
        }

        mvpView!!.setEndTime(readableStopTime)

        if (currentSchedule.stopTime != null) {
            mvpView!!.enableEndTimeView()
            setEndTimeSummary(sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!,sunriseTimeModel,sunsetTimeModel),currentSchedule.stopTime!!)
        } else {
            mvpView!!.displayNoStopTimeInSummary()
            mvpView!!.disableEndTimeView()
        }

        mvpView!!.setDaySelection(currentSchedule.startDays!!, currentSchedule.stopDays!!, currentSchedule.isNextDayActivity)

        // Only switches continuous mode on. A schedule that is not continuous leaves the toggle
        // and day-selection mode as they were.
        if (currentSchedule.isContinuousActivity) {
            isContinuousModeActive = true
            mvpView!!.checkContinuousActivity()
            mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.CONTINUOUS)
        }

        val controllable = currentSchedule.deviceOrGroupOrMood
        selectedControllable = controllable

        // Nodes and groups are labelled by name, moods by id. Any other type leaves the label
        // unchanged.
        when (controllable) {
            is ImmutableNode -> mvpView!!.updateDeviceName(controllable.name)
            is ImmutableGroup -> mvpView!!.updateDeviceName(controllable.name)
            is ImmutableMood -> mvpView!!.updateDeviceName(controllable.id)
            else -> {
            }
        }
        setColorPaletteModelFromScheduleModel(currentSchedule)

    }

    /**
     * Runs after a time checkbox is re-enabled. It reapplies continuous mode to the view and the
     * schedule only if the flag was already set. Otherwise it does nothing.
     */
    private fun checkContinuousModeOn() {
        if (isContinuousModeActive) {

            mvpView!!.checkContinuousActivity()
            isContinuousModeActive = true
            mvpView!!.setDaySelectionMode(DaySelectionLayout.Mode.CONTINUOUS)
            currentSchedule.setContinuousActivity(true)
        }
    }

    /**
     * Runs when a start or stop time is cleared. Continuous mode is switched off unconditionally,
     * and the error message appears only when it had been on.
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
     * Restores the selected color palette name and agility from the schedule's curve configuration
     */
    private fun setColorPaletteModelFromScheduleModel(schedule: ScheduleModel) {
        val curveConfig = schedule.curveConfigModel

        if (curveConfig != null) {
            val agility = curveConfig.agility
            val resObject = ColorPaletteResObject()
            val name = resObject.getKeysFromTVCurveType(curveConfig.tvCurveType)
            if (name.isNotBlank()) {
                selectedColorPaletteTypeName = name
                selectedColorPaletteAgility = agility
                mvpView!!.upDateColorPaletteSelectionText(mvpView!!.getLocalisedColorPaletteName(resObject.getLocalisedName(name)))
            }
        }
    }

    /**
     * Used after an edit load to re-fetch the node or group by id. A mood or any other type starts
     * no lookup, so the object from the loaded schedule stays.
     */
    private fun setCurrentDevice(controllableItem: IControllableItem) {

        setupSunriseSunsetTimeIfRequired()

        when (controllableItem) {
            is ImmutableNode -> {
                getDeviceByIdUseCase.execute(NodeDetails(), controllableItem.id)
                deviceType = ModuleListType.LIGHTS.name
                deviceId = controllableItem.id
            }
            is ImmutableGroup -> {
                getGroupByIdUseCase.execute(GroupDetails(), controllableItem.id)
                deviceType = ModuleListType.GROUP.name
                deviceId = controllableItem.id
            }
        }
    }

    /**
     * modelType must equal a ModuleListType name, either GROUP or LIGHTS. Any other string starts
     * no lookup and changes neither deviceId nor deviceType.
     */
    override fun changeDeviceSelection(changedDeviceId: String, modelType: String) {

        setupSunriseSunsetTimeIfRequired()

        if (modelType == ModuleListType.GROUP.name) {
            getGroupByIdUseCase.execute(GroupDetails(), changedDeviceId)
            deviceType = ModuleListType.GROUP.name
            deviceId = changedDeviceId

        } else if (modelType == ModuleListType.LIGHTS.name) {
            getDeviceByIdUseCase.execute(NodeDetails(), changedDeviceId)
            deviceType = ModuleListType.LIGHTS.name
            deviceId = changedDeviceId
        }
    }

    //Common method to update the selected node or group
    private fun updateDevice(item: IControllableItem, name: String) {
        setupSunriseSunsetTimeIfRequired()
        currentSchedule.deviceOrGroupOrMood = item
        selectedControllable = item
        mvpView!!.updateDeviceName(name)
        enableDisableSaveButton()
    }

    /**
     * Order matters here. currentSchedule is assigned first, so the sunrise/sunset copy can reach
     * the schedule. The device refresh is requested next. The clone is then taken before the UI is
     * filled, and the loaded flag is set last so save checks only begin once the baseline exists.
     */
    private inner class GetScheduleObserver : DefaultObserver<ScheduleModel>() {
        override fun onNext(schedule: ScheduleModel) {
            super.onNext(schedule)
            currentSchedule = schedule
            setupSunriseSunsetTimeIfRequired()
            getScheduleByIdUseCase.dispose()
            selectedControllable = currentSchedule.deviceOrGroupOrMood
            selectedControllable?.let { setCurrentDevice(it) }
            setClonedSchedule()
            updateUIData()
            isScheduleDataLoaded = true
            mvpView!!.hideLoadingBar()
        }

        /**
         * A failed load falls back to the defaults of a new schedule.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            setupNewTVSimulation()
            mvpView!!.hideLoadingBar()
        }
    }

    private inner class NodeDetails : DefaultObserver<ImmutableNode>() {
        override fun onNext(node: ImmutableNode) {
            super.onNext(node)
            updateDevice(node, node.name)
        }

        /**
         * A failed lookup is only logged. The controllable, its label and the save state stay
         * unchanged.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class GroupDetails : DefaultObserver<ImmutableGroup>() {
        override fun onNext(group: ImmutableGroup) {
            super.onNext(group)
            updateDevice(group, group.name)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    override fun onDeleteButtonClick() {
        mvpView!!.openDeleteSchedulerDialog()
    }

    /**
     * The coach mark replaces editing while it has not yet been displayed and isNewUser() is true.
     * Otherwise the name field becomes editable.
     */
    override fun onEditTvSimulationNameClick() {

        if (!coachConfig?.isEditNameViewCoachMarkDisplayed!! && isNewUser()) {
            mvpView!!.showCoachMarkForEditName()
        } else {
            mvpView!!.enableEditTvSimulationName()
        }
    }

    override fun onStartTimeClick() {

        // Requires startTime to be non-null; the picker is enabled only while a start time exists.
        // The start picker receives the sunrise model and the end picker the sunset model,
        // together with the maximum offset parts.
        mvpView!!.showTimePickerForStartTime(iTimeFormat.isCurrentTimeIs24Hour, currentSchedule.startTime!!,0,0,sunriseTimeModel,maxHourOffset,maxMinuteOffset)
    }

    /**
     * Checking with an existing stopTime rebuilds it from the view's selected end time but keeps
     * the clone's selection type. If the clone's time was not manual, the clone's value is
     * restored exactly. Checking with no stopTime restores lastUpdateTimeModel or derives a time
     * from the selected start. Unchecking is refused when startTime is null, so both times can
     * never be cleared.
     */
    override fun onEndTimeCheckChange(checked: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        if (checked) {
            if (currentSchedule.stopTime != null) {
                currentSchedule.stopTime = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedEndTIme), (DateTimeUtils.getMinute(mvpView!!.selectedEndTIme)), (if(clonedSchedule.stopTime!=null) clonedSchedule.stopTime!!.timeSelectionType else  TimeSelectionType.MANUAL))
                if(clonedSchedule.stopTime!!.timeSelectionType!=TimeSelectionType.MANUAL){
                    currentSchedule.stopTime = (clonedSchedule.stopTime!!)
                    val readableTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(clonedSchedule.stopTime!!,sunriseTimeModel,sunsetTimeModel).toReadableFormat()
                    mvpView!!.setEndTime(readableTimeForDisplay)
                }
                setEndTimeSummary(currentSchedule.stopTime!!, clonedSchedule.stopTime!!)
                mvpView!!.enableEndTimeView()
                checkContinuousModeOn()
            } else {
                if (lastUpdateTimeModel != null) {
                    currentSchedule.stopTime = (lastUpdateTimeModel)
                } else {
                    // No earlier value exists, so DateTimeUtils.getOneHourPostCurrentTimeModel
                    // derives the stop from the view's current start, marked MANUAL.
                    currentSchedule.stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), (DateTimeUtils.getMinute(mvpView!!.selectedStartTime)), TimeSelectionType.MANUAL))
                }

                val readableTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!,sunriseTimeModel,sunsetTimeModel).toReadableFormat()
                mvpView!!.setEndTime(readableTimeForDisplay)
                setEndTimeSummary(currentSchedule.stopTime!!, currentSchedule.stopTime!!)
                mvpView!!.enableEndTimeView()
                checkContinuousModeOn()
            }
        } else {
            if (currentSchedule.startTime != null) {
                // Stashes the removed stop so a later re-check can bring it back.
                lastUpdateTimeModel = currentSchedule.stopTime
                currentSchedule.stopTime = null
                mvpView!!.disableEndTimeView()
                mvpView!!.displayNoStopTimeInSummary()
                checkContinuousModeOff()
            } else {
                // Both times would be cleared, so the checkbox is re-checked silently and the user
                // gets a message.
                mvpView!!.setEndTimeSilentCheck()
                mvpView!!.showBothCheckBoxCantDisableMsg()
            }
        }
        enableDisableSaveButton()
    }

    override fun onInfoIconClick() {
        mvpView!!.openInfoDialog()
    }

    override fun onSelectDeviceClick() {
        mvpView!!.navigateToDeviceSelectionScreen(currentSchedule.deviceOrGroupOrMood?.id ?: "", FeatureType.TVSIMULATION.name)
    }

    /**
     * Mirrors onEndTimeCheckChange for the start time. Re-checking prefers the clone's selection
     * type, or the clone's exact value when that was not manual. It falls back to
     * lastUpdateTimeModel or the view's selected start as MANUAL. Unchecking is allowed only while
     * a stop time exists.
     */
    override fun onStartTimeCheckButtonClick(checked: Boolean) {
        setupSunriseSunsetTimeIfRequired()
        if (checked) {
            if (currentSchedule.startTime != null) {
                currentSchedule.startTime = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), DateTimeUtils.getMinute(mvpView!!.selectedStartTime),clonedSchedule.startTime!!.timeSelectionType)
                mvpView!!.enableStartTimeView()
                if(clonedSchedule.startTime!!.timeSelectionType!=TimeSelectionType.MANUAL){
                    currentSchedule.startTime = (clonedSchedule.startTime!!)
                    mvpView!!.setStartTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(clonedSchedule.startTime!!,sunriseTimeModel,sunsetTimeModel).toReadableFormat())
                }
                setStartSummary(currentSchedule.startTime!!, clonedSchedule.startTime!!)
                checkContinuousModeOn()
            } else {
                if (lastUpdateTimeModel != null) {
                    currentSchedule.startTime = lastUpdateTimeModel
                } else {
                    currentSchedule.startTime = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), DateTimeUtils.getMinute(mvpView!!.selectedStartTime),TimeSelectionType.MANUAL)
                }
                mvpView!!.enableStartTimeView()
                mvpView!!.setStartTime(sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!,sunriseTimeModel,sunsetTimeModel).toReadableFormat())
                setStartSummary(currentSchedule.startTime!!, currentSchedule.startTime!!)
                checkContinuousModeOn()
            }

        } else {
            if (currentSchedule.stopTime != null) {
                lastUpdateTimeModel = currentSchedule.startTime
                currentSchedule.startTime = null
                mvpView!!.disableStartTimeView()
                mvpView!!.displayNoStartTimeInSummary()
                checkContinuousModeOff()
            } else {
                mvpView!!.showBothCheckBoxCantDisableMsg()
                mvpView!!.setStartimeSilentCheck()
            }
        }
        enableDisableSaveButton()
    }

    /**
     * With no stop time, the new start is accepted as given. Otherwise both times are converted
     * for display and compared by hour and minute. If they match, the change is rejected with a
     * message and startTime keeps its old value. For example, a sunset-based start that displays
     * 19:30 against a manual stop of 19:30 is refused.
     */
    override fun updateStartTime(updatedStartTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()
        if (currentSchedule.stopTime == null) {

            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel,sunriseTimeModel,sunsetTimeModel)
            mvpView!!.setStartTime(updatedTimeForDisplay.toReadableFormat())
            currentSchedule.startTime = updatedStartTimeModel
            setStartSummary(updatedTimeForDisplay, currentSchedule.startTime!!)
        } else {

            if (sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel,sunriseTimeModel,sunsetTimeModel).hour == sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!,sunriseTimeModel,sunsetTimeModel).hour
                && sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel,sunriseTimeModel,sunsetTimeModel).minutes == sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.stopTime!!,sunriseTimeModel,sunsetTimeModel).minutes) {
                mvpView!!.showSameStartTimeEndTimeMessage()
                enableDisableSaveButton()
                return
            }

            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedStartTimeModel,sunriseTimeModel,sunsetTimeModel)
            val readableTimeForDisplay = updatedTimeForDisplay.toReadableFormat()
            // A blank readable form leaves startTime unchanged.
            if (readableTimeForDisplay.isNotBlank()) {
                mvpView!!.setStartTime(readableTimeForDisplay)
                currentSchedule.startTime = updatedStartTimeModel
                if (currentSchedule.startTime != null) {
                    setStartSummary(updatedTimeForDisplay, updatedStartTimeModel)
                    //To hide the sunrise and sunset info alert if neither of the time models are sunrise sunset
                    if (!sunriseSunsetUtil.isSunriseSunsetSelected(updatedStartTimeModel)  && !sunriseSunsetUtil.isSunriseSunsetSelected(currentSchedule.stopTime)) {
                        mvpView!!.hideSunriseSunsetAlert()
                    }else{
                        mvpView!!.showSunriseSunsetAlert()
                    }
                } else {
                    mvpView!!.displayNoStartTimeInSummary()
                }
                enableDisableSaveButton()
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Mirrors updateStartTime for the stop time. Times that would display identically to the start
     * are rejected. If the new time's readable form is blank, the summary shows "no stop time"
     * while stopTime keeps its value.
     */
    override fun updateEndTime(updatedEndTimeModel: TimeModel) {
        setupSunriseSunsetTimeIfRequired()

        if (currentSchedule.startTime == null) {
            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel,sunriseTimeModel, sunsetTimeModel)
            mvpView!!.setEndTime(updatedTimeForDisplay.toReadableFormat())
            currentSchedule.stopTime = updatedEndTimeModel
            setEndTimeSummary(updatedTimeForDisplay, currentSchedule.stopTime!!)
        } else {
            if (sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel,sunriseTimeModel,sunsetTimeModel).hour == sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!,sunriseTimeModel,sunsetTimeModel).hour
                    && sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel,sunriseTimeModel,sunsetTimeModel).minutes == sunriseSunsetUtil.getUpdatedTimeForDisplay(currentSchedule.startTime!!,sunriseTimeModel,sunsetTimeModel).minutes) {
                mvpView!!.showSameStartTimeEndTimeMessage()
                enableDisableSaveButton()
                return
            }

            val updatedTimeForDisplay = sunriseSunsetUtil.getUpdatedTimeForDisplay(updatedEndTimeModel,sunriseTimeModel,sunsetTimeModel)

            val readableTimeForDisplay = updatedTimeForDisplay.toReadableFormat()

            if (readableTimeForDisplay.isNotBlank()) {
                mvpView!!.setEndTime(readableTimeForDisplay)
                currentSchedule.stopTime = updatedEndTimeModel
                if (currentSchedule.stopTime != null) {
                    if (!sunriseSunsetUtil.isSunriseSunsetSelected(updatedEndTimeModel)  && !sunriseSunsetUtil.isSunriseSunsetSelected(currentSchedule.startTime)) {
                        mvpView!!.hideSunriseSunsetAlert()
                    }else{
                        mvpView!!.showSunriseSunsetAlert()
                    }
                    setEndTimeSummary(updatedTimeForDisplay, updatedEndTimeModel)
                }
            } else {
                mvpView!!.displayNoStopTimeInSummary()
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Stores both day sets. It then reapplies the current continuous state, which also refreshes
     * the overnight icon from isNextDayActivity, before handing the days back to the view.
     */
    override fun onChangeDaySelection(start: DaySelectionModel, stop: DaySelectionModel) {
        setupSunriseSunsetTimeIfRequired()
        currentSchedule.startDays = start
        currentSchedule.stopDays = stop

        setContinuousMode(isContinuousModeActive)

        mvpView!!.setDaySelection(start, stop, currentSchedule.isNextDayActivity)
        enableDisableSaveButton()
    }

    /**
     * The same create use case serves both creating and editing. The observer keeps a reference to
     * currentSchedule for messages and analytics. A pending schedule load is disposed so it cannot
     * overwrite the edits.
     */
    override fun onSaveButtonClick() {
        setupSunriseSunsetTimeIfRequired()
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            createTimerUseCase.execute(CreateSchedulerObserver(currentSchedule), currentSchedule)
            logger.info("TV Simulation: saving agility:${currentSchedule.curveConfigModel?.agility}")
            getScheduleByIdUseCase.dispose()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * When the result is true, it records the save for the next resume, shows success and logs an
     * analytics event with the view's days summary. When it is false, a failure message for create
     * or edit mode is shown. The use case is disposed only on this path, not in onError.
     */
    private inner class CreateSchedulerObserver(val scheduler: ScheduleModel) : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                isScheduleCreated = true
                displaySuccessMessage(scheduler.name)
                val daysSummary = mvpView!!.getDaysSummery(currentSchedule.isNextDayActivity)
                iAnalytics.createTVSimulationEvent(scheduler,daysSummary)
            } else {
                if (scheduleId.isBlank()) {
                    mvpView!!.schedulerCreatedFailureMessage(scheduler.name)
                } else {
                    mvpView!!.tvSimulationEditedFailurFullyMessage(scheduler.name)
                }
            }
            createTimerUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            if (scheduleId.isBlank()) {
                mvpView!!.schedulerCreatedFailureMessage(scheduler.name)
            } else {
                mvpView!!.tvSimulationEditedFailurFullyMessage(scheduler.name)
            }
        }
    }

    /**
     * Records the palette, then updates the label when the name is non-blank. In create mode it
     * also suggests a name built from the localised palette name and the existing schedule names.
     * A custom name is kept unless isValidTVSimulationName rejects it against the localised names
     * of all palettes. A blank or default name is always replaced. Finally the TV curve type and
     * agility are written into the curve config, if one exists.
     */
    override fun updateColorPaletteSelection(colorPalette: ColorPaletteUIModel) {
        setupSunriseSunsetTimeIfRequired()
        selectedColorPaletteTypeName = colorPalette.name
        selectedColorPaletteAgility = colorPalette.agility

        if (colorPalette.name.isNotBlank()) {
            val resObject = ColorPaletteResObject()
            val name = mvpView!!.getLocalisedColorPaletteName(resObject.getLocalisedName(colorPalette.name))
            mvpView!!.upDateColorPaletteSelectionText(name)
        }

        if (!isEditMode) {
            val resObject = ColorPaletteResObject()
            val localisedColorPaletteName = mvpView!!.getLocalisedColorPaletteName(resObject.getLocalisedName(colorPalette.name))
            val schedulerDefaultName: String = scheduleUIValidation.getSchedulerDefaultName(localisedColorPaletteName, scheduleNamesList)
            if (mvpView!!.tvSimulationName.isNotBlank() &&
                    mvpView!!.tvSimulationName != mvpView!!.getDefaultTvSimulationName()) {
                val nameList = mutableListOf<String>()

                colorPaletteList.forEach {
                    val resObjectSecondLevel = ColorPaletteResObject()
                    val localisedColorPaletteName = mvpView!!.getLocalisedColorPaletteName(resObjectSecondLevel.getLocalisedName(it.name))
                    nameList.add(localisedColorPaletteName)
                }

                if (!scheduleUIValidation.isValidTVSimulationName(mvpView!!.tvSimulationName, nameList)) {
                    currentSchedule.name = schedulerDefaultName
                    mvpView!!.setTvSimulationName(schedulerDefaultName)
                }
            } else {
                currentSchedule.name = schedulerDefaultName
                mvpView!!.setTvSimulationName(currentSchedule.name)
            }
        }

        currentSchedule.curveConfigModel?.apply {
            tvCurveType = getTVCurveType(colorPalette)
            agility = colorPalette.agility
        }
        enableDisableSaveButton()
    }

    /**
     * Maps the palette name to its TVCurveType through TVCurveTypeToUIModelMapper.
     */
    private fun getTVCurveType(colorPalette: ColorPaletteUIModel): TVCurveType {
        val tvCurveTypeMapper = TVCurveTypeToUIModelMapper()
        return tvCurveTypeMapper.getTVCurveType(colorPalette.name)
    }

    /**
     * Checks are ordered. Whitespace-only text has its spaces removed and is written back. Empty
     * text disables saving the name. A leading space when start is 0 also disables it and
     * re-evaluates save. Otherwise, text shorter than the configured limit re-enables name
     * editing. For example, "   " matches \s+ and becomes "".
     */
    override fun enableScheduleNameSaveIcon(schedulerName: CharSequence, start: Int) {
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(schedulerName.toString())
        val matchFound = matcher.matches()
        if (matchFound) {
            val iSpace = schedulerName.toString().replace(" ", "", true)
            mvpView!!.setTvSimulationName(iSpace)
        } else if (schedulerName.toString().isEmpty()) {
            mvpView!!.disableSaveTvSimulationNameClick()
        } else if (start == 0 && schedulerName[0].toString() == " ") {
            mvpView!!.disableSaveTvSimulationNameClick()
            enableDisableSaveButton()
        } else if (schedulerName.toString().length < appConfig.maxScheduleNameLengthCount) {
            mvpView!!.enableEditTvSimulationName()
        }
    }

    /**
     * An unchanged name just closes editing, and a duplicate shows an error. An existing schedule
     * is renamed on the server at once, which needs a network connection. A new schedule only
     * changes locally; the name goes out with the next save.
     */
    override fun onSaveTvSimulationNameClick() {
        if (currentSchedule.name == mvpView!!.tvSimulationName) {
            mvpView!!.disableTVSimulationNameView()
        } else {
            if (scheduleUIValidation.isDuplicateName(mvpView!!.tvSimulationName, scheduleNamesList)) {
                mvpView!!.showDuplicateNameErrorMessage()
            } else if (scheduleId.isNotEmpty()) {
                if (networkUtils.isConnected()) {
                    mvpView!!.showLoadingBar()
                    currentSchedule.name = mvpView!!.tvSimulationName
                    mvpView!!.disableTVSimulationNameView()
                    updateScheduleNameUseCase.execute(UpdateScheduleNameObserver(), currentSchedule)
                } else {
                    mvpView!!.showNetworkErrorMessage()
                }
            } else {
                currentSchedule.name = mvpView!!.tvSimulationName
                mvpView!!.disableTVSimulationNameView()
            }
        }
    }

    /**
     * On success the name is copied into the clone, so the rename does not count as an unsaved
     * change. When the result is false, only the loading bar is hidden.
     */
    private inner class UpdateScheduleNameObserver : DefaultObserver<Boolean>() {
        override fun onNext(isUpdated: Boolean) {
            super.onNext(isUpdated)
            mvpView!!.hideLoadingBar()
            if (isUpdated)
                clonedSchedule.name = currentSchedule.name
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            mvpView!!.showEditNameErrorMessage()
        }
    }

    /**
     * Runs after the user confirms the delete dialog. The name is captured before the asynchronous
     * call so the result message can use it.
     */
    override fun deleteSchedule() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            val scheduleName = currentSchedule.name
            deleteScheduleUseCase.execute(DeleteTimerObserver(scheduleName), currentSchedule)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private inner class DeleteTimerObserver(val name: String) : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                mvpView!!.deleteSchedulerSuccessMessage(name)
            } else {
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
     * Save is enabled only when isScheduleUpdated() is true, a controllable is set and a palette
     * name is selected.
     */
    private fun enableDisableSaveButton() {
        mvpView!!.updateSaveButton(
                if (isScheduleUpdated()) (currentSchedule.deviceOrGroupOrMood != null && !selectedColorPaletteTypeName.isNullOrEmpty())
                else false)
    }

    /**
     * Returns false before loading, when both times are null, or when the start-day mask is zero
     * or missing. Only otherwise does it compare currentSchedule with the clone through equalsTo.
     */
    private fun isScheduleUpdated(): Boolean {
        return if (isScheduleDataLoaded) {
            if (currentSchedule.startTime == null && currentSchedule.stopTime == null)
                false
            else if ((currentSchedule.startDays?.getDayMapMask() ?: 0) <= 0)
                false
            else
                !currentSchedule.equalsTo(clonedSchedule)
        } else {
            false
        }
    }

    /**
     * The discard dialog appears only for changes that isScheduleUpdated accepts. An edit that
     * left no start days, for example, goes straight back without asking.
     */
    override fun onBackPressed() {
        if (isScheduleUpdated()) {
            mvpView!!.showDiscardChangesDialog()
        }
        else{
            mvpView!!.processBackPress()
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    /**
     * Same checks as enableScheduleNameSaveIcon up to the leading-space case. The last branch
     * enables the save-name action without checking the length limit.
     */
    override fun enableTvSimulationNameSaveIcon(schedulerName: CharSequence, start: Int) {
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(schedulerName.toString())
        val matchFound = matcher.matches()
        if (matchFound) {
            val iSpace = schedulerName.toString().replace(" ", "", true)
            mvpView!!.setTvSimulationName(iSpace)
        } else if (schedulerName.toString().isEmpty()) {
            mvpView!!.disableSaveTvSimulationNameClick()
        } else if (start == 0 && schedulerName[0].toString() == " ") {
            mvpView!!.disableSaveTvSimulationNameClick()
        } else {
            mvpView!!.enableSaveTvSimulationNameClick()
        }
    }

    override fun onSaveChangesClick() {
        /*Nothing to implement */
    }

    /**
     * A device or group must be chosen first, because the palette screen receives deviceId and
     * deviceType along with the current selection and agility.
     */
    override fun onClickSelectColorPalette() {

        if (selectedControllable == null) {
            mvpView!!.showFirstSelectDeviceMessage()
        } else {
            mvpView!!.navigateToColorPaletteSelectionView(selectedColorPaletteTypeName, selectedColorPaletteAgility,deviceId,deviceType)
        }
    }

    override fun onEndTimeClick() {
        // Requires stopTime to be non-null; the picker is enabled only while a stop time exists.
        mvpView!!.showTimePickerForEndTime(iTimeFormat.isCurrentTimeIs24Hour, currentSchedule.stopTime!!,0,0,sunsetTimeModel,maxHourOffset,maxMinuteOffset)
    }

    /**
     * A fresh config with only the curve type set to TV_SIMULATION. Palette type and agility are
     * filled in later by updateColorPaletteSelection.
     */
    private fun getCurveConfigModel(): CurveConfigModel {
        val curveConfigModel = CurveConfigModel()
        curveConfigModel.curveType = CurveType.TV_SIMULATION
        return curveConfigModel
    }


    /**
     * Applies the flag to the schedule and the view. When enabling, any missing time is filled
     * from the other picker's selection. A missing start is derived from the selected end with an
     * offset of 60. A missing stop is derived from the selected start by
     * getOneHourPostCurrentTimeModel. Both take their selection type from the clone, so the clone
     * must hold the matching time.
     */
    override fun setContinuousMode(isEnabled: Boolean) {

        setupSunriseSunsetTimeIfRequired()

        isContinuousModeActive = isEnabled
        currentSchedule.setContinuousActivity(isEnabled)
        mvpView!!.setDaySelectionMode(if (isEnabled) DaySelectionLayout.Mode.CONTINUOUS else DaySelectionLayout.Mode.NORMAL)
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
        if (isEnabled) {
            if (currentSchedule.startTime == null) {
                mvpView!!.enableStartTimeView()
                val timeModel = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedEndTIme), (DateTimeUtils.getMinutes(mvpView!!.selectedEndTIme)), clonedSchedule.stopTime!!.timeSelectionType)
                currentSchedule.startTime = (DateTimeUtils.getBeforeTimeWithOffset(timeModel, 60))
                mvpView!!.setStartTime(currentSchedule.startTime!!.toReadableFormat())
            }
            if (currentSchedule.stopTime == null) {
                mvpView!!.enableEndTimeView()
                val timeModel = TimeModel(DateTimeUtils.getHour(mvpView!!.selectedStartTime), (DateTimeUtils.getMinutes(mvpView!!.selectedStartTime)), clonedSchedule.startTime!!.timeSelectionType)
                currentSchedule.stopTime = DateTimeUtils.getOneHourPostCurrentTimeModel(timeModel)
                mvpView!!.setEndTime(currentSchedule.stopTime!!.toReadableFormat())
            }
        }
        enableDisableSaveButton()
    }

    /**
     * Manual times show their converted text and hide the sunrise/sunset view. Sun-based times
     * show the sun view with empty text. In both cases the raw model's hour and minutes are passed
     * along with the type.
     */
    private fun setStartSummary(timeModelToDisplayOnSummary: TimeModel,startTimeModel: TimeModel) {
        if (startTimeModel.timeSelectionType==TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary(timeModelToDisplayOnSummary.toReadableFormat(),currentSchedule.startTime!!.timeSelectionType,startTimeModel.hour ,startTimeModel.minutes)
        } else{
            mvpView!!.visibleSunRiseSunSetStartTimeView()
            mvpView!!.updateStartTimeInSummary("",currentSchedule.startTime!!.timeSelectionType,startTimeModel.hour,startTimeModel.minutes)
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }

    /**
     * The branch depends on currentSchedule.stopTime's type, not on endTimeModel, so stopTime must
     * be non-null on entry.
     */
    private fun setEndTimeSummary(timeModelToDisplayOnSummary: TimeModel,endTimeModel: TimeModel) {
        if (currentSchedule.stopTime!!.timeSelectionType==TimeSelectionType.MANUAL) {
            mvpView!!.hideSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary(timeModelToDisplayOnSummary.toReadableFormat(),currentSchedule.stopTime!!.timeSelectionType,endTimeModel.hour,endTimeModel.minutes)
        } else{
            mvpView!!.visibleSunRiseSunSetEndTimeView()
            mvpView!!.updateStopTimeInSummary("",currentSchedule.stopTime!!.timeSelectionType,endTimeModel.hour,endTimeModel.minutes)
        }
        mvpView!!.updateOvernightScenarioIcon(currentSchedule.isNextDayActivity)
    }


    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    /**
     * The first time, the coach mark is shown and the toggle is reset through the view without
     * applying the mode. After that, the change goes to setContinuousMode.
     */
    override fun onContinuousModeChanged(checked: Boolean) {

        setupSunriseSunsetTimeIfRequired()

        if (!coachConfig?.isOrganiserViewContinuousCoachMarkDisplayed!!) {
            mvpView!!.showCoachMarkForContinuousActivityTVSimulation()
            mvpView!!.resetContinuousActivity(checked)
        } else {
            setContinuousMode(checked)
        }
    }

    override fun hideSunriseSunsetAlertView() {
        mvpView?.hideSunriseSunsetAlertView()
    }

    /**
     * Rebuilds the sunrise and sunset models from the active device on every call, typed as
     * sunrise-plus-offset and sunset-plus-offset. updateDialog tells the view whether a sunrise
     * time exists. Once a schedule exists, the device's values are copied into it only when it has
     * none yet.
     */
    private fun setupSunriseSunsetTimeIfRequired() {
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

        if (this::currentSchedule.isInitialized) currentActiveDevice?.let {
            //Storing a copy of sunrise and sunset value respective to current selected light
            if(currentSchedule.sunriseTimeModel==null){
                currentSchedule.sunriseTimeModel = it.getSunriseTime()
            }
            if(currentSchedule.sunsetTime==null){
                currentSchedule.sunsetTimeModel = it.getSunSetTime()
            }
        }
    }

    /**
     * A change of active device rebuilds the sunrise and sunset models, so later conversions use
     * the new device's times.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        setupSunriseSunsetTimeIfRequired()
    }

    override fun onDialogSaveButtonClick() {

    }

    /**
     * Converts each dynamic curve into an unselected palette model with its default, minimum and
     * maximum agility. The models are appended to colorPaletteList. A null or empty list adds
     * nothing.
     */
    inner class GetColorPaletteListObserver : DefaultObserver<List<DynamicCurveModel>>() {
        override fun onNext(list: List<DynamicCurveModel>) {
            super.onNext(list)
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    val tvCurveName= it.name
                    colorPaletteList.add(ColorPaletteUIModel(tvCurveName, it.curveConfig.defaultAgility,it.curveConfig.minAgility,it.curveConfig.maxAgility, false))
                }
            }
        }
    }
}
