/*
 * Drives a screen that adds one light (node) to groups and removes it from others. setData stores
 * the node id, and resume loads that node; its observer then loads all groups and then the node's
 * current groups. The current groups are checked and sorted first, and they become the baseline
 * that item clicks are compared with to enable or disable Done. On submit, the add request runs
 * first, and its observer may then send the removal request. Each observer disposes its own use
 * case and either returns to the dashboard or shows the cloud error.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup

import com.lanvitix.lightify.r2.device.config.AppConfiguration
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToMultipleGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsForNodeUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromMultipleGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddOrRemoveNodeToMultiPleGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.GroupModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

/**
 * Description : AddLightToGroupPresenterImpl is the presenter class which interacts with
 *               IAddLightToGroupViewContract & model(s)
 */
class AddLightToGroupPresenterImpl
@Inject constructor(private val getGroupsUseCase: GetGroupsUseCase,
                    private val getNodeUseCase: GetNodeByIdUseCase,
                    private val addNodeToMultipleGroupUseCase: AddNodeToMultipleGroupUseCase,
                    private val removeNodeToMultipleGroupUseCaseUseCase: RemoveNodeFromMultipleGroupUseCase,
                    private val appConfiguration: AppConfiguration,
                    private val getGroupsForNode: GetGroupsForNodeUseCase) :
    BasePresenter<IAddLightToGroupViewContract.IAddGroupViewMvpView>(),
    IAddLightToGroupViewContract.IAddLightToGroupViewPresenter {

    // Groups the node belonged to when the screen loaded; only GetGroupsForNodeObserver assigns
    // it. Being lateinit, any read before that assignment, such as an early onGroupItemClicked,
    // throws UninitializedPropertyAccessException.
    private lateinit var defaultSelectedGroupList: List<ImmutableGroup>
    // Size of the last accepted selection; it stays 0 until an accepted click.
    // addRemoveNodeToGroup and AddNodeToGroup read it to decide on removal.
    private var selectedItemCount = 0
    // All groups from the last non-empty fetch; its size is checked against the configured group
    // limit.
    var groupList: List<ImmutableGroup> = ArrayList()
    // View models built from groupList; GetGroupsForNodeObserver sets their isChecked flags before
    // they reach the view.
    private var sortedList = ArrayList<GroupModel>()
    // Set only by setData, which must run before resume so the node request carries the right id.
    private var nodeId = ""

    /**
     * method to navigate to create group
     */
    override fun callNavigateToCreateGroup() {
        when {
            // Exact equality: with a limit of 16, 16 groups trigger the alert and 15 navigate. The
            // isNotEmpty guard sends an empty list to navigation even when the limit is 0.
            groupList.isNotEmpty() && groupList.size == appConfiguration.maxGroupCount
            -> mvpView!!.displayAlertMsgForGroupCreationExceeded(appConfiguration.maxGroupCount)
            else -> mvpView!!.navigateToCreateGroup()
        }

    }

    /**
     * Dispose all use case(s)
     */
    override fun pause() {
        super.pause()
        // The add and remove use cases are not disposed here; their observers dispose them after
        // each result.
        getGroupsUseCase.dispose()
        getNodeUseCase.dispose()
        getGroupsForNode.dispose()
    }

    /**
     * list of groups using use case
     */
    override fun getGroupForNode(deviceGroupMember: Int) {
        // deviceGroupMember is carried into GroupListObserver, which passes it to the second
        // request for the node's own groups.
        getGroupsUseCase.execute(GroupListObserver(deviceGroupMember), "any")
    }

    /**
     * Add node to the selected groups and remove it from the deselected ones
     */
    override fun addRemoveNodeToGroup(groupList: List<GroupModel>, removedGroupList: List<GroupModel>,
                                      node: ImmutableNode) {
        // Offline, no request is sent and the loading bar is never shown.
        if (ConnectionModeStatus.isConnected()) {
            mvpView!!.showLoadingBar()
            when {
                // Adding runs first; removedGroupList travels inside AddNodeToGroup so removal is
                // sent only after the add succeeds.
                groupList.isNotEmpty() -> addNodeToMultipleGroupUseCase.execute(AddNodeToGroup(removedGroupList, node),
                    AddOrRemoveNodeToMultiPleGroupUseCaseRequest(groupList, node))
                // Nothing to add with no group selected, or with deselected groups, means removal
                // only. Otherwise the else branch runs, which sends no request.
                selectedItemCount == 0 || removedGroupList.isNotEmpty() -> removeNodeToMultipleGroupUseCaseUseCase.execute(RemoveNodeToGroup(),
                    AddOrRemoveNodeToMultiPleGroupUseCaseRequest(removedGroupList, node))
                else -> {
                    mvpView!!.hideLoadingBar()
                    mvpView!!.backToDashboard(2)
                }
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * gets selected node details
     */
    override fun resume() {
        super.resume()
        mvpView!!.showLoadingBar()
        // Each resume reloads the node and then both group lists, rebuilding the checked state
        // from the server.
        getNodeUseCase.execute(GetNodeObserver(), nodeId)
    }

    /**
     * handle back button event and navigation
     */
    override fun onBackButtonClick() {
        // Back is ignored while the loading bar shows, so leaving cannot cut off a pending
        // request.
        if (!mvpView!!.isProgressVisible()) {
            mvpView!!.navigateToPreviousScreen()
        }
    }

    /**
     * handle selection of group list
     */
    override fun onGroupItemClicked(selectedItem: List<GroupModel>, item: GroupModel, position: Int) {
        when {
            // The check is strictly greater: with a limit of 5, a sixth selection is rejected and
            // the item is shown unchecked again. Neither rejection branch updates
            // selectedItemCount.
            selectedItem.size > appConfiguration.maxSupportedNodeOnGroupCount -> {
                mvpView!!.refreshItemInList(position, item, false)
                mvpView!!.displayAlertMsgForExceedNodeGroup(appConfiguration.maxSupportedNodeOnGroupCount)
            }
            // For a checked item, nodes must be non-null here. The limit is reached once the group
            // already holds maxNodeInGroupCount nodes.
            item.isChecked && item.nodes!!.size >= appConfiguration.maxNodeInGroupCount -> {
                mvpView!!.refreshItemInList(position, item, false)
                mvpView!!.displayAlertMsgForMaxNodeAddedExceeded(appConfiguration.maxNodeInGroupCount)
            }
            else -> {
                // Only accepted clicks reach here, so the count later used on submit never
                // includes a rejected item.
                selectedItemCount = selectedItem.size
                // No selection now and no groups before means nothing would change, so Done stays
                // off.
                if (selectedItem.isEmpty() && defaultSelectedGroupList.isEmpty()) {
                    mvpView!!.disableDoneButton()
                    return
                }
                // Different counts already prove the selection differs from the baseline, so no
                // item comparison is needed.
                if (selectedItem.size != defaultSelectedGroupList.size) {
                    mvpView!!.enableDoneButton()
                } else {
                    // With equal counts, the whole selection is compared. Done stays disabled
                    // when every selected item was already one of the node's groups.
                    val isEqual = selectedItem.all { sel -> defaultSelectedGroupList.any { it.id == sel.id } }
                    if (isEqual) {
                        mvpView!!.disableDoneButton()
                    } else {
                        mvpView!!.enableDoneButton()
                    }
                }
            }
        }
    }

    /**
     * use case implementation to add the node to the selected groups
     */
    private inner class AddNodeToGroup(val removedGroupList: List<GroupModel>,
                                       val node: ImmutableNode) : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            // Disposed before any removal is chained, so the add use case is released whatever
            // follows.
            addNodeToMultipleGroupUseCase.dispose()
            when {
                // With no accepted selection, removal is sent whatever the connection mode, even
                // when removedGroupList is empty.
                selectedItemCount == 0 -> removeNodeToMultipleGroupUseCaseUseCase.execute(RemoveNodeToGroup(),
                    AddOrRemoveNodeToMultiPleGroupUseCaseRequest(removedGroupList, node))
                // In pure cloud mode the add result ends the flow and no removal request is sent.
                ConnectionModeStatus.isPureCloudMode() -> {
                    mvpView!!.hideLoadingBar()
                    mvpView!!.backToDashboard(2)
                }
                ConnectionModeStatus.isConnected() -> when {
                    removedGroupList.isNotEmpty() -> removeNodeToMultipleGroupUseCaseUseCase.execute(RemoveNodeToGroup(),
                        AddOrRemoveNodeToMultiPleGroupUseCaseRequest(removedGroupList, node))
                    else -> {
                        mvpView!!.hideLoadingBar()
                        mvpView!!.backToDashboard(2)
                    }
                }
                else -> mvpView!!.backToDashboard(2)
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            addNodeToMultipleGroupUseCase.dispose()
            mvpView!!.hideLoadingBar()
            // The exception is turned into a message on errorFactory, which the view then shows.
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * use case implementation to update group
     */
    private inner class RemoveNodeToGroup : DefaultObserver<Boolean>() {
        /**
         * The last step of both submit paths: hide loading, leave the screen, release the use
         * case.
         */
        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            mvpView!!.backToDashboard(2)
            removeNodeToMultipleGroupUseCaseUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
            removeNodeToMultipleGroupUseCaseUseCase.dispose()
        }
    }

    /**
     * use case implementation to get group list
     */
    private inner class GroupListObserver(val deviceGroupMember: Int) : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(list: List<ImmutableGroup>) {
            super.onNext(list)
            // An empty list only hides the loading bar. doInitGroup is not called and
            // defaultSelectedGroupList stays unassigned.
            if (list.isNotEmpty()) {
                // A new list on each fetch, so repeated resumes do not append duplicate entries.
                sortedList = ArrayList()
                groupList = list
                list.forEach {
                    val groupModel = GroupModel()
                    groupModel.id = it.id
                    groupModel.groupIconName = it.groupIconName
                    groupModel.groupNumber = it.groupNumber
                    groupModel.isOnline = it.isOnline()
                    groupModel.nodes = it.nodes
                    groupModel.name = it.name
                    sortedList.add(groupModel)
                }
                // The group fetch is released before the node's groups are requested.
                getGroupsUseCase.dispose()
                getGroupsForNode.execute(GetGroupsForNodeObserver(), deviceGroupMember)
            } else {
                mvpView!!.hideLoadingBar()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * actual implementation of get group for node use case
     */
    inner class GetGroupsForNodeObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(response: List<ImmutableGroup>) {
            mvpView!!.hideLoadingBar()
            // This baseline is what onGroupItemClicked compares the live selection with.
            defaultSelectedGroupList = response
            response.forEach { gp ->
                val item = sortedList.filter { gp.id == it.id }
                item.forEach {
                    it.isChecked = true
                }
            }
            // false sorts before true, so checked groups come first, then by name: checked Kitchen
            // with unchecked Bed and Attic gives Kitchen, Attic, Bed.
            mvpView!!.doInitGroup(sortedList.sortedWith(compareBy({ !it.isChecked }, GroupModel::name)))
            // The initial checks equal the baseline, so there is nothing to submit yet.
            mvpView!!.disableDoneButton()
            getGroupsForNode.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * Use case implementation to get node by id
     */
    private inner class GetNodeObserver : DefaultObserver<ImmutableNode>() {

        override fun onNext(immutableNode: ImmutableNode) {
            getNodeUseCase.dispose()
            mvpView!!.setNode(immutableNode)
            // The loaded node's deviceGroupMember selects which groups count as the node's current
            // ones.
            getGroupForNode(immutableNode.deviceGroupMember)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    /**
     * save node id passed to this class from previous screen
     */
    override fun setData(nodeId: String) {
        // Only stored here; the node is fetched on the next resume.
        this.nodeId = nodeId
    }


}
