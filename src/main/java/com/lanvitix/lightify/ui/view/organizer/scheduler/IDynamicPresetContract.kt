/*
 * Defines the two-sided contract for the dynamic preset picker: the presenter interface receives
 * user actions from the screen, and the view interface receives display commands back. System
 * presets travel as DynamicCurveModel and custom moods as CustomDynamicCurveModel. Each kind has
 * its own list, selection, show/hide toggle and empty state on both sides. The view's
 * returnCurveData is the exit path that delivers the resulting CurveConfigModel.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDynamicPresetContract {

    interface IDynamicPresetViewPresenter: IPresenter<IViewDynamicPresetViewMvpView> {
        fun onBackPressed()
        fun onUpdateDeviceClicked()
        /**
         * Carries the list position alongside the curve, matching the position taken by the view's
         * openSystemPresetSettingOptionsForNode and openSystemPresetSettingOptionsForGroup.
         */
        fun onSystemDynamicPresetLongClick(systemCurve: DynamicCurveModel, position: Int)
        fun onSystemDynamicPresetSelected(systemCurve: DynamicCurveModel)
        fun onCustomDynamicCurveSelected(customCurve: CustomDynamicCurveModel)
        fun onSystemDynamicPresetsSectionShowHideClick(isVisible: Boolean)
        fun onCustomDynamicMoodShowHideClick(isVisible: Boolean)
        fun onCustomMoodClick(customCurve: CustomDynamicCurveModel)
        fun resetCustomDynamicCurveSelection()
        fun resetSystemDynamicPresetSelection()
        /**
         * All three arguments are nullable, so implementations must cope with a screen opened
         * without a model type, module id or scheduler name.
         */
        fun setData(modelType: String?, moduleId: String?, schedulerName: String?)
        /**
         * Receives the device's current dimming and CCT values with whether the model supports
         * each; the custom curve is nullable and is passed separately from the
         * isCustomDynamicCurve flag.
         */
        fun setScheduleCurveConfig(deviceDimming: Int, deviceCCT: Int, modelSupportDim: Boolean, modelSupportCCT:Boolean, isCustomDynamicCurve: Boolean, dynamicCurveModel: CustomDynamicCurveModel?)
    }

    interface IViewDynamicPresetViewMvpView: ILoadingView {
        fun navigateBack()
        fun showDynamicPresetEmptyView()
        fun showCustomDynamicMoodEmptyView()
        fun systemDynamicPresetListVisible()
        fun systemDynamicPresetListGone()
        fun customDynamicMoodListVisible()
        fun customDynamicMoodListGone()
        fun displaySystemPresets(dynamicListData : List<DynamicCurveModel>)
        fun displayCustomMoodPresets(customMoodListData : List<CustomDynamicCurveModel>)
        /**
         * Node and group variants take the same curve and position and differ only in the kind of
         * id passed.
         */
        fun openSystemPresetSettingOptionsForNode(systemModel: DynamicCurveModel, position : Int, nodeId: String)
        fun openSystemPresetSettingOptionsForGroup(systemModel: DynamicCurveModel, position: Int, groupId: String)
        fun setSystemDynamicPresetSelected(selectedCurve: DynamicCurveModel)
        fun setCustomDynamicMoodSelected(customMood: CustomDynamicCurveModel)
        fun returnCurveData(curveConfigModel: CurveConfigModel)
        /**
         * The node variant needs an ImmutableNode, while the group variant takes no argument at
         * all.
         */
        fun navigateToUpdateDeviceScreen(node : ImmutableNode)
        fun navigateToUpdateDeviceScreenForGroup()
        fun showUpdateDeviceView()
        fun showDeviceDynamicPresetNotSupportedView()
        fun showUpdateDeviceViewGroup()
        fun showDeviceDynamicPresetNotSupportedViewGroup()
        fun hideCustomDynamicMoodSection()
    }
}
