/*
 * Declares the contract between the activity that hosts the gateway update screens and its
 * presenter. The view side covers the drawer menu and user details, navigation targets, back and
 * done button toggles, and the gateway list. It also has two loaders that place either a Zigbee or
 * a Wi-Fi update view. The presenter takes the launch intent values, drawer and gateway clicks and
 * update-in-progress flags, and reacts by calling these view methods. IPresenter binds the
 * presenter type to this view interface.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.ui.models.MenuModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter
import com.lanvitix.lightify.ui.view.dashboard.GatewayModel

interface IUpdateGatewayActivityContract {
    interface IUpdateGatewayActivityMvpView : IMvpView {
        /**
         * The view supplies the menu items, so the presenter can build the drawer list from them
         * and hand it back through addMenuListToAdapter.
         */
        fun getMenuListResourcesArray(): MutableList<MenuModel>
        fun closeDrawer()
        fun addMenuListToAdapter(list: MutableList<MenuModel>)
        fun navigateToHelp()

        fun navigateToApplicationSetting()
        fun navigateToNotificationScreen()
        fun navigateToSystemSettings()
        fun navigateToStatusIndicatorScreen()
        fun navigateToAbout(licenseKey: String)
        fun navigateToAcknowledgement()
        /**
         * Both the version setter and getter use nullable strings, so a missing version name can
         * pass through unchanged.
         */
        fun setApplicationVersion(appVersionName: String?)
        fun getCurrentApplicationVersion(): String?
        fun setUpActionBar()
        fun hideOfflineOption()
        fun navigateToBackScreen()
        fun disableActivityBackButton()
        fun enableActivityBackButton()
        fun disableDoneButton()
        fun enableDoneButton()
        fun loadViewForMandatoryUpdate()
        fun loadViewForNonMandatoryUpdate()
        fun navigateToDashBoard()
        fun navigateToLogin()
        fun navigateToLanding()
        /**
         * Both OTA payloads are nullable and travel alongside their flags, so the view must accept
         * either one being absent.
         */
        fun loadUpdateZigbeeView(isMandatoryUpdate: Boolean, isZigbeeCorruptionUpdate: Boolean, zigbeeCorruptedData: ImmutableNodeOTA?, manualUpdateData: ImmutableNodeOTA?, isManualUpdate: Boolean)
        /**
         * Unlike the Zigbee loader, this one takes no corruption flag or data, only the mandatory
         * flag and optional manual update data.
         */
        fun loadUpdateWifiView(isMandatoryUpdate: Boolean, manualUpdateData: ImmutableNodeOTA?, isManualUpdate: Boolean)

        /**
         * The list, expand, collapse and reload calls back the gateway section of the drawer that
         * onGatewayLabelClick and onGatewayClick drive.
         */
        fun setGatewayList(list: MutableList<GatewayModel>)
        fun expandGatewayInfoList()
        fun collapseGatewayInfoList()
        fun reloadGatewayList()
        fun updateSystemSettingMenuOption(isDeviceUpdateAvailable: Boolean)
        fun showSuccessfulMsgForRestoreZigbee()
        fun showFailureMsgForRestoreZigbee()
        fun hideAccountDetailsOnHamburgerMenu()
        fun hideLoadingBar()
        fun showLoadingBar()
        fun setUserInformationOnDrawer(immutableUser: ImmutableUser)
        fun showNotificationAlertOnLogoutDialog()
    }

    interface IUpdateGatewayActivityPresenter : IPresenter<IUpdateGatewayActivityMvpView> {
        fun setCurrentApplicationVersion()
        /**
         * gatewayUpdateType is nullable, and the implementation must handle a missing type.
         */
        fun onIntentValuesLoadViews(isMandatoryUpdate: Boolean, gatewayUpdateType: String?, isZigbeeCorruptionUpdate: Boolean, zigbeeCorruptionData: ImmutableNodeOTA?, manualUpdateData: ImmutableNodeOTA?, isManualUpdate: Boolean)
        /**
         * These presenter calls sit alongside the view's enable and disable back-button methods,
         * which are the only back-button toggles the view exposes.
         */
        fun enableBackPress()
        fun disableBackPress()
        fun onBackPressed()
        fun onDrawerItemClick(item: MenuModel?)
        fun setDrawerListToView()
        /**
         * The current visibility is passed in so the presenter can choose between
         * expandGatewayInfoList and collapseGatewayInfoList.
         */
        fun onGatewayLabelClick(isGatewayListVisible: Boolean)
        fun updateGatewayInfo()
        /**
         * The gateway is nullable, so a click may arrive with only a position.
         */
        fun onGatewayClick(immutableGateway: GatewayModel?, position: Int)
        fun onAddGatewayLabelClick()
        fun setDeviceUpdateInProcess(isGatewayUpdateInProgress: Boolean)
        fun onForceUpdateInProgress(gatewayOTAUpdateInProgress: Boolean)
        fun onDoneButtonClick()
        fun showGatewayData(immutableDevice: ImmutableDevice)
        fun onLogoutClickOnDialog()
    }
}
