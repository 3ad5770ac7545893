/*
 * Wraps HomeModule.provideHomePresenter as a Factory for the IHomePresenter interface. get() pulls
 * a HomePresenterImpl from its provider, passes it through the module method and returns that
 * result. This lets the concrete presenter be bound to its contract type.
 */
package com.lanvitix.lightify.ui.view.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory
    implements Factory<IHomeContract.IHomePresenter> {
  private final HomeModule module;

  private final Provider<HomePresenterImpl> homePresenterProvider;

  public HomeModule_ProvideHomePresenterFactory(
      HomeModule module, Provider<HomePresenterImpl> homePresenterProvider) {
    this.module = module;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public IHomeContract.IHomePresenter get() {
    return provideHomePresenter(module, homePresenterProvider.get());
  }

  public static HomeModule_ProvideHomePresenterFactory create(
      HomeModule module, Provider<HomePresenterImpl> homePresenterProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, homePresenterProvider);
  }

  public static IHomeContract.IHomePresenter provideHomePresenter(
      HomeModule instance, HomePresenterImpl homePresenterImpl) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(homePresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
