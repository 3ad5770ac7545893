/*
 * Validates the recovery code, password and confirmation as the user types, drives the strength,
 * range and mismatch indicators, and submits the reset through RecoverPasswordUseCase. The shared
 * flags isValidReqCode and isValidPassword are combined with the view's progress state in
 * updateRegisterButtonState, which validators and observer callbacks call to recompute the button.
 * extractBundleData must run before a reset is submitted, because the email comes from the
 * launching Bundle.
 */
package com.lanvitix.lightify.ui.view.resetpassword

import android.os.Bundle
import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.RecoverPasswordUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateUserPasswordRequest
import com.lanvitix.lightify.ui.util.ValidationUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.resetpassword.IResetPasswordContract.IResetPasswordMvpView
import com.lanvitix.lightify.ui.view.resetpassword.IResetPasswordContract.IResetPasswordPresenter
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject

class ResetPasswordPresenterImpl @Inject constructor(
    private val recoverPasswordUseCase: RecoverPasswordUseCase,
    private val appConfig: AppConfiguration
) : BasePresenter<IResetPasswordMvpView>(), IResetPasswordPresenter {

    /**
     * Set only by extractBundleData, and stays empty if the Bundle lacks the key.
     */
    private var emailId: String = ""
    private var isValidReqCode: Boolean = false
    private var isValidPassword: Boolean = false
    private var isPasswordEyeEnable: Boolean = false
    private var isConfirmPasswordEyeEnable: Boolean = false

    override fun extractBundleData(bundle: Bundle) {
        emailId = bundle.getString("recoveryEmail", "")
    }

    override fun destroy() {
        recoverPasswordUseCase.dispose()
        super.destroy()
    }

    /**
     * Pushes the configured maximum length to the view on every resume.
     */
    override fun resume() {
        super.resume()
        mvpView!!.setMaxPasswordLength(appConfig.maxPasswordLength)
    }

    /**
     * Compares the two entries only when the confirmation is non-empty; an empty confirmation
     * hides the mismatch error and marks the password invalid.
     */
    override fun validatePassword() {
        if (mvpView!!.confirmPassword.isNotEmpty()) {
            val isEqualPassword = mvpView!!.password?.equals(mvpView!!.confirmPassword)

            if (isEqualPassword as Boolean) {
                mvpView!!.doHidePasswordErrorViewState()
            } else {
                mvpView!!.doDisplayPasswordErrorViewState()
            }

            if (isEqualPassword) mvpView!!.enableResetPasswordButton() else mvpView!!.disableResetPasswordButton()
            // Validity also needs the minimum length: with a minimum of 8, matching 6-character
            // entries show no mismatch error but leave isValidPassword false.
            isValidPassword = isEqualPassword && mvpView!!.password.length >= appConfig.minPasswordLength
        } else {
            mvpView!!.doHidePasswordErrorViewState()
            isPasswordEyeEnable = false
            isValidPassword = false
        }
        // Runs after the direct enable or disable above, so the combined flags and progress state
        // decide the button's final state.
        updateRegisterButtonState()
        val isEmpty = mvpView!!.confirmPassword.isEmpty()

        if (isEmpty) mvpView!!.hideConfirmPasswordEye() else mvpView!!.showConfirmPasswordEye()
    }

    override fun onResetButtonClick() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            mvpView!!.disableClickListener()
            // Runs after showLoadingBar, so isProgressVisible is true and the button stays
            // disabled while the request is in flight.
            updateRegisterButtonState()
            recoverPasswordUseCase.execute(RecoverPasswordObserver(),
                UpdateUserPasswordRequest(mvpView!!.recoveryCode,
                    emailId, mvpView!!.password))
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun validateRequestCode() {
        // Any non-empty code passes; the error shows only for an empty field.
        isValidReqCode = !mvpView!!.recoveryCode.isEmpty() || !mvpView!!.recoveryCode.isBlank()
        if (!isValidReqCode) {
            mvpView!!.displayRequestCodeError()
        } else {
            mvpView!!.hideRequestCodeError()
        }
        updateRegisterButtonState()
    }

    override fun validatePasswordStrength() {
        var passwordStrengthNumber = ValidationUtils.getPasswordStrength(mvpView!!.password)
        if (mvpView!!.password.isEmpty()) {
            mvpView!!.hidePasswordStrength()
            mvpView!!.doHidePasswordRangeViewError()
            isConfirmPasswordEyeEnable = false
        } else {
            val maxLimit = appConfig.minPasswordLength - 1
            // Lengths from 1 up to one below the minimum count as too short: with a minimum of 8,
            // lengths 1 through 7 show the range error and hide the strength bar.
            val isInRange = mvpView!!.password.length in 1..maxLimit

            if (isInRange) {
                mvpView!!.doDisplayPasswordRangeViewError(appConfig.minPasswordLength)
                mvpView!!.hidePasswordStrength()
            } else {
                mvpView!!.doHidePasswordRangeViewError()
                // Red and yellow strengths are shifted down before display
                if (passwordStrengthNumber in 40..60) {
                    passwordStrengthNumber -= 20
                    mvpView!!.displayPasswordStrengthRed(passwordStrengthNumber)
                } else if (passwordStrengthNumber in 60..80) {
                    passwordStrengthNumber -= 10
                    mvpView!!.displayPasswordStrengthYellow(passwordStrengthNumber)
                } else if (passwordStrengthNumber > 80) {
                    mvpView!!.displayPasswordStrengthGreen(passwordStrengthNumber)
                }
            }
        }

        // Re-runs the match check, so editing the password also updates the mismatch state and the
        // button.
        validatePassword()
        val isEmpty = mvpView!!.password.isEmpty()

        if (isEmpty) mvpView!!.hidePasswordEye() else mvpView!!.showPasswordEye()
    }

    override fun togglePasswordEyeView() {
        isPasswordEyeEnable = !isPasswordEyeEnable
        if (isPasswordEyeEnable) {
            mvpView!!.showPasswordText()
        } else {
            mvpView!!.hidePasswordText()
        }
    }

    override fun toggleConfirmPasswordEyeView() {
        isConfirmPasswordEyeEnable = !isConfirmPasswordEyeEnable
        if (isConfirmPasswordEyeEnable) {
            mvpView!!.showConfirmPasswordText()
        } else {
            mvpView!!.hideConfirmPasswordText()
        }
    }

    /**
     * Enables the button only when both validity flags hold and no request is in progress.
     */
    private fun updateRegisterButtonState() {
        if (isValidReqCode && isValidPassword && !mvpView!!.isProgressVisible()) {
            mvpView!!.enableResetPasswordButton()
        } else {
            mvpView!!.disableResetPasswordButton()
        }
    }

    /**
     * Back is ignored while the loading bar is visible.
     */
    override fun onBackButtonClick() {
        if (!mvpView!!.isProgressVisible()) mvpView!!.navigateToPreviousScreen()
    }

    /**
     * Inner class, so it can reach mvpView, errorFactory and the validity flags.
     */
    private inner class RecoverPasswordObserver : DisposableObserver<Boolean>() {
        override fun onComplete() {
            mvpView!!.hideLoadingBar()
            mvpView!!.enableClickListener()
            updateRegisterButtonState()
        }

        /**
         * Shows the mapped cloud error, then restores clicks and the button so the user can retry.
         */
        override fun onError(errorResponse: Throwable) {
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(errorResponse)
            mvpView!!.showCloudError(errorFactory)
            mvpView!!.enableClickListener()
            updateRegisterButtonState()
        }

        /**
         * Each emitted value navigates to login passing true, whatever the emitted Boolean is.
         */
        override fun onNext(isResponse: Boolean) {
            mvpView!!.navigateLoginScreen(true)
            updateRegisterButtonState()
        }
    }
}
