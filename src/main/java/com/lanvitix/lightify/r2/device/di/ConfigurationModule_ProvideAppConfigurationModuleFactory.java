/*
 * Builds the AppConfiguration binding from two inputs: get() pulls a ConfigurationFactory and an
 * AcknowledgementFactory from their providers and passes both to ConfigurationModule's
 * provideAppConfigurationModule, returning the null-checked result. AppConfiguration is the type
 * the IAppConfiguration factory takes from its provider, and AcknowledgementFactory is the type
 * the acknowledgement factory produces.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideAppConfigurationModuleFactory implements Factory<AppConfiguration> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  /**
   * Second input; its provider runs after the configuration provider on each get().
   */
  private final Provider<AcknowledgementFactory> acknowledgementFactoryProvider;

  /**
   * Parameter order matches the argument order in get(), with the configuration provider first and
   * the acknowledgement provider second.
   */
  public ConfigurationModule_ProvideAppConfigurationModuleFactory(ConfigurationModule module,
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<AcknowledgementFactory> acknowledgementFactoryProvider) {
    this.module = module;
    this.configurationFactoryProvider = configurationFactoryProvider;
    this.acknowledgementFactoryProvider = acknowledgementFactoryProvider;
  }

  @Override
  public AppConfiguration get() {
    // Java evaluates arguments left to right, so configurationFactoryProvider.get() always runs
    // before acknowledgementFactoryProvider.get(); if the first throws, the second is never
    // called.
    return provideAppConfigurationModule(module, configurationFactoryProvider.get(), acknowledgementFactoryProvider.get());
  }

  public static ConfigurationModule_ProvideAppConfigurationModuleFactory create(
      ConfigurationModule module, Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<AcknowledgementFactory> acknowledgementFactoryProvider) {
    return new ConfigurationModule_ProvideAppConfigurationModuleFactory(module, configurationFactoryProvider, acknowledgementFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold both factories, skipping the providers
   * entirely.
   */
  public static AppConfiguration provideAppConfigurationModule(ConfigurationModule instance,
      ConfigurationFactory configurationFactory, AcknowledgementFactory acknowledgementFactory) {
    // If the module returns null, a NullPointerException with this message is thrown instead of a
    // null AppConfiguration being returned.
    return Preconditions.checkNotNull(instance.provideAppConfigurationModule(configurationFactory, acknowledgementFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
