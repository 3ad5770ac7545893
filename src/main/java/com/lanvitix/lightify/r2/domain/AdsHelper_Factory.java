/*
 * Supplies AdsHelper objects: get() pulls an AdsUnitFactory from the provider each time and passes
 * it to the AdsHelper constructor through newInstance, while create() only stores the provider
 * without resolving it.
 */
package com.lanvitix.lightify.r2.domain;

import com.lanvitix.lightify.r2.device.config.AdsUnitFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsHelper_Factory implements Factory<AdsHelper> {
  private final Provider<AdsUnitFactory> factoryProvider;

  public AdsHelper_Factory(Provider<AdsUnitFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdsHelper get() {
    return newInstance(factoryProvider.get());
  }

  public static AdsHelper_Factory create(Provider<AdsUnitFactory> factoryProvider) {
    return new AdsHelper_Factory(factoryProvider);
  }

  public static AdsHelper newInstance(AdsUnitFactory factory) {
    return new AdsHelper(factory);
  }
}
