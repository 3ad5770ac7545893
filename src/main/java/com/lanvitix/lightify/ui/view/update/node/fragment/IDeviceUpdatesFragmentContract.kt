/*
 * MVP contract between the device-updates fragment and its presenter. The view forwards row and
 * link clicks to the presenter. The presenter drives the view through calls that fill, show or
 * hide the up-to-date and available-update sections, show the Wi-Fi or Zigbee mandatory-update
 * messages, or move to another screen. Loading states come through ILoadingView.
 */
package com.lanvitix.lightify.ui.view.update.node.fragment

import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IDeviceUpdatesFragmentContract {
    interface IDeviceUpdatesFragmentPresenter : IPresenter<IDeviceUpdatesMvpView> {
        /**
         * This is the only click callback that also receives the row position; the others take
         * just the item.
         */
        fun onUpdateDetailsClicked(item: IUpdatableItem, position: Int)
        fun onAvailableUpdateClick(item: IUpdatableItem)
        fun onUpToDateItemClick(item: IUpdatableItem)
        fun onWhatsNewClick(item: IUpdatableItem)
    }

    interface IDeviceUpdatesMvpView : IMvpView, ILoadingView {
        fun inflateViewForDevicesUpdate()
        fun showUpToDateDevices(upToDateDevices: List<IUpdatableItem>)
        fun showAvailableDeviceUpdates(availableUpdates: List<IUpdatableItem>)
        fun hideCancelButton()
        fun hideUpToDateDeviceUpdateSection()
        fun hideAvailableDeviceUpdateSection()
        fun showUpToDateDeviceSection()
        fun showAvailableDeviceUpdateSection()
        fun navigateToWhatsNewScreen(firmwareUpdateURL: String)
        fun navigateToWiFiDeviceUpdate()
        fun navigateToZigbeeDeviceUpdate()
        fun navigateToNodeUpdateDetailsView(modelName: String, newVersion: String)
        fun navigateToUpdateSwitchListActivity(modelName: String, deviceType: String)
        /**
         * Wi-Fi and Zigbee get separate mandatory-update messages, matching their separate
         * navigation calls above.
         */
        fun showMessageForWifiUpdateMandatory()
        fun showMessageForZigbeeUpdateMandatory()
        fun navigateToUpdateDeviceView(modelName: String)
        fun navigateToUpdateDetailsChageLog(url: String)
        fun navigateToWhatsNew(url: String)

    }
}
