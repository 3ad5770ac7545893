/*
 * Declares both sides of the overview screen for a switch with three end points. The presenter
 * receives the user's actions: taps on each end point, renaming the switch, saving, tapping the
 * battery icon and refreshing. In return, the view receives display commands, including
 * EndPointConfigModel updates, navigation, name-validation states and battery levels. The switch
 * id reaches the presenter through initSwitchId.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IThreeButtonSwitchOverviewContract {

    interface IThreeButtonSwitchPresenter : IPresenter<IThreeButtonSwitchViewMvpView> {
        fun onEndPointOneClick()

        fun onEndPointTwoClick()

        fun onEndPointThreeClick()

        /**
         * Takes the same EndPointConfigModel type that the view displays through
         * showUpdatedEndPoint and passes on through navigateToEditConfigurationScreen.
         */
        fun updateEndPoint(endPointConfig: EndPointConfigModel)

        fun initSwitchId(switchId: String)

        fun onSaveSwitchNameClick(newSwitchName: String)

        fun onEditSwitchNameClick()

        fun enableSaveNameClick(switchName: CharSequence, start: Int)

        fun onSaveSwitchConfigurationClick()

        fun isAnyEndPointUpdated(): Boolean

        fun onBatteryInfoIconClick()

        fun refresh()
    }

    /**
     * Extends ILoadingView rather than IMvpView, so the presenter can also use whatever loading
     * controls that interface declares.
     */
    interface IThreeButtonSwitchViewMvpView : ILoadingView {
        fun enableSwitchSaveClick()

        fun onSaveConfigClick()

        fun showUpdatedEndPoint(updatedEndPoint: EndPointConfigModel)

        fun navigateToEditConfigurationScreen(
            switchTypeWithVersion: String,
            endPointConfiguration: EndPointConfigModel
        )

        fun updateEndPointOneTargetDevice(deviceName: String)

        fun updateEndPointTwoTargetDevice(deviceName: String)

        fun updateEndPointThreeTargetDevice(deviceName: String)

        fun showCantConfigureOfflineSwitchMessage()

        fun showDuplicateDeviceNameMessage()

        fun setSwitchName(name: String)

        fun enableEditSwitchName()

        fun showSwitchRenameSuccessView()

        fun showSwitchNameEmptyMessage()

        fun enableSaveSwitchNameClick()

        fun disableSaveSwitchNameClick()

        fun disableSaveSwitchNameClickForNameEmpty()

        /**
         * Receives the switch id together with the whole end point list, the same list type that
         * updateAllEndPoints takes.
         */
        fun navigateToSwitchSaveConfiguration(switchId: String, endPointList: List<EndPointConfigModel>)

        fun updateAllEndPoints(endPointList: List<EndPointConfigModel>)

        fun setAllDeviceNameToNormal()

        /**
         * The only view method here that returns data to the presenter; every other member only
         * displays something or navigates.
         */
        fun getAllDevicesString(): String

        /**
         * Battery level is shown through six separate calls, one for each state including unknown,
         * rather than one call that takes a value.
         */
        fun showBatteryLevelOK()

        fun showBatteryLevelGood()

        fun showBatteryLevelWorst()

        fun showBatteryLevelBest()

        fun showBatteryLevelBad()

        fun showBatteryLevelUnknown()

        fun showBatteryReplaceMessage()

        fun displayBatteryInfoScreen()

        fun hideBatteryReplaceMessage()
    }
}
