/*
 * Builds TimeFormat from a Context obtained from its provider at each get().
 */
package com.lanvitix.lightify.r2.device.scheduler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeFormat_Factory implements Factory<TimeFormat> {
  private final Provider<Context> contextProvider;

  public TimeFormat_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeFormat get() {
    // Every call returns a fresh TimeFormat. Any reuse must come from a scope around this factory.
    return newInstance(contextProvider.get());
  }

  public static TimeFormat_Factory create(Provider<Context> contextProvider) {
    return new TimeFormat_Factory(contextProvider);
  }

  public static TimeFormat newInstance(Context context) {
    return new TimeFormat(context);
  }
}
