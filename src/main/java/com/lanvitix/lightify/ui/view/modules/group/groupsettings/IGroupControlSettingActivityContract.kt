/*
 * Declares both sides of the group control settings screen as an MVP pair. The view interface
 * lists what the screen can show: titles, dialogs, coach marks, preset tab enabling and outcome
 * messages. The presenter interface lists the user events and requests the screen forwards.
 * Because the presenter is typed on this view through IPresenter, each implementation drives
 * exactly this view. Mood and preset flows are split across both sides: the presenter receives
 * names and clicks, and the view shows the matching dialogs, duplicate warnings and limit
 * messages.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IGroupControlSettingActivityContract{

    interface IControlSettingViewMvpView : IMvpView, ILoadingView{

        fun setGroupSettingTitle(title: String)

        /**
         * nodeId may be null while groupId is always required, so a refresh can carry a group
         * alone when no node applies.
         */
        fun sendRefreshToCurrentFragment(isGroupSelected: Boolean, groupId: String, nodeId: String?)

        fun closeFabOption()

        fun showNotificationStaticPresetSaved(presetName: String)

        fun showSavePresetDialog(maxPresetNameLength: Int)

        fun navigateToCreateEditCustomDynamicCurveScreen(deviceId:String, isNodeSelected: Boolean)

        fun showMoodNameDialog()

        fun hideMoodNameSaveDialog()

        fun showErrorSamePresetConfigExist()

        fun showCoachMarkForStaticPreset()

        fun showCoachMarkForDynamicPreset()

        fun displayMaxPresetCreationExceed(limit:Int)

        fun showErrorSamePresetNameExist()

        fun showDuplicateMoodNameOverwriteOptionDialog(moodName: String)

        fun hideSaveDialog()

        fun showCreateMoodFailureMessage()

        fun disableStaticPresetTab()

        fun disableDynamicPresetTab()

        fun enableStaticPresetTab()

        fun enableDynamicPresetTab()

        fun showDuplicateMoodNameMessage()

        fun showCreateMoodSuccessMessage()

        fun openDialogForPickColor()

        fun showMaxMoodLimitReachedMessage(limit:Int)

        fun showMaxMoodLimitForGroupReachedMessage(limit: Int)

        fun showMoodEditOperationFailed()

        fun showMoodEditOperationSuccess()

        fun showAddPresetNotSupportedMessage()

        fun showMaxCustomDynamicCurveReachedMessage(maxCurveCount: Int)

        fun showMaxNodesInGroupPopup(maxLimitForNodeInGroup: Int)

        fun onOpenCameraView(groupId: String)

        fun onOpenGalleryView(groupId: String)

        /**
         * Takes the existing preset list along with the new name, so the implementer has the
         * current presets at hand when creating one.
         */
        fun createStaticPresentForCurrentSettingsWithName(presetList: List<ImmutablePreset>, presetName: String)

        fun toggleFABMenu()
    }

    interface IControlSettingViewPresenter: IPresenter<IControlSettingViewMvpView>{

        fun setGroupId(groupId: String)

        fun getMaxLengthForMoodName(): Int

        fun onNodeSelected(node: ImmutableNode)

        fun onGroupSelected()

        fun onCreateCustomDynamicCurveMenuClick()

        fun onNavigationItemSelected()

        fun onFABMenuClick()

        fun openCameraView()

        fun openGalleryView()

        /**
         * Takes no arguments, unlike the view method of the same name, which must be given the
         * maximum preset name length.
         */
        fun showSavePresetDialog()

        fun createStaticPreset(presetName: String)

        fun onCreateMoodClick()

        fun createMood(inputText: String)

        fun processMoodCreation()

        fun onOverwriteClick(moodName: String)

        fun openPickColorDialog()

        fun showInterstitialAdOnApplyMood()
    }
}
