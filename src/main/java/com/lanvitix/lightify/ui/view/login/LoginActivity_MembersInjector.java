/*
 * Fills the injectable fields of LoginActivity from six providers. The constructor and create only
 * store the providers. On each injectMembers call, every provider is resolved once in a fixed
 * order. Five values go to BaseActivity_MembersInjector's static setters for the inherited logger,
 * notification manager, Android injector, navigator and base presenter, and then the login
 * presenter is written into the activity's own field.
 */
package com.lanvitix.lightify.ui.view.login;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Supplies the activity's login presenter, which is assigned directly rather than through the
   * base injector.
   */
  private final Provider<ILoginViewContract.ILoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ILoginViewContract.ILoginPresenter> loginPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  /**
   * The static factory only constructs the injector, so a missing or broken provider surfaces
   * later, when injectMembers calls get.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ILoginViewContract.ILoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base fields are set first. If a provider throws, the remaining fields, including
    // loginPresenter, stay unset.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginActivity instance,
      ILoginViewContract.ILoginPresenter loginPresenter) {
    // This is a plain field write, so loginPresenter must stay visible within this package;
    // renaming it or making it private breaks this line.
    instance.loginPresenter = loginPresenter;
  }
}
