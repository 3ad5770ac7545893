package com.lanvitix.lightify.ui.view.systemsettings

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * System Settings MVP contract used for handling the communication between UI and presenter
 */
interface ISystemSettingsViewContract {
  /**
   * Extends ILoadingView, so implementations must also provide the loading indication used by the
   * presenter.
   */
  interface ISystemSettingsMvpView : ILoadingView {

    /*
        This is used for setting the view system settings as pending
     */
    fun setViewSystemUpdatesPending()
    /*
        This is used for setting the view system as upto date
        when there is no pending gateway remote update state
     */
    fun setViewSystemUptoDate()

    fun updateDrawerMenuOptions(status: Boolean)
    fun setLocationName(cityName: String)
    fun setGatewayName(gatewayName: String)
    fun setGatewayWifiName(ssid: String)
    fun showGatewayRebootFailure()
    fun showRebootSuccessWithDelay(duration: Long)

    fun setRemoteUpdateState(isEnabled: Boolean)

    fun setPendingUpdateCount(updateCount: Int)

    fun hidePendingUpdateCount()
    fun setGatewayDST(isDSTEnabled: Boolean)

    /**
     * Passes on whether the offered update is mandatory. The Zigbee variant below takes the same
     * flag.
     */
    fun navigateToGatewayWifiUpdatesView(isMandatoryUpdate: Boolean)

    fun navigateToWifiReconfigure()
    fun showGatewayRebootDialog()

    fun showLocalModeNotConnectedMessage(
      gatewaySSID: String,
      homeSSID: String
    )

    fun showTurnOffMobileDataInstruction()

    fun navigateToGatewayZigbeeUpdatesView(isMandatoryUpdate: Boolean)
    fun navigateToNestDetailScreen()
    /**
     * Used when coordinates are known. navigateToLocationSettingWithoutLatLong is the entry point
     * when they are not.
     */
    fun navigateToLocationSetting(
      latitude: Double,
      longtitude: Double
    )
    fun navigateToLocationSettingWithoutLatLong()

    fun navigateToNestWebView()
    fun isSnackbarShowing(): Boolean

    fun hideSnackbarMessage()

    fun performDSTToggle()
    fun setTimezoneValue(timeZone: String)
    fun navigateToTimezoneSettingScreen()
    fun navigateToResetSystemScreen()
    fun navigateToAdditionalLightSettings()
    fun navigateToDeletePreferencesScreen()
  }

  /**
   * The view calls these in response to user actions. Each one ends in one of the view methods
   * above.
   */
  interface ISystemSettingsPresenter : IPresenter<ISystemSettingsMvpView> {

    fun loadTimezoneList()

    fun onDSTCheckChanged(checked: Boolean)

    fun onRemoteUpdateChanged(isChecked: Boolean)
    /*
        Force update available will display the required mandatory update count
        Or it will simply hide the pending update count
     */
    fun forceUpdateAvailable(isAvailable: Boolean)
    /*
        Force update completed will inform the user that updates have been completed
        Or view will show uptodate based on the GW available update count
     */
    fun onForceUpdateStatusChanged(isCompleted: Boolean)
    fun onUpdatesListItemClick()

    fun onGatewayConnectionClick()

    fun onGatewayRebootClick()

    fun onLocationClick()

    fun onNestClick()

    fun onTimezoneClick()

    fun onResetSystemClick()

    fun onAdditionalLightSettingsClick()
    fun onResetOrDeletePreferenceClick()
  }
}
