/*
 * Fills the injected members of an existing AdditionalLightSettingsActivity from six Dagger
 * Provider objects. The constructor or the static create method only stores the providers.
 * injectMembers then pulls one value from each provider and passes the first five to
 * BaseActivity_MembersInjector, which sets the inherited members. Last, it sets the screen's own
 * presenter field through injectPresenter. Nothing here constructs the activity, so it must exist
 * before injection.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivity_MembersInjector;
import com.lanvitix.lightify.ui.view.base.IBaseViewContract;
import com.lanvitix.lightify.ui.view.systemsettings.IAdditionalLightSettingsViewContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdditionalLightSettingsActivity_MembersInjector
    implements MembersInjector<AdditionalLightSettingsActivity> {
  /**
   * Each provider is kept unresolved, so no dependency is fetched until injectMembers runs;
   * building this injector fetches nothing.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider;

  private final Provider<IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter>
      presenterProvider;

  public AdditionalLightSettingsActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter>
          presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.basePresenterImplProvider = basePresenterImplProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdditionalLightSettingsActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<INotificationManager> notificationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IBaseViewContract.IBasePresenter> basePresenterImplProvider,
      Provider<IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter>
          presenterProvider) {
    return new AdditionalLightSettingsActivity_MembersInjector(
        loggerProvider,
        notificationManagerProvider,
        androidInjectorProvider,
        navigatorProvider,
        basePresenterImplProvider,
        presenterProvider);
  }

  /**
   * Calls each provider's get once per call, in field order, so injecting the same activity twice
   * fetches every dependency again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(AdditionalLightSettingsActivity instance) {
    // The five inherited members go through BaseActivity_MembersInjector's static setters, which
    // keeps the knowledge of the base class's fields in one place for every subclass injector.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(
        instance, notificationManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectBasePresenterImpl(instance, basePresenterImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so other code can set the presenter directly without a provider; it writes
   * the package-visible field as given and replaces any earlier value.
   */
  public static void injectPresenter(
      AdditionalLightSettingsActivity instance,
      IAdditionalLightSettingsViewContract.IAdditionalLightSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
