/*
 * Builds AlertPreference from a Context and an ILogger, each drawn from its own provider whenever
 * get() runs.
 */
package com.lanvitix.lightify.r2.device.preferences.alerts;

import android.content.Context;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class AlertPreference_Factory implements Factory<AlertPreference> {
  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  public AlertPreference_Factory(
      Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AlertPreference get() {
    // The Context is obtained before the logger because Java evaluates arguments left to right.
    // Each get() builds a new AlertPreference and caches neither dependency.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static AlertPreference_Factory create(Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    return new AlertPreference_Factory(contextProvider, loggerProvider);
  }

  /**
   * Static, so generated component code can pass dependencies it has already resolved without
   * going through a factory.
   */
  public static AlertPreference newInstance(Context context, ILogger logger) {
    return new AlertPreference(context, logger);
  }
}
