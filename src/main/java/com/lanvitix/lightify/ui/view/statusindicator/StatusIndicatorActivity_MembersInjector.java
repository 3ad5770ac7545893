/*
 * Fills the injectable fields of a StatusIndicatorActivity from six Dagger providers. The five
 * fields declared on the base activity are set through BaseActivity_MembersInjector, and the
 * status-indicator presenter is set by this class's own static helper. Each provider is read once
 * per injectMembers call, so two activities injected from the same providers share an object only
 * if that provider returns the same one.
 */
package com.lanvitix.lightify.ui.view.statusindicator;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StatusIndicatorActivity_MembersInjector implements MembersInjector<StatusIndicatorActivity> {
  /**
   * Providers are kept rather than their values, so each injection asks for its dependency at that
   * moment; all six fields are fixed at construction and never reassigned.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IStatusIndicatorContract.IStatusIndicatorPresenter> statusIndicatorPresenterProvider;

  public StatusIndicatorActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IStatusIndicatorContract.IStatusIndicatorPresenter> statusIndicatorPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.statusIndicatorPresenterProvider = statusIndicatorPresenterProvider;
  }

  /**
   * Static entry point that only forwards the six providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<StatusIndicatorActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IStatusIndicatorContract.IStatusIndicatorPresenter> statusIndicatorPresenterProvider) {
    return new StatusIndicatorActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        statusIndicatorPresenterProvider);
  }

  /**
   * Base-class members are set before the subclass's presenter, with one provider get() per field.
   * If a provider throws, the fields already set stay set and the rest remain untouched.
   */
  @Override
  public void injectMembers(StatusIndicatorActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectStatusIndicatorPresenter(instance, statusIndicatorPresenterProvider.get());
  }

  /**
   * Writes straight into the activity's package-visible field without a null check, so it can also
   * be called on its own to set just that one field.
   */
  public static void injectStatusIndicatorPresenter(
      StatusIndicatorActivity instance,
      IStatusIndicatorContract.IStatusIndicatorPresenter statusIndicatorPresenter) {
    instance.statusIndicatorPresenter = statusIndicatorPresenter;
  }
}
