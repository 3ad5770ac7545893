/*
 * Builds fully wired dashboard presenters for Dagger by holding one javax.inject.Provider per
 * dependency and resolving them each time a presenter is requested. A call to get() pulls 25
 * values and passes them to the presenter's constructor through newInstance. It then pulls nine
 * more values and hands them to BasePresenter_MembersInjector, which sets the base-class members.
 * create is a static entry point that only forwards its providers to the constructor, and
 * newInstance can be called on its own when the caller already holds the constructor values. The
 * only state is the final provider fields: they are fixed at construction and read again by every
 * get() call.
 */
package com.lanvitix.lightify.ui.view.dashboard;

import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.preferences.alerts.AlertPreference;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.DashboardSystemStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetFrequentlyUsedItemsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetReorderCategoryListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LogoutUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RegionChangeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SaveAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.UpdateAlertsWithAlertConfigUseCase;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.view.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a DashBoardPresenterImpl on demand. Each
 * get() reaches a new expression through newInstance and this class caches nothing, so two calls
 * produce two separate presenter objects.
 */
public final class DashBoardPresenterImpl_Factory implements Factory<DashBoardPresenterImpl> {
  /**
   * The providers from here down to getNotificationsUseCaseProvider feed the presenter constructor
   * by position, in this field order. The fields after that feed the base-class injection step in
   * get().
   */
  private final Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider;

  private final Provider<GetLightsUseCase> getLightsUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetMoodsUseCase> getMoodsUseCaseProvider;

  private final Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider;

  private final Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  /**
   * This is one of two IAppConfiguration providers. It fills the constructor's ninth slot,
   * applicationConfiguration, while appConfigurationProvider fills the 22nd slot,
   * appConfiguration. Both have the same type, so swapping them anywhere in this class would still
   * compile.
   */
  private final Provider<IAppConfiguration> appConfigProvider;

  private final Provider<CreateShortcutUseCase> createShortcutUseCaseProvider;

  private final Provider<GetAvailableNodeUpdateCountUseCase>
      getAvailableNodeUpdateCountProvider;

  private final Provider<GetCurrentUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<AlertPreference> alertPrefProvider;

  private final Provider<UpdateAlertsWithAlertConfigUseCase>
      updateAlertsWithAlertConfigUseCaseProvider;

  private final Provider<IWidgetManager> widgetManagerProvider;

  private final Provider<DashboardSystemStateUseCase> statusCheckUseCaseProvider;

  private final Provider<GetFrequentlyUsedItemsUseCase> getFrequentlyUsedItemsUseCaseProvider;

  private final Provider<GetReorderCategoryListUseCase> getReorderCatagoryListUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<AdsHelper> adsHelperProvider;

  private final Provider<IAppRepo> appStateRepoProvider;

  /**
   * This second IAppConfiguration provider is resolved separately from appConfigProvider and is
   * passed as the 22nd constructor argument.
   */
  private final Provider<IAppConfiguration> appConfigurationProvider;

  /**
   * Supplies the 23rd constructor argument. getActiveDeviceUseCaseProvider, whose name differs
   * only in letter case, supplies the base-class member instead, so each get() asks the two
   * providers separately.
   */
  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUsecaseProvider;

  private final Provider<IAnalytics> iAnalyticsProvider;

  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  /**
   * The providers from here down are not constructor inputs. get() hands their values to
   * BasePresenter_MembersInjector only after the presenter exists, and
   * DashBoardPresenterImpl_MembersInjector holds these same nine types.
   */
  private final Provider<ErrorFactory> errorFactoryProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<ITimeFormat> iTimeFormatProvider;

  private final Provider<INetwork> networkUtilsProvider;

  private final Provider<RegionChangeUseCase> regionChangeUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider;

