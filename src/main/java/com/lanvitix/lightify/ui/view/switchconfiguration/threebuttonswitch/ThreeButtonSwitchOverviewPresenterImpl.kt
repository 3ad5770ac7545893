/*
 * Drives the overview screen of a three-button switch: it loads the switch, shows its name,
 * battery level and the target of each of its three buttons (endpoints), and lets the user rename
 * the switch or pick an endpoint to edit. resume() starts the loads, and GetNodeObserver then
 * fills currentEndPointsConfigList and triggers the node and group lookups that put readable
 * target names on the endpoints. Edits returned from the endpoint editor arrive through
 * updateEndPoint, which records them in endPointConfigList; onSaveSwitchConfigurationClick hands
 * that list on. The lateinit immutableSwitch is set only by GetNodeObserver, so the click handlers
 * return early until it has arrived.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.SwitchConfigUtils
import javax.inject.Inject

/**
 * getNodeUseCase and getNodesUseCase share one type but run apart: the first resolves endpoint
 * targets by MAC, the second keeps the node list used for the duplicate-name check.
 */
class ThreeButtonSwitchOverviewPresenterImpl @Inject
constructor(val appConfig: IAppConfiguration,
            private val updateNodeNameUseCase: UpdateNodeNameUseCase,
            private val getNodeUseCase: GetLightsUseCase,
            private val getNodesUseCase: GetLightsUseCase,
            private val getGroupUseCase: GetGroupsUseCase,
            private val getNodeByIdUseCase: GetNodeByIdUseCase,
            private val defaultSwitchConfig: IDefaultSwitchConfiguration,
            private val adsHelper: AdsHelper)
    : BasePresenter<IThreeButtonSwitchOverviewContract.IThreeButtonSwitchViewMvpView>(),
        IThreeButtonSwitchOverviewContract.IThreeButtonSwitchPresenter {

    // The endpoint most recently opened for editing; it is assigned only after a click passes the
    // debounce and online checks.
    private lateinit var selectedEndPoint: EndPointConfigModel
    lateinit var switchId: String
    // Holds only the endpoints the user has changed, with at most one entry per endpoint index; an
    // empty list means nothing is pending.
    var endPointConfigList: MutableList<EndPointConfigModel> = ArrayList()
    // While true, node reloads do not overwrite the name the user is typing.
    private var isEditNameInProgress: Boolean = false
    private lateinit var immutableSwitch: ImmutableNode
    var oldSwitchName: String = ""
    // The full working set of endpoints, with edits applied; it is filled from the switch status
    // on the first load.
    private var currentEndPointsConfigList = arrayListOf<EndPointConfigModel>()
    // The latest full node list, used to reject a new switch name that matches an existing device.
    private var nodes: List<ImmutableNode> = arrayListOf()
    // Time in ms of the last accepted endpoint click, for the CLICK_TIME_INTERVAL debounce.
    private var editEndPointRequestElapsedTime: Long = 0

    override fun initSwitchId(switchId: String) {
        this.switchId = switchId
        // A new switch starts with no pending endpoint edits.
        endPointConfigList = ArrayList()
    }

    override fun resume() {
        super.resume()
        mvpView!!.showLoadingBar()
        // Both loads are asynchronous; their observers update the view when results come back.
        getNodeByIdUseCase.execute(GetNodeObserver(), switchId)
        getNodesUseCase.execute(GetNodesObserver(), "any")
        // Any rename still open when the screen resumes is dropped, and the view returns to its
        // normal name state.
        isEditNameInProgress = false
        mvpView!!.showSwitchRenameSuccessView()
        if (appConfig.isAdToBeShown(ScreenIdEnum.THREE_BUTTON_SWITCH)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.THREE_BUTTON_SWITCH))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    // Disposes every use case so that no observer calls into the view while the screen is paused.
    override fun pause() {
        super.pause()
        getNodeUseCase.dispose()
        updateNodeNameUseCase.dispose()

        getNodeUseCase.dispose()

        getGroupUseCase.dispose()

        getNodeByIdUseCase.dispose()

        getNodesUseCase.dispose()
    }

    override fun refresh() {
        // Drops all pending endpoint edits; the next switch load then rebuilds
        // currentEndPointsConfigList from the device.
        endPointConfigList = ArrayList()
        mvpView!!.setAllDeviceNameToNormal()
    }

    override fun onEditSwitchNameClick() {
        when {
            // Does nothing until the first switch load has set immutableSwitch.
            !::immutableSwitch.isInitialized -> return
            networkUtils.isConnected() -> {
                mvpView!!.enableEditSwitchName()
                isEditNameInProgress = true
            }
            else -> {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    override fun onBatteryInfoIconClick() {
        mvpView!!.displayBatteryInfoScreen()
        // Restores the last saved name in the view, so a half-typed name is not kept.
        mvpView!!.setSwitchName(oldSwitchName)
    }

    // The three endpoint click handlers differ only in the index they look up. first throws if
    // currentEndPointsConfigList has no entry for that index.
    override fun onEndPointOneClick() {
        if (!::immutableSwitch.isInitialized) {
            return
        }
        // Debounce: with a last accepted click at 5000 ms, a click at 5800 ms (gap 800) and one at
        // 6000 ms (gap exactly 1000, not greater) are both ignored, while one at 6001 ms is
        // accepted.
        if (System.currentTimeMillis() - editEndPointRequestElapsedTime > CLICK_TIME_INTERVAL) {
            editEndPointRequestElapsedTime = System.currentTimeMillis()
            // An offline switch cannot be configured, so the editor is not opened.
            if (immutableSwitch.isOnline) {
                selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_ONE }
                mvpView!!.navigateToEditConfigurationScreen(immutableSwitch.switchTypeWithVersion, selectedEndPoint)
            } else {
                mvpView!!.showCantConfigureOfflineSwitchMessage()
            }
        }
    }

    override fun onEndPointTwoClick() {
        if (!::immutableSwitch.isInitialized) {
            return
        }
        if (System.currentTimeMillis() - editEndPointRequestElapsedTime > CLICK_TIME_INTERVAL) {
            editEndPointRequestElapsedTime = System.currentTimeMillis()
            if (immutableSwitch.isOnline) {
                selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_TWO }
                mvpView!!.navigateToEditConfigurationScreen(immutableSwitch.switchTypeWithVersion, selectedEndPoint)
            } else {
                mvpView!!.showCantConfigureOfflineSwitchMessage()
            }
        }
    }

    override fun onEndPointThreeClick() {
        if (!::immutableSwitch.isInitialized) {
            return
        }
        if (System.currentTimeMillis() - editEndPointRequestElapsedTime > CLICK_TIME_INTERVAL) {
            editEndPointRequestElapsedTime = System.currentTimeMillis()
            if (immutableSwitch.isOnline) {
                selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_THREE }
                mvpView!!.navigateToEditConfigurationScreen(immutableSwitch.switchTypeWithVersion, selectedEndPoint)
            } else {
                mvpView!!.showCantConfigureOfflineSwitchMessage()
            }
        }
    }

    // Checks run in this order: empty name, unchanged name, a case-insensitive clash with any
    // loaded node, then connectivity. Only the last branch sends a request.
    override fun onSaveSwitchNameClick(newSwitchName: String) {
        if (newSwitchName.isEmpty()) {
            mvpView!!.showSwitchNameEmptyMessage()
        } else if (oldSwitchName == newSwitchName) {
            mvpView!!.showSwitchRenameSuccessView()
            isEditNameInProgress = false
        } else if (nodes.any { it.name.equals(newSwitchName, ignoreCase = true) }) {
            mvpView!!.showDuplicateDeviceNameMessage()
        } else if (networkUtils.isConnected()) {

            // The save button stays disabled until DeviceNameStatusObserver reports success or
            // failure.
            mvpView!!.disableSaveSwitchNameClick()
            mvpView!!.showLoadingBar()
            UIUtils.getIndexFromDeviceId(switchId)
            // Only the name sent to the server is trimmed.
            val updateNodeNameRequest = UpdateNodeNameRequest(immutableSwitch, newSwitchName.trim())
            updateNodeNameUseCase.execute(DeviceNameStatusObserver(newSwitchName), updateNodeNameRequest)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onSaveSwitchConfigurationClick() {
        if (networkUtils.isConnected()) {
            mvpView!!.navigateToSwitchSaveConfiguration(switchId, endPointConfigList)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Switch rename result observer
     */
    private inner class DeviceNameStatusObserver(val newSwitchName: String) : DefaultObserver<Boolean>() {

        /**
         * On success the typed name becomes the new baseline for the unchanged-name check in
         * onSaveSwitchNameClick.
         */
        override fun onNext(userResponse: Boolean) {
            mvpView!!.hideLoadingBar()
            mvpView!!.showSwitchRenameSuccessView()
            oldSwitchName = newSwitchName
            mvpView!!.enableSwitchSaveClick()
            isEditNameInProgress = false
        }

        override fun onError(errorResponse: Throwable) {
            super.onError(errorResponse)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(errorResponse)
            mvpView!!.showCloudError(errorFactory)
            // On failure the edit stays open and the save button is enabled again, so the user can
            // retry.
            mvpView!!.enableSaveSwitchNameClick()
        }

    }

    private fun showSwitchBatteryStatus(immutableNode: ImmutableNode) {
        // Both the status and its parser must be present, or the !! operators throw.
        val batteryParser = immutableNode.switchStatus!!.batteryParser!!
        val batteryState = batteryParser.batteryState
        // The replace message is hidden first, so it stays visible only when the state is
        // BATTERY_LEVEL_WORST. A state outside the listed constants changes nothing else.
        mvpView!!.hideBatteryReplaceMessage()
        when (batteryState) {
            IBatteryParser.BATTERY_LEVEL_UNKNOWN -> mvpView!!.showBatteryLevelUnknown()
            IBatteryParser.BATTERY_LEVEL_BEST -> mvpView!!.showBatteryLevelBest()
            IBatteryParser.BATTERY_LEVEL_WORST -> {
                mvpView!!.showBatteryLevelWorst()
                mvpView!!.showBatteryReplaceMessage()
            }
            IBatteryParser.BATTERY_LEVEL_BAD -> mvpView!!.showBatteryLevelBad()
            IBatteryParser.BATTERY_LEVEL_OK -> mvpView!!.showBatteryLevelOK()
            IBatteryParser.BATTERY_LEVEL_GOOD -> mvpView!!.showBatteryLevelGood()
        }
    }

    /**
     * To enable the User to click save on name field
     *
     * @param switchName for which Name to check
     */
    override fun enableSaveNameClick(switchName: CharSequence, start: Int) {
        // Called as the user types. The first matching branch wins: an empty name or a name
        // starting with a space disables save. A name of maxNodeNameLength characters or more
        // matches no branch and leaves the button as it was.
        when {
            switchName.toString().isEmpty() -> mvpView!!.disableSaveSwitchNameClick()
            start == 0 && switchName[0].toString() == EMPTY_SPACE -> mvpView!!.disableSaveSwitchNameClickForNameEmpty()
            switchName.toString().length < appConfig.maxNodeNameLength -> mvpView!!.enableSaveSwitchNameClick()
        }
    }

    /**
     * Get all needed data from common devices to add at endpoint configuration list
     */
    private fun updateTargetDevices() {
        // Both lookups run independently and may finish in either order. Each updates only the
        // endpoints whose target it can match.
        getNodeUseCase.execute(GetNodeListObserver(), Any())
        getGroupUseCase.execute(GetGroupListObserver(), Any())
    }

    /**
     * Update the end points whose target was set with a mac address with the name of that node
     *
     * @param nodesList available nodes
     */
    private fun updateEndPointNameFromNodeList(nodesList: List<ImmutableNode>) {
        // Endpoints aimed at a single node carry its MAC. Each one that matches a loaded node
        // takes that node's name and id, and the change is written back through
        // defaultSwitchConfig.
        for (endPointSelectedModel in currentEndPointsConfigList) {
            endPointSelectedModel.targetDevice.mac?.let {
                val selectedNode = nodesList.firstOrNull { node -> node.macAddress == it }
                selectedNode?.let { node ->
                    endPointSelectedModel.selectedDeviceName = node.name
                    endPointSelectedModel.selectedEndPointDeviceId = node.id
                    when (endPointSelectedModel.getEndPointIndex) {
                        SwitchConfigUtils.ENDPOINT_ONE -> mvpView!!.updateEndPointOneTargetDevice(node.name)
                        SwitchConfigUtils.ENDPOINT_TWO -> mvpView!!.updateEndPointTwoTargetDevice(node.name)
                        SwitchConfigUtils.ENDPOINT_THREE -> mvpView!!.updateEndPointThreeTargetDevice(node.name)
                    }
                    defaultSwitchConfig.updateEndPoint(endPointSelectedModel)
                }
            }
        }
    }

    /**
     * Update the end points whose target was set with a groupId with the name of that group
     *
     * @param groupList available groups
     */
    private fun updateEndPointNameFromGroupList(groupList: List<ImmutableGroup>) {
        // Same as the node pass, but the endpoint's groupId is matched against each group's
        // groupNumber.
        for (endPointSelectedModel in currentEndPointsConfigList) {
            endPointSelectedModel.targetDevice.groupId?.let {
                val selectedGroup = groupList.firstOrNull { group -> group.groupNumber == it }
                selectedGroup?.let { group ->
                    endPointSelectedModel.selectedDeviceName = group.name
                    endPointSelectedModel.selectedEndPointDeviceId = group.id
                    when (endPointSelectedModel.getEndPointIndex) {
                        SwitchConfigUtils.ENDPOINT_ONE -> mvpView!!.updateEndPointOneTargetDevice(group.name)
                        SwitchConfigUtils.ENDPOINT_TWO -> mvpView!!.updateEndPointTwoTargetDevice(group.name)
                        SwitchConfigUtils.ENDPOINT_THREE -> mvpView!!.updateEndPointThreeTargetDevice(group.name)
                    }
                    defaultSwitchConfig.updateEndPoint(endPointSelectedModel)
                }
            }
        }
    }

    override fun isAnyEndPointUpdated(): Boolean {
        // True once updateEndPoint has recorded at least one changed endpoint since the last
        // initSwitchId or refresh.
        return endPointConfigList.isNotEmpty()
    }

    override fun updateEndPoint(endPointConfig: EndPointConfigModel) {
        // Finds the stored endpoint with the same index as the incoming one. first throws if that
        // index is missing.
        val item = currentEndPointsConfigList.first { it.getEndPointIndex == endPointConfig.getEndPointIndex }
        // The comparison uses equals, so an edit that matches the stored value is ignored and is
        // not recorded as a change.
        if (item != endPointConfig) {
            // Removing by index before adding keeps at most one entry per endpoint in each list,
            // although the replaced entry moves to the end of the list.
            currentEndPointsConfigList.removeAll { it.getEndPointIndex == endPointConfig.getEndPointIndex }
            currentEndPointsConfigList.add(endPointConfig)
            endPointConfigList.removeAll { it.getEndPointIndex == endPointConfig.getEndPointIndex }
            endPointConfigList.add(endPointConfig)
            mvpView!!.showUpdatedEndPoint(endPointConfig)
        }
    }

    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            immutableSwitch = immutableNode
            oldSwitchName = immutableSwitch.name
            // Reloads still refresh oldSwitchName, but they leave the text field alone while a
            // rename is in progress.
            if (!isEditNameInProgress) {
                mvpView!!.setSwitchName(immutableNode.name)
            }
            showSwitchBatteryStatus(immutableNode)
            // The endpoint list is rebuilt from the device only when no edits are pending;
            // otherwise the user's unsaved changes would be replaced.
            if (endPointConfigList.isEmpty()) {
                currentEndPointsConfigList = immutableNode.switchStatus?.switchConfigList as ArrayList<EndPointConfigModel>
                currentEndPointsConfigList.forEach {
                    // An endpoint with no target name is shown as the all-devices option and gets
                    // the matching id.
                    if (it.selectedDeviceName.isBlank()) {
                        it.selectedDeviceName = mvpView!!.getAllDevicesString()
                        it.selectedEndPointDeviceId = appConfig.idForAllDevicesOption
                    }
                }
                // The endpoints are shown at once with what they already hold. Target names follow
                // when the node and group lookups complete.
                updateTargetDevices()
                mvpView!!.updateAllEndPoints(currentEndPointsConfigList)
            }
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Get Node list observer
     */
    private inner class GetNodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(nodeList: List<ImmutableNode>) {
            // Only the first list is needed, so the subscription is disposed before the endpoints
            // are updated.
            getNodeUseCase.dispose()
            updateEndPointNameFromNodeList(nodeList)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
            getNodeUseCase.dispose()
        }
    }

    /**
     * Get Group list observer
     */
    private inner class GetGroupListObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(groupList: List<ImmutableGroup>) {
            // Disposed after the first result, like GetNodeListObserver.
            getGroupUseCase.dispose()
            updateEndPointNameFromGroupList(groupList)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
            getGroupUseCase.dispose()
        }
    }

    /**
     * Update nodes state observer
     */
    private inner class GetNodesObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            nodes = list
        }

        /**
         * A failed node-list load is only logged. nodes keeps its previous value, so the
         * duplicate-name check may run against stale or empty data.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    companion object {
        /**
         * A name whose first typed character equals this is blocked from being saved.
         */
        private const val EMPTY_SPACE: String = " "
        /**
         * Minimum gap in ms between accepted endpoint clicks.
         */
        private const val CLICK_TIME_INTERVAL: Long = 1000L
    }

}
