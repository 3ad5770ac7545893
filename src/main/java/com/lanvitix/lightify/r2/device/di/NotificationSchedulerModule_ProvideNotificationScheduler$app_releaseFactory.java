/*
 * Supplies an INotificationScheduler: get resolves the Application from its provider and passes it
 * to NotificationSchedulerModule.provideNotificationScheduler$app_release. The same module also
 * backs the sound-and-vibration factory in this package, and the static helper here rejects a null
 * scheduler.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class
NotificationSchedulerModule_ProvideNotificationScheduler$app_releaseFactory
    implements Factory<INotificationScheduler> {
  private final NotificationSchedulerModule module;

  /**
   * Left unresolved until a scheduler is requested, so the Application lookup happens inside get.
   */
  private final Provider<Application> applicationProvider;

  public NotificationSchedulerModule_ProvideNotificationScheduler$app_releaseFactory(
      NotificationSchedulerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public INotificationScheduler get() {
    // A new lookup and a new module call happen on every invocation; nothing is cached in this
    // class.
    return provideNotificationScheduler$app_release(module, applicationProvider.get());
  }

  public static
  NotificationSchedulerModule_ProvideNotificationScheduler$app_releaseFactory create(
      NotificationSchedulerModule module, Provider<Application> applicationProvider) {
    return new NotificationSchedulerModule_ProvideNotificationScheduler$app_releaseFactory(
        module, applicationProvider);
  }

  public static INotificationScheduler provideNotificationScheduler$app_release(
      NotificationSchedulerModule instance, Application application) {
    // checkNotNull converts a null scheduler into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideNotificationScheduler$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
