/*
 * Fills the injectable fields of a SystemSettingsActivity from six providers. Five values go into
 * base activity fields through the static helpers of BaseActivity_MembersInjector. The sixth, the
 * settings presenter, is assigned directly. Each injectMembers call pulls a value from every
 * provider, so what the activity receives follows the providers' scoping. Injection has to run
 * before the activity reads any of these fields, because they are not set until then.
 */
package com.lanvitix.lightify.ui.view.systemsettings;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SystemSettingsActivity_MembersInjector implements MembersInjector<SystemSettingsActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Typed as the presenter interface, so the activity gets whatever implementation the graph binds
   * to that interface rather than a fixed class.
   */
  private final Provider<ISystemSettingsViewContract.ISystemSettingsPresenter> systemSettingsPresenterProvider;

  public SystemSettingsActivity_MembersInjector(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ISystemSettingsViewContract.ISystemSettingsPresenter> systemSettingsPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.systemSettingsPresenterProvider = systemSettingsPresenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<SystemSettingsActivity> create(Provider<ILogger> loggerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Navigator> navigatorProvider, Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider, Provider<ISystemSettingsViewContract.ISystemSettingsPresenter> systemSettingsPresenterProvider) {
    return new SystemSettingsActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, systemSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(SystemSettingsActivity instance) {
    // Base-class fields are written first and the subclass field last, following the class
    // hierarchy; if a provider throws, the fields after it in this sequence are left unset.
    com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectSystemSettingsPresenter(instance, systemSettingsPresenterProvider.get());
  }

  /**
   * Writes the field directly from the same package, so systemSettingsPresenter cannot be private
   * in SystemSettingsActivity; being public and static, this lets a caller set only this one
   * field.
   */
  public static void injectSystemSettingsPresenter(SystemSettingsActivity instance, ISystemSettingsViewContract.ISystemSettingsPresenter systemSettingsPresenter) {
    instance.systemSettingsPresenter = systemSettingsPresenter;
  }
}
