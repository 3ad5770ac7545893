/*
 * Defines the contract between the delete-account presenter and its view: view events go to the
 * presenter, and the presenter drives the screen through the view methods listed here.
 */
package com.lanvitix.lightify.ui.view.deleteaccount

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDeleteAccountViewContract {

    interface IDeleteAccountPresenter : IPresenter<IDeleteAccountMvpView> {

        /**
         * The value set here decides whether resume shows the reset info and whether back goes
         * home or to the previous screen.
         */
        fun setResetDoneState(isResetDone: Boolean)

        fun onBackPressed()

        fun onDeleteMyAccountClick()

        fun onDeleteAccountDialogDeleteClick()

        fun onManualResetDialogOkClick()
    }

    interface IDeleteAccountMvpView : ILoadingView {

        /**
         * The presenter ignores back presses while this is true.
         */
        val isProgressVisible: Boolean

        fun showResetInfoOnUI()

        fun hideResetInfoOnUI()

        fun showResetSystemFailedMessage()

        fun navigateToLandingScreen()

        fun navigateToHomeScreen()

        fun showDeleteConfirmationDialog()

        fun showDeleteAccountFailureMessage()

        /**
         * The presenter shows this when a reset reports that manual action is needed or fails with
         * an error.
         */
        fun showManualResetRequiredDialog()
    }
}
