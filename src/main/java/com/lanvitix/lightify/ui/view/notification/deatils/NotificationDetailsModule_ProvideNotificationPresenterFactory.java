/*
 * Supplies the notification details screen's presenter interface by delegating to the module:
 * get() takes a NotificationDetailsPresenter from the given provider and hands it, with the
 * module, to the static provideNotificationPresenter, which returns what the module's method
 * returns. Each get() call asks the provider again, so whether callers share one presenter depends
 * on that provider.
 */
package com.lanvitix.lightify.ui.view.notification.deatils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsModule_ProvideNotificationPresenterFactory implements Factory<INotificationDetailsContract.INotificationScreenPresenter> {
    private final NotificationDetailsModule module;
    private final Provider<NotificationDetailsPresenter> notificationDetailPresenterProvider;

    public NotificationDetailsModule_ProvideNotificationPresenterFactory(NotificationDetailsModule module, Provider<NotificationDetailsPresenter> notificationDetailPresenterProvider) {
        this.module = module;
        this.notificationDetailPresenterProvider = notificationDetailPresenterProvider;
    }

    @Override
    public INotificationDetailsContract.INotificationScreenPresenter get() {
        return provideNotificationPresenter(module, notificationDetailPresenterProvider.get());
    }

    public static NotificationDetailsModule_ProvideNotificationPresenterFactory create(NotificationDetailsModule module,Provider<NotificationDetailsPresenter> notificationDetailPresenterProvider) {
        return new NotificationDetailsModule_ProvideNotificationPresenterFactory(module, notificationDetailPresenterProvider);
    }

    public static INotificationDetailsContract.INotificationScreenPresenter provideNotificationPresenter(NotificationDetailsModule instance, NotificationDetailsPresenter notificationDetailsPresenter) {
        // Wraps the module's result in a null check, so callers either get a non-null presenter or
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideNotificationPresenter(notificationDetailsPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
