/*
 * Defines the MVP contract for the custom dynamic curve editor. The presenter side takes user
 * actions, such as saves, toggles, point taps and name edits, along with results coming back from
 * the define screen. The view side lists everything the presenter can render, ask for or navigate
 * to. A view attaches through IPresenter, and setData supplies the node or group id together with
 * the curve id.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ICustomDynamicPresetContract {

    interface ICustomDynamicPresetViewPresenter : IPresenter<IViewCustomDynamicPresetViewMvpView> {

        fun getEndSliderValue(density: Float, size: Int): Int

        /**
         * Each id is nullable, letting a caller pass only the node or the group id alongside the
         * curve id.
         */
        fun setData(nodeId: String?, groupId: String?, curveId: String?)

        fun getDuration(): Int

        fun onSaveClicked()

        fun onToggleSynchronousCurveState(checked: Boolean)

        fun onToggleLoopCurveState(checked: Boolean)

        fun onEditCustomMoodNameClick()

        fun onSaveCustomMoodNameClick()

        fun onInfoIconClick()

        fun enableCustomMoodNameSaveIcon(name: CharSequence, start: Int)

        fun onCurvePointClicked(pointNumber: Int)

        /**
         * Takes the point map returned by the define screen, in the same Map<Int,
         * CustomCurvePoint> shape the view sends out through navigateToDefineCurvePointScreen.
         */
        fun setDefineResult(curvePointData: Map<Int, CustomCurvePoint>)

        fun onApplyPreviewForCustomCurve()

        fun onDeleteCurvePointClicked(pointNumber: Int)

        fun onInsertButtonClick(pointNumber: Int)

        fun onCurvePointLongClicked(pointNumber: Int)

        fun onDeleteButtonClick(pointNumber: Int)

        fun onDiscardChangesClick()

        fun onSaveChangesClick()

        fun onDefineClicked(pointNumber: Int)

        fun onBackPressed()
    }

    /**
     * Besides display and navigation calls, the getters here return values only the view holds,
     * such as the typed mood name and the default name prefix.
     */
    interface IViewCustomDynamicPresetViewMvpView : ILoadingView {

        fun navigateToDefineCurvePointScreen(pointMap: MutableMap<Int, CustomCurvePoint>, pointNumber: Int)

        fun enableEditCustomMoodName()

        fun disableCustomMoodNameView()

        fun disableSaveCustomNameClick()

        fun navigateBackWithDelay()

        /**
         * These three getters supply localized unit text so the presenter can build duration text;
         * setDuration takes the finished string.
         */
        fun getHoursQuantityString(hours: Int): String

        fun getMinutesQuantityString(minutes: Int): String

        fun getSecondsQuantityString(seconds: Int): String

        fun enableSaveCustomMoodNameClick()

        fun showCustomDynamicPresetCreationSuccess()

        fun showCustomDynamicPresetEditionSuccess()

        fun showCustomDynamicPresetCreationFailed()

        fun showSynchronousEnabled()

        fun showInfoDialog()

        fun showDeviceOfflineMessage()

        fun showGroupOfflineMessage()

        fun setCustomMoodName(name: String)

        fun getCustomMoodName(): String

        fun showSynchronousDisabled()

        fun showLoopCurveEnabled()

        fun setCurvePoints(list: List<Int>)

        fun showLongPressOptionsForCurvePoint(index: Int)

        fun stopAnimation()

        fun showColorDefinitionPopup(pointNumber: Int)

        fun showLoopCurveView()

        fun showUnloopCurveView()

        fun showPreviewCurveOption()

        fun hidePreviewCurveOption()

        fun showIncompleteCurveConfigMessage()

        fun showNoEmptySlotAvailableToInsertMessage()

        fun showDeletePointConfirmationDialog(pointNumber: Int)

        fun showDiscardChangesDialog()

        fun restartLineAnimationOnGradient(isInfiniteAnimation: Boolean)

        /**
         * Passes the longest allowed curve name to the view as a character count.
         */
        fun setMaxLimitForCurveName(maxNameLengthForPreset: Int)

        fun getCustomMoodDefaultNamePrefix(): String

        fun updateSaveButton(state: Boolean)

        fun showLoopCurveDisabled()

        fun showCustomPresetNameChangedMessage()

        fun showCustomPresetRenameFailedMessage()

        fun showSamePresetNameAlreadyExist()

        fun showCoachMarkForEditName()

        fun applySceneAnimationOnImage()

        fun showErrorSameCurveNameExist()

        fun setDuration(durationString: String)

        fun setPreviewGradient(colorList: List<Int>)

        fun showMaxCustomDynamicCurveReachedMessage(maxCurveCount: Int)

    }
}
