/*
 * Supplies DataSyncService objects for Dagger by injecting fields rather than passing constructor
 * arguments. get() first builds an empty service with the no-argument newInstance. It then asks
 * each of the 30 stored providers for one value and passes that value to the matching
 * DataSyncService_MembersInjector method, in a fixed order, before returning the service. The
 * constructor and create take the same 30 providers in the same positional order, and that order
 * alone decides which field each provider fills. The factory keeps the providers rather than their
 * values, so every get() asks all of them again.
 */
package com.lanvitix.lightify.r2.device.datasync;

import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.interactor.CheckCloudReachabilityUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ClearLocalCommandQueueUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchAllCDMsUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceDataUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceInfoUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchDevicesUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchFeatureChangeLogJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeInfoListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeOTAConfigJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeStatusListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchNotificationConfigJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchProductConfigJsonUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchSceneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchScheduleListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.FetchSystemUpdateConfigUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LocalFetchZoneListUseCase;
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PushAttributeUseCase;
import com.lanvitix.lightify.r2.domain.interactor.PushLocalAttributeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and never resolved dependencies, so building the factory creates no use
 * case; every lookup waits until get() runs.
 */
public final class DataSyncService_Factory implements Factory<DataSyncService> {
  /**
   * Yields the ILogger and is the first provider queried in get(), so the logger is set on the
   * instance before any other dependency.
   */
  private final Provider<ILogger> loggerProvider;

  /**
   * Despite its name, this provider yields a FetchDeviceDataUseCase, and get() passes its value to
   * injectPoll.
   */
  private final Provider<FetchDeviceDataUseCase> pollProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Has the same FetchDevicesUseCase type as fetchDevicesProvider; get() sends this one to
   * injectDevicesUseCase and the other to injectFetchDevices, so the service receives two separate
   * lookups of that type.
   */
  private final Provider<FetchDevicesUseCase> devicesUseCaseProvider;

  private final Provider<INetwork> networkProvider;

  private final Provider<INotificationManager> notificationProvider;

  private final Provider<IDBService> dbProvider;

  /**
   * Yields a FetchCurrentUserInfoUseCase, which is injected through
   * injectFetchUserConfigDataUseCase.
   */
  private final Provider<FetchCurrentUserInfoUseCase> fetchUserConfigDataUseCaseProvider;

  /**
   * The second FetchDevicesUseCase provider; which of the two fills which field depends only on
   * its position among the constructor arguments.
   */
  private final Provider<FetchDevicesUseCase> fetchDevicesProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<PushAttributeUseCase> pushAttributeUseCaseProvider;

  /**
   * Yields a ClearLocalCommandQueueUseCase, which is injected through
   * injectClearCommandQueueUseCase.
   */
  private final Provider<ClearLocalCommandQueueUseCase> clearCommandQueueUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<FetchProductConfigJsonUseCase> fetchProductConfigJsonUseCaseProvider;

  private final Provider<FetchNotificationConfigJsonUseCase> fetchNotificationConfigJsonUseCaseProvider;

  /**
   * Yields a FetchSystemUpdateConfigUseCase, which is injected through
   * injectFetchSystemConfigJsonUseCase.
   */
  private final Provider<FetchSystemUpdateConfigUseCase> fetchSystemConfigJsonUseCaseProvider;

  private final Provider<WidgetManager> widgetManagerProvider;

  private final Provider<FetchNodeInfoListUseCase> fetchNodeInfoListUseCaseProvider;

  private final Provider<FetchNodeStatusListUseCase> fetchNodeStatusListUseCaseProvider;

  /**
   * Yields a LocalFetchZoneListUseCase, which is injected through injectFetchGroupListUseCase.
   */
  private final Provider<LocalFetchZoneListUseCase> fetchGroupListUseCaseProvider;

  private final Provider<FetchSceneListUseCase> fetchSceneListUseCaseProvider;

  private final Provider<FetchScheduleListUseCase> fetchScheduleListUseCaseProvider;

  private final Provider<FetchDeviceInfoUseCase> fetchDeviceInfoUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  /**
   * Differs from pushAttributeUseCaseProvider: this one yields a PushLocalAttributeUseCase, which
   * is injected through injectPushLocalAttributeUseCase near the end of get().
   */
  private final Provider<PushLocalAttributeUseCase> pushLocalAttributeUseCaseProvider;

