/*
 * Drives the fade on/off settings screen: it loads the lights, lets the user pick lights and a
 * fade duration, and sends that duration to the chosen lights. The slider value is stored in
 * tenths of a second. It is shown as seconds and sent unchanged in an EditLightStatusRequest. Only
 * selected lights that are online and support soft on/off are ever counted or sent, because every
 * check reads the selectedSupportedItemList filter. FadeOnOffObserver reports each device as it
 * finishes and clears that device's selection. It resets the screen when percentage reaches 100 or
 * when an error occurs.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FadeOnOffUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.SetFadeOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.IFadeOnOffContract.IFadeOnOffMvpView
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.IFadeOnOffContract.IFadeOnOffPresenter
import javax.inject.Inject

class FadeOnOffPresenterImpl @Inject
internal constructor(private val getLightList: GetLightsUseCase, private val fadeOnOffUseCase: FadeOnOffUseCase, private val appConfig: AppConfiguration, private val adsHelper: AdsHelper) : BasePresenter<IFadeOnOffMvpView>(), IFadeOnOffPresenter {
    // Holds only nodes that passed isLight in the latest emission, unsorted; it stays empty until
    // LightListObserver first receives data.
    private var lightList: List<ImmutableNode> = ArrayList()

    // Slider maximum in tenths of a second, so 80 is 8.0 s.
    private val maxTime = 80
    // A configured default of 0.4 s becomes 4 here, and toInt drops any finer fraction. This is
    // both the starting slider value and the limit above which the slow-fade warning appears.
    private val defaultTime = (appConfig.defaultFadeOnOffDuration * 10).toInt()
    private var progress = defaultTime
    private var selectedListSize: Int = 0
    // Replaced by each response's successCount and read back as an Int.
    private var successCount = 0f
    // Keeps the slow-fade warning to one showing for the life of this presenter.
    private var isDurationAlertShown = false

    override fun resume() {
        super.resume()
        // setUpUI may push a still-empty list; LightListObserver pushes the list again when the
        // data arrives.
        getLightList.execute(LightListObserver(), "any")
        setUpUI()

        if (appConfig.isAdToBeShown(ScreenIdEnum.FADEONOFF)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.FADEONOFF))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }


    override fun pause() {
        super.pause()
        getLightList.dispose()
    }

    private val sortedLightList: List<ImmutableNode>
        get() = lightList.sortedBy { it.name }

    private fun setUpUI() {
        mvpView!!.setProgress(progress)
        mvpView!!.setMaxProgress(maxTime)
        mvpView!!.setLightList(sortedLightList)
    }

    override fun onItemClick(item: ImmutableNode, position: Int, stateToSet: Boolean) {
        if (stateToSet)
            mvpView!!.setSelected(item.id)
        else
            mvpView!!.setUnselected(item.id)

        val selectedItemList = selectedSupportedItemList

        // The select-all box is checked only when the filtered selection size equals the number of
        // online lights. For example, 3 of 3 online lights selected checks it, while 2 of 3
        // unchecks it.
        if (selectedItemList.size == lightList.filter { it.isOnline }.size) {
            mvpView!!.setSelectAllOptionChecked()
            mvpView
        } else {
            mvpView!!.setSelectAllOptionUnchecked()
        }
        // Save stays enabled only while at least one selected light passes the support filter.
        mvpView!!.enableSaveButton(!selectedItemList.isEmpty())
    }

    override fun onProgressChanged(progress: Int) {
        // Kept so that saving and resetting use the slider's latest value, not the default.
        this.progress = progress
        // A progress of 25 shows as 2.5 s.
        mvpView!!.setTime(getDurationInSeconds(progress))
    }

    override fun onStopProgressChanged(progress: Int) {
        if (progress > defaultTime && !isDurationAlertShown) {
            mvpView!!.showSlowerDurationAffectsVisibilityMessage()
            isDurationAlertShown = true
        }
    }


    override fun onSelectAllCheckChanged(checked: Boolean) {
        if (checked) {
            mvpView!!.setAllSelected()
            mvpView!!.setTextDeselectAll()
        } else {
            mvpView!!.setTextSelectAll()
            mvpView!!.setAllDeselected()
        }
        mvpView!!.enableSaveButton(!selectedSupportedItemList.isEmpty())
    }

    override fun onSaveClick() {
        if (networkUtils.isConnected()) {
            // The total is captured before sending because FadeOnOffObserver unselects each light
            // as it reports, which shrinks the view's selection during the run.
            successCount = 0f
            selectedListSize = selectedSupportedItemList.size
            mvpView!!.showSetFadeOnOffDialog(selectedListSize)
            val request = EditLightStatusRequest(fadeOnOffProgress = this.progress, isSingleLight = false, nodeList = selectedSupportedItemList)
            fadeOnOffUseCase.execute(FadeOnOffObserver(), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
        mvpView!!.enableSaveButton(!selectedSupportedItemList.isEmpty())
    }

    private val selectedSupportedItemList: List<ImmutableNode>
        get() {
            // Asks the view on every read, so the result follows the current checkbox state. A
            // light is kept only if it is online, the validator reports SOFT_ON_OFF as SUPPORTED,
            // and its config accepts its firmware version.
            val selectedItemList = mvpView!!.getSelectedItemList()
            return selectedItemList.filter {
                it.isOnline &&
                        FeatureSupportValidator().checkFeatureSupport(it, FeatureType.SOFT_ON_OFF) == FeatureSupportStatus.SUPPORTED &&
                        it.config.isSoftOnOffSupported(it.firmwareVersion)
            }
        }


    private fun resetFadeOnOffView() {
        // Reapplies the current progress, not defaultTime, then clears every selection.
        setUpUI()
        mvpView!!.setAllDeselected()
        mvpView!!.setSelectAllOptionUnchecked()
        mvpView!!.enableSaveButton(!selectedSupportedItemList.isEmpty())
    }

    override fun onBackPressed() {
        // The discard prompt appears only while a supported selection remains.
        if (!selectedSupportedItemList.isEmpty()) {
            mvpView!!.showDiscardChangesDialog()
        } else {
            mvpView!!.processBackPress()
        }
    }

    override fun onDiscardChangesClick() {
        mvpView!!.processBackPress()
    }

    override fun onStopFadeOnOffApplying() {
        // Stops delivery to FadeOnOffObserver; if some devices have already reported success,
        // their count is still shown.
        fadeOnOffUseCase.dispose()
        mvpView!!.hideLoadingBar()
        if (successCount.toInt() > 0) {
            mvpView!!.showSoftOnOffPartialSuccessMessage(successCount.toInt())
        }
    }

    override fun onFirmwareNotSupportedRowClick(item: ImmutableNode) {

        mvpView!!.showUpdateFirmwareDialog(item)
    }

    fun showInterstitialAd() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.FADEONOFF_INTERSTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.FADEONOFF_INTERSTITIAL), appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    // Converts tenths to seconds: 80 becomes 8.0.
    private fun getDurationInSeconds(progress: Int): Double {
        return progress.toDouble() / 10
    }

    private inner class LightListObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            lightList = list.filter { it.isLight() }
            mvpView!!.setLightList(sortedLightList)
        }
    }

    private inner class FadeOnOffObserver : DefaultObserver<SetFadeOnOffResponse>() {

        override fun onNext(response: SetFadeOnOffResponse) {
            super.onNext(response)

            logger.verbose("fade on/off progress is: " + response.percentage)
            logger.verbose("Abc fade on/off successfully applied on device: " + response.deviceId)

            // Unselecting each reported device leaves only the unreported ones selected.
            mvpView!!.setUnselected(response.deviceId)
            mvpView!!.updateApplyFadeOnOffProgress(response, selectedListSize)

            successCount = response.successCount

            // At 100 percent the run is finished: the subscription is dropped, the screen is
            // reset, and the result and the interstitial ad are shown.
            if (response.percentage >= 100) {
                fadeOnOffUseCase.dispose()
                mvpView!!.hideLoadingBar()
                resetFadeOnOffView()
                mvpView!!.hideSetFadeOnOffDialog()
                mvpView!!.showSoftOnOffPartialSuccessMessage(successCount.toInt())
                showInterstitialAd()
            }
        }

        override fun onComplete() {
            super.onComplete()
            // This also runs after the 100 percent branch has already hidden the dialog and the
            // loading bar.
            mvpView!!.hideSetFadeOnOffDialog()
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fadeOnOffUseCase.dispose()
            resetFadeOnOffView()
            mvpView!!.hideSetFadeOnOffDialog()
            // The ad is shown only when at least one device succeeded; otherwise a plain failure
            // message is shown.
            if (successCount.toInt() > 0) {
                mvpView!!.showSoftOnOffPartialSuccessMessage(successCount.toInt())
                showInterstitialAd()
            } else {
                mvpView!!.showSoftOnOffFailedMessage()
            }
        }
    }

}
