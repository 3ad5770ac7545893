/*
 * Supplies IAppConfiguration to Dagger: each get() takes an AppConfiguration from the injected
 * provider and passes it to AppConfigurationModule's provide method, whose result is null-checked
 * and returned. create builds the factory from the module and provider, and the static provide
 * method runs the same step for an AppConfiguration the caller already holds.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigurationModule_ProvideAppConfiguration$app_releaseFactory implements Factory<IAppConfiguration> {
  /**
   * Module instance whose provide method does the conversion; every get() calls this same object.
   */
  private final AppConfigurationModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public AppConfigurationModule_ProvideAppConfiguration$app_releaseFactory(
      AppConfigurationModule module, Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public IAppConfiguration get() {
    // Nothing is cached here: each call asks the provider again and reruns the provide method, so
    // any sharing of results must come from outside this class.
    return provideAppConfiguration$app_release(module, appConfigurationProvider.get());
  }

  public static AppConfigurationModule_ProvideAppConfiguration$app_releaseFactory create(
      AppConfigurationModule module, Provider<AppConfiguration> appConfigurationProvider) {
    return new AppConfigurationModule_ProvideAppConfiguration$app_releaseFactory(module, appConfigurationProvider);
  }

  public static IAppConfiguration provideAppConfiguration$app_release(AppConfigurationModule instance, AppConfiguration appConfiguration) {
    // A null from the module becomes a NullPointerException with this message, because the provide
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAppConfiguration$app_release(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
