/*
 * Builds a FadeOnOffPresenterImpl in two stages. The four constructor dependencies (light list use
 * case, fade on/off use case, app configuration and ads helper) go through newInstance first. Then
 * nine base-presenter services are written into the new object through
 * BasePresenter_MembersInjector. Each provider is queried once per get call, so every presenter
 * receives whatever its providers return at that moment. The constructor and create only store the
 * thirteen providers and resolve nothing.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FadeOnOffUseCase;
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

public final class FadeOnOffPresenterImpl_Factory implements Factory<FadeOnOffPresenterImpl> {
  /**
   * The first four providers feed the constructor, and the remaining nine feed field injection in
   * get.
   */
  private final Provider<GetLightsUseCase> getLightListProvider;

  private final Provider<FadeOnOffUseCase> fadeOnOffUseCaseProvider;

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

  public FadeOnOffPresenterImpl_Factory(
      Provider<GetLightsUseCase> getLightListProvider,
      Provider<FadeOnOffUseCase> fadeOnOffUseCaseProvider,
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
    this.fadeOnOffUseCaseProvider = fadeOnOffUseCaseProvider;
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
  public FadeOnOffPresenterImpl get() {
    // Constructor dependencies are resolved first, in parameter order. If any provider throws, get
    // exits before an object is returned, so no partly built presenter escapes from here.
    FadeOnOffPresenterImpl instance =
        newInstance(
            getLightListProvider.get(),
            fadeOnOffUseCaseProvider.get(),
            appConfigProvider.get(),
            adsHelperProvider.get());
    // Field injection has to follow construction because it writes into the object newInstance
    // just returned. The same nine calls, in the same order, appear in
    // FadeOnOffPresenterImpl_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // The returned presenter has all thirteen dependencies set. It is not cached, so a second get
    // builds and injects a separate instance.
    return instance;
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling get on any of
   * them, so no dependency is resolved until get runs.
   */
  public static FadeOnOffPresenterImpl_Factory create(
      Provider<GetLightsUseCase> getLightListProvider,
      Provider<FadeOnOffUseCase> fadeOnOffUseCaseProvider,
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
    return new FadeOnOffPresenterImpl_Factory(
        getLightListProvider,
        fadeOnOffUseCaseProvider,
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
   * Constructs the presenter with only its constructor arguments, leaving the base fields unset.
   * get follows this call with the nine injections, and a direct caller has to supply those fields
   * separately.
   */
  public static FadeOnOffPresenterImpl newInstance(
      GetLightsUseCase gluc, FadeOnOffUseCase foouc, AppConfiguration configuration, AdsHelper helper) {
    return new FadeOnOffPresenterImpl(gluc, foouc, configuration, helper);
  }
}
