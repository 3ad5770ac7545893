/*
 * Fills the injectable fields of a LandingActivity that already exists, using six stored
 * Providers. The static create builds the injector. Each injectMembers call takes one value from
 * each Provider, hands the first five to the base activity's injector helpers, and then sets the
 * landing presenter itself through injectLandingPresenter. Nothing here constructs the activity,
 * so the caller must pass an existing instance.
 */
package com.lanvitix.lightify.ui.view.landing;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call performs fresh lookups.
   * Whether get() returns a new or a shared object depends on how each Provider was bound.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IlandingContract.ILandingPresenter> landingPresenterProvider;

  public LandingActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IlandingContract.ILandingPresenter> landingPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.landingPresenterProvider = landingPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the interface type so callers
   * depend only on MembersInjector<LandingActivity>.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IlandingContract.ILandingPresenter> landingPresenterProvider) {
    return new LandingActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, landingPresenterProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // The five inherited fields are delegated to the base activity's helpers. If any get() throws,
    // injection stops there and every later field stays unset, including the landing presenter.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectLandingPresenter(instance, landingPresenterProvider.get());
  }

  /**
   * Static so other injectors can set just this field. It writes the field directly, so
   * landingPresenter must be visible from this package. A null instance throws
   * NullPointerException here.
   */
  public static void injectLandingPresenter(LandingActivity instance,
      IlandingContract.ILandingPresenter landingPresenter) {
    instance.landingPresenter = landingPresenter;
  }
}
