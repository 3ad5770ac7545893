/*
 * Supplies the labels reported to analytics: a per-class tracking name, by default the runtime
 * simple class name, plus two constant tables, one for screens and one for dialogs. Values are
 * handed to the tracker unchanged, so each string is the exact label seen in reports. Editing a
 * value starts a new label instead of continuing the old one.
 */
package com.lanvitix.lightify.module.analytics;

public interface ITrackingInfo {

    /**
     * The name a screen is tracked under; screens give it under this name or as getScreenName.
     */
    default String getTrackingName() {
        // getTrackingName only delegates, so an implementor that overrides getScreenName changes
        // both names. One that overrides getTrackingName alone leaves getScreenName at its
        // default.
        return getScreenName();
    }

    default String getScreenName() {
        // getClass() yields the runtime class, so a subclass reports its own name even when it
        // inherits this default. For example, an instance of a class AboutActivity that extends a
        // base screen class reports "AboutActivity".
        return getClass().getSimpleName();
    }

    /**
     * Screen name constants
     */
    interface IScreenName {
        /**
         * Most screen values are the constant name with its first letter raised, as aboutScreen
         * gives "AboutScreen", though acronyms are written in capitals, as tvSimulation becomes
         * "TVSimulation" here. Through ETracker, for app version V, this label is sent as
         * "[LTF-Android-V]TVSimulationCreateScreen".
         */
        String tvSimulationCreateScreen = "TVSimulationCreateScreen";
        String tvSimulationColorPaletteSelectionScreen = "TVSimulationColorPaletteSelectionScreen";
        String aboutScreen = "AboutScreen";
        String helpScreen = "HelpScreen";
        String acknowledgementsScreen = "AcknowledgementsScreen";
        String accountScreen = "AccountScreen";
        String worksWithNest = "WorksWithNest";
        String generalSetting = "GeneralSetting";
        String timeZoneSelectionScreen = "TimeZoneSelectionScreen";
        String fadeOnOffScreen = "FadeOnOffScreen";
        String systemUpdateScreen = "SystemUpdateScreen";
        String devicesUpdateStatusScreen = "DevicesUpdateStatusScreen";
        String systemResetScreen = "SystemResetScreen";
        String deletePreferencesScreen = "DeletePreferencesScreen";
        String settingsTabScreen = "SettingsTabScreen";
        String nestLoginScreen = "NestLoginScreen";
        String landingScreen = "LandingScreen";
        String loginScreen = "LoginScreen";
        String whatsNewScreen = "WhatsNewScreen";
        String forgotPasswordScreen = "ForgotPasswordScreen";
        String resetPasswordScreen = "ResetPasswordScreen";
        String qrCodeScanForRegionSelectionScreen = "QRCodeScanForRegionSelectionScreen";
        String createAccountScreen = "CreateAccountScreen";
        String activateAccountScreen = "ActivateAccountScreen";
        String scanQrCodeToAddGatewayScreen = "ScanQRCodeToAddGatewayScreen";
        String pluginGatewayScreen = "PluginGatewayScreen";
        String homeTabScreen = "HomeTabScreen";
        /**
         * Unlike the camel-case entries around it, this value is a phrase with spaces. It still
         * goes out verbatim, e.g. as "[LTF-Android-V]Fetching Wifi Networks on Gateway Popup" when
         * ETracker is the tracker.
         */
        String fetchingWifiNetworksOnGatewayPopup = "Fetching Wifi Networks on Gateway Popup";
        String contactSensorConfigScreen = "ContactSensorConfigScreen";
        String onboardingSensorSelectionScreen = "OnboardingSensorSelectionScreen";
        /**
         * From here through updateTriggerOnLogin the values name operations on push notifications
         * and triggers rather than screens. They still sit in IScreenName and take the same
         * trackScreen path, so in reports they appear alongside screen views.
         */
        String initializePushNotification = "Initialize Push Notification";
        String getTriggerList = "Get trigger list";
        String registerDevice = "Register device";
        String unregisterDevice = "Unregister device";
        String deleteTrigger = "Delete Trigger";
        String addOrUpdateTriggerBasedOnFetch = "Add or update trigger based on fetch";
        String contactSensorConfigurationOverview = "Contact Sensor Configuration Overview";
        String updateTriggerOnLogout = "Update trigger on logout";
        String updateTriggerOnLogin = "Update trigger on login";
        String switchOtaScreen = "Switch OTA Screen";
        String switchUpdatePopup = "SwitchUpdatePopup";
        String delateAccountScreen = "Delate Account Screen";
        String webviewActivity = "Webview activity";
        String groupAndSceneWidgetConfigurationSetting = "Group and scene widget configuration setting";
        /**
         * The gateway setup entries from here on and the Reconfig-prefixed ones below keep
         * separate labels for similar steps, so the two flows can be told apart in reports. For
         * example, "ScanQRCodeToAddGatewayScreen" differs from "ReconfigScanQRCodeScreen".
         */
        String copyGatewayPasswordScreen = "CopyGatewayPasswordScreen";
        String selectNetworkToConnectHomeWifiScreen = "SelectNetworkToConnectHomeWifiScreen";
        String configureGatewayEnterHomeNetworkPasswordScreen = "ConfigureGatewayEnterHomeNetworkPasswordScreen";
        String connectDevicesScreen = "ConnectDevicesScreen";
        String reconfigSetWifiPasswordScreen = "ReconfigSetWifiPasswordScreen";
        String reconfigNetworkListScreen = "ReconfigNetworkListScreen";
        String reconfigScanQrCodeScreen = "ReconfigScanQRCodeScreen";
        String reconfigConnectGatewayToPowerScreen = "ReconfigConnectGatewayToPowerScreen";
        String reconfigConnectToGatewayScreen = "ReconfigConnectToGatewayScreen";
        String sensorConfigScreen = "SensorConfigScreen";
        String sensorActivityConfigScreen = "SensorActivityConfigScreen";
        String termsAndConditionsScreen = "TermsAndConditionsScreen";
        String selectGatewayWiFiScreen = "SelectGatewayWiFiScreen";
        String switchDeletePopup = "SwitchDeletePopup";
        /**
         * These two are named after fragments rather than screens, and
         * groupAndSceneWidgetConfigurationSetting above is a third widget label; each is reported
         * as a distinct string.
         */
        String widgetGroupsConfigureFragment = "WidgetGroupsConfigureFragment";
        String widgetScenesConfigureFragment = "WidgetScenesConfigureFragment";
        String addSensorScreen = "AddSensorScreen";
        String sensorOnboardingScreen = "SensorOnboardingScreen";
        String sensorDevicesScreen = "SensorDevicesScreen";
        String splashScreen = "SplashScreen";
        String dynamicCurveDeviceSelectionScreen = "DynamicCurveDeviceSelectionScreen";
        String switchConfigPopup = "SwitchConfigPopup";
        String switchBatteryInfoScreen = "SwitchBatteryInfoScreen";
        String switchConfigModeCheckScreen = "SwitchConfigModeCheckScreen";
        /**
         * gatewaySelectionScreen and termsAndConditionsPopup use spaced values while their
         * neighbours do not. The popup and termsAndConditionsScreen above are separate labels,
         * "Terms and Conditions Popup" versus "TermsAndConditionsScreen".
         */
        String gatewaySelectionScreen = "Gateway Selection Screen";
        String termsAndConditionsPopup = "Terms and Conditions Popup";
        String addGroupScreen = "AddGroupScreen";
        String lightControlScreen = "LightControlScreen";
        String groupControlScreen = "GroupControlScreen";
        String presetScreen = "PresetScreen";
        String dynamicSceneConfigScreen = "DynamicSceneConfigScreen";
        String favoriteScreen = "FavoriteScreen";
        String cameraScreen = "CameraScreen";
        String groupOverviewScreen = "GroupOverviewScreen";
        String devicesTabScreen = "DevicesTabScreen";
        String pluginDevicesScreen = "PluginDevicesScreen";
        String pairedDevicesScreen = "PairedDevicesScreen";
        /**
         * Switch screens are split by button count. Two buttons have only a config label, while
         * three and four buttons each have an overview and a config label, so only those two can
         * be separated into overview and configuration steps in reports.
         */
        String selectSwitchTypeToPairScreen = "SelectSwitchTypeToPairScreen";
        String switchPairingInstructionScreen = "SwitchPairingInstructionScreen";
        String pairedSwitchesScreen = "PairedSwitchesScreen";
        String twoButtonSwitchConfigScreen = "TwoButtonSwitchConfigScreen";
        String threeButtonSwitchOverviewScreen = "ThreeButtonSwitchOverviewScreen";
        String fourButtonSwitchOverviewScreen = "FourButtonSwitchOverviewScreen";
        String fourButtonSwitchConfigScreen = "FourButtonSwitchConfigScreen";
        String threeButtonSwitchConfigScreen = "ThreeButtonSwitchConfigScreen";
        String featuresTabScreen = "FeaturesTabScreen";
        /**
         * Schedule, wake-up and vacation each have a create label here, alongside one common
         * featuresDevicesSelectionScreen label and a separate wake-up sound selection label.
         */
        String scheduleCreateScreen = "ScheduleCreateScreen";
        String featuresDevicesSelectionScreen = "FeaturesDevicesSelectionScreen";
        String wakeupCreateScreen = "WakeupCreateScreen";
        String wakeupSoundSelectionScreen = "WakeupSoundSelectionScreen";
        String vacationCreateScreen = "VacationCreateScreen";
    }

