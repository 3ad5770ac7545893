/*
 * Declares a second presenter and view pair for an overview split into sections for groups,
 * lights, moods, switches, sensors, plugs and unknown devices. The presenter takes row clicks,
 * home-shortcut clicks, toggles, section header clicks and screen lifecycle signals. The view
 * answers by showing or hiding sections, filling each list, opening dialogs and option menus,
 * navigating, and showing coach marks or banners. Sort state travels as SortOrder: the presenter
 * applies and reports it, and the view shows it through setFilterIcon. Unlike the search contract,
 * rows here are identified by domain items rather than ModuleFilterModel.
 */
package com.lanvitix.lightify.ui.view.modules

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.SortOrder
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * A class used only to group the nested interfaces; Kotlin nested interfaces need no instance of
 * it to be used.
 */
class IViewModulesContract {


    /**
     * Extends IMvpView and ILoadingView. Every one of the seven sections has the same set of
     * calls: show and hide the section, add a list view, fill it with a display list, make the
     * list visible or gone, and report whether it is expanded. A new section should get the full
     * set.
     */
    interface IViewModulesViewMvpView : IMvpView, ILoadingView {
        fun displayFilterGroupList(groupList: List<ImmutableGroup>)
        fun groupVisibilityGone()
        fun displaySensorFilterList(sensorList: List<ImmutableNode>)
        fun getSelectedNodeId()
        fun navigateToAddNodeScreen()
        fun lightListVisible()
        fun groupListVisible()
        fun displayLightDeleteSuccess()
        fun displayFilterLightList(nodeList: List<ImmutableNode>)
        fun moodsVisibilityGone()
        fun displayMoodDeleteSuccess()
        fun displaySwitchFilterList(sortedSwitchList: List<ImmutableNode>)
        fun displaySensorDeleteSuccess()
        fun showLightsSection()
        fun hideLightsSection()
        fun addLightListView()
        fun closeList()
        fun clearListLayout()

        fun setAnimationForApply(item: ImmutableMood, position: Int)
        fun lightListGone()
        fun switchVisibilityGone()
        fun isLightViewExpanded(): Boolean
        fun navigateToLightControlScreen(item: ImmutableNode)
        fun navigateToMoodControlSettings(moodsId: String)
        /**
         * Takes MoodModel rather than ImmutableMood, unlike the other display lists, which take
         * domain items.
         */
        fun displayFilterMoodList(moodList: List<MoodModel>)
        fun isMoodViewExpanded(): Boolean
        fun displayRemoveNodeError()
        fun showFabButton()
        fun hideMoodSection()
        fun moodsListVisible()
        fun showGroupsSection()
        fun hideGroupSection()
        fun addGroupListView()
        fun navigateToGroupControlScreen(item: ImmutableGroup)
        fun isGroupViewExpanded(): Boolean
        fun displayGroupDeleteSuccess()
        fun openLightOptionDialog(node: ImmutableNode, position: Int)
        fun showDeleteMoodDialog(item: ImmutableMood)
        fun showMoodsSection()
        fun addMoodListView()
        fun openSwitchOptionMenu(position: Int, item: ImmutableNode)
        fun isSwitchViewExpanded(): Boolean
        fun showSwitchSection()
        fun addSwitchListView()
        fun navigateToDeleteSwitch(item: ImmutableNode)
        fun hideSwitchSection()
        fun hideUnknownDeviceSection()
        fun unknownDeviceListVisible()
        fun unknownDeviceListVisibilityGone()
        fun openUnknownDeviceOptionDialog(item: ImmutableNode, position: Int)
        fun navigateToSwitchConfiguration(item: ImmutableNode)
        fun showSensorSection()
        fun addSensorListView()
        fun sensorVisibilityGone()
        fun sensorListVisible()
        fun openSensorOptionMenu(position: Int, item: ImmutableNode)
        fun isSensorViewExpanded(): Boolean
        fun navigateToSensorConfigOverview(item: ImmutableNode)
        fun resetSensorToggleView(sensor: ImmutableNode, position: Int)
        fun showCoachMarkForGroupSingleOrLongPress(count: Int)
        fun showCoachMarkForHomeShortcutGroup(position: Int)
        fun showCoachMarkForHomeShortcutLight(position: Int)
        fun showCoachMarkForHomeShortcutMood(position: Int)

