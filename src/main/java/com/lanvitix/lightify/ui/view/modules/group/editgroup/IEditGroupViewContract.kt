/*
 * Holds the edit-group screen's MVP contract as two nested interfaces. The view renders the
 * group's lights, name and icon, toggles name editing and the done button, and shows alerts and
 * dialogs. It also exposes getters so the presenter can read the selected nodes, name, icon and
 * done-button state from the screen. The presenter is bound to that view through IPresenter. It
 * loads a group, reacts to name edits, icon choice, done and back clicks, and adds or removes
 * nodes.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.models.GroupModel
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IEditGroupViewContract {
    interface IEditGroupViewMvpView : IMvpView, ILoadingView {
        fun doInitLight(list: List<ImmutableNode>)
        fun executeAddNode(node: ImmutableNode)
        fun executeDeleteNode(node: ImmutableNode)
        fun disableGroupNameView()
        fun disableSaveGroupNameClick()
        fun enableEditGroupName()
        fun enableSaveGroupNameClick()
        fun updateNodeStateToAdd(node: ImmutableNode)
        fun updateNodeStateToRemoved(node: ImmutableNode)
        fun disableDoneButton()
        fun enableDoneButton()
        fun backToDashboard(currentNodeCount: Int)
        fun getSelectedNodesCount(): Int
        /**
         * Returns node ids mapped to their state, the same shape that
         * EditLightStateAdapter.getSelectedNodes builds.
         */
        fun getSelectedNodes(): Map<String, LightState>
        fun getGroupName(): String
        fun getGroupNameList(): Array<String>
        fun getGroupImageResId(): Int
        fun displayDuplicateName()
        fun displayEmptyName()
        fun setGroupName(name: String)
        fun setGroupIcon(imgRes: Int)
        fun setGroupItemsCount(groupItemsCount: Int)
        fun setGroupIcons(groupIcons: List<GroupImageModel>)
        fun refreshGroupIconsListAt(lastSelectedGroupIconIndex: Int)
        fun isDoneButtonEnable(): Boolean
        fun updateNodeStateFailed(node: ImmutableNode)
        fun showGroupConfiguredWithSwitchBannerMessage(name: String)
        fun displayAlertMsgForExceedNodeGroup(currentNodeCount: Int)
        fun displayAlertMsgForMaxNodeAddedExceeded(maxGroupAllowed: Int)
        fun isProgressVisible(): Boolean
        fun refreshItemInList(position: Int, item: GroupModel, selectedCount: Boolean)
        fun showDeleteGroupDialog(node: ImmutableNode)
        fun displayMsgGroupDeleteWaring()
    }


    interface IEditGroupViewPresenter : IPresenter<IEditGroupViewMvpView> {
        /**
         * The group id is nullable, so implementations must handle a call with no id.
         */
        fun getGroupDetails(groupId: String?)
        /**
         * The state is nullable, matching EditLightStateAdapter.getLightState, which returns null
         * for a node with no recorded state.
         */
        fun processNodeForGroup(iNode: ImmutableNode, stateBeingProcessed: LightState?)
        fun onDoneButtonClick()
        fun onGroupNameTextChange(inputText: String)
        fun onSaveGroupNameClick()
        fun onBackButtonClicked()
        fun selectDefaultGroupIcon()
        fun onEditGroupNameClick()
        fun setGroupIconAndName(item: GroupImageModel, lastSelectedGroupIconIndex: Int)
        fun enableGroupNameSaveIcon(editText: CharSequence, number: Int)
        fun callAddNodeUseCase(selectedNode: ImmutableNode)
        fun callDeletedNodeUseCase(selectedNode: ImmutableNode)
        fun deleteNodeAndGroup(selectedNode: ImmutableNode)
    }
}
