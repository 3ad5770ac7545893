/*
 * Tells Dagger's Android injection which activities, fragments and MdnsService can be
 * member-injected, and which modules build each one's object graph. Each annotated abstract method
 * makes Dagger generate a subcomponent for its return type, with the listed modules installed. It
 * also adds that subcomponent's factory to a map keyed by the class. At runtime an injection call
 * for an instance looks up its class in that map, builds a fresh subcomponent as a child of the
 * component that includes this module, and fills the instance's injected members. The methods are
 * never called: only the return types and module lists matter.
 */
package com.lanvitix.lightify.r2.device.di

import com.lanvitix.lightify.r2.device.mdns.MdnsService
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.WidgetConfigurationActivityModule
import com.lanvitix.lightify.ui.view.about.AboutActivity
import com.lanvitix.lightify.ui.view.about.AboutViewModule
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementActivity
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementModule
import com.lanvitix.lightify.ui.view.activation.UserActivationActivity
import com.lanvitix.lightify.ui.view.activation.UserActivationModule
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingModule
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsActivity
import com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics.TrackingAndAnalyticsSettingModule
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingActivity
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsFragment
import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.WhatsNewSettingsModule
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivityModule
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivity
import com.lanvitix.lightify.ui.view.deleteaccount.DeleteAccountActivityModule
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivity
import com.lanvitix.lightify.ui.view.discovergateway.DiscoverGatewayActivityModule
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivity
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivityModule
import com.lanvitix.lightify.ui.view.help.HelpActivity
import com.lanvitix.lightify.ui.view.help.HelpModule
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateActivity
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateModule
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingActivity
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingModule
import com.lanvitix.lightify.ui.view.home.HomeFragment
import com.lanvitix.lightify.ui.view.home.HomeModule
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.FrequentlyUsedFragment
import com.lanvitix.lightify.ui.view.home.frequentlyusedview.ViewFrequentlyUsedModule
import com.lanvitix.lightify.ui.view.home.shortcutview.HomeShortcutsFragment
import com.lanvitix.lightify.ui.view.home.shortcutview.ViewShortcutViewModule
import com.lanvitix.lightify.ui.view.landing.LandingActivity
import com.lanvitix.lightify.ui.view.landing.LandingActivityModule
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearanceFragment
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightAppearenceModule
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivityModule
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlFragment
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightOrbitControlModule
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorActivityModule
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorCameraActivity
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorGalleryActivity
import com.lanvitix.lightify.ui.view.login.LoginActivity
import com.lanvitix.lightify.ui.view.login.LoginActivityModule
import com.lanvitix.lightify.ui.view.modules.ModuleSearchSortModule
import com.lanvitix.lightify.ui.view.modules.ModulesFragment
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment
import com.lanvitix.lightify.ui.view.modules.ViewModuleModule
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivityModule
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivity
import com.lanvitix.lightify.ui.view.modules.group.addgroup.AddLightToGroupActivityModule
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivity
import com.lanvitix.lightify.ui.view.modules.group.editgroup.EditGroupActivityModule
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingActivityModule
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlFragment
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlModule
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorActivityModule
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromCameraActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor.GroupSettingPickColorFromGalleryActivity
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragmentModule
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivityModule
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivity
import com.lanvitix.lightify.ui.view.modules.mood.EditMoodActivityModule
import com.lanvitix.lightify.ui.view.modules.mood.SelectMoodImageActivity
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivity
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodConfigActivityModule
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlFragment
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlModule
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentCamera
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentModule
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingActivityModule
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlFragment
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodOrbitControlModule
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragment
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist.MoodLightListFragmentModule
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryFragment
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryModule
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivity
import com.lanvitix.lightify.ui.view.modules.node.EditLightActivityModule
import com.lanvitix.lightify.ui.view.modules.node.EditLightFragment
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsActivity
import com.lanvitix.lightify.ui.view.modules.reordersection.ReorderSectionsModule
import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivity
import com.lanvitix.lightify.ui.view.nest.ConnectToNestActivityModule
import com.lanvitix.lightify.ui.view.nest.NestActivity
import com.lanvitix.lightify.ui.view.nest.NestActivityModule
import com.lanvitix.lightify.ui.view.nest.NestDetailActivity
import com.lanvitix.lightify.ui.view.nest.NestDetailActivityModule
import com.lanvitix.lightify.ui.view.notification.NotificationListActivity
import com.lanvitix.lightify.ui.view.notification.NotificationModule
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationDetailsModule
import com.lanvitix.lightify.ui.view.notification.deatils.NotificationsDetailedViewActivity
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayActivity
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayFragment
import com.lanvitix.lightify.ui.view.offlinegateway.OfflineGatewayModule
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragment
import com.lanvitix.lightify.ui.view.onboarding.adddevice.AddConfigureDeviceFragmentModule
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWIFIModule
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiActivity
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiFragment
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWIFIModule
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiActivity
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiFragment
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusActivity
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusFragment
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.GatewayConnectionStatusModule
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallFragmentModule
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayActivity
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayFragment
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionActivity
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionFragment
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionModule
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodes.AddNodesTypeSelectionModule
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.AddNodesInstructionModule
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeFragment
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddNodeModule
import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddSwitchModule
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.ViewPairedNodesModule
import com.lanvitix.lightify.ui.view.organizer.OrganiseFragmentModule
import com.lanvitix.lightify.ui.view.organizer.OrganiserFragment
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivity
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteActivityModule
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragment
import com.lanvitix.lightify.ui.view.organizer.colorpalette.ColorPaletteFragmentModule
import com.lanvitix.lightify.ui.view.organizer.scheduler.CreateSchedulerDynamicPresetFragment
import com.lanvitix.lightify.ui.view.organizer.scheduler.DynamicPresetModule
import com.lanvitix.lightify.ui.view.organizer.scheduler.ScheduleFragmentModule
import com.lanvitix.lightify.ui.view.organizer.scheduler.SelectDynamicPresetsActivity
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleFragment
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceModule
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTVSimulationActivity
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragementModule
import com.lanvitix.lightify.ui.view.organizer.tvsimulation.CreateEditTvSimulationFragment
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationActivity
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragment
import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationFragmentModule
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpLightFragment
import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpScheduleActivity
import com.lanvitix.lightify.ui.view.organizer.wakeup.WakeUpScheduleFragmentModule
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListActivity
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragment
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListFragmentModule
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFragmentModule
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromGalleryFragment
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorGalleryModule
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetFragmentModule
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsFragment
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsViewModule
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveFragment
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.CreateEditCustomDynamicCurveModule
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointFragment
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.SelectStaticPresetForCustomCurvePointModule
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointFragment
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointModule
import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment
import com.lanvitix.lightify.ui.view.presets.staticpresets.ViewStaticPresetViewModule
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.ConnectToHomeWifiReconfigureActivity
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureActivity
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureFragment
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureStatusModule
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivity
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivityModule
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivity
import com.lanvitix.lightify.ui.view.registration.scanner.QRScannerActivityModule
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivity
import com.lanvitix.lightify.ui.view.registration.terms.TermsAndConditionActivityModule
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivity
import com.lanvitix.lightify.ui.view.resetpassword.ResetPasswordActivityModule
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivity
import com.lanvitix.lightify.ui.view.resetsystem.ResetSystemActivityModule
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationFragment
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationModule
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewFragment
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview.ContactSensorOverviewModule
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationFragment
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationModule
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewActivity
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewFragment
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewModule
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivity
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivityModule
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionFragment
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionModule
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionFragment
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionModule
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorActivity
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorFragment
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorModule
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutActivity
import com.lanvitix.lightify.ui.view.shortcut.ReorderShortcutsFragment
import com.lanvitix.lightify.ui.view.shortcut.ScheduleListFragmentModule
import com.lanvitix.lightify.ui.view.shortcut.SchedulerListFragment
import com.lanvitix.lightify.ui.view.shortcut.ShortcutActivityModule
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragment
import com.lanvitix.lightify.ui.view.shortcut.ShortcutGroupListFragmentModule
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragment
import com.lanvitix.lightify.ui.view.shortcut.ShortcutMoodListFragmentModule
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragment
import com.lanvitix.lightify.ui.view.shortcut.ShortcutNodeListFragmentModule
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivity
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListActivityModule
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragment
import com.lanvitix.lightify.ui.view.shortcut.ShortcutTypeListFragmentModule
import com.lanvitix.lightify.ui.view.shortcut.ShortcutsFragmentModule
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderByCategoryActivity
import com.lanvitix.lightify.ui.view.shortcut.reorder.ReorderShortcutModule
import com.lanvitix.lightify.ui.view.splash.SplashActivity
import com.lanvitix.lightify.ui.view.splash.SplashActivityModule
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorModule
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteModule
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchModule
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectDeviceModule
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch.EditSwitchSelectFeatureModule
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchModule
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonSwitchOverviewModule
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationActivityModule
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentModule
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchSaveConfigurationActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchModule
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewModule
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchActivityModule
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewActivity
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewFragment
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewModule
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionFragment
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.FourButtonSwitchInstructionModule
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivity
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.SwitchInstructionActivityModule
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionFragment
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionModule
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchInstructionFragment
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchModule
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchActivity
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchFragment
import com.lanvitix.lightify.ui.view.syncing.SyncingFragment
import com.lanvitix.lightify.ui.view.syncing.SyncingFragmentModule
import com.lanvitix.lightify.ui.view.systemsettings.AdditionalLightSettingsActivityModule
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivityModule
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.AdditionalLightSettingsActivity
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleActivity
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleFragment
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowercycleModule
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateActivity
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateFragment
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusOnFirmwareUpdateModule
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffActivity
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragment
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragmentModule
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivity
import com.lanvitix.lightify.ui.view.systemsettings.deletepreferences.DeletePreferencesActivityModule
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivity
import com.lanvitix.lightify.ui.view.systemsettings.location.LocationSettingsActivityModule
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingFragment
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingModule
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivity
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayActivityModule
import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayFragmentModule
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragment
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragment
import com.lanvitix.lightify.ui.view.update.gateway.UpdateZigbeeFragmentModule
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragment
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentModule
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesModule
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragment
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentModule
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivity
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsActivityModule
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragment
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateDetailsFragmentModule
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListActivity
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateDeviceListModule
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessActivity
import com.lanvitix.lightify.ui.view.update.switchupdate.UpdateSwitchProcessModule
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivity
import com.lanvitix.lightify.ui.view.useraccount.UserAccountActivityModule
import com.lanvitix.lightify.ui.view.webview.URLViewActivity
import com.lanvitix.lightify.ui.view.webview.URLViewActivityModule
import com.lanvitix.lightify.ui.view.webview.WebViewActivity
import com.lanvitix.lightify.ui.view.webview.WebviewActivityModule
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivity
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewActivityModule
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewFragment
import com.lanvitix.lightify.ui.view.whatsnew.WhatsNewModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract module made only of contribution methods, so Dagger never creates an instance of it.
 * Each return type may appear in only one method, because a second entry for the same class is a
 * duplicate map key that fails at compile time. A class that calls an injection helper without an
 * entry here fails at runtime, because no factory for it is found. None of these methods carries a
 * scope annotation, so every generated subcomponent is unscoped. The listed modules therefore may
 * hold only unscoped bindings unless a matching scope annotation is added to the method.
 */
