/*
 * Defines the contract between the presenter and the view for a list of a group's lights, which
 * can also be laid out for a mood. The presenter takes load requests, clicks and colour or power
 * changes, and drives the view through the view interface. The view also answers one query,
 * getMoodImagePath, which the presenter reads before deciding whether to draw a gradient. The node
 * positions passed to the view are indexes into the group's node list.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ILightListFragmentContract {

    interface IGroupLightListFragmentPresenter : IPresenter<IGroupLightListMvpView> {

        fun fetchGroupInformation(groupId: String)

        fun configureViewForMood(isConfigureViewForMood: Boolean)

        fun setMoodName(moodName: String?)

        fun setMoodImagePath(moodImagePath: String?)

        /**
         * When the whole group is selected, isCCTOperation picks the nodes that change: nodes with
         * colour support when false, nodes with CCT support when true.
         */
        fun refreshCurrentNodeAppearance(myColor: Int, name: String, isCCTOperation: Boolean)

        fun updateCurrentNodeColor(color: Int, isCCTOperation: Boolean)

        fun refreshCurrentNodeState(isOn: Boolean)

        /**
         * The position given here becomes the presenter's current index for later single-node
         * refreshes.
         */
        fun onItemClick(node: ImmutableNode, position: Int)

        fun onGroupSelected()
    }

    interface IGroupLightListMvpView : IMvpView, ILoadingView {
        fun notifyGroupSelected(groupId: String)

        fun setGroupInfoSelected()

        fun unSelectLightListItem()

        fun setLightList(list: List<ImmutableNode>)

        fun refreshNodeProperties(nodeColor: Int, name: String, nodePosition: Int)

        fun refreshNodeState(isOn: Boolean, nodePosition: Int)

        fun configureViewForGroup()

        fun configureViewForMood()

        fun setGradientMoodBackground(initialRGBColors: List<Int>)

        fun setMoodName(moodName: String)

        fun showMoodName()

        fun hideMoodName()

        fun setMoodImage(moodImagePath: String)

        fun setGroupName(groupName: String)

        fun setGroupIcon(groupIconName: String)

        /**
         * A null or empty result makes the presenter paint the group's gradient instead of a mood
         * image.
         */
        fun getMoodImagePath(): String?

        fun setCustomLightControlViewForGroup(immutableGroup: ImmutableGroup)

        fun onNodeSelected(node: ImmutableNode, position: Int)

        fun uncheckedGroupImage()

        fun initializeLightListViewForGroup(immutableGroup: ImmutableGroup)
    }

}
