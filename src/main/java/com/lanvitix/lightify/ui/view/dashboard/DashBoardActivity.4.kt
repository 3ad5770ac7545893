package com.lanvitix.lightify.ui.view.dashboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.util.BottomNavigationPosition
import com.lanvitix.lightify.ui.util.BuildConfigUtil
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.ToastFactory
import com.lanvitix.lightify.ui.util.activateTab
import com.lanvitix.lightify.ui.util.createFragment
import com.lanvitix.lightify.ui.util.deactivateTab
import com.lanvitix.lightify.ui.util.disableShiftMode
import com.lanvitix.lightify.ui.util.findNavigationPositionById
import com.lanvitix.lightify.ui.util.getTag
import com.lanvitix.lightify.ui.util.setCurrentActiveTab
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnMultipleClickListener
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity

/**
 * Main screen hosting the bottom navigation tabs and their fragments.
 */
class DashBoardActivity : BaseActivity(), BaseActivity.SetupDrawerMenu, IDashBoardViewContract.IDashBoardMvpView, HomeFragment.IHomeViewListener, AddConfigureDeviceFragment.IConfigureDeviceListener, ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener, OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener, CustomGatewayListAdapter.GatewayClickListener {

    private var isFabMenuOpen = false
    private lateinit var selectedTabPosition: BottomNavigationPosition
    private var navPosition = BottomNavigationPosition.HOME

    private val KEY_POSITION: String
    private lateinit var bottomNavigation: BottomNavigationView

