/*
 * Drives the reset-system screen: a confirmed reset runs a reset use case whose integer status
 * codes decide whether to unlink a Nest device, clear user data, ask for a manual reset or go to
 * the landing screen. A device-list subscription runs from resume until pause and offers account
 * deletion once no gateway remains. Two flags carry state between callbacks. isManualResetRequired
 * stops the device-list observer from offering deletion, and isOfflineMode picks where the
 * manual-reset OK button leads. View calls made from Rx callbacks that may run off the main thread
 * are posted to the main looper.
 */
package com.lanvitix.lightify.ui.view.resetsystem

import android.os.Handler
import android.os.Looper
import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.appstate.DeleteUserDialogStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase
import com.lanvitix.lightify.r2.domain.interactor.SystemResetUseCase
import com.lanvitix.lightify.r2.domain.interactor.UnLinkNestDeviceUseCase
import com.lanvitix.lightify.r2.domain.repository.DeviceStatus
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.resetsystem.IResetSystemViewContract.IResetSystemMvpView
import com.lanvitix.lightify.ui.view.resetsystem.IResetSystemViewContract.IResetSystemPresenter
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ResetSystemPresenterImpl @Inject constructor(private val systemResetUseCase: SystemResetUseCase,
                                                   private val getDeviceListUseCase: GetDeviceListUseCase,
                                                   private val unLinkNestDeviceUseCase: UnLinkNestDeviceUseCase,
                                                   private val clearUserDataUseCase: ClearUserDataUseCase,
                                                   private val appConfig : AppConfiguration,
                                                   private val adsHelper : AdsHelper) : BasePresenter<IResetSystemMvpView>(), IResetSystemPresenter {

    /**
     * Set by any manual-reset outcome or reset error; after that the device-list observer no
     * longer shows the delete-account dialog.
     */
    var isManualResetRequired: Boolean = false
    /**
     * Set only by the two offline-mode status codes; read by onManualResetDialogOkClick.
     */
    var isOfflineMode : Boolean = false
    /**
     * Subscription that waits for the local connection to drop; disposed on the first false value
     * or when the timeout fires.
     */
    var localConnectionObserver : Disposable? = null

    override fun pause() {
        super.pause()
        // Disposing here also stops a reset that is still in progress when the screen pauses.
        systemResetUseCase.dispose()
        getDeviceListUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        // Resubscribed on every resume because pause disposes it.
        getDeviceListUseCase.execute(DeviceListObserver(), "")
        if(appConfig.isAdToBeShown(ScreenIdEnum.RESETSYSTEM)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.RESETSYSTEM))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun onResetSystemClick() {
        mvpView!!.showResetSystemDialog()
    }

    override fun onResetSystemDialogResetClick() {

        // The reset is never started offline; only the network error is shown.
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // Raised before the reset starts and lowered again only by
            // onDeleteAccountDialogKeepClick.
            DeleteUserDialogStatus.appScreenDialogStatus.onNext(true)
            systemResetUseCase.execute(SystemResetObserver(), "any")
        } else {
            mvpView!!.showNetworkErrorMessage()
        }


    }

    override fun onManualResetDialogOkClick() {
        if (isOfflineMode) {
            mvpView!!.navigateToLandingScreen()
        } else {
            mvpView!!.showDeleteUserAccountDialog()
        }
    }

    override fun processBack() {
        // Back is ignored while the loading bar is visible, so the user cannot leave mid-reset.
        if (!mvpView!!.isProgressVisible()) {
            mvpView!!.processBack()
        }
    }

    override fun onDeleteAccountDialogDeleteClick() {
        mvpView!!.navigateToDeleteUserAccountScreen()
    }

    override fun onDeleteAccountDialogKeepClick() {
        DeleteUserDialogStatus.appScreenDialogStatus.onNext(false)
        mvpView!!.navigateToHomeScreen()
    }

    /**
     * Reached through the timeout fallback below, already posted to the main thread.
     */
    override fun onLooseLocalConnectionTimeout() {
        localConnectionObserver?.dispose()
        mvpView!!.hideLoadingBar()
        mvpView!!.showManualResetRequiredDialog()
    }

    /**
     * Maps each status code from the reset use case to a view action; each branch that ends the
     * flow disposes the use case so no further codes arrive.
     */
    private inner class SystemResetObserver : DefaultObserver<Int>() {

        override fun onNext(response: Int) {

            super.onNext(response)

            if (response == DeviceStatus.RESET_DEVICE_FAILED) {

            } else if (response == DeviceStatus.RESET_DEVICE_SUCCESS) {

            } else if (response == DeviceStatus.REMOVE_DEVICE_FAILED) {

                mvpView!!.hideLoadingBar()
                mvpView!!.showResetSystemErrorMessage()
                systemResetUseCase.dispose()

            } else if (response == DeviceStatus.REMOVE_DEVICE_SUCCESS) {

                // The loading bar stays visible here; the flow continues with the Nest unlink.
                systemResetUseCase.dispose()
                unLinkNestDeviceUseCase.execute(UnLinkNestObserver(), "")
            } else if (response == DeviceStatus.MANUAL_RESET_REQUIRED) {

                mvpView!!.hideLoadingBar()
                mvpView!!.showManualResetRequiredDialog()
                systemResetUseCase.dispose()
                // Set after the dialog is shown, so a device list arriving later will not also
                // offer account deletion.
                isManualResetRequired = true
            } else if (response == DeviceStatus.OFFLINE_MODE_RESET_SUCCESS) {
                isOfflineMode = true
                AppDeviceStatus.appDeviceStatus.onNext(false)
                systemResetUseCase.dispose()
                mvpView!!.hideLoadingBar()
                mvpView!!.navigateToLandingScreen()
                // The landing screen is shown first; clearing user data continues in the
                // background.
                clearUserDataUseCase.execute(ClearUserDataObserver(), immutableState)
            } else if (response == DeviceStatus.OFFLINE_MODE_MANUAL_RESET_REQUIRED) {
                isManualResetRequired = true
                isOfflineMode = true
                systemResetUseCase.dispose()
                clearUserDataUseCase.execute(ClearUserDataObserver(), immutableState)
                val localModelConnected = ConnectionModeStatus.localConnection.value
                // If the local connection is already down, the landing screen is shown at once;
                // otherwise the code waits for it to drop.
                if (localModelConnected == true) {

                    // Wait for the local connection to drop; if it doesn't within the timeout, ask for a manual reset
                    localConnectionObserver = ConnectionModeStatus.localConnection.timeout(appConfig.looseLocalModelTimeout, TimeUnit.MILLISECONDS , ObservableSource {
                        // The fallback never emits to its observer, so on timeout the chain ends
                        // without a value and only the manual-reset dialog is shown.
                        Handler(Looper.getMainLooper()).post {
                            onLooseLocalConnectionTimeout()
                        }
                    }).subscribe {
                        // Only a false value, meaning the connection dropped, ends the wait; true
                        // values just restart the timeout window.
                        if (!it) {
                            localConnectionObserver?.dispose()
                            // Posted because the subscriber may run on a background thread, and
                            // the view must be touched on the main thread.
                            Handler(Looper.getMainLooper()).post {
                                mvpView!!.hideLoadingBar()
                                mvpView!!.navigateToLandingScreen()
                            }
                        }
                    }

                } else {

                    mvpView!!.hideLoadingBar()
                    mvpView!!.navigateToLandingScreen()
                }

            }

        }

        /**
         * Any failure of the reset is treated like MANUAL_RESET_REQUIRED.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            systemResetUseCase.dispose()
            isManualResetRequired = true
            mvpView!!.showManualResetRequiredDialog()
        }
    }

    private inner class UnLinkNestObserver : DefaultObserver<Boolean>() {

        override fun onNext(isLinked: Boolean) {

            super.onNext(isLinked)
            logger.info("Nest device unlink successfully!!")
            // Disposed after the first result, so the unlink runs once per successful remove.
            unLinkNestDeviceUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            unLinkNestDeviceUseCase.dispose()
        }
    }

    /**
     * Watches the device list while the screen is resumed, to find when no gateway is left.
     */
    private inner class DeviceListObserver : DisposableObserver<List<ImmutableDevice>>() {

        override fun onNext(devices: List<ImmutableDevice>) {

            val gateWayDevices = devices.filter {
                // Exact type-name match; a list holding, say, two bulbs and no device of this type
                // gives an empty result.
                it.typeName == "LANVITIX-Gateway-v.2"
            }
            mvpView!!.hideLoadingBar()
            if (gateWayDevices.isEmpty() && isManualResetRequired == false) {
                // Disposed so later list updates cannot show the dialog a second time.
                getDeviceListUseCase.dispose()
                AppDeviceStatus.appDeviceStatus.onNext(false)
                mvpView!!.showDeleteUserAccountDialog()

            }

        }

        /**
         * A failed device list leads to the same path as an empty gateway list, without checking
         * isManualResetRequired.
         */
        override fun onError(e: Throwable) {

            logger.error(e)
            mvpView!!.hideLoadingBar()
            getDeviceListUseCase.dispose()
            AppDeviceStatus.appDeviceStatus.onNext(false)
            mvpView!!.showDeleteUserAccountDialog()

        }

        override fun onComplete() {


        }


    }

    /**
     * Disposes the clear-data use case after its first result or error; neither outcome reaches
     * the view.
     */
    private inner class ClearUserDataObserver : DefaultObserver<Boolean>() {

        override fun onNext(t: Boolean) {
            super.onNext(t)
            clearUserDataUseCase.dispose()

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            clearUserDataUseCase.dispose()

        }

    }
}
