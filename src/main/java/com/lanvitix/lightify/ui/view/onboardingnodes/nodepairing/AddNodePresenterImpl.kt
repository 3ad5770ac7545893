/*
 * Presenter for the add-node screen, which loads the existing nodes, shows how many of each type
 * are paired and routes the user to the pairing flow for a chosen device type. resume registers it
 * for active-device updates, hides the FAB and starts getLightsUseCase with LightListObserver. The
 * observer stores the list in deviceList and pushes counts or an empty-state message to the view.
 * onBackPressed reads that stored list to choose where back goes. pause undoes resume's listener
 * and use-case setup, so the two must stay paired.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.os.Bundle
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.uimodel.DeviceTypeModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import javax.inject.Inject

class AddNodePresenterImpl @Inject
constructor(
    private val getLightsUseCase: GetLightsUseCase,
    private val appConfig: IAppConfiguration
) : BasePresenter<IAddNodeViewContract.IAddDeviceViewMvpView>(),
    IAddNodeViewContract.IAddNodePresenter, IActiveDeviceUpdatesListener {

    // Stays null until the first onNext; onError leaves it unchanged, so after a failed first load
    // it is still null.
    private var deviceList: List<ImmutableNode>? = null

    override fun resume() {
        super.resume()
        setActiveDeviceUpdateListener(this)
        // Dereferenced with !!, so the view must be attached before resume runs.
        mvpView!!.hideFabButton()
        getLightsUseCase.execute(LightListObserver(), "Any")

    }

    override fun pause() {
        super.pause()
        resetActiveDeviceUpdateListener(this)
        // Disposing here keeps the use case from running while paused; the next resume executes it
        // again.
        getLightsUseCase.dispose()
    }

    override fun onBackPressed() {
        // Only a loaded, empty list leaves through processBackPressed: an empty result goes there,
        // while three nodes, or no result yet (null), go to moveToModulesTab.
        if (deviceList != null && deviceList!!.isEmpty()) {
            mvpView!!.processBackPressed()
        } else {
            mvpView!!.moveToModulesTab()
        }
    }

    override fun onDeviceTypeSelected(item: DeviceTypeModel, position: Int) {
        // Offline, every device type gets the network error and no navigation happens.
        if (networkUtils.isConnected()) {
            // Lights and plugs share the instruction screen and differ only by NODE_TYPE, the enum
            // name, e.g. "PLUG"; node types outside these four do nothing.
            if (item.nodeType == NodeTypeEnum.LIGHT || item.nodeType == NodeTypeEnum.PLUG) {
                val bundle = Bundle()
                bundle.putString("NODE_TYPE", item.nodeType.name)
                mvpView!!.navigateToPairingInstructionActivity(bundle)
            } else if (item.nodeType == NodeTypeEnum.SWITCH) {
                mvpView!!.navigateToSwitchPairingActivity()
            } else if (item.nodeType == NodeTypeEnum.SENSOR) {
                mvpView!!.navigateToSensorTypeSelection()
            }
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override val maxSwitchCount: Int
        get() = appConfig.maxSwitchCount

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        mvpView!!.showGatewayOfflineBanner(activeDevice)
    }

    private inner class LightListObserver : DefaultObserver<List<ImmutableNode>>() {

        /**
         * Each count filters the whole list by its own predicate, so [light, light, plug] gives
         * lights 2, plugs 1, switches 0, sensors 0. A node matching none of the four predicates is
         * counted nowhere.
         */
        public override fun onNext(list: List<ImmutableNode>) {
            this@AddNodePresenterImpl.deviceList = list

            // The result can arrive after the view has detached, hence the null check before any
            // view call.
            if (mvpView != null) {
                if (list.isNotEmpty()) {
                    mvpView!!.setDevicesAvailableMessage()
                    mvpView!!.setLightsCount(list.filter { it.isLight() }.size)
                    mvpView!!.setPlugCount(list.filter { it.isPlug() }.size)
                    mvpView!!.setSwitchCount(list.filter { it.isSwitch() }.size)
                    mvpView!!.setSensorCount(list.filter { it.isSensor() }.size)
                } else {
                    mvpView!!.setDevicesNotAvailableMessage()
                    mvpView!!.resetAllDeviceCounts()
                }
            }
        }

        /**
         * Counts already on screen are not reset here, only the message changes.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            if (mvpView != null) {
                mvpView!!.setDevicesNotAvailableMessage()
            }

        }
    }
}