@Module
abstract class ActivityBuilder {

    ///////////////////////Module search sort ///
    @ContributesAndroidInjector(modules = arrayOf(ModuleSearchSortModule::class))
    internal abstract fun bindModuleSearchSortFragment(): ModulesSearchSortFragment

    //////////////////////SplashActivity

    @ContributesAndroidInjector(modules = arrayOf(SplashActivityModule::class))
    abstract fun bindSplashActivity(): SplashActivity

    //////////////////////LandingActivity

    @ContributesAndroidInjector(modules = arrayOf(LandingActivityModule::class))
    abstract fun bindLandingActivity(): LandingActivity

    //////////////////////LoginActivity & Related fragments

    @ContributesAndroidInjector(modules = arrayOf(LoginActivityModule::class))
    abstract fun bindLoginActivity(): LoginActivity

    //////////////////////RegistrationActivity

    @ContributesAndroidInjector(modules = arrayOf(RegistrationFormActivityModule::class))
    abstract fun bindRegistrationActivity(): RegistrationFormActivity

    //////////////////////QRScannerActivity

    @ContributesAndroidInjector(modules = arrayOf(QRScannerActivityModule::class))
    abstract fun bindQRScannerActivity(): QRScannerActivity

    //////////////////////Terms and Condition Activity
    @ContributesAndroidInjector(modules = arrayOf(TermsAndConditionActivityModule::class))
    abstract fun bindTermsAndConditionActivity(): TermsAndConditionActivity

    //////////////////////Syncing Fragment
    @ContributesAndroidInjector(modules = arrayOf(SyncingFragmentModule::class))
    abstract fun bindSyncingFragment(): SyncingFragment

    //////////////////////Dashboard Acivity & Related Fragments

    @ContributesAndroidInjector(modules = arrayOf(DashBoardActivityModule::class))
    abstract fun bindDashBoardActivity(): DashBoardActivity

    //////////////////////Home Fragment

    @ContributesAndroidInjector(modules = arrayOf(HomeModule::class))
    abstract fun bindHomeActivity(): HomeFragment

    //////////////////////Connect to Home Wifi
    @ContributesAndroidInjector
    abstract fun bindConnectToHomeWifiActivity(): ConnectToHomeWifiActivity

    /**
     * The activity just above has no modules, so its graph holds only what the parent component
     * provides. ConnectToHomeWIFIModule is installed here for the fragment instead. Both entries
     * sit in this same module, so the fragment's subcomponent is a sibling of the activity's, not
     * its child. Bindings added to an activity's module therefore never reach this fragment.
     */
    @ContributesAndroidInjector(modules = arrayOf(ConnectToHomeWIFIModule::class))
    abstract fun bindConnectToHomeWifiFragment(): ConnectToHomeWifiFragment

    //////////////////////Connect to Home Wifi (Reconfigure)
    @ContributesAndroidInjector
    abstract fun bindConnectToHomeWifiReconfigureActivity(): ConnectToHomeWifiReconfigureActivity

    //////////////////////Connect to Gateway

    @ContributesAndroidInjector
    abstract fun bindConnectToGatewayActivity(): ConnectDeviceWifiActivity

    /**
     * The method name speaks of a gateway, but Dagger uses only the return type, so
     * ConnectDeviceWifiFragment is the key. Its graph gets ConnectDeviceWIFIModule, while the
     * ConnectDeviceWifiActivity entry above stays module-free. Renaming the method changes nothing
     * at runtime. Changing the return type moves the module to a different class.
     */
    @ContributesAndroidInjector(modules = arrayOf(ConnectDeviceWIFIModule::class))
    abstract fun bindConnectToGatewayFragment(): ConnectDeviceWifiFragment

    //////////////////////Add - Configure Device

    @ContributesAndroidInjector(modules = arrayOf(AddConfigureDeviceFragmentModule::class))
    abstract fun bindConfigureFragment(): AddConfigureDeviceFragment

    //////////////////////Gateway Connection Status

    @ContributesAndroidInjector
    abstract fun bindGatewayConnectionStatusActivity(): DeviceConnectionStatusActivity

