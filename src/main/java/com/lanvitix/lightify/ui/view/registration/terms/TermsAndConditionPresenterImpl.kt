/*
 * Chooses which bundled legal HTML asset to show and drives acceptance of the terms. While
 * resumed, it fetches the current user and hides the accept button when their accepted version
 * equals the app's current version; pause reverses that. An app state change asks the view to
 * initialise, and the view then reads the path from getTermsFileName. Accepting calls the use case
 * only for a logged-in, connected user; any other user returns straight to the caller.
 */
package com.lanvitix.lightify.ui.view.registration.terms

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.AcceptTermsAndConditionsUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoUseCase
import com.lanvitix.lightify.r2.domain.locale.LangDetect
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.utils.UserConfigUtil
import com.lanvitix.lightify.ui.util.ConfigurationKeys
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class TermsAndConditionPresenterImpl @Inject constructor(
    private val acceptTermsAndConditions: AcceptTermsAndConditionsUseCase,
    private val currentUserConfig: FetchCurrentUserInfoUseCase,
    private val appConfiguration: AppConfiguration
) :
    BasePresenter<ITermsAndConditionContract.ITermsAndConditionView>(),
    ITermsAndConditionContract.ITermsAndConditionPresenter {
    private val fileEuropeNamePrefix = "tnc_europe_"
    private val fileOtherNamePrefix = "tnc_america_"
    private val fileNameSuffix = ".html"
    private val assetPath = "file:///android_asset/legal/"

    override fun resume() {
        super.resume()
        // Refetched on every resume; the observer disposes this fetch itself only when the
        // versions match.
        currentUserConfig.execute(FetchUserObserver(), "")
        UserConfigUtil.setUserConfigShouldSync(true)
    }

    override fun pause() {
        super.pause()
        // Reverses both steps taken in resume, in the opposite order.
        UserConfigUtil.setUserConfigShouldSync(false)
        currentUserConfig.dispose()
    }

    override fun getTermsFileName(): String {
        val langDetect = LangDetect()
        var langCode = langDetect.getCurrentLang()
        // Only English and German are kept; any other detected language falls back to English, so
        // French gives the EN code.
        langCode =
            if (langCode == LangDetect.LANGUAGE.EN || langCode == LangDetect.LANGUAGE.DE) {
                langCode
            } else {
                LangDetect.LANGUAGE.EN
            }
        // If the region is Europe and the two-char code is "de", this yields the asset path
        // followed by tnc_europe_de.html.
        return assetPath + getHtmlFileName(langCode.langCodeTwoChars)
    }

    private fun getHtmlFileName(language: String?): String {
        // Default for any non-European region and for a null or empty language: the American
        // English file, whatever language was detected.
        var fileToLoad = "${fileOtherNamePrefix}en$fileNameSuffix"

        if (immutableState.deviceRegionCode == ConfigurationKeys.keyRegionCodeEurope) {
            if (!language.isNullOrEmpty()) {
                fileToLoad = fileEuropeNamePrefix + language + fileNameSuffix
            }
        }
        return fileToLoad
    }

    override fun clickAccept() {
        // Cleared before branching, so it stays off until the next resume even when offline or not
        // logged in.
        UserConfigUtil.setUserConfigShouldSync(false)
        if (immutableState.isUserLoggedIn) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                acceptTermsAndConditions.execute(AcceptanceObserver(), false)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        } else {
            // A user who is not logged in sends nothing; the screen returns the accepted result at
            // once.
            mvpView!!.termsAcceptedGoBack()
        }
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        // The document loads here, since initialiseView is where the view reads getTermsFileName.
        mvpView!!.initialiseView()
    }

    override fun isTermsConditionForceCheckEnabled(): Boolean {
        return false
    }

    private inner class FetchUserObserver : DefaultObserver<ImmutableUser>() {
        override fun onNext(immutableUser: ImmutableUser) {
            super.onNext(immutableUser)

            val userConfig = immutableUser.userConfig

            // A null config or a differing version keeps the accept button shown and leaves the
            // fetch running.
            if (userConfig != null && userConfig.currentTermsAcceptedVersion == appConfiguration.currentTermsNConditionVersion) {
                mvpView!!.hideAcceptButton()
                currentUserConfig.dispose()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class AcceptanceObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            // Loading ends and the use case is disposed before the result is checked, so a false
            // result leaves the user on the screen with the button still available.
            mvpView!!.hideLoadingBar()
            acceptTermsAndConditions.dispose()
            if (t) {
                mvpView!!.termsAcceptedGoBack()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            // On failure the screen only stops loading; the user stays and can tap accept again.
            mvpView!!.hideLoadingBar()
            acceptTermsAndConditions.dispose()
        }
    }

}