    private fun setupBottomNavigation() {
        disableShiftMode(bottomNavigation)
        // Clearing the listener means tab taps no longer reach a selection callback.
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

    override fun switchTo(navPosition: BottomNavigationPosition) {
        switchFragment(navPosition, null)
    }

    override fun setActionBarTitle(titleId: Int) {
        enableDrawerMenu(titleId)
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        // Touches stay blocked until hideLoadingBar releases them, so every show must be paired
        // with a hide.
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

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message is looked up with the factory's own error code.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode));
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    /**
     * Reuses the fragment already registered under the position's tag, or creates one. navPosition
     * is updated before attaching, so onBackPressed and onSaveInstanceState see the new tab. This
     * always returns true.
     */
    private fun switchFragment(navPosition: BottomNavigationPosition, bundle: Bundle?): Boolean {
        logger.verbose("switching fragment : $navPosition")
        val fragmentManager = supportFragmentManager
        val fragment: Fragment = findFragment(fragmentManager, navPosition)
        this.navPosition = navPosition
        attachFragment(fragment, navPosition.getTag())
        setFragmentData(fragment, bundle)
        // Runs the queued show/hide/add now, so the fragment is on screen before the tab state
        // below changes.
        fragmentManager.executePendingTransactions()

        // Flow screens borrow a parent tab. Device configuration and syncing keep HOME
        // highlighted, while add-node keeps MODULE highlighted. The other tabs are disabled so the
        // flow cannot be left by tapping them. Positions not listed leave the tabs as they are.
        when (navPosition) {
            BottomNavigationPosition.ADD_OR_CONFIG_DEVICE -> {
                deactivateTab(bottomNavigation, BottomNavigationPosition.MODULE.position)
                deactivateTab(bottomNavigation, BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.HOME
                setCurrentActiveTab(bottomNavigation, BottomNavigationPosition.HOME.position)
            }
            BottomNavigationPosition.ADD_NODE -> {
                setActionBarTitle(R.string.lbl_add_devices)
                deactivateTab(bottomNavigation, BottomNavigationPosition.HOME.position)
                deactivateTab(bottomNavigation, BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.MODULE
                setCurrentActiveTab(bottomNavigation, BottomNavigationPosition.MODULE.position)
            }
            BottomNavigationPosition.MODULE -> {
                setActionBarTitle(R.string.lbl_modules_text)
                activateTab(bottomNavigation, BottomNavigationPosition.HOME.position)
                activateTab(bottomNavigation, BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.MODULE
                setCurrentActiveTab(bottomNavigation, BottomNavigationPosition.MODULE.position)
            }
            BottomNavigationPosition.HOME -> {
                setActionBarTitle(R.string.lbl_lightify)
                activateTab(bottomNavigation, BottomNavigationPosition.MODULE.position)
                activateTab(bottomNavigation, BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.HOME
                setCurrentActiveTab(bottomNavigation, BottomNavigationPosition.HOME.position)
            }
            BottomNavigationPosition.ORGANIZER -> {
                setActionBarTitle(R.string.lbl_organiser_text)
                activateTab(bottomNavigation, BottomNavigationPosition.HOME.position)
                activateTab(bottomNavigation, BottomNavigationPosition.MODULE.position)
                selectedTabPosition = BottomNavigationPosition.ORGANIZER
                setCurrentActiveTab(bottomNavigation, BottomNavigationPosition.ORGANIZER.position)
            }
            BottomNavigationPosition.ACTIVITY_INDICATOR_SYNCING -> {
                deactivateTab(bottomNavigation, BottomNavigationPosition.MODULE.position)
                deactivateTab(bottomNavigation, BottomNavigationPosition.ORGANIZER.position)
                selectedTabPosition = BottomNavigationPosition.HOME
                setCurrentActiveTab(bottomNavigation, BottomNavigationPosition.HOME.position)
            }
            else -> {
            }
        }

        return true
    }

    private fun setFragmentData(fragment: Fragment, bundle: Bundle?) {
        //If argument is not null, set argument for that particular fragment
        if (bundle != null) {
            // Arguments are always overwritten, and a null bundle clears them. A fragment reused
            // by tag would otherwise keep the bundle from its last visit.
            fragment.arguments = bundle
        } else {
            fragment.arguments = null
        }

        // Fragments are told apart by case-sensitive simple class name. If the organizer gets a
        // bundle without both DEVICE_ID and DEVICE_TYPE, no FAB configuration call is made at all.
        // Any fragment other than organizer or modules gets the home FAB setup.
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

    override fun onBackPressed() {

        val fragmentManager = supportFragmentManager
        // Every fragment created for a position must extend BaseFragment, or this cast throws.
        val baseFragment = findFragment(fragmentManager, navPosition) as BaseFragment


        if (baseFragment.isAdded && baseFragment.isVisible) {

            // An open FAB menu takes the back press first; only a second press reaches the
            // fragment.
            if (isFabMenuOpen) removeFABMenuBackgroundOverlay() else {
                baseFragment.onBackPressed()
            }

        } else {
            // If the current tab's fragment is not showing, default back handling applies.
            super.onBackPressed()
        }
    }

    /**
     * Lets a fragment fall through to default back handling without re-entering the override
     * above.
     */
    override fun processBackPressed() {
        super.onBackPressed()
    }


    override fun moveToHomeTab() {
        // If the FAB menu is open, this call only closes its overlay and does not switch tabs.
        if (isFabMenuOpen) removeFABMenuBackgroundOverlay() else {
            switchFragment(BottomNavigationPosition.HOME, null)
        }
    }

    override fun moveToModulesTab() {
        if (isFabMenuOpen) removeFABMenuBackgroundOverlay() else {
            switchFragment(BottomNavigationPosition.MODULE, null)
        }
    }

    private fun attachFragment(fragment: Fragment, tag: String) {
        try {

            val supportFragmentManager: FragmentTransaction = this.supportFragmentManager.beginTransaction()
            if (fragment.isAdded) {
                supportFragmentManager.show(fragment)
            } else {

                // Added with the position's tag so findFragment reuses it on the next switch
                // instead of creating a duplicate.
                supportFragmentManager.add(R.id.container, fragment, tag)
            }
            // Every other added fragment is hidden rather than removed, keeping its state for when
            // its tab returns.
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


    override fun onSaveInstanceState(outState: Bundle) {
        // Only the position id is saved; the fragments themselves are restored by the
        // FragmentManager under their tags.
        outState.putInt(KEY_POSITION, navPosition.id)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to HOME when no position was saved.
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

    override fun setApplicationVersion(appVersionName: String) {
        baseBinding.tvAppVersion.text =
            getString(R.string.lbl_version_android, appVersionName)
        // Shows the build number via OnMultipleClickListener, created here with a count of 5.
        baseBinding.tvAppVersion.setOnClickListener(OnMultipleClickListener(5, { view, i ->
            ToastFactory.getLongToast(this, BuildConfigUtil().getBuildNumberString()).show()
        }))
    }
}
