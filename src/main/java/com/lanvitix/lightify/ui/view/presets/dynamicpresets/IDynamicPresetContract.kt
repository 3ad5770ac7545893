/*
 * Declares both halves of the dynamic preset screen's MVP contract. The view interface extends
 * ILoadingView and offers display, dialog and navigation methods for system presets
 * (DynamicCurveModel) and custom curves (CustomDynamicCurveModel). The presenter interface is an
 * IPresenter typed to that view and receives the user's events. Node and group variants of several
 * methods take the target as a string id, so one screen serves either a single node or a group.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDynamicPresetContract {

    interface IViewDynamicPresetViewMvpView : ILoadingView {
        fun showDynamicPresetEmptyView()
        fun showDeviceDynamicPresetNotSupportedView()
        fun showDeviceDynamicPresetNotSupportedViewGroup()
        fun showUpdateDeviceView(node: ImmutableNode)
        fun showUpdateDeviceViewGroup()
        fun displaySystemPresets(dynamicListData: List<DynamicCurveModel>)
        fun showSystemDynamicPresetSection()
        fun systemPresetListGone()
        fun systemPresetListVisible()
        fun showNetworkError()
        fun showDeviceOfflineMessage()
        fun showGroupOfflineMessage()
        fun showGatewayOfflineMessage()
        /**
         * The four parameters are all Int, so callers must keep the order percentage, successes,
         * failures, supported devices, because a swap still compiles.
         */
        fun showDynamicPresetSuccessDialog(
            successPercentage: Int,
            successCount: Int,
            failureCount: Int,
            supportedDeviceCount: Int
        )

        fun showDynamicPresetSuccessMessage(presetNameId: Int)
        fun applySystemPreset(item: DynamicCurveModel)
        /**
         * The Int order here is supportedDeviceCountExcludingOffline, offlineNodes,
         * supportedDeviceCount, totalDeviceCount, and a positional swap still compiles.
         */
        fun applySystemPresetOnGroup(
            item: DynamicCurveModel,
            supportedDeviceCountExcludingOffline: Int,
            offlineNodes: Int,
            supportedDeviceCount: Int,
            totalDeviceCount: Int,
            isSynchronousCall: Boolean
        )

        /**
         * The node and group variants differ only in the final String, so the type cannot tell a
         * node id apart from a group id.
         */
        fun openSystemPresetSettingOptionsForNode(item: DynamicCurveModel, position: Int, nodeId: String)
        fun openSystemPresetSettingOptionsForGroup(item: DynamicCurveModel, position: Int, groupId: String)
        fun setCurrentGroupNode(node: ImmutableNode)

        fun hideApplyPresetPopUp()
        fun showCustomDynamicPresetSection()
        fun showCustomDynamicMoods(list: List<CustomDynamicCurveModel>)
        fun navigateToCreateEditCustomDynamicPresetScreen(
            item: CustomDynamicCurveModel,
            isNodeSelected: Boolean,
            deviceId: String
        )

        fun customCurveListVisible()
        fun customCurveListGone()
        fun hideCustomDynamicPresetSection()
        fun showCustomDynamicCurveSuccessMessage()
        fun showCustomDynamicCurveDeleteSuccessMessage()
        fun showDeletePresetDialog(item: CustomDynamicCurveModel)
        /**
         * Same parameter order as showDynamicPresetSuccessDialog, with the percentage named
         * applyPercentage.
         */
        fun showCustomDynamicCurveSuccessDialog(
            applyPercentage: Int,
            successCount: Int,
            failureCount: Int,
            supportedDeviceCount: Int
        )

        fun showDeletePresetDialogWithScheduler(item: CustomDynamicCurveModel)
        fun applyCustomDynamicMood(item: CustomDynamicCurveModel)
        /**
         * The order here is totalDeviceCount, totalDeviceSupportedCount, offlineNodes,
         * supportedDeviceCount; it does not match applySystemPresetOnGroup, which puts
         * totalDeviceCount last.
         */
        fun applyCustomDynamicMoodOnGroup(
            item: CustomDynamicCurveModel,
            totalDeviceCount: Int,
            totalDeviceSupportedCount: Int,
            offlineNodes: Int,
            supportedDeviceCount: Int,
            isSynchronousCall: Boolean
        )

        fun openCustomPresetSettingOptionsForNode(item: CustomDynamicCurveModel, position: Int, nodeId: String)
        fun openCustomPresetSettingOptionsForGroup(item: CustomDynamicCurveModel, position: Int, groupId: String)
        fun showDeleteCustomDynamicCurveFailedMessage()
        fun showCoachMarkForCustomDynamicPreset(position: Int)
        fun showCoachMarkForSystemDynamicPreset(position: Int)
    }

    /**
     * Most event methods take the model object itself; the four preset click and long-click
     * handlers also pass the adapter position.
     */
    interface IDynamicPresetViewPresenter : IPresenter<IViewDynamicPresetViewMvpView> {
        fun onSystemPresetsDisplayHideClick(isVisible: Boolean)
        fun onApplyDynamicPresetCall(item: DynamicCurveModel, supportedDeviceCount: Int)
        fun onSystemPresetLongClick(item: DynamicCurveModel, position: Int) //long click of preset
        fun onSystemPresetClick(item: DynamicCurveModel, position: Int) //click of preset
        /**
         * The target can come as a full ImmutableNode or as a node or group id string, and both id
         * setters accept null.
         */
        fun setCurrentNode(immutableNode: ImmutableNode)
        fun setNodeId(nodeId: String?)
        fun setGroupId(groupId: String?)
        fun onApplyDynamicPresetStopClick(item: DynamicCurveModel)
        fun onCustomDynamicPresetLongClick(item: CustomDynamicCurveModel, position: Int)
        fun onCustomDynamicPresetClick(item: CustomDynamicCurveModel, position: Int)
        fun handleBannerAdVisibility(isScreenHidden: Boolean)
        fun onCustomCurvesDisplayHideClick(isVisible: Boolean)
        fun onDeleteCustomCurveButtonClick(item: CustomDynamicCurveModel)
        /**
         * Deletion reaches the presenter as two separate calls with the same item, first the
         * button click and then the confirmation.
         */
        fun onDeleteConfirmationClick(item: CustomDynamicCurveModel)
        fun onApplyCustomDynamicCurveStopClick(item: CustomDynamicCurveModel)
    }
}
