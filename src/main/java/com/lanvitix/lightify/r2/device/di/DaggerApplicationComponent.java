package com.lanvitix.lightify.r2.device.di;

import android.app.Application;
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider;
import com.lanvitix.lightify.r2.data.db.realm.DBServiceRealmImpl;
import com.lanvitix.lightify.r2.data.repository.AccountRepo;
import com.lanvitix.lightify.r2.data.repository.AlertRepoImpl;
import com.lanvitix.lightify.r2.data.repository.AnonymousRepo;
import com.lanvitix.lightify.r2.data.repository.AppRepoImpl;
import com.lanvitix.lightify.r2.data.repository.DeletePreferenceRepo;
import com.lanvitix.lightify.r2.data.repository.DeviceRepoImpl;
import com.lanvitix.lightify.r2.data.repository.DynamicPresetRepoImpl;
import com.lanvitix.lightify.r2.data.repository.GatewayNsdRepo;
import com.lanvitix.lightify.r2.data.repository.GroupRepoImpl;
import com.lanvitix.lightify.r2.device.analytics.AnalyticsFirebaseImpl;
import com.lanvitix.lightify.r2.device.config.AdsUnitFactory;
import com.lanvitix.lightify.r2.device.thread.IUIThreadImpl;
import com.lanvitix.lightify.r2.device.widget.view.di.GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory;
import com.lanvitix.lightify.r2.device.widget.view.di.WidgetProviderModule_BindGroupSceneWidgetProviderKT;
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase;
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupListWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsWidgetUseCase;
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsWidgetUseCase;
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutorImpl;

import javax.inject.Provider;