    /**
     * DeviceConnectionStatusFragment gets GatewayConnectionStatusModule. The module name differs
     * from the fragment's, and nothing links them except this annotation. Moving the module to
     * another screen means editing this list, not the fragment. The matching activity entry above
     * installs nothing of its own.
     */
    @ContributesAndroidInjector(modules = arrayOf(GatewayConnectionStatusModule::class))
    abstract fun bindGatewayConnectionStatusFragment(): DeviceConnectionStatusFragment

    //////////////////////Device Reconfigure Status

    @ContributesAndroidInjector
    abstract fun bindGatewayConnectionReconfigureStatusActivity(): DeviceConnectionStatusReconfigureActivity

    /**
     * This fragment is the only place DeviceConnectionStatusReconfigureStatusModule is installed.
     * DeviceConnectionStatusReconfigureActivity, bound just above without modules, cannot resolve
     * anything this module provides. If the activity ever needs one of these objects, the module
     * must also be listed on the activity's entry.
     */
    @ContributesAndroidInjector(modules = arrayOf(DeviceConnectionStatusReconfigureStatusModule::class))
    abstract fun bindDeviceReconfigureFragment(): DeviceConnectionStatusReconfigureFragment

    //////////////////////User Activation

    @ContributesAndroidInjector(modules = arrayOf(UserActivationModule::class))
    internal abstract fun bindUserActivationActivity(): UserActivationActivity

    //////////////////////Reset Password Activity
    @ContributesAndroidInjector(modules = arrayOf(ResetPasswordActivityModule::class))
    abstract fun bindResetPasswordActivity(): ResetPasswordActivity

    //////////////////////Reset System
    @ContributesAndroidInjector(modules = arrayOf(ResetSystemActivityModule::class))
    abstract fun bindResetSystemActivity(): ResetSystemActivity

    //////////////////////Forgot Password Activity

    @ContributesAndroidInjector(modules = arrayOf(ForgotPasswordActivityModule::class))
    abstract fun bindForgotPasswordActivity(): ForgotPasswordActivity

    //////////////////////Select Device for Schedule

    @ContributesAndroidInjector(modules = arrayOf(SelectDeviceModule::class))
    internal abstract fun bindSelectDeviceForSchedule(): SelectDeviceActivity


    //////////////////////Create Mood Activity
    @ContributesAndroidInjector(modules = arrayOf(CreateMoodActivityModule::class))
    abstract fun bindCreateMoodActivity(): CreateMoodActivity

    //////////////////////Select Mood Image
    @ContributesAndroidInjector
    abstract fun bindSelectMoodImageActivity(): SelectMoodImageActivity

    /**
     * Camera fragment for mood images, bound with SelectMoodImageFragmentModule. The host
     * SelectMoodImageActivity above has no modules. The camera and gallery fragments get separate
     * subcomponents, so any object they both inject is created once for each fragment, not shared
     * between them.
     */
    @ContributesAndroidInjector(modules = arrayOf(SelectMoodImageFragmentModule::class))
    abstract fun bindSelectMoodImageFragment(): SelectMoodImageFragmentCamera

    /**
     * Gallery counterpart to the camera entry above, with its own module,
     * SelectMoodImageGalleryModule. The two fragment graphs are independent. A binding put in only
     * one of the two modules is therefore missing from the other fragment's graph, and Dagger
     * reports it as unresolved at compile time.
     */
    @ContributesAndroidInjector(modules = arrayOf(SelectMoodImageGalleryModule::class))
    abstract fun bindSelectMoodImageGalleryFragment(): SelectMoodImageGalleryFragment


    //////////////////////Edit Mood Activity
    @ContributesAndroidInjector(modules = arrayOf(EditMoodActivityModule::class))
    abstract fun bindEditMoodActivity(): EditMoodActivity

    //////////////////////Edit Mood Config Activity
    @ContributesAndroidInjector(modules = arrayOf(EditMoodConfigActivityModule::class))
    abstract fun bindEditMoodConfigActivity(): EditMoodConfigActivity

    //////////////////////Create Wake Up Light

    @ContributesAndroidInjector
    internal abstract fun bindCreateWakeUoLightActivity(): CreateEditWakeUpScheduleActivity

    /**
     * CreateEditWakeUpLightFragment receives WakeUpScheduleFragmentModule. The entry above for
     * CreateEditWakeUpScheduleActivity has no module, which repeats the pattern used throughout
     * this file: an empty activity entry followed by a fragment that carries the screen's
     * bindings.
     */
    @ContributesAndroidInjector(modules = arrayOf(WakeUpScheduleFragmentModule::class))
    internal abstract fun bindCreateWakeUpLightFragment(): CreateEditWakeUpLightFragment

    //////////////////////Create TV Simulation

    @ContributesAndroidInjector
    internal abstract fun bindTvSimulationActivity(): CreateEditTVSimulationActivity

    /**
     * The TV simulation fragment gets CreateEditTvSimulationFragementModule, spelled as imported.
     * The class name in this list must match the real module class exactly, or the build fails on
     * an unresolved reference. The host activity entry above is module-free.
     */
    @ContributesAndroidInjector(modules = arrayOf(CreateEditTvSimulationFragementModule::class))
    internal abstract fun bindTvSimulationFragment(): CreateEditTvSimulationFragment

    //////////////////////Edit Schedule Activity

    @ContributesAndroidInjector
    internal abstract fun bindEditScheduleActivity(): CreateEditScheduleActivity

    /**
     * CreateEditScheduleFragment takes ScheduleFragmentModule. The method name says edit, but the
     * same fragment class serves whatever flow hosts it. With only one map entry per class, every
     * host gets the same module set for this fragment.
     */
    @ContributesAndroidInjector(modules = arrayOf(ScheduleFragmentModule::class))
    internal abstract fun bindEditScheduleFragment(): CreateEditScheduleFragment

    //////////////////////Vacation Schedule Activity

    @ContributesAndroidInjector
    internal abstract fun bindVacationActivity(): CreateEditVacationActivity

    /**
     * The vacation fragment gets CreateEditVacationFragmentModule. The host
     * CreateEditVacationActivity above contributes no bindings of its own, so the activity's
     * injected members must all come from the parent component.
     */
    @ContributesAndroidInjector(modules = arrayOf(CreateEditVacationFragmentModule::class))
    internal abstract fun bindVacationFragment(): CreateEditVacationFragment

    //////////////////////Scheduler Fragment
    @ContributesAndroidInjector(modules = arrayOf(ScheduleListFragmentModule::class))
    internal abstract fun bindSchedulerFragment(): SchedulerListFragment

    //////////////////////Dynamic Preset Fragment
    @ContributesAndroidInjector(modules = arrayOf(DynamicPresetFragmentModule::class))
    internal abstract fun bindDynamicPresetFragment(): DynamicPresetsFragment

    //////////////////////Dynamic Preset Module
    @ContributesAndroidInjector(modules = arrayOf(DynamicPresetModule::class))
    internal abstract fun bindDynamicPresetScheduleFragment(): CreateSchedulerDynamicPresetFragment

    //////////////////////Dynamic Preset Activity
    @ContributesAndroidInjector
    internal abstract fun bindSelectDynamicPresetActivity(): SelectDynamicPresetsActivity

    //////////////////////Reorder Shortcut Activity
    @ContributesAndroidInjector(modules = arrayOf(ReorderShortcutModule::class))
    internal abstract fun bindReorderShortcutActivity(): ReorderByCategoryActivity

    //////////////////////Shortcuts
    @ContributesAndroidInjector(modules = arrayOf(ShortcutActivityModule::class))
    internal abstract fun bindShortcutActivity(): ReorderShortcutActivity

    /**
     * The shortcut group pairs ReorderShortcutActivity with ShortcutActivityModule and
     * ReorderShortcutsFragment with ShortcutsFragmentModule. Despite the similar names, these are
     * two separate graphs: an object both screens inject is built separately in each unless the
     * parent component provides it.
     */
    @ContributesAndroidInjector(modules = arrayOf(ShortcutsFragmentModule::class))
    internal abstract fun bindShortcutsFragment(): ReorderShortcutsFragment

