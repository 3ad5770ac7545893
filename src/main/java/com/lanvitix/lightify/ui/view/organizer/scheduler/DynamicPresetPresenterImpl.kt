/*
 * Loads the system dynamic presets and the custom dynamic moods for scheduling one light or one
 * group, and returns the chosen curve as a CurveConfigModel. resume starts a chain of use cases:
 * the preset list, then the custom curves, then the node or group by id. Once the node or group
 * arrives, both lists are filtered by its scheduler feature support and shown. setData and
 * setScheduleCurveConfig fill the ids, preset name and stored curve values that this chain reads,
 * so they need to run before resume. The current pick lives in systemDynamicPreset or
 * customDynamicMood, and each click handler clears the other one.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicPresetByNameUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicSystemPresetsListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameEnum
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameProvider
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class DynamicPresetPresenterImpl @Inject constructor(
    private val getDynamicSystemPresetsListUseCase: GetDynamicSystemPresetsListUseCase,
    private val getPresetByNameUseCase: GetDynamicPresetByNameUseCase,
    private val getNodeByIdUseCase: GetNodeByIdUseCase,
    private val getGroupByIdUseCase: GetGroupByIdUseCase,
    private val getCustomDynamicCurvesUseCase: GetCustomDynamicCurvesUseCase
) : BasePresenter<IDynamicPresetContract.IViewDynamicPresetViewMvpView>(), IDynamicPresetContract.IDynamicPresetViewPresenter {

    /**
     * Cancels the pending load chain started in resume, since every one of these calls ends by
     * touching mvpView!!.
     */
    override fun pause() {
        super.pause()
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getCustomDynamicCurvesUseCase.dispose()
        getDynamicSystemPresetsListUseCase.dispose()
    }

    /**
     * An empty id means no device is set. fetchData tries nodeId before groupId, so a node wins if
     * both are filled.
     */
    private var nodeId: String = ""
    private var groupId: String = ""
    /**
     * A blank value means nothing is preselected. CUSTOM_CURVE_NAME makes
     * updateCustomCurveSelectionOnList mark the custom mood. Any other name is looked up with
     * getPresetByNameUseCase.
     */
    private var presetName: String = ""
    /**
     * These four come from setScheduleCurveConfig. SystemPresetsObserver writes them over the
     * defaults of the preset found by name, and onBackPressed copies avgDim and avgCCT only for
     * the good-night preset.
     */
    var dim: Int = 0
    var cct: Int = 0
    var avgDim: Boolean = false
    var avgCCT: Boolean = false
    var isCustomCurve: Boolean = false

    /**
     * Set by setData only for a LIGHTS or GROUP type, or later by the node and group observers.
     * Reading it before then, for example in a long click or onUpdateDeviceClicked, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedModelType: ModuleListType
    var node: ImmutableNode? = null
    var group: ImmutableGroup? = null
    /**
     * Both lists start empty. If a fetch fails, filtering runs on an empty list and shows the
     * empty view or hides the custom section.
     */
    private var dynamicPresetsList = listOf<DynamicCurveModel>()
    private var customDynamicMoodList = listOf<CustomDynamicCurveModel>()
    /**
     * The current selection, which onBackPressed turns into the returned config.
     */
    private var systemDynamicPreset: DynamicCurveModel? = null
    private var customDynamicMood: CustomDynamicCurveModel? = null

    /**
     * deviceType is compared with the enum names. Any other value leaves the ids and
     * selectedModelType as they were. A null or blank presetName keeps the earlier name.
     */
    override fun setData(deviceType: String?, deviceId: String?, presetName: String?) {
        if (deviceType == ModuleListType.LIGHTS.name) {
            nodeId = deviceId ?: ""
            selectedModelType = ModuleListType.LIGHTS
        } else if (deviceType == ModuleListType.GROUP.name) {
            groupId = deviceId ?: ""
            selectedModelType = ModuleListType.GROUP
        }
        if (!presetName.isNullOrBlank()) {
            this.presetName = presetName
        }
    }

    override fun resume() {
        super.resume()
        // The bar is hidden only by the node or group observers, or by fetchData when no id is
        // set.
        mvpView!!.showLoadingBar()
        getDynamicSystemPresetsListUseCase.execute(SystemPresetsListObserver(), "any")
    }

    override fun onSystemDynamicPresetsSectionShowHideClick(isVisible: Boolean) {
        // isVisible is the section's current state, so a visible section is hidden and a hidden
        // one is shown.
        if (isVisible) mvpView!!.systemDynamicPresetListGone() else mvpView!!.systemDynamicPresetListVisible()
    }

    override fun onCustomDynamicMoodShowHideClick(isVisible: Boolean) {
        if (isVisible) mvpView!!.customDynamicMoodListGone() else mvpView!!.customDynamicMoodListVisible()
    }

    override fun onSystemDynamicPresetLongClick(item: DynamicCurveModel, position: Int) {
        // With no network only the error message shows. A loaded node takes precedence over a
        // group whatever selectedModelType says. If both are null, nothing happens.
        if (networkUtils.isConnected()) {
            val nodeResult = node
            val groupResult = group
            when (selectedModelType) {
                ModuleListType.LIGHTS, ModuleListType.GROUP -> {
                    if (nodeResult != null) mvpView!!.openSystemPresetSettingOptionsForNode(item, position, nodeResult.id)
                    else if (groupResult != null) mvpView!!.openSystemPresetSettingOptionsForGroup(item, position, groupResult.id)
                }
                else -> {}
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onSystemDynamicPresetSelected(item: DynamicCurveModel) {
        systemDynamicPreset = item
        // Clearing the custom mood makes onBackPressed return this system preset.
        customDynamicMood = null
    }

    override fun onCustomMoodClick(item: CustomDynamicCurveModel) {
        customDynamicMood = item
        systemDynamicPreset = null
    }

    /**
     * A null node makes the check null, and the view is left unchanged. SUPPORTED keeps the
     * presets whose isSupportedOnDevice passes. For example, 4 presets with none passing give the
     * empty view. An update-available status shows the update prompt, and every other status shows
     * the not-supported view; both of these also hide the custom section.
     */
    private fun filterDynamicPresetListForNode() {
        val featureSupportCheckResult =
            node?.let { FeatureSupportValidator().checkFeatureSupport(it, FeatureType.SCHEDULER) }
        when (featureSupportCheckResult) {
            null -> {}
            FeatureSupportStatus.SUPPORTED -> {
                dynamicPresetsList.filter { it.isSupportedOnDevice(node) }
                    .also { filteredList ->
                        if (filteredList.isNotEmpty()) {
                            mvpView!!.displaySystemPresets(filteredList)
                        } else {
                            mvpView!!.showDynamicPresetEmptyView()
                        }
                    }
            }
            FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> {
                mvpView!!.showUpdateDeviceView()
                mvpView!!.hideCustomDynamicMoodSection()
            }
            else -> {
                mvpView!!.showDeviceDynamicPresetNotSupportedView()
                mvpView!!.hideCustomDynamicMoodSection()
            }
        }
    }

    /**
     * Runs right after the system preset filter with the same check. Custom moods show only when
     * the node's config supports color and the list is not empty. They are sorted by name, and
     * then a stored custom selection is marked again.
     */
    private fun filterCustomDynamicMoodListForNode() {
        val featureSupportCheckResult =
            node?.let { FeatureSupportValidator().checkFeatureSupport(it, FeatureType.SCHEDULER) }
        when (featureSupportCheckResult) {
            null -> {}
            FeatureSupportStatus.SUPPORTED -> {
                if (node!!.config.isColorSupported && customDynamicMoodList.isNotEmpty()) {
                    mvpView!!.displayCustomMoodPresets(customDynamicMoodList.sortedBy { it.name })
                    updateCustomCurveSelectionOnList()
                } else {
                    mvpView!!.hideCustomDynamicMoodSection()
                }
            }
            FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> {
                mvpView!!.showUpdateDeviceView()
                mvpView!!.hideCustomDynamicMoodSection()
            }
            else -> {
                mvpView!!.showDeviceDynamicPresetNotSupportedView()
                mvpView!!.hideCustomDynamicMoodSection()
            }
        }
    }

    /**
     * The same as the node version, but it uses checkGroupFeatureSupport, isSupportedOnGroup and
     * the group-specific update and not-supported views.
     */
    private fun filterDynamicPresetListForGroup() {
        val featureSupportCheckResult =
            group?.let { FeatureSupportValidator().checkGroupFeatureSupport(it, FeatureType.SCHEDULER) }
        when (featureSupportCheckResult) {
            null -> {}
            FeatureSupportStatus.SUPPORTED -> {
                dynamicPresetsList.filter { it.isSupportedOnGroup(group) }.also { filteredList ->
                    if (filteredList.isNotEmpty()) {
                        mvpView!!.displaySystemPresets(filteredList)
                    } else {
                        mvpView!!.showDynamicPresetEmptyView()
                    }
                }
            }
            FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> {
                mvpView!!.showUpdateDeviceViewGroup()
                mvpView!!.hideCustomDynamicMoodSection()
            }
            else -> {
                mvpView!!.showDeviceDynamicPresetNotSupportedViewGroup()
                mvpView!!.hideCustomDynamicMoodSection()
            }
        }
    }

    private fun filterCustomDynamicMoodListForGroup() {
        val featureSupportCheckResult =
            group?.let { FeatureSupportValidator().checkGroupFeatureSupport(it, FeatureType.SCHEDULER) }
        when (featureSupportCheckResult) {
            null -> {}
            FeatureSupportStatus.SUPPORTED -> {
                // Color support here comes from the group's isColorSupported rather than from a
                // node config.
                if (group!!.isColorSupported() && customDynamicMoodList.isNotEmpty()) {
                    mvpView!!.displayCustomMoodPresets(customDynamicMoodList.sortedBy { it.name })
                    updateCustomCurveSelectionOnList()
                } else {
                    mvpView!!.hideCustomDynamicMoodSection()
                }
            }
            FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE -> {
                mvpView!!.showUpdateDeviceViewGroup()
                mvpView!!.hideCustomDynamicMoodSection()
            }
            else -> {
                mvpView!!.showDeviceDynamicPresetNotSupportedViewGroup()
                mvpView!!.hideCustomDynamicMoodSection()
            }
        }
    }

    override fun onBackPressed() {
        val curveConfig = CurveConfigModel()
        // Local copies let the compiler smart-cast the nullable fields.
        val systemPresets = systemDynamicPreset
        val customPreset = customDynamicMood
        if (systemPresets != null) {
            // The preset's default agility, brightness and CCT become the config values.
            curveConfig.agility = systemPresets.curveConfig.defaultAgility
            curveConfig.sceneName = systemPresets.name
            curveConfig.brightness = systemPresets.curveConfig.defaultBrightness
            curveConfig.cctValue = systemPresets.curveConfig.defaultCCT
            // avgDim and avgCCT are carried only when the scene name equals the good-night curve
            // name from DynamicPresetCurveNameProvider. Other presets leave the config's own
            // values.
            if (curveConfig.sceneName == DynamicPresetCurveNameProvider().getCurveName(
                    DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value
                )) {
                curveConfig.avgDim = avgDim
                curveConfig.avgCCT = avgCCT
            }
        } else if (customPreset != null) {
            // A custom curve is returned under the fixed CUSTOM_CURVE_NAME with the mood itself
            // attached.
            curveConfig.sceneName = CurveConfigModel.CUSTOM_CURVE_NAME
            curveConfig.customCurve = customPreset
        } else {
            // This branch runs only when systemDynamicPreset is null, so sceneName is set to null.
            curveConfig.sceneName = systemDynamicPreset?.name
        }
        mvpView!!.returnCurveData(curveConfig)
    }

    override fun resetSystemDynamicPresetSelection() {
        systemDynamicPreset = null
    }

    override fun setScheduleCurveConfig(
        dim: Int,
        cct: Int,
        avgDim: Boolean,
        avgCCT: Boolean,
        isCustomCurve: Boolean,
        customDynamicCurveModel: CustomDynamicCurveModel?
    ) {
        // Stores the schedule's current curve values. customDynamicMood is replaced, possibly with
        // null, but systemDynamicPreset is not cleared.
        this.dim = dim
        this.cct = cct
        this.avgDim = avgDim
        this.avgCCT = avgCCT
        this.isCustomCurve = isCustomCurve
        this.customDynamicMood = customDynamicCurveModel
    }

    override fun resetCustomDynamicCurveSelection() {
        customDynamicMood = null
    }

    override fun onCustomDynamicCurveSelected(item: CustomDynamicCurveModel) {
        customDynamicMood = item
        systemDynamicPreset = null
    }

    /**
     * Update custom curve selection on UI
     */
    private fun updateCustomCurveSelectionOnList() {
        val customCurve = customDynamicMood
        // Marks the mood only when all three hold: the screen was opened with the custom curve
        // name, isCustomCurve is true, and a custom mood was supplied.
        if ((presetName == CurveConfigModel.CUSTOM_CURVE_NAME) && isCustomCurve && customCurve != null) {
            mvpView!!.setCustomDynamicMoodSelected(customCurve)
        }
    }

    override fun onUpdateDeviceClicked() {
        val nodeResult = node
        // For a light with a loaded node, navigation goes to that node. Otherwise every member
        // node of the group is checked, and the group update screen is opened once for each node
        // whose status is update-available.
        if (selectedModelType == ModuleListType.LIGHTS && nodeResult != null) {
            mvpView!!.navigateToUpdateDeviceScreen(nodeResult)
        } else {
            group?.nodes?.let { nodes ->
                for (node in nodes) {
                    val featureSupportCheckResult =
                        FeatureSupportValidator().checkFeatureSupport(node, FeatureType.SCHEDULER)
                    if (featureSupportCheckResult == FeatureSupportStatus.NOTSUPPORTED_FEATUREUPDATEAVAILABLE) {
                        mvpView!!.navigateToUpdateDeviceScreenForGroup()
                    }
                }
            }
        }
    }

    /**
     * Receives the preset looked up by presetName. Its defaults are overwritten with the stored
     * dim, cct and averaging flags before the view marks it selected. The systemDynamicPreset
     * field is not set here.
     */
    private inner class SystemPresetsObserver : DefaultObserver<DynamicCurveModel>() {
        override fun onNext(t: DynamicCurveModel) {
            t.curveConfig.defaultBrightness = dim
            t.curveConfig.defaultCCT = cct
            t.curveConfig.isAvgBrightnessCheck = avgDim
            t.curveConfig.isAvgCCTCheck = avgCCT
            mvpView!!.setSystemDynamicPresetSelected(t)
        }
    }

    private inner class SystemPresetsListObserver : DefaultObserver<List<DynamicCurveModel>>() {
        override fun onNext(t: List<DynamicCurveModel>) {
            // Stored for the filters that run after the node or group loads.
            dynamicPresetsList = t
            getCustomDynamicCurvesUseCase.execute(CustomDynamicCurveListObserver(), "any")
        }

        override fun onError(exception: Throwable) {
            // On an error the chain still goes on to the custom curves, and the preset list stays
            // as it was before.
            super.onError(exception)
            getCustomDynamicCurvesUseCase.execute(CustomDynamicCurveListObserver(), "any")
        }
    }

    /**
     * Success and error both continue to fetchData, so one failed list does not stop the device
     * load.
     */
    private inner class CustomDynamicCurveListObserver : DefaultObserver<List<CustomDynamicCurveModel>>() {
        override fun onNext(t: List<CustomDynamicCurveModel>) {
            customDynamicMoodList = t
            fetchData()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchData()
        }

        /**
         * Starts the node or group fetch and, separately, the preset lookup by name. The name
         * lookup is skipped when the name is blank or is the custom curve name. With no id at all,
         * loading ends on the empty view.
         */
        private fun fetchData() {
            if (nodeId.isNotBlank()) {
                getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
            } else if (groupId.isNotBlank()) {
                getGroupByIdUseCase.execute(GetGroupObserver(), groupId)
            } else {
                mvpView!!.hideLoadingBar()
                mvpView!!.showDynamicPresetEmptyView()
            }
            if(presetName.isNotBlank() && presetName != CurveConfigModel.CUSTOM_CURVE_NAME) {
                getPresetByNameUseCase.execute(SystemPresetsObserver(), presetName)
            }
        }
    }

    /**
     * Stores the node and marks the type as LIGHTS, then runs the system preset filter before the
     * custom mood filter. An error shows a cloud error built from errorFactory.
     */
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {
        override fun onNext(t: ImmutableNode) {
            super.onNext(t)
            mvpView!!.hideLoadingBar()
            node = t
            selectedModelType = ModuleListType.LIGHTS
            filterDynamicPresetListForNode()
            filterCustomDynamicMoodListForNode()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * The group version: it stores the group, sets GROUP and runs the group filters. Errors are
     * handled the same way as for a node.
     */
    private inner class GetGroupObserver : DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            super.onNext(immutableGroup)
            mvpView!!.hideLoadingBar()
            group = immutableGroup
            selectedModelType = ModuleListType.GROUP
            filterDynamicPresetListForGroup()
            filterCustomDynamicMoodListForGroup()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }
}
