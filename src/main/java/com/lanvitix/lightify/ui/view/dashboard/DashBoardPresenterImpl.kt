/*
 * Drives the dashboard screen of an MVP view by turning lifecycle calls, user clicks and use case
 * results into view calls and updates to the shared list observables. On resume it starts a
 * system-state check with a 30 second fallback timer and fetches user info, notifications and the
 * device list. The device list observer picks the first Gen 1 gateway and, when it is reachable,
 * starts the light, group, mood, schedule, shortcut, section, update-count and frequently-used
 * fetches. Their observers cache lists in fields that the limit and creation checks read. The
 * drawer list must be set through setDrawerListToView before the update-count, gateway and
 * notification results arrive, since those results patch entries in it; pause disposes every use
 * case and cancels the timer.
 */
package com.lanvitix.lightify.ui.view.dashboard

import android.os.Handler

import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.device.preferences.alerts.AlertPreference
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.appstate.DeleteUserDialogStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.dataobservables.FrequentlyUsedItemListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.GroupListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.MoodListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.ScheduleListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.SectionListObservable
import com.lanvitix.lightify.r2.domain.dataobservables.ShortcutListObservable
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportStatus
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureSupportValidator
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.CreateShortcutUseCase
import com.lanvitix.lightify.r2.domain.interactor.DashboardSystemState
import com.lanvitix.lightify.r2.domain.interactor.DashboardSystemStateUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetActiveDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentUserInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetFrequentlyUsedItemsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetGroupsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetMoodsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNotificationsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetReorderCategoryListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetScheduleListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetShortcutsUseCase
import com.lanvitix.lightify.r2.domain.interactor.LogoutUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateAlertsWithAlertConfigUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.AddShortcutRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateAlertsForAlertConfigRequest
import com.lanvitix.lightify.r2.domain.locale.LangDetect
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.uimodel.ControllableItemType
import com.lanvitix.lightify.r2.domain.uimodel.CurveType
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.r2.domain.uimodel.ReorderCategoryModel
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.util.BottomNavigationPosition
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener

import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException

import javax.inject.Inject

/**
 * Two constructor parameters, appConfig and appConfiguration, have the same type. The code reads
 * limits, error codes and the dashboard banner rule from appConfig, and the interstitial rule and
 * the invalid timezone value from appConfiguration.
 */
