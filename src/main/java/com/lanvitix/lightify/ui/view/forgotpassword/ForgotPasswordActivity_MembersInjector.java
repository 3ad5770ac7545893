/*
 * Fills the fields of a ForgotPasswordActivity that already exists. injectMembers reads one value
 * from each of six providers and writes them in a fixed order. The first five go through the base
 * activity's injector methods, and the last is written straight into the activity's
 * forgotPasswordPresenter field. The providers are stored at construction and read again on every
 * injectMembers call, so each injection gets whatever they return at that moment.
 */
package com.lanvitix.lightify.ui.view.forgotpassword;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The presenter for the shared base view is kept apart from the screen-specific presenter below,
   * and both end up on the same activity.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IForgotPasswordContract.IForgotPasswordPresenter> forgotPasswordPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IForgotPasswordContract.IForgotPasswordPresenter> forgotPasswordPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IForgotPasswordContract.IForgotPasswordPresenter> forgotPasswordPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, forgotPasswordPresenterProvider);
  }

  /**
   * Each call fetches new values from all six providers, so running it twice on one activity
   * replaces every injected field.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Base-class members are set before the screen-specific presenter. If any provider throws, the
    // exception leaves injectMembers and the fields after that point stay unset.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // This is the only member this class sets itself, and it goes through the static helper below
    // rather than a base-class injector.
    injectForgotPasswordPresenter(instance, forgotPasswordPresenterProvider.get());
  }

  /**
   * Being public and static, this lets other code set the one presenter field without building an
   * injector or fetching the other five values.
   */
  public static void injectForgotPasswordPresenter(ForgotPasswordActivity instance,
      IForgotPasswordContract.IForgotPasswordPresenter forgotPasswordPresenter) {
    // The field is written directly, so it must not be private, and a null argument is stored as
    // it is because nothing here checks it.
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }
}
