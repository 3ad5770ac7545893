/*
 * Runs the screen for the gateway's Zigbee (MZ100) firmware update. It picks an OTA link from
 * manual data, corruption data or the active device's package, starts SystemUpdateZigbeeUseCase,
 * and turns each active-device update into view states. The flags stored by setDeviceDetails
 * choose where the version and URL come from, so that call needs to come before the update click
 * and before device updates arrive. resume registers this presenter as the active-device listener
 * and pause removes it. The use-case observer and onActiveDeviceUpdated share isDeviceUpdating and
 * isDeviceUpdateNewStarted, so the progress interval is set only once per start.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateZigbeeUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.updates.UpdateURLUtils
import com.lanvitix.lightify.r2.domain.updates.systemupdate.IOTAInfo
import com.lanvitix.lightify.r2.domain.updates.systemupdate.OTAInfo
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.update.gateway.IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentMvpView
import com.lanvitix.lightify.ui.view.update.gateway.IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter

import javax.inject.Inject

class UpdateZigbeePresenterImpl @Inject
constructor(

    @get:JvmName("getAppConfig")
    @set:JvmName("setAppConfig")
    var appConfig: IAppConfiguration,

    private val iAnalytics: IAnalytics,

    private var updateZigbeeUseCase: SystemUpdateZigbeeUseCase,

    private var adsHelper: AdsHelper

) : BasePresenter<IUpdateGatewayFragmentMvpView>(), IUpdateGatewayFragmentPresenter, IActiveDeviceUpdatesListener {

    // Read once at construction, so a later appConfig replacement through the setter does not
    // change this duration.
    val timerToShowUpdate = appConfig.durationToShowDeviceUpdate

    private val SOC2 = "SOC2"
    private var manualUpdateData: ImmutableNodeOTA? = null
    private var isManualUpdate: Boolean = false
    private var isForcedUpdate: Boolean = false
    // Set when the use case reports a start, or on resume in manual mode; while it is set,
    // setDeviceUpdatingStates does not fall back to the pending state.
    var isDeviceUpdateNewStarted: Boolean = false
    // Once true, a progress report from the gateway does not reset the progress interval.
    private var isDeviceUpdating: Boolean = false
    private var zigbeeCorruptionData: ImmutableNodeOTA? = null
    private var isZigbeeCorruptionUpdate: Boolean = false
    // Keeps showGatewayData to a single call, and only for a forced update.
    private var isDataSet: Boolean = false
    // Cleared on each update click that passes the network check, so the success banner appears at
    // most once after that click.
    private var successBannerShown: Boolean = false

    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        // In manual mode resume treats the update as already running: it shows the updating state
        // and a full-length interval without executing the use case.
        if (isManualUpdate) {
            isDeviceUpdating = true
            isDeviceUpdateNewStarted = true
            mvpView!!.hideLoadingBar()
            mvpView!!.setUpdateStateUpdating()
            setIndeterminantProgressForZigbeeUpdate()
        }
    }

    override fun pause() {
        resetActiveDeviceUpdateListener(this)
        super.pause()
    }

    // isMandatoryUpdate only goes to the view; isForcedUpdate is taken later from the OTA info in
    // onActiveDeviceUpdated.
    override fun setDeviceDetails(isMandatoryUpdate: Boolean, isZigbeeCorruptionUpdate: Boolean, zigbeeCorruptionData: ImmutableNodeOTA?, isManualUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?) {
        this.isZigbeeCorruptionUpdate = isZigbeeCorruptionUpdate
        this.zigbeeCorruptionData = zigbeeCorruptionData
        this.manualUpdateData = manualUpdateData
        this.isManualUpdate = isManualUpdate
        mvpView!!.initDeviceDetailsView(isMandatoryUpdate)
    }

    override fun onUpdateButtonClick() {
        // The network check comes first, so no ad, started state or loading bar appears while
        // offline.
        if (!networkUtils.isConnected()) {
            mvpView!!.showNetworkErrorMessage()
            return
        }
        successBannerShown = false
        showGatewayZigbeeUpdateInterstitialAd()
        mvpView!!.setUpdateDeviceStarted()
        mvpView!!.showLoadingBar()

        val mz100 = currentActiveDevice
                ?.getDeviceOTAPackage()?.mz100
        // Manual and corruption updates use the URL passed in, falling back to the device's MZ100
        // package. Otherwise the update runs only with the device's MZ100 package OTA link.
        val otaLink = when {
            isManualUpdate -> manualUpdateData?.url ?: mz100?.otaLink
            isZigbeeCorruptionUpdate -> zigbeeCorruptionData?.url ?: mz100?.otaLink
            else -> mz100?.otaLink
        }
        // When no source gives a link, the use case is not executed.
        otaLink?.let { updateZigbeeUseCase.execute(UpdateZigbeeObserver(), it) }
    }

    override fun onWhatsNewClick() {
        // The SOC2 constant is passed as the identifier used to build the changelog URL.
        mvpView!!.navigateToWhatsNew(UpdateURLUtils().getFirmwareUpdateURL(appConfig.firmwareChangeLogBaseURL, SOC2))
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {

        // Manual and corruption modes build an OTAInfo with force false, so isForcedUpdate stays
        // false in them; a missing version or URL becomes an empty string.
        var deviceOTAInfo: IOTAInfo? = if (isManualUpdate) {
            OTAInfo().apply {
                version = manualUpdateData?.newVersion ?: ""
                url = manualUpdateData?.url ?: ""
                force = false
            }
        } else if (isZigbeeCorruptionUpdate) {
            OTAInfo().apply {
                version = zigbeeCorruptionData?.newVersion ?: ""
                url = zigbeeCorruptionData?.url ?: ""
                force = false
            }
        } else {
            activeDevice.getDeviceOTAPackage()?.mz100
        }

        if (deviceOTAInfo != null) {
            isForcedUpdate = deviceOTAInfo.isForced
            mvpView!!.setZigbeeUpdateVersion(deviceOTAInfo.otaVersion)
        }

        // In manual or corruption mode a device already on the target version counts as done.
        // Example: target "2.1" and mz100Version "2.1" clears the info, which leads to the
        // up-to-date branch.
        if (isManualUpdate || isZigbeeCorruptionUpdate) {
            if (deviceOTAInfo?.otaVersion == activeDevice.mz100Version) {
                deviceOTAInfo = null
            }
        }

        // A device that is not online is reported as lost unless the app is in offline mode and
        // the local connection value is exactly true.
        if (!activeDevice.isOnline && (!immutableState.isOfflineMode || ConnectionModeStatus.localConnection.value != true)) {
            mvpView!!.displayViewForGatewayOffline()
            mvpView!!.showUpdateFailedForLostGatewayConnection()
        } else {
            //Device is online or reachable over the local connection
            if (activeDevice.mz100Version.isNotEmpty()) {
                // Reached only with a non-empty mz100Version; an empty version leaves the view
                // unchanged for this event.
                if (deviceOTAInfo != null) {
                    //Update available and device is reachable
                    if (activeDevice.getZigbeeUpdateStatusInPercentage(isManualUpdate) != -1) {
                        //zigbee update has not failed
                        setDeviceUpdatingStates(activeDevice)
                    } else {
                        // A percentage of -1 from the device marks the Zigbee update as failed.
                        mvpView!!.showZigbeeUpdateFailureMessage()
                        mvpView!!.showViewZigbeeUpdateFailure()
                    }
                } else {
                    //update not available
                    mvpView!!.setUpdateStateUpToDate(timerToShowUpdate)
                    if(!successBannerShown) {
                        successBannerShown = true
                        mvpView!!.showZigbeeUpdateSuccessMessage(timerToShowUpdate)
                    }
                    // The countdown timer is disposed once the device is up to date.
                    mvpView!!.disposeTimer()
                }
            }
        }

        if (!isDataSet && isForcedUpdate) {
            isDataSet = true
            mvpView!!.showGatewayData(activeDevice)
        }
    }

    private fun setDeviceUpdatingStates(activeDevice: ImmutableDevice) {
        // If the gateway already reports an update in progress, the interval starts from
        // getMZ100UpdateInProgressTime, only once; otherwise the state is pending unless this
        // presenter started the update.
        if (activeDevice.isMZ100UpdateInProgress()) {
            mvpView!!.setUpdateStateUpdating()
            if (!isDeviceUpdating) {
                setIndeterminantProgressForZigbeeUpdateForAlreadyStartedUpdate(activeDevice.getMZ100UpdateInProgressTime())
                isDeviceUpdating = true
            }
        } else if (!isDeviceUpdateNewStarted) {
            mvpView!!.setUpdateStatePending()
        }
    }

    override fun onGetUpdateStatus(): Boolean {
        // True means an update is still expected; manual mode always answers true, otherwise the
        // answer depends on an MZ100 package being present.
        return if (isManualUpdate) {
            true
        } else {
            currentActiveDevice?.getDeviceOTAPackage()?.mz100 != null
        }
    }

    fun setIndeterminantProgressForZigbeeUpdate() {
        // A fresh start uses the configured maximum gateway update time as the interval length.
        mvpView!!.setIntervalProgressForZigbeeUpdate(appConfig.maxTimeValueForGatewayUpdate)
    }

    private fun setIndeterminantProgressForZigbeeUpdateForAlreadyStartedUpdate(differenceInUpdate: Long) {
        mvpView!!.setIntervalProgressForZigbeeUpdate(differenceInUpdate)
    }


    // updateNeeded is not read; with no active device the progress is 0.
    override fun getZigbeeUpdateStatusProgress(updateNeeded: Boolean): Int {
        return currentActiveDevice?.getZigbeeUpdateStatusInPercentage(isManualUpdate) ?: 0
    }

    // When the countdown ends, a status of false shows up to date with a one-time banner, and true
    // shows failure.
    override fun onFinishedZigbeeUpdateCountdown(onGetUpdateStatus: Boolean) {
        if (!onGetUpdateStatus) {
            mvpView!!.setUpdateStateUpToDate(timerToShowUpdate)
            if(!successBannerShown) {
                successBannerShown = true
                mvpView!!.showZigbeeUpdateSuccessMessage(timerToShowUpdate)
            }
        } else {
            mvpView!!.showZigbeeUpdateFailureMessage()
            mvpView!!.showViewZigbeeUpdateFailure()
        }
    }

    override fun onNetworkGone() {
        mvpView!!.showZigbeeConnectionGoneView()
    }

    override fun onNetworkAvailable() {
        mvpView!!.showZigbeeConnectionDisplayView()
    }

    override fun getIsUpdateInProgress(): Boolean {
        // Returns false when there is no active device.
        return currentActiveDevice?.isMZ100UpdateInProgress() == true
    }

    private fun showGatewayZigbeeUpdateInterstitialAd() {
        // Shows the interstitial for the configured duration when the configuration enables it for
        // this screen, and hides it otherwise.
        if (appConfig.isAdToBeShown(ScreenIdEnum.GATEWAY_ZIGBEE_UPDATE_INTERSTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.GATEWAY_ZIGBEE_UPDATE_INTERSTITIAL), appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    private inner class UpdateZigbeeObserver : DefaultObserver<Boolean>() {
        /**
         * The Boolean value is not checked; any emission moves the screen into the updating state
         * with the full-length interval.
         */
        override fun onNext(isSuccessfull: Boolean) {
            isDeviceUpdating = true
            isDeviceUpdateNewStarted = true
            mvpView!!.hideLoadingBar()
            mvpView!!.setUpdateStateUpdating()
            setIndeterminantProgressForZigbeeUpdate()
        }

        /**
         * On error the loading bar is hidden, the error is logged, and the view gets the cloud
         * error from errorFactory plus the update-error callback.
         */
        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
            mvpView!!.onDeviceUpdateError()
        }
    }
}
