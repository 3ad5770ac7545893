/*
 * Supplies the screen's presenter contract by taking a ConnectDevicePresenterImpl from its
 * provider, passing it to the module's provideInstallPresenter, and rejecting a null result. The
 * instance get() and the static provideInstallPresenter follow the same path. The static one takes
 * an already built presenter and module instead of a provider.
 */
package com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectDeviceWIFIModule_ProvideInstallPresenterFactory
    implements Factory<IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter> {
  private final ConnectDeviceWIFIModule module;

  private final Provider<ConnectDevicePresenterImpl> connectDeviceWIFIPreseneterProvider;

  public ConnectDeviceWIFIModule_ProvideInstallPresenterFactory(
      ConnectDeviceWIFIModule module,
      Provider<ConnectDevicePresenterImpl> connectDeviceWIFIPreseneterProvider) {
    this.module = module;
    this.connectDeviceWIFIPreseneterProvider = connectDeviceWIFIPreseneterProvider;
  }

  @Override
  public IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter get() {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null. A null presenter therefore fails here, at lookup, instead of
    // later when the screen uses it.
    return Preconditions.checkNotNull(
        module.provideInstallPresenter(connectDeviceWIFIPreseneterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectDeviceWIFIModule_ProvideInstallPresenterFactory create(
      ConnectDeviceWIFIModule module,
      Provider<ConnectDevicePresenterImpl> connectDeviceWIFIPreseneterProvider) {
    return new ConnectDeviceWIFIModule_ProvideInstallPresenterFactory(
        module, connectDeviceWIFIPreseneterProvider);
  }

  /**
   * Same check as get(), but the caller supplies both the module and the presenter, so no provider
   * is consulted.
   */
  public static IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter provideInstallPresenter(
      ConnectDeviceWIFIModule instance, ConnectDevicePresenterImpl connectDeviceWIFIPresenter) {
    return Preconditions.checkNotNull(
        instance.provideInstallPresenter(connectDeviceWIFIPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
