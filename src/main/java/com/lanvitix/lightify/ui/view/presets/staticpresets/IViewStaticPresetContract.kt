/*
 * Pairs a presenter interface with the view interface it drives, for the screen that lists system
 * presets, custom presets and moods. The presenter receives user events such as refresh, taps,
 * long presses, delete, rename and list scrolling. It also takes setters for the group, node, mood
 * and screen mode it works with. The view exposes list setters, light-state refreshes, messages,
 * dialogs, navigation and section visibility for the presenter to call. Only declarations live
 * here, and IPresenter's type argument ties each presenter to this view type.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Purpose: Maintain the view base contract of View Static Preset View
 */

interface IViewStaticPresetContract {
    interface IViewStaticPresetViewPresenter : IPresenter<IViewStaticPresetViewMvpView> {
        /**
         * Both ids are nullable, so a refresh can be requested without a group or a node.
         */
        fun onRefresh(groupId: String?, nodeId: String?)

        fun onDeletePresetButtonClick(preset: ImmutablePreset)
        fun onDeletePopUpOptionClick(preset: ImmutablePreset)
        fun onEditPopUpOptionClick(preset: ImmutablePreset)
        /**
         * These setters pass in the context that later calls act on; nothing here fixes the order
         * in which they must be called.
         */
        fun setGroupId(groupId: String)
        fun setNodeId(nodeId: String)
        fun setLightControlScreen(isLightControlScreen: Boolean)
        fun setEditMoodCase(isEditMoodCase: Boolean)
        fun setCurrentNode(node: ImmutableNode)
        fun setMoodId(moodId: String)
        fun onGroupSelected()
        fun onCustomStaticPresetListScrolled()

        fun setNewPresetName(preset: ImmutablePreset, updateName: String)
        fun setLastClickedPreset(preset: ImmutablePreset)
        /**
         * clickPreset and clickMood take the same isCustomStaticPreset flag alongside the item and
         * its position.
         */
        fun clickPreset(preset: ImmutablePreset, position: Int, isCustomStaticPreset: Boolean)
        fun clickMood(mood: ImmutableMood, position: Int, isCustomStaticPreset: Boolean)
        fun onMoodLongClicked(mood: ImmutableMood, position: Int, isCustomStaticPreset: Boolean)
        fun showInterstitialAdOnApplyMood()
        fun handleBannerAdVisibility(isScreenHidden: Boolean)
    }

    /**
     * Apart from isMoodEditInProgress, every method here returns nothing, so the presenter drives
     * the screen through one-way calls.
     */
    interface IViewStaticPresetViewMvpView : IMvpView {
        fun setSystemPresetList(systemPresetList: List<ImmutablePreset>)
        fun setCustomPresetList(customPresetList: List<ImmutablePreset>)
        fun setMoodList(moodList: List<ImmutableMood>)
        fun refreshColor(color: Int)
        fun refreshCCT(cct: Int)
        fun refreshDimLevel(brightness: Int)
        fun showPresetAppliedMessage()
        /**
         * colorString is an Int here, not text.
         */
        fun updateLightColorInLightAppearance(colorString: Int, name: String)
        fun updateGroupColorInLightAppearance(
            colorString: Int, name: String,
            isCCTOperation: Boolean
        )

        fun showPresetApplyingFailedMessage()
        fun showDeviceNotSupportStaticPresetMessage()
        fun showGroupNotSupportStaticPresetMessage()
        fun showSamePresetConfigAlreadyExist()
        fun showCoachMarkForStaticPreset(position: Int)
        fun showCoachMarkForCustomStaticPreset(position: Int)

        fun showEmptyStaticView()
        fun showStaticPresetView()
        /**
         * This is the one query in the view interface: it lets the presenter ask the screen
         * whether a mood edit is underway.
         */
        fun isMoodEditInProgress(): Boolean
        fun showEditMoodAlertDialog(moodId: String)
        fun navigateToMoodConfigScreen(mood: ImmutableMood)
        fun showDeletePresetDialog(preset: ImmutablePreset)
        fun showStaticPresetDeletedMessage()
        fun showUnableToDeleteStaticPresetMessage()
        fun showMoodAppliedMessage(moodName: String)
        fun dismissSavePresetDialog()
        fun showSamePresetNameAlreadyExist()
        fun showPresetRenameFailedMessage()
        fun showPresetNameChangedMessage()
        /**
         * The length limit is passed in by the caller, not fixed by the view.
         */
        fun showRenamePresetDialog(oldStaticPresetName: ImmutablePreset, maxPresetNameLength: Int)
        fun dismissPresetPopUpWindow()
        fun showNetworkError()
        /**
         * Loading and the section show/hide calls come in pairs; no state about which one was last
         * called is kept here.
         */
        fun showLoading()
        fun hideLoading()
        fun hideMoodSection()
        fun showMoodSection()
        fun hideCustomPresetSection()
        fun showCustomPresetSection()


    }
}
