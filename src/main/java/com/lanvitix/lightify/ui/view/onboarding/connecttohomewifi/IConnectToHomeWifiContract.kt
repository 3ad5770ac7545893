/*
 * Defines the MVP contract for the connect-to-home-WiFi screen: the presenter receives user events
 * (SSID taps, connect, cancel, abort, back, show-password toggles) and drives the view through its
 * commands. The view also exposes getters for the typed SSID and password, the selected network
 * and whether the list is enabled. This lets the presenter pull input from the view instead of
 * receiving it with each event.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi

import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Kotlin Interface for Connect To Home Wifi View
 */
interface IConnectToHomeWifiContract {
    interface IConnectToHomeWIFIMVPView : ILoadingView {
        fun setConnectHomeWiFiMessage(deviceSSID: String)
        fun showConnectToGatewayWiFiMessage(ssid: String)

        fun updateWifiListAdapter(wifiInfoList: List<WifiInfo>)
        fun disableListView()
        fun enableListView()
        fun setConnectButtonTextConnecting()

        fun navigateToDeviceStatusView()
        fun processBackPressed()
        fun showLocalModeConnectionError(gatewaySSID:String, homeSSID:String)
        fun showGatewayConnectionError(gatewaySSID:String)
        fun showManualResetInstruction()
        fun navigateToHomeScreen()
        fun resetConnectButtonText()

        /**
         * Three entry points let the presenter pick the password form by network kind: secured,
         * open, or the "Other" entry; each gets the tapped item and its list position.
         */
        fun showEnterPasswordViewWith(item: WifiInfo, position: Int)
        fun showEnterPasswordViewForOpenNetwork(item: WifiInfo, position: Int)
        fun showEnterPasswordViewForOther(item: WifiInfo, position: Int)
        fun showConnectFailed()
        fun hideProgressLoadingForList()
        /**
         * May return null, so callers must handle a missing SSID.
         */
        fun getWiFiSSID():String?
        fun getWiFiPassword(): String?
        fun isWiFiListEnabled():Boolean
        fun getSelectedWiFiInfo(): WifiInfo

        fun hideInputPasswordLayout()
        fun showPasswordText()
        fun hidePasswordText()
        fun hideMobileDataInstruction()
        fun showMobileDataInstruction()
        fun navigateToMobileDataSettings()
        fun hideAbortAction()
        fun navigatToSmartLocalModeScreen()

        fun showWrongPasswordErrorMessage()

    }

    interface IConnectToHomeWIFIPresenter : IPresenter<IConnectToHomeWIFIMVPView>{
        /**
         * The SSID chosen for connection, read from the presenter rather than passed around by the
         * view.
         */
        val selectedSSID: String

        fun setIsOnboarding(onboarding: Boolean)
        fun connectClick()
        fun ssidClicked(wifiInfo: WifiInfo, position: Int)
        fun onCheckedShowPassword(isChecked: Boolean)
        fun cancelClick()
        fun onAbortClicked()

        fun onBackPressed()
        fun onManualResetInstructionRead()

        fun onMobileDataLabelClick()
    }
}
