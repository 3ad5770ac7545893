/*
 * Injects an UpdateDeviceListActivity: first the five members it shares with its base activity,
 * through BaseActivity_MembersInjector, then its own update-device presenter. Providers are stored
 * at construction and read only inside injectMembers, one get per provider per call. The base
 * members are set before the activity's own field, so if a base provider throws, the presenter
 * field is never reached and stays as it was.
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

public final class UpdateDeviceListActivity_MembersInjector implements MembersInjector<UpdateDeviceListActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Typed to the base presenter interface and kept apart from updateDevicePresenterProvider below,
   * so the activity receives two presenter references; whether they are the same object depends
   * only on the bindings behind the two providers.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IUpdateDeviceViewContract.IUpdateDevicePresenter> updateDevicePresenterProvider;

  public UpdateDeviceListActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUpdateDeviceViewContract.IUpdateDevicePresenter> updateDevicePresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.updateDevicePresenterProvider = updateDevicePresenterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor; the six provider types all
   * differ, so swapping two arguments fails to compile.
   */
  public static MembersInjector<UpdateDeviceListActivity> create(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IUpdateDeviceViewContract.IUpdateDevicePresenter> updateDevicePresenterProvider) {
    return new UpdateDeviceListActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, updateDevicePresenterProvider);
  }

  @Override
  public void injectMembers(UpdateDeviceListActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Uses this class's own static setter because updateDevicePresenter is declared on
    // UpdateDeviceListActivity, not on its base.
    injectUpdateDevicePresenter(instance, updateDevicePresenterProvider.get());
  }

  public static void injectUpdateDevicePresenter(UpdateDeviceListActivity instance,
      IUpdateDeviceViewContract.IUpdateDevicePresenter updateDevicePresenter) {
    // Direct field write with no null check; the static form lets the field be set without
    // building a full injector, and it requires the field not to be private.
    instance.updateDevicePresenter = updateDevicePresenter;
  }
}