  /**
   * Yields a FetchNodeOTAConfigJsonUseCase, which is injected through
   * injectFetchNodeOTAJsonUseCase.
   */
  private final Provider<FetchNodeOTAConfigJsonUseCase> fetchNodeOTAJsonUseCaseProvider;
  private final Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider;
  private final Provider<FetchFeatureChangeLogJsonUseCase> fetchFeatureChangeLogJsonUseCaseProvider;
  private final Provider<FetchAllCDMsUseCase> fetchAllCDMsUseCaseProvider;
  /**
   * Yields a FetchEpochTimeForPairingUseCase, which is injected through
   * injectFetchGatewayEpochTimestampUseCase as the last step of get().
   */
  private final Provider<FetchEpochTimeForPairingUseCase> fetchGatewayEpochTimestampUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved here. The parameters are
   * positional. Because devicesUseCaseProvider and fetchDevicesProvider share a type, swapping
   * those two arguments still compiles but sends each provider to the other's field.
   */
  public DataSyncService_Factory(
      Provider<ILogger> loggerProvider,
      Provider<FetchDeviceDataUseCase> pollProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<FetchDevicesUseCase> devicesUseCaseProvider,
      Provider<INetwork> networkProvider,
      Provider<INotificationManager> notificationProvider,
      Provider<IDBService> dbProvider,
      Provider<FetchCurrentUserInfoUseCase> fetchUserConfigDataUseCaseProvider,
      Provider<FetchDevicesUseCase> fetchDevicesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<PushAttributeUseCase> pushAttributeUseCaseProvider,
      Provider<ClearLocalCommandQueueUseCase> clearCommandQueueUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<FetchProductConfigJsonUseCase> fetchProductConfigJsonUseCaseProvider,
      Provider<FetchNotificationConfigJsonUseCase>
          fetchNotificationConfigJsonUseCaseProvider,
      Provider<FetchSystemUpdateConfigUseCase>
          fetchSystemConfigJsonUseCaseProvider,
      Provider<WidgetManager> widgetManagerProvider,
      Provider<FetchNodeInfoListUseCase> fetchNodeInfoListUseCaseProvider,
      Provider<FetchNodeStatusListUseCase> fetchNodeStatusListUseCaseProvider,
      Provider<LocalFetchZoneListUseCase> fetchGroupListUseCaseProvider,
      Provider<FetchSceneListUseCase> fetchSceneListUseCaseProvider,
      Provider<FetchScheduleListUseCase> fetchScheduleListUseCaseProvider,
      Provider<FetchDeviceInfoUseCase> fetchDeviceInfoUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<PushLocalAttributeUseCase> pushLocalAttributeUseCaseProvider,
      Provider<FetchNodeOTAConfigJsonUseCase> fetchNodeOTAJsonUseCaseProvider,
      Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider,
      Provider<FetchFeatureChangeLogJsonUseCase> fetchFeatureChangeLogJsonUseCaseProvider,
      Provider<FetchAllCDMsUseCase> fetchAllCDMsUseCaseProvider,
      Provider<FetchEpochTimeForPairingUseCase> fetchGatewayEpochTimestampUseCaseProvider) {
    // Every field is final and is set exactly once here, so the set of providers stays fixed for
    // the life of this factory.
    this.loggerProvider = loggerProvider;
    this.pollProvider = pollProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.devicesUseCaseProvider = devicesUseCaseProvider;
    this.networkProvider = networkProvider;
    this.notificationProvider = notificationProvider;
    this.dbProvider = dbProvider;
    this.fetchUserConfigDataUseCaseProvider = fetchUserConfigDataUseCaseProvider;
    this.fetchDevicesProvider = fetchDevicesProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.pushAttributeUseCaseProvider = pushAttributeUseCaseProvider;
    this.clearCommandQueueUseCaseProvider = clearCommandQueueUseCaseProvider;
    this.getAppStateUseCaseProvider = getAppStateUseCaseProvider;
    this.fetchProductConfigJsonUseCaseProvider = fetchProductConfigJsonUseCaseProvider;
    this.fetchNotificationConfigJsonUseCaseProvider =
        fetchNotificationConfigJsonUseCaseProvider;
    this.fetchSystemConfigJsonUseCaseProvider = fetchSystemConfigJsonUseCaseProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.fetchNodeInfoListUseCaseProvider = fetchNodeInfoListUseCaseProvider;
    this.fetchNodeStatusListUseCaseProvider = fetchNodeStatusListUseCaseProvider;
    this.fetchGroupListUseCaseProvider = fetchGroupListUseCaseProvider;
    this.fetchSceneListUseCaseProvider = fetchSceneListUseCaseProvider;
    this.fetchScheduleListUseCaseProvider = fetchScheduleListUseCaseProvider;
    this.fetchDeviceInfoUseCaseProvider = fetchDeviceInfoUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.pushLocalAttributeUseCaseProvider = pushLocalAttributeUseCaseProvider;
    this.fetchNodeOTAJsonUseCaseProvider = fetchNodeOTAJsonUseCaseProvider;
    this.checkCloudReachabilityUseCaseProvider = checkCloudReachabilityUseCaseProvider;
    this.fetchFeatureChangeLogJsonUseCaseProvider = fetchFeatureChangeLogJsonUseCaseProvider;
    this.fetchAllCDMsUseCaseProvider = fetchAllCDMsUseCaseProvider;
    this.fetchGatewayEpochTimestampUseCaseProvider = fetchGatewayEpochTimestampUseCaseProvider;
  }