        fun showCoachMarkForSingleOrLongPress(position: Int)
        fun openMoodsOptionDialog(item: ImmutableMood, position: Int)
        fun showCoachMarkForHomeShortcutSensor(positionOne: Int)
        fun showDeleteSensorDialog(item: ImmutableNode)
        fun addUnknownDeviceListView()
        fun displayUnknownDeviceFilterList(unknownDeviceList: List<ImmutableNode>)
        fun showCoachMarkForSensorOption(position: Int)
        fun displayChangesSavedSuccess()
        fun showConfiguredWithSwitchBannerMessage(msg: String)
        fun openDeleteGroupDialog(group: ImmutableGroup, anyMoodAssociated: Boolean)
        fun openDeleteLightDialog(node: ImmutableNode)
        /**
         * Needs the current ImmutableDevice, so the caller must already hold it when it reports
         * the gateway as offline.
         */
        fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice)
        fun plugsVisible()
        fun showPlugsSection()
        fun displayPlugFilterList(plugList: List<ImmutableNode>)
        fun displayPlugDeleteSuccess()
        fun hidePlugsSection()
        fun addPlugListView()
        fun plugsVisibilityGone()
        fun openPlugOptionDialog(item: ImmutableNode, position: Int)
        fun isPlugViewExpanded(): Boolean
        /**
         * Each of the four add-to-shortcut calls takes a concrete domain type, so the caller must
         * already know which kind of item was picked.
         */
        fun addLightToShortcut(device: ImmutableNode)
        fun addGroupToShortcut(group: ImmutableGroup)
        fun addMoodToShortcut(mood: ImmutableMood)
        fun addNodeToShortcut(item: ImmutableNode)
        fun showPlugCoachMarkForSingleOrLongPress(itemCount: Int)
        fun showCoachMarkForHomeShortcutPlug(positionPlug: Int)
        fun showDeviceIsUnknownPopUp()
        fun showMaxMoodLimitReachedMessage(maxShortcutLimitReached: Int)
        fun showMessageCreatingMoodLimitReachedForGroup(maxShortcutLimitReached: Int)
        fun openFilterModule()
        fun showDeviceConfiguredWarningDeleteDialog(item: IControllableItem, message: String)
        /**
         * Receives the same SortOrder type that applyFilterOnList takes and getSortedOrder
         * returns, so the icon and the list order can be kept in step.
         */
        fun setFilterIcon(sortOrderType: SortOrder)
        fun showErrorMessage(message: String?)
        fun showSwitchDeletedSuccessfully()
        fun displayUnknownDeviceDeleteSuccess()
        fun hideCoachMark()
        fun hideSensorSection()
        fun isUnknownViewExpanded(): Boolean
        fun navigateToEditMoodConfigScreen(item: ImmutableMood)
        fun openGroupOptionDialog(group: ImmutableGroup, position: Int)
        /**
         * Unlike the search contract, the reset calls take concrete domain items, while
         * switchOnOffClick passes an IControllableItem, so a caller must know the concrete type to
         * pick the right reset.
         */
        fun resetGroupSwitchView(item: ImmutableGroup, position: Int)
        fun resetLightSwitchView(item: ImmutableNode, position: Int)
        fun resetMoodSwitchView(item: ImmutableMood, position: Int)
        fun resetPlugSwitchView(item: ImmutableNode, position: Int)
        fun showCoachMarkForHomeShortcutSwitch(position: Int)
        fun showCoachMarkForMoodPlay(position: Int)
        fun showMoodDeletionFailedMessage()
        fun showUnknownDeviceSection()
        fun switchListVisible()

    }

    /**
     * Its type argument ties it to IViewModulesViewMvpView. It shares its simple name with the
     * presenter in IModuleSearchSortContract, so imports must name the enclosing contract.
     */
    interface IViewModulesViewPresenter : IPresenter<IViewModulesViewMvpView> {

        fun onMoodHomeClicked(item: ImmutableMood, position: Int)
        fun onLightActionClick(item: ImmutableNode, position: Int)
        fun onNodeHomeClicked(item: ImmutableNode, position: Int)
        fun onGroupHomeClicked(item: ImmutableGroup, position: Int)
        fun onDeleteGroupClick(item: ImmutableGroup)
        fun onDeleteLightClick(item: IControllableItem, position: Int)
        fun onUnknownDeviceClick(item: ImmutableNode, position: Int)
        fun onLightRowClicked(item: ImmutableNode)
        fun onGroupRowClicked(item: ImmutableGroup)
        fun deleteGroup(group: ImmutableGroup)
        fun onCreateMoodClicked(item: ImmutableGroup)
        /**
         * Takes the node directly, and the view's resetSensorToggleView has the same node and
         * position parameters, so the arguments can be handed back unchanged.
         */
        fun onSensorToggle(sensor: ImmutableNode, position: Int, state: Boolean)
        fun applyClick(item: ImmutableMood, position: Int)
        fun deleteMood(mood: ImmutableMood)
        fun filterModuleData()
        fun applyFilterOnList(sortOrderType: SortOrder)
        fun getSortedOrder(): SortOrder
        fun onMoodRowClicked(incomingItem: ImmutableMood)
        /**
         * Each section-header click takes isResetView, and the view's expanded-state queries cover
         * the same seven sections, so the current state can be read before a header toggles.
         */
        fun rlGroupClick(isResetView: Boolean)
        fun rlLightClick(isResetView: Boolean)
        fun rlSwitchClick(isResetView: Boolean)
        fun rlMoodsClick(isResetView: Boolean)
        fun onSwitchRowClicked(node: ImmutableNode)
        fun deleteNode(node: ImmutableNode)
        fun displayMoodsOptionMenu(incomingItem: ImmutableMood, position: Int)
        fun displayGroupOptionMenu(item: ImmutableGroup, position: Int)
        /**
         * Position comes first here, as in displaySensorOptionMenu and the view's
         * openSwitchOptionMenu and openSensorOptionMenu, while the other option-menu calls take
         * the item first.
         */
        fun displaySwitchOptionMenu(position: Int, item: ImmutableNode)
        fun stopDataFetching()
        fun resumeDataFetching()
        fun onDeleteMoodClick(mood: ImmutableMood)
        /**
         * The id is nullable, so implementations must accept null.
         */
        fun setNodeToRemove(nodeId: String?)
        /**
         * Takes a position as well as the node, unlike doDeleteSwitchClick, which takes the node
         * alone.
         */
        fun deleteSwitch(immutableNode: ImmutableNode, position: Int)
        fun onUnknownDeviceRowClicked(item: ImmutableNode)
        /**
         * Takes the shared IControllableItem supertype, so one entry point serves every row kind
         * that implements it.
         */
        fun switchOnOffClick(node: IControllableItem, position: Int)
        fun onSensorRowClicked(item: ImmutableNode)
        fun getNetworkStatus(): Boolean
        fun rlSensorClick(isResetView: Boolean)
        fun rlUnknownDeviceClick(isResetView: Boolean)
        fun onFragmentHidden(isScreenHidden: Boolean)
        fun displayUnknownDeviceOptionMenu(node: ImmutableNode, position: Int)
        fun rlPlugsClick(isResetView: Boolean)
        fun onDeleteUnknownDeviceClick(item: IControllableItem, position: Int)
        fun onUnknownDeviceHomeClicked(item: ImmutableNode, position:Int)
        fun displayLightOptionMenu(node: ImmutableNode, position: Int)
        fun displaySensorOptionMenu(position: Int, item: ImmutableNode)
        fun doOnConfigureSwitchClick(immutableNode: ImmutableNode)
        fun doDeleteSwitchClick(immutableNode: ImmutableNode)
        fun onDeleteSensorClick(item: ImmutableNode)
    }



}
