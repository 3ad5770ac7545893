/*
 * Drives the on/off, brightness, color-temperature and color controls for a whole group or for one
 * of its lights, and turns control events into use-case calls. resume fetches the group by the
 * stored id. Each emission reaches GetGroupObserver, which stores it and, unless a user operation
 * happened in the last 5000 ms, calls refresh to choose the group or the selected node as
 * controllableItem and redraw the view. Each update method checks network, throttling and the
 * item's online and on state, then either sends a request or pushes the item's stored state back
 * to the view. pause disposes every use case, so results only reach the view between resume and
 * pause.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol

import android.graphics.Color

import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeBrightnessUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeCCTValueUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeNodeColorUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateStaticPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.util.PresetSettingsUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import java.util.ArrayList

import javax.inject.Inject

/**
 * Presenter implementation for Group/Node Orbit Control View
 */

class GroupOrbitControlPresenterImpl @Inject constructor(private val changeNodeBrightnessUseCase: ChangeNodeBrightnessUseCase, private val changeNodeCCTValueUseCase: ChangeNodeCCTValueUseCase, private val changeNodeColorUseCase: ChangeNodeColorUseCase, private val changeNodeStatusUseCase: ChangeControllableItemStatusUseCase, private val getGroupUseCase: GetGroupByIdUseCase, private val createStaticPresetUseCase: CreateStaticPresetUseCase, private val appConfig: IAppConfiguration) : BasePresenter<IGroupOrbitControlViewContract.IGroupOrbitControlMvpView>(), IGroupOrbitControlViewContract.IGroupOrbitControlPresenter {

    /**
     * Time of the last on/off, brightness, CCT or color request; GetGroupObserver skips redrawing
     * the controls for 5000 ms after it. It starts at 0, so the first emission always redraws.
     */
    private var lastOperationTime: Long = 0
    /**
     * Time of the last fast-mode request. Any non-fast request resets it to 0, so the next fast
     * call always passes the 500 ms throttle.
     */
    private var lastOperationTimestampForRealTimeOperation: Long = 0
    /**
     * Latest group stored by GetGroupObserver. refresh and preset creation read it, so they need
     * at least one emission to have arrived first.
     */
    lateinit var group: ImmutableGroup
    /**
     * Either the group or one of its nodes. It is null until the first emission, and the status
     * checks below treat null as offline and off.
     */
    private var controllableItem: IControllableItem? = null
    /**
     * Id that resume fetches by; setGroupId and refreshGroupData replace it.
     */
    private var groupId = ""

    /**
     * Disposing every use case also ends the group subscription. resume starts a fresh one, so
     * emissions reach the view only while it is resumed.
     */
    override fun pause() {
        super.pause()
        changeNodeBrightnessUseCase.dispose()
        changeNodeCCTValueUseCase.dispose()
        changeNodeColorUseCase.dispose()
        changeNodeStatusUseCase.dispose()
        getGroupUseCase.dispose()
        createStaticPresetUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        getGroupUseCase.execute(GetGroupObserver(), groupId)
        mvpView!!.hideTopBannerAdView()
        mvpView!!.hideBottomBannerAdView()
    }

    /**
     * Re-runs refresh against the newly stored group. A selected node is looked up again by id, so
     * the view gets that node's fresh object rather than the old one. Any other item, null
     * included, selects the whole group.
     */
    private fun updateGroupInfo() {
        val controllableItem = controllableItem
        if (controllableItem is ImmutableNode) {
            refresh(false, controllableItem.id)
        } else {
            refresh(true, "")
        }
    }

    override fun onAddPresetClick() {
        mvpView!!.onClickAddPresetView()
    }

    /**
     * Shows the new switch state before the request runs and, unlike the other updates, does no
     * online or on check. The observer only logs success or shows a cloud error.
     */
    override fun updateGroupOnOffStatus(nodeStatus: Boolean) {
        if (networkUtils.isConnected()) {
            mvpView!!.updateLightState(nodeStatus)
            changeNodeStatusUseCase.execute(UpdateNodeOnOffStateObserver(), UpdateNodeStatusRequest(controllableItem, nodeStatus))
            // Stamping the time holds back GetGroupObserver redraws for 5000 ms, so an emission
            // that arrives right after does not redraw the controls over this change.
            lastOperationTime = System.currentTimeMillis()
        } else {
            mvpView!!.showNetworkErrorMessage()
            // Without network, the switch is reset to the item's stored state.
            mvpView!!.updateControlSettings(controllableItem!!)

        }
    }

