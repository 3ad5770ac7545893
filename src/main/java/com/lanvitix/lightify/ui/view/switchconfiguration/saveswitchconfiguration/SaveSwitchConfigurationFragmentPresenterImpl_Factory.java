/*
 * Builds SaveSwitchConfigurationFragmentPresenterImpl objects for Dagger by combining constructor
 * injection with member injection. get() first asks seven Providers for the switch-configuration
 * dependencies and passes them to newInstance: the save and stop use cases, node lookup, switch
 * repository, app and default switch configuration, and the ads helper. It then sets nine
 * base-presenter members through BasePresenter_MembersInjector from the remaining Providers. All
 * sixteen Providers are supplied at construction, directly or via create, and are read only inside
 * get(). Each get() produces a new presenter, while the scoping of each Provider decides whether
 * the dependencies themselves are shared.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveSwitchConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.StopSwitchConfigUseCase;
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSwitchConfigurationFragmentPresenterImpl_Factory implements Factory<SaveSwitchConfigurationFragmentPresenterImpl> {
  /**
   * The first seven Providers feed the constructor, and their order here is the order of
   * newInstance's parameters.
   */
  private final Provider<SaveSwitchConfigUseCase> saveSwitchConfigUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeUseCaseProvider;

  private final Provider<StopSwitchConfigUseCase> stopSwitchConfigUseCaseProvider;

  private final Provider<ISwitchRepo> iSwitchRepoProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<IDefaultSwitchConfiguration> iDefaultSwitchConfigurationProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * From here on, the Providers feed the base-presenter members, which are set only after the
   * constructor has returned.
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
   * Parameter order must stay aligned with create and with the field assignments below; the
   * sixteen Providers are stored exactly as given, with no checks.
   */
  public SaveSwitchConfigurationFragmentPresenterImpl_Factory(
      Provider<SaveSwitchConfigUseCase> saveSwitchConfigUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<StopSwitchConfigUseCase> stopSwitchConfigUseCaseProvider,
      Provider<ISwitchRepo> iSwitchRepoProvider, Provider<IAppConfiguration> appConfigProvider,
      Provider<IDefaultSwitchConfiguration> iDefaultSwitchConfigurationProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.saveSwitchConfigUseCaseProvider = saveSwitchConfigUseCaseProvider;
    this.getNodeUseCaseProvider = getNodeUseCaseProvider;
    this.stopSwitchConfigUseCaseProvider = stopSwitchConfigUseCaseProvider;
    this.iSwitchRepoProvider = iSwitchRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.iDefaultSwitchConfigurationProvider = iDefaultSwitchConfigurationProvider;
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
  public SaveSwitchConfigurationFragmentPresenterImpl get() {
    // All seven constructor Providers are called, left to right, before any member Provider. If
    // one throws, no presenter is built and none of the later Providers are asked.
    SaveSwitchConfigurationFragmentPresenterImpl instance = newInstance(saveSwitchConfigUseCaseProvider.get(), getNodeUseCaseProvider.get(), stopSwitchConfigUseCaseProvider.get(), iSwitchRepoProvider.get(), appConfigProvider.get(), iDefaultSwitchConfigurationProvider.get(), adsHelperProvider.get());
    // Member injection starts only once the constructor has returned, so constructor code sees the
    // seven constructor arguments but none of these nine members.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    // After this line every base member holds a provider value. The order, from the error factory
    // to the active-user use case, matches the activity presenter's factory and injector.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen Providers in the same order and
   * adding no logic of its own.
   */
  public static SaveSwitchConfigurationFragmentPresenterImpl_Factory create(
      Provider<SaveSwitchConfigUseCase> saveSwitchConfigUseCaseProvider,
      Provider<GetNodeByIdUseCase> getNodeUseCaseProvider,
      Provider<StopSwitchConfigUseCase> stopSwitchConfigUseCaseProvider,
      Provider<ISwitchRepo> iSwitchRepoProvider, Provider<IAppConfiguration> appConfigProvider,
      Provider<IDefaultSwitchConfiguration> iDefaultSwitchConfigurationProvider,
      Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new SaveSwitchConfigurationFragmentPresenterImpl_Factory(saveSwitchConfigUseCaseProvider, getNodeUseCaseProvider, stopSwitchConfigUseCaseProvider, iSwitchRepoProvider, appConfigProvider, iDefaultSwitchConfigurationProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from concrete values instead of Providers and injects none of the nine
   * inherited members. A caller using it directly must set those members itself, for example
   * through BasePresenter_MembersInjector.
   */
  public static SaveSwitchConfigurationFragmentPresenterImpl newInstance(
      SaveSwitchConfigUseCase saveSwitchConfigUseCase, GetNodeByIdUseCase getNodeByIdUseCase,
      StopSwitchConfigUseCase stopSwitchConfigUseCase, ISwitchRepo iSwitchRepo,
      IAppConfiguration appConfig, IDefaultSwitchConfiguration iDefaultSwitchConfiguration,
      AdsHelper adsHelper) {
    // The argument order follows the constructor; the parameter named getNodeByIdUseCase is the
    // one fed from getNodeUseCaseProvider in get().
    return new SaveSwitchConfigurationFragmentPresenterImpl(saveSwitchConfigUseCase, getNodeByIdUseCase, stopSwitchConfigUseCase, iSwitchRepo, appConfig, iDefaultSwitchConfiguration, adsHelper);
  }
}
