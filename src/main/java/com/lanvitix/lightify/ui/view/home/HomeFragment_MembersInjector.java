/*
 * Fills a HomeFragment's homePresenter field from a Dagger Provider. injectMembers asks the
 * provider for a presenter and passes it to the static injectHomePresenter setter, which other
 * code can also call directly with a presenter it already holds.
 */
package com.lanvitix.lightify.ui.view.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<IHomeContract.IHomePresenter> homePresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<IHomeContract.IHomePresenter> homePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<IHomeContract.IHomePresenter> homePresenterProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is queried again on every injection, so the fragment gets whatever instance
    // that provider's scope hands out at that moment.
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  public static void injectHomePresenter(HomeFragment instance,
      IHomeContract.IHomePresenter homePresenter) {
    // The field is assigned directly with no check, so a null presenter is stored as it is and any
    // earlier value is overwritten.
    instance.homePresenter = homePresenter;
  }
}
