/*
 * Decides whether a gateway comes back online after its Wi-Fi is reconfigured, and shows the
 * matching outcome view. onAppStateChanged starts a query for the gateway's Wi-Fi profiles and,
 * while no outcome exists, shows loading and starts a countdown. Either a profile matching
 * targetSSID or the timer's finish calls success or failure, and the finished flag lets only the
 * first of these act. success saves the Wi-Fi configuration, and that save's observer then chains
 * the SSID update. pause stops the query and the timer but keeps the remaining time for the next
 * start.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus

import android.os.CountDownTimer
import android.os.Handler

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetWiFiProfileInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateSSIDUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateWiFiConfigStatusUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiConfigModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class DeviceConnectionStatusReconfigureStatusPresenterImpl @Inject constructor(private val saveWifiConfigUseCase : UpdateWiFiConfigStatusUseCase,
                                                                               private val appInfo : IAppConfiguration,
                                                                               private val updateSSIDUseCase : UpdateSSIDUseCase,
                                                                               private val getWiFiProfileInfoUseCase: GetWiFiProfileInfoUseCase) : BasePresenter<IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusMVPView>(), IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter {
    private val handler: Handler = Handler()
    var countDownTimer: CountDownTimer? = null
    /**
     * Starts at the app's maximum reconfiguration time and is overwritten on every tick, so a
     * timer restarted after pause runs only for what remained: 60000 ms paused after about 20 s
     * restarts near 40000 ms.
     */
    private var currentTimeout: Long = appInfo.maxTimeValueForGatewayReconfig
    /**
     * Guards success and failure so the outcome view is shown once; it is never reset here, so
     * later app-state changes neither show loading nor restart the timer.
     */
    private var finished = false
    /**
     * Empty until setSSID is called; it is compared case-insensitively against profile SSIDs and
     * is also the value sent by the SSID update.
     */
    private var targetSSID = ""

    override fun setSSID(ssid: String){
        this.targetSSID = ssid
    }


    /**
     * Stops the profile query first, so a late profile result cannot act again, then saves the
     * password and SSID held in immutableState; UpdateDeviceObserver continues with the SSID
     * update.
     */
    private fun success() {
        if (!finished) {
            getWiFiProfileInfoUseCase.dispose()
            this.saveWifiConfigUseCase.execute(UpdateDeviceObserver(),ImmutableWiFiConfigModel(immutableState.deviceWifiPwd, true, true, immutableState.deviceSSID))
            mvpView!!.hideLoadingBar()
            mvpView!!.showGatewayOnlineView()
            finished = true
        }
    }

    private fun failure() {
        if (!finished) {
            mvpView!!.showGatewayOfflineView()
            mvpView!!.hideLoadingBar()
            finished = true
        }
    }

    private fun startWatchingStatus() {
        // Cancelling before replacing keeps only one timer alive, so an earlier timer cannot fire
        // a second onFinish.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(this.currentTimeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                currentTimeout = millisUntilFinished
            }

            override fun onFinish() {
                // In pure local mode the timeout always ends in failure, without checking the
                // device's online state.
                if (ConnectionModeStatus.isPureLocalMode()) {
                    failure()
                } else {
                    val device: ImmutableDevice? = currentActiveDevice
                    if (device != null && (device.isOnline)) {
                        success()
                    } else {
                        failure()
                    }
                }
            }
        }.start()
    }

    /**
     * Does not set finished, so the next onAppStateChanged shows loading again and resumes the
     * countdown from the saved remaining time.
     */
    override fun pause() {
        super.pause()
        getWiFiProfileInfoUseCase.dispose()
        mvpView!!.hideLoadingBar()
        handler.removeCallbacks(timeoutRunnable)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onProceedButtonClick() {
        mvpView!!.navigateToSettingScreen()
    }


    private var timeoutRunnable: Runnable = Runnable {
            if (ConnectionModeStatus.isPureLocalMode()) {
                failure()
            } else {
                val device: ImmutableDevice? = currentActiveDevice
                if (device != null && (device.isOnline)) {
                    success()
                } else {
                    failure()
                }
            }
        }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        // The query is issued even when finished is already set; a matching profile then reaches
        // success, which does nothing.
        getWiFiProfileInfoUseCase.execute(WifiProfileObserver(), Any())
        if (!finished) {
            mvpView!!.showLoadingBar()
            startWatchingStatus()
        }
    }

    private inner class WifiProfileObserver : DefaultObserver<List<GatewayWifiProfile>>() {
        override fun onNext(profiles: List<GatewayWifiProfile>) {
            // An empty list is only logged, which leaves the countdown to decide the outcome.
            if (profiles!!.isNotEmpty()) {
                val targetProfile = profiles.firstOrNull {
                    logger.verbose("gateway wifi profile: " + it)
                    // A profile with SSID "Home" matches a target of "home", but only if it also
                    // has a valid IP.
                    it.ssid.equals(targetSSID, true ) && it.hasValidIp()
                }

                if (targetProfile != null) {
                    getWiFiProfileInfoUseCase.dispose()
                    success()
                }
            } else {
                logger.warn("gateway wifi profile list is empty")
            }
        }
    }

    /**
     * Issues the SSID update whether the save succeeds or fails, then disposes the save use case.
     */
    private inner class UpdateDeviceObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            updateSSIDUseCase.execute(UpdateWifiSSIDObserVer(),targetSSID)
            logger.verbose("Device attribute(WiFi Configuration) updated successfully.")
            saveWifiConfigUseCase.dispose()
        }

        override fun onError(errorResponse: Throwable) {
            super.onError(errorResponse)
            logger.error(errorResponse)
            updateSSIDUseCase.execute(UpdateWifiSSIDObserVer(),targetSSID)
            saveWifiConfigUseCase.dispose()
        }
    }

    /**
     * Only logs and disposes; neither result changes the view.
     */
    private inner class UpdateWifiSSIDObserVer : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            logger.info("Device attribute(WiFi ssid Configuration) updated successfully.")
            updateSSIDUseCase.dispose()
        }
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.info("Device attribute(WiFi ssid Configuration) failed.")
            updateSSIDUseCase.dispose()
        }
    }
}
