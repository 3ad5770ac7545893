/*
 * Builds AddSensorPresenterImpl objects in two stages: three dependencies go to the constructor
 * through newInstance, then nine more are written into the BasePresenter fields through
 * BasePresenter_MembersInjector. All twelve providers are stored when the factory is built, and
 * each is queried once per get() call, so every presenter receives whatever its providers return
 * at that moment. The nine field values are the same ones AddSensorPresenterImpl_MembersInjector
 * sets, so a presenter returned here needs no separate member injection.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSensorPresenterImpl_Factory implements Factory<AddSensorPresenterImpl> {
  /**
   * The first three providers feed the constructor; the other nine feed the BasePresenter fields
   * set after construction.
   */
  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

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
   * Only stores the providers and calls none of them, so no dependency is resolved until get() is
   * called, and a null provider fails only at that point.
   */
  public AddSensorPresenterImpl_Factory(Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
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
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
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
  public AddSensorPresenterImpl get() {
    // Constructor dependencies are fetched first, in parameter order (lights use case, app
    // configuration, ads helper), before any base-presenter field is set by this factory.
    AddSensorPresenterImpl instance = newInstance(
        getLightsUseCaseProvider.get(),
        appConfigProvider.get(),
        adsHelperProvider.get());
    // These nine calls run in a fixed order, each pulling one value from its provider; if any
    // provider throws, the partly filled instance is dropped and never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // Reached only after all twelve dependencies have been supplied.
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor in the same argument order; because all
   * twelve provider types differ, passing two of them in the wrong order fails to compile rather
   * than mixing up dependencies.
   */
  public static AddSensorPresenterImpl_Factory create(Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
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
    return new AddSensorPresenterImpl_Factory(getLightsUseCaseProvider, appConfigProvider,
        adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider,
        networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds a presenter with constructor dependencies only; a caller using this directly must set
   * the nine base-presenter fields itself, for example through
   * AddSensorPresenterImpl_MembersInjector.
   */
  public static AddSensorPresenterImpl newInstance(
      GetLightsUseCase getLightsUseCase, IAppConfiguration appConfig, AdsHelper adsHelper) {
    return new AddSensorPresenterImpl(getLightsUseCase, appConfig, adsHelper);
  }
}
