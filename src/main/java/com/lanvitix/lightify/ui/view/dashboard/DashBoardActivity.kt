/*
 * Runs the main screen: one container holds the home, modules and organizer tab fragments plus the
 * fragments for the add or configure device, add node and syncing positions. An injected presenter
 * decides what to show and calls back through the view contract. Navigation goes through
 * switchFragment, which finds or creates a fragment by tag, shows it and hides the others, sets
 * its arguments, rebuilds the shared floating action menu and enables or highlights tabs.
 * navPosition, selectedTabPosition and isFabMenuOpen are shared by navigation, back handling and
 * the menu listeners. attachView must run before any presenter call, and tab taps navigate only
 * after enableTabs subscribes.
 */
package com.lanvitix.lightify.ui.view.dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDashboardBinding
import com.lanvitix.lightify.ui.util.BottomNavigationPosition
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.setCurrentActiveTab
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.github.clans.fab.FloatingActionButton
import com.lanvitix.lightify.ui.util.UIUtils
import android.graphics.PorterDuff
import android.widget.ImageView
import com.github.clans.fab.FloatingActionMenu
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.util.BuildConfigUtil
import com.lanvitix.lightify.ui.util.ToastFactory
import com.lanvitix.lightify.ui.util.activateTab
import com.lanvitix.lightify.ui.util.createFragment
import com.lanvitix.lightify.ui.util.deactivateTab
import com.lanvitix.lightify.ui.util.disableShiftMode
import com.lanvitix.lightify.ui.util.findNavigationPositionById
import com.lanvitix.lightify.ui.util.getTag
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnMultipleClickListener
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayActivity
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity
import android.view.MenuItem
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.models.DrawerMenuProvider
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivity
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivity
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpScheduleActivity
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorActivity
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutActivity
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteActivity
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchActivity
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity
import java.util.ArrayList
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTVSimulationActivity
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationActivity
import android.graphics.Typeface
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.view.about.AboutActivity
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity
import com.lanvitix.lightify.ui.view.help.HelpActivity
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity
import android.app.Activity
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivity
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiActivity
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionActivity

/**
 * Receives callbacks from the tab fragments, the drawer gateway adapter and the presenter. Most
 * listener methods only forward to dashboardPresenter, so the presenter is the one place that
 * decides the resulting screen or message.
 */
