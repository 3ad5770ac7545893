/*
 * Runs the onboarding screen where the user joins the device's own Wi-Fi. It shows the stored SSID
 * and password, and enables the proceed button only while the phone is on the gateway network or a
 * local connection is reported. Before it watches Wi-Fi changes, it walks the user through
 * location permission and, above API 26, GPS. onAppStateChanged is the entry point: on API 26 and
 * up it starts the chain checkLocationPermission, locationPermissionGranted, requestGPSIfRequired
 * and onGPSEnabled. Paths that reach a connection check also register a Wi-Fi change listener that
 * queues a recheck 3000 ms later. The two boolean flags remember earlier refusals, so a repeated
 * refusal leads to the manual Wi-Fi settings dialog instead.
 */
package com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi

import android.os.Build
import android.os.Handler

import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class ConnectDevicePresenterImpl @Inject constructor() : BasePresenter<IConnectDeviceWifiContract.IConnectGatewayWIFIMVPView>(),
    IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter {


    /**
     * Set by the first GPS cancellation, so the GPS info dialog appears once and later
     * cancellations go to the manual settings dialog.
     */
    private var isGPSCancelledFirst: Boolean = false
    /**
     * While false, onAppStateChanged runs checkLocationPermission instead of checking the
     * connection; it becomes true once a grant, a denial or a dialog answer settles the step, and
     * onHereLickClick clears it again.
     */
    private var isPermissionHandled: Boolean = false

    /**
     * Built without a Looper argument, so queued rechecks run on the looper of the thread that
     * constructs the presenter.
     */
    private val handler = Handler()
    // Re-checks the gateway connection; posted with a delay after Wi-Fi changes
    val runnable = {
        hasConnectToGateway()
    }

    override fun getDeviceSSID() = UIUtils.getGatewaySSID(immutableState.deviceSSID)

    override fun updateWifiNameText() {
        mvpView!!.setGatewayPassword(immutableState.deviceWifiPwd)
        mvpView!!.setWifiSSIDName(immutableState.deviceSSID, !immutableState.deviceWifiPwd.isBlank())
    }

    override fun updateViewStateVisibility() {
        updateWifiNameText()
        // A null or blank password shows the not-available view rather than the copy view.
        if (!immutableState.deviceWifiPwd.isNullOrBlank()) {
            mvpView!!.showCopyPasswordView()
        } else {
            mvpView!!.showPasswordNotAvailableView()
        }
    }

    override fun proceedButtonClick() {
        mvpView!!.navigateToConnectToHomeWiFi()
    }

    override fun onClickAbortButton() {
        if (immutableState.isOfflineMode) {
            mvpView!!.navigatToSmartLocalModeScreen()
        } else {
            mvpView!!.navigateToHomeScreen()
        }
    }

    override fun copyWIFIPasswordClicked() {
        mvpView!!.copyDeviceWIFIPassword()
    }

    private fun hasConnectToGateway() {
        // A null localConnection value counts as not connected, because only an exact true passes
        // the == true comparison.
        if (networkUtils.isConnectedToSsid(UIUtils.getGatewaySSID(getDeviceSSID())) || (ConnectionModeStatus.localConnection.value == true)) {
            mvpView?.enableProceedButton()
        } else {
            mvpView?.disableProceedButton()
        }
    }

    override fun resume() {
        super.resume()
        networkUtils.bindProcessToWifiNetWork()
    }

    override fun pause() {
        super.pause()
        networkUtils.unregisterWifiChange()
        // Dropping queued rechecks keeps a check posted before pause from reaching the view
        // afterwards.
        handler.removeCallbacks(runnable)
    }

    override fun destroy() {
        super.destroy()
        networkUtils.unregisterWifiChange()
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        updateViewStateVisibility()
        // From API 26 the connection check waits for the permission step; below that the check and
        // listener start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isPermissionHandled) {
                checkLocationPermission()
            } else {
                // Once the step is settled, the check and listener start only if permission is
                // really granted; otherwise the button keeps its state.
                if (mvpView!!.isLocationPermissionGranted()) {
                    hasConnectToGateway()
                    networkUtils.registerWifiChange {
                        handler.postDelayed(runnable, 3000)
                    }
                }
            }
        } else {
            hasConnectToGateway()
            networkUtils.registerWifiChange {
                handler.postDelayed(runnable, 3000)
            }
        }
        // The mDNS scan starts on every app state change, whatever the permission outcome.
        mvpView!!.startMDNSScan()
    }

    /**
     * If permission was asked for before and the platform reports no rationale to show, the user
     * has blocked further prompts, so the manual settings dialog appears instead of a request.
     */
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!mvpView!!.isLocationPermissionGranted()) {
                if (immutableState.isLocationPermissionAskedBefore && !mvpView!!.shouldShowLocationPermission()) {
                    mvpView!!.showManualWiFiSettingsRequiredDialog(immutableState.deviceSSID)
                }else {
                    mvpView!!.requestLocationPermission()
                    // Recorded so a later refusal without a rationale is treated as final.
                    immutableState.isLocationPermissionAskedBefore = true
                }
            } else {
                locationPermissionGranted()
            }
        } else {
            hasConnectToGateway()
            networkUtils.registerWifiChange {
                handler.postDelayed(runnable, 3000)
            }
        }
    }

    override fun locationPermissionGranted() {
        isPermissionHandled = true
        immutableState.isLocationPermissionGranted = true
        saveAppState()
        requestGPSIfRequired()
    }

    private fun requestGPSIfRequired() {
        // Strictly above O: on API 26 itself no GPS request is made and the check runs at once,
        // while API 28 calls requestGPSToEnable instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            mvpView!!.requestGPSToEnable()
        } else {
            hasConnectToGateway()
            networkUtils.registerWifiChange {
                handler.postDelayed(runnable, 3000)
            }
        }
    }

    override fun onGPSEnabled() {
        immutableState.isGPSEnabled = true
        saveAppState()
        hasConnectToGateway()
        networkUtils.registerWifiChange {
            handler.postDelayed(runnable, 3000)
        }
    }

    override fun locationPermissionDenied() {
        // The first denial shows the explanatory dialog; any later denial goes straight to manual
        // Wi-Fi settings.
        if (!isPermissionHandled) {
            isPermissionHandled = true
            mvpView!!.showLocationPermissionDeniedDialog()
        } else {
            mvpView!!.showManualWiFiSettingsRequiredDialog(immutableState.deviceSSID)
        }
    }

    override fun onRetryLocationPermissionClick() {
        // The rationale flag decides whether asking again can still show a system prompt.
        if (mvpView!!.shouldShowLocationPermission())
            mvpView!!.requestLocationPermission()
        else
            mvpView!!.showManualWiFiSettingsRequiredDialog(immutableState.deviceSSID)
    }

    override fun onSkipLocationPermissionClick() {
        mvpView!!.showManualWiFiSettingsRequiredDialog(immutableState.deviceSSID)
    }

    override fun onGPSRequestCancelled() {
        if (!isGPSCancelledFirst) {
            mvpView!!.showGPSServiceInfoDialog()
            isGPSCancelledFirst = true
        } else {
            mvpView!!.showManualWiFiSettingsRequiredDialog(immutableState.deviceSSID)
        }
    }

    override fun onGPSInfoRetryClick() {
        requestGPSIfRequired()
    }

    override fun onGPSInfoSkipClick() {
        mvpView!!.showManualWiFiSettingsRequiredDialog(immutableState.deviceSSID)
    }

    /**
     * Answering the dialog enables proceed without any connection check and settles the permission
     * step, so the next app state change skips the request.
     */
    override fun onOKClick() {
        mvpView!!.enableProceedButton()
        isPermissionHandled = true
    }

    override fun onWiFiSettingsClick() {
        mvpView!!.enableProceedButton()
        isPermissionHandled = true
        onWiFiSettingsLabelClick()
    }

    override fun onWiFiSettingsLabelClick() {
        mvpView!!.navigateUserToWiFiSettings()
    }

    override fun onHereLickClick(url: String) {
        // Clearing the flag makes the next onAppStateChanged run the permission check again.
        isPermissionHandled = false
    }
}
