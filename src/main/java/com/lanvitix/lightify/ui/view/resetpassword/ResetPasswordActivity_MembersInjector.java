/*
 * Fills the injectable fields of a ResetPasswordActivity from six providers. injectMembers first
 * sets the five fields declared by the base activity through BaseActivity_MembersInjector, then
 * sets the activity's own resetPasswordPresenter field. Each call to injectMembers asks every
 * provider for a new value. An activity injected twice therefore ends up with whatever each
 * provider returns on the second call.
 */
package com.lanvitix.lightify.ui.view.resetpassword;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Typed as the base presenter interface. It feeds the base activity's basePresenterImpl field,
   * which is a separate field from the reset-password presenter set below.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IResetPasswordContract.IResetPasswordPresenter> resetPasswordPresenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IResetPasswordContract.IResetPasswordPresenter> resetPasswordPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.resetPasswordPresenterProvider = resetPasswordPresenterProvider;
  }

  /**
   * Only forwards its arguments to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IResetPasswordContract.IResetPasswordPresenter> resetPasswordPresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, resetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Base-class fields are injected before the subclass field. By the time the reset-password
    // presenter is assigned, the logger, notification manager, android injector, navigator and
    // base presenter have already been set.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectResetPasswordPresenter(instance, resetPasswordPresenterProvider.get());
  }

  public static void injectResetPasswordPresenter(
      ResetPasswordActivity instance, IResetPasswordContract.IResetPasswordPresenter resetPasswordPresenter) {
    // This is a direct field assignment, so resetPasswordPresenter on the activity must stay
    // visible to this package; making it private would stop this line compiling.
    instance.resetPasswordPresenter = resetPasswordPresenter;
  }
}
