/*
 * Supplies an ISoundPlay from the same NotificationSchedulerModule that provides the scheduler:
 * get resolves the Application and passes it to provideSOundAndVibration$app_release. The static
 * helper refuses a null result.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.device.alarm.ISoundPlay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSchedulerModule_ProvideSOundAndVibration$app_releaseFactory
    implements Factory<ISoundPlay> {
  private final NotificationSchedulerModule module;

  /**
   * Queried only inside get, which keeps Application resolution out of construction.
   */
  private final Provider<Application> applicationProvider;

  public NotificationSchedulerModule_ProvideSOundAndVibration$app_releaseFactory(
      NotificationSchedulerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ISoundPlay get() {
    // Each call repeats the lookup and the module call, so this class holds no single ISoundPlay
    // of its own.
    return provideSOundAndVibration$app_release(module, applicationProvider.get());
  }

  public static NotificationSchedulerModule_ProvideSOundAndVibration$app_releaseFactory create(
      NotificationSchedulerModule module, Provider<Application> applicationProvider) {
    return new NotificationSchedulerModule_ProvideSOundAndVibration$app_releaseFactory(
        module, applicationProvider);
  }

  public static ISoundPlay provideSOundAndVibration$app_release(
      NotificationSchedulerModule instance, Application application) {
    // A null ISoundPlay from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSOundAndVibration$app_release(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
