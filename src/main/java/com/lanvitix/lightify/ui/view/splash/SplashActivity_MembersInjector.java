/*
 * Sets the two injected fields of an already created SplashActivity, the presenter and the
 * navigator. Each injectMembers call asks each Provider for one value and passes it to a static
 * setter. The static setters write the field directly, so other code can also call them alone with
 * a ready value.
 */
package com.lanvitix.lightify.ui.view.splash;

import com.lanvitix.lightify.ui.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ISplashContract.ISplashPresenter> splashPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public SplashActivity_MembersInjector(
      Provider<ISplashContract.ISplashPresenter> splashPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ISplashContract.ISplashPresenter> splashPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new SplashActivity_MembersInjector(splashPresenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter is assigned before the navigator, but neither setter reads the other field, so
    // nothing depends on this order.
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectSplashPresenter(SplashActivity instance,
      ISplashContract.ISplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectNavigator(SplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
