/*
 * View and presenter interfaces for the add-node screen, grouped in one class. The view receives
 * per-type counts, availability messages, navigation requests and the gateway-offline banner. The
 * presenter receives device-type selection and back presses and exposes the maximum switch count.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.os.Bundle
import com.lanvitix.lightify.r2.domain.uimodel.DeviceTypeModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter
import java.util.ArrayList

class IAddNodeViewContract {

    interface IAddDeviceViewMvpView : ILoadingView {

        fun setDeviceTypes(deviceList: ArrayList<DeviceTypeModel>)

        fun setDevicesAvailableMessage()

        fun setDevicesNotAvailableMessage()

        fun navigateToPairingInstructionActivity(data: Bundle)

        fun navigateToSwitchPairingActivity()

        fun moveToModulesTab()

        fun processBackPressed()

        fun setLightsCount(size: Int)

        fun setPlugCount(size: Int)

        fun setSwitchCount(size: Int)

        /**
         * Called instead of the four set…Count methods when the node list is empty.
         */
        fun resetAllDeviceCounts()

        fun hideFabButton()

        fun showGatewayOfflineBanner(activeDevice: ImmutableDevice)

        fun setSensorCount(size: Int)

        fun navigateToSensorTypeSelection()
    }

    interface IAddNodePresenter : IPresenter<IAddDeviceViewMvpView> {

        fun onDeviceTypeSelected(item: DeviceTypeModel, position: Int)

        fun onBackPressed()

        /**
         * AddNodePresenterImpl reads this from the app configuration on each access.
         */
        val maxSwitchCount: Int
    }
}
