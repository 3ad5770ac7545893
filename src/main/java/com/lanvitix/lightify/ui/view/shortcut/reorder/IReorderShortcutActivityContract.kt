/*
 * Declares the MVP contract for the category reorder screen: the view appends category labels one
 * call at a time and can clear them, while the presenter handles coach-mark state and receives the
 * reordered category list.
 */
package com.lanvitix.lightify.ui.view.shortcut.reorder

import com.lanvitix.lightify.ui.models.CategoryModel
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IReorderShortcutActivityContract {

    interface IReorderShortcutActivityMvpView : ILoadingView {

        /*Add List of Item Categories*/
        fun addLightLabelInList()

        fun addSwitchLabelInList()

        fun addSensorLabelInList()

        fun addGroupLabelInList()

        fun addMoodLabelInList()

        fun addPlugLabelInList()

        fun addOrganiserLabelInList()

        fun clearLabelsFromList()

    }

    interface IReorderShortcutActivityPresenter : IPresenter<IReorderShortcutActivityMvpView> {
        fun getCoachMarkStatus(): Boolean

        fun updateCoachMarkStatus(viewId: CoachMarkView)

        /**
         * Takes the categories in their new on-screen order, one CategoryModel per row.
         */
        fun sortShortcutList(itemList: List<CategoryModel>)
    }

}
