/*
 * Declares both sides of the onboarding screen's MVP pair. The view interface lists what the
 * presenter can make the screen do or ask of it, and the presenter interface lists the user and
 * system events the view forwards.
 */
package com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi

import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IConnectDeviceWifiContract {
    interface IConnectGatewayWIFIMVPView : IMvpView {
        /**
         * ConnectDevicePresenterImpl passes true for isPasswordAvailable when the stored device
         * password is not blank.
         */
        fun setWifiSSIDName(gatewaySSID: String, isPasswordAvailable: Boolean)
        fun requestLocationPermission()
        fun setGatewayPassword(gatewayPassword: String)
        fun enableProceedButton()
        fun navigateToConnectToHomeWiFi()
        fun copyDeviceWIFIPassword()
        fun getWifiPassword(): String
        fun disableProceedButton()
        fun notifyTextCopied(message: String)

        fun requestGPSToEnable()
        fun showLocationPermissionDeniedDialog()
        /**
         * The presenter treats false after an earlier request as a block on further prompts and
         * shows the manual settings dialog.
         */
        fun shouldShowLocationPermission(): Boolean
        /**
         * The presenter passes the device SSID as serialNumber.
         */
        fun showManualWiFiSettingsRequiredDialog(serialNumber: String)
        fun showGPSServiceInfoDialog()
        fun isLocationPermissionGranted(): Boolean
        fun navigateUserToWiFiSettings()
        fun navigateToHomeScreen()
        fun showCopyPasswordView()
        fun showPasswordNotAvailableView()
        fun startMDNSScan()
        fun navigatToSmartLocalModeScreen()
    }


    interface IConnectGatewayWIFIPresenter : IPresenter<IConnectGatewayWIFIMVPView> {
        fun proceedButtonClick()
        fun getDeviceSSID(): String
        fun updateWifiNameText()
        fun copyWIFIPasswordClicked()
        fun updateViewStateVisibility()
        fun onClickAbortButton()
        fun locationPermissionGranted()
        fun onGPSEnabled()
        fun locationPermissionDenied()
        fun onOKClick()
        fun onRetryLocationPermissionClick()
        fun onSkipLocationPermissionClick()
        fun onWiFiSettingsClick()
        fun onWiFiSettingsLabelClick()
        fun onGPSRequestCancelled()
        fun onGPSInfoRetryClick()
        fun onGPSInfoSkipClick()
        fun onHereLickClick(url: String)
    }
}