/**
 * Application-level Dagger component. It holds one javax.inject.Provider per application-wide
 * binding, and one Provider of a Subcomponent.Factory for each activity, fragment, widget provider
 * or remote views service that receives injection. Each field is named after the subcomponent it
 * creates, not after the ActivityBuilder method that declares it, so search by the subcomponent
 * name. No field is final or initialised in its declaration, so each one reads as null until it is
 * assigned.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The Application instance is exposed through a Provider so that other bindings can take it as a
   * dependency.
   */
  private Provider<Application> applicationProvider;

  /**
   * Every call to this factory builds a separate subcomponent for one LandingActivity instance.
   * Bindings scoped inside it therefore belong to that instance and are never shared with a second
   * LandingActivity.
   */
  private Provider<ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.Factory>
      landingActivitySubcomponentFactoryProvider;

  /**
   * Whether get() returns a shared or a fresh instance depends on the scope of the binding, not on
   * this field. The same holds for every Provider in this class.
   */
  private Provider<AlertRepoImpl> alertRepoImplProvider;

  private Provider<AppRepoImpl> appRepoImplProvider;

  /**
   * The UI thread and background executor are bound as concrete implementation types, so depending
   * on them ties callers to these classes.
   */
  private Provider<IUIThreadImpl> iUIThreadImplProvider;

  private Provider<IBackgroundThreadExecutorImpl> iBackgroundThreadExecutorImplProvider;

  /**
   * The binding method is BindHomeActivity, but the subcomponent it declares is for a home
   * fragment, so the field follows the fragment name.
   */
  private Provider<ActivityBuilder_BindHomeActivity.HomeFragmentSubcomponent.Factory>
      homeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDashBoardActivity.DashBoardActivitySubcomponent.Factory>
      dashBoardActivitySubcomponentFactoryProvider;

  private Provider<AccountRepo> accountRepoProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<AnonymousRepo> anonymousRepoProvider;

  private Provider<DBServiceRealmImpl> dBServiceRealmImplProvider;

  private Provider<AnalyticsFirebaseImpl> analyticsFirebaseImplProvider;

  private Provider<GroupRepoImpl> groupRepoImplProvider;

  private Provider<ApplyMoodUseCase> applyMoodUseCaseProvider;

  private Provider<ActivityBuilder_BindCustomDynamicCurveActivity$app_release.CreateEditCustomDynamicCurveActivitySubcomponent.Factory>
      createEditCustomDynamicCurveActivitySubcomponentFactoryProvider;

  private Provider<DeviceRepoImpl> deviceRepoImplProvider;

  private Provider<DynamicPresetRepoImpl> dynamicPresetRepoImplProvider;

  private Provider<ActivityBuilder_BindAddSwitchActivity.AddSwitchActivitySubcomponent.Factory>
      addSwitchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSwitchFragment$app_release.AddSwitchFragmentSubcomponent.Factory>
      addSwitchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditMoodActivity.EditMoodActivitySubcomponent.Factory>
      editMoodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditMoodConfigActivity.EditMoodConfigActivitySubcomponent.Factory>
      editMoodConfigActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTvSimulationActivity$app_release.CreateEditTVSimulationActivitySubcomponent.Factory>
      createEditTVSimulationActivitySubcomponentFactoryProvider;

  /**
   * This factory is declared by WidgetProviderModule rather than ActivityBuilder. It injects into
   * the group/scene widget provider, not into an activity.
   */
  private Provider<WidgetProviderModule_BindGroupSceneWidgetProviderKT.GroupSceneWidgetProviderSubcomponent.Factory>
      groupSceneWidgetProviderSubcomponentFactoryProvider;

  /**
   * The widget use cases are held at application level, outside every activity subcomponent.
   */
  private Provider<GetAppStateWidgetUseCase> getAppStateWidgetUseCaseProvider;

  private Provider<GetMoodsWidgetUseCase> getMoodsWidgetUseCaseProvider;

  private Provider<GetGroupListWidgetUseCase> getGroupListWidgetUseCaseProvider;

  /**
   * This factory is declared by GroupRemoteViewServiceModule rather than ActivityBuilder. Each
   * subcomponent it builds serves one remote views service instance.
   */
  private Provider<GroupRemoteViewServiceModule_ProvidesListRemoteViewsFactory.GroupRemoteViewsServiceSubcomponent.Factory>
      groupRemoteViewsServiceSubcomponentFactoryProvider;

  /**
   * This Provider yields GroupSceneWidgetProvider instances themselves. The field name drops the
   * usual "Provider" suffix because the bound type already ends in it. Do not mix it up with
   * groupSceneWidgetProviderSubcomponentFactoryProvider, which builds the subcomponent that
   * injects into such an instance.
   */
  private Provider<GroupSceneWidgetProvider> groupSceneWidgetProvider;

  private Provider<ActivityBuilder_BindSwitchEditActivity$app_release.EditSwitchActivitySubcomponent.Factory>
      editSwitchActivitySubcomponentFactoryProvider;

  private Provider<ChangeControllableItemStatusUseCase> changeControllableItemStatusUseCaseProvider;

  private Provider<DeletePreferenceRepo> deletePreferenceRepoProvider;

  private Provider<ActivityBuilder_BindCustomDynamicCurveFragment$app_release.CreateEditCustomDynamicCurveFragmentSubcomponent.Factory>
      createEditCustomDynamicCurveFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIssueReportingActivity.IssueReportingActivitySubcomponent.Factory>
      issueReportingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent.Factory>
      applicationSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddNodesTypeSelectionActivity.AddNodesTypeSelectionActivitySubcomponent.Factory>
      addNodesTypeSelectionActivitySubcomponentFactoryProvider;

  /**
   * The binding method is BindListOfGatewayActivity, but the subcomponent is
   * DiscoverGatewayActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindListOfGatewayActivity.DiscoverGatewayActivitySubcomponent.Factory>
      discoverGatewayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindInstallActivity.InstallGatewayActivitySubcomponent.Factory>
      installGatewayActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindInstallFragment.InstallGatewayFragmentSubcomponent.Factory>
      installGatewayFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent.Factory>
      connectToHomeWifiActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent.Factory>
      connectToHomeWifiFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConfigureFragment.AddConfigureDeviceFragmentSubcomponent.Factory>
      addConfigureDeviceFragmentSubcomponentFactoryProvider;

  /**
   * The binding method is BindConnectToGatewayActivity, but the subcomponent is
   * ConnectDeviceWifiActivitySubcomponent. The fragment factory below has the same mismatch.
   */
  private Provider<ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent.Factory>
      connectDeviceWifiActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent.Factory>
      connectDeviceWifiFragmentSubcomponentFactoryProvider;

  /**
   * The binding methods mention gateway connection status, but the activity and fragment
   * subcomponents are named DeviceConnectionStatus.
   */
  private Provider<ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent.Factory>
      deviceConnectionStatusActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent.Factory>
      deviceConnectionStatusFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewGroupOrbitControlFragment$app_release.GroupOrbitControlFragmentSubcomponent.Factory>
      groupOrbitControlFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSwitchEditSelectFeatureFragment$app_release.EditSwitchSelectFeatureFragmentSubcomponent.Factory>
      editSwitchSelectFeatureFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSwitchEditSelectDeviceActivity$app_release.EditSwitchSelectDeviceActivitySubcomponent.Factory>
      editSwitchSelectDeviceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewHomeShortcutsFragment$app_release.HomeShortcutsFragmentSubcomponent.Factory>
      homeShortcutsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewFrequentlyUsedFragment$app_release.FrequentlyUsedFragmentSubcomponent.Factory>
      frequentlyUsedFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent.Factory>
      dynamicPresetsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateWakeUoLightActivity$app_release.CreateEditWakeUpScheduleActivitySubcomponent.Factory>
      createEditWakeUpScheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateWakeUpLightFragment$app_release.CreateEditWakeUpLightFragmentSubcomponent.Factory>
      createEditWakeUpLightFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditScheduleActivity$app_release.CreateEditScheduleActivitySubcomponent.Factory>
      createEditScheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditScheduleFragment$app_release.CreateEditScheduleFragmentSubcomponent.Factory>
      createEditScheduleFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDefineCustomDynamicCurvePointActivity.DefineCustomDynamicCurvePointActivitySubcomponent.Factory>
      defineCustomDynamicCurvePointActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDefineCustomDynamicCurvePointFragment$app_release.DefineCustomDynamicCurvePointFragmentSubcomponent.Factory>
      defineCustomDynamicCurvePointFragmentSubcomponentFactoryProvider;

  private Provider<AdsUnitFactory> adsUnitFactoryProvider;

  private Provider<GatewayNsdRepo> gatewayNsdRepoProvider;

  private Provider<ActivityBuilder_BindAdditionalLightSettingsActivity.AdditionalLightSettingsActivitySubcomponent.Factory>
      additionalLightSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent.Factory>
      createEditVacationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorOverviewActivity.ContactSensorOverviewActivitySubcomponent.Factory>
      contactSensorOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorConfigurationActivity.ContactSensorConfigurationActivitySubcomponent.Factory>
      contactSensorConfigurationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory>
      deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeletePreferencesActivity.DeletePreferencesActivitySubcomponent.Factory>
      deletePreferencesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToNestActivity.ConnectToNestActivitySubcomponent.Factory>
      connectToNestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewLightListFragment$app_release.LightListFragmentSubcomponent.Factory>
      lightListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent.Factory>
      deviceUpdatesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewDeviceUpdatesFragment$app_release.DeviceUpdatesFragmentSubcomponent.Factory>
      deviceUpdatesFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConnectToHomeWifiReconfigureActivity.ConnectToHomeWifiReconfigureActivitySubcomponent.Factory>
      connectToHomeWifiReconfigureActivitySubcomponentFactoryProvider;

  /**
   * The binding method is BindGatewayConnectionReconfigureStatusActivity, but the subcomponent is
   * DeviceConnectionStatusReconfigureActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity.DeviceConnectionStatusReconfigureActivitySubcomponent.Factory>
      deviceConnectionStatusReconfigureActivitySubcomponentFactoryProvider;

  /**
   * The binding method is BindDeviceReconfigureFragment, but the subcomponent is
   * DeviceConnectionStatusReconfigureFragmentSubcomponent.
   */
  private Provider<ActivityBuilder_BindDeviceReconfigureFragment.DeviceConnectionStatusReconfigureFragmentSubcomponent.Factory>
      deviceConnectionStatusReconfigureFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConfigureSystemPresetsActivity.ConfigureDynamicSystemPresetsActivitySubcomponent.Factory>
      configureDynamicSystemPresetsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent.Factory>
      createMoodActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewLightAppearenceFragment$app_release.LightAppearanceFragmentSubcomponent.Factory>
      lightAppearanceFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTvSimulationFragment$app_release.CreateEditTvSimulationFragmentSubcomponent.Factory>
      createEditTvSimulationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindColorPaletteFragment$app_release.ColorPaletteFragmentSubcomponent.Factory>
      colorPaletteFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVacationFragment$app_release.CreateEditVacationFragmentSubcomponent.Factory>
      createEditVacationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release.EditMoodOrbitControlFragmentSubcomponent.Factory>
      editMoodOrbitControlFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent.Factory>
      editLightFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFadeOnOffActivity.FadeOnOffActivitySubcomponent.Factory>
      fadeOnOffActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent.Factory>
      fadeOnOffFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorInstructionFragment.ContactSensorInstructionFragmentSubcomponent.Factory>
      contactSensorInstructionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorOverviewFragment.ContactSensorOverviewFragmentSubcomponent.Factory>
      contactSensorOverviewFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContactSensorConfigurationFragment.ContactSensorConfigurationFragmentSubcomponent.Factory>
      contactSensorConfigurationFragmentSubcomponentFactoryProvider;

  /**
   * The replace-battery activity and fragment subcomponents are both named for the four-button
   * switch, although their binding methods are not.
   */
  private Provider<ActivityBuilder_BindReplaceBatteryActivity$app_release.FourButtonReplaceBatteryInformationActivitySubcomponent.Factory>
      fourButtonReplaceBatteryInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent.Factory>
      lightControlSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGrouptSettingPickColorGallery.GroupSettingPickColorFromGalleryActivitySubcomponent.Factory>
      groupSettingPickColorFromGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddDeviceFragment$app_release.AddNodeFragmentSubcomponent.Factory>
      addNodeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditLightActivity.EditLightActivitySubcomponent.Factory>
      editLightActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDynamicPresetScheduleFragment$app_release.CreateSchedulerDynamicPresetFragmentSubcomponent.Factory>
      createSchedulerDynamicPresetFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewGroupSettingActivity$app_release.GroupControlSettingsActivitySubcomponent.Factory>
      groupControlSettingsActivitySubcomponentFactoryProvider;

  /**
   * The binding method is BindAddLightActivity, but the subcomponent is
   * AddNodesInstructionActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindAddLightActivity.AddNodesInstructionActivitySubcomponent.Factory>
      addNodesInstructionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSensorActivity.AddSensorActivitySubcomponent.Factory>
      addSensorActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent.Factory>
      addSensorFragmentSubcomponentFactoryProvider;

  /**
   * The binding method is BindURLViewWithTermsActivity, but the subcomponent is
   * AboutActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindURLViewWithTermsActivity$app_release.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAcknowlwdgementActivity$app_release.AcknowledgementActivitySubcomponent.Factory>
      acknowledgementActivitySubcomponentFactoryProvider;

  /**
   * The binding method is BindAddGroupActivity, but the subcomponent is
   * AddLightToGroupActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindAddGroupActivity.AddLightToGroupActivitySubcomponent.Factory>
      addLightToGroupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindColorPaletteActivity.ColorPaletteActivitySubcomponent.Factory>
      colorPaletteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent.Factory>
      createGroupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent.Factory>
      deviceUpdateProcessFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditGroupActivity.EditGroupActivitySubcomponent.Factory>
      editGroupActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReplaceBatteryFragment$app_release.FourButtonReplaceBatteryInformationFragmentSubcomponent.Factory>
      fourButtonReplaceBatteryInformationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFourButtonSwitchInstrutionFragment$app_release.FourButtonSwitchInstructionFragmentSubcomponent.Factory>
      fourButtonSwitchInstructionFragmentSubcomponentFactoryProvider;

  /**
   * The binding method is BindConfigureSwitchActivity, but the subcomponent is
   * FourButtonSwitchOverviewActivitySubcomponent.
   */
  private Provider<ActivityBuilder_BindConfigureSwitchActivity.FourButtonSwitchOverviewActivitySubcomponent.Factory>
      fourButtonSwitchOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFourSwitchConfigureFragment$app_release.FourButtonSwitchOverviewFragmentSubcomponent.Factory>
      fourButtonSwitchOverviewFragmentSubcomponentFactoryProvider;

  /**
   * This use case is separate from getGroupListWidgetUseCaseProvider above. Each of the two types
   * has its own binding.
   */
  private Provider<GetGroupsWidgetUseCase> getGroupsWidgetUseCaseProvider;

  private Provider<ActivityBuilder_BindWidgetConfigurationActivity.GroupMoodWidgetConfigurationActivitySubcomponent.Factory>
      groupMoodWidgetConfigurationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindGrouptSettingPickColorCamera.GroupSettingPickColorFromCameraActivitySubcomponent.Factory>
      groupSettingPickColorFromCameraActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent.Factory>
      helpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindViewLightOrbitControlFragment$app_release.LightOrbitControlFragmentSubcomponent.Factory>
      lightOrbitControlFragmentSubcomponentFactoryProvider;

  /**
   * The binding method is BindLightSettingPickColorActivity, but the subcomponent is for picking a
   * colour from the camera. The gallery variant is on the next field.
   */
  private Provider<ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent.Factory>
      lightSettingPickColorCameraActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightSettingPickColorGalleryActivity.LightSettingPickColorGalleryActivitySubcomponent.Factory>
      lightSettingPickColorGalleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent.Factory>
      lightStatusAfterFirmwareUpdateActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent.Factory>
      lightStatusAfterFirmwareUpdateFragmentSubcomponentFactoryProvider;
}
