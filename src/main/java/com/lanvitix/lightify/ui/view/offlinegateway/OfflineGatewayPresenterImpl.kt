/*
 * Drives the gateway-offline screen by fetching an SSID on resume, storing it as the home network
 * and showing it in the view. Resume starts GetSSIDUseCase with a GetSSIDObserver and pause
 * disposes it, so the stored SSID only changes while the screen is in the foreground. The click
 * handlers read that stored value and the view's current visibility to decide what to show next.
 */
package com.lanvitix.lightify.ui.view.offlinegateway

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class OfflineGatewayPresenterImpl @Inject constructor(private val getSSIDUseCase: GetSSIDUseCase) :
    BasePresenter<IGatewayOfflineContract.IGatewayOfflineMvpView>(), IGatewayOfflineContract.IGatewayOfflinePresenter {

    /**
     * Stays empty until GetSSIDObserver.onNext fills it; onGatewayStillOfflineClick treats blank
     * as unknown, while the reconfigure message receives it unchanged.
     */
    private var homeSSID = ""

    override fun onGatewayReconfigureClick() {
        if (isLocalModeConnected()) {
            mvpView!!.navigateToWifiReconfigureActivity()
        } else {
            mvpView!!.showLocalModeNotConnectedMessage(
                immutableState.deviceSSID,
                homeSSID
            )
        }
    }

    override fun onGatewayStillOfflineClick() {
        // Each tap reveals one more stage: the router layout first, then the reconfigure option on
        // a later tap; once both are visible, further taps do nothing.
        if (!mvpView!!.isInternetRouterLayoutVisible()) {
            mvpView!!.showInternetRouterLayout()
            if (homeSSID.isBlank()) {
                mvpView!!.hideLastKnowHomeWiFiSSID()
            }
        } else if (!mvpView!!.isReconfigureOptionVisible()) {
            mvpView!!.showReconfigureOption()
            mvpView!!.hideGatewayOfflineText()
        }
    }

    override fun pause() {
        super.pause()
        getSSIDUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        getSSIDUseCase.execute(GetSSIDObserver(), "any")
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        if (immutableState.isOfflineMode) {
            mvpView!!.setupOfflineView()
        }
    }

    private inner class GetSSIDObserver : DefaultObserver<String>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            logger.error(e)
        }

        override fun onNext(ssid: String) {
            super.onNext(ssid)
            homeSSID = ssid
            mvpView!!.setLastKnownWifi(homeSSID)
        }

    }

}
