/*
 * Builds an EditSwitchSelectFeaturePresenterImpl in two steps. First, seven resolved values go to
 * its constructor: node lookup, group lookup, the light list, moods for a group, default switch
 * configuration, app configuration and an AdsHelper. Then nine more are set on members the
 * presenter inherits, through BasePresenter_MembersInjector. The class stores sixteen providers
 * and reads each of them once per get() call, so every call yields a new presenter. newInstance is
 * the constructor-only half; create is the static path to the provider-holding constructor.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch;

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
import com.lanvitix.lightify.r2.domain.interactor.GetLightsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsForGroupUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSwitchSelectFeaturePresenterImpl_Factory
    implements Factory<EditSwitchSelectFeaturePresenterImpl> {
  /**
   * The sixteen providers keep one order across the fields, the constructor, create and the two
   * injection blocks. Every type is distinct, so a provider moved to the wrong slot fails to
   * compile.
   */
  private final Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider;

  private final Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider;

  /**
   * Although the field is named for nodes, it is typed as GetLightsListUseCase and fills the third
   * constructor parameter, which newInstance calls glluc.
   */
  private final Provider<GetLightsListUseCase> getNodesUseCaseProvider;

  private final Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider;

  /**
   * The default switch configuration and the app configuration are separate interfaces. The first
   * reaches the constructor as configuration, the second as appConfig.
   */
  private final Provider<IDefaultSwitchConfiguration> iDefaultSwitchConfigurationProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  /**
   * From here down the providers serve only member injection after construction. They are the same
   * nine that EditSwitchSelectDevicePresenterImpl_Factory uses.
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
   * Stores providers only. A provider that cannot supply its value shows the failure on the first
   * get(), not here.
   */
  public EditSwitchSelectFeaturePresenterImpl_Factory(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetLightsListUseCase> getNodesUseCaseProvider,
      Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider,
      Provider<IDefaultSwitchConfiguration> iDefaultSwitchConfigurationProvider,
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
    this.getNodeByIdUseCaseProvider = getNodeByIdUseCaseProvider;
    this.getGroupByIdUseCaseProvider = getGroupByIdUseCaseProvider;
    this.getNodesUseCaseProvider = getNodesUseCaseProvider;
    this.getMoodsForGroupUseCaseProvider = getMoodsForGroupUseCaseProvider;
    this.iDefaultSwitchConfigurationProvider = iDefaultSwitchConfigurationProvider;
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
  public EditSwitchSelectFeaturePresenterImpl get() {
    // The seven constructor values are fetched left to right before the presenter exists. An
    // exception from any of them aborts get() before construction, so no partial object is
    // returned.
    EditSwitchSelectFeaturePresenterImpl instance =
        newInstance(
            getNodeByIdUseCaseProvider.get(),
            getGroupByIdUseCaseProvider.get(),
            getNodesUseCaseProvider.get(),
            getMoodsForGroupUseCaseProvider.get(),
            iDefaultSwitchConfigurationProvider.get(),
            appConfigProvider.get(),
            adsHelperProvider.get());
    // Members are assigned only after the constructor has returned, so the constructor cannot read
    // them. If a provider throws partway through, the half-filled instance is never returned.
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
   * Static counterpart of the constructor, taking the same sixteen parameters in the same order.
   */
  public static EditSwitchSelectFeaturePresenterImpl_Factory create(
      Provider<GetNodeByIdUseCase> getNodeByIdUseCaseProvider,
      Provider<GetGroupByIdUseCase> getGroupByIdUseCaseProvider,
      Provider<GetLightsListUseCase> getNodesUseCaseProvider,
      Provider<GetMoodsForGroupUseCase> getMoodsForGroupUseCaseProvider,
      Provider<IDefaultSwitchConfiguration> iDefaultSwitchConfigurationProvider,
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
    return new EditSwitchSelectFeaturePresenterImpl_Factory(
        getNodeByIdUseCaseProvider,
        getGroupByIdUseCaseProvider,
        getNodesUseCaseProvider,
        getMoodsForGroupUseCaseProvider,
        iDefaultSwitchConfigurationProvider,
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
   * Constructor-only path: nothing here sets the nine base-presenter members, so those fields stay
   * as the constructor left them unless something else assigns them.
   */
  public static EditSwitchSelectFeaturePresenterImpl newInstance(
      GetNodeByIdUseCase gnbiuc,
      GetGroupByIdUseCase ggbiuc,
      GetLightsListUseCase glluc,
      GetMoodsForGroupUseCase gmfguc,
      IDefaultSwitchConfiguration configuration,
      IAppConfiguration appConfig,
      AdsHelper helper) {
    // Arguments pass straight through in declaration order. Here configuration is the
    // IDefaultSwitchConfiguration and appConfig is the IAppConfiguration.
    return new EditSwitchSelectFeaturePresenterImpl(
        gnbiuc, ggbiuc, glluc, gmfguc, configuration, appConfig, helper);
  }
}
