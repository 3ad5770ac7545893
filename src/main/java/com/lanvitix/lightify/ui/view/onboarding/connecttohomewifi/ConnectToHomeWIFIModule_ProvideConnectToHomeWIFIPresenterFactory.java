/*
 * Adapts the module's presenter binding into a Factory. Each get() takes a concrete presenter from
 * the injected provider and passes it through the module's provide method, which returns it as the
 * contract interface. A null result from the module is rejected with a NullPointerException before
 * it can be returned.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectToHomeWIFIModule_ProvideConnectToHomeWIFIPresenterFactory implements
        Factory<IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter> {
  private final ConnectToHomeWIFIModule module;

  private final Provider<ConnectToHomeWIFIPresenterImpl> connectToHomeWIFIPresenterProvider;

  public ConnectToHomeWIFIModule_ProvideConnectToHomeWIFIPresenterFactory(
      ConnectToHomeWIFIModule module,
      Provider<ConnectToHomeWIFIPresenterImpl> connectToHomeWIFIPresenterProvider) {
    this.module = module;
    this.connectToHomeWIFIPresenterProvider = connectToHomeWIFIPresenterProvider;
  }

  @Override
  public IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // how that provider is scoped, not on this class.
    return provideConnectToHomeWIFIPresenter(module, connectToHomeWIFIPresenterProvider.get());
  }

  public static ConnectToHomeWIFIModule_ProvideConnectToHomeWIFIPresenterFactory create(
      ConnectToHomeWIFIModule module,
      Provider<ConnectToHomeWIFIPresenterImpl> connectToHomeWIFIPresenterProvider) {
    return new ConnectToHomeWIFIModule_ProvideConnectToHomeWIFIPresenterFactory(module, connectToHomeWIFIPresenterProvider);
  }

  public static IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter provideConnectToHomeWIFIPresenter(
      ConnectToHomeWIFIModule instance, ConnectToHomeWIFIPresenterImpl connectToHomeWIFIPresenter) {
    // Static so the same check can run without a factory instance; a null from the module throws
    // here with this message instead of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideConnectToHomeWIFIPresenter(connectToHomeWIFIPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
