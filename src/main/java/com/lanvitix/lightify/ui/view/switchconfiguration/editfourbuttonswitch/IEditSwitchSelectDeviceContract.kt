/*
 * Declares the view and presenter for picking the light or group that a switch endpoint controls.
 * The presenter is told the switch type and the id selected so far. It then switches the view
 * between the lights and groups tabs, marks that item and scrolls to it, and shows messages when
 * nothing has been added or for scenes. The chosen id is returned together with a flag saying
 * whether it is a light node.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IEditSwitchSelectDeviceContract {

    interface IEditSwitchViewMvpView : IMvpView {
        fun setLightList(nodeList: List<ImmutableNode>)
        fun setGroupList(list: List<ImmutableGroup>)
        fun showMsgNoDeviceOrGroupAdded()
        fun hideMsgNoDeviceOrGroupAdded()
        fun showSceneMessage()
        fun hideSceneMessage()
        /**
         * Lights and groups are both identified only by a string id, so the flag tells the caller
         * which kind was chosen.
         */
        fun setResultData(selectedItemId: String, isNodeSelected: Boolean)
        fun getAllDevicesString(): String
        fun performGroupLabelClick()
        fun setGroupItemSelected(itemId: String)
        fun performLightLabelClick()
        fun setLightItemSelected(itemId: String)
        fun scrollToSelectedGroup(selectedItemId: String)
        fun scrollToSelectedLight(selectedItemId: String)
    }

    interface IEditSwitchPresenter : IPresenter<IEditSwitchViewMvpView> {
        fun onGroupsLabelClick()
        fun onLightsLabelClick()
        fun onGroupItemSelect(item: ImmutableGroup)
        fun onLightItemSelect(item: ImmutableNode)
        fun onBackPressed()
        fun setCurrentSwitchType(switchType: Int)
        /**
         * Used together with the tab actions, so the view can mark the current item and scroll to
         * it.
         */
        fun setSelectedItemId(itemId: String)
    }

}
