/*
 * Supplies the presenter under its IDeviceConnectionStatusPresenter interface. It does this by
 * passing a concrete DeviceConnectionStatusPresenterImpl to
 * GatewayConnectionStatusModule.provideGatewayConnectionStatusPresenter. Each get() requests a
 * concrete presenter from the held provider and then lets the module decide what to return for it.
 */
package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayConnectionStatusModule_ProvideGatewayConnectionStatusPresenterFactory implements Factory<IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter> {
  private final GatewayConnectionStatusModule module;

  private final Provider<DeviceConnectionStatusPresenterImpl> gatewayConnectionStatusPresenterProvider;

  public GatewayConnectionStatusModule_ProvideGatewayConnectionStatusPresenterFactory(
      GatewayConnectionStatusModule module,
      Provider<DeviceConnectionStatusPresenterImpl> gatewayConnectionStatusPresenterProvider) {
    this.module = module;
    this.gatewayConnectionStatusPresenterProvider = gatewayConnectionStatusPresenterProvider;
  }

  @Override
  public IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter get() {
    // The concrete presenter is obtained first, so its own construction and any injection done by
    // its provider finish before the module sees it.
    return provideGatewayConnectionStatusPresenter(module, gatewayConnectionStatusPresenterProvider.get());
  }

  public static GatewayConnectionStatusModule_ProvideGatewayConnectionStatusPresenterFactory create(
      GatewayConnectionStatusModule module,
      Provider<DeviceConnectionStatusPresenterImpl> gatewayConnectionStatusPresenterProvider) {
    return new GatewayConnectionStatusModule_ProvideGatewayConnectionStatusPresenterFactory(module, gatewayConnectionStatusPresenterProvider);
  }

  public static IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter provideGatewayConnectionStatusPresenter(
      GatewayConnectionStatusModule instance, DeviceConnectionStatusPresenterImpl presenter) {
    // A null result from the module is rejected here with a NullPointerException carrying this
    // message, instead of being handed to whoever requested the presenter.
    return Preconditions.checkNotNull(instance.provideGatewayConnectionStatusPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
