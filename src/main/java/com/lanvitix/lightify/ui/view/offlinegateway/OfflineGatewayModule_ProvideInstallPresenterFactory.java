/*
 * Supplies the offline gateway presenter under its contract interface. get pulls an
 * OfflineGatewayPresenterImpl from its provider and passes it, with the module, to the static
 * provideInstallPresenter, which lets the module's own method choose the returned object.
 */
package com.lanvitix.lightify.ui.view.offlinegateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineGatewayModule_ProvideInstallPresenterFactory
    implements Factory<IGatewayOfflineContract.IGatewayOfflinePresenter> {
  /**
   * Module instance whose provideInstallPresenter method decides what is returned; the same
   * instance is reused on every get call.
   */
  private final OfflineGatewayModule module;

  private final Provider<OfflineGatewayPresenterImpl> offlineGatewayPresenterImplProvider;

  public OfflineGatewayModule_ProvideInstallPresenterFactory(OfflineGatewayModule module,
      Provider<OfflineGatewayPresenterImpl> offlineGatewayPresenterImplProvider) {
    this.module = module;
    this.offlineGatewayPresenterImplProvider = offlineGatewayPresenterImplProvider;
  }

  @Override
  public IGatewayOfflineContract.IGatewayOfflinePresenter get() {
    return provideInstallPresenter(module, offlineGatewayPresenterImplProvider.get());
  }

  public static OfflineGatewayModule_ProvideInstallPresenterFactory create(
      OfflineGatewayModule module, Provider<OfflineGatewayPresenterImpl> offlineGatewayPresenterImplProvider) {
    return new OfflineGatewayModule_ProvideInstallPresenterFactory(module, offlineGatewayPresenterImplProvider);
  }

  public static IGatewayOfflineContract.IGatewayOfflinePresenter provideInstallPresenter(
      OfflineGatewayModule instance, OfflineGatewayPresenterImpl offlineGatewayPresenterImpl) {
    // Throws a NullPointerException with this message if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideInstallPresenter(offlineGatewayPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