    /**
     * ShortcutTypeListActivity is bound with its own module. Unlike most activity and fragment
     * pairs in this file, both the activity and its fragment below install screen-specific
     * modules, so each graph is built from its own list.
     */
    @ContributesAndroidInjector(modules = arrayOf(ShortcutTypeListActivityModule::class))
    internal abstract fun bindShortcutTypeListActivity(): ShortcutTypeListActivity

    /**
     * Fragment counterpart of ShortcutTypeListActivity with ShortcutTypeListFragmentModule. It
     * does not see ShortcutTypeListActivityModule, because the contributed subcomponents here are
     * siblings, not nested.
     */
    @ContributesAndroidInjector(modules = arrayOf(ShortcutTypeListFragmentModule::class))
    internal abstract fun bindShortcutTypeListFragment(): ShortcutTypeListFragment

    /**
     * ShortcutGroupListFragment is bound with ShortcutGroupListFragmentModule. This and the node
     * and mood list fragments below each have a separate map entry. Each can be injected wherever
     * it is hosted, as long as the host's injection path reaches the component that includes this
     * module.
     */
    @ContributesAndroidInjector(modules = arrayOf(ShortcutGroupListFragmentModule::class))
    internal abstract fun bindShortcutGroupListFragment(): ShortcutGroupListFragment

    /**
     * The method name says light while the return type is ShortcutNodeListFragment. The return
     * type is what keys the factory map, so the node list fragment is what gets
     * ShortcutNodeListFragmentModule.
     */
    @ContributesAndroidInjector(modules = arrayOf(ShortcutNodeListFragmentModule::class))
    internal abstract fun bindShortcutLightListFragment(): ShortcutNodeListFragment

    /**
     * The mood list fragment of the shortcut set, bound with ShortcutMoodListFragmentModule. It
     * follows the same one-fragment-one-module pattern as the group and node lists just above.
     */
    @ContributesAndroidInjector(modules = arrayOf(ShortcutMoodListFragmentModule::class))
    internal abstract fun bindShortcutMoodListFragment(): ShortcutMoodListFragment

    //////////////////////Edit Group Activity

    @ContributesAndroidInjector(modules = arrayOf(EditGroupActivityModule::class))
    abstract fun bindEditGroupActivity(): EditGroupActivity

    //////////////////////Create Group Activity and Fragments

    @ContributesAndroidInjector(modules = arrayOf(CreateGroupActivityModule::class))
    abstract fun bindCreateGroupActivity(): CreateGroupActivity

    //////////////////////Group Control
    @ContributesAndroidInjector(modules = arrayOf(GroupControlSettingActivityModule::class))
    internal abstract fun bindViewGroupSettingActivity(): GroupControlSettingsActivity

    /**
     * GroupOrbitControlFragment gets GroupOrbitControlModule. GroupControlSettingsActivity above
     * is bound with GroupControlSettingActivityModule, but none of those bindings flow into this
     * fragment, since both graphs are direct children of the same parent.
     */
    @ContributesAndroidInjector(modules = arrayOf(GroupOrbitControlModule::class))
    internal abstract fun bindViewGroupOrbitControlFragment(): GroupOrbitControlFragment


    //////////////////////Add Light to Group

    @ContributesAndroidInjector(modules = arrayOf(AddLightToGroupActivityModule::class))
    abstract fun bindAddGroupActivity(): AddLightToGroupActivity

    /**
     * Despite the section header above it, this entry binds MoodControlSettingsActivity, with
     * MoodControlSettingActivityModule. Header text has no effect on Dagger. Only the return type
     * and the modules list decide which class gets which graph.
     */
    @ContributesAndroidInjector(modules = arrayOf(MoodControlSettingActivityModule::class))
    abstract fun bindMoodSettingsActivity(): MoodControlSettingsActivity

    //////////////////////Mood Control Settings
    @ContributesAndroidInjector(modules = arrayOf(MoodOrbitControlModule::class))
    internal abstract fun bindViewMoodOrbitControlFragment(): MoodOrbitControlFragment

    /**
     * MoodLightListFragment is bound with MoodLightListFragmentModule. This is a separate fragment
     * class from LightListFragment, so it has its own map entry and its own module. The two can
     * change independently.
     */
    @ContributesAndroidInjector(modules = arrayOf(MoodLightListFragmentModule::class))
    internal abstract fun bindViewMoodLightListControlFragment(): MoodLightListFragment


    //////////////////////Edit Mood Control
    @ContributesAndroidInjector(modules = arrayOf(EditMoodOrbitControlModule::class))
    internal abstract fun bindViewEditMoodOrbitControlFragment(): EditMoodOrbitControlFragment

    //////////////////////Organiser Fragment & Related Fragments

    @ContributesAndroidInjector(modules = arrayOf(OrganiseFragmentModule::class))
    internal abstract fun bindOrganiserFragment(): OrganiserFragment

    //////////////////////Module Fragment   & Related Fragments

    @ContributesAndroidInjector(modules = arrayOf(ViewModuleModule::class))
    internal abstract fun bindViewModuleFragment(): ModulesFragment

    //////////////////////Paired Nodes
    @ContributesAndroidInjector(modules = arrayOf(ViewPairedNodesModule::class))
    internal abstract fun bindViewLightPlugsActivity(): PairedNodesActivity

    //////////////////////Edit Light
    @ContributesAndroidInjector
    abstract fun bindEditLightActivity(): EditLightActivity

    /**
     * EditLightActivityModule is installed for EditLightFragment, not for EditLightActivity, whose
     * entry above has no modules. Despite its name, the module's bindings are reachable only from
     * the fragment's graph. Moving injected fields from the fragment to the activity would leave
     * them unresolved.
     */
    @ContributesAndroidInjector(modules = arrayOf(EditLightActivityModule::class))
    internal abstract fun bindEditLightFragment(): EditLightFragment

    //////////////////////Light Control Settings
    @ContributesAndroidInjector(modules = arrayOf(LightControlSettingsActivityModule::class))
    abstract fun bindLightSettingsActivity(): LightControlSettingsActivity

    /**
     * LightOrbitControlFragment gets LightOrbitControlModule, kept apart from the group and mood
     * orbit fragments. Each orbit control fragment has its own module, so a change to one module
     * affects only its own fragment.
     */
    @ContributesAndroidInjector(modules = arrayOf(LightOrbitControlModule::class))
    internal abstract fun bindViewLightOrbitControlFragment(): LightOrbitControlFragment

    //////////////////////Color Appearence
    @ContributesAndroidInjector(modules = arrayOf(LightAppearenceModule::class))
    internal abstract fun bindViewLightAppearenceFragment(): LightAppearanceFragment

    //////////////////////Light List Fragment
    @ContributesAndroidInjector(modules = arrayOf(LightListFragmentModule::class))
    internal abstract fun bindViewLightListFragment(): LightListFragment

    //////////////////////Light Pick Color From Camera Activity
    @ContributesAndroidInjector(modules = arrayOf(LightSettingPickColorActivityModule::class))
    abstract fun bindLightSettingPickColorActivity(): LightSettingPickColorCameraActivity

    /**
     * PickColorFromCameraFragment has exactly one map entry, so every activity that hosts it
     * injects it with PickColorFragmentModule. The light and group camera pick-color activities
     * differ in their own modules, but this fragment's graph is the same under either host.
     */
    @ContributesAndroidInjector(modules = arrayOf(PickColorFragmentModule::class))
    abstract fun bindLightSettingPickColorFragment(): PickColorFromCameraFragment

    //////////////////////Light Pick Color From Gallery Activity
    @ContributesAndroidInjector(modules = arrayOf(LightSettingPickColorActivityModule::class))
    abstract fun bindLightSettingPickColorGalleryActivity(): LightSettingPickColorGalleryActivity

    /**
     * The gallery pick-color fragment gets PickColorGalleryModule, in the same way for any host
     * activity. LightSettingPickColorActivityModule, given to both light pick-color activities
     * above, is not part of this fragment's graph.
     */
    @ContributesAndroidInjector(modules = arrayOf(PickColorGalleryModule::class))
    abstract fun bindLightSettingPickColorGalleryFragment(): PickColorFromGalleryFragment

