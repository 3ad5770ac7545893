/*
 * Drives the colour palette screen for one light or group. On resume it loads dynamic curve
 * models, turns them into UI models for the view and re-selects the stored palette.
 * setSelectedDevice loads the target node or group and records whether it is on. Clicks and
 * progress changes track the palette being edited in changedColorPalette, and onPreviewClick sends
 * that palette, at the agility derived from the progress, through the matching curve model.
 * onBackPressed may restore the device's earlier on/off state and returns the edited palette to
 * the view. Each use case is disposed by its observer after a result or error, and the load use
 * cases also on pause.
 */
package com.lanvitix.lightify.ui.view.organizer.colorpalette

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetColorPaletteListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.PreviewColorPaletteUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.ColorPalettePreviewRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.ApplyDynamicPresetResponse
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ColorPaletteUIModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.ColorPaletteUIUtil
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * Implementation of Color palette fragment presenter
 */
class ColorPaletteFragmentPresenter @Inject
constructor(private val getColorPaletteListUseCase: GetColorPaletteListUseCase,
            private val previewColorPaletteUseCase: PreviewColorPaletteUseCase,
            private val getGroupByIdUseCase: GetGroupByIdUseCase,
            private val getNodeByIdUseCase: GetNodeByIdUseCase,
            private val changeControllableItemStatusUseCase: ChangeControllableItemStatusUseCase) :
        BasePresenter<IColorPaletteFragmentContract.IColorPaletteFragmentMvpView>(),
        IColorPaletteFragmentContract.IColorPaletteFragmentPresenter {

    /**
     * Saved device id
     */
    private var selectedDeviceId: String? = null

    /**
     * Selected device type
     */
    private var selectedDeviceType: String? = null

    /**
     * Represents selected color palette type
     */
    private var selectedColorPaletteType: String? = null

    /**
     * Represents selected color palette agility
     */
    private var selectedColorPaletteAgility: Int = 0

    /**
     * Color palette list received from use case
     */
    private var colorPaletteList: MutableList<ColorPaletteUIModel> =
            mutableListOf()

    // Domain curve models from the last load, kept so a preview can find its curve model by
    // palette name; replaced on every load, even an empty one.
    private var listDynamicCurveModelList: List<DynamicCurveModel> = emptyList()

    /**
     * Color palette currently changed by the user
     */
    private var changedColorPalette: ColorPaletteUIModel? = null

    /**
     * Represents controllable item
     */
    private var controllableItem: IControllableItem? = null

    /**
     * Represents whether state changed
     */
    private var needToResetDevice: Boolean = false

    /**
     * Represents controllable item's previous state
     */
    private var previousDeviceState: Boolean? = null

    /**
     * Represents selected color palette
     */
    private var selectedColorPalette: ColorPaletteUIModel? = null

    /**
     * {@inheritDoc}
     */
    override fun onBackPressed() {
        // When the edited palette equals the stored selection, including when both are null, the
        // view is handed null and the device is not touched.
        if (selectedColorPalette == changedColorPalette) {
            mvpView!!.setSelectedColorPalette(null)
        } else if (changedColorPalette != null) {
            // The earlier on/off state is restored only after a successful preview, with a loaded
            // device, a connection and a known earlier state; otherwise only the view is updated.
            if (controllableItem != null && needToResetDevice && networkUtils.isConnected()&&
                    previousDeviceState!= null) {

                changeControllableItemStatusUseCase
                        .execute(ControllableItemStateChangeObserver(),
                                UpdateNodeStatusRequest(controllableItem!!, previousDeviceState!!))
            }

            // A new model is built from the edited palette's values, so the view does not receive
            // the presenter's own instance.
            mvpView!!.setSelectedColorPalette(ColorPaletteUIModel(changedColorPalette!!.name,
                    changedColorPalette!!.agility,
                    changedColorPalette!!.minimumAgility,
                    changedColorPalette!!.maximumAgility,
                    changedColorPalette!!.isApplyingColorPalette))
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun setSelectedDevice(deviceId: String?, deviceType: String?) {
        selectedDeviceId = deviceId
        selectedDeviceType = deviceType

        // The type is matched against enum names; any other or null type loads nothing, leaving
        // controllableItem null so previews send nothing.
        if (deviceType == ModuleListType.LIGHTS.name) {
            getNodeByIdUseCase.execute(NodeDetailsObserver(), deviceId)
        } else if (deviceType == ModuleListType.GROUP.name) {
            getGroupByIdUseCase.execute(GroupDetailsObserver(), deviceId)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun resume() {
        super.resume()
        // The list is reloaded on every resume, and its observer re-applies the stored selection.
        getColorPaletteListUseCase.execute(GetColorPaletteListObserver(), "any")
    }

    /**
     * {@inheritDoc}
     */
    override fun pause() {
        super.pause()
        // Only the load use cases are disposed here; preview and status-change use cases dispose
        // themselves in their observers.
        getColorPaletteListUseCase.dispose()
        getNodeByIdUseCase.dispose()
        getGroupByIdUseCase.dispose()
    }

    /**
     * {@inheritDoc}
     */
    override fun onColorPaletteClick(item: ColorPaletteUIModel) {
        // On a null changedColorPalette the nullable equals compares null with item.name, so the
        // first click always proceeds; clicking the palette already being edited does nothing.
        if (!changedColorPalette?.name.equals(item.name)) {
            mvpView!!.selectColorPalette(item.name)
            mvpView!!.scrollToColorPalette(item)
            // The clicked item itself is stored, not a copy, so later edits to it change the list
            // entry too.
            changedColorPalette = item
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onPreviewClick(progress: Int) {
        changedColorPalette?.let {
            // Agility comes from the slider progress; the preview is a copy with that agility, so
            // changedColorPalette keeps its own agility.
            val agility = ColorPaletteUIUtil(changedColorPalette!!).toAgility(progress)
            val previewColorPalette = ColorPaletteUIModel(changedColorPalette!!.name,
                    agility,
                    changedColorPalette!!.minimumAgility,
                    changedColorPalette!!.maximumAgility,
                    changedColorPalette!!.isApplyingColorPalette)
            applyColorPalette(previewColorPalette)
        }
    }

    /**
     * Applies selected color palette for group/node
     *
     * @param colorPalette color palette to be applied
     */
    private fun applyColorPalette(colorPalette: ColorPaletteUIModel) {
        // Matched by name; with no match or no loaded device nothing is sent and the view gets no
        // error.
        var model = listDynamicCurveModelList.find { it.name == colorPalette.name }
        if (model != null && controllableItem != null) {
            // setAgility is called on the cached curve model itself, found by reference, before it
            // is sent.
            model.curveConfig.setAgility(colorPalette.minimumAgility, colorPalette.maximumAgility, colorPalette.agility)
            previewColorPaletteUseCase
                    .execute(PreviewColorPaletteObserver(),
                            ColorPalettePreviewRequest(controllableItem!!,
                                    model,
                                    colorPalette.agility))
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun setColorPalette(colorPaletteType: String?, agility: Int) {
        // Only stored here; it takes effect when the next non-empty list load calls
        // selectCurrentColorPalette.
        selectedColorPaletteType = colorPaletteType
        selectedColorPaletteAgility = agility
    }

    /**
     * {@inheritDoc}
     */
    override fun onProgressChange(progress: Int, coloPaletteModel: ColorPaletteUIModel?) {
        // Set even when null, which clears the edited palette.
        changedColorPalette = coloPaletteModel
        if (coloPaletteModel != null) {

            coloPaletteModel.agility = ColorPaletteUIUtil(coloPaletteModel).toAgility(progress)
            val index = colorPaletteList.indexOfFirst { it.name == coloPaletteModel.name }
            // indexOfFirst gives -1 when no palette has this name, and set at -1 throws
            // IndexOutOfBoundsException, so the model must come from the current list.
            colorPaletteList[index] = coloPaletteModel
        }
    }

    /**
     * Selects the current color palette in case of updates on color palette list
     */
    private fun selectCurrentColorPalette() {
        if (!colorPaletteList.isEmpty()) {
            if (selectedColorPaletteType != null && !selectedColorPaletteType!!.isBlank()) {
                // A stored type that names no palette in the list selects nothing.
                val model = colorPaletteList.firstOrNull { it.name == selectedColorPaletteType } ?: return
                // The stored agility replaces the list entry's default, e.g. default 5 becomes
                // stored 3 before the view scrolls to it.
                model.agility = selectedColorPaletteAgility
                mvpView!!.selectColorPalette(selectedColorPaletteType!!)
                mvpView!!.scrollToColorPalette(model)

                selectedColorPalette = model
                // A copy is seeded only when nothing is being edited, so a reload during editing
                // keeps the user's pending change.
                if (changedColorPalette == null) {
                    changedColorPalette = ColorPaletteUIModel(model.name, model.agility,
                            model.minimumAgility, model.maximumAgility, model.isApplyingColorPalette)
                }
            }
        }
    }

    /**
     * Class reponsible for all the events from getColorPaletteListUseCase
     */
    inner class GetColorPaletteListObserver : DefaultObserver<List<DynamicCurveModel>>() {
        /**
         * {@inheritDoc}
         */
        override fun onNext(list: List<DynamicCurveModel>) {
            super.onNext(list)
            listDynamicCurveModelList = list
            // An empty result leaves the shown list and selection as they were, while the cached
            // curve models are now empty, so previews find nothing.
            if (!list.isEmpty()) {
                colorPaletteList.clear()
                list.forEach { colorPaletteList.add(toUIModel(it)) }
                mvpView!!.setColorPaletteList(colorPaletteList)
                selectCurrentColorPalette()
            }
            // Disposed after the first emission, so only one list is taken per resume.
            getColorPaletteListUseCase.dispose()
        }

        /**
         * {@inheritDoc}
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            getColorPaletteListUseCase.dispose()
        }
    }

    /**
     * Class responsible for observing PreviewColorPaletteUseCase
     */
    inner class PreviewColorPaletteObserver : DefaultObserver<ApplyDynamicPresetResponse>() {
        /**
         * {@inheritDoc}
         */
        override fun onNext(applyColorPaletteResponse: ApplyDynamicPresetResponse) {
            super.onNext(applyColorPaletteResponse)
            // Marks that a preview reached the device, which lets onBackPressed restore the
            // earlier state.
            needToResetDevice = true
            previewColorPaletteUseCase.dispose()
        }

        /**
         * {@inheritDoc}
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            // A failed preview clears the flag even if an earlier preview succeeded, so back will
            // not restore the device.
            needToResetDevice = false
            mvpView!!.colorPalettePreviewFailed()
            previewColorPaletteUseCase.dispose()
        }
    }

    /**
     * Class responsible for observing NodeDetailsObserver
     */
    inner class NodeDetailsObserver : DefaultObserver<ImmutableNode>() {
        /**
         * {@inheritDoc}
         */
        override fun onNext(controlableNode: ImmutableNode) {
            super.onNext(controlableNode)
            controllableItem = controlableNode
            // Captured once at load, this on/off value is what onBackPressed restores after
            // previews.
            previousDeviceState = controlableNode.status.isOn
        }

        /**
         * {@inheritDoc}
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
        }
    }

    /**
     * Class responsible for observing GroupDetailsObserver
     */
    inner class GroupDetailsObserver : DefaultObserver<ImmutableGroup>() {
        /**
         * {@inheritDoc}
         */
        override fun onNext(controlableGroup: ImmutableGroup) {
            super.onNext(controlableGroup)
            controllableItem = controlableGroup
            // For a group the earlier state is taken from isOn() rather than from a status object.
            previousDeviceState = controlableGroup.isOn()
        }

        /**
         * {@inheritDoc}
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
        }
    }

    /**
     * Converts uimodel
     */
    fun toUIModel(dynamicCurveModel: DynamicCurveModel): ColorPaletteUIModel {
        // Agility starts at the curve's default with its min and max; the applying flag always
        // starts false.
        return ColorPaletteUIModel(
                dynamicCurveModel.name,
                dynamicCurveModel.curveConfig.defaultAgility,
                dynamicCurveModel.curveConfig.minAgility,
                dynamicCurveModel.curveConfig.maxAgility,
                false)
    }

    /**
     * Class responsible for observing ChangeControllableItemStatusUseCase
     */
    private inner class ControllableItemStateChangeObserver : DefaultObserver<Boolean>() {

        /**
         * {@inheritDoc}
         */
        override fun onNext(isSuccess: Boolean) {
            // The success flag is ignored; the use case is just disposed.
            changeControllableItemStatusUseCase.dispose()
        }


        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            changeControllableItemStatusUseCase.dispose()
        }
    }
}
