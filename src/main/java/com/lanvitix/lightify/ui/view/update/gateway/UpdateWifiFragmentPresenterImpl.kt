/*
 * Drives the gateway WiFi (MC200) firmware update screen. It starts an update through the use
 * case, then works out progress, completion or loss of connection from the active-device updates
 * it receives while resumed. The listener is registered in resume and removed in pause, so device
 * changes are seen only while the screen is active. Flags shared by the button handler, the
 * observer and onActiveDeviceUpdated decide whether the view shows pending, updating or up to
 * date, and whether the started and completed analytics events are sent. Manual update data from
 * setDeviceDetails affects only calls made after it.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.SystemUpdateWifiUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.updates.UpdateURLUtils
import com.lanvitix.lightify.r2.domain.updates.systemupdate.IOTAInfo
import com.lanvitix.lightify.r2.domain.updates.systemupdate.OTAInfo
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener

import javax.inject.Inject

class UpdateWifiFragmentPresenterImpl @Inject constructor(var updateWifiUseCase: SystemUpdateWifiUseCase, private val iAnalytics: IAnalytics,
                                                          var appConfig: IAppConfiguration, var adsHelper: AdsHelper)
    : BasePresenter<IUpdateDeviceFragmentContract.IUpdateDeviceFragmentMvpView>(),
        IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter, IActiveDeviceUpdatesListener {
    /**
     * Makes sure onShowGatewayData is sent at most once, the first time a forced update is seen.
     */
    private var isDataSet: Boolean = false

    /**
     * Set once this session has started an update; while it is true, a device that does not yet
     * report an update in progress is not shown as pending.
     */
    var isDeviceUpdateNewStarted: Boolean = false
    /**
     * True while progress is shown. It lets setDeviceUpdatingState start the progress only once,
     * and lets onActiveDeviceUpdated report completion once the pending update disappears.
     */
    private var isDeviceUpdating: Boolean = false
    private var isForcedUpdate: Boolean = false


    private var isManualUpdate: Boolean = false
    private var manualUpdateData: ImmutableNodeOTA? = null

    private val SOC1 = "SOC1"
    /**
     * Versions captured when the update starts and reused later in the completed analytics event.
     */
    private var otaOldVersion: String = ""
    private var otaNewVersion: String = ""


    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        // A manual update enters the updating state as soon as the screen resumes, without running
        // the use case. It logs the started event with the device's epoch time, or the current
        // time when the device has none.
        if (isManualUpdate) {
            mvpView!!.hideLoadingBar()
            setIndeterminantProgressForWifiUpdate()
            mvpView!!.setUpdateStateUpdating()
            isDeviceUpdating = true
            isDeviceUpdateNewStarted = true
            val formattedConnectTime: String = currentActiveDevice?.epochTime?.toString() ?: DateTimeUtils.getCurrentTime()
            otaOldVersion = (this.currentActiveDevice?.mc200Version ?: "")
            otaNewVersion = currentActiveDevice?.getDeviceOTAPackage()?.mc200?.otaVersion ?: ""
            iAnalytics.gatewayUpdateStartedEvent(currentActiveDevice?.getDeviceKey() ?: "", otaOldVersion, otaNewVersion, isForcedUpdate, formattedConnectTime)
        }
    }

    override fun pause() {
        resetActiveDeviceUpdateListener(this)
        super.pause()
    }


    override fun onUpdateButtonClick() {
        if (networkUtils.isConnected()) {
            showGatewayWifiUpdateInterstitialAd()
            this.mvpView!!.showLoadingBar()
            this.mvpView!!.setUpdateDeviceStarted()
            val mc200Package: IOTAInfo? = currentActiveDevice?.getDeviceOTAPackage()?.mc200
            // A manual update uses the URL passed in, falling back to the device's MC200 package.
            val otaURLLink: String? = if (isManualUpdate) manualUpdateData?.url ?: mc200Package?.otaLink else mc200Package?.otaLink
            // The use case runs only when a URL was resolved; with a null URL nothing is executed.
            otaURLLink?.let { updateWifiUseCase.execute(UpdateWifiObserver(), it) }
        } else {
            this.mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onWhatsNewClick() {
        val whatsNewURL = UpdateURLUtils().getFirmwareUpdateURL(appConfig.firmwareChangeLogBaseURL, SOC1)
        mvpView!!.navigateToWhatsNew(whatsNewURL)
    }

    /**
     * A false flag, which onGetUpdateStatus returns when no MC200 package remains, ends the
     * countdown in success; true means an update is still pending and is reported as a failure.
     */
    override fun onFinishedDeviceUpdateCountdown(onGetUpdateStatus: Boolean) {
        if (!onGetUpdateStatus) {
            mvpView!!.showGatewayUpdateSuccessMessage()
        } else {
            mvpView!!.showUpdateFailureMessage()
        }
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        // For a manual update the target is built from manualUpdateData as a non-forced OTAInfo.
        // Otherwise it is the device's MC200 package, which is null when none is offered.
        val separateUpdate: IOTAInfo? = if (isManualUpdate) {
            val otaInfo = OTAInfo()
            val manualVersion: String = manualUpdateData?.newVersion ?: ""
            otaInfo.version = manualVersion
            otaInfo.url = manualUpdateData?.url ?: ""
            otaInfo.force = false
            otaInfo
        } else
            activeDevice.getDeviceOTAPackage()?.mc200

        separateUpdate?.let {
            isForcedUpdate = it.isForced
            mvpView!!.setWIFIUpdateVersion(it.otaVersion)
        }
        // A manual update counts as finished once the device reports the target version. For
        // example, target "2.1" with mc200Version "2.1" gives null here, so the up-to-date branch
        // runs.
        val mc200Update = if (isManualUpdate && separateUpdate?.otaVersion == activeDevice.mc200Version)
            null
        else separateUpdate
        // An offline device is treated as lost unless offline mode is on and the local connection
        // value is true. For example, an offline device with offline mode on but no local
        // connection still shows the lost-connection failure. An online device with an empty
        // mc200Version changes no update state.
        if (!activeDevice.isOnline && (!this.immutableState.isOfflineMode || ConnectionModeStatus.localConnection.value != true)) {
            mvpView!!.displayViewForGatewayOffline()
            mvpView!!.showUpdateFailedForLostGatewayConnection()
        } else if (activeDevice.mc200Version.isNotEmpty()) {
            //Handling the system in updating state
            if (mc200Update != null) {
                setDeviceUpdatingState(activeDevice)
            }
            // No pending WiFi update: the gateway is up to date
            else {
                mvpView!!.setUpdateStateUpToDate()
                mvpView!!.disposeTimer()
                // Completion is reported only if this presenter had shown progress, so a device
                // that is already up to date on first load sends no success message.
                if (isDeviceUpdating) {
                    isDeviceUpdating = false
                    mvpView!!.showGatewayUpdateSuccessMessage()
                    val formattedConnectTime: String = DateTimeUtils.getCurrentTime()
                    iAnalytics.gatewayUpdateCompletedEvent(activeDevice.getDeviceKey(), otaOldVersion, otaNewVersion, isForcedUpdate, formattedConnectTime)
                }
            }
        }
        // Runs after the connection and version checks, whichever branch was taken.
        if (!isDataSet && isForcedUpdate) {
            isDataSet = true
            mvpView!!.onShowGatewayData(activeDevice)
        }
    }

    private fun setDeviceUpdatingState(activeDevice: ImmutableDevice) {
        // An update already running on the device restarts the progress from
        // getMC200UpdateInProgressTime instead of the full configured maximum.
        if (activeDevice.isMC200UpdateInProgress()) {
            mvpView!!.setUpdateStateUpdating()
            if (!isDeviceUpdating) {
                setIndeterminantProgressForWifiUpdateForAlreadyStartedUpdate(activeDevice.getMC200UpdateInProgressTime())
                isDeviceUpdating = true
            }
        } else {
            if (!isDeviceUpdateNewStarted) {
                mvpView!!.setUpdateStatePending()
            }
        }
    }

    override fun onGetUpdateStatus(): Boolean {
        // A manual update always reports a pending update; otherwise pending means the device
        // still offers an MC200 package.
        val mc200UpdateStatus = if (isManualUpdate) true else currentActiveDevice?.getDeviceOTAPackage()?.mc200 != null
        return mc200UpdateStatus
    }

    /**
     * Progress for a newly started update spans appConfig.maxTimeValueForGatewayUpdate.
     */
    fun setIndeterminantProgressForWifiUpdate() {
        mvpView!!.setIntervalProgressForWifiUpdate(appConfig.maxTimeValueForGatewayUpdate)
    }

    private fun setIndeterminantProgressForWifiUpdateForAlreadyStartedUpdate(differenceInUpdate: Long) {
        mvpView!!.setIntervalProgressForWifiUpdate(differenceInUpdate)
    }

    /**
     * Receives the use case result. onNext sets the same updating state and started event as the
     * manual path in resume, and both callbacks call dispose on the use case first.
     */
    private inner class UpdateWifiObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccessfull: Boolean) {
            updateWifiUseCase.dispose()
            mvpView!!.hideLoadingBar()
            setIndeterminantProgressForWifiUpdate()
            mvpView!!.setUpdateStateUpdating()
            isDeviceUpdating = true
            isDeviceUpdateNewStarted = true
            val formattedConnectTime: String = currentActiveDevice?.epochTime?.toString() ?: DateTimeUtils.getCurrentTime()
            otaOldVersion = (currentActiveDevice?.mc200Version
                    ?: "")
            otaNewVersion = currentActiveDevice?.getDeviceOTAPackage()?.mc200?.otaVersion ?: ""
            iAnalytics.gatewayUpdateStartedEvent(currentActiveDevice?.getDeviceKey() ?: "", otaOldVersion, otaNewVersion, isForcedUpdate, formattedConnectTime)

        }

        override fun onError(exception: Throwable) {
            updateWifiUseCase.dispose()
            mvpView!!.setUpdateErrorView()
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    /**
     * Called on each update click; it shows or hides the interstitial for the WiFi update screen
     * according to appConfig.
     */
    private fun showGatewayWifiUpdateInterstitialAd() {
        if (this.appConfig.isAdToBeShown(ScreenIdEnum.GATEWAY_WIFI_UPDATE_INTERSTITIAL)) {
            val unitId = this.adsHelper.getUnitIdForInterstitial(ScreenIdEnum.GATEWAY_WIFI_UPDATE_INTERSTITIAL)
            this.mvpView!!.showInterstitialAdView(unitId)
        } else {
            this.mvpView!!.hideInterstitialAdView()
        }
    }

    /**
     * Stores the manual-update data read by resume, onUpdateButtonClick, onActiveDeviceUpdated and
     * onGetUpdateStatus. isMandatoryUpdate goes straight to the view and is not kept.
     */
    override fun setDeviceDetails(isMandatoryUpdate: Boolean, isManualUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?) {
        this.manualUpdateData = manualUpdateData
        this.isManualUpdate = isManualUpdate
        mvpView!!.initDeviceDetailsView(isMandatoryUpdate)
    }
}
