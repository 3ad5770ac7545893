/*
 * Defines the contract between the manual-update screen and its presenter. The view side shows
 * error or success messages, turns the proceed button on and off, shows loading through
 * ILoadingView, and opens the gateway, switch or node update screens. The presenter side receives
 * every text edit, the proceed action and back presses.
 */
package com.lanvitix.lightify.ui.view.help.manualupdate

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IManualUpdateContract {

    interface IManualUpdateMvpView : IMvpView, ILoadingView{

        fun showInvalidUrlForManualUpdate()

        fun showInvalidDataSizeError()

        fun showEmptyDataError()

        fun showOTAVersionSameError()

        fun noInternetConnectionError()

        fun updateProcessButtonEnable()

        fun updateProcessButtonDisable()

        fun showNoDeviceForGivenModelNameError(type: String)

        /**
         * Each navigate method carries the ImmutableNodeOTA and an isManualUpdate flag, so the
         * next screen can tell that a manual update started it.
         */
        fun navigateToUpdateGatewayZigbee(immutableNodeOTA: ImmutableNodeOTA, isManualUpdate: Boolean)

        fun navigateToUpdateGatewayWifi(immutableNodeOTA: ImmutableNodeOTA, isManualUpdate: Boolean)

        fun navigateToSwitchUpdateScreen(nodeType: String, immutableManualOTA: ImmutableNodeOTA, isManualUpdate: Boolean)

        fun navigateToUpdateNode(immutableNodeOTA: ImmutableNodeOTA, isManualUpdate: Boolean)

        fun showOTAVersionSameOrLessError()

        fun showAllDeviceAreUpToDateWithVersion()
    }

    interface IManualUpdatePresenter : IPresenter<IManualUpdateMvpView> {

        /**
         * Gets the raw current text on every edit and decides whether the proceed button is
         * enabled.
         */
        fun textChanged(data: CharSequence )

        fun onProceedClick(data: String)

        fun onBackPressed()
    }
}
