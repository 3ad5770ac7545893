package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityGatewayConnectionStatusBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionActivity

/**
 * This class displays the device connection to gateway status.
 */
class DeviceConnectionStatusActivity : AvoidForceUpdateActivity(), DeviceConnectionStatusFragment.DeviceConnectionStatusFragmentListener {

    private lateinit var binding: ActivityGatewayConnectionStatusBinding

    /**
     * Inflates the layout and loads the connection status fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGatewayConnectionStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadSelectImageFragment()
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    /**
     * Back is swallowed, so this screen is left only through the listener callbacks or the
     * settings screens it opens.
     */
    override fun onBackPressed() {
        // do not allow back press
    }

    /**
     * This method will proceed to time zone selection screen.
     */
    override fun onProceedToTimeZoneSelection() {
        navigator.navigateScreen(this@DeviceConnectionStatusActivity, TimeZoneSelectionActivity::class.java, true, null)
    }

    /**
     * This method navigates to the dashboard on retry.
     */
    override fun onProceedToRetry() {
        // Retry leads to the dashboard rather than reloading the status fragment here.
        navigator.navigateScreen(this@DeviceConnectionStatusActivity, DashBoardActivity::class.java)
    }

    /**
     * Loads the [DeviceConnectionStatusFragment] for the SSID passed in the intent.
     */
    private fun loadSelectImageFragment() {
        // A missing "SSID" extra becomes an empty string, so the fragment always receives a
        // non-null value.
        val ssid = intent.getStringExtra("SSID")?: ""
        val fragment = DeviceConnectionStatusFragment.newInstance(ssid)

        if (fragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(fragment).commit()
        } else
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentGatewayConnectionStatus, fragment).commit()
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    /**
     * This method set the activity title
     */
    override fun setActivityTitle(stringId: Int) {
        // The action bar click routes to onBackPressed, which does nothing here, so the back arrow
        // has no effect either.
        enableActionBarLayout(true, stringId, false, View.OnClickListener {
            onBackPressed()
        })
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    /**
     * This method will show the Progress dialog
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        // Touch input stays blocked until hideLoadingProgressDialog releases it, so every show
        // must be paired with a hide or the screen stays frozen.
        disableWindowAfterButtonClick()
    }

    /**
     * This method will hide the Progress dialog
     */
    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * This method will show manual reset banner to user
     */
    override fun showManualResetBanner() {
        showNotificationMsg(MessageType.TYPE_WARNING, getString(R.string.msg_reset_gateway))
    }

    /**
     * This method will navigate to the App's settings screen
     */
    override fun navigateUserToAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package" scheme with this app's package name opens this app's own details page,
        // where the user can grant permissions.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * This method will navigate to Location settings
     */
    override fun navigateUserToLocationSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun navigateToPreviousScreen() {
        // no need to handle
    }
}
