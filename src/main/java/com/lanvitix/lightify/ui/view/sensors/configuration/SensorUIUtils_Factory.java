/*
 * Builds SensorUIUtils objects for Dagger: each get() call takes a Context from the stored
 * provider and wraps it in a new SensorUIUtils, so nothing is cached.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorUIUtils_Factory implements Factory<SensorUIUtils> {
  private final Provider<Context> contextProvider;

  public SensorUIUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorUIUtils get() {
    return newInstance(contextProvider.get());
  }

  public static SensorUIUtils_Factory create(Provider<Context> contextProvider) {
    return new SensorUIUtils_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static SensorUIUtils newInstance(Context context) {
    return new SensorUIUtils(context);
  }
}
