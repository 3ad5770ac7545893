/*
 * Presenter for the device updates screen. On resume it asks the app configuration whether to show
 * a banner ad and tells the view to show or hide it. It also relays Done state changes and Cancel
 * clicks to the view.
 */
package com.lanvitix.lightify.ui.view.update.node

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * Device Updates Screen Presenter
 */
class DeviceUpdatesPresenterImpl @Inject constructor(
        private val appConfig: IAppConfiguration,
        private val adsHelper: AdsHelper
) : BasePresenter<IDeviceUpdatesContract.IDeviceUpdatesMvpView>(), IDeviceUpdatesContract.IDeviceUpdatesPresenter {

    override fun resume() {
        super.resume()

        // mvpView!! throws if no view is attached, so resume must run after attachView. The ad
        // unit id is looked up for the same DEVICEUPDATE screen id that decided visibility.
        if (appConfig.isAdToBeShown(ScreenIdEnum.DEVICEUPDATE)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.DEVICEUPDATE))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    fun enableDoneButton() {
        mvpView!!.enableDoneButton()
    }

    fun disableDoneButton() {
        mvpView!!.disableDoneButton()
    }

    override fun onDoneButtonClick() {

    }

    override fun onCancelButtonClick() {
        mvpView!!.informCancelClick()
    }
}
