/*
 * Drives the edit-group screen. On resume it shows or hides the banner ad, loads lights and groups
 * and rebuilds the icon list, while getGroupDetails streams the edited group into shared state
 * (immutableGroup, numberOfNode, lastSelectedIndex). A node tap enters processNodeForGroup, which
 * hands off to the view's executeAddNode or executeDeleteNode; callAddNodeUseCase and
 * callDeletedNodeUseCase then start the cloud requests, and their observers update the view and
 * the node count. The isNodeInProcessState flag lets only one node request run at a time, and
 * every result path clears it. Removing the last node first checks switch and mood dependencies,
 * and a count of zero deletes the group.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.CheckDeviceDependencyUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateNodeGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CheckDeviceDependencyRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.uimodel.DeviceDependecyState
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.GroupUtil
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.BasePresenter
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Presenter behind IEditGroupViewContract: it takes one use case per cloud operation, plus app
 * configuration for ad and limit settings.
 */
class EditGroupPresenterImpl @Inject
constructor(private val getLightsUseCase: GetLightsUseCase,
            private val getGroupsUseCase: GetGroupsUseCase,
            private val updateGroupUseCase: UpdateGroupUseCase,
            private val addNodeToGroupUseCase: AddNodeToGroupUseCase,
            private val createNodeGroupUseCase: CreateNodeGroupUseCase,
            private val removeNodeFromGroupUseCase: RemoveNodeFromGroupUseCase,
            private val getGroupByIdUseCase: GetGroupByIdUseCase,
            private val getMoodsForGroupUseCase: GetMoodsForGroupUseCase,
            private val appConfig: IAppConfiguration,
            private val deleteGroupUseCase: DeleteGroupUseCase,
            private val adsHelper: AdsHelper,
            private val checkDeviceDependencyUseCase: CheckDeviceDependencyUseCase) : BasePresenter<IEditGroupViewContract.IEditGroupViewMvpView>(), IEditGroupViewContract.IEditGroupViewPresenter {
    // Every node from the lights use case, lights or not; callDeletedNodeUseCase passes it to the
    // dependency check, so it must have arrived before the last node is removed.
    private lateinit var nodeList: List<ImmutableNode>
    // Assigned only from a non-empty groups result; isDuplicateName checks isInitialized before
    // reading it.
    private lateinit var groupList: List<ImmutableGroup>
    // Latest group from GetGroupDetails; the add, remove, rename and delete paths read it with !!,
    // so group details must load first.
    private var immutableGroup: ImmutableGroup? = null
    // Node list from the previous group emission, compared with the next one to spot nodes that
    // left the group.
    private var nodeListFromGroup: List<ImmutableNode>? = null
    // True while a node add or remove is pending; processNodeForGroup ignores further taps until a
    // result or failure path resets it.
    private var isNodeInProcessState: Boolean = false
    // First group delivered, cloned, and kept as the baseline for onBackButtonClicked.
    private var initialNode: ImmutableGroup? = null
    // Nodes the presenter counts as members, kept in step with the view's selected count and used
    // for the max-size and last-node checks.
    private var numberOfNode: Int = 0
    // Last group name pushed to the view; the done and save handlers compare input to it
    // case-insensitively.
    private lateinit var oldGroupName: String
    private lateinit var groupIconList : ArrayList<GroupImageModel>
    // Index into groupIconList of the chosen icon; -1 means none yet, which lets setGroupIcon run
    // on the first group emission.
    private var lastSelectedIndex: Int = -1


    // The lights and groups loads restart on every resume, and icons are rebuilt so the current
    // selection is reapplied.
    override fun resume() {
        super.resume()
        if (appConfig.isAdToBeShown(ScreenIdEnum.EDIT_GROUP)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.EDIT_GROUP))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
        getLightsUseCase.execute(NodeListObserver(), "any")
        getGroupsUseCase.execute(GroupsObserver(), "any")


        setGroupIconListToView()
    }

    // Disposes the listed use cases' subscriptions, so results that arrive after pause are
    // dropped; resume starts the loads again.
    override fun pause() {
        super.pause()
        getLightsUseCase.dispose()
        addNodeToGroupUseCase.dispose()
        createNodeGroupUseCase.dispose()
        updateGroupUseCase.dispose()
        removeNodeFromGroupUseCase.dispose()
        getGroupByIdUseCase.dispose()
        getMoodsForGroupUseCase.dispose()
        getGroupsUseCase.dispose()
        deleteGroupUseCase.dispose()
    }

    // Pairs name i with GroupIconFactory.groupIconsList[i], so the factory list must be at least
    // as long as the view's name list. The new models start unselected, so selectDefaultGroupIcon
    // reapplies lastSelectedIndex.
    private fun setGroupIconListToView() {

        val groupNameList = mvpView!!.getGroupNameList()

        groupIconList = ArrayList()
        for (i in 0 until groupNameList.size) {
            groupIconList.add(GroupImageModel(GroupIconFactory.groupIconsList[i],GroupIconFactory.groupIconsList[i], groupNameList[i]))
        }
        mvpView!!.setGroupIcons(groupIconList)

        selectDefaultGroupIcon()

    }

    // Keeps all nodes for later checks but shows only lights and plugs, sorted case-insensitively,
    // so "b", "A", "c" show as A, b, c; an empty result leaves the view unchanged.
    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(nodes: List<ImmutableNode>) {
            super.onNext(nodes)

            nodeList = nodes

            if (nodes.isNotEmpty()) {
                val lightNodeList = nodes.filter { it.isLightOrPlug() }
                mvpView!!.doInitLight(lightNodeList.sortedWith(compareBy { it.name.toLowerCase() }))
            }
        }
    }

    // Handles the add request's result for a single node; a false response counts as a failure.
    private inner class AddNodeToGroup(private val node: ImmutableNode) : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            if (response) {
                mvpView!!.updateNodeStateToAdd(node)
                // The node is marked added first, then the counter moves only if it lags the view:
                // with 2 counted and 3 now selected it becomes 3, but if both read 3 it stays.
                if (numberOfNode != mvpView!!.getSelectedNodesCount()){
                    numberOfNode ++
                mvpView!!.setGroupItemsCount(numberOfNode)
                } else{
                    mvpView!!.setGroupItemsCount(numberOfNode)
                }

                mvpView!!.enableDoneButton()
            } else {
                mvpView!!
                        .showCloudError(errorFactory)
                mvpView!!.updateNodeStateFailed(node)
            }
            // Releasing the guard here covers both success and a false response, so the next tap
            // is accepted.
            isNodeInProcessState = false
            mvpView!!.hideLoadingBar()

        }

        /**
         * A thrown error reverts the node to failed and shows the message set from that error.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(e)
            isNodeInProcessState = false

            mvpView!!.updateNodeStateFailed(node)
            mvpView!!.showCloudError(errorFactory)
        }
    }

    // Handles the remove request's result for a single node, mirroring AddNodeToGroup.
    private inner class RemoveNodeFromGroup(private val node: ImmutableNode) : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            if (response) {
               // The counter drops only if it differs from the view's selected count: with 1
               // counted and 0 selected it becomes 0.
               if (numberOfNode!= mvpView!!.getSelectedNodesCount()){
                   numberOfNode --
                   mvpView!!.setGroupItemsCount(numberOfNode)
               }else{
                   mvpView!!.setGroupItemsCount(numberOfNode)
               }
                isNodeInProcessState = false

                mvpView!!.updateNodeStateToRemoved(node)
                mvpView!!.enableDoneButton()
                // Once no nodes are counted, the now-empty group is deleted.
                if (numberOfNode==0){
                    removeGroup()
                }
            } else {
                mvpView!!.hideLoadingBar()
                isNodeInProcessState = false
                mvpView!!.updateNodeStateFailed(node)

                mvpView!!.showCloudError(errorFactory)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(e)
            isNodeInProcessState = false

            mvpView!!.updateNodeStateFailed(node)
            mvpView!!.showCloudError(errorFactory)

        }
    }

    // A rename result only hides the loading bar; failures show a cloud error.
    private inner class UpdateGroupName : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()

        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(e)
            mvpView!!.showCloudError(errorFactory)

        }

    }

    // Same as UpdateGroupName, but for deleting the group.
    private inner class RemoveGroup : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()

        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(e)
            mvpView!!.showCloudError(errorFactory)

        }

    }

    // Runs on each group emission and keeps names, icons, node states and the count in step with
    // the cloud copy.
    private inner class GetGroupDetails : DefaultObserver<ImmutableGroup>() {

        override fun onNext(group: ImmutableGroup) {


            // Only the first emission becomes the back-navigation baseline; later ones leave it
            // untouched.
            if (initialNode == null) {
                initialNode = group.clone()
            }
            immutableGroup = group

            // The name field is rewritten only on first load or when the cloud name changes, so
            // repeat emissions don't reset it.
            if (!this@EditGroupPresenterImpl::oldGroupName.isInitialized || oldGroupName != group.name) {
                oldGroupName = group.name
                mvpView!!
                        .setGroupName(group.name)
            }

            setGroupIconListToView()
            // The icon is derived from the group only while nothing is selected, so a user's pick
            // survives later emissions.
            if (lastSelectedIndex == -1) {
                setGroupIcon()
            }

            for (node in group.nodes) {
                isNodeInProcessState = false
                mvpView!!.updateNodeStateToAdd(node)
            }
            // Resyncs the count to the group's size only when it disagrees with the view's
            // selection.
            if (numberOfNode!= mvpView!!.getSelectedNodesCount())
                numberOfNode = group.nodes.size
            // If the previous emission held more nodes than counted, nodes missing from the new
            // group are marked removed: with [a, b, c] before and [a, b] now, c is shown removed.
            if (nodeListFromGroup != null && nodeListFromGroup!!.size > numberOfNode) {
                mvpView!!
                        .enableDoneButton()

                for (node in nodeListFromGroup!!) {

                    val items = group.nodes.find { it.id == node.id }
                    if (items == null) {
                        isNodeInProcessState = false
                        mvpView!!.updateNodeStateToRemoved(node)
                    }
                }
            }
            nodeListFromGroup = group.nodes

            mvpView!!.setGroupItemsCount(numberOfNode)

        }

        /**
         * The throwable is cast to CloudErrorThrowable. For error code 2001 errorFactory is not
         * updated, so whatever message it already holds is shown.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if ((e as CloudErrorThrowable).error.errorCode != 2001) {
                errorFactory.setErrorMessage(e)
            }

            mvpView!!.showCloudError(errorFactory)
        }
    }

    // Stores the first non-empty group list and then disposes the use case, so later updates are
    // not taken in; on empty or error only the loading bar hides.
    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(o: List<ImmutableGroup>) {
            super.onNext(o)
            mvpView!!.hideLoadingBar()
            if (o.isNotEmpty()) {
                groupList = o
                getGroupsUseCase.dispose()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mvpView!!.hideLoadingBar()
        }
    }

    // First step of removing a group's last node: if the group is tied to a switch the removal
    // stops; otherwise, and also on error, it goes on to the mood check.
    private inner class GroupAssociatedWithSwitchObserver constructor(private val node: ImmutableNode
    ) : DefaultObserver<DeviceDependecyState>() {
        override fun onNext(deviceDependecyState: DeviceDependecyState) {
            super.onNext(deviceDependecyState)

            when (deviceDependecyState) {
                // The node is restored to added because the group must keep a member while a
                // switch uses it.
                DeviceDependecyState.CONFIGURED_WITH_SWITCH -> {
                    isNodeInProcessState = false
                    mvpView!!.updateNodeStateToAdd(node)
                    mvpView!!.showGroupConfiguredWithSwitchBannerMessage(immutableGroup?.name ?: "")
                }
                else -> getMoodsForGroupUseCase.execute(GroupAssociatedWithMoodObserver(node), immutableGroup!!.id)
            }

        }

        override fun onError(e: Throwable) {
            super.onError(e)
            checkDeviceDependencyUseCase.dispose()

            getMoodsForGroupUseCase.execute(GroupAssociatedWithMoodObserver(node), immutableGroup!!.id)

        }
    }

    // Starts the remove request when connected; offline it releases the guard and marks the node
    // failed without calling the cloud.
    private fun executeDeleteNode(node: ImmutableNode) = if (ConnectionModeStatus.isConnected()) {
        mvpView!!.showLoadingBar()
        removeNodeFromGroupUseCase.execute(RemoveNodeFromGroup(node), RemoveNodeFromGroupUseCaseRequest(immutableGroup!!, node))

    } else {
        mvpView!!.showNetworkErrorMessage()
        isNodeInProcessState = false

        mvpView!!.updateNodeStateFailed(node)
    }

    // Does nothing while progress shows. Otherwise it compares the baseline node ids with the
    // view's selected keys: baseline {a, b} against {a, c} is the same size, but b is missing, so
    // 2 is passed; an identical set passes 0, and a missing baseline counts as a change.
    override fun onBackButtonClicked() {
        if (mvpView!!.isProgressVisible()) return

        var changeWasMade = true
        if (initialNode != null && initialNode!!.nodes != null) {
            if (initialNode!!.nodes!!.size == mvpView!!.getSelectedNodes().size) {
                changeWasMade = false
                for (node in initialNode!!.nodes!!) {
                    if (!mvpView!!.getSelectedNodes().keys.contains(node.id)) {
                        changeWasMade = true
                    }
                }
            }
        }
        if (changeWasMade) {
            mvpView!!
                    .backToDashboard(2)
        } else {
            mvpView!!
                    .backToDashboard(0)
        }

    }

    // A name equal to oldGroupName ignoring case saves straight away, skipping the duplicate check
    // against loaded group names; the request still sends the selected icon.
    override fun onDoneButtonClick() {
        if (mvpView!!.getGroupName().isEmpty()) {
            mvpView!!.displayEmptyName()
        } else if (oldGroupName.equals(mvpView!!.getGroupName(), true)) {
            updateGroupName()
        } else if (isDuplicateName) {
            mvpView!!.displayDuplicateName()
        } else {
            updateGroupName()
        }

    }


    // Sends a tap to add or remove, depending on the node's current LightState.
    override fun processNodeForGroup(immutableNode: ImmutableNode, lightState: LightState?) {
        if (isNodeInProcessState)
        // Wait for cloud request to be completed to process further the request for other node.
            return

        if (ConnectionModeStatus.isConnected()) {
            if (mvpView!!.getGroupName().isNotEmpty()) {
                if (lightState == LightState.NOT_ADDED) {
                    // The group size limit is checked against the local count before the guard is
                    // set, so a rejected add leaves other taps open.
                    if (numberOfNode>= appConfig.maxNodeInGroupCount)
                        mvpView!!.displayAlertMsgForMaxNodeAddedExceeded(appConfig.maxNodeInGroupCount)
                    else {
                        isNodeInProcessState = true
                        mvpView!!.executeAddNode(immutableNode)
                    }
                } else {
                    isNodeInProcessState = true
                    mvpView!!.executeDeleteNode(immutableNode)
                }
            } else {
                mvpView!!
                        .displayEmptyName()
                isNodeInProcessState = false
                mvpView!!.updateNodeStateFailed(immutableNode)
            }

        } else {
            mvpView!!
                    .showNetworkErrorMessage()
            // Offline, the node returns to its prior state: a not-added node shows failed, and any
            // other state is shown as added again.
            if (lightState == LightState.NOT_ADDED) {
                isNodeInProcessState = false
                mvpView!!.updateNodeStateFailed(immutableNode)
            } else {
                isNodeInProcessState = false
                mvpView!!.updateNodeStateToAdd(immutableNode)
            }
        }
    }

    // Goes straight to the remove request, with no switch or mood check.
    override fun deleteNodeAndGroup(immutableNode: ImmutableNode) {
        executeDeleteNode(immutableNode)
    }

    // Reapplies the stored selection to a freshly built icon list; because the index doesn't
    // change, the done button is not enabled.
    override fun selectDefaultGroupIcon() {
        if (lastSelectedIndex != -1 ) {
            val selectedIcon = groupIconList[lastSelectedIndex]
            selectedIcon.isSelected = true
            setGroupIconAndName(selectedIcon, lastSelectedIndex)
        }
    }


    // If the group name matches a preset name, that preset's index is used. Otherwise the index
    // comes from the group's stored icon name through GroupIconFactory, and the !! requires the
    // factory to resolve it.
    private fun setGroupIcon() {
        var groupIcon: GroupImageModel

        val ind: Int
        if (mvpView!!.getGroupNameList().contains(immutableGroup!!.name)) {
            oldGroupName = immutableGroup!!.name
            ind =
                    mvpView!!.getGroupNameList().indexOf(immutableGroup!!.name)

            groupIcon = groupIconList[ind]
            lastSelectedIndex = ind
        } else {
             ind = GroupIconFactory.getIndexByIcon(GroupIconFactory.getGroupIcon(immutableGroup!!.groupIconName)!!)
            groupIcon = groupIconList[ind]
            lastSelectedIndex = ind
        }
        groupIcon.isSelected = true

        setGroupIconAndName(groupIcon, lastSelectedIndex)
    }

    // Second step of removing a last node: if moods exist the node stays and the delete-group
    // dialog opens; with none, a warning shows and the node is removed.
    private inner class GroupAssociatedWithMoodObserver constructor(private val node: ImmutableNode) : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(updatedMoodsList: List<ImmutableMood>) {
            super.onNext(updatedMoodsList)
            getMoodsForGroupUseCase.dispose()
            if (updatedMoodsList.isNotEmpty()) {
                isNodeInProcessState = false

                mvpView!!.updateNodeStateToAdd(node)
                mvpView!!.showDeleteGroupDialog(node)
            } else {
                mvpView!!.displayMsgGroupDeleteWaring()
                executeDeleteNode(node)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            getMoodsForGroupUseCase.dispose()
            isNodeInProcessState = false

            mvpView!!.updateNodeStateToAdd(node)
            errorFactory.setErrorMessage(e)
            mvpView!!
                    .showCloudError(errorFactory)
        }
    }

    // Sends the typed name and the icon name for lastSelectedIndex; offline only a network message
    // shows, with no retry.
    private fun updateGroupName() {
        if (ConnectionModeStatus.isConnected()) {
            mvpView!!.showLoadingBar()
            updateGroupUseCase.execute(UpdateGroupName(), UpdateGroupNameRequest(mvpView!!.getGroupName(), immutableGroup!!, GroupIconFactory.getGroupIconName(lastSelectedIndex)))

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Deletes the group from immutableGroup while connected; offline only a network message shows.
    private fun removeGroup() {
        if (ConnectionModeStatus.isConnected()) {
            mvpView!!.showLoadingBar()
            deleteGroupUseCase.execute(RemoveGroup(), immutableGroup!!)

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Besides the group's own limit, the node itself must be in fewer groups than
    // maxSupportedNodeOnGroupCount, as measured by GroupUtil over its group membership.
    override fun callAddNodeUseCase(immutableNode: ImmutableNode) {

        if (ConnectionModeStatus.isConnected()) {

            if (GroupUtil().getMaxGroupNumber(immutableNode.deviceGroupMember) < appConfig.maxSupportedNodeOnGroupCount) {

                mvpView!!.showLoadingBar()

                addNodeToGroupUseCase.execute(AddNodeToGroup(immutableNode), AddNodeToGroupUseCaseRequest(immutableGroup!!, immutableNode))
            } else {

                isNodeInProcessState = false
                mvpView!!.updateNodeStateFailed(immutableNode)
                mvpView!!.displayAlertMsgForExceedNodeGroup(appConfig.maxSupportedNodeOnGroupCount)
            }

        } else {
            mvpView!!.showNetworkErrorMessage()
            isNodeInProcessState = false
            mvpView!!.updateNodeStateFailed(immutableNode)
        }
    }

    // Only removing the final counted node runs the dependency check, with the group and all
    // loaded nodes; otherwise the node is removed directly. With no group loaded, the observer and
    // request passed are null.
    override fun callDeletedNodeUseCase(immutableNode: ImmutableNode) {
        if (numberOfNode == 1) {
            val groupList: MutableList<ImmutableGroup> = ArrayList()
            if (immutableGroup != null) {
                groupList.add(immutableGroup!!)
            }
            checkDeviceDependencyUseCase.execute(if (immutableGroup != null) GroupAssociatedWithSwitchObserver(immutableNode) else null, if (immutableGroup != null) CheckDeviceDependencyRequest(immutableGroup as IControllableItem, nodeList, emptyList(), emptyList()) else null)
        } else {
            executeDeleteNode(immutableNode)
        }
    }

    // Each emission from this use case goes to GetGroupDetails.
    override fun getGroupDetails(groupId: String?) {
        getGroupByIdUseCase.execute(GetGroupDetails(), groupId)
    }

    // Clears and refreshes the old selection, enables done only when the index changes, then
    // selects the new one and shows item's image: old 1 and new 4 clears 1, enables done and
    // selects 4.
    override fun setGroupIconAndName(item: GroupImageModel, lastSelectedGroupIconIndex: Int) {
        if (lastSelectedIndex != -1){
            groupIconList[lastSelectedIndex].isSelected = false
            mvpView!!.refreshGroupIconsListAt(lastSelectedIndex)
        }
        if (lastSelectedIndex != lastSelectedGroupIconIndex)
            mvpView!!.enableDoneButton()

        groupIconList[lastSelectedGroupIconIndex].isSelected = true
        mvpView!!.refreshGroupIconsListAt(lastSelectedGroupIconIndex)
        mvpView!!.setGroupIcon(item.imgRes)
        lastSelectedIndex = lastSelectedGroupIconIndex
    }

    // Compares case-insensitively in the default locale against every loaded group; before groups
    // load it always returns false.
    private val isDuplicateName: Boolean
        get() {
            if (!this@EditGroupPresenterImpl::groupList.isInitialized) return false
            for (group in groupList) {
                if (group.name.toLowerCase(Locale.getDefault()) == mvpView!!.getGroupName().toLowerCase(Locale.getDefault())) {
                    return true
                }
            }
            return false
        }

    // The matches() call is true only when the whole input is whitespace; then spaces are
    // stripped, so "   " becomes "" while tabs remain.
    override fun onGroupNameTextChange(inputText: String) {

        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(inputText)
        val isSpaceExist = matcher.matches()

        if (isSpaceExist) {
            val withoutSpace = inputText.replace(" ", "", true)
            mvpView!!.setGroupName(withoutSpace)
        }


        // Typing the current group name again, ignoring case, enables done; the !! requires the
        // group to be loaded.
        if (immutableGroup?.name!!.equals(inputText.toString(), true)) {
            mvpView!!.enableDoneButton()
        }
    }

    // The checks run in order: whitespace-only input is cleaned, empty input disables save, and a
    // leading space at position 0 disables it. Because empty input is handled first, groupName[0]
    // always exists.
    override fun enableGroupNameSaveIcon(groupName: CharSequence, start: Int) {
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(groupName.toString())
        val isSpaceExist = matcher.matches()

        if (isSpaceExist) {
            val withoutSpace = groupName.toString().replace(" ", "", true)
            mvpView!!.setGroupName(withoutSpace)
        } else if (groupName.toString().isEmpty()) {
            mvpView!!.disableSaveGroupNameClick()
        } else if (start == 0 && groupName[0].toString() == " ") {
            // A leading space is not allowed
            mvpView!!.disableSaveGroupNameClick()
        } else {
            mvpView!!.enableSaveGroupNameClick()
        }
    }

    // Same validation as done, but an unchanged name only closes editing and sends no request.
    override fun onSaveGroupNameClick() {
        if (mvpView!!.getGroupName().isEmpty()) {
            mvpView!!.displayEmptyName()
        } else if (oldGroupName.equals(mvpView!!.getGroupName(), true)) {
            mvpView!!.disableGroupNameView()
        } else if (isDuplicateName) {
            mvpView!!.displayDuplicateName()
        } else {
            mvpView!!.disableGroupNameView()
            updateGroupName()
        }
    }

    override fun onEditGroupNameClick() {
        mvpView!!.enableEditGroupName()
    }
}
