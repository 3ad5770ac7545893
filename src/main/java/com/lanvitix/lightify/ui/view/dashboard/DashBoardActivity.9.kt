package com.lanvitix.lightify.ui.view.dashboard

import android.app.Activity
import android.app.Dialog
import android.view.MenuItem
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDashboardBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivity
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiActivity
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class DashBoardActivity : BaseActivity(), BaseActivity.SetupDrawerMenu, IDashBoardViewContract.IDashBoardMvpView,
        HomeFragment.IHomeViewListener, AddConfigureDeviceFragment.IConfigureDeviceListener,
        ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener,
        OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener,
        CustomGatewayListAdapter.GatewayClickListener {

    private var setTimeZoneDialog: Dialog? = null

    /**
     * displays coach mark view on overlay
     *
     * @param selectedView          view for that coachmark view needs to be shown
     * @param title                 title of coach mark view
     * @param description           description for coach mark view
     * @param modules_add_shortcut  coach mark view whose target radius is used
     */
    override fun displayCoachMarkViewForShortcut(selectedView: View, title: String, description: String, modules_add_shortcut: CoachMarkView) {
        // The radius comes from the shortcut's own coach mark view, so the highlight matches that
        // target.
        displayCouchMarkView(selectedView, title, description, modules_add_shortcut, modules_add_shortcut.targetRadius)
    }

    override fun showHideOfflineBanner(isOnline: Boolean) {
        super.showHideOfflineBanner(isOnline)
        // The base banner is updated first, then the gateway banner gets the same online state.
        showHideGatewayOfflineBanner(isOnline)
    }

    override fun showNotificationAlertOnLogoutDialog() {
        val dialogFactory = DialogFactory
        // The logout dialog cannot be cancelled, so the user must press Logout or Cancel. Only
        // Logout reaches the presenter.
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

        // The item at this position is assumed to be a MenuModel. Only that row is redrawn to show
        // the new enabled state.
        val menuPosition = settingsListAdapter.getItemPosition("system_settings")
        (settingsListAdapter.list[menuPosition] as MenuModel).setEnable(enable)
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
        if (currentActiveDevice.isOnline) {
            showHideGatewayOfflineBanner(true)
        } else {
            // An offline gateway counts as online here unless its WiFi is configured, so only a
            // configured gateway that has gone offline is reported as offline.
            showHideGatewayOfflineBanner(!currentActiveDevice.isWiFiConfigured)
        }
    }

    /**
     * hides coach mark view
     */
    override fun hideCoachMark() {
        dismissCoachMark()
    }

    /**
     * Each connectivity change runs the base handling first and then refreshes the gateway info,
     * so gateway state follows both network and local link changes.
     */
    override fun onNetworkAvailable() {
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
        // The adapter may not be assigned yet. In that case there is nothing to refresh and the
        // call does nothing.
        if (gatewayAdapter != null) {
            gatewayAdapter!!.notifyDataSetChanged()
        }
    }



    @Inject
    lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter
    private var gatewayAdapter: CustomGatewayListAdapter? = null
    lateinit var binding: ActivityDashboardBinding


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
        binding.fabDashboardMenu.close(false)
    }

    override fun navigateReorderSectionScreen() {
        // The reorder screen opens in a new task instead of being stacked on the dashboard.
        navigator.navigateScreenWithNewTask<ReorderSectionsActivity>(this as Activity, ReorderSectionsActivity::class.java, null)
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
        // There is no cancel button and the dialog cannot be cancelled, so the user can only leave
        // it by choosing a time zone.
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
        // True only while the time zone dialog exists and is on screen. A dialog that was
        // dismissed gives false.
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

        if (count == 0) {
            actionBarBinding.notificationBadge.visibility = View.GONE
        } else {
            actionBarBinding.notificationBadge.visibility = View.VISIBLE
            // Counts above 9 show as "9+" to keep the badge at two characters, so 12 shows "9+". A
            // count of 0 hides the badge, and a negative count is shown as written, so -1 shows
            // "-1".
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
        navigator.navigateScreen(this, LandingActivity::class.java)
        // The transition is set right after starting the landing screen, so that screen slides in
        // from the left.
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
        // The dialog is built only while no network corruption dialog is held, so repeated calls
        // never stack dialogs. Once the field is set, later calls do nothing.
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
                            // Cancel reopens the drawer only when the dialog was not raised from
                            // help.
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
        // The flag is set right after showing, so further calls add no second dialog while it
        // stays true. Only the OK button reports the dismissal to the presenter.
        if (!isNotificationDialogVisible) {
            val dialog: Dialog = DialogFactory.getCustomConfirmationDialog(this, getString(R.string.lbl_notification_available), getString(R.string.msg_new_notifications_available), getString(R.string.lbl_ok),
                    object : DialogFactory.DialogButtonClickListener {
                        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                            basePresenterImpl.notificationDialogDismissed()
                        }
                    }, getString(R.string.lbl_cancel), null)
            // Both back and touches outside are blocked, so the dialog closes only through its
            // buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            isNotificationDialogVisible = true
        }

    }

    override fun getCurrentApplicationVersion(): String? {
        // The version is a fixed string and is not read from the installed package.
        return "4.0.5"
    }


    companion object


    // Emits the menu items selected on a bottom navigation view
    inner class RxNavigationObservable {
        /**
         * Each call makes a new subject and replaces any listener set before, so only the latest
         * subject gets items. A PublishSubject does not replay, so a selection made before
         * subscribing is lost.
         */
        fun fromView(bottomNavigationView: BottomNavigationView): PublishSubject<MenuItem> {
            val subject = PublishSubject.create<MenuItem>()
            bottomNavigationView.setOnNavigationItemSelectedListener { item ->
                subject.onNext(item)
                // Returning true marks the tapped item as selected in the bottom navigation view.
                true
            }
            return subject
        }
    }

}
