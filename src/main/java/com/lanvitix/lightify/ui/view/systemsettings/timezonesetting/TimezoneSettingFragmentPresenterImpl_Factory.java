/*
 * Builds a fully wired TimezoneSettingFragmentPresenterImpl for Dagger from sixteen stored
 * providers. Each get() call pulls seven dependencies and passes them to the presenter's
 * constructor through newInstance. It then pulls the other nine and hands each to a
 * BasePresenter_MembersInjector setter on that same object. Only after all nine are set is the
 * instance returned. The class keeps no state besides the providers, which every get() queries
 * again. Whether two presenters share a dependency object therefore depends on how each provider
 * is scoped, not on this class.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting;

import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentDeviceUserInfo;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentTimeZoneId;
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateTimezoneUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneSettingFragmentPresenterImpl_Factory
    implements Factory<TimezoneSettingFragmentPresenterImpl> {
  /**
   * The first seven provider fields, down to adsHelperProvider, feed the presenter's constructor;
   * the order of the arguments is fixed by newInstance.
   */
  private final Provider<UpdateTimezoneUseCase> updateTimezoneUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<GetCurrentDeviceUserInfo> getCurrentDeviceUserInfoProvider;

  private final Provider<GetTimezoneListUseCase> getTimezoneListUseCaseProvider;

  private final Provider<GetCurrentTimeZoneId> getCurrentTimeZoneIdProvider;

  private final Provider<IAppConfiguration> appConfigurationProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This field and the eight after it are never passed to the constructor; they supply the
   * base-presenter members that get() sets after construction.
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
   * Only stores the providers and calls none of them, so a missing or failing dependency surfaces
   * on the first get(), not here.
   */
  public TimezoneSettingFragmentPresenterImpl_Factory(
      Provider<UpdateTimezoneUseCase> updateTimezoneUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<GetCurrentDeviceUserInfo> getCurrentDeviceUserInfoProvider,
      Provider<GetTimezoneListUseCase> getTimezoneListUseCaseProvider,
      Provider<GetCurrentTimeZoneId> getCurrentTimeZoneIdProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.updateTimezoneUseCaseProvider = updateTimezoneUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.getCurrentDeviceUserInfoProvider = getCurrentDeviceUserInfoProvider;
    this.getTimezoneListUseCaseProvider = getTimezoneListUseCaseProvider;
    this.getCurrentTimeZoneIdProvider = getCurrentTimeZoneIdProvider;
    this.appConfigurationProvider = appConfigurationProvider;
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
  public TimezoneSettingFragmentPresenterImpl get() {
    // newInstance always runs "new", so each get() yields a distinct presenter object even when
    // the providers return shared dependencies.
    TimezoneSettingFragmentPresenterImpl instance =
        newInstance(
            updateTimezoneUseCaseProvider.get(),
            userPreferenceProvider.get(),
            getCurrentDeviceUserInfoProvider.get(),
            getTimezoneListUseCaseProvider.get(),
            getCurrentTimeZoneIdProvider.get(),
            appConfigurationProvider.get(),
            adsHelperProvider.get());
    // Members are set only after the constructor returns, so this factory has not yet assigned
    // these base fields while the presenter's constructor runs. Code there must not rely on the
    // error factory, logger and the rest being set by this class.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(
        instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(
        instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(
        instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(
        instance, getActiveDeviceUseCaseProvider.get());
    // The last of the nine member injections; after it the presenter has every field this factory
    // supplies and is returned to the caller.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor, taking the same sixteen providers in
   * the same order.
   */
  public static TimezoneSettingFragmentPresenterImpl_Factory create(
      Provider<UpdateTimezoneUseCase> updateTimezoneUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<GetCurrentDeviceUserInfo> getCurrentDeviceUserInfoProvider,
      Provider<GetTimezoneListUseCase> getTimezoneListUseCaseProvider,
      Provider<GetCurrentTimeZoneId> getCurrentTimeZoneIdProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new TimezoneSettingFragmentPresenterImpl_Factory(
        updateTimezoneUseCaseProvider,
        userPreferenceProvider,
        getCurrentDeviceUserInfoProvider,
        getTimezoneListUseCaseProvider,
        getCurrentTimeZoneIdProvider,
        appConfigurationProvider,
        adsHelperProvider,
        errorFactoryProvider,
        loggerProvider,
        iTimeFormatProvider,
        networkUtilsProvider,
        regionChangeUseCaseProvider,
        getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider,
        getActiveDeviceUseCaseProvider,
        getActiveUserInfoUseCaseProvider);
  }

  /**
   * Constructs the presenter with just the seven constructor dependencies and no member injection.
   * A caller who uses this directly must still fill the nine base fields, for example through
   * TimezoneSettingFragmentPresenterImpl_MembersInjector.
   */
  public static TimezoneSettingFragmentPresenterImpl newInstance(
      UpdateTimezoneUseCase updateTimezoneUseCase,
      UserPreference userPreference,
      GetCurrentDeviceUserInfo getCurrentDeviceUserInfo,
      GetTimezoneListUseCase getTimezoneListUseCase,
      GetCurrentTimeZoneId getCurrentTimeZoneId,
      IAppConfiguration appConfiguration,
      AdsHelper adsHelper) {
    return new TimezoneSettingFragmentPresenterImpl(
        updateTimezoneUseCase,
        userPreference,
        getCurrentDeviceUserInfo,
        getTimezoneListUseCase,
        getCurrentTimeZoneId,
        appConfiguration,
        adsHelper);
  }
}
