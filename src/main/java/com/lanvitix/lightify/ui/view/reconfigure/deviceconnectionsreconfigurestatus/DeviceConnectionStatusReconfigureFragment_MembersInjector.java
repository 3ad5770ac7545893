/*
 * Puts a presenter into the fragment: Dagger builds this injector around a provider of the
 * presenter contract, and each injectMembers call takes one presenter from that provider and
 * writes it into the fragment's gatewayConnectionStatusPresenter field.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectionStatusReconfigureFragment_MembersInjector implements MembersInjector<DeviceConnectionStatusReconfigureFragment> {
  /**
   * Supplies the value for the fragment's only injected member; it is queried again on every
   * injection rather than cached here.
   */
  private final Provider<IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter> gatewayConnectionStatusPresenterProvider;

  public DeviceConnectionStatusReconfigureFragment_MembersInjector(Provider<IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter> gatewayConnectionStatusPresenterProvider) {
    this.gatewayConnectionStatusPresenterProvider = gatewayConnectionStatusPresenterProvider;
  }

  public static MembersInjector<DeviceConnectionStatusReconfigureFragment> create(Provider<IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter> gatewayConnectionStatusPresenterProvider) {
    return new DeviceConnectionStatusReconfigureFragment_MembersInjector(gatewayConnectionStatusPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceConnectionStatusReconfigureFragment instance) {
    // Calls get() once per injection, so whether two fragments share a presenter depends on how
    // the provider is bound.
    injectGatewayConnectionStatusPresenter(instance, gatewayConnectionStatusPresenterProvider.get());
  }

  public static void injectGatewayConnectionStatusPresenter(
      DeviceConnectionStatusReconfigureFragment instance,
      IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter gatewayConnectionStatusPresenter) {
    // Plain field assignment with no null check, so the fragment's field must be visible from this
    // package.
    instance.gatewayConnectionStatusPresenter = gatewayConnectionStatusPresenter;
  }
}
