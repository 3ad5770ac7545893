package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import com.lanvitix.lightify.r2.device.di.scope.TcpModule;
import com.lanvitix.lightify.r2.device.preferences.AppPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.UserPreferenceModule;
import com.lanvitix.lightify.r2.device.preferences.WidgetPreferenceModule;
import com.lanvitix.lightify.r2.device.widget.widgetmanager.WidgetManagerModule;
import com.lanvitix.lightify.r2.domain.db.module.DBProviderModule;
import com.lanvitix.lightify.r2.domain.db.module.IDBUtilModule;
import com.lanvitix.lightify.ui.view.base.BaseActivityModule;

import javax.inject.Provider;

/**
 * Application-wide component that keeps, for each screen, a javax.inject.Provider of that screen's
 * subcomponent Factory. Every such field is written in initialize and only read after that. Fields
 * with no initializer start as null, so calling get() on any of them before initialize has run
 * throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider is typed by the Factory nested in an ActivityBuilder_Bind... holder. The holder
   * name and the subcomponent name do not always agree: here
   * ActivityBuilder_BindConnectToGatewayActivity holds ConnectDeviceWifiActivitySubcomponent. The
   * field name follows the subcomponent, so search for a screen by its subcomponent name.
   */
  private Provider<ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent.Factory> connectDeviceWifiActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent.Factory> connectDeviceWifiFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent.Factory> connectToHomeWifiActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent.Factory> connectToHomeWifiFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent.Factory> deviceConnectionStatusActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent.Factory> deviceConnectionStatusFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent.Factory> dashBoardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent.Factory> addConfigureDeviceFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent.Factory> addNodesInstructionActivitySubcomponentFactoryProvider;

  /**
   * The $app_release suffix is part of the Java type name. Every reference to this holder,
   * including the anonymous Provider in initialize, has to spell it exactly the same way.
   */
  private Provider<ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent.Factory> addNodeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent.Factory> createGroupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.Factory> addLightToGroupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent.Factory> createMoodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent.Factory> editMoodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent.Factory> editGroupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent.Factory> addNodesTypeSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent.Factory> addSwitchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent.Factory> addSwitchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.Factory> addSensorActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent.Factory> contactSensorInstructionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent.Factory> addSensorFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent.Factory> configureDynamicSystemPresetsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent.Factory> deviceUpdatesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent.Factory> deviceUpdatesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent.Factory> dynamicPresetsFragmentSubcomponentFactoryProvider;

  /**
   * Assigns every factory Provider field once. No Provider body reads another field, so the order
   * of these assignments carries no meaning and entries can be moved freely. A field that is left
   * out stays null, and the first lookup of that screen then fails. A second assignment to the
   * same field replaces the first without any error. No factory is built in this method; each one
   * is created only when its Provider's get() is called.
   */
  private void initialize(final ErrorModule errorModuleParam,
      final ConfigurationModule configurationModuleParam,
      final DeviceLayerModule deviceLayerModuleParam,
      final AppContextModule appContextModuleParam, final ExecuterModule executerModuleParam,
      final NavigatorModule navigatorModuleParam,
      final CommandJobModule commandJobModuleParam, final MdnsModule mdnsModuleParam,
      final RepositoryModule repositoryModuleParam,
      final DomainDeviceLayerModule domainDeviceLayerModuleParam,
      final AppConfigurationModule appConfigurationModuleParam,
      final SwitchConfigurationModule switchConfigurationModuleParam,
      final TcpModule tcpModuleParam, final BaseActivityModule baseActivityModuleParam,
      final TimeFormatModule timeFormatModuleParam,
      final NotificationSchedulerModule notificationSchedulerModuleParam,
      final UserPreferenceModule userPreferenceModuleParam,
      final AppPreferenceModule appPreferenceModuleParam,
      final WidgetPreferenceModule widgetPreferenceModuleParam,
      final WidgetManagerModule widgetManagerModuleParam,
      final DBProviderModule dBProviderModuleParam, final IDBUtilModule iDBUtilModuleParam,
      final CommandJobOperationModule commandJobOperationModuleParam,
      final Application applicationParam) {
    // get() makes a new SplashActivitySubcomponentFactory on every call, with no caching. Two
    // calls therefore hand out two distinct factory objects. Every Provider below follows this
    // same pattern.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.landingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory get() {
        return new LandingActivitySubcomponentFactory();
      }
    };
    this.qRScannerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindQRScannerActivity.QRScannerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindQRScannerActivity.QRScannerActivitySubcomponent.Factory get() {
        return new QRScannerActivitySubcomponentFactory();
      }
    };
    this.registrationFormActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent.Factory get() {
        return new RegistrationFormActivitySubcomponentFactory();
      }
    };
    this.termsAndConditionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTermsAndConditionActivity.TermsAndConditionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTermsAndConditionActivity.TermsAndConditionActivitySubcomponent.Factory get() {
        return new TermsAndConditionActivitySubcomponentFactory();
      }
    };
    // HomeFragmentSubcomponent is reached through ActivityBuilder_BindHomeActivity, not a fragment
    // holder. The Provider type must name that holder for the Factory type to resolve.
    this.homeFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindHomeActivity.HomeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHomeActivity.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactory();
      }
    };
    // The activity and its fragment are bound through separate holders and separate Providers.
    // Removing or renaming one leaves the other in place, so screen pairs like this have to be
    // kept in step by hand.
    this.installGatewayActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindInstallActivity.InstallGatewayActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindInstallActivity.InstallGatewayActivitySubcomponent.Factory get() {
        return new InstallGatewayActivitySubcomponentFactory();
      }
    };
    this.installGatewayFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindInstallFragment.InstallGatewayFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindInstallFragment.InstallGatewayFragmentSubcomponent.Factory get() {
        return new InstallGatewayFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindConnectToGatewayActivity holds ConnectDeviceWifiActivitySubcomponent,
    // and the fragment entry below uses the same pairing of names.
    this.connectDeviceWifiActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent.Factory get() {
        return new ConnectDeviceWifiActivitySubcomponentFactory();
      }
    };
    this.connectDeviceWifiFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent.Factory get() {
        return new ConnectDeviceWifiFragmentSubcomponentFactory();
      }
    };
    this.connectToHomeWifiActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent.Factory get() {
        return new ConnectToHomeWifiActivitySubcomponentFactory();
      }
    };
    this.connectToHomeWifiFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent.Factory get() {
        return new ConnectToHomeWifiFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindGatewayConnectionStatusActivity holds
    // DeviceConnectionStatusActivitySubcomponent. The field is named after the subcomponent, not
    // after the holder.
    this.deviceConnectionStatusActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent.Factory get() {
        return new DeviceConnectionStatusActivitySubcomponentFactory();
      }
    };
    this.deviceConnectionStatusFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent.Factory get() {
        return new DeviceConnectionStatusFragmentSubcomponentFactory();
      }
    };
    this.timeZoneSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTimeZoneSelectionActivity.TimeZoneSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTimeZoneSelectionActivity.TimeZoneSelectionActivitySubcomponent.Factory get() {
        return new TimeZoneSelectionActivitySubcomponentFactory();
      }
    };
    this.timeZoneSelectionFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTimeZoneSelectionFragment.TimeZoneSelectionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTimeZoneSelectionFragment.TimeZoneSelectionFragmentSubcomponent.Factory get() {
        return new TimeZoneSelectionFragmentSubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.dashBoardActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent.Factory get() {
        return new DashBoardActivitySubcomponentFactory();
      }
    };
    // ActivityBuilder_BindConfigureFragment holds AddConfigureDeviceFragmentSubcomponent.
    this.addConfigureDeviceFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent.Factory get() {
        return new AddConfigureDeviceFragmentSubcomponentFactory();
      }
    };
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory get() {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    // The holder carries the $app_release suffix, while the factory class it creates does not.
    // Only the holder type needs the suffix.
    this.userActivationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUserActivationActivity$app_release.UserActivationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUserActivationActivity$app_release.UserActivationActivitySubcomponent.Factory get() {
        return new UserActivationActivitySubcomponentFactory();
      }
    };
    // ActivityBuilder_BindAddLightActivity holds AddNodesInstructionActivitySubcomponent. A search
    // for "AddLight" finds this entry and also the separate AddLightToGroup entry below.
    this.addNodesInstructionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent.Factory get() {
        return new AddNodesInstructionActivitySubcomponentFactory();
      }
    };
    // ActivityBuilder_BindViewLightPlugsActivity$app_release holds
    // PairedNodesActivitySubcomponent.
    this.pairedNodesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewLightPlugsActivity$app_release.PairedNodesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewLightPlugsActivity$app_release.PairedNodesActivitySubcomponent.Factory get() {
        return new PairedNodesActivitySubcomponentFactory();
      }
    };
    this.addNodeFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent.Factory get() {
        return new AddNodeFragmentSubcomponentFactory();
      }
    };
    this.createGroupActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent.Factory get() {
        return new CreateGroupActivitySubcomponentFactory();
      }
    };
    // ActivityBuilder_BindAddGroupActivity holds AddLightToGroupActivitySubcomponent. This is a
    // different screen from CreateGroupActivitySubcomponent just above.
    this.addLightToGroupActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.Factory get() {
        return new AddLightToGroupActivitySubcomponentFactory();
      }
    };
    this.modulesFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent.Factory get() {
        return new ModulesFragmentSubcomponentFactory();
      }
    };
    this.createMoodActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent.Factory get() {
        return new CreateMoodActivitySubcomponentFactory();
      }
    };
    this.frequentlyUsedFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewFrequentlyUsedFragment$app_release.FrequentlyUsedFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewFrequentlyUsedFragment$app_release.FrequentlyUsedFragmentSubcomponent.Factory get() {
        return new FrequentlyUsedFragmentSubcomponentFactory();
      }
    };
    this.lightControlSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent.Factory get() {
        return new LightControlSettingsActivitySubcomponentFactory();
      }
    };
    this.editMoodActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent.Factory get() {
        return new EditMoodActivitySubcomponentFactory();
      }
    };
    this.lightAppearanceFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewLightAppearenceFragment$app_release.LightAppearanceFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewLightAppearenceFragment$app_release.LightAppearanceFragmentSubcomponent.Factory get() {
        return new LightAppearanceFragmentSubcomponentFactory();
      }
    };
    this.selectMoodImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectMoodImageActivity.SelectMoodImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectMoodImageActivity.SelectMoodImageActivitySubcomponent.Factory get() {
        return new SelectMoodImageActivitySubcomponentFactory();
      }
    };
    // In this subcomponent name the word Camera comes after Fragment. In the gallery entry that
    // follows, Gallery comes before Fragment. Both names must be used exactly as written.
    this.selectMoodImageFragmentCameraSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectMoodImageFragment.SelectMoodImageFragmentCameraSubcomponent.Factory get() {
        return new SelectMoodImageFragmentCameraSubcomponentFactory();
      }
    };
    this.selectMoodImageGalleryFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectMoodImageGalleryFragment.SelectMoodImageGalleryFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectMoodImageGalleryFragment.SelectMoodImageGalleryFragmentSubcomponent.Factory get() {
        return new SelectMoodImageGalleryFragmentSubcomponentFactory();
      }
    };
    // MoodControlSettingsActivitySubcomponent comes from ActivityBuilder_BindMoodSettingsActivity.
    // The group settings entry below comes from
    // ActivityBuilder_BindViewGroupSettingActivity$app_release, so the two holders follow
    // different naming patterns.
    this.moodControlSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMoodSettingsActivity.MoodControlSettingsActivitySubcomponent.Factory get() {
        return new MoodControlSettingsActivitySubcomponentFactory();
      }
    };
    this.moodOrbitControlFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewMoodOrbitControlFragment$app_release.MoodOrbitControlFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewMoodOrbitControlFragment$app_release.MoodOrbitControlFragmentSubcomponent.Factory get() {
        return new MoodOrbitControlFragmentSubcomponentFactory();
      }
    };
    this.lightOrbitControlFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewLightOrbitControlFragment$app_release.LightOrbitControlFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewLightOrbitControlFragment$app_release.LightOrbitControlFragmentSubcomponent.Factory get() {
        return new LightOrbitControlFragmentSubcomponentFactory();
      }
    };
    this.groupControlSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewGroupSettingActivity$app_release.GroupControlSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewGroupSettingActivity$app_release.GroupControlSettingsActivitySubcomponent.Factory get() {
        return new GroupControlSettingsActivitySubcomponentFactory();
      }
    };
    this.lightListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewLightListFragment$app_release.LightListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewLightListFragment$app_release.LightListFragmentSubcomponent.Factory get() {
        return new LightListFragmentSubcomponentFactory();
      }
    };
    this.groupOrbitControlFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewGroupOrbitControlFragment$app_release.GroupOrbitControlFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewGroupOrbitControlFragment$app_release.GroupOrbitControlFragmentSubcomponent.Factory get() {
        return new GroupOrbitControlFragmentSubcomponentFactory();
      }
    };
    this.homeShortcutsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewHomeShortcutsFragment$app_release.HomeShortcutsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewHomeShortcutsFragment$app_release.HomeShortcutsFragmentSubcomponent.Factory get() {
        return new HomeShortcutsFragmentSubcomponentFactory();
      }
    };
    this.editGroupActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent.Factory get() {
        return new EditGroupActivitySubcomponentFactory();
      }
    };
    this.staticPresetsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent.Factory get() {
        return new StaticPresetsFragmentSubcomponentFactory();
      }
    };
    this.modulesSearchSortFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent.Factory get() {
        return new ModulesSearchSortFragmentSubcomponentFactory();
      }
    };
    this.lightSettingPickColorCameraActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent.Factory get() {
        return new LightSettingPickColorCameraActivitySubcomponentFactory();
      }
    };
    this.pickColorFromCameraFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightSettingPickColorFragment.PickColorFromCameraFragmentSubcomponent.Factory get() {
        return new PickColorFromCameraFragmentSubcomponentFactory();
      }
    };
    this.lightSettingPickColorGalleryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent.Factory get() {
        return new LightSettingPickColorGalleryActivitySubcomponentFactory();
      }
    };
    this.pickColorFromGalleryFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLightSettingPickColorGalleryFragment.PickColorFromGalleryFragmentSubcomponent.Factory get() {
        return new PickColorFromGalleryFragmentSubcomponentFactory();
      }
    };
    // The holder type is spelled ActivityBuilder_BindGrouptSettingPickColorGallery, and the camera
    // holder below uses the same spelling. References have to match it character for character, or
    // the Factory type will not resolve.
    this.groupSettingPickColorFromGalleryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent.Factory get() {
        return new GroupSettingPickColorFromGalleryActivitySubcomponentFactory();
      }
    };
    this.groupSettingPickColorFromCameraActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindGrouptSettingPickColorCamera.GroupSettingPickColorFromCameraActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindGrouptSettingPickColorCamera.GroupSettingPickColorFromCameraActivitySubcomponent.Factory get() {
        return new GroupSettingPickColorFromCameraActivitySubcomponentFactory();
      }
    };
    this.addNodesTypeSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent.Factory get() {
        return new AddNodesTypeSelectionActivitySubcomponentFactory();
      }
    };
    this.editMoodConfigActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent.Factory get() {
        return new EditMoodConfigActivitySubcomponentFactory();
      }
    };
    this.editMoodOrbitControlFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release.EditMoodOrbitControlFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release.EditMoodOrbitControlFragmentSubcomponent.Factory get() {
        return new EditMoodOrbitControlFragmentSubcomponentFactory();
      }
    };
    this.moodLightListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewMoodLightListControlFragment$app_release.MoodLightListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewMoodLightListControlFragment$app_release.MoodLightListFragmentSubcomponent.Factory get() {
        return new MoodLightListFragmentSubcomponentFactory();
      }
    };
    // The add-switch fragment is assigned before the add-switch activity. Nothing here depends on
    // that order, because neither Provider reads the other.
    this.addSwitchFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent.Factory get() {
        return new AddSwitchFragmentSubcomponentFactory();
      }
    };
    this.addSwitchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent.Factory get() {
        return new AddSwitchActivitySubcomponentFactory();
      }
    };
    this.switchInstructionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddSwitchInstructionActivity.SwitchInstructionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddSwitchInstructionActivity.SwitchInstructionActivitySubcomponent.Factory get() {
        return new SwitchInstructionActivitySubcomponentFactory();
      }
    };
    this.twoButtonSwitchInstructionFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTwoSwitchFragment$app_release.TwoButtonSwitchInstructionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTwoSwitchFragment$app_release.TwoButtonSwitchInstructionFragmentSubcomponent.Factory get() {
        return new TwoButtonSwitchInstructionFragmentSubcomponentFactory();
      }
    };
    this.threeButtonSwitchInstructionFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent.Factory get() {
        return new ThreeButtonSwitchInstructionFragmentSubcomponentFactory();
      }
    };
    // The holder is spelled ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.
    // The Provider type and the get() return type must both use that spelling.
    this.fourButtonSwitchInstructionFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.FourButtonSwitchInstructionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.FourButtonSwitchInstructionFragmentSubcomponent.Factory get() {
        return new FourButtonSwitchInstructionFragmentSubcomponentFactory();
      }
    };
    this.switchDeleteActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeleteSwitchActivity.SwitchDeleteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeleteSwitchActivity.SwitchDeleteActivitySubcomponent.Factory get() {
        return new SwitchDeleteActivitySubcomponentFactory();
      }
    };
    // The two-button switch entries come as an activity and fragment pair, plus a battery pair.
    // ActivityBuilder_BindConfigureTwoButtonSwitchActivity holds
    // TwoButtonSwitchOverviewActivitySubcomponent.
    this.twoButtonSwitchOverviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConfigureTwoButtonSwitchActivity.TwoButtonSwitchOverviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConfigureTwoButtonSwitchActivity.TwoButtonSwitchOverviewActivitySubcomponent.Factory get() {
        return new TwoButtonSwitchOverviewActivitySubcomponentFactory();
      }
    };
    this.twoButtonSwitchOverviewFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent.Factory get() {
        return new TwoButtonSwitchOverviewFragmentSubcomponentFactory();
      }
    };
    this.twoButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release.TwoButtonReplaceBatteryInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTwoButtonReplaceBatteryActivity$app_release.TwoButtonReplaceBatteryInformationActivitySubcomponent.Factory get() {
        return new TwoButtonReplaceBatteryInformationActivitySubcomponentFactory();
      }
    };
    this.twoButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release.TwoButtonReplaceBatteryInformationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release.TwoButtonReplaceBatteryInformationFragmentSubcomponent.Factory get() {
        return new TwoButtonReplaceBatteryInformationFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindConfigureSwitchActivity, which has no button count in its name, holds
    // FourButtonSwitchOverviewActivitySubcomponent.
    this.fourButtonSwitchOverviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConfigureSwitchActivity.FourButtonSwitchOverviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConfigureSwitchActivity.FourButtonSwitchOverviewActivitySubcomponent.Factory get() {
        return new FourButtonSwitchOverviewActivitySubcomponentFactory();
      }
    };
    this.fourButtonSwitchOverviewFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent.Factory get() {
        return new FourButtonSwitchOverviewFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindReplaceBatteryActivity$app_release, which also has no button count in
    // its name, holds the four-button battery subcomponent. The three-button version further down
    // uses ...ThreeBtnSwitch... names.
    this.fourButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReplaceBatteryActivity$app_release.FourButtonReplaceBatteryInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReplaceBatteryActivity$app_release.FourButtonReplaceBatteryInformationActivitySubcomponent.Factory get() {
        return new FourButtonReplaceBatteryInformationActivitySubcomponentFactory();
      }
    };
    this.fourButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReplaceBatteryFragment$app_release.FourButtonReplaceBatteryInformationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReplaceBatteryFragment$app_release.FourButtonReplaceBatteryInformationFragmentSubcomponent.Factory get() {
        return new FourButtonReplaceBatteryInformationFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindFourSwitchFragment$app_release holds SwitchDeleteFragmentSubcomponent,
    // not a four-button overview fragment. The matching activity is
    // SwitchDeleteActivitySubcomponent, from ActivityBuilder_BindDeleteSwitchActivity.
    this.switchDeleteFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFourSwitchFragment$app_release.SwitchDeleteFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFourSwitchFragment$app_release.SwitchDeleteFragmentSubcomponent.Factory get() {
        return new SwitchDeleteFragmentSubcomponentFactory();
      }
    };
    this.editSwitchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent.Factory get() {
        return new EditSwitchActivitySubcomponentFactory();
      }
    };
    this.editSwitchSelectFeatureFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release.EditSwitchSelectFeatureFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release.EditSwitchSelectFeatureFragmentSubcomponent.Factory get() {
        return new EditSwitchSelectFeatureFragmentSubcomponentFactory();
      }
    };
    this.editSwitchSelectDeviceActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release.EditSwitchSelectDeviceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release.EditSwitchSelectDeviceActivitySubcomponent.Factory get() {
        return new EditSwitchSelectDeviceActivitySubcomponentFactory();
      }
    };
    // The three-button overview holders are named after their subcomponents, unlike the two-button
    // and four-button ones above.
    this.threeButtonSwitchOverviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent.Factory get() {
        return new ThreeButtonSwitchOverviewActivitySubcomponentFactory();
      }
    };
    this.threeButtonSwitchOverviewFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release.ThreeButtonSwitchOverviewFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release.ThreeButtonSwitchOverviewFragmentSubcomponent.Factory get() {
        return new ThreeButtonSwitchOverviewFragmentSubcomponentFactory();
      }
    };
    this.threeButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release.ThreeButtonReplaceBatteryInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReplaceBatteryThreeBtnSwitchActivity$app_release.ThreeButtonReplaceBatteryInformationActivitySubcomponent.Factory get() {
        return new ThreeButtonReplaceBatteryInformationActivitySubcomponentFactory();
      }
    };
    this.threeButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release.ThreeButtonReplaceBatteryInformationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release.ThreeButtonReplaceBatteryInformationFragmentSubcomponent.Factory get() {
        return new ThreeButtonReplaceBatteryInformationFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindSwitchConfigurationFragment$app_release holds
    // SaveSwitchConfigurationFragmentSubcomponent. The activity entry below is
    // ActivityBuilder_BindSwitchConfigurationActivity, which holds
    // SaveSwitchSaveConfigurationActivitySubcomponent.
    this.saveSwitchConfigurationFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSwitchConfigurationFragment$app_release.SaveSwitchConfigurationFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSwitchConfigurationFragment$app_release.SaveSwitchConfigurationFragmentSubcomponent.Factory get() {
        return new SaveSwitchConfigurationFragmentSubcomponentFactory();
      }
    };
    this.saveSwitchSaveConfigurationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSwitchConfigurationActivity.SaveSwitchSaveConfigurationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSwitchConfigurationActivity.SaveSwitchSaveConfigurationActivitySubcomponent.Factory get() {
        return new SaveSwitchSaveConfigurationActivitySubcomponentFactory();
      }
    };
    // ActivityBuilder_BindShortcutActivity$app_release holds ReorderShortcutActivitySubcomponent.
    // Further down, ActivityBuilder_BindReorderShortcutActivity$app_release holds
    // ReorderByCategoryActivitySubcomponent. The two are easy to confuse, so check both the holder
    // and the subcomponent before editing either one.
    this.reorderShortcutActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShortcutActivity$app_release.ReorderShortcutActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShortcutActivity$app_release.ReorderShortcutActivitySubcomponent.Factory get() {
        return new ReorderShortcutActivitySubcomponentFactory();
      }
    };
    this.reorderShortcutsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShortcutsFragment$app_release.ReorderShortcutsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShortcutsFragment$app_release.ReorderShortcutsFragmentSubcomponent.Factory get() {
        return new ReorderShortcutsFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindShortcutLightListFragment$app_release holds
    // ShortcutNodeListFragmentSubcomponent.
    this.shortcutNodeListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShortcutLightListFragment$app_release.ShortcutNodeListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShortcutLightListFragment$app_release.ShortcutNodeListFragmentSubcomponent.Factory get() {
        return new ShortcutNodeListFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindReorderShortcutActivity$app_release holds
    // ReorderByCategoryActivitySubcomponent, not ReorderShortcutActivitySubcomponent.
    this.reorderByCategoryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindReorderShortcutActivity$app_release.ReorderByCategoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReorderShortcutActivity$app_release.ReorderByCategoryActivitySubcomponent.Factory get() {
        return new ReorderByCategoryActivitySubcomponentFactory();
      }
    };
    this.shortcutGroupListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShortcutGroupListFragment$app_release.ShortcutGroupListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShortcutGroupListFragment$app_release.ShortcutGroupListFragmentSubcomponent.Factory get() {
        return new ShortcutGroupListFragmentSubcomponentFactory();
      }
    };
    this.shortcutMoodListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShortcutMoodListFragment$app_release.ShortcutMoodListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShortcutMoodListFragment$app_release.ShortcutMoodListFragmentSubcomponent.Factory get() {
        return new ShortcutMoodListFragmentSubcomponentFactory();
      }
    };
    this.shortcutTypeListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShortcutTypeListActivity$app_release.ShortcutTypeListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShortcutTypeListActivity$app_release.ShortcutTypeListActivitySubcomponent.Factory get() {
        return new ShortcutTypeListActivitySubcomponentFactory();
      }
    };
    this.shortcutTypeListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShortcutTypeListFragment$app_release.ShortcutTypeListFragmentSubcomponent.Factory get() {
        return new ShortcutTypeListFragmentSubcomponentFactory();
      }
    };
    // Sensor screens: one add activity, one instruction activity, an instruction fragment each for
    // motion and contact sensors, and one add fragment. Each has its own Provider.
    this.addSensorActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.Factory get() {
        return new AddSensorActivitySubcomponentFactory();
      }
    };
    this.sensorInstructionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddSensorInstructionActivity.SensorInstructionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddSensorInstructionActivity.SensorInstructionActivitySubcomponent.Factory get() {
        return new SensorInstructionActivitySubcomponentFactory();
      }
    };
    this.motionSensorInstructionFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMotionSensorInstructionFragment.MotionSensorInstructionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMotionSensorInstructionFragment.MotionSensorInstructionFragmentSubcomponent.Factory get() {
        return new MotionSensorInstructionFragmentSubcomponentFactory();
      }
    };
    // The contact-sensor holder has no $app_release suffix, while the add-sensor fragment holder
    // below does.
    this.contactSensorInstructionFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent.Factory get() {
        return new ContactSensorInstructionFragmentSubcomponentFactory();
      }
    };
    this.addSensorFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent.Factory get() {
        return new AddSensorFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindConfigureSystemPresetsActivity holds
    // ConfigureDynamicSystemPresetsActivitySubcomponent.
    this.configureDynamicSystemPresetsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent.Factory get() {
        return new ConfigureDynamicSystemPresetsActivitySubcomponentFactory();
      }
    };
    this.systemSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent.Factory get() {
        return new SystemSettingsActivitySubcomponentFactory();
      }
    };
    this.locationSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLocationSettingsActivity.LocationSettingsActivitySubcomponent.Factory get() {
        return new LocationSettingsActivitySubcomponentFactory();
      }
    };
    this.deviceUpdatesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent.Factory get() {
        return new DeviceUpdatesActivitySubcomponentFactory();
      }
    };
    // ActivityBuilder_BindViewDeviceUpdatesFragment$app_release holds
    // DeviceUpdatesFragmentSubcomponent. The activity above uses
    // ActivityBuilder_BindDeviceUpdatesActivity, without "View" and without the suffix.
    this.deviceUpdatesFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent.Factory get() {
        return new DeviceUpdatesFragmentSubcomponentFactory();
      }
    };
    // ActivityBuilder_BindDynamicPresetFragment$app_release, singular, holds
    // DynamicPresetsFragmentSubcomponent, plural. As with every entry, get() returns a new factory
    // on each call.
    this.dynamicPresetsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent.Factory get() {
        return new DynamicPresetsFragmentSubcomponentFactory();
      }
    };
  }
}
