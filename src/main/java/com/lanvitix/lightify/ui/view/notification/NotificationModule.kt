/*
 * Dagger module that supplies NotificationListPresenter wherever the notification screen presenter
 * interface is injected.
 */
package com.lanvitix.lightify.ui.view.notification

import dagger.Provides

@dagger.Module
class NotificationModule {
    @Provides
    fun provideNotificationPresenter(notificationListPresenter: NotificationListPresenter): INotificationScreenContract.INotificationScreenPresenter {
        return notificationListPresenter
    }
}