    /**
     * Dialog labels are mostly sentence-case phrases rather than identifiers, and they reach the
     * tracker through the same trackScreen path as screen names. A dialog and a screen with the
     * same text would therefore land under one label. This first group covers group deletion and
     * its dependent timers.
     */
    interface IDialogName {
        String confirmDeleteGroup = "Confirm delete group";
        String deleteAllTimersForGroup = "Delete all timers for group";
        String loggingOut = "Logging Out";
        String deleteLight = "Delete light";
        String deleteTimersForDevice = "Delete timers for device";
        String deletingLight = "Deleting light";
        String deleteSwitchConfigForGroup = "Delete switch config for group";
        String deleteSceneConfigForGroup = "Delete scene config for group";
        String gatewayUpgradeSuccess = "Gateway upgrade success";
        String gatewayUpgradeFail = "Gateway upgrade fail";
        String enablingSchedule = "Enabling schedule";
        String enablingWakeUpLight = "Enabling wake-up light";
        String enablingVacationMode = "Enabling vacation mode";
        String enablingTvSimulation = "Enabling TV simulation";
        String disablingSchedule = "Disabling schedule";
        String disablingWakeUpLight = "Disabling wake-up light";
        String disablingVacationMode = "Disabling vacation mode";
        String disablingTvSimulation = "Disabling TV simulation";
        String confirmDeleteSchedule = "Confirm delete schedule";
        String confirmDeleteWakeUpLight = "Confirm delete wake-up light";
        String confirmDeleteVacationMode = "Confirm delete vacation mode";
        String confirmDeleteTvSimulation = "Confirm delete TV simulation";
        String deletingSchedule = "Deleting schedule";
        String deletingWakeUpLight = "Deleting wake-up light";
        String deletingVacationMode = "Deleting vacation mode";
        String deletingTvSimulation = "Deleting TV simulation";
        String getNestScenes = "Get Nest Scenes";
        String saveNestScenes = "Save Nest scenes";
        String confirmNestSettingsToSave = "Confirm Nest settings to save";
        String getNestDevices = "Get Nest devices";
        String setPhysicalDefault = "Set physical default";
        String setPhysicalDefaultApply = "Set physical default apply";
        String setPhysicalDefaultReset = "Set physical default reset";
        String addingFavorite = "Adding favorite";
        String showNewSceneName = "Show new scene name";
        String sceneNameShouldNotBeEmpty = "Scene name should not be empty";
        String createScene = "Create scene";
        String infoForSchedule = "Info for shedule";
        String creatingSchedule = "Creating schedule";
        String editingSchedule = "Editing schedule";
        String cancelingLightUpgrade = "Canceling light upgrade";
        String upgradingLights = "Upgrading lights";
        String nestLogout = "Nest logout";
        String removingPairedLights = "Removing paired lights";
        String remoteLightsFailedForUnselectPairedLights = "Remote lights failed for unselect paired lights";
        String settingCurrentTimezone = "Setting current timezone";
        String updatingGatewayDst = "Updating Gateway DST";
        String scanQrCodeAddingDevice = "Scan QR code adding device";
        String gatewayRegionMismatchError = "Gateway region mismatch error";
        String deviceQrCodeError = "Device QR code error";
        String confirmEmailPreference = "Confirm email preference";
        String activatingCode = "Activating code";
        String activationCodeError = "Activation code error";
        String presetNotSupported = "Preset not supported";
        String dynamicCurveNotSupported = "Dynamic curve not supported";
        String deleteAllTimersForDevice = "Delete all timers for device";
        String deleteAllSwitchConfigurationsForDevice = "Delete all switch configurations for device";
        String deletingPlug = "Deleting plug";
        String deletingSwitch = "Deleting switch";
        String deletingSensor = "Deleting sensor";
        /**
         * This repeats the value of deletingLight, "Deleting light", so the two constants produce
         * a single label and reports cannot tell which one was tracked.
         */
        String deletingLightAlt = "Deleting light";
        String sensorStateToggle = "Sensor state toggle";
        String loggingIn = "Logging in";
        String confirmDeletePreferences = "Confirm delete preferences";
        String deletePreferenceDeletingGroupsScenesFeatures = "Delete preference - deleting groups scenes features";
        String deletePreferenceDeletingFavorites = "Delete preference - deleting favorites";
        String setSelectedTimezone = "Set selected timezone";
        String resettingPassword = "Resetting password";
        String savingNewPassword = "Saing new password";
        String sensorRuleStateToggle = "Sensor rule state toggle";
        String configureSensor = "Configure sensor";
        String sensorRename = "Sensor rename";
        String sensorRuleRemove = "Sensor rule remove";
        String empty = "";
        String addDynamicCurve = "Add dynamic curve";
        String infoForVacationMode = "Info for vacation mode";
        String infoForSensor = "Info for sensor";
        String infoForTvSimulation = "Info for TV simulation";
        String setFadeOnOff = "Set fade on-off";
        String fetchingAccountData = "Fetching Account Data";
        String helpLoading = "Help loading";
        String errorWhileLoadingHelp = "Error while loading help";
        String errorWhileLoadingForum = "Error while loading forum";
        String confirmGatewayUpgrade = "Confirm Gateway upgrade";
        String nestLogoutInstructionBeforeReset = "Nest logout instruction before reset";
        String gatewayConfirmResetAsOnboardingTakingLongTime = "Gateway confirm reset as onboarding taking long time";
        String invalidCredentials = "Invalid credentials";
        String gatewayDisconnectedDuringHomeWifiScan = "Gateway disconnencted during home wifi scan";
        String gatewayNotFoundOnHomeWifi = "Gateway not found on home wifi";
        String gatewayNotSetupResetAndRetry = "Gateway not setup reset and retry";
        String enterDynamicCurveJson = "Enter dynamic curve JSON";
        String nestHomesChanged = "Nest homes changed";
        String nestConnectionRemoved = "Nest connection removed";
        String nestStructuresNotFound = "Nest structures not found";
        String nestLoginFailed = "Nest login failed";
        String seeManualForSwitchBatteryReplace = "See manual for switch battery replace";
        String infoForWakeUpLight = "Info for wake-up light";
        /**
         * Button counts are written as digits in these values, e.g. "Delete 3 button switch",
         * matching the configureSwitch entries further down that also use digits.
         */
        String deleteTwoButtonSwitch = "Delete 2 button switch";
        String deleteThreeButtonSwitch = "Delete 3 button switch";
        String deleteFourButtonSwitch = "Delete 4 button switch";
        String selectNestStructure = "Select Nest structure";
        /**
         * With ETracker as the tracker, labels are sent only while consent is granted. The enable
         * label reaches analytics only if consent was already granted when it is tracked, and the
         * disable label only if it is tracked before consent is withdrawn.
         */
        String enableETracker = "Enable eTracker";
        String disableETracker = "Disable eTracker";
        String addingGatewayToAccount = "Adding gateway to account";
        String deleteAllSensorConfigurationsForDevice = "Delete all sensor configurations for device";
        String sensorRuleDeviceOverlappingWithOtherSensorRule = "sensor rule device overlapping with other sensor rule";
        String updatingAccount = "Updating account";
        /**
         * Differs from updatingGatewayDst above, "Updating Gateway DST", by one word, so each is a
         * separate label even though both concern the gateway DST setting.
         */
        String updateGatewayDst = "Update Gateway DST";
        String creatingAccount = "Creating account";
        String showAccessPointPassword = "Show Access Point Password";
        String hiddenSsidRequest = "Hidden SSID request";
        String connectGatewayToAccessPoint = "Connect Gateway to Access Point";
        String selectHomeWifiAddingGateway = "Select home wifi adding gateway";
        String checkingInternetConnection = "Checking internet connection";
        String waitingForHomeNetwork = "Waiting for home network";
        String waitingForAccessPointShutdown = "Waiting for Access Point shutdown";
        String waitingForGatewayOnline = "Waiting for Gateway online";
        String fewMoreMinutes = "Few more minutes";
        String confirmGatewayProvisioning = "Confirm Gateway provisioning";
        String gatewayTakingLongToBeOnline = "Gateway taking long to be online";
        String gatewayServiceNotFound = "Gateway service not found";
        String startingDeviceSearch = "Starting device search";
        String cannotPairMoreDevices = "Cannot pair more devices";
        String applyDynamicCurve = "Apply dynamic curve";
        String updatingScene = "Updating scene";
        String editSceneWarning = "Edit scene warning";
        String applyingSceneForEdit = "Applying scene for edit";
        String homeFetchingDevice = "Home fetching device";
        String appUpgradeRequired = "App upgrade required";
        String gatewayUpgradeRequired = "Gateway upgrade required";
        String gatewayUpgradeAvailable = "Gateway upgrade available";
        String connectionStatus = "Connection Status";
        String configureSwitch4Button = "Configure Switch 4 Button";
        /**
         * The save-or-discard entries share the pattern "dialog for save or discard changes in
         * ..." with only the ending varying, e.g. "dialog for save or discard changes in
         * features". More of them follow from dialogSaveDiscardContactSensor on.
         */
        String dialogSaveDiscardMotionSensor = "dialog for save or discard changes in motion sensor";
        String dialogSaveDiscardMotionDaylightSensor = "dialog for save or discard changes in motion daylight sensor";
        String dialogSaveDiscardSchedular = "dialog for save or discard changes in schedular";
        String progressDialogAtWebview = "progress dialog at webview activity";
        String allOnOff = "all on off";
        String termsConditionAcceptanceDialog = "Terms & Condition acceptance dialog";
        String locationPermissionRequiredInfoDialog = "Location permission required info dialog";
        String confirmWifiSettingsOfPhoneDialog = "Confirm WIFI settings of phone dialog";
        String forumLoading = "Forum loading";
        String sslError = "SSL Error";
        String scheduleTimer = "Schedule Timer";
        String enablingAlertDialog = "Enabling alert dialog";
        String contactSensorConfigRemove = "Contact sensor config remove";
        String groupWithOfflineLightDialog = "Group with offline light dialog";
        String updateAlertOnSensorRename = "Update alert on sensor rename";
        String limitSensorCountPerAccount = "Limit sensor count per account";
        String limitSwitchCountPerAccount = "Limit switch count per account";
        String networkWarningOnLogout = "Network warning on logout";
        String updateDeviceFirmware = "Update device firmware";
        String confirmNestRemove = "Confirm nest remove";
        /**
         * These two values are snake_case identifiers, unlike the phrases around them, so they
         * form separate labels. For example, "update_scene" here differs from "Updating scene" for
         * updatingScene.
         */
        String refreshGatewayAttributes = "refresh_gateway_attributes";
        String updateScene = "update_scene";
        String updatingSwitch = "Updating switch";
        String confirmDeleteAccount = "Confirm delete account";
        String deleteAccountSuggestion = "Delete account suggestion";
        String deleteAccountProgressDialog = "Delete account progress dialog";
        /**
         * The comma and closing full stop are part of the value and are kept in the reported
         * label.
         */
        String landingPageNoConnection = "Landing page, no connection available.";
        String turnOffMobileDataDialog = "Turn off mobile data dialog";
        String applyingScene = "Applying scene";
        String removeSensorRuleDialog = "Remove sensor rule dialog";
        String dialogSaveDiscardContactSensor = "dialog for save or discard changes in contact sensor";
        String dialogSaveDiscardAccountSettings = "dialog for save or discard changes in account settings";
        String dialogSaveDiscardFeatures = "dialog for save or discard changes in features";
        String dialogSaveDiscardSwitches = "dialog for save or discard changes in switches";
        String configureSwitch3Button = "Configure Switch 3 Button";
        String configureSwitch2Button = "Configure Switch 2 Button";
        String createPredefinedFavorites = "Create Pre-defined Favorites";
        String changingGroupName = "Changing Group Name";
        String editingGroupDevices = "Editing Group Devices";
        String signUpUpdatingAccount = "Sign Up Updating Account";
        String updatingPassword = "Updating Password";
        /**
         * "Logging In" differs from loggingIn's "Logging in" only in the case of one letter; both
         * are sent unchanged, as two distinct strings.
         */
        String loggingInDialog = "Logging In";
        String resetLoggingOut = "Reset Logging Out";
        String gatewayResetFailed = "Gateway Reset Failed";
        String gatewayResetManually = "Gateway Reset Manually";
        String resettingSystem = "Resetting System";
        String confirmSystemReset = "Confirm System Reset";
        String deletingFavorite = "Deleting Favorite";
        String deleteFavorite = "Delete Favorite";
        /**
         * loggingOut, resetLoggingOut and this entry give logging out three separate labels, one
         * for each dialog that uses them.
         */
        String noGatewayLoggingOut = "No Gateway, Logging Out";
        String groupInUse = "Group in use";
        String sceneInUse = "Scene in use";
        String gatewayUpgradeProgress = "Gateway upgrade progress";
        String setRemoteUpdate = "Set remote update";
        /**
         * Scene deletion mirrors confirmDeleteGroup and deleteAllTimersForGroup at the top of this
         * table, with confirm, timer deletion and in-progress labels for scenes.
         */
        String confirmDeleteScene = "Confirm Delete Scene";
        String deleteAllTimersForScene = "Delete all timers for scene";
        String deletingScene = "Deleting scene";

    }
}
