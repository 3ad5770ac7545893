/*
 * Sets the logger field of an existing ConfigurationFactory from a provider. This happens either
 * through injectMembers or through the static injectLoggerUtils, which
 * ConfigurationFactory_Factory calls after construction.
 */
package com.lanvitix.lightify.r2.device.config;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationFactory_MembersInjector implements MembersInjector<ConfigurationFactory> {
  private final Provider<ILogger> loggerUtilsProvider;

  public ConfigurationFactory_MembersInjector(Provider<ILogger> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<ConfigurationFactory> create(
      Provider<ILogger> loggerUtilsProvider) {
    return new ConfigurationFactory_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(ConfigurationFactory instance) {
    // The provider is queried on every call, so whether factories share one logger depends on the
    // provider.
    injectLoggerUtils(instance, loggerUtilsProvider.get());
  }

  public static void injectLoggerUtils(ConfigurationFactory instance, ILogger loggerUtils) {
    instance.loggerUtils = loggerUtils;
  }
}
