package com.lanvitix.lightify.ui.view.dashboard

import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDashboardBinding
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.BottomNavigationPosition
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.setCurrentActiveTab
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTVSimulationActivity
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationActivity
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpScheduleActivity
import javax.inject.Inject

/**
 * Dashboard host: it implements the listener interfaces of its child fragments and the MVP view
 * contract. Screen changes that need a schedule looked up go through the presenter. Screens that
 * only need ids passed on are started here directly.
 */
class DashBoardActivity : BaseActivity(),
    BaseActivity.SetupDrawerMenu,
    IDashBoardViewContract.IDashBoardMvpView,
    HomeFragment.IHomeViewListener,
    AddConfigureDeviceFragment.IConfigureDeviceListener,
    ModulesFragment.IViewModulesListener,
    AddNodeFragment.IAddDeviceListener,
    OrganiserFragment.IOrganizerListener,
    ModulesSearchSortFragment.IModulesSearchListener,
    CustomGatewayListAdapter.GatewayClickListener {

    @Inject
    lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter

    private lateinit var bottomNavigation: BottomNavigationView

    lateinit var binding: ActivityDashboardBinding

    override fun navigateToTvSimulationSchedulerScreen(
        selectedDeviceIdForOrganiser: String,
        selectedDeviceTypeForOrganiser: String
    ) {
        getNavigator().navigateScreenWithResult(
            this,
            CreateEditTVSimulationActivity::class.java,
            false,
            Bundle().apply {
                // These keys must match the names the started screen reads from its extras. A
                // mismatch yields a missing extra, not an error.
                this.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
                this.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
            },
            3
        )
    }

    override fun showDeleteScheduleSuccess() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_delete_scheduler_successfully)
        )
    }

    override fun showMaxScheduleLimitReachedMessage(maxScheduleCount: Int) {
        // The limit comes from the presenter and is shown inside the alert text.
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_scheduler_count_reached, maxScheduleCount)
        )
    }

    /**
     * Touches stay blocked until releaseWindowForOperation is called, so every path the presenter
     * takes after blocking must end in a release.
     */
    override fun blockWindowForOperation() {
        disableWindowAfterButtonClick()

    }

    override fun releaseWindowForOperation() {
        releaseWindowTouch()
    }

    override fun navigateToCreateWakeUpLight() {
        getNavigator().navigateScreenWithResult(
            this, CreateEditWakeUpScheduleActivity::class.java,
            false, null, 3
        )
    }

    override fun onScheduleHomeClicked(item: ScheduleModel) {
        // The schedule, vacation and wake-up home buttons all hand the item to the same presenter
        // call for adding to shortcuts.
        dashboardPresenter.addItemToShortcuts(item)
    }

    private fun showSchedulerDeleteSuccessFullMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_delete_scheduler_successfully)
        )
    }

    private fun navigateToOrganiserScreen() {
        // The fragment switch does not move the bottom bar selection. Index 2 must stay in step
        // with the organiser item's position in the bottom menu, or the highlighted tab will not
        // match the shown fragment.
        switchFragment(BottomNavigationPosition.ORGANIZER, null)
        bottomNavigation.setCurrentActiveTab(2)
    }

    private fun showSchedulerCreateSuccessFullMessage(scheduleName: String) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_organiser_added_successfully_android, scheduleName)
        )
    }

    private fun showSchedulerEditSuccessFullMessage(scheduleName: String) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_schedule_has_been_edited_android, scheduleName)
        )
    }


    override fun navigateToEditScheduleScreen(scheduleId: String, nodeId: String, nodeType: String) {
        dashboardPresenter.onNavigateToScheduleScreen(scheduleId, nodeId, nodeType)
    }

    override fun navigateToEditWakeUp(scheduleId: String, nodeId: String, nodeType: String) {
        dashboardPresenter.onNavigateToWakeUpScreen(scheduleId, nodeId, nodeType)
    }

    override fun navigateToEditScheduleScreen(item: ScheduleModel) {
        // Shortcut entries carry only the schedule id, so the node id and node type reach the
        // presenter as empty strings.
        dashboardPresenter.onNavigateToScheduleScreen(item.id, "", "")
    }

    override fun navigateToEditWakeupScheduleScreenFromShortCut(item: ScheduleModel) {
        dashboardPresenter.onNavigateToWakeUpScreen(item.id, "", "")
    }

    override fun navigateToEditTVSimulationScheduleScreenFromShortCut(item: ScheduleModel) {
        dashboardPresenter.onNavigateToTvSimulationScreen(item.id, "", "")
    }

    override fun navigateToCreateOrganizerForModule(nodeId: String, nodeType: String) {
        // Only the node is known here, so the schedule id is passed as an empty string.
        dashboardPresenter.onNavigateToScheduleScreenForModule("", nodeId, nodeType)
    }

    override fun navigateToEditScheduleScreen(scheduleId: String) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false, Bundle()
                .apply {
                    // Starts the screen with an existing schedule's id; no device id or type is
                    // sent.
                    this.putString("SCHEDULE_ID", scheduleId)
                }, 3
        )
    }

    override fun navigateToOrganiserListForGroups(nodeId: String, nodeType: String) {
        // DEVICE_TYPE is set from the enum name, not from nodeType. The organiser tab therefore
        // always gets GROUP for this path, whatever the caller passed.
        switchFragment(
            BottomNavigationPosition.ORGANIZER,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.GROUP.name)
            })
        enableTabs()
    }

    override fun navigateToOrganiserListForLights(nodeId: String, nodeType: String) {
        // DEVICE_TYPE is fixed to LIGHTS here, so the nodeType argument does not reach the bundle.
        switchFragment(
            BottomNavigationPosition.ORGANIZER,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.LIGHTS.name)
            })
        enableTabs()
    }

    override fun navigateToOrganiserListForMoods(nodeId: String, nodeType: String) {
        // Unlike the groups and lights variants, moods do not switch to the organiser tab. Tabs
        // are re-enabled first, and then the create/edit schedule screen opens for the mood.
        enableTabs()
        getNavigator().navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.MOODS.name)
            }, 3
        )
    }

    override fun navigateToCreateOrganiserForGroups(nodeId: String, nodeType: String) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.GROUP.name)
            }, 3
        )
    }

    override fun navigateToCreateOrganiserForLights(nodeId: String, nodeType: String) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.LIGHTS.name)
            }, 3
        )
    }

    override fun navigateToCreateOrganiserForMoods(nodeId: String, nodeType: String) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.MOODS.name)
            }, 3
        )
    }

    override fun navigateToCreateWakeUpLight(scheduleId: String) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditWakeUpScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            }, 3
        )
    }

    override fun closeFABForOrganiser() {
        binding.fabDashboardMenu.close(false)
    }

    override fun deleteSchedulerFailureMessage() {
        // The deleted-error text is shared across schedule kinds, with the kind's label filled in
        // as the argument.
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_scheduler_deleted_error_android, getString(R.string.lbl_scheduler))
        )
    }

    override fun showDeleteWakeUpSuccess() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_success_wake_up_delete)
        )
    }

    override fun deleteWakeUpFailureMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_scheduler_deleted_error_android, getString(R.string.lbl_wake_up))
        )
    }

    override fun navigateToCreateVacationMode() {
        getNavigator().navigateScreenWithResult(
            this, CreateEditVacationActivity::class.java,
            false, null, 3
        )
    }

    override fun navigateToTvSimulation() {
        getNavigator().navigateScreenWithResult(
            this, CreateEditTVSimulationActivity::class.java,
            false, null, 3
        )
    }

    override fun navigateToTvSimulation(scheduleId: String) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditTVSimulationActivity::class.java,
            false, Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            },
            3
        )
    }

    override fun navigateToEditVacation(item: ScheduleModel) {
        // Edits are routed through the presenter by id alone; the rest of the item is not passed
        // on.
        dashboardPresenter.onNavigateToVacationScreen(item.id)
    }

    override fun navigateToCreateVacation(scheduleId: String) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditVacationActivity::class.java,
            false, Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            },
            3
        )
    }

    override fun showDeleteSchedulerFailure(name: String) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_scheduler_deleted_error_android, name)
        )
    }

    override fun showDeleteSuccessMessage(name: String) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_schedule_deleted_android, name)
        )
    }

    override fun navigateToCreateVacationFromModuleScreen(
        selectedDeviceIdForOrganiser: String,
        selectedDeviceTypeForOrganiser: String
    ) {
        getNavigator().navigateScreenWithResult(
            this, CreateEditVacationActivity::class.java,
            false, Bundle().apply {
                this.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
                this.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
            }, 3
        )
    }


    override fun navigateToEditVacationScreen(item: ScheduleModel) {
        // This takes the same presenter path as navigateToEditVacation.
        dashboardPresenter.onNavigateToVacationScreen(item.id)
    }

    override fun onVacationHomeClicked(item: ScheduleModel) {
        dashboardPresenter.addItemToShortcuts(item)
    }

    override fun onWakeupHomeClicked(item: ScheduleModel) {
        dashboardPresenter.addItemToShortcuts(item)
    }

    override fun navigateToEditTvSimulationScreen(scheduleId: String) {
        // This launch passes request code 2, while every other create/edit launch in this class
        // passes 3. Any result handling that matches on the code will tell this screen apart from
        // the others.
        getNavigator().navigateScreenWithResult(
            this, CreateEditTVSimulationActivity::class.java, false, Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            },
            2
        )
    }
}
