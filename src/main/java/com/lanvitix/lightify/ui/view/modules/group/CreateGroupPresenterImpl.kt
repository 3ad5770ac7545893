package com.lanvitix.lightify.ui.view.modules.group

import com.lanvitix.lightify.r2.domain.AdsHelper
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

    private var numberOfNode = 0
    private var isCreateMoodRequested = false
    private var isNodeInProcessState: Boolean = false
    private var nodeList = ArrayList<ImmutableNode>()
    private lateinit var groupIconList: ArrayList<GroupImageModel>
    private var DEFAULT_SELECTION_INDEX = 0
    private var lastSelectedIndex = -1
    private var groupList: List<ImmutableGroup> = ArrayList()
    private lateinit var oldGroupName: String

    override fun resume() {
        super.resume()
        // Lights are reloaded on every resume, since pause disposes every use case started here.
        getLightsUseCase.execute(NodeListObserver(), "any")
        if (appConfig.isAdToBeShown(ScreenIdEnum.CREATE_GROUP)) {
            getMvpView()!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.CREATE_GROUP))
        } else getMvpView()!!.hideBottomBannerAdView()
    }

    override fun getGroupList() {
        getGroupsUseCase.execute(GroupsObserver(), "any")
    }

    override fun pause() {
        super.pause()
        getLightsUseCase.dispose()
        createGroupUseCase.dispose()
        addNodeToGroupUseCase.dispose()
        updateGroupUseCase.dispose()
        removeNodeFromGroupUseCase.dispose()
        getGroupsUseCase.dispose()
    }


    /**
     * Names come from the view and icons from GroupIconFactory by the same index, so the factory
     * list needs at least as many entries as there are names. The same resource fills both image
     * fields.
     */
    override fun setGroupIconListToView() {
        val groupNameList: Array<String> = getMvpView()!!.getGroupNameList()
        groupIconList = ArrayList()
        for (i in groupNameList.indices) {
            groupIconList.add(
                GroupImageModel(
                    GroupIconFactory.getGroupIconsList()[i],
                    GroupIconFactory.getGroupIconsList()[i],
                    groupNameList[i]
                )
            )

        }
        getMvpView()!!.setGroupIcons(groupIconList)
        // Must run after groupIconList is built, because selectDefaultGroupIcon indexes into it.
        selectDefaultGroupIcon()
    }

    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(response: List<ImmutableNode>) {
            super.onNext(response)
            val listLightPlug = arrayListOf<ImmutableNode>()
            response.forEach {
                if (it.isLightOrPlug()) {
                    listLightPlug.add(it)
                }
            }
            // Only lights and plugs are listed, sorted by name case-insensitively in the default
            // locale.
            val sortedList = listLightPlug.sortedBy { it.name.lowercase(Locale.getDefault()) }
            getMvpView()!!.doInitLight(sortedList)
        }
    }

    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(response: List<ImmutableGroup>) {
            super.onNext(response)
            // An empty response keeps the previous list. The use case is disposed after the first
            // emission, so later emissions are not taken.
            if (response.isNotEmpty()) {
                groupList = response
            }
            getGroupsUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            getMvpView()!!.hideLoadingBar()
        }
    }


    private fun updateGroupName(isBackNavigation: Boolean = false) {
        if (ConnectionModeStatus.isConnected()) {
            // A blank name falls back to a default derived from the existing groups.
            val groupName = getMvpView()!!.getGroupName().ifBlank { NewGroupNameUtil.getDefaultNameForGroup(groupList) }
            getMvpView()!!.showLoadingBar()
            updateGroupUseCase.execute(
                UpdateGroupName(isBackNavigation),
                UpdateGroupNameRequest(
                    groupName,
                    getMvpView()!!.getGroup(),
                    GroupIconFactory.getGroupIconName(lastSelectedIndex)
                )
            )
        } else {
            getMvpView()!!.showNetworkErrorMessage()
        }
    }

    private inner class UpdateGroupName(private val isBackNavigation: Boolean = false) :
        DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            getMvpView()?.hideLoadingBar()
            // Only back navigation closes the screen after a rename. Saving the name keeps it
            // open.
            if (isBackNavigation) {
                getMvpView()?.onGroupCreationSuccess()
            }
            updateGroupUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            getMvpView()!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            // error code "6" means the gateway is offline
            if (errorFactory.errorCode == "6") {
                getMvpView()!!.showGatewayOfflineMessage()
            } else {
                getMvpView()!!.showCloudError(errorFactory)
            }
            updateGroupUseCase.dispose()
        }
    }

    private fun removeGroup() {
        if (ConnectionModeStatus.isConnected()) {
            updateGroupUseCase.execute(
                RemoveGroup(),
                UpdateGroupNameRequest(
                    "",
                    getMvpView()!!.getGroup(), GroupIconFactory.getGroupIconName(lastSelectedIndex)
                )
            )
        } else {
            getMvpView()!!.showNetworkErrorMessage()
        }
    }

    private inner class RemoveGroup : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            removeNodeFromGroupUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            if (errorFactory.errorCode == "6") {
                getMvpView()!!.showGatewayOfflineMessage()
            } else {
                getMvpView()!!.showCloudError(errorFactory)
            }
            removeNodeFromGroupUseCase.dispose()
        }
    }

    /**
     * -1 means no icon was chosen yet, so index 0 is used. Otherwise the earlier choice is
     * restored after the list is rebuilt. oldGroupName becomes the baseline that back and save
     * compare against to detect a rename.
     */
    override fun selectDefaultGroupIcon() {
        if (lastSelectedIndex == -1) {
            val model = groupIconList[DEFAULT_SELECTION_INDEX]
            lastSelectedIndex = DEFAULT_SELECTION_INDEX
            model.isSelected = true
            getMvpView()!!.setGroupIcon(model.imgRes, lastSelectedIndex)
            oldGroupName = model.name
            getMvpView()!!.setGroupName(model.name)
        } else {
            val model = groupIconList[lastSelectedIndex]
            model.isSelected = true
            getMvpView()!!.setGroupIcon(model.imgRes, lastSelectedIndex)
            oldGroupName = model.name
            getMvpView()!!.setGroupName(model.name)
        }

    }

    override fun setGroupIconAndName(
        item: GroupImageModel,
        lastSelectedGroupIconIndex: Int,
        groupName: String
    ) {
        // A new user who has not seen the coach mark gets it instead, and the selection is left
        // unchanged.
        if (!(coachConfig?.isModuleViewCreateGroupCoachMarkDisplayed())!! && isNewUser()) {
            getMvpView()!!.showCoachMarkForCreateGroupIcon(lastSelectedGroupIconIndex)
        } else {
            if (lastSelectedIndex != -1) {
                groupIconList[lastSelectedIndex].isSelected = false
                getMvpView()!!.refreshGroupIconsListAt(lastSelectedIndex)
            }
            groupIconList[lastSelectedGroupIconIndex].isSelected = true
            getMvpView()!!.refreshGroupIconsListAt(lastSelectedGroupIconIndex)
            getMvpView()!!.setGroupIcon(item.imgRes, lastSelectedGroupIconIndex)

            // only replace the name if it is empty or still one of the default icon names
            if (groupName.isNotEmpty()) {
                // Case-insensitive match against the icon names.
                val list = groupIconList.any { it.name.equals(groupName, true) }
                if (list) {
                    getMvpView()!!.setGroupIconName(item.name)
                }
            } else {
                getMvpView()!!.setGroupIconName(item.name)
            }
            lastSelectedIndex = lastSelectedGroupIconIndex
        }
    }

    /**
     * The analytics event is sent before navigating, with the name as currently entered.
     */
    override fun onDoneButtonClick(isCreateMoodRequested: Boolean) {
        this.isCreateMoodRequested = isCreateMoodRequested
        val deviceTypesListCommaSeperated =
            AnalyticsUtils.getDeviceTypesListCommaSeperated(nodeList)
        iAnalytics.addGroupEvent(getMvpView()!!.getGroupName(), deviceTypesListCommaSeperated)
        if (isCreateMoodRequested) {
            getMvpView()!!.navigateToCreateMood()
        } else {
            getMvpView()!!.onGroupCreationSuccess()
        }
    }

    override fun addNodeToGroup(
        immutableNode: ImmutableNode,
        position: Int,
        lightState: LightState
    ) {
        // Only one add or remove may be in flight. The flag is set before the view starts the
        // request and cleared in each observer's onNext and onError or on every failure path, so
        // taps made in between are ignored.
        if (isNodeInProcessState) return
        if (ConnectionModeStatus.isConnected()) {
            if (lightState == LightState.NOT_ADDED) {
                // numberOfNode counts nodes added on this screen only. The limit applies to
                // adding; removing is always allowed.
                if (numberOfNode >= appConfig.getMaxNodeInGroupCount()) {
                    getMvpView()!!.displayAlertMsgForMaxNodeAddedExceeded(
                        appConfig.getMaxNodeInGroupCount()
                    )
                } else {
                    isNodeInProcessState = true
                    getMvpView()!!.executeAddNode(immutableNode, position)
                }
            } else {
                isNodeInProcessState = true
                getMvpView()!!.executeDeleteNode(immutableNode, position)
            }
        } else {
            // Offline: the flag is reset and the row is shown as not added again.
            getMvpView()!!.showNetworkErrorMessage()
            isNodeInProcessState = false
            getMvpView()!!.updateNodeFailedToAdd(immutableNode, position)
        }
    }

    /**
     * Ignored while progress is visible. The order matters: with no nodes the screen leaves
     * regardless of the name; otherwise the name must be non-empty and unique. A changed name
     * closes the screen only after UpdateGroupName succeeds, and if there is no group yet nothing
     * happens.
     */
    override fun onBackButtonClick() {
        if (!getMvpView()!!.isProgressVisible()) {
            when {
                numberOfNode == 0 -> getMvpView()!!.backToDashboard(0)
                getMvpView()!!.getGroupName().isEmpty() -> getMvpView()!!.displayEmptyName()
                isDuplicateName() -> getMvpView()!!.displayDuplicateName()
                !oldGroupName.equals(
                    getMvpView()!!.getGroupName(),
                    true
                ) -> if (getMvpView()!!.getGroup() != null) {
                    updateGroupName(isBackNavigation = true)
                }
                else -> getMvpView()!!.onGroupCreationSuccess()
            }

        }
    }

    override fun executeAddNodeOrGroupUseCase(immutableNode: ImmutableNode, position: Int) {
        if (ConnectionModeStatus.isConnected()) {
            if (getMvpView()!!.getGroupName().isNotEmpty()) {
                // The node's current group membership, as counted by GroupUtil, must stay below
                // the supported limit. Otherwise the node row is reverted and the limit is shown.
                if (GroupUtil().getMaxGroupNumber(immutableNode.deviceGroupMember) < appConfig.getMaxSupportedNodeOnGroupCount()) {
                    if (!isDuplicateName()) {
                        // the group is created together with its first node
                        if (getMvpView()!!.getGroup() == null) {
                            createGroupUseCase.execute(
                                CreateGroup(immutableNode, position),
                                CreateGroupUseCaseRequest(
                                    getMvpView()!!.getGroupName(),
                                    GroupIconFactory.getGroupIconName(
                                        lastSelectedIndex
                                    ), immutableNode
                                )
                            )
                        } else {
                            addNodeToGroupUseCase.execute(
                                AddNodeToGroup(immutableNode, position),
                                AddNodeToGroupUseCaseRequest(
                                    getMvpView()!!.getGroup(),
                                    immutableNode
                                )
                            )
                        }
                    } else {
                        getMvpView()!!.displayDuplicateName()
                        isNodeInProcessState = false
                        getMvpView()!!.updateNodeFailedToAdd(immutableNode, position)
                    }
                } else {
                    isNodeInProcessState = false
                    getMvpView()!!.updateNodeFailedToAdd(immutableNode, position)
                    getMvpView()!!.displayAlertMsgForExceedNodeGroup(appConfig.getMaxSupportedNodeOnGroupCount())
                }
            } else {
                isNodeInProcessState = false
                getMvpView()!!.updateNodeFailedToAdd(immutableNode, position)
                getMvpView()!!.displayEmptyName()
            }
        } else {
            getMvpView()!!.showNetworkErrorMessage()
            isNodeInProcessState = false
            getMvpView()!!.updateNodeFailedToAdd(immutableNode, position)
        }
    }


    /**
     * Stores the group returned by creation on the view, so getGroup() is no longer null and later
     * nodes take the AddNodeToGroup branch instead of creating another group.
     */
    private inner class CreateGroup(
        private val node: ImmutableNode,
        private val position: Int
    ) : DefaultObserver<ImmutableGroup>() {
        override fun onNext(response: ImmutableGroup) {
            createGroupUseCase.dispose()
            getMvpView()!!.setGroup(response)
            isNodeInProcessState = false
            getMvpView()!!.updateNodeSuccessToAdd(node, position)
            // Prefix increment, so the view receives the new count (0 becomes 1 for the first
            // node).
            getMvpView()!!.setGroupItemsCount(++numberOfNode)
            getMvpView()!!.enableDoneButton()

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            isNodeInProcessState = false
            getMvpView()!!.updateNodeFailedToAdd(node, position)
            if (errorFactory.errorCode == "6") {
                getMvpView()!!.showGatewayOfflineMessage()
            } else {
                getMvpView()!!.showCloudError(errorFactory)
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
            getMvpView()!!.updateNodeSuccessToAdd(node, position)
            getMvpView()!!.setGroupItemsCount(++numberOfNode)
            getMvpView()!!.enableDoneButton()
            nodeList.add(node)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            isNodeInProcessState = false
            getMvpView()!!.updateNodeFailedToAdd(node, position)
            if (errorFactory.errorCode == "6") {
                getMvpView()!!.showGatewayOfflineMessage()
            } else {
                getMvpView()!!.showCloudError(errorFactory)
            }
            addNodeToGroupUseCase.dispose()
        }
    }

    override fun executeDeletedNodeUseCase(immutableNode: ImmutableNode, position: Int) {
        // The warning is shown before the request and even when offline. The group itself is only
        // removed once RemoveNodeFromGroup brings the count to 0.
        if (numberOfNode == 1) {
            getMvpView()!!.displayMsgGroupDeleteWWaring()
        }
        if (ConnectionModeStatus.isConnected()) {
            removeNodeFromGroupUseCase.execute(
                RemoveNodeFromGroup(immutableNode, position), RemoveNodeFromGroupUseCaseRequest(
                    getMvpView()!!.getGroup(),
                    immutableNode
                )
            )

        } else {
            getMvpView()!!.showNetworkErrorMessage()
            isNodeInProcessState = false
            getMvpView()!!.updateNodeFailedToAdd(immutableNode, position)
        }

    }


    private inner class RemoveNodeFromGroup(
        private val node: ImmutableNode,
        private val position: Int
    ) : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            isNodeInProcessState = false
            getMvpView()!!.updateNodeSuccessToRemove(node, position)
            // Prefix decrement sends the new count. Done is enabled first, then disabled again if
            // the count has reached 0.
            getMvpView()!!.setGroupItemsCount(--numberOfNode)
            getMvpView()!!.enableDoneButton()
            // the last node was removed, so the group itself is removed too
            if (numberOfNode == 0) {
                getMvpView()!!.disableDoneButton()
                // Removal goes through updateGroupUseCase with an empty name and the current icon.
                // No loading bar is shown for it.
                removeGroup()
            }

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            isNodeInProcessState = false
            getMvpView()!!.updateNodeFailedToAdd(node, position)
            if (errorFactory.errorCode == "6") {
                getMvpView()!!.showGatewayOfflineMessage()
            } else {
                getMvpView()!!.showCloudError(errorFactory)
            }
            removeNodeFromGroupUseCase.dispose()
        }
    }

    /**
     * Case-insensitive match in the default locale against the last fetched group list. With no
     * list loaded, no name is ever a duplicate.
     */
    private fun isDuplicateName(): Boolean {
        groupList.forEach {
            if (it.name.lowercase(Locale.getDefault()) == getMvpView()!!.getGroupName()
                    .lowercase(Locale.getDefault())
            ) {
                return true
            }

        }
        return false
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getActiveUserInfo()
    }

    override fun onEditGroupNameClick() {
        getMvpView()!!.enableEditGroupName()
    }

    override fun onSaveGroupNameClick() {
        isCreateMoodRequested = isCreateMoodRequested
        when {
            getMvpView()!!.getGroupName().isEmpty() -> getMvpView()!!.displayEmptyName()
            isDuplicateName() -> getMvpView()!!.displayDuplicateName()
            !oldGroupName.equals(getMvpView()!!.getGroupName(), true) -> {
                getMvpView()!!.disableGroupNameView()
                if (getMvpView()!!.getGroup() != null) {
                    updateGroupName()
                }
            }
            else -> {
                getMvpView()!!.disableGroupNameView()
            }
        }
        val deviceTypesListCommaSeperated =
            AnalyticsUtils.getDeviceTypesListCommaSeperated(nodeList)
        iAnalytics.addGroupEvent(getMvpView()!!.getGroupName(), deviceTypesListCommaSeperated)
    }

    override fun enableGroupNameSaveIcon(name: CharSequence, start: Int) {
        val whiteSpace = "\\s+"

        // matches needs the whole string to be whitespace, and an empty string does not match \s+.
        // Only spaces are stripped, so "   " becomes "" and re-enters here as empty.
        if (name.toString().matches(whiteSpace.toRegex())) {
            getMvpView()!!.setGroupName(name.toString().replace(" ", "", true))
        } else if (name.toString().isEmpty()) {
            getMvpView()!!.disableSaveGroupNameClick()
        } else {
            // A space typed at position 0 disables saving, so a name cannot start with a space.
            if (start == 0 && name[0].toString() == " ") {
                getMvpView()!!.disableSaveGroupNameClick()
            } else {
                getMvpView()!!.enableSaveGroupNameClick()
            }
        }
    }
}
