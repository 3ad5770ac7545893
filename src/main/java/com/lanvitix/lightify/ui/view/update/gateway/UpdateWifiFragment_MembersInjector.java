/*
 * Sets the single presenter member of an UpdateWifiFragment. That member is typed by the
 * device-update contract, IUpdateDeviceFragmentContract, not by a wifi-specific one.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWifiFragment_MembersInjector implements MembersInjector<UpdateWifiFragment> {
  /**
   * Held as a provider so the presenter is looked up at each injection, not when the injector is
   * built.
   */
  private final Provider<IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter> deviceUpdatesFragmentPresenterProvider;

  public UpdateWifiFragment_MembersInjector(
      Provider<IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter> deviceUpdatesFragmentPresenterProvider) {
    this.deviceUpdatesFragmentPresenterProvider = deviceUpdatesFragmentPresenterProvider;
  }

  public static MembersInjector<UpdateWifiFragment> create(
      Provider<IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter> deviceUpdatesFragmentPresenterProvider) {
    return new UpdateWifiFragment_MembersInjector(deviceUpdatesFragmentPresenterProvider);
  }

  /**
   * Assigns the field directly, so deviceUpdatesFragmentPresenter must stay visible within this
   * package. A second call overwrites the earlier presenter.
   */
  @Override
  public void injectMembers(UpdateWifiFragment instance) {
    instance.deviceUpdatesFragmentPresenter = deviceUpdatesFragmentPresenterProvider.get();
  }

  /**
   * Sets a presenter the caller already has, bypassing the provider.
   */
  public static void injectDeviceUpdatesFragmentPresenter(UpdateWifiFragment instance, IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter deviceUpdatesFragmentPresenter) {
    instance.deviceUpdatesFragmentPresenter = deviceUpdatesFragmentPresenter;
  }
}
