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

class DashBoardActivity : BaseActivity(), BaseActivity.SetupDrawerMenu, IDashBoardViewContract.IDashBoardMvpView,
        HomeFragment.IHomeViewListener,  AddConfigureDeviceFragment.IConfigureDeviceListener,
    ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener,
    OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener,
    CustomGatewayListAdapter.GatewayClickListener{
    companion object {
        const val requestCode = 1
        const val result_success = 2
        const val CREATE_SCHEDULE_REQUEST = 3
        const val CREATE_GROUP_REQUEST = 4
    }

    lateinit var binding: ActivityDashboardBinding
    private lateinit var bottomNavigation: BottomNavigationView

    @Inject
    lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter

    private var disposableBottomNavigation: Disposable ?= null

    var gatewayAdapter: CustomGatewayListAdapter?= null

    override fun getPresenter(): IDashBoardViewContract.IDashboardPresenter = dashboardPresenter

    private var isFabMenuOpen: Boolean = false
    private var selectedTabPosition: BottomNavigationPosition? = null
    private var setTimeZoneDialog: Dialog? = null
    private val KEY_POSITION = "keyPosition"
    private var navPosition = BottomNavigationPosition.HOME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The display stays on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        bottomNavigation = findViewById(R.id.bottomNavigationView)
        // A null tint list shows the menu icons in their own colours instead of tinting them.
        bottomNavigation.itemIconTintList = null

        // The presenter calls below report back to this view, so it must be attached first.
        dashboardPresenter.attachView(this)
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

        dashboardPresenter.hasAccountActivationSuccess(intent.getBooleanExtra("activation success", false))
        dashboardPresenter.hasTimezoneSettingsSaved(intent.getBooleanExtra("KEY_TIMEZONE_SETTING_SUCCESS", false))

        // Extras are null when the activity is started without any, and then every check below is
        // skipped.
        val bundle : Bundle?= intent.extras
        bundle?.let {
            val pairedNodeCount = it.getInt("PAIRED_NODES_COUNT", 0)
            val nodeType = it.getString("NODE_TYPE")

            // Reaching the module screen depends only on NODE_TYPE being present. The paired count
            // message is shown only when the count is non-zero, e.g. 0 nodes still navigates
            // without a message.
            nodeType?.let {

               val nodeType = bundle.getString("NODE_TYPE", "")
                if (pairedNodeCount != 0)
                dashboardPresenter.showPairedNodeCount(pairedNodeCount,nodeType)
                navigateToModuleScreen()
            }
            // Each flag is checked on its own, so several may fire at once. Later checks navigate
            // last, so a schedule flag leaves the organiser screen showing even after a module
            // navigation above.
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
            if (bundle.getBoolean("SWITCH_DELETE_SUCESS")) {
                // Falls back to an empty id when REMOVED_NODE_ID is missing, so the module
                // fragment always gets a non-null string.
                val nodeId = bundle.getString("REMOVED_NODE_ID" ,"")
                switchDeletedSuccessfullyMessage()
                navigateToModuleScreenForSwitch(nodeId)
            }
            if(bundle.getBoolean("UPDATE_DEVICE")){
              navigateToModuleScreen()
            }
            if (bundle.getBoolean("KEY_SCHEDULE_CREATE_SUCCESS")){
                val scheduleName = bundle.getString("SCHEDULE_NAME", "")
                showSchedulerCreateSuccessFullMessage(scheduleName)
                navigateToOrganiserScreen()
                // Create and edit notify the presenter of a scheduler change; delete does not.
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
        initDrawerViewListeners()
        setBellNotificationIcon()
    }

    private fun initDrawerViewListeners() {

        baseBinding.layoutGatewayLabel.setOnClickListener(ClickListenerWithAnalytics {
            val layoutGatewayInfo = baseBinding.layoutGatewayInfo
            // Passes whether the gateway info is currently visible, so the presenter can decide
            // whether to show or hide it.
            dashboardPresenter.onGatewayLabelClick(layoutGatewayInfo.visibility == View.VISIBLE)
        })

        baseBinding.tvAddGateway.setOnClickListener(ClickListenerWithAnalytics {
            dashboardPresenter.onAddGatewayLabelClick()
        })
    }

    private fun navigateToModuleScreenForSwitch(nodeId: String) {
        val bundle = Bundle()
        bundle.putString("REMOVED_NODE_ID", nodeId)
        switchFragment(BottomNavigationPosition.MODULE, bundle)
        // Selects the module tab in the bar so the highlight matches the fragment just shown.
        bottomNavigation.setCurrentActiveTab(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe-call because nothing may ever have been assigned to it.
        disposableBottomNavigation?.dispose()
    }

    override fun navigateToCreateGroupScreen(isForCreateMood: Boolean) {
        val intent = Intent(this, CreateGroupActivity::class.java)
        intent.putExtra("KEY_SHOW_MESSEAGE_FOR_MOOD_CREATION", isForCreateMood)
        // Mood creation uses startActivity, so no result comes back and onActivityResult shows no
        // group message for it.
        if (isForCreateMood) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, CREATE_GROUP_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code, not the request code: a child finishing with 2, 3 or 4
        // picks the matching message, and any other code shows nothing.
        when(resultCode) {
            result_success -> showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
            CREATE_SCHEDULE_REQUEST -> {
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


    override fun swapHomeFragmentSections() {
        val fragment = supportFragmentManager.findFragmentByTag(HomeFragment.TAG)
        // Null when the home fragment has not been added, and then nothing is swapped.
        if (fragment != null && fragment is HomeFragment)
            fragment.swapSections()
    }
}
