/*
 * Hosts the gateway update screen. It reads the launch extras and passes them to the injected
 * presenter, which picks the mandatory or optional layout and either the Wi-Fi or the Zigbee
 * update fragment for containerUpdateDevice. The activity acts as a passive MVP view. Back
 * presses, Done clicks, drawer and gateway clicks, and connectivity changes all go to the
 * presenter, which calls back into the view methods to change buttons, banners and navigation. The
 * presenter must be attached in onCreate before the intent is read, because reading it immediately
 * triggers presenter callbacks into this view.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityUpdateGatewayBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.DrawerMenuProvider
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.util.BuildConfigUtil
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.ToastFactory
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.about.AboutActivity
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnMultipleClickListener
import com.lanvitix.lightify.ui.view.dashboard.CustomGatewayListAdapter
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.dashboard.GatewayModel
import com.lanvitix.lightify.ui.view.help.HelpActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity
import com.lanvitix.lightify.ui.view.webview.WebViewActivity

import java.util.ArrayList

import javax.inject.Inject

/**
 * Serves as the view for its presenter, as the listener for both update fragments, and as the
 * click listener for the drawer's gateway list adapter.
 */
class UpdateGatewayActivity : BaseActivity(),
    BaseActivity.SetupDrawerMenu,
    IUpdateGatewayActivityContract.IUpdateGatewayActivityMvpView,
    UpdateWifiFragment.DeviceUpdatesFragmentListener,
    UpdateZigbeeFragment.DeviceUpdatesFragmentListener,
    CustomGatewayListAdapter.GatewayClickListener {

    /**
     * Set in onCreate before the content view is set, and only read there.
     */
    private var binding: ActivityUpdateGatewayBinding? = null

    /**
     * Declared lateinit, so using it before injection throws UninitializedPropertyAccessException
     * rather than returning null.
     */
    @JvmSuppressWildcards
    @Inject
    lateinit var updateGatewayPresenter: IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter

    /**
     * Holds whichever fragment loadUpdateWifiView created; it stays null when the presenter picks
     * the Zigbee path.
     */
    var updateWifiFragment: UpdateWifiFragment? = null
    /**
     * Holds whichever fragment loadUpdateZigbeeView created; it stays null when the presenter
     * picks the Wi-Fi path.
     */
    var updateZigbeeFragment: UpdateZigbeeFragment? = null
    /**
     * One adapter is created with the activity as both context and click listener. setGatewayList
     * and reloadGatewayList reuse it, so notifyDataSetChanged refreshes the list that is actually
     * on screen.
     */
    val adapter = CustomGatewayListAdapter(this, this)


    /**
     * Hands the injected presenter to BaseActivity.
     */
    override fun getPresenter(): IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter = updateGatewayPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateGatewayBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Keeps the display awake while this screen is showing, so the device does not sleep
        // during an update.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Must run before getIntentValues, because that call makes the presenter invoke view
        // methods such as loadUpdateZigbeeView straight away.
        updateGatewayPresenter.attachView(this)
        actionBarBinding.actionButtonBackImage.isEnabled = true
        // Reads the extras and starts the presenter's layout decision.
        getIntentValues()
        // Wires the drawer header clicks and asks the presenter to fill in the version label.
        initDrawerViewListeners()
    }

    /**
     * Routes the system back press through the presenter instead of closing the screen. The screen
     * only closes when the presenter calls navigateToBackScreen, so a blocked back press does
     * nothing.
     */
    override fun onBackPressed() {
        updateGatewayPresenter.onBackPressed()
    }

    override fun navigateToBackScreen() {
        // Calls the superclass implementation directly, which skips the presenter check in the
        // override above.
        super.onBackPressed()
    }

    /**
     * Turns the raw extras into presenter arguments. For example, if is_manual_update is false,
     * manualUpdateData stays null even when manual_update_data is present. Corruption data is read
     * only when KEY_IS_ZIGBEE_NETWORK_CORRUPTION is true.
     */
    private fun getIntentValues() {
        var isManualUpdate = false
        var manualUpdateData: ImmutableNodeOTA? = null
        // Uses also only to assign the extra into the local flag.
        intent.getBooleanExtra("is_manual_update", false).also { isManualUpdate = it }
        if (isManualUpdate && intent.hasExtra("manual_update_data")) {
            manualUpdateData =
                intent.getSerializableExtra("manual_update_data") as ImmutableNodeOTA?
        }
        // A missing flag defaults to false, which means the update is treated as not mandatory.
        val isMandatoryUpdate = intent.getBooleanExtra("IS_FORCE_GATEWAY_UPDATE", false)
        val updateType = intent.getStringExtra("KEY_GATEWAY_UPDATE_TYPE")
        val isZigbeeCorruption =
            intent.getBooleanExtra("KEY_IS_ZIGBEE_NETWORK_CORRUPTION", false)
        val corruptionData: ImmutableNodeOTA?
        if (isZigbeeCorruption) {
            corruptionData = intent.getSerializableExtra(
                "KEY_IS_ZIGBEE_NETWORK_CORRUPTION_DATA"
            ) as ImmutableNodeOTA
        } else {
            corruptionData = null
        }
        // Argument order must match the presenter contract: the mandatory flag, update type,
        // corruption flag and data, then the manual update data and flag.
        updateGatewayPresenter.onIntentValuesLoadViews(
            isMandatoryUpdate,
            updateType,
            isZigbeeCorruption,
            corruptionData,
            manualUpdateData,
            isManualUpdate
        )
    }

    /**
     * In a mandatory update the drawer menu is used instead of the back-arrow action bar. The
     * presenter fills the drawer list, and the Done button is shown disabled.
     */
    override fun loadViewForMandatoryUpdate() {
        enableDrawerMenu(R.string.lbl_updates)
        updateGatewayPresenter.setDrawerListToView()
        setDoneButton()
    }

    /**
     * Sets up the action bar with a back arrow that goes through the presenter-gated
     * onBackPressed, and adds the Done button.
     */
    override fun setUpActionBar() {
        enableActionBarLayout(
            true,
            R.string.lbl_updates,
            true,
            ClickListenerWithAnalytics { onBackPressed() })
        setDoneButton()
    }

    /**
     * The Done button appears but stays disabled until the presenter calls enableDoneButton. Its
     * click is handled only by the presenter.
     */
    private fun setDoneButton() {
        actionBarBinding.tvDone.visibility = View.VISIBLE
        actionBarBinding.tvDone.setOnClickListener { updateGatewayPresenter.onDoneButtonClick() }
        disableDoneButton()
    }

    /**
     * Sets up the same action bar as setUpActionBar but without a Done button, so optional updates
     * have no finish action.
     */
    override fun loadViewForNonMandatoryUpdate() {
        enableActionBarLayout(
            true,
            R.string.lbl_updates,
            true,
            ClickListenerWithAnalytics { onBackPressed() })
    }

    /**
     * Creates the Zigbee fragment from the presenter's flags, keeps a reference to it, and adds it
     * to the shared update container.
     */
    override fun loadUpdateZigbeeView(
        isMandatoryUpdate: Boolean,
        isZigbeeCorruptionUpdate: Boolean, zigbeeCorruptionData: ImmutableNodeOTA?,
        manualUpdateData: ImmutableNodeOTA?,
        isManualUpdate: Boolean
    ) {
        updateZigbeeFragment = UpdateZigbeeFragment.newInstance(
            isMandatoryUpdate,
            isZigbeeCorruptionUpdate,
            zigbeeCorruptionData,
            manualUpdateData,
            isManualUpdate
        )
        updateZigbeeFragment?.apply {
            addFragment(
                R.id.containerUpdateDevice,
                this
            )
        }
    }

    /**
     * Creates the Wi-Fi fragment, keeps a reference to it, and adds it to the same container the
     * Zigbee path uses.
     */
    override fun loadUpdateWifiView(
        isMandatoryUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?,
        isManualUpdate: Boolean
    ) {
        updateWifiFragment = UpdateWifiFragment.newInstance(
            isMandatoryUpdate, manualUpdateData,
            isManualUpdate
        )
        updateWifiFragment?.apply {
            addFragment(
                R.id.containerUpdateDevice,
                this
            )
        }
    }

    override fun enableDoneButton() {
        actionBarBinding.tvDone.isEnabled = true
    }

    override fun disableDoneButton() {
        actionBarBinding.tvDone.isEnabled = false
    }

    /**
     * Each result message first clears the presenter's in-process flag and then shows a banner.
     * Failures share one generic error string.
     */
    override fun showFailureDeviceWiFiUpdateMessage() {
        updateGatewayPresenter.setDeviceUpdateInProcess(false)
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_general_update_failure))
    }

    override fun showSuccessDeviceWiFiUpdateMessage() {
        updateGatewayPresenter.setDeviceUpdateInProcess(false)
        // The success text is one template filled with the Wi-Fi label; the Zigbee success below
        // uses the same template with the Zigbee label.
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(
                R.string.msg_general_update_success_android,
                getString(R.string.lbl_gateway_wifi)
            )
        )
    }

    override fun showSuccessGatewayZigbeeUpdateMessage() {
        updateGatewayPresenter.setDeviceUpdateInProcess(false)
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(
                R.string.msg_general_update_success_android,
                getString(R.string.lbl_gateway_zigbee)
            )
        )
    }

    override fun showFailureGatewayZigbeeUpdateMessage() {
        updateGatewayPresenter.setDeviceUpdateInProcess(false)
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_general_update_failure))
    }

    /**
     * Shows the green progress dialog and blocks window touches. hideLoadingProgressDialog undoes
     * both, so the two calls must be paired or the screen stays blocked.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * Fragment requests to allow or block back navigation are passed on to the presenter, which
     * holds that state for onBackPressed.
     */
    override fun enableBackPress() {
        updateGatewayPresenter.enableBackPress()
    }

    override fun disableBackPress() {
        updateGatewayPresenter.disableBackPress()
    }

    /**
     * The progress dialog above is used here instead of an inline loading bar, so this call does
     * nothing.
     */
    override fun showLoadingBar() {
        //Do Nothing
    }

    override fun hideLoadingBar() {
        //Do Nothing
    }

    override fun setActionBarTitle(titleId: Int) {
        /*Do Nothing*/
    }

    /**
     * Enables the back arrow and tints it with the accent color. disableActivityBackButton
     * reverses this by using the disabled accent tint.
     */
    override fun enableActivityBackButton() {
        actionBarBinding.actionButtonBackImage.isEnabled = true
        actionBarBinding.actionButtonBackImage.setColorFilter(
            ContextCompat.getColor(
                this@UpdateGatewayActivity,
                R.color.accent
            )
        )
    }

    override fun disableActivityBackButton() {
        actionBarBinding.actionButtonBackImage.isEnabled = false
        actionBarBinding.actionButtonBackImage.setColorFilter(
            ContextCompat.getColor(
                this@UpdateGatewayActivity,
                R.color.disable_text_accent
            )
        )
    }

    override fun navigateToPreviousScreen() {
        /*Do Nothing*/
    }

    /**
     * Returns a fixed string literal rather than reading the installed package's version.
     */
    override fun getCurrentApplicationVersion(): String {
        return "4.0.5"
    }

    override fun getMenuListResourcesArray(): MutableList<MenuModel> {
        // Builds a new mutable menu list from the provider on every call.
        return DrawerMenuProvider(this).getMenuList().toMutableList()
    }

    override fun addMenuListToAdapter(list: MutableList<MenuModel>) {
        setDrawerMenuList(list)
    }

    /*Navigation Method as per menu option clicks*/

    override fun navigateToMenuItem(item: MenuModel) {
        // Drawer item clicks are passed to the presenter, which picks one of the navigateTo
        // methods below.
        updateGatewayPresenter.onDrawerItemClick(item)

    }

    override fun navigateToLogin() {
        // Login and landing open with a slide-in-from-left animation, unlike the other
        // navigations, which use the default transition.
        navigator.navigateScreen(this, LoginActivity::class.java)
        overridePendingTransition(
            R.anim.slide_in_from_left, R.anim.slide_out_to_right
        )
    }

    override fun navigateToLanding() {
        navigator.navigateScreen(this, LandingActivity::class.java)
        overridePendingTransition(
            R.anim.slide_in_from_left, R.anim.slide_out_to_right
        )
    }


    override fun navigateToSystemSettings() {
        navigator.navigateScreen(this, SystemSettingsActivity::class.java, false, null)
    }

    override fun navigateToDashBoard() {

        val bundle = Bundle()
        // The dashboard opens with UPDATE_DEVICE set to true, so it can tell it was reached from
        // this screen.
        bundle.putBoolean(
            "UPDATE_DEVICE",
            true
        )

        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    }

    override fun setGatewayList(gatewayList: MutableList<GatewayModel>) {
        // An empty list leaves the gateway list view and its adapter exactly as they were.
        if (gatewayList.isNotEmpty()) {
            baseBinding.listViewGateways.visibility = View.VISIBLE
            val adapter = this.adapter
            adapter.setList(gatewayList as ArrayList<GatewayModel>)
            baseBinding.listViewGateways.adapter = adapter
        }
    }

    /**
     *Set the layout gateway info on click listener
     */
    private fun initDrawerViewListeners() {
        baseBinding.layoutGatewayLabel.setOnClickListener {
            // Passes whether the gateway info is currently visible, so the presenter can choose
            // between expandGatewayInfoList and collapseGatewayInfoList.
            updateGatewayPresenter.onGatewayLabelClick(baseBinding.layoutGatewayInfo.visibility == View.VISIBLE)
        }

        baseBinding.tvAddGateway.setOnClickListener { updateGatewayPresenter.onAddGatewayLabelClick() }

        updateGatewayPresenter.setCurrentApplicationVersion()
    }


    override fun expandGatewayInfoList() {
        UIUtils.expand(baseBinding.layoutGatewayInfo, baseBinding.ivGatewayLabelExpArrow)
    }

    override fun collapseGatewayInfoList() {
        UIUtils.collapse(baseBinding.layoutGatewayInfo, baseBinding.ivGatewayLabelExpArrow)
    }

    override fun closeDrawer() {
        closeDrawerLayout()
    }

    override fun showGatewayUpdateFiledConnectionMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_gateway_connection_lost))
    }

    override fun navigateToWhatsNew(url: String) {
        val bundle = Bundle()
        // The web view screen is read with upper-case keys, while navigateToAbout uses lower-case
        // keys for the about screen, so these keys cannot be swapped.
        bundle.putString("URL_TO_LOAD", url)
        bundle.putInt("SCREEN_TITLE", R.string.lbl_update_details)
        bundle.putBoolean(
            "IS_MULTILANGUAGE_MODE",
            false
        )
        navigator.navigateScreen(this, WebViewActivity::class.java, false, bundle)
    }

    override fun navigateToAcknowledgement() {
        navigator.navigateScreen(this, AcknowledgementActivity::class.java, false, null)
    }

    override fun navigateToNotificationScreen() {
        navigator.navigateScreen(this, NotificationListActivity::class.java, false, null)
    }

    override fun navigateToAbout(url: String) {
        val bundle = Bundle()
        bundle.putString("url_to_load", url)
        bundle.putInt("screen_title", R.string.lbl_about)
        navigator.navigateScreen(this, AboutActivity::class.java, false, bundle)
    }

    override fun navigateToApplicationSetting() {
        navigator.navigateScreen(this, ApplicationSettingActivity::class.java, false, null)
    }

    override fun navigateToHelp() {
        navigator.navigateScreen(this, HelpActivity::class.java, false, null)
    }

    override fun setApplicationVersion(appVersionName: String?) {
        // Fills the version placeholder in the string resource with the given name; a null name is
        // passed to the formatter as it is.
        baseBinding.tvAppVersion.text = getString(R.string.lbl_version_android, appVersionName)

        // Set version info on click listener
        baseBinding.tvAppVersion.setOnClickListener(
            OnMultipleClickListener(
                5, { _, _ ->
                ToastFactory.getLongToast(
                    this@UpdateGatewayActivity,
                    BuildConfigUtil().getBuildNumberString()
                ).show()
            }))
    }

    /**
     * Set the user information such as username/email id
     *
     * @param immutableUser [com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser]
     */
    override fun setUserInformationOnDrawer(immutableUser: ImmutableUser) {
        // Hides the name row when the screen name is blank or equals "null" in any letter case.
        // For example, "NULL" hides the row.
        if (immutableUser.screenName.isBlank() || immutableUser.screenName.equals("null", true)) {
            baseBinding.tvUserNameDrawerView.visibility = View.GONE
        } else {
            baseBinding.tvUserNameDrawerView.visibility = View.VISIBLE
            baseBinding.tvUserNameDrawerView.text = immutableUser.screenName
        }
        // A blank email leaves the email text and typeface unchanged. The email is bold only when
        // the screen name is blank, so a screen name of "null" hides the name row but keeps the
        // email in normal weight.
        if (immutableUser.email.isNotBlank()) {
            baseBinding.tvEmailDrawerView.text = immutableUser.email
            if (immutableUser.screenName.isBlank()) {
                baseBinding.tvEmailDrawerView.setTypeface(
                    baseBinding.tvEmailDrawerView.typeface,
                    Typeface.BOLD
                )
            } else {
                baseBinding.tvEmailDrawerView.setTypeface(
                    baseBinding.tvEmailDrawerView.typeface,
                    Typeface.NORMAL
                )
            }
        }
    }

    /**
     * Enable or disable the system setting option in menu
     *
     * @param isEnable
     */
    override fun updateSystemSettingMenuOption(isEnable: Boolean) {
        // Finds the system settings row by its key, changes its enabled flag in place, and
        // refreshes only that row.
        val position = settingsListAdapter.getItemPosition("system_settings")
        val menuModel = settingsListAdapter.list[position] as MenuModel
        menuModel.isEnable = isEnable
        settingsListAdapter.notifyItemChanged(position)
    }

    override fun notifyIsMandatoryUpdateInProgress(inProgress: Boolean) {
        // The base class handles the in-progress state first, and then the presenter is told so
        // its own logic follows.
        super.notifyIsMandatoryUpdateInProgress(inProgress)
        this.updateGatewayPresenter.onForceUpdateInProgress(inProgress)
    }

    override fun showNotificationAlertOnLogoutDialog() {
        // Builds a logout confirmation dialog. Only the logout button has a listener, which hands
        // control to the presenter; the cancel button gets null.
        val alertDialog = DialogFactory.getCustomConfirmationDialog(
            this,
            getString(R.string.lbl_logout),
            getString(R.string.msg_offline_logout),
            getString(R.string.lbl_logout),
            object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(
                    dialog: Dialog,
                    view: View
                ) {
                    updateGatewayPresenter.onLogoutClickOnDialog()
                }
            },
            getString(R.string.lbl_cancel), null
        )
        // Not cancelable, so tapping outside the dialog or pressing back cannot dismiss it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onGatewayClick(model: GatewayModel, position: Int) {
        // Gateway taps from the drawer list go straight to the presenter along with the row
        // position.
        updateGatewayPresenter.onGatewayClick(model, position)
    }

    override fun navigateToStatusIndicatorScreen() {
        navigator.navigateScreen(this, StatusIndicatorActivity::class.java, false, null)
    }

    override fun onNetworkAvailable() {
        // Each change in cloud or local connectivity runs the base handling first and then asks
        // the presenter to refresh gateway info. The same pattern repeats in the three methods
        // below.
        super.onNetworkAvailable()
        updateGatewayPresenter.updateGatewayInfo()
    }

    override fun onNetworkGone() {
        super.onNetworkGone()
        updateGatewayPresenter.updateGatewayInfo()
    }

    override fun onLocalConnected() {
        super.onLocalConnected()
        updateGatewayPresenter.updateGatewayInfo()
    }

    override fun onLocalDisconnected() {
        super.onLocalDisconnected()
        updateGatewayPresenter.updateGatewayInfo()
    }

    override fun reloadGatewayList() {
        // Refreshes the shared adapter after the presenter has changed the list it already holds.
        adapter.notifyDataSetChanged()
    }

    override fun hideAccountDetailsOnHamburgerMenu() {
        baseBinding.menuHeader.visibility = View.GONE
    }

    override fun hideOfflineOption() {
        baseBinding.rlOfflineView.visibility = View.GONE
    }

    /**
     * Passes the active device back to the presenter, which decides how to show it.
     */
    override fun showGatewayData(activeDevice: ImmutableDevice) {
        updateGatewayPresenter.showGatewayData(activeDevice)
    }

    override fun showSuccessfulMsgForRestoreZigbee() {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            getString(
                R.string.msg_general_update_success_android,
                getString(R.string.lbl_gateway_zigbee)
            )
        )
        // Posts to the main looper and waits 3000 ms, about three seconds, so the success banner
        // is visible before navigateToDashBoard runs.
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToDashBoard()
        }, 3000L)
    }

    override fun showFailureMsgForRestoreZigbee() {
        // Unlike the success case, a failure only shows the error banner and stays on this screen.
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_general_update_failure))
    }

}
