/*
 * Builds a FourButtonSwitchOverviewPresenterImpl for Dagger from seventeen providers. The first
 * eight providers feed the presenter's constructor through newInstance. The remaining nine go one
 * by one to BasePresenter_MembersInjector once the object exists, so get() hands out a presenter
 * with both its constructor arguments and its base-class members supplied. The providers are fixed
 * when the factory is built and are read again on every get() call, so each call resolves its
 * dependencies anew through them.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch;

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
 * Implements Dagger's Factory, so a component can obtain the presenter through a single get() call
 * that covers both construction and base-class member injection.
 */
public final class FourButtonSwitchOverviewPresenterImpl_Factory
    implements Factory<FourButtonSwitchOverviewPresenterImpl> {
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider;

  /**
   * This field and getNodesUseCaseProvider both hold Provider<GetLightsUseCase>, so only their
   * position in the constructor, create and newInstance tells them apart; swapping the two would
   * still compile and would wire each use case into the other's constructor slot.
   */
  private final Provider<GetLightsUseCase> getNodesForEndpointUseCaseProvider;

  private final Provider<GetLightsUseCase> getNodesUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupUseCaseProvider;

  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<IDefaultSwitchConfiguration> defaultSwitchConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * This provider and the ones below it are not constructor arguments; get() applies them to the
   * finished instance through BasePresenter_MembersInjector.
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
   * Stores the providers without calling them, so no dependency is resolved until get() runs; the
   * argument order must match create, because two parameters share the same type.
   */
  public FourButtonSwitchOverviewPresenterImpl_Factory(
      Provider<IAppConfiguration> appConfigProvider,
      Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider,
      Provider<GetLightsUseCase> getNodesForEndpointUseCaseProvider,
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
    this.getNodesForEndpointUseCaseProvider = getNodesForEndpointUseCaseProvider;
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

  @Override
  public FourButtonSwitchOverviewPresenterImpl get() {
    // The constructor has to run first, since member injection needs an existing object; Java
    // evaluates the eight provider calls left to right, so a provider that throws stops
    // construction before the later providers are asked.
    FourButtonSwitchOverviewPresenterImpl instance =
        newInstance(
            appConfigProvider.get(),
            updateNodeNameUseCaseProvider.get(),
            getNodesForEndpointUseCaseProvider.get(),
            getNodesUseCaseProvider.get(),
            getGroupUseCaseProvider.get(),
            getNodeByIdUseCaseProvider.get(),
            defaultSwitchConfigProvider.get(),
            adsHelperProvider.get());
    // From here each base-class dependency is fetched and handed over with the instance in turn;
    // if any provider throws, the method exits and the partly injected presenter is never
    // returned.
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
   * Static counterpart of the constructor for component code; it forwards all seventeen providers
   * in the same order, e.g. the third becomes getNodesForEndpointUseCaseProvider and the fourth
   * getNodesUseCaseProvider.
   */
  public static FourButtonSwitchOverviewPresenterImpl_Factory create(
      Provider<IAppConfiguration> appConfigProvider,
      Provider<UpdateNodeNameUseCase> updateNodeNameUseCaseProvider,
      Provider<GetLightsUseCase> getNodesForEndpointUseCaseProvider,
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
    return new FourButtonSwitchOverviewPresenterImpl_Factory(
        appConfigProvider,
        updateNodeNameUseCaseProvider,
        getNodesForEndpointUseCaseProvider,
        getNodesUseCaseProvider,
        getGroupUseCaseProvider,
        getNodeByIdUseCaseProvider,
        defaultSwitchConfigProvider,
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
   * Runs only the constructor, so a presenter made here has none of the nine base-class members
   * passed to it; get() adds them itself, and
   * FourButtonSwitchOverviewPresenterImpl_MembersInjector can do the same for an instance built
   * this way.
   */
  public static FourButtonSwitchOverviewPresenterImpl newInstance(
      IAppConfiguration appConfig,
      UpdateNodeNameUseCase updateNodeNameUseCase,
      GetLightsUseCase getNodesForEndpointUseCase,
      GetLightsUseCase getNodesUseCase,
      GetGroupsUseCase getGroupUseCase,
      GetNodeByIdUseCase getNodeByIdUseCase,
      IDefaultSwitchConfiguration defaultSwitchConfig,
      AdsHelper adsHelper) {
    return new FourButtonSwitchOverviewPresenterImpl(
        appConfig,
        updateNodeNameUseCase,
        getNodesForEndpointUseCase,
        getNodesUseCase,
        getGroupUseCase,
        getNodeByIdUseCase,
        defaultSwitchConfig,
        adsHelper);
  }
}