  @Override
  public DataSyncService get() {
    // The service is created bare through newInstance and holds none of the dependencies below
    // until the following calls have run.
    DataSyncService instance = newInstance();
    // Each call asks one provider for a value and hands it to the matching injector method; on
    // every get(), each provider is queried once, in this order.
    DataSyncService_MembersInjector.injectLogger(instance, loggerProvider.get());
    DataSyncService_MembersInjector.injectPoll(instance, pollProvider.get());
    DataSyncService_MembersInjector.injectLoginUseCase(instance, loginUseCaseProvider.get());
    // devicesUseCaseProvider and fetchDevicesProvider are queried separately, so whether the two
    // fields share one FetchDevicesUseCase depends on how those providers behave.
    DataSyncService_MembersInjector.injectDevicesUseCase(instance, devicesUseCaseProvider.get());
    DataSyncService_MembersInjector.injectNetwork(instance, networkProvider.get());
    DataSyncService_MembersInjector.injectNotification(
        instance, notificationProvider.get());
    DataSyncService_MembersInjector.injectDb(instance, dbProvider.get());
    DataSyncService_MembersInjector.injectFetchUserConfigDataUseCase(
        instance, fetchUserConfigDataUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchDevices(
        instance, fetchDevicesProvider.get());
    DataSyncService_MembersInjector.injectClearUserDataUseCase(
        instance, clearUserDataUseCaseProvider.get());
    DataSyncService_MembersInjector.injectPushAttributeUseCase(
        instance, pushAttributeUseCaseProvider.get());
    DataSyncService_MembersInjector.injectClearCommandQueueUseCase(
        instance, clearCommandQueueUseCaseProvider.get());
    DataSyncService_MembersInjector.injectGetAppStateUseCase(
        instance, getAppStateUseCaseProvider.get());
    // If any provider throws, the exception leaves get(), and the partly filled instance is never
    // returned to the caller.
    DataSyncService_MembersInjector.injectFetchProductConfigJsonUseCase(
        instance, fetchProductConfigJsonUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchNotificationConfigJsonUseCase(
        instance, fetchNotificationConfigJsonUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchSystemConfigJsonUseCase(
        instance, fetchSystemConfigJsonUseCaseProvider.get());
    DataSyncService_MembersInjector.injectWidgetManager(instance, widgetManagerProvider.get());
    DataSyncService_MembersInjector.injectFetchNodeInfoListUseCase(
        instance, fetchNodeInfoListUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchNodeStatusListUseCase(
        instance, fetchNodeStatusListUseCaseProvider.get());
    // The group-list slot receives a LocalFetchZoneListUseCase, so a search by type will not match
    // this line's method name.
    DataSyncService_MembersInjector.injectFetchGroupListUseCase(
        instance, fetchGroupListUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchSceneListUseCase(
        instance, fetchSceneListUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchScheduleListUseCase(
        instance, fetchScheduleListUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchDeviceInfoUseCase(
        instance, fetchDeviceInfoUseCaseProvider.get());
    // UserPreference comes from the device.preferences package rather than the domain layer, yet
    // it is injected the same way as the use cases.
    DataSyncService_MembersInjector.injectUserPreference(instance, userPreferenceProvider.get());
    DataSyncService_MembersInjector.injectPushLocalAttributeUseCase(
        instance, pushLocalAttributeUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchNodeOTAJsonUseCase(
        instance, fetchNodeOTAJsonUseCaseProvider.get());
    DataSyncService_MembersInjector.injectCheckCloudReachabilityUseCase(
            instance, checkCloudReachabilityUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchFeatureChangeLogJsonUseCase(
            instance, fetchFeatureChangeLogJsonUseCaseProvider.get());
    DataSyncService_MembersInjector.injectFetchAllCDMsUseCase(
        instance, fetchAllCDMsUseCaseProvider.get());
    // This is the last injection; once it returns, all 30 injector calls have run on this
    // instance.
    DataSyncService_MembersInjector.injectFetchGatewayEpochTimestampUseCase(
            instance, fetchGatewayEpochTimestampUseCaseProvider.get());
    // The factory keeps no reference to the returned service, so the result of each get() is
    // separate from earlier ones.
    return instance;
  }

  /**
   * A static entry point that does the same as calling the constructor; its 30 parameters must
   * stay in the same order as the constructor's, because each argument is passed through by
   * position.
   */
  public static DataSyncService_Factory create(
      Provider<ILogger> loggerProvider,
      Provider<FetchDeviceDataUseCase> pollProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<FetchDevicesUseCase> devicesUseCaseProvider,
      Provider<INetwork> networkProvider,
      Provider<INotificationManager> notificationProvider,
      Provider<IDBService> dbProvider,
      Provider<FetchCurrentUserInfoUseCase> fetchUserConfigDataUseCaseProvider,
      Provider<FetchDevicesUseCase> fetchDevicesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<PushAttributeUseCase> pushAttributeUseCaseProvider,
      Provider<ClearLocalCommandQueueUseCase> clearCommandQueueUseCaseProvider,
      Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<FetchProductConfigJsonUseCase> fetchProductConfigJsonUseCaseProvider,
      Provider<FetchNotificationConfigJsonUseCase> fetchNotificationConfigJsonUseCaseProvider,
      Provider<FetchSystemUpdateConfigUseCase> fetchSystemConfigJsonUseCaseProvider,
      Provider<WidgetManager> widgetManagerProvider,
      Provider<FetchNodeInfoListUseCase> fetchNodeInfoListUseCaseProvider,
      Provider<FetchNodeStatusListUseCase> fetchNodeStatusListUseCaseProvider,
      Provider<LocalFetchZoneListUseCase> fetchGroupListUseCaseProvider,
      Provider<FetchSceneListUseCase> fetchSceneListUseCaseProvider,
      Provider<FetchScheduleListUseCase> fetchScheduleListUseCaseProvider,
      Provider<FetchDeviceInfoUseCase> fetchDeviceInfoUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider,
      Provider<PushLocalAttributeUseCase> pushLocalAttributeUseCaseProvider,
      Provider<FetchNodeOTAConfigJsonUseCase> fetchNodeOTAJsonUseCaseProvider,
      Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider,
      Provider<FetchFeatureChangeLogJsonUseCase> fetchFeatureChangeLogJsonUseCaseProvider,
      Provider<FetchAllCDMsUseCase> fetchAllCDMsUseCaseProvider,
      Provider<FetchEpochTimeForPairingUseCase> fetchGatewayEpochTimestampUseCaseProvider) {
    // Passes the arguments straight through without checking or calling them, so a null provider
    // only fails later, when get() calls it.
    return new DataSyncService_Factory(
        loggerProvider,
        pollProvider,
        loginUseCaseProvider,
        devicesUseCaseProvider,
        networkProvider,
        notificationProvider,
        dbProvider,
        fetchUserConfigDataUseCaseProvider,
        fetchDevicesProvider,
        clearUserDataUseCaseProvider,
        pushAttributeUseCaseProvider,
        clearCommandQueueUseCaseProvider,
        getAppStateUseCaseProvider,
        fetchProductConfigJsonUseCaseProvider,
        fetchNotificationConfigJsonUseCaseProvider,
        fetchSystemConfigJsonUseCaseProvider,
        widgetManagerProvider,
        fetchNodeInfoListUseCaseProvider,
        fetchNodeStatusListUseCaseProvider,
        fetchGroupListUseCaseProvider,
        fetchSceneListUseCaseProvider,
        fetchScheduleListUseCaseProvider,
        fetchDeviceInfoUseCaseProvider,
        userPreferenceProvider,
        pushLocalAttributeUseCaseProvider,
        fetchNodeOTAJsonUseCaseProvider,
       checkCloudReachabilityUseCaseProvider,
        fetchFeatureChangeLogJsonUseCaseProvider,
        fetchAllCDMsUseCaseProvider,
        fetchGatewayEpochTimestampUseCaseProvider);
  }

  /**
   * Returns a service that has run only its no-argument constructor; a caller using this directly
   * has to supply every injected member, as get() does through DataSyncService_MembersInjector.
   */
  public static DataSyncService newInstance() {
    return new DataSyncService();
  }
}
