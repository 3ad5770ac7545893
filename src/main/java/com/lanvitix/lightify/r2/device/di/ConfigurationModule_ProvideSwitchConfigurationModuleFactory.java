/*
 * Supplies a SwitchConfiguration built from a ConfigurationFactory, the same type the
 * provideConfiguration factory yields. get resolves the factory from its provider and passes it to
 * ConfigurationModule.provideSwitchConfigurationModule, and the static helper rejects a null
 * result.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideSwitchConfigurationModuleFactory
    implements Factory<SwitchConfiguration> {
  private final ConfigurationModule module;

  /**
   * Queried once per get call, never during construction, so the ConfigurationFactory is only
   * built when a SwitchConfiguration is actually requested.
   */
  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  public ConfigurationModule_ProvideSwitchConfigurationModuleFactory(
      ConfigurationModule module, Provider<ConfigurationFactory> configurationFactoryProvider) {
    this.module = module;
    this.configurationFactoryProvider = configurationFactoryProvider;
  }

  @Override
  public SwitchConfiguration get() {
    // A fresh ConfigurationFactory is fetched before every delegation; whether it is a shared
    // instance depends entirely on what this provider returns.
    return provideSwitchConfigurationModule(module, configurationFactoryProvider.get());
  }

  public static ConfigurationModule_ProvideSwitchConfigurationModuleFactory create(
      ConfigurationModule module, Provider<ConfigurationFactory> configurationFactoryProvider) {
    return new ConfigurationModule_ProvideSwitchConfigurationModuleFactory(
        module, configurationFactoryProvider);
  }

  public static SwitchConfiguration provideSwitchConfigurationModule(
      ConfigurationModule instance, ConfigurationFactory configurationFactory) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a null SwitchConfiguration.
    return Preconditions.checkNotNull(
        instance.provideSwitchConfigurationModule(configurationFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
