/*
 * Defines the contract for the password reset screen. The presenter receives user events and the
 * launching Bundle. The view exposes the entered recovery code and both passwords, plus the
 * display operations the presenter drives. On each validation the presenter reads the view's text
 * fields and answers with show or hide, enable or disable, and navigation calls.
 */
package com.lanvitix.lightify.ui.view.resetpassword

import android.os.Bundle
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IResetPasswordContract {

    interface IResetPasswordPresenter : IPresenter<IResetPasswordMvpView> {

        fun extractBundleData(bundle: Bundle)
        fun onResetButtonClick()
        fun validateRequestCode()
        fun validatePassword()
        fun validatePasswordStrength()
        fun togglePasswordEyeView()
        fun toggleConfirmPasswordEyeView()
        fun onBackButtonClick()
    }

    /**
     * Besides loading-bar control, the view reports whether progress is showing, so the presenter
     * can block the reset button and back navigation while a request runs.
     */
    interface IResetPasswordMvpView : ILoadingView {

        val recoveryCode: String
        val password: String
        val confirmPassword: String
        fun showConfirmPasswordText()
        fun showConfirmPasswordEye()
        fun hideConfirmPasswordEye()
        fun doHidePasswordErrorViewState()
        fun doDisplayPasswordErrorViewState()
        fun showPasswordEye()
        fun hidePasswordEye()
        fun setMaxPasswordLength(maxPasswordLength: Int)
        fun doDisplayPasswordRangeViewError(minimumPasswordLength: Int)
        fun doHidePasswordRangeViewError()
        fun displayRequestCodeError()
        fun hideRequestCodeError()
        fun displayPasswordStrengthRed(inputStrengthNumber: Int)
        fun displayPasswordStrengthGreen(inputStrengthNumber: Int)
        fun displayPasswordStrengthYellow(inputStrengthNumber: Int)
        fun navigateLoginScreen(isPasswordReset: Boolean)
        fun hidePasswordText()
        fun hideConfirmPasswordText()
        fun enableResetPasswordButton()
        fun hidePasswordStrength()
        fun disableResetPasswordButton()
        fun showPasswordText()
        fun disableClickListener()
        fun enableClickListener()
        fun isProgressVisible(): Boolean
    }
}
