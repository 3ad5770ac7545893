/*
 * Fills the injectable fields of a NotificationListActivity from six Dagger providers that are
 * stored at construction and not read until injection. injectMembers passes the logger,
 * notification manager, Android injector, navigator and base presenter to the static setters of
 * BaseActivity_MembersInjector, then assigns the notification-screen presenter through its own
 * injectNotificationPresenter. Each provider's get() is called exactly once per injectMembers
 * call, in the written order, so every binding is resolved at injection time. Apart from those
 * final provider references, the injector keeps no state.
 */
package com.lanvitix.lightify.ui.view.notification;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<INotificationScreenContract.INotificationScreenPresenter> notificationPresenterProvider;

  /**
   * Only stores the providers and calls none of their get() methods, so building the injector
   * resolves no dependency.
   */
  public NotificationListActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<INotificationScreenContract.INotificationScreenPresenter> notificationPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  /**
   * Static entry point that forwards its arguments to the constructor; the parameter order must
   * stay the same as the constructor's, or providers of compatible types would land in the wrong
   * fields.
   */
  public static MembersInjector<NotificationListActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<INotificationScreenContract.INotificationScreenPresenter> notificationPresenterProvider) {
    return new NotificationListActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, notificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    // Base-class members are filled first and the activity's own presenter field last; the order
    // of these lines is also the order in which the six bindings are resolved.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Routed through the public static setter below, so this path and direct callers of that
    // setter write the field the same way.
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without running the other five setters;
   * the field must be visible within this package for the direct assignment to compile.
   */
  public static void injectNotificationPresenter(NotificationListActivity instance,
      INotificationScreenContract.INotificationScreenPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }
}
