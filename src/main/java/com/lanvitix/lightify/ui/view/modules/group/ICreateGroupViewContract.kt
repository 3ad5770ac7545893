/*
 * Declares the two sides of the create-group screen's contract. The presenter receives user
 * actions such as done, back, adding or removing a node, and editing the group name or icon. The
 * view receives the resulting updates, alerts and navigation. The view also exposes getters for
 * the group name, the done-button and progress state, the current group and the icon resource,
 * which the presenter can read back.
 */
package com.lanvitix.lightify.ui.view.modules.group

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ICreateGroupViewContract {

    /**
     * The presenter is tied to ICreateGroupViewMvpView through IPresenter and is supplied by
     * CreateGroupActivityModule.
     */
    interface ICreateGroupViewPresenter : IPresenter<ICreateGroupViewMvpView> {

        fun onDoneButtonClick(isCreateMoodRequested: Boolean)
        fun getGroupList()
        fun executeAddNodeOrGroupUseCase(immutableNode: ImmutableNode, position: Int)
        fun onBackButtonClick()
        fun executeDeletedNodeUseCase(immutableNode: ImmutableNode, position: Int)
        /**
         * The light state may be null, as LightStateListAdapter.getLightState returns for a node
         * it has no entry for.
         */
        fun addNodeToGroup(node: ImmutableNode, position: Int, immutableSate: LightState?)
        fun onEditGroupNameClick()
        fun onSaveGroupNameClick()
        fun enableGroupNameSaveIcon(name: CharSequence, start: Int)
        fun selectDefaultGroupIcon()
        fun setGroupIconAndName(item: GroupImageModel, lastSelectedGroupIconIndex: Int, groupName: String)
        fun setGroupIconListToView()
    }

    interface ICreateGroupViewMvpView : IMvpView, ILoadingView {
        fun backToDashboard(result: Int)
        fun disableDoneButton()

        fun enableDoneButton()

        fun setGroupIconName(groupName: String)

        fun enableEditGroupName()

        fun disableGroupNameView()

        fun updateGroupCreatedSuccessfully(immutableNode: ImmutableNode, position: Int)

        fun setGroupIcons(imageList: List<GroupImageModel>)

        fun onGroupCreationSuccess()

        fun doInitLight(nodesFromDB: List<ImmutableNode>)

        fun executeAddNode(node: ImmutableNode, position: Int)

        fun updateRemoveNodeSuccess(node: ImmutableNode, position: Int)

        fun updateNodeSuccessToAdd(node: ImmutableNode, position: Int)

        fun updateNodeFailedToAdd(node: ImmutableNode, position: Int)

        fun executeDeleteNode(node: ImmutableNode, position: Int)

        fun updateNodeSuccessToRemove(node: ImmutableNode, position: Int)

        /**
         * Both limit alerts receive the per-group node limit as a number to show.
         */
        fun displayAlertMsgForMaxNodeAddedExceeded(maxNodePerGroup: Int)

        fun displayAlertMsgForExceedNodeGroup(maxNodePerGroup: Int)

        fun enableSaveGroupNameClick()

        fun disableSaveGroupNameClick()

        fun displayDuplicateName()

        fun refreshGroupIconsListAt(lastSelectedGroupIconIndex: Int)

        fun showCoachMarkForCreateGroupIcon(index: Int)

        fun getGroupNameList() : Array<String>

        fun setGroupItemsCount(groupItemsCount: Int)

        fun displayEmptyName()

        fun navigateToCreateMood()

        fun showGatewayOfflineMessage()

        fun getGroupName(): String

        fun setGroupName(name: String)

        fun isDoneButtonEnable(): Boolean

        fun isProgressVisible(): Boolean

        /**
         * Returns null when no group is set. setGroup accepts only a non-null group, so this
         * contract cannot clear it.
         */
        fun getGroup(): ImmutableGroup?

        fun setGroup(group: ImmutableGroup)

        fun getGroupImageResId(): Int

        fun setGroupIcon(groupIconResId: Int, position: Int)

        fun displayMsgGroupDeleteWWaring()
    }
}
