/*
 * Keeps the node pairing window open while the sensor instruction screen is shown. Starting
 * discovery, on load and on each resume, runs the pairing style use case with true and arms two
 * timers on one shared Handler. pairingRunnable re-runs that use case every 25 seconds. pause
 * clears every pending callback and disposes both use cases. Back press runs the use case with
 * false and clears the timers before the view goes back. With no connection, the view hides the
 * loading bar and shows a network error instead.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction

import android.os.Handler
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase
import com.lanvitix.lightify.r2.domain.uimodel.SensorTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.ISensorInstructionActivityContract
import javax.inject.Inject

class SensorInstructionActivityPresenterImpl @Inject
constructor(private val pairingStyleUseCase: PairingStyleUseCase,
            private val fetchEpochTimeForPairingUseCase: FetchEpochTimeForPairingUseCase)
    : BasePresenter<ISensorInstructionActivityContract.ISensorInstructionActivityMvpView>(), ISensorInstructionActivityContract.ISensorInstructionActivityPresenter {

    // Both runnables are posted to this one handler, so removeCallbacksAndMessages(null) cancels
    // both at once.
    private val handler = Handler()
    // Reschedules itself every minute.
    val runnable = Runnable { scheduleRunnable() }
    // Reopens the pairing window every 25 seconds.
    private val pairingRunnable = Runnable {
        // The next tick is queued before the use case runs, so each run arms the following one 25
        // seconds later until the handler is cleared.
        scheduleParingRunnable()
        pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
    }

    override fun loadSensorUIOnType(sensorType: String) {

        // Discovery starts for any type string; only the exact enum names choose a fragment.
        startNodeDiscovery()
        if (sensorType == SensorTypeEnum.MotionSensor.name) {
            mvpView!!.loadMotionSensorInstruction()
        } else if (sensorType == SensorTypeEnum.ContactSensor.name) {
            mvpView!!.loadContactSensorInstruction()
        }
    }

    override fun resume() {
        super.resume()
        startNodeDiscovery()
        // Runs on every resume; its observer disposes the use case after the first result or
        // error.
        fetchEpochTimeForPairingUseCase.execute(FetchEpochTimeForPairingObserver(), true)
    }

    override fun pause() {
        super.pause()
        // A null token removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null)
        pairingStyleUseCase.dispose()
        fetchEpochTimeForPairingUseCase.dispose()
    }

    private fun startNodeDiscovery() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // Set node pairing style.
            pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
            scheduleRunnable()
            scheduleParingRunnable()
        } else {
            mvpView!!.hideLoadingBar()
            mvpView!!.showNetworkErrorMessage()
        }
    }

    // Like startNodeDiscovery, but it passes false to the pairing style use case and cancels both
    // timers.
    private fun stopNodeDiscovery() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // Set node pairing style.
            pairingStyleUseCase.execute(SetPairingStyleObserver(), false)
            // Clearing the timers stops pairingRunnable from reopening the window after the false
            // call.
            handler.removeCallbacksAndMessages(null)
        } else {
            mvpView!!.hideLoadingBar()
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private fun scheduleRunnable() {
        // Removing the callback first keeps at most one pending copy, so calling
        // startNodeDiscovery from both load and resume does not stack timers.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 60000L)
    }

    private fun scheduleParingRunnable() {
        handler.removeCallbacks(pairingRunnable)
        handler.postDelayed(pairingRunnable, 25000L)
    }

    // Only logs success; errors fall through to DefaultObserver.
    private inner class SetPairingStyleObserver : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            logger.verbose("Pairing window opened")
        }
    }

    override fun onBackPressed() {
        stopNodeDiscovery()
        // Runs after the stop attempt, even when offline.
        mvpView!!.processBackPress()
    }

    private inner class FetchEpochTimeForPairingObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            // Disposing here makes each fetch a one-shot, ending at its first value.
            fetchEpochTimeForPairingUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchEpochTimeForPairingUseCase.dispose()
        }
    }
}
