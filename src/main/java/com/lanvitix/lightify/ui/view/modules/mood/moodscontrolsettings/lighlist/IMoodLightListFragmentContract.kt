package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.NodeInfoModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Contract for MoodLightList fragment
 * Contains mvp view contract and presenter contract
 */

interface IMoodLightListFragmentContract {

    /**
     * View contract
     */
    interface IMoodLightListMvpView : IMvpView, ILoadingView {

        /**
         * Set title
         * @param title
         */
        fun setTitle(title: String)

        /**
         * Set mood image
         * @param moodImagePath
         */
        fun setMoodImage(moodImagePath: String)

        /**
         * Set group name
         * @param name
         */
        fun setGroupName(name: String)

        /**
         * Set gradient mood background
         * @param lightColorList
         */
        fun setGradientMoodBackground(lightColorList: List<Int>)

        /**
         * Set mood name
         * @param moodName
         */
        fun setMoodName(moodName: String)

        /**
         * Group image unchecked
         */
        fun uncheckedGroupImage()

        /**
         * Set last selected group info
         * @param lastSelectedGroup
         * @param groupId
         */
        fun setGroupInfoSelected(lastSelectedGroup: String, groupId: String)

        /**
         * Set light list
         * @param nodeList
         */
        fun setLightList(nodeList: ArrayList<NodeInfoModel>)

        /**
         * Refresh node properties
         * @param nodeColor
         * @param cctCode
         * @param position
         */
        fun refreshNodeProperties(nodeColor: Int, cctCode: String, position: Int)

        /**
         * Node select
         * @param immutableNode
         * @param position
         */
        fun onNodeSelected(immutableNode: ImmutableNode, position: Int)

        /**
         * Refresh the node state
         * @param isOn
         * @param position
         */
        fun refreshNodeState(isOn: Boolean, position: Int)

        /**
         * Unselect light list item
         */
        fun unSelectLightListItem()

        /**
         * Set message if the node does not support color change
         * @param immutableNode
         */
        fun setColorNotSupportedMessage(immutableNode: ImmutableNode)
    }

    /**
     * Presenter contract
     */
    interface IMoodLightListFragmentPresenter : IPresenter<IMoodLightListMvpView> {

        /**
         * When a mood is selected
         */
        fun onMoodSelected()

        /**
         * Get the mood
         */
        fun getMood(): ImmutableMood

        /**
         * Callback after the mood has been applied
         */
        fun onApplyMoodCallback(isCallFullColorUpdate: Boolean)

        /**
         * light list item click
         * @param immutableNode
         * @param position
         */
        fun onItemClick(immutableNode: ImmutableNode, position: Int)

        /**
         * Fetch the mood information and refresh the screen
         */
        fun fetchMoodInformation(moodId: String)

        /**
         * When apply all mood click
         */
        fun applyMoodClick()

        /**
         * If user changes anything in the color wheel
         */
        fun refreshColor(myColor: Int)

        /**
         * If user changes anything in dim bar
         */
        fun refreshDimLevel(dimVal: Int)

        /**
         * If user changes anything in CCT bar
         */
        fun refreshCCT(cctVal: Int)

        /**
         * If user changes anything in on / off
         */
        fun refreshState(isOn: Boolean)
    }
}
