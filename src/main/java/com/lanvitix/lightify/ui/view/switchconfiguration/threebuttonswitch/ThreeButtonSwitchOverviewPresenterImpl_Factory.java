/*
 * Builds ThreeButtonSwitchOverviewPresenterImpl objects for Dagger from seventeen providers. get()
 * first passes eight of them to the presenter constructor through newInstance. It then hands the
 * new object to BasePresenter_MembersInjector, which sets the other nine base-presenter
 * dependencies one call at a time. The constructor only stores the providers, and they are not
 * called until get() runs, so every get() asks each provider for a value again. create is a static
 * shortcut to the constructor, and newInstance builds a presenter without the nine base-presenter
 * dependencies.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency and resolves none of them when the factory is created, so
 * building the factory does not build any use case or helper.
 */
public final class ThreeButtonSwitchOverviewPresenterImpl_Factory implements Factory<ThreeButtonSwitchOverviewPresenterImpl> {
  /**
   * The first eight providers, in this field order, feed the presenter constructor; the nine after
   * adsHelperProvider feed the base-presenter setters in get().
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider;

  /**
   * getNodeUseCaseProvider and getNodesUseCaseProvider have the same type, GetLightsUseCase, so
   * the compiler cannot catch them being swapped; only their position in the constructor, create
   * and newInstance calls tells them apart.
   */
  private final Provider<GetLightsUseCase> getNodeUseCaseProvider;

  private final Provider<GetLightsUseCase> getNodesUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider;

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
   * Stores the providers as given, without calling them or checking them for null; the argument
   * order must stay aligned with create and with the order get() uses.
   */
  public ThreeButtonSwitchOverviewPresenterImpl_Factory(
      Provider<IAppConfiguration> appConfigProvider, 
      Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, 
      Provider<GetLightsUseCase> getNodeUseCaseProvider, 
      Provider<GetLightsUseCase> getNodesUseCaseProvider, 
      Provider<GetGroupsUseCase> getGroupUseCaseProvider, 
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, 
      Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider, 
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
    this.appConfigProvider = appConfigProvider;
    this.updateNodeNameUseCaseProvider = updateNodeNameUseCaseProvider;
    this.getNodeUseCaseProvider = getNodeUseCaseProvider;
    this.getNodesUseCaseProvider = getNodesUseCaseProvider;
    this.getGroupUseCaseProvider = getGroupUseCaseProvider;
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.defaultSwitchConfigProvider = defaultSwitchConfigProvider;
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
   * Java evaluates the eight constructor arguments left to right, so the providers are asked in
   * field order, and the presenter is built before any base-presenter member is set.
   */
  @Override
  public ThreeButtonSwitchOverviewPresenterImpl get() {  
    ThreeButtonSwitchOverviewPresenterImpl instance = newInstance(appConfigProvider.get(), updateNodeNameUseCaseProvider.get(), getNodeUseCaseProvider.get(), getNodesUseCaseProvider.get(), getGroupUseCaseProvider.get(), getNodeByIdUseCaseProvider.get(), defaultSwitchConfigProvider.get(), adsHelperProvider.get());
    // The base-presenter members are set only after construction, so the presenter constructor
    // cannot rely on the error factory, logger or the other injected members. The sequence matches
    // ThreeButtonSwitchOverviewPresenterImpl_MembersInjector.injectMembers. If a provider throws
    // partway, the exception leaves get() and the partly filled instance is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get());
    // A new presenter comes back from every call because newInstance always runs the constructor;
    // sharing one instance would have to come from whatever wraps this factory.
    return instance;
  }

  /**
   * Only forwards to the constructor, with the same seventeen providers in the same order.
   */
  public static ThreeButtonSwitchOverviewPresenterImpl_Factory create(
      Provider<IAppConfiguration> appConfigProvider, 
      Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, 
      Provider<GetLightsUseCase> getNodeUseCaseProvider, 
      Provider<GetLightsUseCase> getNodesUseCaseProvider, 
      Provider<GetGroupsUseCase> getGroupUseCaseProvider, 
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, 
      Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider, 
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
    return new ThreeButtonSwitchOverviewPresenterImpl_Factory(appConfigProvider, updateNodeNameUseCaseProvider, getNodeUseCaseProvider, getNodesUseCaseProvider, getGroupUseCaseProvider, getNodeByIdUseCaseProvider, defaultSwitchConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Takes ready values rather than providers and sets only the constructor dependencies. A caller
   * using it directly must set the nine base-presenter members itself, for example with the
   * members injector in this package.
   */
  public static ThreeButtonSwitchOverviewPresenterImpl newInstance(IAppConfiguration appConfig, UpdateNodeNameUseCase updateNodeNameUseCase, GetLightsUseCase getNodeUseCase, GetLightsUseCase getNodesUseCase, GetGroupsUseCase getGroupUseCase, GetNodeByIdUseCase getNodeByIdUseCase, IDefaultSwitchConfiguration defaultSwitchConfig, AdsHelper adsHelper) {  
    return new ThreeButtonSwitchOverviewPresenterImpl(appConfig, updateNodeNameUseCase, getNodeUseCase, getNodesUseCase, getGroupUseCase, getNodeByIdUseCase, defaultSwitchConfig, adsHelper);
  }
}