    //////////////////////Group Pick Color From Camera
    @ContributesAndroidInjector(modules = arrayOf(GroupSettingPickColorActivityModule::class))
    abstract fun bindGrouptSettingPickColorCamera(): GroupSettingPickColorFromCameraActivity

    //////////////////////Group Pick Color From Gallery
    @ContributesAndroidInjector(modules = arrayOf(GroupSettingPickColorActivityModule::class))
    abstract fun bindGrouptSettingPickColorGallery(): GroupSettingPickColorFromGalleryActivity

    //////////////////////Status Indicator
    @ContributesAndroidInjector(modules = arrayOf(StatusIndicatorModule::class))
    internal abstract fun bindStatusIndicatorActivity(): StatusIndicatorActivity

    //////////////////////Frequently Used with in Home Fragment
    @ContributesAndroidInjector(modules = arrayOf(ViewFrequentlyUsedModule::class))
    internal abstract fun bindViewFrequentlyUsedFragment(): FrequentlyUsedFragment

    //////////////////////Shortcuts within Home Fragment
    @ContributesAndroidInjector(modules = arrayOf(ViewShortcutViewModule::class))
    internal abstract fun bindViewHomeShortcutsFragment(): HomeShortcutsFragment

    //////////////////////Static Presets
    @ContributesAndroidInjector(modules = arrayOf(ViewStaticPresetViewModule::class))
    internal abstract fun bindViewStaticPresetsFragment(): StaticPresetsFragment

    //////////////////////About Section

    @ContributesAndroidInjector(modules = arrayOf(AboutViewModule::class))
    internal abstract fun bindURLViewWithTermsActivity(): AboutActivity


    //////////////////////What's New Settings

    @ContributesAndroidInjector
    abstract fun bindWhatsNewSettingActivity(): WhatsNewSettingActivity

    /**
     * WhatsNewSettingsFragment takes WhatsNewSettingsModule. WhatsNewSettingActivity above has
     * none. This settings pair is separate from the WhatsNewActivity and WhatsNewFragment entries
     * below, which install different modules.
     */
    @ContributesAndroidInjector(modules = arrayOf(WhatsNewSettingsModule::class))
    abstract fun bindWhatsNewSettingsFragment(): WhatsNewSettingsFragment

    /**
     * UserAccountActivity gets UserAccountActivityModule, even though it sits among the what's-new
     * entries. The placement has no effect: order and grouping in this module do not matter to
     * Dagger.
     */
    @ContributesAndroidInjector(modules = arrayOf(UserAccountActivityModule::class))
    abstract fun bindUserAccountActivityy(): UserAccountActivity

    /**
     * WhatsNewActivity is bound with WhatsNewActivityModule, unlike the settings variant above,
     * whose activity carries no module. Here both the activity and its fragment below bring
     * bindings of their own.
     */
    @ContributesAndroidInjector(modules = arrayOf(WhatsNewActivityModule::class))
    abstract fun bindWhatsNewActivity():WhatsNewActivity

    /**
     * WhatsNewFragment with WhatsNewModule. Its graph does not include WhatsNewActivityModule, so
     * any object both need must be provided twice or come from the parent component.
     */
    @ContributesAndroidInjector(modules = arrayOf(WhatsNewModule::class))
    abstract fun bindWhatsNewFragment():WhatsNewFragment
    //////////////////////Acknowledgement

    @ContributesAndroidInjector(modules = arrayOf(AcknowledgementModule::class))
    internal abstract fun bindAcknowlwdgementActivity(): AcknowledgementActivity

    //////////////////////Mdns Service

    @ContributesAndroidInjector
    internal abstract fun bindMdnsService(): MdnsService


    //////////////////////Add Device Fragment and Related Classes

    @ContributesAndroidInjector(modules = arrayOf(AddNodesTypeSelectionModule::class))
    abstract fun bindAddNodesTypeSelectionActivity(): AddNodesTypeSelectionActivity

    /**
     * The method name says device, but the key is AddNodeFragment, which gets AddNodeModule.
     * AddNodesTypeSelectionActivity above has its own module, and the two graphs are independent.
     */
    @ContributesAndroidInjector(modules = arrayOf(AddNodeModule::class))
    internal abstract fun bindAddDeviceFragment(): AddNodeFragment


    //////////////////////Wake Up Module
    @ContributesAndroidInjector
    internal abstract fun bindSoundListActivity(): SoundListActivity

    /**
     * SoundListFragment gets SoundListFragmentModule, while SoundListActivity above is
     * module-free. This follows the same activity-empty, fragment-carries-bindings split as the
     * other wizard-style screens here.
     */
    @ContributesAndroidInjector(modules = arrayOf(SoundListFragmentModule::class))
    internal abstract fun bindSoundListFragment(): SoundListFragment

    //////////////////////Lights Module

    @ContributesAndroidInjector(modules = arrayOf(AddNodesInstructionModule::class))
    protected abstract fun bindAddLightActivity(): AddNodesInstructionActivity

    //////////////////////Switch Module

    @ContributesAndroidInjector(modules = arrayOf(SwitchInstructionActivityModule::class))
    abstract fun bindAddSwitchInstructionActivity(): SwitchInstructionActivity

    /**
     * AddSwitchActivity lists no modules. Its injected members must be satisfiable from the parent
     * component alone, or Dagger reports a missing binding at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindAddSwitchActivity(): AddSwitchActivity

    /**
     * AddSwitchFragment installs AddSwitchModule, which is imported from the node-pairing package
     * rather than the switch-pairing one. The imports decide which class is used, so moving or
     * renaming that module requires updating the import as well.
     */
    @ContributesAndroidInjector(modules = arrayOf(AddSwitchModule::class))
    internal abstract fun bindAddSwitchFragment(): AddSwitchFragment

    //////////////////////SaveSwitchConfigurationActivity
    @ContributesAndroidInjector(modules = arrayOf(SaveSwitchConfigurationActivityModule::class))
    abstract fun bindSwitchConfigurationActivity(): SaveSwitchSaveConfigurationActivity

    /**
     * SaveSwitchConfigurationFragment gets SaveSwitchConfigurationFragmentModule, separate from
     * the activity module above. The activity class is SaveSwitchSaveConfigurationActivity, and
     * that exact name is what keys its entry.
     */
    @ContributesAndroidInjector(modules = arrayOf(SaveSwitchConfigurationFragmentModule::class))
    internal abstract fun bindSwitchConfigurationFragment(): SaveSwitchConfigurationFragment


    //////////////////////Configure Switch Control

    @ContributesAndroidInjector(modules = arrayOf(FourButtonSwitchModule::class))
    abstract fun bindConfigureSwitchActivity(): FourButtonSwitchOverviewActivity

    /**
     * FourButtonSwitchInstructionFragment uses FourButtonSwitchInstructionModule. This instruction
     * fragment is keyed separately from the four-button overview fragment below, so each resolves
     * only its own module.
     */
    @ContributesAndroidInjector(modules = arrayOf(FourButtonSwitchInstructionModule::class))
    internal abstract fun bindFourButtonSwitchInstrutionFragment(): FourButtonSwitchInstructionFragment

    /**
     * FourButtonSwitchOverviewFragment installs FourButtonSwitchOverviewModule. The activity entry
     * above, FourButtonSwitchOverviewActivity, uses FourButtonSwitchModule instead, so the
     * overview activity and fragment do not share bindings through their modules.
     */
    @ContributesAndroidInjector(modules = arrayOf(FourButtonSwitchOverviewModule::class))
    internal abstract fun bindFourSwitchConfigureFragment(): FourButtonSwitchOverviewFragment

    /**
     * Despite the four-switch method name, this binds SwitchDeleteFragment with
     * SwitchDeleteModule. Because there is a single entry, the same delete fragment graph is used
     * whichever switch type's flow shows it.
     */
    @ContributesAndroidInjector(modules = arrayOf(SwitchDeleteModule::class))
    internal abstract fun bindFourSwitchFragment(): SwitchDeleteFragment

