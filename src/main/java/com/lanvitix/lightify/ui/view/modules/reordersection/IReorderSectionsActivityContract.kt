/*
 * Defines the contract between the section reordering screen and its presenter. The view offers
 * one add and one remove call per category section, plus a call that clears the list. The
 * presenter receives the categories in their new order.
 */
package com.lanvitix.lightify.ui.view.modules.reordersection

import com.lanvitix.lightify.ui.models.CategoryModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IReorderSectionsActivityContract {

    interface IReorderSectionsActivityMvpView : ILoadingView {
        fun addLightLabelInList()

        fun addSwitchLabelInList()

        fun addSensorLabelInList()

        fun addGroupLabelInList()

        fun addMoodLabelInList()

        fun addPlugLabelInList()
        
        fun addUnknownLabelInList()

        fun clearLabelsFromList()

        fun removeLightSection()

        fun removeSwitchSection()

        fun removeSensorSection()

        fun removeGroupSection()

        fun removeMoodSection()

        fun removePlugSection()

        fun removeUnknownSection()
    }

    interface IReorderSectionsActivityPresenter : IPresenter<IReorderSectionsActivityMvpView> {
        /**
         * Receives one model per row, in the order now shown on screen, with the top row first.
         */
        fun sortReorderList(itemList: List<CategoryModel>)
    }
}
