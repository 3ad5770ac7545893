/*
 * Builds a LightStatusOnPowerCyclePresenterImpl in two stages for Dagger's object graph. The get
 * method first passes four values to the constructor through newInstance: the light list use case,
 * the edit use case, the app configuration and the ads helper. It then sets nine members inherited
 * from the base presenter through BasePresenter_MembersInjector. The constructor or create stores
 * all thirteen providers once, and get reads them afresh on each call, so every call yields a new
 * presenter object. The inherited members are set only after the constructor returns, so the
 * presenter's constructor cannot rely on them.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.EditLightOnPowercycleUseCase;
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

public final class LightStatusOnPowerCyclePresenterImpl_Factory
    implements Factory<LightStatusOnPowerCyclePresenterImpl> {
  /**
   * The first four providers feed the constructor, and their order matches the constructor's
   * parameter order used by newInstance.
   */
  private final Provider<GetLightsUseCase> getLightListProvider;

  private final Provider<EditLightOnPowercycleUseCase> editLightOnPowercycleUseCaseProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This provider and the ones after it supply the base presenter members and are read only after
   * the presenter has been constructed.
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

  public LightStatusOnPowerCyclePresenterImpl_Factory(
      Provider<GetLightsUseCase> getLightListProvider,
      Provider<EditLightOnPowercycleUseCase> editLightOnPowercycleUseCaseProvider,
      Provider<AppConfiguration> appConfigProvider,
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
    this.getLightListProvider = getLightListProvider;
    this.editLightOnPowercycleUseCaseProvider = editLightOnPowercycleUseCaseProvider;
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

  /**
   * Each call fetches all thirteen dependencies, builds a fresh presenter and returns it only
   * after all nine base members have been set.
   */
  @Override
  public LightStatusOnPowerCyclePresenterImpl get() {
    LightStatusOnPowerCyclePresenterImpl instance =
        newInstance(
            getLightListProvider.get(),
            editLightOnPowercycleUseCaseProvider.get(),
            appConfigProvider.get(),
            adsHelperProvider.get());
    // Uses the same nine setters, in the same order, as
    // LightStatusOnPowerCyclePresenterImpl_MembersInjector, so both paths write the inherited
    // members the same way.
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
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for obtaining the factory; it stores the thirteen providers unchanged and
   * fetches none of them.
   */
  public static LightStatusOnPowerCyclePresenterImpl_Factory create(
      Provider<GetLightsUseCase> getLightListProvider,
      Provider<EditLightOnPowercycleUseCase> editLightOnPowercycleUseCaseProvider,
      Provider<AppConfiguration> appConfigProvider,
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
    return new LightStatusOnPowerCyclePresenterImpl_Factory(
        getLightListProvider,
        editLightOnPowercycleUseCaseProvider,
        appConfigProvider,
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
   * Takes only the constructor arguments, so calling newInstance on its own yields a presenter
   * whose base presenter members have not been set.
   */
  public static LightStatusOnPowerCyclePresenterImpl newInstance(
      GetLightsUseCase getLightListUseCase,
      EditLightOnPowercycleUseCase editLightOnPowercycleUseCase,
      AppConfiguration appConfig,
      AdsHelper adsHelper) {
    return new LightStatusOnPowerCyclePresenterImpl(
        getLightListUseCase, editLightOnPowercycleUseCase, appConfig, adsHelper);
  }
}
