/*
 * Defines the two sides of the help screen's MVP pair: the view takes navigation and display
 * commands, and the presenter takes the user actions that lead to them. The presenter chooses
 * which view command to call, so a new action usually needs a method on each side.
 */
package com.lanvitix.lightify.ui.view.help

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IHelpContract {

    interface IHelpMvpView : ILoadingView {

        fun navigateToUserGuide(userGuide: String)
        fun navigateToReportIssueView()
        fun navigateToStatusIndicators()
        fun navigateToAppLink()
        fun navigateToFAQLink(licenseLink: String)
        fun navigateToOnboardingGuide(onboardingGuideUrl: String)
        fun setSupportEmailAddress(supportEmailAddress: String)
        fun showDialogForZigbeeCorruption()
        /**
         * The presenter calls this instead of showing the dialog, including when there is no
         * active device.
         */
        fun noZigbeeNetworkCorruption()
        fun navigateToManualUpdate()
        fun enableZigbeeDiagnosticRow()
        fun disableZigbeeDiagnosticRow()
    }

    interface IHelpPresenter : IPresenter<IHelpMvpView> {

        fun onFAQClick()
        fun onRateTheAppClick()
        fun onStatusIndicatorClick()
        fun onReportIssueClick()
        fun fetchSupportEmail()
        fun openOnboardingGuide()
        fun openUserGuide()
        fun openDialogIfZigbeeNetworkCorrupted()
        fun onManualUpdateClick()
    }
}
