/*
 * Drives the dynamic preset screen for one light or one group. It loads system presets, custom
 * dynamic curves and node OTA statuses on resume, and it loads the target node or group by id.
 * Each arriving result is stored in a field and reruns the feature-support check for whichever
 * target is selected; that check filters the lists and pushes them to the view. Tap handlers check
 * the coach mark, the network and the online state, count supported devices, and then ask the view
 * or an apply use case to act. Apply observers report progress, dispose their use case once the
 * result reaches 100 percent, and then choose an interstitial ad.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.curves.CurveConfig
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.ApplyCustomDynamicCurveUseCase
import com.lanvitix.lightify.r2.domain.interactor.ApplyDynamicPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.CheckCDMDependencyUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteCustomDynamicCurveUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetAllNodeOTAs
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.StopDynamicPresetUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CheckCDMDependancyRequest
import com.lanvitix.lightify.r2.domain.interactor.request.StopDynamicPresetUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.DeviceDependecyState
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeSysOTA
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.DynamicCurveUtil
import com.lanvitix.lightify.ui.util.PresetSettingsUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * Presenter that holds its results in mutable fields, because the preset lists and the target can
 * arrive in any order. pause disposes the list, lookup, OTA, stop and custom-list use cases. The
 * apply, delete and dependency-check use cases are disposed by their own observers or by the
 * stop-click handlers instead.
 */
