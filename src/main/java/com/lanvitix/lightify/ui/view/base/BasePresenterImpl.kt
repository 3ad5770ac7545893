/*
 * Presenter for the shared base screen. It reacts to active-gateway updates and app-wide status
 * streams by driving the view through terms-and-conditions checks, app and firmware update
 * prompts, Zigbee-corruption and notification dialogs, gateway reachability banners and the drawer
 * ad. resume registers this presenter as the active-device listener and subscribes the rating
 * observer, and pause undoes both and disposes every use case. onAppStateChanged must run before
 * device updates or reachability changes have any effect, because it sets isAppStateInitialized
 * and starts the device-status subscription that fetches the gateway list. Offline and local-only
 * modes are kept in user preferences and pushed to the cloud-connection subject and the gateway.
 */
package com.lanvitix.lightify.ui.view.base

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.apprating.RatingStatus
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.appstate.DeleteUserDialogStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CancelRateAppUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase
import com.lanvitix.lightify.r2.domain.interactor.RatingSubmitUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetDeviceUpdateNotifiedTimeStampUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetGWCloudCommunicationUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetNotificationUpdateNotifiedTimeStampUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.SetDeviceUpdateNotifiedTimeStampRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.updates.systemupdate.IOTAInfo
import com.lanvitix.lightify.r2.domain.updates.systemupdate.OTAPackage
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.MenuModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BasePresenterImpl @Inject constructor(
    private val getDeviceListUseCase: GetDeviceListUseCase,
    private val setDeviceUpdateTimeStampUseCase: SetDeviceUpdateNotifiedTimeStampUseCase,
    private val appPreference: AppPreference,
    private val userPreference: UserPreference,
    private val ratingSubmitUseCase: RatingSubmitUseCase,
    private val cancelRateAppUseCase: CancelRateAppUseCase,
    private val setGWCloudCommunicationUseCase: SetGWCloudCommunicationUseCase,
    private val setNotificationUpdateNotifiedTimeStampUseCase: SetNotificationUpdateNotifiedTimeStampUseCase,
    private val appConfig: IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<IBaseViewContract.IBaseMvpView>(), IBaseViewContract.IBasePresenter,
    IActiveDeviceUpdatesListener {

    /**
     * Nullable because it is created only in onAppStateChanged, and each call replaces it with a
     * new observer; pause uses a safe call, so pausing before the first app-state change skips it.
     */
    private var deviceStatus: AppDeviceStatusObserver? = null
    private val appRatingObserver = AppRatingObserver()

    /**
     * Crashlytics custom-key names: the Wi-Fi key carries mc200Version and the Zigbee key carries
     * mz100Version.
     */
    private val SOC1_VERSION = "WifiVersion"
    private val SOC2_VERSION = "ZigbeeVersion"

    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        // An error on the rating stream is turned into false, which AppRatingObserver ignores, so
        // a failing stream shows no rating view.
        RatingStatus.ratingInfo
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(false)
            .subscribe(appRatingObserver)

        // The flag is cleared before navigating, so one received notification opens the
        // notification list on only one resume, not on every later resume.
        if (appPreference.getBoolean("KEY_IS_NOTIFICATION_RECEIVED", false)) {
            appPreference.putBoolean("KEY_IS_NOTIFICATION_RECEIVED", false)
            mvpView!!.navigateToNotificationListScreen()
        }
    }

    override fun onDrawerMenuSetup() {
        // The banner unit id is requested only when the configuration allows ads on the hamburger
        // menu; otherwise the drawer ad view is hidden.
        if (appConfig.isAdToBeShown(ScreenIdEnum.HAMBERGER_MENU)) {
            mvpView!!.showDrawerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.HAMBERGER_MENU))
        } else {
            mvpView!!.hideDrawerAdView()
        }
    }


    /**
     * Mirrors resume: it unregisters the device listener and disposes all use cases and observers,
     * so no result reaches the view while the screen is paused.
     */
    override fun pause() {
        super.pause()
        resetActiveDeviceUpdateListener(this)
        getDeviceListUseCase.dispose()
        setDeviceUpdateTimeStampUseCase.dispose()

        deviceStatus?.dispose()
        ratingSubmitUseCase.dispose()
        cancelRateAppUseCase.dispose()
        appRatingObserver.dispose()

        setGWCloudCommunicationUseCase.dispose()
        setNotificationUpdateNotifiedTimeStampUseCase.dispose()
    }

    /**
     * Handles all necessary changes that needs to be done in respect to the gateway device current state
     *
     *
     * Anything that needs to be handled for specific device state should go here.
     *
     * @param activeDevice gateway that is currently active one
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        // The firmware versions are written to Crashlytics before the initialization check, so
        // crash reports carry them even before app state is ready.
        FirebaseCrashlytics.getInstance()
            .setCustomKey(SOC1_VERSION, activeDevice.mc200Version)
        FirebaseCrashlytics.getInstance()
            .setCustomKey(SOC2_VERSION, activeDevice.mz100Version)
        // Device updates that arrive before onAppStateChanged has run are ignored after the crash
        // keys are set.
        if (!isAppStateInitialized) {
            return
        }
        if (immutableState.isUserLoggedIn) {
            if (isTermsConditionForceCheckEnabled() && immutableState.isUserLoggedIn) {
                // The terms screen wins over every update prompt, but only after both the first
                // device poll and the user-data poll have finished; the return skips the firmware
                // logic.
                if (activeDevice.isTermsNotAccepted(immutableUser?.userConfig)
                    && AppDeviceStatus.isFirstDevicePollComplete().value == true
                    && AppDeviceStatus.isUserDataPollComplete().value == true
                ) {
                    mvpView!!.navigateToTermsAndConditions(BaseActivity.REQUEST_CODE_ACCEPT_TERMS_CONDITIONS, true)
                    return
                }
            }
            val updatePackage: OTAPackage? = activeDevice.getDeviceOTAPackage()
            val mc200: IOTAInfo? = updatePackage?.mc200
            val mz100: IOTAInfo? = updatePackage?.mz100
            // Update prompts need a logged-in user, a gateway that is online or has Wi-Fi
            // configured, and a completed first device poll.
            if (immutableState.isUserLoggedIn && (activeDevice.isOnline || activeDevice.isWiFiConfigured) && AppDeviceStatus.isFirstDevicePollComplete().value == true) {
                if (activeDevice.isNewAppUpdateAvailable()) {
                    mvpView?.showMandatoryUpdateDialog()
                } else if (activeDevice.mc200Version.isNotEmpty() || activeDevice.mz100Version.isNotEmpty()) {
                    // The branches are checked in order: forced Wi-Fi, forced Zigbee, optional
                    // Wi-Fi, optional Zigbee. For example, an optional mc200 package with a forced
                    // mz100 package reaches the forced Zigbee branch, because the forced checks
                    // come first.
                    if (mc200 != null && mc200.isForced) {
                        // The view is told whether the forced Wi-Fi update is already running
                        // before it navigates to the forced-update screen.
                        if (activeDevice.isMC200UpdateInProgress()) {
                            mvpView?.notifyIsMandatoryUpdateInProgress(true)
                        } else {
                            mvpView?.notifyIsMandatoryUpdateInProgress(false)
                        }
                        // Publishes true on the shared force-update subject, the same value
                        // setForceUpdateAvailable reads back.
                        UpdateStatus.isForceUpdateAvailable().onNext(true)
                        mvpView?.notifyForceUpdateStatus(false)
                        mvpView?.navigateToWIFIForceUpdateView()
                    } else if (mz100 != null && mz100.isForced) {
                        if (activeDevice.isMZ100UpdateInProgress()) {
                            mvpView?.notifyIsMandatoryUpdateInProgress(true)
                        } else {
                            mvpView?.notifyIsMandatoryUpdateInProgress(false)
                        }
                        UpdateStatus.isForceUpdateAvailable().onNext(true)
                        mvpView?.notifyForceUpdateStatus(false)
                        mvpView?.navigateToZIGBEEForceUpdateView()
                    } else if (mc200 != null && !mc200.isForced) {
                        // An optional update that is already running opens its progress view;
                        // otherwise the prompt shows only when the device says a non-mandatory
                        // update should be shown.
                        if (activeDevice.isMC200UpdateInProgress()) {
                            mvpView?.navigateToWifiUpdateView()
                        } else if (activeDevice.getIsNonMandatoryDeviceUpdateToShow()) {
                            // Stores the current time for this device id through the use case
                            // before the optional Wi-Fi prompt opens.
                            val updateNotifiedStampRequest = SetDeviceUpdateNotifiedTimeStampRequest(
                                activeDevice.id,
                                System.currentTimeMillis()
                            )
                            setDeviceUpdateTimeStampUseCase.execute(
                                SetTimeStampObserver(),
                                updateNotifiedStampRequest
                            )
                            mvpView?.navigateToWIFIOptionalUpdateView(mc200.otaVersion)
                        }
                        // These flags reset to not forced whichever inner branch ran, even when no
                        // view was opened.
                        mvpView?.notifyForceUpdateStatus(true)
                        mvpView?.notifyIsMandatoryUpdateInProgress(false)
                        UpdateStatus.isForceUpdateAvailable().onNext(false)
                    } else if (mz100 != null && !mz100.isForced) {
                        // Same flow as the optional Wi-Fi branch, using the mz100 progress check
                        // and the Zigbee views.
                        if (activeDevice.isMZ100UpdateInProgress()) {
                            mvpView!!.navigateToZigbeeUpdateView()
                        } else if (activeDevice.getIsNonMandatoryDeviceUpdateToShow()) {
                            val updateNotifiedStampRequest = SetDeviceUpdateNotifiedTimeStampRequest(
                                activeDevice.id,
                                System.currentTimeMillis()
                            )
                            setDeviceUpdateTimeStampUseCase.execute(
                                SetTimeStampObserver(),
                                updateNotifiedStampRequest
                            )
                            mvpView!!.navigateToZIGBEEOptionalUpdateView(mz100.otaVersion)
                        }
                        mvpView?.notifyForceUpdateStatus(true)
                        mvpView?.notifyIsMandatoryUpdateInProgress(false)
                        UpdateStatus.isForceUpdateAvailable().onNext(false)
                    } else {
                        UpdateStatus.isForceUpdateAvailable().onNext(false)
                        mvpView?.notifyIsMandatoryUpdateInProgress(false)
                        mvpView?.notifyForceUpdateStatus(true)
                        val isZigbeeNetworkCorrupted = activeDevice.isZigbeeNetworkCorrupted()
                        mvpView!!.setZigbeeCorrupted(isZigbeeNetworkCorrupted)
                        // The corruption dialog takes priority over the notification dialog and
                        // only shows when no mandatory firmware update is available.
                        if (!activeDevice.isAnyMandatoryFirmwareUpdateAvailable() && activeDevice.isZigbeeNetworkCorrupted()) {
                            mvpView!!.showZigbeeNetworkCorruptionDialog(false)
                        } else if (immutableState.notificationDialogShow && AppDeviceStatus.isFirstPollComplete().value == true && AppDeviceStatus.isFirstDevicePollComplete().value == true) {
                            setNotificationUpdateNotifiedTimeStampUseCase.execute(
                                SetTimeStampObserver(),
                                System.currentTimeMillis()
                            )
                            mvpView?.showNotificationDialog()
                        }
                    }
                }
            }
        }
    }

    override fun onClickEditUserAccount() {
        // Opening the account screen needs a network connection; without one only an error message
        // is shown.
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToUserAccount()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private fun navigateToHomeScreen() {
        mvpView!!.navigateToHome()
    }

    private fun isWhatsNewDontShowAgain(): Boolean {
        return appPreference.getBoolean(
            "DONT_SHOW_WHATSNEW_FOR_APPVERSION254", false
        )
    }

    /**
     * The store opens first, then the rating submission runs; its observer disposes itself after
     * the first result.
     */
    override fun onRateAppClick() {
        mvpView!!.openPlayStore()
        ratingSubmitUseCase.execute(DismissRateAppObserver(), "")
    }

    /**
     * A dismissal records the cancellation through its own use case, with the same self-disposing
     * observer.
     */
    override fun onRateAppDismiss() {
        cancelRateAppUseCase.execute(DismissRateAppObserver(), "")
    }

    override fun onMandatoryOkButtonClick() {
        setForceUpdateAvailable()
        mvpView!!.openPlayStore()
    }

    override fun onHamburgerMenuClick() {
        mvpView!!.openDrawer()
    }

    /**
     * Marks app state as ready, which unlocks onActiveDeviceUpdated and
     * onShowHideGatewayReachablilityStatus, and starts watching device status.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        isAppStateInitialized = true
        deviceStatus = AppDeviceStatusObserver()
        // Work is subscribed on the io scheduler and observed on the main thread, so the view
        // calls made further down the chain run on the UI thread; an error becomes false, which
        // the observer ignores.
        AppDeviceStatus.appDeviceStatus
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturnItem(false)
            .subscribe(deviceStatus!!)

        // The mandatory app-update dialog is also shown from the stored state, separately from the
        // per-device check.
        if (immutableState.isNewAppUpdateAvailable()) {
            mvpView!!.showMandatoryUpdateDialog()
        }
    }

    private fun showHideGatewayOfflineMessage(
        isOnline: Boolean
    ) {
        // Show Offline when Device is offline AND user is not in LOCAL MODE
        if ((!isOnline) && !isLocalModeConnected()) {
            mvpView?.setupGatewayReachabilityMessage()
            mvpView?.showGatewayOfflineMessage()
        } else { // Device Online OR user in LOCAL MODE status
            mvpView?.hideGatewayReachabilityMessage()
        }
    }

    private fun showHideGatewayUnreachableMessage() {
        // Show Unreachable when user is not in LOCAL MODE
        if (!isLocalModeConnected()) {
            mvpView?.setupGatewayReachabilityMessage()
            mvpView?.showGatewayUnreachableMessage()
        } else { // user in LOCAL MODE status
            mvpView?.hideGatewayReachabilityMessage()
        }
    }

    /**
     * In offline mode the unreachable message is chosen and isOnline is not consulted; otherwise
     * the online flag decides the offline message.
     */
    override fun onShowHideGatewayReachablilityStatus(isOnline: Boolean) {
        if (!isAppStateInitialized) {
            return
        }
        if (immutableState.isOfflineMode) {
            showHideGatewayUnreachableMessage()
        } else {
            showHideGatewayOfflineMessage(isOnline)
        }
    }

    override fun onGatewayReachabilityClick() {
        mvpView!!.onGatewayOfflineClick()
    }

    /**
     * Reads the current value of the force-update subject; no value yet counts as false.
     */
    override fun setForceUpdateAvailable(): Boolean {
        return UpdateStatus.isForceUpdateAvailable().value == true
    }

    override fun updateCoachMarkStatus(viewId: CoachMarkView) {
        updateCoachMarkView(viewId)
    }

    override fun onDrawerMenuItemClick(item: MenuModel) {
        mvpView!!.navigateToMenu(item)
    }

    override fun onInterstitialAdClosed() {
        callbackOfAdClosed()
    }

    override fun getAdsProjectId(): String {
        return adsHelper.getAdsProjectId()
    }

    /**
     * Saves the local-only choice, publishes the opposite value on the cloud-connection subject
     * (on means no cloud), then sends the choice to the gateway.
     */
    override fun setOfflineMode(isOn: Boolean) {
        userPreference.putBoolean("KEY_ONLY_LOCAL_MODE", isOn)
        ConnectionModeStatus.cloudConnection.onNext(!isOn)
        setGWCloudCommunicationUseCase.execute(SetGWCloudCommunicationObserver(), isOn)
    }

    /**
     * Only in debuggable mode is the offline option shown; the stored local-only choice is then
     * applied again, pushing false to the cloud-connection subject when it is on.
     */
    override fun setDebuggableMode(debuggable: Boolean) {
        if (debuggable) {
            mvpView!!.showOfflineOption()
            if (userPreference.getBoolean("KEY_ONLY_LOCAL_MODE", false)) {
                ConnectionModeStatus.cloudConnection.onNext(false)
                mvpView!!.setOnlyLocalModeOn()
            } else {
                mvpView!!.setOnlyLocalModeOff()
            }
        }
    }

    override fun onConnectionModeChanged(
        mask: Int
    ) {
        // The reachability banner is evaluated only when the screen allows banners, state is
        // ready, a user is logged in, a device id is set and the first poll is done; a missing
        // active device counts as offline.
        if (isShowBannerAllowedOnScreen && isAppStateInitialized &&
            immutableState.isUserLoggedIn && immutableState.currentDeviceId != 0 &&
            AppDeviceStatus.isFirstPollComplete().value == true
        ) {
            onShowHideGatewayReachablilityStatus(currentActiveDevice?.isOnline == true)
        } else {
            // Passing true always reaches the hide branch, so in every other case the reachability
            // message is removed.
            showHideGatewayOfflineMessage(true)
        }
    }

    override fun notificationDialogDismissed() {
        mvpView!!.navigateToNotificationListScreen()
    }

    /**
     * Handles results of both rating use cases: it disposes itself after the first value and logs
     * errors.
     */
    private inner class DismissRateAppObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class SetTimeStampObserver : DefaultObserver<Boolean?>()

    /**
     * The cloud-communication use case is disposed on both success and error, so each
     * setOfflineMode call runs to a single result.
     */
    private inner class SetGWCloudCommunicationObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            setGWCloudCommunicationUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            setGWCloudCommunicationUseCase.dispose()
        }
    }

    /**
     * When device status turns true, the gateway list is fetched for a logged-in user, unless the
     * delete-user dialog is open; false values are ignored.
     */
    private inner class AppDeviceStatusObserver : DefaultObserver<Boolean>() {
        override fun onNext(isAvailable: Boolean) {
            if (!isAvailable) return
            if (DeleteUserDialogStatus.appScreenDialogStatus.value != true && immutableState.isUserLoggedIn) {
                getDeviceListUseCase.execute(GatewayObserver(), "")
            }
        }
    }

    /**
     * Receives the rating stream from resume and shows the rating view only for true.
     */
    private inner class AppRatingObserver : DefaultObserver<Boolean>() {
        override fun onNext(connected: Boolean) {
            if (connected) mvpView!!.showAppRatingView()
        }
    }

    /**
     * Gateways are picked by exact type name "LANVITIX-Gateway-v.2". The status line shows only for a
     * logged-in user with at least one gateway, and an empty list hides it.
     */
    private inner class GatewayObserver : DefaultObserver<List<ImmutableDevice>>() {
        override fun onNext(deviceList: List<ImmutableDevice>) {
            super.onNext(deviceList)
            if (deviceList.isNotEmpty()) {
                val gatewayList = deviceList.filter {
                    it.typeName == "LANVITIX-Gateway-v.2"
                }
                if (immutableState.isUserLoggedIn && gatewayList.isNotEmpty()) {
                    mvpView?.showStatusIndicatorLine()
                } else {
                    mvpView?.hideStatusIndicatorLine()
                }
                if (immutableState.isUserLoggedIn) {
                    // A logged-in user with no gateway goes to the home screen, unless the
                    // delete-user dialog is showing.
                    if (gatewayList.isEmpty() &&
                        DeleteUserDialogStatus.appScreenDialogStatus.value != true
                    ) {
                        navigateToHomeScreen()
                    } else {
                        // Only the first matching gateway is checked for accepted terms, under the
                        // same poll conditions as onActiveDeviceUpdated.
                        if (gatewayList.isNotEmpty() && isTermsConditionForceCheckEnabled() && immutableState.isUserLoggedIn) {
                            if (gatewayList[0].isTermsNotAccepted(immutableUser?.userConfig)
                                && AppDeviceStatus.isFirstDevicePollComplete().value == true
                                && AppDeviceStatus.isUserDataPollComplete().value == true
                            ) {
                                mvpView?.navigateToTermsAndConditions(
                                    BaseActivity.REQUEST_CODE_ACCEPT_TERMS_CONDITIONS,
                                    true
                                )
                                return
                            }
                        }
                    }
                }
            } else {
                mvpView?.hideStatusIndicatorLine()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }
}
