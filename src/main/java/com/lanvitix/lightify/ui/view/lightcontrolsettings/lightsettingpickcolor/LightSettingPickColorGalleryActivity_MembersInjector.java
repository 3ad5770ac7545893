/*
 * Fills the injectable fields of LightSettingPickColorGalleryActivity from six providers, using
 * the same presenter interface type as the camera variant. The constructor and create store the
 * providers without calling them. injectMembers then resolves each provider once per call in a
 * fixed order. It passes five values to BaseActivity_MembersInjector's setters for inherited
 * fields and writes the sixth into the activity's settingPresenter.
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

public final class LightSettingPickColorGalleryActivity_MembersInjector implements MembersInjector<LightSettingPickColorGalleryActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Value goes into the gallery activity's own field rather than a base-class field.
   */
  private final Provider<ILightSettingPickColorContract.ILightSettingImagePresenter> settingPresenterProvider;

  public LightSettingPickColorGalleryActivity_MembersInjector(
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
   * Providers are only stored here, so a null or failing provider shows up only at injection time.
   */
  public static MembersInjector<LightSettingPickColorGalleryActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ILightSettingPickColorContract.ILightSettingImagePresenter> settingPresenterProvider) {
    return new LightSettingPickColorGalleryActivity_MembersInjector(loggerProvider, notificationManagerProvider, androidInjectorProvider, navigatorProvider, basePresenterImplProvider, settingPresenterProvider);
  }

  @Override
  public void injectMembers(LightSettingPickColorGalleryActivity instance) {
    // Each get may build a new object, depending on the provider's scope. An exception from any
    // provider stops injection partway and leaves the later fields unassigned.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    // Runs after all five base setters, so the subclass presenter is the last field filled.
    injectSettingPresenter(instance, settingPresenterProvider.get());
  }

  public static void injectSettingPresenter(LightSettingPickColorGalleryActivity instance,
      ILightSettingPickColorContract.ILightSettingImagePresenter settingPresenter) {
    // Direct assignment requires settingPresenter to remain reachable from this package; changing
    // its name or visibility breaks this setter.
    instance.settingPresenter = settingPresenter;
  }
}
