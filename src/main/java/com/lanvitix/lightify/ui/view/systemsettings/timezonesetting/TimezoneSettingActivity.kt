/*
 * Activity that hosts TimezoneSettingFragment in R.id.container and serves as the fragment's
 * listener. Each fragment callback becomes an activity-level action: a success or error
 * notification, a progress dialog that locks the window, or finishing the screen. The action bar
 * title and its back button are set once in onCreate.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting

import android.os.Bundle

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityTimeZoneSettingBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

class TimezoneSettingActivity : AvoidForceUpdateActivity(), TimezoneSettingFragment.ITimezoneSettingFragmentListener {

    private lateinit var binding : ActivityTimeZoneSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeZoneSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        addFragment(R.id.container, TimezoneSettingFragment())

        // The action-bar back arrow runs onBackPressed, so it behaves the same as the system back
        // button.
        enableActionBarLayout(true, getString(R.string.lbl_timezone),
                true, ClickListenerWithAnalytics { onBackPressed() })
    }

    //  implementation of callback interface for fragment methods
    override fun timezoneSettingSelectErrorMsg() {
        showNotificationMsg(MessageType.TYPE_ERROR,
                getString(R.string.err_timezone_selection_failed))
    }

    override fun timezoneSettingSelectSuccessMsg() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
                getString(R.string.msg_changes_saved_successfully))
    }

    override fun showLoadingProgressDialog() {
        // Touches are blocked while the dialog shows; hideLoadingProgressDialog must follow, or
        // the window stays locked.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The text comes from the factory's own error code.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    /**
     * Does nothing; the title is already set in onCreate.
     */
    override fun setActionBarTitle(titleId: Int) {
    }
}
