/*
 * Configures a dynamic lighting preset for either one node or one group. It loads the target, then
 * loads the preset by name and pushes the preset's values to the view. It also converts slider
 * progress into agility, brightness and CCT, and previews, saves or resets the preset through
 * injected use cases. Each use case reports to a private inner observer, which updates shared
 * fields such as mScene, node, group, the capability flags and the last previewed values, and
 * chains the next call. The view must supply the preset name, and any schedule values, before
 * onGetNodeId or onGetGroupId starts the load; after a successful preview, stop() resends the
 * target's on/off state.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets

import android.graphics.Point

import com.lanvitix.lightify.r2.domain.curves.CurveConfig
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.interactor.ApplyDynamicPresetWithCustomCurveUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DynamicPresetResetToDefaultUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicPresetByNameUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetDynamicPresetCustomConfigValuesUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.SetDynamicPresetCustomCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameEnum
import com.lanvitix.lightify.r2.domain.schedule.DynamicPresetCurveNameProvider
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.util.PresetSettingsUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsViewMvpView

import javax.inject.Inject

/**
 * pause disposes the four load and preview use cases; the reset, save and status use cases are
 * disposed only by their own observers once they report.
 */
class ConfigureDynamicSystemPresetsPresenterImpl @Inject constructor(
        private val getNodeByIdUseCase: GetNodeByIdUseCase,
        val getGroupByIdUseCase: GetGroupByIdUseCase,
        val getDynamicPresetByName: GetDynamicPresetByNameUseCase,
        private val applyDynamicPresetCustomCurveUseCase: ApplyDynamicPresetWithCustomCurveUseCase,
        private val setDynamicPresetCustomConfigValues: SetDynamicPresetCustomConfigValuesUseCase,
        private val resetToDefaultDynamicPreset: DynamicPresetResetToDefaultUseCase,
        private val setControllableItemStatusUseCase: ChangeControllableItemStatusUseCase,
        private val appConfig: IAppConfiguration
) : BasePresenter<IViewConfigureDynamicPresetsViewMvpView>(), IViewConfigureDynamicPresetsPresenter {

    /**
     * Set by SystemPresetObserver. Any method reading it before the first preset arrives throws
     * UninitializedPropertyAccessException, and the observer uses isInitialized to tell a first
     * load from a later one.
     */
    lateinit var mScene: DynamicCurveModel
    /**
     * isNodeSelected and isGroupSelected are set by onGetNodeId and onGetGroupId, which leave
     * exactly one of them true; while both are false, a preview sends nothing and the average
     * getters take the group branch.
     */
    private var isNodeSelected: Boolean = false
    private var isGroupSelected: Boolean = false
    var node: ImmutableNode? = null
    var group: ImmutableGroup? = null
    /**
     * Becomes true only after a preview succeeds; stop() sends the state request only when it is
     * set.
     */
    private var isDynamicPresetPreviewApplied: Boolean = false
    /**
     * currentAgility and currentBrightness hold the values of the last successful preview; a
     * preview is skipped while both still match. Checking the average brightness box also
     * overwrites currentBrightness with the live average.
     */
    private var currentAgility: Int = 0
    private var isAvgBrightnessCheckBoxChecked = true
    private var maxGoodNightPercentageValue: Int = 100
    /**
     * True only when the loaded preset's name is exactly "Good night". It mirrors the agility
     * slider, shows the average checkboxes and makes a preview send the slider CCT rather than
     * avgCCT.
     */
    private var isGoodNightLight: Boolean = false
    private var isAvgCCTCheckBoxChecked = true
    /**
     * CCT sent by previews of presets other than good night; set from the CCT slider in onCCTStop
     * and reset to the live average whenever the CCT checkbox changes.
     */
    private var avgCCT = -1
    private var presetName = ""
    private var currentBrightness: Int = 0
    /**
     * onBackPressed warns only when isEditedDynamicPreset is true and isEditedDynamicPresetSaved
     * is false; the saved flag is set when the save request is sent, not when it succeeds.
     */
    private var isEditedDynamicPreset: Boolean = false
    private var isEditedDynamicPresetSaved: Boolean = false
    /**
     * When true, the loaded preset takes dim, cct, isAvgDim and isAvgCCT from the setters at the
     * end of the class instead of from its own stored values.
     */
    private var isScheduleRequest: Boolean = false
    private var isDimSupported: Boolean = true
    private var isCCTSupported: Boolean = true
    /**
     * CCT range used by getCCTValue and updateCCTProgressValue. It starts from the app defaults
     * and is replaced by the node's range or the group's min and max when CCT is supported.
     */
    var minCCTValue: Int = appConfig.defaultMinCCT
    var maxCCTValue: Int = appConfig.defaultMaxCCT
    /**
     * dim, cct, isAvgDim and isAvgCCT are schedule inputs; without a schedule,
     * SystemPresetObserver fills isAvgDim and isAvgCCT from the preset.
     */
    private var dim: Int = 1
    private var isAvgDim: Boolean = false
    private var cct: Int = -1
    private var isAvgCCT: Boolean = false


    /**
     * Cancels pending loads and previews so their observers no longer reach the view.
     */
    override fun pause() {
        getDynamicPresetByName.dispose()
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        applyDynamicPresetCustomCurveUseCase.dispose()
        super.pause()
    }

    override fun onResetDefaultClick() {
        // On success, ResetToDefault reloads the preset with a forced update, so the view shows
        // the restored values.
        resetToDefaultDynamicPreset.execute(ResetToDefault(mScene.name), mScene.name)
    }


    override fun onDurationSeekbarStop(progress: Int, maxValue: Int) {
        isEditedDynamicPreset = true
        // Marks the preset edited. The good night flag passed here comes from the curve's agility
        // formula, not from the preset name.
        mvpView!!.changeDurationViewOnSeekbarStop(progress, maxValue, mScene.curveConfig.agilityFormula == CurveConfig.AgilityFormula.GOOD_NIGHT, isGroupSelected, isPlugSelected())
    }

    /**
     * A node counts when it is a plug. A group counts only when every member is a plug, so a null
     * node list gives false, while an empty list gives true because Kotlin's all returns true for
     * no elements.
     */
    private fun isPlugSelected(): Boolean {
        return when {
            node != null && node!!.isPlug() -> true
            group != null -> group!!.nodes?.all { it.isPlug() } ?: false
            else -> false
        }
    }

    override fun onCCTStop(progress: Int) {
        isEditedDynamicPreset = true
        // The slider value becomes avgCCT; for example, with a range of 2700 to 6500, progress 50
        // gives 4600.
        avgCCT = getCCTValue(progress)
    }

    override fun onBrightnessStop() {
        isEditedDynamicPreset = true
    }

    /**
     * The reload uses isForcedUpdateRequired = true. This is the only path that repaints the view
     * once a preset is already loaded.
     */
    private inner class ResetToDefault(val presetName: String) : DefaultObserver<Boolean>() {
        override fun onNext(result: Boolean) {
            super.onNext(result)
            resetToDefaultDynamicPreset.dispose()
            getDynamicPresetByName.execute(SystemPresetObserver(true), presetName)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            resetToDefaultDynamicPreset.dispose()
            errorFactory.setErrorMessage(exception)
        }
    }


    /**
     * Stores the node and its capabilities, hides the controls it lacks and adopts its CCT range
     * before the preset loads, so the preset's CCT progress is computed against the node's own
     * range.
     */
    private inner class GetNodeObserver() : DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            super.onNext(immutableNode)
            this@ConfigureDynamicSystemPresetsPresenterImpl.node = immutableNode
            this@ConfigureDynamicSystemPresetsPresenterImpl.isDimSupported = immutableNode.config.isDimSupported
            this@ConfigureDynamicSystemPresetsPresenterImpl.isCCTSupported = immutableNode.config.isCCTSupported
            if (isDimSupported) mvpView!!.setBrightnessAndCctTextForNode() else mvpView!!.hideBrightnessSettings()
            if (isCCTSupported) {
                // If the node has no range, the app default or previous bound is kept.
                maxCCTValue = node?.config?.range?.max
                        ?: maxCCTValue
                minCCTValue = node?.config?.range?.min
                        ?: minCCTValue
            } else mvpView!!.hideCCTSettings()
            // The preset is loaded only after the node arrives; presetName must already have been
            // set through onGetDynamicScene.
            getDynamicPresetByName.execute(SystemPresetObserver(), presetName)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
        }
    }

    /**
     * Selection flags are switched before the group loads, because preview, stop and the average
     * getters branch on isNodeSelected.
     */
    override fun onGetGroupId(groupId: String) {
        isNodeSelected = false
        isGroupSelected = true
        mvpView!!.setViewForPreviewPresetGroup()
        getGroupByIdUseCase.execute(GetGroupObserver(), groupId)
    }

    /**
     * Group counterpart of GetNodeObserver; the CCT bounds come from the group's member min and
     * max, falling back to the current values.
     */
    private inner class GetGroupObserver() : DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            super.onNext(immutableGroup)
            this@ConfigureDynamicSystemPresetsPresenterImpl.group = immutableGroup
            this@ConfigureDynamicSystemPresetsPresenterImpl.isDimSupported = immutableGroup.isDimSupported()
            this@ConfigureDynamicSystemPresetsPresenterImpl.isCCTSupported = immutableGroup.isCCTSupported()
            if (immutableGroup.isDimSupported()) mvpView!!.setBrightnessAndCctTextForGroup() else mvpView!!.hideBrightnessSettings()
            if (immutableGroup.isCCTSupported()) {
                maxCCTValue = group?.getMaxCCTValue()
                        ?: maxCCTValue
                minCCTValue = group?.getMinCCTValue()
                        ?: minCCTValue
            } else mvpView!!.hideCCTSettings()
            getDynamicPresetByName.execute(SystemPresetObserver(), presetName)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
        }
    }

    override fun onGetNodeId(nodeId: String) {
        isNodeSelected = true
        isGroupSelected = false
        mvpView!!.setViewForPreviewPresetNode()
        getNodeByIdUseCase.execute(GetNodeObserver(), nodeId)
    }

    /**
     * isForcedUpdateRequired is true only for reloads after a reset. When mScene already exists
     * and no update is forced, the new scene replaces it silently and the view is not refreshed.
     */
    private inner class SystemPresetObserver(private val isForcedUpdateRequired: Boolean = false) : DefaultObserver<DynamicCurveModel>() {
        override fun onNext(scene: DynamicCurveModel) {
            getDynamicPresetByName.dispose()
            // Good night is recognised by exact name match, so a renamed or localised name is
            // treated as a normal preset.
            isGoodNightLight = scene.name == "Good night"
            if (!isScheduleRequest) {
                // Without a schedule, the preset's stored average flags are copied into the
                // presenter. For good night only, the default brightness and CCT are replaced with
                // the target's live averages when those flags are set.
                this@ConfigureDynamicSystemPresetsPresenterImpl.isAvgDim = scene.curveConfig.isAvgBrightnessCheck
                this@ConfigureDynamicSystemPresetsPresenterImpl.isAvgCCT = scene.curveConfig.isAvgCCTCheck
                scene.curveConfig.isAvgBrightnessCheck = isAvgDim
                scene.curveConfig.isAvgCCTCheck = isAvgCCT
                scene.curveConfig.defaultBrightness = if (isGoodNightLight && scene.curveConfig.isAvgBrightnessCheck)
                    getAverageBrightness() else scene.curveConfig.defaultBrightness
                scene.curveConfig.defaultCCT = if (isGoodNightLight && scene.curveConfig.isAvgCCTCheck)
                    getAverageCCTValue() else scene.curveConfig.defaultCCT
            } else {
                // With a schedule, the values given earlier through setCurveDim, setCurveCCT,
                // setAvgDim and setAvgCCT override the preset; if none were given, dim 1 and cct
                // -1 are written.
                scene.curveConfig.defaultBrightness = this@ConfigureDynamicSystemPresetsPresenterImpl.dim
                scene.curveConfig.defaultCCT = this@ConfigureDynamicSystemPresetsPresenterImpl.cct
                scene.curveConfig.isAvgBrightnessCheck = this@ConfigureDynamicSystemPresetsPresenterImpl.isAvgDim
                scene.curveConfig.isAvgCCTCheck = this@ConfigureDynamicSystemPresetsPresenterImpl.isAvgCCT
            }
            // On the first load or a forced reload, the scene goes to the view and, for good
            // night, the brightness and CCT controls are set up; a later unforced load only
            // replaces mScene.
            if (::mScene.isInitialized) {
                if (isForcedUpdateRequired) {
                    mScene = scene
                    mvpView!!.setDynamicPresetValues(scene)
                    if (isGoodNightLight) {
                        if (isDimSupported) {
                            // The good night brightness label spans min brightness to 100%; for
                            // example, min 10 shows "10%" to "100%". The init checkbox methods
                            // below do not mark the preset edited.
                            mvpView!!.setBrightnessValue(getPercentageValue(mScene.curveConfig.minBrightness), getPercentageValue(maxGoodNightPercentageValue))
                            mvpView!!.showBrightnessAndCCTCheckBox()
                            isAvgBrightnessCheckBoxChecked = scene.curveConfig.isAvgBrightnessCheck
                            updateInitBrightnessCheckBoxStatus(isAvgBrightnessCheckBoxChecked)
                        }
                        if (isCCTSupported) {
                            mvpView!!.displayCCTView()
                            isAvgCCTCheckBoxChecked = scene.curveConfig.isAvgCCTCheck
                            updateInitCCTCheckBoxStatus(isAvgCCTCheckBoxChecked)
                            updateCCTProgressValue()
                        }
                    }
                } else {
                    mScene = scene
                }
            } else {
                mScene = scene
                mvpView!!.setDynamicPresetValues(scene)
                if (isGoodNightLight) {
                    if (isDimSupported) {
                        mvpView!!.setBrightnessValue(getPercentageValue(mScene.curveConfig.minBrightness), getPercentageValue(maxGoodNightPercentageValue))
                        mvpView!!.showBrightnessAndCCTCheckBox()
                        isAvgBrightnessCheckBoxChecked = scene.curveConfig.isAvgBrightnessCheck
                        updateInitBrightnessCheckBoxStatus(isAvgBrightnessCheckBoxChecked)
                    }
                    if (isCCTSupported) {
                        mvpView!!.displayCCTView()
                        isAvgCCTCheckBoxChecked = scene.curveConfig.isAvgCCTCheck
                        updateInitCCTCheckBoxStatus(isAvgCCTCheckBoxChecked)
                        updateCCTProgressValue()
                    }
                }
            }
        }
    }

    private fun updateCCTProgressValue() {
        // Inverse of getCCTValue with integer division; with 2700 to 6500, a default of 4600 gives
        // 1900*100/3800 = 50. A default of 0 maps straight to progress 0.
        val progress = if (mScene.curveConfig.defaultCCT == 0) mScene.curveConfig.defaultCCT else (mScene.curveConfig.defaultCCT - minCCTValue) * 100 / (maxCCTValue - minCCTValue)
        mvpView!!.setCCTProgressValue(progress)
        mvpView!!.setCCTValue(minCCTValue, maxCCTValue)
    }

    /**
     * Must be called before onGetNodeId or onGetGroupId, since their observers load the preset by
     * this name.
     */
    override fun onGetDynamicScene(presetName: String) {
        this.presetName = presetName
    }


    /**
     * Used while loading: it sets the checkbox silently and does not mark an edit. When the box is
     * checked, the seek bar is locked to the live average brightness, which also becomes
     * currentBrightness.
     */
    fun updateInitBrightnessCheckBoxStatus(isCheck: Boolean) {
        isAvgBrightnessCheckBoxChecked = isCheck
        if (!isAvgBrightnessCheckBoxChecked) {
            mvpView!!.enableBrightnessSeekBar()
            mvpView!!.unCheckSilentlyBrightnessCheckBox()
        } else {
            mvpView!!.disableBrightnessSeekBar()
            mvpView!!.checkSilentlyBrightnessCheckBox()
            currentBrightness = getAverageBrightness()
            mvpView!!.setBrightnessProgressValue(currentBrightness)
        }
    }

    /**
     * When checked, the live average CCT is written into mScene's default CCT and the slider and
     * its labels are refreshed from it.
     */
    fun updateInitCCTCheckBoxStatus(isCheck: Boolean) {
        isAvgCCTCheckBoxChecked = isCheck
        if (!isAvgCCTCheckBoxChecked) {
            mvpView!!.enableCCTSeekBar()
            mvpView!!.unCheckSilentlyCCTCheckBox()
        } else {
            avgCCT = getAverageCCTValue()
            mvpView!!.disableCCTSeekBar()
            mvpView!!.checkSilentlyCCTCheckBox()
            mScene.curveConfig.defaultCCT = avgCCT
            updateCCTProgressValue()
        }
    }

    /**
     * User-driven counterpart of the init method; it marks the preset edited and uses the view's
     * non-silent checkbox calls.
     */
    override fun updateBrightnessCheckBoxStatus(isCheck: Boolean) {
        isEditedDynamicPreset = true
        isAvgBrightnessCheckBoxChecked = isCheck
        if (!isAvgBrightnessCheckBoxChecked) {
            mvpView!!.enableBrightnessSeekBar()
            mvpView!!.unCheckBrightnessCheckBox()
        } else {
            mvpView!!.disableBrightnessSeekBar()
            mvpView!!.checkBrightnessCheckBox()
            currentBrightness = getAverageBrightness()
            mvpView!!.setBrightnessProgressValue(currentBrightness)
        }
    }

    override fun updateCCTCheckBoxStatus(isCheck: Boolean) {
        isEditedDynamicPreset = true
        isAvgCCTCheckBoxChecked = isCheck
        // avgCCT is reset to the live average on both check and uncheck, so an earlier slider
        // choice is dropped until the CCT slider stops again.
        avgCCT = getAverageCCTValue()
        if (!isAvgCCTCheckBoxChecked) {
            mvpView!!.enableCCTSeekBar()
            mvpView!!.unCheckCCTCheckBox()
        } else {
            mvpView!!.disableCCTSeekBar()
            mvpView!!.checkCCTCheckBox()
            mScene.curveConfig.defaultCCT = avgCCT
            updateCCTProgressValue()
        }
    }

    /**
     * Mirrors progress for good night; for example, max agility 30 and progress 5 give 25.
     */
    override fun getProgressValueForGoodNightLight(newProgress: Int): Int {
        return mScene.curveConfig.maxAgility - newProgress
    }

    // The good night preset counts agility down from its maximum
    private fun getCurveAgility(progress: Int): Int {
        // For example, with min 2 and max 30, progress 5 gives 25 for good night and 7 otherwise.
        return if (isGoodNightLight)
            mScene.curveConfig.maxAgility - progress
        else mScene.curveConfig.minAgility + progress
    }


    /**
     * Needs network and an online target. A curve is sent only if agility or brightness differs
     * from the last successful preview, or, for good night, if avgCCT differs from the live
     * average CCT.
     */
    override fun onPreviewApplyDynamicPreset(durationValue: Int, brightnessValue: Int, cctValue: Int) {
        if (networkUtils.isConnected()) {
            when {
                isNodeSelected -> {
                    // The animation runs before the online check, so it also plays when the
                    // offline message follows.
                    mvpView!!.applySceneAnimationOnImage()
                    if (node != null && node!!.isOnline) {
                        val agilityValue = getCurveAgility(durationValue)
                        val brightnessRange = getBrightness(brightnessValue)
                        val cctRange = getCCTValue(cctValue)
                        if (agilityValue != currentAgility || brightnessRange != currentBrightness || (isGoodNightLight && avgCCT != getAverageCCTValue())) {
                            applyDynamicPresetCustomCurveUseCase.execute(ApplyDynamicPresetObserver(agilityValue, brightnessRange), ApplyDynamicPresetCustomCurveRequest(node!!, mScene, agilityValue, brightnessRange, if (!isGoodNightLight) avgCCT else cctRange))
                        }
                    } else
                        mvpView!!.showDeviceOfflineMessage()
                }
                isGroupSelected -> {
                    mvpView!!.applySceneAnimationOnImage()
                    if (group != null && group!!.isOnline()) {
                        val agilityValue = getCurveAgility(durationValue)
                        val brightnessRange = getBrightness(brightnessValue)
                        val cctRange = getCCTValue(cctValue)
                        if (agilityValue != currentAgility || brightnessRange != currentBrightness || (isGoodNightLight && avgCCT != getAverageCCTValue())) {
                            applyDynamicPresetCustomCurveUseCase.execute(ApplyDynamicPresetObserver(agilityValue, brightnessRange), ApplyDynamicPresetCustomCurveRequest(group!!, mScene, agilityValue, brightnessRange, if (!isGoodNightLight) avgCCT else cctRange))
                        }
                    } else
                        mvpView!!.showGroupOfflineMessage()
                }
            }
        } else
            mvpView!!.showNetworkErrorMessage()
    }

    /**
     * Progress 0 is raised to 1 before min brightness is added, so with min 10, both 0 and 1 give
     * 11, and 50 gives 60.
     */
    private fun getBrightness(progress: Int): Int {
        return (if (progress == 0) progress + 1 else progress) + mScene.curveConfig.minBrightness
    }

    /**
     * Maps 0 to 100 linearly onto the CCT range with integer math; with 2700 to 6500, progress 25
     * gives 3800*25/100 + 2700 = 3650, 0 gives 2700 and 100 gives 6500.
     */
    private fun getCCTValue(progress: Int): Int {
        return ((if (progress == 0) progress else (maxCCTValue - minCCTValue) * progress / 100) + minCCTValue)
    }

    /**
     * Throws if no preset has loaded yet.
     */
    override fun getDynamicSceneData(): DynamicCurveModel {
        return mScene
    }


    /**
     * Sent values are recorded only on success, so after a failure the same slider values are sent
     * again on the next preview; success also arms the state request in stop().
     */
    private inner class ApplyDynamicPresetObserver(val agilityValue: Int, val brightnessValue: Int) : DefaultObserver<ApplyDynamicPresetResponse>() {
        override fun onNext(response: ApplyDynamicPresetResponse) {
            super.onNext(response)
            applyDynamicPresetCustomCurveUseCase.dispose()
            isDynamicPresetPreviewApplied = true
            currentAgility = agilityValue
            currentBrightness = brightnessValue
            mvpView!!.showDynamicPresetSuccessDialog()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            applyDynamicPresetCustomCurveUseCase.dispose()
            errorFactory.setErrorMessage(exception)
        }
    }


    /**
     * The request carries both average checkbox states; the saved flag is set before the result
     * arrives.
     */
    override fun onSaveDynamicPresetClick(agilityProgress: Int, brightnessProgress: Int, cctProgress: Int) {
        isEditedDynamicPresetSaved = true
        val agilityValue = getCurveAgility(agilityProgress)
        val brightnessRange = getBrightness(brightnessProgress)
        val cctValue = getCCTValue(cctProgress)
        setDynamicPresetCustomConfigValues.execute(SaveDynamicPresetObserver(),
                SetDynamicPresetCustomCurveRequest(mScene, agilityValue, brightnessRange, cctValue, isAvgBrightnessCheckBoxChecked, isAvgCCTCheckBoxChecked))
    }

    /**
     * Sends the same save request as onSaveDynamicPresetClick, but on success returns the
     * converted values to the view; it does not set the saved flag.
     */
    override fun onSelectDynamicPresetClick(curveAgility: Int, curveBrightness: Int, cctProgress: Int) {
        val agilityValue = getCurveAgility(curveAgility)
        val brightnessRange = getBrightness(curveBrightness)
        val cctValue = getCCTValue(cctProgress)
        setDynamicPresetCustomConfigValues.execute(
                SelectAndSaveDynamicPresetObserver(agilityValue, brightnessRange, cctValue),
                SetDynamicPresetCustomCurveRequest(mScene, agilityValue, brightnessRange, cctValue, isAvgBrightnessCheckBoxChecked, isAvgCCTCheckBoxChecked))
    }

    /**
     * Disposes its use case on both outcomes, since pause does not.
     */
    private inner class SaveDynamicPresetObserver : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            setDynamicPresetCustomConfigValues.dispose()
            mvpView!!.saveDynamicPresetSuccess()
        }

        override fun onError(exception: Throwable) {
            setDynamicPresetCustomConfigValues.dispose()
            errorFactory.setErrorMessage(exception)
        }
    }


    /**
     * Navigates back unless the preset was edited and no save was requested.
     */
    override fun onBackPressed() {
        if (isEditedDynamicPreset) {
            if (isEditedDynamicPresetSaved) {
                mvpView!!.setBackNavigate()
            } else {
                mvpView!!.showDynamicPresetNotSavedMessage()
            }
        } else {
            mvpView!!.setBackNavigate()
        }
    }

    /**
     * The state request is issued before the base presenter stops.
     */
    override fun stop() {
        callToStopPreview()
        super.stop()
    }

    /**
     * Runs only after a successful preview and while connected. It resends the on/off state stored
     * in the node or group as it was loaded; the selection flag picks which one.
     */
    private fun callToStopPreview() {
        if (isDynamicPresetPreviewApplied && networkUtils.isConnected()) {
            if (isNodeSelected) node?.let { setDeviceStateNode(it) }
            else group?.let { setDeviceStateGroup(it) }
        }
    }

    private fun setDeviceStateGroup(group: ImmutableGroup) {
        setControllableItemStatusUseCase.execute(ControllableItemStateChangeObserver(),
                UpdateNodeStatusRequest(group, group.isOn()))
    }

    private fun setDeviceStateNode(node: ImmutableNode) {
        setControllableItemStatusUseCase.execute(ControllableItemStateChangeObserver(),
                UpdateNodeStatusRequest(node, node.status.isOn))
    }

    /**
     * The result is ignored apart from disposing the use case.
     */
    private inner class ControllableItemStateChangeObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            setControllableItemStatusUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            setControllableItemStatusUseCase.dispose()

        }
    }

    /**
     * The average flags are copied only when the scene name equals the provider's good night curve
     * name; for other presets they are left untouched on the new model.
     */
    private inner class SelectAndSaveDynamicPresetObserver(val curveAgility: Int, val curveBrightness: Int, val cct: Int) : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            setDynamicPresetCustomConfigValues.dispose()
            val curveConfigModel = CurveConfigModel()
            curveConfigModel.sceneName = mScene.name
            curveConfigModel.agility = curveAgility
            curveConfigModel.brightness = curveBrightness
            curveConfigModel.cctValue = cct
            val dynamicPresetCurveNameProvider = DynamicPresetCurveNameProvider()
            if (curveConfigModel.sceneName ==
                    dynamicPresetCurveNameProvider.getCurveName(DynamicPresetCurveNameEnum.PRESET_GOOD_NIGHT.value)) {
                curveConfigModel.avgDim = isAvgBrightnessCheckBoxChecked
                curveConfigModel.avgCCT = isAvgCCTCheckBoxChecked
            }
            mvpView!!.returnCurveData(curveConfigModel)
        }

        override fun onError(exception: Throwable) {
            setDynamicPresetCustomConfigValues.dispose()
            errorFactory.setErrorMessage(exception)
        }
    }

    /**
     * Subtracts 24 dp, converted to pixels with rounding; density 2.0 gives 48, so a width of 1080
     * yields 1032.
     */
    override fun getEndSliderValue(density: Float, size: Point): Int {
        return size.x - ((24 * density) + 0.5).toInt()
    }

    /**
     * For example, max 10 with progress 3 gives ceil(8/2)*1000 = 4000, and progress 4 gives
     * ceil(3.5)*1000 = 4000.
     */
    override fun getDurationForSlider(max: Int, progress: Int): Int {
        return Math.ceil(((max + 1 - progress) / 2.0f).toDouble()).toInt() * 1000
    }

    /**
     * Progress is the default minus the minimum, mirrored for good night; with min 2, max 30 and
     * default 10, it is 8, or 20 for good night, which getCurveAgility maps back to 10. Without
     * agility support, progress stays 0, or max minus min for good night, and no max value is set.
     */
    override fun onGetAgilityValues() {
        val curve = mScene.curveConfig
        var progress = 0

        curve?.apply {
            if (isAgilitySupported) {
                mvpView!!.setAgilityMaxValue(maxAgility - minAgility)
                progress = defaultAgility - minAgility
            }
        }
        if (isGoodNightLight)
            progress = curve.maxAgility - curve.minAgility - progress
        mvpView!!.setAgilityProgressValue(progress, isGoodNightLight, isGroupSelected, isPlugSelected())
    }

    /**
     * The DAYLIGHT formula is linear, so progress 100 gives 11000. Other formulas give
     * ceil((max+min-progress)/2)*1000, so max 28, min 2 and progress 10 give 10000.
     */
    override fun getAgilitySlideValue(max: Int, progress: Int): Int {
        val agility = Math.ceil(((max + mScene.curveConfig.minAgility - progress) / 2.0f).toDouble()).toInt() * 1000
        return if (mScene.curveConfig.agilityFormula == CurveConfig.AgilityFormula.DAYLIGHT)
            12000 - (progress * 10)
        else
            agility
    }

    /**
     * Same mirror as getProgressValueForGoodNightLight; agility 5 with max 30 gives 25.
     */
    override fun getProgressMinuteValueForGoodNightLight(agility: Int): Int {
        return mScene.curveConfig.maxAgility - agility
    }

    /**
     * For DAYLIGHT, integer division; for example, end 1000, progress 30 and max 240 give
     * 30000/300 = 100. Other formulas start at 0.
     */
    override fun getAgilitySliderStartValue(end: Int, progress: Int, max: Int): Int {
        if (mScene.curveConfig.agilityFormula == CurveConfig.AgilityFormula.DAYLIGHT) {
            return end * progress / (max + 60)
        }
        return 0
    }


    /**
     * Falls back to maxCCTValue when the node status or the group average is missing.
     */
    private fun getAverageCCTValue(): Int {
        return if (isNodeSelected) {
            node?.status?.cct ?: maxCCTValue
        } else {
            group?.getAverageCCT() ?: maxCCTValue
        }
    }

    /**
     * The node's dim or the group's average brightness, or the app's maximum dim percentage when
     * absent, is passed through getDimLevelForCurveExecution with the app config.
     */
    private fun getAverageBrightness(): Int {
        return if (isNodeSelected) {
            PresetSettingsUtils().getDimLevelForCurveExecution(node?.status?.dim
                    ?: appConfig.maxDimLevelInPercentage, appConfig)
        } else {
            PresetSettingsUtils().getDimLevelForCurveExecution(group?.getAverageBrightness()
                    ?: appConfig.maxDimLevelInPercentage, appConfig)
        }
    }

    /**
     * For example, 10 becomes "10%".
     */
    private fun getPercentageValue(value: Int): String {
        return String.format("%d%%", value)
    }

    /**
     * The brightness seek bar's range is max minus min and its progress is default minus min; min
     * 10, max 100 and default 60 give range 90 and progress 50, which getBrightness maps back to
     * 60.
     */
    override fun onUpdateAgilityValue() {
        if (mScene.isShowAgilityValue) {
            mvpView!!.loadViewEnableAgility()
        } else {
            mvpView!!.loadViewForShowAgility()
        }
        val curve = mScene.curveConfig
        if (curve.isBrightnessSupported) {
            mvpView!!.loadBrightnessSupportedView()
            val brightnessRange = mScene.curveConfig.maxBrightness - mScene.curveConfig.minBrightness
            val progressValue = mScene.curveConfig.defaultBrightness - mScene.curveConfig.minBrightness
            mvpView!!.loadBrightnessSeekbarValues(brightnessRange, progressValue)
        } else {
            mvpView!!.loadBrightnessNotSupportedView(mScene.titleResId)
        }
    }

    /**
     * The four schedule setters take effect only if setScheduleRequest(true) was called and they
     * run before the preset loads.
     */
    override fun setCurveCCT(value: Int) {
        cct = value
    }

    override fun setCurveDim(value: Int) {
        dim = value
    }

    override fun setAvgCCT(value: Boolean) {
        isAvgCCT = value
    }

    override fun setAvgDim(value: Boolean) {
        isAvgDim = value
    }

    /**
     * Must be set before the load starts, since SystemPresetObserver reads it when the preset
     * arrives.
     */
    override fun setScheduleRequest(value: Boolean) {
        isScheduleRequest = value
    }
}
