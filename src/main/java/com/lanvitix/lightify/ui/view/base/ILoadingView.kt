package com.lanvitix.lightify.ui.view.base

import com.lanvitix.lightify.ui.error.ErrorFactory

/**
 * Extends IMvpView, so every loading view must also implement the banner and interstitial ad
 * methods.
 */
interface ILoadingView : IMvpView {
    /**
     * Navigates to the previous(back) fragment.
     */
    fun navigateToPreviousScreen()

    /**
     * Shows error on the view if error type is CloudException shows server message from the exception
     * otherwise shows general message.
     */
    fun showCloudError(errorFactory: ErrorFactory)

    fun showLoadingBar()

    fun hideLoadingBar()

    fun showNetworkErrorMessage()
}
