package com.lanvitix.lightify.ui.view.activation

import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.interactor.AcceptTermsAndConditionsUseCase
import com.lanvitix.lightify.r2.domain.interactor.ActivateAccountUseCase
import com.lanvitix.lightify.r2.domain.interactor.AddDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetEmailPreferenceUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.ActivateUserRequest
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiConfigModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * [UserActivationPresenterImpl] receives events from
 * [UserActivationActivity] and concrete behaviors are implemented in this
 * class.
 *
 * In short, this class handles all the business logic of
 * [UserActivationActivity].
 */
class UserActivationPresenterImpl @Inject constructor(
  private val activateAccountUseCase: ActivateAccountUseCase,
  private val loginUseCase: LoginUseCase,
  private val setEmailPreferenceUseCase: SetEmailPreferenceUseCase,
  private val addDeviceUseCase: AddDeviceUseCase,
  private val appPreference: AppPreference,
  private val acceptTermsAndConditions: AcceptTermsAndConditionsUseCase,
  private val updateWiFiConfigStatusUseCase: UpdateWiFiConfigStatusUseCase,
  private val iAnalytics: IAnalytics)
    : BasePresenter<IUserActivationContract.IUserActivationMvpView>(),
  IUserActivationContract.IUserActivationPresenter {


  private var isSetUpInitialView: Boolean = false

  override fun pause() {
    super.pause()
    // Cancels the activation, login, newsletter and device requests when the screen pauses. The
    // WiFi status update is not cancelled here; it disposes itself in UpdateWiFiConfigObserver.
    activateAccountUseCase.dispose()
    addDeviceUseCase.dispose()
    loginUseCase.dispose()
    setEmailPreferenceUseCase.dispose()
    acceptTermsAndConditions.dispose()
  }

  override val userName: String
    get() = immutableState.userName

  override val userEmail: String
    get() = immutableState.userEmail

  /**
   * Notify user that he is registered successfully.
   */
  override fun showRegistrationSuccessNotification(bundleExtra: Boolean) {
    if (bundleExtra) {
      mvpView!!.showRegistrationSuccessMsg()
    }
  }

  /**
   * Navigates user to landing screen.
   */
  override fun onAbortButtonClick() {
    mvpView!!.navigateToLandingScreen()
  }

  /**
   * Enables the proceed button only when an activation key is entered.
   */
  override fun updateProceedButtonState() {
    // The proceed button is enabled only for a non-empty activation key. No other check is made on
    // the key.
    if (mvpView!!.activationKey.isNotEmpty()) {
      mvpView!!.enableProceedButton()
    } else {
      mvpView!!.disableProceedButton()
    }
  }

  /**
   * Activates the account with the entered activation key.
   */
  override fun onProceedButtonClick() {
    if (networkUtils.isConnected()) {
      mvpView!!.showLoadingBar()
      // Re-checks the key before disabling clicks. The click listener stays off until activation
      // fails, so a second activation request cannot start.
      updateProceedButtonState()
      mvpView!!.disableClickListener()
      activateAccountUseCase.execute(AccountActivationObserver(),
        ActivateUserRequest(mvpView!!.activationKey))
    } else {
      mvpView!!.showNetworkErrorMessage()
    }
  }

  /**
   * Update Email preference.
   */
  override fun onNewsLetterAcceptance(isAccepted: Boolean) {
    mvpView!!.showLoadingBar()
    setEmailPreferenceUseCase.execute(SetEmailPreferenceObserver(),
      isAccepted)
  }

  /**
   * Navigates to the what's new screen, or to the home screen if the user
   * chose not to see it again.
   */
  private fun navigateToHomeScreenORWhatsNewScreen() {
    // The what's new screen is shown unless that preference is true. A missing key reads as false,
    // so it is shown.
    if (!isWhatsNewDontShowAgain) {
      mvpView!!.navigateToWhatsNewScreen()
    } else {
      mvpView!!.navigateToHomeScreen()
    }
  }

  private val isWhatsNewDontShowAgain: Boolean
    get() = appPreference.getBoolean("DONT_SHOW_WHATSNEW_FOR_APPVERSION254", false)

  override fun onAppStateChanged() {
    super.onAppStateChanged()
    // Runs setUpUIInitialViews() only on the first app state change for this presenter instance.
    if (!isSetUpInitialView) {
      isSetUpInitialView = true
      mvpView!!.setUpUIInitialViews()
    }
  }

  private inner class AccountActivationObserver : DefaultObserver<Boolean>() {

    /**
     * Logs the user in with the stored credentials once the account is activated.
     */
    override fun onNext(activationSuccess: Boolean) {
      logger.info("Account activation successfully done.")
      // Logs in with the email and password held in immutableState, not with anything typed on
      // this screen.
      val loginUseCaseRequest = LoginUseCaseRequest(immutableState
        .userEmail, immutableState
        .userPassword, false, false)
      loginUseCase.execute(LoginObserver(), loginUseCaseRequest)
    }

    /**
     * Use this method to handle error, returned from cloud.
     *
     * @param errorResponse
     * **Throwable**
     */
    public override fun onError(errorResponse: Throwable) {
      super.onError(errorResponse)
      mvpView!!.hideLoadingBar()
      errorFactory.setErrorMessage(errorResponse)
      mvpView!!.showCloudError(errorFactory)
      mvpView!!.enableClickListener()
      // Restores the controls after a failure so the user can retry with the same key or a
      // corrected one.
      updateProceedButtonState()
    }
  }

  private inner class LoginObserver : DefaultObserver<Boolean>() {
    /**
     * Notify user that login performed successfully.
     *
     * @param loginSuccess if login was successful then true or false in case of fail.
     */
    override fun onNext(loginSuccess: Boolean) {
      logger.info("Login Successful.")
      mvpView!!.hideLoadingBar()
      // Set before saveAppState() so the saved state records the user as logged in.
      immutableState.isUserLoggedIn = true
      // Terms acceptance runs alongside the newsletter popup and nothing waits for it.
      // AcceptanceObserver disposes the use case once it succeeds.
      acceptTermsAndConditions.execute(AcceptanceObserver(), true)
      mvpView?.showNewsLetterPopup()
      saveAppState()
      iAnalytics.activateAccount(immutableState.deviceRegionCode)
    }

    /**
     * Use this method to handle error.
     *
     * @param errorResponse **Throwable**.
     */
    public override fun onError(errorResponse: Throwable) {
      super.onError(errorResponse)
      mvpView!!.hideSaveDialog()
      mvpView!!.hideLoadingBar()
      // The account is already activated at this point, so a failed login sends the user to the
      // normal login screen instead of back to key entry.
      mvpView!!.navigateToLoginScreen()
    }
  }

  private inner class SetEmailPreferenceObserver : DefaultObserver<Boolean>() {

    override fun onNext(t: Boolean) {
      logger.info("Email preference set")
      val gatewayGen1 = ImmutableGatewayGen1(immutableState.deviceName, immutableState
        .devicePwd, immutableState.deviceWifiPwd)
      addDeviceUseCase.execute(AddDeviceObserver(), gatewayGen1)
    }

    public override fun onError(exception: Throwable) {
      super.onError(exception)
      logger.error(exception)
      mvpView!!.hideSaveDialog()
      mvpView!!.hideLoadingBar()
      // If the email preference fails, the device is never added; the flow goes straight to
      // navigation.
      navigateToHomeScreenORWhatsNewScreen()
    }
  }


  private inner class AddDeviceObserver : DefaultObserver<Boolean>() {

    /**
     * Notify user that is new device is added to account successfully.
     *
     * @param deviceAdded true if new device added successfully and false in case of fail.
     */
    override fun onNext(deviceAdded: Boolean) {
      logger.info("Device added.")
      mvpView!!.hideLoadingBar()
      // The WiFi status update is fire-and-forget. Navigation below does not wait for it.
      updateWiFiConfigStatusUseCase.execute(UpdateWiFiConfigObserver(),
        ImmutableWiFiConfigModel(immutableState.deviceWifiPwd, false, false))
      navigateToHomeScreenORWhatsNewScreen()
    }

    /**
     * Triggers when an error occurs while adding the device.
     *
     * @param errorResponse
     * **Throwable**.
     */
    public override fun onError(errorResponse: Throwable) {
      super.onError(errorResponse)
      logger.error(errorResponse)
      mvpView!!.hideLoadingBar()
      // A failed device add still finishes the flow, so the user is never left on this screen.
      navigateToHomeScreenORWhatsNewScreen()
    }
  }

  private inner class AcceptanceObserver : DefaultObserver<Boolean>() {

    override fun onNext(t: Boolean) {
      super.onNext(t)
      acceptTermsAndConditions.dispose()
    }

  }

  private inner class UpdateWiFiConfigObserver : DefaultObserver<Boolean>() {

    override fun onNext(t: Boolean) {
      super.onNext(t)
      updateWiFiConfigStatusUseCase.dispose()
    }

    override fun onError(exception: Throwable) {
      super.onError(exception)
      updateWiFiConfigStatusUseCase.dispose()
    }
  }
}
