package com.lanvitix.lightify.ui.view.dashboard

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDashboardBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpScheduleActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewActivity
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorActivity
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutActivity
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchActivity
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity
import java.util.ArrayList
import javax.inject.Inject

/**
 * This is the dashboard host. It implements the listener interfaces of its fragments and the
 * gateway list, and it forwards most user actions to dashboardPresenter, which calls back into the
 * view methods below.
 */
class DashBoardActivity : BaseActivity(), BaseActivity.SetupDrawerMenu,
    IDashBoardViewContract.IDashBoardMvpView, HomeFragment.IHomeViewListener,
    AddConfigureDeviceFragment.IConfigureDeviceListener,
    ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener,
    OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener,
    CustomGatewayListAdapter.GatewayClickListener{

    lateinit var binding: ActivityDashboardBinding

    private lateinit var bottomNavigation: BottomNavigationView

    @Inject
    lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter

    /**
     * This is true while the FAB overlay is shown. It is set only by addFABMenuBackgroundOverlay
     * and removeFABMenuBackgroundOverlay.
     */
    private var isFabMenuOpen = false

    /**
     * This stays null until setGatewayList first receives a non-empty list.
     */
    private var gatewayAdapter: CustomGatewayListAdapter? = null

    override fun displayUnknwonDeviceDeleteSuccess() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_unknown_device_deletion_success)
        )
    }

    override fun displayPlugDeleteSuccess() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_plug_deletion_success)
        )
    }

    override fun displaySensorDeleteSuccess() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_sensor_deletion_success)
        )
    }

    override fun onPlugHomeClicked(item: ImmutableNode) {
        // The plug node must implement IControllableItem, or this cast throws ClassCastException.
        dashboardPresenter.addItemToShortcuts(item as IControllableItem)
    }

    override fun showMoodLimitReachedForGroupMessage(limit: Int) {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(
                R.string.msg_mood_limit_exceeded_for_group,
                limit
            )
        )
    }


    override fun showMaxMoodLimitReachedMessage(limit : Int) {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_max_moods_reached, limit)
        )
    }

    override fun addFABMenuBackgroundOverlay() {
        isFabMenuOpen = true
        // The FAB menu's own background becomes the semi-transparent dim layer over the screen
        // content.
        binding.fabDashboardMenu.background =
            ColorDrawable(ContextCompat.getColor(this, R.color.semitransperent))
        // Dropping the bottom navigation elevation to 0 keeps it from drawing above the dimmed FAB
        // background.
        bottomNavigation.elevation = 0f
        baseBinding.headerOverlay.visibility = View.VISIBLE
        // This raises the FAB menu above its siblings so it stays on top of the overlay it just
        // applied.
        binding.fabDashboardMenu.bringToFront()
    }

    override fun removeFABMenuBackgroundOverlay() {
        isFabMenuOpen = false
        // This restores the 8 dp elevation that the overlay set to 0.
        bottomNavigation.elevation = UIUtils.dpToPx(8).toFloat()
        baseBinding.headerOverlay.visibility = View.GONE
        binding.fabDashboardMenu.background =
            ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent))
        // Closes without animation because the overlay is removed in the same step; toggleFABMenu
        // animates instead.
        binding.fabDashboardMenu.close(false)
    }

    override fun toggleFABMenu() {
        binding.fabDashboardMenu.toggle(true)
    }

    private fun showMoodCreatedMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_mood_create_successfully)
        )
    }

    private fun showMoodUpdatedMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_changes_saved_successfully)
        )
    }

    override fun showMaximumSwitchMsg(limit: Int) {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_maximum_switch_android, limit)
        )
    }

    override fun hideKeyBoard() {
        KeyboardUtils.hideSoftKeyboard(this)
    }

    override fun navigateToSwitchPairingScreen() {
        getNavigator().navigateScreenWithNewTask(
            this,
            AddSwitchActivity::class.java,
            null
        )
    }

    override fun navigateToSensorTypeSelection() {
        getNavigator().navigateScreenWithNewTask(this, AddSensorActivity::class.java, null)
    }

    override fun navigateToDeleteSwitchScreen(switchId: String, switchType: NodeTypeEnum) {
        val bundle = Bundle()
        // The "SWITCH_ID" key must match the key the receiving activity reads.
        bundle.putString("SWITCH_ID", switchId)
        // The switch type travels as the enum ordinal, so the delete screen has to map it back
        // with the same NodeTypeEnum order. Reordering or inserting enum constants changes which
        // type the receiver sees.
        bundle.putInt("SWITCH_TYPE", switchType.ordinal)
        getNavigator().navigateScreenWithNewTask(
            this,
            SwitchDeleteActivity::class.java, bundle
        )
    }

    override fun switchDeletedSuccessfullyMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_switch_delete_succcessfull)
        )
    }

    override fun navigateToSwitchConfigurationScreen(id: String, nodeType: NodeTypeEnum) {
        // The presenter picks the overview screen from nodeType and calls back one of the
        // navigateTo...SwitchOverviewActivity methods.
        dashboardPresenter.navigateToSwitchOverview(id, nodeType)

    }

    override fun navigateToFourButtonSwitchOverviewActivity(
        switchId: String
    ) {
        val bundle = Bundle()
        bundle.putString("SWITCH_ID", switchId)
        getNavigator().navigateScreenWithNewTask(
            this,
            FourButtonSwitchOverviewActivity::class.java, bundle
        )
    }

    override fun navigateToThreeButtonSwitchOverviewActivity(
        switchId: String) {
        val bundle = Bundle()
        bundle.putString("SWITCH_ID", switchId)
        getNavigator().navigateScreenWithNewTask(
            this,
            ThreeButtonSwitchOverviewActivity::class.java,
            bundle
        )
    }

    override fun navigateToTwoButtonSwitchOverviewActivity(
        switchId: String
    ) {
        val bundle = Bundle()
        bundle.putString("SWITCH_ID", switchId)
        getNavigator().navigateScreenWithNewTask(
            this,
            TwoButtonSwitchOverviewActivity::class.java,
            bundle
        )
    }

    override fun navigateToShortcutScreen() {
        getNavigator().navigateScreenWithNewTask(this, ReorderShortcutActivity::class.java, null)
    }

    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            errorFactory.getErrorMessage(errorFactory.errorCode)
        )
    }

    override fun showShortcutAddedMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_shortcut_successfully_added)
        )
    }

    override fun navigateToSensorConfigOverview(id: String, nodeType: NodeTypeEnum) {
        // The presenter picks the overview screen from nodeType and calls back the matching
        // navigateTo...SensorOverviewScreen method.
        dashboardPresenter.navigateToSensorOverview(id, nodeType)
    }

    override fun navigateToMotionSensorOverviewScreen(sensorId: String) {
        val bundle = Bundle()
        // The "NODE_ID" key must match the key the sensor overview activities read.
        bundle.putString("NODE_ID", sensorId)
        getNavigator().navigateScreenWithNewTask(
            this,
            MotionSensorOverviewActivity::class.java, bundle
        )
    }

    override fun navigateToContactSensorOverviewScreen(sensorId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", sensorId)
        getNavigator().navigateScreenWithNewTask(
            this,
            ContactSensorOverviewActivity::class.java, bundle
        )
    }

    // Motion/daylight sensors share the motion sensor overview screen
    override fun navigateToMotionDaylightSensorOverviewScreen(sensorId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", sensorId)
        getNavigator().navigateScreenWithNewTask(
            this,
            MotionSensorOverviewActivity::class.java, bundle
        )
    }

    override fun expandGatewayInfoList() {
        UIUtils.expand(
            baseBinding.layoutGatewayInfo,
            baseBinding.ivGatewayLabelExpArrow
        )
    }

    override fun collapseGatewayInfoList() {
        UIUtils.collapse(
            baseBinding.layoutGatewayInfo,
            baseBinding.ivGatewayLabelExpArrow
        )
    }

    override fun setGatewayList(gatewayList: List<GatewayModel>,
                                updateCount: Int) {
        // An empty list only hides the list view. The previously attached adapter and its items
        // stay in place, so the old entries show again if the view is made visible.
        if (gatewayList.isNotEmpty()) {
            baseBinding.listViewGateways.visibility=View.VISIBLE
           // A new adapter is built on every non-empty update rather than refreshing the existing
           // one, so list state such as scroll position is not carried over.
           gatewayAdapter= CustomGatewayListAdapter(this, this)
            gatewayAdapter?.setList(gatewayList as ArrayList<GatewayModel>)
            baseBinding.listViewGateways.adapter= gatewayAdapter
        }else{
            baseBinding.listViewGateways.visibility=View.GONE
        }
    }

    override fun onGatewayClick(model: GatewayModel, position: Int) {
        dashboardPresenter.onGatewayItemClick(model, position)
    }


    override fun navigateToStatusIndicatorScreen() {
        getNavigator().navigateScreen(
            this,
            StatusIndicatorActivity::class.java, false, null
        )
    }

    override fun navigateToSystemSettings() {
        getNavigator().navigateScreen(
            this,
            SystemSettingsActivity::class.java, false, null
        )
    }

    override fun navigateToMenuItem(item: MenuModel) {
        dashboardPresenter.onDrawerItemClick(item)
    }

    override fun setDrawerMenuListItems(menuResources: List<MenuModel>) {
        // Drawer items come from the presenter. Clicks on them return through navigateToMenuItem
        // to the presenter.
        super.setDrawerMenuList(menuResources)
    }

    override fun navigateToCreateSchedulerScreen(
        selectedDeviceIdForOrganiser: String,
        selectedDeviceTypeForOrganiser: String
    ) {
        val bundle = Bundle()
        // The "DEVICE_ID" and "DEVICE_TYPE" keys must match the keys the schedule activity reads.
        bundle.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
        bundle.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
        // Request code 3 is also used for the wake-up schedule screen, so a result handler cannot
        // tell the two screens apart by request code alone.
        getNavigator().navigateScreenWithResult(
            this,
            CreateEditScheduleActivity::class.java, false, bundle, 3
        )
    }

    override fun navigateToCreateWakeupSchedulerScreen(
        selectedDeviceIdForOrganiser: String,
        selectedDeviceTypeForOrganiser: String
    ) {
        val bundle = Bundle()
        bundle.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
        bundle.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
        // Shares request code 3 with the regular schedule screen.
        getNavigator().navigateScreenWithResult(
            this,
            CreateEditWakeUpScheduleActivity::class.java, false,
            bundle, 3
        )
    }
}
