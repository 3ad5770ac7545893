/*
 * Declares the MVP contract for the application settings screen. The presenter takes click and
 * coach-mark events from the view. The view handles navigating to the tracking, status indicator
 * and what's-new screens, and applying or skipping coach marks.
 */
package com.lanvitix.lightify.ui.view.applicationsetting

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IApplicationSettingContract {

    interface IApplicationSettingView : IMvpView {

        fun navigateToTrackingAndAnalyticsActivity()

        fun navigateToStatusIndicatorActivity()

        fun navigateToWhatsNewActivity()

        fun applyCoachMark()

        fun skipCoachMark()
    }

    interface IApplicationSettingPresenter : IPresenter<IApplicationSettingView> {

        fun onTrackingAndAnalyticsClick()

        fun showIntestitialAdOnApplyCoachmark()

        fun showInterstitialAdOnSkipCoachmark()

        fun onStatusIndicatorClick()

        fun onWhatsNewClick()

        fun onApplyCoachMark()

        fun skipAllCoachMark()
    }
}
