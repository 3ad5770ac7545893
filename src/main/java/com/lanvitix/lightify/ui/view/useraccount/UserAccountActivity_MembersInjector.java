/*
 * Fills the injectable fields of an already created UserAccountActivity. injectMembers reads one
 * value from each of the six providers captured at construction and hands the first five to the
 * static setters of BaseActivity_MembersInjector. It then assigns the user account presenter
 * itself, so the base fields are always set before the presenter, in a fixed order.
 */
package com.lanvitix.lightify.ui.view.useraccount;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserAccountActivity_MembersInjector
    implements MembersInjector<UserAccountActivity> {
  /**
   * Each field holds a provider rather than a value, so values are only requested when
   * injectMembers runs.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IUserAccountViewContract.IUserAccountPresenter>
      userAccountPresenterProvider;

  public UserAccountActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUserAccountViewContract.IUserAccountPresenter> userAccountPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.userAccountPresenterProvider = userAccountPresenterProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector so callers depend only on that
   * interface.
   */
  public static MembersInjector<UserAccountActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUserAccountViewContract.IUserAccountPresenter> userAccountPresenterProvider) {
    return new UserAccountActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        userAccountPresenterProvider);
  }

  @Override
  public void injectMembers(UserAccountActivity instance) {
    // Every call asks each provider again, so injecting the same activity twice may assign
    // different objects depending on how each provider is bound; a provider that throws stops the
    // remaining assignments.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectUserAccountPresenter(instance, userAccountPresenterProvider.get());
  }

  /**
   * Being public and static, this can set the presenter alone without touching the base fields; it
   * writes the field directly, so userAccountPresenter must be visible within this package, and a
   * null argument is stored without any check.
   */
  public static void injectUserAccountPresenter(
      UserAccountActivity instance,
      IUserAccountViewContract.IUserAccountPresenter userAccountPresenter) {
    instance.userAccountPresenter = userAccountPresenter;
  }
}
