/*
 * Declares the two sides of the switch update list screen. The presenter takes the model name,
 * device type, a manual-update flag and optional manual OTA data, along with switch and what's-new
 * clicks. It answers by calling the view to fill the list, name, version label or icon, or to open
 * another screen.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IUpdateDeviceViewContract {

    interface IUpdateDeviceMvpView : IMvpView {

        fun displayUpdateDeviceList(immutableNodeList: List<ImmutableNode>)

        fun navigateToUpdateSwitchProcessActivity(item: ImmutableNode)

        fun displayVersionName(newVersion: String)

        fun setSwitchName(modelName: String)

        fun navigateToWhatsNewScreen(url: String)

        fun setFourButtonSwitchIcon()

        fun setThreeButtonSwitchIcon()

        fun setTwoButtonSwitchIcon()

        /**
         * immutableManualOTA may be null, and the list activity then stores null for the URL,
         * model name and version.
         */
        fun navigateToUpdateSwitchManualProcessActivity(item: ImmutableNode, immutableManualOTA: ImmutableNodeOTA?)

        fun displayManualUpdateDeviceList(immutableNodeList: List<ImmutableNode>)
    }

    interface IUpdateDevicePresenter : IPresenter<IUpdateDeviceMvpView> {

        fun onSwitchClicked(item: ImmutableNode)

        fun setOTADeviceData(modelName: String, deviceType: String, isManualUpdate: Boolean, immutableManualOTA: ImmutableNodeOTA?)

        fun onWhatsNewClicked()
    }
}
