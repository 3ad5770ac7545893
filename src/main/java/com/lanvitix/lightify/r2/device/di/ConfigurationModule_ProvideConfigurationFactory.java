/*
 * Supplies a ConfigurationFactory on demand: get resolves the Application from its provider and
 * passes it to ConfigurationModule.provideConfiguration through the static helper, which refuses a
 * null result.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideConfigurationFactory
    implements Factory<ConfigurationFactory> {
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public ConfigurationModule_ProvideConfigurationFactory(
      ConfigurationModule module, Provider<Application> applicationProvider) {
    // Only the references are stored here; the Application provider is not queried until get runs.
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfigurationFactory get() {
    // Each call asks the provider again and invokes the module method anew, because this class
    // holds no cached result of its own.
    return provideConfiguration(module, applicationProvider.get());
  }

  public static ConfigurationModule_ProvideConfigurationFactory create(
      ConfigurationModule module, Provider<Application> applicationProvider) {
    return new ConfigurationModule_ProvideConfigurationFactory(module, applicationProvider);
  }

  public static ConfigurationFactory provideConfiguration(
      ConfigurationModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so get never hands out null.
    return Preconditions.checkNotNull(
        instance.provideConfiguration(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
