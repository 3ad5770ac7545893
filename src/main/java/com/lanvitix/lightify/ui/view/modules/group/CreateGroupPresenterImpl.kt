/*
 * Drives a screen that builds a lighting group one node at a time. On resume it loads the lights
 * and plugs, and on request it loads the existing groups. The user picks an icon and a name, and
 * nodes are added or removed through use cases whose observers update the view. The first
 * successful add creates the group through createGroupUseCase; later adds go through
 * addNodeToGroupUseCase. Removing the last node triggers removeGroup. numberOfNode,
 * isNodeInProcessState, lastSelectedIndex and oldGroupName are shared across these callbacks, and
 * pause disposes every use case.
 */
package com.lanvitix.lightify.ui.view.modules.group

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.AppErrorCode
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.AddNodeToGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateNodeGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.RemoveNodeFromGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateGroupUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddNodeToGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.CreateGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.RemoveNodeFromGroupUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateGroupNameRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.AnalyticsUtils
import com.lanvitix.lightify.r2.domain.utils.GroupUtil
import com.lanvitix.lightify.r2.domain.utils.NewGroupNameUtil
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.models.GroupImageModel
import com.lanvitix.lightify.ui.models.LightState
import com.lanvitix.lightify.ui.view.base.BasePresenter
import java.util.Locale
import javax.inject.Inject

