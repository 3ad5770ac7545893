package com.lanvitix.lightify.ui.view.splash

import android.os.Handler
import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.MigrateOlderSessionDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.ResetPollingTimestampUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.ui.view.base.BasePresenter
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject

/**
 * This is [SplashPresenterImpl] class is the heart of all user based logic like navigating to dashboard or landing screen.
 * This has wide relation with [ISplashContract.ISplashMvpView] and [ISplashContract.ISplashPresenter].
 * It is instantiated by Dagger.
 *
 * @see ISplashContract.ISplashMvpView
 * @see ISplashContract.ISplashPresenter
 * @see BasePresenter
 */
class SplashPresenterImpl @Inject constructor(
        private val migrateOlderSessionDataUseCase: MigrateOlderSessionDataUseCase,
        private val resetPollingTimestampUseCase: ResetPollingTimestampUseCase,
        private val appPreference: AppPreference
) : BasePresenter<ISplashContract.ISplashMvpView>(), ISplashContract.ISplashPresenter {

    /**
     * Created in resume and read in pause, so resume must have run before pause.
     */
    private lateinit var splashHandler: Handler
    /**
     * Delay in milliseconds: navigation fires 1000 ms, one second, after it is scheduled.
     */
    private val splashTimeOut: Long = 1000
    /**
     * False until the first onAppStateChanged, which starts the migration; later calls navigate
     * instead.
     */
    private var isMigrationHandled: Boolean = false
    private var isFromNotification: Boolean = false


    /*#################################################################################################################*/
    /*###################################################### CLASS METHODS ############################################*/
    /*#################################################################################################################*/

    /*
     * Application strict navigation.
     */
    private fun chooseNavigation() {
        // The delayed callback may fire after the view is gone; then nothing navigates.
        if (mvpView != null) {
            // Both stay-on and logged-in must hold; any other state goes to the landing screen.
            if (immutableState.userStayOnStatus && immutableState.isUserLoggedIn) {

                if (isFromNotification) {
                    // Cleared so the notification route is taken only once for the flag set by the
                    // activity.
                    isFromNotification = false
                    //navigate to Notification data
                    mvpView!!.navigateToNotificationListScreen()
                } else {
                    //Verify to show user What's New Screen or not
                    if (!isWhatsNewDontShowAgain()) {
                        mvpView!!.navigateToWhatsNewScreen()
                    } else {
                        mvpView!!.navigateToHomeScreen()
                    }
                }
            } else {
                mvpView!!.navigateToLandingScreen()
            }
        }
    }

    private fun isWhatsNewDontShowAgain(): Boolean {
        return appPreference.getBoolean("DONT_SHOW_WHATSNEW_FOR_APPVERSION254", false)
    }

    /*#################################################################################################################*/
    /*##################################################### PRESENTER METHODS #########################################*/
    /*#################################################################################################################*/

    /**
     * This method can use to update data of [isFromNotification] variable
     */
    override fun setNotificationData(value: Boolean) {
        this.isFromNotification = value
    }

    override fun resume() {
        super.resume()

        // A fresh Handler on each resume, bound to the calling thread's looper, which runs the
        // delayed navigation.
        splashHandler = Handler()

        /*
       * Reset polling frequency since timestamp values if it is not already reset.
       */
        if (!appPreference.getBoolean("KEY_IS_POLLING_SINCE_TIMESTAMP_RESET", false)) {
            // The flag is set before the reset starts, so another resume will not start it twice;
            // the observer clears it on failure so a later resume retries.
            appPreference.putBoolean("KEY_IS_POLLING_SINCE_TIMESTAMP_RESET", true)
            resetPollingTimestampUseCase.execute(ResetPollingTimestampObserver(), Any())
        }
    }

    override fun pause() {
        super.pause()
        // A resume after a pause takes the normal route, not the notification one.
        isFromNotification = false
        // Cancels a pending navigation so it does not fire while paused.
        splashHandler.removeCallbacks(splashRunnable)
    }

    val runnable: () -> Unit = { chooseNavigation() }

    // One Runnable instance, so the posted callback can be removed again.
    private val splashRunnable = Runnable { runnable() }


    private fun displaySplashAndNavigateUser() {
        checkViewAttached()
        splashHandler.postDelayed(splashRunnable, splashTimeOut)
    }

    /**
     * This is [DisposableObserver] for event on completion of data migration for devices from previous session.
     *
     * @see DisposableObserver
     */
    private inner class OlderSessionDataMigrationObserver : DefaultObserver<Boolean>() {
        override fun onNext(isDataAvailable: Boolean) {
            super.onNext(isDataAvailable)
            // With no migrated data and an initialised state, navigate now, since
            // isMigrationHandled is already true. Otherwise reload the state first;
            // AppStateObserver then calls onAppStateChanged, which navigates.
            if (!isDataAvailable && isAppStateInitialized) {
                onAppStateChanged()
            } else {
                getAppStateUseCase.execute(AppStateObserver(), "")
            }
            migrateOlderSessionDataUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            migrateOlderSessionDataUseCase.dispose()
            // A failed migration still leads on to navigation.
            onAppStateChanged()
        }
    }

    /**
     * This is [DisposableObserver] for the result of resetting the polling since timestamp values.
     *
     * @see DisposableObserver
     */
    private inner class ResetPollingTimestampObserver : DefaultObserver<Boolean>() {
        override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            if (!isSuccess) {
                // Clearing the flag makes the next resume run the reset again.
                appPreference.putBoolean("KEY_IS_POLLING_SINCE_TIMESTAMP_RESET", false)
            }
            resetPollingTimestampUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            appPreference.putBoolean("KEY_IS_POLLING_SINCE_TIMESTAMP_RESET", false)
            resetPollingTimestampUseCase.dispose()
        }
    }

    /*#################################################################################################################*/
    /*####################################################### OVERRIDE METHODS ########################################*/
    /*#################################################################################################################*/

    override fun onAppStateChanged() {
        super.onAppStateChanged()
        //Run the older session data migration once before navigating.
        if (!isMigrationHandled) {
            // Set before execute, so a result that calls back into this method navigates instead
            // of migrating again.
            isMigrationHandled = true
            migrateOlderSessionDataUseCase.execute(OlderSessionDataMigrationObserver(), Any())
        } else {
            displaySplashAndNavigateUser()
        }
    }

    /*#################################################################################################################*/
    /*###################################################### INNER CLASS METHODS ######################################*/
    /*#################################################################################################################*/

    /**
     * This is [DisposableObserver] for app state has changed, either inserted or updated.
     *
     * @see DisposableObserver
     */
    private inner class AppStateObserver : DefaultObserver<ImmutableAppState>() {
        override fun onNext(t: ImmutableAppState) {
            super.onNext(t)
            // The state is stored first, so the navigation choice reads the new values.
            immutableState = t
            onAppStateChanged()
        }
    }
}
