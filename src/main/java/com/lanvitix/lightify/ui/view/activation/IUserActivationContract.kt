/*
 * Defines the two sides of the account activation screen. The view exposes the typed activation
 * key, button and listener toggles, navigation targets and popups. The presenter reacts to clicks,
 * key edits and newsletter answers, and supplies the user's name and email for display.
 */
package com.lanvitix.lightify.ui.view.activation

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IUserActivationContract {

    interface IUserActivationMvpView : ILoadingView {
        /**
         * Read by the presenter whenever it needs the key that is currently typed.
         */
        val activationKey: String
        fun setUpUIInitialViews()
        fun navigateToHomeScreen()
        fun enableClickListener()
        fun disableClickListener()
        fun navigateToLoginScreen()
        fun navigateToLandingScreen()
        fun enableProceedButton()
        fun disableProceedButton()
        fun showRegistrationSuccessMsg()
        fun showNewsLetterPopup()
        fun hideSaveDialog()
        fun navigateToWhatsNewScreen()
    }

    interface IUserActivationPresenter : IPresenter<IUserActivationMvpView> {
        fun onProceedButtonClick()
        fun updateProceedButtonState()
        fun onAbortButtonClick()
        fun onNewsLetterAcceptance(isAccepted : Boolean)
        /**
         * The activity passes the registration flag it reads from its launch intent.
         */
        fun showRegistrationSuccessNotification(bundleExtra: Boolean)
        val userName: String
        val userEmail: String
    }

}
