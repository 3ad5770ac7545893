/*
 * Provides AdsHelper: get() obtains an AdsUnitFactory from its provider, passes it to
 * ConfigurationModule's provideAdsUnitsModule and returns the non-null result.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.r2.device.config.AdsUnitFactory;
import com.lanvitix.lightify.r2.domain.AdsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideAdsUnitsModuleFactory implements Factory<AdsHelper> {
  /**
   * Module whose provideAdsUnitsModule method turns an AdsUnitFactory into the AdsHelper.
   */
  private final ConfigurationModule module;

  private final Provider<AdsUnitFactory> factoryProvider;

  public ConfigurationModule_ProvideAdsUnitsModuleFactory(ConfigurationModule module,
      Provider<AdsUnitFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdsHelper get() {
    // The AdsUnitFactory provider and the module call both run again on each get().
    return provideAdsUnitsModule(module, factoryProvider.get());
  }

  public static ConfigurationModule_ProvideAdsUnitsModuleFactory create(ConfigurationModule module,
      Provider<AdsUnitFactory> factoryProvider) {
    return new ConfigurationModule_ProvideAdsUnitsModuleFactory(module, factoryProvider);
  }

  public static AdsHelper provideAdsUnitsModule(ConfigurationModule instance,
      AdsUnitFactory factory) {
    // A null AdsHelper from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdsUnitsModule(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
