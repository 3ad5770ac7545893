/*
 * Drives the screen where a device is given home Wi-Fi credentials. resume binds the process to
 * Wi-Fi and starts a fetch of the device's Wi-Fi list and an SSID lookup; pause undoes both. When
 * app state arrives, onAppStateChanged either finishes a config already in flight or starts a
 * handler-driven poll of local-mode connectivity, with the list reset to a single "other" entry.
 * The shared flags decide whether scan results reach the list, whether back or abort shows the
 * manual reset instruction, and where navigation goes. The inner observers write their results
 * back into these flags and the view.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi

import android.os.Build
import android.os.Handler
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.ConnectDeviceToHomeWifiUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase
import com.lanvitix.lightify.r2.domain.interactor.WifiListFromDeviceUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiInfo
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

class ConnectToHomeWIFIPresenterImpl @Inject constructor(
    private val fetchWiFiListUseCase: WifiListFromDeviceUseCase,
    private val connectDeviceToHomeWifiUseCase: ConnectDeviceToHomeWifiUseCase,
    private val getSSIDUseCase: GetSSIDUseCase,
    private val appConfig: IAppConfiguration,
    private val fetchGatewayWifiSettingsUseCase: FetchGatewayWifiSettingsUseCase
) : BasePresenter<IConnectToHomeWifiContract.IConnectToHomeWIFIMVPView>(), IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter {

    /**
     * Created without a Looper argument, so it uses the constructing thread's Looper, and the
     * polling runnable runs on that thread.
     */
    private val handler = Handler()
    /**
     * Set in onAppStateChanged and never reset here. While false during onboarding, the polling
     * runnable retries instead of showing the gateway error.
     */
    private var isAppStateAvailable: Boolean = false
    /**
     * True from connectClick until a connect failure. If app state changes while it is true, the
     * screen jumps straight to device status.
     */
    private var isWiFiConfigInProgress: Boolean = false
    /**
     * Never cleared in this class, even after a failed connect. Once set, back and abort always go
     * through the manual reset instruction.
     */
    private var isWiFiConfigSent: Boolean = false
    private var isAbortClicked: Boolean = false
    private var isOnboardingFlow = false
    private var wifiInfoList = ArrayList<WifiInfo>()
    private var selectedWifiInfo: WifiInfo? = null
    /**
     * Gates ScanWifiObserver.onNext. It is cleared on pause and when the user picks a network, so
     * the list cannot change under the password view.
     */
    private var keepScanning: Boolean = false
    /**
     * Stays empty until GetSSIDObserver delivers a value. It is only used in local-mode error
     * messages.
     */
    private var homeSSID: String = ""

    override fun setIsOnboarding(onboarding: Boolean) {
        this.isOnboardingFlow = onboarding
    }

    override fun resume() {
        super.resume()
        networkUtils.bindProcessToWifiNetWork()
        // This fetch's results reach the list only while keepScanning is true.
        fetchWiFiListUseCase.execute(ScanWifiObserver(), null)

        // Mobile warning for only Oreo version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && networkUtils.isConnectedToMobileData) {
            mvpView!!.showMobileDataInstruction()
        } else {
            mvpView!!.hideMobileDataInstruction()
        }
        // GetSSIDObserver stores the result in homeSSID.
        getSSIDUseCase.execute(GetSSIDObserver(), "any")
    }


    override
    fun pause() {
        super.pause()

        // Teardown stops the polling runnable as well, so no queued post touches the view after
        // pause.
        networkUtils.clearBoundProcessToNetwork()
        fetchWiFiListUseCase.dispose()
        stopWifiScan()
        mvpView!!.hideLoadingBar()
        networkUtils.unregisterWifiChange()
        mvpView!!.enableListView()
        mvpView!!.resetConnectButtonText()
        getSSIDUseCase.dispose()
    }

    override fun onBackPressed() {
        if (isWiFiConfigSent) {
            showManualResetInstruction()
        } else {
            mvpView!!.processBackPressed()
        }
    }

    private fun startWifiScan() {
        // Set before posting. scanLocalMode(0) only queues the runnable, so it runs after this
        // method has reset the list.
        keepScanning = true
        scanLocalMode(0)
        setDefaultOtherValue()
    }

    private fun setDefaultOtherValue() {

        // Leaves exactly one entry, the "other" placeholder. ScanWifiObserver ignores results of
        // size 1, so only a real scan with more entries replaces it.
        wifiInfoList.clear()
        val wiFiInfo = WifiInfo()
        wiFiInfo.isOther = true
        // Any non-zero value makes ssidClicked treat the entry as secured and route it to the
        // "other" password view.
        wiFiInfo.securityType = 7
        wifiInfoList.add(wiFiInfo)

        val wifiModel = ImmutableWiFiInfo(wifiInfoList)
        mvpView!!.updateWifiListAdapter(wifiModel.wifiInfoList)
    }

    private fun stopWifiScan() {
        keepScanning = false
        // Works because scanLocalModeRunnable is a single instance, so every pending post of it is
        // removed.
        handler.removeCallbacks(scanLocalModeRunnable)
    }

    override fun connectClick() {
        mvpView!!.hideLoadingBar()
        mvpView!!.hideProgressLoadingForList()

        if (networkUtils.isConnected()) {
            // Sending is allowed if the phone is on the gateway SSID derived from the device SSID,
            // or if local mode is connected.
            if (networkUtils.isConnectedToSsid(ssid = UIUtils.getGatewaySSID(immutableState.deviceSSID)) || isLocalModeConnected()
            ) {

                val wiFiInfo = mvpView!!.getSelectedWiFiInfo()

                // The "other" entry has no SSID of its own, so it takes the typed one. The object
                // returned by the view is modified in place.
                if (wiFiInfo.isOther) {
                    wiFiInfo.ssid = mvpView!!.getWiFiSSID()
                }
                wiFiInfo.key = mvpView!!.getWiFiPassword()

                mvpView!!.setConnectButtonTextConnecting()
                // Both flags are set before the async call, so back or abort during the request
                // already shows the manual reset instruction.
                isWiFiConfigSent = true
                isWiFiConfigInProgress = true
                mvpView!!.showLoadingBar()
                connectDeviceToHomeWifiUseCase.execute(ConnectObserver(), wiFiInfo)
            } else {
                mvpView!!.showLocalModeConnectionError(immutableState.deviceSSID, homeSSID)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Keeps polling while local mode is connected. Once it is lost, shows the gateway
     * connection error during onboarding (or retries until the app state is available),
     * otherwise the local mode connection error.
     */
    private val scanLocalModeRunnable = Runnable {
        // Re-posts every 5000 ms while connected, and every 1000 ms during onboarding before app
        // state exists. Any branch that shows an error does not re-post, so polling ends there.
        if (isLocalModeConnected()) {
            scanLocalMode(5000)
        } else {
            if (isOnboardingFlow) {
                if (isAppStateAvailable) {
                    mvpView!!.showGatewayConnectionError(
                        UIUtils.getGatewaySSID(immutableState.deviceSSID)
                    )
                } else {
                    scanLocalMode(1000)
                }
            } else {
                mvpView!!.showLocalModeConnectionError(immutableState.deviceSSID, homeSSID)
            }
        }
    }

    private fun scanLocalMode(delayMillis: Long) {
        handler.postDelayed(scanLocalModeRunnable, delayMillis)
    }

    private fun showManualResetInstruction() {
        mvpView!!.showManualResetInstruction()
        mvpView!!.disableListView()
    }

    override fun cancelClick() {
        mvpView!!.hideLoadingBar()
        mvpView!!.hideInputPasswordLayout()
        mvpView!!.enableListView()
        // Resumes list updates with a fresh fetch, but does not re-post the local-mode polling
        // runnable.
        keepScanning = true
        fetchWiFiListUseCase.execute(ScanWifiObserver(), null)
    }

    override fun onAbortClicked() {
        // Remembered so that onManualResetInstructionRead later leaves the flow instead of just
        // going back.
        isAbortClicked = true
        if (isWiFiConfigSent) {
            showManualResetInstruction()
        } else {
            if (immutableState.isOfflineMode) {
                mvpView!!.navigatToSmartLocalModeScreen()
            } else {
                mvpView!!.navigateToHomeScreen()
            }
        }
    }

    override fun onManualResetInstructionRead() {
        if (isAbortClicked) {

            if (immutableState.isOfflineMode) {
                mvpView!!.navigatToSmartLocalModeScreen()
            } else {
                mvpView!!.navigateToHomeScreen()
            }
        } else {
            mvpView!!.processBackPressed()
        }
    }

    override val selectedSSID: String
        get() = selectedWifiInfo?.ssid!!

    override fun ssidClicked(item: WifiInfo, position: Int) {
        keepScanning = false
        mvpView!!.hideLoadingBar()
        mvpView!!.hideProgressLoadingForList()
        selectedWifiInfo = item
        // Stops the running list fetch. cancelClick or a connect failure starts a new one.
        fetchWiFiListUseCase.dispose()

        if (networkUtils.isConnected()) {
            if (isLocalModeConnected()) {
                // Clicks are ignored while the list is disabled, for example after the manual
                // reset instruction.
                if (mvpView!!.isWiFiListEnabled()) {
                    // A securityType of 0 is treated as an open network; every other value asks
                    // for a password.
                    if (item.securityType != 0) {
                        if (!item.isOther) {
                            mvpView!!.showEnterPasswordViewWith(item, position)
                        } else {
                            mvpView!!.hideLoadingBar()
                            mvpView!!.showEnterPasswordViewForOther(item, position)
                        }
                    } else {
                        mvpView!!.showEnterPasswordViewForOpenNetwork(item, position)
                    }
                }
            } else {
                mvpView!!.showLocalModeConnectionError(immutableState.deviceSSID, homeSSID)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onCheckedShowPassword(checked: Boolean) {
        if (checked) {
            mvpView!!.showPasswordText()
        } else {
            mvpView!!.hidePasswordText()
        }
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()

        isAppStateAvailable = true
        mvpView!!.setConnectHomeWiFiMessage(immutableState.deviceSSID)

        // A config sent before app state arrived is treated as done, and the screen goes to device
        // status. The loading bar is shown and hidden again within this block.
        if (isWiFiConfigInProgress) {
            mvpView!!.showLoadingBar()
            mvpView!!.setConnectButtonTextConnecting()
            networkUtils.unregisterWifiChange()
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToDeviceStatusView()
        } else {
            startWifiScan()
        }

        // fetch gateway wifi once the wifi scan are requested.
        if (isOnboardingFlow && immutableState.isOfflineMode) {
            fetchGatewayWifiSettingsUseCase.execute(WifiListObserver(), Any())
        }
    }

    override fun onMobileDataLabelClick() {
        mvpView!!.navigateToMobileDataSettings()
    }

    private inner class ScanWifiObserver : DefaultObserver<ImmutableWiFiInfo>() {

        override fun onNext(wifiModel: ImmutableWiFiInfo) {
            if (keepScanning) {
                // Requires more than one entry, so a one-item result cannot replace the list.
                // distinct() drops duplicates according to WifiInfo equality.
                if (!wifiModel.wifiInfoList.isNullOrEmpty() && wifiModel.wifiInfoList.size > 1) {
                    mvpView!!.updateWifiListAdapter(wifiModel.wifiInfoList.distinct())
                }
            }
        }

        override fun onError(e: Throwable) {
            logger.error(e)
            // Re-enables the list so the user can still pick a network after a failed scan.
            mvpView!!.enableListView()
        }
    }

    private inner class ConnectObserver : DefaultObserver<Boolean>() {

        /**
         * The Boolean value is not inspected; any emission counts as success.
         */
        override fun onNext(value: Boolean) {

            networkUtils.unregisterWifiChange()
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToDeviceStatusView()
        }

        override fun onError(e: Throwable) {
            mvpView!!.hideLoadingBar()
            logger.error(e)
            mvpView!!.showConnectFailed()
            // Restarts polling (which resets the list to "other") and a fresh list fetch.
            // isWiFiConfigInProgress is cleared so a later app state change does not navigate,
            // while isWiFiConfigSent stays true.
            startWifiScan()
            fetchWiFiListUseCase.execute(ScanWifiObserver(), null)
            mvpView!!.enableListView()
            mvpView!!.resetConnectButtonText()
            isWiFiConfigInProgress = false
            mvpView!!.hideInputPasswordLayout()
        }
    }

    private inner class WifiListObserver : DefaultObserver<List<GatewayWifiProfile>>() {

        override fun onNext(list: List<GatewayWifiProfile>) {
            super.onNext(list)
            // Disposes after the first emission, so each execute call delivers at most one result.
            fetchGatewayWifiSettingsUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchGatewayWifiSettingsUseCase.dispose()
        }

    }

    private inner class GetSSIDObserver : DefaultObserver<String>() {

        override fun onError(e: Throwable) {
            super.onError(e)

            logger.error(e)
        }

        override fun onNext(ssid: String) {
            super.onNext(ssid)

            // Replaces the empty default, so later local-mode errors name the phone's current
            // SSID.
            homeSSID = ssid
        }
    }
}
