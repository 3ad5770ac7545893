/*
 * Declares the view and presenter pair for a device update screen that reports Wi-Fi update
 * versions and progress. The presenter is tied to this view through IPresenter. It receives the
 * what's-new, update-button and countdown events and the initial device details. It answers by
 * calling the view's state setters (pending, updating, up to date, error, gateway offline) and its
 * navigation and timer methods.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IUpdateDeviceFragmentContract {

    interface IUpdateDeviceFragmentMvpView : IMvpView, ILoadingView {
        fun setUpdateErrorView()
        fun setUpdateStatePending()
        fun setUpdateStateUpToDate()
        fun setUpdateStateUpdating()
        fun displayViewForGatewayOffline()
        fun setIntervalProgressForWifiUpdate(timerValueForGatewayOfflineUpdate: Long)
        fun showUpdateFailedForLostGatewayConnection()
        fun navigateToWhatsNew(whatsNewUrl: String)
        fun setUpdateDeviceStarted()
        fun setWIFIUpdateVersion(otaVersion: String)
        fun disposeTimer()
        fun initDeviceDetailsView(isMandatoryUpdate: Boolean)
        fun showMandatoryUpdateLabel()
        fun showUpdateFailureMessage()
        fun showGatewayUpdateSuccessMessage()
        fun onShowGatewayData(deviceSelected: ImmutableDevice)
    }

    interface IUpdateDeviceFragmentPresenter : IPresenter<IUpdateDeviceFragmentMvpView> {
        fun onWhatsNewClick()
        fun onGetUpdateStatus(): Boolean
        /**
         * The flag lets the presenter tell a countdown ended by a Wi-Fi broadcast from one ended
         * some other way.
         */
        fun onFinishedDeviceUpdateCountdown(isFromWifiBroadcast: Boolean)
        fun onUpdateButtonClick()
        /**
         * manualUpdateData is nullable, so callers may pass the flags without any manual OTA data.
         */
        fun setDeviceDetails(isMandatoryUpdate: Boolean, isManualUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?)
    }
}
