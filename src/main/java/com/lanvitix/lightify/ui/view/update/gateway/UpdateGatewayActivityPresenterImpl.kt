/*
 * Runs the gateway update screen. It records the update mode passed in through the intent, loads
 * the Wi-Fi or Zigbee update view, and blocks back navigation while an update is mandatory or
 * running. It also drives the navigation drawer, including logout and the update-count badge on
 * the system settings entry. Resume starts the user-info, node-list and node-update-count use
 * cases, and their observers write into the shared fields nodeList and nodeUpdateCount. The badge
 * is deviceUpdateCount plus nodeUpdateCount, and it is only rewritten once setDrawerListToView has
 * stored menuResources.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetActiveUserUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.LogoutUseCase
import com.lanvitix.lightify.r2.domain.interactor.PerformZigbeeRestoreUseCase
import com.lanvitix.lightify.r2.domain.locale.LangDetect
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.dashboard.GatewayModel
import java.util.ArrayList
import javax.inject.Inject

class UpdateGatewayActivityPresenterImpl @Inject constructor(
        private val logoutUseCase: LogoutUseCase,
        private val clearUserDataUseCase: ClearUserDataUseCase,
        private val userPreference: UserPreference,
        private val iAnalytics: IAnalytics,
        private val appStateRepo: IAppRepo,
        private val appConfig: IAppConfiguration,
        private val getUserInfoUseCase: GetActiveUserUseCase,
        private val getNodesUseCase: GetLightsUseCase,
        private val getAvailableNodeUpdateCount: GetAvailableNodeUpdateCountUseCase,
        private val performZigbeRestoreUseCase: PerformZigbeeRestoreUseCase) : BasePresenter<IUpdateGatewayActivityContract.IUpdateGatewayActivityMvpView>(), IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter {

    /**
     * Set to true by disableBackPress and to false by enableBackPress, or directly through
     * setDeviceUpdateInProcess; while true, onBackPressed does nothing.
     */
    var isUpdateDeviceInProcess: Boolean = false
    /**
     * When true, back press never navigates, and enableBackPress and disableBackPress change
     * neither the button nor isUpdateDeviceInProcess.
     */
    var isMandatoryUpdate = false
    /**
     * Chooses whether the Done button starts a Zigbee restore or returns to the dashboard.
     */
    var isZigbeeCorruptionUpdate = false
    /**
     * Only the value "ZIGBEE_UPDATE" selects the Zigbee view; any other value, including null,
     * selects the Wi-Fi view.
     */
    var gatewayUpdateType: String? = "Wifi"
    /**
     * Null until setDrawerListToView runs, and while it is null both badge update paths skip the
     * menu.
     */
    private var menuResources: MutableList<MenuModel>? = null
    private var nodeUpdateCount = 0
    private var deviceUpdateCount = 0
    /**
     * Replaced by each GetNodesObserver emission and empty before the first one, so an offline
     * logout before then finds no contact sensors and skips the warning dialog.
     */
    var nodeList = listOf<ImmutableNode>()

    override fun setDeviceUpdateInProcess(isDeviceUdpateInProcess: Boolean) {
        this.isUpdateDeviceInProcess = isDeviceUdpateInProcess
    }

    /**
     * The restore result is reported through ZigbeeRestoreObserver, and this branch does not
     * navigate anywhere.
     */
    override fun onDoneButtonClick() {
        if(isZigbeeCorruptionUpdate) {
            performZigbeRestoreUseCase.execute(ZigbeeRestoreObserver(), "any")
        } else {
            mvpView!!.navigateToDashBoard()
        }
    }

    override fun onBackPressed() {
        if (!isMandatoryUpdate && !isUpdateDeviceInProcess) {
            mvpView!!.navigateToBackScreen()
        }
    }

    override fun enableBackPress() {
        if (!isMandatoryUpdate) {
            mvpView!!.enableActivityBackButton()
            isUpdateDeviceInProcess = false
        }
    }

    override fun disableBackPress() {
        if (!isMandatoryUpdate) {
            mvpView!!.disableActivityBackButton()
            isUpdateDeviceInProcess = true
        }
    }

    /**
     * The list is kept so later badge updates can replace its system_settings entry in place and
     * push the same list to the adapter again.
     */
    override fun setDrawerListToView() {
        this.menuResources = mvpView!!.getMenuListResourcesArray()
        val menuResources = this.menuResources
        if (menuResources != null) {
            mvpView!!.addMenuListToAdapter(menuResources)
        }
    }

    override fun resume() {
        super.resume()
        getUserInfoUseCase.execute(UserInfoObserver(), "any")
        getNodesUseCase.execute(GetNodesObserver(), Any())
        getAvailableNodeUpdateCount.execute(GetAvailableNodeUpdateCount(), Any())
    }

    override fun pause() {
        super.pause()
        // Every use case this presenter holds is disposed here, including logout and Zigbee
        // restore, which resume does not restart.
        logoutUseCase.dispose()
        clearUserDataUseCase.dispose()
        getNodesUseCase.dispose()
        getUserInfoUseCase.dispose()
        getAvailableNodeUpdateCount.dispose()
        performZigbeRestoreUseCase.dispose()
    }

    /**
     * Mandatory mode takes priority. Otherwise the non-mandatory view loads only when the update
     * is neither manual nor a Zigbee corruption update, so for example isMandatoryUpdate=false
     * with isManualUpdate=true only sets up the action bar. The later when picks the Wi-Fi or
     * Zigbee view on its own, independent of this branch.
     */
    override fun onIntentValuesLoadViews(isMandatoryUpdate: Boolean, gatewayUpdateType: String?, isZigbeeCorruptionUpdate: Boolean, zigbeeCorruptionData: ImmutableNodeOTA?, manualUpdateData: ImmutableNodeOTA?, isManualUpdate: Boolean) {
        this.isMandatoryUpdate = isMandatoryUpdate
        this.gatewayUpdateType = gatewayUpdateType
        this.isZigbeeCorruptionUpdate = isZigbeeCorruptionUpdate
        if (isMandatoryUpdate) {
            mvpView!!.loadViewForMandatoryUpdate()
        } else if(!isManualUpdate && !isZigbeeCorruptionUpdate) {
            mvpView!!.loadViewForNonMandatoryUpdate()
        } else {
            mvpView!!.setUpActionBar()
        }

        when (gatewayUpdateType) {
            "ZIGBEE_UPDATE" -> mvpView!!.loadUpdateZigbeeView(isMandatoryUpdate, isZigbeeCorruptionUpdate, zigbeeCorruptionData, manualUpdateData, isManualUpdate)
            else -> mvpView!!.loadUpdateWifiView(isMandatoryUpdate, manualUpdateData, isManualUpdate)
        }
    }

    /**
     * Builds a one-entry gateway list from the current app state, with the entry flagged true; it
     * is called from onAppStateChanged.
     */
    private fun getDeviceDetails() {
        val gatewayModelList = ArrayList<GatewayModel>()
        gatewayModelList.add(GatewayModel(immutableState.currentDeviceId, immutableState.deviceName, true))
        mvpView!!.setGatewayList(gatewayModelList)
    }

    override fun onDrawerItemClick(item: MenuModel?) {
        when (item?.id) {
            "about" -> {
                val isoLang = LangDetect().getCurrentLang()
                val url: String = when (isoLang) {
                    LangDetect.LANGUAGE.DE -> appConfig.about.de
                    LangDetect.LANGUAGE.FR -> appConfig.about.fr
                    LangDetect.LANGUAGE.IT -> appConfig.about.it
                    LangDetect.LANGUAGE.ES -> appConfig.about.es
                    else -> appConfig.about.en
                }
                // Fall back to the English page when no localized one is configured
                if(url.isNotBlank()) {
                    mvpView!!.navigateToAbout(url)
                } else {
                    mvpView!!.navigateToAbout(appConfig.about.en)
                }

            }
            "help" -> mvpView!!.navigateToHelp()
            "system_settings" -> mvpView!!.navigateToSystemSettings()
            "application_settings" -> mvpView!!.navigateToApplicationSetting()
            "logout" -> {
                mvpView!!.closeDrawer()
                // A connected logout proceeds straight away; the dialog path comes back through
                // onLogoutClickOnDialog. Menu ids not matched in this when are ignored.
                if (networkUtils.isConnected()) {
                    logoutUser()
                } else {
                    // Without a connection, warn first if contact sensors would stop notifying
                    if (nodeList.any { it.nodeType == NodeTypeEnum.CONTACT_SENSOR } && !immutableState.isOfflineMode) {
                        mvpView!!.showNotificationAlertOnLogoutDialog()
                    } else {
                        logoutUser()
                    }
                }
            }
            "notification" -> mvpView!!.navigateToNotificationScreen()
            "acknowledgement" -> mvpView!!.navigateToAcknowledgement()
        }
    }

    /**
     * Clears KEY_ONLY_LOCAL_MODE before branching. In offline mode, or when the cloud is
     * unreachable, only local user data is cleared; otherwise the full logout use case runs. Both
     * paths report to LogoutObserver.
     */
    private fun logoutUser() {
        mvpView!!.showLoadingBar()
        userPreference.putBoolean("KEY_ONLY_LOCAL_MODE", false)
        if (immutableState.isOfflineMode || !ConnectionModeStatus.isCloudReachable()) {
            clearUserDataUseCase.execute(LogoutObserver(), this.immutableState)
        } else {
            logoutUseCase.execute(LogoutObserver(), this.immutableState)
        }
    }

    /**
     * Offline-mode sessions return to the landing screen instead of the login screen.
     */
    private fun moveToLogin() {
        if (!immutableState.isOfflineMode) {
            mvpView!!.navigateToLogin()
        } else {
            mvpView!!.navigateToLanding()
        }
    }

    override fun onGatewayLabelClick(isInfoViewVisible: Boolean) {
        if (isInfoViewVisible) {
            mvpView!!.collapseGatewayInfoList()
        } else {
            mvpView!!.expandGatewayInfoList()
        }
    }

    override fun onAddGatewayLabelClick() {

    }

    /**
     * Rebuilds the gateway list from the new state. In offline mode it also pushes false to the
     * cloud connection stream and hides the account details and offline options in the drawer.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()
        getDeviceDetails()
        if (immutableState.isOfflineMode) {
            ConnectionModeStatus.cloudConnection.onNext(false)
            mvpView!!.hideAccountDetailsOnHamburgerMenu()
            mvpView!!.hideOfflineOption()
        }
    }

    /**
     * Only acts in mandatory mode, where the system settings option is disabled while inProgress
     * is true and enabled again when it is false.
     */
    override fun onForceUpdateInProgress(inProgress: Boolean) {
        if (this.isMandatoryUpdate)
            mvpView!!.updateSystemSettingMenuOption(!inProgress)
    }

    private fun getAvailableUpdateCount(): Int {
        return deviceUpdateCount + nodeUpdateCount
    }

    /**
     * The follow-up call sends an equal list again and also recomputes the device part of the
     * badge.
     */
    override fun showGatewayData(activeDevice: ImmutableDevice) {
        val gatewayModelList = ArrayList<GatewayModel>()
        gatewayModelList.add(GatewayModel(activeDevice.id, activeDevice.name, true))
        mvpView!!.setGatewayList(gatewayModelList)
        loadGatewayNameListWithUpdateCount(activeDevice)
    }

    /**
     * Replaced with a fresh list on each loadGatewayNameListWithUpdateCount call rather than
     * appended to.
     */
    var gatewayModelList: MutableList<GatewayModel> = ArrayList()

    /**
     * deviceUpdateCount restarts at zero. The mc200 and mz100 parts each add one when the OTA
     * package has an entry for them and the version check between its otaVersion and the installed
     * version returns false. For example, two flagged parts plus nodeUpdateCount 3 give a badge of
     * 5.
     */
    private fun loadGatewayNameListWithUpdateCount(activeDevice: ImmutableDevice) {
        this.gatewayModelList = ArrayList()
        deviceUpdateCount = 0
        gatewayModelList.add(GatewayModel(activeDevice.id, activeDevice.name, true))
        // When both installed version strings are empty, the OTA package is not read and
        // deviceUpdateCount stays 0.
        if (activeDevice.mc200Version.isNotEmpty() || activeDevice.mz100Version.isNotEmpty()) {
            val deviceOTAPackage = activeDevice.getDeviceOTAPackage()
            val mc200Info = deviceOTAPackage?.mc200
            val mz100Info = deviceOTAPackage?.mz100
            if (mc200Info != null && !VersionUtils.isCurrentVersionAtleastMinVersion(mc200Info.otaVersion, activeDevice.mc200Version, 4)) {
                deviceUpdateCount++
            }
            if (mz100Info != null && !VersionUtils.isCurrentVersionAtleastMinVersion(mz100Info.otaVersion, activeDevice.mz100Version, 4)) {
                deviceUpdateCount++
            }
        }
        mvpView!!.setGatewayList(gatewayModelList)

        val menuResources = this.menuResources
        if (menuResources != null) {
            // first throws if the menu has no system_settings entry.
            val menuToUpdate = menuResources.first { it.id == "system_settings" }
            val index = menuResources.indexOf(menuToUpdate)
            // The entry is replaced by a copy carrying the combined count, keeping its other
            // fields unchanged.
            menuResources[index] = MenuModel(menuToUpdate.id, menuToUpdate.menuName, menuToUpdate.menuImageRes, menuToUpdate.menuType, getAvailableUpdateCount())
            mvpView!!.addMenuListToAdapter(menuResources)

        }
    }

    override fun onLogoutClickOnDialog() {
        logoutUser()
    }

    /**
     * The model and position are not used, so any gateway click opens the same status indicator
     * screen.
     */
    override fun onGatewayClick(model: GatewayModel?, position: Int) {
        mvpView!!.navigateToStatusIndicatorScreen()
    }

    /**
     * The ?. call skips the reload when mvpView is null.
     */
    override fun updateGatewayInfo() {
        mvpView?.reloadGatewayList()
    }

    override fun setCurrentApplicationVersion() {
        mvpView!!.setApplicationVersion(mvpView!!.getCurrentApplicationVersion())
    }

    /**
     * Fills the drawer header with the active user; errors are only logged.
     */
    private inner class UserInfoObserver : DefaultObserver<ImmutableUser>() {
        override fun onNext(immutableUser: ImmutableUser) {
            super.onNext(immutableUser)
            mvpView!!.setUserInformationOnDrawer(immutableUser)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }
    }

    /**
     * When menuResources is still null, the emitted count is dropped entirely, so nodeUpdateCount
     * keeps its old value for the next device-driven badge refresh.
     */
    private inner class GetAvailableNodeUpdateCount : DefaultObserver<Int>() {
        override fun onNext(availableNodeUpdateCount: Int) {
            menuResources?.let { menuList ->
                nodeUpdateCount = 0
                val menuToUpdate = menuList.first { it.id == "system_settings" }
                val index = menuList.indexOf(menuToUpdate)
                nodeUpdateCount = availableNodeUpdateCount
                menuList[index] = MenuModel(menuToUpdate.id, menuToUpdate.menuName, menuToUpdate.menuImageRes, menuToUpdate.menuType, getAvailableUpdateCount())
                mvpView!!.addMenuListToAdapter(menuList)

            }
        }

    }

    /**
     * Success and error both hide the loader and leave the screen. Only success sends the logout
     * analytics event, using the display name of the state's region.
     */
    private inner class LogoutObserver : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            mvpView!!.hideLoadingBar()
            moveToLogin()
            iAnalytics.logoutUser(appStateRepo.getRegion(immutableState.deviceRegionCode).displayName)
        }

        override fun onError(exception: Throwable) {
            mvpView!!.hideLoadingBar()
            moveToLogin()
        }
    }

    private inner class ClearSessionObserver : DefaultObserver<Boolean>()

    /**
     * Stores the latest nodes for the contact-sensor check on offline logout.
     */
    private inner class GetNodesObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            super.onNext(list)
            nodeList = list
        }
    }

    /**
     * The restore use case is disposed after its first result. A false response shows no message,
     * and only errors show the failure message.
     */
    private inner class ZigbeeRestoreObserver: DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            super.onNext(response)
            performZigbeRestoreUseCase.dispose()
            if(response) {
                mvpView?.showSuccessfulMsgForRestoreZigbee()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            performZigbeRestoreUseCase.dispose()
            mvpView?.showFailureMsgForRestoreZigbee()
        }
    }
}
