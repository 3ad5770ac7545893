package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import com.lanvitix.lightify.r2.device.di.scope.TcpModule;
import com.lanvitix.lightify.r2.device.preferences.AppPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.UserPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreferenceModule;
import com.lanvitix.lightify.r2.device.thread.IUIThreadImpl_Factory;
import com.lanvitix.lightify.r2.device.utils.NameUtils_Factory;
import com.lanvitix.lightify.r2.device.widget.view.di.GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory;
import com.lanvitix.lightify.r2.device.widget.view.di.SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory;
import com.lanvitix.lightify.r2.device.widget.view.di.WidgetProviderModule_BindGroupSceneWidgetProviderKT;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManagerModule;
import com.lanvitix.lightify.r2.domain.db.module.DBProviderModule;
import com.lanvitix.lightify.r2.domain.db.module.IDBUtilModule;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutorImpl;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutorImpl_Factory;
import com.lanvitix.lightify.ui.view.base.BaseActivityModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Dagger component for the application. Each field holds a Provider for one binding. They all stay
 * null until initialize2 assigns them, so no get() on any field may run before that call returns.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent.Factory> acknowledgementActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent.Factory> additionalLightSettingsActivitySubcomponentFactoryProvider;

  /**
   * Wraps the Application passed to initialize2. The field is assigned inside the argument list of
   * the application-context binding. Any binding that reads it must therefore be built after that
   * statement, or it receives null.
   */
  private Provider<Application> applicationProvider;

  private Provider<ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent.Factory> applicationSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent.Factory> colorPaletteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent.Factory> colorPaletteFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiReconfigureActivity.ConnectToHomeWifiReconfigureActivitySubcomponent.Factory> connectToHomeWifiReconfigureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent.Factory> connectToNestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent.Factory> contactSensorConfigurationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent.Factory> contactSensorConfigurationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent.Factory> contactSensorOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent.Factory> contactSensorOverviewFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCustomDynamicCurveActivity$app_release.CreateEditCustomDynamicCurveActivitySubcomponent.Factory> createEditCustomDynamicCurveActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent.Factory> createEditCustomDynamicCurveFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent.Factory> createEditScheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent.Factory> createEditScheduleFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTvSimulationActivity$app_release.CreateEditTVSimulationActivitySubcomponent.Factory> createEditTVSimulationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTvSimulationFragment$app_release.CreateEditTvSimulationFragmentSubcomponent.Factory> createEditTvSimulationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent.Factory> createEditVacationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVacationFragment$app_release.CreateEditVacationFragmentSubcomponent.Factory> createEditVacationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent.Factory> createEditWakeUpLightFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateWakeUoLightActivity$app_release.CreateEditWakeUpScheduleActivitySubcomponent.Factory> createEditWakeUpScheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent.Factory> createSchedulerDynamicPresetFragmentSubcomponentFactoryProvider;

  /**
   * Set inside the thread-executor statement and wrapped in DoubleCheck. The executor binding and
   * any other reader of this field get the same IBackgroundThreadExecutorImpl instance.
   */
  private Provider<IBackgroundThreadExecutorImpl> iBackgroundThreadExecutorImplProvider;

  /**
   * Second stage of component setup. It first fills in the providers for the subcomponent
   * factories, then the application-wide bindings. All the factory providers come first because
   * none of them reads another field when assigned. The application-wide bindings after them
   * depend on each other, so their order matters.
   */
  private void initialize2(ErrorModule errorModule, ConfigurationModule configurationModule, DeviceLayerModule deviceLayerModule,
      AppContextModule appContextModule, ExecuterModule executerModule, NavigatorModule navigatorModule, CommandJobModule commandJobModule,
      MdnsModule mdnsModule, RepositoryModule repositoryModule, DomainDeviceLayerModule domainDeviceLayerModule,
      AppConfigurationModule appConfigurationModule, SwitchConfigurationModule switchConfigurationModule, TcpModule tcpModule,
      BaseActivityModule baseActivityModule, TimeFormatModule timeFormatModule, NotificationSchedulerModule notificationSchedulerModule,
      UserPreferenceModule userPreferenceModule, AppPreferenceModule appPreferenceModule, WidgetPreferenceModule widgetPreferenceModule,
      WidgetManagerModule widgetManagerModule, DBProviderModule dBProviderModule, IDBUtilModule iDBUtilModule,
      CommandJobOperationModule commandJobOperationModule, Application application) {
    // Each factory provider is an anonymous Provider whose get() builds a new factory object on
    // every call. None is wrapped in DoubleCheck, so two callers never share a factory instance.
    // Nothing is built at assignment time; the factory exists only once get() is called. As
    // anonymous classes created in an instance method, these providers keep a reference to this
    // component.
    webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebviewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebviewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    updateWifiFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent.Factory get() {
        return new UpdateWifiFragmentSubcomponentFactory();
      }
    };
    updateGatewayActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUpdateGatewayActivity.UpdateGatewayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUpdateGatewayActivity.UpdateGatewayActivitySubcomponent.Factory get() {
        return new UpdateGatewayActivitySubcomponentFactory();
      }
    };
    updateZigbeeFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUpdateZigbeeFragment$app_release.UpdateZigbeeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUpdateZigbeeFragment$app_release.UpdateZigbeeFragmentSubcomponent.Factory get() {
        return new UpdateZigbeeFragmentSubcomponentFactory();
      }
    };
    deviceUpdateProcessFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent.Factory get() {
        return new DeviceUpdateProcessFragmentSubcomponentFactory();
      }
    };
    updateDeviceListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUpdateDeviceListActivity$app_release.UpdateDeviceListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUpdateDeviceListActivity$app_release.UpdateDeviceListActivitySubcomponent.Factory get() {
        return new UpdateDeviceListActivitySubcomponentFactory();
      }
    };
    // Activity and fragment bindings for the same screen get separate factory providers, here and
    // in the pairs that follow. A change to one does not carry over to its partner, so both need
    // updating when a screen's wiring changes.
    createEditCustomDynamicCurveActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCustomDynamicCurveActivity$app_release.CreateEditCustomDynamicCurveActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCustomDynamicCurveActivity$app_release.CreateEditCustomDynamicCurveActivitySubcomponent.Factory get() {
        return new CreateEditCustomDynamicCurveActivitySubcomponentFactory();
      }
    };
    createEditCustomDynamicCurveFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent.Factory get() {
        return new CreateEditCustomDynamicCurveFragmentSubcomponentFactory();
      }
    };
    updateSwitchProcessActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUpdateSwitchProcessActivity$app_release.UpdateSwitchProcessActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUpdateSwitchProcessActivity$app_release.UpdateSwitchProcessActivitySubcomponent.Factory get() {
        return new UpdateSwitchProcessActivitySubcomponentFactory();
      }
    };
    nodeUpdateDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNodeUpdateDetailsActivity.NodeUpdateDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNodeUpdateDetailsActivity.NodeUpdateDetailsActivitySubcomponent.Factory get() {
        return new NodeUpdateDetailsActivitySubcomponentFactory();
      }
    };
    nodeUpdateDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNodeUpdateDetailsFragment$app_release.NodeUpdateDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNodeUpdateDetailsFragment$app_release.NodeUpdateDetailsFragmentSubcomponent.Factory get() {
        return new NodeUpdateDetailsFragmentSubcomponentFactory();
      }
    };
    motionSensorOverviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMotionSensorOverviewActivity.MotionSensorOverviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMotionSensorOverviewActivity.MotionSensorOverviewActivitySubcomponent.Factory get() {
        return new MotionSensorOverviewActivitySubcomponentFactory();
      }
    };
    motionSensorOverviewFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMotionSensorOverviewFragment.MotionSensorOverviewFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMotionSensorOverviewFragment.MotionSensorOverviewFragmentSubcomponent.Factory get() {
        return new MotionSensorOverviewFragmentSubcomponentFactory();
      }
    };
    motionSensorConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMotionSensorConfigurationActivity.MotionSensorConfigurationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMotionSensorConfigurationActivity.MotionSensorConfigurationActivitySubcomponent.Factory get() {
        return new MotionSensorConfigurationActivitySubcomponentFactory();
      }
    };
    motionSensorConfigurationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent.Factory get() {
        return new MotionSensorConfigurationFragmentSubcomponentFactory();
      }
    };
    createEditScheduleActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent.Factory get() {
        return new CreateEditScheduleActivitySubcomponentFactory();
      }
    };
    createEditScheduleFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent.Factory get() {
        return new CreateEditScheduleFragmentSubcomponentFactory();
      }
    };
    selectDeviceActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectDeviceForSchedule$app_release.SelectDeviceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectDeviceForSchedule$app_release.SelectDeviceActivitySubcomponent.Factory get() {
        return new SelectDeviceActivitySubcomponentFactory();
      }
    };
    organiserFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOrganiserFragment$app_release.OrganiserFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOrganiserFragment$app_release.OrganiserFragmentSubcomponent.Factory get() {
        return new OrganiserFragmentSubcomponentFactory();
      }
    };
    createEditWakeUpLightFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent.Factory get() {
        return new CreateEditWakeUpLightFragmentSubcomponentFactory();
      }
    };
    soundListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSoundListFragment$app_release.SoundListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSoundListFragment$app_release.SoundListFragmentSubcomponent.Factory get() {
        return new SoundListFragmentSubcomponentFactory();
      }
    };
    createEditWakeUpScheduleActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreateWakeUoLightActivity$app_release.CreateEditWakeUpScheduleActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCreateWakeUoLightActivity$app_release.CreateEditWakeUpScheduleActivitySubcomponent.Factory get() {
        return new CreateEditWakeUpScheduleActivitySubcomponentFactory();
      }
    };
    soundListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSoundListActivity$app_release.SoundListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSoundListActivity$app_release.SoundListActivitySubcomponent.Factory get() {
        return new SoundListActivitySubcomponentFactory();
      }
    };
    schedulerListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSchedulerFragment$app_release.SchedulerListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSchedulerFragment$app_release.SchedulerListFragmentSubcomponent.Factory get() {
        return new SchedulerListFragmentSubcomponentFactory();
      }
    };
    // Uses the same ActivityBuilder pattern as the screen bindings. Its factory is likewise
    // rebuilt on every get().
    mdnsServiceSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMdnsService$app_release.MdnsServiceSubcomponent.Factory get() {
        return new MdnsServiceSubcomponentFactory();
      }
    };
    createEditVacationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent.Factory get() {
        return new CreateEditVacationActivitySubcomponentFactory();
      }
    };
    createEditVacationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVacationFragment$app_release.CreateEditVacationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVacationFragment$app_release.CreateEditVacationFragmentSubcomponent.Factory get() {
        return new CreateEditVacationFragmentSubcomponentFactory();
      }
    };
    acknowledgementActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent.Factory get() {
        return new AcknowledgementActivitySubcomponentFactory();
      }
    };
    helpActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent.Factory get() {
        return new HelpActivitySubcomponentFactory();
      }
    };
    statusIndicatorActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindStatusIndicatorActivity$app_release.StatusIndicatorActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindStatusIndicatorActivity$app_release.StatusIndicatorActivitySubcomponent.Factory get() {
        return new StatusIndicatorActivitySubcomponentFactory();
      }
    };
    selectDynamicPresetsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectDynamicPresetActivity$app_release.SelectDynamicPresetsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectDynamicPresetActivity$app_release.SelectDynamicPresetsActivitySubcomponent.Factory get() {
        return new SelectDynamicPresetsActivitySubcomponentFactory();
      }
    };
    createSchedulerDynamicPresetFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent.Factory get() {
        return new CreateSchedulerDynamicPresetFragmentSubcomponentFactory();
      }
    };
    colorPaletteActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent.Factory get() {
        return new ColorPaletteActivitySubcomponentFactory();
      }
    };
    colorPaletteFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent.Factory get() {
        return new ColorPaletteFragmentSubcomponentFactory();
      }
    };
    createEditTVSimulationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTvSimulationActivity$app_release.CreateEditTVSimulationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTvSimulationActivity$app_release.CreateEditTVSimulationActivitySubcomponent.Factory get() {
        return new CreateEditTVSimulationActivitySubcomponentFactory();
      }
    };
    createEditTvSimulationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTvSimulationFragment$app_release.CreateEditTvSimulationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTvSimulationFragment$app_release.CreateEditTvSimulationFragmentSubcomponent.Factory get() {
        return new CreateEditTvSimulationFragmentSubcomponentFactory();
      }
    };
    // Nest has three separate factory providers: this one, connectToNestActivity and
    // nestDetailActivity. They share no state here, since each get() on any of them returns a
    // fresh factory.
    nestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNestActivity$app_release.NestActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNestActivity$app_release.NestActivitySubcomponent.Factory get() {
        return new NestActivitySubcomponentFactory();
      }
    };
    nodeUpdateProcessActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUpdateNodeActivity$app_release.NodeUpdateProcessActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUpdateNodeActivity$app_release.NodeUpdateProcessActivitySubcomponent.Factory get() {
        return new NodeUpdateProcessActivitySubcomponentFactory();
      }
    };
    aboutActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentFactory();
      }
    };
    issueReportingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent.Factory get() {
        return new IssueReportingActivitySubcomponentFactory();
      }
    };
    manualUpdateActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindManualUpdateActivity.ManualUpdateActivitySubcomponent.Factory get() {
        return new ManualUpdateActivitySubcomponentFactory();
      }
    };
    additionalLightSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent.Factory get() {
        return new AdditionalLightSettingsActivitySubcomponentFactory();
      }
    };
    fadeOnOffActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFadeOnOffActivity.FadeOnOffActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFadeOnOffActivity.FadeOnOffActivitySubcomponent.Factory get() {
        return new FadeOnOffActivitySubcomponentFactory();
      }
    };
    fadeOnOffFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent.Factory get() {
        return new FadeOnOffFragmentSubcomponentFactory();
      }
    };
    resetSystemActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindResetSystemActivity.ResetSystemActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindResetSystemActivity.ResetSystemActivitySubcomponent.Factory get() {
        return new ResetSystemActivitySubcomponentFactory();
      }
    };
    deleteAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory get() {
        return new DeleteAccountActivitySubcomponentFactory();
      }
    };
    userAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUserAccountActivityy.UserAccountActivitySubcomponent.Factory get() {
        return new UserAccountActivitySubcomponentFactory();
      }
    };
    deletePreferencesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeletePreferencesActivity.DeletePreferencesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeletePreferencesActivity.DeletePreferencesActivitySubcomponent.Factory get() {
        return new DeletePreferencesActivitySubcomponentFactory();
      }
    };
    contactSensorOverviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent.Factory get() {
        return new ContactSensorOverviewActivitySubcomponentFactory();
      }
    };
    contactSensorOverviewFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent.Factory get() {
        return new ContactSensorOverviewFragmentSubcomponentFactory();
      }
    };
    contactSensorConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent.Factory get() {
        return new ContactSensorConfigurationActivitySubcomponentFactory();
      }
    };
    contactSensorConfigurationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent.Factory get() {
        return new ContactSensorConfigurationFragmentSubcomponentFactory();
      }
    };
    connectToNestActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent.Factory get() {
        return new ConnectToNestActivitySubcomponentFactory();
      }
    };
    nestDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNestDetailActivity.NestDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNestDetailActivity.NestDetailActivitySubcomponent.Factory get() {
        return new NestDetailActivitySubcomponentFactory();
      }
    };
    whatsNewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWhatsNewActivity.WhatsNewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWhatsNewActivity.WhatsNewActivitySubcomponent.Factory get() {
        return new WhatsNewActivitySubcomponentFactory();
      }
    };
    whatsNewFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory get() {
        return new WhatsNewFragmentSubcomponentFactory();
      }
    };
    whatsNewSettingsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWhatsNewSettingsFragment.WhatsNewSettingsFragmentSubcomponent.Factory get() {
        return new WhatsNewSettingsFragmentSubcomponentFactory();
      }
    };
    applicationSettingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent.Factory get() {
        return new ApplicationSettingActivitySubcomponentFactory();
      }
    };
    whatsNewSettingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWhatsNewSettingActivity.WhatsNewSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWhatsNewSettingActivity.WhatsNewSettingActivitySubcomponent.Factory get() {
        return new WhatsNewSettingActivitySubcomponentFactory();
      }
    };
    // The fragment and the activity for the reconfigure status come from differently named
    // ActivityBuilder bindings. Match each field to its binding by type, not by name.
    deviceConnectionStatusReconfigureFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeviceReconfigureFragment.DeviceConnectionStatusReconfigureFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeviceReconfigureFragment.DeviceConnectionStatusReconfigureFragmentSubcomponent.Factory get() {
        return new DeviceConnectionStatusReconfigureFragmentSubcomponentFactory();
      }
    };
    deviceConnectionStatusReconfigureActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity.DeviceConnectionStatusReconfigureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity.DeviceConnectionStatusReconfigureActivitySubcomponent.Factory get() {
        return new DeviceConnectionStatusReconfigureActivitySubcomponentFactory();
      }
    };
    connectToHomeWifiReconfigureActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConnectToHomeWifiReconfigureActivity.ConnectToHomeWifiReconfigureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConnectToHomeWifiReconfigureActivity.ConnectToHomeWifiReconfigureActivitySubcomponent.Factory get() {
        return new ConnectToHomeWifiReconfigureActivitySubcomponentFactory();
      }
    };
    trackingAndAnalyticsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTrackingAndAnalyticsActivity.TrackingAndAnalyticsActivitySubcomponent.Factory get() {
        return new TrackingAndAnalyticsActivitySubcomponentFactory();
      }
    };
    timezoneSettingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent.Factory get() {
        return new TimezoneSettingActivitySubcomponentFactory();
      }
    };
    timezoneSettingFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent.Factory get() {
        return new TimezoneSettingFragmentSubcomponentFactory();
      }
    };
    // The widget configuration screen is bound through ActivityBuilder. The widget provider and
    // remote-views services further down are bound through the widget view di package instead.
    groupMoodWidgetConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent.Factory get() {
        return new GroupMoodWidgetConfigurationActivitySubcomponentFactory();
      }
    };
    syncingFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSyncingFragment.SyncingFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSyncingFragment.SyncingFragmentSubcomponent.Factory get() {
        return new SyncingFragmentSubcomponentFactory();
      }
    };
    offlineGatewayFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOfflineGatewayFragment.OfflineGatewayFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOfflineGatewayFragment.OfflineGatewayFragmentSubcomponent.Factory get() {
        return new OfflineGatewayFragmentSubcomponentFactory();
      }
    };
    offlineGatewayActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOfflineGatewayActivity.OfflineGatewayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOfflineGatewayActivity.OfflineGatewayActivitySubcomponent.Factory get() {
        return new OfflineGatewayActivitySubcomponentFactory();
      }
    };
    editLightActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditLightActivity.EditLightActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditLightActivity.EditLightActivitySubcomponent.Factory get() {
        return new EditLightActivitySubcomponentFactory();
      }
    };
    editLightFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent.Factory get() {
        return new EditLightFragmentSubcomponentFactory();
      }
    };
    reorderSectionsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReorderSections.ReorderSectionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReorderSections.ReorderSectionsActivitySubcomponent.Factory get() {
        return new ReorderSectionsActivitySubcomponentFactory();
      }
    };
    uRLViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindURLviewActivity.URLViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindURLviewActivity.URLViewActivitySubcomponent.Factory get() {
        return new URLViewActivitySubcomponentFactory();
      }
    };
    lightStatusAfterFirmwareUpdateActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent.Factory get() {
        return new LightStatusAfterFirmwareUpdateActivitySubcomponentFactory();
      }
    };
    lightStatusAfterFirmwareUpdateFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent.Factory get() {
        return new LightStatusAfterFirmwareUpdateFragmentSubcomponentFactory();
      }
    };
    lightStatusOnPowerCycleActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightStatusOnPowercycleviewActivity.LightStatusOnPowerCycleActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightStatusOnPowercycleviewActivity.LightStatusOnPowerCycleActivitySubcomponent.Factory get() {
        return new LightStatusOnPowerCycleActivitySubcomponentFactory();
      }
    };
    lightStatusOnPowerCycleFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release.LightStatusOnPowerCycleFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release.LightStatusOnPowerCycleFragmentSubcomponent.Factory get() {
        return new LightStatusOnPowerCycleFragmentSubcomponentFactory();
      }
    };
    defineCustomDynamicCurvePointActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDefineCustomDynamicCurvePointActivity.DefineCustomDynamicCurvePointActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDefineCustomDynamicCurvePointActivity.DefineCustomDynamicCurvePointActivitySubcomponent.Factory get() {
        return new DefineCustomDynamicCurvePointActivitySubcomponentFactory();
      }
    };
    defineCustomDynamicCurvePointFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release.DefineCustomDynamicCurvePointFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release.DefineCustomDynamicCurvePointFragmentSubcomponent.Factory get() {
        return new DefineCustomDynamicCurvePointFragmentSubcomponentFactory();
      }
    };
    selectStaticPresetForCustomCurvePointFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release.SelectStaticPresetForCustomCurvePointFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectStaticPresetForCustomCurvePointFragment$app_release.SelectStaticPresetForCustomCurvePointFragmentSubcomponent.Factory get() {
        return new SelectStaticPresetForCustomCurvePointFragmentSubcomponentFactory();
      }
    };
    selectStaticPresetForCustomCurvePointActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity.SelectStaticPresetForCustomCurvePointActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectStaticPresetForCustomCurvePointActivity.SelectStaticPresetForCustomCurvePointActivitySubcomponent.Factory get() {
        return new SelectStaticPresetForCustomCurvePointActivitySubcomponentFactory();
      }
    };
    notificationListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNotificationActivity.NotificationListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNotificationActivity.NotificationListActivitySubcomponent.Factory get() {
        return new NotificationListActivitySubcomponentFactory();
      }
    };
    notificationsDetailedViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNotificationDeatilActivity.NotificationsDetailedViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNotificationDeatilActivity.NotificationsDetailedViewActivitySubcomponent.Factory get() {
        return new NotificationsDetailedViewActivitySubcomponentFactory();
      }
    };
    discoverGatewayActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent.Factory get() {
        return new DiscoverGatewayActivitySubcomponentFactory();
      }
    };
    // Widget-side factories use the same new-object-per-get() pattern as the activity factories.
    // Their binding types come from WidgetProviderModule and the remote-view service modules
    // rather than ActivityBuilder.
    groupSceneWidgetProviderSubcomponentFactoryProvider = new Provider<WidgetProviderModule_BindGroupSceneWidgetProviderKT.GroupSceneWidgetProviderSubcomponent.Factory>() {
      @Override
      public WidgetProviderModule_BindGroupSceneWidgetProviderKT.GroupSceneWidgetProviderSubcomponent.Factory get() {
        return new GroupSceneWidgetProviderSubcomponentFactory();
      }
    };
    // Group and mood remote-views services each have their own factory provider. Neither depends
    // on the other, so their order relative to each other does not matter.
    groupRemoteViewsServiceSubcomponentFactoryProvider = new Provider<GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory.GroupRemoteViewsServiceSubcomponent.Factory>() {
      @Override
      public GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory.GroupRemoteViewsServiceSubcomponent.Factory get() {
        return new GroupRemoteViewsServiceSubcomponentFactory();
      }
    };
    moodRemoteViewsServiceSubcomponentFactoryProvider = new Provider<SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory.MoodRemoteViewsServiceSubcomponent.Factory>() {
      @Override
      public SceneRemoteViewServiceModule_ProvidesListRemoteViewsFactory.MoodRemoteViewsServiceSubcomponent.Factory get() {
        return new MoodRemoteViewsServiceSubcomponentFactory();
      }
    };
    // From here on, application-wide bindings are wrapped in DoubleCheck. The first get() runs the
    // module method and caches the result, and later calls return that same object. Its locking
    // means two threads racing on the first get() still see one instance. For example, three get()
    // calls on this provider invoke the AppContextModule method once. Java evaluates arguments
    // left to right, so appContextModule is read, then applicationProvider is assigned, and only
    // then does create run. Dagger's InstanceFactory rejects a null instance, so a null
    // application fails here, during setup, rather than on first use.
    provideApplication$app_releaseProvider = DoubleCheck.provider(AppContextModule_ProvideApplication$app_releaseFactory.create(appContextModule,
        applicationProvider = InstanceFactory.create(application)));
    // Two levels of caching. The inner DoubleCheck makes IBackgroundThreadExecutorImpl a single
    // instance. The outer one caches whatever executerModule returns from it. Assigning the inner
    // provider to its field inside the argument is what lets other bindings reach that shared
    // executor. Rebuilding it with a fresh IBackgroundThreadExecutorImpl_Factory.create()
    // elsewhere would give them a second executor.
    provideThreadExecutor$app_releaseProvider = DoubleCheck.provider(ExecuterModule_ProvideThreadExecutor$app_releaseFactory.create(executerModule,
        iBackgroundThreadExecutorImplProvider = DoubleCheck.provider(IBackgroundThreadExecutorImpl_Factory.create())));
    // Same two-level layout for the UI thread. iUIThreadImplProvider caches the IUIThreadImpl, and
    // the post-execution binding caches the executerModule result built on it. Both are assigned
    // in this one statement, so nothing that reads iUIThreadImplProvider may run earlier.
    providePostExecutionThread$app_releaseProvider = DoubleCheck.provider(ExecuterModule_ProvidePostExecutionThread$app_releaseFactory.create(executerModule,
        iUIThreadImplProvider = DoubleCheck.provider(IUIThreadImpl_Factory.create())));
    // Reads applicationProvider, so this must stay after the application-context statement. Moved
    // earlier, the factory would be handed a null provider, and the failure would surface only on
    // the first get(). The configuration cached here also feeds both the app configuration and the
    // switch configuration below.
    provideConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvideConfigurationFactory.create(configurationModule,
        applicationProvider));
    // The acknowledgement configuration provider is stored both in its field and in the local
    // variable provider. The app configuration statement receives the local. Both names refer to
    // the same cached provider. Reassigning the field without the local, or the reverse, would
    // feed two different acknowledgement configuration objects into the component.
    Provider provider = provideAcknowledgementConfigurationProvider = DoubleCheck.provider(ConfigurationModule_ProvideAcknowledgementConfigurationFactory.create(configurationModule,
        applicationProvider));
    // Requires provideConfigurationProvider and the acknowledgement provider to be assigned above.
    // The intermediate binding from configurationModule is assigned to
    // provideAppConfigurationModuleProvider inside the argument and cached on its own.
    // appConfigurationModule then derives the app configuration from it, and that result is cached
    // again. Readers of either field get one instance per level.
    provideAppConfiguration$app_releaseProvider = DoubleCheck.provider(AppConfigurationModule_ProvideAppConfiguration$app_releaseFactory.create(appConfigurationModule,
        provideAppConfigurationModuleProvider = DoubleCheck.provider(ConfigurationModule_ProvideAppConfigurationModuleFactory.create(configurationModule,
            provideConfigurationProvider, provider))));
    // Not wrapped in DoubleCheck, so every get() on nameUtilsProvider goes back to
    // NameUtils_Factory; only the application provider underneath is shared. It reads
    // provideApplication$app_releaseProvider, so it must follow that assignment. Placed earlier,
    // it would capture null.
    nameUtilsProvider = NameUtils_Factory.create(provideApplication$app_releaseProvider);
    // Same layout as the app configuration, but the configurationModule binding reads only
    // provideConfigurationProvider. switchConfigurationModule then derives the switch
    // configuration from that intermediate result. Both levels are cached. Because
    // provideConfigurationProvider is itself cached, the app and switch configurations are built
    // from one shared configuration object.
    provideSwitchConfiguration$app_releaseProvider = DoubleCheck.provider(SwitchConfigurationModule_ProvideSwitchConfiguration$app_releaseFactory.create(switchConfigurationModule,
        provideSwitchConfigurationModuleProvider = DoubleCheck.provider(ConfigurationModule_ProvideSwitchConfigurationModuleFactory.create(configurationModule,
            provideConfigurationProvider))));
  }
}
