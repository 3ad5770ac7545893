/*
 * Builds a fully wired IssueReportingPresenterImpl as a Dagger Factory. It holds twenty-one
 * providers: twelve feed the presenter's constructor through newInstance, and nine fill fields the
 * presenter inherits from the base presenter through the static setters of
 * BasePresenter_MembersInjector. Each get call runs these two stages in that order and asks every
 * provider once, so one call makes twenty-one lookups, twelve before construction and nine after.
 * Whether two presenters share a dependency depends on the bindings behind the providers, not on
 * this class. create and the constructor only store the providers.
 */
package com.lanvitix.lightify.ui.view.help.reportissue;

import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.FetchBootTimeOfGatewayUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayMemoryMapInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchGatewayWifiSettingsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCustomDynamicCurvesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetPresetListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueReportingPresenterImpl_Factory
    implements Factory<IssueReportingPresenterImpl> {
  /**
   * This provider and the eleven after it, up to fetchBootTimeOfGatewayUseCaseProvider, supply the
   * constructor arguments in the order newInstance takes them.
   */
  private final Provider<GetDeviceListUseCase> getDevicesUseCaseProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<GetGroupsListUseCase> getGroupListUseCaseProvider;

  private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;

  private final Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider;

  private final Provider<GetPresetListUseCase> getPresetListUseCaseProvider;

  private final Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider;

  private final Provider<FetchGatewayMemoryMapInfoUseCase> fetchGatewayMemoryMapInfoUseCaseProvider;

  private final Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider;

  private final Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider;

  private final Provider<FetchBootTimeOfGatewayUseCase> fetchBootTimeOfGatewayUseCaseProvider;

  /**
   * This provider and every one after it supply base presenter fields that are set after
   * construction, never constructor arguments.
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
   * Arguments are matched by position and must line up with create. Every provider has a different
   * type argument, and Java generics are invariant, so swapping two arguments fails to compile
   * instead of wiring the wrong dependency.
   */
  public IssueReportingPresenterImpl_Factory(
      Provider<GetDeviceListUseCase> getDevicesUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<GetGroupsListUseCase> getGroupListUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<GetPresetListUseCase> getPresetListUseCaseProvider,
      Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider,
      Provider<FetchGatewayMemoryMapInfoUseCase> fetchGatewayMemoryMapInfoUseCaseProvider,
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider,
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider,
      Provider<FetchBootTimeOfGatewayUseCase> fetchBootTimeOfGatewayUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.getDevicesUseCaseProvider = getDevicesUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
    this.getGroupListUseCaseProvider = getGroupListUseCaseProvider;
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.getScheduleListUseCaseProvider = getScheduleListUseCaseProvider;
    this.getPresetListUseCaseProvider = getPresetListUseCaseProvider;
    this.getCustomDynamicCurvesUseCaseProvider = getCustomDynamicCurvesUseCaseProvider;
    this.fetchGatewayMemoryMapInfoUseCaseProvider = fetchGatewayMemoryMapInfoUseCaseProvider;
    this.getCurrentUserInfoUseCaseProvider = getCurrentUserInfoUseCaseProvider;
    this.fetchGatewayWifiSettingsUseCaseProvider = fetchGatewayWifiSettingsUseCaseProvider;
    this.fetchBootTimeOfGatewayUseCaseProvider = fetchBootTimeOfGatewayUseCaseProvider;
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
   * Construction has to come first because the member setters need an instance. So while
   * IssueReportingPresenterImpl's constructor runs, this factory has not yet set any of the nine
   * base fields, and code there cannot rely on them.
   */
  @Override
  public IssueReportingPresenterImpl get() {
    // The twelve get calls are evaluated left to right, as Java argument evaluation requires,
    // before the constructor starts. If any provider throws, no presenter is created and none of
    // the later providers are asked.
    IssueReportingPresenterImpl instance =
        newInstance(
            getDevicesUseCaseProvider.get(),
            appConfigurationProvider.get(),
            getLightsUseCaseProvider.get(),
            getGroupListUseCaseProvider.get(),
            getMoodsUseCaseProvider.get(),
            getScheduleListUseCaseProvider.get(),
            getPresetListUseCaseProvider.get(),
            getCustomDynamicCurvesUseCaseProvider.get(),
            fetchGatewayMemoryMapInfoUseCaseProvider.get(),
            getCurrentUserInfoUseCaseProvider.get(),
            fetchGatewayWifiSettingsUseCaseProvider.get(),
            fetchBootTimeOfGatewayUseCaseProvider.get());
    // These nine setter calls match the body of
    // IssueReportingPresenterImpl_MembersInjector.injectMembers call for call and in the same
    // order, so both describe the same set of base fields. If a provider here throws partway, the
    // presenter is dropped half-injected and never returned.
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
    // Each get returns a newly constructed presenter, and this factory keeps no reference to it.
    return instance;
  }

  /**
   * Does the same as the constructor and takes the same twenty-one providers in the same order.
   */
  public static IssueReportingPresenterImpl_Factory create(
      Provider<GetDeviceListUseCase> getDevicesUseCaseProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<GetGroupsListUseCase> getGroupListUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<GetPresetListUseCase> getPresetListUseCaseProvider,
      Provider<GetCustomDynamicCurvesUseCase> getCustomDynamicCurvesUseCaseProvider,
      Provider<FetchGatewayMemoryMapInfoUseCase> fetchGatewayMemoryMapInfoUseCaseProvider,
      Provider<GetCurrentUserInfoUseCase> getCurrentUserInfoUseCaseProvider,
      Provider<FetchGatewayWifiSettingsUseCase> fetchGatewayWifiSettingsUseCaseProvider,
      Provider<FetchBootTimeOfGatewayUseCase> fetchBootTimeOfGatewayUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new IssueReportingPresenterImpl_Factory(
        getDevicesUseCaseProvider,
        appConfigurationProvider,
        getLightsUseCaseProvider,
        getGroupListUseCaseProvider,
        getMoodsUseCaseProvider,
        getScheduleListUseCaseProvider,
        getPresetListUseCaseProvider,
        getCustomDynamicCurvesUseCaseProvider,
        fetchGatewayMemoryMapInfoUseCaseProvider,
        getCurrentUserInfoUseCaseProvider,
        fetchGatewayWifiSettingsUseCaseProvider,
        fetchBootTimeOfGatewayUseCaseProvider,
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
   * Calls the constructor directly with values that are already resolved and does no member
   * injection. A presenter made here therefore lacks the nine base fields until something such as
   * IssueReportingPresenterImpl_MembersInjector fills them.
   */
  public static IssueReportingPresenterImpl newInstance(
      GetDeviceListUseCase getDevicesUseCase,
      AppConfiguration appConfiguration,
      GetLightsUseCase getLightsUseCase,
      GetGroupsListUseCase getGroupListUseCase,
      GetMoodsUseCase getMoodsUseCase,
      GetScheduleListUseCase getScheduleListUseCase,
      GetPresetListUseCase getPresetListUseCase,
      GetCustomDynamicCurvesUseCase getCustomDynamicCurvesUseCase,
      FetchGatewayMemoryMapInfoUseCase fetchGatewayMemoryMapInfoUseCase,
      GetCurrentUserInfoUseCase getCurrentUserInfoUseCase,
      FetchGatewayWifiSettingsUseCase fetchGatewayWifiSettingsUseCase,
      FetchBootTimeOfGatewayUseCase fetchBootTimeOfGatewayUseCase) {
    return new IssueReportingPresenterImpl(
        getDevicesUseCase,
        appConfiguration,
        getLightsUseCase,
        getGroupListUseCase,
        getMoodsUseCase,
        getScheduleListUseCase,
        getPresetListUseCase,
        getCustomDynamicCurvesUseCase,
        fetchGatewayMemoryMapInfoUseCase,
        getCurrentUserInfoUseCase,
        fetchGatewayWifiSettingsUseCase,
        fetchBootTimeOfGatewayUseCase);
  }
}
