/*
 * Sets the one presenter member of an UpdateZigbeeFragment. The value comes from a provider of the
 * Zigbee contract's IUpdateGatewayFragmentPresenter, the same type the module factory in this
 * package supplies.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateZigbeeFragment_MembersInjector
    implements MembersInjector<UpdateZigbeeFragment> {
  /**
   * Queried on each injectMembers call; the injector stores no presenter itself.
   */
  private final Provider<IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter> deviceUpdatesFragmentPresenterProvider;

  public UpdateZigbeeFragment_MembersInjector(
      Provider<IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter> deviceUpdatesFragmentPresenterProvider) {
    this.deviceUpdatesFragmentPresenterProvider = deviceUpdatesFragmentPresenterProvider;
  }

  public static MembersInjector<UpdateZigbeeFragment> create(
      Provider<IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter> deviceUpdatesFragmentPresenterProvider) {
    return new UpdateZigbeeFragment_MembersInjector(deviceUpdatesFragmentPresenterProvider);
  }

  /**
   * Writes the package-visible field directly. Injecting twice replaces the first presenter with a
   * new provider result.
   */
  @Override
  public void injectMembers(UpdateZigbeeFragment instance) {
    instance.deviceUpdatesFragmentPresenter = deviceUpdatesFragmentPresenterProvider.get();
  }

  /**
   * Assigns a presenter supplied by the caller, without touching the provider.
   */
  public static void injectDeviceUpdatesFragmentPresenter(UpdateZigbeeFragment instance, IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter deviceUpdatesFragmentPresenter) {
    instance.deviceUpdatesFragmentPresenter = deviceUpdatesFragmentPresenter;
  }
}
