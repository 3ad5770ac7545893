package com.lanvitix.lightify.ui.view.base

import com.lanvitix.lightify.ui.error.ErrorFactory

/**
 * Does not extend IMvpView. It shares navigateToPreviousScreen, showCloudError and
 * showNetworkErrorMessage with ILoadingView, so one class can implement both with single bodies.
 */
interface IFragmentCallback {

    /**
     * Shows loading progress dialog.
     */
    fun showLoadingProgressDialog()

    /**
     * Hides loading progress dialog.
     */
    fun hideLoadingProgressDialog()

    /**
     * Sets action bar title string resource id.
     *
     * @param titleId Title string resource id.
     */
    fun setActionBarTitle(titleId: Int)

    /**
     * Navigates to the previous(back) fragment.
     */
    fun navigateToPreviousScreen()

    /**
     * Shows error on the view if error type is CloudException shows server message from the exception
     * otherwise shows general message.
     */
    fun showCloudError(errorFactory: ErrorFactory)

    fun showNetworkErrorMessage()
}
