/*
 * Defines the two sides of the gateway discovery screen. The view shows the list, the loading bar
 * through ILoadingView, messages and navigation. The presenter handles list taps, the QR option,
 * back presses and the end of the scan.
 */
package com.lanvitix.lightify.ui.view.discovergateway

import android.content.Context
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 *
 *
 * @Description ( onbording flow - to find and add gateway offline mode)
 */

interface IDiscoverGatewayContract {

    interface IDiscoverGatewayMVPView : ILoadingView {
        /**
         * This is nullable, yet the presenter asserts it non-null when it starts and stops
         * discovery.
         */
        val context: Context?
        fun setGatewayList(discoverGatewayList: MutableList<ServiceInfoModel>)
        fun showGatewayNotAvailableInScan()
        fun navigateToQRScanningFlow()
        fun displayAlertMsgForNoGatewayFound()
        fun showUnableToConnectMessage()
        fun navigateToHomeFlow()
        fun navigateToWhatsNewScreen()
    }

    interface IDiscoverGatewayPresenter : IPresenter<IDiscoverGatewayMVPView> {
        fun checkGatewayAvailableAfter60SecScan()
        fun onBoardingUsingQRCodeClick()
        fun gatewayItemClick(serviceInfoModel: ServiceInfoModel, position: Int)
        fun onBackPressed()
    }


}
