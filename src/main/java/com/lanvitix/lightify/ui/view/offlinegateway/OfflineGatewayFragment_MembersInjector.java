/*
 * Hands a presenter to an existing OfflineGatewayFragment. injectMembers pulls one presenter from
 * the stored Provider and passes it to the static injectGatewayOfflinePresenter, which writes the
 * fragment's field directly.
 */
package com.lanvitix.lightify.ui.view.offlinegateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineGatewayFragment_MembersInjector
    implements MembersInjector<OfflineGatewayFragment> {
  private final Provider<IGatewayOfflineContract.IGatewayOfflinePresenter>
      gatewayOfflinePresenterProvider;

  public OfflineGatewayFragment_MembersInjector(
      Provider<IGatewayOfflineContract.IGatewayOfflinePresenter> gatewayOfflinePresenterProvider) {
    this.gatewayOfflinePresenterProvider = gatewayOfflinePresenterProvider;
  }

  public static MembersInjector<OfflineGatewayFragment> create(
      Provider<IGatewayOfflineContract.IGatewayOfflinePresenter> gatewayOfflinePresenterProvider) {
    return new OfflineGatewayFragment_MembersInjector(gatewayOfflinePresenterProvider);
  }

  @Override
  public void injectMembers(OfflineGatewayFragment instance) {
    // Calls get on the provider once per injection, so whether two fragments share one presenter
    // depends only on that provider.
    injectGatewayOfflinePresenter(instance, gatewayOfflinePresenterProvider.get());
  }

  public static void injectGatewayOfflinePresenter(OfflineGatewayFragment instance,
      IGatewayOfflineContract.IGatewayOfflinePresenter gatewayOfflinePresenter) {
    // A plain field write, so the field must be visible from this package, and a second injection
    // replaces the earlier presenter.
    instance.gatewayOfflinePresenter = gatewayOfflinePresenter;
  }
}
