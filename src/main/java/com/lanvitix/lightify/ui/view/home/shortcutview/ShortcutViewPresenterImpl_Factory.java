/*
 * Builds a fully wired ShortcutViewPresenterImpl in two stages: five dependencies go through the
 * constructor, then nine more are written into the new instance by the static helpers of
 * BasePresenter_MembersInjector. The factory keeps one provider per dependency, fixed at
 * construction. Each get() pulls a value from every provider in turn and returns a new presenter,
 * so nothing is cached here. The constructor and create take the same fourteen providers in the
 * same order, and newInstance performs the constructor stage alone, for when the five values are
 * already at hand.
 */
package com.lanvitix.lightify.ui.view.home.shortcutview;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutViewPresenterImpl_Factory implements Factory<ShortcutViewPresenterImpl> {
  /**
   * These first five providers feed the constructor arguments, in the order newInstance expects
   * them.
   */
  private final Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * From here on the providers feed only the injected members, and none of them reach the
   * constructor.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the providers. None is queried until get() runs, so building the factory never
   * triggers creation of a dependency, and any provider failure surfaces at get().
   */
  public ShortcutViewPresenterImpl_Factory(Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.applyMoodUseCaseProvider = applyMoodUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.changeControllableItemStatusUseCaseProvider = changeControllableItemStatusUseCaseProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.iTimeFormatProvider = iTimeFormatProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;
    this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;
    this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
  }

  @Override
  public ShortcutViewPresenterImpl get() {
    // Constructor stage: the five providers are queried left to right, once each, and their values
    // go to newInstance. This factory has not yet set the nine injected members while the
    // constructor runs, so the constructor cannot rely on them.
    ShortcutViewPresenterImpl instance = newInstance(applyMoodUseCaseProvider.get(), userPreferenceProvider.get(), appConfigurationProvider.get(), changeControllableItemStatusUseCaseProvider.get(), adsHelperProvider.get());
    // Member stage: each helper takes the instance just built and one value fetched from its
    // provider. The nine calls run in a fixed order, so if a later provider throws, the earlier
    // members are already set on an instance that is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Every call returns a distinct instance. Any sharing of one presenter has to come from
    // scoping applied around this factory.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the fourteen providers in identical
   * order.
   */
  public static ShortcutViewPresenterImpl_Factory create(
      Provider<ApplyMoodUseCase> applyMoodUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ShortcutViewPresenterImpl_Factory(applyMoodUseCaseProvider, userPreferenceProvider, appConfigurationProvider, changeControllableItemStatusUseCaseProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Constructor stage only: it builds the presenter from ready values and leaves the nine injected
   * members untouched. A caller using it directly must fill them afterwards, for example with
   * ShortcutViewPresenterImpl_MembersInjector.
   */
  public static ShortcutViewPresenterImpl newInstance(ApplyMoodUseCase amuc,
      UserPreference preference, AppConfiguration configuration,
      ChangeControllableItemStatusUseCase ccisuc, AdsHelper helper) {
    return new ShortcutViewPresenterImpl(amuc, preference, configuration, ccisuc, helper);
  }
}
