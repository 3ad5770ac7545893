/*
 * Makes a LoggerImpl from the Context returned by the provider, which is read again on every get
 * call. newInstance takes the Context directly for callers that already hold one.
 */
package com.lanvitix.lightify.r2.device.logger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerImpl_Factory implements Factory<LoggerImpl> {
  private final Provider<Context> contextProvider;

  public LoggerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LoggerImpl_Factory create(Provider<Context> contextProvider) {
    return new LoggerImpl_Factory(contextProvider);
  }

  public static LoggerImpl newInstance(Context context) {
    return new LoggerImpl(context);
  }
}
