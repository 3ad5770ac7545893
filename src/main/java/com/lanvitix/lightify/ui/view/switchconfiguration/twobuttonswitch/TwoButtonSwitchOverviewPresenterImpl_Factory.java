/*
 * Builds a fully wired TwoButtonSwitchOverviewPresenterImpl for Dagger. The constructor stores
 * nineteen providers. get() resolves the first ten and passes them to the presenter's constructor
 * through newInstance, then resolves the last nine and hands each one to a
 * BasePresenter_MembersInjector setter. Constructor arguments are therefore in place before any
 * base presenter member is set, and the presenter's constructor never sees those members filled in
 * by this factory. create() wraps the constructor and keeps the same parameter order.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch;

import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase;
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

public final class TwoButtonSwitchOverviewPresenterImpl_Factory implements Factory<TwoButtonSwitchOverviewPresenterImpl> {
  /**
   * Providers are kept unresolved. Each one's get() runs only inside this factory's get(), once
   * per call, so a null provider fails there with a NullPointerException rather than at
   * construction.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider;

  /**
   * This has the same type as getNodesUseCaseProvider, and only argument position tells the two
   * apart. Swapping them in any of the argument lists still compiles but wires the wrong use case
   * into the presenter.
   */
  private final Provider<GetLightsUseCase> getNodeUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupUseCaseProvider;

  private final Provider<GetLightsUseCase> getNodesUseCaseProvider;

  /**
   * This shares its type with getNodeByIdUseCaseProvider below. As with the GetLightsUseCase pair,
   * only argument position keeps them apart.
   */
  private final Provider<GetNodeByIdUseCase> getSwitchByIdUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  private final Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This and the eight providers after it are not constructor arguments. get() applies them as
   * base presenter members once the instance exists.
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
   * Stores the providers exactly as given, with no null checks and no resolution. create()
   * forwards its arguments to this constructor unchanged and in the same order.
   */
  public TwoButtonSwitchOverviewPresenterImpl_Factory(Provider<IAppConfiguration> appConfigProvider, Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, Provider<GetLightsUseCase> getNodeUseCaseProvider, Provider<GetGroupsUseCase> getGroupUseCaseProvider, Provider<GetLightsUseCase> getNodesUseCaseProvider, Provider<GetNodeByIdUseCase> getSwitchByIdUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    this.appConfigProvider = appConfigProvider;  
    this.updateNodeNameUseCaseProvider = updateNodeNameUseCaseProvider;  
    this.getNodeUseCaseProvider = getNodeUseCaseProvider;  
    this.getGroupUseCaseProvider = getGroupUseCaseProvider;  
    this.getNodesUseCaseProvider = getNodesUseCaseProvider;  
    this.getSwitchByIdUseCaseProvider = getSwitchByIdUseCaseProvider;  
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;  
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;  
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
   * Each call resolves every provider again, so whether two presenters share a use case depends on
   * each provider's scoping, not on this factory. The instance is first built from the ten
   * constructor dependencies in declared order.
   */
  @Override
  public TwoButtonSwitchOverviewPresenterImpl get() {  TwoButtonSwitchOverviewPresenterImpl instance = newInstance(appConfigProvider.get(), updateNodeNameUseCaseProvider.get(), getNodeUseCaseProvider.get(), getGroupUseCaseProvider.get(), getNodesUseCaseProvider.get(), getSwitchByIdUseCaseProvider.get(), getNodeByIdUseCaseProvider.get(), getGroupByIdUseCaseProvider.get(), defaultSwitchConfigProvider.get(), adsHelperProvider.get());
    // Member injection starts only after the constructor returns, and the nine setters run in this
    // fixed order. If a provider throws partway through, the later members stay unset and the
    // presenter is never returned.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get())  ;  
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get())  ;  
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get())  ;  
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get())  ;  
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance, regionChangeUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance, saveAppStateUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance, getActiveDeviceUseCaseProvider.get())  ;  
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance, getActiveUserInfoUseCaseProvider.get())  ;  
    // At this point all nineteen dependencies have been supplied, ten through the constructor and
    // nine through the base presenter setters.
    return instance;
  }

  /**
   * A static entry point equivalent to calling the constructor directly. It adds no validation and
   * resolves no provider.
   */
  public static TwoButtonSwitchOverviewPresenterImpl_Factory create(Provider<IAppConfiguration> appConfigProvider, Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider, Provider<GetLightsUseCase> getNodeUseCaseProvider, Provider<GetGroupsUseCase> getGroupUseCaseProvider, Provider<GetLightsUseCase> getNodesUseCaseProvider, Provider<GetNodeByIdUseCase> getSwitchByIdUseCaseProvider, Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider, Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider, Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider, Provider<AdsHelper> adsHelperProvider, Provider<ErrorFactory> errorFactoryProvider, Provider<ILogger> loggerProvider, Provider<ITimeFormat> iTimeFormatProvider, Provider<INetwork> networkUtilsProvider, Provider<RegionChangeUseCase> regionChangeUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider, Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider, Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider, Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {  
    return new TwoButtonSwitchOverviewPresenterImpl_Factory(appConfigProvider, updateNodeNameUseCaseProvider, getNodeUseCaseProvider, getGroupUseCaseProvider, getNodesUseCaseProvider, getSwitchByIdUseCaseProvider, getNodeByIdUseCaseProvider, getGroupByIdUseCaseProvider, defaultSwitchConfigProvider, adsHelperProvider, errorFactoryProvider, loggerProvider, iTimeFormatProvider, networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider, saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider, getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from already resolved values and performs no member injection. The nine
   * base presenter members stay unset unless something injects them afterwards, such as
   * TwoButtonSwitchOverviewPresenterImpl_MembersInjector.
   */
  public static TwoButtonSwitchOverviewPresenterImpl newInstance(IAppConfiguration appConfig, UpdateNodeNameUseCase updateNodeNameUseCase, GetLightsUseCase getNodeUseCase, GetGroupsUseCase getGroupUseCase, GetLightsUseCase getNodesUseCase, GetNodeByIdUseCase getSwitchByIdUseCase, GetNodeByIdUseCase getNodeByIdUseCase, GetGroupByIdUseCase getGroupByIdUseCase, IDefaultSwitchConfiguration defaultSwitchConfig, AdsHelper adsHelper) {  
    return new TwoButtonSwitchOverviewPresenterImpl(appConfig, updateNodeNameUseCase, getNodeUseCase, getGroupUseCase, getNodesUseCase, getSwitchByIdUseCase, getNodeByIdUseCase, getGroupByIdUseCase, defaultSwitchConfig, adsHelper);
  }
}
