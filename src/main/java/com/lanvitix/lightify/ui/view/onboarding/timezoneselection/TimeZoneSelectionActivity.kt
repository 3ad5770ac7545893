/*
 * Hosts TimeZoneSelectionFragment and acts as its listener, turning fragment requests into
 * navigation, action bar titles, progress dialogs and notification banners. Leaving the screen
 * goes to DashBoardActivity, either with a success flag or with no bundle when skipped, to
 * WhatsNewActivity, or back by finishing this activity. Each banner method picks its own message
 * type, error or alert.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityTimeZoneSelectionBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity

/**
 * Time zone selection activity
 */
class TimeZoneSelectionActivity : AvoidForceUpdateActivity(),
    TimeZoneSelectionFragment.TimeZoneSelectionFragmentListener {


    private lateinit var binding: ActivityTimeZoneSelectionBinding
    /**
     * Method gets called when activity creates
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeZoneSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addFragment(R.id.containerTimeZoneSelection, TimeZoneSelectionFragment())
    }

    /** navigates to the dashboard, flagging that the time zone was set successfully */
    override fun navigateToHomeActivity() {
        val bundle = Bundle()
        // Only this path puts KEY_TIMEZONE_SETTING_SUCCESS; the skip path below passes no bundle,
        // so the two exits can be told apart by this key.
        bundle.putBoolean("KEY_TIMEZONE_SETTING_SUCCESS", true)
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    }

    /** navigates to HomeScreen activity on skipping of time zone screen */
    override fun navigateToHomeActivityOnSkip() {
        navigator.navigateScreen(this, DashBoardActivity::class.java)
    }

    /**
     * set action bar titel
     * @param titleId
     */
    override fun setActionBarTitle(titleId: Int) {
        // The title id comes from the fragment, and the action bar's back action calls this
        // activity's onBackPressed.
        enableActionBarLayout(true, titleId, false, { onBackPressed() })
    }

    /**
     * navigate to back screen
     */
    override fun navigateToPreviousScreen() {
        finish()
    }


    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message text is looked up by the factory from its own errorCode.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun showTimeZoneNotFoundMsg() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_timezone_not_found))
    }

    override fun showGatewayOfflineBannerMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.lbl_gateway_offline))
    }

    override fun showGatewayUnreachableBannerMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.lbl_gateway_unreachable))
    }

    /**
     * Empty, so a back press, including the one from the action bar's back action, stays on this
     * screen.
     */
    override fun onBackPressed() {}

    override fun showWhatsNewScreen() {
        navigator.navigateScreen(this, WhatsNewActivity::class.java, true, null)
    }
}
