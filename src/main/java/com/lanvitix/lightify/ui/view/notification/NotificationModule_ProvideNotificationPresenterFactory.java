/*
 * Adapts NotificationModule's provideNotificationPresenter method into a Dagger factory that
 * yields the screen presenter interface. get() obtains a NotificationListPresenter from its
 * provider and hands it to the module, and the static provideNotificationPresenter rejects a null
 * result.
 */
package com.lanvitix.lightify.ui.view.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationPresenterFactory implements Factory<INotificationScreenContract.INotificationScreenPresenter> {
  private final NotificationModule module;

  private final Provider<NotificationListPresenter> notificationListPresenterProvider;

  public NotificationModule_ProvideNotificationPresenterFactory(NotificationModule module,
      Provider<NotificationListPresenter> notificationListPresenterProvider) {
    this.module = module;
    this.notificationListPresenterProvider = notificationListPresenterProvider;
  }

  @Override
  public INotificationScreenContract.INotificationScreenPresenter get() {
    // Each call asks the provider again, so whether callers share one presenter depends on how
    // that provider is bound.
    return provideNotificationPresenter(module, notificationListPresenterProvider.get());
  }

  public static NotificationModule_ProvideNotificationPresenterFactory create(
      NotificationModule module,
      Provider<NotificationListPresenter> notificationListPresenterProvider) {
    return new NotificationModule_ProvideNotificationPresenterFactory(module, notificationListPresenterProvider);
  }

  public static INotificationScreenContract.INotificationScreenPresenter provideNotificationPresenter(NotificationModule instance,
      NotificationListPresenter notificationListPresenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a null presenter never leaves this factory.
    return Preconditions.checkNotNull(instance.provideNotificationPresenter(notificationListPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
