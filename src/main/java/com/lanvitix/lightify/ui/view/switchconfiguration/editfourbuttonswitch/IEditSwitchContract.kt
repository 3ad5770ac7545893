/*
 * Declares the view and presenter sides of the screen that edits one endpoint of a three- or
 * four-button switch. The presenter gets the endpoint as a string, together with the node type and
 * the switch type and version. The view shows the target device or group, its state image (off,
 * offline, white, CCT or color), and the picture for the chosen button. It then returns the edited
 * endpoint or handles going back.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IEditSwitchContract {

    interface IEditSwitchViewMvpView : IMvpView {
        fun setTitleForEndpoint(endpointIndex: Int)
        fun showImageForThreeButtonEndPoint1()
        fun showImageForThreeButtonEndPoint2()
        fun showImageForThreeButtonEndPoint3()
        fun showImageForFourButtonEndPoint1()
        fun showImageForFourButtonEndPoint2()
        fun showImageForFourButtonEndPoint3()
        fun showImageForFourButtonEndPoint4()
        fun showSelectDeviceMessage()
        fun getAllDevicesString(): String
        fun navigateToSelectDeviceScreen(currentSelectedDeviceId: String)
        /**
         * Nullable, so a result can be set even when no endpoint is available.
         */
        fun setResultData(switchEndpoint: EndPointConfigModel?)
        fun processBackPressed()
        fun setDeviceName(name: String)
        fun setImageForWhiteColor()
        fun setImageForOff()
        fun setImageForCCT(cctValue: Int)
        fun setImageForColor(color: Int)
        /**
         * Takes the same endpoint and type strings that the feature presenter's setData accepts.
         */
        fun initSelectFeatureFragment(switchEndpoint: EndPointConfigModel, switchTypeWithVersion: String, nodeType: String)
        fun setOperationPressVisible()
        fun setOperationPressGone()
        fun displayNetworkError()
        fun displayNetworkErrorMessage()
        fun setGroupImage(group: ImmutableGroup)
        fun setGroupImageForOff(group: ImmutableGroup)
        fun setGroupImageForOffline(group: ImmutableGroup)
        fun setImageForOffline()
        fun setDeviceIconVisibility()
        fun updateNodeName(name: String)
        fun updateGroupName(name: String)
        fun updateNodeOperations(id: String)
        fun updateGroupOperations(id: String)
    }

    interface IEditSwitchPresenter : IPresenter<IEditSwitchViewMvpView> {
        fun onDeviceChanged(deviceId: String)
        /**
         * Receives the endpoint config as it stands after editing, so the presenter can decide
         * what result to return.
         */
        fun onBackPressed(updatedConfig: EndPointConfigModel)
        fun onSelectDeviceClick()
        fun setData(stringJson: String, nodeType: String, switchTypeWithVersion: String)
    }

}
