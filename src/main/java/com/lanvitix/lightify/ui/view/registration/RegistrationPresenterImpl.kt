/*
 * Drives the registration form by keeping validity flags for email, password match and terms.
 * Together these decide whether the register button is enabled. Input events from the view update
 * the flags and error views, and then recompute the button. A create-account click sends a request
 * through the use case. The inner observer then either saves the user details and navigates to
 * activation, or shows the error and re-enables the form.
 */
package com.lanvitix.lightify.ui.view.registration

import android.os.Bundle

import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.RegisterAccountUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.RegisterUserRequest
import com.lanvitix.lightify.ui.util.ValidationUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * This is the extended version of Mvp Presenter [BasePresenter]. It will be responsible for listening callbacks of
 * the user triggered interactions and
 * will pass these information to [RegisterAccountUseCase] and pass the result further to the
 * view through callback interface [IRegistrationMvpView].
 */

class RegistrationPresenterImpl @Inject constructor(private val registerAccountUseCase: RegisterAccountUseCase,
                                                   private val appConfiguration: IAppConfiguration,
                                                   private val iAnalytics: IAnalytics)
    : BasePresenter<IRegistrationContract.IRegistrationMvpView>(), IRegistrationContract.IRegistrationPresenter {

    /**
     * Each flag is changed only by its own validate or set method, and all three must be true for
     * the register button to enable.
     */
    private var isValidEmail: Boolean = false
    private var isValidPassword: Boolean = false
    /**
     * Both eye flags start false, meaning text hidden, and flip on every toggle call.
     */
    private var isPasswordEyeEnable: Boolean = false
    private var isConfirmPasswordEyeEnable: Boolean = false
    private var isTermsAndConditionChecked = false

    override fun onCreateAccountButtonClick() {

        // With no connection no request is sent, and only the network error message is shown.
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // Passing true forces the button disabled whatever the flags say, so a second request
            // cannot be started while one is pending.
            updateRegisterButtonState(true)
            mvpView!!.disableClickListener()

            var currentLanguage = mvpView!!.currentLanguage

            // If current language is not one of the SupportedLocales, we will get English as default Locale
            if (!appConfiguration.supportedLanguages.contains(currentLanguage)) {
                currentLanguage = mvpView!!.englishLanguageLocale
            }

            // The request is built from whatever the view fields hold at click time.
            val request = RegisterUserRequest(mvpView!!.emailId, mvpView!!.userName, mvpView!!.password,
                    mvpView!!.emailId, currentLanguage)
            // The result arrives in AccountRegistrationObserver, and destroy disposes this use
            // case.
            registerAccountUseCase.execute(AccountRegistrationObserver(), request)

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun resume() {
        super.resume()
        // The password max length is reapplied from configuration on every resume.
        mvpView!!.setMaxLengthForPassword(appConfiguration.maxPasswordLength)
    }

    override fun onBackButtonClick() {
        if (!mvpView!!.isProgressVisible) {
            mvpView!!.navigateToPreviousScreen()
        }
    }

    override fun destroy() {
        super.destroy()
        // Disposing here stops use case callbacks from reaching a view that has been torn down.
        registerAccountUseCase.dispose()
    }

    override fun onAbortButtonClick() {
        mvpView!!.navigateToLandingScreen()
    }

    override fun onTermsAndConditionClick() {
        mvpView!!.navigateToTermAndConditionScreen()
    }

    override fun validateEmailAddress() {
        // An empty email marks the field invalid but hides the error, so an untouched field shows
        // no error yet still blocks registration.
        if (mvpView!!.emailId.isNotEmpty()) {
            isValidEmail = ValidationUtils.isValidEmail(mvpView!!.emailId)
            if (isValidEmail) {
                mvpView!!.setEmailErrorViewStateInvisible()
            } else {
                mvpView!!.setEmailErrorViewStateVisible()
            }
        } else {
            isValidEmail = false
            mvpView!!.setEmailErrorViewStateInvisible()
        }
        updateRegisterButtonState(false)

    }

    override fun validatePassword() {
        val confirmPasswordLength: Int = mvpView!!.confirmPassword.length
        // The match is checked only when the confirm field has text and the password has more than
        // five characters. For example, "abc123" against "abc123" is valid, while "abc12" is
        // marked invalid with no error shown.
        if (confirmPasswordLength > 0 && mvpView!!.password.length > 5) {
            isValidPassword = mvpView!!.password == mvpView!!.confirmPassword
            if (isValidPassword) {
                mvpView!!.setPasswordErrorViewStateInvisible()
            } else {
                mvpView!!.setPasswordErrorViewStateVisible()
            }
        } else {
            isValidPassword = false
            mvpView!!.setPasswordErrorViewStateInvisible()
        }
        updateRegisterButtonState(false)
        // The confirm eye icon is visible only while the confirm field has text.
        if (confirmPasswordLength > 0) {
            mvpView!!.showConfirmPasswordEye()
        } else {
            mvpView!!.hideConfirmPasswordEye()
        }
    }

    override fun setTermAndCondition() {
        isTermsAndConditionChecked = mvpView!!.isTermsAndConditionChecked
        updateRegisterButtonState(false)
    }

    override val currentCloudDisplayName: String
        get() = appConfiguration.getRegionConfig(immutableState.deviceRegionCode).displayName


    override fun validatePasswordStrength() {
        // The strength score is computed up front but used only when the password is longer than
        // five characters.
        var passwordStrength = ValidationUtils.getPasswordStrength(mvpView!!.password)
        val minLengthPassword = appConfiguration.minPasswordLength

        if (mvpView!!.password.isEmpty()) {
            mvpView!!.hideProgressStrength()
            mvpView!!.hidePasswordRangeView()
        } else {
            // Passwords of one to five characters show the minimum length hint instead of the
            // strength bar.
            if (1 <= mvpView!!.password.length && 5 >= mvpView!!.password.length) {
                mvpView!!.showPasswordRangeView(minLengthPassword)
                mvpView!!.hideProgressStrength()
            } else {
                mvpView!!.hidePasswordRangeView()
                // Arms are tried in order, so 60 falls in the red range. Scores of 50 and 60 give
                // red 30 and red 40, 70 gives yellow 60, and 90 gives green 90. Below 40 no colour
                // method is called.
                when (passwordStrength) {
                    in 40..60 -> mvpView!!.updatePasswordProgressStrengthRed(passwordStrength - 20)
                    in 60..80 -> mvpView!!.updatePasswordProgressStrengthYellow(passwordStrength - 10)
                    else -> if (passwordStrength > 80) mvpView!!.updatePasswordProgressStrengthGreen(passwordStrength)
                }
            }
        }
        // Re-running the match check here means editing the password rechecks it against the
        // confirm field and updates the button.
        validatePassword()
        if (mvpView!!.password.isNotEmpty()) {
            mvpView!!.showPasswordEye()
        } else {
            mvpView!!.hidePasswordEye()
        }
    }

    private fun updateRegisterButtonState(isProgressVisible: Boolean) {
        // The button is enabled only when all three validity flags hold and no request is in
        // progress.
        when {
            isValidEmail && isValidPassword && isTermsAndConditionChecked && !isProgressVisible -> mvpView!!.enableRegistrationButton()
            else -> mvpView!!.disableRegistrationButton()
        }
    }

    override fun togglePasswordEyeView() {
        // The flag flips before it is tested, so the first toggle shows the plain text.
        isPasswordEyeEnable = !isPasswordEyeEnable
        if(isPasswordEyeEnable) {
            mvpView!!.showPasswordText()
        }else {
            mvpView!!.hidePasswordText()
        }
    }

    override fun toggleConfirmPasswordEyeView() {
        isConfirmPasswordEyeEnable = !isConfirmPasswordEyeEnable
        if(isConfirmPasswordEyeEnable) {
            mvpView!!.showConfirmPasswordText()
        }else {
            mvpView!!.hideConfirmPasswordText()
        }
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        // On each app state change the view is told the display name of the region matching the
        // stored device region code.
        mvpView!!.showRegionBelongsMessage(appConfiguration.getRegionConfig(immutableState.deviceRegionCode).displayName)
    }

    /**
     * This holds the set of methods which receives callback information from [RegisterAccountUseCase]
     * and routes further within app accordingly.
     */
    private inner class AccountRegistrationObserver : DefaultObserver<Boolean>() {

        /**
         * The user details are written to immutableState before saveAppState persists them. Click
         * listeners are not re-enabled here because the screen moves on to activation.
         */
        override fun onNext(success: Boolean) {
            immutableState.isUserFirstTimeOnBoarding = false
            immutableState.userName = mvpView!!.userName
            immutableState.userEmail = mvpView!!.emailId
            immutableState.userPassword = mvpView!!.password
            saveAppState()
            val bundle = Bundle()
            // The activation screen receives this boolean under the "registration success" key.
            bundle.putBoolean("registration success", true)
            mvpView!!.navigateToActivateUIScreen(bundle)

            // The analytics event is sent after navigation, tagged with the device region code.
            iAnalytics.registerUser(immutableState.deviceRegionCode)
        }

        override fun onError(errorResponse: Throwable) {
            // errorFactory gets its message from the throwable before it is handed to the view.
            // The button is then recomputed with false, so it re-enables if the form is still
            // valid, and listeners come back so the user can retry.
            super.onError(errorResponse)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(errorResponse)
            mvpView!!.showCloudError(errorFactory)
            updateRegisterButtonState(false)
            mvpView!!.enableClickListener()
        }

        override fun onComplete() {
            // The loading bar left up by onNext is hidden here once the stream completes.
            mvpView!!.hideLoadingBar()
        }

    }
}
