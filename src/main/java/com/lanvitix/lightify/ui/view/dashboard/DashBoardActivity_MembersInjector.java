/*
 * Fills a DashBoardActivity's six injected fields from six providers. Five of those fields belong
 * to the base activity and are set through BaseActivity_MembersInjector's static setters; the
 * dashboard presenter is assigned directly. The providers are only stored at construction and are
 * read once each, in a fixed order, every time injectMembers runs.
 */
package com.lanvitix.lightify.ui.view.dashboard;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashBoardActivity_MembersInjector implements MembersInjector<DashBoardActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * This provider supplies the base presenter contract and is separate from the dashboard
   * presenter provider below; it feeds only the base-class setter.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IDashBoardViewContract.IDashboardPresenter> dashboardPresenterProvider;

  public DashBoardActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IDashBoardViewContract.IDashboardPresenter> dashboardPresenterProvider) {
    // The providers are stored as given, with no null checks; a null one fails only when
    // injectMembers calls get on it.
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  public static MembersInjector<DashBoardActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IDashBoardViewContract.IDashboardPresenter> dashboardPresenterProvider) {
    return new DashBoardActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        dashboardPresenterProvider);
  }

  @Override
  public void injectMembers(DashBoardActivity instance) {
    // The base-class fields are set first, by handing each provider's value to the matching
    // BaseActivity_MembersInjector static setter.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // The activity's own presenter field is assigned directly, last, after all the base fields.
    instance.dashboardPresenter = dashboardPresenterProvider.get();
  }

  /**
   * Sets only the dashboard presenter field from a value the caller already holds; the five base
   * fields are left unchanged.
   */
  public static void injectDashboardPresenter(
      DashBoardActivity instance,
      IDashBoardViewContract.IDashboardPresenter dashboardPresenter) {
    instance.dashboardPresenter = dashboardPresenter;
  }
}
