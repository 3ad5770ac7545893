/*
 * Drives an orbit-style light control screen for one group, where the user acts either on the
 * whole group or on a single node picked from it. On resume it fetches the group by id, and
 * `GetGroupObserver` stores it and re-resolves the current target through `updateGroupInfo` and
 * `refresh`. On/off, brightness, CCT and colour changes go through network, online and on checks
 * before reaching their use cases. Slider-driven fast-mode requests are throttled to one per 500
 * ms. Presets are built from the target's current values and checked locally for duplicates before
 * being sent. `setGroupId` must run before `resume`, and `refresh` relies on a group having been
 * loaded.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings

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
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.IGroupOrbitControlViewContract
import javax.inject.Inject

class MoodOrbitControlPresenterImpl
@Inject constructor(
    private val changeNodeBrightnessUseCase: ChangeNodeBrightnessUseCase,
    private val changeNodeCCTValueUseCase: ChangeNodeCCTValueUseCase,
    private val changeNodeColorUseCase: ChangeNodeColorUseCase,
    private val changeNodeStatusUseCase: ChangeControllableItemStatusUseCase,
    private val getGroupUseCase: GetGroupByIdUseCase,
    private val createStaticPresetUseCase: CreateStaticPresetUseCase,
    private val appConfig: IAppConfiguration) :
        BasePresenter<IGroupOrbitControlViewContract.IGroupOrbitControlMvpView>(),
        IGroupOrbitControlViewContract.IGroupOrbitControlPresenter {

    // Empty until `setGroupId` or `refreshGroupData` sets it; `resume` and `refreshGroupData` pass
    // it to the group lookup.
    private var groupId: String = ""
    // Target of every control call: either `group` itself or one of its nodes. It stays null until
    // the first group load, and most methods dereference it with `!!`.
    private var controllableItem: IControllableItem? = null
    // Assigned only in `GetGroupObserver.onNext`; `refresh` and `getGroupConfig` read it, so
    // calling them before the first load throws Kotlin's uninitialized-property exception.
    lateinit var group: ImmutableGroup
    private var lastOperationTime: Long = 0
    // Time of the last fast-mode request sent, or 0 after a normal request, so the next fast-mode
    // request after a normal one is never throttled.
    private var lastOperationTimestampForRealTimeOperation: Long = 0

    override fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    // Disposing every use case drops in-flight subscriptions so observers do not touch the view
    // while paused; `resume` loads the group again.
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
    }

    override fun onAddPresetClick() {
        mvpView!!.onClickAddPresetView()
    }

    // After a group reload the old node object is stale, so a selected node is looked up again by
    // id in the new group. For example, with node "n1" selected, `refresh(false, "n1")` picks the
    // fresh "n1", and any other case selects the whole group.
    private fun updateGroupInfo() {
        if (controllableItem is ImmutableNode) {
            val node = controllableItem as ImmutableNode
            refresh(false, node.id)
        } else {
            refresh(true, "")
        }
    }

    // The view is switched before the request completes. When offline, the view is redrawn from
    // the unchanged `controllableItem`, which undoes the toggle the user made.
    override fun updateGroupOnOffStatus(nodeStatus: Boolean) {
        if (networkUtils.isConnected()) {
            mvpView!!.updateLightState(nodeStatus)
            changeNodeStatusUseCase.execute(UpdateNodeOnOffStateObserver(), UpdateNodeStatusRequest(
                    controllableItem, nodeStatus))
            lastOperationTime = System.currentTimeMillis()
        } else {
            mvpView!!.showNetworkErrorMessage()
            mvpView!!.updateControlSettings(controllableItem!!)
        }
    }

    override fun updateBrightness(brightness: Int, fastMode: Boolean) {
        // A dropped fast-mode call leaves the view as the user dragged it; only the later, allowed
        // call or a non-fast call settles it.
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }
        if (networkUtils.isConnected()) {
            // An offline or switched-off target gets no request; redrawing from its stored state
            // snaps the slider back.
            if (isControllableItemOnline()) {
                if (isControllableItemOn()) {
                    val request = UpdateNodeBrightnessRequest(controllableItem!!, (brightness))
                    request.fastMode = fastMode
                    changeNodeBrightnessUseCase.execute(UpdateNodeBrightnessObserver(), request)
                    lastOperationTime = System.currentTimeMillis()
                    lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
                } else {
                    mvpView!!.updateControlSettings(controllableItem!!)
                }
            } else {
                mvpView!!.updateControlSettings(controllableItem!!)
            }
        } else {
            // Fast mode is suppressed here so a drag while disconnected does not repeat the error
            // message for every step.
            if (!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
            mvpView!!.updateControlSettings(controllableItem!!)
        }
    }

    // Unlike brightness and colour, CCT is written into the local node status objects before
    // sending, so the unconditional redraw at the end shows the new value. That redraw also runs
    // when nothing was sent.
    override fun updateNodeCCTValue(cctValue: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }
        if (networkUtils.isConnected()) {
            if (isControllableItemOnline() && isControllableItemOn()) {
                if (controllableItem is ImmutableNode) {
                    val status = (controllableItem as ImmutableNode).status
                    status.cct = cctValue
                    // `isLastOperationCCT` later decides whether preset creation and duplicate
                    // checks compare by CCT or by colour.
                    status.isLastOperationCCT = (true)
                    status.lastUpdatedTimestamp = System.currentTimeMillis()
                } else if (controllableItem is ImmutableGroup) {
                    (controllableItem as ImmutableGroup).nodes.forEach({
                        val status = it.status
                        status.cct = cctValue
                        status.isLastOperationCCT = (true)
                        status.lastUpdatedTimestamp = System.currentTimeMillis()
                    })
                }
                val request = UpdateNodeCCTRequest(controllableItem!!, cctValue)
                request.fastMode = fastMode
                changeNodeCCTValueUseCase.execute(UpdateNodeCCTValueObserver(), request)
                lastOperationTime = System.currentTimeMillis()
                lastOperationTimestampForRealTimeOperation = if (fastMode) lastOperationTime else 0
            }
        } else {
            if (!fastMode) {
                mvpView!!.showNetworkErrorMessage()
            }
        }
        mvpView!!.updateControlSettings(controllableItem!!)
    }

    override fun updateColor(rgbValue: Int, fastMode: Boolean) {
        if (isRealTimeOperationNotAllowed(fastMode)) {
            return
        }
        if (networkUtils.isConnected()) {
            if (isControllableItemOnline()) {
                if (isControllableItemOn()) {
                    val request = UpdateNodeColorRequest(controllableItem!!, rgbValue)
                    request.fastMode = fastMode
                    changeNodeColorUseCase.execute(UpdateNodeColorObserver(), request)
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

    // Worked example: a fast request sent at t=1000 blocks fast requests until t=1500; one at
    // t=1400 gives 400 < 500 and is dropped. A non-fast call is never blocked.
    private fun isRealTimeOperationNotAllowed(fastMode: Boolean): Boolean =
            (fastMode && System.currentTimeMillis() - (lastOperationTimestampForRealTimeOperation) < 500)

    // A null target falls to `else` and counts as offline; the same holds for the "on" check
    // below.
    private fun isControllableItemOnline(): Boolean = when (controllableItem) {
        is ImmutableNode -> (controllableItem as ImmutableNode).isOnline
        is ImmutableGroup -> (controllableItem as ImmutableGroup).isOnline()
        else -> false
    }

    private fun isControllableItemOn(): Boolean = when (controllableItem) {
        is ImmutableNode -> (controllableItem as ImmutableNode).status.isOn
        is ImmutableGroup -> (controllableItem as ImmutableGroup).isOn()
        else -> false
    }

    // The camera coach mark takes precedence: until it has been shown, the picker is never opened.
    override fun onPickColorClick() {
        if (!coachConfig!!.isLightViewCameraCoachMarkDisplayed) {
            mvpView!!.showCoachMarkForCamera()
        } else {
            if (controllableItem is ImmutableGroup) {
                if (isControllableItemOnline() && isControllableItemOn()) {
                    // Only colour-capable nodes count. The cast assumes group members are
                    // `ImmutableNode`.
                    val nodes = (controllableItem as ImmutableGroup).nodes.filter(
                            { (it as ImmutableNode).config.isColorSupported }
                    )
                    // `nonOfflineNodeAvailable` turns false once any colour node is online but
                    // off. Examples: nodes {online-off, offline} give "supported lights off"; all
                    // offline gives "device offline"; no colour nodes at all also gives "device
                    // offline".
                    var onNodeAvailable = false
                    var nonOfflineNodeAvailable = true
                    for (node in nodes) {
                        if (node.isOnline && node.status.isOn) {
                            onNodeAvailable = true
                        } else if (node.isOnline) {
                            nonOfflineNodeAvailable = false
                        }
                    }
                    if (onNodeAvailable) {
                        mvpView!!.openPickColorView()
                    } else if (!nonOfflineNodeAvailable) {
                        mvpView!!.showSupportedLightsOffMessage()
                    } else {
                        mvpView!!.showDeviceIsOfflineMessage()
                    }
                } else {
                    // The group is offline or off here; the offline message wins if both hold.
                    if (!(controllableItem as ImmutableGroup).isOnline()) {
                        mvpView!!.showGroupIsOfflineMessage()
                    } else if (!(controllableItem as ImmutableGroup).isOn()) {
                        mvpView!!.showGroupIsOffMessage()
                    }
                }
            } else if (controllableItem is ImmutableNode) {
                if (isControllableItemOnline() && isControllableItemOn()) {
                    mvpView!!.openPickColorView()
                } else {
                    if (!(controllableItem as ImmutableNode).isOnline) {
                        mvpView!!.showDeviceIsOfflineMessage()
                    } else if (!(controllableItem as ImmutableNode).status.isOn) {
                        mvpView!!.showDeviceIsOffMessage()
                    }
                }
            }
        }
    }

    // Sets the target and pushes it, with its config, to the view. A node id missing from
    // `group.nodes` falls back to the group once; the group branch never recurses.
    override fun refresh(isGroupSelected: Boolean, nodeId: String) {
        val productConfig: ProductConfig?
        if (!isGroupSelected) {
            // `findLast` means that if an id appeared twice, the later node would be chosen.
            controllableItem = group.nodes.findLast({ it.id == nodeId })
            if (controllableItem == null) {
                refresh(true, "")
                return
            }
            productConfig = (controllableItem as ImmutableNode).config
            mvpView!!.initLightView(controllableItem!!, productConfig!!)
        } else {
            controllableItem = group
            productConfig = getGroupConfig(group)
            mvpView!!.initLightView(controllableItem!!, productConfig)
        }
        // Orbit labels come from app configuration and are reapplied on every refresh along with
        // the control state.
        if (controllableItem != null) {
            mvpView!!.setFriendlyNamesToOrbitView(appConfig.friendlyCCTNames)
            mvpView!!.updateControlSettings(controllableItem!!)
        }

        // The node config or the aggregated group config decides whether the pick-colour action is
        // offered.
        if (productConfig!!.isColorSupported) {
            mvpView!!.showPickColorOption()
        } else {
            //Hide Pick the Color Option
            mvpView!!.hidePickColorOption()
        }
    }

    /**
     * For groups CCT minimum/maximum and following features will be returned on the basis of
     * available node in the group
     */
    private fun getGroupConfig(group: ImmutableGroup): ProductConfig {
        // The bounds start at 2700/6500 and can only widen, so the group range always covers at
        // least 2700–6500. Example: nodes with 3000–5000 and 2200–6000 give 2200–6500. An empty
        // group keeps 2700–6500.
        var minValue = 2700

        for (node in group.nodes) {
            if (minValue > node.config.range.min) {
                minValue = node.config.range.min
            }
        }
        var maxValue = 6500
        for (node in group.nodes) {
            if (maxValue < node.config.range.max) {
                maxValue = node.config.range.max
            }
        }

        // Feature flags come from the group's own queries; only the CCT range is computed here.
        val productConfig = ProductConfig()

        productConfig.isColorSupported = (group.isColorSupported())
        productConfig.isCCTSupported = (group.isCCTSupported())
        productConfig.isDimSupported = (group.isDimSupported())
        productConfig.isOnOffSupported = (group.isOnOffSupported())
        productConfig.range.min = minValue
        productConfig.range.max = maxValue
        return productConfig
    }

    // Builds the request from the target's current state. For a group, the CCT-or-colour flag is
    // read from the first node, so the group needs at least one node.
    override fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        var request: CreateStaticPresetRequest
        if (controllableItem is ImmutableGroup) {
            val lastOperationCCT = (group as ImmutableGroup).nodes
                    .get(0).isLastOperationCCT
            request = CreateStaticPresetRequest(presetName, lastOperationCCT,
                    group.getColor(), group.getCctValue(), group.getDimLevel())
        } else {
            val lastOperationCCT = (controllableItem as ImmutableNode).isLastOperationCCT
            request = CreateStaticPresetRequest(presetName, lastOperationCCT,
                    (controllableItem as ImmutableNode).status.getColor(), (controllableItem as ImmutableNode).status.cct,
                    (controllableItem as ImmutableNode).status.dim)
        }
        // The local checks run first. No request goes out on a match, so the loading bar is hidden
        // here; otherwise `CreateStaticPresetObserver` hides it.
        if (PresetSettingsUtils().isDuplicateName(request.getName(), presetList)) {
            //Name already exists
            mvpView!!.hideLoadingBar()
            mvpView!!.showErrorSamePresetNameExist()
        } else if (isPresetWithSameSettingsExists(presetList, request)) {
            mvpView!!.hideLoadingBar()
            mvpView!!.showPresetWithSameSettingsAlreadyExists()
        } else {
            createStaticPresetUseCase.execute(CreateStaticPresetObserver(presetName), request)
        }
    }

    // Returns true on the first preset whose brightness matches and whose mode matches. Both must
    // be CCT-based with equal CCT, or both colour-based with equal colour. Example: a preset with
    // brightness 80 and CCT 4000, against a request with dim 80 whose last operation was CCT at
    // 4000, matches.
    private fun isPresetWithSameSettingsExists(presetList: List<ImmutablePreset>,
                                               request: CreateStaticPresetRequest): Boolean {
        for (preset in presetList) {
            val presetDimLevel = preset.brightness
            val newDimLevel = request.getDimLevel()
            if (presetDimLevel == newDimLevel && preset.isCCTSupported &&
                    request.isLastOperationCCT() && preset.cct == request.getCctValue()) {
                return true
            } else if (presetDimLevel == newDimLevel && !preset.isCCTSupported && !request.isLastOperationCCT()) {
                // The preset stores colour as a string parsed by `Color.parseColor`, which throws
                // `IllegalArgumentException` on an unparsable value.
                if (Color.parseColor(preset.color) == request.getColor()) {
                    return true
                }
            }
        }
        return false
    }

    // Same fetch as `resume`, but first replaces the id, so the screen can switch to another
    // group.
    override fun refreshGroupData(groupId: String) {
        setGroupId(groupId)
        getGroupUseCase.execute(GetGroupObserver(), groupId)
    }

    // Empty by design; this screen shows no banner.
    override fun handleBanneAdVisibility(isScreenHidden: Boolean) {
        //DO Nothing
    }

    // Reports the result of creating a preset, then disposes the use case after either outcome.
    private inner class CreateStaticPresetObserver : DefaultObserver<Boolean> {
        val presetName: String

        constructor(presetName: String) {
            this.presetName = presetName
        }

        override fun onNext(result: Boolean) {
            super.onNext(result)
            mvpView!!.hideLoadingBar()
            mvpView!!.showNotificationStaticPresetSaved(presetName)
            createStaticPresetUseCase.dispose()
        }

        override fun onError(t: Throwable) {
            super.onError(t)
            mvpView!!.hideLoadingBar()
            createStaticPresetUseCase.dispose()
            // The server can report the same duplicate conditions the local checks catch. Errors
            // that are not `CloudErrorThrowable` only hide the loading bar.
            if (t is CloudErrorThrowable) {
                if (t.errorCode == AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST) {
                    mvpView!!.showErrorSamePresetNameExist()
                } else if (t.errorCode == AppErrorCode.PRESET_WITH_SAME_CONFIG_ALREADY_EXIST) {
                    mvpView!!.showPresetWithSameSettingsAlreadyExists()
                } else {
                    errorFactory!!.setErrorMessage(t)
                    mvpView!!.showCloudError(errorFactory!!)
                }
            }
        }
    }

    // Stores each loaded group and rebuilds the screen from it.
    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {
        override fun onNext(lightifyGroup: ImmutableGroup) {
            group = lightifyGroup
            // Only the first load defaults the target to the group; later loads keep the node
            // selection, which `updateGroupInfo` re-resolves.
            if (controllableItem == null) {
                controllableItem = group
            }
            updateGroupInfo()
            mvpView!!.setFriendlyNamesToOrbitView(appConfig.friendlyCCTNames)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            errorFactory!!.setErrorMessage(throwable)
            mvpView!!.showCloudError(errorFactory!!)
        }
    }

    // On/off, colour, CCT and brightness observers below share one pattern: success is only
    // logged, and any error goes to the view as a cloud error through `errorFactory`.
    private inner class UpdateNodeOnOffStateObserver : DefaultObserver<Boolean>() {
        override fun onNext(o: Boolean) {
            logger!!.info("Operation Completed.")
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            errorFactory!!.setErrorMessage(throwable)
            mvpView!!.showCloudError(errorFactory!!)
        }
    }

    // The result value is ignored; no view state is refreshed on success.
    private inner class UpdateNodeColorObserver : DefaultObserver<Boolean>() {
        override fun onNext(o: Boolean) {
            logger!!.info("Operation Completed.")
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            errorFactory!!.setErrorMessage(throwable)
            mvpView!!.showCloudError(errorFactory!!)
        }
    }

    // The local CCT already written by `updateNodeCCTValue` is not rolled back on error.
    private inner class UpdateNodeCCTValueObserver : DefaultObserver<Boolean>() {
        override fun onNext(o: Boolean) {
            logger!!.info("Operation Completed.")
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            errorFactory!!.setErrorMessage(throwable)
            mvpView!!.showCloudError(errorFactory!!)
        }
    }

    // Brightness changes are not stored locally, so the view keeps the slider position it already
    // had after success.
    private inner class UpdateNodeBrightnessObserver : DefaultObserver<Boolean>() {
        override fun onNext(result: Boolean) {
            logger!!.info("Operation Completed.")
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            errorFactory!!.setErrorMessage(throwable)
            mvpView!!.showCloudError(errorFactory!!)
        }
    }

}
