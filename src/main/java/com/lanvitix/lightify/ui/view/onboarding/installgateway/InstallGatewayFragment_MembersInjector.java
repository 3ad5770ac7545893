/*
 * Injects the presenter into an InstallGatewayFragment by assigning its installGatewayPresenter
 * field directly, so that field must stay accessible from this package. injectMembers pulls one
 * presenter from the provider per call and hands it to the static setter, which callers can also
 * use with a presenter already in hand.
 */
package com.lanvitix.lightify.ui.view.onboarding.installgateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallGatewayFragment_MembersInjector
    implements MembersInjector<InstallGatewayFragment> {
  private final Provider<IInstallGatewayContract.IInstallGatewayPresenter>
      installGatewayPresenterProvider;

  public InstallGatewayFragment_MembersInjector(
      Provider<IInstallGatewayContract.IInstallGatewayPresenter>
          installGatewayPresenterProvider) {
    this.installGatewayPresenterProvider = installGatewayPresenterProvider;
  }

  @Override
  public void injectMembers(InstallGatewayFragment instance) {
    // Calling injectMembers again replaces the fragment's presenter with whatever the provider
    // returns next.
    injectInstallGatewayPresenter(instance, installGatewayPresenterProvider.get());
  }

  public static MembersInjector<InstallGatewayFragment> create(
      Provider<IInstallGatewayContract.IInstallGatewayPresenter>
          installGatewayPresenterProvider) {
    return new InstallGatewayFragment_MembersInjector(installGatewayPresenterProvider);
  }

  public static void injectInstallGatewayPresenter(
      InstallGatewayFragment instance,
      IInstallGatewayContract.IInstallGatewayPresenter installGatewayPresenter) {
    instance.installGatewayPresenter = installGatewayPresenter;
  }
}
