/*
 * Fills the injectable fields of LightSettingPickColorCameraActivity from six providers held in
 * final fields. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. That method takes one value from each provider in a fixed order. The first
 * five go through BaseActivity_MembersInjector's static setters for inherited fields, and the last
 * is written straight into the activity's own settingPresenter.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LightSettingPickColorCameraActivity_MembersInjector implements MembersInjector<LightSettingPickColorCameraActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * This is the only provider whose value is not routed through the base injector; it feeds the
   * activity's own presenter field.
   */
  private final Provider<ILightSettingPickColorContract.ILightSettingImagePresenter> settingPresenterProvider;

  public LightSettingPickColorCameraActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ILightSettingPickColorContract.ILightSettingImagePresenter> settingPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.settingPresenterProvider = settingPresenterProvider;
  }

  /**
   * The static factory does no checking, so a null provider passed here only fails later, when
   * injectMembers calls get on it.
   */
  public static MembersInjector<LightSettingPickColorCameraActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ILightSettingPickColorContract.ILightSettingImagePresenter> settingPresenterProvider) {
    return new LightSettingPickColorCameraActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, settingPresenterProvider);
  }

  @Override
  public void injectMembers(LightSettingPickColorCameraActivity instance) {
    // Inherited fields are set before the subclass field. If any provider throws, injection stops
    // there and the fields after it stay unset.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Called last, so by the time settingPresenter is set, every base field is already in place.
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  public static void injectSettingPresenter(LightSettingPickColorCameraActivity instance,
      ILightSettingPickColorContract.ILightSettingImagePresenter settingPresenter) {
    // This is a plain field write, so settingPresenter must stay accessible from this package;
    // renaming it or making it private breaks this line.
    instance.settingPresenter = settingPresenter;
  }
}
