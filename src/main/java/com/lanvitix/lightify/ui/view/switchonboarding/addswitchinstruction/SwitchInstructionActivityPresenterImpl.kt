package com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction

import android.os.Handler

import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase
import com.lanvitix.lightify.r2.domain.interactor.PairingStyleUseCase
import com.lanvitix.lightify.ui.models.SwitchTypeEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class SwitchInstructionActivityPresenterImpl @Inject constructor(
    private val pairingStyleUseCase: PairingStyleUseCase,
    private val fetchEpochTimeForPairingUseCase: FetchEpochTimeForPairingUseCase
) : BasePresenter<ISwitchInstructionActivityContract.ISwitchInstructionActivityMvpView>(),
    ISwitchInstructionActivityContract.ISwitchInstructionActivityPresenter {

    //region private field
    private val handler = Handler()
    // Re-posts itself every 60 seconds.
    val runnable = Runnable { scheduleRunnable() }
    /**
     * Every 25 seconds this re-arms itself first and then sends the enable request again with
     * true, so the request repeats for as long as it stays posted.
     */
    private val pairingRunnable = Runnable {
        scheduleParingRunnable()
        pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
    }

    //endregion

    //region override API's

    override fun loadSwitchUIOnType(switchType: String) {
        // Discovery starts before the layout is chosen. A switchType that matches none of Three,
        // Four or Two, including null, loads no layout but still starts discovery.
        startNodeDiscovery()
        when {
            switchType.equals(SwitchTypeEnum.Three.name) -> {
                mvpView!!.laodThreeSwitch()
            }
            switchType.equals(SwitchTypeEnum.Four.name) -> {
                mvpView!!.loadFourSwitch()
            }
            switchType.equals(SwitchTypeEnum.Two.name) -> {
                mvpView!!.loadTwoSwitch()
            }
        }
    }

    /**
     * This is to enable node discovery when the activity presented on focus.
     */
    override fun resume() {
        super.resume()
        startNodeDiscovery()
        // The epoch time is fetched again on every resume. The observer disposes the use case
        // after the first value or error.
        fetchEpochTimeForPairingUseCase.execute(FetchEpochTimeForPairingObserver(), true)
    }

    /**
     * This is to disable node discovery when the activity goes off focus.
     */
    override fun pause() {
        super.pause()
        handler.removeCallbacksAndMessages(null)
        // Both use cases are disposed while the activity is off focus, which drops any request
        // still in flight.
        pairingStyleUseCase.dispose()
        fetchEpochTimeForPairingUseCase.dispose()
    }

    /**
     * With no connection, nothing is requested or posted. The loading bar is hidden and an error
     * message is shown instead.
     */
    private fun startNodeDiscovery() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            pairingStyleUseCase.execute(SetPairingStyleObserver(), true)
            scheduleRunnable()
            scheduleParingRunnable()
        } else {
            mvpView!!.hideLoadingBar()
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private fun stopNodeDiscovery() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            // This works like startNodeDiscovery, except that it passes false to the pairing style
            // use case and cancels both timers.
            pairingStyleUseCase.execute(SetPairingStyleObserver(), false)
            handler.removeCallbacksAndMessages(null)
        } else {
            mvpView!!.hideLoadingBar()
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * postDelayed takes milliseconds, so 60000 is 60 seconds and 25000 is 25 seconds.
     */
    private fun scheduleRunnable() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 60000) // 60 seconds
    }

    private fun scheduleParingRunnable() {
        handler.removeCallbacks(pairingRunnable)
        handler.postDelayed(pairingRunnable, 25000) // 25 seconds
    }

    override fun onBackPressed() {
        // Discovery is stopped before the view handles the back press.
        stopNodeDiscovery()
        mvpView!!.processBackPress()
    }

    //endregion

    //region inner classes
    /**
     * UseCase observer to enable node discovery when the activity presented on focus.
     */
    private inner class SetPairingStyleObserver : DefaultObserver<Boolean>() {
        override fun onNext(response: Boolean) {
            logger.verbose("Pairing window opened")
        }
    }

    /**
     * UseCase observer to fetch epoch time when activity presented on focus
     */
    private inner class FetchEpochTimeForPairingObserver: DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            // Disposing after the first value makes each fetch one-shot. The next resume starts a
            // new one.
            fetchEpochTimeForPairingUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchEpochTimeForPairingUseCase.dispose()
        }
    }
    //endregion
}
