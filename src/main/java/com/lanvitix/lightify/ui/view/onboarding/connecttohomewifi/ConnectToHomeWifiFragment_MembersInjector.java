/*
 * Sets ConnectToHomeWifiFragment's presenter field, typed as the contract interface, on each
 * injectMembers call, taking the value from the stored provider. Because the field is written
 * directly from this class, Java requires that it not be private.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectToHomeWifiFragment_MembersInjector implements MembersInjector<ConnectToHomeWifiFragment> {
  private final Provider<IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter> connectToHomeWifiPresenterProvider;

  public ConnectToHomeWifiFragment_MembersInjector(
      Provider<IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter> connectToHomeWifiPresenterProvider) {
    this.connectToHomeWifiPresenterProvider = connectToHomeWifiPresenterProvider;
  }

  public static MembersInjector<ConnectToHomeWifiFragment> create(
      Provider<IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter> connectToHomeWifiPresenterProvider) {
    return new ConnectToHomeWifiFragment_MembersInjector(connectToHomeWifiPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectToHomeWifiFragment instance) {
    // The provider is asked anew for each injection, so a fragment injected twice may receive a
    // different presenter.
    injectConnectToHomeWifiPresenter(instance, connectToHomeWifiPresenterProvider.get());
  }

  public static void injectConnectToHomeWifiPresenter(ConnectToHomeWifiFragment instance,
      IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter connectToHomeWifiPresenter) {
    // Static so a presenter can be assigned without going through a provider.
    instance.connectToHomeWifiPresenter = connectToHomeWifiPresenter;
  }
}
