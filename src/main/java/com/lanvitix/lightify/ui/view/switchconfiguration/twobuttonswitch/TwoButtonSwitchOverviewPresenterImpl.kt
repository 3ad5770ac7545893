/*
 * Drives the overview screen of a two-button switch. On resume it loads every node for the
 * duplicate-name check, then loads the switch itself. The switch result fills in the name, the
 * battery level and the two end-point configurations, and then starts node and group list requests
 * that put target names onto those end points. Renaming is a guarded flow: edit, validate, then
 * send an update request. `updateGroup`/`updateNode` retarget whichever end point was last clicked
 * and record it in `endPointConfigList`, which is later handed to the save screen. `initSwitchId`
 * must run before `resume`, and an end-point click must come before `updateGroup`/`updateNode`.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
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

class TwoButtonSwitchOverviewPresenterImpl @Inject constructor (val appConfig: IAppConfiguration,
                                                                private val updateNodeNameUseCase: UpdateNodeNameUseCase,
                                                                private val getNodeUseCase: GetLightsUseCase,
                                                                private val getGroupUseCase: GetGroupsUseCase,
                                                                private val getNodesUseCase: GetLightsUseCase,
                                                                private val getSwitchByIdUseCase: GetNodeByIdUseCase,
                                                                private val getNodeByIdUseCase: GetNodeByIdUseCase,
                                                                private val getGroupByIdUseCase: GetGroupByIdUseCase,
                                                                private val defaultSwitchConfig: IDefaultSwitchConfiguration,
                                                                private val adsHelper: AdsHelper) : BasePresenter<ITwoButtonSwitchOverviewContract.ITwoButtonSwitchViewMvpView>(),
        ITwoButtonSwitchOverviewContract.ITwoButtonSwitchPresenter {

    /**
     * True while the user is editing the name, so a late switch reload in `GetNodeObserver` does
     * not overwrite the text being typed.
     */
    private var isEditNameInProgress : Boolean = false

    /**
     * Set only by `onEndPointOneClick`/`onEndPointTwoClick`; `GetGroupObserver` and
     * `GetNodeDataObserver` read it, so it must already be assigned or they throw
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var selectedEndPoint: EndPointConfigModel

    lateinit var switchId : String
    /**
     * Pending edits: empty means nothing changed. Each retarget clears it and adds one entry, so
     * it holds at most the latest changed end point. While it is non-empty, switch reloads keep
     * the current end-point list.
     */
    var endPointConfigList: MutableList<EndPointConfigModel> = ArrayList()
    /**
     * The switch's end-point configurations as last loaded from the server; the click handlers and
     * the name updaters work on these objects in place.
     */
    private var currentEndPointsConfigList = ArrayList<EndPointConfigModel>()
    /**
     * Every node from the last `GetNodesObserver` result, used only for the duplicate-name check.
     */
    private var nodes: List<ImmutableNode> = ArrayList()
    /**
     * Last name known to be saved; used to skip a rename to the same name and to restore the name
     * field.
     */
    var oldSwitchName : String = ""
    private lateinit var immutableSwitch : ImmutableNode

    /**
     * Clears pending end-point edits so the next switch load rebuilds the end-point list.
     */
    override fun initSwitchId(switchId : String) {
        this.switchId = switchId
        endPointConfigList = ArrayList()
    }

    override fun pause() {
        // `getNodeByIdUseCase` is not disposed here; `GetNodeDataObserver` disposes it when a
        // result arrives.
        getNodeUseCase.dispose()
        updateNodeNameUseCase.dispose()
        getGroupUseCase.dispose()
        getSwitchByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getNodesUseCase.dispose()
        super.pause()
    }

    override fun resume() {
        mvpView!!.run {
            showLoadingBar()
        }
        // Both requests are asynchronous and their results may arrive in either order; "any" is
        // simply the parameter passed to the all-nodes query.
        getNodesUseCase.execute(GetNodesObserver(), "any")
        getSwitchByIdUseCase.execute(GetNodeObserver(), switchId)
        // A resume always leaves name-edit mode, both in the flag and in the view.
        isEditNameInProgress = false
        mvpView!!.run {
            showSwitchRenameSuccessView()
        }
        if (appConfig.isAdToBeShown(ScreenIdEnum.TWO_BUTTON_SWITCH)) {
            mvpView!!.run {
                showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.TWO_BUTTON_SWITCH))
            }
        } else {
            mvpView!!.run {
                hideBottomBannerAdView()
            }
        }
        super.resume()
    }

    override fun refresh() {
        // Discarding pending edits makes the next `GetNodeObserver.onNext` reload
        // `currentEndPointsConfigList` from the switch.
        endPointConfigList = ArrayList()
        mvpView!!.run {
            setAllDeviceNameToNormal()
        }

    }

    /**
     * Enable name editing facility for switch.
     */
    override fun onEditSwitchNameClick() {
        // The switch has not loaded yet; editing is ignored until `GetNodeObserver` has assigned
        // it.
        if (!this::immutableSwitch.isInitialized) {
            return
        }
        mvpView!!.run {
            enableEditSwitchName()
        }
        isEditNameInProgress = true
    }

    /**
     * Check icon is displayed for edit name facility.
     * On click of that icon save switch name to server.
     */
    override fun onSaveSwitchNameClick(newSwitchName: String) {
        // The checks run in order: empty, unchanged, duplicate, offline; only a name that passes
        // all four is sent. Example: old name "Hall" and new "Hall" closes edit mode without a
        // request. New "hall" while some node is named "HALL" is rejected, because the comparison
        // ignores case.
        if (newSwitchName.isEmpty()) {
            mvpView!!.run {
                showSwitchNameEmptyMessage()
            }
        } else if (oldSwitchName == newSwitchName) {
            mvpView!!.run {
                showSwitchRenameSuccessView()
            }
            isEditNameInProgress = false
        } else {
            val anyMatch = nodes.any { it.name.equals(newSwitchName, true) }
            if(anyMatch) {
                mvpView!!.run {
                    showDuplicateDeviceNameMessage()
                }
            } else {
                if (networkUtils.isConnected()) {
                    mvpView!!.run {
                        showLoadingBar()
                    }
                    UIUtils.getIndexFromDeviceId(switchId)
                    // The name is trimmed for the request, but the untrimmed text is what
                    // `DeviceNameStatusObserver` stores as `oldSwitchName`.
                    val updateNodeNameRequest = UpdateNodeNameRequest(immutableSwitch, newSwitchName.trim())
                    updateNodeNameUseCase.execute(DeviceNameStatusObserver(newSwitchName), updateNodeNameRequest)
                } else {
                    mvpView!!.run {
                        showNetworkErrorMessage()
                    }
                }
            }
        }
    }

    /**
     * Pass end point configuration details to save configuration screen where
     * they are displayed and saved according to user inputs.
     */
    override fun onSaveSwitchConfigurationClick() {
        // Only `endPointConfigList` is passed on, so the save screen receives at most the single
        // end point changed by `updateGroup`/`updateNode`.
        if (networkUtils.isConnected()) {
            mvpView!!.run {
                navigateToSwitchSaveConfiguration(switchId, endPointConfigList)
            }
        } else {
            mvpView!!.run {
                showNetworkErrorMessage()
            }
        }
    }

    /**
     * Shows the battery level of the switch in the view
     */
    private fun showSwitchBatteryStatus(immutableNode: ImmutableNode) {
        // Requires the node to carry a switch status with a battery parser; otherwise the `!!`
        // throws.
        val batteryState = immutableNode.switchStatus!!.batteryParser!!.batteryState
        mvpView!!.run {
            // Hidden first so the replace message stays visible only in the worst-level case. A
            // state that matches none of the listed constants shows no level at all.
            hideBatteryReplaceMessage()
        }
        when (batteryState) {
            IBatteryParser.BATTERY_LEVEL_UNKNOWN -> mvpView!!.run { showBatteryLevelUnknown() }
            IBatteryParser.BATTERY_LEVEL_WORST -> {
                mvpView!!.run {
                    showBatteryLevelWorst()
                }
                mvpView!!.run {
                    showBatteryReplaceMessage()
                }
            }
            IBatteryParser.BATTERY_LEVEL_BAD -> mvpView!!.run { showBatteryLevelBad() }
            IBatteryParser.BATTERY_LEVEL_OK -> mvpView!!.run { showBatteryLevelOK() }
            IBatteryParser.BATTERY_LEVEL_GOOD -> mvpView!!.run { showBatteryLevelGood() }
            IBatteryParser.BATTERY_LEVEL_BEST -> mvpView!!.run { showBatteryLevelBest() }
        }
    }

    override fun onBatteryInfoIconClick() {
        mvpView!!.run {
            displayBatteryInfoScreen()
        }
        mvpView!!.run {
            // Resets the name field to the last saved name, dropping any unsaved text.
            setSwitchName(oldSwitchName)
        }
    }

    override fun enableSaveNameClick(switchName: CharSequence, start: Int) {
        // The first matching rule wins. Text starting with a space at position 0 gets its own
        // disable message. Text at or above `appConfig.maxNodeNameLength` matches no branch, so
        // the save control keeps its previous state. Example: with a maximum of 20, a 20-character
        // name triggers no call.
        if(switchName.toString().isEmpty()) {
            mvpView!!.run {
                disableSaveSwitchNameClick()
            }
        } else if (start == 0 && switchName[0].toString() == " ") {
            mvpView!!.run {
                disableSaveSwitchNameClickForNameEmpty()
            }
        } else if(switchName.toString().length < appConfig.maxNodeNameLength) {
            mvpView!!.run {
                enableSaveSwitchNameClick()
            }
        }
    }

    override fun onEndPointOneClick() {
        // Ignored until the switch has loaded.
        if (!this::immutableSwitch.isInitialized) {
            return
        }

        if (immutableSwitch.isOnline) {
            // `first` throws `NoSuchElementException` if the loaded configuration has no end point
            // with this index.
            selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_ONE }
            mvpView!!.run {
                navigateToEditConfigurationScreen(selectedEndPoint)
            }
        } else {
            mvpView!!.run {
                showCantConfigureOfflineSwitchMessage()
            }
        }
    }

    override fun onEndPointTwoClick() {
        if (!this::immutableSwitch.isInitialized) {
            return
        }

        if (immutableSwitch.isOnline) {
            // Same lookup as end point one; the chosen object is shared, so later retargeting
            // changes it in place.
            selectedEndPoint = currentEndPointsConfigList.first { it.getEndPointIndex == SwitchConfigUtils.ENDPOINT_TWO }
            mvpView!!.run {
                navigateToEditConfigurationScreen(selectedEndPoint)
            }
        } else {
            mvpView!!.run {
                showCantConfigureOfflineSwitchMessage()
            }
        }
    }

    /**
     * Fetches list of all target devices
     */
    private fun updateTargetDevices() {
        // Two independent asynchronous requests; each observer disposes its own use case once a
        // result or error arrives.
        getNodeUseCase.execute(GetNodeListObserver(), Any())
        getGroupUseCase.execute(GetGroupListObserver(), Any())
    }

    /**
     * updates corresponding device details for the end point
     */
    private fun updateEndPointNameFromNodeList(list: List<ImmutableNode>) {
        // Only end points whose target has a MAC are matched, by comparing it with each node's
        // MAC. An end point with no matching node keeps its old name. Each match is written back
        // to `defaultSwitchConfig`.
        currentEndPointsConfigList.forEach { endPoint ->
            endPoint.targetDevice.mac?.let { mac ->
                list.firstOrNull { it.macAddress == mac }?.run {
                    endPoint.selectedDeviceName = this.name
                    endPoint.selectedEndPointDeviceId = this.id
                    mvpView!!.updateEndPointTargetDevice(this.name)
                    defaultSwitchConfig.updateEndPoint(endPoint)
                }
            }
        }

    }

    /**
     * updates corresponding group details for the end point
     */
    private fun updateEndPointNameFromGroupList(list: List<ImmutableGroup>) {
        // The group counterpart of the node update: the target's `groupId` is compared with each
        // group's `groupNumber`, and end points with no group id are skipped.
        currentEndPointsConfigList.forEach { endPoint ->
            endPoint.targetDevice.groupId?.let { groupId ->
                list.firstOrNull { it.groupNumber == groupId }?.run {
                    endPoint.selectedDeviceName = this.name
                    endPoint.selectedEndPointDeviceId = this.id
                    mvpView!!.updateEndPointTargetDevice(this.name)
                    defaultSwitchConfig.updateEndPoint(endPoint)
                }
            }
        }

    }

    override fun isAnyEndPointUpdated(): Boolean {
        // True once `GetGroupObserver` or `GetNodeDataObserver` has retargeted an end point to a
        // different device.
        return endPointConfigList.isNotEmpty()
    }

    override fun updateGroup(groupId:String) {
        // The result is applied to `selectedEndPoint`, so an end-point click must come first.
        getGroupByIdUseCase.execute(GetGroupObserver(),groupId)
    }

    override fun updateNode(nodeId: String) {
        getNodeByIdUseCase.execute(GetNodeDataObserver(),nodeId)
    }

    private inner class GetNodesObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            // Kept only for `onSaveSwitchNameClick`'s duplicate check; until this arrives, the
            // list is empty and no duplicate is found.
            nodes = list
        }
    }

    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.run {
                hideLoadingBar()
            }
            errorFactory.setErrorMessage(exception)
            mvpView!!.run {
                showCloudError(errorFactory)
            }
        }

        override fun onNext(immutableNode: ImmutableNode) {
            // Runs on every switch load and keeps the saved name and switch reference current, but
            // it leaves the name field alone while an edit is in progress.
            oldSwitchName = immutableNode.name
            immutableSwitch = immutableNode
            if (!isEditNameInProgress) {
                mvpView!!.run {
                    setSwitchName(immutableNode.name)
                }
            }
            showSwitchBatteryStatus(immutableNode)
            // The end-point list is replaced only when no edit is pending, so a reload does not
            // discard a retarget the user has not saved yet. It requires the switch status's
            // config list to be an `ArrayList`, or the cast throws.
            if (endPointConfigList.isEmpty()) {
                currentEndPointsConfigList = immutableNode.switchStatus?.switchConfigList as ArrayList<EndPointConfigModel>
                updateTargetDevices()
                mvpView!!.run {
                    updateAllEndPoints(currentEndPointsConfigList)
                }
            }
            mvpView!!.run {
                hideLoadingBar()
            }
        }
    }

    private inner class DeviceNameStatusObserver(val newSwitchName: String) : DefaultObserver<Boolean>() {

        override fun onError(errorResponse: Throwable) {
            super.onError(errorResponse)
            mvpView!!.run {
                hideLoadingBar()
            }
            errorFactory.setErrorMessage(errorResponse)
            mvpView!!.run {
                showCloudError(errorFactory)
            }
        }

        /**
         * The Boolean response is not inspected; any emitted value counts as a successful rename
         * and ends edit mode.
         */
        override fun onNext(userResponse: Boolean) {
            mvpView!!.run {
                hideLoadingBar()
            }
            mvpView!!.run {
                showSwitchRenameSuccessView()
            }
            oldSwitchName = newSwitchName
            mvpView!!.run {
                enableSwitchSaveClick()
            }
            isEditNameInProgress = false
        }

    }

    /**
     * Observer to handle response of the get node list use case
     */
    private inner class GetNodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(nodeList: List<ImmutableNode>) {
            // Disposed before applying the result, so only this first list is used.
            getNodeUseCase.dispose()
            updateEndPointNameFromNodeList(nodeList)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.run {
                showCloudError(errorFactory)
            }
            getNodeUseCase.dispose()
        }
    }

    /**
     * Handles response of the get group list use case
     */
    private inner class GetGroupListObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(groupList: List<ImmutableGroup>) {
            getGroupUseCase.dispose()
            updateEndPointNameFromGroupList(groupList)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.run {
                showCloudError(errorFactory)
            }
            getGroupUseCase.dispose()
        }
    }

    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {

        override fun onNext(group: ImmutableGroup) {

            getGroupByIdUseCase.dispose()

            // Choosing the group that is already the target does nothing. Otherwise the end point
            // switches to group addressing: the MAC is cleared, so the node-list matcher will skip
            // it.
            if (selectedEndPoint.selectedEndPointDeviceId != group.id) {
                //If selected group uuid is different from end point selected
                selectedEndPoint.targetDevice.groupId = group.groupNumber
                selectedEndPoint.targetDevice.mac = null
                selectedEndPoint.selectedDeviceName = group.name
                selectedEndPoint.selectedEndPointDeviceId = group.id
                // Replaces any earlier edit, so only the latest retargeted end point is pending.
                endPointConfigList.clear()
                endPointConfigList.add(selectedEndPoint)
                mvpView!!.run {
                    showUpdatedEndPoint(selectedEndPoint)
                }
            }
        }

        override fun onError(exception: Throwable) {
            // Errors are only logged and disposed here; the view is not told.
            logger.error(exception)
            getGroupByIdUseCase.dispose()
        }
    }

    private inner class GetNodeDataObserver : DefaultObserver<ImmutableNode>() {
        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.run {
                showCloudError(errorFactory)
            }
        }

        override fun onNext(immutableNode: ImmutableNode) {
            getNodeByIdUseCase.dispose()
            // Mirrors `GetGroupObserver`: a different node switches the end point to MAC
            // addressing and clears the group id, and the same node changes nothing.
            if (selectedEndPoint.selectedEndPointDeviceId != immutableNode.id) {
                //If selected node uuid is different from end point selected
                selectedEndPoint.targetDevice.mac = immutableNode.macAddress
                selectedEndPoint.targetDevice.groupId = null
                selectedEndPoint.selectedDeviceName = immutableNode.name
                selectedEndPoint.selectedEndPointDeviceId = immutableNode.id
                endPointConfigList.clear()
                endPointConfigList.add(selectedEndPoint)
                mvpView!!.run {
                    showUpdatedEndPoint(selectedEndPoint)
                }
            }
        }
    }
}
