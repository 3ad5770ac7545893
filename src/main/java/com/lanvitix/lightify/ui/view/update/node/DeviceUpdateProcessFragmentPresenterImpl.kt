/*
 * Runs a screen that updates the firmware of every node of one model over the air and shows each
 * node's progress. Once resume registers this presenter as the active-device listener, each device
 * change loads the node list through GetLightsUseCase. NodeListObserver keeps the nodes that still
 * need the update, splits them into online and offline, and passes them to changeUIForNodesUpdate,
 * which picks the view state. The update button sends the OTA command through NodeUpdateOTA, which
 * also schedules a timeout on the shared Handler. If no node has started updating by then,
 * getProgressForUpdateNode marks the update as failed. A confirmed cancel only sets a flag, and
 * the next node list acts on it.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.os.Handler
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.CancelNodeOTAUpdateUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodesByModelName
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeOTAUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeOTARequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.updates.UpdateURLUtils
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.models.NodeOTAStatusModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import javax.inject.Inject

class DeviceUpdateProcessFragmentPresenterImpl @Inject
constructor(
    private val updateNodeOTAUseCase: UpdateNodeOTAUseCase,
    private val cancelNodeOTAUpdate: CancelNodeOTAUpdateUseCase,
    private val appConfig: IAppConfiguration,
    private val getNodesByModelName: GetNodesByModelName,
    private val adsHelper: AdsHelper,
    private val getLightsUseCase: GetLightsUseCase,
    private val iAnalytics: IAnalytics
) : BasePresenter<IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentMVPView>(),
        IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter, IActiveDeviceUpdatesListener {
    // Set by setModelName; the automatic-mode node filter, the update request and the user
    // messages all read it.
    var typeName: String? = null
    var offlineNodesNeedToUpdate: List<ImmutableNode>? = null
    var onlineNodesNeedToUpdate: List<ImmutableNode>? = null
    // Holds the online pending count from the first node list that had any online pending node. It
    // is not refreshed once it is non-zero, and showNodesUpdateMessage uses it to choose the
    // singular or plural message.
    var nodesUpdateListCount: Int = 0
    // Copied from the OTA info of the first pending node in each node list; the update button
    // sends nothing while this or typeName is null.
    var sysOTAUrl: String? = null
    var nodesList:List<ImmutableNode>?=null
    // Limits the completed analytics event to once per presenter instance.
    private var isEventSentForUpToDate  = false
    var isAllNodesUpTodate: Boolean = false
    private var isPreparingState: Boolean = false
    var isCancelled = false

    var isNetworkAvailable: Boolean = false

    var nodesNotUpdatedList: MutableList<ImmutableNode> = mutableListOf()
    var uiNodeStatusList: MutableList<NodeOTAStatusModel> = mutableListOf()
    // Keeps the network-failure message from repeating; changeUIForNodesUpdate clears it whenever
    // it gets past the offline check.
    private var isGatewayOfflineMessagedShownBefore: Boolean = false
    private var isManualUpdate: Boolean = false
    private var immutableManualOTA: ImmutableNodeOTA? = null
    // A Handler built without a Looper binds to the calling thread's Looper, so the presenter has
    // to be created on a thread that has one.
    private val handler = Handler()

    // Versions reported to analytics; both are set when the update command succeeds, and the old
    // one is replaced once a node reaches status 1.
    private var deviceOldVersion = ""
    private var deviceNewVersion = ""

    override fun onNetworkGone() {
        // Network disconnected.
        isNetworkAvailable = false
        showUpdateFailedMessageDueToInternetDisconnected()
    }

    override fun onNetworkAvailable() {
        // Network Connected.
        isNetworkAvailable = true
    }

    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
    }

    override fun pause() {
        super.pause()
        // Disposing here keeps node-list and command results from reaching a paused view;
        // unregistering stops onActiveDeviceUpdated until the next resume.
        getLightsUseCase.dispose()
        getNodesByModelName.dispose()
        updateNodeOTAUseCase.dispose()
        resetActiveDeviceUpdateListener(this)

    }

    override fun onUpdateButtonClick() {
        if (networkUtils.isConnected()) {
            // The ad decision comes before the typeName and sysOTAUrl check, so the ad can show
            // even when no command is sent.
            showDeviceUpdateInterstitialAd()
            if(typeName != null && sysOTAUrl != null) {
                if (!checkIfAnyUpdateInProgress()) {
                    // Start device update only if no other node is updating.
                    updateNodeOTAUseCase.execute(NodeUpdateOTA(typeName!!,
                            onlineNodesNeedToUpdate!!.get(0).otaInfo?.newVersion, onlineNodesNeedToUpdate!!.get(0).firmwareVersion),
                            UpdateNodeOTARequest(typeName!!,sysOTAUrl!!))
                    mvpView!!.showLoadingBar()
                } else {
                    // Another update is in progress.
                    mvpView!!.showUpdateInProcessMessage()
                }
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private fun checkIfAnyUpdateInProgress(): Boolean {
        // Scans every node of every model, so a node of any model at status 1 blocks a new update;
        // a null list counts as no update.
        val updateInProgress = nodesList?.any { it.nodeStatus == 1 }
        return updateInProgress?:false
    }

    override fun setModelName(typeName: String) {
        mvpView!!.setNodeTypeName(typeName)
        this.typeName = typeName
    }

    override fun onCancelButtonClick() {
        mvpView!!.showCancelConfirmationDialog()
    }

    override fun onNoClickOnDialog() {
        // Not used for this screen.
    }

    override fun onWhatsNewClick() {
        // Falls back to an empty model name when typeName is null.
        mvpView!!.moveToWhatsNewScreen(UpdateURLUtils().getFirmwareUpdateURL(appConfig.firmwareChangeLogBaseURL, typeName?:""))
    }

    override fun onConfirmCancel() {
        if (networkUtils.isConnected()) {
            mvpView!!.setCancelStatusView()
            mvpView!!.setCancelButtonEnable(false)
            // The cancel button stays disabled, and isCancelled is set only when the cancel result
            // arrives.
            cancelNodeOTAUpdate.execute(CancelNodeOTAStatusObserver(), "any")
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private fun showUpdateFailedMessageDueToInternetDisconnected() {
        if (!isGatewayOfflineMessagedShownBefore) {
            mvpView!!.showUpdateFiledDueToNetworkFailure()
            isGatewayOfflineMessagedShownBefore = true
        }
    }

    /**
     * Sets view to failed status
     */
    private fun setViewToFailedStatus() {
        mvpView!!.setViewToNotUpdatedState()
        mvpView!!.showNodeUpdateProcessFailedMessage()
        mvpView!!.setCancelButtonEnable(false)
    }

    private fun changeUIForNodesUpdate(totalNodes: List<ImmutableNode>, onlineNodesNeedToUpdate: List<ImmutableNode>, offlineNodesNeedToUpdate: List<ImmutableNode>) {
        // When connected locally to a gateway other than the default one, skip the offline handling
        val currentActiveDevice = currentActiveDevice
        // Offline handling applies when no active device is known or the known one is reported
        // offline.
        if (currentActiveDevice == null || !currentActiveDevice.isOnline) {
            var isIpMissMatch = false
            // For example, in offline mode with a local connection, if mDNS reports an IP
            // different from the default gateway's, the mismatch is true and the code falls
            // through to normal status handling.
            if (immutableState.isOfflineMode && ConnectionModeStatus.localConnection.value == true) {
                val mdnsServiceInfo = ConnectionModeStatus.mdnsServiceInfo.value
                isIpMissMatch = mdnsServiceInfo?.ipAddress != appConfig.defaultGWIP.ipAddress
            }
            if (!isIpMissMatch) {
                showUpdateFailedMessageDueToInternetDisconnected()
                // Each pending node is reset to status 0 and listed by name, and the method
                // returns before any status branch runs.
                nodesNotUpdatedList.forEach { it.nodeOTAStatus = 0 }
                uiNodeStatusList = nodesNotUpdatedList.sortedBy { it.name }.map {
                    toNodeOTAStatusMode(it)
                }.toMutableList()
                mvpView!!.setNodeUpdateProcessList(uiNodeStatusList)
                mvpView!!.setUpdateButtonDisabledForUpdateState()
                return
            }
        }
        if (onlineNodesNeedToUpdate.isNotEmpty()) {
            isGatewayOfflineMessagedShownBefore = false
            isAllNodesUpTodate = false

            // After a confirmed cancel, the first snapshot in which any online pending node is
            // back at status 0 leaves the screen.
            if (isCancelled && onlineNodesNeedToUpdate.any { it.nodeStatus == 0 }) {
                mvpView!!.moveToPreviousScreen()
            }
            if (!isCancelled) {
                // Reaching status 1 switches to the updating view, cancels the pending timeout and
                // records the first online pending node's firmware as the old version.
                if (onlineNodesNeedToUpdate.any { it.nodeStatus == 1 }) {
                    stopProgressScan()
                    mvpView!!.setViewToUpdatingState()
                    mvpView!!.setCancelButtonEnable(true)
                    isPreparingState = false
                    deviceOldVersion = onlineNodesNeedToUpdate.get(0).firmwareVersion
                }
            }

            // Both checks need every node to match, so statuses [4,4] give preparing, while [4,1]
            // gives neither and is handled by the status-1 branch above.
            val isAllNodesPreparing = onlineNodesNeedToUpdate.all { it.nodeStatus == 4 }
            val isAllNodesFailed = onlineNodesNeedToUpdate.all { it.nodeStatus == -1 }

            if (isAllNodesFailed) {
                // All nodes are in failed status.
                uiNodeStatusList.forEach {
                    it.nodeOTAStatus = -1
                }
                mvpView!!.setNodeUpdateProcessList(uiNodeStatusList)
                setViewToFailedStatus()
                isPreparingState = false
            }

            if (isAllNodesPreparing) {
                mvpView!!.setViewToPreparingState()
                isPreparingState = true
            }

            val allNodesAreIdle = onlineNodesNeedToUpdate.all { it.nodeStatus == 0 }
            // isPreparingState is set on command success or when all nodes are at status 4, so
            // idle snapshots right after the command do not revert the view; only the updating or
            // failed branches clear it.
            if (allNodesAreIdle && !isPreparingState) {
                // NOT to change the state of the OTA process if it is in Prepare state
                mvpView!!.setViewToNotUpdatedState()
                isPreparingState = false
            }
        } else if (offlineNodesNeedToUpdate.isNotEmpty() && offlineNodesNeedToUpdate.size <= totalNodes.size) {
            isGatewayOfflineMessagedShownBefore = false
            // In manual mode, any node whose firmware differs from the manual target version
            // triggers the message; otherwise any node without an available update does.
            val shouldShowMessage = if (!isManualUpdate) {
                totalNodes.any { !it.isNodeUpdateAvailable() }
            } else {
                totalNodes.any {
                    !VersionUtils.isCurrentVersionEqualsToNewVersion(it.firmwareVersion, immutableManualOTA?.newVersion
                            ?: "")
                }
            }
            if (shouldShowMessage) {
                showNodesUpdateMessage()
                mvpView!!.showDoneButton()
            }
            mvpView!!.setUpdateButtonDisabledForUpdateState()
            isAllNodesUpTodate = true
        } else {
            // Reached when no node still needs the update.
            isGatewayOfflineMessagedShownBefore = false
            // The message comes before isAllNodesUpTodate turns true, so showNodesUpdateMessage
            // sees false only on the first such snapshot.
            showNodesUpdateMessage()
            mvpView!!.setButtonToUpdatedState()
            mvpView!!.showDoneButton()
            isAllNodesUpTodate = true
            if(!isEventSentForUpToDate){
                // Sends the versions recorded at command time, with deviceOldVersion possibly
                // replaced in the status-1 branch.
                val currentTime = DateTimeUtils.getCurrentTime()
                iAnalytics.deviceUpdateCompletedEvent(typeName,deviceNewVersion,deviceOldVersion, currentTime)
                isEventSentForUpToDate = true
            }
        }
    }

    private fun toNodeOTAStatusMode(immutableNode: ImmutableNode): NodeOTAStatusModel {
        return with(immutableNode) {
            // Progress is 100 times the downloaded size over the total; for example, 512 of 2048
            // gives 25. A zero total gives 0 and avoids a division by zero.
            NodeOTAStatusModel(id, name, if (totalOTAFileSize > 0) {
                with(100 * downloadedOTAFileSize / totalOTAFileSize) {
                    toInt()
                }
            } else {
                0
            }, nodeOTAStatus, isOnline)
        }
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        // The stored device is what changeUIForNodesUpdate checks for online state.
        currentActiveDevice = activeDevice
        getLightsUseCase.execute(NodeListObserver(), "any")
    }

    /**
     * Displays update messages on the UI based on count
     */
    private fun showNodesUpdateMessage() {
        // For example, a count of 3 shows the plural message, a count of 1 the singular, and 0
        // shows nothing; nothing shows once isAllNodesUpTodate is true.
        when (nodesUpdateListCount) {
            1 -> if (!isAllNodesUpTodate) {
                mvpView!!.showNodeUpdatedMessage(typeName!!)
            }
            0 -> {
            }
            else -> if (!isAllNodesUpTodate) {
                mvpView!!.showNodesUpdatedMessage(typeName!!)
            }
        }
    }

    override fun getProgressForUpdateNode() {
        // Called after the update timeout to mark the update as failed if it has not started.
        if (onlineNodesNeedToUpdate?.all {
                    it.nodeStatus == 4 || it.nodeStatus == 0
                } == true) {
            mvpView!!.showNodeUpdateProcessFailedMessage()
            nodesNotUpdatedList.forEach { it.nodeOTAStatus = 0 }
            uiNodeStatusList = nodesNotUpdatedList.sortedBy { it.name }.map {
                toNodeOTAStatusMode(it)
            }.toMutableList()
            mvpView!!.setNodeUpdateProcessList(uiNodeStatusList)
            mvpView!!.setViewToNotUpdatedState()
        }
    }

    override fun setManualUpdateData(isManualUpdate: Boolean, immutableManualOTA: ImmutableNodeOTA) {
        this.isManualUpdate = isManualUpdate
        this.immutableManualOTA = immutableManualOTA
        setModelName(immutableManualOTA.modelName)
    }

    private fun stopProgressScan() {
        // Removes only progressRunnable, so only the timeout posted by scan is cancelled.
        handler.removeCallbacks(progressRunnable)
    }

    // A single runnable instance lets removeCallbacks match the one posted by scan.
    private val progressRunnable = Runnable {
        getProgressForUpdateNode()
    }

    private fun scan(intervalMilliSeconds: Long) {
        handler.postDelayed(progressRunnable, intervalMilliSeconds)
    }

    override fun stop() {
        // Cancelling first keeps the timeout from touching the view after the presenter stops.
        stopProgressScan()
        super.stop()
    }

    /**
     * Shows or hides the interstitial ad for Device Update
     */
    private fun showDeviceUpdateInterstitialAd() {
        // The app configuration decides per screen; the ad unit and display duration come from
        // AdsHelper and the configuration.
        if (appConfig.isAdToBeShown(ScreenIdEnum.DEVICE_UPDATE_INTERSTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.DEVICE_UPDATE_INTERSTITIAL),
                    appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    /**
     * Inner Class to observe the result of cancelling the node update.
     */
    private inner class CancelNodeOTAStatusObserver : DefaultObserver<Boolean>() {
        override fun onNext(isCanceled: Boolean) {
            // Disposes after the first result; whatever value arrives, the flag is set.
            cancelNodeOTAUpdate.dispose()
            isCancelled = true
        }
    }

    /**
     * Inner class to observe the result of sending the node update command
     */
    private inner class NodeUpdateOTA internal constructor(val typeName: String, val newVersion: String?, val oldVersion: String)
        : DefaultObserver<Boolean>() {
        override fun onNext(isUpdateCommandSend: Boolean) {
            mvpView!!.hideLoadingBar()
            mvpView!!.setCancelButtonEnable(true)
            // On acceptance, the view enters the preparing state and the failure timeout starts,
            // with maxTimeoutForDeviceUpdate as its delay.
            mvpView!!.setViewToPreparingState()
            isPreparingState = true
            scan(appConfig.maxTimeoutForDeviceUpdate)
            dispose()
            val currentTime = DateTimeUtils.getCurrentTime()
            // A null new version is stored and reported as an empty string.
            deviceNewVersion = newVersion?:""
            deviceOldVersion = oldVersion
            iAnalytics.deviceUpdateStartedEvent(typeName, newVersion?:"",oldVersion,currentTime)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            // The error factory turns the exception into the cloud error shown to the user.
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Inner Class to Observer Node List Attributes.
     */
    inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(listNodeOTAs: List<ImmutableNode>) {
            nodesList = listNodeOTAs
            // Automatic mode keeps this model's nodes that report an update; manual mode keeps the
            // manual model's nodes whose firmware differs from the manual target version.
            nodesNotUpdatedList = if (!isManualUpdate) {
                listNodeOTAs.filter { it.modelName == typeName }.filter { it.isNodeUpdateAvailable() }
            } else {
                listNodeOTAs.filter { it.modelName == immutableManualOTA?.modelName }
                        .filter { !VersionUtils.isCurrentVersionEqualsToNewVersion(it.firmwareVersion, immutableManualOTA?.newVersion ?: "") }
            }.toMutableList()

            uiNodeStatusList = nodesNotUpdatedList.map {
                toNodeOTAStatusMode(it)
            }.toMutableList()
            // False sorts before true, so online nodes come first and status 1 leads within each
            // group; offline A, online B at 0 and online C at 1 order as C, B, A.
            uiNodeStatusList = uiNodeStatusList.sortedWith(compareBy({ !it.isOnline },
                    { it.nodeOTAStatus != 1 })).toMutableList()
            onlineNodesNeedToUpdate = nodesNotUpdatedList.filter { it.isOnline }
            offlineNodesNeedToUpdate = nodesNotUpdatedList.filter { !it.isOnline }

            if (nodesNotUpdatedList.isNotEmpty()) {
                val node = nodesNotUpdatedList.firstOrNull()
                // Only the first pending node's URL is kept, and the same URL is used for all
                // nodes of the model.
                sysOTAUrl = node!!.otaInfo?.url
            }
            if (nodesUpdateListCount == 0) {
                // Set only while zero, so the first list with online pending nodes fixes the
                // message count.
                nodesUpdateListCount = onlineNodesNeedToUpdate!!.size
            }
            mvpView!!.setNodeUpdateProcessList(uiNodeStatusList)
            // Receives the full list of all nodes, which the offline branch checks for up-to-date
            // nodes.
            changeUIForNodesUpdate(listNodeOTAs, onlineNodesNeedToUpdate!!, offlineNodesNeedToUpdate!!)
        }
    }
}
