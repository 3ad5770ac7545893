/*
 * Fills the injectable members of a ConfigureDynamicSystemPresetsActivity that already exists. The
 * constructor or create only stores six providers, and nothing is fetched from them until
 * injectMembers runs. That method pulls one value from each provider and hands the five shared
 * base-activity dependencies to BaseActivity_MembersInjector's static injectors. It then sets the
 * screen's own presenter field through injectConfigureDynamicSystemPresetPresenter. Whether a
 * second injectMembers call gets the same objects or new ones depends only on how each provider is
 * bound.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfigureDynamicSystemPresetsActivity_MembersInjector
    implements MembersInjector<ConfigureDynamicSystemPresetsActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  /**
   * Supplies the screen-specific presenter typed by its contract interface, so the activity
   * receives it through that interface and not through the concrete presenter class.
   */
  private final Provider<IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter>
      configureDynamicSystemPresetPresenterProvider;

  public ConfigureDynamicSystemPresetsActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter>
          configureDynamicSystemPresetPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.configureDynamicSystemPresetPresenterProvider = configureDynamicSystemPresetPresenterProvider;
  }

  /**
   * Static alternative to the constructor with the same parameter order; it returns the injector
   * typed only as MembersInjector, so callers see nothing but injectMembers.
   */
  public static MembersInjector<ConfigureDynamicSystemPresetsActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter>
          configureDynamicSystemPresetPresenterProvider) {
    return new ConfigureDynamicSystemPresetsActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        configureDynamicSystemPresetPresenterProvider);
  }

  /**
   * Base-class members are injected before the screen's presenter, so by the time the presenter
   * field is set every base dependency is already in place. Each provider is read here at
   * injection time rather than at construction, so a provider that throws escapes from this method
   * and leaves the activity with only the fields set before it.
   */
  @Override
  public void injectMembers(ConfigureDynamicSystemPresetsActivity instance) {
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectConfigureDynamicSystemPresetPresenter(
        instance, configureDynamicSystemPresetPresenterProvider.get());
  }

  /**
   * Static so other code can set just this field without building the injector; it assigns
   * straight to the field, so the field must stay visible to this package, and a null argument is
   * simply stored.
   */
  public static void injectConfigureDynamicSystemPresetPresenter(
      ConfigureDynamicSystemPresetsActivity instance,
      IConfigureDynamicSystemPresetsContract.IViewConfigureDynamicPresetsPresenter configureDynamicSystemPresetPresenter) {
    instance.configureDynamicSystemPresetPresenter = configureDynamicSystemPresetPresenter;
  }
}
