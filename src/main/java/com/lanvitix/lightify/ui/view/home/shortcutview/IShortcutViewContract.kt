package com.lanvitix.lightify.ui.view.home.shortcutview

import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * <h1>IShortcutViewContract</h1>
 * This is the contract of the shortcut view of home screen.
 **/
interface IShortcutViewContract {

    /**
     * <h2>IShortcutViewPresenter</h2>
     *
     * Contract to handle click events of shortcuts on home screen.
     */
    interface IShortcutViewPresenter : IPresenter<IShortcutMVPView> {


        /**
         * The position is passed on to the coach mark call, so the mark can be placed over the
         * pressed item.
         */
        fun onNodeShortcutClick(node: ImmutableNode, position: Int)
        fun onNodeShortcutLongClick(item: ImmutableNode)
        fun onGroupShortcutClick(item: ImmutableGroup, position: Int)
        fun onGroupShortcutLongClick(item: ImmutableGroup)
        fun onMoodShortcutClick(item: ImmutableMood)
        fun onMoodShortcutLongClick(item: ImmutableMood)
        /**
         * Call resumeDataFetching before stopDataFetching: the implementation disposes an observer
         * that only resumeDataFetching creates.
         */
        fun stopDataFetching()
        fun resumeDataFetching()
        /**
         * On short click of schedule shortcut will navigate to corresponding scheduler screen.
         *
         * @param- ScheduleModel: Model object.
         */
        fun onScheduleShortcutItemClick(item: ScheduleModel)
        fun onScheduleShortcutLongClick(item: ScheduleModel)
        fun onShortcutLayoutClick()
        /**
         * Stores the collapsed state that is read when the next shortcut list arrives.
         */
        fun setCurrentSectionStatus(isViewCollapse: Boolean)
    }


    /** <h2>IShortcutMVPView</h2>
     *
     * Interface representing a View that will use to load data.
     */
    interface IShortcutMVPView : IMvpView {


        fun displayMoodAnimation()
        /**
         * Receives every emitted list, including an empty one. Visibility is driven separately by
         * the show and hide calls.
         */
        fun setShortcutList(shortcutsList: List<out IControllableItem>)
        fun collapseSection()
        fun expandSection()
        fun navigateToTvSimulationScreenFromShortcut(item: ScheduleModel)
        fun navigateToWakeupSchedulerScreen(item: ScheduleModel)
        fun navigateToEditSchedulerScreen(item: ScheduleModel)
        fun showEmptyItemsMessage()
        fun hideEmptyItemsMessage()
        fun showShortCutsList()
        fun hideShortCutsList()
        fun showNetworkErrorMessage()
        fun navigateToEditVacationScreen(item: ScheduleModel)
        fun navigateToNodeScreen(node: ImmutableNode)
        fun navigateToGroupScreen(group: ImmutableGroup)
        fun navigateToMoodScreen(mood: ImmutableMood)
        fun showCoachMarkForShortcut()
        fun showCoachMarkForShortPressOnFreqUsedNode(position: Int)
        fun showCoachMarkForShortPressOnFreqUsedGroup(position: Int)


    }



}
