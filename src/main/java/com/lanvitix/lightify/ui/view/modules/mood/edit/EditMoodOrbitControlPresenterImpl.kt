/*
 * Drives a light control screen for editing a mood. It loads the mood and its group, and lets the
 * user switch, dim, tint or colour the whole group or one node in it, or save those settings as a
 * static preset. Loaded data flows through GetMoodObserver and GetGroupObserver into
 * updateGroupInfo and refresh, which pick controllableItem and push it to the view; gestures flow
 * back through the update methods into the change use cases. fetchMoodById must deliver a mood
 * before most other calls, because they read group, currentMood and controllableItem through
 * non-null assertions.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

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
import com.lanvitix.lightify.r2.domain.interactor.GetMoodByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeBrightnessRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeCCTRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeColorRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * Presenter whose state is shared by the public entry points and the inner observers; every path
 * calls the attached view through mvpView!!, so calls made while no view is attached throw.
 */
class EditMoodOrbitControlPresenterImpl @Inject constructor(
        private val changeNodeBrightnessUseCase: ChangeNodeBrightnessUseCase,
        private val changeNodeCCTValueUseCase: ChangeNodeCCTValueUseCase,
        private val changeNodeColorUseCase: ChangeNodeColorUseCase,
        private val changeNodeStatusUseCase: ChangeControllableItemStatusUseCase,
        private val getMoodByIdUseCase: GetMoodByIdUseCase,
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val createStaticPresetUseCase: CreateStaticPresetUseCase,
        private val appConfig: IAppConfiguration
) : BasePresenter<IMoodOrbitControlViewContract.IMoodOrbitControlMvpView>(),
        IMoodOrbitControlViewContract.IMoodOrbitControlPresenter {

    /**
     * Stays null until GetMoodObserver receives the first mood; in refresh a null mood hides the
     * newly-added-node hint.
     */
    private var currentMood: ImmutableMood? = null
    /**
     * Either the whole group or one ImmutableNode of it; refresh replaces it, and the observers
     * default it to the group only while it is still null.
     */
    private var controllableItem: IControllableItem? = null
    /**
     * Assigned by GetMoodObserver and updateGroupInfo(group); reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var group: ImmutableGroup
    /**
     * Time in ms of the last command actually sent; the observers skip redrawing for 5000 ms after
     * it so a reply does not overwrite a value the user just set.
     */
    private var lastOperationTime: Long = 0
    /**
     * Time of the last fast-mode command, or 0 after a normal command, so that the next fast
     * command after a finished gesture is never throttled.
     */
    private var lastOperationTimestampForRealTimeOperation: Long = 0

    override fun fetchMoodById(moodId: String) {
        // The result arrives asynchronously in GetMoodObserver.onNext, which fills currentMood,
        // group and possibly controllableItem.
        getMoodByIdUseCase.execute(GetMoodObserver(), moodId)
    }

    override fun pause() {
        // Disposing every use case here cancels work still in flight, so observers of those
        // requests no longer reach the view while paused.
        super.pause()
        changeNodeBrightnessUseCase.dispose()
        changeNodeCCTValueUseCase.dispose()
        changeNodeColorUseCase.dispose()
        changeNodeStatusUseCase.dispose()
        getMoodByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        createStaticPresetUseCase.dispose()
    }

    override fun onAddPresetClick() {
        mvpView!!.onClickAddPresetView()
    }

    /**
     * Sends the group id to the view; outside an edit it redraws from the stored group, keeping a
     * selected node if there is one, but during an edit it stops the mood fetch and reloads the
     * group instead.
     */
    private fun updateGroupInfo() {
        mvpView!!.notifyGroupId(group.id)
        if (!mvpView!!.isMoodEditInProgress()) {
            val selectedControllableItem = this.controllableItem

            if (selectedControllableItem is ImmutableNode) {
                refresh(false, selectedControllableItem.id)
            } else {
                refresh(true, "")
            }
        } else {
            // The mood subscription is dropped so that only GetGroupObserver keeps updating the
            // screen from here on.
            getMoodByIdUseCase.dispose()
            getGroupByIdUseCase.execute(GetGroupObserver(), group.id)
        }
    }

    /**
     * Unlike the other update methods this one has no throttle and does not check whether the item
     * is online before sending.
     */
    override fun updateMoodOnOffStatus(nodeStatus: Boolean) {
        if (networkUtils.isConnected()) {
            if (mvpView!!.isMoodEditInProgress()) {
                // controllableItem is passed without an assertion here, so the request may carry
                // null if nothing is selected yet.
                val request = UpdateNodeStatusRequest(controllableItem, nodeStatus)
                changeNodeStatusUseCase.execute(UpdateNodeOnOffStateObserver(), request)
            } else {
                mvpView!!.showEditMoodAlertDialog(currentMood!!)
                // After a rejected toggle the unchanged item is handed back to the view so the
                // control shows its stored state again.
                mvpView!!.updateControlSettings(controllableItem!!)
            }
        } else {
            mvpView!!.updateControlSettings(controllableItem!!)
            mvpView!!.showNetworkErrorMessage()
        }
    }


    /**
     * Checks run in a fixed order: throttle, network, edit mode, online, then on. Only when all
     * pass is a brightness request sent; each failed check sends the unchanged item back to
     * updateControlSettings.
     */
    override fun updateBrightness(brightness: Int, fastMode: Boolean) {

        // A throttled fast-mode call returns before any check, so neither a message nor a view
        // update happens.
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }

        if (networkUtils.isConnected()) {
            if (mvpView!!.isMoodEditInProgress()) {
                if (isControllableItemOnline()) {
                    if (isControllableItemOn()) {
                        val request = UpdateNodeBrightnessRequest(controllableItem!!, brightness)
                        // fastMode travels with the request so the use case can tell a drag step
                        // from a final value.
                        request.fastMode = fastMode
                        changeNodeBrightnessUseCase.execute(UpdateNodeBrightnessObserver(), request)
                        lastOperationTime = System.currentTimeMillis()
                        // A normal command stores 0 here, so a new drag can start at once; a fast
                        // one starts a 500 ms window.
                        lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                    } else {
                        // Messages are shown only for non-fast calls, so a drag over an unusable
                        // light does not raise one message per step.
                        if(!fastMode) {
                            val item = controllableItem
                            when (item) {
                                is ImmutableNode -> mvpView!!.showDeviceIsOffMessage()
                                is ImmutableGroup -> mvpView!!.showGroupIsOffMessage()
                            }
                        }
                        mvpView!!.updateControlSettings(controllableItem!!)
                    }
                } else {
                    if(!fastMode) {
                        val item = controllableItem
                        when (item) {
                            is ImmutableNode -> mvpView!!.showDeviceIsOfflineMessage()
                            is ImmutableGroup -> mvpView!!.showGroupIsOfflineMessage()
                        }
                    }
                    mvpView!!.updateControlSettings(controllableItem!!)
                }
            } else {
                if(!fastMode) {
                    mvpView!!.showEditMoodAlertDialog(currentMood!!)
                }
                mvpView!!.updateControlSettings(controllableItem!!)
            }
        } else {
            if(!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
            mvpView!!.updateControlSettings(controllableItem!!)
        }
    }

    /**
     * Follows the same checks as updateBrightness, but writes the new CCT into the local node
     * status before sending and always calls updateControlSettings at the end, also after a
     * command was sent.
     */
    override fun updateNodeCCTValue(cctValue: Int, fastMode: Boolean) {

        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }

        if (networkUtils.isConnected()) {
            if (mvpView!!.isMoodEditInProgress()) {
                if (isControllableItemOnline()) {
                    if (isControllableItemOn()) {
                        // The local status is changed before the request goes out, so the view and
                        // a later preset read the new value at once, whatever the outcome of the
                        // request.
                        if (controllableItem is ImmutableNode) {
                            val node = controllableItem as ImmutableNode
                            node.status.cct = cctValue
                            node.status.isLastOperationCCT = true
                            node.status.lastUpdatedTimestamp = System.currentTimeMillis()
                        } else if (controllableItem is ImmutableGroup) {
                            // For a group every member node takes the CCT and is marked as last
                            // changed by CCT, whatever its own config says.
                            for (node in (controllableItem as ImmutableGroup).nodes) {
                                node.status.cct = cctValue
                                node.status.isLastOperationCCT = true
                                node.status.lastUpdatedTimestamp = System.currentTimeMillis()
                            }
                        }

                        val request = UpdateNodeCCTRequest(controllableItem!!, cctValue)
                        request.fastMode = fastMode
                        changeNodeCCTValueUseCase.execute(UpdateNodeCCTValueObserver(), request)

                        lastOperationTime = System.currentTimeMillis()
                        lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                    } else if(!fastMode) {
                        when (controllableItem) {
                            is ImmutableNode -> mvpView!!.showDeviceIsOffMessage()
                            is ImmutableGroup -> mvpView!!.showGroupIsOffMessage()
                        }
                    }
                } else if(!fastMode){
                    when (controllableItem) {
                        is ImmutableNode -> mvpView!!.showDeviceIsOfflineMessage()
                        is ImmutableGroup -> mvpView!!.showGroupIsOfflineMessage()
                    }
                }
            } else if (!fastMode) {
                mvpView!!.showEditMoodAlertDialog(currentMood!!)
            }
        } else if (!fastMode) {
            mvpView!!.showNetworkErrorMessage()
        }
        // Reached on every path that gets past the throttle, including a sent command.
        mvpView!!.updateControlSettings(controllableItem!!)
    }

    /**
     * Same check order and view handling as updateBrightness, sending an RGB int through the
     * colour use case.
     */
    override fun updateColor(rgbValue: Int, fastMode: Boolean) {

        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }

        if (networkUtils.isConnected()) {
            if (mvpView!!.isMoodEditInProgress()) {
                if (isControllableItemOnline()) {
                    if (isControllableItemOn()) {
                        val request = UpdateNodeColorRequest(controllableItem!!, rgbValue)
                        request.fastMode = fastMode
                        changeNodeColorUseCase.execute(UpdateNodeColorObserver(), request)
                        lastOperationTime = System.currentTimeMillis()
                        lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                    } else {
                        if(!fastMode) {
                            val item = controllableItem
                            when (item) {
                                is ImmutableNode -> mvpView!!.showDeviceIsOffMessage()
                                is ImmutableGroup -> mvpView!!.showGroupIsOffMessage()
                            }
                        }
                        mvpView!!.updateControlSettings(controllableItem!!)
                    }
                } else {
                    if(!fastMode) {
                        val item = controllableItem
                        when (item) {
                            is ImmutableNode -> mvpView!!.showDeviceIsOfflineMessage()
                            is ImmutableGroup -> mvpView!!.showGroupIsOfflineMessage()
                        }
                    }
                    mvpView!!.updateControlSettings(controllableItem!!)
                }
            } else {
                if(!fastMode) {
                    mvpView!!.showEditMoodAlertDialog(currentMood!!)
                }
                mvpView!!.updateControlSettings(controllableItem!!)
            }
        } else {
            if(!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
            mvpView!!.updateControlSettings(controllableItem!!)
        }
    }

    // Fast-mode requests are throttled to one per 500 ms.
    private fun isRealTimeOperationNotAllowed(fastModeEnabled: Boolean): Boolean {
        return if (!fastModeEnabled) {
            false
        } else System.currentTimeMillis() - lastOperationTimestampForRealTimeOperation < 500
    }
    /**
     * Nodes expose isOnline as a property and groups as a function; a null item counts as offline.
     */
    private fun isControllableItemOnline(): Boolean {
        return when (controllableItem) {
            is ImmutableNode -> (controllableItem as ImmutableNode).isOnline
            is ImmutableGroup -> (controllableItem as ImmutableGroup).isOnline()
            else -> false
        }
    }

    /**
     * A null item counts as off, so every update method treats an unselected screen as off.
     */
    private fun isControllableItemOn(): Boolean {
        return when (controllableItem) {
            is ImmutableNode -> (controllableItem as ImmutableNode).status.isOn
            is ImmutableGroup -> (controllableItem as ImmutableGroup).isOn()
            else -> false
        }
    }

    /**
     * The camera coach mark is shown the first time only, and the click then ends without picking,
     * so a second tap is needed to proceed.
     */
    override fun onPickColorClick() {
        if (!coachConfig!!.isLightViewCameraCoachMarkDisplayed) {
            mvpView!!.showCoachMarkForCamera()
            return
        }
        if (!networkUtils.isConnected()) {
            mvpView!!.showNetworkErrorMessage()
            return
        }

        // Defaults matter: a group with no colour-capable node keeps on = false and online = true
        // and so ends at showDeviceIsOfflineMessage.
        var isDeviceOn = false
        var isDeviceOnline = true

        if (isControllableItemOnline() && isControllableItemOn()) {
            val selectedControllableItem = this.controllableItem
            if (selectedControllableItem is ImmutableGroup) {
                // Picking is possible when any color-capable light is on; all of them must be on to count as fully online.
                isDeviceOn = false
                isDeviceOnline = true
                // Example: two colour nodes, one on and one off, give on = true and online =
                // false, so the picker still opens; with both off it gives on = false and online =
                // false, so showSupportedLightsOffMessage is shown.
                for (item in selectedControllableItem
                        .nodes
                        .filter { it.config.isColorSupported }) {
                    if (item.isOnline && item.status.isOn) {
                        isDeviceOn = true
                    } else {
                        isDeviceOnline = false
                    }
                }
            } else if (selectedControllableItem is ImmutableNode) {
                if (selectedControllableItem.isOnline && selectedControllableItem.status.isOn) {
                    isDeviceOn = true
                    isDeviceOnline = true
                } else {
                    isDeviceOn = false
                    isDeviceOnline = false
                }
            }

            if (isDeviceOn) {
                if (mvpView!!.isMoodEditInProgress()) {
                    // The picker is keyed by the group id even when a single node is selected.
                    mvpView!!.showPickColorOptionDialog(group.id)
                } else {
                    mvpView!!.showEditMoodAlertDialog(currentMood!!)
                }
            } else {
                if (!isDeviceOnline) {
                    mvpView!!.showSupportedLightsOffMessage()
                } else {
                    mvpView!!.showDeviceIsOfflineMessage()
                }
            }
        } else {
            // Reached when the item as a whole is offline or off; offline is reported before off.
            val selectedControllableItem = this.controllableItem

            if (selectedControllableItem is ImmutableGroup) {
                if (!isControllableItemOnline())
                    mvpView!!.showGroupIsOfflineMessage()
                else if (!isControllableItemOn())
                    mvpView!!.showGroupIsOffMessage()

            } else if (selectedControllableItem is ImmutableNode) {
                if (!isControllableItemOnline())
                    mvpView!!.showDeviceIsOfflineMessage()
                else if (!isControllableItemOn())
                    mvpView!!.showDeviceIsOffMessage()
            }
        }
    }

    /**
     * Picks the item to control, sends it and its ProductConfig to the view, and shows the colour
     * picker option only when that config supports colour.
     */
    override fun refresh(isGroupSelected: Boolean, nodeId: String) {
        val colorSupported: Boolean
        if (!isGroupSelected) {
            // A nodeId that is no longer in the current group falls back to the whole group.
            val selectedNode = this.group.nodes.firstOrNull { it.id == nodeId }
            if (selectedNode == null) {
                // Recursing with the group flag set ends in the group branch, so this fallback
                // cannot loop.
                refresh(true, "")
                return
            }
            this.controllableItem = selectedNode!!
            mvpView!!.initLightView(this.controllableItem!!, selectedNode.config)

            // The hint depends on the mood's isNewlyAddedNode check for this node; with no mood
            // loaded yet it is hidden.
            if (currentMood != null && !currentMood!!.isNewlyAddedNode(selectedNode)) {
                mvpView!!.showNewlyAddedNodeInfo()
            } else {
                mvpView!!.hideNewlyAddedNodeInfo()
            }
            colorSupported = selectedNode.config.isColorSupported
        } else {
            this.controllableItem = this.group
            val groupConfig = getGroupConfig(group)
            mvpView!!.initLightView(this.controllableItem!!, groupConfig)
            colorSupported = groupConfig.isColorSupported
        }

        // Always true at this point, since both branches above assign controllableItem.
        if (controllableItem != null) {
            mvpView!!.setFriendlyNamesToOrbitView(appConfig.friendlyCCTNames)
            mvpView!!.updateControlSettings(controllableItem!!)
        }

        if (!colorSupported) {
            mvpView!!.hidePickColorOption()
        } else {
            mvpView!!.showPickColorOption()
        }
    }

    /**
     * Builds a ProductConfig for the whole group: its support flags come from the group, and the
     * CCT range spans 2700 to 6500 widened by any node that goes further. Example: nodes with
     * ranges 3000–5000 and 2200–6000 give 2200–6500; an empty group gives 2700–6500.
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

        val config = ProductConfig()
        config.isColorSupported = group.isColorSupported()
        config.isCCTSupported = group.isCCTSupported()
        config.isDimSupported = group.isDimSupported()
        config.isOnOffSupported = group.isOnOffSupported()
        config.range.min = min
        config.range.max = max
        return config
    }

    /**
     * After the mood is applied the screen is redrawn from the group held now, and a fresh group
     * fetch follows to replace it with current data.
     */
    override fun onApplyMoodCallback(isApplied: Boolean) {
        if (isApplied) {
            getMoodByIdUseCase.dispose()
            updateGroupInfo(group)
            getGroupByIdUseCase.execute(GetGroupObserver(), group.id)
        }
    }

    override fun onInfoIconClick() {
        mvpView!!.onInfoIconClick()
    }

    /**
     * Builds a preset from the selected item's current state and sends it only when no preset in
     * presetList matches; the group case reads the CCT flag from the first node, so the group must
     * have at least one node, and any other item must be an ImmutableNode.
     */
    override fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        val request: CreateStaticPresetRequest
        if (this.controllableItem is ImmutableGroup) {
            val item = group.nodes[0]
            request = CreateStaticPresetRequest(presetName, item.isLastOperationCCT, group.getColor(), group.getCctValue(), group.getDimLevel())
        } else {
            val item = this.controllableItem as ImmutableNode

            request = CreateStaticPresetRequest(presetName, item.isLastOperationCCT,
                    item.status.getColor(), item.status.cct, item.status.dim)
        }

        if (isPresetWithSameSettingsExists(presetList, request)) {
            // No request is sent on this path, so the loading bar the view shows must be hidden
            // here.
            mvpView!!.hideLoadingBar()
            mvpView!!.showPresetWithSameSettingsAlreadyExists()
        } else {
            // The observer receives the name so the success notice can show it.
            createStaticPresetUseCase.execute(CreateStaticPresetObserver(presetName), request)
        }
    }

    /**
     * Only hides the banners; a hidden screen leaves them as they are.
     */
    override fun handleBannerAdVisibility(isScreenHidden: Boolean) {
        if (!isScreenHidden) {
            mvpView!!.hideTopBannerAdView()
            mvpView!!.hideBottomBannerAdView()
        }
    }

    /**
     * Stores the given group and redraws from it, keeping the selected node when it still exists
     * in the group; refresh falls back to the group otherwise.
     */
    private fun updateGroupInfo(group: ImmutableGroup) {
        this.group = group

        mvpView!!.notifyGroupId(this.group.id)

        val selectedControllableItem = this.controllableItem
        if (selectedControllableItem is ImmutableNode) {
            refresh(false, selectedControllableItem.id)
        } else {
            refresh(true, "")
        }
    }

    /**
     * Presets match on equal brightness, then on CCT for CCT-capable presets or on colour for the
     * rest. Example: a preset with brightness 80 and CCT 4000 matches a request with dim 80 and
     * CCT 4000. Color.parseColor throws IllegalArgumentException for a colour string it cannot
     * parse.
     */
    private fun isPresetWithSameSettingsExists(presets: List<ImmutablePreset>, request: CreateStaticPresetRequest): Boolean {

        for (preset in presets) {
            if (preset.brightness == request.getDimLevel()) {
                if (preset.isCCTSupported && preset.cct == request.getCctValue()) {
                    return true
                } else if (!preset.isCCTSupported && Color.parseColor(preset.color) == request.getColor()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each emitted mood replaces currentMood and group; the screen is redrawn only when no command
     * went out in the last 5000 ms, but the friendly CCT names are always set.
     */
    private inner class GetMoodObserver : DefaultObserver<ImmutableMood>() {
        override fun onNext(mood: ImmutableMood) {
            currentMood = mood
            group = mood.group
            if (controllableItem == null) {
                controllableItem = group
            }

            // Example: a brightness command at t = 10000 ms blocks a redraw from a mood that
            // arrives at 14000 ms and allows one at 15001 ms.
            if (System.currentTimeMillis() - lastOperationTime > 5000) {
                updateGroupInfo()
            }
            mvpView!!.setFriendlyNamesToOrbitView(appConfig.friendlyCCTNames)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * The control-change observers only log success; a failure is turned into a cloud error by
     * errorFactory and shown by the view.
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

    private inner class UpdateNodeBrightnessObserver : DefaultObserver<Boolean>() {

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
     * Unlike the mood observer, a failed group load is only logged and the user sees nothing.
     */
    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {

        override fun onNext(group: ImmutableGroup) {
            if (controllableItem == null) {
                controllableItem = group
            }

            // The same 5000 ms hold as in GetMoodObserver; a held-back group is dropped, not
            // stored, so group keeps its old value.
            if (System.currentTimeMillis() - lastOperationTime > 5000) {
                updateGroupInfo(group)
            }
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

    /**
     * Both outcomes hide the loading bar and dispose the use case, so the preset request ends
     * after its first result.
     */
    private inner class CreateStaticPresetObserver(val presetName: String) : DefaultObserver<Boolean>() {

        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoadingBar()
            mvpView!!.showNotificationStaticPresetSaved(presetName)
            createStaticPresetUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            createStaticPresetUseCase.dispose()
            // Errors that are not a CloudErrorThrowable show no message beyond what super.onError
            // does.
            if (exception is CloudErrorThrowable) {
                when (exception.errorCode) {
                    AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST -> mvpView!!.showErrorSamePresetNameExist()
                    AppErrorCode.PRESET_WITH_SAME_CONFIG_ALREADY_EXIST -> mvpView!!.showPresetWithSameSettingsAlreadyExists()
                    else -> {
                        errorFactory.setErrorMessage(exception)
                        mvpView!!.showCloudError(errorFactory)
                    }
                }
            }
        }
    }
}
