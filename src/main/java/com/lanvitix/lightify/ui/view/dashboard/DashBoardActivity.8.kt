package com.lanvitix.lightify.ui.view.dashboard

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDashboardBinding
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.about.AboutActivity
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.help.HelpActivity
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import javax.inject.Inject

/**
 * Dashboard screen that implements the MVP view contract and the listener interfaces of the
 * fragments it hosts, so presenter and fragment callbacks both land here.
 */
class DashBoardActivity : BaseActivity(), BaseActivity.SetupDrawerMenu, IDashBoardViewContract.IDashBoardMvpView, HomeFragment.IHomeViewListener, AddConfigureDeviceFragment.IConfigureDeviceListener, ModulesFragment.IViewModulesListener, AddNodeFragment.IAddDeviceListener, OrganiserFragment.IOrganizerListener, ModulesSearchSortFragment.IModulesSearchListener, CustomGatewayListAdapter.GatewayClickListener {

    lateinit var binding: ActivityDashboardBinding
    /**
     * Injected before use; calling any presenter-backed callback earlier throws
     * UninitializedPropertyAccessException, as does touching binding before it is assigned.
     */
    @Inject
    lateinit var dashboardPresenter: IDashBoardViewContract.IDashboardPresenter

    override fun onTVSimulationItemHomeClick(item: ScheduleModel) {
        // The item must also implement IControllableItem, since the cast throws ClassCastException
        // otherwise.
        dashboardPresenter.addItemToShortcuts(item as IControllableItem)
    }

    override fun showDeleteTVSimulationSuccess() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_success_tv_sim_delete))
    }

    override fun deleteTVSimulationFailureMessage() {
        // One shared deletion-error text is used for every schedule type, and the localized
        // schedule label fills its placeholder.
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_scheduler_deleted_error_android,
                getString(R.string.lbl_tv_simulation)))
    }

    override fun setFABButtonColor(isEnabled: Boolean) {
        binding.fabDashboardMenu.setMenuButtonColorNormalResId(R.color.accent)
    }

    /**
     * Unsupported-device and unsupported-firmware cases use TYPE_ALERT, while failed deletions use
     * TYPE_ERROR; each feature has separate group and node texts.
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
        // "screen_title" carries a string resource id rather than resolved text, so the receiving
        // screen has to resolve it itself.
        getNavigator().navigateScreen(this, AboutActivity::class.java, false, Bundle().apply {
            putString("url_to_load", url)
            putInt("screen_title", R.string.lbl_about)
        })
    }

    override fun setUserInformationOnDrawer(immutableUser: ImmutableUser) {
        // A screen name that is blank or the literal text "null" in any letter case counts as
        // absent, so the name row is hidden rather than showing that text.
        if (!immutableUser.screenName.isBlank() && !immutableUser.screenName.equals("null", true)) {
            baseBinding.tvUserNameDrawerView.visibility = View.VISIBLE
            baseBinding.tvUserNameDrawerView.text = immutableUser.screenName
        } else {
            baseBinding.tvUserNameDrawerView.visibility = View.GONE
        }

        // The e-mail row is hidden when the address is blank, so the drawer can show neither row,
        // one row, or both.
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
        // Same shared deletion-error text as the TV simulation case, filled with the vacation
        // label instead.
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_scheduler_deleted_error_android,
                getString(R.string.lbl_vacation_mode)))
    }

    override fun navigateToApplicationSetting() {
        getNavigator().navigateScreen(this, ApplicationSettingActivity::class.java, false, null)
    }

    override fun navigateToNotificationScreen() {
        getNavigator().navigateScreen(this, NotificationListActivity::class.java, false, null)
    }

    override fun showCoachMarkForSensorOption(view: View, title: String, desc: String) {
        // Each coach mark takes its radius from the same CoachMarkView constant it passes, keeping
        // key and circle size paired.
        displayCouchMarkView(view, title, desc, CoachMarkView.MODULES_VIEW_SENSOR_TOGGLE, CoachMarkView.MODULES_VIEW_SENSOR_TOGGLE.targetRadius)
    }

    override fun showCoachMarkForSingleOrLongPress(view: View, title: String, desc: String) {
        displayCouchMarkView(view, title, desc, CoachMarkView.MODULES_VIEW_SHORT_OR_LONG_PRESS, CoachMarkView.MODULES_VIEW_SHORT_OR_LONG_PRESS.targetRadius)
    }

    override fun showCoachMarkForModuleFab() {
        // FAB coach marks anchor on the menu's icon view, not the whole menu, so the highlight
        // circles the button itself.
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

}
