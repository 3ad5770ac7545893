/*
 * Decides what the settings view does in response to clicks and lifecycle events. App
 * configuration decides, per screen id, whether an ad is allowed, and the ads helper supplies the
 * unit id for the banner or the interstitial. These checks run on every call and nothing is
 * cached, so configuration changes take effect at the next resume or coach-mark action.
 */
package com.lanvitix.lightify.ui.view.applicationsetting

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * This class will act as presenter class for Application settings
 */
class ApplicationSettingPresenterImpl @Inject constructor(
    private val appConfig : IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<IApplicationSettingContract.IApplicationSettingView>(),
    IApplicationSettingContract.IApplicationSettingPresenter {

    /**
     * The banner shows or hides on every resume for the APPLICATIONSETTINGS screen id. The !!
     * means a view must already be attached, or this throws.
     */
    override fun resume() {
        super.resume()
        if(appConfig.isAdToBeShown(ScreenIdEnum.APPLICATIONSETTINGS)){
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.APPLICATIONSETTINGS))
        }else{
            mvpView!!.hideBottomBannerAdView()
        }
    }
    override fun onWhatsNewClick() {
        mvpView!!.navigateToWhatsNewActivity()
    }

    override fun onStatusIndicatorClick() {
        mvpView!!.navigateToStatusIndicatorActivity()
    }

    override fun onTrackingAndAnalyticsClick() {
        mvpView!!.navigateToTrackingAndAnalyticsActivity()
    }

    /**
     * The view animation starts first. Then apply passes false, and skip below passes true, to the
     * inherited enableDisableCoachMark.
     */
    override fun onApplyCoachMark() {
        mvpView!!.applyCoachMark()
        enableDisableCoachMark(false)
    }

    override fun skipAllCoachMark() {
        mvpView!!.skipCoachMark()
        enableDisableCoachMark(true)
    }

    /**
     * Safe calls are used because this runs when the animation ends, three seconds after the tap.
     * If no view is attached by then, nothing happens.
     */
    override fun showIntestitialAdOnApplyCoachmark() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.COACHMARK_INTERSTITIAL)) {
            mvpView?.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.COACHMARK_INTERSTITIAL))
        }else{
            mvpView?.hideInterstitialAdView()
        }
    }

    /**
     * Same as the apply case, but uses the SKIP_COACHMARK_INTERSTITIAL screen id for both the
     * check and the unit id.
     */
    override fun showInterstitialAdOnSkipCoachmark() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.SKIP_COACHMARK_INTERSTITIAL)) {
            mvpView?.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.SKIP_COACHMARK_INTERSTITIAL))
        }else{
            mvpView?.hideInterstitialAdView()
        }
    }


}
