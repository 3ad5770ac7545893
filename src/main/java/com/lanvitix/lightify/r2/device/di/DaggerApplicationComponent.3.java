package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import com.lanvitix.lightify.r2.device.di.scope.TcpModule;
import com.lanvitix.lightify.r2.device.preferences.AppPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.UserPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.v1.V1AppPreferances;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManager;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManagerModule;
import com.lanvitix.lightify.r2.domain.db.module.DBProviderModule;
import com.lanvitix.lightify.r2.domain.db.module.IDBUtilModule;
import com.lanvitix.lightify.ui.view.base.BaseActivityModule;

import javax.inject.Provider;

/**
 * This component holds a provider for each activity and fragment subcomponent factory, along with
 * shared providers for the widget manager and the preferences.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final because they are assigned in the initialize steps rather
   * than in the constructor itself. They hold providers rather than instances, so each factory is
   * obtained through its provider when requested.
   */
  private Provider<WidgetManager> widgetManagerProvider;

  private Provider<V1AppPreferances> v1AppPreferancesProvider;

  private Provider<ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent.Factory> timezoneSettingFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent.Factory> trackingAndAnalyticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release.TwoButtonReplaceBatteryInformationActivitySubcomponent.Factory> twoButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release.TwoButtonReplaceBatteryInformationFragmentSubcomponent.Factory> twoButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTwoSwitchFragment$app_release.TwoButtonSwitchInstructionFragmentSubcomponent.Factory> twoButtonSwitchInstructionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConfigureTwoButtonSwitchActivity.TwoButtonSwitchOverviewActivitySubcomponent.Factory> twoButtonSwitchOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent.Factory> twoButtonSwitchOverviewFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindURLviewActivity.URLViewActivitySubcomponent.Factory> uRLViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUpdateDeviceListActivity$app_release.UpdateDeviceListActivitySubcomponent.Factory> updateDeviceListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUpdateGatewayActivity.UpdateGatewayActivitySubcomponent.Factory> updateGatewayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent.Factory> updateWifiFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUpdateSwitchProcessActivity$app_release.UpdateSwitchProcessActivitySubcomponent.Factory> updateSwitchProcessActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUpdateZigbeeFragment$app_release.UpdateZigbeeFragmentSubcomponent.Factory> updateZigbeeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUserActivationActivity$app_release.UserActivationActivitySubcomponent.Factory> userActivationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent.Factory> userAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebviewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWhatsNewActivity.WhatsNewActivitySubcomponent.Factory> whatsNewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWhatsNewSettingActivity.WhatsNewSettingActivitySubcomponent.Factory> whatsNewSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent.Factory> whatsNewSettingsFragmentSubcomponentFactoryProvider;

  /**
   * Unlike the provider fields, these module references are final and assigned directly in the
   * constructor.
   */
  private final DomainDeviceLayerModule domainDeviceLayerModule;

  private final Application application;

  private final DeviceLayerModule deviceLayerModule;

  private final BaseActivityModule baseActivityModule;

  /**
   * This constructor is private, so an instance can only be created through the Builder returned
   * by builder(). Every module and the Application must be supplied, because each one is passed on
   * to all three initialize steps.
   */
  private DaggerApplicationComponent(ErrorModule errorModule,
      ConfigurationModule configurationModule, DeviceLayerModule deviceLayerModule,
      AppContextModule appContextModule, ExecuterModule executerModule,
      NavigatorModule navigatorModule, CommandJobModule commandJobModule, MdnsModule mdnsModule,
      RepositoryModule repositoryModule, DomainDeviceLayerModule domainDeviceLayerModule,
      AppConfigurationModule appConfigurationModule,
      SwitchConfigurationModule switchConfigurationModule, TcpModule tcpModule,
      BaseActivityModule baseActivityModule, TimeFormatModule timeFormatModule,
      NotificationSchedulerModule notificationSchedulerModule,
      UserPreferenceModule userPreferenceModule, AppPreferenceModule appPreferenceModule,
      WidgetPreferenceModule widgetPreferenceModule, WidgetManagerModule widgetManagerModule,
      DBProviderModule dBProviderModule, IDBUtilModule iDBUtilModule,
      CommandJobOperationModule commandJobOperationModule, Application application) {
    // These four modules are stored before any initialize step runs, so code inside those steps
    // may already read them from the fields. The other modules are only passed as arguments and
    // are not kept by this class.
    this.domainDeviceLayerModule = domainDeviceLayerModule;
    this.application = application;
    this.deviceLayerModule = deviceLayerModule;
    this.baseActivityModule = baseActivityModule;
    // The three initialize steps run in this fixed order and each receives every module. Any
    // provider field is still null until the step that assigns it has run, so a field may only be
    // read in that step or a later one.
    initialize(errorModule, configurationModule, deviceLayerModule, appContextModule, executerModule, navigatorModule, commandJobModule, mdnsModule, repositoryModule, domainDeviceLayerModule, appConfigurationModule, switchConfigurationModule, tcpModule, baseActivityModule, timeFormatModule, notificationSchedulerModule, userPreferenceModule, appPreferenceModule, widgetPreferenceModule, widgetManagerModule, dBProviderModule, iDBUtilModule, commandJobOperationModule, application);
    initialize2(errorModule, configurationModule, deviceLayerModule, appContextModule, executerModule, navigatorModule, commandJobModule, mdnsModule, repositoryModule, domainDeviceLayerModule, appConfigurationModule, switchConfigurationModule, tcpModule, baseActivityModule, timeFormatModule, notificationSchedulerModule, userPreferenceModule, appPreferenceModule, widgetPreferenceModule, widgetManagerModule, dBProviderModule, iDBUtilModule, commandJobOperationModule, application);
    initialize3(errorModule, configurationModule, deviceLayerModule, appContextModule, executerModule, navigatorModule, commandJobModule, mdnsModule, repositoryModule, domainDeviceLayerModule, appConfigurationModule, switchConfigurationModule, tcpModule, baseActivityModule, timeFormatModule, notificationSchedulerModule, userPreferenceModule, appPreferenceModule, widgetPreferenceModule, widgetManagerModule, dBProviderModule, iDBUtilModule, commandJobOperationModule, application);
  }

  /**
   * Each call returns a new Builder, so separate calls never share builder state.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }
}