class DynamicPresetsPresenterImpl @Inject constructor(
    private val getDynamicSystemPresetsListUseCase: GetDynamicSystemPresetsListUseCase,
    private val getNodeByIdUseCase: GetNodeByIdUseCase,
    private val getGroupByIdUseCase: GetGroupByIdUseCase,
    private val applyDynamicPresetUseCase: ApplyDynamicPresetUseCase,
    private val stopDynamicPresetUseCase: StopDynamicPresetUseCase,
    private val getNodeOTAStatuses: GetAllNodeOTAs,
    private val getCustomDynamicCurvesUseCase: GetCustomDynamicCurvesUseCase,
    private val deleteCustomDynamicCurveUseCase: DeleteCustomDynamicCurveUseCase,
    private val applyCustomDynamicCurveUseCase: ApplyCustomDynamicCurveUseCase,
    private val checkCDMDependencyUseCase: CheckCDMDependencyUseCase,
    private val appConfig: IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<IDynamicPresetContract.IViewDynamicPresetViewMvpView>(),
    IDynamicPresetContract.IDynamicPresetViewPresenter {

    /**
     * Id passed to setNodeId. The node itself lands in node only after GetNodeObserver delivers
     * it.
     */
    private var nodeId: String? = null
    /**
     * Id passed to setGroupId. The group itself lands in group only after GetGroupObserver
     * delivers it.
     */
    private var groupId: String? = null
    /**
     * Latest system presets from SystemPresetsListObserver. While this is empty the filters show
     * the empty view instead of a preset section.
     */
    private var dynamicPresetsList: List<DynamicCurveModel> = ArrayList()
    /**
     * Latest OTA list. Its arrival reruns the support check for the selected target.
     */
    private var nodeSysOTAList: List<ImmutableNodeSysOTA> = ArrayList()
    /**
     * Latest custom curves from CustomDynamicCurvesObserver. They are sorted by name before
     * display.
     */
    private var dynamicMoodList: List<CustomDynamicCurveModel> = ArrayList()
    /**
     * Shared validator used for the group support check and for the custom-click device filter.
     */
    private val featureValidator = FeatureSupportValidator()
    /**
     * Compared with applyPercentage in the apply observers. Only a response reporting exactly 100
     * triggers the success message, the disposal and the ads.
     */
    private val DYNAMIC_PRESET_SUCCESS_COUNT = 100

    /**
     * Set by GetNodeObserver or setCurrentNode. Handlers that act on a node dereference it with
     * !!, so they expect the node to have loaded first.
     */
    var node: ImmutableNode? = null

    /**
     * Set by GetGroupObserver. Handlers take the group branch whenever isNodeSelected is false, so
     * they dereference this with !!.
     */
    var group: ImmutableGroup? = null

    /**
     * flag to check whether dynamic preset will be triggered on light(node) or on group
     */
    private var isNodeSelected: Boolean = false

    /**
     * Always set to the opposite of isNodeSelected once a target arrives. Before any target loads,
     * both flags are false, and handlers that branch with else-if on the two flags then do
     * nothing.
     */
    private var isGroupSelected: Boolean = false

    /**
     * Disposes the subscriptions started by resume and by the id setters, so their observers stop
     * getting results while the screen is paused.
     */
    override fun pause() {
        super.pause()
        getDynamicSystemPresetsListUseCase.dispose()
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getNodeOTAStatuses.dispose()
        stopDynamicPresetUseCase.dispose()
        getCustomDynamicCurvesUseCase.dispose()
    }

    /**
     * Restarts all three list loads on every resume. Their observers can finish in any order, and
     * each one reruns the support check itself.
     */
    override fun resume() {
        super.resume()
        getDynamicSystemPresetsListUseCase.execute(SystemPresetsListObserver(), Any())
        getCustomDynamicCurvesUseCase.execute(CustomDynamicCurvesObserver(), Any())
        getNodeOTAStatuses.execute(NodeOTAsObserver(), Any())
        // Whether the top banner appears is decided by app configuration for this screen id. The
        // unit id comes from AdsHelper.
        if (appConfig.isAdToBeShown(ScreenIdEnum.DYNAMIC_PRESET)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.DYNAMIC_PRESET))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    /**
     * Stores the id and starts the lookup. The node/group flags switch only when GetGroupObserver
     * receives the group.
     */
    override fun setGroupId(groupId: String?) {
        this.groupId = groupId
        getGroupByIdUseCase.execute(GetGroupObserver(), groupId)
    }

    /**
     * Stores the id and starts the lookup. The flags switch only when GetNodeObserver receives the
     * node.
     */
    override fun setNodeId(nodeId: String?) {
        this.nodeId = nodeId
        getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
    }

    /**
     * isVisible is the section's current state, so a visible list collapses and a hidden one
     * expands.
     */
    override fun onSystemPresetsDisplayHideClick(isVisible: Boolean) {
        if (isVisible) {
            mvpView!!.systemPresetListGone()
        } else {
            mvpView!!.systemPresetListVisible()
        }
    }

    /**
     * Opens the settings options for the long-pressed system preset, passing the node id when a
     * node is selected and the group id otherwise. Without a network connection only the error
     * message is shown.
     */
    override fun onSystemPresetLongClick(item: DynamicCurveModel, position: Int) {
        if (networkUtils.isConnected()) {
            if (isNodeSelected) {
                mvpView!!.openSystemPresetSettingOptionsForNode(item, position, node!!.id)
            } else {
                mvpView!!.openSystemPresetSettingOptionsForGroup(item, position, group!!.id)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Applies a system preset after several gates in order: the coach mark, the network, then
     * target online state. For a node the view applies the preset directly. For a group the
     * supported nodes are counted first. Example: 5 nodes, of which 3 support the preset and pass
     * the feature check, and 1 of those 3 is offline; the view gets 2 online, 1 offline, 3
     * supported and 5 total.
     */
    override fun onSystemPresetClick(item: DynamicCurveModel, position: Int) {
        val featureValidator = FeatureSupportValidator()
        // Until the single-tap coach mark is recorded as displayed, a tap only shows the coach
        // mark at this position and applies nothing.
        if (!coachConfig?.isDynamicPresetSingleTapDisplayed!!) {
            mvpView!!.showCoachMarkForSystemDynamicPreset(position)
        } else {
            if (networkUtils.isConnected()) {
                if (isNodeSelected) {
                    if (node!!.isOnline) {
                        mvpView!!.applySystemPreset(item)
                    } else {
                        mvpView!!.showDeviceOfflineMessage()
                    }
                } else if (isGroupSelected) {
                    if (group!!.isOnline()) {
                        val totalDevices = group!!.nodes
                        val count = totalDevices.size
                        var totalDevicesForCallingScenes: Int = 0
                        var totalDeviceForOfflineDevices: Int = 0
                        // A node counts only if the preset supports it and the validator returns
                        // SUPPORTED for the dynamic preset feature. Offline nodes are still
                        // counted here, and tallied separately.
                        totalDevices.filter { item.isSupportedOnDevice(it) && featureValidator.checkFeatureSupport(it, FeatureType.DYNAMICPRESET) == FeatureSupportStatus.SUPPORTED }.forEach { device ->
                            totalDevicesForCallingScenes++
                            if (!device.isOnline) {
                                totalDeviceForOfflineDevices++
                            }
                        }

                        // Whether the group call is synchronous is decided from the preset name by
                        // DynamicCurveUtil.
                        val isSynchronousCall = DynamicCurveUtil.isSynchronousCall(item.name)
                        // Argument order: online supported devices, offline supported devices, all
                        // supported devices, all group nodes, synchronous flag.
                        mvpView!!.applySystemPresetOnGroup(item, totalDevicesForCallingScenes - totalDeviceForOfflineDevices, totalDeviceForOfflineDevices, totalDevicesForCallingScenes, count, isSynchronousCall)
                    } else {
                        mvpView!!.showGroupOfflineMessage()
                    }
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    /**
     * Follows the same gates as the system preset tap. The difference is that after notifying the
     * view, the presenter itself starts the custom curve apply, passing the expected device count.
     */
    override fun onCustomDynamicPresetClick(item: CustomDynamicCurveModel, position: Int) {
        if (!coachConfig?.isDynamicPresetSingleTapDisplayed!!) {
            mvpView!!.showCoachMarkForCustomDynamicPreset(position)
        } else {
            if (networkUtils.isConnected()) {
                if (isNodeSelected) {
                    if (node!!.isOnline) {
                        mvpView!!.applyCustomDynamicMood(item)
                        // a single node counts as one supported device
                        onApplyCustomDynamicCurve(item,  1)
                    } else {
                        mvpView!!.showDeviceOfflineMessage()
                    }
                } else if (isGroupSelected) {
                    if (group!!.isOnline()) {
                        val totalDevices = group!!.nodes
                        val count = totalDevices.size
                        var totalDevicesForCallingScenes: Int = 0
                        var totalDeviceForOfflineDevices: Int = 0
                        // Unlike the system preset filter, this one also requires the node to be
                        // online before counting it as supported. That count becomes the expected
                        // device count for the apply observer.
                        totalDevices.filter { it.isOnline && item.isSupportedOnDevice(it) && featureValidator.checkFeatureSupport(it, FeatureType.DYNAMICPRESET) == FeatureSupportStatus.SUPPORTED }.forEach { device ->
                            totalDevicesForCallingScenes++
                            if (!device.isOnline) {
                                totalDeviceForOfflineDevices++
                            }
                        }

                        val isSynchronousCall = DynamicCurveUtil.isSynchronousCall(item.name)
                        // Argument order here differs from the system preset call: all group
                        // nodes, supported, offline, online supported, synchronous flag.
                        mvpView!!.applyCustomDynamicMoodOnGroup(item, count, totalDevicesForCallingScenes, totalDeviceForOfflineDevices, totalDevicesForCallingScenes - totalDeviceForOfflineDevices, isSynchronousCall)
                        // pass the number of supported devices
                        onApplyCustomDynamicCurve(item, totalDevicesForCallingScenes)
                    } else {
                        mvpView!!.showGroupOfflineMessage()
                    }
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    /**
     * Opens the settings options for the long-pressed custom curve, using the node id when a node
     * is selected and the group id otherwise.
     */
    override fun onCustomDynamicPresetLongClick(item: CustomDynamicCurveModel, position: Int) {
        if (networkUtils.isConnected()) {
            if (isNodeSelected) {
                mvpView!!.openCustomPresetSettingOptionsForNode(item, position, node!!.id)
            } else {
                mvpView!!.openCustomPresetSettingOptionsForGroup(item, position, group!!.id)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Does nothing for a null node. An empty preset list shows the empty view without filtering.
     * Otherwise only presets whose isSupportedOnDevice accepts the node are displayed. If the
     * filter removes every preset, the section is still shown, with an empty list.
     */
    private fun filterDynamicPresetListForNode(node: ImmutableNode?) {
        node?.let {
            when {
                dynamicPresetsList.isEmpty() -> {
                    mvpView!!.showDynamicPresetEmptyView()
                }
                else -> {
                    mvpView!!.showSystemDynamicPresetSection()
                    val supportedPresetsList = dynamicPresetsList.filter { it.isSupportedOnDevice(node) }
                    mvpView!!.displaySystemPresets(supportedPresetsList)
                }
            }
        }
    }

    /**
     * Group counterpart of the node filter. It keeps presets whose isSupportedOnGroup accepts the
     * group, with the same handling of an empty source list.
     */
    private fun filterDynamicPresetListForGroup(group: ImmutableGroup) {
        when {
            dynamicPresetsList.isEmpty() -> {
                mvpView!!.showDynamicPresetEmptyView()
            }
            else -> {
                mvpView!!.showSystemDynamicPresetSection()
                val supportedPresetsList = dynamicPresetsList.filter { it.isSupportedOnGroup(group) }
                mvpView!!.displaySystemPresets(supportedPresetsList)
            }
        }
    }

    /**
     * An empty curve list hides the custom section. Otherwise the section is shown and then hidden
     * again if the selected target lacks color support. The group is checked with
     * isColorSupported() and the node with config.isColorSupported. If the target is still null,
     * the section stays shown and no list is pushed. Lists are sorted by name in ascending natural
     * String order.
     */
    private fun processCustomDynamicCurveListForUI() {
        when {
            dynamicMoodList.isEmpty() -> {
                mvpView!!.hideCustomDynamicPresetSection()
            }
            else -> {
                mvpView!!.showCustomDynamicPresetSection()
                if (!isNodeSelected) {
                    group?.let { group ->
                        if (group.isColorSupported()) {
                            val groupSortedList = dynamicMoodList.sortedBy { it.name }
                            mvpView!!.showCustomDynamicMoods(groupSortedList)
                        } else {
                            mvpView!!.hideCustomDynamicPresetSection()
                        }
                    }
                } else {
                    node?.let { node ->
                        if (node.config.isColorSupported) {
                            val nodeSortedList = dynamicMoodList.sortedBy { it.name }
                            mvpView!!.showCustomDynamicMoods(nodeSortedList)
                        } else {
                            mvpView!!.hideCustomDynamicPresetSection()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a system preset to the selected target. For the GOOD_NIGHT agility formula it first
     * overwrites the preset's curveConfig defaults with the target's current colour temperature
     * and brightness, but only while the target is online and on. Because item's config is changed
     * in place, later uses of the same model carry these values.
     */
    override fun onApplyDynamicPresetCall(item: DynamicCurveModel, supportedDeviceCount: Int) {
        if (networkUtils.isConnected()) {
            if (isNodeSelected) {
                val observer = ApplyDynamicPresetObserver(item, supportedDeviceCount)
                if (item.curveConfig.agilityFormula == CurveConfig.AgilityFormula.GOOD_NIGHT) {
                    if (node?.isOnline == true && node?.status?.isOn == true) {
                        if (item.curveConfig.isAvgCCTCheck)
                            // Fallback chain: the status CCT, then the node's configured range
                            // max, then the app default max. Example: a node that is on, with a
                            // null status CCT and a range max of 6500, gets defaultCCT 6500.
                            item.curveConfig.defaultCCT = node?.status?.cct ?: node?.config?.range?.max
                                    ?: appConfig.defaultMaxCCT
                        if (item.curveConfig.isAvgBrightnessCheck)
                            // Uses the current dim level, or the app's maximum dim percentage when
                            // the status has none. PresetSettingsUtils then converts that value
                            // for curve execution.
                            item.curveConfig.defaultBrightness = PresetSettingsUtils().getDimLevelForCurveExecution(node?.status?.dim
                                    ?: appConfig.maxDimLevelInPercentage, appConfig)
                    }
                }
                // Node requests are always sent with the synchronous flag true. The observer above
                // uses its default flag, also true.
                val request = ApplyDynamicPresetRequest(node!! as IControllableItem, item, true)
                applyDynamicPresetUseCase.execute(observer, request)
            } else if (isGroupSelected) {
                if (item.curveConfig.agilityFormula == CurveConfig.AgilityFormula.GOOD_NIGHT) {
                    // For groups, the group averages feed the same defaults. The app's default max
                    // CCT and max dim percentage are the fallbacks.
                    if (group?.isOnline() == true && group!!.isOn()) {
                        if (item.curveConfig.isAvgCCTCheck)
                            item.curveConfig.defaultCCT = group?.getAverageCCT() ?: appConfig.defaultMaxCCT
                        if (item.curveConfig.isAvgBrightnessCheck)
                            item.curveConfig.defaultBrightness = PresetSettingsUtils().getDimLevelForCurveExecution(group?.getAverageBrightness()
                                    ?: appConfig.maxDimLevelInPercentage, appConfig)
                    }
                }
                val isSynchronousCall = DynamicCurveUtil.isSynchronousCall(item.name)
                // The group's name-based synchronous flag goes to both the observer and the
                // request. The observer uses it to choose which success count to display.
                val observer = ApplyDynamicPresetObserver(item, supportedDeviceCount, isSynchronousCall)
                val request = ApplyDynamicPresetRequest(group!! as IControllableItem, item, isSynchronousCall)
                applyDynamicPresetUseCase.execute(observer, request)
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Three outcomes from the group feature check. SUPPORTED renders both lists. Update-available
     * shows the update view and leaves the custom section unchanged. Any other status shows the
     * not-supported view and hides the custom section. A null group does nothing.
     */
    private fun checkIfDynamicPresetSupportedForGroup() {
        group?.let { group ->
            if (featureValidator.checkGroupFeatureSupport(group, FeatureType.DYNAMICPRESET) == FeatureSupportStatus.SUPPORTED) {
                filterDynamicPresetListForGroup(group)
                processCustomDynamicCurveListForUI()
            } else if (featureValidator.checkGroupFeatureSupport(group, FeatureType.DYNAMICPRESET) == FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE) {
                mvpView!!.showUpdateDeviceViewGroup()
            } else {
                mvpView!!.showDeviceDynamicPresetNotSupportedViewGroup()
                mvpView!!.hideCustomDynamicPresetSection()
            }
        }
    }

    /**
     * Node counterpart, using a fresh validator. Here the not-supported branch does not hide the
     * custom section.
     */
    private fun checkIfDynamicPresetSupportedForNode() {
        node?.let { node ->
            val featureSupportValidator = FeatureSupportValidator()
            if (featureSupportValidator.checkFeatureSupport(node, FeatureType.DYNAMICPRESET) == FeatureSupportStatus.SUPPORTED) {
                filterDynamicPresetListForNode(node)
                processCustomDynamicCurveListForUI()
            } else if (featureSupportValidator.checkFeatureSupport(node, FeatureType.DYNAMICPRESET) == FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE) {
                mvpView!!.showUpdateDeviceView(node)
            } else {
                mvpView!!.showDeviceDynamicPresetNotSupportedView()
            }
        }
    }

    /**
     * Disposes the apply subscription first, so no further progress reaches the dialog, and then
     * sends a stop request for the selected target. If neither flag is set, nothing is stopped.
     */
    override fun onApplyDynamicPresetStopClick(item: DynamicCurveModel) {
        applyDynamicPresetUseCase.dispose()
        if (isNodeSelected) {
            stopDynamicPresetUseCase.execute(StopDynamicPresetObserver(), StopDynamicPresetUseCaseRequest(node!! as IControllableItem))
        } else if (isGroupSelected) {
            stopDynamicPresetUseCase.execute(StopDynamicPresetObserver(), StopDynamicPresetUseCaseRequest(group!! as IControllableItem))
        }
    }

    /**
     * Sets a node directly without a lookup. It switches the flags and runs the support check
     * immediately.
     */
    override fun setCurrentNode(immutableNode: ImmutableNode) {
        this.isNodeSelected = true
        this.isGroupSelected = false
        node = immutableNode
        checkIfDynamicPresetSupportedForNode()
    }

    /**
     * Picks the interstitial screen id from the node type. Types other than LIGHT and PLUG, and a
     * null node, leave the ad view untouched.
     */
    fun showInterstitialAdOnLight() {
        when (node?.nodeType) {
            NodeTypeEnum.LIGHT -> {
                if (appConfig.isAdToBeShown(ScreenIdEnum.LIGHT_DYNAMIC_PRESET)) {
                    mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.LIGHT_DYNAMIC_PRESET), appConfig.floatingBannerDuration)
                } else {
                    mvpView!!.hideInterstitialAdView()
                }
            }
            NodeTypeEnum.PLUG -> {
                if (appConfig.isAdToBeShown(ScreenIdEnum.PLUG_DYNAMIC_PRESET)) {
                    mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.PLUG_DYNAMIC_PRESET), appConfig.floatingBannerDuration)
                } else {
                    mvpView!!.hideInterstitialAdView()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows or hides the group interstitial according to app configuration. The display duration
     * comes from floatingBannerDuration.
     */
    fun showInterstitialAdOnGroup() {
        if (appConfig.isAdToBeShown(ScreenIdEnum.GROUP_DYNAMIC_PRESET)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.GROUP_DYNAMIC_PRESET), appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    /**
     * Reevaluates the banner only when the screen becomes visible. A hidden screen leaves the
     * banner as it is.
     */
    override fun handleBannerAdVisibility(isScreenHidden: Boolean) {
        if (!isScreenHidden) {
            if (appConfig.isAdToBeShown(ScreenIdEnum.DYNAMIC_PRESET)) {
                mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.DYNAMIC_PRESET))
            } else {
                mvpView!!.hideTopBannerAdView()
            }
        }
    }

    /**
     * Deletion starts with a dependency check rather than a delete. The loading bar stays up until
     * CheckCDMDependencyObserver hides it. Unlike the confirmation step, no network check happens
     * here.
     */
    override fun onDeleteCustomCurveButtonClick(item: CustomDynamicCurveModel) {
        mvpView!!.showLoadingBar()
        val request = CheckCDMDependancyRequest(item)
        checkCDMDependencyUseCase.execute(CheckCDMDependencyObserver(item), request)
    }

    /**
     * Actually deletes the curve after the user confirms. DeleteCustomDynamicCurveObserver reports
     * the result.
     */
    override fun onDeleteConfirmationClick(item: CustomDynamicCurveModel) {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteCustomDynamicCurveUseCase.execute(DeleteCustomDynamicCurveObserver(), item)
        } else {
            mvpView!!.showNetworkError()
        }
    }

    /**
     * isVisible is the custom list's current state, so a visible list collapses.
     */
    override fun onCustomCurvesDisplayHideClick(isVisible: Boolean) {
        if (isVisible) {
            mvpView!!.customCurveListGone()
        } else {
            mvpView!!.customCurveListVisible()
        }
    }

    /**
     * The target is the node when isNodeSelected is true, and the group otherwise.
     * supportedDeviceCount is carried to the observer for the progress dialog.
     */
    private fun onApplyCustomDynamicCurve(item: CustomDynamicCurveModel, supportedDeviceCount: Int) {
        if (networkUtils.isConnected()) {
            val observer = ApplyCustomDynamicCurveObserver(item, supportedDeviceCount)
            val entity = ApplyCustomDynamicCurveRequest(
                    if (isNodeSelected) node!! as IControllableItem else group!! as IControllableItem,
                    item)
            applyCustomDynamicCurveUseCase.execute(observer, entity)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Cancels the custom curve apply subscription, then sends the same stop request used for
     * system presets.
     */
    override fun onApplyCustomDynamicCurveStopClick(item: CustomDynamicCurveModel) {
        applyCustomDynamicCurveUseCase.dispose()
        if (isNodeSelected) {
            stopDynamicPresetUseCase.execute(StopDynamicPresetObserver(), StopDynamicPresetUseCaseRequest(node!! as IControllableItem))
        } else if (isGroupSelected) {
            stopDynamicPresetUseCase.execute(StopDynamicPresetObserver(), StopDynamicPresetUseCaseRequest(group!! as IControllableItem))
        }
    }

    /**
     * Stores the presets and renders them only if the selected target has already loaded.
     * Otherwise the target's observer renders them when the target arrives.
     */
    private inner class SystemPresetsListObserver : DefaultObserver<List<DynamicCurveModel>>() {
        override fun onNext(t: List<DynamicCurveModel>) {
            dynamicPresetsList = t
            if (!isNodeSelected) {
                group?.let {
                    checkIfDynamicPresetSupportedForGroup()
                }
            } else {
                node?.let {
                    checkIfDynamicPresetSupportedForNode()
                }
            }
        }

        /**
         * Hides the loading bar on failure. The stored list keeps its previous value.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * Receives the node looked up by setNodeId and makes it the selected target.
     */
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            super.onNext(immutableNode)
            node = immutableNode
            this@DynamicPresetsPresenterImpl.isNodeSelected = true
            this@DynamicPresetsPresenterImpl.isGroupSelected = false
            checkIfDynamicPresetSupportedForNode()
        }

        /**
         * Lookup failures are only handed to errorFactory. No view call is made here.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
        }
    }

    /**
     * Receives the group looked up by setGroupId and makes it the selected target.
     */
    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            super.onNext(immutableGroup)
            group = immutableGroup
            this@DynamicPresetsPresenterImpl.isNodeSelected = false
            this@DynamicPresetsPresenterImpl.isGroupSelected = true
            checkIfDynamicPresetSupportedForGroup()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
        }
    }

    /**
     * Stores the OTA list and reruns the support check for whichever target is selected. Errors
     * fall through to DefaultObserver.
     */
    private inner class NodeOTAsObserver : DefaultObserver<List<ImmutableNodeSysOTA>>() {
        override fun onNext(otaList: List<ImmutableNodeSysOTA>) {
            super.onNext(otaList)
            nodeSysOTAList = otaList
            if (isGroupSelected) {
                checkIfDynamicPresetSupportedForGroup()
            } else if (isNodeSelected) {
                checkIfDynamicPresetSupportedForNode()
            }
        }
    }

   /**
    * Can receive several progress responses. The dialog's success count is supportedDeviceCount
    * for synchronous calls and response.successCount otherwise. Example: an asynchronous call with
    * 4 supported devices and a response of 50 percent with successCount 2 shows 50, 2, the failure
    * count and 4, with no success message yet.
    */
   private inner class ApplyDynamicPresetObserver(val itemDynamicScene: DynamicCurveModel,
                                                  val supportedDeviceCount: Int, val isSynchronousCall: Boolean = true) : DefaultObserver<ApplyDynamicPresetResponse>() {
        override fun onNext(response: ApplyDynamicPresetResponse) {
            super.onNext(response)
           mvpView!!.showDynamicPresetSuccessDialog(response.applyPercentage, if(isSynchronousCall) supportedDeviceCount else response.successCount,
                   response.failureCount, supportedDeviceCount)
            // Only a full 100 percent result ends the apply. It shows the message, disposes the
            // use case and chooses the interstitial for the selected target type.
            if (response.applyPercentage == DYNAMIC_PRESET_SUCCESS_COUNT) {
               mvpView!!.showDynamicPresetSuccessMessage(itemDynamicScene.titleResId)
                applyDynamicPresetUseCase.dispose()
                if (isNodeSelected) {
                    showInterstitialAdOnLight()
                } else if (isGroupSelected) {
                    showInterstitialAdOnGroup()
                }
            }
        }

        /**
         * Disposes the apply, closes the progress pop-up and picks the message by error code. Code
         * "6" shows the gateway offline message; anything else shows the cloud error built from
         * errorFactory.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            applyDynamicPresetUseCase.dispose()
            mvpView!!.hideApplyPresetPopUp()
            if (errorFactory.errorCode == "6") {
               mvpView!!.showGatewayOfflineMessage()
            } else {
               mvpView!!.showCloudError(errorFactory)
            }
        }
    }

    /**
     * Disposes the stop use case after its first result, whatever the Boolean value. Errors fall
     * through to DefaultObserver.
     */
    private inner class StopDynamicPresetObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            stopDynamicPresetUseCase.dispose()
        }
    }

   /**
    * A curve tied to a schedule gets the delete dialog that mentions the scheduler. Any other
    * state, and any error, gets the plain dialog, so deletion can still go ahead when the check
    * fails.
    */
   inner class CheckCDMDependencyObserver(val item: CustomDynamicCurveModel) : DefaultObserver<DeviceDependecyState>() {
        override fun onNext(state: DeviceDependecyState) {
            super.onNext(state)
            mvpView!!.hideLoadingBar()
            if (state == DeviceDependecyState.CONFIGURED_WITH_SCHEDULE) {
               mvpView!!.showDeletePresetDialogWithScheduler(item)
            } else {
               mvpView!!.showDeletePresetDialog(item)
            }
            checkCDMDependencyUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
           mvpView!!.hideLoadingBar()
            checkCDMDependencyUseCase.dispose()
            mvpView!!.showDeletePresetDialog(item)
        }
    }

    /**
     * Stores the custom curves and reruns the support check only if the selected target has
     * already loaded.
     */
    private inner class CustomDynamicCurvesObserver : DefaultObserver<List<CustomDynamicCurveModel>>() {
        override fun onNext(t: List<CustomDynamicCurveModel>) {
            super.onNext(t)
            dynamicMoodList = t
            if (!isNodeSelected) {
                group?.let {
                    checkIfDynamicPresetSupportedForGroup()
                }
            } else {
                node?.let {
                    checkIfDynamicPresetSupportedForNode()
                }
            }
        }
    }

    /**
     * Hides the loading bar and disposes the delete use case. It shows a success or failure
     * message from the Boolean result, and the failure message on error too.
     */
    inner class DeleteCustomDynamicCurveObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
           mvpView!!.hideLoadingBar()
            deleteCustomDynamicCurveUseCase.dispose()
            if (isSuccess) {
                mvpView!!.showCustomDynamicCurveDeleteSuccessMessage()
            } else {
                mvpView!!.showDeleteCustomDynamicCurveFailedMessage()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            deleteCustomDynamicCurveUseCase.dispose()
            mvpView!!.showDeleteCustomDynamicCurveFailedMessage()
        }
    }

    /**
     * Same flow as the system preset observer, except that the synchronous choice comes from
     * item.isSynchronous rather than from the curve name.
     */
    private inner class ApplyCustomDynamicCurveObserver(val item: CustomDynamicCurveModel,
                                                        val supportedDeviceCount : Int) : DefaultObserver<ApplyDynamicPresetResponse>() {
        override fun onNext(response: ApplyDynamicPresetResponse) {
            super.onNext(response)
            mvpView!!.showCustomDynamicCurveSuccessDialog(response.applyPercentage
                    ,if(item.isSynchronous) supportedDeviceCount else response.successCount, response.failureCount, supportedDeviceCount)
            if (response.applyPercentage == DYNAMIC_PRESET_SUCCESS_COUNT) {
               mvpView!!.showCustomDynamicCurveSuccessMessage()
                applyCustomDynamicCurveUseCase.dispose()
                if (isNodeSelected) {
                    showInterstitialAdOnLight()
                } else if (isGroupSelected) {
                    showInterstitialAdOnGroup()
                }
            }
        }

        /**
         * Same error handling as the system preset apply: dispose, close the pop-up, then show the
         * gateway offline message for code "6" and the cloud error otherwise.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            applyCustomDynamicCurveUseCase.dispose()
            mvpView!!.hideApplyPresetPopUp()
            if (errorFactory.errorCode == "6") {
               mvpView!!.showGatewayOfflineMessage()
            } else {
               mvpView!!.showCloudError(errorFactory)
            }
        }
    }
}
