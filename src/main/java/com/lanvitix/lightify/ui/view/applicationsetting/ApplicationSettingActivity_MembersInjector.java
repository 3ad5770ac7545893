/*
 * Fills the injectable fields of an ApplicationSettingActivity that already exists, taking one
 * value from each of six Dagger providers per call. Five of those values go through the static
 * setters of BaseActivity_MembersInjector, which set the fields the activity inherits from its
 * base class. The sixth goes straight into the activity's own presenter field. The providers are
 * fixed at construction, and every injectMembers call asks each provider again, so whether
 * activities share a presenter depends on how that provider is scoped.
 */
package com.lanvitix.lightify.ui.view.applicationsetting;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, because it keeps only the providers and holds
 * no per-activity state.
 */
public final class ApplicationSettingActivity_MembersInjector implements MembersInjector<ApplicationSettingActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IApplicationSettingContract.IApplicationSettingPresenter> applicationSettingPresenterImplProvider;

  /**
   * The six provider types are all different, so passing two arguments in swapped positions fails
   * to compile instead of wiring the wrong object.
   */
  public ApplicationSettingActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IApplicationSettingContract.IApplicationSettingPresenter> applicationSettingPresenterImplProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.applicationSettingPresenterImplProvider = applicationSettingPresenterImplProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface, so callers
   * depend only on that contract.
   */
  public static MembersInjector<ApplicationSettingActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<IApplicationSettingContract.IApplicationSettingPresenter> applicationSettingPresenterImplProvider) {
    return new ApplicationSettingActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, applicationSettingPresenterImplProvider);
  }

  /**
   * The inherited fields are set before the activity's own presenter field. Each get() call may
   * return a fresh object or a shared one, depending on the provider.
   */
  @Override
  public void injectMembers(ApplicationSettingActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectApplicationSettingPresenterImpl(instance, applicationSettingPresenterImplProvider.get());
  }

  /**
   * Static and public so that code holding a presenter can set the field without building an
   * injector. The value is written without a null check, so a null here leaves the activity
   * without a presenter.
   */
  public static void injectApplicationSettingPresenterImpl(ApplicationSettingActivity instance, IApplicationSettingContract.IApplicationSettingPresenter applicationSettingPresenterImpl) {
    instance.applicationSettingPresenterImpl = applicationSettingPresenterImpl;
  }
}
