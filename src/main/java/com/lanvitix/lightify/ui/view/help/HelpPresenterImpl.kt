/*
 * Drives the help screen by turning user taps into view commands, picking a language-specific link
 * from the app configuration and checking connectivity before most online destinations. On resume
 * it shows or hides the HELP banner ad and registers itself for active-device updates, and pause
 * removes that registration. Each update enables or disables the Zigbee diagnostic row depending
 * on whether a mandatory firmware update is pending. The same flag on the current active device
 * decides whether the Zigbee corruption dialog appears. Most methods dereference the view with !!,
 * so they must only run while a view is attached.
 */
package com.lanvitix.lightify.ui.view.help

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.locale.LangDetect
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import javax.inject.Inject

class HelpPresenterImpl @Inject constructor(
    val appConfiguration: IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<IHelpContract.IHelpMvpView>(),
    IHelpContract.IHelpPresenter,
    IActiveDeviceUpdatesListener {

    override fun resume() {
        super.resume()
        // Ad visibility is checked again on every resume, so a configuration change takes effect
        // the next time the screen returns.
        if (appConfiguration.isAdToBeShown(ScreenIdEnum.HELP)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.HELP))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }

        // Registering here and removing the same listener in pause keeps the two calls paired
        // across resume and pause cycles.
        setActiveDeviceUpdateListener(this)
    }

    override fun pause() {
        super.pause()
        resetActiveDeviceUpdateListener(this)
    }

    override fun onFAQClick() {
        if (networkUtils.isConnected()) {
            // A new LangDetect is asked on each tap: DE, FR, IT and ES pick their own link, and
            // every other language gets the English one.
            when (LangDetect().getCurrentLang()) {
                LangDetect.LANGUAGE.DE ->
                    mvpView!!.navigateToFAQLink(appConfiguration.FAQ.de)
                LangDetect.LANGUAGE.FR ->
                    mvpView!!.navigateToFAQLink(appConfiguration.FAQ.fr)
                LangDetect.LANGUAGE.IT ->
                    mvpView!!.navigateToFAQLink(appConfiguration.FAQ.it)
                LangDetect.LANGUAGE.ES ->
                    mvpView!!.navigateToFAQLink(appConfiguration.FAQ.es)
                else ->
                    mvpView!!.navigateToFAQLink(appConfiguration.FAQ.en)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onStatusIndicatorClick() {
        mvpView!!.navigateToStatusIndicators()
    }

    override fun onRateTheAppClick() {
        mvpView!!.navigateToAppLink()
    }

    override fun onReportIssueClick() {
        // Unlike the status indicators and rate-the-app actions, reporting an issue needs a
        // network connection first.
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToReportIssueView()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun fetchSupportEmail() {
        mvpView!!.setSupportEmailAddress(appConfiguration.supportEmailAddress)
    }

    override fun openOnboardingGuide() {
        if (networkUtils.isConnected()) {
            val onboardingGuideUrl = when (LangDetect().getCurrentLang()) {
                LangDetect.LANGUAGE.DE -> appConfiguration.onboardingGuide.de
                LangDetect.LANGUAGE.FR -> appConfiguration.onboardingGuide.fr
                LangDetect.LANGUAGE.IT -> appConfiguration.onboardingGuide.it
                LangDetect.LANGUAGE.ES -> appConfiguration.onboardingGuide.es
                else -> appConfiguration.onboardingGuide.en
            }
            // Example: if French is detected and the fr entry is empty or only whitespace,
            // isNotBlank fails and the English guide opens instead.
            if (onboardingGuideUrl.isNotBlank()) {
                mvpView!!.navigateToOnboardingGuide(onboardingGuideUrl)
            } else {
                mvpView!!.navigateToOnboardingGuide(appConfiguration.onboardingGuide.en)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun openUserGuide() {
        if (networkUtils.isConnected()) {
            val userGuide = when (LangDetect().getCurrentLang()) {
                LangDetect.LANGUAGE.DE -> appConfiguration.userGuideConfig.de
                LangDetect.LANGUAGE.FR -> appConfiguration.userGuideConfig.fr
                LangDetect.LANGUAGE.IT -> appConfiguration.userGuideConfig.it
                LangDetect.LANGUAGE.ES -> appConfiguration.userGuideConfig.es
                else -> appConfiguration.userGuideConfig.en
            }
            // Same blank check as the onboarding guide, so a blank localized user guide falls back
            // to the English entry.
            if (userGuide.isNotBlank()) {
                mvpView!!.navigateToUserGuide(userGuide)
            } else {
                mvpView!!.navigateToUserGuide(appConfiguration.userGuideConfig.en)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Both device and view are read with safe calls: with no active device the first test passes
     * but the second fails, so noZigbeeNetworkCorruption is sent, and with no view nothing
     * happens.
     */
    override fun openDialogIfZigbeeNetworkCorrupted() {
        // A pending mandatory firmware update takes precedence over the corruption dialog
        if (currentActiveDevice?.isAnyMandatoryFirmwareUpdateAvailable() != true &&
            currentActiveDevice?.isZigbeeNetworkCorrupted() == true
        ) {
            mvpView?.showDialogForZigbeeCorruption()
        } else {
            mvpView?.noZigbeeNetworkCorruption()
        }
    }

    override fun onManualUpdateClick() {
        // Being offline is allowed while a local connection is active, and a null localConnection
        // value counts as not local.
        if (!(networkUtils.isConnected() || ConnectionModeStatus.localConnection.value == true)) {
            mvpView!!.showNetworkErrorMessage()
        } else {
            mvpView!!.navigateToManualUpdate()
        }
    }

    /**
     * The row is disabled in the same case where openDialogIfZigbeeNetworkCorrupted holds back the
     * corruption dialog, which is when a mandatory firmware update is pending.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        if (activeDevice.isAnyMandatoryFirmwareUpdateAvailable()) {
            mvpView!!.disableZigbeeDiagnosticRow()
        } else {
            mvpView!!.enableZigbeeDiagnosticRow()
        }
    }
}