class DashBoardActivity : BaseActivity(), BaseActivity.SetupDrawerMenu, IDashBoardViewContract.IDashBoardMvpView,
        HomeFragment.IHomeViewListener,  AddConfigureDeviceFragment.IConfigureDeviceListener,
    ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener,
    OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener,
    CustomGatewayListAdapter.GatewayClickListener{
    /**
     * Codes exchanged with launched screens. result_success and the two request constants are
     * compared against the result code in onActivityResult. CREATE_SCHEDULE_REQUEST and
     * CREATE_GROUP_REQUEST are also the request codes handed to the create screens, so changing a
     * value must keep both sides in step.
     */
    companion object {
        const val requestCode = 1
        const val result_success = 2
        const val CREATE_SCHEDULE_REQUEST = 3
        const val CREATE_GROUP_REQUEST = 4
    }

    /**
     * Assigned first thing in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ActivityDashboardBinding
    /**
     * Found by id in onCreate and used by every tab-state and elevation change below.
     */
    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Must be injected before onCreate runs, since onCreate calls attachView on it before anything
     * else touches it; user actions and fragment callbacks end up here.
     */
    @Inject
    lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter

    /**
     * Holds the subscription made by the most recent enableTabs call; onDestroy disposes it so the
     * tab stream stops delivering to a destroyed activity.
     */
    private var disposableBottomNavigation: Disposable ?= null

    /**
     * Null until setGatewayList receives a non-empty list, then replaced by a fresh adapter on
     * each such call; reloadGatewayList does nothing while it is null.
     */
    private var gatewayAdapter: CustomGatewayListAdapter? = null

    override fun getPresenter(): IDashBoardViewContract.IDashboardPresenter = dashboardPresenter

    /**
     * True while the floating menu is open. The back key and the tab-move methods check it, so the
     * first press only closes the menu instead of navigating.
     */
    private var isFabMenuOpen: Boolean = false
    /**
     * Set during onCreate by setupBottomNavigation and afterwards only by switchFragment; the
     * presenter reads it through getCurrentSelectedTabPosition. The syncing and add or configure
     * device positions store HOME here, not their own value, and ADD_NODE stores MODULE.
     */
    private lateinit var selectedTabPosition: BottomNavigationPosition
    /**
     * Kept so getIsTimeZoneDialogShown can report whether the forced time zone prompt is on
     * screen.
     */
    private var setTimeZoneDialog: Dialog? = null
    /**
     * Bundle key under which the id of navPosition survives recreation.
     */
    private val KEY_POSITION = "keyPosition"
    /**
     * Last position passed to switchFragment or picked from a tab, defaulting to HOME.
     * onBackPressed uses it to find the fragment that should handle back, and onSaveInstanceState
     * stores it.
     */
    private var navPosition = BottomNavigationPosition.HOME

    /**
     * The view must exist before attachView, and attachView must run before any presenter call
     * that follows. The intent extras are read only after the tabs are set up. Several flags can
     * be true together; each one's navigation runs in turn and the last one decides the visible
     * tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The screen stays on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        bottomNavigation = findViewById(R.id.bottomNavigationView)
        // A null tint list lets each tab icon draw with its own colors instead of the navigation
        // view's tint.
        bottomNavigation.itemIconTintList = null

        dashboardPresenter.attachView(this)
        // The drawer starts with the home title; switchFragment replaces the title later for the
        // other tabs.
        enableDrawerMenu(R.string.lbl_lightify)

        /*
        * Setting the drawer
        * */
        dashboardPresenter.setDrawerListToView()
        /*
        * handle the navigations
        * */
        setupBottomNavigation()
        actionBarBinding.rightButtonViewImageView.visibility = View.VISIBLE

        // Both flags default to false, so a plain launch passes false to the presenter for each.
        dashboardPresenter.hasAccountActivationSuccess(intent.getBooleanExtra("activation success", false))
        dashboardPresenter.hasTimezoneSettingsSaved(intent.getBooleanExtra("KEY_TIMEZONE_SETTING_SUCCESS", false))

        // Each flag below is checked on its own. If both CREATE_MOOD_SUCCESS and
        // KEY_SCHEDULE_CREATE_SUCCESS are true, the mood message and the modules tab come first.
        // The schedule message and the organizer tab follow, and the organizer tab is what stays
        // visible.
        val bundle : Bundle?= intent.extras
        bundle?.let {
            // A missing count reads as 0.
            val pairedNodeCount = it.getInt("PAIRED_NODES_COUNT", 0)
            val nodeType = it.getString("NODE_TYPE")

            // Runs only when NODE_TYPE is present. The paired count message needs a non-zero
            // count, but the switch to the modules tab happens either way.
            nodeType?.let {

               val nodeType = bundle.getString("NODE_TYPE", "")
                if (pairedNodeCount != 0)
                dashboardPresenter.showPairedNodeCount(pairedNodeCount,nodeType)
                navigateToModuleScreen()
            }
            // Only resets the presenter's initial load flag; no tab is switched for this flag.
            if (bundle.getBoolean("IS_LOAD_HOME")) {
                dashboardPresenter.resetInitialLoadFlag()
            }

            if (bundle.getBoolean("CREATE_MOOD_SUCCESS")) {
                showMoodCreatedMessage()
                navigateToModuleScreen()
            }

            if (bundle.getBoolean("UPDATE_MOOD_SUCCESS")) {
                showMoodUpdatedMessage()
                navigateToModuleScreen()
            }
            // The removed node id is forwarded to the modules fragment as an argument; a missing
            // id becomes an empty string.
            if (bundle.getBoolean("SWITCH_DELETE_SUCESS")) {
                val nodeId = bundle.getString("REMOVED_NODE_ID" ,"")
                switchDeletedSuccessfullyMessage()
                navigateToModuleScreenForSwitch(nodeId)
            }
            if(bundle.getBoolean("UPDATE_DEVICE")){
              navigateToModuleScreen()
            }
            // Schedule create and edit also notify the presenter of the update. The delete branch
            // below only shows its message and switches tab.
            if (bundle.getBoolean("KEY_SCHEDULE_CREATE_SUCCESS")){
                val scheduleName = bundle.getString("SCHEDULE_NAME", "")
                showSchedulerCreateSuccessFullMessage(scheduleName)
                navigateToOrganiserScreen()
                dashboardPresenter.onSchedulerUpdateSuccess()
            }
            if (bundle.getBoolean("KEY_SCHEDULE_DELETE_SUCCESS")){
                val scheduleName = bundle.getString("SCHEDULE_NAME", "")
                showDeleteSuccessMessage(scheduleName)
                navigateToOrganiserScreen()
            }
            if (bundle.getBoolean("KEY_SCHEDULE_EDIT_SUCCESS")){
                val scheduleName = bundle.getString("SCHEDULE_NAME", "")
                showSchedulerEditSuccessFullMessage(scheduleName)
                navigateToOrganiserScreen()
                dashboardPresenter.onSchedulerUpdateSuccess()
            }
        }

        /*
        * method for showing the current application version
        * */
        dashboardPresenter.setCurrentApplicationVersion()
        // Drawer listeners and the notification bell are wired last, after the presenter has
        // filled the drawer list and the version label.
        initDrawerViewListeners()
        setBellNotificationIcon()
    }

    /**
     * The gateway label passes whether the info block is currently VISIBLE, so the presenter knows
     * which state it is in. expandGatewayInfoList and collapseGatewayInfoList are the view methods
     * for the two states.
     */
    private fun initDrawerViewListeners() {

        baseBinding.layoutGatewayLabel.setOnClickListener(ClickListenerWithAnalytics {
            val layoutGatewayInfo = baseBinding.layoutGatewayInfo
            dashboardPresenter.onGatewayLabelClick(layoutGatewayInfo.visibility == View.VISIBLE)
        })

        baseBinding.tvAddGateway.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onAddGatewayLabelClick()
        })
    }

    /**
     * Works like navigateToModuleScreen but hands the removed node id to the modules fragment
     * through its arguments; tab index 1 is then marked active directly.
     */
    private fun navigateToModuleScreenForSwitch(nodeId: String) {
        val bundle = Bundle()
        bundle.putString("REMOVED_NODE_ID", nodeId)
        switchFragment(BottomNavigationPosition.MODULE, bundle)
        bottomNavigation.setCurrentActiveTab(1)
    }

    /**
     * A null disposable means enableTabs never ran, and the ?. call then does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposableBottomNavigation?.dispose()
    }

    /**
     * For mood creation the group screen starts without waiting for a result. The plain create
     * path starts it for a result, with CREATE_GROUP_REQUEST as the request code.
     */
    override fun navigateToCreateGroupScreen(isForCreateMood: Boolean) {
        val intent = Intent(this, CreateGroupActivity::class.java)
        intent.putExtra("KEY_SHOW_MESSEAGE_FOR_MOOD_CREATION", isForCreateMood)
        if (isForCreateMood) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, CREATE_GROUP_REQUEST)
        }
    }

    /**
     * The branch is picked by the result code the finished screen set. 2 shows the saved message,
     * 3 shows the added message with SCHEDULE_NAME from the data, and 4 shows the group created
     * message. Any other code, including RESULT_OK (-1) and RESULT_CANCELED (0), shows nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode) {
            result_success -> showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
            CREATE_SCHEDULE_REQUEST -> {
                // A null data intent skips the message entirely; a missing SCHEDULE_NAME is passed
                // to the format as null.
                data?.let {
                    val scheduleName = data.getStringExtra("SCHEDULE_NAME")
                    val message = getString(R.string.msg_organiser_added_successfully_android, scheduleName)
                    showNotificationMsg(MessageType.TYPE_SUCCESS, message)
                }
            }
            CREATE_GROUP_REQUEST -> showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_group_create_success))
        }
    }

    override fun showFabButton() {
        binding.fabDashboardMenu.visibility = View.VISIBLE
    }

    override fun hideFabButton() {
        binding.fabDashboardMenu.visibility = View.GONE
    }


    /**
     * Does nothing when the home fragment has not been added yet, because the tag lookup then
     * returns null.
     */
    override fun swapHomeFragmentSections() {
        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
        if (fragment != null && fragment is HomeFragment)
            fragment.swapSections()
    }

    /**
     * Dashboard screen. Sets up and reacts to the floating action menu for the home and
     * modules screens.
     */

    /**
     * Configures the floating action button for the home screen.
     * Clicking the FAB shows a menu to open the shortcuts screen or swap the sections.
     */
    override fun configureFABForHomeScreen() {
        // Every configure method reuses the single fabDashboardMenu, so each call replaces the
        // click and toggle listeners and rebuilds the buttons. Here the menu button tap goes to
        // the presenter instead of opening the menu directly.
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
        binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_edit_configure)
        binding.fabDashboardMenu.setOnMenuButtonClickListener {
            dashboardPresenter.onFABOptionMenuClickOnDashBoardScreen()
        }
        // Opening dims the area behind the menu, drops the bottom bar's elevation to 0, raises the
        // menu so it draws above the bar and shows the header overlay. Closing undoes each step
        // and sets the elevation to 8 dp.
        binding.fabDashboardMenu.setOnMenuToggleListener { opened ->
            if (opened) {
                isFabMenuOpen = true
                binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_rotation_plus_45)
                binding.fabDashboardMenu.background = ColorDrawable(ContextCompat.getColor(this, R.color.semitransperent))
                bottomNavigation.elevation = 0f
                binding.fabDashboardMenu.bringToFront()
                baseBinding.headerOverlay.visibility = View.VISIBLE
            } else {
                isFabMenuOpen = false
                binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_edit_configure)
                // 8 dp is converted to pixels so the shadow looks the same across screen
                // densities.
                bottomNavigation.elevation = UIUtils.dpToPx(8).toFloat()
                binding.fabDashboardMenu.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent))
                baseBinding.headerOverlay.visibility = View.GONE
            }
        }
        binding.fabDashboardMenu.setClosedOnTouchOutside(true)
        // Clearing first keeps repeated calls from stacking a second copy of the buttons.
        if (binding.fabDashboardMenu.childCount > 0) {
            binding.fabDashboardMenu.removeAllMenuButtons()
        }
        val addConfigureDevice: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        addConfigureDevice.buttonSize = 1
        addConfigureDevice.setColorNormal(Color.WHITE)
        addConfigureDevice.labelText = getString(R.string.lbl_shortcuts)
        addConfigureDevice.setImageResource(R.drawable.ic_configure)
        addConfigureDevice.setOnClickListener(ClickListenerWithAnalytics {
            // The menu closes with animation before the presenter opens the next screen.
            binding.fabDashboardMenu.close(true)
            dashboardPresenter.openShortcutscreen()
        })
        val createSections: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        createSections.setImageResource(R.drawable.ic_reorder)
        createSections.buttonSize = 1
        createSections.setColorNormal(Color.WHITE)
        createSections.labelText = getString(R.string.lbl_sections)
        createSections.setColorPressed(Color.LTGRAY)
        createSections.setColorRipple(Color.LTGRAY)
        createSections.setOnClickListener(ClickListenerWithAnalytics {
            binding.fabDashboardMenu.close(true)
            dashboardPresenter.onSwapSectionsButtonClick()
        })
        // The indexes set the order inside the menu: shortcuts at 0 and sections at 1, even though
        // sections is added first.
        binding.fabDashboardMenu.addMenuButton(createSections, 1)
        binding.fabDashboardMenu.addMenuButton(addConfigureDevice, 0)
        addConfigureDevice.setColorPressed(Color.LTGRAY)
        addConfigureDevice.setColorRipple(Color.LTGRAY)
        createSections.setLabelTextColor(ContextCompat.getColor(
            this@DashBoardActivity,
            R.color.accent
        ))
        addConfigureDevice.setLabelTextColor(ContextCompat.getColor(
            this@DashBoardActivity,
            R.color.accent
        ))
        addConfigureDevice.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        createSections.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
    }

    /**
     * Configures the floating action button for the modules screen.
     * Clicking the FAB shows a menu to add a device, create a group or mood, or reorder the sections.
     */
    override fun configureFABForModulesScreen() {
        // Unlike the home and organiser menus, this toggle listener applies no overlay itself. It
        // records the state and reports it to the presenter; addFABMenuBackgroundOverlay and
        // removeFABMenuBackgroundOverlay are the view methods that apply and remove that dimming.
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
        if (binding.fabDashboardMenu.childCount > 0) {
            binding.fabDashboardMenu.removeAllMenuButtons()
        }
        binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.fab_add)
        binding.fabDashboardMenu.setClosedOnTouchOutside(true)
        binding.fabDashboardMenu.setOnMenuToggleListener { opened ->
            isFabMenuOpen = opened
            dashboardPresenter.onModuleFabButtonClicked(opened)

        }
        binding.fabDashboardMenu.setOnMenuButtonClickListener {
            dashboardPresenter.onFABOptionMenuClickOnModulesScreen()
        }

        // Four buttons are built with the same white face and light grey pressed and ripple
        // colors; only the label and icon differ.
        val addDevice: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        addDevice.buttonSize = 1
        addDevice.setColorNormal(Color.WHITE)
        addDevice.labelText = getString(R.string.lbl_devices_text)
        addDevice.setColorPressed(Color.LTGRAY)
        addDevice.setColorRipple(Color.LTGRAY)
        addDevice.setImageResource(R.drawable.ic_add)

        val createGroup: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        createGroup.buttonSize = 1
        createGroup.setColorNormal(Color.WHITE)
        createGroup.labelText = getString(R.string.lbl_groups)
        createGroup.setColorPressed(Color.LTGRAY)
        createGroup.setColorRipple(Color.LTGRAY)
        createGroup.setImageResource(R.drawable.ic_create)


        val createMoods: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        createMoods.buttonSize = 1
        createMoods.setColorNormal(Color.WHITE)
        createMoods.labelText = getString(R.string.lbl_moods)
        createMoods.setColorPressed(Color.LTGRAY)
        createMoods.setColorRipple(Color.LTGRAY)
        createMoods.setImageResource(R.drawable.ic_create)

        val modifySections: FloatingActionButton = FloatingActionButton(this@DashBoardActivity)
        modifySections.buttonSize = 1
        modifySections.setColorNormal(Color.WHITE)
        modifySections.labelText = getString(R.string.lbl_reorder_sections)
        modifySections.setColorPressed(Color.LTGRAY)
        modifySections.setColorRipple(Color.LTGRAY)
        modifySections.setImageResource(R.drawable.ic_reorder)

        // The index order fixes the menu layout: devices, groups, moods, then reorder sections.
        binding.fabDashboardMenu.addMenuButton(addDevice, 0)
        binding.fabDashboardMenu.addMenuButton(createGroup, 1)
        binding.fabDashboardMenu.addMenuButton(createMoods, 2)
        binding.fabDashboardMenu.addMenuButton(modifySections, 3)
        addDevice.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        createMoods.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        createGroup.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        modifySections.setLabelTextColor(
            ContextCompat.getColor(this@DashBoardActivity, R.color.accent))
        addDevice.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        createGroup.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        createMoods.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        modifySections.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )

        // Here the presenter acts first and the menu closes without animation afterwards, the
        // reverse of the home menu's order.
        addDevice.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onAddDeviceClick()
            binding.fabDashboardMenu.close(false)
        })

        createGroup.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateGroupClick()
            binding.fabDashboardMenu.close(false)
        })

        createMoods.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateMoodClick()
            binding.fabDashboardMenu.close(false)
        })

        modifySections.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.openReorderSectionScreen()
            binding.fabDashboardMenu.close(false)
        })
    }


    /**
     * The limit fills the string's placeholder, so a limit of 20 yields the message with 20 in it.
     */
    override fun displayAlertMsgForGroupCreationExceeded(limit: Int) {
        val type = MessageType.TYPE_ALERT
        val message = resources.getString(R.string.msg_max_groups_limit_reached, limit)
        showNotificationMsg(type, message)
    }

    /**
     * Same pattern as the group limit, using the node limit string.
     */
    override fun displayAlertMsgForNodeCreationExceeded(limit: Int) {
        val type = MessageType.TYPE_ALERT
        val message = resources.getString(R.string.msg_max_node_limit_reached, limit)
        showNotificationMsg(type, message)
    }

    /**
     * Entry point for the presenter. Within this class, true is passed only from setFragmentData,
     * when a device id and type arrive for the organizer tab.
     */
    override fun configureFABForOrganizerView(isOpenAutomatically: Boolean) {
        configureFABForOrganiserScreen(isOpenAutomatically)
    }

    /**
     * Builds the organiser menu with schedule, wake up light, vacation mode and TV simulation at
     * indexes 0 to 3. The menu icon gets a white color filter, and each item icon is tinted with
     * the accent color.
     */
    private fun configureFABForOrganiserScreen(openAutomatically: Boolean) {
        // Remove all menu buttons (FABS) first if any.
        if (binding.fabDashboardMenu.childCount > 0) {
            binding.fabDashboardMenu.removeAllMenuButtons()
        }

        // Setting menu Icon properties
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
        binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_create)
        binding.fabDashboardMenu.menuIconView.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        // A tap on the menu button and an automatic open both go through the same presenter call.
        binding.fabDashboardMenu.setOnMenuButtonClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dashboardPresenter.onFABOptionMenuClickOnOrganiserScreen()
            }
        })
        // Open the menu right away when requested
        if (openAutomatically) {
            dashboardPresenter.onFABOptionMenuClickOnOrganiserScreen()
        }
        // Besides the overlay steps shared with the home menu, closing also calls close(false) and
        // tells the presenter to drop its currently selected device id.
        binding.fabDashboardMenu.setOnMenuToggleListener(object :
            FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                if (opened) {
                    isFabMenuOpen = true
                    binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_rotation_plus_45)
                    binding.fabDashboardMenu.background = ColorDrawable(
                        ContextCompat.getColor(
                            this@DashBoardActivity,
                            R.color.semitransperent
                        )
                    )
                    bottomNavigation.elevation = 0f
                    binding.fabDashboardMenu.bringToFront()
                    baseBinding.headerOverlay.visibility = android.view.View.VISIBLE
                } else {
                    isFabMenuOpen = false
                    binding.fabDashboardMenu.menuIconView.setImageResource(R.drawable.ic_create)
                    bottomNavigation.elevation = UIUtils.dpToPx(8).toFloat()
                    binding.fabDashboardMenu.background = ColorDrawable(
                        ContextCompat.getColor(
                            this@DashBoardActivity,
                            android.R.color.transparent
                        )
                    )
                    baseBinding.headerOverlay.visibility = android.view.View.GONE
                    binding.fabDashboardMenu.close(false)
                    dashboardPresenter.clearCurrentSelectedDeviceID()
                }
            }
        })
        binding.fabDashboardMenu.setClosedOnTouchOutside(true)
        // First Menu - Schedule
        val fab2 =
            FloatingActionButton(this@DashBoardActivity)
        fab2.buttonSize = FloatingActionButton.SIZE_MINI
        fab2.colorNormal = Color.WHITE
        fab2.labelText = getString(R.string.lbl_scheduler)
        fab2.colorPressed = Color.LTGRAY
        fab2.colorRipple = Color.LTGRAY


        // mutate gives this drawable its own state, so the accent filter does not tint other
        // places that load the same icon resource. The !! throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_clock)
        val drawableMutate = drawable!!.mutate()
        drawableMutate.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )

        fab2.setImageDrawable(drawableMutate)
        binding.fabDashboardMenu.addMenuButton(fab2, 0)
        fab2.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        fab2.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        // Unlike the modules menu, these item listeners do not close the menu themselves;
        // closeFABForOrganiser exists for that.
        fab2.setOnClickListener(ClickListenerWithAnalytics { dashboardPresenter.onCreateOrganiserFabButtonClicked() })

        // Second Menu - Wake Up Light
        val fab3 =
            FloatingActionButton(this@DashBoardActivity)
        fab3.buttonSize = FloatingActionButton.SIZE_MINI
        fab3.colorNormal = Color.WHITE
        fab3.labelText =
            getString(R.string.lbl_wakeuplight)
        fab3.colorPressed = Color.LTGRAY
        fab3.colorRipple = Color.LTGRAY
        val drawable1 = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_wake_up)
        val drawableMutate1 = drawable1!!.mutate()
        drawableMutate1.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        fab3.setImageDrawable(drawableMutate1)
        // Only the wake up icon is center-cropped.
        fab3.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.fabDashboardMenu.addMenuButton(fab3, 1)
        fab3.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        fab3.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        fab3.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateWakeUpLightOptionClick()
        })

        // Third Menu - Vacation Mode
        val fab4 =
            FloatingActionButton(this@DashBoardActivity)
        fab4.buttonSize = FloatingActionButton.SIZE_MINI
        fab4.colorNormal = Color.WHITE
        fab4.labelText =
            getString(R.string.lbl_vacation_mode)
        fab4.colorPressed = Color.LTGRAY
        fab4.colorRipple = Color.LTGRAY
        val drawable2 = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_vacation_mode_04)
        val drawableMutate2 = drawable2!!.mutate()
        drawableMutate2.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        fab4.setImageDrawable(drawableMutate2)
        binding.fabDashboardMenu.addMenuButton(fab4, 2)
        fab4.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        fab4.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        fab4.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateOrganiserFabButtonClickedForVacation()
        })

        // Forth Menu - TV Simulation
        val fab5 =
            FloatingActionButton(this@DashBoardActivity)
        fab5.buttonSize = FloatingActionButton.SIZE_MINI
        fab5.colorNormal = Color.WHITE
        fab5.labelText =
            getString(R.string.lbl_tv_simulation)
        fab5.colorPressed = Color.LTGRAY
        fab5.colorRipple = Color.LTGRAY
        val drawable4 = ContextCompat.getDrawable(
            this@DashBoardActivity,
            R.drawable.ic_tv_simulation_03
        )
        val drawableMutate4 = drawable4!!.mutate()
        drawableMutate4.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        fab5.setImageDrawable(drawableMutate4)
        binding.fabDashboardMenu.addMenuButton(fab5, 3)
        fab5.setLabelTextColor(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            )
        )
        fab5.setLabelColors(
            ContextCompat.getColor(this@DashBoardActivity, R.color.white),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade),
            ContextCompat.getColor(this@DashBoardActivity, R.color.gray_shade)
        )
        fab5.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onCreateTvSimulationOptionClick()
        })

        // Daylight Simulation button is built but not added to the menu
        val fab6 =
            FloatingActionButton(this@DashBoardActivity)
        fab6.buttonSize = FloatingActionButton.SIZE_MINI
        fab6.colorNormal = Color.WHITE
        fab6.labelText =
            getString(R.string.lbl_daylight_simulation)
        fab6.colorPressed = Color.LTGRAY
        fab6.colorRipple = Color.LTGRAY
        val drawable6 = ContextCompat.getDrawable(this@DashBoardActivity, R.drawable.ic_daylight_simulation)
        val drawableMutate6 = drawable6!!.mutate()
        drawableMutate6.setColorFilter(
            ContextCompat.getColor(
                this@DashBoardActivity,
                R.color.accent
            ), PorterDuff.Mode.SRC_ATOP
        )
        fab6.setImageDrawable(drawableMutate6)
    }

    /**
     * Same as configureFABForHomeScreen, exposed as a separate contract entry.
     */
    override fun configureActivityFABForHomeScreen() {
        configureFABForHomeScreen()
    }

    override fun configureActivityFABForModulesScreen() {
        configureFABForModulesScreen()
    }

    /**
     * Reports the base activity's visibility flag to the presenter.
     */
    override fun isVisible(): Boolean {
        return isActivityVisible
    }

    override fun navigateToCreateMoodScreen() {
        navigator.navigateScreenWithNewTask(this, CreateMoodActivity::class.java, null)
    }

    override fun getBottomNavigationView(): BottomNavigationView {
        return binding.bottomNavigationView
    }

    /**
     * Main screen hosting the bottom navigation tabs and their fragments.
     */

    private fun setupBottomNavigation() {
        // Clearing the selection listener means tab taps do nothing until enableTabs installs the
        // stream. onRestoreInstanceState runs after onCreate, so at this point navPosition is
        // still HOME and selectedTabPosition starts as HOME even after recreation.
        bottomNavigation.disableShiftMode()
        bottomNavigation.setOnNavigationItemSelectedListener(null)
        //restore tab
        selectedTabPosition = navPosition
    }

    override fun navigateToInstallGatewayScreen() {
        navigator.navigateScreen(this, InstallGatewayActivity::class.java, false, null)
    }

    override fun navigateScanQRCodeScreen() {
        navigator.navigateScreen(this, QRScannerActivity::class.java, false, null)
    }

    override fun getCurrentSelectedTabPosition(): BottomNavigationPosition {
        return this.selectedTabPosition
    }

    /**
     * A null bundle clears any arguments the fragment had from an earlier switch.
     */
    override fun switchTo(navPosition: BottomNavigationPosition) {
        switchFragment(navPosition, null)
    }

    override fun setActionBarTitle(titleId: Int) {
        enableDrawerMenu(titleId)
    }

    /**
     * Shows the progress dialog and blocks window touches; hideLoadingBar must follow to release
     * them.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showLoadingProgressDialog() {
        showLoadingBar()
    }

    override fun hideLoadingProgressDialog() {
        hideLoadingBar()
    }

    /**
     * The error factory formats its own stored code.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode));
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    private fun switchFragment(navPosition: BottomNavigationPosition, bundle: Bundle?): Boolean {
        // The steps run in order: look up or create the fragment, record navPosition, queue the
        // show/hide transaction, set the arguments and the menu, then run the transaction at once.
        // Because commit only queues, a new fragment already holds its arguments when it is added.
        logger.verbose("switching fragment : $navPosition")
        val fragmentManager = supportFragmentManager
        val fragment: Fragment = findFragment(fragmentManager, navPosition)
        this.navPosition = navPosition
        attachFragment(fragment, navPosition.getTag())
        setFragmentData(fragment, bundle)
        // Runs the queued transaction now, so the fragment is shown before the tab state changes
        // below.
        fragmentManager.executePendingTransactions()

        // The add or configure device and syncing positions disable Modules and Organizer and
        // highlight Home. ADD_NODE disables Home and Organizer and highlights Modules. Each of the
        // three tabs re-enables the other two. Any other position leaves the tabs as they are and
        // sets no title.
        when (navPosition) {
            BottomNavigationPosition.ADD_OR_CONFIG_DEVICE -> {
                bottomNavigation.deactivateTab(BottomNavigationPosition.MODULE.position)
                bottomNavigation.deactivateTab(BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.HOME
                bottomNavigation.setCurrentActiveTab(BottomNavigationPosition.HOME.position)
            }
            BottomNavigationPosition.ADD_NODE -> {
                setActionBarTitle(R.string.lbl_add_devices)
                bottomNavigation.deactivateTab(BottomNavigationPosition.HOME.position)
                bottomNavigation.deactivateTab(BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.MODULE
                bottomNavigation.setCurrentActiveTab(BottomNavigationPosition.MODULE.position)
            }
            BottomNavigationPosition.MODULE -> {
                setActionBarTitle(R.string.lbl_modules_text)
                bottomNavigation.activateTab(BottomNavigationPosition.HOME.position)
                bottomNavigation.activateTab(BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.MODULE
                bottomNavigation.setCurrentActiveTab(BottomNavigationPosition.MODULE.position)
            }
            BottomNavigationPosition.HOME -> {
                setActionBarTitle(R.string.lbl_lightify)
                bottomNavigation.activateTab(BottomNavigationPosition.MODULE.position)
                bottomNavigation.activateTab(BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.HOME
                bottomNavigation.setCurrentActiveTab(BottomNavigationPosition.HOME.position)
            }
            BottomNavigationPosition.ORGANIZER -> {
                setActionBarTitle(R.string.lbl_organiser_text)
                bottomNavigation.activateTab(BottomNavigationPosition.HOME.position)
                bottomNavigation.activateTab(BottomNavigationPosition.MODULE.position)
                selectedTabPosition = BottomNavigationPosition.ORGANIZER
                bottomNavigation.setCurrentActiveTab(BottomNavigationPosition.ORGANIZER.position)
            }
            BottomNavigationPosition.ACTIVITY_INDICATOR_SYNCING -> {
                bottomNavigation.deactivateTab(BottomNavigationPosition.MODULE.position)
                bottomNavigation.deactivateTab(BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.HOME
                bottomNavigation.setCurrentActiveTab(BottomNavigationPosition.HOME.position)
            }
            else -> {
            }
        }

        // Every path returns true, and no caller in this class reads the result.
        return true
    }

    /**
     * The if/else assigns the bundle as it is, so a null bundle sets null arguments. The
     * fragment's simple class name then picks the menu: organiser, modules, or the home menu for
     * home and for every other fragment.
     */
    private fun setFragmentData(fragment: Fragment, bundle: Bundle?) {
        //If argument is not null, set argument for that particular fragment
        if (bundle != null) {
            fragment.arguments = bundle
        } else {
            fragment.arguments = null
        }

        if (fragment::class.simpleName.equals(OrganiserFragment::class.simpleName, false)) {
            // Open the organizer FAB menu automatically only when a device id and type are passed in
            if (bundle != null) {
                val deviceId = bundle.getString("DEVICE_ID", "")
                val deviceType = bundle.getString("DEVICE_TYPE", "")
                if (deviceId.isNotEmpty() && deviceType.isNotEmpty()) {
                    configureFABForOrganizerView(true)
                }
            } else {
                configureFABForOrganizerView(false)
            }
        } else if (fragment::class.simpleName.equals(ModulesFragment::class.simpleName, false)) {
            configureActivityFABForModulesScreen()
        } else if (fragment::class.simpleName.equals(HomeFragment::class.simpleName, false)) {
            configureFABForHomeScreen()
        } else {
            configureFABForHomeScreen()
        }
    }

    /**
     * findFragment may return a new instance that has not been added; it fails isAdded and falls
     * through to the default back behavior. Every fragment a position creates must extend
     * BaseFragment, or the cast throws.
     */
    override fun onBackPressed() {

        val fragmentManager = supportFragmentManager
        val baseFragment = findFragment(fragmentManager, navPosition) as BaseFragment


        if (baseFragment.isAdded && baseFragment.isVisible) {

            // An open menu takes the first back press; the fragment handles back only when the
            // menu is closed.
            if (isFabMenuOpen) removeFABMenuBackgroundOverlay() else {
                baseFragment.onBackPressed()
            }

        } else {
            super.onBackPressed()
        }
    }

    /**
     * Gives the default back handling without going through the fragment check in onBackPressed.
     */
    override fun processBackPressed() {
        super.onBackPressed()
    }

    override fun moveToHomeTab() {
        // Same rule as onBackPressed: an open menu is closed instead of switching tabs.
        if (isFabMenuOpen) removeFABMenuBackgroundOverlay() else {
            switchFragment(BottomNavigationPosition.HOME, null)
        }
    }

    override fun moveToModulesTab() {
        if (isFabMenuOpen) removeFABMenuBackgroundOverlay() else {
            switchFragment(BottomNavigationPosition.MODULE, null)
        }
    }

    /**
     * The first time, the fragment is added under its tag so findFragment finds the same instance
     * later; after that it is simply shown. Every other added fragment is hidden, so only this one
     * stays visible. A failure such as committing after state was saved is only logged, and
     * switchFragment still goes on to set the tabs and title.
     */
    private fun attachFragment(fragment: Fragment, tag: String) {
        try {

            val supportFragmentManager: FragmentTransaction = this.supportFragmentManager.beginTransaction()
            if (fragment.isAdded) {
                supportFragmentManager.show(fragment)
            } else {

                supportFragmentManager.add(R.id.container, fragment, tag)
            }
            for (f in this.supportFragmentManager.fragments) {
                if (f != fragment)
                    if (f.isAdded) {
                        supportFragmentManager.hide(f)
                    }
            }
            supportFragmentManager.commit()
        } catch (e: Exception) {
            logger.error(e.fillInStackTrace())
        }
    }

    /**
     * Only the position id is saved; the fragment manager restores the added fragments itself.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_POSITION, navPosition.id)
        super.onSaveInstanceState(outState)
    }

    /**
     * A missing key falls back to HOME. This updates only navPosition, so back handling and the
     * next save use it; the shown fragment and the tab state are not changed here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        navPosition =
            findNavigationPositionById(
                savedInstanceState.getInt(
                    KEY_POSITION,
                    BottomNavigationPosition.HOME.id
                ))
    }

    private fun findFragment(
        fragmentManager: FragmentManager,
        position: BottomNavigationPosition
    ): Fragment {
        // The position's tag is the lookup key shared with attachFragment. A miss creates a fresh
        // instance, which is not added until attachFragment runs.
        val tag: String = position.getTag()
        var fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = position.createFragment()
        }
        return fragment
    }

    private fun detachFragment() {
        val fragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.container)
        if (fragment != null) {
            supportFragmentManager.putFragment(Bundle(), "current_fragment", fragment)
            supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
        }
    }

    override fun addMenuListToAdapter(list: List<MenuModel>) {
        setDrawerMenuList(list)
    }

    override fun setApplicationVersion(appVersionName: String?) {
        // The version label is built from the version name the presenter supplies.
        baseBinding.tvAppVersion.text =
            getString(R.string.lbl_version_android, appVersionName)
        // The listener is built with a count of 5; its callback shows the build number string in a
        // long toast.
        baseBinding.tvAppVersion.setOnClickListener(OnMultipleClickListener(5, { view, i ->
            ToastFactory.getLongToast(this, BuildConfigUtil().getBuildNumberString()).show()
        }))
    }

    // Publishes every selected bottom navigation item as a stream.
    inner class RxNavigationObservable {
        /**
         * Replaces any item selected listener with one that pushes each tapped item into a new
         * subject and returns true, so the tab shows as selected. The subject never completes, and
         * items emitted before a subscriber arrives are lost; enableTabs subscribes right away.
         */
        fun fromView(bottomNavigationView: BottomNavigationView): PublishSubject<MenuItem> {
            val subject = PublishSubject.create<MenuItem>()
            bottomNavigationView.setOnNavigationItemSelectedListener { item ->
                subject.onNext(item)
                true
            }
            return subject
        }
    }

    /**
     * Tab taps are turned off first. The flag is the only argument difference from
     * loadConfigureGateway, which passes true with another title. The title is set here because
     * the ADD_OR_CONFIG_DEVICE branch in switchFragment sets none.
     */
    override fun loadAddGateway() {
        bottomNavigation.setOnNavigationItemSelectedListener(null)
        val bundle = Bundle()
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

    /**
     * With disableTabs false, the current tab listener stays active. The ADD_NODE branch of
     * switchFragment sets the same title again.
     */
    override fun loadPairNode(disableTabs: Boolean) {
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
        // The title is set first, since the syncing branch of switchFragment sets no title of its
        // own.
        setActionBarTitle(R.string.lbl_lightify)
        switchFragment(BottomNavigationPosition.ACTIVITY_INDICATOR_SYNCING, null)
    }

    /**
     * Each call replaces the tab listener with a new stream and keeps only the newest disposable.
     */
    override fun enableTabs() {
        val observable = RxNavigationObservable()
        val subject = observable.fromView(bottomNavigation)
        // Debounce tab taps and ignore repeated selections of the same tab
        disposableBottomNavigation = subject.debounce(200L, TimeUnit.MILLISECONDS).distinctUntilChanged()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MenuItem> {
                    // The item id is mapped back to a position, and navPosition is updated before
                    // the presenter is told.
                    navPosition = findNavigationPositionById(it.itemId)
                    dashboardPresenter.onNavigationItemSelected(navPosition)
                })
    }

    override fun navigateToAddNodeScreen(disableTabs: Boolean) {
        // Goes straight to the ADD_NODE fragment with no arguments.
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
        // After switchFragment highlights Modules, tab index 1 is also set active directly.
        switchFragment(BottomNavigationPosition.MODULE, null)
        bottomNavigation.setCurrentActiveTab(1)
    }

    /**
     * The image path and name are passed empty; only the group id carries data.
     */
    override fun navigateToMoodControlSettings(groupId: String) {
        val bundle = Bundle()
        bundle.putString("GROUP_ID", groupId)
        bundle.putString("MOOD_IMAGE_PATH", "")
        bundle.putString("MOOD_NAME", "")
        navigator.navigateScreenWithNewTask(this, MoodControlSettingsActivity::class.java, bundle)
    }

    override fun getMenuListResourcesArray(): List<MenuModel> {
        val menuProvider = DrawerMenuProvider(this)
        return menuProvider.getMenuList()
    }

    override fun navigateToLightControlScreen(data: Bundle) {
        navigator.navigateScreen(this, LightControlSettingsActivity::class.java, false, data)
    }

    /**
     * Groups, lights, plugs, moods and schedules from the fragments all reach the same presenter
     * shortcut call as IControllableItem.
     */
    override fun onGroupHomeClicked(item: ImmutableGroup) {
        dashboardPresenter.addItemToShortcuts(item as IControllableItem)
    }

    /**
     * Groups always open group settings. Nodes are routed by type, and motion and motion daylight
     * sensors share one screen. Any type not listed opens nothing.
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
        navigator.navigateScreen(this, LoginActivity::class.java)
        // The slide animation applies to the transition just started.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    override fun showLightsAddedSuccessfulMessage(noOfLightsAdded: Int) {
        // getQuantityString picks the plural form from the count, and String.format then inserts
        // the count, so 1 uses the singular form and 3 the plural form with 3.
        val message = resources.getQuantityString(R.plurals.msg_devices_successfully_added, noOfLightsAdded)
        showNotificationMsg(MessageType.TYPE_SUCCESS, String.format(message, noOfLightsAdded))
    }

    override fun showPlugsAddedSuccessfulMessage(noOfPlugsAdded: Int) {
        val message = resources.getQuantityString(R.plurals.msg_plugs_successfully_added, noOfPlugsAdded)
        showNotificationMsg(MessageType.TYPE_SUCCESS, String.format(message, noOfPlugsAdded))
    }

    override fun navigateToMoodEditScreen(moodId: String) {
        val bundle = Bundle()
        // The key contains a space, and the screen starts for a result with request code 1; the
        // same key is used by the two mood edit paths below.
        bundle.putString("Mood Id", moodId)
        navigator.navigateScreenWithResult(this, EditMoodActivity::class.java, false, bundle, 1)
    }

    override fun navigateToEditMoodConfigScreen(item: ImmutableMood) {
        val bundle = Bundle()
        bundle.putString("Mood Id", item.id)
        navigator.navigateScreen(this, EditMoodConfigActivity::class.java, false, bundle)
    }

    override fun openMoodEditClicked(id: String) {
        val bundle = Bundle()
        bundle.putString("Mood Id", id)
        navigator.navigateScreenWithResult(this, EditMoodActivity::class.java, false, bundle, 1)
    }

    override fun onMoodsHomeClicked(mood: ImmutableMood) {
        dashboardPresenter.addItemToShortcuts(mood as IControllableItem)
    }

    override fun openGroupEditClicked(immutableGroup: ImmutableGroup) {
        val groupIntent = Bundle()
        // The group id travels under the key Group Id, with a space, and the screen starts for a
        // result with request code 2.
        groupIntent.putString("Group Id", immutableGroup.id)
        val groupEdit = Intent(this, EditGroupActivity::class.java)
        groupEdit.putExtras(groupIntent)
        startActivityForResult(groupEdit, 2)
    }

    override fun navigateToAddORCreateGroupActivity(item: ImmutableNode) {
        dashboardPresenter.navigateToAddORCreateGroupActivity(item)
    }

    override fun navigateAddNodeToGroupActivity(item: ImmutableNode) {
        val groupIntent = Bundle()
        // The node's group membership travels as an int under NODE_GROUP_ID, alongside its id.
        groupIntent.putInt("NODE_GROUP_ID", item.deviceGroupMember)
        groupIntent.putString("NODE_ID", item.id)
        val groupEdit = Intent(this, AddLightToGroupActivity::class.java)
        groupEdit.putExtras(groupIntent)
        startActivityForResult(groupEdit, 2)
    }

    override fun navigateToEditLightActivity(item: ImmutableNode) {
        val nodeeditIntent = Bundle()
        nodeeditIntent.putString("NODE_ID", item.id)
        // The type is sent as the enum constant's name, which can be read back with valueOf.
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
        binding.fabDashboardMenu.background =
            ColorDrawable(ContextCompat.getColor(this, R.color.semitransperent))
        bottomNavigation.elevation = 0f
        baseBinding.headerOverlay.visibility = View.VISIBLE
        binding.fabDashboardMenu.bringToFront()
    }

    override fun removeFABMenuBackgroundOverlay() {
        isFabMenuOpen = false
        bottomNavigation.elevation = UIUtils.dpToPx(8).toFloat()
        baseBinding.headerOverlay.visibility = View.GONE
        binding.fabDashboardMenu.background =
            ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent))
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
        navigator.navigateScreenWithNewTask(
            this,
            AddSwitchActivity::class.java,
            null
        )
    }

    override fun navigateToSensorTypeSelection() {
        navigator.navigateScreenWithNewTask(this, AddSensorActivity::class.java, null)
    }

    override fun navigateToDeleteSwitchScreen(switchId: String, switchType: NodeTypeEnum) {
        val bundle = Bundle()
        bundle.putString("SWITCH_ID", switchId)
        // The switch type is sent as its ordinal, so the delete screen depends on NodeTypeEnum
        // keeping its constant order; inserting a constant before it changes which type is read
        // back.
        bundle.putInt("SWITCH_TYPE", switchType.ordinal)
        navigator.navigateScreenWithNewTask(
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
        // Id and type go to the presenter; the three per-type switch overview methods below are
        // the screens it can open.
        dashboardPresenter.navigateToSwitchOverview(id, nodeType)

    }

    override fun navigateToFourButtonSwitchOverviewActivity(
        switchId: String
    ) {
        val bundle = Bundle()
        bundle.putString("SWITCH_ID", switchId)
        navigator.navigateScreenWithNewTask(
            this,
            FourButtonSwitchOverviewActivity::class.java, bundle
        )
    }

    override fun navigateToThreeButtonSwitchOverviewActivity(
        switchId: String) {
        val bundle = Bundle()
        bundle.putString("SWITCH_ID", switchId)
        navigator.navigateScreenWithNewTask(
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
        navigator.navigateScreenWithNewTask(
            this,
            TwoButtonSwitchOverviewActivity::class.java,
            bundle
        )
    }

    override fun navigateToShortcutScreen() {
        navigator.navigateScreenWithNewTask(this, ReorderShortcutActivity::class.java, null)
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
        dashboardPresenter.navigateToSensorOverview(id, nodeType)
    }

    /**
     * Sensor overview screens read their id under NODE_ID, while the switch overview screens above
     * use SWITCH_ID.
     */
    override fun navigateToMotionSensorOverviewScreen(sensorId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", sensorId)
        navigator.navigateScreenWithNewTask(
            this,
            MotionSensorOverviewActivity::class.java, bundle
        )
    }

    override fun navigateToContactSensorOverviewScreen(sensorId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", sensorId)
        navigator.navigateScreenWithNewTask(
            this,
            ContactSensorOverviewActivity::class.java, bundle
        )
    }

    // Motion/daylight sensors share the motion sensor overview screen
    override fun navigateToMotionDaylightSensorOverviewScreen(sensorId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", sensorId)
        navigator.navigateScreenWithNewTask(
            this,
            MotionSensorOverviewActivity::class.java, bundle
        )
    }

    /**
     * Both this and collapseGatewayInfoList animate the gateway info block together with its arrow
     * icon.
     */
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
        // An empty list hides the list view and keeps the previous adapter, while a non-empty list
        // gets a new adapter. The cast needs the caller to pass an ArrayList; anything else throws
        // ClassCastException.
        if (gatewayList.isNotEmpty()) {
            baseBinding.listViewGateways.visibility=View.VISIBLE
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
        navigator.navigateScreen(
            this,
            StatusIndicatorActivity::class.java, false, null
        )
    }

    override fun navigateToSystemSettings() {
        navigator.navigateScreen(
            this,
            SystemSettingsActivity::class.java, false, null
        )
    }

    override fun navigateToMenuItem(item: MenuModel) {
        dashboardPresenter.onDrawerItemClick(item)
    }

    override fun setDrawerMenuListItems(menuResources: List<MenuModel>) {
        super.setDrawerMenuList(menuResources)
    }

    /**
     * The device id and type travel under DEVICE_ID and DEVICE_TYPE, the same keys setFragmentData
     * reads for the organizer tab.
     */
    override fun navigateToCreateSchedulerScreen(
        selectedDeviceIdForOrganiser: String,
        selectedDeviceTypeForOrganiser: String
    ) {
        val bundle = Bundle()
        bundle.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
        bundle.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
        navigator.navigateScreenWithResult(
            this,
            CreateEditScheduleActivity::class.java, false, bundle, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToCreateWakeupSchedulerScreen(
        selectedDeviceIdForOrganiser: String,
        selectedDeviceTypeForOrganiser: String
    ) {
        val bundle = Bundle()
        bundle.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
        bundle.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
        navigator.navigateScreenWithResult(
            this,
            CreateEditWakeUpScheduleActivity::class.java, false,
            bundle, CREATE_SCHEDULE_REQUEST
        )
    }


    override fun navigateToTvSimulationSchedulerScreen(
        selectedDeviceIdForOrganiser: String,
        selectedDeviceTypeForOrganiser: String
    ) {
        navigator.navigateScreenWithResult(
            this,
            CreateEditTVSimulationActivity::class.java,
            false,
            Bundle().apply {
                this.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
                this.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
            },
            CREATE_SCHEDULE_REQUEST
        )
    }

    override fun showDeleteScheduleSuccess() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_delete_scheduler_successfully)
        )
    }

    override fun showMaxScheduleLimitReachedMessage(maxScheduleCount: Int) {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_scheduler_count_reached, maxScheduleCount)
        )
    }

    /**
     * Blocks touches without showing a progress dialog; releaseWindowForOperation undoes it.
     */
    override fun blockWindowForOperation() {
        disableWindowAfterButtonClick()

    }

    override fun releaseWindowForOperation() {
        releaseWindowTouch()
    }

    override fun navigateToCreateWakeUpLight() {
        navigator.navigateScreenWithResult(
            this, CreateEditWakeUpScheduleActivity::class.java,
            false, null, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun onScheduleHomeClicked(item: ScheduleModel) {
        dashboardPresenter.addItemToShortcuts(item)
    }

    private fun showSchedulerDeleteSuccessFullMessage() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(R.string.msg_delete_scheduler_successfully)
        )
    }

    private fun navigateToOrganiserScreen() {
        // Switches to the organizer fragment and then sets tab index 2 active directly.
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

    /**
     * Shortcuts carry only the schedule id, so node id and type go to the presenter as empty
     * strings; the wake up and TV simulation shortcut paths below do the same.
     */
    override fun navigateToEditScheduleScreen(item: ScheduleModel) {
        dashboardPresenter.onNavigateToScheduleScreen(item.id, "", "")
    }

    override fun navigateToEditWakeupScheduleScreenFromShortCut(item: ScheduleModel) {
        dashboardPresenter.onNavigateToWakeUpScreen(item.id, "", "")
    }

    override fun navigateToEditTVSimulationScheduleScreenFromShortCut(item: ScheduleModel) {
        dashboardPresenter.onNavigateToTvSimulationScreen(item.id, "", "")
    }

    override fun navigateToCreateOrganizerForModule(nodeId: String, nodeType: String) {
        // Creation from a module passes an empty schedule id together with the node id and type.
        dashboardPresenter.onNavigateToScheduleScreenForModule("", nodeId, nodeType)
    }

    override fun navigateToEditScheduleScreen(scheduleId: String) {
        navigator.navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false, Bundle()
                .apply {
                    this.putString("SCHEDULE_ID", scheduleId)
                }, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToOrganiserListForGroups(nodeId: String, nodeType: String) {
        // The stored type is ModuleListType.GROUP's name whatever nodeType holds. With a non-empty
        // nodeId, setFragmentData rebuilds the organiser menu and opens it, and enableTabs then
        // restarts the tab stream.
        switchFragment(
            BottomNavigationPosition.ORGANIZER,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.GROUP.name)
            })
        enableTabs()
    }

    override fun navigateToOrganiserListForLights(nodeId: String, nodeType: String) {
        switchFragment(
            BottomNavigationPosition.ORGANIZER,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.LIGHTS.name)
            })
        enableTabs()
    }

    override fun navigateToOrganiserListForMoods(nodeId: String, nodeType: String) {
        // Unlike the group and light variants, moods skip the organizer tab and open the schedule
        // creator directly, after the tab stream is restarted.
        enableTabs()
        navigator.navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.MOODS.name)
            }, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToCreateOrganiserForGroups(nodeId: String, nodeType: String) {
        navigator.navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.GROUP.name)
            }, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToCreateOrganiserForLights(nodeId: String, nodeType: String) {
        navigator.navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.LIGHTS.name)
            }, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToCreateOrganiserForMoods(nodeId: String, nodeType: String) {
        navigator.navigateScreenWithResult(
            this, CreateEditScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("DEVICE_ID", nodeId)
                this.putString("DEVICE_TYPE", ModuleListType.MOODS.name)
            }, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToCreateWakeUpLight(scheduleId: String) {
        navigator.navigateScreenWithResult(
            this, CreateEditWakeUpScheduleActivity::class.java, false,
            Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            }, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun closeFABForOrganiser() {
        binding.fabDashboardMenu.close(false)
    }

    override fun deleteSchedulerFailureMessage() {
        // The scheduler label fills the error string's name slot; the wake up, TV simulation and
        // vacation failures reuse the same string with their own labels.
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
        navigator.navigateScreenWithResult(
            this, CreateEditVacationActivity::class.java,
            false, null, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToTvSimulation() {
        navigator.navigateScreenWithResult(
            this, CreateEditTVSimulationActivity::class.java,
            false, null, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToTvSimulation(scheduleId: String) {
        navigator.navigateScreenWithResult(
            this, CreateEditTVSimulationActivity::class.java,
            false, Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            },
            CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToEditVacation(item: ScheduleModel) {
        dashboardPresenter.onNavigateToVacationScreen(item.id)
    }

    override fun navigateToCreateVacation(scheduleId: String) {
        navigator.navigateScreenWithResult(
            this, CreateEditVacationActivity::class.java,
            false, Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            },
            CREATE_SCHEDULE_REQUEST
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
        navigator.navigateScreenWithResult(
            this, CreateEditVacationActivity::class.java,
            false, Bundle().apply {
                this.putString("DEVICE_ID", selectedDeviceIdForOrganiser)
                this.putString("DEVICE_TYPE", selectedDeviceTypeForOrganiser)
            }, CREATE_SCHEDULE_REQUEST
        )
    }

    override fun navigateToEditVacationScreen(item: ScheduleModel) {
        dashboardPresenter.onNavigateToVacationScreen(item.id)
    }

    override fun onVacationHomeClicked(item: ScheduleModel) {
        dashboardPresenter.addItemToShortcuts(item)
    }

    override fun onWakeupHomeClicked(item: ScheduleModel) {
        dashboardPresenter.addItemToShortcuts(item)
    }

    override fun navigateToEditTvSimulationScreen(scheduleId: String) {
        // Editing a TV simulation starts it with request code 2, whereas creating one uses
        // CREATE_SCHEDULE_REQUEST.
        navigator.navigateScreenWithResult(
            this, CreateEditTVSimulationActivity::class.java, false, Bundle().apply {
                this.putString("SCHEDULE_ID", scheduleId)
            },
            2
        )
    }


    override fun onTVSimulationItemHomeClick(item: ScheduleModel) {
        dashboardPresenter.addItemToShortcuts(item as IControllableItem)
    }

    override fun showDeleteTVSimulationSuccess() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_success_tv_sim_delete))
    }

    override fun deleteTVSimulationFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_scheduler_deleted_error_android,
                getString(R.string.lbl_tv_simulation)))
    }

    override fun setFABButtonColor(isEnabled: Boolean) {
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
    }

    /**
     * The unsupported cases come in group and node pairs for TV simulation, vacation and wake up,
     * all shown as alerts.
     */
    override fun showDeviceNotSupportedForTVSimulationGroup() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_tv_simulation_group_not_supported))
    }

    override fun showDeviceNotSupportedForTVSimulationNode() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_tv_simulation_device_not_supported))
    }

    override fun showDeviceNotSupportedForVacationGroup() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_vacation_group_not_supported))
    }

    override fun showDeviceNotSupportedForVacationNode() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_vacation_node_not_supported))
    }

    override fun showDeviceNotSupportedForWakeUpGroup() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_wakeup_group_not_supported))
    }

    override fun showDeviceNotSupportedForWakeUpNode() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_wakeup_not_supported))
    }

    override fun showFirmwareNotSupportedForTVSimulationGroup() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_tv_simulation_firmware_not_supported_group))
    }

    override fun showFirmwareNotSupportedForTVSimulationNode() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_tv_simulation_firmware_not_supported_node))
    }

    override fun showFirmwareNotSupportedForVacationGroup() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_vacation_firmware_not_supported_group))
    }

    override fun showFirmwareNotSupportedForVacationNode() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_vacation_firmware_not_supported_node))
    }

    override fun showFirmwareNotSupportedForWakeUpGroup() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_wakeup_group_firmware_supported_group))
    }

    override fun showFirmwareNotSupportedForWakeUpNode() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_wakeup_firmware_not_supported_node))
    }

    override fun navigateToAcknowledgement() {
        navigator.navigateScreen(this, AcknowledgementActivity::class.java, false, null)
    }

    override fun navigateToHelp() {
        navigator.navigateScreen(this, HelpActivity::class.java, false, null)
    }

    override fun navigateToAbout(url: String) {
        // The About screen receives the page to load and the string id for its title.
        navigator.navigateScreen(this, AboutActivity::class.java, false, Bundle().apply {
            putString("url_to_load", url)
            putInt("screen_title", R.string.lbl_about)
        })
    }

    override fun setUserInformationOnDrawer(immutableUser: ImmutableUser) {
        // A blank screen name, or the text null in any case, hides the name line.
        if (!immutableUser.screenName.isBlank() && !immutableUser.screenName.equals("null", true)) {
            baseBinding.tvUserNameDrawerView.visibility = View.VISIBLE
            baseBinding.tvUserNameDrawerView.text = immutableUser.screenName
        } else {
            baseBinding.tvUserNameDrawerView.visibility = View.GONE
        }

        if (!immutableUser.email.isBlank()) {
            baseBinding.tvEmailDrawerView.visibility = View.VISIBLE
            baseBinding.tvEmailDrawerView.text = immutableUser.email
            // The e-mail is emphasized when there is no screen name above it
            if (immutableUser.screenName.isBlank()) {
                baseBinding.tvEmailDrawerView.setTypeface(baseBinding.tvEmailDrawerView.typeface, Typeface.BOLD);
            } else {
                baseBinding.tvEmailDrawerView.setTypeface(baseBinding.tvEmailDrawerView.typeface, Typeface.NORMAL);
            }
        } else {
            baseBinding.tvEmailDrawerView.visibility = View.GONE
        }

    }

    override fun deleteVacationFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_scheduler_deleted_error_android,
                getString(R.string.lbl_vacation_mode)))
    }

    override fun navigateToApplicationSetting() {
        navigator.navigateScreen(this, ApplicationSettingActivity::class.java, false, null)
    }

    override fun navigateToNotificationScreen() {
        navigator.navigateScreen(this, NotificationListActivity::class.java, false, null)
    }

    override fun showCoachMarkForSensorOption(view: View, title: String, desc: String) {
        // Each coach mark passes the target radius of the same CoachMarkView entry it names.
        displayCouchMarkView(view, title, desc, CoachMarkView.MODULES_VIEW_SENSOR_TOGGLE, CoachMarkView.MODULES_VIEW_SENSOR_TOGGLE.targetRadius)
    }

    override fun showCoachMarkForSingleOrLongPress(view: View, title: String, desc: String) {
        displayCouchMarkView(view, title, desc, CoachMarkView.MODULES_VIEW_SHORT_OR_LONG_PRESS, CoachMarkView.MODULES_VIEW_SHORT_OR_LONG_PRESS.targetRadius)
    }

    override fun showCoachMarkForModuleFab() {
        // The FAB coach marks point at the menu icon view and use fixed strings rather than text
        // from the caller.
        displayCouchMarkView(binding.fabDashboardMenu.menuIconView as View, getString(R.string.lbl_coachmark_manage_create), getString(R.string.lbl_coachmark_desc_manage_create),
                CoachMarkView.MODULES_VIEW_FAB_BUTTON, CoachMarkView.MODULES_VIEW_FAB_BUTTON.targetRadius)
    }

    override fun showCoachMarkForMoodPlay(view: View, title: String, desc: String) {
        displayCouchMarkView(view, title, desc, CoachMarkView.MODULES_VIEW_MOOD_PLAY, CoachMarkView.MODULES_VIEW_MOOD_PLAY.targetRadius)
    }

    override fun showCoachMarkForFabButton() {
        displayCouchMarkView(binding.fabDashboardMenu.menuIconView as View, getString(R.string.lbl_coachmark_title_fab_button), getString(R.string.lbl_coachmark_desc_fab_button),
                CoachMarkView.HOME_VIEW_FAB_BUTTON, CoachMarkView.HOME_VIEW_FAB_BUTTON.targetRadius)
    }

    override fun showCoachMarkForShortPressOnFreqUsedNode(view: View, titile: String, desc: String) {
        displayCouchMarkView(view, titile, desc, CoachMarkView.HOME_VIEW_SHORTCUT_OR_FRQ_PRESS, CoachMarkView.HOME_VIEW_SHORTCUT_OR_FRQ_PRESS.targetRadius)
    }

    override fun showCoachMarkForFrequentlyUsed(view: View, title: String, desc: String) {
        displayCouchMarkView(view, title, desc, CoachMarkView.HOME_VIEW_FREQ, CoachMarkView.HOME_VIEW_FREQ.targetRadius)
    }

    override fun showCoachMarkShortcut(view: View, title: String, desc: String) {
        displayCouchMarkView(view, title, desc, CoachMarkView.HOME_VIEW_SHORTCUT, CoachMarkView.HOME_VIEW_SHORTCUT.targetRadius)
    }

    override fun showCoachMarkForFabButtonOrganiser() {
        displayCouchMarkView(binding.fabDashboardMenu.menuIconView as View, getString(R.string.lbl_coachmark_create_organiser),
                getString(R.string.lbl_coachmark_desc_create_organise),
                CoachMarkView.ORGANISER_VIEW_FAB, CoachMarkView.ORGANISER_VIEW_FAB.targetRadius)
    }

    /**
     * displays coach mark view on overlay
     *
     * @param selectedView          view for that coachmark view needs to be shown
     * @param title                 title of coach mark view
     * @param description           description for coach mark view
     * @param modules_add_shortcut  coach mark view whose target radius is used
     */
    override fun displayCoachMarkViewForShortcut(selectedView: View, title: String, description: String, modules_add_shortcut: CoachMarkView) {
        displayCouchMarkView(selectedView, title, description, modules_add_shortcut, modules_add_shortcut.targetRadius)
    }

    override fun showHideOfflineBanner(isOnline: Boolean) {
        // Runs the base banner handling and then the gateway banner with the same online flag.
        super.showHideOfflineBanner(isOnline)
        showHideGatewayOfflineBanner(isOnline)
    }

    override fun showNotificationAlertOnLogoutDialog() {
        val dialogFactory = DialogFactory
        // Logout needs the confirm button; the dialog cannot be dismissed with back, and the
        // cancel button has no listener here.
        val dialog: Dialog = dialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_logout), getString(R.string.msg_offline_logout), getString(R.string.lbl_logout), object : DialogFactory.DialogButtonClickListener {
            override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                dashboardPresenter.onLogoutClickOnDialog()
            }
        }, getString(R.string.lbl_cancel), null)
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * method to enable or disable the system settings option in the drawer
     *
     * @param enable if false system settings will not be enabled if true enable system setting
     */
    override fun enableSystemSettingsOptionInDrawer(enable: Boolean) {

        // The row is found by the key system_settings, its enabled flag is changed, and only that
        // row is redrawn.
        val menuPosition = settingsListAdapter.getItemPosition("system_settings")
        (settingsListAdapter.list[menuPosition] as MenuModel).isEnable = enable
        settingsListAdapter.notifyItemChanged(menuPosition)
    }

    /**
     * Method to show warning info for switch association
     *
     * @param name: name of item associated with switch
     */
    override fun showConfiguredWithSwitchBannerMessage(name: String) {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_switch_associated_with_device_error_android, name))
    }

    override fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice) {
        // An online device passes true. An offline one passes the inverse of isWiFiConfigured:
        // offline with Wi-Fi configured gives false, and offline without Wi-Fi configuration gives
        // true, the same value as online.
        if (currentActiveDevice.isOnline) {
            showHideGatewayOfflineBanner(true)
        } else {
            showHideGatewayOfflineBanner(!currentActiveDevice.isWiFiConfigured)
        }
    }

    /**
     * hides coach mark view
     */
    override fun hideCoachMark() {
        dismissCoachMark()
    }

    override fun onNetworkAvailable() {
        // All four connectivity callbacks run the base handling first and then ask the presenter
        // to refresh the gateway info.
        super.onNetworkAvailable()
        dashboardPresenter.updateGatewayInfo()
    }

    override fun onNetworkGone() {
        super.onNetworkGone()
        dashboardPresenter.updateGatewayInfo()
    }

    override fun onLocalConnected() {
        super.onLocalConnected()
        dashboardPresenter.updateGatewayInfo()
    }

    override fun onLocalDisconnected() {
        super.onLocalDisconnected()
        dashboardPresenter.updateGatewayInfo()
    }

    /**
     * Method to notify gateway list adapter on dataset change
     */

    override fun reloadGatewayList() {
        // Only redraws the current adapter's data; a null adapter means no list has been set yet.
        if (gatewayAdapter != null) {
            gatewayAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shows maximum shortcut limit message
     */
    override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_shortcut_limit_exceeded, maxShortcutLimit))
    }

    /**
     * Closes the Floating Actionbar Menu
     */
    override fun closeFloatingActionMenu() {
        super.closeFloatingActionMenu()
        // The base class closes its part first, then the dashboard menu closes without animation.
        binding.fabDashboardMenu.close(false)
    }

    override fun navigateReorderSectionScreen() {
        navigator.navigateScreenWithNewTask(this as Activity, ReorderSectionsActivity::class.java, null)
    }

    /**
     * Method to add an item to shortcuts
     *
     * @param item selected shortcut item
     */
    override fun addToShortcut(item: IControllableItem) {
        dashboardPresenter.addItemToShortcuts(item)
    }

    /**
     * Method to forcefully set time zone for user
     *
     */
    override fun showDialogToSetTimeZone() {
        // Only an OK button is given and the dialog cannot be cancelled, so the way out leads to
        // time zone selection. The reference is kept for getIsTimeZoneDialogShown.
        setTimeZoneDialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.msg_update_timezone_title), getString(R.string.msg_update_timezone), getString(R.string.lbl_ok),
                object : DialogFactory.DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                        navigateToTimeZoneList()
                    }
                }, null, null)
        setTimeZoneDialog?.setCancelable(false)
        setTimeZoneDialog?.show()
    }

    /**
     * Method to display selection of time zone list
     *
     */
    private fun navigateToTimeZoneList() {
        navigator.navigateScreen(this, TimeZoneSelectionActivity::class.java, true, null)
    }

    override fun getIsTimeZoneDialogShown(): Boolean {
        // True only when a dialog has been created and is still showing; after it is dismissed the
        // field stays set, but the result is false.
        return (setTimeZoneDialog != null
                && setTimeZoneDialog != null && setTimeZoneDialog!!.isShowing)
    }

    /**
     * Closes the drawer layout
     */

    override fun closeDrawer() {
        closeDrawerLayout()
    }

    /**
     * Shows bell Notification icon
     */
    private fun setBellNotificationIcon() {
        actionBarBinding.ivNotification.visibility = View.VISIBLE
        actionBarBinding.ivNotification.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.navigateToNotificationInbox()
        })
    }

    override fun setUpBadgeView(count: Int) {

        // 0 hides the badge, 1 to 9 show the number, and 10 or more show 9+. A negative count
        // takes the number branch and is shown as it is.
        if (count == 0) {
            actionBarBinding.notificationBadge.visibility = View.GONE
        } else {
            actionBarBinding.notificationBadge.visibility = View.VISIBLE
            if (count > 9) {
                actionBarBinding.notificationBadge.text = "9+"
            } else {
                actionBarBinding.notificationBadge.text = count.toString()
            }
        }

    }

    /**
     * Method to navigate to landing.
     */

    override fun navigateToLanding() {
        // Uses the same slide transition as navigateToLogin.
        navigator.navigateScreen(this, LandingActivity::class.java)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    /**
     * Method to hide complete account details on hamburger menu
     */
    override fun hideAccountDetailsOnHamburgerMenu() {
        baseBinding.menuHeader.visibility = View.GONE
    }

    /**
     * Method to hide offline option.
     */
    override fun hideOfflineOption() {
        baseBinding.rlOfflineView.visibility = View.GONE
    }

    override fun navigateToWiFiConfigurationScreen() {
        navigator.navigateScreen(this, ConnectToHomeWifiActivity::class.java, false, null)
    }

    override fun navigateToNodeScreenWithNodeDetails(node: ImmutableNode) {

    }

    override fun showZigbeeNetworkCorruptionDialog(isFromHelp: Boolean) {
        // The field is set only here and is not cleared in this class, so after the first dialog
        // later calls do nothing unless it is reset elsewhere.
        if (zigbeeNetworkDiagnosticDialog == null) {
            val dialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_network_corruption), getString(R.string.lbl_network_corruption_desc), getString(R.string.lbl_update),
                    object : DialogFactory.DialogButtonClickListener {
                        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                            navigateToUpdateGatewayActivity()
                        }
                    },
                    getString(R.string.lbl_cancel),
                    object : DialogFactory.DialogButtonClickListener {
                        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                            // Cancel opens the drawer unless the dialog was raised from help;
                            // update goes to the gateway update screen.
                            if (!isFromHelp) {
                                openDrawer()
                            }
                        }
                    }
            )
            zigbeeNetworkDiagnosticDialog = dialog
            zigbeeNetworkDiagnosticDialog?.setCancelable(false)
            zigbeeNetworkDiagnosticDialog?.show()
        }
    }

    override fun setPlusButtonVisible() {}

    override fun showNotificationDialog() {
        // The flag stops a second dialog while one is up; this method sets it and does not reset
        // it, and OK tells the base presenter the dialog was dismissed.
        if (!isNotificationDialogVisible) {
            val dialog: Dialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_notification_available), getString(R.string.msg_new_notifications_available), getString(R.string.lbl_ok),
                    object : DialogFactory.DialogButtonClickListener {
                        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                            basePresenterImpl.notificationDialogDismissed()
                        }
                    }, getString(R.string.lbl_cancel), null)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            isNotificationDialogVisible = true
        }

    }

    override fun getCurrentApplicationVersion(): String? {
        return "4.0.5"
    }
}
