/*
 * Presents the home screen. While resumed, it subscribes to the shared node list stream, keeps the
 * latest nodes and derives the all-lights switch state from them; pause disposes that subscription
 * and drops the active-device listener again. User toggles go through ChangeAllNodeStatusUseCase
 * with the cached nodes. lastOperationTime links the toggle path to the stream path so emissions
 * cannot overwrite the switch for 5 seconds after a toggle. Section order is stored in
 * immutableState and persisted with saveAppState.
 */
package com.lanvitix.lightify.ui.view.home

import com.lanvitix.lightify.r2.domain.dataobservables.NodeListObservable
import com.lanvitix.lightify.r2.domain.interactor.ChangeAllNodeStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class HomePresenterImpl @Inject constructor(private val setNodeStatusUseCase: ChangeAllNodeStatusUseCase
) :
    BasePresenter<IHomeContract.IHomeView>(), IHomeContract.IHomePresenter, IActiveDeviceUpdatesListener {
    /**
     * Current stream subscription, kept so stopDataFetching can dispose it; it is null until the
     * first resumeDataFetching.
     */
    private var nodesObserver: NodesObserver? = null
    /**
     * Wall-clock millis of the last all-lights toggle; 0 means no toggle yet, so early emissions
     * are never suppressed because now minus 0 is far above 5000.
     */
    private var lastOperationTime: Long = 0
    /**
     * Latest emitted node list, sent with every all-lights request; it stays empty until the
     * stream emits, so a toggle before that sends an empty list.
     */
    private var nodeList: List<ImmutableNode> = mutableListOf()

    override fun resume() {
        super.resume()
        resumeDataFetching()
        setActiveDeviceUpdateListener(this)

        mvpView!!.showFabButton()
    }

    override fun pause() {
        super.pause()
        resetActiveDeviceUpdateListener(this)
        stopDataFetching()
    }

    /**
     * Flips the stored flag and moves the matching section up: if not yet swapped, the shortcut
     * section goes on top and the flag becomes true, and the reverse otherwise; saving afterwards
     * makes the order persist.
     */
    override fun setSwappedSectionState() {
        if (!immutableState.isHomeSectionsSwapped) {
            mvpView!!.putShortcutSectionOnTop()
        } else {
            mvpView!!.putFrequentlySectionOnTop()
        }
        immutableState.isHomeSectionsSwapped = !immutableState.isHomeSectionsSwapped
        saveAppState()
    }

    /**
     * Reapplies the stored order without changing it, using the same mapping as above: swapped
     * means shortcut on top.
     */
    override fun rearrageHomeSectionState() {
        if (immutableState.isHomeSectionsSwapped) {
            mvpView!!.putShortcutSectionOnTop()
        } else {
            mvpView!!.putFrequentlySectionOnTop()
        }
    }

    /**
     * Same mapping, but with the First view calls; it runs from onAppStateChanged when app state
     * is loaded.
     */
    private fun rearrangeHomeSectionStateOnLoad() {

        if (immutableState.isHomeSectionsSwapped) {
            mvpView!!.putShortcutSectionFirst()
        } else {
            mvpView!!.putFrequentlySectionFirst()
        }
    }

    override fun scrollForFragment(fragmentTag: String, scrollingFragmentTag: String) {
        if (fragmentTag == scrollingFragmentTag) {
            mvpView!!.scrollToEnd()
        }
    }

    /**
     * The time is stamped before dispatching so NodesObserver ignores emissions for the next 5
     * seconds; the request carries null in place of a single node and uses the cached nodeList.
     */
    override fun onAllLightsSwitched(switchState: Boolean) {

        lastOperationTime = System.currentTimeMillis()
        val request = UpdateNodeStatusRequest(null, switchState)
        request.nodeList = nodeList
        setNodeStatusUseCase.execute(UpdateNodeOnOffState(switchState), request)
    }

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        rearrangeHomeSectionStateOnLoad()
        mvpView!!.setupUI()
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        mvpView!!.showGatewayOfflineBanner(activeDevice)
    }

    override fun stopDataFetching() {
        nodesObserver?.dispose()
    }

    /**
     * Work is subscribed on the io scheduler and results are delivered on the Android main thread,
     * so NodesObserver touches the view only on the UI thread.
     */
    override fun resumeDataFetching() {
        nodesObserver = NodesObserver()
        NodeListObservable.nodeListInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(nodesObserver!!)
    }

    override fun navigateToNodeScreen(node: ImmutableNode) {
        mvpView!!.navigateToNodeScreen(node)
    }

    override fun navigateToGroupScreen(group: ImmutableGroup) {
        mvpView!!.navigateToGroupScreen(group)
    }

    override fun navigateToMoodScreen(mood: ImmutableMood) {
        mvpView!!.navigateToMoodScreen(mood)
    }

    /**
     * Observer for one all-lights request; it keeps the requested state so a failure can flip the
     * switch back.
     */
    private inner class UpdateNodeOnOffState(val switchState: Boolean) :
        DefaultObserver<Boolean>() {
        /**
         * On success it only releases the use case subscription, because the switch already shows
         * the requested state.
         */
        override fun onNext(isSuccess: Boolean) {
            setNodeStatusUseCase.dispose()
        }

        /**
         * Reverts the switch first. It then shows a network error if offline, or else shows the
         * first inner error of a non-empty CompositeException as a cloud error; any other
         * exception gets only the log and the revert.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.setAllLightSwitchState(!switchState)

            if (!networkUtils.isConnected()) {
                mvpView!!.showNetworkErrorMessage()
            } else if (exception is CompositeException) {
                if (exception.exceptions.isNotEmpty()) {
                    errorFactory.setErrorMessage(exception.exceptions[0])
                    mvpView!!.showCloudError(errorFactory)
                }
            }
            setNodeStatusUseCase.dispose()
        }
    }

    private inner class NodesObserver : DefaultObserver<List<ImmutableNode>>() {
        override fun onNext(list: List<ImmutableNode>) {
            this@HomePresenterImpl.nodeList = list

            // Skip switch state updates for a short time after the user toggled all lights
            if (System.currentTimeMillis() - lastOperationTime > 5000) {
                // Uses a safe call because the view may be detached here. Example: a toggle at
                // t=10000 and an emission at t=14000 give 4000, so the switch is left alone; at
                // t=15001 the gap is 5001 and the switch shows on if any online light or plug is
                // on.
                mvpView?.let { view ->
                    val isAnyOn = list.any { (it.isLight() || it.isPlug()) && it.isOnline && it.status.isOn }

                    view.setAllLightSwitchState(isAnyOn)
                }
            }
        }

        /**
         * Stream errors are only logged; the switch keeps its last state.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
        }
    }
}
