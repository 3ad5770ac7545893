/*
 * MVP contract for the widget configuration screen: the presenter receives taps on the group and
 * mood tabs, on items and on Save, and drives the view through the view interface. The view also
 * holds the current selection, which the presenter reads back through the getters.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IWidgetConfigurationActivityContract {

    /**
     * Passive view: each method either renders a state chosen by the presenter or returns
     * selection data.
     */
    interface IWidgetConfigurationMVPView : IMvpView {

        fun showGroupList()

        fun showMoodList()

        fun showNoGroupsAvailableView()

        fun showNoMoodsAvailableView()

        fun showGroupsTitleSelected()

        fun showMoodsTitleSelected()

        fun showLoadingBar()

        fun hideLoadingBar()

        fun showCloudError(errorFactory: ErrorFactory)

        fun navigateLoginScreen()

        /**
         * Shows the widget limit as a number; showWidgetLimitReachedMessage takes the same kind of
         * value when a selection would go over it.
         */
        fun setWidgetLimitText(limit: Int)

        fun showWidgetLimitReachedMessage(widgetLimit: Int)

        fun setSaveButtonEnabled(isEnable: Boolean)


        fun setMoodSelected(immutableMood: ImmutableMood)

        fun setMoodDeselected(immutableMood: ImmutableMood)

        fun setGroupSelected(group: ImmutableGroup)

        fun setGroupDeselected(group: ImmutableGroup)

        fun showSaveConfigSuccessMsg()

        /**
         * Selection state lives in the view, so the presenter queries these lists instead of
         * keeping its own copy.
         */
        fun getSelectedMoods(): List<ImmutableMood>

        fun getSelectedGroups(): List<ImmutableGroup>

        fun showMoodsSelected(moods: List<ImmutableMood>)

        fun showGroupsSelected(groups: List<ImmutableGroup>)

        fun setItemSelected(selectedItems: List<ImmutableGroup>)

        fun setGroupList(groups: List<ImmutableGroup>)

        fun setMoodList(moods: List<ImmutableMood>)
    }


    interface IWidgetConfigurationMVPPresenter : IPresenter<IWidgetConfigurationMVPView> {
        fun onGroupsLabelClick()
        fun onMoodsLabelClick()
        /**
         * checked is the item's new state after the tap, and position is its row index in the
         * list.
         */
        fun onMoodItemClick(eachMood: ImmutableMood, checked: Boolean, position: Int)
        fun onGroupItemClick(eachMood: ImmutableGroup, checked: Boolean, position: Int)
        fun onSaveButtonClick()
    }
}
