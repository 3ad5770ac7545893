/*
 * Supplies the dashboard presenter, typed as its contract interface. get takes a
 * DashBoardPresenterImpl from its provider and passes it to the module's provideDashBoardPresenter
 * method, and it does this again on every call. The static helper rejects a null result.
 */
package com.lanvitix.lightify.ui.view.dashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardActivityModule_ProvideDashBoardPresenterFactory
    implements Factory<IDashBoardViewContract.IDashboardPresenter> {
  private final DashBoardActivityModule module;

  private final Provider<DashBoardPresenterImpl> dashBoardPresenterProvider;

  public DashBoardActivityModule_ProvideDashBoardPresenterFactory(
      DashBoardActivityModule module,
      Provider<DashBoardPresenterImpl> dashBoardPresenterProvider) {
    this.module = module;
    this.dashBoardPresenterProvider = dashBoardPresenterProvider;
  }

  @Override
  public IDashBoardViewContract.IDashboardPresenter get() {
    // No result is cached, so whether repeated calls share one presenter depends on the provider
    // and the module method.
    return provideDashBoardPresenter(module, dashBoardPresenterProvider.get());
  }

  public static DashBoardActivityModule_ProvideDashBoardPresenterFactory
      create(
          DashBoardActivityModule module,
          Provider<DashBoardPresenterImpl> dashBoardPresenterProvider) {
    return new DashBoardActivityModule_ProvideDashBoardPresenterFactory(
        module, dashBoardPresenterProvider);
  }

  public static IDashBoardViewContract.IDashboardPresenter provideDashBoardPresenter(
      DashBoardActivityModule module,
      DashBoardPresenterImpl impl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so get never hands out null.
    return Preconditions.checkNotNull(
        module.provideDashBoardPresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
