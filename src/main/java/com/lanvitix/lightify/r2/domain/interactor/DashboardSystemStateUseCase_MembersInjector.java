/*
 * Sets the logger field of an existing DashboardSystemStateUseCase. injectMembers takes a logger
 * from the stored provider and hands it to the static injectLogger. The factory calls injectLogger
 * directly right after construction.
 */
package com.lanvitix.lightify.r2.domain.interactor;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardSystemStateUseCase_MembersInjector
    implements MembersInjector<DashboardSystemStateUseCase> {
  private final Provider<ILogger> loggerProvider;

  public DashboardSystemStateUseCase_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<DashboardSystemStateUseCase> create(
      Provider<ILogger> loggerProvider) {
    return new DashboardSystemStateUseCase_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(DashboardSystemStateUseCase instance) {
    // Gets a logger from the provider on each call, so injecting twice may assign a different
    // logger instance.
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible from this package. Passing null
   * clears the logger.
   */
  public static void injectLogger(DashboardSystemStateUseCase instance, ILogger logger) {
    instance.logger = logger;
  }
}
