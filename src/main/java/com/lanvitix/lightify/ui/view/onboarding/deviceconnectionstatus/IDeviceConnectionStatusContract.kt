/*
 * Defines both sides of the gateway connection-status screen. The presenter receives user actions
 * and the SSID to watch. The view shows the online, offline, power-cycle and reset states, handles
 * navigation and reports live location permission, which the presenter checks before proceeding.
 */
package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDeviceConnectionStatusContract {
    interface IDeviceConnectionStatusPresenter : IPresenter<IDeviceConnectionStatusMVPView> {
        fun onProceedButtonClick()
        fun onResetInstructionOKClick()
        /**
         * The implementation matches gateway WiFi profiles against this value and keeps an empty
         * string until it is set.
         */
        fun setSSID(ssid: String)
        fun onDoneClick()
        fun onLocationSettingsClick()

    }

    interface IDeviceConnectionStatusMVPView : ILoadingView {
        fun showGatewayOnlineView()
        fun showGatewayOfflineView()
        fun navigateToTimeZoneSelection()
        fun showManualResetInstruction()
        fun enableProceedButton()
        fun disableProceedButton()
        fun showPowerCycleInstruction(lastSSID: String)
        fun onPowerCycleDone()
        fun showConnectToInternetMessage()
        fun hideInternetConnectionSnackbar()
        fun isSnackbarShowing() :Boolean
        fun showRevokeLocationDialog()
        fun navigateUserToLocationSettings()
        fun navigateUserToAppSettings()
        fun navigateToConfigureGateway()
        /**
         * Read at proceed time, alongside the stored permission and GPS state the presenter also
         * checks.
         */
        fun isLocationPermissionGranted(): Boolean


    }

}
