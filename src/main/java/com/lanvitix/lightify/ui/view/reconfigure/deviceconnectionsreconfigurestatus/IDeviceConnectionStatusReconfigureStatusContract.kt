/*
 * Pairs the view and presenter of the reconfiguration status screen: the presenter receives the
 * target SSID and the proceed click, and the view shows loading, the online or offline outcome, a
 * connection snackbar, and navigation to settings.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IDeviceConnectionStatusReconfigureStatusContract {
    interface IDeviceConnectionStatusMVPView: ILoadingView {
        fun navigateToSettingScreen()

        /**
         * Start gateway offline flow UI.
         */
        fun showGatewayOfflineView()

        /**
         * Start gateway online flow UI.
         */
        fun showGatewayOnlineView()

        fun showInternetConnectionSnackbar()
        fun hideInternetConnectionSnackbar()
        fun isSnackbarShowing(): Boolean

    }

    interface IDeviceConnectionStatusPresenter : IPresenter<IDeviceConnectionStatusMVPView> {
        fun onProceedButtonClick()
        fun setSSID(ssid : String)
    }
}
