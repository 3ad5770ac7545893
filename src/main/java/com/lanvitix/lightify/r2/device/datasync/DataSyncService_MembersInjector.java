/*
 * Fills the dependency fields of a DataSyncService instance that was constructed elsewhere,
 * implementing Dagger's MembersInjector contract. The injector is built once, through create or
 * the constructor, from thirty javax.inject providers, and it only stores them, so no dependency
 * is obtained at that point. Each call to injectMembers asks every provider for a value and passes
 * it to a matching static setter, which writes one field of the instance directly. The setters
 * assign fields of DataSyncService by name, so those fields must be visible from this package and
 * keep the names used here.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of DataSyncService
 * instances, and each injectMembers call resolves its providers afresh.
 */
public final class DataSyncService_MembersInjector implements MembersInjector<DataSyncService> {
  /**
   * Fields are declared in a different order from the constructor parameters. Only the parameter
   * order matters to callers, so moving a field declaration here does not change how the injector
   * is built.
   */
  private final Provider<INetwork> networkProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<FetchDevicesUseCase> devicesUseCaseProvider;

  /**
   * Supplies the FetchDeviceDataUseCase that injectPoll stores in the service's poll field.
   */
  private final Provider<FetchDeviceDataUseCase> pollProvider;

  private final Provider<INotificationManager> notificationProvider;

  private final Provider<FetchCurrentUserInfoUseCase> fetchUserConfigDataUseCaseProvider;

  private final Provider<IDBService> dbProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<PushAttributeUseCase> pushAttributeUseCaseProvider;

  private final Provider<ClearLocalCommandQueueUseCase> clearCommandQueueUseCaseProvider;

  private final Provider<GetAppStateUseCase> getAppStateUseCaseProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<FetchProductConfigJsonUseCase> fetchProductConfigJsonUseCaseProvider;

  private final Provider<FetchNotificationConfigJsonUseCase> fetchNotificationConfigJsonUseCaseProvider;

  private final Provider<FetchSystemUpdateConfigUseCase> fetchSystemConfigJsonUseCaseProvider;

  /**
   * This is the second provider of FetchDevicesUseCase, next to devicesUseCaseProvider. The two
   * are asked separately and fill the separate fields devicesUseCase and fetchDevices. Those
   * fields hold the same object only if the binding behind both providers returns one.
   */
  private final Provider<FetchDevicesUseCase> fetchDevicesProvider;

  private final Provider<WidgetManager> widgetManagerProvider;

  private final Provider<FetchNodeInfoListUseCase> fetchNodeInfoListUseCaseProvider;

  private final Provider<FetchNodeStatusListUseCase> fetchNodeStatusListUseCaseProvider;

  /**
   * A LocalFetchZoneListUseCase is delivered into the field named fetchGroupListUseCase, so search
   * by the type when tracing where it comes from.
   */
  private final Provider<LocalFetchZoneListUseCase> fetchGroupListUseCaseProvider;

  private final Provider<FetchSceneListUseCase> fetchSceneListUseCaseProvider;

  private final Provider<FetchScheduleListUseCase> fetchScheduleListUseCaseProvider;

  private final Provider<FetchDeviceInfoUseCase> fetchDeviceInfoUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<PushLocalAttributeUseCase> pushLocalAttributeUseCaseProvider;

  private final Provider<FetchNodeOTAConfigJsonUseCase> fetchNodeOTAJsonUseCaseProvider;

  private final Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider;

  private final Provider<FetchFeatureChangeLogJsonUseCase> fetchFeatureChangeLogJsonUseCaseProvider;

  private final Provider<FetchAllCDMsUseCase> fetchAllCDMsUseCaseProvider;

  /**
   * Supplies a FetchEpochTimeForPairingUseCase, which injectFetchGatewayEpochTimestampUseCase
   * stores in the field fetchGatewayEpochTimestampUseCase.
   */
  private final Provider<FetchEpochTimeForPairingUseCase> fetchGatewayEpochTimestampUseCaseProvider;

