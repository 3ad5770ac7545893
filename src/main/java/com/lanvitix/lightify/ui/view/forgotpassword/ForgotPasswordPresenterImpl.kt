/*
 * Drives the forgot-password screen: it checks the typed email, picks the cloud region, sends a
 * recovery-code request through RecoveryCodeUseCase and reacts to the result. A click first checks
 * the network, locks the view and reads the email, which may switch the region. The inner observer
 * then unlocks the view and either opens the reset screen or shows the error and the region
 * selector. Region choices are written to the shared app state before updateRegion runs.
 */
package com.lanvitix.lightify.ui.view.forgotpassword

import android.os.Bundle

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment
import com.lanvitix.lightify.r2.domain.interactor.RecoveryCodeUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.PasswordRecoveryRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableRecoveryCode
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.util.ValidationUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

class ForgotPasswordPresenterImpl @Inject
constructor(private val appConfiguration: IAppConfiguration,
            private val recoveryCodeUseCase: RecoveryCodeUseCase) : BasePresenter<IForgotPasswordContract.IForgotPasswordMvpView>(),
        IForgotPasswordContract.IForgotPasswordPresenter {

    // Drops the first entry of appConfiguration.cloudList, so with three clouds this returns
    // entries 1 and 2; cloudList must not be empty, since subList(1, 0) throws.
    override val productionCloudList: List<ICloudEnvironment>
        get() = appConfiguration.cloudList.subList(1, appConfiguration.cloudList.size)

    // Position indexes the trimmed list, so position 0 picks cloudList[1]; its display name is
    // mapped back to a region code before saving.
    override fun selectRegion(position: Int) {
        val regionDisplayName = productionCloudList[position].displayName
        updateUrlBasedOnRegionSelection(appConfiguration.getRegionCodeBaseOnDisplayName(regionDisplayName))
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        logger.verbose("forgot password: app state changed")
    }

    /**
     * method to save cloud url based on selection
     */
    private fun updateUrlBasedOnRegionSelection(regionCode: String) {
        // The code goes into immutableState before saveAppState so the saved state holds it, and
        // only then is updateRegion called.
        immutableState.deviceRegionCode = regionCode
        saveAppState()
        updateRegion(regionCode)
    }

    override fun destroy() {
        // Disposes the pending recovery-code work before the base class destroy runs.
        recoveryCodeUseCase.dispose()
        super.destroy()
    }

    override fun onUITouched() {
        mvpView!!.hideKeyboard()
    }

    override fun clickRequestRecoveryCode() {
        // When offline only the network error is shown and no request is made.
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // Runs after showLoadingBar, so if the view then reports progress as visible the
            // button is disabled while the request runs.
            updateForgetButtonState()
            mvpView!!.disableClickListener()
            // The request argument is built before execute runs, so reading emailId here may
            // switch the region first.
            recoveryCodeUseCase.execute(RequestRecoveryCodeObserver(),
                    PasswordRecoveryRequest(emailId))
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun validateEmail() {
        // An empty field only hides the error and leaves the button in whatever state it had.
        if (!mvpView!!.emailId.isNullOrEmpty()) {
            val isValidEmail = ValidationUtils.isValidEmail(mvpView!!.emailId)
            if (isValidEmail) {
                mvpView!!.hideEmailError()
            } else {
                mvpView!!.showEmailError()
            }
            if (isValidEmail) {
                mvpView!!.enableRequestRecoveryButton()
            } else {
                mvpView!!.disableRequestRecoveryButton()
            }
        } else {
            mvpView!!.hideEmailError()
        }
    }

    override fun onBackButtonClick() {
        // Back is ignored while the progress indicator is visible.
        if (!mvpView!!.isProgressVisible) {
            mvpView!!.navigateToPreviousScreen()
        }
    }

    private fun updateForgetButtonState() {
        if (!mvpView!!.isProgressVisible) {
            mvpView!!.enableRequestRecoveryButton()
        } else {
            mvpView!!.disableRequestRecoveryButton()
        }
    }

    // Input starting with "@" carries a region code: each cloud whose regionCode matches it has
    // its region applied and saved, then the code is stripped from the returned email; other input
    // is returned unchanged, so reading this property can change the saved region.
    private val emailId: String
        get() {
            var email = mvpView!!.emailId
            if (email.startsWith("@")) {
                val regionCode = UIUtils.getRegionCodeFromEmail(email)
                if (regionCode != null) {
                    val environmentList = appConfiguration.cloudList
                    environmentList.filter { regionCode.contentEquals(it.regionCode) }
                            .forEach {
                                updateUrlBasedOnRegionSelection(
                                        appConfiguration.getRegionCodeBaseOnDisplayName(it.displayName))
                            }
                }
                email = UIUtils.getEmailWithoutRegionCode(email)
            }
            return email
        }

    private inner class RequestRecoveryCodeObserver : DisposableObserver<ImmutableRecoveryCode>() {
        override fun onNext(response: ImmutableRecoveryCode) {

            // Only a recoveryCode of 0 unlocks clicks and opens the reset screen, passing the
            // view's email text under "recoveryEmail".
            if (response.recoveryCode == 0) {
                val bundle = Bundle()
                bundle.putString("recoveryEmail", mvpView!!.emailId)
                mvpView!!.enableClickListener()
                mvpView!!.navigateToResetPassword(bundle)
            }
        }

        /**
         * On failure the loading bar is hidden, the cloud error and the region selector are shown,
         * and clicks and the button state are restored.
         */
        override fun onError(errorResponse: Throwable) {
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(errorResponse)
            mvpView!!.showCloudError(errorFactory)
            mvpView!!.showRegionSelector()
            mvpView!!.enableClickListener()
            updateForgetButtonState()
        }

        /**
         * Completion only hides the loading bar and recomputes the button state; click listeners
         * are re-enabled in onNext or onError.
         */
        override fun onComplete() {
            mvpView!!.hideLoadingBar()
            updateForgetButtonState()
        }

    }
}
