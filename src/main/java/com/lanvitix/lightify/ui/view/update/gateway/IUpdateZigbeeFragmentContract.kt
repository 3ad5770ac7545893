/*
 * Declares the view and presenter contract for the Zigbee update screen. It mirrors the device
 * update contract in its pending, updating and up-to-date states, countdown, what's-new and
 * update-button flow. It adds network loss and return callbacks with matching connection views,
 * extra failure views, and delay values for the up-to-date and success displays. IPresenter binds
 * the presenter to this view type.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IUpdateZigbeeFragmentContract {

    interface IUpdateGatewayFragmentMvpView : IMvpView, ILoadingView {
        fun onDeviceUpdateError()
        fun setUpdateStatePending()
        /**
         * timeToShowDelay has no unit stated here, and implementations must agree on it with
         * showZigbeeUpdateSuccessMessage.
         */
        fun setUpdateStateUpToDate(timeToShowDelay: Long)
        fun setUpdateStateUpdating()
        fun displayViewForGatewayOffline()
        fun setIntervalProgressForZigbeeUpdate(timerValueForGatewayOfflineUpdate: Long)
        fun showUpdateFailedForLostGatewayConnection()
        fun navigateToWhatsNew(whatsNewUrl: String)
        fun setUpdateDeviceStarted()
        fun setZigbeeUpdateVersion(otaVersion: String)
        fun disposeTimer()
        fun initDeviceDetailsView(isMandatoryUpdate: Boolean)
        fun showMandatoryUpdateLabel()
        fun showZigbeeUpdateFailureMessage()
        fun showZigbeeUpdateSuccessMessage(timeToShowDelay: Long)
        fun showGatewayData(deviceSelected: ImmutableDevice)
        /**
         * These views pair with the presenter's onNetworkGone and onNetworkAvailable callbacks.
         */
        fun showZigbeeConnectionGoneView()
        fun showZigbeeConnectionDisplayView()
        fun showViewZigbeeUpdateFailure()
        fun setViewForUpdateDevice()
    }

    interface IUpdateGatewayFragmentPresenter : IPresenter<IUpdateGatewayFragmentMvpView> {
        fun onWhatsNewClick()
        fun onGetUpdateStatus(): Boolean
        fun onFinishedZigbeeUpdateCountdown(isFromBDAPBroadcast: Boolean)
        fun onUpdateButtonClick()
        /**
         * Both OTA payloads are nullable, so the corruption and manual flags may arrive without
         * data.
         */
        fun setDeviceDetails(isMandatoryUpdate: Boolean, isZigbeeCorruptionUpdate: Boolean, zigbeeCorruptionData: ImmutableNodeOTA?, isManualUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?)
        fun onNetworkGone()
        fun onNetworkAvailable()
        fun getIsUpdateInProgress(): Boolean
        /**
         * The ota flag selects which progress figure is returned as an Int.
         */
        fun getZigbeeUpdateStatusProgress(ota: Boolean): Int
    }
}
