/*
 * Declares both halves of the MVP pairing for the mood configuration screen. The screen calls the
 * presenter with user actions such as naming, saving, overwriting or applying a mood, and the
 * presenter drives the view to show results, errors, limits and dialogs. IPresenter ties the
 * presenter to this view type, and the view also takes on ILoadingView's loading behaviour. Some
 * names, such as showSavePresetDialog and showPresetWithSameSettingsAlreadyExists, appear on both
 * sides, so changing one side's signature may require a matching change on the other.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Mvp contract for the mood config screen.
 */
interface IMoodConfigActivityContract {

    interface IMoodConfigViewPresenter : IPresenter<IMoodConfigMvpView> {

        fun getMood(): ImmutableMood

        fun isMoodEditInProgress(): Boolean

        fun setMoodId(moodId: String)

        fun onInputMoodName(moodName: String)

        fun onCreateMoodProceedClick(isSave: Boolean)

        fun onFABMenuClick()

        fun onSaveAsClick()

        fun showSavePresetDialog()

        fun onSaveClick()

        fun onOverwriteClick(moodName: String)

        fun createStaticPreset(presetName: String)

        fun openPickColorDialog(groupId: String)

        /**
         * Despite the parameter name moodId, this takes a full ImmutableMood, not an identifier
         * string.
         */
        fun applyMoodClick(moodId: ImmutableMood)

        fun showInterstitialAdOnApplyMood()
    }


    interface IMoodConfigMvpView : IMvpView, ILoadingView {

        fun updateHeaderText(headerName: String)

        /**
         * The typed name and the edited mood are read from the view as properties rather than
         * delivered through callbacks.
         */
        val moodName: String

        fun showMoodNameInputDialog()

        fun navigateToModuleScreen(result: Boolean, key: String)

        fun showDuplicateMoodNameMessage()

        fun showMoodCreationFailedMessage()

        fun openDialogForPickColor(groupId: String)

        fun hideSaveDialog()

        fun hideNameSaveDialog()

        fun showPresetWithSameSettingsAlreadyExists()

        fun removeDynamicPresetNavigationTab()

        fun disableStaticPresetNavigationTab()

        /**
         * The view receives the existing preset list together with the requested name;
         * onCreatePresetWithCurrentSettings in the orbit contract takes the same pair.
         */
        fun createStaticPresentForCurrentSettingsWithName(presetList: List<ImmutablePreset>,
                                                          presetName: String)

        fun showDuplicateMoodNameOverwriteOptionDialog(moodName: String)

        fun toggleFABMenu()

        val updatedMood: ImmutableMood

        fun showErrorSamePresetNameExist()

        fun showSavePresetDialog(maxPresetNameLength: Int)

        /**
         * Each limit-related message method takes its maximum as an Int argument to display.
         */
        fun displayMaxPresetCreationExceed(maxPresetCount: Int)

        fun showMaxMoodLimitExceed(limit: Int)

        fun showMaxMoodForGroupLimitExceed(limit: Int)

        fun enableSaveButton()

        fun showAddPresetNotSupportedMessage()

        fun showMoodEditOperationFailed()

        fun showCoachMarkForStaticPreset()
        fun showMaxNodesInGroupPopup(maxLimitForNodeInGroup: Int, isSave: Boolean)
        fun onApplyMoodCallback(applied: Boolean)
        fun showApplyMoodFailedMessage()
    }


}
