/*
 * Pairs the notification list view with its presenter. The presenter receives clicks and back
 * presses and answers by calling the view's list, empty-state and navigation methods.
 */
package com.lanvitix.lightify.ui.view.notification

import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface INotificationScreenContract {

    interface INotificationScreenView : ILoadingView {

        fun setNotificationInfoList(list: List<NotificationModel>)

        fun navigateToNotificationDetailedView(notificationId: Int)

        fun navigateToHomeScreen()

        /**
         * The presenter calls this both for an inbox with no unarchived items and for a failed
         * load.
         */
        fun noNotificationAvailable()

        fun showNotificationListView()
    }

    interface INotificationScreenPresenter : IPresenter<INotificationScreenView> {

        fun onNotificationClick(item: NotificationModel)

        fun onBackPress()
    }
}
