/*
 * Runs the onboarding screen that lists newly paired nodes: it opens a pairing window, watches for
 * new nodes and lets the user uncheck some before moving on. On resume it sends an open request
 * right away, then repeats it every 25 s, and every 60 s it shows a not-found message while
 * nothing has arrived. showDeviceList sets deviceType and subscribes to the node list, which
 * NewlyPairedNodeListObserver stores in deviceListData and sorts by type into view sections.
 * clickNext stores the unchecked nodes and the kept count, then closes the window;
 * ResetPairingStyleObserver removes those nodes one every 3 s and navigates once the last one
 * answers.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import android.os.Handler

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetNewlyAddedNodesUseCase
import com.lanvitix.lightify.r2.domain.interactor.IncrementRatingUseCase
import com.lanvitix.lightify.r2.domain.interactor.LeaveDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 *  Controls business logic, acts as the go-between for the model and the view.
 */

class PairedNodesPresenterImpl @Inject constructor(
    private val pairingStyleUseCase: PairingStyleUseCase,
    val leaveDeviceUseCase: LeaveDeviceUseCase,
    private val getNewlyAddedNodesUseCase: GetNewlyAddedNodesUseCase,
    private val incrementRatingUseCase: IncrementRatingUseCase) :
        BasePresenter<IPairedNodesContract.IPairedNodesMvpView>(), IPairedNodesContract.IPairedNodesPresenter {

    /**
     * Starts true, matching every node selected; selectAllClick flips it and deviceClick resets it
     * when the deselected set becomes empty or full.
     */
    private var isSelectedAll: Boolean = true
    /**
     * Deselected nodes keyed by id, so a second click on the same id removes the entry; its size
     * is compared with deviceListData to update the select-all label.
     */
    private val deselectedLightsMap = HashMap<String, ImmutableNode>()
    /**
     * Replaced whole on each emission of the node list; the 60 s check shows a not-found message
     * only while this is empty.
     */
    private var deviceListData: List<ImmutableNode> = ArrayList()

    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, so the
     * timers and the posts in LeaveDeviceStatus run there.
     */
    private val handler = Handler()
    /**
     * Compared as a string against enum names; stays LIGHT until showDeviceList is called.
     */
    private var deviceType = NodeTypeEnum.LIGHT.name

    /**
     * Written by clickNext and read by ResetPairingStyleObserver once the pairing window has
     * closed.
     */
    private var devicesToDelete: List<ImmutableNode> = ArrayList()

    private var pairedNodesCount: Int = 0

    override fun resume() {
        super.resume()
        startNodeDiscovery()
    }

    override fun pause() {
        super.pause()
        pairingStyleUseCase.dispose()
        incrementRatingUseCase.dispose()
        // Stops both repeating timers while paused; resume schedules them again through
        // startNodeDiscovery.
        onHomeButtonClick()
    }

    /**
     * Stops the discovery timers and closes the pairing window.
     */
    private fun onHomeButtonClick() {
        // Each runnable reposts itself, so removing both callbacks is what ends the 60 s and 25 s
        // loops.
        handler.removeCallbacks(runnable)
        pairingStyleUseCase.execute(ResetPairingObserver(), false)
        handler.removeCallbacks(pairingRunnable)
    }

    override fun setActionBarHeader(deviceType: String) {
        // Any type not listed, LIGHT included, gets the lights header.
        when (deviceType){
            NodeTypeEnum.PLUG.name -> mvpView!!.setHeaderPlugs()
            NodeTypeEnum.SWITCH.name -> mvpView!!.setHeaderSwitches()
            NodeTypeEnum.SENSOR.name -> mvpView!!.setHeaderSensors()
            else -> mvpView!!.setHeaderForLights()
        }
    }

    override fun showDeviceList(deviceType: String) {
        this.deviceType = deviceType

        // Types without a branch, such as MOTION_SENSOR, show no empty view here but still
        // subscribe below.
        when (deviceType) {
            NodeTypeEnum.LIGHT.name -> {
                mvpView!!.displayLightPairingViewEmpty()
            }
            NodeTypeEnum.PLUG.name -> {
                mvpView!!.displayPlugPairingViewEmpty()
            }
            NodeTypeEnum.SWITCH.name -> {
                mvpView!!.displaySwitchPairingViewEmpty()
            }
            NodeTypeEnum.SENSOR.name -> {
                mvpView!!.displaySensorPairingViewEmpty()
            }
        }

        getNewlyAddedNodesUseCase.execute(NewlyPairedNodeListObserver(), "any")
    }

    override fun destroy() {
        // The node-list subscription is released here or when the pairing window closes after
        // clickNext.
        getNewlyAddedNodesUseCase.dispose()
        super.destroy()
    }

    private fun startNodeDiscovery() {
        // When offline neither timer is scheduled, so nothing repeats until a later resume finds a
        // connection.
        if (networkUtils.isConnected()) {
            pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
            scheduleRunnable()
            scheduleParingRunnable()

        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }


    /**
     * Used when leaving the screen; only its error path touches the view, re-enabling the next
     * button.
     */
    private inner class ResetPairingObserver : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            logger.verbose("Pairing window closed")
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            logger.verbose("Pairing window closing got error")
            mvpView!!.enableNextButton()
        }
    }

    // Repeats every minute and tells the user when nothing has been found yet
    val runnable = Runnable {
        // Rescheduling comes first, so the check repeats at 60 s, 120 s, 180 s and so on while
        // deviceListData stays empty; all three sensor kinds share one message.
        scheduleRunnable()
        if (deviceListData.isEmpty()) {
            when (deviceType) {
                NodeTypeEnum.LIGHT.name -> {
                    mvpView!!.showNoLightFoundMessage()
                }
                NodeTypeEnum.PLUG.name -> {
                    mvpView!!.showNoPlugFoundMessage()
                }
                NodeTypeEnum.SWITCH.name -> {
                    mvpView!!.showNoSwitchFoundMessage()
                }
                NodeTypeEnum.SENSOR.name,
                NodeTypeEnum.MOTION_SENSOR.name,
                NodeTypeEnum.CONTACT_SENSOR.name-> {
                    mvpView!!.showNoSensorFoundMessage()
                }
            }
        }
    }

    private fun scheduleRunnable() {
        // 60000 ms is the 60 s interval between not-found checks.
        handler.postDelayed(runnable, 60000L)
    }

    // Keeps the pairing window open by reopening it periodically
    private val pairingRunnable = Runnable {
        // With startNodeDiscovery sending the first request, open requests go out at 0 s, 25 s, 50
        // s and so on.
        scheduleParingRunnable()
        pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
    }

    private fun scheduleParingRunnable() {
        handler.postDelayed(pairingRunnable, 25000L)
    }

    /**
     * Called only from clickNext; unlike onHomeButtonClick, its close observer goes on to remove
     * unchecked nodes and navigate.
     */
    private fun stopNodeDiscovery() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            handler.removeCallbacks(runnable)
            pairingStyleUseCase.execute(ResetPairingStyleObserver(), false)
            handler.removeCallbacks(pairingRunnable)
        } else {
            // The next button is re-enabled so the user can try again; the discovery timers keep
            // running in this case.
            mvpView!!.showNetworkError()
            mvpView!!.enableNextButton()
        }
    }

    inner class ResetPairingStyleObserver : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {

            logger.verbose("Pairing window closed")

            // Stops the node-list subscription, so deviceListData no longer changes while nodes
            // are removed.
            getNewlyAddedNodesUseCase.dispose()
            // Counts down once per removal request, so the last request carries 0.
            var count = devicesToDelete.size

            // delete all the devices from the devicesToDelete list
            if (count == 0) {
                mvpView!!.hideLoadingBar()
                mvpView!!.navigateToViewModuleScreen(pairedNodesCount)
            } else if (networkUtils.isConnected()) {
                // zipWith pairs each node with one interval tick, giving one leave request every 3
                // s: with three nodes, requests go out at 3 s, 6 s and 9 s with counts 2, 1 and 0.
                val nodeObservable = Observable.fromIterable(devicesToDelete)
                val timerObservable = Observable.interval(3, TimeUnit.SECONDS)
                val finalObservable = nodeObservable.zipWith(timerObservable,
                        { node, _ ->
                            count--
                            leaveDeviceUseCase.execute(LeaveDeviceStatus(count), node.id)
                        })
                // Observable.interval emits on the RxJava computation scheduler by default, so the
                // leave requests start off the main thread; LeaveDeviceStatus posts its view work
                // to the handler.
                finalObservable.subscribe()

            } else {
                mvpView!!.hideLoadingBar()
                mvpView!!.showNetworkErrorMessage()
                mvpView!!.enableNextButton()
            }
        }

        override fun onError(exception: Throwable) {
            getNewlyAddedNodesUseCase.dispose()
            mvpView!!.hideLoadingBar()
            logger.error(exception)
            logger.verbose("Pairing window closing got error")
            mvpView!!.enableNextButton()
        }
    }

    /**
     * index is the number of removals still to go after this node; only the observer holding 0
     * disposes the use case and navigates.
     */
    inner class LeaveDeviceStatus(val index: Int) : DefaultObserver<Boolean>() {

        override fun onStart() {
            // Posted through the handler because this observer can be started from the interval
            // thread.
            handler.post {
                mvpView?.showLoadingBar()
            }
        }

        override fun onNext(nodeLeft: Boolean) {
            handler.post {
                if (index == 0) {
                    leaveDeviceUseCase.dispose()
                    mvpView!!.hideLoadingBar()
                    mvpView!!.navigateToViewModuleScreen(pairedNodesCount)
                }
            }
        }

        /**
         * Any failed removal ends the flow at once, navigating with the stored kept count.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            leaveDeviceUseCase.dispose()
            mvpView!!.hideLoadingBar()
            mvpView!!.navigateToViewModuleScreen(pairedNodesCount)
            mvpView!!.enableNextButton()
        }
    }

    /**
     * Only disposes the rating use case after its first result; nothing is shown to the user.
     */
    private inner class SetLightSuccessObserver : DefaultObserver<Boolean>() {

        override fun onNext(nodeLeft: Boolean) {
            incrementRatingUseCase.dispose()
        }
    }

    private inner class SetPairingStyleObserver : DefaultObserver<Boolean>() {

        override fun onNext(response: Boolean) {
            logger.verbose("Pairing window opened")
        }
    }

    private inner class NewlyPairedNodeListObserver : DefaultObserver<List<ImmutableNode>>() {
        /**
         * Unknown nodes go to the lights section, and each section is shown only when its list is
         * not empty.
         */
        override fun onNext(list: List<ImmutableNode>) {
            deviceListData = list

            // Split the nodes by type
            val lightNodes = ArrayList<ImmutableNode>()
            for (node in deviceListData) {
                if (node.isLight() || node.isUnknown()) {
                    lightNodes.add(node)
                }
            }
            val plugNodes = ArrayList<ImmutableNode>()
            for (node in deviceListData) {
                if (node.isPlug()) {
                    plugNodes.add(node)
                }
            }
            val switchNodes = ArrayList<ImmutableNode>()
            for (node in deviceListData) {
                if (node.isSwitch()) {
                    switchNodes.add(node)
                }
            }

            val sensorNodes = ArrayList<ImmutableNode>()
            for (node in deviceListData) {
                if (node.isSensor()) {
                    sensorNodes.add(node)
                }
            }

            if (lightNodes.isNotEmpty()) {
                mvpView!!.displayLightsPairingView(lightNodes)
            }
            if (plugNodes.isNotEmpty()) {
                mvpView!!.displayPlugsPairingView(plugNodes)
            }
            if (switchNodes.isNotEmpty()) {
                mvpView!!.displaySwitchPairingView(switchNodes)
            }
            if (sensorNodes.isNotEmpty()) {
                mvpView!!.displaySensorPairingView(sensorNodes)
            }

            // The empty view appears only when the whole list is empty, and only for the current
            // deviceType; with PLUG and an empty list, only the plug empty view is shown.
            when (deviceType) {
                NodeTypeEnum.LIGHT.name -> {
                    if (list.isEmpty()) {
                        mvpView!!.displayLightPairingViewEmpty()
                    }
                }
                NodeTypeEnum.PLUG.name -> {
                    if (list.isEmpty()) {
                        mvpView!!.displayPlugPairingViewEmpty()
                    }
                }
                NodeTypeEnum.SWITCH.name -> {
                    if (list.isEmpty()) {
                        mvpView!!.displaySwitchPairingViewEmpty()
                    }
                }
                NodeTypeEnum.SENSOR.name -> {
                    if (list.isEmpty()) {
                        mvpView!!.displaySensorPairingViewEmpty()
                    }
                }
            }
        }
    }

    override fun deviceClick(item: ImmutableNode) {
        // The three multi-button switch types can't be unchecked; for them only a message with the
        // node id is shown.
        if ((item.nodeType != NodeTypeEnum.FOUR_BUTTON_SWITCH)
                && (item.nodeType != NodeTypeEnum.TWO_BUTTON_SWITCH)
                && (item.nodeType != NodeTypeEnum.THREE_BUTTON_SWITCH)) {
            // This message is shown on every click, whether the node is being unchecked or checked
            // again.
            mvpView!!.showWontPairMessage()
            if (deselectedLightsMap.containsKey(item.id)) {
                deselectedLightsMap.remove(item.id)
            } else {
                deselectedLightsMap[item.id] = item
            }
            // With 4 nodes listed, the fourth deselection sets the label to select-all, and
            // clearing back to 0 sets it to deselect-all; counts in between leave the label and
            // flag unchanged.
            if (deselectedLightsMap.size == deviceListData.size) {
                mvpView!!.setTextSelectAll()
                isSelectedAll = false
            } else if (deselectedLightsMap.size == 0) {
                mvpView!!.setTextDeselectAll()
                isSelectedAll = true
            }
        } else {
            mvpView!!.showSwitchCanNotRemoveMessage(item.id)
        }
    }

    override fun clickNext(uncheckedDeviceList: List<ImmutableNode>, selectedItemCount: Int) {
        mvpView!!.disableNextButton()
        // Both values are stored before stopNodeDiscovery because the close observer reads them
        // after the pairing window has closed.
        devicesToDelete = uncheckedDeviceList
        pairedNodesCount = selectedItemCount
        // The rating use case runs only when at least one device is kept.
        if (selectedItemCount > 0) {
            incrementRatingUseCase.execute(SetLightSuccessObserver(), "Any")
        }
        stopNodeDiscovery()
    }

    override fun selectAllClick() {
        // Deselecting fills the map with every node in deviceListData, including the switch types
        // that deviceClick refuses to deselect.
        isSelectedAll = !isSelectedAll
        if (isSelectedAll) {
            mvpView!!.showAllSelected()
            mvpView!!.setTextDeselectAll()
            deselectedLightsMap.clear()
        } else {
            mvpView!!.showAllDeselected()
            mvpView!!.setTextSelectAll()
            for (node in deviceListData) {
                deselectedLightsMap[node.id] = node
            }
        }
    }

}
