/*
 * Supplies an INotificationManager: get resolves the Application from its provider and passes it
 * to DeviceLayerModule.provideNotification. The static provideNotification can also be called
 * directly with a ready Application, and it rejects a null result either way.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.domain.device.INotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceLayerModule_ProvideNotificationFactory
    implements Factory<INotificationManager> {
  private final DeviceLayerModule module;

  private final Provider<Application> applicationProvider;

  public DeviceLayerModule_ProvideNotificationFactory(
      DeviceLayerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    // Storing the provider rather than an Application defers the lookup until an
    // INotificationManager is actually requested.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public INotificationManager get() {
    // No instance is remembered here, so two get calls produce two calls to the module method.
    return provideNotification(module, applicationProvider.get());
  }

  public static DeviceLayerModule_ProvideNotificationFactory create(
      DeviceLayerModule module, Provider<Application> applicationProvider) {
    return new DeviceLayerModule_ProvideNotificationFactory(module, applicationProvider);
  }

  public static INotificationManager provideNotification(
      DeviceLayerModule instance, Application application) {
    // A null return from provideNotification is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideNotification(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