  /**
   * Feeds injectGetActiveDeviceUseCase, which sets the base-class active-device member, not the
   * constructor's active-device argument.
   */
  private final Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency is resolved only when get()
   * runs. The parameters are positional and two type pairs repeat, so callers must keep the exact
   * order that create uses, which matches this list one for one.
   */
  public DashBoardPresenterImpl_Factory(
      Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountProvider,
      Provider<GetCurrentUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AlertPreference> alertPrefProvider,
      Provider<UpdateAlertsWithAlertConfigUseCase> updateAlertsWithAlertConfigUseCaseProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<DashboardSystemStateUseCase> statusCheckUseCaseProvider,
      Provider<GetFrequentlyUsedItemsUseCase> getFrequentlyUsedItemsUseCaseProvider,
      Provider<GetReorderCategoryListUseCase> getReorderCatagoryListUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUsecaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ErrorFactory>  errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    // These are plain assignments with no null check. A null provider shows up only as a
    // NullPointerException on the first get() that reaches it.
    this.getDeviceListUseCaseProvider = getDeviceListUseCaseProvider;
    this.getLightsUseCaseProvider = getLightsUseCaseProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getMoodsUseCaseProvider = getMoodsUseCaseProvider;
    this.getShortcutsUseCaseProvider = getShortcutsUseCaseProvider;
    this.getScheduleListUseCaseProvider = getScheduleListUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.createShortcutUseCaseProvider = createShortcutUseCaseProvider;
    this.getAvailableNodeUpdateCountProvider = getAvailableNodeUpdateCountProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.alertPrefProvider = alertPrefProvider;
    this.updateAlertsWithAlertConfigUseCaseProvider = updateAlertsWithAlertConfigUseCaseProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.statusCheckUseCaseProvider = statusCheckUseCaseProvider;
    this.getFrequentlyUsedItemsUseCaseProvider = getFrequentlyUsedItemsUseCaseProvider;
    this.getReorderCatagoryListUseCaseProvider = getReorderCatagoryListUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.appStateRepoProvider = appStateRepoProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.getActiveDeviceUsecaseProvider = getActiveDeviceUsecaseProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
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
   * Resolves every provider once per call: the constructor inputs first in parameter order, then
   * the nine injected members. An exception from any provider's get() stops the build, and no
   * presenter is returned.
   */
  @Override
  public DashBoardPresenterImpl get() {
    // newInstance receives 25 values in the exact order of DashBoardPresenterImpl's constructor.
    // The two IAppConfiguration values go ninth and 22nd, and the active-device use case comes
    // from getActiveDeviceUsecaseProvider here, while its other provider is used below.
    DashBoardPresenterImpl instance =
        newInstance(
            getDeviceListUseCaseProvider.get(),
            getLightsUseCaseProvider.get(),
            getGroupsUseCaseProvider.get(),
            getMoodsUseCaseProvider.get(),
            getShortcutsUseCaseProvider.get(),
            getScheduleListUseCaseProvider.get(),
            logoutUseCaseProvider.get(),
            clearUserDataUseCaseProvider.get(),
            appConfigProvider.get(),
            createShortcutUseCaseProvider.get(),
            getAvailableNodeUpdateCountProvider.get(),
            getUserInfoUseCaseProvider.get(),
            alertPrefProvider.get(),
            updateAlertsWithAlertConfigUseCaseProvider.get(),
            widgetManagerProvider.get(),
            statusCheckUseCaseProvider.get(),
            getFrequentlyUsedItemsUseCaseProvider.get(),
            getReorderCatagoryListUseCaseProvider.get(),
            userPreferenceProvider.get(),
            adsHelperProvider.get(),
            appStateRepoProvider.get(),
            appConfigurationProvider.get(),
            getActiveDeviceUsecaseProvider.get(),
            iAnalyticsProvider.get(),
            getNotificationsUseCaseProvider.get());
    // The base-class members are set only after the constructor has returned. Code running inside
    // the constructor therefore cannot yet rely on the error factory, logger, time format,
    // network, region, app-state, active-device or active-user values set in these nine calls.
    BasePresenter_MembersInjector.injectErrorFactory(instance, errorFactoryProvider.get());
    BasePresenter_MembersInjector.injectLogger(instance, loggerProvider.get());
    BasePresenter_MembersInjector.injectITimeFormat(instance, iTimeFormatProvider.get());
    BasePresenter_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BasePresenter_MembersInjector.injectRegionChangeUseCase(instance,
        regionChangeUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetAppStateUseCase(instance,
        getAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectSaveAppStateUseCase(instance,
        saveAppStateUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveDeviceUseCase(instance,
        getActiveDeviceUseCaseProvider.get());
    BasePresenter_MembersInjector.injectGetActiveUserInfoUseCase(instance,
        getActiveUserInfoUseCaseProvider.get());
    // The presenter is returned only after all nine setter calls have run, so a caller of get()
    // never receives an instance that is missing this factory's injections.
    return instance;
  }

  /**
   * Static entry point for wiring code. It adds no logic and forwards all 34 providers in
   * constructor order, so a new dependency has to be added to the fields, the constructor, create
   * and get() together.
   */
  public static DashBoardPresenterImpl_Factory create(
      Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
      Provider<GetLightsUseCase> getLightsUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetMoodsUseCase> getMoodsUseCaseProvider,
      Provider<GetShortcutsUseCase> getShortcutsUseCaseProvider,
      Provider<GetScheduleListUseCase> getScheduleListUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<IAppConfiguration> appConfigProvider,
      Provider<CreateShortcutUseCase> createShortcutUseCaseProvider,
      Provider<GetAvailableNodeUpdateCountUseCase> getAvailableNodeUpdateCountProvider,
      Provider<GetCurrentUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<AlertPreference> alertPrefProvider,
      Provider<UpdateAlertsWithAlertConfigUseCase> updateAlertsWithAlertConfigUseCaseProvider,
      Provider<IWidgetManager> widgetManagerProvider,
      Provider<DashboardSystemStateUseCase> statusCheckUseCaseProvider,
      Provider<GetFrequentlyUsedItemsUseCase> getFrequentlyUsedItemsUseCaseProvider,
      Provider<GetReorderCategoryListUseCase> getReorderCatagoryListUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<AdsHelper> adsHelperProvider,
      Provider<IAppRepo> appStateRepoProvider,
      Provider<IAppConfiguration> appConfigurationProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUsecaseProvider,
      Provider<IAnalytics> iAnalyticsProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ErrorFactory>  errorFactoryProvider,
      Provider<ILogger> loggerProvider,
      Provider<ITimeFormat> iTimeFormatProvider,
      Provider<INetwork> networkUtilsProvider,
      Provider<RegionChangeUseCase> regionChangeUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<SaveAppStateUseCase> saveAppStateUseCaseProvider,
      Provider<GetActiveDeviceUseCase> getActiveDeviceUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserInfoUseCaseProvider) {
    // The last nine arguments are the member-injection providers. They sit on fewer lines but stay
    // in the order the constructor declares them.
    return new DashBoardPresenterImpl_Factory(
        getDeviceListUseCaseProvider,
        getLightsUseCaseProvider,
        getGroupsUseCaseProvider,
        getMoodsUseCaseProvider,
        getShortcutsUseCaseProvider,
        getScheduleListUseCaseProvider,
        logoutUseCaseProvider,
        clearUserDataUseCaseProvider,
        appConfigProvider,
        createShortcutUseCaseProvider,
        getAvailableNodeUpdateCountProvider,
        getUserInfoUseCaseProvider,
        alertPrefProvider,
        updateAlertsWithAlertConfigUseCaseProvider,
        widgetManagerProvider,
        statusCheckUseCaseProvider,
        getFrequentlyUsedItemsUseCaseProvider,
        getReorderCatagoryListUseCaseProvider,
        userPreferenceProvider,
        adsHelperProvider,
        appStateRepoProvider,
        appConfigurationProvider,
        getActiveDeviceUsecaseProvider,
        iAnalyticsProvider,
        getNotificationsUseCaseProvider,
        errorFactoryProvider, loggerProvider, iTimeFormatProvider,
        networkUtilsProvider, regionChangeUseCaseProvider, getAppStateUseCaseProvider,
        saveAppStateUseCaseProvider, getActiveDeviceUseCaseProvider,getActiveUserInfoUseCaseProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, without touching any provider and
   * without member injection. A caller that uses this method directly must still set the nine
   * base-class members itself, for example through DashBoardPresenterImpl_MembersInjector.
   */
  public static DashBoardPresenterImpl newInstance(GetDeviceListUseCase getDeviceListUseCase,
      GetLightsUseCase getLightsUseCase, GetGroupsUseCase getGroupsUseCase,
      GetMoodsUseCase getMoodsUseCase, GetShortcutsUseCase getShortcutsUseCase,
      GetScheduleListUseCase getScheduleListUseCase, LogoutUseCase logoutUseCase,
      ClearUserDataUseCase clearUserDataUseCase, IAppConfiguration applicationConfiguration,
      CreateShortcutUseCase createShortcutUseCase,
      GetAvailableNodeUpdateCountUseCase getAvailableNodeUpdateCount,
      GetCurrentUserInfoUseCase getCurrentUserInfoUseCase, AlertPreference alertPreference,
      UpdateAlertsWithAlertConfigUseCase updateAlertsWithAlertConfig,
      IWidgetManager iWidgetManager, DashboardSystemStateUseCase dashboardSystemStateUseCase,
      GetFrequentlyUsedItemsUseCase getFrequentlyUsedItemsUseCase,
      GetReorderCategoryListUseCase getReorderCategoryListUseCase,
      UserPreference userPreference, AdsHelper adsHelper, IAppRepo appStateRepo,
      IAppConfiguration appConfiguration, GetActiveDeviceUseCase getActiveDeviceUseCase,
      IAnalytics analytics,
      GetNotificationsUseCase getNotificationsUseCase) {
    // Calls the constructor with the parameters in their declared order. Reordering this argument
    // list would require the same change in the argument list that get() builds.
    return new DashBoardPresenterImpl(getDeviceListUseCase, getLightsUseCase, getGroupsUseCase,
        getMoodsUseCase, getShortcutsUseCase, getScheduleListUseCase, logoutUseCase,
        clearUserDataUseCase, applicationConfiguration, createShortcutUseCase,
        getAvailableNodeUpdateCount, getCurrentUserInfoUseCase, alertPreference,
        updateAlertsWithAlertConfig, iWidgetManager, dashboardSystemStateUseCase,
        getFrequentlyUsedItemsUseCase,getReorderCategoryListUseCase, userPreference,
        adsHelper, appStateRepo, appConfiguration, getActiveDeviceUseCase,analytics,
        getNotificationsUseCase);
  }
}
