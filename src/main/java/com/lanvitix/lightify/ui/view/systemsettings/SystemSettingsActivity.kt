/*
 * Drives the system settings screen as the view half of an MVP pair. Every user tap or toggle is
 * forwarded to the injected presenter, and the presenter calls back through the view contract
 * methods to fill labels, switch update indicators, show messages and open other screens. onCreate
 * inflates the binding before attaching the view, then wires listeners and finally reports the
 * force-update flag. The Snackbar and the two toggles are the only state the activity keeps
 * between presenter calls.
 */
package com.lanvitix.lightify.ui.view.systemsettings

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivitySystemSettingsBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.nest.NestActivity
import com.lanvitix.lightify.ui.view.nest.NestDetailActivity
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.ConnectToHomeWifiReconfigureActivity
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.AdditionalLightSettingsActivity
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivity
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import javax.inject.Inject

class SystemSettingsActivity : AvoidForceUpdateActivity(),
        ISystemSettingsViewContract.ISystemSettingsMvpView {

    /**
     * Must be assigned before onCreate reaches getPresenter(), otherwise the lateinit access
     * throws.
     */
    @Inject lateinit var systemSettingsPresenter: ISystemSettingsViewContract.ISystemSettingsPresenter
    private lateinit var binding: ActivitySystemSettingsBinding
    /**
     * Built in onCreate; isSnackbarShowing and hideSnackbarMessage treat a null value as not shown
     * and nothing to dismiss.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setContentView and before any presenter callback touches
        // its views.
        binding = ActivitySystemSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before listeners exist, so any click already reaches a presenter
        // that holds this view.
        getPresenter().attachView(this)
        enableActionBarLayout(true, getString(R.string.lbl_system_settings),
                true, ClickListenerWithAnalytics { onBackPressed() })
        // LENGTH_INDEFINITE keeps the bar up until dismiss() is called, for example through
        // hideSnackbarMessage.
        snackbar = Snackbar.make(binding.rootLayoutSystemSettings,
                R.string.msg_turn_off_mobile_data_instruction, Snackbar.LENGTH_INDEFINITE)
        initListeners()
        // Runs after initListeners, so presenter callbacks triggered from here find the listeners
        // already set.
        initView()
    }

    override fun getPresenter(): ISystemSettingsViewContract.ISystemSettingsPresenter =
            systemSettingsPresenter

    fun initView() {
        // Hands the base activity's force-update flag to the presenter, which decides what the
        // screen allows.
        getPresenter().forceUpdateAvailable(isForceUpdateAvailable())
    }

    override fun notifyForceUpdateStatus(isCompleted: Boolean) {
        // Base-class callback for a change in force-update progress, forwarded unchanged to the
        // presenter.
        getPresenter().onForceUpdateStatusChanged(isCompleted)
    }

    /**
     * True enables and false disables these four entries only; timezone, gateway, Nest, updates
     * and reset system stay clickable.
     */
    override fun updateDrawerMenuOptions(status: Boolean) {
        binding.tvAdditionalLightSettings.isEnabled = status
        binding.tvResetDeletePreferences.isEnabled = status
        binding.tvLocation.isEnabled = status
        binding.llLocationSetting.isEnabled = status
    }

    private fun initListeners() {
        binding.rlTimeZoneLayout.setOnClickListener(ClickListenerWithAnalytics {
            getPresenter().onTimezoneClick() })
        // The raw checked state goes straight to the presenter, without the analytics wrapper used
        // for clicks.
        binding.toggleDST.setOnCheckedChangeListener{ _, isChecked ->
            getPresenter().onDSTCheckChanged(isChecked)
        }
        binding.tvGatewayConnection.setOnClickListener(ClickListenerWithAnalytics {
            getPresenter().onGatewayConnectionClick() })
        binding.layoutUpdatesDevices.setOnClickListener(ClickListenerWithAnalytics {
            getPresenter().onUpdatesListItemClick() })
        binding.tvAdditionalLightSettings.setOnClickListener(ClickListenerWithAnalytics {
            getPresenter().onAdditionalLightSettingsClick()})
        findViewById<View>(R.id.tvNest).setOnClickListener(ClickListenerWithAnalytics { getPresenter().onNestClick() })
        binding.llLocationSetting.setOnClickListener(ClickListenerWithAnalytics {
            getPresenter().onLocationClick()})
        binding.llGatewayRebootSettings.setOnClickListener(ClickListenerWithAnalytics {
            // The reboot confirmation is shown locally; the presenter is involved only when OK is
            // pressed.
            showGatewayRebootDialog() })
        binding.tvResetDeletePreferences.setOnClickListener(ClickListenerWithAnalytics {
            getPresenter().onResetOrDeletePreferenceClick() })
        binding.tvResetSystem.setOnClickListener(ClickListenerWithAnalytics {
            getPresenter().onResetSystemClick() })
        binding.toggleRemoteUpdate.setOnCheckedChangeListener{ _, isChecked ->
            getPresenter().onRemoteUpdateChanged(isChecked)
        }
    }

    override fun performDSTToggle() {
        // toggle() flips the checked state through setChecked, so the change listener fires and
        // onDSTCheckChanged is called again with the new value.
        binding.toggleDST.toggle()
    }

    override fun showLoadingBar() {
        // Touches stay blocked until hideLoadingBar releases the window, so each show needs a
        // matching hide.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message text is resolved from the factory's own errorCode.
        showNotificationMsg(MessageType.TYPE_ERROR,
                errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToPreviousScreen() {
        // This is the only navigation here that passes true as the third argument; all others pass
        // false.
        navigator.navigateScreen(this, DashBoardActivity::class.java, true, null)
    }

    override fun setGatewayName(gatewayName: String) {
        // The gateway name fills the placeholder in the format string resource.
        binding.tvGatewayNameSystemSettings
                .text = getString(R.string.lbl_gateway_update_mode_android, gatewayName)
    }

    override fun setGatewayWifiName(ssid: String) {
        binding.tvWifiNameSystemSettings
                .text = getString(R.string.lbl_gateway_connected_wifi_ssid_android, ssid)
    }

    override fun setViewSystemUptoDate() {
        // Hides the count badge; the pending variant below leaves the badge to
        // setPendingUpdateCount or hidePendingUpdateCount.
        binding.tvUpdateCount.visibility = View.GONE
        binding.tvSystemUpdateMessage
                .text = getString(R.string.msg_lightfy_system_is_up_to_date)
        binding.ivSystemUpdateIcon.setImageResource(R.drawable.ic_success)
    }

    override fun setViewSystemUpdatesPending() {
        binding.tvSystemUpdateMessage
                .text = getString(R.string.msg_lightify_system_update_pending)
        binding.ivSystemUpdateIcon.setImageResource(R.drawable.ic_alert)
    }

    override fun setPendingUpdateCount(updateCount: Int) {
        binding.tvUpdateCount.visibility = View.VISIBLE
        // A count of 3 is shown as the text "3".
        binding.tvUpdateCount.text = updateCount.toString()
    }

    override fun hidePendingUpdateCount() {
        binding.tvUpdateCount.visibility = View.GONE
    }

    override fun navigateToGatewayWifiUpdatesView(isMandatoryUpdate: Boolean) {
        val bundle = Bundle()
        // Both gateway update routes open DeviceUpdatesActivity and differ only in this value,
        // "WIFI_UPDATE" here and "ZIGBEE_UPDATE" in the Zigbee variant.
        bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "WIFI_UPDATE")
        bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", isMandatoryUpdate)
        navigator.navigateScreen(this, DeviceUpdatesActivity::class.java,
                false, bundle)
    }

    override fun navigateToWifiReconfigure() {
        navigator.navigateScreen(this,
                ConnectToHomeWifiReconfigureActivity::class.java, false, null)
    }

    override fun navigateToGatewayZigbeeUpdatesView(isMandatoryUpdate: Boolean) {
        val bundle = Bundle()
        bundle.putString("KEY_GATEWAY_UPDATE_TYPE", "ZIGBEE_UPDATE")
        bundle.putBoolean("IS_FORCE_GATEWAY_UPDATE", isMandatoryUpdate)
        navigator.navigateScreen(this, DeviceUpdatesActivity::class.java,
                false, bundle)
    }

    override fun navigateToNestWebView() {
        navigator.navigateScreen(this, NestActivity::class.java, false,
                null)
    }

    override fun navigateToNestDetailScreen() {
        navigator.navigateScreen(this, NestDetailActivity::class.java, false, null)
    }

    override fun navigateToLocationSetting(latitude: Double, longtitude: Double) {
        val bundle = Bundle()
        bundle.putDouble("LATITUDE", latitude)
        // The receiving screen has to read the key with exactly this spelling.
        bundle.putDouble("LONGTITUDE", longtitude)
        navigator.navigateScreen(this, LocationSettingsActivity::class.java,
                false, bundle)
    }

    override fun navigateToLocationSettingWithoutLatLong() {
        // Opens the same location screen with no bundle, for when no coordinates are known.
        navigator.navigateScreen(this, LocationSettingsActivity::class.java,
                false, null)
    }

    override fun setLocationName(cityName: String) {
        // An empty name shows the "not set" label; any other string, for example "Paris", is shown
        // as is.
        binding.tvLocationSet.text = if (cityName.isEmpty()) getString(R.string.lbl_not_set)
        else cityName
    }

    override fun navigateToAdditionalLightSettings() {
        navigator.navigateScreen(this, AdditionalLightSettingsActivity::class
                .java, false, null)
    }

    override fun navigateToResetSystemScreen() {
        navigator
                .navigateScreen(this, ResetSystemActivity::class.java, false, null)
    }

    override fun navigateToDeletePreferencesScreen() {
        navigator
                .navigateScreen(this, DeletePreferencesActivity::class.java, false
                        , null)
    }

    override fun showTurnOffMobileDataInstruction() {
        // "Go to settings" opens system settings through ActivityGoToSettingsListener; Cancel has
        // no listener and only closes the dialog.
        val mobileDataConfirmationDialog = DialogFactory.getCustomConfirmationDialog(
            this, getString(R.string.lbl_turn_off_mobile_data),
            getString(R.string.msg_turn_off_mobile_data_instruction),
            getString(R.string.lbl_go_to_settings), ActivityGoToSettingsListener(),
            getString(R.string.lbl_cancel), null)
        mobileDataConfirmationDialog.show()
    }

    override fun isSnackbarShowing(): Boolean {
        // Returns true only when the Snackbar exists and is currently shown; a null Snackbar
        // counts as hidden.
        snackbar?.let {
            if (it.isShown) {
                return true
            }
        }
        return false
    }

    override fun hideSnackbarMessage() {
        snackbar?.let {
            it.dismiss()
        }
    }

    override fun showLocalModeNotConnectedMessage(gatewaySSID: String, homeSSID: String) {
        // The resource receives homeSSID as its first argument and gatewaySSID as its second, so
        // the order must match the placeholders.
        showNotificationMsg(MessageType.TYPE_ALERT,
            getString(R.string.msg_connected_via_local_mode_to_use_feature_android, homeSSID, gatewaySSID))
    }


    override fun navigateToTimezoneSettingScreen() {
        navigator.navigateScreen(this, TimezoneSettingActivity::class.java, false,
                null)
    }

    override fun setTimezoneValue(timeZone: String) {
        // The value becomes visible on every call, whatever its previous visibility.
        binding.tvTimeZoneValue.visibility = View.VISIBLE
        binding.tvTimeZoneValue.text = timeZone
    }

    override fun setGatewayDST(isDSTEnabled: Boolean) {
        // Presenter-driven state goes through silentlySetChecked rather than setChecked, unlike
        // performDSTToggle.
        binding.toggleDST.silentlySetChecked(isDSTEnabled)
    }

    override fun setRemoteUpdateState(isEnabled: Boolean) {
        binding.toggleRemoteUpdate.silentlySetChecked(isEnabled)
    }

    override fun showGatewayRebootDialog() {
        val gatewayRebootDialog = DialogFactory.getCustomConfirmationDialog(
            this, getString(R.string.lbl_gateway_reboot_title),
            getString(R.string.msg_reboot_gateway_desc),
            getString(R.string.lbl_ok), OkButtonClickListener(),
            getString(R.string.lbl_cancel), null, false)
        gatewayRebootDialog.show()
    }

    /**
     * Inner class so it can reach the activity's presenter when OK is tapped.
     */
    private inner class OkButtonClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            getPresenter().onGatewayRebootClick()
        }
    }

    override fun showRebootSuccessWithDelay(duration: Long) {
        // The success message is posted to the main thread after duration milliseconds, so a value
        // of 5000 shows it five seconds later.
        Handler(Looper.getMainLooper()).postDelayed(
            { showNotificationMsg(MessageType.TYPE_SUCCESS,String.format(getString(R.string.msg_gateway_reboot_success))) },
            duration
        )
    }

    override fun showGatewayRebootFailure() {
        // The failure message is shown right away, with no delay.
        showNotificationMsg(MessageType.TYPE_ERROR,
            String.format(getString(R.string.msg_gateway_reboot_failure)))
    }

    /**
     * Inner class so the activity itself can be passed as the context for opening system settings.
     */
    private inner class ActivityGoToSettingsListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            navigator.navigateToSettings(this@SystemSettingsActivity)
        }
    }

}
