/*
 * Declares both sides of a model-view-presenter pair for the organiser screen: a presenter
 * interface that receives user events, and a view interface that the presenter calls back into.
 * Events reach the presenter as calls that carry the tapped ScheduleModel, and often its list
 * position. The presenter answers through view methods that show or hide the schedule, wake-up, TV
 * simulation and vacation lists, open option and confirmation dialogs, navigate to editors and
 * report delete outcomes. IPresenter is parameterized with this view type, which ties the
 * presenter to it.
 */
package com.lanvitix.lightify.ui.view.organizer

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.models.UIScheduleModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IOrganiseFragmentContract {

    /**
     * Callbacks that take a position pass it through so the presenter can hand the same index back
     * to view methods such as resetOrganiserSwitchView or the open...OptionDialog calls.
     */
    interface IOrganiseFragmentPresenter : IPresenter<IOrganiseFragmentMvpView> {

        fun stopDataFetching()

        fun resumeDataFetching()

        /**
         * Carries a visibility flag for the schedule section; the wake-up, TV simulation and
         * vacation header handlers take the same kind of Boolean.
         */
        fun onSchedulerClick(isSchedulerVisible: Boolean)

        fun onScheduleClick(item: ScheduleModel, position: Int)

        fun onScheduleLongClick(item: ScheduleModel, position: Int)

        fun onScheduleRowClick(item: ScheduleModel)

        fun onDeleteScheduleClick(schedule: ScheduleModel)

        fun onReconfigureClick(schedule: ScheduleModel)

        fun onWakeUpHeaderClick(viewVisibility: Boolean)

        fun onWakeUpClick(item: ScheduleModel, position: Int)

        fun onWakeUpLongClick(item: ScheduleModel, position: Int)

        fun onWakeUpRowClick(item: ScheduleModel)

        fun onTVSimulationHeaderClick(layoutVisibility: Boolean)

        fun onTVSimulationClick(item: ScheduleModel, position: Int)

        fun onTVSimulationLongClick(item: ScheduleModel, position: Int)

        fun onTVSimulationRowClick(item: ScheduleModel)

        fun onDeleteTVSimulationClick(item: ScheduleModel)

        fun onDeleteVacationClick(item: ScheduleModel)

        fun onDeleteWakeUpClick(schedule: ScheduleModel)

        fun onVacationHeaderClick(viewVisibility: Boolean)

        fun onVacationClick(item: ScheduleModel, position: Int)

        fun onVacationLongClick(item: ScheduleModel, position: Int)

        fun onVacationRowClick(item: ScheduleModel)

        fun onInfoIconClick(item: ScheduleModel)

        fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int)

        fun onInfoIconClickForPresetSupport(item: ScheduleModel, position: Int)

        fun onInfoIconClickForInvalidCustomDynamicCurveConfig(scheduleModel: ScheduleModel, position: Int)

        fun onTVSimulationMoreOptionClick(item: ScheduleModel, position: Int)

        fun deleteScheduler(scheduler: ScheduleModel)

        fun onVacationOptionClicked(item: ScheduleModel, position: Int)

        fun onWakeUpOptionClick(item: ScheduleModel, position: Int)
    }

    /**
     * Besides the members below, this type inherits everything IMvpView and ILoadingView declare,
     * so the presenter can drive those through the same reference.
     */
    interface IOrganiseFragmentMvpView :IMvpView, ILoadingView {

        fun setEnableColorToFAB(isEnable:Boolean)

        fun schedulerListVisible()

        fun schedulerVisibilityGone()

        fun showScheduleListEmptyMessage()

        /**
         * Only this list takes UIScheduleModel, while the other three take raw ScheduleModel; this
         * matches the item types of ScheduleListAdapter and TVSimulationListAdapter.
         */
        fun displayScheduleList(scheduleList: List<UIScheduleModel>)

        /**
         * Receives the item and position that a click callback delivered, so a single row's switch
         * can be reset without rebuilding the whole list.
         */
        fun resetOrganiserSwitchView(item: ScheduleModel, position: Int)

        fun showDeviceFirmwareUpdateInfoIconForDevice(item: ScheduleModel)

        fun showDeviceFirmwareUpdateInfoIconForGroup(item: ScheduleModel)

        fun onInfoIconForPresetSupport(item: ScheduleModel)

        fun showInvalidCustomDynamicCurveConfigMessage(scheduleModel: ScheduleModel)

        fun showDeviceDeletedReconfigureScheduleAlert(item: ScheduleModel)

        fun wakeUpListViewVisibilityVisible()

        fun wakeUpListViewVisibilityGone()

        fun hideWakeupList()

        fun displayWakeUpLightList(wakeUpLightList: List<ScheduleModel>)

        fun tvSimulationListViewVisibilityVisible()

        fun tvSimulationListViewVisibilityGone()

        fun hideTVSimulationList()

        fun displayTVSimulationList(tvSimulationList: List<ScheduleModel>)

        fun vacationListViewVisibilityVisible()

        fun vacationListViewVisibilityGone()

        fun hideVacationList()

        fun displayVacationList(vacationList: List<ScheduleModel>)

        fun navigateToEditScheduler(item: ScheduleModel)

        fun showScheduleDeleteConfirmationDialog(schedule: ScheduleModel)

        fun showWakeUpDeleteConfirmationDialog(schedule: ScheduleModel)

        fun navigateToEditWakUpLight(item: ScheduleModel)

        fun navigateToEditTVSimulation(item: ScheduleModel)

        fun showTVSimulationDeleteConfirmationDialog(item: ScheduleModel)

        fun navigateToEditVacation(item: ScheduleModel)

        fun showVacationDeleteConfirmationDialog(item: ScheduleModel)

        fun openScheduleOptionDialog(item: ScheduleModel, position: Int)

        fun openWakeUpOptionDialog(item: ScheduleModel, position: Int)

        fun openTVSimulationOptionsDialog(item: ScheduleModel, position: Int)

        fun openVacationOptionDialog(item: ScheduleModel, position: Int)

        fun displayScheduleListEmpty()

        fun onVacationOptionClicked(item: ScheduleModel, position: Int)

        fun onWakeUpOptionClick(item: ScheduleModel, position: Int)

        fun onVacationOptionClickedView(item: ScheduleModel, position: Int)

        fun resetTVSimulationSwitchView(item: ScheduleModel, position: Int)

        fun deleteVacationFailureMessage()

        fun deleteVacationSuccessMessage()

        fun deleteTVSimulationFailureMessage()

        fun deleteTVSimulationSuccessMessage()

        fun deleteWakeUpFailureMessage()

        fun deleteWakeUpSuccessMessage()

        /**
         * Overloaded with the no-argument deleteSchedulerFailureMessage below; callers pick one by
         * whether they pass a name.
         */
        fun deleteSchedulerFailureMessage(name:String)

        /**
         * These getters are the only members declared here that return a value; each yields a
         * default name prefix as a String for one kind of entry.
         */
        fun getDefaultSchedulerNamePrefix() : String

        fun getDefaultVacationNamePrefix() : String

        fun getDefaultTVMoviesNamePrefix() : String

        fun getDefaultTVSportsNamePrefix() : String

        fun getDefaultTVNewsNamePrefix() : String

        fun getDefaultTVRandomNamePrefix() : String

        fun getDefaultWakeUpNamePrefix() : String

        fun deleteSchedulerFailureMessage()

        fun deleteSchedulerSuccessMessage()

        /**
         * Takes the ImmutableDevice that the banner concerns.
         */
        fun showGatewayOfflineBanner(activeDevice: ImmutableDevice)
    }
}
