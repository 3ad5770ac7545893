/*
 * Injects a LightControlSettingsActivity in two steps. First it sets five fields inherited from
 * the base activity through BaseActivity_MembersInjector. Then it assigns the activity's own
 * settings presenter through its static setter. All six providers are kept from construction, and
 * each injectMembers call takes one value from every one of them. Base members are always written
 * before the subclass field, so by the time the settings presenter is assigned, the logger,
 * notification manager, android injector, navigator and base presenter are already in place.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LightControlSettingsActivity_MembersInjector
    implements MembersInjector<LightControlSettingsActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  /**
   * A provider of the dispatching injector rather than the injector itself, so it is resolved only
   * when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The base activity's generic presenter and the settings presenter come from two separate
   * providers and two separate get() calls. Whether they turn out to be the same object depends
   * only on those bindings.
   */
  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<ILightControlSettingsViewContract.ILightSettingsPresenter>
      lightControlSettingsPresenterProvider;

  public LightControlSettingsActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ILightControlSettingsViewContract.ILightSettingsPresenter>
          lightControlSettingsPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.lightControlSettingsPresenterProvider = lightControlSettingsPresenterProvider;
  }

  public static MembersInjector<LightControlSettingsActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<ILightControlSettingsViewContract.ILightSettingsPresenter>
          lightControlSettingsPresenterProvider) {
    return new LightControlSettingsActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        lightControlSettingsPresenterProvider);
  }

  /**
   * Fields are written in a fixed order: logger, notification manager, android injector,
   * navigator, base presenter, then the settings presenter. Each get() runs just before its
   * setter, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(LightControlSettingsActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(
        instance, basePresenterImplProvider.get());
    injectLightControlSettingsPresenter(instance, lightControlSettingsPresenterProvider.get());
  }

  /**
   * Public and static, taking the activity and the value, so the field can be set without building
   * a MembersInjector. It writes the field directly, which requires the field to be visible to
   * this package.
   */
  public static void injectLightControlSettingsPresenter(
      LightControlSettingsActivity instance,
      ILightControlSettingsViewContract.ILightSettingsPresenter lightControlSettingsPresenter) {
    instance.lightControlSettingsPresenter = lightControlSettingsPresenter;
  }
}
