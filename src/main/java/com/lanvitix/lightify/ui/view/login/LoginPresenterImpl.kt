/*
 * Runs the login screen. As the user types it validates email and password, and it enables the
 * login button only when both pass and no progress is showing. On submit it builds a
 * LoginUseCaseRequest from the view's fields and runs LoginUseCase, whose inner observer sends the
 * view to home, what's-new or activation, or restores the form with an error. The region code in
 * the shared immutableState comes from the spinner, from an email typed with a leading "@", or by
 * default from the first production cloud. Lifecycle hooks set the password length limit on
 * resume, dispose the use case on pause and clear the password on stop.
 */
package com.lanvitix.lightify.ui.view.login

import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase
import com.lanvitix.lightify.r2.domain.interactor.UserInfoSavedState
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.util.ValidationUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Presenter that controls communication between views and models of the app.
 */
class LoginPresenterImpl @Inject constructor(private val appConfiguration: IAppConfiguration,
                                             private val loginUseCase: LoginUseCase,
                                             private val userInfoState: UserInfoSavedState,
                                             private val appPreference: AppPreference,
                                             private val appStateRepo: IAppRepo,
                                             private val iAnalytics: IAnalytics)
    : BasePresenter<ILoginViewContract.ILoginMvpView>(), ILoginViewContract.ILoginPresenter {

    /**
     * The two validation flags are updated by validateEmailAddress and validatePassword and
     * combined in updateLoginButtonState.
     */
    private var isValidEmail: Boolean = false
    private var isValidPassword: Boolean = false
    private var isPasswordEyeEnable: Boolean = false
    /**
     * Compared with errorFactory.errorCode after a failed login, so that this code opens the
     * activation screen and no error is shown.
     */
    private val activateErrorCode = "181"

    override fun resume() {
        super.resume()
        mvpView!!.setMaxLengthForPassword(appConfiguration.maxPasswordLength)
    }

    /**
     * Without a connection only a network error is shown and no request is made. The email is read
     * through getEmailId before the empty-region check, so a region parsed from an "@" prefix is
     * already stored and the default is not applied.
     */
    override fun login() {
        if (networkUtils.isConnected()) {
            mvpView!!.hideEmailErrorView()
            mvpView!!.showLoadingBar()
            updateLoginButtonState()
            val userEmail = getEmailId()
            val authRequest = LoginUseCaseRequest(email = userEmail,
                    password = mvpView!!.getPassword(),
                    stayLoggedIn = mvpView!!.isStayLoggedInSelected(),
                    isSessionRefresh = false)
            mvpView!!.disableClickListener()

            if (immutableState.deviceRegionCode.isEmpty()) {  // no region chosen yet, fall back to the first production region
                updateUrlBasedOnRegionSelection(appConfiguration.getRegionCodeBaseOnDisplayName(getProductionCloudList()[0].displayName))
            }

            saveAppState()
            loginUseCase.execute(LoginObserver(), authRequest)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onBackButtonClick() {
        if (!mvpView!!.isProgressVisible())
            mvpView!!.navigateToPreviousScreen()
    }

    override fun hasAccountActivationSuccess(bundleData: Boolean) {
        if (bundleData) {
            mvpView!!.showAccountActivatedSuccessMsg()
        }
    }

    override fun hasPasswordReset(bundleData: Boolean) {
        if (bundleData) {
            mvpView!!.showPasswordResetSuccessMsg()
        }
    }

    override fun getProductionCloudList(): List<ICloudEnvironment> {
        // subList(1, size) skips the first cloud entry; for a list of 4 it returns entries 1..3 as
        // indices 0..2. An empty cloudList makes subList throw.
        return appConfiguration.cloudList.subList(1, appConfiguration.cloudList.size)
    }


    override fun displaySelectRegion(index: Int) {
        // The spinner choice is ignored while the email starts with "@", because the region code
        // carried in the email is applied at login instead.
        if (!mvpView!!.getEmailId().startsWith("@")) {
            updateUrlBasedOnRegionSelection(appConfiguration.getRegionCodeBaseOnDisplayName(getProductionCloudList()[index].displayName))
        }
    }


    private fun updateUrlBasedOnRegionSelection(regionCode: String) {
        // The code is stored in shared state before updateRegion, and the login fallback and the
        // spinner index lookups read it from there.
        immutableState.deviceRegionCode = regionCode
        updateRegion(regionCode)
    }

    override fun togglePasswordEye() {
        isPasswordEyeEnable = !isPasswordEyeEnable
        if (isPasswordEyeEnable) {
            mvpView!!.showPasswordText()
        } else {
            mvpView!!.hidePasswordText()
        }
    }

    override fun setRememberMe(checked: Boolean) {
        // This writes only shared state; login reads stayLoggedIn directly from the view's
        // checkbox.
        immutableState.userStayOnStatus = checked
        logger.verbose("authRequest stay logged in status changed to $checked")
    }

    override fun pause() {
        super.pause()
        // Disposing on pause drops the running login, so its observer will not touch the view
        // while it is paused.
        loginUseCase.dispose()
    }

    override fun stop() {
        super.stop()
        mvpView!!.clearPasswordText()
    }

    override fun validateEmailAddress() {
        when {
            // A blank field is invalid but shows no error, so an empty form doesn't start out
            // flagged.
            getEmailId().isEmpty() -> {
                isValidEmail = false
                mvpView!!.hideEmailErrorView()
            }

            // getEmailId is used, so a leading "@" region prefix is stripped before validation,
            // and each check can also update the stored region.
            !ValidationUtils.isValidEmail(getEmailId()) -> {
                mvpView!!.showEmailErrorView()
                isValidEmail = false
            }
            else -> {
                isValidEmail = true
                updateLoginButtonState()
                mvpView!!.hideEmailErrorView()
            }
        }
        updateLoginButtonState()
    }

    override fun validatePassword() {
        // Any non-empty password counts as valid. The show/hide eye appears only then.
        isValidPassword = mvpView!!.getPassword().isNotEmpty()
        if (isValidPassword) {
            mvpView!!.showPasswordEye()
        } else {
            mvpView!!.hidePasswordEye()
        }
        updateLoginButtonState()
    }

    override fun onForgetPasswordClick() {
        mvpView!!.navigateToForgotPasswordScreen()
    }

    private fun updateLoginButtonState() {
        if (isValidEmail && isValidPassword && !mvpView!!.isProgressVisible()) {
            mvpView!!.enableLoginButton()
        } else {
            mvpView!!.disableLoginButton()
        }
    }

    /**
     * When the text starts with "@", a region code parsed by UIUtils is applied if one is found,
     * and the address is returned with the region part removed. Otherwise the text is returned
     * unchanged.
     */
    private fun getEmailId(): String {
        var email = mvpView!!.getEmailId()
        if (email.startsWith("@")) {
            val region = UIUtils.getRegionCodeFromEmail(email)
            region?.let { updateUrlBasedOnRegionSelection(region) }
            email = UIUtils.getEmailWithoutRegionCode(email)
        }
        return email
    }

    /**
     * Inner class, so callbacks reach the presenter's mvpView, flags and shared state directly.
     */
    private inner class LoginObserver : DefaultObserver<Boolean>() {

        override fun onNext(userResponse: Boolean) {
            logger.verbose("login success = $userResponse")
            mvpView!!.hideLoadingBar()
            // Writes the stripped address back into the field, so any region prefix disappears
            // after the attempt.
            mvpView!!.setLoginEmail(getEmailId())
            if (userResponse) {
                if (!isWhatsNewDontShowAgain()) {
                    mvpView!!.navigateToWhatsNewScreen()
                } else {
                    mvpView!!.navigateToHomeScreen()
                }

                // Analytics records the display name of the region stored in shared state, after
                // navigation has been requested.
                iAnalytics.loginUser(appStateRepo.getRegion(immutableState.deviceRegionCode).displayName)

            } else {
                updateLoginButtonState()
                mvpView!!.enableClickListener()
                mvpView!!.visibleRegionSelection()
                // indexOf returns -1 when the stored region is not among the production clouds,
                // for example the excluded first entry.
                mvpView!!.setRegionOnSpinner(getProductionCloudList().indexOf(appStateRepo.getRegion(immutableState.deviceRegionCode)))
                mvpView!!.showLoginErrorMessage()
            }
            // The use case is disposed after a success or a rejected login.
            loginUseCase.dispose()
        }

        override fun onError(errorResponse: Throwable) {
            super.onError(errorResponse)
            mvpView!!.hideLoadingBar()
            mvpView!!.setLoginEmail(getEmailId())
            mvpView!!.enableClickListener()
            errorFactory.setErrorMessage(errorResponse)
            if (errorFactory.errorCode == activateErrorCode) {
                mvpView!!.navigateToActivateUserScreen()
            } else {
                // An unresolved host is reported as a network problem; other errors go through
                // errorFactory as a cloud error.
                if (errorResponse is UnknownHostException)
                    mvpView!!.showNetworkErrorMessage()
                else
                    mvpView!!.showCloudError(errorFactory)
                updateLoginButtonState()
                mvpView!!.visibleRegionSelection()
                mvpView!!.setRegionOnSpinner(getProductionCloudList().indexOf(appStateRepo.getRegion(immutableState.deviceRegionCode)))
            }
        }
    }

    override fun onUITouched() {
        mvpView!!.hideKeyboard()
    }

    override fun setReLoginRequiredCode(reLoginRequiredCode: Int) {
        if (reLoginRequiredCode == userInfoState.RELOGIN_REQUIRED) {
            mvpView!!.showPasswordChangedReLoginRequiredMsg()
        }
    }

    /**
     * The default of false means the what's-new screen is shown after login until this preference
     * is set to true.
     */
    fun isWhatsNewDontShowAgain() = appPreference.getBoolean("DONT_SHOW_WHATSNEW_FOR_APPVERSION254", false)

    /**
     * Brings the spinner and email field in line with shared state when it changes. The email is
     * written only if one is stored, so a blank stored email doesn't clear what the user typed.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        mvpView!!.setRegionOnSpinner(getProductionCloudList().indexOf(appStateRepo.getRegion(immutableState.deviceRegionCode)))
        if (immutableState.userEmail.isNotEmpty()) {
            mvpView!!.setLoginEmail(userEmailId = immutableState.userEmail)
        }
    }

    override fun fromUserActivationFlow(isActivated: Boolean) {
        if (isActivated) {
            mvpView!!.showAlertActivationSuccess()
        }
    }
}
