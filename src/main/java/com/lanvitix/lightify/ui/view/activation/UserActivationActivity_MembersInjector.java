/*
 * Fills the injectable fields of an existing UserActivationActivity. The constructor, or the
 * static create, stores six providers. Each injectMembers call asks every provider for one value.
 * It passes the first five to the base activity's helpers in BaseActivity_MembersInjector and
 * writes the activation presenter straight into the activity. The static
 * injectUserActivationPresenter sets only that presenter field, for callers that already hold a
 * presenter and need no providers.
 */
package com.lanvitix.lightify.ui.view.activation;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserActivationActivity_MembersInjector implements MembersInjector<UserActivationActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Typed as the IUserActivationPresenter interface, so the activity receives whatever the module
   * binds, not UserActivationPresenterImpl directly.
   */
  private final Provider<IUserActivationContract.IUserActivationPresenter> userActivationPresenterProvider;

  public UserActivationActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUserActivationContract.IUserActivationPresenter> userActivationPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.userActivationPresenterProvider = userActivationPresenterProvider;
  }

  /**
   * Returns a new injector exactly as the constructor would, but typed as MembersInjector so
   * callers depend only on the interface.
   */
  public static MembersInjector<UserActivationActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUserActivationContract.IUserActivationPresenter> userActivationPresenterProvider) {
    return new UserActivationActivity_MembersInjector(
        loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, userActivationPresenterProvider);
  }

  /**
   * Every call runs get on all six providers, so injecting twice replaces each field with a
   * freshly provided value; whether those values are shared depends on how each provider is
   * scoped.
   */
  @Override
  public void injectMembers(UserActivationActivity instance) {
    // The five fields declared on the base activity are set first, then the subclass field. If a
    // provider throws partway, the fields before it stay set and the rest stay as they were.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Assigned directly rather than through a helper, which requires userActivationPresenter to be
    // accessible from this package.
    instance.userActivationPresenter = userActivationPresenterProvider.get();
  }

  /**
   * Touches only the presenter field; the five base-activity fields are left unchanged.
   */
  public static void injectUserActivationPresenter(
      UserActivationActivity instance, IUserActivationContract.IUserActivationPresenter userActivationPresenter) {
    instance.userActivationPresenter = userActivationPresenter;
  }
}
