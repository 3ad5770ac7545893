/*
 * Drives the screen that updates a wall switch's firmware over the air, from putting the switch
 * into config mode through download progress to success, failure or cancel. Use-case results
 * arrive in inner observer classes, which read and change shared flags (preparing, scanning, in
 * progress, cancelling) and the lateinit item, then pick the view state. Two Handler runnables act
 * as timers: one repeats a config-mode prompt and the other bounds the preparing phase.
 * setSwitchDetails must run before resume, since switchId keys every node lookup, and pause
 * disposes every use case and unregisters the active-device listener.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import android.os.Handler

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CancelNodeOTAUpdateUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.StopSwitchConfigUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateSwitchOTAUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateSwitchOTARequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.updates.UpdateURLUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener

import javax.inject.Inject

class UpdateSwitchProcessPresenterImpl @Inject constructor(
    private val getNodeByIdUseCase: GetNodeByIdUseCase,
    private val switchUpdateStatus: GetNodeByIdUseCase,
    private val updateSwitchOTAUseCase: UpdateSwitchOTAUseCase,
    private val cancelNodeOTAUpdateUseCase: CancelNodeOTAUpdateUseCase,
    private val stopSwitchConfigUseCase: StopSwitchConfigUseCase,
    private val appConfig: IAppConfiguration,
    private val getLightsUseCase: GetLightsUseCase,
    private val adsHelper: AdsHelper
) : BasePresenter<IUpdateSwitchProcessContract.IUpdateSwitchProcessMvpView>(),
    IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter,
    IActiveDeviceUpdatesListener {
    /**
     * Set only in NodeDetail.onNext; the button, cancel and stop-config paths read it, so calling
     * them before the first node detail throws UninitializedPropertyAccessException.
     */
    private lateinit var item: ImmutableNode
    private var updateUrl: String = ""
    private var modelName: String = ""
    private var newVersion: String = ""
    private var switchId: String = ""
    /**
     * True from the start-update request (or a confirmed cancel) until status 1, resetView or a
     * cancel error clears it; while true, onBackPress does nothing and the preparing timeout may
     * navigate away.
     */
    private var isSwitchPreparingForUpdate: Boolean = false
    /**
     * Set by any successful stop-config reply or a two-button cancel reply, and read only when
     * status -1 arrives, which then navigates back.
     */
    var isCancelling: Boolean = false
    /**
     * Keeps switchConfigScanRunnable re-posting itself and gates the config-mode branches in
     * NodeDetail; stopSwitchConfigScan clears it.
     */
    var keepScanningSwitchConfiguration: Boolean = false
    private var isUpdateInProgress: Boolean = false
    /**
     * Keeps the offline-gateway message to a single showing for this presenter's lifetime, while
     * the disabled-state calls still repeat on every device update.
     */
    private var isGatewayOfflineMessagedShownBefore = false
    /**
     * The no-argument Handler binds to the creating thread's Looper, so both runnables run on that
     * thread.
     */
    private val handler = Handler()
    /**
     * Milliseconds for postDelayed, so the config-mode prompt repeats every 30 seconds.
     */
    private val timeInterval: Long = 30000

    var nodesList: List<ImmutableNode>? = null

    /**
     * Repeats itself: each run while scanning shows the not-detected prompt and posts itself again
     * with the same delay, until stopSwitchConfigScan clears the flag and removes it.
     */
    private val switchConfigScanRunnable = Runnable {
        if (keepScanningSwitchConfiguration) {
            mvpView!!.displayMessageConfigModeNotDetected()
            scan(interval = timeInterval)
        }
    }

    /**
     * Fires once, after appConfig.maxTimeoutForDeviceUpdate; if the switch has not reached status
     * 1 by then, the screen goes back to the list.
     */
    private val prepairingScanRunnable = Runnable {
        if (isSwitchPreparingForUpdate) {
            mvpView!!.navigateToPreviousScreenList()
        }
    }

    override fun setSwitchDetails(switchId: String, updateUrl: String, modelName: String, newVersion: String) {
        this.updateUrl = updateUrl
        this.modelName = modelName
        this.newVersion = newVersion
        this.switchId = switchId
    }

    override fun resume() {
        super.resume()
        // Caches every node into nodesList so checkIfAnyUpdateInProgress can refuse a second
        // concurrent update.
        getLightsUseCase.execute(NodeListObserver(), "any")
        setActiveDeviceUpdateListener(this)
    }

    /**
     * Any change to the active device re-checks gateway reachability, then refetches this switch
     * so NodeDetail can redraw from its current status.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        val device = currentActiveDevice
        // Gateway is treated as offline when the active device is offline, or in offline mode
        // unless a local connection to a different gateway address is in use
        if ((device != null && !device.isOnline) || (immutableState.isOfflineMode && (ConnectionModeStatus.localConnection.value != true
                    || ConnectionModeStatus.mdnsServiceInfo.value?.ipAddress == appConfig.defaultGWIP.ipAddress))
        ) {
            if (isGatewayOfflineMessagedShownBefore != true) {
                mvpView!!.showUpdateFailedDueToOfflineGateway()
                isGatewayOfflineMessagedShownBefore = true
            }
            mvpView!!.hideSwitchUpdateProgressBar()
            mvpView!!.showUpdateDisableState()
            mvpView!!.enableDisableCancelButton(false)
        }

        // Disposing first leaves a single NodeDetail subscription live when device updates come
        // quickly.
        getNodeByIdUseCase.dispose()
        getNodeByIdUseCase.execute(NodeDetail(), switchId)

    }

    private fun setSwitchIcon(deviceType: String) {
        if (deviceType == NodeTypeEnum.TWO_BUTTON_SWITCH.name)
            mvpView!!.setTwoButtonSwitchIcon()
        else if (deviceType == NodeTypeEnum.THREE_BUTTON_SWITCH.name)
            mvpView!!.setThreeButtonSwitchIcon()
        else if (deviceType == NodeTypeEnum.FOUR_BUTTON_SWITCH.name)
            mvpView!!.setFourButtonSwitchIcon()
    }

    private fun displayGifInstruction(itemType: String) {
        if (itemType == NodeTypeEnum.TWO_BUTTON_SWITCH.name) {
            mvpView!!.displayTwoButtonGifInstruction()
        } else if (itemType == NodeTypeEnum.THREE_BUTTON_SWITCH.name)
            mvpView!!.displayThreeButtonGifInstruction()
        else if (itemType == NodeTypeEnum.FOUR_BUTTON_SWITCH.name)
            mvpView!!.displayFourButtonGifInstruction()
    }

    private fun callUpdateSwitchRequest(immutableNode: ImmutableNode) {
        if (networkUtils.isConnected()) {
            // Stops the detail lookup so its observer cannot redraw the buttons while the OTA
            // request is in flight.
            getNodeByIdUseCase.dispose()
            mvpView!!.showLoadingBar()
            val request = UpdateSwitchOTARequest(immutableNode.id, updateUrl)
            updateSwitchOTAUseCase.execute(UpdateSwitchOTA(immutableNode), request)
            mvpView!!.showLoadingBar()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Receives the reply to the OTA start request; on success it moves the view into the preparing
     * state and hands over to status polling for the same node.
     */
    private inner class UpdateSwitchOTA(val immutableNode: ImmutableNode) : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoadingBar()
            mvpView!!.hideInstructionLayout()
            mvpView!!.displayButtonPreparingState()
            mvpView!!.showSwitchUpdateProgress()

            //to dispose existing call
            updateSwitchOTAUseCase.dispose()

            // The switch has accepted the update, so the 30-second config-mode prompt is no longer
            // needed.
            stopSwitchConfigScan()
            switchUpdateStatus.execute(
                SwitchUpdateStatus(),
                immutableNode.id
            )
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception.fillInStackTrace())
            mvpView!!.showSwitchUpdateFailedMessage()
            mvpView!!.hideSwitchUpdateProgressBar()
            // Asks the switch to leave config mode, since no update will follow.
            stopSwitchConfiguration()
            mvpView!!.hideLoadingBar()
        }

    }

    private inner class SwitchUpdateStatus : DefaultObserver<ImmutableNode>() {
        override fun onNext(item: ImmutableNode) {
            super.onNext(item)
            updateSwitchStatus(item)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception.fillInStackTrace())
        }

    }

    /**
     * Maps a polled node status onto the view; statuses not listed here change nothing, and -1
     * matters only when a cancel has already set isCancelling.
     */
    private fun updateSwitchStatus(item: ImmutableNode) {
        // Node status: 0 = update failed, 1 = update in progress
        when (item.nodeStatus) {
            -1 ->
                if (isCancelling) {
                    mvpView!!.navigateToPreviousScreen()
                }
            0 -> {
                mvpView!!.showSwitchUpdateFailedMessage()
                resetView()
            }
            // Success here requires the node to report no pending update as well; status 5 with an
            // update still pending leaves the view unchanged.
            5 ->
                if (item.isNodeUpdateAvailable() == false) {
                    mvpView!!.hideSwitchUpdateProgressBar()
                    mvpView!!.showSwitchUpdateSuccessMessage(item.name)
                    mvpView!!.displayButtonUpToDateState()
                    mvpView!!.hideSwitchUpdateProgressBar()
                    mvpView!!.showDoneButton()
                    stopSwitchConfiguration()
                }
            1 -> {
                mvpView!!.displayButtonUpdatingState()
                mvpView!!.enableDisableCancelButton(true)
                mvpView!!.hideInstructionLayout()
                mvpView!!.showSwitchUpdateProgress()
                mvpView!!.enableBackPress()
                isSwitchPreparingForUpdate = false
                // Reaching status 1 ends the preparing phase, so back press is enabled again and
                // the preparing timeout becomes a no-op.
                isUpdateInProgress = true
                try {
                    // Integer percentage, for example 512 of 1024 bytes gives 50; 5 of 1024 gives
                    // 0, which skips the bar update.
                    val progressVal =
                        (item.downloadedOTAFileSize * 100) / item.totalOTAFileSize
                    if (progressVal > 0) {
                        updateProgress(progressVal)
                        // Progress of 99 or more, or a node with no pending update, is treated as
                        // finished: the bar jumps to 100 and the done state is shown.
                        if (item.isNodeUpdateAvailable() == false || progressVal >= 99) {
                            updateProgress(100)
                            mvpView!!.showSwitchUpdateSuccessMessage(item.name)
                            mvpView!!.hideSwitchUpdateProgressBar()
                            mvpView!!.displayButtonUpToDateState()
                            mvpView!!.showDoneButton()
                            stopSwitchConfiguration()
                        }
                    }
                } catch (e: ArithmeticException) {
                    logger.info("Divided by zero exception")
                }
            }
        }
    }

    override fun onFinishedDeviceUpdateCountdown() {
        mvpView!!.hideSwitchUpdateProgressBar()
    }

    /**
     * Returns the screen to its idle update state after a failure and stops the config-mode prompt
     * loop.
     */
    private fun resetView() {
        isSwitchPreparingForUpdate = false
        mvpView!!.enableBackPress()
        isUpdateInProgress = false
        mvpView!!.displayButtonUpdateState()
        mvpView!!.hideSwitchUpdateProgressBar()
        mvpView!!.enableDisableCancelButton(false)
        stopSwitchConfigScan()
    }

    private fun updateProgress(downloadSize: Long) {
        mvpView!!.updateProgress(downloadSize)
    }

    /**
     * Every use case is disposed and the listener removed, so no observer touches the view while
     * it is paused; resume re-registers the listener and reloads nodesList.
     */
    override fun pause() {
        super.pause()
        updateSwitchOTAUseCase.dispose()
        cancelNodeOTAUpdateUseCase.dispose()
        getNodeByIdUseCase.dispose()
        switchUpdateStatus.dispose()
        stopSwitchConfigUseCase.dispose()
        getLightsUseCase.dispose()
        resetActiveDeviceUpdateListener(this)
    }

    /**
     * Works as a two-stage button: the update stage shows the instructions and waits for config
     * mode, and the start-update stage sends the OTA request.
     */
    override fun onUpdateButtonClicked() {
        if (mvpView!!.isUpdateButtonEnable()) {
            if (networkUtils.isConnected()) {
                // The ad decision runs before the in-progress check, so it also applies when the
                // update is then refused.
                showInterstitialAd()
                if (checkIfAnyUpdateInProgress() != true) {

                    displayGifInstruction(item.nodeType.name)
                    mvpView!!.displayButtonWaitingState()
                    getNodeByIdUseCase.execute(
                        NodeDetail(),
                        switchId
                    )

                    // Two-button switches get no repeating config-mode prompt; NodeDetail moves
                    // them straight to the start-update state.
                    if (item.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH) {
                        scan(interval = timeInterval)
                    }
                    keepScanningSwitchConfiguration = true
                } else {
                    mvpView!!.showUpdateInProcessMessage()
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        } else if (mvpView!!.isStartUpdateButtonEnable()) {
            if (!networkUtils.isConnected()) {
                mvpView!!.showNetworkErrorMessage()
                return
            }
            mvpView!!.showLoadingBar()
            callUpdateSwitchRequest(item)
            isSwitchPreparingForUpdate = true
            mvpView!!.disableBackPress()
            // Starts the preparing timeout; stop removes it, and reaching status 1 makes it a
            // no-op.
            scanPreparingMode(interval = appConfig.maxTimeoutForDeviceUpdate)
        }
    }

    /**
     * Redraws the screen from a fresh node snapshot when the active device is online; branches are
     * checked in order and only the first match applies.
     */
    private inner class NodeDetail : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            super.onNext(immutableNode)
            mvpView!!.updateSwitchName(immutableNode.name)
            setSwitchIcon(immutableNode.nodeType.name)
            item = immutableNode

            val device = currentActiveDevice
            if (device != null && device.isOnline == true) {
                // An update already running is handed to status polling, and the detail lookup is
                // disposed so only the poller drives the view.
                if (immutableNode.nodeStatus == 1) {
                    mvpView!!.enableDisableCancelButton(true)
                    mvpView!!.displayButtonUpdatingState()
                    mvpView!!.showSwitchUpdateProgress()
                    getNodeByIdUseCase.dispose()
                    switchUpdateStatus.execute(
                        SwitchUpdateStatus(),
                        immutableNode.id
                    )
                } else if (isUpdateInProgress && item.nodeStatus == 5) {
                    if (item.isNodeUpdateAvailable() == false) {
                        mvpView!!.hideSwitchUpdateProgressBar()
                        mvpView!!.showSwitchUpdateSuccessMessage(item.name)
                        mvpView!!.displayButtonUpToDateState()
                        mvpView!!.hideSwitchUpdateProgressBar()
                        mvpView!!.showDoneButton()
                        stopSwitchConfiguration()
                    }
                } else if (immutableNode.nodeStatus == 0) {
                    mvpView!!.showSwitchUpdateFailedMessage()
                    resetView()
                } else if ((immutableNode.nodeStatus == 4) || (isSwitchPreparingForUpdate)) {
                    mvpView!!.hideInstructionLayout()
                    mvpView!!.displayButtonPreparingState()
                    mvpView!!.showSwitchUpdateProgress()
                } else if (!isSwitchPreparingForUpdate && keepScanningSwitchConfiguration && item.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH && (item.switchStatus!!.isInConfigMode == true)) {
                    mvpView!!.displayButtonStartUpdateState()
                    stopSwitchConfigScan()
                } else if (!isSwitchPreparingForUpdate && keepScanningSwitchConfiguration && item.nodeType == NodeTypeEnum.TWO_BUTTON_SWITCH) {
                    mvpView!!.displayButtonStartUpdateState()
                } else if ((!isSwitchPreparingForUpdate && keepScanningSwitchConfiguration && item.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH) && (item.switchStatus!!.isInConfigMode != true)) {
                    mvpView!!.displayButtonWaitingState()
                    mvpView!!.hideSwitchUpdateProgressBar()
                } else if (!isSwitchPreparingForUpdate && keepScanningSwitchConfiguration == false && (item.switchStatus!!.isInConfigMode != true)) {
                    mvpView!!.displayButtonUpdateState()
                    mvpView!!.hideSwitchUpdateProgressBar()
                    mvpView!!.enableBackPress()
                    isSwitchPreparingForUpdate = false
                }
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception.fillInStackTrace())
        }
    }

    /**
     * Returns false until the first nodesList result arrives; after that, any node with status 1
     * blocks a new update.
     */
    private fun checkIfAnyUpdateInProgress(): Boolean {
        if (nodesList != null && nodesList!!.any { it.nodeStatus == 1 }) {
            return true
        }
        return false
    }

    /**
     * Builds the change-log address from the configured base URL and the modelName given to
     * setSwitchDetails.
     */
    override fun onWhatsNewClicked() {
        mvpView!!.navigateToWhatsNewScreen(
            UpdateURLUtils().getFirmwareUpdateURL(
                appConfig.firmwareChangeLogBaseURL,
                modelName
            )
        )
    }

    private fun stopPreparingScan() {
        handler.removeCallbacks(prepairingScanRunnable)
    }

    private fun scanPreparingMode(interval: Long) {
        handler.postDelayed(prepairingScanRunnable, interval)
    }

    override fun onCancelButtonClick() {
        if (networkUtils.isConnected()) {
            mvpView!!.showDeleteAlertDialog()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Marks the screen as preparing so back press is ignored, and locks touch until a cancel reply
     * arrives; the error path re-enables touch.
     */
    override fun onConfirmCancel() {
        isSwitchPreparingForUpdate = true
        mvpView!!.disableBackPress()
        mvpView!!.showLoadingBar()
        mvpView!!.displayButtonCancelState()
        mvpView!!.disableScreenTouch()
        // Other switch types also need config mode stopped after the cancel, and that stop reply
        // sets isCancelling; two-button switches set it straight from the cancel reply.
        if (item.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH) {
            cancelNodeOTAUpdateUseCase.execute(CancelNodeOTAStatusObserver(), "any")
        } else {
            cancelNodeOTAUpdateUseCase.execute(CancelNodeOTAStatusTwoButtonObserver(), "any")
        }
    }

    /**
     * Removes the preparing timeout so it cannot navigate after the screen stops.
     */
    override fun stop() {
        stopPreparingScan()
        super.stop()
    }

    /**
     * Ignored while preparing; otherwise config mode is ended on the switch, but only when no
     * download is running.
     */
    override fun onBackPress() {
        if (!isSwitchPreparingForUpdate) {
            stopSwitchConfigScan()
            if (!isUpdateInProgress)
                stopSwitchConfiguration()
            mvpView!!.navigateToPreviousScreen()
        }
    }

    /**
     * Uses the MAC address of the last node detail, so it needs item to be set.
     */
    private fun stopSwitchConfiguration() {
        stopSwitchConfigUseCase.execute(StopSwitchConfigObserver(), item.macAddress)
    }

    private inner class StopSwitchConfigObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            logger.info("Stop switch configuration mode")
            mvpView!!.hideLoadingBar()
            // Any successful stop, not just one after a cancel, arms the status -1 navigation in
            // updateSwitchStatus.
            isCancelling = true
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    private fun stopSwitchConfigScan() {
        keepScanningSwitchConfiguration = false
        handler.removeCallbacks(switchConfigScanRunnable)
    }

    private fun scan(interval: Long) {
        handler.postDelayed(switchConfigScanRunnable, interval)
    }

    /**
     * Cancel reply for non-two-button switches: ends config mode next, and
     * StopSwitchConfigObserver then sets isCancelling.
     */
    private inner class CancelNodeOTAStatusObserver : DefaultObserver<Boolean>() {
        override fun onNext(isCanceled: Boolean) {
            cancelNodeOTAUpdateUseCase.dispose()
            stopSwitchConfiguration()
        }

        /**
         * Undoes the locks that onConfirmCancel set, so the user can act again.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideSwitchUpdateProgressBar()
            mvpView!!.hideLoadingBar()
            isSwitchPreparingForUpdate = false
            mvpView!!.enableWindowTouch()
        }
    }

    private inner class CancelNodeOTAStatusTwoButtonObserver : DefaultObserver<Boolean>() {
        override fun onNext(isCanceled: Boolean) {
            cancelNodeOTAUpdateUseCase.dispose()
            isCancelling = true
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideSwitchUpdateProgressBar()
            mvpView!!.hideLoadingBar()
            isSwitchPreparingForUpdate = false
            mvpView!!.enableWindowTouch()
        }
    }
    /**
     * Holds only the latest list; checkIfAnyUpdateInProgress reads it later.
     */
    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(listNodeOTAs: List<ImmutableNode>) {
            nodesList = listNodeOTAs
        }
    }
    /**
     * Shows the interstitial when the app configuration enables it for the device update screen,
     * and otherwise hides the ad view.
     */
    private fun showInterstitialAd() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.DEVICE_UPDATE_INTERSTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.DEVICE_UPDATE_INTERSTITIAL))
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }




}
