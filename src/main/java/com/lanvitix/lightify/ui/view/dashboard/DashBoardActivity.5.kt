package com.lanvitix.lightify.ui.view.dashboard

import android.os.Bundle
import android.content.Intent
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.models.DrawerMenuProvider
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.util.BottomNavigationPosition
import com.lanvitix.lightify.ui.util.findNavigationPositionById
import com.lanvitix.lightify.ui.util.setCurrentActiveTab
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivity
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivity
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivity
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DashBoardActivity : BaseActivity(), HomeFragment.IHomeViewListener, AddConfigureDeviceFragment.IConfigureDeviceListener,
        ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener,
        OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener,
        IDashBoardViewContract.IDashBoardMvpView, BaseActivity.SetupDrawerMenu, CustomGatewayListAdapter.GatewayClickListener {

    @Inject lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * This stays null until enableTabs subscribes to the tab stream.
     */
    private var   disposableBottomNavigation : Disposable?=null
    private var navPosition: BottomNavigationPosition? = null

    // Publishes every selected bottom navigation item as a stream.
    inner class RxNavigationObservable {
        fun fromView(bottomNavigationView: BottomNavigationView): PublishSubject<MenuItem> {
            val subject = PublishSubject.create<MenuItem>()
            // Returning true makes the bottom bar show the tapped item as selected even before the
            // debounced stream has handled it.
            bottomNavigationView.setOnNavigationItemSelectedListener { item ->
                subject.onNext(item)
                true
            }
            return subject
        }
    }

    override fun loadAddGateway() {
        // Detaching the listener stops bottom bar taps from navigating away while the gateway is
        // being added. Only enableTabs installs a listener again.
        bottomNavigation.setOnNavigationItemSelectedListener(null)
        val bundle = Bundle()
        // The only difference from loadConfigureGateway is this flag, false here, together with
        // the title.
        bundle.putBoolean("KEY_LOAD_ADD_DEVICE", false)
        setActionBarTitle(R.string.lbl_add_gateway_navigation_title)
        switchFragment(BottomNavigationPosition.ADD_OR_CONFIG_DEVICE, bundle)
    }

    override fun loadConfigureGateway() {
        bottomNavigation.setOnNavigationItemSelectedListener(null)
        val bundle = Bundle()
        bundle.putBoolean("KEY_LOAD_ADD_DEVICE", true)
        setActionBarTitle(R.string.msg_configure_gateway_title_text)
        switchFragment(BottomNavigationPosition.ADD_OR_CONFIG_DEVICE, bundle)
    }

    override fun loadPairNode(disableTabs: Boolean) {
        // Tabs stay usable during node pairing unless the caller asks for them to be locked.
        if (disableTabs) {
            bottomNavigation.setOnNavigationItemSelectedListener(null)
        }
        setActionBarTitle(R.string.lbl_add_devices)
        navigateToAddNodeScreen(disableTabs)
    }

    override fun loadPairMoreNodesScreen() {
        navigator.navigateScreenWithNewTask(this, AddNodesTypeSelectionActivity::class.java, null)
    }

    override fun loadHome() {
        switchTo(BottomNavigationPosition.HOME)
    }

    override fun loadLoadingActivityIndicatorScreen() {
        setActionBarTitle(R.string.lbl_lightify)
        switchFragment(BottomNavigationPosition.ACTIVITY_INDICATOR_SYNCING, null)
    }

    /**
     * Each call wraps a new subject around the bottom bar and replaces its listener, so this is
     * also what brings tab navigation back after the setup screens detach the listener. The stream
     * never completes and runs until the stored disposable is disposed.
     */
    override fun enableTabs() {
        val observable = RxNavigationObservable()
        val subject = observable.fromView(bottomNavigation)
        // Debounce tab taps and ignore repeated selections of the same tab
        disposableBottomNavigation = subject.debounce(200L, TimeUnit.MILLISECONDS).distinctUntilChanged()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MenuItem> {
                    // This stores the last tab position that went through the stream, so the field
                    // does not follow direct fragment switches.
                    navPosition = findNavigationPositionById(it.itemId)
                    dashboardPresenter.onNavigationItemSelected(navPosition)
                })
    }

    override fun navigateToAddNodeScreen(disableTabs: Boolean) {
        switchFragment(BottomNavigationPosition.ADD_NODE, null)
    }

    override fun navigateToAddLightsPlugs(deviceType: Bundle) {
        navigator.navigateScreenWithNewTask(this, AddNodesInstructionActivity::class.java, deviceType)
    }

    override fun showAccountActivatedSuccessMsg() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_account_activated))
    }

    override fun showTimeZoneSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_dst_timezone_changed))
    }

    override fun displayGroupDeleteSuccess() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_group_deletion_success))
    }

    override fun showMoodDeleteSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_mood_deleted_successfully))
    }

    override fun showMoodDeleteFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_mood_deletion_failed))
    }

    override fun navigateToModuleScreen() {
        switchFragment(BottomNavigationPosition.MODULE, null)
        // The fragment is switched directly, not through the tab listener, so the active tab is
        // set as a separate step.
        bottomNavigation.setCurrentActiveTab(1)
    }

    override fun navigateToMoodControlSettings(groupId: String) {
        val bundle = Bundle()
        bundle.putString("GROUP_ID", groupId)
        bundle.putString("MOOD_IMAGE_PATH", "")
        bundle.putString("MOOD_NAME", "")
        navigator.navigateScreenWithNewTask(this, MoodControlSettingsActivity::class.java, bundle)
    }

    override fun getMenuListResourcesArray(): List<MenuModel> {
        // A new provider is created on every call, so the menu list is rebuilt each time rather
        // than cached.
        val menuProvider = DrawerMenuProvider(this)
        return menuProvider.menuList
    }

    override fun navigateToLightControlScreen(data: Bundle) {
        navigator.navigateScreen(this, LightControlSettingsActivity::class.java, false, data)
    }

    override fun onGroupHomeClicked(item: ImmutableGroup) {
        // The cast throws ClassCastException at runtime if the item does not implement
        // IControllableItem. The same applies to the mood and light shortcut handlers.
        dashboardPresenter.addItemToShortcuts(item as IControllableItem)
    }

    /**
     * Groups always open the group screen whatever their type. The daylight variant of the motion
     * sensor shares the motion sensor overview. Types not listed here do nothing.
     */
    override fun navigateToControlScreen(data: Bundle, isGroup: Boolean, type: NodeTypeEnum) {
        if (isGroup) {
            navigator.navigateScreen(this, GroupControlSettingsActivity::class.java, false, data)
        } else {
            when(type) {
                NodeTypeEnum.LIGHT, NodeTypeEnum.PLUG ->
                    navigator.navigateScreen(this, LightControlSettingsActivity::class.java, false, data)
                NodeTypeEnum.FOUR_BUTTON_SWITCH ->
                    navigator.navigateScreen(this, FourButtonSwitchOverviewActivity::class.java, false, data)
                NodeTypeEnum.THREE_BUTTON_SWITCH ->
                    navigator.navigateScreen(this, ThreeButtonSwitchOverviewActivity::class.java, false, data)
                NodeTypeEnum.TWO_BUTTON_SWITCH ->
                    navigator.navigateScreen(this, TwoButtonSwitchOverviewActivity::class.java, false, data)
                NodeTypeEnum.MOTION_SENSOR ->
                    navigator.navigateScreen(this, MotionSensorOverviewActivity::class.java, false, data)
                NodeTypeEnum.CONTACT_SENSOR ->
                    navigator.navigateScreen(this, ContactSensorOverviewActivity::class.java, false, data)
                NodeTypeEnum.MOTION_DAYLIGHT_SENSOR ->
                    navigator.navigateScreen(this, MotionSensorOverviewActivity::class.java, false, data)
                else -> {}
            }
        }
    }

    override fun navigateToGroupControlScreen(data: Bundle) {
        navigator.navigateScreen(this, GroupControlSettingsActivity::class.java, false, data)
    }

    override fun navigateToLogin() {
        // Android applies overridePendingTransition only right after the activity is started, so
        // it must stay directly after this call.
        navigator.navigateScreen(this, LoginActivity::class.java)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    override fun showLightsAddedSuccessfulMessage(noOfLightsAdded: Int) {
        // The count picks the plural form and is also formatted into it. For example, 1 gives the
        // singular text and 3 gives the plural text with "3" filled in.
        val message = resources.getQuantityString(R.plurals.msg_devices_successfully_added, noOfLightsAdded)
        showNotificationMsg(MessageType.TYPE_SUCCESS, String.format(message, noOfLightsAdded))
    }

    override fun showPlugsAddedSuccessfulMessage(noOfPlugsAdded: Int) {
        val message = resources.getQuantityString(R.plurals.msg_plugs_successfully_added, noOfPlugsAdded)
        showNotificationMsg(MessageType.TYPE_SUCCESS, String.format(message, noOfPlugsAdded))
    }

    override fun navigateToMoodEditScreen(moodId: String) {
        val bundle = Bundle()
        bundle.putString("Mood Id", moodId)
        // Request code 1 marks mood edit results. openMoodEditClicked starts the same screen with
        // the same key and code.
        navigator.navigateScreenWithResult(this, EditMoodActivity::class.java, false, bundle, 1)
    }

    override fun navigateToEditMoodConfigScreen(item: ImmutableMood) {
        val bundle = Bundle()
        bundle.putString("Mood Id", item.id)
        navigator.navigateScreen(this, EditMoodConfigActivity::class.java, false, bundle)
    }

    override fun openMoodEditClicked(id: String) {
        val equalizer = Bundle()
        equalizer.putString("Mood Id", id)
        navigator.navigateScreenWithResult(this, EditMoodActivity::class.java, false, equalizer, 1)
    }

    override fun onMoodsHomeClicked(mood: ImmutableMood) {
        dashboardPresenter.addItemToShortcuts(mood as IControllableItem)
    }

    override fun openGroupEditClicked(immutableGroup: ImmutableGroup) {
        val groupIntent = Bundle()
        groupIntent.putString("Group Id", immutableGroup.id)
        val groupEdit = Intent(this, EditGroupActivity::class.java)
        groupEdit.putExtras(groupIntent)
        // Request code 2 is also used by navigateAddNodeToGroupActivity, so results from the two
        // screens arrive with the same code.
        startActivityForResult(groupEdit, 2)
    }

    override fun navigateToAddORCreateGroupActivity(item: ImmutableNode) {
        dashboardPresenter.navigateToAddORCreateGroupActivity(item)
    }

    override fun navigateAddNodeToGroupActivity(item: ImmutableNode) {
        val groupIntent = Bundle()
        groupIntent.putInt("NODE_GROUP_ID", item.deviceGroupMember)
        groupIntent.putString("NODE_ID", item.id)
        val groupEdit = Intent(this, AddLightToGroupActivity::class.java)
        groupEdit.putExtras(groupIntent)
        startActivityForResult(groupEdit, 2)
    }

    override fun navigateToEditLightActivity(item: ImmutableNode) {
        val nodeeditIntent = Bundle()
        nodeeditIntent.putString("NODE_ID", item.id)
        // The node type is sent as its enum constant name, so the receiver can turn it back with
        // valueOf.
        nodeeditIntent.putString("NODE_TYPE", item.nodeType.name)
        navigator.navigateScreen(this, EditLightActivity::class.java, false, nodeeditIntent)
    }

    override fun onLightHomeClicked(item: ImmutableNode) {
        dashboardPresenter.addItemToShortcuts(item as IControllableItem)
    }

    override fun showChangesSavedSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }

    override fun displayLightDeleteSuccess() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_light_deletion_success))
    }

}
