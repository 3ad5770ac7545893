/*
 * Hosts the Wi-Fi connection onboarding screen. It inflates a view-binding layout, sets up the
 * action bar so its back action calls onBackPressed, and places a ConnectDeviceWifiFragment in the
 * container. The fragment calls back through ConnectToGatewayListener for navigation, clipboard
 * copying, opening system Wi-Fi settings and external links. The activity carries these out
 * through its navigator.
 */
package com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityConnectToGatewayBinding
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiActivity

class ConnectDeviceWifiActivity : AvoidForceUpdateActivity(), ConnectDeviceWifiFragment.ConnectToGatewayListener {

    private lateinit var binding: ActivityConnectToGatewayBinding
    private lateinit var fragment: ConnectDeviceWifiFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectToGatewayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideStatusIndicatorLine()
        enableActionBarLayout(true, R.string.lbl_connect_gateway_title_text, true, View.OnClickListener { onBackPressed() })
        // Kept in a field so activity results can be forwarded to it; each onCreate builds a new
        // one.
        this.fragment = ConnectDeviceWifiFragment()
        replaceFragment(R.id.containerConnectToGateway, fragment)

    }

    override fun openWifiSetting() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    override fun navigateToHomeScreen() {
        navigator.navigateScreen(this, DashBoardActivity::class.java)
        // Leaving for the dashboard uses the left-to-right slide pair, the same one
        // navigatToSmartLocalModeScreen uses.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    /**
     * Returns whatever KeyboardUtils reports about the copy.
     */
    override fun copyTextToClipBoard(text: String): Boolean
            = KeyboardUtils.hasTextCopiedToClipboard(this, text)

    override fun navigateConnectGatewayToWifi() = navigator.navigateScreen(this, ConnectToHomeWifiActivity::class.java, false, null)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results with request code 100 go to the fragment; every other code goes to the base
        // activity handling.
        if (requestCode == 100) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onHereClickLinkOpen(url: String) {
        navigator.openExternalLink(this, url)
    }

    override fun navigatToSmartLocalModeScreen() {
        navigator.navigateScreen(this, DiscoverGatewayActivity::class.java)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }
}
