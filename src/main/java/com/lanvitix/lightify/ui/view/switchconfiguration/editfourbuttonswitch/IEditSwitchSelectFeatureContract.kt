/*
 * Declares the view and presenter for choosing the short-press and long-press operations of one
 * switch endpoint. setData passes the presenter the endpoint, device name, switch type and node
 * type. The presenter then fills the two operation lists, opens or closes them, and updates the
 * icon and name of each press as operations are picked. getUpdatedEndpointConfig returns the
 * endpoint with these choices applied.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.SwitchOperationModel
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Only groups the two nested interfaces; the class has no members of its own.
 */
class IEditSwitchSelectFeatureContract {

    interface IEditSwitchSelectOperationViewMvpView : IMvpView {
        fun showSelectDeviceMessage()
        fun getAllDevicesString(): String
        fun setShortPressOperationList(shortPressConfigOperationList: ArrayList<SwitchOperationModel>)
        fun setLongPressOperationList(longPressConfigOperationList: ArrayList<SwitchOperationModel>)
        fun setShortPressDisabled()
        fun setLongPressDisabled()
        fun setShortPressImageIcon(icon: Int)
        fun setShortPressImageIconWithColorList(colorList: List<Int>)
        fun setLongPressImageIcon(icon: Int)
        fun setLongPressImageIconWithColorList(colorList: List<Int>)
        fun setShortPressOperationName(name: String)
        fun setLongPressOperationName(name: String)
        fun shortPressFeatureListVisible()
        fun longPressFeatureListVisible()
        fun longPressFeatureListVisibilityGone()
        fun shortPressFeatureListVisibilityGone()
        fun safeShortPressFeatureListVisibilityGone()
        fun safeLongPressFeatureListVisibilityGone()
        fun getDisabledString(): String
        fun setShortPressOperation(operation: String)
        fun setLongPressOperation(operation: String)
        fun shortOperationClicked(item: SwitchOperationModel)
        fun longOperationClicked(item: SwitchOperationModel)
        /**
         * Gets both presses' icons and operation ids in one call, so the endpoint picture can
         * reflect both choices together.
         */
        fun showImageForEndPoint(sortOpIcon: Int, longOpIcon: Int, shortPressOpId: Int , longPressOpId: Int)
        fun updateShortPressOperationName(operationId: Int)
        fun updateLongPressOperationName(operationId: Int)
        fun updateShortPressMoodIcon(moodIcon: String)
        fun updateLongPressMoodIcon(moodIcon: String)
        fun displayNetworkError()
        fun displayNetworkErrorMessage()
    }

    interface IEditSwitchSelectOperationPresenter : IPresenter<IEditSwitchSelectOperationViewMvpView> {
        /**
         * The flag gives the list's current visibility, so the presenter can decide whether to
         * show or hide it.
         */
        fun onShortPressClick(isShortPressListVisible : Boolean)
        fun onLongPressClick(isLongPressListVisible: Boolean)
        fun setData(switchEndPoint: EndPointConfigModel, deviceName: String, switchTypeWithVersion: String, nodeType: String)
        fun onShortOperationClick(item: SwitchOperationModel)
        fun onLongOperationClick(item: SwitchOperationModel)
        fun onDeviceChanged(deviceId: String)
        fun getUpdatedEndpointConfig():EndPointConfigModel
        /**
         * The defaults declared here also apply to calls made through implementations, and
         * overriding methods may not restate them. Passing false skips updating the model.
         */
        fun updateNode(nodeId:String, isModelUpdateRequired: Boolean = true)
        fun updateGroup(groupId:String, isModelUpdateRequired: Boolean = true)
        /**
         * Operation ids at or above this value are scenes, which EditSwitchShortPressViewHolder
         * draws with mood icons.
         */
        fun getSceneStartIndex():Int
        /**
         * Nullable, so a press can be left without operation data.
         */
        fun setShortPressOperationData(data: SwitchOperationModel?)
        fun setLongPressOperationData(data: SwitchOperationModel?)
    }

}
