/*
 * Drives the organiser screen, which shows schedules in four sections: wake-up, vacation, TV
 * simulation and plain schedules. resume registers for active-device updates and starts the
 * schedule-list use case. Each emitted list goes to ScheduleListObserver, which fills in blank
 * names, enables the add button by count and passes the list to the four section setters. Each
 * setter filters by curve type, keeps its own cached list and sorts by name for the view. Toggles,
 * deletes and option menus mostly check connectivity first, then call a use case or open a view
 * dialog, and pause undoes what resume started.
 */
package com.lanvitix.lightify.ui.view.organizer

import android.util.Log

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler
import com.lanvitix.lightify.r2.device.alarm.WakeupLightNotificationReceiver
import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.curves.CurveSupportChecker
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableScheduleUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateScheduleNameUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.TVCurveType
import com.lanvitix.lightify.ui.models.UIScheduleModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleUIValidation

import java.util.ArrayList

import javax.inject.Inject

/**
 * Organise Fragment Presenter class loads the schedule list and
 * handles enable/disable, delete and navigation actions for it.
 */
class OrganiseFragmentPresenterImpl @Inject
/**
 * Six collaborators are injected here; networkUtils, errorFactory, logger and mvpView are not
 * declared in this class and are reached through the supertypes.
 */
