/*
 * Declares the presenter and view pair for a filterable list of groups, lights, moods, switches,
 * sensors, plugs and unknown devices. Row clicks, toggles and menu requests go into the presenter.
 * It answers through view calls that navigate, open dialogs, show coach marks or messages, and
 * remove rows by String id. The view also returns input: getSearchInput gives the current text and
 * filterMatchItem turns text into ModuleFilterModel rows.
 */
package com.lanvitix.lightify.ui.view.modules

import android.os.Bundle

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

import java.util.ArrayList

/**
 * Holds no members of its own and only groups the two interfaces. Their names repeat in
 * IViewModulesContract, so references must go through this outer name.
 */
interface IModuleSearchSortContract {

    /**
     * Its type argument ties it to IModuleSearchSortMvpView; most row actions identify a row by a
     * model plus an Int position.
     */
    interface IViewModulesViewPresenter : IPresenter<IModuleSearchSortMvpView> {

        fun onCreateGroupClick()
        fun onDeleteGroupClick(group: ImmutableGroup)
        fun onDeleteLightClick(item: IControllableItem, position: Int)
        fun onDeleteUnknownDeviceClick(item: IControllableItem, position: Int)
        /**
         * Takes a ready Bundle rather than an id, matching the Bundle parameter of
         * navigateToLightControlScreen, so the arguments can be forwarded as they are.
         */
        fun onLightRowClicked(bundle: Bundle, immutableNode: ImmutableNode)
        fun onGroupRowClicked(bundles: Bundle)
        fun deleteGroup(group: ImmutableGroup)
        fun filterItem()
        fun onCreateMoodClicked(item: ImmutableGroup)
        /**
         * Receives the filter-row model, and the view's resetLightSwitchView and
         * resetGroupSwitchView take the same ModuleFilterModel and position, so a toggle can be
         * reset with the arguments it arrived with.
         */
        fun switchOnOffClick(item: ModuleFilterModel, position: Int)
        fun onDeleteMoodClick(item: ImmutableMood)
        fun onMoodsMoreClicked(item: ImmutableMood, position: Int)
        fun displayMoodOptionMenu(immutableMood: ImmutableMood, position: Int)
        fun displayLightOptionMenu(node: ImmutableNode, position: Int)
        fun isNetworkAvailable(): Boolean
        fun deleteNode(node: ImmutableNode)
        fun onSwitchRowClicked(item: ImmutableNode)
        /**
         * Item comes before position here, while the view's openSwitchOptionMenu takes position
         * first; the types differ, so a swapped call does not compile.
         */
        fun displaySwitchOptionMenu(item: ImmutableNode, position: Int)
        fun displayGroupOptionMenu(immutableGroup: ImmutableGroup, position: Int)
        fun applyMoodClick(immutableMood: ImmutableMood)
        fun deleteMood(item: ImmutableMood)
        fun onMoodRowClicked(item: ImmutableMood)

        fun doDeleteSwitchClick(immutableNode: ImmutableNode)
        fun onUnknownRowClicked(immutableNode: ImmutableNode)
        fun onSensorRowClicked(immutableNode: ImmutableNode)
        fun onSensorLongClick(immutableNodes: ImmutableNode, position: Int)
        /**
         * Gets a ModuleFilterModel, but the view's resetSensorToggleView needs an ImmutableNode,
         * so a reset must supply the node rather than pass this model through.
         */
        fun onSensorToggle(item: ModuleFilterModel, position: Int, state: Boolean)
        fun onPlugMoreClicked(item: ImmutableNode, position: Int)
        fun displayPlugOptionMenu(item: ImmutableNode, position: Int)
        fun onUnknownMoreClicked(item: ImmutableNode, position: Int)
        fun displayUnknownOptionMenu(item: ImmutableNode, position: Int)
        fun doOnConfigureSwitchClick(immutableNode: ImmutableNode)
        fun onCreateShortClick(item: ModuleFilterModel, position: Int)
        fun onDeleteSensorClick(item: ImmutableNode)


    }

