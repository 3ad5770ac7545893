/*
 * Splits the preset configuration screen into a view that only takes values plus enable,
 * visibility and check commands, and a presenter that takes slider positions, checkbox states,
 * clicks and the target node or group id. The presenter is typed on the view interface through
 * IPresenter, so it can reach the view only through the methods declared here. Slider values cross
 * this boundary as plain Ints.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets

import android.graphics.Point

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/*
 * This file declares the contract between the configure dynamic system presets view and its presenter
 */
interface IConfigureDynamicSystemPresetsContract {

    interface IViewConfigureDynamicPresetsViewMvpView : IMvpView {

        fun setDynamicPresetValues(dynamicSceneModel: DynamicCurveModel)

        /**
         * Brightness limits reach the view as preformatted Strings, while setCCTValue sends raw
         * Ints, so any display formatting of CCT is left to the view.
         */
        fun setBrightnessValue(minimumBrightness: String, maxBrightnessValue: String)

        fun setCCTValue(minimumCCT: Int, maxCCT: Int)

        fun getProgress(): Int

        fun setAgilityProgressValue(progressAgility: Int, isGoodNight: Boolean, isGroup: Boolean, isPlugSelected: Boolean)

        fun setAgilityMaxValue(maxValue: Int)

        /**
         * This method gets the same three mode flags as setAgilityProgressValue, along with the
         * final progress and the maximum. The view therefore has the full context when the seekbar
         * is released.
         */
        fun changeDurationViewOnSeekbarStop(progress: Int, max: Int, isGoodNight: Boolean, isGroup: Boolean, isPlugSelected: Boolean)

        fun returnCurveData(curveConfigModel: CurveConfigModel)

        fun applySceneAnimationOnImage()

        fun setBrightnessProgressValue(brightness : Int)

        fun setCCTProgressValue(cctValue: Int)

        fun loadViewEnableAgility()

        fun setBackNavigate()

        fun saveDynamicPresetSuccess()

        fun showNetworkErrorMessage()

        fun showGroupOfflineMessage()

        fun enableBrightnessSeekBar()

        fun disableBrightnessSeekBar()

        fun enableCCTSeekBar()

        fun disableCCTSeekBar()

        fun setViewForPreviewPresetNode()

        fun loadViewForShowAgility()

        fun setViewForPreviewPresetGroup()

        fun setBrightnessAndCctTextForGroup()

        fun setBrightnessAndCctTextForNode()

        fun showDeviceOfflineMessage()

        fun displayCCTView()

        fun loadBrightnessSupportedView()

        fun loadBrightnessNotSupportedView(nameId: Int)

        fun checkBrightnessCheckBox()

        fun checkCCTCheckBox()

        fun unCheckBrightnessCheckBox()

        fun unCheckCCTCheckBox()

        fun checkSilentlyBrightnessCheckBox()

        fun checkSilentlyCCTCheckBox()

        fun unCheckSilentlyBrightnessCheckBox()

        fun unCheckSilentlyCCTCheckBox()

        fun hideBrightnessSettings()

        fun hideBrightnessCheckBox()

        fun showBrightnessAndCCTCheckBox()

        fun hideCCTSettings()

        fun showDynamicPresetNotSavedMessage()

        fun showDynamicPresetSuccessDialog()

        fun loadBrightnessSeekbarValues(maxBrightnessValue: Int, defaultBrightnessValue: Int)

    }

    interface IViewConfigureDynamicPresetsPresenter : IPresenter<IViewConfigureDynamicPresetsViewMvpView> {

        fun getDynamicSceneData(): DynamicCurveModel

        fun getAgilitySliderStartValue(end: Int, progress: Int, max: Int): Int

        fun getAgilitySlideValue(max: Int, progress: Int): Int

        fun getDurationForSlider(max: Int, progress: Int): Int

        /**
         * The caller supplies the display density and a Point size, so the end value depends on
         * the device screen rather than on preset data.
         */
        fun getEndSliderValue(density: Float, size: Point): Int

        /**
         * Node and group ids come in through separate calls, which tells the presenter which kind
         * of target the preset is set up for.
         */
        fun onGetNodeId(nodeId: String)

        fun onGetGroupId(groupId: String)

        fun onGetDynamicScene(presetName: String)

        /**
         * Save, select and preview each pass the three slider values directly. The presenter
         * therefore works from the positions at the moment of the click.
         */
        fun onSaveDynamicPresetClick(agilityProgress: Int, brightnessProgress: Int, cctProgress: Int)

        fun onSelectDynamicPresetClick(curveAgility: Int, curveBrightness: Int, cctProgress: Int)

        fun onPreviewApplyDynamicPreset(durationValue: Int, brightnessValue: Int, cctValue: Int)

        fun getProgressMinuteValueForGoodNightLight(agility: Int): Int

        fun getProgressValueForGoodNightLight(newProgress: Int): Int

        fun onDurationSeekbarStop(progress: Int, maxValue: Int)

        fun onUpdateAgilityValue()

        fun onResetDefaultClick()

        fun onCCTStop(progress: Int)

        fun onBrightnessStop()

        fun onGetAgilityValues()

        fun onBackPressed()

        fun updateBrightnessCheckBoxStatus(isCheck: Boolean)

        fun updateCCTCheckBoxStatus(isCheck: Boolean)

        fun setScheduleRequest(value: Boolean)

        /**
         * The setters from here to the end take single flags or values, not one model, so each
         * part of the curve configuration is set separately.
         */
        fun setAvgDim(value: Boolean)

        fun setCurveDim(value: Int)

        fun setAvgCCT(value: Boolean)

        fun setCurveCCT(value: Int)
    }
}
