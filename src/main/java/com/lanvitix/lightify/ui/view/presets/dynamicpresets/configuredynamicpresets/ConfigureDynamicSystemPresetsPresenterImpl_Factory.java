/*
 * Creates a new ConfigureDynamicSystemPresetsPresenterImpl on each get call, in two phases. First,
 * eight of the seventeen providers are read and their values are passed to the presenter's
 * constructor through newInstance. Then the remaining nine are read and handed one by one to
 * BasePresenter_MembersInjector's static injectors, which supply the shared base-presenter
 * dependencies, so the constructor runs before any of those is set. Because newInstance always
 * calls new, every get returns a distinct presenter, while whether its dependencies are shared
 * depends on how each provider is bound.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets;

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyDynamicPresetWithCustomCurveUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DynamicPresetResetToDefaultUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDynamicPresetByNameUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetDynamicPresetCustomConfigValuesUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureDynamicSystemPresetsPresenterImpl_Factory
    implements Factory<ConfigureDynamicSystemPresetsPresenterImpl> {
  /**
   * The providers from here through appConfigProvider feed the constructor phase, and their order
   * matches the presenter constructor's parameter order.
   */
  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<GetDynamicPresetByNameUseCase> getDynamicPresetByNameProvider;

  private final Provider<ApplyDynamicPresetWithCustomCurveUseCase>
      applyDynamicPresetCustomCurveUseCaseProvider;

  private final Provider<SetDynamicPresetCustomConfigValuesUseCase>
      setDynamicPresetCustomConfigValuesProvider;

  private final Provider<DynamicPresetResetToDefaultUseCase> resetToDefaultDynamicPresetProvider;

  private final Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * From here on, the providers feed only the base-presenter injection phase and are never passed
   * to the constructor.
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
   * Only stores the seventeen providers; no value is fetched until get, so building the factory
   * does no work and cannot fail because of a provider.
   */
  public ConfigureDynamicSystemPresetsPresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetDynamicPresetByNameUseCase> getDynamicPresetByNameProvider,
      Provider<ApplyDynamicPresetWithCustomCurveUseCase> applyDynamicPresetCustomCurveUseCaseProvider,
      Provider<SetDynamicPresetCustomConfigValuesUseCase> setDynamicPresetCustomConfigValuesProvider,
      Provider<DynamicPresetResetToDefaultUseCase> resetToDefaultDynamicPresetProvider,
      Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getDynamicPresetByNameProvider = getDynamicPresetByNameProvider;
    this.applyDynamicPresetCustomCurveUseCaseProvider = applyDynamicPresetCustomCurveUseCaseProvider;
    this.setDynamicPresetCustomConfigValuesProvider = setDynamicPresetCustomConfigValuesProvider;
    this.resetToDefaultDynamicPresetProvider = resetToDefaultDynamicPresetProvider;
    this.setControllableItemStatusUseCaseProvider = setControllableItemStatusUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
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
   * Keeps no per-call state in the factory's final fields, so concurrent calls each build and fill
   * their own presenter.
   */
  @Override
  public ConfigureDynamicSystemPresetsPresenterImpl get() {
    // The eight constructor values are fetched in argument order, so providers with side effects
    // run in this sequence. If one of them throws, no presenter is built and none of the nine base
    // providers is read.
    ConfigureDynamicSystemPresetsPresenterImpl instance =
        newInstance(
            getNodeByIdUseCaseProvider.get(),
            getGroupByIdUseCaseProvider.get(),
            getDynamicPresetByNameProvider.get(),
            applyDynamicPresetCustomCurveUseCaseProvider.get(),
            setDynamicPresetCustomConfigValuesProvider.get(),
            resetToDefaultDynamicPresetProvider.get(),
            setControllableItemStatusUseCaseProvider.get(),
            appConfigProvider.get());
    // If any provider from here on throws, the presenter already exists but is dropped with only
    // some base fields set, because the exception leaves get before the return.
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
    // By this point the presenter has all seventeen dependencies; nothing here keeps or caches it.
    return instance;
  }

  /**
   * Static alternative to the constructor with identical parameter order; it returns the concrete
   * factory type so callers can still use newInstance or get on it.
   */
  public static ConfigureDynamicSystemPresetsPresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetDynamicPresetByNameUseCase> getDynamicPresetByNameProvider,
      Provider<ApplyDynamicPresetWithCustomCurveUseCase> applyDynamicPresetCustomCurveUseCaseProvider,
      Provider<SetDynamicPresetCustomConfigValuesUseCase> setDynamicPresetCustomConfigValuesProvider,
      Provider<DynamicPresetResetToDefaultUseCase> resetToDefaultDynamicPresetProvider,
      Provider<ChangeControllableItemStatusUseCase> setControllableItemStatusUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new ConfigureDynamicSystemPresetsPresenterImpl_Factory(
        getNodeByIdUseCaseProvider,
        getGroupByIdUseCaseProvider,
        getDynamicPresetByNameProvider,
        applyDynamicPresetCustomCurveUseCaseProvider,
        setDynamicPresetCustomConfigValuesProvider,
        resetToDefaultDynamicPresetProvider,
        setControllableItemStatusUseCaseProvider,
        appConfigProvider,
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
   * Builds the presenter from constructor arguments only and sets none of the nine base
   * dependencies. A presenter made through this method alone therefore still lacks the base fields
   * that get fills in afterwards.
   */
  public static ConfigureDynamicSystemPresetsPresenterImpl newInstance(
      GetNodeByIdUseCase gnbiuc,
      GetGroupByIdUseCase ggbiuc,
      GetDynamicPresetByNameUseCase gdpbnuc,
      ApplyDynamicPresetWithCustomCurveUseCase adpwccuc,
      SetDynamicPresetCustomConfigValuesUseCase sdpccvuc,
      DynamicPresetResetToDefaultUseCase dprtduc,
      ChangeControllableItemStatusUseCase ccisuc,
      IAppConfiguration configuration) {
    return new ConfigureDynamicSystemPresetsPresenterImpl(
        gnbiuc,
        ggbiuc,
        gdpbnuc,
        adpwccuc,
        sdpccvuc,
        dprtduc,
        ccisuc,
        configuration);
  }
}
