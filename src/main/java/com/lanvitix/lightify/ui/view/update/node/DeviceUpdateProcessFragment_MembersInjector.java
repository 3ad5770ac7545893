/*
 * Gives a DeviceUpdateProcessFragment its presenter. injectMembers takes one presenter interface
 * from the Provider on each call and passes it to the static
 * injectDeviceUpdateProcessFragmentPresenter, which assigns the fragment's field directly.
 */
package com.lanvitix.lightify.ui.view.update.node;

import com.lanvitix.lightify.ui.view.update.node.IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceUpdateProcessFragment_MembersInjector implements MembersInjector<DeviceUpdateProcessFragment> {
  private final Provider<IDeviceUpdateProcessFragmentPresenter> deviceUpdateProcessFragmentPresenterProvider;

  public DeviceUpdateProcessFragment_MembersInjector(
      Provider<IDeviceUpdateProcessFragmentPresenter> deviceUpdateProcessFragmentPresenterProvider) {
    this.deviceUpdateProcessFragmentPresenterProvider = deviceUpdateProcessFragmentPresenterProvider;
  }

  public static MembersInjector<DeviceUpdateProcessFragment> create(
      Provider<IDeviceUpdateProcessFragmentPresenter> deviceUpdateProcessFragmentPresenterProvider) {
    return new DeviceUpdateProcessFragment_MembersInjector(deviceUpdateProcessFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceUpdateProcessFragment instance) {
    injectDeviceUpdateProcessFragmentPresenter(instance, deviceUpdateProcessFragmentPresenterProvider.get());
  }

  /**
   * The assignment reaches the field directly from this class in the same package, so the field
   * cannot be private. This method also lets a caller put a chosen presenter into a fragment
   * without a Provider; null is stored as given.
   */
  public static void injectDeviceUpdateProcessFragmentPresenter(DeviceUpdateProcessFragment instance,
      IDeviceUpdateProcessFragmentPresenter deviceUpdateProcessFragmentPresenter) {
    instance.deviceUpdateProcessFragmentPresenter = deviceUpdateProcessFragmentPresenter;
  }
}
