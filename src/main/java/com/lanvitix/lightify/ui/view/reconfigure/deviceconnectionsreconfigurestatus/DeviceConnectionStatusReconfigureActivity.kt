/*
 * Hosts DeviceConnectionStatusReconfigureFragment for the SSID picked on the previous
 * reconfiguration screen and serves as its listener. The fragment sets the action bar title, shows
 * or hides progress, and signals when it is done. The IS_LOAD_HOME flag from the intent decides
 * whether finishing opens the dashboard or simply goes back. Title and progress requests pass
 * through to the base activity's helpers.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus

import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityGatewayConnectionStatusBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity

class DeviceConnectionStatusReconfigureActivity : AvoidForceUpdateActivity(),
    DeviceConnectionStatusReconfigureFragment.DeviceConnectionStatusFragmentListener {

    private lateinit var binding: ActivityGatewayConnectionStatusBinding
    private lateinit var fragment: DeviceConnectionStatusReconfigureFragment
    /**
     * Set from the intent by ConnectToHomeWifiReconfigureActivity; false when the extra is absent.
     */
    private var isLoadHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGatewayConnectionStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras != null) {
            isLoadHome = intent.extras!!.getBoolean("IS_LOAD_HOME", false)
        }

        loadSelectImageFragment()
    }

    override fun setActivityTitle(stringId: Int) {
        // Called by the fragment with a string resource; the action bar's click listener routes to
        // onBackPressed.
        enableActionBarLayout(true, stringId, false, ClickListenerWithAnalytics {
            onBackPressed()
        })
    }

    /**
     * Load device connection status fragment
     */
    private fun loadSelectImageFragment() {
        // A missing SSID extra becomes an empty string, so the fragment always receives a non-null
        // value.
        val ssid = intent.getStringExtra("SSID") ?: ""
        fragment = DeviceConnectionStatusReconfigureFragment.newInstance(ssid)
        if (fragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(fragment).commit()
        } else {
            // Replace removes any fragment already in the container, so only this instance is
            // shown there.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentGatewayConnectionStatus, fragment)
                .commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // No UI reflection
    }

    override fun showLoadingProgressDialog() {
        // Blocks touches while the dialog is up; hideLoadingProgressDialog must follow to release
        // them.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun finishStatusScreen() {
        // With the flag set, the dashboard opens instead of the previous reconfiguration screen.
        if (isLoadHome)
            navigator.navigateScreen(this, DashBoardActivity::class.java)
        else
            onBackPressed()
    }

    override fun setActionBarTitle(titleId: Int) {
        // Not required here
    }
    override fun navigateToPreviousScreen() {

    }
}
