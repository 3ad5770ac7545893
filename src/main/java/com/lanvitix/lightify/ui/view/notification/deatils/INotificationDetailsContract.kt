/*
 * Contract for the notification details screen: the presenter receives a notification id, and the
 * loaded NotificationModel is delivered back to the view through setResultForNotification.
 */
package com.lanvitix.lightify.ui.view.notification.deatils

import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface INotificationDetailsContract {
    interface InNotificationDetailsView: IMvpView {
        fun setResultForNotification(notification: NotificationModel)
    }

    interface INotificationScreenPresenter : IPresenter<InNotificationDetailsView> {
        fun setNotificationId(notificationId: Int)
    }
}
