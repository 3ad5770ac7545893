/*
 * Sets out the calls between the add-nodes instruction screen and its presenter. The presenter
 * gets device-type strings and back presses. The view shows the lights or plugs instructions,
 * moves to pairing with a Bundle and finishes the back press.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction

import android.os.Bundle

import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

class IAddNodesInstructionViewContract {

    interface IAddNodesInstructionPresenter : IPresenter<IAddNodesInstructionMvpView> {
        /**
         * deviceType is compared against NodeTypeEnum names.
         */
        fun openView(deviceType: String)
        fun onReadyToPairClick(deviceType: String)
        fun onBackPressed()
    }

    interface IAddNodesInstructionMvpView : ILoadingView {
        fun displayAddLightsView()
        fun displayAddPlugsView()
        fun navigateToPairNodeScreen(bundleData: Bundle)
        fun processBackPress()
    }
}