    // Three Button Switch
    @ContributesAndroidInjector(modules = arrayOf(ThreeButtonSwitchModule::class))
    abstract fun bindThreeButtonSwitchOverviewActivity(): ThreeButtonSwitchOverviewActivity

    /**
     * ThreeButtonSwitchOverviewFragment takes ThreeButtonSwitchOverviewModule. The three-button
     * activity above carries ThreeButtonSwitchModule, which mirrors the four-button split of one
     * module for the activity and another for the fragment.
     */
    @ContributesAndroidInjector(modules = arrayOf(ThreeButtonSwitchOverviewModule::class))
    internal abstract fun bindThreeButtonSwitchOverviewFragment(): ThreeButtonSwitchOverviewFragment

    /**
     * The method name reads as a generic switch fragment, but the key is
     * ThreeButtonSwitchInstructionFragment, which gets ThreeButtonSwitchInstructionModule.
     */
    @ContributesAndroidInjector(modules = arrayOf(ThreeButtonSwitchInstructionModule::class))
    internal abstract fun bindThreeSwitchFragment(): ThreeButtonSwitchInstructionFragment



    // Two Button Switch
    @ContributesAndroidInjector(modules = arrayOf(TwoButtonSwitchActivityModule::class))
    abstract fun bindConfigureTwoButtonSwitchActivity(): TwoButtonSwitchOverviewActivity

    /**
     * TwoButtonSwitchOverviewFragment gets TwoButtonSwitchOverviewModule. The activity above uses
     * TwoButtonSwitchActivityModule, named differently from the four- and three-button activity
     * modules but filling the same role for its activity.
     */
    @ContributesAndroidInjector(modules = arrayOf(TwoButtonSwitchOverviewModule::class))
    internal abstract fun bindTwoSwitchConfigureFragment(): TwoButtonSwitchOverviewFragment

    /**
     * TwoButtonSwitchInstructionFragment is given TwoButtonSwitchModule from the switch onboarding
     * package. That module is distinct from TwoButtonSwitchActivityModule and is the fragment's
     * only source of screen-specific bindings.
     */
    @ContributesAndroidInjector(modules = arrayOf(TwoButtonSwitchModule::class))
    internal abstract fun bindTwoSwitchFragment(): TwoButtonSwitchInstructionFragment

    /**
     * SwitchBatteryReplaceModule is installed here and in the three- and two-button battery
     * fragments below. Each entry builds its own subcomponent, so the module's objects are created
     * separately in each fragment's graph. Editing the module changes all three.
     */
    @ContributesAndroidInjector(modules = arrayOf(SwitchBatteryReplaceModule::class))
    internal abstract fun bindReplaceBatteryFragment(): FourButtonReplaceBatteryInformationFragment

    /**
     * FourButtonReplaceBatteryInformationActivity has no modules. Only its fragment above receives
     * the shared battery-replace bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun bindReplaceBatteryActivity():  FourButtonReplaceBatteryInformationActivity



    /**
     * Second user of SwitchBatteryReplaceModule, for the three-button battery fragment. It
     * receives the same bindings as the four-button one, in a separate graph.
     */
    @ContributesAndroidInjector(modules = arrayOf(SwitchBatteryReplaceModule::class))
    internal abstract fun bindReplaceBatteryThreeBtnSwitchFragment(): ThreeButtonReplaceBatteryInformationFragment

    /**
     * The three-button battery activity entry has no modules and draws only on the parent
     * component, like its four- and two-button counterparts.
     */
    @ContributesAndroidInjector
    internal abstract fun bindReplaceBatteryThreeBtnSwitchActivity(): ThreeButtonReplaceBatteryInformationActivity


    /**
     * Third fragment sharing SwitchBatteryReplaceModule, for the two-button switch. Any binding
     * added to that module must be satisfiable in all three fragment graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(SwitchBatteryReplaceModule::class))
    internal abstract fun bindTwoButtonReplaceBatteryFragment(): TwoButtonReplaceBatteryInformationFragment

    /**
     * The two-button battery activity has no modules. Its fragment above carries the shared
     * battery-replace module.
     */
    @ContributesAndroidInjector
    internal abstract fun bindTwoButtonReplaceBatteryActivity():  TwoButtonReplaceBatteryInformationActivity

    /**
     * EditSwitchActivity is bound with EditSwitchModule. The device and feature selection screens
     * below each get their own modules, so the edit flow's screens do not share graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(EditSwitchModule::class))
    internal abstract fun bindSwitchEditActivity(): EditSwitchActivity

    /**
     * EditSwitchSelectDeviceActivity takes EditSwitchSelectDeviceModule and is an activity in its
     * own right, not a fragment of EditSwitchActivity.
     */
    @ContributesAndroidInjector(modules = arrayOf(EditSwitchSelectDeviceModule::class))
    internal abstract fun bindSwitchEditSelectDeviceActivity(): EditSwitchSelectDeviceActivity


    /**
     * EditSwitchSelectFeatureFragment gets EditSwitchSelectFeatureModule. Since it is contributed
     * here, it does not inherit EditSwitchModule from whichever activity hosts it.
     */
    @ContributesAndroidInjector(modules = arrayOf(EditSwitchSelectFeatureModule::class))
    internal abstract fun bindSwitchEditSelectFeatureFragment(): EditSwitchSelectFeatureFragment

    /**
     * SwitchDeleteActivity has no modules. SwitchDeleteModule is installed only on the delete
     * fragment bound earlier, so the activity cannot inject what that module provides.
     */
    @ContributesAndroidInjector
    abstract fun bindDeleteSwitchActivity(): SwitchDeleteActivity

    /**
     * AddSensorModule is listed for AddSensorActivity and again for AddSensorFragment below. The
     * module is installed into two separate subcomponents, so the activity and fragment each get
     * their own instances rather than one shared set.
     */
    @ContributesAndroidInjector(modules = arrayOf(AddSensorModule::class))
    abstract fun bindAddSensorActivity(): AddSensorActivity

    /**
     * Same module as the sensor activity above. Listing a module twice is allowed because the two
     * entries have different return types, so their map keys do not clash.
     */
    @ContributesAndroidInjector(modules = arrayOf(AddSensorModule::class))
    internal abstract fun bindAddSensorFragment(): AddSensorFragment


    /**
     * SensorInstructionActivity gets SensorInstructionActivityModule. The contact and motion
     * instruction fragments it may show are bound further down with their own modules.
     */
    @ContributesAndroidInjector(modules = arrayOf(SensorInstructionActivityModule::class))
    abstract fun bindAddSensorInstructionActivity(): SensorInstructionActivity

    /**
     * ContactSensorConfigurationModule is also installed on ContactSensorConfigurationFragment
     * further down. The activity and fragment each build a separate graph from the same module.
     */
    @ContributesAndroidInjector(modules = arrayOf(ContactSensorConfigurationModule::class))
    abstract fun bindContactSensorConfigurationActivity(): ContactSensorConfigurationActivity

    /**
     * MotionSensorConfigurationModule is shared in the same way with
     * MotionSensorConfigurationFragment further down, again as two independent graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(MotionSensorConfigurationModule::class))
    abstract fun bindMotionSensorConfigurationActivity(): MotionSensorConfigurationActivity

    /**
     * ContactSensorOverviewModule is used for both this fragment and the activity just below, so
     * any binding it adds must resolve in both graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(ContactSensorOverviewModule::class))
    abstract fun bindContactSensorOverviewFragment(): ContactSensorOverviewFragment

    /**
     * The activity side of the contact sensor overview, with the same module as the fragment
     * above. Each gets its own subcomponent.
     */
    @ContributesAndroidInjector(modules = arrayOf(ContactSensorOverviewModule::class))
    abstract fun bindContactSensorOverviewActivity(): ContactSensorOverviewActivity


