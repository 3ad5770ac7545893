/*
 * Hosts the connect-to-home-WiFi fragment under an action bar and turns the fragment's listener
 * callbacks into screen actions: notification messages, a progress dialog that also blocks
 * touches, and navigation to the device status, dashboard, gateway discovery or settings screens.
 * onCreate must run first, because it creates the fragment that back presses are routed to. Back
 * presses go to the fragment first, which may call processBackPressed to let the activity perform
 * the default back.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi

import android.os.Bundle
import android.view.View

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityConnectToHomeWifiBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusActivity

/**
 * Activity hosting the add WiFi screen.
 */
class ConnectToHomeWifiActivity: AvoidForceUpdateActivity(),ConnectToHomeWifiFragment.IConnectToHomeWifiFragmentListener {

    private lateinit var binding: ActivityConnectToHomeWifiBinding
    /**
     * Set in onCreate; onBackPressed reads it, so it must not be used before onCreate has run.
     */
    private lateinit var fragment: ConnectToHomeWifiFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectToHomeWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The action-bar back arrow calls onBackPressed, so it goes through the same fragment
        // check as the hardware back key.
        enableActionBarLayout(true, R.string.lbl_connect_to_home_wifi, true, View.OnClickListener { onBackPressed() })
        fragment =  ConnectToHomeWifiFragment.newInstance(true)
        addFragment(R.id.containerConnectToHomeWifiActivity, fragment)
    }

    override fun onBackPressed() {
        fragment.onBackPressed()
    }

    /**
     * Left empty, so the fragment cannot change the title set in onCreate.
     */
    override fun setActionBarTitle(titleId:Int){}

    override fun processBackPressed(){
        // Calls the superclass handling directly, because this class's own onBackPressed would
        // hand the press back to the fragment and loop.
        super.onBackPressed()
    }

    override fun showConnectToGatewayWiFiMessage(ssid: String) {
        showNotificationMsg(MessageType.TYPE_ERROR,String.format(getString(R.string.msg_connect_to_gateway_hotspot_android),ssid))
    }

    override fun navigateToDeviceConnectionStatus(selectedSSID: String){
        val bundle = Bundle()
        // The SSID travels under the key "SSID"; whoever reads this bundle must use the same key.
        bundle.putString("SSID", selectedSSID)
        navigator.navigateScreen(this, DeviceConnectionStatusActivity::class.java, false, bundle)
    }

    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        // Touches stay blocked until hideLoadingProgressDialog calls releaseWindowTouch, so each
        // show needs a matching hide.
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun navigateToHomeScreen() {
        navigator.navigateScreen(this, DashBoardActivity::class.java)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    override fun showConnectFailed() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_set_wifi_config_failed))
    }

    override fun showWrongPasswordErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_password_wrong_message))
    }

    override fun navigateToPreviousScreen() {
        finish()
        backNavigationAnimation()
    }

    override fun localModeNotConnectedError(gatewaySSID: String, homeSSID: String) {
        // homeSSID fills the first format argument and gatewaySSID the second, the reverse of the
        // parameter order.
        showNotificationMsg(MessageType.TYPE_ALERT,getString(R.string.msg_connected_via_local_mode_to_use_feature_android, homeSSID, gatewaySSID))
    }

    override fun showGatewayConnectionError(gatewaySSID: String) {
        showNotificationMsg(MessageType.TYPE_ALERT,getString(R.string.msg_connect_to_gateway_hotspot_for_wifi_list_android, gatewaySSID))
    }

    override fun navigateToMobileDataSettings() {
        navigator.navigateToSettings(this)
    }

    override fun navigateToSmartLocalModeScreen() {
        navigator.navigateScreen(this, DiscoverGatewayActivity::class.java)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    override fun showCloudError(errorFactory: ErrorFactory) {}
}
