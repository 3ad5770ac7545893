/*
 * Supplies the install-gateway presenter interface by taking an InstallGatewayPresenterImpl from a
 * provider and passing it to the module's provideInstallPresenter method. get() asks the provider
 * for an implementation on each call and routes it through the static provideInstallPresenter,
 * which rejects a null result.
 */
package com.lanvitix.lightify.ui.view.onboarding.installgateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstallFragmentModule_ProvideInstallPresenterFactory
    implements Factory<IInstallGatewayContract.IInstallGatewayPresenter> {
  private final InstallFragmentModule module;

  private final Provider<InstallGatewayPresenterImpl> installGatewayPreseneterProvider;

  public InstallFragmentModule_ProvideInstallPresenterFactory(
      InstallFragmentModule module,
      Provider<InstallGatewayPresenterImpl> installGatewayPreseneterProvider) {
    this.module = module;
    this.installGatewayPreseneterProvider = installGatewayPreseneterProvider;
  }

  @Override
  public IInstallGatewayContract.IInstallGatewayPresenter get() {
    // This factory caches nothing: whether each call gets a new or shared implementation depends
    // only on the provider supplied at construction.
    return provideInstallPresenter(module, installGatewayPreseneterProvider.get());
  }

  public static InstallFragmentModule_ProvideInstallPresenterFactory
      create(
          InstallFragmentModule module,
          Provider<InstallGatewayPresenterImpl> installGatewayPreseneterProvider) {
    return new InstallFragmentModule_ProvideInstallPresenterFactory(
        module, installGatewayPreseneterProvider);
  }

  public static IInstallGatewayContract.IInstallGatewayPresenter provideInstallPresenter(
      InstallFragmentModule module,
      InstallGatewayPresenterImpl impl) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() returns a non-null presenter or fails.
    return Preconditions.checkNotNull(
        module.provideInstallPresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