  /**
   * Stores each provider without calling it and without null checks, so a null provider only shows
   * up as a NullPointerException when injectMembers reaches it. Parameters come in a fixed order
   * starting with loggerProvider and pollProvider, unlike the field order. devicesUseCaseProvider
   * and fetchDevicesProvider share a type, so swapping those two arguments still compiles and
   * silently exchanges what the two fields receive.
   */
  public DataSyncService_MembersInjector(Provider<ILogger> loggerProvider, Provider<FetchDeviceDataUseCase> pollProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<FetchDevicesUseCase> devicesUseCaseProvider, Provider<INetwork> networkProvider, Provider<INotificationManager> notificationProvider, Provider<IDBService> dbProvider, Provider<FetchCurrentUserInfoUseCase> fetchUserConfigDataUseCaseProvider,
      Provider<FetchDevicesUseCase> fetchDevicesProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<PushAttributeUseCase> pushAttributeUseCaseProvider, Provider<ClearLocalCommandQueueUseCase> clearCommandQueueUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<FetchProductConfigJsonUseCase> fetchProductConfigJsonUseCaseProvider, Provider<FetchNotificationConfigJsonUseCase> fetchNotificationConfigJsonUseCaseProvider, Provider<FetchSystemUpdateConfigUseCase> fetchSystemConfigJsonUseCaseProvider, Provider<WidgetManager> widgetManagerProvider, Provider<FetchNodeInfoListUseCase> fetchNodeInfoListUseCaseProvider,
      Provider<FetchNodeStatusListUseCase> fetchNodeStatusListUseCaseProvider, Provider<LocalFetchZoneListUseCase> fetchGroupListUseCaseProvider, Provider<FetchSceneListUseCase> fetchSceneListUseCaseProvider, Provider<FetchScheduleListUseCase> fetchScheduleListUseCaseProvider, Provider<FetchDeviceInfoUseCase> fetchDeviceInfoUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<PushLocalAttributeUseCase> pushLocalAttributeUseCaseProvider, Provider<FetchNodeOTAConfigJsonUseCase> fetchNodeOTAJsonUseCaseProvider, Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider, Provider<FetchFeatureChangeLogJsonUseCase> fetchFeatureChangeLogJsonUseCaseProvider,
      Provider<FetchAllCDMsUseCase> fetchAllCDMsUseCaseProvider, Provider<FetchEpochTimeForPairingUseCase> fetchGatewayEpochTimestampUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name, so the order of these
    // lines has no effect.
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
    this.fetchNotificationConfigJsonUseCaseProvider = fetchNotificationConfigJsonUseCaseProvider;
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

  /**
   * Static factory that forwards its thirty arguments unchanged to the constructor, in the same
   * order. It returns the MembersInjector interface type, so callers need not depend on this class
   * directly.
   */
  public static MembersInjector<DataSyncService> create(Provider<ILogger> loggerProvider, Provider<FetchDeviceDataUseCase> pollProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<FetchDevicesUseCase> devicesUseCaseProvider, Provider<INetwork> networkProvider, Provider<INotificationManager> notificationProvider, Provider<IDBService> dbProvider, Provider<FetchCurrentUserInfoUseCase> fetchUserConfigDataUseCaseProvider,
      Provider<FetchDevicesUseCase> fetchDevicesProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<PushAttributeUseCase> pushAttributeUseCaseProvider, Provider<ClearLocalCommandQueueUseCase> clearCommandQueueUseCaseProvider, Provider<GetAppStateUseCase> getAppStateUseCaseProvider,
      Provider<FetchProductConfigJsonUseCase> fetchProductConfigJsonUseCaseProvider, Provider<FetchNotificationConfigJsonUseCase> fetchNotificationConfigJsonUseCaseProvider, Provider<FetchSystemUpdateConfigUseCase> fetchSystemConfigJsonUseCaseProvider, Provider<WidgetManager> widgetManagerProvider, Provider<FetchNodeInfoListUseCase> fetchNodeInfoListUseCaseProvider,
      Provider<FetchNodeStatusListUseCase> fetchNodeStatusListUseCaseProvider, Provider<LocalFetchZoneListUseCase> fetchGroupListUseCaseProvider, Provider<FetchSceneListUseCase> fetchSceneListUseCaseProvider, Provider<FetchScheduleListUseCase> fetchScheduleListUseCaseProvider, Provider<FetchDeviceInfoUseCase> fetchDeviceInfoUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider, Provider<PushLocalAttributeUseCase> pushLocalAttributeUseCaseProvider, Provider<FetchNodeOTAConfigJsonUseCase> fetchNodeOTAJsonUseCaseProvider, Provider<CheckCloudReachabilityUseCase> checkCloudReachabilityUseCaseProvider, Provider<FetchFeatureChangeLogJsonUseCase> fetchFeatureChangeLogJsonUseCaseProvider,
      Provider<FetchAllCDMsUseCase> fetchAllCDMsUseCaseProvider, Provider<FetchEpochTimeForPairingUseCase> fetchGatewayEpochTimestampUseCaseProvider) {
    // The argument list must follow the constructor's parameter order exactly. A mix-up between
    // the two providers of the same type would not be caught by the compiler.
    return new DataSyncService_MembersInjector(loggerProvider, pollProvider, loginUseCaseProvider, devicesUseCaseProvider, networkProvider, notificationProvider, dbProvider, fetchUserConfigDataUseCaseProvider, fetchDevicesProvider, clearUserDataUseCaseProvider, pushAttributeUseCaseProvider, clearCommandQueueUseCaseProvider, getAppStateUseCaseProvider, fetchProductConfigJsonUseCaseProvider, fetchNotificationConfigJsonUseCaseProvider, fetchSystemConfigJsonUseCaseProvider, widgetManagerProvider, fetchNodeInfoListUseCaseProvider, fetchNodeStatusListUseCaseProvider, fetchGroupListUseCaseProvider, fetchSceneListUseCaseProvider, fetchScheduleListUseCaseProvider, fetchDeviceInfoUseCaseProvider, userPreferenceProvider, pushLocalAttributeUseCaseProvider, fetchNodeOTAJsonUseCaseProvider, checkCloudReachabilityUseCaseProvider, fetchFeatureChangeLogJsonUseCaseProvider, fetchAllCDMsUseCaseProvider, fetchGatewayEpochTimestampUseCaseProvider);
  }

  /**
   * Calls get() on every provider at call time and writes each result into the instance, one field
   * at a time in the order below. If a get() call throws, the fields set before it keep their new
   * values and the ones after it keep whatever they held, so the instance can be left partly
   * injected. Calling this again on the same instance replaces every field with freshly obtained
   * values.
   */
  @Override
  public void injectMembers(DataSyncService instance) {
    // Logger comes first, matching the constructor's first parameter. Nothing here reads an
    // injected field, so the order of these calls only decides which fields are already set when a
    // provider fails.
    injectLogger(instance, loggerProvider.get());
    injectPoll(instance, pollProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    // devicesUseCase here and fetchDevices further down both take a FetchDevicesUseCase, each from
    // its own provider.
    injectDevicesUseCase(instance, devicesUseCaseProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectNotification(instance, notificationProvider.get());
    injectDb(instance, dbProvider.get());
    // A FetchCurrentUserInfoUseCase goes into the field named fetchUserConfigDataUseCase.
    injectFetchUserConfigDataUseCase(instance, fetchUserConfigDataUseCaseProvider.get());
    injectFetchDevices(instance, fetchDevicesProvider.get());
    injectClearUserDataUseCase(instance, clearUserDataUseCaseProvider.get());
    injectPushAttributeUseCase(instance, pushAttributeUseCaseProvider.get());
    injectClearCommandQueueUseCase(instance, clearCommandQueueUseCaseProvider.get());
    injectGetAppStateUseCase(instance, getAppStateUseCaseProvider.get());
    injectFetchProductConfigJsonUseCase(instance, fetchProductConfigJsonUseCaseProvider.get());
    injectFetchNotificationConfigJsonUseCase(instance, fetchNotificationConfigJsonUseCaseProvider.get());
    // A FetchSystemUpdateConfigUseCase goes into the field fetchSystemConfigJsonUseCase.
    injectFetchSystemConfigJsonUseCase(instance, fetchSystemConfigJsonUseCaseProvider.get());
    injectWidgetManager(instance, widgetManagerProvider.get());
    injectFetchNodeInfoListUseCase(instance, fetchNodeInfoListUseCaseProvider.get());
    injectFetchNodeStatusListUseCase(instance, fetchNodeStatusListUseCaseProvider.get());
    injectFetchGroupListUseCase(instance, fetchGroupListUseCaseProvider.get());
    injectFetchSceneListUseCase(instance, fetchSceneListUseCaseProvider.get());
    injectFetchScheduleListUseCase(instance, fetchScheduleListUseCaseProvider.get());
    injectFetchDeviceInfoUseCase(instance, fetchDeviceInfoUseCaseProvider.get());
    injectUserPreference(instance, userPreferenceProvider.get());
    injectPushLocalAttributeUseCase(instance, pushLocalAttributeUseCaseProvider.get());
    injectFetchNodeOTAJsonUseCase(instance, fetchNodeOTAJsonUseCaseProvider.get());
    injectCheckCloudReachabilityUseCase(instance, checkCloudReachabilityUseCaseProvider.get());
    injectFetchFeatureChangeLogJsonUseCase(instance, fetchFeatureChangeLogJsonUseCaseProvider.get());
    injectFetchAllCDMsUseCase(instance, fetchAllCDMsUseCaseProvider.get());
    // This is the last field written. When it returns without throwing, all thirty fields have
    // been assigned.
    injectFetchGatewayEpochTimestampUseCase(instance, fetchGatewayEpochTimestampUseCaseProvider.get());
  }

  /**
   * Each static setter below assigns one field of the given instance with no checks, so passing
   * null clears that field. Because they are public, a single dependency can be set on an instance
   * by hand without building the whole injector.
   */
  public static void injectLogger(DataSyncService instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * Writes a FetchDeviceDataUseCase into the field named poll.
   */
  public static void injectPoll(DataSyncService instance, FetchDeviceDataUseCase poll) {
    instance.poll = poll;
  }

  public static void injectLoginUseCase(DataSyncService instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectDevicesUseCase(DataSyncService instance, FetchDevicesUseCase devicesUseCase) {
    instance.devicesUseCase = devicesUseCase;
  }

  public static void injectNetwork(DataSyncService instance, INetwork network) {
    instance.network = network;
  }

  public static void injectNotification(DataSyncService instance, INotificationManager notification) {
    instance.notification = notification;
  }

  public static void injectDb(DataSyncService instance, IDBService db) {
    instance.db = db;
  }

  public static void injectFetchUserConfigDataUseCase(DataSyncService instance, FetchCurrentUserInfoUseCase fetchUserConfigDataUseCase) {
    instance.fetchUserConfigDataUseCase = fetchUserConfigDataUseCase;
  }

  /**
   * Writes to fetchDevices, which is a different field from the one injectDevicesUseCase sets,
   * even though both take a FetchDevicesUseCase.
   */
  public static void injectFetchDevices(DataSyncService instance, FetchDevicesUseCase fetchDevices) {
    instance.fetchDevices = fetchDevices;
  }

  public static void injectClearUserDataUseCase(DataSyncService instance, ClearUserDataUseCase clearUserDataUseCase) {
    instance.clearUserDataUseCase = clearUserDataUseCase;
  }

  public static void injectPushAttributeUseCase(DataSyncService instance, PushAttributeUseCase pushAttributeUseCase) {
    instance.pushAttributeUseCase = pushAttributeUseCase;
  }

  public static void injectClearCommandQueueUseCase(DataSyncService instance, ClearLocalCommandQueueUseCase clearCommandQueueUseCase) {
    instance.clearCommandQueueUseCase = clearCommandQueueUseCase;
  }

  public static void injectGetAppStateUseCase(DataSyncService instance, GetAppStateUseCase getAppStateUseCase) {
    instance.getAppStateUseCase = getAppStateUseCase;
  }

  public static void injectFetchProductConfigJsonUseCase(DataSyncService instance, FetchProductConfigJsonUseCase fetchProductConfigJsonUseCase) {
    instance.fetchProductConfigJsonUseCase = fetchProductConfigJsonUseCase;
  }

  public static void injectFetchNotificationConfigJsonUseCase(DataSyncService instance, FetchNotificationConfigJsonUseCase fetchNotificationConfigJsonUseCase) {
    instance.fetchNotificationConfigJsonUseCase = fetchNotificationConfigJsonUseCase;
  }

  /**
   * The FetchSystemUpdateConfigUseCase parameter must be assignable to the declared type of
   * fetchSystemConfigJsonUseCase in DataSyncService, or this assignment does not compile.
   */
  public static void injectFetchSystemConfigJsonUseCase(DataSyncService instance, FetchSystemUpdateConfigUseCase fetchSystemConfigJsonUseCase) {
    instance.fetchSystemConfigJsonUseCase = fetchSystemConfigJsonUseCase;
  }

  public static void injectWidgetManager(DataSyncService instance, WidgetManager widgetManager) {
    instance.widgetManager = widgetManager;
  }

  public static void injectFetchNodeInfoListUseCase(DataSyncService instance,
      FetchNodeInfoListUseCase fetchNodeInfoListUseCase) {
    instance.fetchNodeInfoListUseCase = fetchNodeInfoListUseCase;
  }

  public static void injectFetchNodeStatusListUseCase(DataSyncService instance,
      FetchNodeStatusListUseCase fetchNodeStatusListUseCase) {
    instance.fetchNodeStatusListUseCase = fetchNodeStatusListUseCase;
  }

  /**
   * Takes a LocalFetchZoneListUseCase and stores it in fetchGroupListUseCase.
   */
  public static void injectFetchGroupListUseCase(DataSyncService instance,
      LocalFetchZoneListUseCase fetchGroupListUseCase) {
    instance.fetchGroupListUseCase = fetchGroupListUseCase;
  }

  public static void injectFetchSceneListUseCase(DataSyncService instance,
      FetchSceneListUseCase fetchSceneListUseCase) {
    instance.fetchSceneListUseCase = fetchSceneListUseCase;
  }

  public static void injectFetchScheduleListUseCase(DataSyncService instance,
      FetchScheduleListUseCase fetchScheduleListUseCase) {
    instance.fetchScheduleListUseCase = fetchScheduleListUseCase;
  }

  public static void injectFetchDeviceInfoUseCase(DataSyncService instance,
      FetchDeviceInfoUseCase fetchDeviceInfoUseCase) {
    instance.fetchDeviceInfoUseCase = fetchDeviceInfoUseCase;
  }

  public static void injectUserPreference(DataSyncService instance, UserPreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectPushLocalAttributeUseCase(DataSyncService instance,
      PushLocalAttributeUseCase pushLocalAttributeUseCase) {
    instance.pushLocalAttributeUseCase = pushLocalAttributeUseCase;
  }

  /**
   * A FetchNodeOTAConfigJsonUseCase is stored in the field fetchNodeOTAJsonUseCase.
   */
  public static void injectFetchNodeOTAJsonUseCase(DataSyncService instance,
      FetchNodeOTAConfigJsonUseCase fetchNodeOTAJsonUseCase) {
    instance.fetchNodeOTAJsonUseCase = fetchNodeOTAJsonUseCase;
  }

  public static void injectCheckCloudReachabilityUseCase(DataSyncService instance,
      CheckCloudReachabilityUseCase checkCloudReachabilityUseCase) {
    instance.checkCloudReachabilityUseCase = checkCloudReachabilityUseCase;
  }

  public static void injectFetchFeatureChangeLogJsonUseCase(DataSyncService instance,
      FetchFeatureChangeLogJsonUseCase fetchFeatureChangeLogJsonUseCase) {
    instance.fetchFeatureChangeLogJsonUseCase = fetchFeatureChangeLogJsonUseCase;
  }

  public static void injectFetchAllCDMsUseCase(DataSyncService instance,
      FetchAllCDMsUseCase fetchAllCDMsUseCase) {
    instance.fetchAllCDMsUseCase = fetchAllCDMsUseCase;
  }

  /**
   * Takes a FetchEpochTimeForPairingUseCase, so the type name differs from the setter and field
   * names. Renaming the field means changing this assignment as well as its name in the provider
   * field, the constructor and injectMembers.
   */
  public static void injectFetchGatewayEpochTimestampUseCase(DataSyncService instance,
      FetchEpochTimeForPairingUseCase fetchGatewayEpochTimestampUseCase) {
    instance.fetchGatewayEpochTimestampUseCase = fetchGatewayEpochTimestampUseCase;
  }
}
