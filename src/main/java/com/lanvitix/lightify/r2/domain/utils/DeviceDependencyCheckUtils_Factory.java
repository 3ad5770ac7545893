/*
 * Builds DeviceDependencyCheckUtils for Dagger from two providers, one for the default switch
 * configuration and one for the app configuration. The providers are stored at construction and
 * only resolved when get runs. Each get therefore pulls current values from both providers and
 * constructs a new instance. newInstance lets callers skip the providers and pass the
 * configurations directly.
 */
package com.lanvitix.lightify.r2.domain.utils;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDependencyCheckUtils_Factory implements Factory<DeviceDependencyCheckUtils> {
  private final Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  public DeviceDependencyCheckUtils_Factory(
      Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    this.defaultSwitchConfigProvider = defaultSwitchConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DeviceDependencyCheckUtils get() {
    // The switch configuration provider is queried before the app configuration provider,
    // following the constructor's parameter order.
    return newInstance(defaultSwitchConfigProvider.get(), appConfigProvider.get());
  }

  public static DeviceDependencyCheckUtils_Factory create(
      Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider,
      Provider<IAppConfiguration> appConfigProvider) {
    return new DeviceDependencyCheckUtils_Factory(defaultSwitchConfigProvider, appConfigProvider);
  }

  public static DeviceDependencyCheckUtils newInstance(
      IDefaultSwitchConfiguration defaultSwitchConfiguration, IAppConfiguration appConfiguration) {
    return new DeviceDependencyCheckUtils(defaultSwitchConfiguration, appConfiguration);
  }
}
