/*
 * Sets the logger field of an AcknowledgementFactory that has already been constructed, because
 * its constructor does not receive one. The value comes from a provider.
 */
package com.lanvitix.lightify.r2.device.config;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcknowledgementFactory_MembersInjector implements MembersInjector<AcknowledgementFactory> {
  private final Provider<ILogger> loggerUtilsProvider;

  public AcknowledgementFactory_MembersInjector(Provider<ILogger> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<AcknowledgementFactory> create(
      Provider<ILogger> loggerUtilsProvider) {
    return new AcknowledgementFactory_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(AcknowledgementFactory instance) {
    // The provider is queried on every injection, so the provider decides whether instances share
    // a single logger.
    injectLoggerUtils(instance, loggerUtilsProvider.get());
  }

  public static void injectLoggerUtils(AcknowledgementFactory instance, ILogger loggerUtils) {
    instance.loggerUtils = loggerUtils;
  }
}