internal constructor(private val enableDisableScheduleUseCase: EnableDisableScheduleUseCase,
                     private val deleteScheduleUseCase: DeleteScheduleUseCase,
                     private val appConfiguration: AppConfiguration,
                     private val iNotificationScheduler: INotificationScheduler,
                     private val setScheduleNameUseCase: UpdateScheduleNameUseCase,
                     private val getScheduleListUseCase: GetScheduleListUseCase) : BasePresenter<IOrganiseFragmentContract.IOrganiseFragmentMvpView>(),
        IOrganiseFragmentContract.IOrganiseFragmentPresenter, IActiveDeviceUpdatesListener {

    // Cache of plain schedules (no curve config, or a PLAIN curve) from the last list or local
    // delete; a successful delete filters this copy to redraw the section without waiting for a
    // refetch.
    private val scheduleList = ArrayList<ScheduleModel>()
    // The section caches are reassigned from filterTo, which returns the same list it fills, so
    // each field keeps a single instance.
    private var wakeUpLightList = ArrayList<ScheduleModel>()
    private var vacationList = ArrayList<ScheduleModel>()
    private var tvSimulationList = ArrayList<ScheduleModel>()
    // Updated from the active device only when its getters return non-null; empty until the first
    // such update.
    private var sunriseTime = ""
    private var sunsetTime = ""

    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        // Starts the list subscription; each emission reaches ScheduleListObserver.onNext.
        resumeDataFetching()
    }

    // Runs for each active-device update while this presenter is registered; the banner call runs
    // on every update, whether or not sun times were present.
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        activeDevice.getSunriseTime()?.let { sunriseTime = activeDevice.sunriseTime }
        activeDevice.getSunSetTime()?.let { sunsetTime = activeDevice.sunsetTime }
        mvpView!!.showGatewayOfflineBanner(activeDevice)
    }

    override fun pause() {
        super.pause()
        // Disposing drops pending toggle, delete and rename results, so their observers do not
        // reach the view after pause; the loading bar is hidden here because a disposed delete
        // never reaches the observer that would hide it.
        enableDisableScheduleUseCase.dispose()
        deleteScheduleUseCase.dispose()
        setScheduleNameUseCase.dispose()
        resetActiveDeviceUpdateListener(this)
        mvpView!!.hideLoadingBar()
        stopDataFetching()
    }

    override fun onWakeUpLongClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openWakeUpOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }

    }

    /**
     * On Item clicked API call for enable/disable
     */
    override fun onWakeUpClick(item: ScheduleModel, position: Int) {
        // item.isScheduleEnable already holds the switch's new state, so the request carries it
        // unchanged; when offline, the state is flipped back and the row is reset so the switch
        // matches the stored value again.
        if (networkUtils.isConnected()) {

            val request = EnableDisableScheduleRequest(item,
                    item.isScheduleEnable)

            // The local reminder is scheduled or cancelled before the cloud call is made,
            // following the switch state alone.
            if (item.isScheduleEnable) {
                iNotificationScheduler.createRepeatedNotification(item)
            } else {
                iNotificationScheduler.cancelReminder(WakeupLightNotificationReceiver::class.java, item)
            }

            enableDisableScheduleUseCase.execute(SchedulerStateChangeObserver(),
                    request)
        } else {
            mvpView!!.showNetworkErrorMessage()
            item.setScheduleEnableState(!item.isScheduleEnable)
            mvpView!!.resetOrganiserSwitchView(item, position)
        }
    }

    override fun onWakeUpRowClick(item: ScheduleModel) {
        mvpView!!.navigateToEditWakUpLight(item)
    }

    // viewVisibility is the section's current visibility: true collapses it and false expands it.
    override fun onWakeUpHeaderClick(viewVisibility: Boolean) {
        if (viewVisibility) {
            mvpView!!.wakeUpListViewVisibilityGone()
        } else {
            mvpView!!.wakeUpListViewVisibilityVisible()
        }
    }

    override fun onDeleteScheduleClick(schedule: ScheduleModel) {
        mvpView!!.showScheduleDeleteConfirmationDialog(schedule)
    }

    override fun onDeleteWakeUpClick(schedule: ScheduleModel) {
        mvpView!!.showWakeUpDeleteConfirmationDialog(schedule)
    }

    // Callers must pass a list other than tvSimulationList itself, since clear() runs before
    // filtering; the delete observer passes a new list built by filter.
    private fun setTVSimulationList(filteredScheduleList: List<ScheduleModel>) {
        tvSimulationList.clear()
        tvSimulationList = filteredScheduleList.filterTo(tvSimulationList) {
            (it.curveConfigModel?.curveType == CurveType.TV_SIMULATION)
        }

        if (tvSimulationList.isNotEmpty()) {
            mvpView!!.displayTVSimulationList(getSortedListByName(tvSimulationList))
        } else {
            mvpView!!.hideTVSimulationList()
        }
    }

    // Same pattern as the TV list: the argument must not be vacationList itself, because that list
    // is cleared first.
    private fun setVacationSchedulerList(filteredScheduleList: List<ScheduleModel>) {
        vacationList.clear()

        vacationList = filteredScheduleList.filterTo(vacationList) {
            (it.curveConfigModel?.curveType == CurveType.VACATION)
        }

        if (vacationList.isNotEmpty()) {
            mvpView!!.displayVacationList(getSortedListByName(vacationList))
        } else {
            mvpView!!.hideVacationList()
        }
    }

    // Same pattern again: the argument must not be wakeUpLightList itself, because that list is
    // cleared first.
    private fun setWakeupList(filteredScheduleList: List<ScheduleModel>) {
        wakeUpLightList.clear()

        wakeUpLightList = filteredScheduleList.filterTo(wakeUpLightList) {
            (it.curveConfigModel?.curveType == CurveType.WAKEUP)
        }

        if (wakeUpLightList.isNotEmpty()) {
            mvpView!!.displayWakeUpLightList(getSortedListByName(wakeUpLightList))
        } else {
            mvpView!!.hideWakeupList()
        }
    }

    // Builds the plain section with an info-icon flag for each row. No curve config gives true; a
    // preset scene asks that preset whether it supports the target; the custom curve asks
    // CurveSupportChecker about COLOR support on the group or node; a missing target gives false.
    private fun setPlanSchedulerList(filteredScheduleList: List<ScheduleModel>) {
        scheduleList.clear()

        scheduleList.addAll(filteredScheduleList.filter { it.curveConfigModel == null || it.curveConfigModel?.curveType == CurveType.PLAIN }
                .toMutableList())

        if (scheduleList.isNotEmpty()) {

             // The models are sorted here and the UI models are sorted again by the same name
             // before display.
             val displaySchedulerList = getSortedListByName(scheduleList.toTypedArray().toList())

            val uiScheduleModels: MutableList<UIScheduleModel> = ArrayList<UIScheduleModel>()

            for (scheduleModel in displaySchedulerList) {

                if (scheduleModel.curveConfigModel == null || scheduleModel.curveConfigModel?.curveType == CurveType.PLAIN) {

                    if (scheduleModel.curveConfigModel != null) {

                        if (scheduleModel.curveConfigModel!!.sceneName != CurveConfigModel.CUSTOM_CURVE_NAME) {
                            val sceneName = scheduleModel.curveConfigModel?.sceneName
                            // The preset must be found for any non-custom scene name, because the
                            // result is dereferenced without a null check.
                            val dynamicCurveModel = scheduleModel.getPresetModelByName(sceneName!!, logger)
                            val shouldShowInfoIcon = dynamicCurveModel!!.isSupported(scheduleModel.deviceOrGroupOrMood)

                            val uiScheduleModel = UIScheduleModel(scheduleModel, shouldShowInfoIcon)

                            uiScheduleModels.add(uiScheduleModel)

                        } else {
                            // A group is checked as ImmutableGroup; any other non-null target is
                            // cast to ImmutableNode, and a null target yields false.
                            val shouldShowInfoIcon = if (scheduleModel.deviceOrGroupOrMood is ImmutableGroup && scheduleModel.deviceOrGroupOrMood != null) {
                                CurveSupportChecker.isSupportedOn(logger, scheduleModel
                                        .deviceOrGroupOrMood as ImmutableGroup, DynamicCurveDeviceActionBuilder.CurveType.COLOR, null)
                            } else {
                                scheduleModel.deviceOrGroupOrMood != null && CurveSupportChecker.isSupportedOn(logger, scheduleModel
                                        .deviceOrGroupOrMood as ImmutableNode, DynamicCurveDeviceActionBuilder.CurveType.COLOR, null)
                            }

                            val uiScheduleModel = UIScheduleModel(scheduleModel, shouldShowInfoIcon)

                            uiScheduleModels.add(uiScheduleModel)
                        }
                    } else {
                        // Schedules with no curve config always get true.
                        val uiScheduleModel = UIScheduleModel(scheduleModel, true)
                        uiScheduleModels.add(uiScheduleModel)
                    }

                }
            }

            mvpView!!.displayScheduleList(getSortedListByNameSchedule(uiScheduleModels))
        } else {
            mvpView!!.displayScheduleListEmpty()
        }
    }

    private fun getSortedListByNameSchedule(filteredScheduleList: List<UIScheduleModel>): List<UIScheduleModel> {

        // compareBy on a String orders by character code, so uppercase names come first: "Zoo"
        // sorts before "apple".
        return filteredScheduleList.sortedWith(compareBy { it.scheduleModel.name })

    }

    /**
     * On item long click, the option dialog opens.
     */
    override fun onScheduleLongClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openScheduleOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onScheduleClick(item: ScheduleModel, position: Int) {
        // Connectivity here is read from ConnectionModeStatus, while the other toggles ask
        // networkUtils.
        if (ConnectionModeStatus.isConnected()) {

            // The request carries the state the switch was just set to. The loading bar is not
            // shown for toggles; SchedulerStateChangeObserver hides it and reports a failed toggle.
            val request = EnableDisableScheduleRequest(item, item.isScheduleEnable)
            Log.d("organiser", "clicked")
            enableDisableScheduleUseCase.execute(SchedulerStateChangeObserver(),
                    request)

        } else {
            mvpView!!.showNetworkErrorMessage()
            item.setScheduleEnableState(!item.isScheduleEnable)
            mvpView!!.resetOrganiserSwitchView(item, position)
        }
    }

    override fun onScheduleRowClick(item: ScheduleModel) {
        mvpView!!.navigateToEditScheduler(item)
    }

    override fun onSchedulerClick(isSchedulerVisible: Boolean) {
        if (isSchedulerVisible) {
            mvpView!!.schedulerVisibilityGone()
        } else {
            mvpView!!.schedulerListVisible()
        }
    }

    override fun deleteScheduler(scheduler: ScheduleModel) {

        if (networkUtils.isConnected()) {

            mvpView!!.showLoadingBar()

            // Stops the list subscription so no list emission rebuilds the sections while the
            // delete runs; DeleteSchedulerObserver restarts it on every outcome.
            getScheduleListUseCase.dispose()
            // The same cloned model goes to both the use case and the observer, which reads its id
            // and curve type.
            val scheduleModel = scheduler.clone()
            deleteScheduleUseCase.execute(DeleteSchedulerObserver(scheduleModel),
                    scheduleModel)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Same toggle pattern as wake-up, but no local reminder is scheduled or cancelled.
    override fun onVacationClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {

            val request = EnableDisableScheduleRequest(item, item.isScheduleEnable)

            enableDisableScheduleUseCase.execute(SchedulerStateChangeObserver(),
                    request)
        } else {
            mvpView!!.showNetworkErrorMessage()
            item.setScheduleEnableState(!item.isScheduleEnable)
            mvpView!!.resetOrganiserSwitchView(item, position)
        }
    }

    override fun onVacationLongClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openVacationOptionDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onVacationRowClick(item: ScheduleModel) {
        mvpView!!.navigateToEditVacation(item)
    }

    override fun onVacationHeaderClick(viewVisibility: Boolean) {
        if (viewVisibility) {
            mvpView!!.vacationListViewVisibilityGone()
        } else {
            mvpView!!.vacationListViewVisibilityVisible()
        }
    }

    override fun onTVSimulationHeaderClick(layoutVisibility: Boolean) {
        if (layoutVisibility) {
            mvpView!!.tvSimulationListViewVisibilityGone()
        } else {
            mvpView!!.tvSimulationListViewVisibilityVisible()
        }
    }

    override fun onDeleteVacationClick(item: ScheduleModel) {
        mvpView!!.showVacationDeleteConfirmationDialog(item)
    }

    private fun getSortedListByName(scheduleModels: List<ScheduleModel>): List<ScheduleModel> {

        val sortedScheduleModels: List<ScheduleModel>

        sortedScheduleModels = scheduleModels.sortedWith(compareBy { it.name })

        return sortedScheduleModels
    }

    override fun onTVSimulationLongClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openTVSimulationOptionsDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // When offline, the TV section resets its switch through its own view method instead of
    // resetOrganiserSwitchView.
    override fun onTVSimulationClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            val request = EnableDisableScheduleRequest(item, item.isScheduleEnable)
            enableDisableScheduleUseCase.execute(SchedulerStateChangeObserver(),
                    request)
        } else {
            mvpView!!.showNetworkErrorMessage()
            item.setScheduleEnableState(!item.isScheduleEnable)

            mvpView!!.resetTVSimulationSwitchView(item, position)
        }
    }

    override fun onTVSimulationRowClick(item: ScheduleModel) {
        mvpView!!.navigateToEditTVSimulation(item)
    }

    override fun onDeleteTVSimulationClick(item: ScheduleModel) {
        mvpView!!.showTVSimulationDeleteConfirmationDialog(item)
    }

    // Opens the same dialog as the long click, behind the same connectivity check.
    override fun onTVSimulationMoreOptionClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.openTVSimulationOptionsDialog(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onInfoIconClick(item: ScheduleModel) {
        mvpView!!.showDeviceDeletedReconfigureScheduleAlert(item)
    }

    // Groups get the group firmware-update alert; any other target gets the device alert.
    override fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int) {
        if (item.deviceOrGroupOrMood is ImmutableGroup) {
            mvpView!!.showDeviceFirmwareUpdateInfoIconForGroup(item)
        } else {
            mvpView!!.showDeviceFirmwareUpdateInfoIconForDevice(item)
        }

    }

    // Routes by curve type; a null config or PLAIN falls through to the plain scheduler editor.
    override fun onReconfigureClick(schedule: ScheduleModel) {
        when (schedule.curveConfigModel?.curveType) {
            CurveType.WAKEUP -> mvpView!!.navigateToEditWakUpLight(schedule)
            CurveType.VACATION -> {
                mvpView!!.navigateToEditVacation(schedule)
            }
            CurveType.TV_SIMULATION -> mvpView!!.navigateToEditTVSimulation(schedule)
            else -> {
                mvpView!!.navigateToEditScheduler(schedule)
            }
        }
    }

    override fun onInfoIconClickForPresetSupport(item: ScheduleModel, position: Int) {
        mvpView!!.onInfoIconForPresetSupport(item)
    }

    /**
     * Stop fetching the schedule list when fragment view is not active
     */
    override fun stopDataFetching() {
        getScheduleListUseCase.dispose()
    }

    /**
     * Start fetching the schedule list when fragment view is active
     */
    override fun resumeDataFetching() {
        // Called from resume and after each delete result; stopDataFetching disposes this
        // subscription.
        getScheduleListUseCase.execute(ScheduleListObserver(), Any())
    }

    override fun onWakeUpOptionClick(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.onWakeUpOptionClick(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onVacationOptionClicked(item: ScheduleModel, position: Int) {
        if (networkUtils.isConnected()) {
            mvpView!!.onVacationOptionClickedView(item, position)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onInfoIconClickForInvalidCustomDynamicCurveConfig(scheduleModel: ScheduleModel, position: Int) {
        mvpView!!.showInvalidCustomDynamicCurveConfigMessage(scheduleModel)
    }

    // Handles one delete result for the given schedule. Both outcomes hide the loading bar,
    // restart the list fetch that deleteScheduler stopped and dispose the delete use case. Success
    // also redraws the matching section from its cache without the deleted id: removing id 7 from
    // wake-ups with ids 3, 7 and 9 redraws 3 and 9.
    private inner class DeleteSchedulerObserver internal constructor(val scheduler: ScheduleModel) : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            mvpView!!.hideLoadingBar()
            getScheduleListUseCase.execute(ScheduleListObserver(), Any())
            if (isSuccess) {
                // Curve types not listed here, including plain, go to the plain section.
                when (scheduler.getCurveType()) {
                    CurveType.WAKEUP -> {
                        mvpView!!.deleteWakeUpSuccessMessage()
                        setWakeupList(wakeUpLightList
                                .filter { schedule -> schedule.id != scheduler.id}
                        )
                    }
                    CurveType.VACATION -> {

                        mvpView!!.deleteVacationSuccessMessage()
                        setVacationSchedulerList(vacationList
                                .filter { schedule -> schedule.id != scheduler.id})
                    }
                    CurveType.TV_SIMULATION -> {
                        mvpView!!.deleteTVSimulationSuccessMessage()
                        setTVSimulationList(tvSimulationList
                                .filter { schedule -> schedule.id != scheduler.id})
                    }
                    else -> {

                        mvpView!!.deleteSchedulerSuccessMessage()
                        setPlanSchedulerList(scheduleList
                                .filter { schedule -> schedule.id != scheduler.id})
                    }
                }
            } else {
                when (scheduler.getCurveType()) {
                    CurveType.WAKEUP -> {
                        mvpView!!.deleteWakeUpFailureMessage()
                    }
                    CurveType.VACATION -> mvpView!!.deleteVacationFailureMessage()
                    CurveType.TV_SIMULATION -> {
                        mvpView!!.deleteTVSimulationFailureMessage()
                    }
                    else -> {
                        mvpView!!.deleteSchedulerFailureMessage()
                    }
                }
            }
            // Runs after the message and redraw, ending this delete subscription once its result
            // is handled.
            deleteScheduleUseCase.dispose()
        }

        /**
         * Follows the failure branch of onNext: a failure message by curve type and a refetch,
         * with no section redrawn.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)

            mvpView!!.hideLoadingBar()
            getScheduleListUseCase.execute(ScheduleListObserver(), Any())

            when (scheduler.getCurveType()) {
                CurveType.WAKEUP -> mvpView!!.deleteWakeUpFailureMessage()
                CurveType.VACATION -> mvpView!!.deleteVacationFailureMessage()
                CurveType.TV_SIMULATION -> mvpView!!.deleteTVSimulationFailureMessage()
                else -> mvpView!!.deleteSchedulerFailureMessage()
            }
            deleteScheduleUseCase.dispose()

        }
    }

    // Receives the result of a switch toggle; neither path changes the item or its switch, only
    // the loading bar and the error display.
    private inner class SchedulerStateChangeObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {

            mvpView!!.hideLoadingBar()
            if (!isSuccess) {
                // A new Throwable with no message is given to errorFactory when the toggle reports
                // false instead of an error.
                errorFactory.setErrorMessage(Throwable())
                mvpView!!.showCloudError(errorFactory)
            }

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)

            mvpView!!.hideLoadingBar()

            errorFactory.setErrorMessage(exception)

            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class ScheduleListObserver : DefaultObserver<List<ScheduleModel>>() {


        override fun onNext(schedules: List<ScheduleModel>) {

            // The add button is enabled while the count is below the configured maximum: with a
            // maximum of 20, 19 schedules enable it and 20 disable it.
            mvpView!!.setEnableColorToFAB(schedules.size < appConfiguration.maxOrganiserCount)

            // Blank names are filled in place, in list order, and the whole list goes to the name
            // generator each time, so a name given to an earlier schedule is already in the list
            // when a later one is named.
            schedules.forEach { schedule ->
                if (schedule.name.isBlank()) {
                    // Prefix choice: no config, or an unmatched curve type, uses the scheduler
                    // prefix; TV simulation picks by tvCurveType, and an unmatched TV type leaves
                    // the name empty.
                    schedule.name = when {
                        schedule.curveConfigModel == null -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultSchedulerNamePrefix(), schedules)
                        else -> when (schedule.curveConfigModel?.curveType) {
                            CurveType.WAKEUP -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultWakeUpNamePrefix(), schedules)
                            CurveType.VACATION -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultVacationNamePrefix(), schedules)
                            CurveType.TV_SIMULATION -> when (schedule.curveConfigModel?.tvCurveType) {
                                TVCurveType.MOVIES -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultTVMoviesNamePrefix(), schedules)
                                TVCurveType.NEWS -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultTVNewsNamePrefix(), schedules)
                                TVCurveType.SPORTS -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultTVSportsNamePrefix(), schedules)
                                TVCurveType.RANDOM -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultTVRandomNamePrefix(), schedules)
                                else -> ""
                            }
                            else -> ScheduleUIValidation().getSchedulerDefaultNameForModel(mvpView!!.getDefaultSchedulerNamePrefix(), schedules)
                        }
                    }
                }
            }

            // An empty list only shows the empty message; the section setters are not called, so
            // the caches and sections keep their earlier contents.
            if (schedules.isNotEmpty()) {
                setWakeupList(schedules)
                setPlanSchedulerList(schedules)
                setVacationSchedulerList(schedules)
                setTVSimulationList(schedules)
            } else {
                mvpView!!.showScheduleListEmptyMessage()
            }

        }

        /**
         * Errors are only logged; the view is not told.
         */
        override fun onError(exception: Throwable) {

            super.onError(exception)

            logger.error(exception)

        }
    }
}
