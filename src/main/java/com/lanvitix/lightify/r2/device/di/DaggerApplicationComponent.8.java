package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import android.content.Context;
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider;
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider_Factory;
import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl;
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl_Factory;
import com.lanvitix.lightify.r2.data.gateway.ICommandJobManager;
import com.lanvitix.lightify.r2.data.gateway.IOperationCommandJobManager;
import com.lanvitix.lightify.r2.data.gateway.TcpCommandFactory;
import com.lanvitix.lightify.r2.data.repository.AccountRepo;
import com.lanvitix.lightify.r2.data.repository.AccountRepo_Factory;
import com.lanvitix.lightify.r2.data.repository.AlertRepoImpl;
import com.lanvitix.lightify.r2.data.repository.AlertRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.AnonymousRepo;
import com.lanvitix.lightify.r2.data.repository.AnonymousRepo_Factory;
import com.lanvitix.lightify.r2.data.repository.AppRepoImpl;
import com.lanvitix.lightify.r2.data.repository.AppRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.DeletePreferenceRepo;
import com.lanvitix.lightify.r2.data.repository.DeletePreferenceRepo_Factory;
import com.lanvitix.lightify.r2.data.repository.DeviceRepoImpl;
import com.lanvitix.lightify.r2.data.repository.DeviceRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.DynamicPresetRepoImpl;
import com.lanvitix.lightify.r2.data.repository.DynamicPresetRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.GatewayNsdRepo;
import com.lanvitix.lightify.r2.data.repository.GatewayNsdRepo_Factory;
import com.lanvitix.lightify.r2.data.repository.GroupRepoImpl;
import com.lanvitix.lightify.r2.data.repository.GroupRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.LocalDeviceRepoImpl;
import com.lanvitix.lightify.r2.data.repository.LocalDeviceRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.NodeRepoImpl;
import com.lanvitix.lightify.r2.data.repository.NodeRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.ScheduleRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.SensorRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.SessionRepoImpl_Factory;
import com.lanvitix.lightify.r2.data.repository.SwitchRepoImpl_Factory;
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;
import com.lanvitix.lightify.r2.device.alarm.ISoundPlay;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl_Factory;
import com.lanvitix.lightify.r2.device.config.AdsUnitFactory;
import com.lanvitix.lightify.r2.device.config.AdsUnitFactory_Factory;
import com.lanvitix.lightify.r2.device.di.scope.TcpModule;
import com.lanvitix.lightify.r2.device.di.scope.TcpModule_ProvideTcpCommandFactoryFactory;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl_Factory;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.device.preferences.AppPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.AppPreferenceModule_ProvidesAppPreferenceFactory;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.preferences.UserPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.UserPreferenceModule_ProvidesUserPreferenceFactory;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreferenceModule_ProvidesWidgetPreferenceFactory;
import com.lanvitix.lightify.r2.device.preferences.v1.V1AppPreferances_Factory;
import com.lanvitix.lightify.r2.device.utils.NameUtils;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManagerModule;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManagerModule_ProvideWidgetManagerFactory;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager_Factory;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;
import com.lanvitix.lightify.r2.domain.db.IDBUtil;
import com.lanvitix.lightify.r2.domain.db.module.DBProviderModule;
import com.lanvitix.lightify.r2.domain.db.module.DBProviderModule_ProvideDBProvider$app_releaseFactory;
import com.lanvitix.lightify.r2.domain.db.module.IDBUtilModule;
import com.lanvitix.lightify.r2.domain.db.module.IDBUtilModule_ProvideIDBUtil$app_releaseFactory;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateWidgetUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupListWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupListWidgetUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsWidgetUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsWidgetUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.OneShotUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.OneShotUpdateUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.RefreshSessionUseCase_Factory;
import com.lanvitix.lightify.r2.domain.interactor.SetGroupListForWidgetUseCase_Factory;
import com.lanvitix.lightify.r2.domain.mdns.IDeviceDNSDiscovery;
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo;
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo;
import com.lanvitix.lightify.r2.domain.repository.IAnonymousRepo;
import com.lanvitix.lightify.r2.domain.repository.IAppRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeletePreference;
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo;
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.IDynamicPresetsRepo;
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo;
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo;
import com.lanvitix.lightify.r2.domain.repository.INodeRepo;
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo;
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo;
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo;
import com.lanvitix.lightify.r2.domain.repository.ISwitchRepo;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor;
import com.lanvitix.lightify.r2.domain.thread.IUIThread;
import com.lanvitix.lightify.ui.error.ErrorFactory;
import com.lanvitix.lightify.ui.navigation.Navigator;
import com.lanvitix.lightify.ui.view.base.BaseActivityModule;
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding. Bindings wrapped with DoubleCheck.provider are cached per
 * instance of this class, so a second component instance would build its own database, cloud
 * client, repositories and widget manager.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AccountRepo> accountRepoProvider;
  private Provider<AdsUnitFactory> adsUnitFactoryProvider;
  private Provider<AlertRepoImpl> alertRepoImplProvider;
  private Provider<AnalyticsFirebaseImpl> analyticsFirebaseImplProvider;
  private Provider<AnonymousRepo> anonymousRepoProvider;
  private Provider<AppRepoImpl> appRepoImplProvider;
  private Provider<Application> applicationProvider;
  private Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;
  private Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider;
  private Provider<DBServiceRealmImpl> dBServiceRealmImplProvider;
  private Provider<DeletePreferenceRepo> deletePreferenceRepoProvider;
  private Provider<DeviceRepoImpl> deviceRepoImplProvider;
  private Provider<DynamicPresetRepoImpl> dynamicPresetRepoImplProvider;
  private Provider<GatewayNsdRepo> gatewayNsdRepoProvider;
  private Provider<GetAppStateWidgetUseCase> getAppStateWidgetUseCaseProvider;
  private Provider<GetGroupListWidgetUseCase> getGroupListWidgetUseCaseProvider;
  private Provider<GetGroupsWidgetUseCase> getGroupsWidgetUseCaseProvider;
  private Provider<GetMoodsWidgetUseCase> getMoodsWidgetUseCaseProvider;
  private Provider<GroupRepoImpl> groupRepoImplProvider;
  private Provider<GroupSceneWidgetProvider> groupSceneWidgetProvider;
  private Provider<LocalDeviceRepoImpl> localDeviceRepoImplProvider;
  private Provider<LoggerImpl> loggerImplProvider;
  private Provider<NameUtils> nameUtilsProvider;
  private Provider<NodeRepoImpl> nodeRepoImplProvider;
  private Provider<OneShotUpdateUseCase> oneShotUpdateUseCaseProvider;
  private Provider<IAccountRepo> provideAccountRepoProvider;
  private Provider<AdsHelper> provideAdsUnitsModuleProvider;
  private Provider<IAlertRepo> provideAlertRepoProvider;
  private Provider<IAnonymousRepo> provideAnonyousRepoProvider;
  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;
  private Provider<IAppRepo> provideAppRepoProvider;
  private Provider<Context> provideApplication$app_releaseProvider;
  private Provider<CloudApiClient> provideCloudApiClientProvider;
  private Provider<IDBProviderFactory> provideDBProvider$app_releaseProvider;
  private Provider<IDBService> provideDatabaseProvider;
  private Provider<IDeletePreference> provideDeletePrefRepoProvider;
  private Provider<IDeviceRepo> provideDeviceRepoProvider;
  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;
  private Provider<IDeviceDiscoveryRepo> provideGatewayNsdRepoProvider;
  private Provider<IGroupRepo> provideGroupRepoProvider;
  private Provider<IDBUtil> provideIDBUtil$app_releaseProvider;
  private Provider<ICommandJobManager> provideJobManager$app_releaseProvider;
  private Provider<IOperationCommandJobManager> provideJobManager$app_releaseProvider2;
  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;
  private Provider<IDeviceDNSDiscovery> provideMdnsProvider;
  private Provider<Navigator> provideNavigator$app_releaseProvider;
  private Provider<INetwork> provideNetworkProvider;
  private Provider<INodeRepo> provideNodeRepoProvider;
  private Provider<INotificationManager> provideNotificationProvider;
  private Provider<INotificationScheduler> provideNotificationScheduler$app_releaseProvider;
  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;
  private Provider<ISoundPlay> provideSOundAndVibration$app_releaseProvider;
  private Provider<IScheduleRepo> provideScheduleRepoProvider;
  private Provider<ISensorRepo> provideSensorRepoProvider;
  private Provider<ISessionRepo> provideSessionRepoProvider;
  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;
  private Provider<ISwitchRepo> provideSwitchRepoProvider;
  private Provider<TcpCommandFactory> provideTcpCommandFactoryProvider;
  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;
  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;
  private Provider<IWidgetManager> provideWidgetManagerProvider;
  private Provider<AppPreference> providesAppPreferenceProvider;
  private Provider<UserPreference> providesUserPreferenceProvider;

  /**
   * Assigns the providers in dependency order. Each factory's create() receives the current value
   * of the field passed to it, not the field itself. A field read here before it is assigned is
   * handed over as null, and the later assignment never reaches that factory. Fields read here but
   * not assigned here (application, context, app configuration, switch configuration, thread
   * executor, UI thread, name utils) must already be set when this method runs.
   */
  private void initialize3(
      final ErrorModule errorModuleParam,
      final ConfigurationModule configurationModuleParam,
      final DeviceLayerModule deviceLayerModuleParam,
      final AppContextModule appContextModuleParam,
      final ExecuterModule executerModuleParam,
      final NavigatorModule navigatorModuleParam,
      final CommandJobModule commandJobModuleParam,
      final MdnsModule mdnsModuleParam,
      final RepositoryModule repositoryModuleParam,
      final DomainDeviceLayerModule domainDeviceLayerModuleParam,
      final AppConfigurationModule appConfigurationModuleParam,
      final SwitchConfigurationModule switchConfigurationModuleParam,
      final TcpModule tcpModuleParam,
      final BaseActivityModule baseActivityModuleParam,
      final TimeFormatModule timeFormatModuleParam,
      final NotificationSchedulerModule notificationSchedulerModuleParam,
      final UserPreferenceModule userPreferenceModuleParam,
      final AppPreferenceModule appPreferenceModuleParam,
      final WidgetPreferenceModule widgetPreferenceModuleParam,
      final WidgetManagerModule widgetManagerModuleParam,
      final DBProviderModule dBProviderModuleParam,
      final IDBUtilModule iDBUtilModuleParam,
      final CommandJobOperationModule commandJobOperationModuleParam,
      final Application applicationParam) {

    // Not wrapped in DoubleCheck, so every consumer that takes this provider gets its own
    // LoggerImpl. The raw (Provider) casts below pass this Provider<LoggerImpl> where a provider
    // of another declared type is expected, because Java generics are invariant.
    this.loggerImplProvider = LoggerImpl_Factory.create(provideApplication$app_releaseProvider);
    this.providesUserPreferenceProvider = DoubleCheck.provider(UserPreferenceModule_ProvidesUserPreferenceFactory.create(userPreferenceModuleParam, applicationProvider));
    // Must come after the logger and user-preference assignments above, since it receives both
    // fields. DoubleCheck builds the DB provider factory on the first get() and returns that same
    // instance on every later get().
    this.provideDBProvider$app_releaseProvider = DoubleCheck.provider(DBProviderModule_ProvideDBProvider$app_releaseFactory.create(dBProviderModuleParam, applicationProvider, providesUserPreferenceProvider, (Provider) loggerImplProvider, provideAppConfiguration$app_releaseProvider));
    // Unscoped, so each DBServiceRealmImpl built gets a fresh SensorUIUtils.
    this.sensorUIUtilsProvider = SensorUIUtils_Factory.create(provideApplication$app_releaseProvider);
    this.provideIDBUtil$app_releaseProvider = DoubleCheck.provider(IDBUtilModule_ProvideIDBUtil$app_releaseFactory.create(iDBUtilModuleParam));
    // Unscoped. The database service, device, local device, account, node and dynamic preset
    // repositories each get a separate AnalyticsFirebaseImpl instance rather than a shared one.
    this.analyticsFirebaseImplProvider = AnalyticsFirebaseImpl_Factory.create(provideApplication$app_releaseProvider, providesUserPreferenceProvider);
    this.providesWidgetPreferenceProvider = DoubleCheck.provider(WidgetPreferenceModule_ProvidesWidgetPreferenceFactory.create(widgetPreferenceModuleParam, applicationProvider));
    // Ten providers are captured here, including the DB provider factory, DB util, analytics and
    // widget preference. All of them must already be assigned above this line.
    this.dBServiceRealmImplProvider = DBServiceRealmImpl_Factory.create(nameUtilsProvider, provideAppConfiguration$app_releaseProvider, provideSwitchConfiguration$app_releaseProvider, (Provider) loggerImplProvider, providesUserPreferenceProvider, provideDBProvider$app_releaseProvider, sensorUIUtilsProvider, provideIDBUtil$app_releaseProvider, (Provider) analyticsFirebaseImplProvider, providesWidgetPreferenceProvider);
    // The only path to the DBServiceRealmImpl in this method. Because this wrapper is cached,
    // every repository below shares one IDBService even though the implementation provider itself
    // is unscoped.
    this.provideDatabaseProvider = DoubleCheck.provider(RepositoryModule_ProvideDatabaseFactory.create(repositoryModuleParam, dBServiceRealmImplProvider));
    // Needs the database provider, so it must stay after the previous line. Every repository below
    // shares this single cached cloud client.
    this.provideCloudApiClientProvider = DoubleCheck.provider(RepositoryModule_ProvideCloudApiClientFactory.create(repositoryModuleParam, provideApplication$app_releaseProvider, provideAppConfiguration$app_releaseProvider, provideDatabaseProvider, providesUserPreferenceProvider));
    this.groupRepoImplProvider = GroupRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideAppConfiguration$app_releaseProvider, (Provider) loggerImplProvider);
    // This pattern repeats for each repository: an unscoped *Impl provider feeds a DoubleCheck'd
    // RepositoryModule binding. Consumers of the interface get one instance per component.
    // Anything taking the *Impl provider directly would get a new instance per request.
    this.provideGroupRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideGroupRepoFactory.create(repositoryModuleParam, groupRepoImplProvider));
    // The widget use cases are unscoped, so each get() builds a new use case over the shared group
    // or app repository.
    this.getGroupsWidgetUseCaseProvider = GetGroupsWidgetUseCase_Factory.create(provideGroupRepoProvider, provideAppConfiguration$app_releaseProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.getMoodsWidgetUseCaseProvider = GetMoodsWidgetUseCase_Factory.create(provideGroupRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.appRepoImplProvider = AppRepoImpl_Factory.create(provideDatabaseProvider, provideAppConfiguration$app_releaseProvider);
    this.provideAppRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideAppRepoFactory.create(repositoryModuleParam, appRepoImplProvider));
    this.getAppStateWidgetUseCaseProvider = GetAppStateWidgetUseCase_Factory.create(provideAppRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.setGroupListForWidgetUseCaseProvider = SetGroupListForWidgetUseCase_Factory.create(provideGroupRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.getGroupListWidgetUseCaseProvider = GetGroupListWidgetUseCase_Factory.create(provideGroupRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.deviceRepoImplProvider = DeviceRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, (Provider) loggerImplProvider, provideAppConfiguration$app_releaseProvider, (Provider) analyticsFirebaseImplProvider);
    this.provideDeviceRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideDeviceRepoFactory.create(repositoryModuleParam, deviceRepoImplProvider));
    // The command job manager and the operation job manager are separate bindings of different
    // types, each built once from the application.
    this.provideJobManager$app_releaseProvider = DoubleCheck.provider(CommandJobModule_ProvideJobManager$app_releaseFactory.create(commandJobModuleParam, applicationProvider));
    this.provideJobManager$app_releaseProvider2 = DoubleCheck.provider(CommandJobOperationModule_ProvideJobManager$app_releaseFactory.create(commandJobOperationModuleParam, applicationProvider));
    this.provideTcpCommandFactoryProvider = DoubleCheck.provider(TcpModule_ProvideTcpCommandFactoryFactory.create(tcpModuleParam, (Provider) loggerImplProvider));
    this.localDeviceRepoImplProvider = LocalDeviceRepoImpl_Factory.create(provideDatabaseProvider, (Provider) loggerImplProvider, provideJobManager$app_releaseProvider, provideJobManager$app_releaseProvider2, provideTcpCommandFactoryProvider, provideAppConfiguration$app_releaseProvider, (Provider) analyticsFirebaseImplProvider);
    this.provideLocalDeviceRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideLocalDeviceRepoFactory.create(repositoryModuleParam, localDeviceRepoImplProvider));
    // Depends on the local device repository, which is why the job-manager and TCP lines come
    // before the widget manager.
    this.oneShotUpdateUseCaseProvider = OneShotUpdateUseCase_Factory.create(provideDeviceRepoProvider, provideLocalDeviceRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.widgetManagerProvider = DoubleCheck.provider(WidgetManager_Factory.create(provideApplication$app_releaseProvider, getGroupsWidgetUseCaseProvider, getMoodsWidgetUseCaseProvider, getAppStateWidgetUseCaseProvider, providesWidgetPreferenceProvider, setGroupListForWidgetUseCaseProvider, getGroupListWidgetUseCaseProvider, (Provider) loggerImplProvider, oneShotUpdateUseCaseProvider, provideAppConfiguration$app_releaseProvider));
    // Wraps the already cached WidgetManager again. The module method therefore runs once and
    // always receives the same WidgetManager.
    this.provideWidgetManagerProvider = DoubleCheck.provider(WidgetManagerModule_ProvideWidgetManagerFactory.create(widgetManagerModuleParam, widgetManagerProvider));
    this.v1AppPreferancesProvider = V1AppPreferances_Factory.create(provideApplication$app_releaseProvider);
    this.sessionRepoImplProvider = SessionRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideDBProvider$app_releaseProvider, v1AppPreferancesProvider, provideWidgetManagerProvider, provideAppConfiguration$app_releaseProvider);
    this.provideSessionRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepoFactory.create(repositoryModuleParam, sessionRepoImplProvider));
    this.accountRepoProvider = AccountRepo_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, (Provider) analyticsFirebaseImplProvider, provideAppConfiguration$app_releaseProvider);
    this.provideAccountRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideAccountRepoFactory.create(repositoryModuleParam, accountRepoProvider));
    this.provideNotificationProvider = DoubleCheck.provider(DeviceLayerModule_ProvideNotificationFactory.create(deviceLayerModuleParam, applicationProvider));
    this.providesAppPreferenceProvider = DoubleCheck.provider(AppPreferenceModule_ProvidesAppPreferenceFactory.create(appPreferenceModuleParam, applicationProvider));
    this.provideMdnsProvider = DoubleCheck.provider(MdnsModule_ProvideMdnsFactory.create(mdnsModuleParam, loggerImplProvider, provideApplication$app_releaseProvider));
    // Built from the DB provider factory, not from the shared IDBService.
    this.gatewayNsdRepoProvider = GatewayNsdRepo_Factory.create(provideDBProvider$app_releaseProvider);
    this.provideGatewayNsdRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideGatewayNsdRepoFactory.create(repositoryModuleParam, gatewayNsdRepoProvider));
    this.provideErrorModule$app_releaseProvider = DoubleCheck.provider(ErrorModule_ProvideErrorModule$app_releaseFactory.create(errorModuleParam, applicationProvider));
    this.provideTimeFormat$app_releaseProvider = DoubleCheck.provider(TimeFormatModule_ProvideTimeFormat$app_releaseFactory.create(timeFormatModuleParam, applicationProvider));
    this.provideNavigator$app_releaseProvider = DoubleCheck.provider(NavigatorModule_ProvideNavigator$app_releaseFactory.create(navigatorModuleParam));
    this.adsUnitFactoryProvider = AdsUnitFactory_Factory.create(provideApplication$app_releaseProvider);
    // The ads helper is cached, but the AdsUnitFactory provider feeding it is unscoped.
    this.provideAdsUnitsModuleProvider = DoubleCheck.provider(ConfigurationModule_ProvideAdsUnitsModuleFactory.create(configurationModuleParam, adsUnitFactoryProvider));
    this.anonymousRepoProvider = AnonymousRepo_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideAppConfiguration$app_releaseProvider);
    this.provideAnonyousRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideAnonyousRepoFactory.create(repositoryModuleParam, anonymousRepoProvider));
    this.nodeRepoImplProvider = NodeRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideAppConfiguration$app_releaseProvider, (Provider) analyticsFirebaseImplProvider);
    this.provideNodeRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideNodeRepoFactory.create(repositoryModuleParam, nodeRepoImplProvider));
    this.scheduleRepoImplProvider = ScheduleRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, (Provider) loggerImplProvider, provideAppConfiguration$app_releaseProvider);
    this.provideScheduleRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideScheduleRepoFactory.create(repositoryModuleParam, scheduleRepoImplProvider));
    this.alertRepoImplProvider = AlertRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideAppConfiguration$app_releaseProvider);
    this.provideAlertRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideAlertRepoFactory.create(repositoryModuleParam, alertRepoImplProvider));
    this.sensorRepoImplProvider = SensorRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideAppConfiguration$app_releaseProvider);
    this.provideSensorRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideSensorRepoFactory.create(repositoryModuleParam, sensorRepoImplProvider));
    this.dynamicPresetRepoImplProvider = DynamicPresetRepoImpl_Factory.create(provideCloudApiClientProvider, (Provider) loggerImplProvider, provideDatabaseProvider, provideAppConfiguration$app_releaseProvider, (Provider) analyticsFirebaseImplProvider);
    this.provideDynamicPresetRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideDynamicPresetRepoFactory.create(repositoryModuleParam, dynamicPresetRepoImplProvider));
    this.switchRepoImplProvider = SwitchRepoImpl_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideAppConfiguration$app_releaseProvider);
    this.provideSwitchRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideSwitchRepoFactory.create(repositoryModuleParam, switchRepoImplProvider));
    this.provideNotificationScheduler$app_releaseProvider = DoubleCheck.provider(NotificationSchedulerModule_ProvideNotificationScheduler$app_releaseFactory.create(notificationSchedulerModuleParam, applicationProvider));
    // The same module instance supplies both the notification scheduler and sound playback. Each
    // result is cached separately.
    this.provideSOundAndVibration$app_releaseProvider = DoubleCheck.provider(NotificationSchedulerModule_ProvideSOundAndVibration$app_releaseFactory.create(notificationSchedulerModuleParam, applicationProvider));
    // Not wrapped in DoubleCheck. Every get() calls the module method again, so the
    // delete-preference repository and the group scene widget provider each obtain their own
    // INetwork.
    this.provideNetworkProvider = DeviceLayerModule_ProvideNetworkFactory.create(deviceLayerModuleParam, applicationProvider);
    // Captures the network provider, so it must stay after the previous line.
    this.deletePreferenceRepoProvider = DeletePreferenceRepo_Factory.create(provideCloudApiClientProvider, provideDatabaseProvider, provideNetworkProvider, provideAppConfiguration$app_releaseProvider);
    this.provideDeletePrefRepoProvider = DoubleCheck.provider(RepositoryModule_ProvideDeletePrefRepoFactory.create(repositoryModuleParam, deletePreferenceRepoProvider));
    this.changeControllableItemStatusUseCaseProvider = ChangeControllableItemStatusUseCase_Factory.create(provideNodeRepoProvider, provideLocalDeviceRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.applyMoodUseCaseProvider = ApplyMoodUseCase_Factory.create(provideGroupRepoProvider, provideLocalDeviceRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    this.refreshSessionUseCaseProvider = RefreshSessionUseCase_Factory.create(provideSessionRepoProvider, provideDeviceRepoProvider, provideThreadExecutor$app_releaseProvider, providePostExecutionThread$app_releaseProvider);
    // Assigned last because it captures the widget manager, the network provider and three
    // use-case providers from the preceding lines. It is cached, so one GroupSceneWidgetProvider
    // serves this component.
    this.groupSceneWidgetProvider = DoubleCheck.provider(GroupSceneWidgetProvider_Factory.create((Provider) loggerImplProvider, provideWidgetManagerProvider, changeControllableItemStatusUseCaseProvider, applyMoodUseCaseProvider, provideNetworkProvider, refreshSessionUseCaseProvider));
  }
}
