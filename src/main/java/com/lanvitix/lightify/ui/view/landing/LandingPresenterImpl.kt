/*
 * Drives the landing screen: a Runnable that re-posts itself steps the pager back and forth across
 * the pages every 3000 ms, and the entry buttons route the user after checking network and cloud
 * reachability. resume() starts both the scroll and a reachability check, and pause() stops both.
 * Touching the pager pauses the scroll. currentPosition is shared between the Runnable and
 * setCurrentPosition, and both guard it with lock.
 */
package com.lanvitix.lightify.ui.view.landing

import android.os.Handler
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.interactor.CheckCloudReachabilityUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

/**
 * [IlandingContract.ILandingPresenter] implementation
 */
class LandingPresenterImpl @Inject
constructor(private val checkCloudReachabilityUseCase: CheckCloudReachabilityUseCase) : BasePresenter<IlandingContract.ILandingMvpView>(), IlandingContract.ILandingPresenter {


    companion object {
        /**
         * The pager adapter uses this as its page count, and the Runnable bounces between index 0
         * and this minus one.
         */
        const val LANDING_SCREENS_COUNT = 3
    }

    /**
     * Current landing page item position
     */

    private var currentPosition: Int = 0

    // Scroll direction: false moves forward and true moves backward. It flips only at the ends.
    private var isScreenSwitching = false

    // Handler() binds to the looper of the thread that constructs the presenter, so the Runnable
    // runs on that thread.
    private var handler = Handler()
    private val landingScreenScrollInterval: Long = 3000

    private var lock = Any()

    private var runnable: Runnable = object : Runnable {

        override fun run() {

            synchronized(lock)
            {

                // Scroll back and forth between the first and the last landing screen
                if (currentPosition >= LANDING_SCREENS_COUNT - 1) {
                    // At or past the last index the direction turns backward and the index is
                    // clamped to 2, so an out-of-range position set from outside still lands on a
                    // valid page.
                    isScreenSwitching = true
                    currentPosition = LANDING_SCREENS_COUNT - 1
                } else if (currentPosition <= 0) {
                    isScreenSwitching = false
                    currentPosition = 0
                }
                // Starting from 0, the pages go 1, 2, 1, 0, 1, and so on, one step per tick.
                if (!isScreenSwitching) {
                    currentPosition = currentPosition + 1
                } else {
                    currentPosition = currentPosition - 1
                }
                mvpView?.setCurrentItem(currentPosition)
                // Re-posting keeps the cycle going until removeCallbacks runs in pause() or
                // onTouchViewPagerDown().
                handler.postDelayed(this, landingScreenScrollInterval)

            }
        }
    }

    override fun resume() {
        super.resume()
        checkViewAttached()
        handler.postDelayed(runnable, landingScreenScrollInterval)
        // A new reachability check starts on every resume and is disposed in pause().
        checkCloudReachabilityUseCase.execute(DefaultObserver(),Any())

    }

    override fun pause() {
        super.pause()
        handler.removeCallbacks(runnable)
        checkCloudReachabilityUseCase.dispose()
    }

    private fun updateLandingScreenTextPosition() {

        // mvpView!! throws if the view is detached when the app state changes.
        if (immutableState.isUserFirstTimeOnBoarding) {
            mvpView!!.showGetStartedAsPriority()
        } else {
            mvpView!!.showLoginAsPriority()
        }
    }

    /*
    * Navigate to registration flow if user is onboarding first time,
    * otherwise navigate to login flow
    * */
    override fun createAccountButtonClick() {
        // Checks run in order: connectivity, then cloud reachability, then the first-time flag. A
        // first-time user goes to registration and others go to login.
        if (networkUtils.isConnected()) {
            if (ConnectionModeStatus.isCloudReachable()) {
                if (immutableState.isUserFirstTimeOnBoarding) {
                    // Offline mode is cleared and saved before navigating.
                    immutableState.isOfflineMode = false
                    saveAppState()
                    mvpView!!.navigateToRegistrationFlow()
                } else {
                    immutableState.isOfflineMode = false
                    saveAppState()
                    mvpView?.navigateToLoginFlow()
                }
            } else {
                mvpView!!.showServerUnreachableMessage()
            }
        } else {
            mvpView!!.showNoInternetMessage()
        }
    }

    /*
    * Navigate to login flow if user is onboarding first time,
    * otherwise navigate to registration flow
    * */
    override fun loginButtonClick() {


        // This runs the same checks as createAccountButtonClick with the destinations swapped.
        if (networkUtils.isConnected()) {
            if (ConnectionModeStatus.isCloudReachable()) {
                if (immutableState.isUserFirstTimeOnBoarding) {
                    immutableState.isOfflineMode = false
                    saveAppState()
                    mvpView?.navigateToLoginFlow()

                } else {
                    immutableState.isOfflineMode = false
                    saveAppState()
                    mvpView?.navigateToRegistrationFlow()
                }
            } else {
                mvpView!!.showServerUnreachableMessage()
            }
        } else {
            mvpView!!.showNoInternetMessage()
        }
    }

    override fun onOfflineModeClick() {
        // Without initialized app state the click is ignored: nothing is saved and no navigation
        // happens.
        if (!isAppStateInitialized) {
            return
        }
        immutableState.isOfflineMode = true
        saveAppState()
        ConnectionModeStatus.resetLocalConnection()
        mvpView?.navigateToOfflineGatewayFlow()
    }

    override fun onTouchViewPagerDown() {
        // removeCallbacks drops the pending step, so the pager stays still while it is touched.
        handler.removeCallbacks(runnable)
    }

    override fun onTouchViewPagerUp() {
        handler.postDelayed(runnable, landingScreenScrollInterval)
    }

    override fun setCurrentPosition(position: Int) {
        // Taking lock stops this write from interleaving with a Runnable step, so the next tick
        // continues from this position.
        synchronized(lock){
            currentPosition = position
        }
    }



    override fun onAppStateChanged() {
        updateLandingScreenTextPosition()
    }
}
