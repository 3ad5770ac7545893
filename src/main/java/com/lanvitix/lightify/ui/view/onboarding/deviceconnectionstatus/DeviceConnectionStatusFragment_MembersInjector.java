/*
 * Injects the presenter into a DeviceConnectionStatusFragment's gatewayConnectionStatusPresenter
 * field through Dagger's MembersInjector contract. The provider is stored at construction and
 * queried once per injectMembers call, so each injection receives whatever that provider yields at
 * that moment.
 */
package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectionStatusFragment_MembersInjector implements MembersInjector<DeviceConnectionStatusFragment> {
  private final Provider<IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter> gatewayConnectionStatusPresenterProvider;

  public DeviceConnectionStatusFragment_MembersInjector(
      Provider<IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter> gatewayConnectionStatusPresenterProvider) {
    this.gatewayConnectionStatusPresenterProvider = gatewayConnectionStatusPresenterProvider;
  }

  public static MembersInjector<DeviceConnectionStatusFragment> create(
      Provider<IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter> gatewayConnectionStatusPresenterProvider) {
    return new DeviceConnectionStatusFragment_MembersInjector(gatewayConnectionStatusPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceConnectionStatusFragment instance) {
    // The provider is asked on every call, so whether two fragments share one presenter depends on
    // the provider's scope, not on this class.
    injectGatewayConnectionStatusPresenter(instance, gatewayConnectionStatusPresenterProvider.get());
  }

  public static void injectGatewayConnectionStatusPresenter(
      DeviceConnectionStatusFragment instance,
      IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter gatewayConnectionStatusPresenter) {
    instance.gatewayConnectionStatusPresenter = gatewayConnectionStatusPresenter;
  }
}
