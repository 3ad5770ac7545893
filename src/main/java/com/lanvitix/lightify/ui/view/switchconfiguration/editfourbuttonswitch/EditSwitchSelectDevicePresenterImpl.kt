/*
 * Drives the screen where the user picks a light, plug or group for a switch button, and returns
 * the choice when the user goes back. On resume it loads lights through NodeListObserver, which
 * keeps only lights and plugs, sorts them and then starts the group load, so groups always arrive
 * after lights. GroupsObserver fills both lists, adds an "all devices" entry for three- and
 * four-button switches, and restores any preselected item. A view must be attached before these
 * calls, because every view call uses a non-null assertion.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeStateStatus
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchSelectDeviceContract.IEditSwitchPresenter
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.IEditSwitchSelectDeviceContract.IEditSwitchViewMvpView

import javax.inject.Inject

internal class EditSwitchSelectDevicePresenterImpl @Inject
constructor(
    private val getGroupsUseCase: GetGroupsUseCase, private val getLightsUseCase: GetLightsUseCase,
    private val appConfig: IAppConfiguration
) : BasePresenter<IEditSwitchViewMvpView>(), IEditSwitchPresenter {

    // Empty means nothing is preselected, and GroupsObserver then opens the lights list.
    private var selectedItemId = ""
    // Defaults to true, so a preselected id is treated as a node unless GroupsObserver finds it
    // only among the groups.
    private var isNodeSelected = true
    private var nodeList: MutableList<ImmutableNode> = ArrayList()
    private var groupList: List<ImmutableGroup> = ArrayList()
    // Stays FOUR_BUTTON_SWITCH unless setCurrentSwitchType receives a value other than the three-
    // or four-button ordinals.
    private var switchType: NodeTypeEnum = NodeTypeEnum.FOUR_BUTTON_SWITCH

    override fun setSelectedItemId(itemId: String) {
        this.selectedItemId = itemId
    }

    override fun setCurrentSwitchType(switchType: Int) {
        // Compares the raw int against enum ordinals, so any other int, even one matching no type,
        // selects the two-button behaviour.
        if (switchType == NodeTypeEnum.FOUR_BUTTON_SWITCH.ordinal || switchType == NodeTypeEnum.THREE_BUTTON_SWITCH.ordinal) {
            this.mvpView!!.showSceneMessage()
        } else {
            this.switchType = NodeTypeEnum.TWO_BUTTON_SWITCH
            this.mvpView!!.hideSceneMessage()
        }
    }

    override fun resume() {
        super.resume()
        // Only lights are requested here, and NodeListObserver chains the group request after they
        // arrive.
        getLightsUseCase.execute(NodeListObserver(), "any")
    }

    override fun pause() {
        // Both use cases are disposed because either load may still be running when the screen
        // pauses.
        getLightsUseCase.dispose()
        getGroupsUseCase.dispose()
        super.pause()
    }

    override fun onGroupItemSelect(item: ImmutableGroup) {
        selectedItemId = item.id
        isNodeSelected = false
        this.mvpView!!.setGroupItemSelected(selectedItemId)
    }

    override fun onLightItemSelect(item: ImmutableNode) {
        selectedItemId = item.id
        isNodeSelected = true
        this.mvpView!!.setLightItemSelected(selectedItemId)
    }

    override fun onBackPressed() {
        // If nothing was chosen, this returns the id set earlier, or an empty id with
        // isNodeSelected true.
        this.mvpView!!.setResultData(selectedItemId, isNodeSelected)
    }

    override fun onLightsLabelClick() {
        if (nodeList.isNotEmpty()) {
            this.mvpView!!.hideMsgNoDeviceOrGroupAdded()
            // The scene message is shown only for three- and four-button switches.
            if (switchType != NodeTypeEnum.TWO_BUTTON_SWITCH) {
                this.mvpView!!.showSceneMessage()
            }
        } else {
            this.mvpView!!.showMsgNoDeviceOrGroupAdded()
        }
    }

    override fun onGroupsLabelClick() {
        if (groupList.isNotEmpty()) {
            this.mvpView!!.hideMsgNoDeviceOrGroupAdded()
            if (switchType != NodeTypeEnum.TWO_BUTTON_SWITCH) {
                this.mvpView!!.showSceneMessage()
            }
        } else {
            this.mvpView!!.showMsgNoDeviceOrGroupAdded()
        }
    }

    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(list: List<ImmutableNode>) {
            // Disposing after the first emission makes the light load one-shot.
            getLightsUseCase.dispose()
            // Sorting on lower-cased names makes the order case-insensitive: "b", "A" becomes "A",
            // "b".
            nodeList = list
                    .filter { it.isLightOrPlug() }
                    .sortedBy { it.name.toLowerCase() }
                    .toMutableList()
            getGroupsUseCase.execute(GroupsObserver(), "any")
        }

        override fun onError(exception: Throwable) {
            // On error the group load never starts, so neither list reaches the view.
            logger.error(exception)
        }

    }

    private inner class GroupsObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(list: List<ImmutableGroup>) {
            super.onNext(list)
            getGroupsUseCase.dispose()
            groupList = list.sortedBy { it.name.toLowerCase() }
            // An empty group list is never sent to the view.
            if (groupList.isNotEmpty()) {
                mvpView!!.setGroupList(groupList)
            }
            val hasNodes = nodeList.isNotEmpty()
            if (hasNodes) {
                // The entry is inserted after sorting, so it stays first, and its id comes from
                // appConfig.idForAllDevicesOption so a saved selection of that option is found
                // below.
                if (switchType == NodeTypeEnum.FOUR_BUTTON_SWITCH || switchType == NodeTypeEnum.THREE_BUTTON_SWITCH) {
                    // Entry on top of the list that stands for all devices
                    nodeList.add(0, ImmutableNode(appConfig.idForAllDevicesOption, appConfig.idForAllDevicesOption, mvpView!!.getAllDevicesString(), true, 0, NodeTypeEnum.LIGHT, "default", 0, 0, 0, false, appConfig.getProductForModel("default")!!, null, "", false, 0, 0, 0, NodeStateStatus(false, 0, 0, 0, false), NodeStateStatus(false, 0, 0, 0, false)))
                }
                mvpView!!.setLightList(nodeList)
            }
            if (selectedItemId.isNotBlank()) {
                // Nodes are searched first; the selection switches to a group only when the id is
                // absent from nodes and present in groups, and an id found nowhere keeps the
                // current flag.
                val node = nodeList.find { it.id == selectedItemId }
                if (node == null) {
                    val group = groupList.find { it.id == selectedItemId }
                    if (group != null) isNodeSelected = false
                }
                if (isNodeSelected) {
                    mvpView!!.setLightItemSelected(selectedItemId)
                    mvpView!!.performLightLabelClick()
                    mvpView!!.scrollToSelectedLight(selectedItemId)
                } else {
                    mvpView!!.setGroupItemSelected(selectedItemId)
                    mvpView!!.performGroupLabelClick()
                    mvpView!!.scrollToSelectedGroup(selectedItemId)
                }

            } else {
                // With no preselection, the lights list is opened by default.
                mvpView!!.performLightLabelClick()
            }
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }

}
