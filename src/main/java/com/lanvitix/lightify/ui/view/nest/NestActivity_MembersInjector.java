/*
 * Fills the injectable fields of a NestActivity that already exists, acting as a Dagger
 * MembersInjector. injectMembers takes one value from each of six providers. It routes the five
 * that every base activity takes to BaseActivity_MembersInjector, then stores the Nest presenter
 * through injectWebviewPresenter.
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
public final class NestActivity_MembersInjector implements MembersInjector<NestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Feeds the activity's webviewPresenter field with an INestContract.INestPresenter.
   */
  private final Provider<INestContract.INestPresenter> webviewPresenterProvider;

  /**
   * The constructor order (logger, notification manager, Android injector, navigator, base
   * presenter, Nest presenter) differs from the field declaration order above. create forwards its
   * arguments in this same order.
   */
  public NestActivity_MembersInjector(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<INestContract.INestPresenter> webviewPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.webviewPresenterProvider = webviewPresenterProvider;
  }

  public static MembersInjector<NestActivity> create(
      Provider<ILogger> loggerProvider, 
      Provider<INotificationManager> notificationManagerProvider, 
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Navigator> navigatorProvider, 
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, 
      Provider<INestContract.INestPresenter> webviewPresenterProvider) {
    return new NestActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, webviewPresenterProvider);
  }

  /**
   * The base-activity fields are set first and the Nest presenter last. All six get() calls happen
   * here, once per injection, so a new or shared object arrives according to each binding.
   */
  @Override
  public void injectMembers(NestActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectWebviewPresenter(instance, webviewPresenterProvider.get());
  }

  /**
   * This assigns the field directly, so webviewPresenter must stay visible to this package and
   * cannot be private. There is no null check: a null presenter is stored as given, and a null
   * instance throws NullPointerException.
   */
  public static void injectWebviewPresenter(NestActivity instance,
      INestContract.INestPresenter webviewPresenter) {
    instance.webviewPresenter = webviewPresenter;
  }
}
