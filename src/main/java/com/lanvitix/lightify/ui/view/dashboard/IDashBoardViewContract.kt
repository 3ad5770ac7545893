package com.lanvitix.lightify.ui.view.dashboard

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.util.BottomNavigationPosition
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Dash Board contract interfaces
 *
 */
interface IDashBoardViewContract {
    /**
     * Interface between DashboardPresenter to implementation
     */
    interface IDashboardPresenter : IPresenter<IDashBoardMvpView> {
        /**
         * The position is nullable, so implementations must handle a selection that maps to no
         * known tab.
         */
        fun onNavigationItemSelected(navPosition: BottomNavigationPosition)
        /**
         * The type arrives here as NodeTypeEnum, but the organiser and schedule methods below take
         * node types as plain strings.
         */
        fun navigateToSensorOverview(nodeId: String, nodeType: NodeTypeEnum)
        fun isInternetConnection(): Boolean
        /**
         * The position is passed along with the model so the handler need not search the gateway
         * list again.
         */
        fun onGatewayItemClick(model: GatewayModel, position: Int)
        fun onGatewayLabelClick(isInfoViewVisible: Boolean)
        fun onDrawerItemClick(item: MenuModel)
        fun addItemToShortcuts(item: IControllableItem)
        fun updateGatewayInfo()
        /**
         * scheduleId, nodeId and nodeType are all non-null Strings, so callers must supply values
         * even when opening this screen without a selected node.
         */
        fun onNavigateToWakeUpScreen(scheduleId: String, nodeId: String, nodeType: String)
        /**
         * Same enum-typed node type as navigateToSensorOverview.
         */
        fun navigateToSwitchOverview(id: String, nodeType: NodeTypeEnum)
        fun onLogoutClickOnDialog()
        fun navigateToNotificationInbox()
        fun onNavigateToScheduleScreen(scheduleId: String, nodeId: String, nodeType: String)
        /**
         * Unlike the other schedule navigations, this takes no node id or type.
         */
        fun onNavigateToVacationScreen(scheduleId: String)
        fun onNavigateToScheduleScreenForModule(scheduleId: String, nodeId: String, nodeType: String)
        fun onNavigateToTvSimulationScreen(scheduleId: String, nodeId: String, nodeType: String)
        fun onCreateWakeUpLightOptionClick()
        fun onCreateGroupClick()
        fun onCreateMoodClick()
        fun onCreateVacationModeOptionClick()
        fun onCreateTvSimulationOptionClick()

        /* User events on Change order of items item */
        fun onSwapSectionsButtonClick()
        fun openReorderSectionScreen()

        /* User events on FAB operations */
        fun onFABOptionMenuClickOnDashBoardScreen()
        fun onFABOptionMenuClickOnModulesScreen()
        fun onModuleFabButtonClicked(isOpen: Boolean)
        fun onCreateOrganiserFabButtonClicked()
        fun onCreateOrganiserFabButtonClickedForVacation()
        fun onFABOptionMenuClickOnOrganiserScreen()

        /* Helper methods for Organisers */
        fun setSelectedNodeDetailsForOrganiser(nodeId: String, nodeType: String)
        /**
         * Clears what setSelectedNodeDetailsForOrganiser stored.
         */
        fun clearCurrentSelectedDeviceID()
        fun onSchedulerUpdateSuccess()
        fun navigateToAddORCreateGroupActivity(item: ImmutableNode)
        fun setDrawerListToView()
        /**
         * Takes the paired count together with its type, as showLightsAddedSuccessfulMessage and
         * showPlugsAddedSuccessfulMessage split the message by type.
         */
        fun showPairedNodeCount(intExtra: Int, type: String)
        fun hasTimezoneSettingsSaved(isTimezoneSet: Boolean)
        fun resetInitialLoadFlag()
        /**
         * The flag is taken as a plain Boolean, so the caller reads it from the incoming extras
         * first.
         */
        fun hasAccountActivationSuccess(bundleExtra: Boolean)

        /**
         * Navigate to Deep link module screen
         */
        fun navigateToModuleScreen()

        /**
         * Called after add device click from drawer
         */
        fun onAddDeviceClick()

        /**
         * Called after add Gateway label click from drawer
         */
        fun onAddGatewayLabelClick()

        /**
         * Opens the shortcut screen
         */
        fun openShortcutscreen()

        /**
         * Sets the current Application Version.
         */
        fun setCurrentApplicationVersion()
    }

    /**
     * interface between Dashboard view screen and implementation
     */
    interface IDashBoardMvpView : ILoadingView {
        fun loadLoadingActivityIndicatorScreen()

