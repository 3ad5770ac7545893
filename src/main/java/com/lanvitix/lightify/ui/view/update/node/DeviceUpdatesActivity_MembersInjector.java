/*
 * Fills the dependency fields of an existing DeviceUpdatesActivity from six providers that it
 * holds from construction onward. Five of the values go into fields that belong to the base
 * activity and are written through BaseActivity_MembersInjector. The sixth, the device-updates
 * presenter, is written straight into the activity's own field. Each injectMembers call asks every
 * provider for a value again, so whether activities share an object depends on how each provider
 * is scoped, not on this class.
 */
package com.lanvitix.lightify.ui.view.update.node;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeviceUpdatesActivity_MembersInjector
    implements MembersInjector<DeviceUpdatesActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IDeviceUpdatesContract.IDeviceUpdatesPresenter> deviceUpdatesPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public DeviceUpdatesActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IDeviceUpdatesContract.IDeviceUpdatesPresenter> deviceUpdatesPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.deviceUpdatesPresenterProvider = deviceUpdatesPresenterProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface, so callers need
   * not depend on this concrete class.
   */
  public static MembersInjector<DeviceUpdatesActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IDeviceUpdatesContract.IDeviceUpdatesPresenter> deviceUpdatesPresenterProvider) {
    return new DeviceUpdatesActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        deviceUpdatesPresenterProvider);
  }

  /**
   * Base-activity fields are set first and the activity's own presenter last. If a provider's
   * get() throws, the fields set before it stay assigned and the later ones are left untouched.
   */
  @Override
  public void injectMembers(DeviceUpdatesActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectDeviceUpdatesPresenter(instance, deviceUpdatesPresenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which compiles only because the field
   * is not private and this class shares its package. A null instance throws NullPointerException
   * here.
   */
  public static void injectDeviceUpdatesPresenter(
      DeviceUpdatesActivity instance,
      IDeviceUpdatesContract.IDeviceUpdatesPresenter deviceUpdatesPresenter) {
    instance.deviceUpdatesPresenter = deviceUpdatesPresenter;
  }
}