    /**
     * Extends both IMvpView and ILoadingView, so an implementation must meet those contracts as
     * well as the calls below.
     */
    interface IModuleSearchSortMvpView : IMvpView, ILoadingView {
        fun closeOpenAddShortcutOption(position: Int)
        fun navigateToCreateGroupScreen()
        fun showCoachMarkForSingleOrLongPress(count: Int)
        fun navigateToLightControlScreen(nodeId: Bundle)
        fun navigateToGroupSettings(groupId: Bundle)
        fun doInitGroups(list: List<ImmutableGroup>)
        fun openDeleteLightDialog(node: ImmutableNode)
        /**
         * The caller must work out the Boolean before the dialog opens; the view is given only the
         * flag, not the moods themselves.
         */
        fun openDeleteGroupDialog(group: ImmutableGroup, anyMoodAssociated: Boolean)
        fun deleteGroupFromList(groupId: String)
        fun doInitLight(deviceList: List<ImmutableNode>)
        fun showCoachMarkForHomeShortcut(position: Int)
        fun showCoachMarkForHomeShortcutGroup(position: Int)
        /**
         * Returns a mutable ArrayList of ModuleFilterModel for the given text; with getSearchInput
         * it lets the presenter read both the query and its matching rows from the view.
         */
        fun filterMatchItem(text: String): ArrayList<ModuleFilterModel>
        fun doInitModes(immutableMood: ArrayList<ImmutableMood>)
        fun showFabButton()
        fun deleteNodeFromList(nodeId: String)
        fun openLightOptionDialog(node: ImmutableNode, position: Int)
        fun animateApplyMood(immutableMoods: ImmutableMood, position: Int)
        fun deleteMoodFromList(moodId: String)
        fun showCoachMarkForMoodPlay(position: Int)
        fun navigateMoodScreenControl(item: ImmutableMood)
        fun doInitMoods(moodFilterModels: ArrayList<MoodModel>)
        fun showDeleteMoodDialog(item: ImmutableMood)
        fun displayChangesSavedSuccess()
        fun getSearchInput(): String
        fun showCoachMarkForHomeShortcutMood(position: Int)
        fun openGroupOptionDialog(group: ImmutableGroup, position: Int)
        fun displayMoodDeleteSuccess()
        fun showMoodDeletionFailedMessage()
        fun openMoodsOptionDialog(immutableMood: ImmutableMood, position: Int)
        fun navigateToAddNodeScreen()
        fun showNetworkError()
        fun navigateToMoodControlSettings(id: String)
        fun openSwitchOptionMenu(position: Int, item: ImmutableNode)
        fun navigateToDeleteSwitch(item: ImmutableNode)
        fun deleteUnknownFromList(id: String)
        fun navigateToSwitchConfiguration(item: ImmutableNode)
        fun resetLightSwitchView(item: ModuleFilterModel, position: Int)
        fun resetGroupSwitchView(item: ModuleFilterModel, position: Int)
        fun showDeviceConfiguredWarningDeleteDialog(item: IControllableItem, message: String)
        fun showDeviceIsUnknownPopUp()
        fun showErrorMessage(message: String?)
        fun showCoachMarkForHomeShortcutNode(position: Int)
        fun doInitSwitch(switchList: List<ImmutableNode>)
        fun doInitSensor(sensorList: List<ImmutableNode>)
        fun openSensorOptionMenu(position: Int, item: ImmutableNode)
        fun showCoachMarkForSensorOption(position: Int)
        fun navigateToSensorOverviewScreen(item: ImmutableNode)
        fun resetSensorToggleView(sensor: ImmutableNode, position: Int)
        fun doInitUnknown(unknownDeviceList: List<ImmutableNode>)
        fun openUnknownDeviceOptionDialog(item: ImmutableNode, position: Int)
        fun showConfiguredWithSwitchBannerMessage(message: String)
        fun openPlugOptionDialog(item: ImmutableNode, position: Int)
        fun doInitPlugs(deviceList: List<ImmutableNode>)
        fun showMaxLimitReachedMessage(shortcutCount: Int)
        fun showMaxMoodLimitReachedMessage(shortcutCount: Int)
        fun showMessageCreatingMoodLimitReachedForGroup(shortcutCount: Int)
        /**
         * Takes an ErrorFactory rather than text, so the view must build the message from it.
         */
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
        fun showShortcutAddedMessage()
        fun displayRemoveNodeError()
    }
}
