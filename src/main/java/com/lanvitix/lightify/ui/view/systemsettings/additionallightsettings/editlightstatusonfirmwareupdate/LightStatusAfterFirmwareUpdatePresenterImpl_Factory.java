/*
 * Builds LightStatusAfterFirmwareUpdatePresenterImpl for Dagger in two stages. get() first runs
 * the four-argument constructor through newInstance, passing the lights, edit, configuration and
 * ads dependencies. It then fills nine base-presenter members through the static setters on
 * BasePresenter_MembersInjector. All thirteen dependencies are held as Providers and resolved only
 * inside get(), so each call builds a separate presenter from values fetched at that moment. The
 * constructor and create only store the providers.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnFirmwareUpdateUseCase;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LightStatusAfterFirmwareUpdatePresenterImpl_Factory implements Factory<LightStatusAfterFirmwareUpdatePresenterImpl> {
  // The first four providers feed the constructor; the other nine feed base-presenter members that
  // are set after construction.
  private final Provider<GetLightsUseCase> getLightListProvider;
  private final Provider<EditLightOnFirmwareUpdateUseCase> editLightOnFirmwareUpdateUseCaseProvider;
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

  // Stores the providers without calling them, so a missing or failing binding surfaces later,
  // inside get(), not here.
  public LightStatusAfterFirmwareUpdatePresenterImpl_Factory(Provider<GetLightsUseCase> getLightListProvider, Provider<EditLightOnFirmwareUpdateUseCase> editLightOnFirmwareUpdateUseCaseProvider, Provider<AppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getLightListProvider = getLightListProvider;
    this.editLightOnFirmwareUpdateUseCaseProvider = editLightOnFirmwareUpdateUseCaseProvider;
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
  public LightStatusAfterFirmwareUpdatePresenterImpl get() {
    // Constructor arguments are resolved left to right before the object exists; if any provider
    // throws, no presenter is created and no member injection is attempted.
    LightStatusAfterFirmwareUpdatePresenterImpl instance = newInstance(getLightListProvider.get(), editLightOnFirmwareUpdateUseCaseProvider.get(), appConfigProvider.get(), adsHelperProvider.get());
    // Members are set only after construction, so the presenter's constructor cannot rely on these
    // nine base members. They are set one at a time in this order; a provider that throws partway
    // stops the sequence, and the half-filled instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The presenter is returned only after all nine setters have run, so a caller of get() always
    // receives it fully populated.
    return instance;
  }

  // Static entry point that mirrors the constructor. Each of the thirteen providers has a distinct
  // type argument, so passing them in the wrong order fails to compile rather than miswiring a
  // dependency.
  public static LightStatusAfterFirmwareUpdatePresenterImpl_Factory create(Provider<GetLightsUseCase> getLightListProvider, Provider<EditLightOnFirmwareUpdateUseCase> editLightOnFirmwareUpdateUseCaseProvider, Provider<AppConfiguration> appConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new LightStatusAfterFirmwareUpdatePresenterImpl_Factory(getLightListProvider, editLightOnFirmwareUpdateUseCaseProvider, appConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  // Runs only the constructor and skips the nine member injections. An instance made this way
  // lacks its base-presenter members until something like
  // LightStatusAfterFirmwareUpdatePresenterImpl_MembersInjector fills them.
  public static LightStatusAfterFirmwareUpdatePresenterImpl newInstance(GetLightsUseCase getLightsUseCase, EditLightOnFirmwareUpdateUseCase editLightOnFirmwareUpdateUseCase, AppConfiguration appConfiguration, AdsHelper adsHelper) {
    return new LightStatusAfterFirmwareUpdatePresenterImpl(getLightsUseCase, editLightOnFirmwareUpdateUseCase, appConfiguration, adsHelper);
  }
}
