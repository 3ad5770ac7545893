/*
 * Defines the login screen's two-sided contract: a view that exposes form values (email, password,
 * stay-logged-in flag, progress visibility) and accepts UI commands, and a presenter bound to that
 * view through IPresenter. The presenter pulls field values from the view when it needs them and
 * pushes back navigation, messages and button or password-visibility state, while the view
 * forwards text changes, toggles, region picks and back presses to the presenter.
 */
package com.lanvitix.lightify.ui.view.login

import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Interface that represents a Login View.
 */
interface ILoginViewContract {

    interface ILoginMvpView : ILoadingView {
        fun getEmailId(): String
        fun setLoginEmail(userEmailId: String)
        fun getPassword(): String
        /**
         * The presenter treats a visible progress indicator as "request running": it ignores back
         * presses then and keeps the login button disabled.
         */
        fun isProgressVisible(): Boolean
        fun isStayLoggedInSelected(): Boolean
        fun showLoginErrorMessage()
        fun navigateToActivateUserScreen()
        fun showAccountActivatedSuccessMsg()
        fun navigateToForgotPasswordScreen()
        fun disableClickListener()
        fun enableClickListener()
        fun navigateToHomeScreen()
        fun showPasswordText()
        fun hidePasswordText()
        fun showEmailErrorView()
        fun hideEmailErrorView()
        fun showPasswordResetSuccessMsg()
        fun disableLoginButton()
        fun enableLoginButton()
        fun hidePasswordEye()
        fun showPasswordEye()
        fun hideKeyboard()
        fun clearPasswordText()
        fun navigateToWhatsNewScreen()
        fun visibleRegionSelection()
        /**
         * The index is a position in the presenter's production cloud list; the presenter computes
         * it with indexOf, so it can be -1.
         */
        fun setRegionOnSpinner(index: Int)
        fun showPasswordChangedReLoginRequiredMsg()
        fun setMaxLengthForPassword(maxPasswordLength: Int)
        fun showAlertActivationSuccess()
    }

    interface ILoginPresenter : IPresenter<ILoginMvpView> {
        fun login()
        fun onBackButtonClick()
        fun hasAccountActivationSuccess(bundleData: Boolean)
        fun hasPasswordReset(bundleData: Boolean)
        /**
         * In the shown presenter, this is the configured cloud list without its first entry.
         */
        fun getProductionCloudList(): List<ICloudEnvironment>
        /**
         * The index is read against getProductionCloudList, not the full cloud list.
         */
        fun displaySelectRegion(index: Int)
        fun onForgetPasswordClick()
        fun togglePasswordEye()
        fun validatePassword()
        fun validateEmailAddress()
        fun setRememberMe(checked: Boolean)
        fun onUITouched()
        fun setReLoginRequiredCode(reLoginRequiredCode: Int)
        fun fromUserActivationFlow(isActivated: Boolean)
    }
}
