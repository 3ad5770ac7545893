/*
 * Fills the injectable fields of an existing TrackingAndAnalyticsActivity from six providers held
 * since construction. injectMembers asks each provider for a value and assigns it: five go through
 * the base activity's injector helpers, and the analytics presenter is assigned here directly. The
 * providers are stored once and reused for every activity passed in, so one injector can serve
 * many instances.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrackingAndAnalyticsActivity_MembersInjector implements MembersInjector<TrackingAndAnalyticsActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter> analyticsPresenterImplProvider;

  /**
   * Each argument is stored as is, with no null check, so a null provider only fails later with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public TrackingAndAnalyticsActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter> analyticsPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.analyticsPresenterImplProvider = analyticsPresenterImplProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and does nothing beyond calling the constructor
   * with the same six providers in the same order.
   */
  public static MembersInjector<TrackingAndAnalyticsActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter> analyticsPresenterImplProvider) {
    return new TrackingAndAnalyticsActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        analyticsPresenterImplProvider);
  }

  /**
   * Each call invokes get() once per provider, so whether two activities share a logger, navigator
   * or presenter depends on how those providers are bound, not on this class; values are assigned
   * without null checks.
   */
  @Override
  public void injectMembers(TrackingAndAnalyticsActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Runs after the base fields and is the only assignment for a field declared on
    // TrackingAndAnalyticsActivity itself.
    injectAnalyticsPresenterImpl(instance, analyticsPresenterImplProvider.get());
  }

  /**
   * Writes the field directly, so analyticsPresenterImpl must be a non-final field visible from
   * this package; being static, it can be called without an injector instance.
   */
  public static void injectAnalyticsPresenterImpl(
      TrackingAndAnalyticsActivity instance,
      ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter analyticsPresenterImpl) {
    instance.analyticsPresenterImpl = analyticsPresenterImpl;
  }
}
