package com.lanvitix.lightify.r2.device.di;
import android.content.Context;
import com.lanvitix.lightify.r2.data.cloud.CloudApiClient;
import com.lanvitix.lightify.r2.data.db.IDBService;
import com.lanvitix.lightify.r2.data.gateway.ICommandJobManager;
import com.lanvitix.lightify.r2.data.gateway.IOperationCommandJobManager;
import com.lanvitix.lightify.r2.data.gateway.TcpCommandFactory;
import com.lanvitix.lightify.r2.data.repository.LocalDeviceRepoImpl;
import com.lanvitix.lightify.r2.data.repository.NodeRepoImpl;
import com.lanvitix.lightify.r2.data.repository.ScheduleRepoImpl;
import com.lanvitix.lightify.r2.data.repository.SensorRepoImpl;
import com.lanvitix.lightify.r2.data.repository.SessionRepoImpl;
import com.lanvitix.lightify.r2.data.repository.SwitchRepoImpl;
import com.lanvitix.lightify.r2.device.alarm.INotificationScheduler;
import com.lanvitix.lightify.r2.device.alarm.ISoundPlay;
import com.lanvitix.lightify.r2.device.config.AcknowledgementFactory;
import com.lanvitix.lightify.r2.device.config.AppConfiguration;
import com.lanvitix.lightify.r2.device.config.ConfigurationFactory;
import com.lanvitix.lightify.r2.device.config.switchconfig.SwitchConfiguration;
import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.device.preferences.AppPreference;
import com.lanvitix.lightify.r2.device.preferences.UserPreference;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreference;
import com.lanvitix.lightify.r2.device.utils.NameUtils;
import com.lanvitix.lightify.r2.device.widget.view.di.SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager;
import com.lanvitix.lightify.r2.domain.AdsHelper;
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory;
import com.lanvitix.lightify.r2.domain.db.IDBUtil;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.IDefaultSwitchConfiguration;
import com.lanvitix.lightify.r2.domain.device.INetwork;
import com.lanvitix.lightify.r2.domain.device.INotificationManager;
import com.lanvitix.lightify.r2.domain.device.ITimeFormat;
import com.lanvitix.lightify.r2.domain.interactor.OneShotUpdateUseCase;
import com.lanvitix.lightify.r2.domain.interactor.RefreshSessionUseCase;
import com.lanvitix.lightify.r2.domain.interactor.SetGroupListForWidgetUseCase;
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
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one javax.inject.Provider per binding. Consumers call
 * get() on these, so an object is built only when first asked for. Whether get() returns a shared
 * or a fresh instance depends on how each provider is wired, not on the field type.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are named after the method that supplies them, with "Provider" appended and
   * any $app_release suffix kept. A renamed module method therefore changes the field name here
   * too.
   */
  private Provider<ErrorFactory> provideErrorModule$app_releaseProvider;

  /**
   * The binding is typed as Context even though the supplying method is named provideApplication.
   * Callers get only the Context surface.
   */
  private Provider<Context> provideApplication$app_releaseProvider;

  private Provider<IUIThread> providePostExecutionThread$app_releaseProvider;

  private Provider<IBackgroundThreadExecutor> provideThreadExecutor$app_releaseProvider;

  private Provider<IDBProviderFactory> provideDBProvider$app_releaseProvider;

  /**
   * The concrete repository and the interface it is exposed as have separate providers. Code
   * asking for ILocalDeviceRepo goes through provideLocalDeviceRepoProvider, not through this
   * field.
   */
  private Provider<LocalDeviceRepoImpl> localDeviceRepoImplProvider;

  private Provider<ILocalDeviceRepo> provideLocalDeviceRepoProvider;

  private Provider<AdsHelper> provideAdsUnitsModuleProvider;

  private Provider<SessionRepoImpl> sessionRepoImplProvider;

  private Provider<ISessionRepo> provideSessionRepoProvider;

  private Provider<INetwork> provideNetworkProvider;

  private Provider<CloudApiClient> provideCloudApiClientProvider;

  private Provider<NodeRepoImpl> nodeRepoImplProvider;

  private Provider<INodeRepo> provideNodeRepoProvider;

  private Provider<ConfigurationFactory> provideConfigurationProvider;

  /**
   * The name provideJobManager$app_release is used by two bindings of different types. This one
   * supplies ICommandJobManager.
   */
  private Provider<ICommandJobManager> provideJobManager$app_releaseProvider;

  private Provider<IDeviceDNSDiscovery> provideMdnsProvider;

  private Provider<IWidgetManager> provideWidgetManagerProvider;

  private Provider<IDBService> provideDatabaseProvider;

  /**
   * AppConfiguration and IAppConfiguration are separate bindings with separate providers. Changing
   * how one is supplied does not change the other.
   */
  private Provider<AppConfiguration> provideAppConfigurationModuleProvider;

  private Provider<ITimeFormat> provideTimeFormat$app_releaseProvider;

  private Provider<NameUtils> nameUtilsProvider;

  private Provider<IAppConfiguration> provideAppConfiguration$app_releaseProvider;

  private Provider<TcpCommandFactory> provideTcpCommandFactoryProvider;

  /**
   * The trailing 2 only tells this field apart from provideJobManager$app_releaseProvider above.
   * This one supplies IOperationCommandJobManager, so the two are not interchangeable.
   */
  private Provider<IOperationCommandJobManager> provideJobManager$app_releaseProvider2;

  private Provider<SetGroupListForWidgetUseCase> setGroupListForWidgetUseCaseProvider;

  private Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  private Provider<OneShotUpdateUseCase> oneShotUpdateUseCaseProvider;

  private Provider<Navigator> provideNavigator$app_releaseProvider;

  /**
   * SwitchConfiguration and IDefaultSwitchConfiguration are kept as two bindings, the same pattern
   * as the app configuration pair above.
   */
  private Provider<SwitchConfiguration> provideSwitchConfigurationModuleProvider;

  private Provider<IDefaultSwitchConfiguration> provideSwitchConfiguration$app_releaseProvider;

  private Provider<SensorUIUtils> sensorUIUtilsProvider;

  /**
   * The three preference types each have their own provider. A class needing both app and user
   * preferences must ask for both.
   */
  private Provider<AppPreference> providesAppPreferenceProvider;

  private Provider<UserPreference> providesUserPreferenceProvider;

  private Provider<WidgetPreference> providesWidgetPreferenceProvider;

  private Provider<AcknowledgementFactory> provideAcknowledgementConfigurationProvider;

  /**
   * Unlike the other repository pairs, the interface provider is declared before its concrete
   * counterpart. Field order here carries no meaning in Java.
   */
  private Provider<ISensorRepo> provideSensorRepoProvider;

  private Provider<SensorRepoImpl> sensorRepoImplProvider;

  /**
   * The name is used as it stands; the binding type is ISoundPlay.
   */
  private Provider<ISoundPlay> provideSOundAndVibration$app_releaseProvider;

  private Provider<INotificationManager> provideNotificationProvider;

  private Provider<INotificationScheduler> provideNotificationScheduler$app_releaseProvider;

  private Provider<IAppRepo> provideAppRepoProvider;

  private Provider<ScheduleRepoImpl> scheduleRepoImplProvider;

  private Provider<IScheduleRepo> provideScheduleRepoProvider;

  private Provider<SwitchRepoImpl> switchRepoImplProvider;

  private Provider<ISwitchRepo> provideSwitchRepoProvider;

  /**
   * From IAlertRepo down to IAnonymousRepo, only the interface type has a provider. No concrete
   * repository type is bound separately for these.
   */
  private Provider<IAlertRepo> provideAlertRepoProvider;

  private Provider<IDBUtil> provideIDBUtil$app_releaseProvider;

  private Provider<IAccountRepo> provideAccountRepoProvider;

  private Provider<IGroupRepo> provideGroupRepoProvider;

  private Provider<IDeviceRepo> provideDeviceRepoProvider;

  private Provider<IDynamicPresetsRepo> provideDynamicPresetRepoProvider;

  private Provider<IDeviceDiscoveryRepo> provideGatewayNsdRepoProvider;

  private Provider<IDeletePreference> provideDeletePrefRepoProvider;

  /**
   * The name is used as it stands; the binding type is IAnonymousRepo.
   */
  private Provider<IAnonymousRepo> provideAnonyousRepoProvider;

  private Provider<LoggerImpl> loggerImplProvider;

  /**
   * From here on, each field supplies a Factory for one subcomponent nested in an ActivityBuilder
   * binding type. Field names follow the subcomponent type, not the ActivityBuilder binding name,
   * so search by subcomponent when tracing a screen.
   */
  private Provider<ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent.Factory>
      moodControlSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewMoodLightListControlFragment$app_release.MoodLightListFragmentSubcomponent.Factory>
      moodLightListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewMoodOrbitControlFragment$app_release.MoodOrbitControlFragmentSubcomponent.Factory>
      moodOrbitControlFragmentSubcomponentFactoryProvider;

  /**
   * This factory comes from SceneRemoteViewServiceModule rather than ActivityBuilder. It is the
   * only entry in this list for a remote-views service.
   */
  private Provider<SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory.MoodRemoteViewsServiceSubcomponent.Factory>
      moodRemoteViewsServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindResetSystemActivity.ResetSystemActivitySubcomponent.Factory>
      resetSystemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent.Factory>
      systemSettingsActivitySubcomponentFactoryProvider;

  /**
   * A service, not an activity or fragment, is bound through ActivityBuilder here. The builder
   * covers more than activities.
   */
  private Provider<ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent.Factory>
      mdnsServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNodeUpdateDetailsFragment$app_release.NodeUpdateDetailsFragmentSubcomponent.Factory>
      nodeUpdateDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUpdateNodeActivity$app_release.NodeUpdateProcessActivitySubcomponent.Factory>
      nodeUpdateProcessActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent.Factory>
      timezoneSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent.Factory>
      registrationFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNestActivity$app_release.NestActivitySubcomponent.Factory>
      nestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOrganiserFragment$app_release.OrganiserFragmentSubcomponent.Factory>
      organiserFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNestDetailActivity.NestDetailActivitySubcomponent.Factory>
      nestDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTermsAndConditionActivity.TermsAndConditionActivitySubcomponent.Factory>
      termsAndConditionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent.Factory>
      modulesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent.Factory>
      modulesSearchSortFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewLightPlugsActivity$app_release.PairedNodesActivitySubcomponent.Factory>
      pairedNodesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOfflineGatewayActivity.OfflineGatewayActivitySubcomponent.Factory>
      offlineGatewayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOfflineGatewayFragment.OfflineGatewayFragmentSubcomponent.Factory>
      offlineGatewayFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightStatusOnPowercycleviewActivity.LightStatusOnPowerCycleActivitySubcomponent.Factory>
      lightStatusOnPowerCycleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release.LightStatusOnPowerCycleFragmentSubcomponent.Factory>
      lightStatusOnPowerCycleFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReorderSections.ReorderSectionsActivitySubcomponent.Factory>
      reorderSectionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShortcutTypeListActivity$app_release.ShortcutTypeListActivitySubcomponent.Factory>
      shortcutTypeListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent.Factory>
      shortcutTypeListFragmentSubcomponentFactoryProvider;

  /**
   * The BindShortcutActivity binding yields the ReorderShortcutActivity subcomponent. Do not
   * confuse it with the BindReorderShortcutActivity binding further down.
   */
  private Provider<ActivityBuilder_BindShortcutActivity$app_release.ReorderShortcutActivitySubcomponent.Factory>
      reorderShortcutActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShortcutMoodListFragment$app_release.ShortcutMoodListFragmentSubcomponent.Factory>
      shortcutMoodListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShortcutGroupListFragment$app_release.ShortcutGroupListFragmentSubcomponent.Factory>
      shortcutGroupListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShortcutLightListFragment$app_release.ShortcutNodeListFragmentSubcomponent.Factory>
      shortcutNodeListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShortcutsFragment$app_release.ReorderShortcutsFragmentSubcomponent.Factory>
      reorderShortcutsFragmentSubcomponentFactoryProvider;

  /**
   * The BindReorderShortcutActivity binding yields ReorderByCategoryActivity, not
   * ReorderShortcutActivity.
   */
  private Provider<ActivityBuilder_BindReorderShortcutActivity$app_release.ReorderByCategoryActivitySubcomponent.Factory>
      reorderByCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent.Factory>
      manualUpdateActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent.Factory>
      staticPresetsFragmentSubcomponentFactoryProvider;

  /**
   * Activity and fragment for the same screen have separate factories. Each one has to be bound
   * for its own injection to work.
   */
  private Provider<ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity.SelectStaticPresetForCustomCurvePointActivitySubcomponent.Factory>
      selectStaticPresetForCustomCurvePointActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release.SelectStaticPresetForCustomCurvePointFragmentSubcomponent.Factory>
      selectStaticPresetForCustomCurvePointFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectDynamicPresetActivity$app_release.SelectDynamicPresetsActivitySubcomponent.Factory>
      selectDynamicPresetsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent.Factory>
      pickColorFromGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent.Factory>
      pickColorFromCameraFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent.Factory>
      selectMoodImageFragmentCameraSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectMoodImageGalleryFragment.SelectMoodImageGalleryFragmentSubcomponent.Factory>
      selectMoodImageGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectMoodImageActivity.SelectMoodImageActivitySubcomponent.Factory>
      selectMoodImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSoundListActivity$app_release.SoundListActivitySubcomponent.Factory>
      soundListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSoundListFragment$app_release.SoundListFragmentSubcomponent.Factory>
      soundListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTimeZoneSelectionActivity.TimeZoneSelectionActivitySubcomponent.Factory>
      timeZoneSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTimeZoneSelectionFragment.TimeZoneSelectionFragmentSubcomponent.Factory>
      timeZoneSelectionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSwitchConfigurationFragment$app_release.SaveSwitchConfigurationFragmentSubcomponent.Factory>
      saveSwitchConfigurationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSwitchConfigurationActivity.SaveSwitchSaveConfigurationActivitySubcomponent.Factory>
      saveSwitchSaveConfigurationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNodeUpdateDetailsActivity.NodeUpdateDetailsActivitySubcomponent.Factory>
      nodeUpdateDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSensorInstructionActivity.SensorInstructionActivitySubcomponent.Factory>
      sensorInstructionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSwitchInstructionActivity.SwitchInstructionActivitySubcomponent.Factory>
      switchInstructionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMotionSensorOverviewActivity.MotionSensorOverviewActivitySubcomponent.Factory>
      motionSensorOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMotionSensorOverviewFragment.MotionSensorOverviewFragmentSubcomponent.Factory>
      motionSensorOverviewFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMotionSensorInstructionFragment.MotionSensorInstructionFragmentSubcomponent.Factory>
      motionSensorInstructionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMotionSensorConfigurationActivity.MotionSensorConfigurationActivitySubcomponent.Factory>
      motionSensorConfigurationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent.Factory>
      motionSensorConfigurationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent.Factory>
      threeButtonSwitchOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release.ThreeButtonSwitchOverviewFragmentSubcomponent.Factory>
      threeButtonSwitchOverviewFragmentSubcomponentFactoryProvider;

  /**
   * The BindThreeSwitchFragment binding yields the ThreeButtonSwitchInstructionFragment
   * subcomponent.
   */
  private Provider<ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent.Factory>
      threeButtonSwitchInstructionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteSwitchActivity.SwitchDeleteActivitySubcomponent.Factory>
      switchDeleteActivitySubcomponentFactoryProvider;

  /**
   * The BindFourSwitchFragment binding yields the SwitchDeleteFragment subcomponent, which pairs
   * with the SwitchDeleteActivity factory above.
   */
  private Provider<ActivityBuilder_BindFourSwitchFragment$app_release.SwitchDeleteFragmentSubcomponent.Factory>
      switchDeleteFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release.ThreeButtonReplaceBatteryInformationActivitySubcomponent.Factory>
      threeButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release.ThreeButtonReplaceBatteryInformationFragmentSubcomponent.Factory>
      threeButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindQRScannerActivity.QRScannerActivitySubcomponent.Factory>
      qRScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSyncingFragment.SyncingFragmentSubcomponent.Factory>
      syncingFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent.Factory>
      locationSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNotificationActivity.NotificationListActivitySubcomponent.Factory>
      notificationListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNotificationDeatilActivity.NotificationsDetailedViewActivitySubcomponent.Factory>
      notificationsDetailedViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSchedulerFragment$app_release.SchedulerListFragmentSubcomponent.Factory>
      schedulerListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectDeviceForSchedule$app_release.SelectDeviceActivitySubcomponent.Factory>
      selectDeviceActivitySubcomponentFactoryProvider;

  /**
   * Last subcomponent factory. A newly bound activity, fragment or service needs its own field of
   * this shape.
   */
  private Provider<ActivityBuilder_BindStatusIndicatorActivity$app_release.StatusIndicatorActivitySubcomponent.Factory>
      statusIndicatorActivitySubcomponentFactoryProvider;

}
