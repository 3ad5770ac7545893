/*
 * Hosts ConnectToHomeWifiFragment during reconfiguration and acts as its listener, turning
 * fragment callbacks into messages, progress dialogs and navigation. onCreate reads the
 * IS_LOAD_HOME flag from the intent before adding the fragment. The flag decides whether going
 * back returns to the dashboard, and it is passed on to DeviceConnectionStatusReconfigureActivity
 * together with the selected SSID. System back presses go to the fragment first instead of closing
 * the activity directly.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus

import android.os.Bundle
import android.view.View

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityConnectToHomeWifiBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiFragment

class ConnectToHomeWifiReconfigureActivity : AvoidForceUpdateActivity(),
    ConnectToHomeWifiFragment.IConnectToHomeWifiFragmentListener {

    private lateinit var binding: ActivityConnectToHomeWifiBinding
    private lateinit var fragment: ConnectToHomeWifiFragment
    /**
     * Defaults to false, and stays false when the intent has no extras or no IS_LOAD_HOME key.
     */
    var isLoadHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConnectToHomeWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableActionBarLayout(
            true,
            R.string.lbl_connect_to_home_wifi,
            true,
            View.OnClickListener { onBackPressed() })

        if (intent.extras != null) {
            isLoadHome = intent.extras!!.getBoolean("IS_LOAD_HOME", false)
        }
        // Kept in a field because onBackPressed and onResume call into it; onCreate sets it before
        // either can run.
        fragment = ConnectToHomeWifiFragment.newInstance(false)
        addFragment(R.id.containerConnectToHomeWifiActivity, fragment)
    }

    override fun onBackPressed() {
        // Does not call super, so back never finishes the activity here; the fragment decides what
        // happens next.
        fragment.onBackPressed()
    }

    override fun processBackPressed() {
        // When true, goes to DashBoardActivity instead of the previous screen; otherwise the
        // default back behavior applies.
        if (isLoadHome)
            navigator.navigateScreen(this, DashBoardActivity::class.java)
        else
            super.onBackPressed()
    }

    override fun showConnectToGatewayWiFiMessage(ssid: String) {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            String.format(
                getString(R.string.msg_connect_to_gateway_hotspot_android),
                ssid
            )
        )
    }

    override fun navigateToDeviceConnectionStatus(selectedSSID: String) {
        val bundle = Bundle()
        bundle.putString("SSID", selectedSSID)
        // DeviceConnectionStatusReconfigureActivity reads both the "SSID" and "IS_LOAD_HOME" keys,
        // so their names must match there.
        bundle.putBoolean("IS_LOAD_HOME", isLoadHome)
        navigator.navigateScreen(
            this,
            DeviceConnectionStatusReconfigureActivity::class.java, true, bundle
        )
    }

    override fun showLoadingProgressDialog() {
        // Shows the progress dialog and blocks touches together; hideLoadingProgressDialog undoes
        // both, so the two calls must come in pairs or the window stays blocked.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen, so the abort action is
        // hidden each time.
        fragment.hideAbortAction()
    }

    override fun navigateToHomeScreen() {
        navigator.navigateScreen(this, DashBoardActivity::class.java)
        // The slide-in-from-left transition makes this forward move to the dashboard look like
        // backward navigation.
        overridePendingTransition(
            R.anim.slide_in_from_left,
            R.anim.slide_out_to_right
        )
    }

    override fun showConnectFailed() {
        showNotificationMsg(
            MessageType.TYPE_ERROR, getString(R.string.msg_set_wifi_config_failed)
        )
    }

    override fun showWrongPasswordErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_password_wrong_message))
    }

    override fun navigateToPreviousScreen() {
        finish()
        backNavigationAnimation()
    }

    override fun localModeNotConnectedError(gatewaySSID: String, homeSSID: String) {
        // Format arguments are in the order home SSID, then gateway SSID, to match the resource's
        // placeholders.
        val message = getString(
            R.string.msg_connected_via_local_mode_to_use_feature_android,
            homeSSID,
            gatewaySSID
        )
        showNotificationMsg(MessageType.TYPE_ALERT, message)
    }

    override fun showGatewayConnectionError(gatewaySSID: String) {
        showNotificationMsg(
            MessageType.TYPE_ALERT, getString(
                R.string.msg_connect_to_gateway_hotspot_for_wifi_list_android,
                gatewaySSID
            )
        )
    }

    override fun navigateToSmartLocalModeScreen() {
        // The smart local mode request leads to the same place as the home screen, including its
        // slide animation.
        navigateToHomeScreen()
    }

    override fun navigateToMobileDataSettings() {
        navigator.navigateToSettings(this)
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Not required here
    }

    override fun setActionBarTitle(titleId: Int) {
        // Not required here
    }
}
