/*
 * Turns the module's presenter-providing method into a Dagger Factory for the presenter contract.
 * Each get() first pulls a DeviceConnectionStatusReconfigureStatusPresenterImpl from the impl
 * provider, then passes it to the module. The module hands it back typed as the contract
 * interface. The static method adds a null check, so a null from the module throws at once instead
 * of being injected.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceConnectionStatusReconfigureStatusModule_ProvideGatewayConnectionStatusPresenterFactory implements Factory<IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter> {
  /**
   * Module instance whose method is called on every get(); it is held, not rebuilt.
   */
  private final DeviceConnectionStatusReconfigureStatusModule module;

  /**
   * Source of the concrete presenter that the module narrows to the contract type.
   */
  private final Provider<DeviceConnectionStatusReconfigureStatusPresenterImpl> gatewayConnectionStatusPresenterProvider;

  public DeviceConnectionStatusReconfigureStatusModule_ProvideGatewayConnectionStatusPresenterFactory(DeviceConnectionStatusReconfigureStatusModule module, Provider<DeviceConnectionStatusReconfigureStatusPresenterImpl> gatewayConnectionStatusPresenterProvider) {  
    this.module = module;
    this.gatewayConnectionStatusPresenterProvider = gatewayConnectionStatusPresenterProvider;
  }

  @Override
  public IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter get() {  
    // The impl is obtained before the module is called, so any failure while building the
    // presenter surfaces here, ahead of the null check.
    return provideGatewayConnectionStatusPresenter(module, gatewayConnectionStatusPresenterProvider.get());
  }

  /**
   * Static entry point Dagger uses to wire the factory.
   */
  public static DeviceConnectionStatusReconfigureStatusModule_ProvideGatewayConnectionStatusPresenterFactory create(DeviceConnectionStatusReconfigureStatusModule module, Provider<DeviceConnectionStatusReconfigureStatusPresenterImpl> gatewayConnectionStatusPresenterProvider) {
    return new DeviceConnectionStatusReconfigureStatusModule_ProvideGatewayConnectionStatusPresenterFactory(module, gatewayConnectionStatusPresenterProvider);
  }

  /** Calls {@link DeviceConnectionStatusReconfigureStatusModule#provideGatewayConnectionStatusPresenter} and rejects a null result. */
  public static IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter provideGatewayConnectionStatusPresenter(DeviceConnectionStatusReconfigureStatusModule module, DeviceConnectionStatusReconfigureStatusPresenterImpl impl) {
    return Preconditions.checkNotNull(
        module.provideGatewayConnectionStatusPresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
