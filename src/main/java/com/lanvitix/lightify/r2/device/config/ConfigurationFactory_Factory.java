/*
 * Creates a ConfigurationFactory from a provided Context, then sets its logger through
 * ConfigurationFactory_MembersInjector. Each get call builds a new object and queries both
 * providers again.
 */
package com.lanvitix.lightify.r2.device.config;

import android.content.Context;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationFactory_Factory implements Factory<ConfigurationFactory> {
  private final Provider<Context> appContextProvider;

  private final Provider<ILogger> loggerUtilsProvider;

  public ConfigurationFactory_Factory(
      Provider<Context> appContextProvider, Provider<ILogger> loggerUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ConfigurationFactory get() {
    // Construction, which reads and parses all the assets, finishes before the logger is assigned
    // on the next line.
    ConfigurationFactory instance = newInstance(appContextProvider.get());
    ConfigurationFactory_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ConfigurationFactory_Factory create(
      Provider<Context> appContextProvider, Provider<ILogger> loggerUtilsProvider) {
    return new ConfigurationFactory_Factory(appContextProvider, loggerUtilsProvider);
  }

  /**
   * Passes only the Context, so callers that use this directly must set the logger themselves.
   */
  public static ConfigurationFactory newInstance(Context context) {
    return new ConfigurationFactory(context);
  }
}
