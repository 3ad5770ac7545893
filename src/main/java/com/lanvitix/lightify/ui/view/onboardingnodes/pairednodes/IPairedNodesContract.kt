/*
 * Declares the MVP contract for the paired-devices screen during onboarding. The presenter takes
 * user actions, most of them keyed by a device-type string. The view offers matching list,
 * empty-state, not-found and header calls for lights, switches, sensors and plugs, plus calls for
 * the select-all label, the next button and selection feedback.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * This class has no members of its own and only serves as a namespace for the presenter and view
 * interfaces.
 */
class IPairedNodesContract {
    interface IPairedNodesPresenter: IPresenter<IPairedNodesMvpView> {
        fun showDeviceList(deviceType: String)
        fun deviceClick(item: ImmutableNode)
        fun selectAllClick()
        /**
         * Gets both the devices left unchecked and the number of selected items, so the next step
         * has both sides of the user's choice.
         */
        fun clickNext(uncheckedDeviceList: List<ImmutableNode>, selectedItemCount: Int)
        fun setActionBarHeader(deviceType: String)
    }

    interface IPairedNodesMvpView : ILoadingView {
        /**
         * Takes the number of paired nodes to carry forward to the next screen.
         */
        fun navigateToViewModuleScreen(countOfPairedNodes: Int)
        fun displayLightsPairingView(deviceList: List<ImmutableNode>)
        fun displayLightPairingViewEmpty()
        fun showNoLightFoundMessage()
        /**
         * Takes the id of the switch that cannot be removed, unlike the variant that reports the
         * whole group.
         */
        fun showSwitchCanNotRemoveMessage(id : String)
        fun showSwitchCanNotRemoveFromAllMessage()
        fun displaySwitchPairingView(switchList: List<ImmutableNode>)
        fun displaySwitchPairingViewEmpty()
        fun showNoSwitchFoundMessage()

        fun showWontPairMessage()
        fun displaySensorPairingView(deviceList: List<ImmutableNode>)
        fun displaySensorPairingViewEmpty()
        fun showNoSensorFoundMessage()

        fun showNetworkError()
        fun processBackPressed()

        fun displayPlugsPairingView(deviceList: List<ImmutableNode>)
        fun displayPlugPairingViewEmpty()
        fun showNoPlugFoundMessage()
        fun setTextSelectAll()
        fun setTextDeselectAll()

        fun setHeaderForLights()
        fun setHeaderSwitches()
        fun setHeaderSensors()
        fun setHeaderPlugs()

        fun enableNextButton()
        fun disableNextButton()
        /**
         * Unchecks one device by id, so the presenter can undo a selection in the list.
         */
        fun deselectDevice(id: String)
        fun showAllDeselected()
        fun showAllSelected()
    }
}
