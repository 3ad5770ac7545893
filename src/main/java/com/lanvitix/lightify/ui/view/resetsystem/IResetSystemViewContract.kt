/*
 * Defines the reset-system screen's MVP contract, where the presenter reacts to user actions and
 * drives the view through the callbacks listed here.
 */
package com.lanvitix.lightify.ui.view.resetsystem

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IResetSystemViewContract {

    /**
     * Besides showing dialogs and navigating, the view reports whether its progress indicator is
     * visible.
     */
    interface IResetSystemMvpView : ILoadingView {
        fun processBack()
        fun showResetSystemDialog()
        fun showResetSystemErrorMessage()
        fun showManualResetRequiredDialog()
        fun showDeleteUserAccountDialog()
        fun navigateToHomeScreen()
        fun navigateToDeleteUserAccountScreen()
        fun navigateToLandingScreen()
        fun isProgressVisible(): Boolean
    }

    /**
     * processBack here lets the presenter decide whether the view's processBack should close the
     * screen.
     */
    interface IResetSystemPresenter : IPresenter<IResetSystemMvpView> {
        fun processBack()
        fun onLooseLocalConnectionTimeout()
        fun onResetSystemClick()
        fun onResetSystemDialogResetClick()
        fun onManualResetDialogOkClick()
        fun onDeleteAccountDialogDeleteClick()
        fun onDeleteAccountDialogKeepClick()
    }
}
