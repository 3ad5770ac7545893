/*
 * Declares the presenter and view contracts for the light control settings screen, which has
 * appearance, static preset and dynamic preset tabs. The view sends click and navigation events to
 * ILightSettingsPresenter, and the presenter answers through ILightSettingsMvpView commands that
 * enable or disable tabs, open dialogs and show messages. The presenter is bound to its view
 * through the IPresenter type parameter, and the two sides share only the types in these
 * signatures.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILightControlSettingsViewContract {

    interface ILightSettingsPresenter : IPresenter<ILightSettingsMvpView> {
        fun selectGalleryClick()
        fun selectCameraClick()
        fun openPickColorDialog()
        fun onNavigatedToLightControlFragment()
        fun onNavigatedToStaticPresetFragment()
        fun onNavigatedToDynamicPresetFragment()
        fun onPresetFABMenuClick()
        fun onCreateStaticPresetMenuClick()
        fun onCreateCustomDynamicCurveMenuClick()
        /**
         * Receives the name the user typed in the save dialog, which showSaveStaticPresetDialog
         * opens with a maxPresetNameLength value.
         */
        fun createStaticPreset(presetName: String)
        /**
         * The physical default callbacks form one flow: a click that depends on support state,
         * then a dialog choice to set a new default, reset, restore the factory default or apply.
         */
        fun onPhysicalDefaultSupportedClick()
        fun onPhysicalDefaultNotSupportedClick()
        fun onPhysicalDefaultDialogSetNewDefaultClick()
        fun onPhysicalDefaultDialogResetClick()
        fun onPhysicalDefaultDialogResetToFactoryDefaultClick()
        fun onPhysicalDefaultDialogApplyClick()
        fun onPhysicalDefaultNotSupportedOnCurrentFirmwareClick()
        fun getSelectedNodeById(nodeID: String)
    }

    interface ILightSettingsMvpView : ILoadingView {
        fun updateTitleForLight()
        fun updateTitleForPlug()
        fun navigateToPickColorFromGallery()
        fun navigateToPickColorFromCamera()
        fun openDialogForPickColor()
        /**
         * Each tab is switched by a separate enable or disable call rather than by one method
         * taking a flag.
         */
        fun enableLightAppearanceTab()
        fun disableLightAppearanceTab()
        fun enableStaticPresetsTab()
        fun disableStaticPresetsTab()
        fun enableDynamicPresetsTab()
        fun disableDynamicPresetsTab()
        fun isProgressVisible(): Boolean
        fun hideSaveDialog()
        fun showSaveStaticPresetDialog(maxPresetNameLength: Int)
        fun showSavePresetDialog(maxPresetNameLength: Int)
        fun displayMaxPresetCreationExceed(maxPreset: Int)
        fun displayBottomMenu()
        fun hideBottomMenu()
        fun toggleFABMenu()
        fun closeFabOptions()
        fun showNetworkError()
        fun showCoachMarkForStaticPreset()
        fun showCoachMarkForCustomDynamicPreset()
        fun navigateToCreateEditCustomDynamicCurveScreen(nodeId: String)
        /**
         * Passes the existing presets and the chosen name back to the view, which builds the new
         * static preset from its current settings.
         */
        fun createStaticPresentForCurrentSettingsWithName(presetList: List<ImmutablePreset>, name: String)
        fun showNotificationStaticPresetSaved(name: String)
        fun showErrorSamePresetConfigExist()
        fun showErrorSamePresetNameExist()
        fun showAddPresetNotSupportedMessage()
        fun showDeviceIsOfflineMessage()
        fun showMaxCustomDynamicCurveReachedMessage(maxCurrentCount: Int)
        fun updateBottomTabForLight()
        fun updateBottomTabForPlug()
        fun showApplyPhysicalDefaultDialog(node: ImmutableNode, isWarningRequired: Boolean, minDimLevel: Int)
        fun setPhysicalDefaultSupported(isSoftwareOn: Boolean)
        fun showPhysicalDefaultButton()
        fun setPhysicalDefaultNotSupported(isSoftwareOn: Boolean)
        fun setPhysicalDefaultSupportedWithFirmwareUpdate(isSoftwareOn: Boolean)
        fun showPhysicalDefaultSettingSuccessMessage()
        fun showPhysicalDefaultSettingErrorMessage()
        fun showCoachMarkForPhysicalIcon()
        fun showResetToFactoryDefaultDialog(nodeName: String)
        fun hidePhysicalDefaultButton()
        fun showPhysicalDefaultNotSupportedMessage(minimumDimLevel: Int)
        fun showPhysicalDefaultNotSupportedOnCurrentFirmwareMessage()
    }

}
