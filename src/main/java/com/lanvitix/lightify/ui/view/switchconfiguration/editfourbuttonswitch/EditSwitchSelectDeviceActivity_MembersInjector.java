/*
 * Fills the injectable fields of an existing EditSwitchSelectDeviceActivity. Six providers are
 * captured at construction or through create, and injectMembers reads each one once per call. The
 * first five values are written through the static helpers on BaseActivity_MembersInjector. The
 * select-device presenter is written last through injectEditSwitchSelectDevicePresenter. The
 * structure matches EditSwitchActivity_MembersInjector, but the presenter type comes from a
 * different contract.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditSwitchSelectDeviceActivity_MembersInjector implements MembersInjector<EditSwitchSelectDeviceActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Typed with the IEditSwitchPresenter nested in IEditSwitchSelectDeviceContract. That is a
   * different type from the one with the same simple name in IEditSwitchContract, so the two
   * screens' presenters cannot be mixed up without a compile error.
   */
  private final Provider<IEditSwitchSelectDeviceContract.IEditSwitchPresenter> editSwitchSelectDevicePresenterProvider;

  public EditSwitchSelectDeviceActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IEditSwitchSelectDeviceContract.IEditSwitchPresenter> editSwitchSelectDevicePresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.editSwitchSelectDevicePresenterProvider = editSwitchSelectDevicePresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. No provider is called until
   * injectMembers runs.
   */
  public static MembersInjector<EditSwitchSelectDeviceActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IEditSwitchSelectDeviceContract.IEditSwitchPresenter> editSwitchSelectDevicePresenterProvider) {
    return new EditSwitchSelectDeviceActivity_MembersInjector(loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        editSwitchSelectDevicePresenterProvider);
  }

  /**
   * Base fields are set first and the select-device presenter last. An exception from any provider
   * stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(EditSwitchSelectDeviceActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectEditSwitchSelectDevicePresenter(instance, editSwitchSelectDevicePresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible from this package.
   */
  public static void injectEditSwitchSelectDevicePresenter(
      EditSwitchSelectDeviceActivity instance,
      IEditSwitchSelectDeviceContract.IEditSwitchPresenter editSwitchSelectDevicePresenter) {
    instance.editSwitchSelectDevicePresenter = editSwitchSelectDevicePresenter;
  }
}
