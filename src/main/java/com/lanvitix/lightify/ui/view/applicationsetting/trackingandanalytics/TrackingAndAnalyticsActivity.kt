/*
 * Screen with a single switch that turns analytics tracking on or off. On creation it inflates the
 * layout, sets up a back action bar, attaches itself to the injected presenter and hooks up the
 * switch. Resume and pause are passed on to the presenter. Each switch change goes to the
 * presenter, which calls back into updateFirebaseToggleButton and the loading-bar methods to keep
 * or revert the value.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityTrackingAndAnalyticsBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

/**
 * Simple class for registering/unregistering [TrackingAndAnalyticsPresenterImpl] on activity lifecycle.
 */
class TrackingAndAnalyticsActivity : AvoidForceUpdateActivity(), ITrackingAndAnalyticsContract.ITrackingAndAnalyticsView {

    @Inject
    lateinit var analyticsPresenterImpl: ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter
    /**
     * Assigned in onCreate. A call to updateFirebaseToggleButton before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTrackingAndAnalyticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackingAndAnalyticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(true, getString(R.string.lbl_tracking_and_analytics), true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        // Attached before initListener, so a switch change never reaches the presenter without a
        // view for its mvpView!! calls.
        analyticsPresenterImpl.attachView(this)
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // The presenter refetches the user's analytics setting and decides on the banner ad on
        // every resume.
        analyticsPresenterImpl.resume()
    }

    override fun onPause() {
        super.onPause()
        // The presenter hides the loading bar and disposes both of its use cases here.
        analyticsPresenterImpl.pause()
    }

    override fun navigateToPreviousScreen() {

    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun updateFirebaseToggleButton(isEnable: Boolean) {
        // Called by the presenter with a confirmed or reverted value. It goes through
        // silentlySetChecked, not through the listener set in initListener.
        binding.analyticsOnOff.silentlySetChecked(isEnable)
    }

    private fun initListener() {
        // Sends each new checked state to the presenter, which runs the change or reverts the
        // switch.
        binding.analyticsOnOff.setOnCheckedChangeListener { buttonCompoundView, isChecked ->
            analyticsPresenterImpl.onStatusIndicatorClick(isChecked)
        }
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun isProgessVisible(): Boolean {
        return isVisibleProgress()
    }
}