class CreateGroupPresenterImpl @Inject constructor(
    private val getLightsUseCase: GetLightsUseCase,
    private val updateGroupUseCase: UpdateGroupUseCase,
    private val addNodeToGroupUseCase: AddNodeToGroupUseCase,
    private val createGroupUseCase: CreateNodeGroupUseCase,
    private val removeNodeFromGroupUseCase: RemoveNodeFromGroupUseCase,
    private val appConfig: IAppConfiguration,
    private val getGroupsUseCase: GetGroupsUseCase,
    private val adsHelper: AdsHelper,
    private val iAnalytics: IAnalytics
) : BasePresenter<ICreateGroupViewContract.ICreateGroupViewMvpView>(), ICreateGroupViewContract.ICreateGroupViewPresenter {

    /**
     * Count of nodes the backend has confirmed in the group. It goes up in CreateGroup and
     * AddNodeToGroup and down in RemoveNodeFromGroup. It is checked against maxNodeInGroupCount,
     * and when it is zero, back navigation goes straight to the dashboard.
     */
    private var numberOfNode = 0
    private var isCreateMoodRequested = false
    /**
     * Set true when an add or delete is handed to the view and reset in every failure branch and
     * in each add or remove observer callback. While it is true, addNodeToGroup returns at once,
     * so further taps are ignored until the pending request ends.
     */
    private var isNodeInProcessState: Boolean = false
    /**
     * Appended to only in AddNodeToGroup.onNext; it is read to build the comma-separated device
     * types sent with analytics events.
     */
    private var nodeList = ArrayList<ImmutableNode>()
    /**
     * Built in setGroupIconListToView, so selectDefaultGroupIcon and setGroupIconAndName must not
     * run before it or the lateinit access throws.
     */
    private lateinit var groupIconList: ArrayList<GroupImageModel>
    private var DEFAULT_SELECTION_INDEX = 0
    /**
     * A value of -1 means no icon has been chosen yet. The value is also passed to
     * GroupIconFactory.getGroupIconName when requests are built.
     */
    private var lastSelectedIndex = -1
    /**
     * Replaced only by a non-empty response, so an empty result keeps the previous list. It feeds
     * isDuplicateName and the default name used for blank renames.
     */
    private var groupList: List<ImmutableGroup> = ArrayList()
    /**
     * Written by selectDefaultGroupIcon and by a successful rename. onBackButtonClick and
     * onSaveGroupNameClick compare the current name against it, so one of those writes must happen
     * first.
     */
    private lateinit var oldGroupName: String

    override fun resume() {
        super.resume()
        // The node list is reloaded on every resume; NodeListObserver filters it and passes it to
        // the view.
        getLightsUseCase.execute(NodeListObserver(), "any")
        // Whether the banner is shown is decided per screen by the app configuration, and the ad
        // unit id comes from AdsHelper.
        if (appConfig.isAdToBeShown(ScreenIdEnum.CREATE_GROUP)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.CREATE_GROUP))
        } else mvpView!!.hideBottomBannerAdView()
    }

    override fun getGroupList() {
        getGroupsUseCase.execute(GroupsObserver(), "any")
    }

    override fun pause() {
        super.pause()
        // Disposing all six use cases here means no observer callback reaches the view after
        // pause; a request still in flight simply never reports back.
        getLightsUseCase.dispose()
        createGroupUseCase.dispose()
        addNodeToGroupUseCase.dispose()
        updateGroupUseCase.dispose()
        removeNodeFromGroupUseCase.dispose()
        getGroupsUseCase.dispose()
    }


    override fun setGroupIconListToView() {
        val groupNameList: Array<String> = mvpView!!.getGroupNameList()
        groupIconList = ArrayList()
        // Each name from the view is paired with the icon at the same index in
        // GroupIconFactory.groupIconsList, so the view's name array must not be longer than that
        // list. The same icon fills both image fields of the model.
        for (i in groupNameList.indices) {
            groupIconList.add(
                GroupImageModel(
                    GroupIconFactory.groupIconsList[i],
                    GroupIconFactory.groupIconsList[i],
                    groupNameList[i]
                )
            )

        }
        mvpView!!.setGroupIcons(groupIconList)
        // The default selection is applied right after the list exists, because
        // selectDefaultGroupIcon indexes into it.
        selectDefaultGroupIcon()
    }

    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(response: List<ImmutableNode>) {
            super.onNext(response)
            val listLightPlug = arrayListOf<ImmutableNode>()
            response.forEach {
                // Only nodes for which isLightOrPlug returns true are offered for the group.
                if (it.isLightOrPlug()) {
                    listLightPlug.add(it)
                }
            }
            // Sorting is by lowercased name in the default locale, so "alpha", "Beta" and "carbon"
            // keep that order regardless of case.
            val sortedList = listLightPlug.sortedBy { it.name.lowercase(Locale.getDefault()) }
            mvpView!!.doInitLight(sortedList)
        }
    }

    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(response: List<ImmutableGroup>) {
            super.onNext(response)
            if (response.isNotEmpty()) {
                groupList = response
            }
            // The use case is disposed after the first emission, so each getGroupList call fetches
            // the groups once.
            getGroupsUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }


    private fun updateGroupName(isBackNavigation: Boolean = false) {
        if (ConnectionModeStatus.isConnected()) {
            // A blank field falls back to NewGroupNameUtil's default name computed from the known
            // groups, so a blank name is never sent.
            val groupName = mvpView!!.getGroupName().ifBlank { NewGroupNameUtil.getDefaultNameForGroup(groupList) }
            mvpView!!.showLoadingBar()
            // The request carries the name, the view's current group and the icon name for
            // lastSelectedIndex, so an icon change is saved along with the rename.
            updateGroupUseCase.execute(
                UpdateGroupName(isBackNavigation),
                UpdateGroupNameRequest(
                    groupName,
                    mvpView!!.getGroup(),
                    GroupIconFactory.getGroupIconName(lastSelectedIndex)
                )
            )
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private inner class UpdateGroupName(private val isBackNavigation: Boolean = false) :
        DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            mvpView?.hideLoadingBar()
            // The saved name becomes oldGroupName, so a later back or save with the same text
            // counts as unchanged and sends no request.
            mvpView?.let { oldGroupName = it.getGroupName() }
            // Only the back-button path leaves the screen after a successful rename; the save-icon
            // path stays on the screen.
            if (isBackNavigation) {
                mvpView?.onGroupCreationSuccess()
            }
            updateGroupUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            // error code "6" means the gateway is offline
            if (errorFactory.errorCode == AppErrorCode.GATEWAY_OFFLINE_ERROR) {
                mvpView!!.showGatewayOfflineMessage()
            } else {
                mvpView!!.showCloudError(errorFactory)
            }
            updateGroupUseCase.dispose()
        }
    }

    private fun removeGroup() {
        if (ConnectionModeStatus.isConnected()) {
            // Sends an update for the current group with an empty name and the selected icon. It
            // is reached from RemoveNodeFromGroup once the count is zero, and it shows no loading
            // bar.
            updateGroupUseCase.execute(
                RemoveGroup(),
                UpdateGroupNameRequest(
                    "",
                    mvpView!!.getGroup(), GroupIconFactory.getGroupIconName(lastSelectedIndex)
                )
            )
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private inner class RemoveGroup : DefaultObserver<Boolean>() {
        /**
         * The response value is not inspected; success only disposes.
         */
        override fun onNext(response: Boolean) {
            removeNodeFromGroupUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            // Errors are mapped by errorFactory: a gateway-offline code gets its own message, and
            // every other code goes to the generic cloud error.
            if (errorFactory.errorCode == AppErrorCode.GATEWAY_OFFLINE_ERROR) {
                mvpView!!.showGatewayOfflineMessage()
            } else {
                mvpView!!.showCloudError(errorFactory)
            }
            removeNodeFromGroupUseCase.dispose()
        }
    }

    override fun selectDefaultGroupIcon() {
        // On the first call DEFAULT_SELECTION_INDEX becomes the selection. Later calls reapply
        // lastSelectedIndex. In both cases the name field and oldGroupName are reset to that
        // icon's name.
        if (lastSelectedIndex == -1) {
            val model = groupIconList[DEFAULT_SELECTION_INDEX]
            lastSelectedIndex = DEFAULT_SELECTION_INDEX
            model.isSelected = true
            mvpView!!.setGroupIcon(model.imgRes, lastSelectedIndex)
            oldGroupName = model.name
            mvpView!!.setGroupName(model.name)
        } else {
            val model = groupIconList[lastSelectedIndex]
            model.isSelected = true
            mvpView!!.setGroupIcon(model.imgRes, lastSelectedIndex)
            oldGroupName = model.name
            mvpView!!.setGroupName(model.name)
        }

    }

    override fun setGroupIconAndName(
        item: GroupImageModel,
        lastSelectedGroupIconIndex: Int,
        groupName: String
    ) {
        // For a new user who has not yet seen the create-group coach mark, the tap only shows the
        // coach mark and nothing is selected.
        if (!(coachConfig?.isModuleViewCreateGroupCoachMarkDisplayed)!! && isNewUser()) {
            mvpView!!.showCoachMarkForCreateGroupIcon(lastSelectedGroupIconIndex)
        } else {
            // The old selection is cleared and its row refreshed before the new one is marked, so
            // only one icon appears selected.
            if (lastSelectedIndex != -1) {
                groupIconList[lastSelectedIndex].isSelected = false
                mvpView!!.refreshGroupIconsListAt(lastSelectedIndex)
            }
            groupIconList[lastSelectedGroupIconIndex].isSelected = true
            mvpView!!.refreshGroupIconsListAt(lastSelectedGroupIconIndex)
            mvpView!!.setGroupIcon(item.imgRes, lastSelectedGroupIconIndex)

            // only replace the name if it is empty or still one of the default icon names
            if (groupName.isNotEmpty()) {
                // The match ignores case. If the field holds the name of any icon in the list, it
                // is swapped for the new icon's name; a name the user typed that matches no icon
                // stays as it is.
                val list = groupIconList.any { it.name.equals(groupName, true) }
                if (list) {
                    mvpView!!.setGroupIconName(item.name)
                }
            } else {
                mvpView!!.setGroupIconName(item.name)
            }
            // The index is recorded after the view is updated, so the next tap knows which row to
            // deselect.
            lastSelectedIndex = lastSelectedGroupIconIndex
        }
    }

    override fun onDoneButtonClick(isCreateMoodRequested: Boolean) {
        // The flag is stored before the analytics event is sent and the navigation is chosen.
        this.isCreateMoodRequested = isCreateMoodRequested
        val deviceTypesListCommaSeperated =
            AnalyticsUtils.getDeviceTypesListCommaSeperated(nodeList)
        iAnalytics.addGroupEvent(mvpView!!.getGroupName(), deviceTypesListCommaSeperated)
        if (isCreateMoodRequested) {
            mvpView!!.navigateToCreateMood()
        } else {
            mvpView!!.onGroupCreationSuccess()
        }
    }

    override fun addNodeToGroup(
        immutableNode: ImmutableNode,
        position: Int,
        lightState: LightState?
    ) {
        // A second add or delete while one is pending is dropped without any feedback.
        if (isNodeInProcessState) return
        if (ConnectionModeStatus.isConnected()) {
            // Only NOT_ADDED leads to an add. Any other state, including null, is treated as a
            // request to remove the node.
            if (lightState == LightState.NOT_ADDED) {
                // The limit is inclusive. For example, with a maximum of 3 and three nodes already
                // in the group, the alert is shown and the flag stays false.
                if (numberOfNode >= appConfig.maxNodeInGroupCount) {
                    mvpView!!.displayAlertMsgForMaxNodeAddedExceeded(
                        appConfig.maxNodeInGroupCount
                    )
                } else {
                    isNodeInProcessState = true
                    mvpView!!.executeAddNode(immutableNode, position)
                }
            } else {
                isNodeInProcessState = true
                mvpView!!.executeDeleteNode(immutableNode, position)
            }
        } else {
            // When offline, the flag is cleared and the row is reverted so the toggle does not
            // appear stuck.
            mvpView!!.showNetworkErrorMessage()
            isNodeInProcessState = false
            mvpView!!.updateNodeFailedToAdd(immutableNode, position)
        }
    }

    override fun onBackButtonClick() {
        // Nothing happens while progress is visible, which keeps back presses from racing a
        // pending request.
        if (!mvpView!!.isProgressVisible()) {
            when {
                // The checks run in order. With zero nodes the screen returns to the dashboard
                // without checking the name at all; after that come the empty, duplicate and
                // changed-name checks.
                numberOfNode == 0 -> mvpView!!.backToDashboard(0)
                mvpView!!.getGroupName().isEmpty() -> mvpView!!.displayEmptyName()
                isDuplicateName() -> mvpView!!.displayDuplicateName()
                // A changed name with an existing group is renamed first and the screen is left
                // only when the update succeeds. A changed name with no group does nothing.
                !oldGroupName.equals(
                    mvpView!!.getGroupName(),
                    true
                ) -> if (mvpView!!.getGroup() != null) {
                    updateGroupName(isBackNavigation = true)
                }
                else -> mvpView!!.onGroupCreationSuccess()
            }

        }
    }

    override fun executeAddNodeOrGroupUseCase(immutableNode: ImmutableNode, position: Int) {
        if (ConnectionModeStatus.isConnected()) {
            // Validation order is connection, then non-empty name, then the node's
            // group-membership limit, then duplicate name. Every failure clears the flag and
            // reverts the row.
            if (mvpView!!.getGroupName().isNotEmpty()) {
                // GroupUtil's value for the node's deviceGroupMember must be strictly below
                // maxSupportedNodeOnGroupCount, otherwise the node is refused.
                if (GroupUtil().getMaxGroupNumber(immutableNode.deviceGroupMember) < appConfig.maxSupportedNodeOnGroupCount) {
                    if (!isDuplicateName()) {
                        // the group is created together with its first node
                        if (mvpView!!.getGroup() == null) {
                            // The create request takes the typed name, the selected icon's name
                            // and the first node in a single call.
                            createGroupUseCase.execute(
                                CreateGroup(immutableNode, position),
                                CreateGroupUseCaseRequest(
                                    mvpView!!.getGroupName(),
                                    GroupIconFactory.getGroupIconName(
                                        lastSelectedIndex
                                    ), immutableNode
                                )
                            )
                        } else {
                            // Once the view holds a group, further nodes are added to it by
                            // reference.
                            addNodeToGroupUseCase.execute(
                                AddNodeToGroup(immutableNode, position),
                                AddNodeToGroupUseCaseRequest(
                                    mvpView!!.getGroup(),
                                    immutableNode
                                )
                            )
                        }
                    } else {
                        mvpView!!.displayDuplicateName()
                        isNodeInProcessState = false
                        mvpView!!.updateNodeFailedToAdd(immutableNode, position)
                    }
                } else {
                    isNodeInProcessState = false
                    mvpView!!.updateNodeFailedToAdd(immutableNode, position)
                    mvpView!!.displayAlertMsgForExceedNodeGroup(appConfig.maxSupportedNodeOnGroupCount)
                }
            } else {
                isNodeInProcessState = false
                mvpView!!.updateNodeFailedToAdd(immutableNode, position)
                mvpView!!.displayEmptyName()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
            isNodeInProcessState = false
            mvpView!!.updateNodeFailedToAdd(immutableNode, position)
        }
    }


    private inner class CreateGroup(
        private val node: ImmutableNode,
        private val position: Int
    ) : DefaultObserver<ImmutableGroup>() {
        override fun onNext(response: ImmutableGroup) {
            createGroupUseCase.dispose()
            // The new group is stored on the view, so later adds take the addNodeToGroupUseCase
            // path and renames and removals have a group to refer to.
            mvpView!!.setGroup(response)
            isNodeInProcessState = false
            mvpView!!.updateNodeSuccessToAdd(node, position)
            // The pre-increment means the view gets the new count; the first node shows 1.
            mvpView!!.setGroupItemsCount(++numberOfNode)
            mvpView!!.enableDoneButton()

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            isNodeInProcessState = false
            // On any error the row is reverted before the message is chosen.
            mvpView!!.updateNodeFailedToAdd(node, position)
            if (errorFactory.errorCode == AppErrorCode.GATEWAY_OFFLINE_ERROR) {
                mvpView!!.showGatewayOfflineMessage()
            } else {
                mvpView!!.showCloudError(errorFactory)
            }
            createGroupUseCase.dispose()
        }
    }

    private inner class AddNodeToGroup(
        private val node: ImmutableNode,
        private val position: Int
    ) : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            addNodeToGroupUseCase.dispose()
            isNodeInProcessState = false
            mvpView!!.updateNodeSuccessToAdd(node, position)
            mvpView!!.setGroupItemsCount(++numberOfNode)
            mvpView!!.enableDoneButton()
            // The node is recorded only after the backend confirms it.
            nodeList.add(node)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            isNodeInProcessState = false
            mvpView!!.updateNodeFailedToAdd(node, position)
            if (errorFactory.errorCode == AppErrorCode.GATEWAY_OFFLINE_ERROR) {
                mvpView!!.showGatewayOfflineMessage()
            } else {
                mvpView!!.showCloudError(errorFactory)
            }
            addNodeToGroupUseCase.dispose()
        }
    }

    override fun executeDeletedNodeUseCase(immutableNode: ImmutableNode, position: Int) {
        // Removing the only node shows a warning, but the removal request is still sent.
        if (numberOfNode == 1) {
            mvpView!!.displayMsgGroupDeleteWWaring()
        }
        if (ConnectionModeStatus.isConnected()) {
            // The removal always targets the group currently held by the view.
            removeNodeFromGroupUseCase.execute(
                RemoveNodeFromGroup(immutableNode, position), RemoveNodeFromGroupUseCaseRequest(
                    mvpView!!.getGroup(),
                    immutableNode
                )
            )

        } else {
            mvpView!!.showNetworkErrorMessage()
            // The offline path uses the same failed-add revert as the add flow.
            isNodeInProcessState = false
            mvpView!!.updateNodeFailedToAdd(immutableNode, position)
        }

    }


    private inner class RemoveNodeFromGroup(
        private val node: ImmutableNode,
        private val position: Int
    ) : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            isNodeInProcessState = false
            mvpView!!.updateNodeSuccessToRemove(node, position)
            // The count shows the value after decrementing. For example, going from 1 to 0 shows
            // 0; the done button is then disabled again and removeGroup runs.
            mvpView!!.setGroupItemsCount(--numberOfNode)
            mvpView!!.enableDoneButton()
            // the last node was removed, so the group itself is removed too
            if (numberOfNode == 0) {
                mvpView!!.disableDoneButton()
                removeGroup()
            }

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            isNodeInProcessState = false
            // A failed removal reverts the row through the same failed-add update.
            mvpView!!.updateNodeFailedToAdd(node, position)
            if (errorFactory.errorCode == AppErrorCode.GATEWAY_OFFLINE_ERROR) {
                mvpView!!.showGatewayOfflineMessage()
            } else {
                mvpView!!.showCloudError(errorFactory)
            }
            removeNodeFromGroupUseCase.dispose()
        }
    }

    /**
     * Comparison is by lowercased names in the default locale, so "Kitchen" matches "kitchen". It
     * returns at the first match and gives false for an empty groupList.
     */
    private fun isDuplicateName(): Boolean {
        groupList.forEach {
            if (it.name.lowercase(Locale.getDefault()) == mvpView!!.getGroupName()
                    .lowercase(Locale.getDefault())
            ) {
                return true
            }

        }
        return false
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        // Refreshes the active user's information whenever the app state changes.
        getActiveUserInfo()
    }

    override fun onEditGroupNameClick() {
        mvpView!!.enableEditGroupName()
    }

    override fun onSaveGroupNameClick() {
        isCreateMoodRequested = isCreateMoodRequested
        when {
            // These checks match onBackButtonClick except that a zero node count is not tested, so
            // an empty or duplicate name is reported even before any node is added.
            mvpView!!.getGroupName().isEmpty() -> mvpView!!.displayEmptyName()
            isDuplicateName() -> mvpView!!.displayDuplicateName()
            // Without a group the field is only locked; the name is used later when the first add
            // creates the group.
            !oldGroupName.equals(mvpView!!.getGroupName(), true) -> {
                mvpView!!.disableGroupNameView()
                if (mvpView!!.getGroup() != null) {
                    updateGroupName()
                }
            }
            else -> {
                mvpView!!.disableGroupNameView()
            }
        }
        // The analytics event is sent in every branch, including when the name is empty or a
        // duplicate.
        val deviceTypesListCommaSeperated =
            AnalyticsUtils.getDeviceTypesListCommaSeperated(nodeList)
        iAnalytics.addGroupEvent(mvpView!!.getGroupName(), deviceTypesListCommaSeperated)
    }

    override fun enableGroupNameSaveIcon(name: CharSequence, start: Int) {
        val whiteSpace = "\\s+"

        // Input made only of whitespace matches "\s+"; its space characters are removed, so "   "
        // becomes an empty field.
        if (name.toString().matches(whiteSpace.toRegex())) {
            mvpView!!.setGroupName(name.toString().replace(" ", "", true))
        } else if (name.toString().isEmpty()) {
            mvpView!!.disableSaveGroupNameClick()
        } else {
            // Only an edit at position 0 is checked. For example, " Hall" typed at the start
            // disables save, while any non-empty text that does not start with a space enables it.
            if (start == 0 && name[0].toString() == " ") {
                mvpView!!.disableSaveGroupNameClick()
            } else {
                mvpView!!.enableSaveGroupNameClick()
            }
        }
    }
}
