/*
 * Defines the contract between the frequently used section's presenter and its view. The presenter
 * receives lifecycle, tap, long tap and section toggle events. The view exposes display operations
 * that the presenter drives: setting items, navigating, showing coach marks and switching the
 * list, message and section visibility.
 */
package com.lanvitix.lightify.ui.view.home.frequentlyusedview

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IFrequentlyUsedViewContract {
    /**
     * The implementation needs resumeDataFetching to run before stopDataFetching.
     */
    interface IFrequentlyUsedViewPresenter : IPresenter<IFrequentlyUsedMVPView> {
        fun stopDataFetching()
        fun resumeDataFetching()
        fun onFrequentlyUsedNodeClick(item: ImmutableNode, position: Int)
        fun onFrequentlyUsedGroupClick(item: ImmutableGroup, position: Int)
        fun onFrequentlyUsedMoodClick(item: ImmutableMood)
        fun onFrequentlyUsedNodeLongClick(item: ImmutableNode)
        fun onFrequentlyUsedGroupLongClick(item: ImmutableGroup)
        fun onFrequentlyUsedMoodLongClick(item: ImmutableMood)
        fun onFrequentlyUsedExpandLayoutClick()
        fun setCurrentSectionStatus(isViewCollapse: Boolean)
    }

    interface IFrequentlyUsedMVPView : IMvpView {
        fun setFrequentlyUsedItems(frequentlyUsedList : List<IControllableItem>)

        fun navigateToNodeDetailsScreen(item: ImmutableNode)
        fun navigateToGroupDetailsScreen(item : ImmutableGroup)
        fun navigateToMoodDetailsScreen(item: ImmutableMood)

        /**
         * The node and group variants receive the position of the tapped item.
         */
        fun showCoachMarkForFrequentlyUsedDropdown()
        fun showCoachMarkForShortPressOnFreqUsedNode(position: Int)
        fun showCoachMarkForShortPressOnFreqUsedGroup(position: Int)

        /**
         * The presenter calls these on user toggles, while showFreqUsedList and hideFreqUsedList
         * are used when a new list is rendered.
         */
        fun collapseSection()
        fun expandSection()
        fun showFreqUsedList()
        fun hideFreqUsedList()
        fun showEmptyItemsMessage()
        fun hideEmptyItemsMessage()
        fun showNetworkErrorMessage()

        fun displayMoodAnimation()

    }
}
