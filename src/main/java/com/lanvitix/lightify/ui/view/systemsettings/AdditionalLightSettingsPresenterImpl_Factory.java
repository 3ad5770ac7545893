/*
 * Builds an AdditionalLightSettingsPresenterImpl in two stages. get() first calls newInstance with
 * an AppConfiguration and an AdsHelper, the two values the presenter's constructor takes. It then
 * passes nine further values to BasePresenter_MembersInjector to fill the shared base-presenter
 * fields. All eleven dependencies come from providers held since construction and are requested
 * anew on each get() call. Apart from the two constructor arguments, the injection steps match
 * AdditionalLightSettingsPresenterImpl_MembersInjector.injectMembers.
 */
package com.lanvitix.lightify.ui.view.systemsettings;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalLightSettingsPresenterImpl_Factory implements Factory<AdditionalLightSettingsPresenterImpl> {
  /**
   * The first two provider fields feed the constructor; the remaining nine feed the injector calls
   * in get().
   */
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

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
   * Takes eleven providers by position, with the constructor dependencies first. The time-format
   * parameter is named oTimeFormatProvider here but fills the iTimeFormatProvider field.
   */
  public AdditionalLightSettingsPresenterImpl_Factory(
      Provider<AppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> oTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.appConfigProvider = appConfigProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.errorFactoryProvider = errorFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.iTimeFormatProvider = oTimeFormatProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.regionChangeUseCaseProvider = regionChangeUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.saveAppStateUseCaseProvider = saveAppStateUseCaseProvider;
    this.getActiveDeviceUseCaseProvider = getActiveDeviceUseCaseProvider;
    this.getActiveUserInfoUseCaseProvider = getActiveUserInfoUseCaseProvider;
  }

  @Override
  public AdditionalLightSettingsPresenterImpl get() {
    // The constructor arguments are resolved before any injected field, so appConfig and adsHelper
    // are requested first in every get() call.
    AdditionalLightSettingsPresenterImpl instance = newInstance(appConfigProvider.get(), adsHelperProvider.get());
    // These calls can run only once the instance exists, because each writes into it. They follow
    // the same order as the members injector in this package.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // If a provider throws during these steps, get() ends without returning the partly filled
    // presenter.
    return instance;
  }

  /**
   * Static entry point taking the same eleven providers, in the same order, as the constructor.
   */
  public static AdditionalLightSettingsPresenterImpl_Factory create(
      Provider<AppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider,
      Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> oTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new AdditionalLightSettingsPresenterImpl_Factory(appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, oTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Needs the two constructor values but touches no provider, so a presenter made this way has
   * none of the nine base-presenter fields set by this class.
   */
  public static AdditionalLightSettingsPresenterImpl newInstance(AppConfiguration appConfig,
      AdsHelper adsHelper) {
    return new AdditionalLightSettingsPresenterImpl(appConfig, adsHelper);
  }
}
