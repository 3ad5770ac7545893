/*
 * Decides on each resume whether the pair-devices screen shows a bottom banner ad: isAdToBeShown
 * for PAIR_DEVICES picks between showing a banner with that screen's unit id from the ads helper
 * and hiding the banner.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodes

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class AddNodeTypeSelectionPresenterImpl @Inject constructor(private val appConfig: IAppConfiguration,
                                                            private val adsHelper: AdsHelper) :
    BasePresenter<IAddNodeTypeSelectionContract.IAddDeviceTypeSelectionView>(),
    IAddNodeTypeSelectionContract.IAddNodeTypeSelectionPresenter {
    override fun resume() {
        super.resume()
        // mvpView!! throws if no view is attached, so attachView must come before resume.
        if (appConfig.isAdToBeShown(ScreenIdEnum.PAIR_DEVICES)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.PAIR_DEVICES))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }
}
