/*
 * Pairs the configure-device presenter with its view: the fragment passes the mode and clicks to
 * the presenter, which answers by calling the view's setup and navigation methods. In the shown
 * implementation, false for doInitialFieldSetup selects the add-gateway layout and true selects
 * the configure layout.
 */
package com.lanvitix.lightify.ui.view.onboarding.adddevice

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IConfigureDeviceContract {

    interface IConfigDevicePresenter : IPresenter<IConfigDeviceMvpView> {
        fun onConfigurationButtonClick()
        fun doInitialFieldSetup(isAddGateway: Boolean)
    }

    interface IConfigDeviceMvpView : IMvpView {
        fun hideFabButton()
        fun hideGatewayOfflineBanner()
        fun doSetupConfigureFields()
        fun doSetupAddGatewayFields()
        fun navigateToInstallGatewayScreen()
        fun navigateToWiFiConfigurationScreen()
        fun navigateScanQRCodeScreen()
    }
}