    /**
     * MotionSensorOverviewModule is shared between this fragment and the activity below, mirroring
     * the contact sensor overview pair.
     */
    @ContributesAndroidInjector(modules = arrayOf(MotionSensorOverviewModule::class))
    abstract fun bindMotionSensorOverviewFragment(): MotionSensorOverviewFragment

    /**
     * Activity side of the motion sensor overview, with the same module and a separate graph from
     * the fragment above.
     */
    @ContributesAndroidInjector(modules = arrayOf(MotionSensorOverviewModule::class))
    abstract fun bindMotionSensorOverviewActivity(): MotionSensorOverviewActivity

    /**
     * ContactSensorInstructionFragment takes ContactSensorInstructionModule, not
     * SensorInstructionActivityModule from the activity entry above.
     */
    @ContributesAndroidInjector(modules = arrayOf(ContactSensorInstructionModule::class))
    abstract fun bindContactSensorInstructionFragment(): ContactSensorInstructionFragment

    /**
     * MotionSensorInstructionFragment takes MotionSensorInstructionModule, kept separate from the
     * contact variant so the two instruction graphs can differ.
     */
    @ContributesAndroidInjector(modules = arrayOf(MotionSensorInstructionModule::class))
    abstract fun bindMotionSensorInstructionFragment(): MotionSensorInstructionFragment


    /**
     * Second entry for ContactSensorConfigurationModule, keyed on the fragment class. It does not
     * clash with the activity entry earlier because the return type differs.
     */
    @ContributesAndroidInjector(modules = arrayOf(ContactSensorConfigurationModule::class))
    abstract fun bindContactSensorConfigurationFragment(): ContactSensorConfigurationFragment

    /**
     * Fragment counterpart for MotionSensorConfigurationModule. It pairs with the activity entry
     * earlier in the same way as the contact sensor configuration pair.
     */
    @ContributesAndroidInjector(modules = arrayOf(MotionSensorConfigurationModule::class))
    abstract fun bindMotionSensorConfigurationFragment(): MotionSensorConfigurationFragment

    //////////////////////Install Gateway
    @ContributesAndroidInjector(modules = arrayOf(InstallFragmentModule::class))
    abstract fun bindInstallFragment(): InstallGatewayFragment

    /**
     * InstallGatewayActivity has no modules. InstallFragmentModule, just above, is installed only
     * for InstallGatewayFragment.
     */
    @ContributesAndroidInjector
    abstract fun bindInstallActivity(): InstallGatewayActivity

    //////////////////////Remove Offline Gateway
    @ContributesAndroidInjector
    abstract fun bindOfflineGatewayActivity(): OfflineGatewayActivity

    /**
     * OfflineGatewayFragment gets OfflineGatewayModule, and the activity above has none, so
     * offline-gateway bindings are resolved only in the fragment.
     */
    @ContributesAndroidInjector(modules = arrayOf(OfflineGatewayModule::class))
    abstract fun bindOfflineGatewayFragment(): OfflineGatewayFragment

    //////////////////////Application Settings
    @ContributesAndroidInjector(modules = arrayOf(ApplicationSettingModule::class))
    abstract fun bindApplicationSettingActivity(): ApplicationSettingActivity

    /////////////////////REOrder Sections within Tab Fragments
    @ContributesAndroidInjector(modules = arrayOf(ReorderSectionsModule::class))
    abstract fun bindReorderSections(): ReorderSectionsActivity

    /////////////////////TrackingAndAnalyticsActivity
    @ContributesAndroidInjector(modules = arrayOf(TrackingAndAnalyticsSettingModule::class))
    abstract fun bindTrackingAndAnalyticsActivity(): TrackingAndAnalyticsActivity

    /////////////////////Update Zigbee Fragment
    @ContributesAndroidInjector(modules = arrayOf(UpdateZigbeeFragmentModule::class))
    internal abstract fun bindUpdateZigbeeFragment(): UpdateZigbeeFragment

    /////////////////////Update Gateway Fragment
    @ContributesAndroidInjector(modules = arrayOf(UpdateGatewayFragmentModule::class))
    internal abstract fun bindUpdateGatewayFragment(): UpdateWifiFragment

    ///////////////////// Update Gateway Activity
    @ContributesAndroidInjector(modules = arrayOf(UpdateGatewayActivityModule::class))
    abstract fun bindUpdateGatewayActivity(): UpdateGatewayActivity

    /////////////////////Device Update Process Fragment
    @ContributesAndroidInjector(modules = arrayOf(DeviceUpdateProcessFragmentModule::class))
    internal abstract fun bindDeviceUpdateProcessFragment(): DeviceUpdateProcessFragment


    /////////////////////Device Updates Fragment
    @ContributesAndroidInjector(modules = arrayOf(DeviceUpdatesFragmentModule::class))
    internal abstract fun bindViewDeviceUpdatesFragment(): DeviceUpdatesFragment

    /////////////////////Manual Update Activity
    @ContributesAndroidInjector(modules = arrayOf(ManualUpdateModule::class))
    abstract fun bindManualUpdateActivity(): ManualUpdateActivity

    /////////////////////Device Updates Activity
    @ContributesAndroidInjector(modules = arrayOf(DeviceUpdatesModule::class))
    abstract fun bindDeviceUpdatesActivity(): DeviceUpdatesActivity


    /////////////////////DynamicCurveFragment
    @ContributesAndroidInjector(modules = arrayOf(CreateEditCustomDynamicCurveModule::class))
    internal abstract fun bindCustomDynamicCurveFragment(): CreateEditCustomDynamicCurveFragment

    /**
     * CreateEditCustomDynamicCurveModule is installed for both this activity and the fragment
     * above. The module must therefore resolve fully in each graph on its own, without relying on
     * the other.
     */
    @ContributesAndroidInjector(modules = arrayOf(CreateEditCustomDynamicCurveModule::class))
    internal abstract fun bindCustomDynamicCurveActivity(): CreateEditCustomDynamicCurveActivity

    /////////////////////DefineCustomDynamicCurvePointFragment
    @ContributesAndroidInjector(modules = arrayOf(DefineCustomDynamicCurvePointModule::class))
    internal abstract fun bindDefineCustomDynamicCurvePointFragment(): DefineCustomDynamicCurvePointFragment

    /**
     * DefineCustomDynamicCurvePointModule is shared between this activity and the fragment above,
     * using the same activity-and-fragment-share-a-module pattern as the curve entries.
     */
    @ContributesAndroidInjector(modules = arrayOf(DefineCustomDynamicCurvePointModule::class))
    abstract fun bindDefineCustomDynamicCurvePointActivity(): DefineCustomDynamicCurvePointActivity

    /////////////////////SelectStaticPresetForCustomCurvePointFragment
    @ContributesAndroidInjector(modules = arrayOf(SelectStaticPresetForCustomCurvePointModule::class))
    internal abstract fun bindSelectStaticPresetForCustomCurvePointFragment(): SelectStaticPresetForCustomCurvePointFragment

    /**
     * SelectStaticPresetForCustomCurvePointModule is shared with the fragment above. Activity and
     * fragment get separate graphs built from the same bindings.
     */
    @ContributesAndroidInjector(modules = arrayOf(SelectStaticPresetForCustomCurvePointModule::class))
    abstract fun bindSelectStaticPresetForCustomCurvePointActivity(): SelectStaticPresetForCustomCurvePointActivity

    /////////////////////Fade On/Off
    @ContributesAndroidInjector(modules = arrayOf(FadeOnOffFragmentModule::class))
    internal abstract fun bindFadeOnOffFragment(): FadeOnOffFragment