class DashBoardPresenterImpl @Inject constructor(
    private val getDeviceListUseCase: GetDeviceListUseCase,
    private val getLightsUseCase: GetLightsUseCase,
    private val getGroupsUseCase: GetGroupsUseCase,
    private val getMoodsUseCase: GetMoodsUseCase,
    private val getShortcutsUseCase: GetShortcutsUseCase,
    private val getScheduleListUseCase: GetScheduleListUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val appConfig: IAppConfiguration,
    private val createShortcutUseCase: CreateShortcutUseCase,
    private val getAvailableNodeUpdateCount: GetAvailableNodeUpdateCountUseCase,
    private val getUserInfoUseCase: GetCurrentUserInfoUseCase,
    private val alertPref: AlertPreference,
    private val updateAlertsWithAlertConfigUseCase: UpdateAlertsWithAlertConfigUseCase,
    private val widgetManager: IWidgetManager,
    private val statusCheckUseCase: DashboardSystemStateUseCase,
    private val getFrequentlyUsedItemsUseCase: GetFrequentlyUsedItemsUseCase,
    private val getReorderCatagoryListUseCase: GetReorderCategoryListUseCase,
    private val userPreference: UserPreference,
    private val adsHelper: AdsHelper,
    private val appStateRepo: IAppRepo,
    private val appConfiguration: IAppConfiguration,
    private val getActiveDeviceUsecase: GetActiveDeviceUseCase,
    private val iAnalytics: IAnalytics,
    private val getNotificationsUseCase: GetNotificationsUseCase
) : BasePresenter<IDashBoardViewContract.IDashBoardMvpView>(), IDashBoardViewContract.IDashboardPresenter,
    IActiveDeviceUpdatesListener {

    // Drawer entries read from the view in setDrawerListToView; until that runs, any read here
    // throws because the property is lateinit. The update-count, gateway and notification paths
    // replace single entries in this same list and hand it back to the view.
    private lateinit var menuResources: List<MenuModel>
    // Firmware updates pending on nodes, set by GetAvailableNodeUpdateCount and added to
    // deviceUpdateCount for the number shown on the system settings entry and the gateway list.
    private var nodeUpdateCount: Int = 0
    // Gateway firmware updates counted in loadGatewayNameListWithUpdateCount, from 0 to 2, one for
    // each firmware part that needs an update.
    private var deviceUpdateCount = 0
    // Node and group looked up by id when a vacation, wake-up or TV simulation timer is requested
    // for a lights or group selection; each stays null when the id is not in the cached list.
    private var selectedNode: ImmutableNode? = null
    private var selectedGroup: ImmutableGroup? = null
    // Id and module type name of the item a new timer is created for, where an empty string means
    // nothing is selected. Set by setSelectedNodeDetailsForOrganiser and cleared after a plain
    // timer is started.
    private var selectedDeviceIdForOrganiser = ""
    private var selectedDeviceTypeForOrganiser = ""
    // Caches filled by the list observers after the device list loads. They start empty, so a
    // limit check made before the first result sees zero items.
    private var nodeList: List<ImmutableNode> = ArrayList()
    private var groupList: List<ImmutableGroup> = ArrayList()
    private var moodList: List<ImmutableMood> = ArrayList()
    private var scheduleList: List<ScheduleModel> = ArrayList()
    private var shortcutList: List<IControllableItem> = ArrayList()

    // Gateway entries shown in the drawer; start() shows the list as it is, and
    // loadGatewayNameListWithUpdateCount replaces it with a new one-element list.
    var gatewayModelList: MutableList<GatewayModel> = mutableListOf()
    // Last system state handled by StatusCheckObserver, null before the first one; it is used to
    // drop repeats and by the timeout to tell whether loading has finished.
    private var lastState: DashboardSystemState? = null
    // Handler bound to the looper of the thread that builds the presenter; it runs the status
    // check timeout.
    private val handler: Handler = Handler()
    // A new observer is made on each resume, and the timeout runnable pushes states into whichever
    // instance is current.
    private lateinit var statusCheckObserver: StatusCheckObserver

    // Fallback posted 30 seconds after resume. If by then no state has arrived or the last one is
    // still LOADING, it feeds the use case's current state into the observer. Example: the state
    // stays LOADING and getState() returns ADD_GATEWAY, so the add-gateway screen loads; if
    // getState() returns LOADING again, the observer drops it as a repeat.
    private val statusCheckTimeoutRunnable = Runnable {
        if (lastState == null || lastState == DashboardSystemState.LOADING) {
            // Without a connection both first-poll flags are set true here. The timezone dialog
            // check in ActiveDeviceInfoObserver waits on these flags.
            if (!ConnectionModeStatus.isConnected()) {
                AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
                AppDeviceStatus.isFirstPollComplete().onNext(true)
            }
            statusCheckObserver.onNext(statusCheckUseCase.getState())
        }
    }

    companion object {
        /**
         * Shared by every presenter instance because it lives in the companion object. It keeps
         * home from reloading on each SYSTEM_READY, and it is reset on logout, on PAIR_NODES, on
         * resetInitialLoadFlag and on destroy while the home tab is selected.
         */
        private var isHomeLoadedOnce = false
    }

    override fun create() {
        super.create()
        isShowBannerAllowedOnScreen = true
    }

    override fun start() {
        super.start()
        // Shows the gateway list currently held with an update count of 0; the real count is
        // filled in once the device list and the update counts load.
        mvpView!!.setGatewayList(gatewayModelList, 0)
    }

    override fun resume() {
        super.resume()

        // Registers for active device changes so that onActiveDeviceUpdated can refresh the
        // banner; pause removes this listener again.
        setActiveDeviceUpdateListener(this)

        // show or hide the dashboard banner ad
        if (appConfig.isAdToBeShown(ScreenIdEnum.DASHBOARD)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.DASHBOARD))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
        // A fresh observer is created for each resume, and it cancels the timeout posted below
        // once a state other than LOADING arrives.
        statusCheckObserver = StatusCheckObserver()
        statusCheckUseCase.execute(statusCheckObserver, "")
        handler.postDelayed(statusCheckTimeoutRunnable, 30000L)
        getUserInfoUseCase.execute(UserInfoObserver(), "any")
        // The value is compared with true, so a null or false dialog status both allow the device
        // list fetch; only an open delete-user dialog blocks it.
        if (DeleteUserDialogStatus.appScreenDialogStatus.value != true) {
            getDeviceListUseCase.execute(DeviceListObserver(), "")
        }
        // The notification result patches the drawer's notification entry, so menuResources must
        // already be set when it arrives.
        getNotificationsUseCase.execute(NotificationObserver(), "")
    }

    override fun pause() {
        super.pause()

        resetActiveDeviceUpdateListener(this)

        // Every use case this presenter starts is disposed here, so no observer callback reaches a
        // paused view; the next resume starts them again.
        getDeviceListUseCase.dispose()
        getLightsUseCase.dispose()
        logoutUseCase.dispose()
        getGroupsUseCase.dispose()
        getMoodsUseCase.dispose()
        createShortcutUseCase.dispose()
        getAvailableNodeUpdateCount.dispose()
        getScheduleListUseCase.dispose()
        getUserInfoUseCase.dispose()
        updateAlertsWithAlertConfigUseCase.dispose()
        // Forces a widget update on every pause of the dashboard.
        widgetManager.forceUpdateWidget()
        statusCheckUseCase.dispose()
        getShortcutsUseCase.dispose()
        getFrequentlyUsedItemsUseCase.dispose()
        getReorderCatagoryListUseCase.dispose()
        getActiveDeviceUsecase.dispose()
        getNotificationsUseCase.dispose()
        // Cancels the pending status timeout so it cannot fire while the screen is paused.
        handler.removeCallbacks(statusCheckTimeoutRunnable)
        clearUserDataUseCase.dispose()
    }

    override fun onGatewayLabelClick(isInfoViewVisible: Boolean) {
        // The current visibility is passed in, so each click toggles the gateway info list between
        // collapsed and expanded.
        if (isInfoViewVisible) {
            mvpView!!.collapseGatewayInfoList()
        } else {
            mvpView!!.expandGatewayInfoList()
        }
    }

    override fun onSwapSectionsButtonClick() {
        mvpView!!.swapHomeFragmentSections()
    }

    override fun onNavigationItemSelected(navPosition: BottomNavigationPosition) {
        logger.info("****Modules**** Dashboard tab switch start : " + System.currentTimeMillis())
        mvpView!!.switchTo(navPosition)
    }

    override fun showPairedNodeCount(intExtra: Int, type: String) {
        // Only the exact PLUG enum name selects the plug message; any other type string, including
        // an unknown one, shows the lights message.
        if (type == NodeTypeEnum.PLUG.name) {
            mvpView!!.showPlugsAddedSuccessfulMessage(intExtra)
        } else {
            mvpView!!.showLightsAddedSuccessfulMessage(intExtra)
        }
    }

    override fun onAddDeviceClick() {
        // The limit alert shows only when the cached node count equals appConfig.maxNodeCount. For
        // example, with a maximum of 50, 50 nodes show the alert and 49 open pairing. An empty
        // list always opens pairing.
        if (nodeList.isNotEmpty() && (nodeList.size) == appConfig.maxNodeCount) {
            mvpView!!.displayAlertMsgForNodeCreationExceeded(appConfig.maxNodeCount)
        } else {
            mvpView!!.loadPairMoreNodesScreen()
        }
    }

    override fun onCreateGroupClick() {
        // A null node means no node is being added, so the create group screen opens unless the
        // group limit is reached.
        handleGroupCreationFlow(null)
    }

    override fun onCreateMoodClick() {
        handleMoodCreationFlow()
    }

    override fun isInternetConnection(): Boolean {
        return networkUtils.isConnected()
    }

    override fun updateCurrentUserInfo(immutableUser: ImmutableUser) {
        // The passed user is shown at once; when online the use case is run again, and
        // UserInfoObserver updates the drawer a second time with its result.
        mvpView!!.setUserInformationOnDrawer(immutableUser)

        // refresh the user info when a network connection is available
        if (networkUtils.isConnected()) {
            getUserInfoUseCase.execute(UserInfoObserver(), "any")
        }
    }

    override fun setCurrentApplicationVersion() {
        mvpView!!.setApplicationVersion(mvpView!!.getCurrentApplicationVersion())
    }

    override fun onDrawerItemClick(item: MenuModel) {
        // Drawer entries are matched by their id string, and an id not listed here does nothing.
        when (item.id) {
            "application_settings" -> {
                mvpView!!.navigateToApplicationSetting()
            }
            "help" -> {
                mvpView!!.navigateToHelp()
            }
            "logout" -> {
                mvpView!!.closeDrawer()
                // When online, logout proceeds at once. When offline, with at least one contact
                // sensor and offline mode off, a warning dialog shows first and its confirm path
                // calls onLogoutClickOnDialog; in every other case logout proceeds.
                if (networkUtils.isConnected()) {
                    logoutUser()
                } else {
                    if (nodeList.any { element ->
                            element.nodeType == NodeTypeEnum.CONTACT_SENSOR
                        }
                        && !(immutableState.isOfflineMode)) {
                        mvpView!!.showNotificationAlertOnLogoutDialog()
                    } else {
                        logoutUser()
                    }
                }
            }
            "acknowledgement" -> {
                mvpView!!.navigateToAcknowledgement()
            }
            "system_settings" -> {
                mvpView!!.navigateToSystemSettings()
            }
            "about" -> {
                // The about content follows the current language. German, French, Italian and
                // Spanish have their own entries, and any other language uses the English one.
                when (LangDetect().getCurrentLang()) {
                    LangDetect.LANGUAGE.DE -> {
                        mvpView!!.navigateToAbout(appConfig.about.de)
                    }
                    LangDetect.LANGUAGE.FR -> {
                        mvpView!!.navigateToAbout(appConfig.about.fr)
                    }
                    LangDetect.LANGUAGE.IT -> {
                        mvpView!!.navigateToAbout(appConfig.about.it)
                    }
                    LangDetect.LANGUAGE.ES -> {
                        mvpView!!.navigateToAbout(appConfig.about.es)
                    }
                    else -> {
                        mvpView!!.navigateToAbout(appConfig.about.en)
                    }

                }
            }
            "notification" -> {
                mvpView!!.navigateToNotificationScreen()
            }
        }
    }

    private fun logoutUser() {
        // LogoutObserver hides the loading bar again on success and on error.
        mvpView!!.showLoadingBar()
        // The local-only mode flag is cleared before either logout path runs.
        userPreference.putBoolean("KEY_ONLY_LOCAL_MODE", false)
        // In offline mode, or when the cloud cannot be reached, only local user data is cleared;
        // otherwise the logout use case runs. Both paths report to LogoutObserver, which moves to
        // login whatever the outcome.
        if (immutableState.isOfflineMode || !ConnectionModeStatus.isCloudReachable()) {
            clearUserDataUseCase.execute(LogoutObserver(), immutableState)
        } else {
            logoutUseCase.execute(LogoutObserver(), immutableState)
        }

    }

    private fun moveToLogin() {
        // Reset so that the next sign-in loads the home screen again on SYSTEM_READY.
        isHomeLoadedOnce = false
        // Offline mode leads to the landing screen, and any other mode leads to the login screen.
        if (!immutableState.isOfflineMode) {
            mvpView!!.navigateToLogin()
        }
        else {
            mvpView!!.navigateToLanding()
        }
    }

    override fun setDrawerListToView() {
        // Must run before resume results arrive, because the notification, gateway and
        // update-count paths read this list and patch it.
        menuResources = mvpView!!.getMenuListResourcesArray()
        mvpView!!.addMenuListToAdapter(menuResources)
    }

    override fun hasAccountActivationSuccess(bundleExtra: Boolean) {
        if (bundleExtra) {
            mvpView!!.showAccountActivatedSuccessMsg()
        }
    }

    override fun hasTimezoneSettingsSaved(isTimezoneSet: Boolean) {
        if (isTimezoneSet) {
            mvpView!!.showTimeZoneSuccessMessage()
        }
    }

    override fun destroy() {
        // With ?. and no view attached, the comparison is false and the flag is kept. Leaving
        // while on the home tab resets the flag, so home loads again next time.
        if (mvpView?.getCurrentSelectedTabPosition() == BottomNavigationPosition.HOME) {
            isHomeLoadedOnce = false
        }
        super.destroy()
    }

    override fun navigateToModuleScreen() {
        mvpView!!.navigateToModuleScreen()
    }

    override fun onFABOptionMenuClickOnModulesScreen() {
        // The !! makes a null coachConfig or flag end in an exception. The coach mark shows first;
        // once it has been shown, the menu toggles only when connected.
        val isModuleViewFabButtonCoachMarkDisplayed = coachConfig?.isModuleViewFabButtonCoachMarkDisplayed!!
        if (!isModuleViewFabButtonCoachMarkDisplayed) {
            mvpView!!.showCoachMarkForModuleFab()
        } else if (ConnectionModeStatus.isConnected()) {
            mvpView!!.toggleFABMenu()
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onFABOptionMenuClickOnDashBoardScreen() {
        // Unlike the modules screen, the dashboard FAB toggles without a connection check once its
        // coach mark has been shown.
        val isHomeViewFabCoachMarkDisplayed = coachConfig?.isHomeViewFabCoachMarkDisplayed!!
        if (!isHomeViewFabCoachMarkDisplayed) {
            mvpView!!.showCoachMarkForFabButton()
        } else {
            mvpView!!.toggleFABMenu()
        }
    }

    override fun onModuleFabButtonClicked(isOpen: Boolean) {
        // The overlay changes only when connected; offline, the network error is the only effect.
        if (ConnectionModeStatus.isConnected()) {
            if (isOpen) {
                mvpView!!.addFABMenuBackgroundOverlay()
            } else {
                mvpView!!.removeFABMenuBackgroundOverlay()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onFABOptionMenuClickOnOrganiserScreen() {
        val isOrganiserViewFabCoachMarkDisplayed = coachConfig?.isOrganiserViewFabCoachMarkDisplayed!!
        if (!isOrganiserViewFabCoachMarkDisplayed) {
            mvpView!!.showCoachMarkForFabButtonOrganiser()
        } else {
            // The organiser screen checks networkUtils here, while the modules screen checks
            // ConnectionModeStatus.
            if (networkUtils.isConnected()) {
                mvpView!!.toggleFABMenu()
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        }
    }

    override fun navigateToSwitchOverview(id: String, nodeType: NodeTypeEnum) {
        // Only two-, three- and four-button switches have overview screens; any other node type is
        // ignored.
        when (nodeType) {
            NodeTypeEnum.TWO_BUTTON_SWITCH -> {
                mvpView!!.navigateToTwoButtonSwitchOverviewActivity(id)
            }
            NodeTypeEnum.THREE_BUTTON_SWITCH -> {
                mvpView!!.navigateToThreeButtonSwitchOverviewActivity(id)
            }
            NodeTypeEnum.FOUR_BUTTON_SWITCH -> {
                mvpView!!.navigateToFourButtonSwitchOverviewActivity(id)
            }
            else -> {
            }
        }
    }

    override fun navigateToSensorOverview(nodeId: String, nodeType: NodeTypeEnum) {
        // Motion, contact and motion-daylight sensors each have their own overview screen; other
        // node types are ignored.
        when (nodeType) {
            NodeTypeEnum.MOTION_SENSOR -> {
                mvpView!!.navigateToMotionSensorOverviewScreen(nodeId)
            }
            NodeTypeEnum.CONTACT_SENSOR -> {
                mvpView!!.navigateToContactSensorOverviewScreen(nodeId)
            }
            NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> {
                mvpView!!.navigateToMotionDaylightSensorOverviewScreen(nodeId)
            }
            else ->{
            }
        }
    }

    override fun openShortcutscreen() {
        mvpView!!.navigateToShortcutScreen()
    }

    override fun addItemToShortcuts(item: IControllableItem) {
        // Items already marked as shortcuts are skipped, so neither a request nor an analytics
        // event is sent for them.
        if (!item.isAddedToShortcut) {
            // Each item kind maps to its own ControllableItemType in the request; an item of a
            // kind not matched below sends nothing.
            if (item is ImmutableNode) {
                createShortcutUseCase.execute(CreateShortcutObserver(),
                    AddShortcutRequest(item.id, ControllableItemType.NODE))
                // The analytics label is chosen in the order plug, switch, sensor, light; a node
                // that is none of these still gets a shortcut but no event.
                if (item.isPlug()) {
                    iAnalytics.addShortcutEvent("plug")
                } else if (item.isSwitch()) {
                    iAnalytics.addShortcutEvent("switch")
                } else if (item.isSensor()) {
                    iAnalytics.addShortcutEvent("sensor")
                } else if (item.isLight()) {
                    iAnalytics.addShortcutEvent("light")
                }
            } else if (item is ImmutableGroup) {
                createShortcutUseCase.execute(CreateShortcutObserver(),
                    AddShortcutRequest(item.id, ControllableItemType.GROUP))
                iAnalytics.addShortcutEvent("group")
            } else if (item is ImmutableMood) {
                createShortcutUseCase.execute(CreateShortcutObserver(),
                    AddShortcutRequest(item.id, ControllableItemType.MOOD))
                iAnalytics.addShortcutEvent("mood")
            } else if (item is ScheduleModel) {
                createShortcutUseCase.execute(CreateShortcutObserver(),
                    AddShortcutRequest(item.id, ControllableItemType.SCHEDULE))
                // Schedules are logged under the label timer.
                iAnalytics.addShortcutEvent("timer")
            }

        }
    }

    /**
     * Builds the gateway list from the given device, counts its pending firmware updates and
     * shows the total update count on the system settings drawer item.
     */
    private fun loadGatewayNameListWithUpdateCount(device: ImmutableDevice) {
        // A new list is made instead of clearing the old one, and the device count restarts at 0,
        // so repeated device list results do not add up.
        gatewayModelList = mutableListOf()
        deviceUpdateCount = 0
        gatewayModelList.add(
            GatewayModel(
                device.id,
                device.name.toUpperCase(Locale.ENGLISH),
                true
            )
        )
        // Firmware parts are checked only if at least one installed version string is present.
        // Each part that has OTA info and for which VersionUtils returns false adds one, so the
        // count ends at 0, 1 or 2.
        if (device.mc200Version.isNotEmpty() || device.mz100Version.isNotEmpty()) {
            val firmwareInfo = device.getDeviceOTAPackage()
            val mc200FirmwareInfo = firmwareInfo?.mc200
            val mz100FirmwareInfo = firmwareInfo?.mz100
            if (mc200FirmwareInfo != null && !VersionUtils.isCurrentVersionAtleastMinVersion(
                    mc200FirmwareInfo.otaVersion,
                    device.mc200Version,
                    4
                )
            ) {
                deviceUpdateCount++
            }
            if (mz100FirmwareInfo != null && !VersionUtils.isCurrentVersionAtleastMinVersion(
                    mz100FirmwareInfo.otaVersion,
                    device.mz100Version,
                    4
                )
            ) {
                deviceUpdateCount++
            }
        }

        // The gateway list and the drawer both show the combined device and node count; for
        // example, 1 gateway update and 3 node updates show 4.
        mvpView!!.setGatewayList(gatewayModelList, getAvailableUpdateCount())

        // The system settings entry is replaced by a copy that carries the new count. The list is
        // edited in place through the MutableList cast and then sent back to the view. If no entry
        // has that id, NoSuchElementException is thrown.
        menuResources.find { it.id == "system_settings" }?.let {

            val indexToReplace = menuResources.indexOf(it)
            val modelToReplace = MenuModel(
                it.id,
                it.menuName,
                it.menuImageRes,
                it.menuType,
                getAvailableUpdateCount()
            )
            (menuResources as MutableList<MenuModel>).set(indexToReplace, modelToReplace)
            mvpView!!.setDrawerMenuListItems(menuResources)
        }
            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun onCreateOrganiserFabButtonClicked() {
        checkScheduleCreationCriteria(CurveType.PLAIN)
    }

    override fun onCreateOrganiserFabButtonClickedForVacation() {
        checkScheduleCreationCriteria(CurveType.VACATION)
    }

    private fun checkScheduleCreationCriteria(curveType: CurveType) {
        // The limit applies to every timer type, and once the cached schedule count reaches
        // appConfig.maxOrganiserCount only the limit message shows. For example, with a maximum of
        // 20, 19 schedules proceed and 20 do not.
        if (scheduleList.size < appConfig.maxOrganiserCount) {
            // Plain timers need no feature check and clear the selection after navigating. The
            // other types keep the selection, since their screens receive the stored id and type.
            if (curveType == CurveType.PLAIN) {
                mvpView!!.closeFABForOrganiser()
                mvpView!!.navigateToCreateSchedulerScreen(selectedDeviceIdForOrganiser,
                    selectedDeviceTypeForOrganiser)
                clearCurrentSelectedDeviceID()
            } else {
                // For lights and groups, the stored id is looked up in the cached lists and
                // checked for feature support; if the id is not found, nothing happens at all.
                if (selectedDeviceTypeForOrganiser == ModuleListType.LIGHTS.name) {
                    selectedNode = nodeList.find { it.id == selectedDeviceIdForOrganiser }
                    selectedNode?.let {
                        checkFeatureSupportAndAllowTimerCreation(curveType, it)
                    }
                } else if (selectedDeviceTypeForOrganiser == ModuleListType.GROUP.name) {
                    selectedGroup = groupList.find { it.id == selectedDeviceIdForOrganiser }
                    selectedGroup?.let {
                        checkFeatureSupportAndAllowTimerCreation(curveType, it)
                    }
                } else {
                    // Other module types, such as moods or an empty selection, skip the feature
                    // check and go straight to the screen for the curve type.
                    when (curveType) {
                        CurveType.VACATION -> {
                            mvpView!!.closeFABForOrganiser()
                            mvpView!!.navigateToCreateVacationFromModuleScreen(selectedDeviceIdForOrganiser,
                                selectedDeviceTypeForOrganiser)
                        }
                        CurveType.TV_SIMULATION -> {
                            mvpView!!.closeFABForOrganiser()
                            mvpView!!.navigateToTvSimulationSchedulerScreen(selectedDeviceIdForOrganiser,
                                selectedDeviceTypeForOrganiser)
                        }
                        CurveType.WAKEUP -> {
                            mvpView!!.closeFABForOrganiser()
                            mvpView!!.navigateToCreateWakeupSchedulerScreen(selectedDeviceIdForOrganiser,
                                selectedDeviceTypeForOrganiser)
                        }
                        else -> {
                        }
                    }
                }
            }
        } else {
            mvpView!!.showMaxScheduleLimitReachedMessage(appConfig.maxOrganiserCount)
        }
    }

    // The sum of gateway and node updates, shown as the badge number.
    private fun getAvailableUpdateCount(): Int {
        return (deviceUpdateCount + nodeUpdateCount)
    }

    override fun onNavigateToScheduleScreen(scheduleId: String,
                                            nodeId: String,
                                            nodeType: String) {
        // An existing schedule id takes precedence and opens the editor; otherwise both node id
        // and type must be non-empty. The selection is stored first so that later FAB actions use
        // it, even when the type opens no screen.
        if (scheduleId.isNotEmpty()) {
            mvpView!!.navigateToEditScheduleScreen(scheduleId)
        } else if (nodeId.isNotEmpty() && nodeType.isNotEmpty()) {
            setSelectedNodeDetailsForOrganiser(nodeId, nodeType)
            if (nodeType == ModuleListType.LIGHTS.name) {
                mvpView!!.navigateToCreateOrganiserForLights(nodeId, nodeType)
            } else if (nodeType == ModuleListType.GROUP.name) {
                mvpView!!.navigateToCreateOrganiserForGroups(nodeId, nodeType)
            } else if (nodeType == ModuleListType.MOODS.name) {
                mvpView!!.navigateToCreateOrganiserForMoods(nodeId, nodeType)
            }
        }
    }

    override fun setSelectedNodeDetailsForOrganiser(nodeId: String,
                                                    nodeType: String) {
        selectedDeviceTypeForOrganiser = nodeType
        selectedDeviceIdForOrganiser = nodeId
    }

    override fun onNavigateToScheduleScreenForModule(scheduleId: String,
                                                     nodeId: String,
                                                     nodeType: String) {

        // Follows the same rules as onNavigateToScheduleScreen, but opens the organiser list for
        // the item instead of the create screen.
        if (scheduleId.isNotEmpty()) {
            mvpView!!.navigateToEditScheduleScreen(scheduleId)
        } else if (nodeId.isNotEmpty() && nodeType.isNotEmpty()) {
            setSelectedNodeDetailsForOrganiser(nodeId, nodeType)
            if (nodeType == ModuleListType.LIGHTS.name) {
                mvpView!!.navigateToOrganiserListForLights(nodeId, nodeType)
            } else if (nodeType == ModuleListType.GROUP.name) {
                mvpView!!.navigateToOrganiserListForGroups(nodeId, nodeType)
            } else if (nodeType == ModuleListType.MOODS.name) {
                mvpView!!.navigateToOrganiserListForMoods(nodeId, nodeType)
            }
        }
    }

    override fun onNavigateToWakeUpScreen(scheduleId: String,
                                          nodeId: String,
                                          nodeType: String) {
        // Only the schedule id is passed on; the node id and type go unused here.
        mvpView!!.navigateToCreateWakeUpLight(scheduleId)
    }

    override fun onNavigateToTvSimulationScreen(scheduleId: String,
                                                nodeId: String,
                                                nodeType: String) {
        mvpView!!.navigateToTvSimulation(scheduleId)
    }

    override fun clearCurrentSelectedDeviceID() {
        selectedDeviceTypeForOrganiser = ""
        selectedDeviceIdForOrganiser = ""
    }

    override fun onCreateWakeUpLightOptionClick() {
        checkScheduleCreationCriteria(CurveType.WAKEUP)
    }

    override fun onCreateVacationModeOptionClick() {
        mvpView!!.navigateToCreateVacationMode()
    }

    override fun onNavigateToVacationScreen(scheduleId: String) {
        mvpView!!.navigateToCreateVacation(scheduleId)
    }

    override fun onCreateTvSimulationOptionClick() {
        checkScheduleCreationCriteria(CurveType.TV_SIMULATION)
    }

    /**
     * Opens the creation screen for the given timer type if the selected node or group supports it,
     * otherwise shows why it is not supported.
     */
    private fun checkFeatureSupportAndAllowTimerCreation(featureType: CurveType,
                                                         item: IControllableItem) {
        // Each curve type asks the validator about its matching FeatureType, and an item that is
        // neither a node nor a group keeps DEVICEMODELNOTSUPPORTED. On SUPPORTED, the screen opens
        // with the stored selection id and type rather than the item's own fields.
        val featureSupportValidator = FeatureSupportValidator()
        when (featureType) {
            CurveType.VACATION -> {
                var featureSupportStatus = FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                if (item is ImmutableNode) {
                    featureSupportStatus = featureSupportValidator.checkFeatureSupport(item,
                        FeatureType.VACATION)
                } else if (item is ImmutableGroup) {
                    featureSupportStatus = featureSupportValidator.checkGroupFeatureSupport(
                        item,
                        FeatureType.VACATION)
                }
                when (featureSupportStatus) {
                    FeatureSupportStatus.SUPPORTED -> {
                        mvpView!!.closeFABForOrganiser()
                        mvpView!!.navigateToCreateVacationFromModuleScreen(selectedDeviceIdForOrganiser,
                            selectedDeviceTypeForOrganiser)
                    }

                    else -> {
                        displayFeatureNotSupportedMessage(CurveType.VACATION,
                            featureSupportStatus,
                            item)
                    }
                }
            }
            CurveType.WAKEUP -> {
                var featureSupportStatus = FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                if (item is ImmutableNode) {
                    featureSupportStatus = featureSupportValidator.checkFeatureSupport(item,
                        FeatureType.WAKEUP)
                } else if (item is ImmutableGroup) {
                    featureSupportStatus = featureSupportValidator.checkGroupFeatureSupport(
                        item,
                        FeatureType.WAKEUP)
                }
                when (featureSupportStatus) {
                    FeatureSupportStatus.SUPPORTED -> {
                        mvpView!!.closeFABForOrganiser()
                        mvpView!!.navigateToCreateWakeupSchedulerScreen(selectedDeviceIdForOrganiser,
                            selectedDeviceTypeForOrganiser)
                    }
                    else -> {
                        displayFeatureNotSupportedMessage(CurveType.WAKEUP,
                            featureSupportStatus,
                            item)
                    }
                }
            }
            CurveType.TV_SIMULATION -> {
                var featureSupportStatus = FeatureSupportStatus.DEVICEMODELNOTSUPPORTED
                if (item is ImmutableNode) {
                    // TV simulation maps to FeatureType.TVSIMULATION.
                    featureSupportStatus = featureSupportValidator.checkFeatureSupport(item,
                        FeatureType.TVSIMULATION)
                } else if (item is ImmutableGroup) {
                    featureSupportStatus = featureSupportValidator.checkGroupFeatureSupport(
                        item,
                        FeatureType.TVSIMULATION)
                }
                when (featureSupportStatus) {
                    FeatureSupportStatus.SUPPORTED -> {
                        mvpView!!.closeFABForOrganiser()
                        mvpView!!.navigateToTvSimulationSchedulerScreen(
                            selectedDeviceIdForOrganiser,
                            selectedDeviceTypeForOrganiser)
                    }
                    else -> {
                        displayFeatureNotSupportedMessage(CurveType.TV_SIMULATION,
                            featureSupportStatus,
                            item)
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun displayFeatureNotSupportedMessage(featureType: CurveType,
                                                  featureSupportStatus: FeatureSupportStatus,
                                                  item: IControllableItem) {
        // A firmware status gives the firmware message for a node or a group. Any other status
        // gives the device-model message, and an item of another kind only closes the FAB menu.
        when (featureType) {
            CurveType.VACATION -> {
                if (featureSupportStatus == FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED) {
                    if (item is ImmutableNode) {
                        mvpView!!.showFirmwareNotSupportedForVacationNode()
                    } else if (item is ImmutableGroup) {
                        mvpView!!.showFirmwareNotSupportedForVacationGroup()
                    }
                } else if (item is ImmutableNode) {
                    mvpView!!.showDeviceNotSupportedForVacationNode()
                } else if (item is ImmutableGroup) {
                    mvpView!!.showDeviceNotSupportedForVacationGroup()
                } else {
                    mvpView!!.closeFABForOrganiser()
                }
            }
            CurveType.WAKEUP -> {
                if (featureSupportStatus == FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED) {
                    if (item is ImmutableNode) {
                        mvpView!!.showFirmwareNotSupportedForWakeUpNode()
                    } else if (item is ImmutableGroup) {
                        mvpView!!.showFirmwareNotSupportedForWakeUpGroup()
                    }
                } else if (item is ImmutableNode) {
                    mvpView!!.showDeviceNotSupportedForWakeUpNode()
                } else if (item is ImmutableGroup) {
                    mvpView!!.showDeviceNotSupportedForWakeUpGroup()
                } else {
                    mvpView!!.closeFABForOrganiser()
                }
            }
            CurveType.TV_SIMULATION -> {
                if (featureSupportStatus == FeatureSupportStatus.FIRMWAREVERSIONNOTSUPPORTED) {
                    if (item is ImmutableNode) {
                        mvpView!!.showFirmwareNotSupportedForTVSimulationNode()
                    } else if (item is ImmutableGroup) {
                        mvpView!!.showFirmwareNotSupportedForTVSimulationGroup()
                    }
                } else if (item is ImmutableNode) {
                    mvpView!!.showDeviceNotSupportedForTVSimulationNode()
                } else if (item is ImmutableGroup) {
                    mvpView!!.showDeviceNotSupportedForTVSimulationGroup()
                } else {
                    mvpView!!.closeFABForOrganiser()
                }
            }
            else -> {
            }
        }
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        
        // The device list is fetched again on every app state change unless the delete-user dialog
        // is open, the same rule that resume follows.
        if (DeleteUserDialogStatus.appScreenDialogStatus.value != true) {
            getDeviceListUseCase.execute(DeviceListObserver(), "")
        }

        // Offline mode pushes a disconnected cloud state and hides the account details and the
        // offline option in the drawer.
        if (immutableState.isOfflineMode) {
            ConnectionModeStatus.cloudConnection.onNext(false)
            mvpView!!.hideAccountDetailsOnHamburgerMenu()
            mvpView!!.hideOfflineOption()
        }

       getActiveUserInfo()
    }

    override fun navigateToAddORCreateGroupActivity(item: ImmutableNode) {
        handleGroupCreationFlow(item)
    }

    override fun onLogoutClickOnDialog() {
        logoutUser()
    }

    override fun onGatewayItemClick(model: GatewayModel, position: Int) {
        mvpView!!.navigateToStatusIndicatorScreen()
    }

    override fun onAddGatewayLabelClick() {
    }

    override fun updateGatewayInfo() {
        mvpView?.reloadGatewayList()
    }

    // Group creation is blocked at exactly appConfig.maxGroupCount groups. With a node and at
    // least one group, the add-node-to-group screen opens; with no groups yet, the node path falls
    // back to creating a new group.
    private fun handleGroupCreationFlow (node: ImmutableNode?) {
        if (groupList.isNotEmpty() && (groupList.size) == appConfig.maxGroupCount) {
            mvpView!!.displayAlertMsgForGroupCreationExceeded(appConfig.maxGroupCount)
        } else {
            if (node != null && groupList.isNotEmpty()) {
                mvpView!!.navigateAddNodeToGroupActivity(node)
            } else {
                mvpView!!.navigateToCreateGroupScreen(false)
            }
        }
    }

    private fun handleMoodCreationFlow () {
        // Moods need at least one group, and with none the create group screen opens with true
        // instead. Otherwise the mood count must stay below appConfig.maxSupportedMoodCount; for
        // example, 9 of 10 proceeds and 10 shows the limit message.
        if (groupList.isNotEmpty()) {
            if (moodList.size < appConfig.maxSupportedMoodCount) {
                mvpView!!.navigateToCreateMoodScreen()
            } else {
                mvpView!!.showMaxMoodLimitReachedMessage(appConfig.maxSupportedMoodCount)
            }
        } else {
            mvpView!!.navigateToCreateGroupScreen(true)
        }
    }

    override fun resetInitialLoadFlag() {
        isHomeLoadedOnce = false
    }

    override fun openReorderSectionScreen() {
        mvpView!!.navigateReorderSectionScreen()
    }

    override fun onSchedulerUpdateSuccess() {
        // appConfiguration decides whether the interstitial shows, and appConfig supplies how long
        // it floats.
        if (appConfiguration.isAdToBeShown(ScreenIdEnum.SCHEDULAR_INTERSTITIAL)) {
            mvpView!!.showInterstitialAdView(adsHelper.getUnitIdForInterstitial(ScreenIdEnum.SCHEDULAR_INTERSTITIAL),
                appConfig.floatingBannerDuration)
        } else {
            mvpView!!.hideInterstitialAdView()
        }
    }

    // Reports the result of a shortcut request made in addItemToShortcuts.
    private inner class CreateShortcutObserver : DefaultObserver<Boolean>() {
        override fun onNext(isShortcutAdded: Boolean) {
            super.onNext(isShortcutAdded)
            if (isShortcutAdded) {
                mvpView!!.showShortcutAddedMessage()
            }
        }

        override fun onError(exception: Throwable) {
            errorFactory.setErrorMessage(exception)
            // The configured shortcut error code means the limit was reached, so the limit message
            // shows with appConfig.maxShortcutLimit; any other error shows the cloud error.
            if (errorFactory.errorCode == appConfig.errorCodeForShortcut) {
                mvpView!!.showMaxLimitReachedMessage(appConfig.maxShortcutLimit)
            } else {
                mvpView!!.showCloudError(errorFactory)
            }
        }
    }

    private inner class GetAvailableNodeUpdateCount : DefaultObserver<Int>() {
        override fun onNext(nodeCount: Int) {
            // Reset first, so a missing system settings entry leaves the node count at 0 before
            // the exception is thrown.
            nodeUpdateCount = 0
            // The entry is replaced by a copy with the new total; for example, 2 node updates plus
            // 1 gateway update show 3.
            menuResources.find { it!!.id == "system_settings" }?.let {

                nodeUpdateCount = nodeCount

                val indexToReplace = menuResources.indexOf(it)

                val modelToReplace = MenuModel(
                    it.id,
                    it.menuName,
                    it.menuImageRes,
                    it.menuType,
                    getAvailableUpdateCount()
                )

                (menuResources as MutableList<MenuModel>).set(indexToReplace,
                    modelToReplace)
                mvpView!!.setDrawerMenuListItems(menuResources)
            }
                ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    // The use case is disposed after the first result or error, so each execute call delivers a
    // single update.
    private inner class UserInfoObserver : DefaultObserver<ImmutableUser>() {
        override fun onNext(immutableUser: ImmutableUser) {
            super.onNext(immutableUser)
            mvpView!!.setUserInformationOnDrawer(immutableUser)
            getUserInfoUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            getUserInfoUseCase.dispose()
        }
    }

    private inner class LogoutObserver : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            moveToLogin()
            // Analytics records the display name of the region that belongs to the state's region
            // code, after navigation has started.
            iAnalytics.logoutUser(appStateRepo.getRegion(immutableState.deviceRegionCode).displayName)
            isHomeLoadedOnce = false
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            moveToLogin()
        }

    }

    // Receives dashboard system states both from the status check use case and from the timeout
    // runnable.
    private inner class StatusCheckObserver : DefaultObserver<DashboardSystemState>() {
        override fun onNext(t: DashboardSystemState) {
            super.onNext(t)

            logger.verbose("dashboard system state: Received system state - last: $lastState")
            logger.verbose("dashboard system state: Received system state: $t")

            // Repeated states are ignored, so the screen changes only when the state changes.
            if (lastState == t)
                return

            // Recorded before the visibility check, so a state that arrives while the view is
            // hidden still counts as the last one.
            lastState = t

            // Any settled state cancels the 30 second timeout, while LOADING keeps it pending.
            if (t != DashboardSystemState.LOADING) {
                handler.removeCallbacks(statusCheckTimeoutRunnable)
            }

            if (mvpView!!.isVisible()) {
                when (t) {
                    DashboardSystemState.LOADING -> {
                        // The loading screen shows only before home has loaded once; later LOADING
                        // states leave home in place.
                        if (!isHomeLoadedOnce) {
                            mvpView!!.loadLoadingActivityIndicatorScreen()
                            mvpView!!.enableTabs()
                            mvpView!!.enableSystemSettingsOptionInDrawer(false)
                        }
                        // Besides pure local mode, this needs the app state to be initialized and
                        // offline mode to be off.
                        if (ConnectionModeStatus.isPureLocalMode()
                            && isAppStateInitialized
                            && !immutableState.isOfflineMode) {
                            // in pure local mode the first polls are marked complete here
                            AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
                            AppDeviceStatus.isFirstPollComplete().onNext(true)
                            logger.verbose("Received system state: $t inside local mode")
                        }
                    }
                    DashboardSystemState.ADD_GATEWAY -> {
                        mvpView!!.loadAddGateway()
                        mvpView!!.enableSystemSettingsOptionInDrawer(false)
                    }
                    DashboardSystemState.CONFIGURE_GATEWAY -> {
                        mvpView!!.loadConfigureGateway()
                        mvpView!!.enableSystemSettingsOptionInDrawer(true)
                    }
                    DashboardSystemState.PAIR_NODES -> {
                        logger.verbose("Received system state: $t coming inside pair nodes")
                        mvpView!!.loadPairNode(true)
                        mvpView!!.enableSystemSettingsOptionInDrawer(true)
                        // Pairing resets the flag, so the next SYSTEM_READY loads home again.
                        isHomeLoadedOnce = false
                    }
                    DashboardSystemState.SYSTEM_READY -> {
                        // Home loads once per reset of the flag; later SYSTEM_READY states do
                        // nothing until it is reset.
                        if (!isHomeLoadedOnce) {
                            mvpView!!.loadHome()
                            isHomeLoadedOnce = true
                            mvpView!!.enableSystemSettingsOptionInDrawer(true)
                            // The active device is fetched so that the timezone dialog can be
                            // offered.
                            getActiveDeviceUsecase.execute(ActiveDeviceInfoObserver(), "")
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    // Checks the active device fetched when home first loads.
    private inner class ActiveDeviceInfoObserver : DefaultObserver<ImmutableDevice>() {
        override fun onNext(activeDevice: ImmutableDevice) {
            super.onNext(activeDevice)
            // The timezone dialog is skipped while a mandatory firmware update is pending.
            // Otherwise it needs the dialog not yet shown, an empty or invalid timezone offset,
            // and both first-poll flags exactly true, where null counts as not done.
            if (!activeDevice.isAnyMandatoryFirmwareUpdateAvailable()) {
                if (!mvpView!!.getIsTimeZoneDialogShown()
                    && (activeDevice.timezoneOffset.isEmpty()
                            || activeDevice.timezoneOffset
                        == appConfiguration.timeZoneInvalidValue)
                    && (AppDeviceStatus.isFirstDevicePollComplete().value == true)
                    && (AppDeviceStatus.isFirstPollComplete().value == true)) {
                    mvpView!!.showDialogToSetTimeZone()
                }
            }
        }
    }

    // Handles device lists fetched on resume and on app state changes.
    private inner class DeviceListObserver : DefaultObserver<List<ImmutableDevice>>() {
        override fun onNext(devices: List<ImmutableDevice>) {
            // Results that arrive while the view is hidden are ignored entirely, including the
            // device status update.
            if (mvpView!!.isVisible()) {
                var isSuccess = false
                var firstGen1Device = false
                if (!devices.isNullOrEmpty()) {
                    // Only the first Gen 1 gateway in the list is used; non-Gen 1 devices are
                    // skipped, and the break stops the loop after the match.
                    for (device: ImmutableDevice in devices) {
                        if (device.isGatewayGen1()) {
                            firstGen1Device = true
                            immutableState.currentDeviceId = device.id
                            // first valid device id is received in device list
                            AppDeviceStatus.appDeviceStatus.onNext(true)
                            immutableState.deviceName = device.name

                            //For setting WIFI Password
                            if (device.wifiKey.isNotEmpty()) {
                                immutableState.deviceWifiPwd = device.wifiKey
                            }

                            // SSID is built from the last six characters of the device name
                            val deviceSSID = device.name.substring(device.name.length - 6)
                            immutableState.deviceSSID = UIUtils.getGatewaySSID(deviceSSID)

                            // in offline mode the gateway counts as reachable when its IP is not the default one
                            if (!immutableState.isOfflineMode) {
                                // Outside offline mode, the gateway counts as reachable when Wi-Fi
                                // is configured or it is online.
                                if (device.isWiFiConfigured || device.isOnline) {
                                    isSuccess = true
                                }
                            } else {
                                // A missing service info compares as null, which differs from a
                                // non-null default IP, so that case also counts as reachable.
                                val serviceInfo = ConnectionModeStatus.mdnsServiceInfo.value
                                isSuccess =
                                    (serviceInfo?.ipAddress) != appConfig
                                        .defaultGWIP.ipAddress
                            }

                            // When state is saved, immutableState already holds this gateway's id,
                            // name, SSID and any Wi-Fi key.
                            saveAppState()
                            loadGatewayNameListWithUpdateCount(device)
                            break
                        }
                    }

                    if (firstGen1Device) {
                        // only for the first Gen 1 device
                        if (isSuccess) {
                            getReorderCatagoryListUseCase.execute(SectionListObserver(), Any())
                            getLightsUseCase.execute(LightListObserver(), Any())
                            getGroupsUseCase.execute(GroupListObserver(), Any())
                            getMoodsUseCase.execute(MoodsListObserver(), Any())
                            getScheduleListUseCase.execute(ScheduleListObserver(), Any())
                            getShortcutsUseCase.execute(ShortcutListObserver(), Any())
                            getAvailableNodeUpdateCount.execute(GetAvailableNodeUpdateCount(), Any())
                            getFrequentlyUsedItemsUseCase.execute(GetFrequentlyUsedItemsObserver(), Any())
                        }
                    }
                    else {
                        // no first Gen 1 device found
                        AppDeviceStatus.appDeviceStatus.onNext(false)
                    }
                } else {
                    // An empty or null list marks that no device is present.
                    AppDeviceStatus.appDeviceStatus.onNext(false)
                }
            }
        }
    }

    private inner class SectionListObserver : DefaultObserver<List<ReorderCategoryModel>>() {
        override fun onNext(sectionList: List<ReorderCategoryModel>) {
            // Publishes the section order and disposes at once, so each fetch delivers a single
            // result.
            SectionListObservable.reorderSectionListInfo.onNext(sectionList)
            getReorderCatagoryListUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            getReorderCatagoryListUseCase.dispose()
        }
    }

    // Stores and publishes the node list, and enables the tabs when it has at least one node.
    private inner class LightListObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(response: List<ImmutableNode>) {
            logger.verbose("list size : ${response.size}")
            // The cache is updated even while the view is hidden, so the later limit and logout
            // checks see it.
            nodeList = response
            NodeListObservable.nodeListInfo.onNext(response)
            if (mvpView!!.isVisible()) {
                if (response.isNotEmpty()) {
                    mvpView!!.enableTabs()
                    if (response.any { element -> element.nodeType == NodeTypeEnum.CONTACT_SENSOR }) {
                        // A stored alert config for the user is sent with the contact sensor nodes
                        // and the current device id. After success, UpdateAlertsObserver clears
                        // it, so it is applied once. Without a config, or with an empty sensor
                        // list, nothing is sent.
                        alertPref.getConfig(immutableState.userEmail)?.let { config ->
                            val configList = config.sensorConfigList
                            if (!configList.isNullOrEmpty()) {
                                val id = immutableState.currentDeviceId
                                val sensorConfigList = config.sensorConfigList
                                val sensorNodeList =
                                    response.filter { it.nodeType == NodeTypeEnum.CONTACT_SENSOR }
                                val request =
                                    UpdateAlertsForAlertConfigRequest(id,
                                        sensorConfigList,
                                        sensorNodeList)
                                updateAlertsWithAlertConfigUseCase.execute(UpdateAlertsObserver(),
                                    request)
                            }
                        }
                    }
                }
            }
        }

    }

    private inner class GroupListObserver : DefaultObserver<List<ImmutableGroup>>() {
        override fun onNext(response: List<ImmutableGroup>) {
            super.onNext(response)
            // Cached for the group and mood creation checks and for the feature lookup.
            groupList = response
            GroupListObservable.groupListInfo.onNext(response)
        }
    }

    private inner class MoodsListObserver : DefaultObserver<List<ImmutableMood>>() {
        override fun onNext(response: List<ImmutableMood>) {
            super.onNext(response)
            moodList = response
            MoodListObservable.moodListInfo.onNext(response)
        }

    }

    private inner class ScheduleListObserver : DefaultObserver<List<ScheduleModel>>() {
        override fun onNext(response: List<ScheduleModel>) {
            super.onNext(response)
            // Its size is what checkScheduleCreationCriteria compares with the organiser limit.
            scheduleList = response
            ScheduleListObservable.scheduleListInfo.onNext(response)
        }
    }

    private inner class ShortcutListObserver : DefaultObserver<List<IControllableItem>>() {
        override fun onNext(response: List<IControllableItem>) {
            super.onNext(response)
            shortcutList = response
            ShortcutListObservable.shortcutListInfo.onNext(response)
        }
    }

    private inner class UpdateAlertsObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            // Clearing the stored config after success keeps it from being sent again with the
            // next light list.
            alertPref.clearConfig(immutableState.userEmail)
        }

        override fun onError(exception: Throwable) {
            // On error the config is kept, so the next light list tries again.
            super.onError(exception)
            logger.error(exception)
        }
    }

    private inner class GetFrequentlyUsedItemsObserver : DefaultObserver<List<IControllableItem>>() {
        override fun onNext(itemList: List<IControllableItem>) {
            super.onNext(itemList)
            // Frequently used items are only published; no copy is kept here.
            FrequentlyUsedItemListObservable.frequentItemListInfo.onNext(itemList)
        }
    }

    private inner class NotificationObserver : DefaultObserver<List<NotificationModel>>() {
        override fun onNext(notificationList: List<NotificationModel>) {
            super.onNext(notificationList)

            // Only unread notifications are counted; for example, 5 notifications with 2 already
            // read give 3.
            val notificationListSize = notificationList.filter { !it.isRead }.size

            // The notification entry gets a copy with the unread count, which is edited in place
            // and sent back; a missing entry throws NoSuchElementException.
            menuResources.find { it!!.id == "notification" }?.let {

                val indexToReplace = menuResources.indexOf(it)

                val modelToReplace = MenuModel(
                    it.id,
                    it.menuName,
                    it.menuImageRes,
                    it.menuType,
                    notificationListSize
                )

                (menuResources as MutableList<MenuModel>).set(indexToReplace, modelToReplace)
                mvpView!!.setDrawerMenuListItems(menuResources)
                // The badge is set only for a positive count, and a count of 0 leaves it
                // untouched.
                if(notificationListSize > 0){
                    mvpView!!.setUpBadgeView(notificationListSize)
                }
            }
                ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {

        // The dashboard banner is evaluated again whenever the active device changes, by the same
        // rule as in resume.
        if (appConfig.isAdToBeShown(ScreenIdEnum.DASHBOARD)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.DASHBOARD))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    override fun navigateToNotificationInbox() {
        mvpView!!.navigateToNotificationScreen()
    }
}
