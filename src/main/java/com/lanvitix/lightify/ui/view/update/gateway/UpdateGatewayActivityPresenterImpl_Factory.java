/*
 * Creates UpdateGatewayActivityPresenterImpl in two stages. The first ten providers feed the
 * constructor, then the remaining nine values are set on the new object through
 * BasePresenter_MembersInjector. Every get call asks each of the nineteen providers once, so the
 * scoping of those providers decides which dependencies presenters share. The static newInstance
 * performs only the constructor stage, and create only wraps the providers without calling any of
 * them.
 */
package com.lanvitix.lightify.ui.view.update.gateway;

import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LogoutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PerformZigbeeRestoreUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a fully initialised presenter, unlike newInstance, which leaves the base presenter
 * members unset.
 */
public final class UpdateGatewayActivityPresenterImpl_Factory implements Factory<UpdateGatewayActivityPresenterImpl> {
  /**
   * The fields down to performZigbeRestoreUseCaseProvider feed the constructor, in the order
   * UpdateGatewayActivityPresenterImpl declares its parameters.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<IAppRepo> appStateRepoProvider;

  private final Provider<IAppConfiguration> appConfigProvider;

  /**
   * Shares its type with getActiveUserInfoUseCaseProvider, but this one goes to the constructor
   * while the other goes to the base presenter member. The two may hand out the same object or
   * different ones, depending on their bindings.
   */
  private final Provider<GetActiveUserUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetLightsUseCase> getNodesUseCaseProvider;

  private final Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountProvider;

  private final Provider<PerformZigbeeRestoreUseCase> performZigbeRestoreUseCaseProvider;

  /**
   * The fields from here on are never passed to the constructor; they are applied only after
   * construction, as base presenter members.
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
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public UpdateGatewayActivityPresenterImpl_Factory(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetActiveUserUseCase> getUserInfoUseCaseProvider,
      Provider<GetLightsUseCase> getNodesUseCaseProvider,
      Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountProvider,
      Provider<PerformZigbeeRestoreUseCase> performZigbeRestoreUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getNodesUseCaseProvider = getNodesUseCaseProvider;
    this.getAvailableNodeUpdateCountProvider = getAvailableNodeUpdateCountProvider;
    this.performZigbeRestoreUseCaseProvider = performZigbeRestoreUseCaseProvider;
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
   * Member injection follows construction, so the presenter's constructor cannot rely on any of
   * the nine base members; they have not been injected yet while it runs.
   */
  @Override
  public UpdateGatewayActivityPresenterImpl get() {
    // Java evaluates these arguments left to right, so if a provider throws, the exception
    // propagates, no presenter is returned, and the earlier providers may already have created
    // their objects.
    UpdateGatewayActivityPresenterImpl instance =
        newInstance(
            logoutUseCaseProvider.get(),
            clearUserDataUseCaseProvider.get(),
            userPreferenceProvider.get(),
            iAnalyticsProvider.get(),
            appStateRepoProvider.get(),
            appConfigProvider.get(),
            getUserInfoUseCaseProvider.get(),
            getNodesUseCaseProvider.get(),
            getAvailableNodeUpdateCountProvider.get(),
            performZigbeRestoreUseCaseProvider.get());
    // The nine base members are set one by one after construction; if a provider throws partway,
    // the exception propagates with only some members set and the presenter is never returned.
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
    // The second GetActiveUserUseCase lands here as the base presenter's active-user member,
    // separately from the one given to the constructor.
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(
        instance, getActiveUserInfoUseCaseProvider.get());
    // Returned only after all nine base members are set, so callers never receive a partly
    // injected presenter from get.
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor and passes them through unchanged;
   * none of them is invoked here.
   */
  public static UpdateGatewayActivityPresenterImpl_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<GetActiveUserUseCase> getUserInfoUseCaseProvider,
      Provider<GetLightsUseCase> getNodesUseCaseProvider,
      Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountProvider,
      Provider<PerformZigbeeRestoreUseCase> performZigbeRestoreUseCaseProvider,
      Provider<ErrorFactory> errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    return new UpdateGatewayActivityPresenterImpl_Factory(
        logoutUseCaseProvider,
        clearUserDataUseCaseProvider,
        userPreferenceProvider,
        iAnalyticsProvider,
        appStateRepoProvider,
        appConfigProvider,
        getUserInfoUseCaseProvider,
        getNodesUseCaseProvider,
        getAvailableNodeUpdateCountProvider,
        performZigbeRestoreUseCaseProvider,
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
   * Runs only the constructor stage, so the result has none of the nine base presenter members. A
   * caller using it directly must inject them, for example with
   * UpdateGatewayActivityPresenterImpl_MembersInjector.
   */
  public static UpdateGatewayActivityPresenterImpl newInstance(
      LogoutUseCase logoutUseCase,
      ClearUserDataUseCase clearUserDataUseCase,
      UserPreference userPreference,
      IAnalytics iAnalytics,
      IAppRepo appStateRepo,
      IAppConfiguration appConfig,
      GetActiveUserUseCase getUserInfoUseCase,
      GetLightsUseCase getNodesUseCase,
      GetAvailableNodeUpdateCountUseCase getAvailableNodeUpdateCount,
      PerformZigbeeRestoreUseCase performZigbeRestoreUseCase) {
    // Each of the ten arguments has a distinct type, so a mismatch with the presenter's
    // constructor shows up as a compile error rather than silent miswiring.
    return new UpdateGatewayActivityPresenterImpl(
        logoutUseCase,
        clearUserDataUseCase,
        userPreference,
        iAnalytics,
        appStateRepo,
        appConfig,
        getUserInfoUseCase,
        getNodesUseCase,
        getAvailableNodeUpdateCount,
        performZigbeRestoreUseCase);
  }
}
