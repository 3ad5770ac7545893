/*
 * Dagger module that supplies NotificationDetailsPresenter wherever the details screen presenter
 * interface is injected.
 */
package com.lanvitix.lightify.ui.view.notification.deatils

import dagger.Provides

@dagger.Module
class NotificationDetailsModule {
    @Provides
    fun provideNotificationPresenter(notificationDetailPresenter: NotificationDetailsPresenter): INotificationDetailsContract.INotificationScreenPresenter {
        return notificationDetailPresenter
    }
}
