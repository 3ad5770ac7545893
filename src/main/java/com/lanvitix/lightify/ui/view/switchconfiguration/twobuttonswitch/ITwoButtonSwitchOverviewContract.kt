/*
 * Declares the contract for the two-button switch overview screen. The presenter takes user
 * actions (renaming, saving, battery info, choosing either endpoint) and node or group updates. It
 * drives a loading-capable view through rename feedback, save-button state, endpoint list updates,
 * navigation to the save and edit screens, and battery-level indicators.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ITwoButtonSwitchOverviewContract {

    interface ITwoButtonSwitchPresenter : IPresenter<ITwoButtonSwitchViewMvpView> {
        fun initSwitchId(switchId: String)
        fun enableSaveNameClick(switchName: CharSequence, start: Int)
        /**
         * Reports whether any endpoint has changed, as a plain Boolean the caller can branch on.
         */
        fun isAnyEndPointUpdated(): Boolean
        fun onSaveSwitchNameClick(newSwitchName: String)
        fun onSaveSwitchConfigurationClick()
        fun onEditSwitchNameClick()
        fun onBatteryInfoIconClick()
        fun onEndPointOneClick()
        fun onEndPointTwoClick()
        fun updateNode(nodeId: String)
        fun updateGroup(groupId: String)
        fun refresh()
    }

    interface ITwoButtonSwitchViewMvpView : ILoadingView {
        fun showSwitchRenameSuccessView()
        fun showDuplicateDeviceNameMessage()
        fun showCantConfigureOfflineSwitchMessage()
        fun enableSaveSwitchNameClick()
        fun disableSaveSwitchNameClick()
        /**
         * A separate disable variant for the empty-name case, alongside the general
         * disableSaveSwitchNameClick.
         */
        fun disableSaveSwitchNameClickForNameEmpty()
        /**
         * Hands the switch id and the full endpoint list to the save-configuration screen.
         */
        fun navigateToSwitchSaveConfiguration(
            switchId: String,
            endPointList: List<EndPointConfigModel>
        )

        fun showSwitchNameEmptyMessage()
        fun enableEditSwitchName()
        fun enableSwitchSaveClick()
        fun navigateToEditConfigurationScreen(endPointConfiguration: EndPointConfigModel)
        /**
         * Replaces the displayed endpoints with the given list, whereas showUpdatedEndPoint takes
         * a single endpoint.
         */
        fun updateAllEndPoints(endPointList: List<EndPointConfigModel>)
        fun setSwitchName(name: String)
        fun updateEndPointTargetDevice(deviceName: String)
        fun updateGroup(groupId: String)
        fun updateNode(nodeId: String)
        fun onSaveConfigClick()
        fun setAllDeviceNameToNormal()
        fun displayBatteryInfoScreen()
        /**
         * Battery indicators run from best to worst, plus unknown; the replace message is shown
         * and hidden through its own pair of methods.
         */
        fun showBatteryLevelBest()
        fun showBatteryLevelGood()
        fun showBatteryLevelOK()
        fun showBatteryLevelBad()
        fun showBatteryLevelWorst()
        fun showBatteryReplaceMessage()
        fun showBatteryLevelUnknown()
        fun hideBatteryReplaceMessage()
        fun showUpdatedEndPoint(updatedEndPoint: EndPointConfigModel)
    }
}
