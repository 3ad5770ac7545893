/*
 * Builds SwitchConfiguration objects for Dagger: get() takes a ConfigurationFactory from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig;

import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchConfiguration_Factory implements Factory<SwitchConfiguration> {
  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  public SwitchConfiguration_Factory(
      Provider<ConfigurationFactory> configurationFactoryProvider) {
    this.configurationFactoryProvider = configurationFactoryProvider;
  }

  @Override
  public SwitchConfiguration get() {
    // The provider is asked again on every call, so each get() builds a new SwitchConfiguration
    // around whatever the provider returns at that moment.
    return newInstance(configurationFactoryProvider.get());
  }

  public static SwitchConfiguration_Factory create(
      Provider<ConfigurationFactory> configurationFactoryProvider) {
    return new SwitchConfiguration_Factory(configurationFactoryProvider);
  }

  public static SwitchConfiguration newInstance(ConfigurationFactory configurationFactory) {
    return new SwitchConfiguration(configurationFactory);
  }
}
