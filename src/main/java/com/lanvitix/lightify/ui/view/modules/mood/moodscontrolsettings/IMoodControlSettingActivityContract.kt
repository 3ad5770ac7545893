package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Mood Control Setting Screen Contract
 * Informs which implemented classes and methods are required inside this Screen
 */
interface IMoodControlSettingActivityContract {

    /**
     * Interface to represent the Mood Control Setting View. Any view implementing this
     * interface can make a presenter perform actions on it as less restricted as possible
     */
    interface IControlSettingViewMvpView : IMvpView, ILoadingView {

        /**
         * Receives the configured preset limit so the message can state the number.
         */
        fun displayMaxPresetCreationExceed(maxPresetCount: Int)
        fun navigateToModuleScreen(result: Boolean)
        fun showMoodCreationFailedMessage()
        fun openDialogForPickColor()
        fun removeDynamicPresetNavigationTab()
        fun showMaxMoodLimitReachedMessage(maxLimit: Int)
        fun showMaxMoodsOnGroupAlreadyExistsMessage(maxLimitForMoodsOnGroup: Int)
        fun showAddPresetNotSupportedMessage()
        /**
         * moodNames are the existing mood names; the presenter checks the entered name against
         * this same list.
         */
        fun showInputDialogToGetMoodName(moodNames: List<String>)
        fun showMaximumMoodMultipleMessage()
        fun showMaximumMoodSingleMessage()
        /**
         * May return null; the presenter then sends an empty path with the create request.
         */
        fun getMoodImagePath(): String?
        fun hideMoodNameSaveDialog()
        fun showDuplicateMoodNameMessage()
        fun disableStaticPresetNavigationTab()
        fun showCoachMarkForStaticPreset()
        fun showSavePresetDialog(maxLengthForPresetName: Int)
        fun hideSaveDialog()
        fun createStaticPresentForCurrentSettingsWithName(
        presetList: List<ImmutablePreset>,
        presetName: String
    )
        fun showPresetWithSameSettingsAlreadyExists()
        fun toggleFABMenu()
        fun showErrorSamePresetNameExist()
        fun showMaxNodesInGroupPopup(maxLimitForNodeInGroup: Int)
        fun getMoodName(): String
        fun showSomethingWrongErrorMessage()
    }

    /**
     * Interface to represent the Mood Control Setting Presenter. Any presenter implementing this
     * interface can act as a presenter between view and a model
     */
    interface IControlSettingViewPresenter : IPresenter<IControlSettingViewMvpView> {
        /**
         * Method for setting up the group from ID
         *
         * @param groupId
         */
        fun getGroup(groupId: String)

        /**
         * Starts the mood-count check without the node-count check that onSaveClick runs first.
         */
        fun onCreateMoodProceedClick()

        fun openPickColorDialog()

        fun getMaxLengthForMoodName(): Int
        fun onFABMenuClick()
        fun showSavePresetDialog()
        fun createStaticPreset(presetName: String)
        /**
         * Clears any node selection, so the FAB menu is no longer gated by a node's capabilities.
         */
        fun onGroupSelected()
        fun onNodeSelected(node: ImmutableNode)
        fun onSaveClick()
        /**
         * A name counts as a duplicate only on an exact, case-sensitive match with one in
         * moodNames.
         */
        fun onInputOfNewMoodName(newMoodName: String, moodNames: List<String>)
        /**
         * A non-blank name lets mood creation skip the name input dialog.
         */
        fun setMoodName(moodName: String)
    }
}
