/*
 * Builds an AppConfiguration in two steps. First it constructs the object with a
 * ConfigurationFactory and an AcknowledgementFactory taken from their providers. Then it sets the
 * logger field through AppConfiguration_MembersInjector. Each get call queries every provider
 * again and returns a new object.
 */
package com.lanvitix.lightify.r2.device.config;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfiguration_Factory implements Factory<AppConfiguration> {
  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  private final Provider<AcknowledgementFactory> acknowledgementFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  public AppConfiguration_Factory(
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<AcknowledgementFactory> acknowledgementFactoryProvider,
      Provider<ILogger> loggerProvider) {
    this.configurationFactoryProvider = configurationFactoryProvider;
    this.acknowledgementFactoryProvider = acknowledgementFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppConfiguration get() {
    // Construction must finish first, so the logger is not yet assigned while the AppConfiguration
    // constructor runs.
    AppConfiguration instance =
        newInstance(configurationFactoryProvider.get(), acknowledgementFactoryProvider.get());
    AppConfiguration_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static AppConfiguration_Factory create(
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<AcknowledgementFactory> acknowledgementFactoryProvider,
      Provider<ILogger> loggerProvider) {
    return new AppConfiguration_Factory(
        configurationFactoryProvider, acknowledgementFactoryProvider, loggerProvider);
  }

  /**
   * Takes only the constructor arguments, so callers that use it directly must inject the logger
   * themselves.
   */
  public static AppConfiguration newInstance(
      ConfigurationFactory configurationFactory,
      AcknowledgementFactory acknowledgementFactory) {
    return new AppConfiguration(configurationFactory, acknowledgementFactory);
  }
}
