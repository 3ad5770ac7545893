/*
 * Presenter for a four-button switch overview screen: it loads the switch, shows its name, battery
 * level and four endpoint configs, and handles renaming and endpoint edits. On resume it fetches
 * the switch node and the full node list. When the switch arrives and no local edits are pending,
 * it takes the switch's endpoint configs, fills blank targets with the all-devices option, then
 * runs node and group lookups that replace target names with the matching node or group. Edits
 * come back through updateEndPoint, which updates both the working list and the list of changed
 * endpoints. Every view call uses !!, so the presenter must only run while a view is attached.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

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
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.IFourButtonSwitchOverviewContract.IFourButtonSwitchPresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.IFourButtonSwitchOverviewContract.IFourButtonSwitchViewMvpView

import javax.inject.Inject

/**
 * The two GetLightsUseCase parameters serve different lookups: one feeds the duplicate-name check
 * and the other the endpoint target lookup. Each is disposed at a different time.
 */
class FourButtonSwitchOverviewPresenterImpl @Inject constructor(val appConfig: IAppConfiguration,
                                                                private val updateNodeNameUseCase: UpdateNodeNameUseCase,
                                                                private val getNodesForEndpointUseCase: GetLightsUseCase,
                                                                private val getNodesUseCase: GetLightsUseCase,
                                                                private val getGroupUseCase: GetGroupsUseCase,
                                                                private val getNodeByIdUseCase: GetNodeByIdUseCase,
                                                                private val defaultSwitchConfig: IDefaultSwitchConfiguration,
                                                                private val adsHelper: AdsHelper):
        BasePresenter<IFourButtonSwitchViewMvpView>(), IFourButtonSwitchPresenter {

    /**
     * Must be set through initSwitchId before resume, because resume reads it at once and an unset
     * lateinit throws.
     */
    lateinit var switchId: String
    /**
     * True while the rename field is open, so that a fresh switch emission does not overwrite the
     * name the user is typing.
     */
    private var isEditNameInProgress = false
    /**
     * Assigned only by GetNodeObserver; the click handlers test isInitialized and return early
     * until the first switch emission arrives.
     */
    private lateinit var immutableSwitch: ImmutableNode
    /**
     * Last confirmed name, from the cloud or from a successful rename; onSaveSwitchNameClick
     * compares against it to detect an unchanged name.
     */
    private var oldSwitchName: String = ""
    /**
     * Filled by GetNodesObserver; while it is still empty, the duplicate-name check finds no
     * match.
     */
    private var nodes: List<ImmutableNode> = listOf()
    /**
     * Holds only endpoints changed on this screen. While it is non-empty, GetNodeObserver does not
     * reload configs, and isAnyEndPointUpdated reports unsaved changes.
     */
    var endPointConfigList: MutableList<EndPointConfigModel> = mutableListOf()
    private lateinit var selectedEndPoint: EndPointConfigModel
    /**
     * Full working set of endpoint configs, replaced by the switch's own list in GetNodeObserver
     * and patched by updateEndPoint.
     */
    private var currentEndPointsConfigList = arrayListOf<EndPointConfigModel>()
    /**
     * Initialises the switch id
     */
    override fun initSwitchId(switchId: String) {
        this.switchId = switchId
        // Clearing the changed list lets the next switch emission rebuild the endpoint configs
        // from the switch.
        endPointConfigList = mutableListOf()
    }

    /**
     * Initialises the use cases with respective to the observer
     */
    override fun resume() {
        super.resume()
        // The loading bar is hidden again in GetNodeObserver, on both success and error.
        mvpView!!.showLoadingBar()
        getNodeByIdUseCase.execute(GetNodeObserver(), switchId)
        getNodesUseCase.execute(GetNodesObserver(), "any")
        // Resuming always closes any open rename editor, so the next switch emission writes its
        // name into the field again.
        isEditNameInProgress = false
        mvpView!!.showSwitchRenameSuccessView()
        if(appConfig.isAdToBeShown(ScreenIdEnum.FOUR_BUTTON_SWITCH)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.FOUR_BUTTON_SWITCH))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    /**
     * Disposes the use cases
     */
    override fun pause() {
        super.pause()
        // Disposing here keeps observers from reaching the view after pause; the node and group
        // list lookups also dispose themselves once they deliver.
        updateNodeNameUseCase.dispose()
        getNodesForEndpointUseCase.dispose()
        getNodesUseCase.dispose()
        getGroupUseCase.dispose()
        getNodeByIdUseCase.dispose()
    }

    override fun refresh() {
        // With the changed list emptied, the next switch emission reloads all endpoint configs and
        // drops local edits.
        endPointConfigList = mutableListOf()
        mvpView!!.setAllDeviceNameToNormal()
    }

    /**
     * Time of the last accepted endpoint click, used as a 1000 ms debounce shared by all four
     * endpoint buttons.
     */
    private var editEndPointRequestElapsedTime : Long = 0

    /**
     * Opens the name change view
     */
    override fun onEditSwitchNameClick() {
        if (!this::immutableSwitch.isInitialized) return

        if (networkUtils.isConnected()) {
            mvpView!!.enableEditSwitchName()
            isEditNameInProgress = true
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Opens the device battery information screen
     */
    override fun onBatteryInfoIconClick() {
        mvpView!!.displayBatteryInfoScreen()
        mvpView!!.setSwitchName(oldSwitchName)
    }

    /**
     * Opens the end point configuration screen to configure 1st end point
     */
    override fun onEndPointOneClick() {
        if (!this::immutableSwitch.isInitialized) return

        // Debounce example: a click accepted at 5000 ms makes a click at 5600 ms fail (600 is not
        // > 1000), while a click at 6100 ms passes and becomes the new reference.
        if (System.currentTimeMillis() - editEndPointRequestElapsedTime > 1000) {
            editEndPointRequestElapsedTime = System.currentTimeMillis()
            if (immutableSwitch.isOnline) {
                // first throws NoSuchElementException if the working list has no config with this
                // index.
                selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_ONE }
                mvpView!!.navigateToEditConfigurationScreen(immutableSwitch.switchTypeWithVersion, selectedEndPoint)
            } else mvpView!!.showCantConfigureOfflineSwitchMessage()
        }
    }

    /**
     * Opens the end point configuration screen to configure 2nd end point
     */
    override fun onEndPointTwoClick() {
        if (!this::immutableSwitch.isInitialized) return

        if (System.currentTimeMillis() - editEndPointRequestElapsedTime > 1000) {
            editEndPointRequestElapsedTime = System.currentTimeMillis()
            if (immutableSwitch.isOnline) {
                // Same debounce and online check as endpoint one, selecting index two.
                selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_TWO }
                mvpView!!.navigateToEditConfigurationScreen(immutableSwitch.switchTypeWithVersion, selectedEndPoint)
            } else mvpView!!.showCantConfigureOfflineSwitchMessage()
        }
    }

    /**
     * Opens the end point configuration screen to configure 3rd end point
     */
    override fun onEndPointThreeClick() {
        if (!this::immutableSwitch.isInitialized) return

        if (System.currentTimeMillis() - editEndPointRequestElapsedTime > 1000) {
            editEndPointRequestElapsedTime = System.currentTimeMillis()
            if (immutableSwitch.isOnline) {
                // Same debounce and online check as endpoint one, selecting index three.
                selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_THREE }
                mvpView!!.navigateToEditConfigurationScreen(immutableSwitch.switchTypeWithVersion, selectedEndPoint)
            } else mvpView!!.showCantConfigureOfflineSwitchMessage()
        }
    }

    /**
     * Opens the end point configuration screen to configure 4th end point
     */
    override fun onEndPointFourClick() {
        if (!this::immutableSwitch.isInitialized) return

        if (System.currentTimeMillis() - editEndPointRequestElapsedTime > 1000) {
            editEndPointRequestElapsedTime = System.currentTimeMillis()
            if (immutableSwitch.isOnline) {
                // Same debounce and online check as endpoint one, selecting index four.
                selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_FOUR }
                mvpView!!.navigateToEditConfigurationScreen(immutableSwitch.switchTypeWithVersion, selectedEndPoint)
            } else mvpView!!.showCantConfigureOfflineSwitchMessage()
        }
    }

    /**
     * Updates the new name on the cloud and list
     *
     * @param newSwitchName is the new device name to be set
     */
    override fun onSaveSwitchNameClick(newSwitchName: String) {
        // Checks run in order: empty name, unchanged name, name already used by a node, then
        // connectivity. Only the last sends a request. The comparisons use the raw input, while
        // the request sends the trimmed name.
        when {
            newSwitchName.isEmpty() -> mvpView!!.showSwitchNameEmptyMessage()
            oldSwitchName == newSwitchName -> {
                mvpView!!.showSwitchRenameSuccessView()
                isEditNameInProgress = false
            }
            // another node already uses this name (case-insensitive)
            nodes.any { it.name.equals(newSwitchName, ignoreCase = true) } -> mvpView!!.showDuplicateDeviceNameMessage()
            networkUtils.isConnected() -> {
                mvpView!!.showLoadingBar()
                UIUtils.getIndexFromDeviceId(switchId)
                val request = UpdateNodeNameRequest(immutableSwitch, newSwitchName.trim())
                // The observer keeps the untrimmed input, which becomes oldSwitchName on success.
                updateNodeNameUseCase.execute(DeviceNameStatusObserver(newSwitchName), request)
            }
            else -> mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onSaveSwitchConfigurationClick() {
        if (!this::immutableSwitch.isInitialized) return

        // Saving needs both a phone connection and the switch itself online, and is checked in
        // that order.
        if (networkUtils.isConnected()) {
            if (immutableSwitch.isOnline) {
                // Only the endpoints changed on this screen are passed on, not all four.
                mvpView!!.navigateToSwitchSaveConfiguration(switchId, endPointConfigList)
            } else mvpView!!.showCantConfigureOfflineSwitchMessage()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Checks the battery status of the device
     *
     * @param immutableNode switch device data object
     */
    private fun showSwitchBatteryStatus(immutableNode: ImmutableNode) {
        // Both !! throw if the node has no switch status or no battery parser.
        val batteryState = immutableNode.switchStatus!!.batteryParser!!.batteryState

        // The replace message is hidden first so that it stays visible only for the worst level.
        mvpView!!.hideBatteryReplaceMessage()
        when (batteryState) {
            IBatteryParser.BATTERY_LEVEL_BEST -> {
                mvpView!!.showBatteryLevelBest()
            }
            IBatteryParser.BATTERY_LEVEL_OK -> {
                mvpView!!.showBatteryLevelOK()
            }
            IBatteryParser.BATTERY_LEVEL_GOOD -> {
                mvpView!!.showBatteryLevelGood()
            }
            IBatteryParser.BATTERY_LEVEL_BAD -> {
                mvpView!!.showBatteryLevelBad()
            }
            IBatteryParser.BATTERY_LEVEL_WORST -> {
                mvpView!!.showBatteryLevelWorst()
                mvpView!!.showBatteryReplaceMessage()
            }
            // A state that matches none of these constants leaves the battery indicator unchanged.
            IBatteryParser.BATTERY_LEVEL_UNKNOWN -> {
                mvpView!!.showBatteryLevelUnknown()
            }
        }
    }

    /**
     * Enables or disables the save button for device name change
     */
    override fun enableSaveNameClick(switchName: CharSequence, start: Int) {
        // start is the position of the edit. A space typed at position 0 disables saving through a
        // separate view call. If the length reaches appConfig.maxNodeNameLength, no branch runs
        // and the button keeps its state: with a maximum of 32, a 32-character name changes
        // nothing.
        when {
            switchName.toString().isEmpty() -> mvpView!!.disableSaveSwitchNameClick()
            start == 0 && switchName[0].toString() == " " -> mvpView!!.disableSaveSwitchNameClickForNameEmpty()
            switchName.toString().length < appConfig.maxNodeNameLength -> mvpView!!.enableSaveSwitchNameClick()
        }
    }

    /**
     * Internal
     * Updates the target device to the endpoint
     */
    private fun updateTargetDevices(){
        // Both lookups run independently and each writes names into the same endpoint objects. If
        // an endpoint matches both a node and a group, whichever result arrives last sets the
        // shown name.
        getNodesForEndpointUseCase.execute(GetNodeListObserver(), Any())
        getGroupUseCase.execute(GetGroupListObserver(),Any())
    }

    /**
     * Internal
     * Updates the target device to the endpoint
     */
    private fun updateEndPointNameFromNodeList(nodeList: List<ImmutableNode>) {
        for (endPoint in currentEndPointsConfigList) {
            // Only endpoints with a short-press or long-press action set are matched against
            // nodes.
            if (endPoint.selectedShortPressId != 0 || endPoint.selectedLongPressId != 0) {
                // Nodes are matched to the endpoint's target by MAC address; endpoints without a
                // MAC are skipped.
                endPoint.targetDevice.mac?.let { mac ->
                    nodeList.firstOrNull() {
                        it.macAddress == mac
                    }?.let {
                        endPoint.selectedDeviceName = it.name
                        endPoint.selectedEndPointDeviceId = it.id

                        when (endPoint.getEndPointIndex) {
                            SwitchConfigUtils.ENDPOINT_ONE -> mvpView!!.updateEndPointOneTargetDevice(it.name)
                            SwitchConfigUtils.ENDPOINT_TWO -> mvpView!!.updateEndPointTwoTargetDevice(it.name)
                            SwitchConfigUtils.ENDPOINT_THREE -> mvpView!!.updateEndPointThreeTargetDevice(it.name)
                            SwitchConfigUtils.ENDPOINT_FOUR -> mvpView!!.updateEndPointFourTargetDevice(it.name)
                        }
                        // Passes the endpoint, now holding the resolved name and id, to the
                        // default switch configuration.
                        defaultSwitchConfig.updateEndPoint(endPoint)
                    }
                }

            }
        }
    }

    /**
     * Internal
     * Updates the target device to the endpoint
     */
    private fun updateEndPointNameFromGroupList(groupList: List<ImmutableGroup>) {
        for (endPoint in currentEndPointsConfigList) {
            groupList.firstOrNull() {
                // Group matching compares the target's groupId with groupNumber, and unlike the
                // node lookup it does not check the press ids.
                endPoint.targetDevice.groupId == it.groupNumber
            }?.let {
                endPoint.selectedDeviceName = it.name
                endPoint.selectedEndPointDeviceId = it.id
                when (endPoint.getEndPointIndex) {
                    SwitchConfigUtils.ENDPOINT_ONE -> mvpView!!.updateEndPointOneTargetDevice(it.name)
                    SwitchConfigUtils.ENDPOINT_TWO -> mvpView!!.updateEndPointTwoTargetDevice(it.name)
                    SwitchConfigUtils.ENDPOINT_THREE -> mvpView!!.updateEndPointThreeTargetDevice(it.name)
                    SwitchConfigUtils.ENDPOINT_FOUR -> mvpView!!.updateEndPointFourTargetDevice(it.name)
                }
                defaultSwitchConfig.updateEndPoint(endPoint)
            }

        }
    }

    /**
     * Internal
     * Checks whether any end point config has been updated
     */
    override fun isAnyEndPointUpdated(): Boolean {
        return endPointConfigList.isNotEmpty()
    }

    /**
     * Internal
     * set updated end point config
     */
    override fun updateEndPoint(endPointConfig: EndPointConfigModel) {
        // At most one config per endpoint index exists in each list, because updateEndPoint
        // removes by index before adding.
        val oldConfig = currentEndPointsConfigList.firstOrNull() {
            it.getEndPointIndex == endPointConfig.getEndPointIndex
        }

        // Uses the model's equals; a config equal to the current one changes nothing and is not
        // marked as edited.
        if(oldConfig != endPointConfig) {
            currentEndPointsConfigList.removeAll() {
                it.getEndPointIndex == endPointConfig.getEndPointIndex
            }
            currentEndPointsConfigList.add(endPointConfig)
            // Replacing by index keeps one changed entry per endpoint even if the same endpoint is
            // edited several times.
            endPointConfigList.removeAll() {
                it.getEndPointIndex == endPointConfig.getEndPointIndex
            }
            endPointConfigList.add(endPointConfig)

            mvpView!!.showUpdatedEndPoint(endPointConfig)
        }
    }

    /**
     * GetNodeObserver : Receives the switch node
     */
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {

        override fun onNext(immutableNode: ImmutableNode) {
            // Each emission refreshes the switch and the stored name, even while a rename is in
            // progress.
            immutableSwitch = immutableNode
            oldSwitchName = immutableNode.name
            if (!isEditNameInProgress) {
                mvpView!!.setSwitchName(immutableNode.name)
            }
            showSwitchBatteryStatus(immutableNode)
            // Configs are rebuilt only when nothing has been edited here, so user changes survive
            // later switch emissions.
            if(endPointConfigList.isEmpty()) {
                // The cast gives the same list object the switch status holds, so the name fills
                // below change the node's own config objects.
                currentEndPointsConfigList = immutableNode.switchStatus?.switchConfigList as ArrayList<EndPointConfigModel>
                currentEndPointsConfigList.forEach {
                    if (it.selectedDeviceName.isBlank()) {
                        // Endpoints with no target name show the all-devices label and get the
                        // all-devices id from the app configuration.
                        it.selectedDeviceName = mvpView!!.getAllDevicesString()
                        it.selectedEndPointDeviceId = appConfig.idForAllDevicesOption
                    }
                }
                // Target name resolution starts only after the working list is set, because both
                // lookups iterate over it.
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

    private inner class GetNodesObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            // Kept only as data for the duplicate-name check; this observer does not touch the
            // view.
            nodes = list
        }
    }

    /**
     * DeviceNameStatusObserver : Receives the Response of device rename operation
     */
    private inner class DeviceNameStatusObserver(val newSwitchName: String) : DefaultObserver<Boolean>() {

        override fun onNext(userResponse: Boolean) {
            mvpView!!.hideLoadingBar()
            mvpView!!.showSwitchRenameSuccessView()
            // Updating the stored name makes a second save with the same text just close the
            // editor.
            oldSwitchName = newSwitchName
            mvpView!!.enableSwitchSaveClick()
            isEditNameInProgress = false
        }

        override fun onError(errorResponse: Throwable) {
            super.onError(errorResponse)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(errorResponse)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    private inner class GetNodeListObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(nodeList: List<ImmutableNode>) {
            // Disposing on the first result keeps later emissions from reapplying target names.
            getNodesForEndpointUseCase.dispose()
            updateEndPointNameFromNodeList(nodeList)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
            getNodesForEndpointUseCase.dispose()
        }
    }
    private inner class GetGroupListObserver : DefaultObserver<List<ImmutableGroup>>() {

        override fun onNext(groupList: List<ImmutableGroup>) {
            // Disposing on the first result keeps later emissions from reapplying group names.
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


}