        /**
         * Called When fresh data need to navigate to launcher activity
         */
        fun navigateToLanding()
        fun navigateToLogin()
        fun loadPairMoreNodesScreen()
        fun loadPairNode(disableTabs: Boolean)
        fun loadAddGateway()
        fun loadConfigureGateway()
        fun expandGatewayInfoList()
        fun collapseGatewayInfoList()

        /**
         * Loads the home screen
         */
        fun loadHome()

        /**
         * navigate to application settings
         */
        fun navigateToApplicationSetting()
        fun navigateToHelp()
        fun navigateToAcknowledgement()
        fun navigateToAbout(url: String)
        /**
         * Nullable: there may be no selected tab to report.
         */
        fun getCurrentSelectedTabPosition(): BottomNavigationPosition?
        fun getCurrentApplicationVersion(): String?
        /**
         * Unlike onNavigationItemSelected, this requires a non-null position.
         */
        fun switchTo(navPosition: BottomNavigationPosition)

        /**
         * Navigate to organizer list screen for group
         *
         * @param nodeId id of the current Item
         */
        fun navigateToOrganiserListForGroups(nodeId: String, nodeType: String)

        /**
         * Navigate to organizer list screen for moods
         *
         * @param nodeId id of the current Item
         */
        fun navigateToOrganiserListForMoods(nodeId: String, nodeType: String)

        /**
         * Navigate to organizer list screen for lights
         *
         * @param nodeId id of the current Item
         */
        fun navigateToOrganiserListForLights(nodeId: String, nodeType: String)

        /**
         * create organizer navigations for Moods
         *
         * @param nodeId   id of the current Item
         * @param nodeType current Item type
         */
        fun navigateToCreateOrganiserForMoods(nodeId: String, nodeType: String)

        /**
         * create organizer navigations for groups
         *
         * @param nodeId   id of the current Item
         * @param nodeType current Item type
         */
        fun navigateToCreateOrganiserForGroups(nodeId: String, nodeType: String)

        /**
         * create organizer navigations for light/plug
         *
         * @param nodeId   id of the current Item
         * @param nodeType current Item type
         */
        fun navigateToCreateOrganiserForLights(nodeId: String, nodeType: String)
        fun navigateToCreateWakeUpLight()
        fun navigateToCreateSchedulerScreen(
            selectedDeviceIdForOrganiser: String,
            selectedDeviceTypeForOrganiser: String
        )

        fun navigateToCreateVacationFromModuleScreen(
            selectedDeviceIdForOrganiser: String,
            selectedDeviceTypeForOrganiser: String
        )
        fun navigateToCreateVacation(scheduleId: String)
        fun navigateToCreateWakeupSchedulerScreen(
            selectedDeviceIdForOrganiser: String,
            selectedDeviceTypeForOrganiser: String
        )

        /**
         * @param selectedDeviceIdForOrganiser   Gets the value of the selectedDeviceIdForOrganiser.
         * @param selectedDeviceTypeForOrganiser Gets the value of the selectedDeviceTypeForOrganiser.
         */
        fun navigateToTvSimulationSchedulerScreen(
            selectedDeviceIdForOrganiser: String,
            selectedDeviceTypeForOrganiser: String
        )

        /**
         * Nullable overload of the no-argument navigateToCreateWakeUpLight above; both must be
         * implemented.
         */
        fun navigateToCreateWakeUpLight(scheduleId: String)
        fun navigateToCreateVacationMode()
        /**
         * Overload pair with the no-argument navigateToTvSimulation below.
         */
        fun navigateToTvSimulation(scheduleId: String)
        fun navigateToEditScheduleScreen(scheduleId: String)
        fun navigateToTvSimulation()
        fun showShortcutAddedMessage()
        /**
         * Receives the ErrorFactory itself rather than a message, so the view builds the text.
         */
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
        fun navigateToShortcutScreen()
        /**
         * The presenter can read this list and hand it back through setDrawerMenuListItems or
         * addMenuListToAdapter.
         */
        fun getMenuListResourcesArray(): List<MenuModel>
        fun setDrawerMenuListItems(menuResources: List<MenuModel>)
        fun addMenuListToAdapter(list: List<MenuModel>)
        fun hideAccountDetailsOnHamburgerMenu()

        /**
         * navigate to notification screen
         */
        fun navigateToNotificationScreen()

        /**
         * Navigate to the screen to indicate Gateway mode changed message
         */
        fun navigateToStatusIndicatorScreen()

        /**
         * Closes the navigation drawer
         */
        fun closeDrawer()

        /**
         * Navigate to contact sensor overview screen
         */
        fun navigateToContactSensorOverviewScreen(sensorId: String)

