package com.lanvitix.lightify.r2.device.di;
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider;
import com.lanvitix.lightify.r2.device.mdns.MdnsService;
import com.lanvitix.lightify.r2.device.widget.view.GroupRemoteViewsService;
import com.lanvitix.lightify.r2.device.widget.view.MoodRemoteViewsService;
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity;
import com.lanvitix.lightify.ui.view.about.AboutActivity;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity;
import com.lanvitix.lightify.ui.view.activation.UserActivationActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragment;
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity;
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivity;
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivity;
import com.lanvitix.lightify.ui.view.help.HelpActivity;
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateActivity;
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingActivity;
import com.lanvitix.lightify.ui.view.home.HomeFragment;
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedFragment;
import com.lanvitix.lightify.ui.view.home.shortcutview.HomeShortcutsFragment;
import com.lanvitix.lightify.ui.view.landing.LandingActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearanceFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlFragment;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorCameraActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity;
import com.lanvitix.lightify.ui.view.login.LoginActivity;
import com.lanvitix.lightify.ui.view.modules.ModulesFragment;
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity;
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivity;
import com.lanvitix.lightify.ui.view.modules.mood.SelectMoodImageActivity;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentCamera;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragment;
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryFragment;
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivity;
import com.lanvitix.lightify.ui.view.modules.node.EditLightFragment;
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivity;
import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivity;
import com.lanvitix.lightify.ui.view.nest.NestActivity;
import com.lanvitix.lightify.ui.view.nest.NestDetailActivity;
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity;
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationsDetailedViewActivity;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayActivity;
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayFragment;
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiActivity;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiFragment;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiActivity;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiFragment;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusActivity;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusFragment;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayActivity;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayFragment;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionActivity;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionFragment;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity;
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment;
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity;
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivity;
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragment;
import com.lanvitix.lightify.ui.view.organizer.scheduler.CreateSchedulerDynamicPresetFragment;
import com.lanvitix.lightify.ui.view.organizer.scheduler.SelectDynamicPresetsActivity;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity;
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragment;
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTVSimulationActivity;
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragment;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationActivity;
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragment;
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpLightFragment;
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpScheduleActivity;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListActivity;
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragment;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment;
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromGalleryFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointFragment;
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.ConnectToHomeWifiReconfigureActivity;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureActivity;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureFragment;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivity;
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity;
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivity;
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivity;
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivity;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorActivity;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorFragment;
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutActivity;
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutsFragment;
import com.lanvitix.lightify.ui.view.shortcut.SchedulerListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragment;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivity;
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragment;
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderByCategoryActivity;
import com.lanvitix.lightify.ui.view.splash.SplashActivity;
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchSaveConfigurationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivity;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchActivity;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchFragment;
import com.lanvitix.lightify.ui.view.syncing.SyncingFragment;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.AdditionalLightSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragment;
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivity;
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingFragment;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragment;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragment;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragment;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragment;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivity;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragment;
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListActivity;
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessActivity;
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivity;
import com.lanvitix.lightify.ui.view.webview.URLViewActivity;
import com.lanvitix.lightify.ui.view.webview.WebViewActivity;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity;
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component that gives dagger.android one injector factory for each Activity,
 * Fragment, Service and widget provider that takes members injection. Each injectable class needs
 * three things kept in step: a provider field below, the assignment of that field, and an entry in
 * the class-to-provider map. Nothing in this class checks that every field has a matching map
 * entry, so a class left out of the map only fails when it asks to be injected. Removing a field
 * without removing its map entry stops the class from compiling, because the map names every field
 * directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field holds a Provider of a subcomponent factory, not the factory itself, so no factory
   * is taken from it until an injection for its class asks for one. Which injectable class a
   * provider serves is set by the map entry below, not by the name of the ActivityBuilder_Bind
   * type the Factory is nested in. This field is the one used for the AboutActivity key, under an
   * enclosing type named BindURLViewWithTermsActivity$app_release.
   */
  private Provider<ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent.Factory> aboutActivitySubcomponentFactoryProvider;

  /**
   * Used for the AcknowledgementActivity key. The enclosing type name is spelled
   * BindAcknowlwdgementActivity$app_release and has to be written exactly that way wherever it is
   * referred to.
   */
  private Provider<ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent.Factory> acknowledgementActivitySubcomponentFactoryProvider;

  /**
   * Used for the AddConfigureDeviceFragment key, although the enclosing type is
   * BindConfigureFragment. When searching for the provider of a screen, search the map by class,
   * not the fields by module name.
   */
  private Provider<ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent.Factory> addConfigureDeviceFragmentSubcomponentFactoryProvider;

  /**
   * Used for the AddLightToGroupActivity key, although the enclosing type is BindAddGroupActivity.
   * CreateGroupActivity and EditGroupActivity each have their own provider, so a change to this
   * one does not reach them.
   */
  private Provider<ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.Factory> addLightToGroupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent.Factory> addNodeFragmentSubcomponentFactoryProvider;

  /**
   * Used for the AddNodesInstructionActivity key, although the enclosing type is
   * BindAddLightActivity. AddNodesTypeSelectionActivity, on the next field, is a separate key with
   * a separate provider.
   */
  private Provider<ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent.Factory> addNodesInstructionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent.Factory> addNodesTypeSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.Factory> addSensorActivitySubcomponentFactoryProvider;

  /**
   * Fragment counterpart of AddSensorActivity. Both classes are separate keys in the map, because
   * a fragment is looked up by its own class and gets nothing from the injection of the activity
   * that hosts it.
   */
  private Provider<ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent.Factory> addSensorFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent.Factory> addSwitchActivitySubcomponentFactoryProvider;

  /**
   * Fragment counterpart of AddSwitchActivity. The same rule applies as for the sensor pair: each
   * class needs its own key and provider.
   */
  private Provider<ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent.Factory> addSwitchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent.Factory> additionalLightSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent.Factory> applicationSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent.Factory> colorPaletteActivitySubcomponentFactoryProvider;

  /**
   * ColorPaletteActivity and ColorPaletteFragment are separate keys, so injecting the activity
   * never fills the fragment's members.
   */
  private Provider<ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent.Factory> colorPaletteFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent.Factory> configureDynamicSystemPresetsActivitySubcomponentFactoryProvider;

  /**
   * Used for the ConnectDeviceWifiActivity key, although the enclosing type is
   * BindConnectToGatewayActivity. The next field serves ConnectDeviceWifiFragment in the same way,
   * under BindConnectToGatewayFragment.
   */
  private Provider<ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent.Factory> connectDeviceWifiActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent.Factory> connectDeviceWifiFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent.Factory> connectToHomeWifiActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent.Factory> connectToHomeWifiFragmentSubcomponentFactoryProvider;

  /**
   * Separate from the ConnectToHomeWifiActivity provider above. Lookup goes by the exact runtime
   * class of the object being injected, so a related or derived screen still needs an entry of its
   * own like this one.
   */
  private Provider<ActivityBuilder_BindConnectToHomeWifiReconfigureActivity.ConnectToHomeWifiReconfigureActivitySubcomponent.Factory> connectToHomeWifiReconfigureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent.Factory> connectToNestActivitySubcomponentFactoryProvider;

  /**
   * The contact sensor screens use three providers: this configuration activity, its fragment on
   * the next field, and the instruction fragment after that. The overview activity and fragment
   * are further keys in the map. Each one is matched on its own class.
   */
  private Provider<ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent.Factory> contactSensorConfigurationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent.Factory> contactSensorConfigurationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent.Factory> contactSensorInstructionFragmentSubcomponentFactoryProvider;

  // Maps each injectable class to the provider of its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(187)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentFactoryProvider)
        .put(QRScannerActivity.class, (Provider) qRScannerActivitySubcomponentFactoryProvider)
        .put(
            RegistrationFormActivity.class,
            (Provider) registrationFormActivitySubcomponentFactoryProvider)
        .put(
            TermsAndConditionActivity.class,
            (Provider) termsAndConditionActivitySubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
        .put(
            InstallGatewayActivity.class,
            (Provider) installGatewayActivitySubcomponentFactoryProvider)
        .put(
            InstallGatewayFragment.class,
            (Provider) installGatewayFragmentSubcomponentFactoryProvider)
        .put(
            ConnectDeviceWifiActivity.class,
            (Provider) connectDeviceWifiActivitySubcomponentFactoryProvider)
        .put(
            ConnectDeviceWifiFragment.class,
            (Provider) connectDeviceWifiFragmentSubcomponentFactoryProvider)
        .put(
            ConnectToHomeWifiActivity.class,
            (Provider) connectToHomeWifiActivitySubcomponentFactoryProvider)
        .put(
            ConnectToHomeWifiFragment.class,
            (Provider) connectToHomeWifiFragmentSubcomponentFactoryProvider)
        .put(
            DeviceConnectionStatusActivity.class,
            (Provider) deviceConnectionStatusActivitySubcomponentFactoryProvider)
        .put(
            DeviceConnectionStatusFragment.class,
            (Provider) deviceConnectionStatusFragmentSubcomponentFactoryProvider)
        .put(
            TimeZoneSelectionActivity.class,
            (Provider) timeZoneSelectionActivitySubcomponentFactoryProvider)
        .put(
            TimeZoneSelectionFragment.class,
            (Provider) timeZoneSelectionFragmentSubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(DashBoardActivity.class, (Provider) dashBoardActivitySubcomponentFactoryProvider)
        .put(
            AddConfigureDeviceFragment.class,
            (Provider) addConfigureDeviceFragmentSubcomponentFactoryProvider)
        .put(
            ForgotPasswordActivity.class,
            (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
        .put(
            ResetPasswordActivity.class,
            (Provider) resetPasswordActivitySubcomponentFactoryProvider)
        .put(
            UserActivationActivity.class,
            (Provider) userActivationActivitySubcomponentFactoryProvider)
        .put(
            AddNodesInstructionActivity.class,
            (Provider) addNodesInstructionActivitySubcomponentFactoryProvider)
        .put(PairedNodesActivity.class, (Provider) pairedNodesActivitySubcomponentFactoryProvider)
        .put(AddNodeFragment.class, (Provider) addNodeFragmentSubcomponentFactoryProvider)
        .put(CreateGroupActivity.class, (Provider) createGroupActivitySubcomponentFactoryProvider)
        .put(
            AddLightToGroupActivity.class,
            (Provider) addLightToGroupActivitySubcomponentFactoryProvider)
        .put(ModulesFragment.class, (Provider) modulesFragmentSubcomponentFactoryProvider)
        .put(CreateMoodActivity.class, (Provider) createMoodActivitySubcomponentFactoryProvider)
        .put(
            FrequentlyUsedFragment.class,
            (Provider) frequentlyUsedFragmentSubcomponentFactoryProvider)
        .put(
            LightControlSettingsActivity.class,
            (Provider) lightControlSettingsActivitySubcomponentFactoryProvider)
        .put(EditMoodActivity.class, (Provider) editMoodActivitySubcomponentFactoryProvider)
        .put(
            LightAppearanceFragment.class,
            (Provider) lightAppearanceFragmentSubcomponentFactoryProvider)
        .put(
            SelectMoodImageActivity.class,
            (Provider) selectMoodImageActivitySubcomponentFactoryProvider)
        .put(
            SelectMoodImageFragmentCamera.class,
            (Provider) selectMoodImageFragmentCameraSubcomponentFactoryProvider)
        .put(
            SelectMoodImageGalleryFragment.class,
            (Provider) selectMoodImageGalleryFragmentSubcomponentFactoryProvider)
        .put(
            MoodControlSettingsActivity.class,
            (Provider) moodControlSettingsActivitySubcomponentFactoryProvider)
        .put(
            MoodOrbitControlFragment.class,
            (Provider) moodOrbitControlFragmentSubcomponentFactoryProvider)
        .put(
            LightOrbitControlFragment.class,
            (Provider) lightOrbitControlFragmentSubcomponentFactoryProvider)
        .put(
            GroupControlSettingsActivity.class,
            (Provider) groupControlSettingsActivitySubcomponentFactoryProvider)
        .put(LightListFragment.class, (Provider) lightListFragmentSubcomponentFactoryProvider)
        .put(
            GroupOrbitControlFragment.class,
            (Provider) groupOrbitControlFragmentSubcomponentFactoryProvider)
        .put(
            HomeShortcutsFragment.class,
            (Provider) homeShortcutsFragmentSubcomponentFactoryProvider)
        .put(EditGroupActivity.class, (Provider) editGroupActivitySubcomponentFactoryProvider)
        .put(
            StaticPresetsFragment.class,
            (Provider) staticPresetsFragmentSubcomponentFactoryProvider)
        .put(
            ModulesSearchSortFragment.class,
            (Provider) modulesSearchSortFragmentSubcomponentFactoryProvider)
        .put(
            LightSettingPickColorCameraActivity.class,
            (Provider) lightSettingPickColorCameraActivitySubcomponentFactoryProvider)
        .put(
            PickColorFromCameraFragment.class,
            (Provider) pickColorFromCameraFragmentSubcomponentFactoryProvider)
        .put(
            LightSettingPickColorGalleryActivity.class,
            (Provider) lightSettingPickColorGalleryActivitySubcomponentFactoryProvider)
        .put(
            PickColorFromGalleryFragment.class,
            (Provider) pickColorFromGalleryFragmentSubcomponentFactoryProvider)
        .put(
            GroupSettingPickColorFromGalleryActivity.class,
            (Provider) groupSettingPickColorFromGalleryActivitySubcomponentFactoryProvider)
        .put(
            GroupSettingPickColorFromCameraActivity.class,
            (Provider) groupSettingPickColorFromCameraActivitySubcomponentFactoryProvider)
        .put(
            AddNodesTypeSelectionActivity.class,
            (Provider) addNodesTypeSelectionActivitySubcomponentFactoryProvider)
        .put(
            EditMoodConfigActivity.class,
            (Provider) editMoodConfigActivitySubcomponentFactoryProvider)
        .put(
            EditMoodOrbitControlFragment.class,
            (Provider) editMoodOrbitControlFragmentSubcomponentFactoryProvider)
        .put(
            MoodLightListFragment.class,
            (Provider) moodLightListFragmentSubcomponentFactoryProvider)
        .put(AddSwitchFragment.class, (Provider) addSwitchFragmentSubcomponentFactoryProvider)
        .put(AddSwitchActivity.class, (Provider) addSwitchActivitySubcomponentFactoryProvider)
        .put(
            SwitchInstructionActivity.class,
            (Provider) switchInstructionActivitySubcomponentFactoryProvider)
        .put(
            TwoButtonSwitchInstructionFragment.class,
            (Provider) twoButtonSwitchInstructionFragmentSubcomponentFactoryProvider)
        .put(
            ThreeButtonSwitchInstructionFragment.class,
            (Provider) threeButtonSwitchInstructionFragmentSubcomponentFactoryProvider)
        .put(
            FourButtonSwitchInstructionFragment.class,
            (Provider) fourButtonSwitchInstructionFragmentSubcomponentFactoryProvider)
        .put(
            SwitchDeleteActivity.class,
            (Provider) switchDeleteActivitySubcomponentFactoryProvider)
        .put(
            TwoButtonSwitchOverviewActivity.class,
            (Provider) twoButtonSwitchOverviewActivitySubcomponentFactoryProvider)
        .put(
            TwoButtonSwitchOverviewFragment.class,
            (Provider) twoButtonSwitchOverviewFragmentSubcomponentFactoryProvider)
        .put(
            TwoButtonReplaceBatteryInformationActivity.class,
            (Provider) twoButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider)
        .put(
            TwoButtonReplaceBatteryInformationFragment.class,
            (Provider) twoButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider)
        .put(
            FourButtonSwitchOverviewActivity.class,
            (Provider) fourButtonSwitchOverviewActivitySubcomponentFactoryProvider)
        .put(
            FourButtonSwitchOverviewFragment.class,
            (Provider) fourButtonSwitchOverviewFragmentSubcomponentFactoryProvider)
        .put(
            FourButtonReplaceBatteryInformationActivity.class,
            (Provider) fourButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider)
        .put(
            FourButtonReplaceBatteryInformationFragment.class,
            (Provider) fourButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider)
        .put(
            SwitchDeleteFragment.class,
            (Provider) switchDeleteFragmentSubcomponentFactoryProvider)
        .put(EditSwitchActivity.class, (Provider) editSwitchActivitySubcomponentFactoryProvider)
        .put(
            EditSwitchSelectFeatureFragment.class,
            (Provider) editSwitchSelectFeatureFragmentSubcomponentFactoryProvider)
        .put(
            EditSwitchSelectDeviceActivity.class,
            (Provider) editSwitchSelectDeviceActivitySubcomponentFactoryProvider)
        .put(
            ThreeButtonSwitchOverviewActivity.class,
            (Provider) threeButtonSwitchOverviewActivitySubcomponentFactoryProvider)
        .put(
            ThreeButtonSwitchOverviewFragment.class,
            (Provider) threeButtonSwitchOverviewFragmentSubcomponentFactoryProvider)
        .put(
            ThreeButtonReplaceBatteryInformationActivity.class,
            (Provider) threeButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider)
        .put(
            ThreeButtonReplaceBatteryInformationFragment.class,
            (Provider) threeButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider)
        .put(
            SaveSwitchConfigurationFragment.class,
            (Provider) saveSwitchConfigurationFragmentSubcomponentFactoryProvider)
        .put(
            SaveSwitchSaveConfigurationActivity.class,
            (Provider) saveSwitchSaveConfigurationActivitySubcomponentFactoryProvider)
        .put(
            ReorderShortcutActivity.class,
            (Provider) reorderShortcutActivitySubcomponentFactoryProvider)
        .put(
            ReorderShortcutsFragment.class,
            (Provider) reorderShortcutsFragmentSubcomponentFactoryProvider)
        .put(
            ShortcutNodeListFragment.class,
            (Provider) shortcutNodeListFragmentSubcomponentFactoryProvider)
        .put(
            ReorderByCategoryActivity.class,
            (Provider) reorderByCategoryActivitySubcomponentFactoryProvider)
        .put(
            ShortcutGroupListFragment.class,
            (Provider) shortcutGroupListFragmentSubcomponentFactoryProvider)
        .put(
            ShortcutMoodListFragment.class,
            (Provider) shortcutMoodListFragmentSubcomponentFactoryProvider)
        .put(
            ShortcutTypeListActivity.class,
            (Provider) shortcutTypeListActivitySubcomponentFactoryProvider)
        .put(
            ShortcutTypeListFragment.class,
            (Provider) shortcutTypeListFragmentSubcomponentFactoryProvider)
        .put(AddSensorActivity.class, (Provider) addSensorActivitySubcomponentFactoryProvider)
        .put(
            SensorInstructionActivity.class,
            (Provider) sensorInstructionActivitySubcomponentFactoryProvider)
        .put(
            MotionSensorInstructionFragment.class,
            (Provider) motionSensorInstructionFragmentSubcomponentFactoryProvider)
        .put(
            ContactSensorInstructionFragment.class,
            (Provider) contactSensorInstructionFragmentSubcomponentFactoryProvider)
        .put(AddSensorFragment.class, (Provider) addSensorFragmentSubcomponentFactoryProvider)
        .put(
            ConfigureDynamicSystemPresetsActivity.class,
            (Provider) configureDynamicSystemPresetsActivitySubcomponentFactoryProvider)
        .put(
            SystemSettingsActivity.class,
            (Provider) systemSettingsActivitySubcomponentFactoryProvider)
        .put(
            LocationSettingsActivity.class,
            (Provider) locationSettingsActivitySubcomponentFactoryProvider)
        .put(
            DeviceUpdatesActivity.class,
            (Provider) deviceUpdatesActivitySubcomponentFactoryProvider)
        .put(
            DeviceUpdatesFragment.class,
            (Provider) deviceUpdatesFragmentSubcomponentFactoryProvider)
        .put(
            DynamicPresetsFragment.class,
            (Provider) dynamicPresetsFragmentSubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
        .put(UpdateWifiFragment.class, (Provider) updateWifiFragmentSubcomponentFactoryProvider)
        .put(
            UpdateGatewayActivity.class,
            (Provider) updateGatewayActivitySubcomponentFactoryProvider)
        .put(
            UpdateZigbeeFragment.class,
            (Provider) updateZigbeeFragmentSubcomponentFactoryProvider)
        .put(
            DeviceUpdateProcessFragment.class,
            (Provider) deviceUpdateProcessFragmentSubcomponentFactoryProvider)
        .put(
            UpdateDeviceListActivity.class,
            (Provider) updateDeviceListActivitySubcomponentFactoryProvider)
        .put(
            CreateEditCustomDynamicCurveActivity.class,
            (Provider) createEditCustomDynamicCurveActivitySubcomponentFactoryProvider)
        .put(
            CreateEditCustomDynamicCurveFragment.class,
            (Provider) createEditCustomDynamicCurveFragmentSubcomponentFactoryProvider)
        .put(
            UpdateSwitchProcessActivity.class,
            (Provider) updateSwitchProcessActivitySubcomponentFactoryProvider)
        .put(
            NodeUpdateDetailsActivity.class,
            (Provider) nodeUpdateDetailsActivitySubcomponentFactoryProvider)
        .put(
            NodeUpdateDetailsFragment.class,
            (Provider) nodeUpdateDetailsFragmentSubcomponentFactoryProvider)
        .put(
            MotionSensorOverviewActivity.class,
            (Provider) motionSensorOverviewActivitySubcomponentFactoryProvider)
        .put(
            MotionSensorOverviewFragment.class,
            (Provider) motionSensorOverviewFragmentSubcomponentFactoryProvider)
        .put(
            MotionSensorConfigurationActivity.class,
            (Provider) motionSensorConfigurationActivitySubcomponentFactoryProvider)
        .put(
            MotionSensorConfigurationFragment.class,
            (Provider) motionSensorConfigurationFragmentSubcomponentFactoryProvider)
        .put(
            CreateEditScheduleActivity.class,
            (Provider) createEditScheduleActivitySubcomponentFactoryProvider)
        .put(
            CreateEditScheduleFragment.class,
            (Provider) createEditScheduleFragmentSubcomponentFactoryProvider)
        .put(
            SelectDeviceActivity.class,
            (Provider) selectDeviceActivitySubcomponentFactoryProvider)
        .put(OrganiserFragment.class, (Provider) organiserFragmentSubcomponentFactoryProvider)
        .put(
            CreateEditWakeUpLightFragment.class,
            (Provider) createEditWakeUpLightFragmentSubcomponentFactoryProvider)
        .put(SoundListFragment.class, (Provider) soundListFragmentSubcomponentFactoryProvider)
        .put(
            CreateEditWakeUpScheduleActivity.class,
            (Provider) createEditWakeUpScheduleActivitySubcomponentFactoryProvider)
        .put(SoundListActivity.class, (Provider) soundListActivitySubcomponentFactoryProvider)
        .put(
            SchedulerListFragment.class,
            (Provider) schedulerListFragmentSubcomponentFactoryProvider)
        .put(MdnsService.class, (Provider) mdnsServiceSubcomponentFactoryProvider)
        .put(
            CreateEditVacationActivity.class,
            (Provider) createEditVacationActivitySubcomponentFactoryProvider)
        .put(
            CreateEditVacationFragment.class,
            (Provider) createEditVacationFragmentSubcomponentFactoryProvider)
        .put(
            AcknowledgementActivity.class,
            (Provider) acknowledgementActivitySubcomponentFactoryProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider)
        .put(
            StatusIndicatorActivity.class,
            (Provider) statusIndicatorActivitySubcomponentFactoryProvider)
        .put(
            SelectDynamicPresetsActivity.class,
            (Provider) selectDynamicPresetsActivitySubcomponentFactoryProvider)
        .put(
            CreateSchedulerDynamicPresetFragment.class,
            (Provider) createSchedulerDynamicPresetFragmentSubcomponentFactoryProvider)
        .put(ColorPaletteActivity.class, (Provider) colorPaletteActivitySubcomponentFactoryProvider)
        .put(ColorPaletteFragment.class, (Provider) colorPaletteFragmentSubcomponentFactoryProvider)
        .put(
            CreateEditTVSimulationActivity.class,
            (Provider) createEditTVSimulationActivitySubcomponentFactoryProvider)
        .put(
            CreateEditTvSimulationFragment.class,
            (Provider) createEditTvSimulationFragmentSubcomponentFactoryProvider)
        .put(NestActivity.class, (Provider) nestActivitySubcomponentFactoryProvider)
        .put(
            NodeUpdateProcessActivity.class,
            (Provider) nodeUpdateProcessActivitySubcomponentFactoryProvider)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentFactoryProvider)
        .put(
            IssueReportingActivity.class,
            (Provider) issueReportingActivitySubcomponentFactoryProvider)
        .put(
            ManualUpdateActivity.class,
            (Provider) manualUpdateActivitySubcomponentFactoryProvider)
        .put(
            AdditionalLightSettingsActivity.class,
            (Provider) additionalLightSettingsActivitySubcomponentFactoryProvider)
        .put(FadeOnOffActivity.class, (Provider) fadeOnOffActivitySubcomponentFactoryProvider)
        .put(FadeOnOffFragment.class, (Provider) fadeOnOffFragmentSubcomponentFactoryProvider)
        .put(ResetSystemActivity.class, (Provider) resetSystemActivitySubcomponentFactoryProvider)
        .put(
            DeleteAccountActivity.class,
            (Provider) deleteAccountActivitySubcomponentFactoryProvider)
        .put(UserAccountActivity.class, (Provider) userAccountActivitySubcomponentFactoryProvider)
        .put(
            DeletePreferencesActivity.class,
            (Provider) deletePreferencesActivitySubcomponentFactoryProvider)
        .put(
            ContactSensorOverviewActivity.class,
            (Provider) contactSensorOverviewActivitySubcomponentFactoryProvider)
        .put(
            ContactSensorOverviewFragment.class,
            (Provider) contactSensorOverviewFragmentSubcomponentFactoryProvider)
        .put(
            ContactSensorConfigurationActivity.class,
            (Provider) contactSensorConfigurationActivitySubcomponentFactoryProvider)
        .put(
            ContactSensorConfigurationFragment.class,
            (Provider) contactSensorConfigurationFragmentSubcomponentFactoryProvider)
        .put(
            ConnectToNestActivity.class,
            (Provider) connectToNestActivitySubcomponentFactoryProvider)
        .put(NestDetailActivity.class, (Provider) nestDetailActivitySubcomponentFactoryProvider)
        .put(WhatsNewActivity.class, (Provider) whatsNewActivitySubcomponentFactoryProvider)
        .put(WhatsNewFragment.class, (Provider) whatsNewFragmentSubcomponentFactoryProvider)
        .put(
            WhatsNewSettingsFragment.class,
            (Provider) whatsNewSettingsFragmentSubcomponentFactoryProvider)
        .put(
            ApplicationSettingActivity.class,
            (Provider) applicationSettingActivitySubcomponentFactoryProvider)
        .put(
            WhatsNewSettingActivity.class,
            (Provider) whatsNewSettingActivitySubcomponentFactoryProvider)
        .put(
            DeviceConnectionStatusReconfigureFragment.class,
            (Provider) deviceConnectionStatusReconfigureFragmentSubcomponentFactoryProvider)
        .put(
            DeviceConnectionStatusReconfigureActivity.class,
            (Provider) deviceConnectionStatusReconfigureActivitySubcomponentFactoryProvider)
        .put(
            ConnectToHomeWifiReconfigureActivity.class,
            (Provider) connectToHomeWifiReconfigureActivitySubcomponentFactoryProvider)
        .put(
            TrackingAndAnalyticsActivity.class,
            (Provider) trackingAndAnalyticsActivitySubcomponentFactoryProvider)
        .put(
            TimezoneSettingActivity.class,
            (Provider) timezoneSettingActivitySubcomponentFactoryProvider)
        .put(
            TimezoneSettingFragment.class,
            (Provider) timezoneSettingFragmentSubcomponentFactoryProvider)
        .put(
            GroupMoodWidgetConfigurationActivity.class,
            (Provider) groupMoodWidgetConfigurationActivitySubcomponentFactoryProvider)
        .put(SyncingFragment.class, (Provider) syncingFragmentSubcomponentFactoryProvider)
        .put(
            OfflineGatewayFragment.class,
            (Provider) offlineGatewayFragmentSubcomponentFactoryProvider)
        .put(
            OfflineGatewayActivity.class,
            (Provider) offlineGatewayActivitySubcomponentFactoryProvider)
        .put(EditLightActivity.class, (Provider) editLightActivitySubcomponentFactoryProvider)
        .put(EditLightFragment.class, (Provider) editLightFragmentSubcomponentFactoryProvider)
        .put(
            ReorderSectionsActivity.class,
            (Provider) reorderSectionsActivitySubcomponentFactoryProvider)
        .put(URLViewActivity.class, (Provider) uRLViewActivitySubcomponentFactoryProvider)
        .put(
            LightStatusAfterFirmwareUpdateActivity.class,
            (Provider) lightStatusAfterFirmwareUpdateActivitySubcomponentFactoryProvider)
        .put(
            LightStatusAfterFirmwareUpdateFragment.class,
            (Provider) lightStatusAfterFirmwareUpdateFragmentSubcomponentFactoryProvider)
        .put(
            LightStatusOnPowerCycleActivity.class,
            (Provider) lightStatusOnPowerCycleActivitySubcomponentFactoryProvider)
        .put(
            LightStatusOnPowerCycleFragment.class,
            (Provider) lightStatusOnPowerCycleFragmentSubcomponentFactoryProvider)
        .put(
            DefineCustomDynamicCurvePointActivity.class,
            (Provider) defineCustomDynamicCurvePointActivitySubcomponentFactoryProvider)
        .put(
            DefineCustomDynamicCurvePointFragment.class,
            (Provider) defineCustomDynamicCurvePointFragmentSubcomponentFactoryProvider)
        .put(
            SelectStaticPresetForCustomCurvePointFragment.class,
            (Provider) selectStaticPresetForCustomCurvePointFragmentSubcomponentFactoryProvider)
        .put(
            SelectStaticPresetForCustomCurvePointActivity.class,
            (Provider) selectStaticPresetForCustomCurvePointActivitySubcomponentFactoryProvider)
        .put(
            NotificationListActivity.class,
            (Provider) notificationListActivitySubcomponentFactoryProvider)
        .put(
            NotificationsDetailedViewActivity.class,
            (Provider) notificationsDetailedViewActivitySubcomponentFactoryProvider)
        .put(
            DiscoverGatewayActivity.class,
            (Provider) discoverGatewayActivitySubcomponentFactoryProvider)
        .put(
            GroupSceneWidgetProvider.class,
            (Provider) groupSceneWidgetProviderSubcomponentFactoryProvider)
        .put(
            GroupRemoteViewsService.class,
            (Provider) groupRemoteViewsServiceSubcomponentFactoryProvider)
        .put(
            MoodRemoteViewsService.class,
            (Provider) moodRemoteViewsServiceSubcomponentFactoryProvider)
        .build();
  }
}
