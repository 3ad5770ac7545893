/*
 * Drives the screen that creates or edits a custom dynamic light curve: it loads the saved curve
 * list (plus the target node or group when ids are given), then keeps a working curve model and an
 * untouched clone so unsaved edits can be detected. Curve points live in two forms: a slot map
 * keyed by position, which the view edits, and the dense ordered point list of the model, which
 * setDefineResult rebuilds from the map after every insert, delete or define. Each change redraws
 * slots, gradient, duration and animation through setUpUI. Saving, renaming and previewing go
 * through use cases whose observers update the view. A preview applied to a device is undone on
 * pause by resending its stored on/off state.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import android.graphics.Color

import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.ApplyCustomDynamicCurveUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateCustomDynamicCurveUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.RenameCustomDynamicCurveUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyCustomDynamicCurveRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.r2.domain.utils.CustomMoodNewNameUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.ICustomDynamicPresetContract.IViewCustomDynamicPresetViewMvpView

import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Presenter for the custom dynamic curve screen; setData must be called before resume, since
 * resume uses the ids to decide what to load.
 */
class CreateEditCustomDynamicCurvePresenterImpl @Inject constructor(
        private val getGroupByIdUseCase: GetGroupByIdUseCase,
        private val getNodeByIdUseCase: GetNodeByIdUseCase,
        private val getCustomDynamicCurvesUseCase: GetCustomDynamicCurvesUseCase,
        private val createCustomDynamicCurveUseCase: CreateCustomDynamicCurveUseCase,
        private val applyCustomDynamicCurveUseCase: ApplyCustomDynamicCurveUseCase,
        private val setControllableItemStatusUseCase: ChangeControllableItemStatusUseCase,
        private val renameCustomDynamicCurveUseCase: RenameCustomDynamicCurveUseCase,
        private val appConfig: IAppConfiguration): BasePresenter<IViewCustomDynamicPresetViewMvpView>(), ICustomDynamicPresetViewPresenter {

    var curveId: String? = null
    var groupId: String? = null
    var nodeId: String? = null
    var group: ImmutableGroup? = null
    var node: ImmutableNode? = null
    /**
     * Working copy being edited; assigned only by GetCurvesObserver, so it is uninitialized until
     * the first curve fetch answers, which is why several methods check isInitialized.
     */
    lateinit var curveModel: CustomDynamicCurveModel
    /**
     * Baseline copy taken when the curve is loaded or successfully saved; isCurveConfigUpdated
     * compares curveModel against it to detect unsaved changes.
     */
    lateinit var clonedCurveModel: CustomDynamicCurveModel
    var existingCurveList: List<CustomDynamicCurveModel> = ArrayList()
    var customStaticPresetList: List<ImmutablePreset> = ArrayList()
    /**
     * Curve points keyed by slot index, from 0 up to maxCustomCurvePointCount minus one; empty
     * slots have no key, unlike curveModel.curvePoints, which is dense and has no gaps.
     */
    private var curvePointData:MutableMap<Int, CustomCurvePoint> = mutableMapOf()
    /**
     * Set once a preview reaches a device; pause then restores the device's on/off state.
     */
    private var isDynamicPresetPreviewApplied: Boolean = false
    /**
     * True until an existing curve with the id curveId is found; chooses the max-count check on
     * save and whether a rename is sent to the server at once.
     */
    private var isCreateCustomCurve: Boolean = true

    override fun setData(nodeId: String?, groupId: String?, curveId: String?) {
        this.nodeId = nodeId
        this.groupId = groupId
        this.curveId = curveId
        // With neither a node nor a group there is nothing to preview on; GetNodeObserver and
        // GetGroupObserver show the option again once a target is loaded.
        if (nodeId.isNullOrBlank() && groupId.isNullOrBlank()){
            mvpView!!.hidePreviewCurveOption()
        }
    }

    /**
     * Stops pending fetches so their observers cannot update the view while it is paused.
     */
    override fun pause() {
        super.pause()
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getCustomDynamicCurvesUseCase.dispose()
        // Undoes a preview by resending the on/off state captured when the node or group was
        // fetched; the node wins if both were loaded, and nothing is sent while offline.
        if (isDynamicPresetPreviewApplied) {
            if (networkUtils.isConnected()) {
                if (node != null) {
                    setDeviceStateNode(node!!)
                } else {
                    if (group != null) {
                        setDeviceStateGroup(group!!)
                    }
                }
            }
        }
    }

    override fun resume() {
        super.resume()
        // Shows a zero duration until the curve list arrives and setUpUI computes the real total.
        mvpView!!.setDuration(mvpView!!.getSecondsQuantityString(0))
        mvpView!!.setMaxLimitForCurveName(appConfig.maxNameLengthForPreset)
        if (!nodeId.isNullOrBlank()) {
            getNodeByIdUseCase.execute(GetNodeObserver(), nodeId!!)
        }
        if (!groupId.isNullOrBlank()) {
            getGroupByIdUseCase.execute(GetGroupObserver(), groupId!!)
        }
        // The loading bar is hidden by GetCurvesObserver in both onNext and onError.
        mvpView!!.showLoadingBar()
        getCustomDynamicCurvesUseCase.execute(GetCurvesObserver(), Any())
    }

    private fun setUpUI() {
        val existingCurveNameList = existingCurveList.map { it.name }
        // A blank name, as on a new curve, is replaced by a generated default built from the
        // view's prefix and the names already in use.
        var customMoodName: String? = if (!curveModel.name.isNullOrBlank()) {
            curveModel.name
        } else {
            CustomMoodNewNameUtil().getCustomMoodDefaultName(mvpView!!.getCustomMoodDefaultNamePrefix(), existingCurveNameList, appConfig)
        }
        mvpView!!.setCustomMoodName(customMoodName!!)
        if (curveModel.isCurveLooped) {
            mvpView!!.showLoopCurveEnabled()
            mvpView!!.showLoopCurveView()
        } else {
            mvpView!!.showLoopCurveDisabled()
            mvpView!!.showUnloopCurveView()
        }

        if (curveModel.isSynchronous) {
            mvpView!!.showSynchronousEnabled()
        } else {
            mvpView!!.showSynchronousDisabled()
        }
        // Filled only on first setup, so saved point i lands in slot i; after that the map is the
        // source of truth and setDefineResult keeps the model in step with it.
        if (curvePointData.isEmpty()) {
            curveModel.curvePoints.forEachIndexed { index, curvePoint ->
                curvePointData[index] = curvePoint
            }
        }
        var colorList: List<Int> = ArrayList<Int>()
        var gradientColorList: ArrayList<Int> = ArrayList<Int>()
        val maxCurvePoints = appConfig.maxCustomCurvePointCount
        // One color per slot for the slot row, with light gray for empty slots, while the gradient
        // gets only the occupied colors in slot order.
        for (i in 0 until maxCurvePoints) {
            if (curvePointData.containsKey(i)) {
                colorList += Color.parseColor(curvePointData[i]?.color)
                gradientColorList.add(Color.parseColor(curvePointData[i]?.color))
            } else {
                colorList += Color.LTGRAY
            }
        }
        mvpView!!.setCurvePoints(colorList)
        // Pads the gradient so it always gets at least two colors: two grays when no point is set,
        // or the single color twice when one point is set.
        if (gradientColorList.isEmpty()) {
            gradientColorList.add(Color.LTGRAY)
            gradientColorList.add(Color.LTGRAY)
        } else if (gradientColorList.size == 1) {
            gradientColorList.add(gradientColorList[0])
        }
        mvpView!!.setPreviewGradient(gradientColorList)
        var durationInSeconds: Int = 0
        curveModel.curvePoints.forEach {
            durationInSeconds += it.durationInSeconds
        }
        // Example: 3725 seconds gives hours 1, min 2, sec 5, so the text joins the hour, minute
        // and second strings; parts equal to zero are left out.
        val hours = durationInSeconds/3600
        val min = (durationInSeconds%3600)/60
        val sec = durationInSeconds%60
        var duration = ""
        // Only a zero total reaches this branch, so hours is 0 here and the text reads as zero
        // seconds.
        if (durationInSeconds == 0 || (hours == 0 && min == 0 && sec == 0)) {
            duration += mvpView!!.getSecondsQuantityString(hours)
        } else {
            if (hours != 0) {
                duration += mvpView!!.getHoursQuantityString(hours) + " "
            }
            if (min != 0) {
                duration += mvpView!!.getMinutesQuantityString(min) + " "
            }
            if (sec != 0) {
                duration += mvpView!!.getSecondsQuantityString(sec)
            }
        }
        mvpView!!.setDuration(duration)
        restartAnimation()
    }

    private fun setUpNewCustomCurveModel() {
        // Blank name, id -1 and no points; setUpUI then fills in a default name.
        curveModel =  CustomDynamicCurveModel("", -1, "", ArrayList(), false)
        isCreateCustomCurve = true
    }

    private fun setClonedConfigModel() {
        clonedCurveModel = curveModel.clone()
    }

    /**
     * Reports no change until both the model and its baseline exist, so back and save logic treat
     * an unloaded screen as unchanged.
     */
    private fun isCurveConfigUpdated(): Boolean {
        if (this::curveModel.isInitialized && this::clonedCurveModel.isInitialized) {
            return !curveModel.equalTo(clonedCurveModel)
        } else {
            return false
        }
    }

    override fun onSaveChangesClick() {

    }

    override fun onBackPressed() {
        // Unsaved edits trigger a confirmation; onDiscardChangesClick then leaves without saving.
        if (isCurveConfigUpdated()) {
            mvpView!!.showDiscardChangesDialog()
        } else {
            mvpView!!.navigateToPreviousScreen()
        }
    }

    override fun onCurvePointClicked(pointNumber: Int) {
        logger.info("Point clicked: " + pointNumber)
        mvpView!!.showColorDefinitionPopup(pointNumber)
    }

    override fun onCurvePointLongClicked(pointNumber: Int) {
        // Options such as insert and delete are offered only for slots that already hold a point.
        if (curvePointData.containsKey(pointNumber)) {
            mvpView!!.showLongPressOptionsForCurvePoint(pointNumber)
        }
    }

    override fun onSaveClicked() {
        // Checks run in order: network, curve limit (for new curves only), then a duplicate name
        // among the other curves.
        if (networkUtils.isConnected()) {
            if (isCreateCustomCurve && existingCurveList.size == appConfig.maxCustomDynamicCurveCount) {
                mvpView!!.showMaxCustomDynamicCurveReachedMessage(appConfig.maxCustomDynamicCurveCount)
            } else {
                if (isDuplicateName(mvpView!!.getCustomMoodName())) {
                    mvpView!!.showErrorSameCurveNameExist()
                } else {
                    mvpView!!.showLoadingBar()
                    // The name is taken from the text field at save time, so it overrides any name
                    // set earlier by updateCustomMoodName.
                    curveModel.name = mvpView!!.getCustomMoodName()
                    // Stops any curve fetch still running so its observer cannot replace
                    // curveModel or reset the baseline while the save is in flight.
                    getCustomDynamicCurvesUseCase.dispose()
                    // The same create use case runs for new and edited curves;
                    // CreateCustomCurveObserver picks the success message from
                    // isCreateCustomCurve.
                    createCustomDynamicCurveUseCase.execute(CreateCustomCurveObserver(), curveModel)
                }
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onDefineClicked(pointNumber: Int) {
        // Hands over the whole slot map; the edited map comes back through setDefineResult.
        mvpView!!.navigateToDefineCurvePointScreen(curvePointData, pointNumber)
    }

    override fun onToggleLoopCurveState(checked: Boolean) {
        curveModel.isCurveLooped = checked
        if (curveModel.isCurveLooped) {
            mvpView!!.showLoopCurveView()
        } else {
            mvpView!!.showUnloopCurveView()
        }
        enableDisableSaveButton()
        restartAnimation()
    }

    private fun enableDisableSaveButton() {
        // Saving needs both a change from the baseline and at least two points.
        mvpView!!.updateSaveButton(isCurveConfigUpdated() && curveModel.curvePoints.size > 1);
    }

    override fun onDiscardChangesClick() {
        mvpView!!.navigateToPreviousScreen()
    }

    override fun setDefineResult(curvePointInfo: Map<Int, CustomCurvePoint>) {
        // Rebuilds the model's dense list by sorted slot key. Example: slots {0, 3, 1} give the
        // list [slot 0, slot 1, slot 3], so gaps between slots are dropped.
        curvePointData = curvePointInfo.toMutableMap()
        val sortedCurvePoints = curvePointInfo.keys.sorted()
        var curvePoints = ArrayList<CustomCurvePoint>()
        for (point in sortedCurvePoints) {
            curvePoints.add(curvePointInfo[point] ?: throw IllegalStateException("Value cannot be null"))
        }
        curveModel.curvePoints = curvePoints
        setUpUI()
        enableDisableSaveButton()
    }

    /**
     * Case-insensitive match in the default locale; the curve whose id equals curveId is skipped,
     * so an edited curve may keep its own name.
     */
    private fun isDuplicateName(curveName: String): Boolean {
        for (curve in existingCurveList) {
            if (!curveId.equals(curve.id) && curve.name.toLowerCase(Locale.getDefault()) == curveName.toLowerCase(Locale.getDefault())) {
                return true
            }
        }
        return false
    }

    override fun onApplyPreviewForCustomCurve() {
        // A curve needs at least two points before it can be previewed, the same minimum used for
        // saving and animation.
        if (curveModel.curvePoints.size < 2) {
            mvpView!!.showIncompleteCurveConfigMessage()
        } else {
            if (networkUtils.isConnected()) {
                if (node != null) {
                    mvpView!!.applySceneAnimationOnImage()
                    node?.let {
                        if (it.isOnline) {
                            val applyCustomDynamicCurveRequest = ApplyCustomDynamicCurveRequest(it as IControllableItem, curveModel)
                            applyCustomDynamicCurveUseCase.execute(ApplyCustomDynamicCurveObserver(), applyCustomDynamicCurveRequest)
                        } else {
                            mvpView!!.showDeviceOfflineMessage()
                        }
                    }
                } else {
                    if (group != null) {
                        mvpView!!.applySceneAnimationOnImage()
                        group?.let {
                            if (it.isOnline()) {
                                val applyCustomDynamicCurveRequest = ApplyCustomDynamicCurveRequest(it as IControllableItem, curveModel)
                                applyCustomDynamicCurveUseCase.execute(ApplyCustomDynamicCurveObserver(), applyCustomDynamicCurveRequest)
                            } else {
                                mvpView!!.showGroupOfflineMessage()
                            }
                        }
                    }
                }
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    /**
     * Resends the group's on/off state as stored when it was fetched, which pause uses to end a
     * preview.
     */
    private fun setDeviceStateGroup(group: ImmutableGroup) {
        val updateNodeStatusRequest = UpdateNodeStatusRequest(group as IControllableItem, group.isOn())
        setControllableItemStatusUseCase.execute(ControllableItemStateChangeObserver(), updateNodeStatusRequest)
    }

    /**
     * Node counterpart of setDeviceStateGroup, reading the state from the node's status.
     */
    private fun setDeviceStateNode(node: ImmutableNode) {
        val updateNodeStatusRequest = UpdateNodeStatusRequest(node as IControllableItem, node.status.isOn)
        setControllableItemStatusUseCase.execute(ControllableItemStateChangeObserver(), updateNodeStatusRequest)
    }

    override fun onDeleteButtonClick(pointNumber: Int) {
        mvpView!!.showDeletePointConfirmationDialog(pointNumber)
    }

    /**
     * Frees slot pointNumber by shifting the run of occupied slots that starts there one step
     * right into the first empty slot after it.
     */
    override fun onInsertButtonClick(pointNumber: Int) {
        var availPointNumber: Int = pointNumber
        val maxCurvePoint = appConfig.maxCustomCurvePointCount
        // Walks right to the first empty slot or to the limit. Example with points in slots 2, 3
        // and 4 and slot 5 empty: inserting at 2 stops at 5.
        while (availPointNumber != maxCurvePoint && curvePointData[availPointNumber] != null) {
            availPointNumber++
        }
        // Every slot from pointNumber to the end is taken, so there is no room to shift into.
        if (availPointNumber == maxCurvePoint) {
            mvpView!!.showNoEmptySlotAvailableToInsertMessage()
        } else {
            // Shift the following points one slot right to free the selected slot
            for (i in availPointNumber downTo pointNumber+1) {
                if (i < maxCurvePoint) {
                    curvePointData[i] = curvePointData[i - 1]?.copy() ?: continue
                }
            }
            curvePointData.remove(pointNumber)
            // Rebuilds the model list and redraws the screen from the shifted map.
            setDefineResult(curvePointData)
        }
    }

    /**
     * Total of all point durations in milliseconds, e.g. points of 10 and 20 seconds give 30000.
     */
    override fun getDuration(): Int {
        var durationInSeconds: Int = 0
        curveModel.curvePoints.forEach {
            durationInSeconds += it.durationInSeconds
        }
        return durationInSeconds * 1000
    }

    private fun restartAnimation() {
        if (curveModel.curvePoints.size >= 2) {
            mvpView!!.restartLineAnimationOnGradient(curveModel.isCurveLooped)
        } else {
            mvpView!!.stopAnimation()
        }
    }

    /**
     * Removing a slot leaves a gap in the map, and setDefineResult closes it in the model's list.
     */
    override fun onDeleteCurvePointClicked(pointNumber: Int) {
        curvePointData.remove(pointNumber)
        setDefineResult(curvePointData)
    }

    override fun onToggleSynchronousCurveState(checked: Boolean) {
        // The switch can fire before the first curve fetch has assigned curveModel.
        if (!this::curveModel.isInitialized) {
            return
        }
        curveModel.isSynchronous = checked
        enableDisableSaveButton()
    }

    override fun onInfoIconClick() {
        mvpView!!.showInfoDialog()
    }

    override fun onEditCustomMoodNameClick() {
        // The coach mark is shown until the config records that it was displayed; with no config
        // it is always shown.
        val coachConfig = coachConfig
        if (coachConfig != null && coachConfig.isEditNameViewCoachMarkDisplayed) {
            mvpView!!.enableEditCustomMoodName()
        } else {
            mvpView!!.showCoachMarkForEditName()
        }
    }

    override fun onSaveCustomMoodNameClick() {
        val curveName = curveModel.name
        // A name that differs only in case from the current one just closes the editor, sending
        // nothing.
        if (curveName.equals(mvpView!!.getCustomMoodName(), true)) {
            mvpView!!.disableCustomMoodNameView()
        }else if (isDuplicateName(mvpView!!.getCustomMoodName())) {
            mvpView!!.showSamePresetNameAlreadyExist()
        }else {
            updateCustomMoodName()
        }
    }

    private fun updateCustomMoodName() {
        if (networkUtils.isConnected()) {
            var customMoodName: String? = mvpView!!.getCustomMoodName()
            val existingCurveNameList = existingCurveList.map { it.name }
            // A blank entry falls back to a generated default name.
            if (customMoodName.isNullOrBlank()) {
                customMoodName = CustomMoodNewNameUtil().getCustomMoodDefaultName(mvpView!!.getCustomMoodDefaultNamePrefix(), existingCurveNameList, appConfig)
            }
            curveModel.name = customMoodName
            // A new curve only keeps the name locally for the later save; an existing one is
            // renamed on the server at once.
            if (!isCreateCustomCurve) {
                mvpView!!.showLoadingBar()
                renameCustomDynamicCurveUseCase.execute(RenameCustomDynamicObserver(), curveModel)
            }
            mvpView!!.disableCustomMoodNameView()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun enableCustomMoodNameSaveIcon(name: CharSequence, start: Int) {
        val custom = name.toString()
        val p = Pattern.compile("\\s+")
        val matcher = p.matcher(custom)
        // Input made only of whitespace has its space characters removed, e.g. "   " becomes "",
        // and setting that text triggers this check again.
        if (matcher.matches()) {
            val replace = custom.replace(" ", "", true)
            mvpView!!.setCustomMoodName(replace)
        } else if (name.toString().isEmpty()) {
            mvpView!!.disableSaveCustomNameClick()
        } else if (start == 0 && name[0].toString() == " ") {
            mvpView!!.disableSaveCustomNameClick()
        } else {
            mvpView!!.enableSaveCustomMoodNameClick()
        }
    }

    /**
     * Subtracts 24 scaled by density and rounded. Example: density 2.0 and size 500 give 500 - 48
     * = 452.
     */
    override fun getEndSliderValue(density: Float, size: Int): Int {
        return size - (24 * density + 0.5).toInt()
    }


    private inner class GetNodeObserver: DefaultObserver<ImmutableNode>() {
        override fun onNext(immutableNode: ImmutableNode) {
            super.onNext(immutableNode)
            // Stored so preview and pause know which device to target.
            node = immutableNode
            mvpView!!.showPreviewCurveOption()
        }
    }

    private inner class GetGroupObserver: DefaultObserver<ImmutableGroup>() {
        override fun onNext(immutableGroup: ImmutableGroup) {
            super.onNext(immutableGroup)
            group = immutableGroup
            mvpView!!.showPreviewCurveOption()
        }
    }

    private inner class GetCurvesObserver: DefaultObserver<List<CustomDynamicCurveModel>>() {
        override fun onNext(curveList: List<CustomDynamicCurveModel>) {
            super.onNext(curveList)
            // Kept for the curve limit and duplicate-name checks even when curveId matches
            // nothing.
            existingCurveList = curveList
            if (curveList.firstOrNull { it.id == curveId } != null) {
                // A reload, as on resume after the define screen, keeps unsaved edits instead of
                // overwriting them with the saved copy.
                if (!(this@CreateEditCustomDynamicCurvePresenterImpl::curveModel.isInitialized && isCurveConfigUpdated())) {
                    curveModel = curveList.first { it.id == curveId }
                    isCreateCustomCurve = false
                }
            } else {
                if (!(this@CreateEditCustomDynamicCurvePresenterImpl::curveModel.isInitialized && isCurveConfigUpdated())) {
                    setUpNewCustomCurveModel()
                }
            }
            // The baseline is reset unless edits are pending, so pending edits still count as
            // unsaved after a reload.
            if (!(this@CreateEditCustomDynamicCurvePresenterImpl::clonedCurveModel.isInitialized && isCurveConfigUpdated())) {
                setClonedConfigModel()
            }
            setUpUI()
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            // Without a curve list the screen falls back to a new blank curve, but unsaved edits
            // are kept.
            if (!(this@CreateEditCustomDynamicCurvePresenterImpl::curveModel.isInitialized && isCurveConfigUpdated())) {
                setUpNewCustomCurveModel()
            }
            if (!(this@CreateEditCustomDynamicCurvePresenterImpl::clonedCurveModel.isInitialized && isCurveConfigUpdated())) {
                setClonedConfigModel()
            }
            setUpUI()
            mvpView!!.hideLoadingBar()
        }
    }

    private inner class CreateCustomCurveObserver: DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            mvpView!!.hideLoadingBar()
            if (isSuccess) {
                // The saved model becomes the new baseline, so the back press during the delayed
                // navigation raises no discard prompt.
                setClonedConfigModel()
                if (isCreateCustomCurve) {
                    mvpView!!.showCustomDynamicPresetCreationSuccess()
                } else {
                    mvpView!!.showCustomDynamicPresetEditionSuccess()
                }
                mvpView!!.navigateBackWithDelay()
            } else {
                // Reloads the curve list so the limit and duplicate-name checks use fresh data;
                // pending edits survive because they differ from the baseline.
                getCustomDynamicCurvesUseCase.execute(GetCurvesObserver(), Any())
                mvpView!!.showCustomDynamicPresetCreationFailed()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
            getCustomDynamicCurvesUseCase.execute(GetCurvesObserver(), Any())
        }
    }

    private inner class RenameCustomDynamicObserver: DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            mvpView!!.hideLoadingBar()
            // Copied whether or not the rename succeeded, so a name change alone does not count as
            // an unsaved edit.
            clonedCurveModel.name = curveModel.name
            renameCustomDynamicCurveUseCase.dispose()
            if (isSuccess) {
                mvpView!!.showCustomPresetNameChangedMessage()
            } else {
                mvpView!!.showCustomDynamicPresetCreationFailed()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            renameCustomDynamicCurveUseCase.dispose()
            if (exception is CloudErrorThrowable) {
                // A name taken on the server gets the same message as the local duplicate check.
                if (exception.errorCode == AppErrorCode.PRESET_WITH_SAME_NAME_ALREADY_EXIST) {
                    mvpView!!.showSamePresetNameAlreadyExist()
                } else {
                    errorFactory.setErrorMessage(exception)
                    mvpView!!.showCloudError(errorFactory)
                }
            } else {
                errorFactory.setErrorMessage(exception)
                mvpView!!.showCloudError(errorFactory)
            }
        }
    }

    private inner class ApplyCustomDynamicCurveObserver: DefaultObserver<ApplyDynamicPresetResponse>() {
        override fun onNext(t: ApplyDynamicPresetResponse) {
            super.onNext(t)
            applyCustomDynamicCurveUseCase.dispose()
            // Marks that the device now shows the preview, so pause resends the stored on/off
            // state.
            isDynamicPresetPreviewApplied = true
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            applyCustomDynamicCurveUseCase.dispose()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Result of the pause-time state restore; the use case is only disposed, with no view update.
     */
    private inner class ControllableItemStateChangeObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            setControllableItemStatusUseCase.dispose()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            setControllableItemStatusUseCase.dispose()
        }
    }
}
