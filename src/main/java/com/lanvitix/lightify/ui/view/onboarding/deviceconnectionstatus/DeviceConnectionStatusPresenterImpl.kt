/*
 * Watches a gateway during onboarding to see whether it joins the target WiFi network, and moves
 * the view between loading, online, power-cycle, offline and reset states. start() arms a
 * 60-second timeout. Success comes from one of three places: an active-device update that reports
 * the gateway online, a gateway WiFi profile matching targetSSID after an app state change, or
 * gateway WiFi settings fetched in local mode one second after resume(). successConfig() cancels
 * the timeout and starts a chain of use cases: WiFi config status, then SSID, then gateway key,
 * each launched from the previous observer's onNext or onError. targetSSID stays empty until
 * setSSID() is called, and every match and update uses it.
 */
package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus

import android.os.Build
import android.os.Handler

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetWiFiProfileInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetGatewayKeyUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateSSIDUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiConfigModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener

import javax.inject.Inject

import kotlin.text.equals

class DeviceConnectionStatusPresenterImpl @Inject
constructor(private val updateWiFiConfigStatusUseCase: UpdateWiFiConfigStatusUseCase,
            private val getWiFiProfileInfoUseCase: GetWiFiProfileInfoUseCase,
            private val updateSSIDUseCase: UpdateSSIDUseCase,
            private val appConfig: IAppConfiguration,
            private val iAnalytics: IAnalytics,
            private val fetchGatewayWifiSettingsUseCase: FetchGatewayWifiSettingsUseCase,
            private val setGatewayKeyUseCase: SetGatewayKeyUseCase) : BasePresenter<IDeviceConnectionStatusContract.IDeviceConnectionStatusMVPView>(), IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter, IActiveDeviceUpdatesListener {
    // Set from each active-device update and cleared by the timeout.
    private var isGatewayOnline: Boolean = false
    // Set when a gateway profile matches targetSSID; together with isGatewayOnline it lets proceed
    // navigate onward.
    private var isProfileMatched: Boolean = false
    // 0 before the first timeout, 1 after the power-cycle prompt, 2 once the user confirms the
    // power cycle; from 2 on, timeouts show the offline view and proceed shows manual reset.
    private var attemptCount: Int = 0
    // Set once the user is sent to location or app settings, so the next proceed skips the
    // revoke-location dialog.
    private var locationDisableNavigation: Boolean = false
    // The no-argument Handler binds to the Looper of the thread that builds the presenter.
    private val handler= Handler()
    private var targetSSID: String ="";

    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        logger.debug("SSID Name : $targetSSID")
        // One-shot check 1000 ms after resume; it only fetches gateway settings in local mode and
        // when the mDNS address is not the default gateway IP.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isLocalModeConnected()) {
                    val serviceInfo = ConnectionModeStatus.mdnsServiceInfo.value
                    if (serviceInfo?.ipAddress != appConfig.defaultGWIP.ipAddress) {
                        fetchGatewayWifiSettingsUseCase.execute(GetGatewayWifiSettingObserver() , Any())
                    }
                }
            }
        }, 1000)
    }

    // Cancels both profile fetches and stops receiving device updates while paused.
    override fun pause() {
        super.pause()
        getWiFiProfileInfoUseCase.dispose()
        resetActiveDeviceUpdateListener(this)
        fetchGatewayWifiSettingsUseCase.dispose()
    }

    override fun start() {
        super.start()
        startWatchingStatus()
    }

    // Removes the pending timeout so it cannot touch the view after stop.
    override fun stop() {
        super.stop()
        networkUtils.unregisterWifiChange()
        mvpView!!.hideLoadingBar()
        handler.removeCallbacks(runnable)
    }

    private fun startWatchingStatus() {
        mvpView!!.showLoadingBar()
        mvpView!!.disableProceedButton()
        // Timeout of 60 * 1000 = 60,000 ms; success paths remove it through successConfig.
        handler.postDelayed(runnable, 60 * 1000)

    }

    override fun onProceedButtonClick() {

        // The else-if's first three terms are exactly the negation of this condition, so in
        // practice it only tests whether permission is now missing or settings were already
        // opened. Example: connected on API 26 with permission stored and still granted shows the
        // revoke dialog.
        if (!(isGatewayOnline || isProfileMatched) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || (!immutableState.isLocationPermissionGranted && !immutableState.isGPSEnabled))
            processProceedButtonClick()
        else if ((isGatewayOnline || isProfileMatched) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&  (immutableState.isLocationPermissionGranted || immutableState.isGPSEnabled ) && (!mvpView!!.isLocationPermissionGranted() || locationDisableNavigation))
            processProceedButtonClick()
        else
            mvpView!!.showRevokeLocationDialog()

    }

    private fun processProceedButtonClick() {
        // The offline-mode term is already covered by isProfileMatched alone.
        if ((immutableState.isOfflineMode && isProfileMatched) || isGatewayOnline ||  isProfileMatched) {
            mvpView!!.navigateToTimeZoneSelection()
        } else if (attemptCount == 1) {
            attemptCount++
            mvpView!!.disableProceedButton()
            mvpView!!.onPowerCycleDone()
            // Removed first so only one timeout is pending after the restart.
            handler.removeCallbacks(runnable)
            startWatchingStatus()
        } else
            mvpView!!.showManualResetInstruction()
    }

    override fun onResetInstructionOKClick() {
        mvpView!!.navigateToConfigureGateway()
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        isGatewayOnline = activeDevice.isOnline
        if (activeDevice.isOnline) {
            successConfig()
        }
    }

    // The two true flags are passed as they stand. Analytics records deviceSSID, not targetSSID.
    private fun successConfig() {
        mvpView!!.hideLoadingBar()
        handler.removeCallbacks(runnable)
        mvpView!!.showGatewayOnlineView()
        updateWiFiConfigStatusUseCase.execute(UpdateDeviceObserver(), ImmutableWiFiConfigModel(immutableState.deviceWifiPwd, true, true,targetSSID))
        mvpView!!.enableProceedButton()
        iAnalytics.addGatewayEvent(immutableState.deviceSSID)
    }

    override fun setSSID(ssid: String) {
        targetSSID = ssid
    }
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        // Each app state change asks the gateway for its WiFi profiles; WifiProfileObserver
        // decides on a match.
        getWiFiProfileInfoUseCase.execute(WifiProfileObserver(), Any())
    }

    override fun onDoneClick() {
        // Goes straight to the proceed outcome without the location checks in
        // onProceedButtonClick.
        processProceedButtonClick()
    }

    override fun onLocationSettingsClick() {
        // Strictly above O, so API 26 itself goes to app settings.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            mvpView!!.navigateUserToLocationSettings()
        } else {
            mvpView!!.navigateUserToAppSettings()
        }
        locationDisableNavigation = true
    }

    // Runs when the gateway did not come online within the watch period.
    private val runnable = object : Runnable {

        // Clears both flags so proceed cannot navigate until a new success arrives. The proceed
        // button is enabled on both branches.
        override fun run() {
            mvpView!!.hideLoadingBar()
            isGatewayOnline = false
            isProfileMatched = false
            if (attemptCount == 0) {
                mvpView!!.showPowerCycleInstruction(targetSSID)
                attemptCount++
            } else
                mvpView!!.showGatewayOfflineView()
            mvpView!!.enableProceedButton()
        }

    }


    /**
     * Observes the WiFi configuration status update and then updates the SSID.
     */
    private inner class UpdateDeviceObserver : DefaultObserver<Boolean>() {
        /**
         * The Boolean result is not inspected; success and error both continue to the SSID update,
         * so a failed status update does not stop the chain.
         */
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            updateWiFiConfigStatusUseCase.dispose()
            updateSSIDUseCase.execute(UpdateWifiSSIDObserver(),targetSSID)
            logger.info("Device attribute(WiFi Configuration) updated successfully.")
        }

        override fun onError(errorResponse: Throwable) {
            super.onError(errorResponse)
            logger.error(errorResponse)
            updateWiFiConfigStatusUseCase.dispose()
            updateSSIDUseCase.execute(UpdateWifiSSIDObserver(),targetSSID)
        }
    }

    private inner class UpdateWifiSSIDObserver :DefaultObserver<Boolean>(){
        /**
         * Second step of the chain; the gateway key is set with devicePwd whether or not the SSID
         * update failed.
         */
        override fun onNext(t:Boolean){
            super.onNext(t)
            updateSSIDUseCase.dispose()
            logger.info("Device attribute(WiFi ssid Configuration) updated successfully.")
            setGatewayKeyUseCase.execute(SetGatewayKeyObserver(),immutableState.devicePwd)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            updateSSIDUseCase.dispose()
            logger.error(exception)
            setGatewayKeyUseCase.execute(SetGatewayKeyObserver(),immutableState.devicePwd)
        }

    }

    // No onError override here, so errors go to DefaultObserver's handling.
    private inner class WifiProfileObserver : DefaultObserver<List<GatewayWifiProfile>>() {
        override fun onNext(profiles: List<GatewayWifiProfile>) {
            if (!profiles.isEmpty()) {
                var matchingProfile: GatewayWifiProfile? = null
                for (profile in profiles) {
                    logger.verbose("gateway wifi profile: $profile")
                    // Case-insensitive SSID match that also needs a valid IP; the first match
                    // wins. With no match, nothing changes and the timeout still runs.
                    if (profile.ssid.equals( targetSSID, true) && profile.hasValidIp()) {
                        // match found
                        matchingProfile = profile
                        break
                    }
                }
                if (matchingProfile != null) {
                    isProfileMatched = true
                    getWiFiProfileInfoUseCase.dispose()
                    successConfig()
                }
            } else {
                logger.warn("gateway wifi profile list is empty")
            }
        }
    }

    private inner class GetGatewayWifiSettingObserver :DefaultObserver<List<GatewayWifiProfile>>(){
        override fun onNext(list: List<GatewayWifiProfile>) {
            super.onNext(list)
            if (!list.isEmpty()) {
                // Exact, case-sensitive match with no IP check, unlike WifiProfileObserver.
                val foundProfile = list.find { it.ssid == targetSSID }
                if(foundProfile != null){
                    isProfileMatched = true
                    successConfig()
                }
            }
            // Disposed after every result, matched or not.
            fetchGatewayWifiSettingsUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchGatewayWifiSettingsUseCase.dispose()
        }
    }

    // Last step of the chain; it only disposes its use case.
    private inner class SetGatewayKeyObserver :DefaultObserver<Boolean>(){
        override fun onNext(t: Boolean) {
            super.onNext(t)
            setGatewayKeyUseCase.dispose() 
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            setGatewayKeyUseCase.dispose()
        }
    }
}
