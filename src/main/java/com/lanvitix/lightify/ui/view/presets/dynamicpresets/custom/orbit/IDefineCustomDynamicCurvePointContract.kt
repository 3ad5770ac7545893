/*
 * Declares the presenter and view sides of the curve-point editor screen. The presenter gets user
 * actions such as edits, navigation and preset selection, and the view draws the point, list and
 * arrows and handles navigation. Point indices passed between them are zero-based, except in
 * updatePointNumber.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit

import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDefineCustomDynamicCurvePointContract {
    interface IDefineCustomDynamicCurvePointPresenter : IPresenter<IDefineCustomDynamicCurvePointView> {

        /**
         * The map is keyed by zero-based point index, and number is the index of the point to edit
         * first.
         */
        fun setData(curvePointMap: MutableMap<Int, CustomCurvePoint>, number: Int)

        fun onColorChanged(color: Int)

        fun onDimChanged(dimLevel: Int)

        fun onDurationTap()

        /**
         * The duration is stored as minute * 60 + seconds.
         */
        fun onNewTimeSet(minute: Int, seconds: Int)

        fun onPreviousArrowClicked()

        fun onNextArrowClicked()

        fun onCurvePointClick(item: CustomCurvePoint, position: Int)

        fun onBackPressed()

        fun onSelectPresetClick()

        fun setDefineResult(curvePointData: Map<Int, CustomCurvePoint>)

    }

    /**
     * The loading bar shown while presets load comes from ILoadingView.
     */
    interface IDefineCustomDynamicCurvePointView : ILoadingView {

        fun setCurvePointsList(points: List<CustomCurvePoint>)

        fun initLightView(point: CustomCurvePoint)

        fun updateOrbitValues(customCurvePoint: CustomCurvePoint)

        fun updateSelectedPositionOnList(pointNumber: Int)

        /**
         * Receives the one-based number for display.
         */
        fun updatePointNumber(number: Int)

        fun hidePreviousArrow()

        fun hideNextArrow()

        fun showPreviousArrow()

        fun showNextArrow()

        fun scrollListTo(pointNumber: Int)

        fun showCustomCurvePointTimePicker(minutes: Int, seconds: Int, maxTimeInMinutes: Int, maxTimeInSeconds: Int, minTimeInSeconds: Int)

        /**
         * The map still holds the zero-based keys used by the presenter.
         */
        fun navigateToCurvePointConfigUsingPresetScreen(curvePointMap: Map<Int, CustomCurvePoint>, pointNumber: Int)

        fun setResult(curvePointMap: Map<Int, CustomCurvePoint>)

        fun setDefineResult(curvePointData: Map<Int, CustomCurvePoint>)

        fun showNoPresetsCreatedMessage()

    }

}
