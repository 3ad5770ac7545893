/*
 * Hosts OfflineGatewayFragment and carries out the requests the fragment sends through
 * OfflineGatewayFragmentListener: opening the Wi-Fi reconfigure screen, showing an alert about
 * local mode, and retitling the action bar when the gateway is unreachable. The fragment reaches
 * this class by casting its activity to that listener when it is attached.
 */
package com.lanvitix.lightify.ui.view.offlinegateway

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityOfflineGatewayBinding
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.ConnectToHomeWifiReconfigureActivity

/**
 * This Activity is responsible for Fragment hosting.
 */
class OfflineGatewayActivity : AvoidForceUpdateActivity(), OfflineGatewayFragment.OfflineGatewayFragmentListener {

    private lateinit var binding: ActivityOfflineGatewayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineGatewayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts with the gateway-offline title, and the action bar's back control runs the normal
        // back handling.
        enableActionBarLayout(true, R.string.lbl_gateway_offline, true, ClickListenerWithAnalytics({
            onBackPressed()
        }))
        addFragment(R.id.containerOfflineGateway, OfflineGatewayFragment())
    }

    override fun navigateWifiReconfigureActivity() {
        navigator.navigateScreen(this, ConnectToHomeWifiReconfigureActivity::class.java, true, null)
    }

    override fun showLocalModeNotConnectedMessage(gatewaySSID: String, homeSSID: String) {
        // The string takes homeSSID as its first format argument and gatewaySSID as its second,
        // the reverse of the parameter order.
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_connected_via_local_mode_to_use_feature_android, homeSSID, gatewaySSID))
    }

    override fun onGatewayUnReachable() {
        // Called through the fragment's setupOfflineView; only the title changes, and the same
        // back action is rebuilt.
        enableActionBarLayout(true, R.string.lbl_gateway_unreachable, true, ClickListenerWithAnalytics({
            onBackPressed()
        }))
    }
}
