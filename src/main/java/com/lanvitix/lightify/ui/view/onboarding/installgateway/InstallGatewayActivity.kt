/*
 * Hosts the install-gateway step: it sets up the action bar, adds InstallGatewayFragment to its
 * container and, as that fragment's listener, opens ConnectDeviceWifiActivity when the fragment
 * asks to move on.
 */
package com.lanvitix.lightify.ui.view.onboarding.installgateway

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityHomeBinding
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiActivity

class InstallGatewayActivity : AvoidForceUpdateActivity(),
    InstallGatewayFragment.InstallGatewayListener {


    private lateinit var binding: ActivityHomeBinding

    /**
     * Implementation of onCreate method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideStatusIndicatorLine()
        enableActionBarLayout(
            true,
            R.string.lbl_install_gateway_title_text,
            true,
            { onBackPressed() })
        // The fragment reaches this activity in onAttach by casting it to InstallGatewayListener,
        // so the host must keep implementing that interface.
        addFragment(R.id.container, InstallGatewayFragment())
    }

    /**
     * Empty override, so the status indicator hidden in onCreate is not shown again through this
     * method.
     */
    override fun showStatusIndicatorLine() {
        // Keep StatusIndicator gone
    }

    /**
     * callback for navigating to connect to gateway
     */
    override fun navigateToConnectToGateway() {
        navigator.navigateScreen(this, ConnectDeviceWifiActivity::class.java, false, null)
    }
}
