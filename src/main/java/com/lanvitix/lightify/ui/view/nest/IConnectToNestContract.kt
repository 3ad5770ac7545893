/*
 * Declares the view and presenter for the linking screen. The view adds navigation, an error
 * message and a loader check to ILoadingView.
 */
package com.lanvitix.lightify.ui.view.nest

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IConnectToNestContract {
    interface IConnectToNestMvpView : ILoadingView {
        fun isProgressBarVisible(): Boolean
        fun navigateToNestDetailActivity()
        fun showErrorMessage()
    }

    interface IConnectToNestPresenter : IPresenter<IConnectToNestMvpView> {
        fun onNestAccountClick(token: String)
    }
}
