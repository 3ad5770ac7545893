/*
 * Builds a new AdsUnitFactory from a provided Context on every get call. This class caches
 * nothing, so any sharing of instances is decided by whatever wraps it.
 */
package com.lanvitix.lightify.r2.device.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsUnitFactory_Factory implements Factory<AdsUnitFactory> {
  private final Provider<Context> appContextProvider;

  public AdsUnitFactory_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AdsUnitFactory get() {
    return newInstance(appContextProvider.get());
  }

  public static AdsUnitFactory_Factory create(Provider<Context> appContextProvider) {
    return new AdsUnitFactory_Factory(appContextProvider);
  }

  public static AdsUnitFactory newInstance(Context context) {
    return new AdsUnitFactory(context);
  }
}
