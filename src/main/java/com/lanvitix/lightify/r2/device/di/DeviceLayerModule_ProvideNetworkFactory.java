/*
 * Supplies an INetwork: get resolves the Application and hands it to
 * DeviceLayerModule.provideNetwork, and the static helper rejects a null result.
 */
package com.lanvitix.lightify.r2.device.di;

import android.app.Application;

import com.lanvitix.lightify.r2.domain.device.INetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceLayerModule_ProvideNetworkFactory implements Factory<INetwork> {
  private final DeviceLayerModule module;

  private final Provider<Application> applicationProvider;

  public DeviceLayerModule_ProvideNetworkFactory(
      DeviceLayerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    // The provider is kept unresolved; the Application is looked up lazily inside get.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public INetwork get() {
    // Every call repeats both the Application lookup and the module call, since nothing is cached
    // in this class.
    return provideNetwork(module, applicationProvider.get());
  }

  public static DeviceLayerModule_ProvideNetworkFactory create(
      DeviceLayerModule module, Provider<Application> applicationProvider) {
    return new DeviceLayerModule_ProvideNetworkFactory(module, applicationProvider);
  }

  public static INetwork provideNetwork(DeviceLayerModule instance, Application application) {
    // Fails fast with a NullPointerException carrying this message if provideNetwork returns null.
    return Preconditions.checkNotNull(
        instance.provideNetwork(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