        /**
         * Navigate to motion sensor overview screen
         */
        fun navigateToMotionSensorOverviewScreen(sensorId: String)

        /**
         * Navigate to motion daylight sensor overview screen
         */
        fun navigateToMotionDaylightSensorOverviewScreen(sensorId: String)
        fun navigateToTwoButtonSwitchOverviewActivity(
        switchId: String
    )
        fun navigateToThreeButtonSwitchOverviewActivity(
        switchId: String)
        fun navigateToFourButtonSwitchOverviewActivity(
        switchId: String
    )
        /**
         * Declared on both contracts: the presenter's version is the deep link entry, this one
         * does the actual navigation.
         */
        fun navigateToModuleScreen()
        fun enableTabs()
        /**
         * Entries may be null; updateCount travels with the list as a separate value.
         */
        fun setGatewayList(gatewayList: List<GatewayModel>,
                                updateCount: Int)
        fun navigateToSystemSettings()
        fun showCoachMarkForFabButton()
        fun showCoachMarkForFabButtonOrganiser()
        /**
         * Counts are passed in so the message can include the number added.
         */
        fun showLightsAddedSuccessfulMessage(noOfLightsAdded: Int)
        fun showPlugsAddedSuccessfulMessage(noOfPlugsAdded: Int)
        fun setApplicationVersion(appVersionName: String?)
        fun navigateAddNodeToGroupActivity(item: ImmutableNode)

        /**
         * Method used to show coach mark for module screen
         */
        fun showCoachMarkForModuleFab()
        /**
         * The device is nullable, so the banner must cope with no active device.
         */
        fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice)

        /**
         * Displays the Reorder Section screen.
         */
        fun navigateReorderSectionScreen()

        /**
         * Used to close the organiser options and enable the click listeners on modules
         * and add device button.
         */
        fun closeFABForOrganiser()
        /**
         * The limit is passed so the alert can show the maximum allowed.
         */
        fun displayAlertMsgForNodeCreationExceeded(limit: Int)
        fun displayAlertMsgForGroupCreationExceeded(limit: Int)
        fun showMaxMoodLimitReachedMessage(limit: Int)
        fun showNotificationAlertOnLogoutDialog()
        fun showDialogToSetTimeZone()
        fun hideOfflineOption()
        fun isVisible(): Boolean
        fun swapHomeFragmentSections()

        /**
         * sets up badge number for Notification icon in bottom navigation bar
         *
         * @param count Number that needs to display as badge
         */
        fun setUpBadgeView(count: Int)

        /**
         * shows success message for time zone service
         */
        fun showTimeZoneSuccessMessage()

        /* Helper methods to load FABs for different Screens */
        fun configureFABForHomeScreen()
        fun configureFABForModulesScreen()
        fun addFABMenuBackgroundOverlay()
        fun removeFABMenuBackgroundOverlay()
        fun toggleFABMenu()

        /**
         * Enables or disables the system settings option on navigation drawer
         */
        fun enableSystemSettingsOptionInDrawer(enable: Boolean)
        fun showMaxLimitReachedMessage(maxShortcutLimit: Int)

        /**
         * Shows message when the maximum schedule count is reached
         */
        fun showMaxScheduleLimitReachedMessage(maxScheduleCount: Int)

        /**
         * @param isForCreateMood Used to get Group and mood type
         */
        fun navigateToCreateGroupScreen(isForCreateMood: Boolean)
        fun navigateToCreateMoodScreen()
        fun setUserInformationOnDrawer(immutableUser: ImmutableUser)
        fun showDeviceNotSupportedForWakeUpNode()
        fun showFirmwareNotSupportedForWakeUpNode()
        fun showDeviceNotSupportedForWakeUpGroup()
        fun showFirmwareNotSupportedForWakeUpGroup()
        fun showDeviceNotSupportedForVacationNode()
        fun showFirmwareNotSupportedForVacationNode()
        fun showDeviceNotSupportedForVacationGroup()
        fun showFirmwareNotSupportedForVacationGroup()
        fun showDeviceNotSupportedForTVSimulationNode()
        fun showFirmwareNotSupportedForTVSimulationNode()
        fun showDeviceNotSupportedForTVSimulationGroup()
        fun showFirmwareNotSupportedForTVSimulationGroup()
        fun showAccountActivatedSuccessMsg()
        /**
         * Lets the presenter check whether the time zone dialog was already shown before asking
         * for it again.
         */
        fun getIsTimeZoneDialogShown(): Boolean
        fun reloadGatewayList()
        /**
         * Nullable: callers must handle the bottom navigation not being available.
         */
        fun getBottomNavigationView(): BottomNavigationView?
    }
}
