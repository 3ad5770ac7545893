/*
 * Decides, when a help web screen is created, whether to show its interstitial ad, and afterwards
 * passes cloud and local connection changes on to that screen. create reads the view's screen id
 * and asks the app configuration and ads helper about the matching ad slot. resume subscribes two
 * observers to the ConnectionModeStatus streams on the main thread. Each status change sets or
 * clears one bit of the mask kept on ConnectionStatusMask and hands the whole mask to the view. A
 * view must be attached before create or any status callback, because every view access uses !!.
 */
package com.lanvitix.lightify.ui.view.webview

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.uimodel.HelpScreenTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.ConnectionStatusMask
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class URLViewPresenterImpl @Inject constructor(
        private val appConfiguration: IAppConfiguration,
        private val adsHelper: AdsHelper
) : BasePresenter<IURLViewContract.IURLViewMvpView>(), IURLViewContract.IURLViewPresenter {

    /**
     * inner class to observe Internet connection status updates
     */
    private inner class InternetStatusObserver : DefaultObserver<Boolean>() {
        /**
         * Starts as true, so a first emission of true is dropped and only a change reaches
         * onInternetStatusChange; for the sequence true, false, false, true the callback fires
         * twice.
         */
        private var lastStatus = true
        override fun onNext(isInternetConnected: Boolean) {
            if (isInternetConnected != lastStatus) {
                onInternetStatusChange(isInternetConnected)
                lastStatus = isInternetConnected
            }
        }
    }

    /**
     * inner class to observe Local Connection Status updates
     */
    private inner class LocalConnectionStatusObserver : DefaultObserver<Boolean>() {
        /**
         * Unlike the internet observer this forwards every emission, repeats included, so an
         * unchanged value still rewrites the mask and notifies the view.
         */
        override fun onNext(connected: Boolean) {
            if (connected) {
                onLocalConnected()
            } else {
                onLocalDisconnected()
            }
        }
    }

    lateinit var internetStatusObserver: DefaultObserver<Boolean>
    lateinit var localConnectionStatusObserver: DefaultObserver<Boolean>

    override fun create() {
        super.create()
        val screenId = mvpView!!.screenId
        // The id is compared with HelpScreenTypeEnum ordinals; an id matching none of the three
        // leaves the ad view neither shown nor hidden.
        if (screenId == HelpScreenTypeEnum.FAQ_SCREEN.ordinal) {
            if (appConfiguration.isAdToBeShown(ScreenIdEnum.FAQ_INTERSTIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.FAQ_INTERSTIAL))
            } else {
                mvpView!!.hideInterstitialAdView()
            }
        } else if (screenId == HelpScreenTypeEnum.ONBOARDING_SCREEN.ordinal) {
            if (appConfiguration.isAdToBeShown(ScreenIdEnum.ONBOARDING_INTERSTIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.ONBOARDING_INTERSTIAL))
            } else {
                mvpView!!.hideInterstitialAdView()
            }
        } else if (screenId == HelpScreenTypeEnum.USER_GUID_SCREEN.ordinal) {
            if (appConfiguration.isAdToBeShown(ScreenIdEnum.USER_GUID_INTERSTIAL)) {
                mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.USER_GUID_INTERSTIAL))
            } else {
                mvpView!!.hideInterstitialAdView()
            }
        }
    }

    override fun resume() {
        super.resume()
        // New observers are built on every resume, so the internet observer's remembered status
        // goes back to true each time.
        internetStatusObserver = InternetStatusObserver()
        localConnectionStatusObserver = LocalConnectionStatusObserver()
        // Callbacks are moved to the main thread because they touch the view; onErrorReturnItem
        // turns a stream error into one final false, which is handled as a disconnect.
        ConnectionModeStatus.cloudConnection.observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(false).subscribe(internetStatusObserver)
        ConnectionModeStatus.localConnection.observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(false).subscribe(localConnectionStatusObserver)
    }

    /**
     * on internet status change
     */
    private fun onInternetStatusChange(isConnected: Boolean) {
        logger.verbose("internet status connected=$isConnected")
        if (isConnected) {
            onNetworkAvailable()
        } else {
            onNetworkGone()
        }
    }

    /**
     * on local connected
     */
    fun onLocalConnected() {
        logger.info("connection status: local connected!!!")
        // OR sets the local bit and keeps the cloud bit as it was, so with cloud already set the
        // view receives both bits.
        ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask or ConnectionStatusMask.localMask
        mvpView!!.processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
    }

    /**
     * on local disconnected
     */
    fun onLocalDisconnected() {
        logger.info("connection status: local disconnected!!!")
        // AND with the inverted mask clears only the local bit; clearing a bit that is already
        // clear changes nothing but still notifies the view.
        ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask and ConnectionStatusMask.localMask.inv()
        mvpView!!.processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
    }

    /**
     * on network available
     */
    fun onNetworkAvailable() {
        logger.info("connection status: network available!!!")
        // Same pattern as the local case, applied to the cloud bit.
        ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask or ConnectionStatusMask.cloudMask
        mvpView!!.processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
    }

    /**
     * on network gone
     */
    fun onNetworkGone() {
        logger.info("connection status: network gone!!!")
        ConnectionStatusMask.connectionStatusMask = ConnectionStatusMask.connectionStatusMask and ConnectionStatusMask.cloudMask.inv()
        mvpView!!.processConnectionStatusMask(ConnectionStatusMask.connectionStatusMask)
    }
}
