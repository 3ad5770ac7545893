/*
 * Declares the add-to-group screen's MVP pair. The view interface is what the screen implements to
 * show groups, toggle the done button, raise limit alerts and navigate. The presenter interface is
 * bound to that view through IPresenter; it receives the screen's clicks and the node id and
 * drives the view.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.GroupModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IAddLightToGroupViewContract {
    interface IAddGroupViewMvpView : IMvpView, ILoadingView {
        fun doInitGroup(group: List<GroupModel>)
        fun refreshAdaptor()
        fun disableDoneButton()
        fun enableDoneButton()
        fun navigateToCreateGroup()
        fun displayAlertMsgForGroupCreationExceeded(maxGroupToCreate: Int)
        fun displayAlertMsgForExceedNodeGroup(currentNodeCount: Int)
        fun displayAlertMsgForMaxNodeAddedExceeded(maxGroupAllowed: Int)
        fun refreshItemInList(position: Int, item: GroupModel, selectedCount: Boolean)
        fun setNode(iNode: ImmutableNode)
        fun backToDashboard(currentNodeCount: Int)
        fun isProgressVisible() : Boolean
    }


    interface IAddLightToGroupViewPresenter : IPresenter<IAddGroupViewMvpView> {
        /**
         * Takes the groups to join and the groups to leave in one call, together with the node
         * they apply to.
         */
        fun addRemoveNodeToGroup(groupList: List<GroupModel>, removedGroupList: List<GroupModel>,
                                      node: ImmutableNode)
        fun setData(nodeId: String)
        fun onGroupItemClicked(selectedItem: List<GroupModel>, item: GroupModel, position: Int)
        fun onBackButtonClick()
        fun callNavigateToCreateGroup()
        fun getGroupForNode(size: Int)
    }
}
