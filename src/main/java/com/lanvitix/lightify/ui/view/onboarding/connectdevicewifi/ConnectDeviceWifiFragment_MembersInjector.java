/*
 * Sets the fragment's connectDevicePresenter from a provider of the presenter contract.
 * injectMembers fetches one presenter per call and hands it to the static
 * injectConnectDevicePresenter, which writes the field.
 */
package com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectDeviceWifiFragment_MembersInjector
    implements MembersInjector<ConnectDeviceWifiFragment> {
  private final Provider<IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter> connectDevicePresenterProvider;

  public ConnectDeviceWifiFragment_MembersInjector(
      Provider<IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter> connectDevicePresenterProvider) {
    this.connectDevicePresenterProvider = connectDevicePresenterProvider;
  }

  public static MembersInjector<ConnectDeviceWifiFragment> create(
      Provider<IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter> connectDevicePresenterProvider) {
    return new ConnectDeviceWifiFragment_MembersInjector(connectDevicePresenterProvider);
  }

  @Override
  public void injectMembers(ConnectDeviceWifiFragment instance) {
    injectConnectDevicePresenter(instance, connectDevicePresenterProvider.get());
  }

  public static void injectConnectDevicePresenter(
      ConnectDeviceWifiFragment instance,
      IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter connectDevicePresenter) {
    // The field is assigned directly, so it must stay visible from this package. Each call
    // replaces whatever presenter the fragment held before.
    instance.connectDevicePresenter = connectDevicePresenter;
  }
}
