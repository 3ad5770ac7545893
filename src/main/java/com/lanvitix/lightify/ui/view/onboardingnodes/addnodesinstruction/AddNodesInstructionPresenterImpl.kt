/*
 * Presenter for the add-nodes instruction screen. While the screen is resumed, it keeps asking the
 * pairing use case to open the pairing window on a 25-second Handler loop. It also fetches the
 * pairing epoch time once. openView chooses the lights or plugs instructions, onReadyToPairClick
 * passes the device type to the pairing screen, and onBackPressed closes the window before the
 * view goes back. All timers share one Handler, so pause and stop clear them with a single call.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction

import android.os.Bundle
import android.os.Handler

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.IAddNodesInstructionViewContract.IAddNodesInstructionMvpView
import com.lanvitix.lightify.ui.view.onboardingnodes.addnodesinstruction.IAddNodesInstructionViewContract.IAddNodesInstructionPresenter

import javax.inject.Inject

class AddNodesInstructionPresenterImpl @Inject constructor(private val pairingStyleUseCase: PairingStyleUseCase,
                                                           private val fetchEpochTimeForPairingUseCase: FetchEpochTimeForPairingUseCase) : BasePresenter<IAddNodesInstructionMvpView>(),
                                                                                                                                            IAddNodesInstructionPresenter {

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * presenter, and both Runnables run there.
     */
    private val handler = Handler()
    val runnable = Runnable {
        // Only re-posts itself every 60 seconds and does no other work.
        scheduleRunnable()
    }
    // Periodically re-opens the pairing window while discovery runs
    private val pairingRunnable = Runnable {
        // Re-posts before calling the use case, so the next run is already queued 25 seconds
        // later.
        scheduleParingRunnable()
        pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
    }

    override fun resume() {
        super.resume()
        startNodeDiscovery()
        fetchEpochTimeForPairingUseCase.execute(FetchEpochTimeForPairingObserver(), true)
    }

    override fun pause() {
        super.pause()
        // A null token removes every pending callback, which stops both loops while the screen is
        // paused.
        handler.removeCallbacksAndMessages(null)
        pairingStyleUseCase.dispose()
        fetchEpochTimeForPairingUseCase.dispose()
    }

    override fun openView(deviceType: String) {
        startNodeDiscovery()
        when {
            // Any type other than the PLUG name, including an unknown string, shows the lights
            // instructions.
            deviceType == NodeTypeEnum.LIGHT.name -> mvpView!!.displayAddLightsView()
            deviceType == NodeTypeEnum.PLUG.name -> mvpView!!.displayAddPlugsView()
            else -> mvpView!!.displayAddLightsView()
        }
    }

    override fun onReadyToPairClick(deviceType: String) {
        val bundle = Bundle()
        // The pairing screen receives the device type under the key NODE_TYPE.
        bundle.putString("NODE_TYPE", deviceType)
        mvpView!!.navigateToPairNodeScreen(bundle)
    }

    private fun scheduleRunnable() {
        // Removing first keeps at most one pending copy, so repeated calls from resume and
        // openView don't stack timers.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 60000)
    }

    private fun scheduleParingRunnable() {
        handler.removeCallbacks(pairingRunnable)
        handler.postDelayed(pairingRunnable, 25000)
    }

    private fun startNodeDiscovery() {
        if (networkUtils.isConnected()) {
            // mvpView!! throws if no view is attached, so every path here needs an attached view.
            mvpView!!.showLoadingBar()
            pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
            scheduleRunnable()
            scheduleParingRunnable()
        } else {
            mvpView!!.hideLoadingBar()
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Like startNodeDiscovery, but passes false to the pairing use case and cancels both timers.
     */
    private fun stopNodeDiscovery() {
        // When offline, the use case is not called and any pending timers stay queued.
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            pairingStyleUseCase.execute(SetPairingStyleObserver(), false)
            handler.removeCallbacksAndMessages(null)
        } else {
            mvpView!!.hideLoadingBar()
            mvpView!!.showNetworkErrorMessage()
        }
    }

    override fun onBackPressed() {
        // Closes the pairing window before the view handles the back press.
        stopNodeDiscovery()
        mvpView!!.processBackPress()
    }

    private inner class SetPairingStyleObserver : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            logger.verbose("Pairing window opened")
        }
    }

    private inner class FetchEpochTimeForPairingObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            // Disposing on success or on error ends the one-shot fetch started in resume.
            fetchEpochTimeForPairingUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchEpochTimeForPairingUseCase.dispose()
        }
    }
}
