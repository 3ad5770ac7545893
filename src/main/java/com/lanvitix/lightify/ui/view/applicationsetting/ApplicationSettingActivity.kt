/*
 * Runs the application settings screen. It inflates the view binding, attaches itself to the
 * injected presenter, and passes every click on to that presenter. The presenter then calls back
 * into this view to navigate, to toggle the banner or to start a coach-mark animation. The apply
 * and skip coach-mark buttons each run a three-second progress animation. When that animation
 * ends, the activity asks the presenter whether to show an interstitial ad. onResume forwards to
 * the presenter, so banner visibility is decided again each time the screen returns to the
 * foreground.
 */
package com.lanvitix.lightify.ui.view.applicationsetting

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityApplicationSettingBinding
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsActivity
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingActivity
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity

import javax.inject.Inject

/**
 * This class is responsible for providing all the UI related to App setting
 */
class ApplicationSettingActivity :  AvoidForceUpdateActivity(),
    IApplicationSettingContract.IApplicationSettingView {

    /**
     * Bound to ApplicationSettingPresenterImpl by ApplicationSettingModule. It must be set before
     * onCreate reads it, because reading an unset lateinit throws.
     */
    @Inject
    lateinit var applicationSettingPresenterImpl: IApplicationSettingContract.IApplicationSettingPresenter
    /**
     * Assigned in onCreate. Every listener and animation reads views through it, so none of them
     * may run before onCreate.
     */
    lateinit var binding: ActivityApplicationSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationSettingBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The action bar back button calls onBackPressed, so it acts exactly like the system back
        // key.
        enableActionBarLayout(
            true,
            getString(R.string.lbl_application_settings_text), true, ClickListenerWithAnalytics{
                onBackPressed()
                
            }
        )
        // Attach before any listener is registered and before onResume. The presenter dereferences
        // its view with !! in resume and in the click handlers.
        applicationSettingPresenterImpl.attachView(this)
        // The version shown is a fixed string formatted into the resource, so it does not follow
        // the build's own version.
        binding.tvAppVersion.text = getString(R.string.lbl_version_android, "4.0.5")
        initListener()
    }

    override fun getPresenter(): IApplicationSettingContract.IApplicationSettingPresenter {
        return applicationSettingPresenterImpl
    }

    /**
     * The handlers only notify the presenter. Navigation or animation happens only when the
     * presenter calls back one of this view's methods.
     */
    private fun initListener(){

        binding.tvWhatsNew.setOnClickListener(ClickListenerWithAnalytics{
            applicationSettingPresenterImpl.onWhatsNewClick()

        })

        binding.tvStatusIndicator.setOnClickListener(ClickListenerWithAnalytics{
            applicationSettingPresenterImpl.onStatusIndicatorClick()

        })
        binding.tvTrackingAndAnalysis.setOnClickListener(ClickListenerWithAnalytics{
            applicationSettingPresenterImpl.onTrackingAndAnalyticsClick()

        })

        // The coach-mark roots use plain listeners. While an animation runs, the root is made
        // unclickable, so taps are ignored until it ends.
        binding.applyCoachLayout.root.setOnClickListener {
            applicationSettingPresenterImpl.onApplyCoachMark()

        }

        binding.skipCoachmarkLayout.root.setOnClickListener {
            applicationSettingPresenterImpl.skipAllCoachMark()

        }

    }

    /**
     * Reached only through the presenter's onWhatsNewClick. The two navigate methods below follow
     * the same pattern for their own screens.
     */
    override fun navigateToWhatsNewActivity() {
        navigator.navigateScreen(this, WhatsNewSettingActivity::class.java, false, null)
    }

    override fun navigateToStatusIndicatorActivity() {
        navigator.navigateScreen(this, StatusIndicatorActivity::class.java, false, null)
    }

    override fun navigateToTrackingAndAnalyticsActivity() {
        navigator.navigateScreen(this, TrackingAndAnalyticsActivity::class.java, false, null)
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter re-check on every resume whether the bottom banner ad should be
        // shown.
        applicationSettingPresenterImpl.resume()
    }

    /**
     * Animates the progress bar's "progress" property from 0 to 100 over 3000 ms. The property
     * name is resolved by reflection, so it must match a progress setter taking an int.
     * DecelerateInterpolator makes the bar fill quickly at first and then slow down.
     */
    override fun applyCoachMark() {
        val animation =
            ObjectAnimator.ofInt(binding.applyCoachLayout.circularProgressbar, "progress", 0, 100)
        animation.duration = 3000
        animation.interpolator = DecelerateInterpolator()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

                // Disabling clicks on both the root and the image keeps a second tap from starting
                // an overlapping animation. The orange icon marks the running state.
                binding.applyCoachLayout.circularProgressbar.visibility = View.VISIBLE
                binding.applyCoachLayout.root.isClickable = false
                binding.applyCoachLayout.imageApply.isClickable = false
                binding.applyCoachLayout.imageApply.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_play_orange_updated
                    )
                )

            }

            override fun onAnimationEnd(animator: Animator) {
                // Hides the bar, restores clickability and switches back to the gray icon, so the
                // button can be used again.
                binding.applyCoachLayout.circularProgressbar.visibility = View.GONE
                binding.applyCoachLayout.root.isClickable = true
                binding.applyCoachLayout.imageApply.isClickable = true
                binding.applyCoachLayout.imageApply.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_play_gray_updated
                    )
                )
                // The ad decision is made only after the full three seconds, so any interstitial
                // appears after the coach-mark feedback has finished.
                applicationSettingPresenterImpl.showIntestitialAdOnApplyCoachmark()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        animation.start()
    }

    /**
     * Mirrors applyCoachMark on the skip layout, with stop icons instead of play icons. At the end
     * it asks for the skip-specific interstitial.
     */
    override fun skipCoachMark() {
        val animation =
            ObjectAnimator.ofInt(binding.skipCoachmarkLayout.skipCoachmarkCircularProgressbar, "progress", 0, 100)
        animation.duration = 3000
        animation.interpolator = DecelerateInterpolator()
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

                binding.skipCoachmarkLayout.skipCoachmarkCircularProgressbar.visibility = View.VISIBLE
                binding.skipCoachmarkLayout.root.isClickable = false
                binding.skipCoachmarkLayout.imageSkip.isClickable = false
                binding.skipCoachmarkLayout.imageSkip.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_stop_orange
                    )
                )

            }

            override fun onAnimationEnd(animator: Animator) {
                binding.skipCoachmarkLayout.skipCoachmarkCircularProgressbar.visibility = View.GONE
                binding.skipCoachmarkLayout.root.isClickable = true
                binding.skipCoachmarkLayout.imageSkip.isClickable = true
                binding.skipCoachmarkLayout.imageSkip.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.ic_stop
                    )
                )
                // Asked only after the skip animation finishes, just as the apply animation asks
                // at its end.
                applicationSettingPresenterImpl.showInterstitialAdOnSkipCoachmark()

            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        animation.start()
    }
}
