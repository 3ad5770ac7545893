/*
 * Fills the injectable fields of an existing UpdateSwitchProcessActivity from six Dagger
 * providers. The constructor or create stores the providers, and injectMembers then pulls one
 * value from each and writes it into the activity. The five inherited base-activity fields go
 * through BaseActivity_MembersInjector before the activity's own presenter field is set. Values
 * are fetched only when injection happens, not when the injector is built.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UpdateSwitchProcessActivity_MembersInjector implements MembersInjector<UpdateSwitchProcessActivity> {
  /**
   * Each provider field is assigned once in the constructor and read only by injectMembers; the
   * first five feed the base-activity setters and the last feeds the activity's presenter field.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter> updateSwitchPresenterProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector creates no
   * dependencies.
   */
  public UpdateSwitchProcessActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter> updateSwitchPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.updateSwitchPresenterProvider = updateSwitchPresenterProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returned as the MembersInjector
   * interface so callers depend only on injectMembers.
   */
  public static MembersInjector<UpdateSwitchProcessActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter> updateSwitchPresenterProvider) {
    return new UpdateSwitchProcessActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, updateSwitchPresenterProvider);
  }

  /**
   * Base-class fields are written before the subclass presenter; since every get call happens
   * here, a provider that throws stops injection with the earlier fields already set and the later
   * ones untouched.
   */
  @Override
  public void injectMembers(UpdateSwitchProcessActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectUpdateSwitchPresenter(instance, updateSwitchPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while updateSwitchPresenter is not private in
   * UpdateSwitchProcessActivity; being static, it can be called without an injector instance.
   */
  public static void injectUpdateSwitchPresenter(UpdateSwitchProcessActivity instance,
      IUpdateSwitchProcessContract.IUpdateSwitchProcessPresenter updateSwitchPresenter) {
    instance.updateSwitchPresenter = updateSwitchPresenter;
  }
}