    /**
     * Check order: throttle first, then network, then online, then on. Every failing check after
     * the throttle resets the control through updateControlSettings instead of sending.
     */
    override fun updateBrightness(brightness: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }
        if (networkUtils.isConnected()) {
            if (isControllableItemOnline()) {
                if (isControllableItemOn()) {
                    val updateNodeBrightnessRequest = UpdateNodeBrightnessRequest(controllableItem!!, brightness)
                    updateNodeBrightnessRequest.fastMode = fastMode
                    changeNodeBrightnessUseCase.execute(UpdateNodeBrightnessObserver(), updateNodeBrightnessRequest)
                    lastOperationTime = System.currentTimeMillis()
                    // Example: a fast call at t=2000 stamps both fields with 2000. A later
                    // non-fast call stamps lastOperationTime but sets this field to 0, which lifts
                    // the throttle.
                    lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                } else {
                    mvpView!!.updateControlSettings(controllableItem!!)
                }
            } else {
                mvpView!!.updateControlSettings(controllableItem!!)

            }
        } else {
            // Fast-mode calls arrive in streams while dragging, so only a non-fast call shows the
            // network message. Both kinds still reset the control.
            if (!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
            mvpView!!.updateControlSettings(controllableItem!!)

        }
    }

    /**
     * Unlike brightness and color, this method writes the new CCT into the stored statuses before
     * sending the request. It also redraws the control at the end of every path that passes the
     * throttle.
     */
    override fun updateNodeCCTValue(cctValue: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }
        if (networkUtils.isConnected()) {
            if (isControllableItemOnline() && isControllableItemOn()) {
                // The local write lets the redraw below and onCreatePresetWithCurrentSettings see
                // the new CCT and isLastOperationCCT at once. For a group, every node gets the
                // same value and timestamp.
                if (this.controllableItem is ImmutableNode) {
                    val status = (this.controllableItem as ImmutableNode).status
                    status.cct = cctValue
                    status.isLastOperationCCT = true
                    status.lastUpdatedTimestamp = System.currentTimeMillis()
                } else if (this.controllableItem is ImmutableGroup) {
                    for (node in (this.controllableItem as ImmutableGroup).nodes) {
                        val status = node.status
                        status.cct = cctValue
                        status.isLastOperationCCT = true
                        status.lastUpdatedTimestamp = System.currentTimeMillis()
                    }
                }
                val updateNodeCCTRequest = UpdateNodeCCTRequest(controllableItem!!, cctValue)
                updateNodeCCTRequest.fastMode = fastMode
                changeNodeCCTValueUseCase.execute(UpdateNodeCCTValueObserver(), updateNodeCCTRequest)
                lastOperationTime = System.currentTimeMillis()
                lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
            }
        } else if (!fastMode) {
            mvpView!!.showNetworkErrorMessage()
        }
        // Runs on success too, so the control is redrawn from the statuses updated above. On
        // failure it shows the state those statuses already held.
        mvpView!!.updateControlSettings(controllableItem!!)

    }

    /**
     * Same flow as updateBrightness, but the stored statuses are left unchanged, so the color
     * shown afterwards comes from the next group emission.
     */
    override fun updateColor(rgbValue: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }
        if (networkUtils.isConnected()) {
            if (isControllableItemOnline()) {
                if (isControllableItemOn()) {
                    val updateNodeColorRequest = UpdateNodeColorRequest(controllableItem!!, rgbValue)
                    updateNodeColorRequest.fastMode = fastMode
                    changeNodeColorUseCase.execute(UpdateNodeColorObserver(), updateNodeColorRequest)
                    lastOperationTime = System.currentTimeMillis()
                    lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                } else {
                    mvpView!!.updateControlSettings(controllableItem!!)
                }
            } else {
                mvpView!!.updateControlSettings(controllableItem!!)
            }
        } else {
            if (!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
            mvpView!!.updateControlSettings(controllableItem!!)

        }
    }

    // Throttles fast-mode (real time) operations to one per 500 ms
    private fun isRealTimeOperationNotAllowed(fastMode: Boolean): Boolean {
        // Example: a fast call at t=1000 stamps 1000. A fast call at t=1300 gives 300 < 500 and is
        // dropped, while one at t=1600 passes. Non-fast calls are never dropped.
        return fastMode && System.currentTimeMillis() - lastOperationTimestampForRealTimeOperation < 500
    }

    private fun updateNodeAppearance(rgbValue: Int, isCCTOperation: Boolean) {
        if (controllableItem is ImmutableGroup) {
            mvpView!!.updateLightColorInLightAppearance(rgbValue, (controllableItem as ImmutableGroup).name, isCCTOperation)
        } else if (controllableItem is ImmutableNode) {
            mvpView!!.updateLightColorInLightAppearance(rgbValue, (controllableItem as ImmutableNode).name, isCCTOperation)
        }
    }

    /**
     * A node reports its own flag and a group computes its own. Any other value, null included,
     * counts as offline, which sends the update methods down their reset path.
     */
    private fun isControllableItemOnline(): Boolean {
        val controllableItem = controllableItem
        return when (controllableItem) {
            is ImmutableNode -> controllableItem.isOnline
            is ImmutableGroup -> controllableItem.isOnline()
            else -> false
        }
    }

    private fun isControllableItemOn(): Boolean {
        val controllableItem = controllableItem
        return when (controllableItem) {
            is ImmutableNode -> controllableItem.status.isOn
            is ImmutableGroup -> controllableItem.isOn()
            else -> false
        }
    }

    /**
     * The camera coach mark takes priority: until it has been displayed, the click only shows it.
     * After that, a group or node must be online and on before the picker opens, and each failing
     * condition has its own message.
     */
    override fun onPickColorClick() {
        if (!coachConfig!!.isLightViewCameraCoachMarkDisplayed) {
            mvpView!!.showCoachMarkForCamera()
            return
        }
        if (networkUtils.isConnected()) {
            val controllableItem = controllableItem
            if (controllableItem is ImmutableGroup) {
                if (controllableItem.isOnline() && controllableItem.isOn()) {
                    val colorSupportedGroups = ArrayList<ImmutableNode>()
                    for (node in controllableItem.nodes) {
                        if (node.config.isColorSupported) {
                            colorSupportedGroups.add(node)
                        }
                    }
                    // Among color-capable nodes, one that is online and on opens the picker. One
                    // that is online but off clears the offline flag. A node that is offline
                    // changes neither flag.
                    var anyColorGroupLightsOn = false
                    var allColorGroupLightsOffline = true
                    for (node in colorSupportedGroups) {
                        if (node.isOnline && node.status.isOn) {
                            anyColorGroupLightsOn = true
                        } else if (node.isOnline) {
                            allColorGroupLightsOffline = false
                        }
                    }
                    // Example: two color nodes, one online but off and one offline, give
                    // anyColorGroupLightsOn false and allColorGroupLightsOffline false, so the
                    // lights-off message shows. With no color nodes, both flags keep their start
                    // values and the offline message shows.
                    if (anyColorGroupLightsOn) {
                        mvpView!!.openPickColorView()
                    } else if (!allColorGroupLightsOffline) {
                        mvpView!!.showSupportedLightsOffMessage()
                    } else {
                        mvpView!!.showDeviceIsOfflineMessage()
                    }
                } else if (!controllableItem.isOnline()) {
                    mvpView!!.showGroupIsOfflineMessage()
                } else if (!controllableItem.isOn()) {
                    mvpView!!.showGroupIsOffMessage()
                }
            } else if (controllableItem is ImmutableNode) {
                if (controllableItem.isOnline && controllableItem.status.isOn) {
                    mvpView!!.openPickColorView()
                } else if (!controllableItem.isOnline) {
                    mvpView!!.showDeviceIsOfflineMessage()
                } else if (!controllableItem.status.isOn) {
                    mvpView!!.showDeviceIsOffMessage()
                }

            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    /**
     * A node is selected only when isGroupSelected is false and nodeId matches a node in the
     * stored group. Its own config drives the view; otherwise a config merged from all nodes does.
     */
    override fun refresh(isGroupSelected: Boolean, nodeId: String) {
        val isColorSupported: Boolean
        if (!isGroupSelected && group.nodes.any { it.id == nodeId }) {
            // Falls back to the whole group if nodeId does not belong to the current group. It
            // also requires group to be set by GetGroupObserver first, because reading a lateinit
            // property earlier throws.
            val node: ImmutableNode = group.nodes.find { it.id == nodeId }!!
            controllableItem = node
            mvpView!!.initLightView(controllableItem!!, node.config)
            isColorSupported = node.config.isColorSupported
        } else {
            controllableItem = group
            val productConfig = getGroupConfig(group)
            mvpView!!.initLightView(controllableItem!!, productConfig)
            isColorSupported = productConfig.isColorSupported
        }
        if (controllableItem != null) {
            // Friendly CCT names are pushed before the controls are filled from the selected item.
            mvpView!!.setFriendlyNamesToOrbitView(appConfig.friendlyCCTNames)
            mvpView!!.updateControlSettings(controllableItem!!)
        }
        // The pick-color option follows the color support of the item just selected, node or
        // group.
        if (!isColorSupported) {
            mvpView!!.hidePickColorOption()
        } else {
            mvpView!!.showPickColorOption()
        }
    }

    /**
     * The CCT range starts at 2700 to 6500 and can only widen. Example: nodes ranging 2200–5000
     * and 3000–6000 give 2200–6500, and a single node with 3000–5000 still gives 2700–6500. An
     * empty node list keeps the defaults.
     */
    private fun getGroupConfig(group: ImmutableGroup): ProductConfig {
        var min = 2700
        for (node in group.nodes) {
            if (min > node.config.range.min) {
                min = node.config.range.min
            }
        }
        var max = 6500
        for (node in group.nodes) {
            if (max < node.config.range.max) {
                max = node.config.range.max
            }
        }
        // The four capability flags come from the group's own checks rather than from the node
        // loops above.
        val groupConfig = ProductConfig()
        val isColorSupported = group.isColorSupported()
        val isCCTSupported = group.isCCTSupported()
        val isDimSupported = group.isDimSupported()
        val isOnOffSupported = group.isOnOffSupported()
        groupConfig.isColorSupported = isColorSupported
        groupConfig.isCCTSupported = isCCTSupported
        groupConfig.isDimSupported = isDimSupported
        groupConfig.isOnOffSupported = isOnOffSupported
        groupConfig.range.min = min
        groupConfig.range.max = max
        return groupConfig
    }


    /**
     * Builds the request from the current state of the selected item, then rejects a duplicate
     * name, then duplicate settings, and only then calls the use case.
     */
    override fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        val controllableItem = controllableItem
        val createStaticPresetRequest: CreateStaticPresetRequest
        if (controllableItem is ImmutableGroup) {
            // The CCT-or-color choice for a group comes from its first node alone, so the group
            // needs at least one node; indexing an empty list throws. The color, CCT and dim
            // values come from the stored group field.
            val isCCTOperation = group.nodes[0].isLastOperationCCT
            val currentColor = group.getColor()
            val doubleCCTValue = group.getCctValue()
            val dimValue = group.getDimLevel()
            createStaticPresetRequest = CreateStaticPresetRequest(presetName, isCCTOperation, currentColor, doubleCCTValue, dimValue)
        } else {
            // Any item that is not a group is cast to ImmutableNode, so a null controllableItem
            // makes this cast throw.
            val controllableItemStatus = (controllableItem as ImmutableNode).status
            val isCCTOperation = controllableItem.isLastOperationCCT
            val currentColor = controllableItemStatus.getColor()
            val doubleCCTValue = controllableItemStatus.cct
            val dimValue = controllableItemStatus.dim
            createStaticPresetRequest = CreateStaticPresetRequest(presetName, isCCTOperation, currentColor, doubleCCTValue, dimValue)
        }
        if (PresetSettingsUtils().isDuplicateName(createStaticPresetRequest.getName(), presetList)) {
            // No use case runs on these two paths, so the loading bar is hidden here rather than
            // in CreateStaticPresetObserver.
            mvpView!!.hideLoadingBar()
            mvpView!!.showErrorSamePresetNameExist()
        } else if (isPresetWithSameSettingsExists(presetList, createStaticPresetRequest)) {
            mvpView!!.hideLoadingBar()
            mvpView!!.showPresetWithSameSettingsAlreadyExists()
        } else {
            createStaticPresetUseCase.execute(CreateStaticPresetObserver(presetName), createStaticPresetRequest)
        }
    }

    /**
     * A match needs equal brightness plus either equal CCT, when the preset supports CCT and the
     * last operation was CCT, or an equal color, when neither is CCT. Example: a preset with
     * brightness 80, CCT support and CCT 4000 matches a CCT request of 80 and 4000, but never a
     * color request.
     */
    private fun isPresetWithSameSettingsExists(presetList: List<ImmutablePreset>, createStaticPresetRequest: CreateStaticPresetRequest): Boolean {
        for (preset in presetList) {
            if (preset.brightness == createStaticPresetRequest.getDimLevel()) {
                // Color.parseColor turns the preset's color string into an ARGB int for the
                // comparison, and throws IllegalArgumentException on a string it cannot parse.
                if ((preset.isCCTSupported && createStaticPresetRequest.isLastOperationCCT() && preset.cct == createStaticPresetRequest.getCctValue()) || (!preset.isCCTSupported && !createStaticPresetRequest.isLastOperationCCT() && Color.parseColor(preset.color) == createStaticPresetRequest.getColor())) {
                    return true
                }

            }
        }
        return false
    }

    /**
     * Stores the new id, so later resume calls fetch the same group, then starts a fetch right
     * away.
     */
    override fun refreshGroupData(groupId: String) {
        setGroupId(groupId)
        getGroupUseCase.execute(GetGroupObserver(), groupId)
    }

    /**
     * While the screen is visible, both banner ads are hidden. A hidden screen leaves them as they
     * are.
     */
    override fun handleBanneAdVisibility(isScreenHidden: Boolean) {
        if (!isScreenHidden) {
            mvpView!!.hideTopBannerAdView()
            mvpView!!.hideBottomBannerAdView()
        }
    }

    /**
     * Observer implementation for getting group details
     */
    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {

        /**
         * Each emission replaces the stored group. Setting controllableItem only when it is null
         * gives the update methods a target even if the redraw below is skipped.
         */
        override fun onNext(immutableGroup: ImmutableGroup) {
            group = immutableGroup
            logger.info("local update : Got Emmission")
            if (controllableItem == null) {
                controllableItem = group
            }
            // Skip refreshing the controls shortly after a user operation
            if (System.currentTimeMillis() - lastOperationTime > 5000) {
                // Example: an operation at t=10000 followed by an emission at t=13000 gives 3000,
                // which is not over 5000, so the controls keep the user's values. An emission at
                // t=15001 redraws them.
                updateGroupInfo()
            }
            // Friendly names are pushed on every emission, even when the redraw is skipped.
            mvpView!!.setFriendlyNamesToOrbitView(appConfig.friendlyCCTNames)

        }

        /**
         * Fetch failures are shown through errorFactory, which turns the exception into the
         * message the view displays.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    /**
     * Observer implementation for updating bulb brightness
     */
    private inner class UpdateNodeBrightnessObserver : DefaultObserver<Boolean>() {

        /**
         * Success only logs, because the view already shows the value the user set.
         */
        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Observer implementation for updating bulb color
     */
    private inner class UpdateNodeColorObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Observer implementation for updating bulb cct
     */
    private inner class UpdateNodeCCTValueObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Observer implementation for updating bulb on/off status
     */
    private inner class UpdateNodeOnOffStateObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSuccess: Boolean) {
            logger.info("Operation Completed.")
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }

    }

    /**
     * Observer implementation for creating static preset
     */
    private inner class CreateStaticPresetObserver(val presetName: String) : DefaultObserver<Boolean>() {

        /**
         * After the saved notification, the use case is disposed, which ends its subscription.
         */
        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoadingBar()
            mvpView!!.showNotificationStaticPresetSaved(presetName)
            createStaticPresetUseCase.dispose()
        }

        /**
         * The loading bar is hidden on any error. The two duplicate codes reuse the same messages
         * as the local checks in onCreatePresetWithCurrentSettings. Other cloud errors go through
         * errorFactory.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            if (exception is CloudErrorThrowable) {
                val cloudError = exception
                // 3000: same preset name exists, 3001: preset with same settings exists
                if (cloudError.errorCode == AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST) {
                    mvpView!!.showErrorSamePresetNameExist()
                } else if (cloudError.errorCode == AppErrorCode.PRESET_WITH_SAME_CONFIG_ALREADY_EXIST) {
                    mvpView!!.showPresetWithSameSettingsAlreadyExists()
                } else {
                    errorFactory.setErrorMessage(exception)
                    mvpView!!.showCloudError(errorFactory)
                }
            }
        }
    }

}
