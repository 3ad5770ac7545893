/*
 * Defines the MVP contract for choosing a static preset as a curve point. The presenter receives
 * the curve map and the point number through setData, then reacts to preset taps and the select
 * action. The view lists the presets, toggles its save button, shows or hides the no-presets
 * message, and navigates to the define screen with the map and the number.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISelectStaticPresetCurvePointContract {

    interface ISelectStaticPresetCurvePointViewPresenter : IPresenter<IViewSelectStaticPresetCurvePointMvpView> {

        fun setData(curvePointMap : MutableMap<Int, CustomCurvePoint>, number: Int)

        fun onSelectClicked()

        fun onPresetClick(item: ImmutablePreset)

    }

    interface IViewSelectStaticPresetCurvePointMvpView : ILoadingView {

        fun setCustomPresetList(customPresetList: List<ImmutablePreset>)

        fun navigateToDefineCustomCurvePointScreen(curvePointMap: Map<Int, CustomCurvePoint>, number: Int)

        fun enableSaveButton()

        fun disableSaveButton()

        fun showNoPresetsCreatedMessage()

        fun hideNoPresetsCreatedMessage()

    }

}
