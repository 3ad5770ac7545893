/*
 * Fills the injectable fields of a NestDetailActivity that already exists, acting as a Dagger
 * MembersInjector. injectMembers takes one value from each of six providers. It routes the five
 * that every base activity takes to BaseActivity_MembersInjector, then stores the detail presenter
 * through injectNestDetailPresenter. That static method can also be used alone to set only the
 * presenter.
 */
package com.lanvitix.lightify.ui.view.nest;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingClass")
public final class NestDetailActivity_MembersInjector implements MembersInjector<NestDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds the activity's nestDetailPresenter field with an
   * INestDetailContract.INestDetailPresenter.
   */
  private final Provider<INestDetailContract.INestDetailPresenter> nestDetailPresenterProvider;

  /**
   * The constructor order (logger, notification manager, Android injector, navigator, base
   * presenter, detail presenter) differs from the field declaration order above. create forwards
   * its arguments in this same order. The providers are only kept here, not called.
   */
  public NestDetailActivity_MembersInjector(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<INestDetailContract.INestDetailPresenter> nestDetailPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.nestDetailPresenterProvider = nestDetailPresenterProvider;
  }

  public static MembersInjector<NestDetailActivity> create(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<INestDetailContract.INestDetailPresenter> nestDetailPresenterProvider) {
    return new NestDetailActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, nestDetailPresenterProvider);
  }

  /**
   * The base-activity fields are set first and the detail presenter last. Each get() runs per
   * injection, so injecting the same activity twice overwrites all six fields with freshly
   * obtained values.
   */
  @Override
  public void injectMembers(NestDetailActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectNestDetailPresenter(instance, nestDetailPresenterProvider.get());
  }

  /**
   * This writes the field directly, so nestDetailPresenter must stay accessible from this package.
   * A null presenter is stored without any check.
   */
  public static void injectNestDetailPresenter(NestDetailActivity instance,
      INestDetailContract.INestDetailPresenter nestDetailPresenter) {
    instance.nestDetailPresenter = nestDetailPresenter;
  }
}