    /**
     * FadeOnOffActivity is given FadeOnOffFragmentModule, the same module as FadeOnOffFragment
     * above. Despite its name, the module's bindings reach both graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(FadeOnOffFragmentModule::class))
    abstract fun bindFadeOnOffActivity(): FadeOnOffActivity


    /////////////////////Device updates
    @ContributesAndroidInjector(modules = arrayOf(NodeUpdateDetailsFragmentModule::class))
    internal abstract fun bindNodeUpdateDetailsFragment(): NodeUpdateDetailsFragment

    /**
     * NodeUpdateDetailsActivity uses NodeUpdateDetailsActivityModule, while its fragment above
     * uses NodeUpdateDetailsFragmentModule. The details pair does not share a module.
     */
    @ContributesAndroidInjector(modules = arrayOf(NodeUpdateDetailsActivityModule::class))
    abstract fun bindNodeUpdateDetailsActivity(): NodeUpdateDetailsActivity

    /////////////////////Update switch
    @ContributesAndroidInjector(modules = arrayOf(UpdateSwitchProcessModule::class))
    internal abstract fun bindUpdateSwitchProcessActivity(): UpdateSwitchProcessActivity

    /////////////////////Update Node
    @ContributesAndroidInjector
    internal abstract fun bindUpdateNodeActivity(): NodeUpdateProcessActivity

    /////////////////////updatble Devices
    @ContributesAndroidInjector(modules = arrayOf(UpdateDeviceListModule::class))
    internal abstract fun bindUpdateDeviceListActivity(): UpdateDeviceListActivity

    /////////////////////ConfigureDynamicSystemPresetsActivity
    @ContributesAndroidInjector(modules = arrayOf(ConfigureDynamicSystemPresetsViewModule::class))
    abstract fun bindConfigureSystemPresetsActivity(): ConfigureDynamicSystemPresetsActivity

    /////////////////////UrlViewActivity
    @ContributesAndroidInjector(modules = arrayOf(URLViewActivityModule::class))
    abstract fun bindURLviewActivity(): URLViewActivity

    /////////////////////Web View Activity
    @ContributesAndroidInjector(modules = arrayOf(WebviewActivityModule::class))
    abstract fun bindWebviewActivity(): WebViewActivity


    //Group/Mood widget configuration
    @ContributesAndroidInjector(modules = arrayOf(WidgetConfigurationActivityModule::class))
    abstract fun bindWidgetConfigurationActivity(): GroupMoodWidgetConfigurationActivity

    /////////////////////Custom Color Picker
    @ContributesAndroidInjector(modules = arrayOf(ColorPaletteFragmentModule::class))
    internal abstract fun bindColorPaletteFragment(): ColorPaletteFragment

    /**
     * ColorPaletteActivity gets ColorPaletteActivityModule, distinct from the fragment module
     * above, so palette bindings are split between the two graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(ColorPaletteActivityModule::class))
    abstract fun bindColorPaletteActivity(): ColorPaletteActivity

    /////////////////////Notification Detail
    @ContributesAndroidInjector(modules = arrayOf(NotificationDetailsModule::class))
    abstract fun bindNotificationDeatilActivity(): NotificationsDetailedViewActivity

    /////////////////////Notification
    @ContributesAndroidInjector(modules = arrayOf(NotificationModule::class))
    abstract fun bindNotificationActivity(): NotificationListActivity

    /////////////////////SystemSettingsActivity
    @ContributesAndroidInjector(modules = arrayOf(SystemSettingsActivityModule::class))
    abstract fun bindSystemSettingsActivity(): SystemSettingsActivity

    /////////////////////LightStatusAfterFirmwareUpdateActivity
    @ContributesAndroidInjector(modules = arrayOf(LightStatusOnFirmwareUpdateModule::class))
    abstract fun bindLightStatusOnFirmwareUpdateviewActivity(): LightStatusAfterFirmwareUpdateActivity

    /**
     * LightStatusOnFirmwareUpdateModule is installed for both the firmware-update activity above
     * and this fragment, each in its own subcomponent.
     */
    @ContributesAndroidInjector(modules = arrayOf(LightStatusOnFirmwareUpdateModule::class))
    internal abstract fun bindLightStatusOnFirmwareUpdateviewFragment(): LightStatusAfterFirmwareUpdateFragment

    /////////////////////LightStatusOnPowerCycleActivity
    @ContributesAndroidInjector(modules = arrayOf(LightStatusOnPowercycleModule::class))
    abstract fun bindLightStatusOnPowercycleviewActivity(): LightStatusOnPowerCycleActivity

    /**
     * LightStatusOnPowercycleModule is shared with the power-cycle activity above. The method name
     * differs slightly from the activity's, but only the return type keys the entry.
     */
    @ContributesAndroidInjector(modules = arrayOf(LightStatusOnPowercycleModule::class))
    internal abstract fun bindLightStatusOnowercycleviewFragment(): LightStatusOnPowerCycleFragment


    /////////////////////AdditionalLightSettingsActivity
    @ContributesAndroidInjector(modules = arrayOf(AdditionalLightSettingsActivityModule::class))
    abstract fun bindAdditionalLightSettingsActivity(): AdditionalLightSettingsActivity

    /////////////////////TimeZoneSelectionActivity
    @ContributesAndroidInjector
    abstract fun bindTimeZoneSelectionActivity(): TimeZoneSelectionActivity

    /**
     * TimeZoneSelectionFragment gets TimeZoneSelectionModule, while its activity above has none.
     * This onboarding time zone screen is separate from the settings time zone pair below.
     */
    @ContributesAndroidInjector(modules = arrayOf(TimeZoneSelectionModule::class))
    abstract fun bindTimeZoneSelectionFragment(): TimeZoneSelectionFragment

    /////////////////////TimezoneSettingActivity
    @ContributesAndroidInjector
    abstract fun bindTimezoneSettingActivity(): TimezoneSettingActivity

    /**
     * TimezoneSettingFragment gets TimezoneSettingModule. TimezoneSettingActivity above is
     * module-free, and this class differs from TimeZoneSelectionFragment, so the two time zone
     * screens use different graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(TimezoneSettingModule::class))
    abstract fun bindTimezoneSettingFragment(): TimezoneSettingFragment

    /////////////////////LocationSettingsActivity
    @ContributesAndroidInjector(modules = arrayOf(LocationSettingsActivityModule::class))
    abstract fun bindLocationSettingsActivity(): LocationSettingsActivity

    /////////////////////OnBoard NestActivity
    @ContributesAndroidInjector(modules = arrayOf(NestActivityModule::class))
    internal abstract fun bindNestActivity(): NestActivity

    /////////////////////User Account
    @ContributesAndroidInjector(modules = arrayOf(DeleteAccountActivityModule::class))
    abstract fun bindDeleteAccountActivity(): DeleteAccountActivity

    /////////////////////User Preferences
    @ContributesAndroidInjector(modules = arrayOf(DeletePreferencesActivityModule::class))
    abstract fun bindDeletePreferencesActivity(): DeletePreferencesActivity

    /////////////////////Help
    @ContributesAndroidInjector(modules = arrayOf(HelpModule::class))
    internal abstract fun bindHelpActivity(): HelpActivity

    /**
     * IssueReportingActivity gets IssueReportingModule, independent of HelpModule on HelpActivity
     * above, even though both sit under the help section.
     */
    @ContributesAndroidInjector(modules = arrayOf(IssueReportingModule::class))
    abstract fun bindIssueReportingActivity(): IssueReportingActivity

    /**
     * The method name speaks of a list, but the key is DiscoverGatewayActivity, bound with
     * DiscoverGatewayActivityModule.
     */
    @ContributesAndroidInjector(modules = arrayOf(DiscoverGatewayActivityModule::class))
    abstract fun bindListOfGatewayActivity(): DiscoverGatewayActivity

    /**
     * ConnectToNestActivity takes ConnectToNestActivityModule. NestActivity and NestDetailActivity
     * each have their own entries and modules, so the three screens in this group build separate
     * graphs.
     */
    @ContributesAndroidInjector(modules = arrayOf(ConnectToNestActivityModule::class))
    abstract fun bindConnectToNestActivity(): ConnectToNestActivity

    //Nest Detail

    @ContributesAndroidInjector(modules = arrayOf(NestDetailActivityModule::class))
    abstract fun bindNestDetailActivity(): NestDetailActivity

}
