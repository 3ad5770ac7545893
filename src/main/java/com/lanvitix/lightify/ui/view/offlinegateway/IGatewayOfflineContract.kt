/*
 * Defines the view and presenter contract for the offline-gateway screen. The view pairs
 * visibility checks with show calls, so the presenter can test what is already on screen before
 * revealing more. The view reports its two clicks back to the presenter.
 */
package com.lanvitix.lightify.ui.view.offlinegateway

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IGatewayOfflineContract {
    /**
     * IMVPView interface
     */
    interface IGatewayOfflineMvpView : IMvpView {
        fun hideGatewayOfflineText()

        fun isReconfigureOptionVisible(): Boolean

        fun showReconfigureOption()

        fun isInternetRouterLayoutVisible(): Boolean

        fun showInternetRouterLayout()

        fun navigateToWifiReconfigureActivity()

        /**
         * deviceSSID reaches the host activity as its gatewaySSID argument.
         */
        fun showLocalModeNotConnectedMessage(deviceSSID: String, homeSSID: String)

        fun setLastKnownWifi(homeSSID: String)

        fun hideLastKnowHomeWiFiSSID()

        fun setupOfflineView()
    }

    /**
     * IPresenter interface
     */
    interface IGatewayOfflinePresenter : IPresenter<IGatewayOfflineMvpView> {
        fun onGatewayReconfigureClick()

        fun onGatewayStillOfflineClick()

    }
}
