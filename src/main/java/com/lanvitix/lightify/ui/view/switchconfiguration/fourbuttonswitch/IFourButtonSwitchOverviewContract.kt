/*
 * Declares the view and presenter contract for the overview screen of a four-button switch. It
 * covers battery level display, the target device label for each endpoint, switch renaming, and
 * navigation to the edit and save configuration screens. The presenter takes the switch id through
 * initSwitchId and forwards button clicks, name edits and endpoint updates to the view through the
 * show, update, enable and navigate calls declared here. The view extends ILoadingView, so it also
 * carries the loading display calls.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IFourButtonSwitchOverviewContract {

    interface IFourButtonSwitchViewMvpView : ILoadingView {

        fun showBatteryLevelBest()
        fun showBatteryLevelWorst()
        fun showBatteryLevelGood()
        fun showBatteryLevelBad()
        fun showBatteryLevelOK()
        fun showBatteryLevelUnknown()
        fun showBatteryReplaceMessage()
        fun hideBatteryReplaceMessage()
        /**
         * There is one update call per endpoint, numbered one to four to match the four buttons.
         */
        fun updateEndPointOneTargetDevice(deviceName: String)
        fun updateEndPointTwoTargetDevice(deviceName: String)
        fun updateEndPointThreeTargetDevice(deviceName: String)
        fun updateEndPointFourTargetDevice(deviceName: String)
        fun showUpdatedEndPoint(updatedEndPoint: EndPointConfigModel)
        fun displayBatteryInfoScreen()
        fun enableSaveSwitchNameClick()
        fun enableSwitchSaveClick()
        fun enableEditSwitchName()
        fun disableSaveSwitchNameClick()
        fun setSwitchName(name: String)
        /**
         * The save screen receives the switch id together with the full endpoint list, not only
         * the changed entries.
         */
        fun navigateToSwitchSaveConfiguration(switchId: String, endPointList: List<EndPointConfigModel>)
        fun navigateToEditConfigurationScreen(switchTypeWithVersion: String, endPointConfiguration: EndPointConfigModel)
        fun disableSaveSwitchNameClickForNameEmpty()
        fun showSwitchNameEmptyMessage()
        fun showDuplicateDeviceNameMessage()
        /**
         * This is the only view call that returns a value, so the presenter pulls this string from
         * the view instead of pushing it.
         */
        fun getAllDevicesString(): String
        fun showSwitchRenameSuccessView()
        fun showCantConfigureOfflineSwitchMessage()
        fun setAllDeviceNameToNormal()
        fun onSaveConfigClick()
        fun updateAllEndPoints(endPointList: List<EndPointConfigModel>)
    }

    interface IFourButtonSwitchPresenter : IPresenter<IFourButtonSwitchViewMvpView> {

        fun initSwitchId(switchId: String)
        fun refresh()
        fun onEndPointOneClick()
        fun onEndPointTwoClick()
        fun onEndPointThreeClick()
        fun onEndPointFourClick()
        fun onEditSwitchNameClick()
        fun enableSaveNameClick(switchName: CharSequence, start: Int)
        fun onSaveSwitchNameClick(newSwitchName: String)
        fun onBatteryInfoIconClick()
        fun onSaveSwitchConfigurationClick()
        /**
         * This is the only presenter call with a result: it answers whether any endpoint has been
         * changed.
         */
        fun isAnyEndPointUpdated() : Boolean
        fun updateEndPoint(endPointConfig: EndPointConfigModel)
    }
}
