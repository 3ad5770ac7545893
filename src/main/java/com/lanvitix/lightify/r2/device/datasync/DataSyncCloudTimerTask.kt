/*
 * Runs one cloud sync cycle each time the timer fires, on a new thread so the blocking database
 * reads stay off the timer thread. Based on offline mode, network state and the stored session, a
 * cycle does one of four things: it marks the cloud connection as down, logs in again or logs out,
 * polls device data and pushes attributes, or fetches the device list. Inner observers take each
 * use case's result, publish connection and first-poll flags, and dispose the use case. Errors go
 * to checkError, which reacts to cloud error codes and network failures. App state and session are
 * read again from the database at each step instead of being held in fields.
 */
package com.lanvitix.lightify.r2.device.datasync

import com.lanvitix.lightify.r2.data.cloud.parser.CloudErrorCode
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.device.INotificationManager
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.ClearUserDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchDevicesUseCase
import com.lanvitix.lightify.r2.domain.interactor.LoginUseCase
import com.lanvitix.lightify.r2.domain.interactor.PushAttributeUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDeviceDataUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.FetchDevicesUseCaseRequest
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.TimerTask

class DataSyncCloudTimerTask(
    private val logger: ILogger,
    private val network: INetwork,
    private val notification: INotificationManager,
    private val polling: FetchDeviceDataUseCase,
    private val loginUseCase: LoginUseCase,
    private val fetchDevices: FetchDevicesUseCase,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val pushAttributeUseCase: PushAttributeUseCase,
    private val db: IDBService) : TimerTask() {

    /**
     * The timer thread returns at once, and each tick gets its own thread for the whole cycle.
     */
    override fun run() {
        Thread {

            // If no app state is stored, this throws on the worker thread and that cycle ends
            // without touching the cloud.
            val appState = db.getAppStateBlocking()!!
            logger.verbose("data-sync: running periodic polling task...")

            // No request is made here, so the flag goes false and the next tick checks again.
            if (appState.isOfflineMode || !network.isConnected()) {
                // cancel the request, device is either offline or WiFi disconnected
                ConnectionModeStatus.cloudConnection.onNext(false)
            } else {
                val session = db.getActiveSessionBlocking()

                // A missing session and a blank token are handled the same way: recover by logging
                // in again if the user chose to stay on, or log out if logged in. If neither
                // applies, nothing happens and the next tick takes this branch again.
                if (session == null || session.sessionToken.isBlank()) {
                    logger.warn("data-sync: invalid session, skipping poll")

                    if (appState.userStayOnStatus) {

                        startSessionAgain(appState)

                    } else {
                        if (appState.isUserLoggedIn) {
                            logger.warn("data-sync: invalid session, will logout because stayLoggedIn is FALSE")
                            logout(appState)
                        }
                    }

                } else if (session.deviceId != 0) {

                    // A nonzero deviceId means a device is known, so poll for changes since the
                    // stored lastPollTimestamp.
                    val requestModel = FetchDeviceDataUseCaseRequest(session.lastPollTimestamp)
                    polling.execute(PollObserver(), requestModel)
                    logger.verbose("data-sync: app is polling data, since=" + requestModel.fetchSince)

                    // The push is started in the same cycle whatever the poll's outcome, since
                    // nothing here depends on the poll result.
                    pushAttributeUseCase.execute(PushAttributesObserver(), Object())

                } else {
                    // deviceId 0, which checkError also writes after RESOURCE_NOT_FOUND, leads
                    // here. FetchDevicesObserver starts the data poll once a device is stored.
                    fetchDevices.execute(FetchDevicesObserver(), FetchDevicesUseCaseRequest())
                }
            }
        }.start()
    }

    /**
     * Turns a poll result into connection and first-poll flags. On failure, it sets the flags only
     * when the cloud is not connected, so waiters are released instead of blocked.
     */
    inner class PollObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {

            // Only a successful poll marks the cloud connected; a false result leaves the
            // connection flag unchanged.
            if (t) {
                ConnectionModeStatus.cloudConnection.onNext(true)

                logger.verbose("data-sync: polling successful")
                logger.verbose("system state: poll complete")

                AppDeviceStatus.isFirstPollComplete().onNext(true)
                AppDeviceStatus.isFirstDevicePollComplete().onNext(true)

            } else {
                logger.verbose("data-sync: polling failed")

                // if the cloud is not connected either, mark the first polls as complete
                if (!ConnectionModeStatus.isConnected()) {
                    AppDeviceStatus.isFirstPollComplete().onNext(true)
                    AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
                }
            }
            // The polling use case is disposed after each result. The next tick, or a successful
            // device fetch, calls execute again.
            this@DataSyncCloudTimerTask.polling.dispose()
        }

        /**
         * checkError does blocking database reads, so it runs on its own thread. The flags below
         * are published without waiting for it.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)

            logger.verbose("data-sync: polling failed")

            Thread {
                checkError(exception)
            }.start()

            if (!ConnectionModeStatus.isConnected()) {
                AppDeviceStatus.isFirstPollComplete().onNext(true)
                AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
            }
        }
    }

    /**
     * Maps a failure to recovery steps. The error-code checks are separate ifs, so every code that
     * matches runs its branch. Exceptions thrown while recovering are caught and logged. Timeouts
     * and unknown hosts mark the cloud connection as down; any other exception is only logged.
     */
    internal fun checkError(ex: Throwable) {

        logger.error(ex)

        if (ex is CloudErrorThrowable) {
            try {
                // The !! sits inside the try, so missing app state is logged by the catch instead
                // of ending the thread.
                val appState = db.getAppStateBlocking()!!

                if (ex.errorCode == CloudErrorCode.RESOURCE_NOT_FOUND) {

                    // Deletes the active device's records, then sets deviceId to 0 so the next
                    // tick takes the fetchDevices path. A null active session throws here and is
                    // caught below.
                    val active = db.getActiveSessionBlocking()
                    db.removeAllRecords(active!!.deviceId).single(false).subscribe()
                    db.saveSession(mapOf("deviceId" to 0)).subscribe()

                }

                // Clearing the token makes the next tick see a blank session. The branch below
                // then makes the same stay-on or logout choice as run.
                if (ex.errorCode == CloudErrorCode.INVALID_SECURITY_TOKEN) {
                    // set the session token as empty in database

                    db.saveSession(mapOf("sessionToken" to "")).subscribe()

                    if (appState.userStayOnStatus) {
                        startSessionAgain(appState)
                    } else {

                        if (appState.isUserLoggedIn) {
                            logger.warn("data-sync: invalid session, will logout because stayLoggedIn is FALSE")
                            logout(appState)
                        }
                    }
                }

                // These codes log out without checking userStayOnStatus or isUserLoggedIn.
                if (ex.errorCode == CloudErrorCode.INVALID_USER_CREDENTIALS || ex.errorCode == CloudErrorCode.USER_NOT_EXIT) {
                    logout(appState)
                }

            } catch (e: Exception) {
                logger.error(e)
            }

        }

        // Both network failures publish false; the cloud is marked connected again only by a
        // successful poll or device fetch.
        if (ex is SocketTimeoutException) {
            ConnectionModeStatus.cloudConnection.onNext(false)
        }

        if (ex is UnknownHostException) {
            ConnectionModeStatus.cloudConnection.onNext(false)
        }
    }

    /**
     * Needs both stored email and password. If either is empty, nothing is sent and the session
     * stays blank, so each tick tries again.
     */
    private fun startSessionAgain(appState: ImmutableAppState) {
        if (appState.userEmail.isNotEmpty() && appState.userPassword.isNotEmpty()) {

            logger.info("data-sync: restarting user session ...")

            val requestModel = LoginUseCaseRequest(
                appState.userEmail,
                appState.userPassword,
                appState.userStayOnStatus,
               false
            )

            loginUseCase.execute(LoginObserver(), requestModel)
        }
    }

    /**
     * Passes the app state snapshot read by the caller, not a fresh read.
     */
    private fun logout(appState: ImmutableAppState) {
        clearUserDataUseCase.execute(ClearUserDataObserver(), appState)
    }

    /**
     * A login error goes through checkError, so INVALID_USER_CREDENTIALS from this login leads to
     * logout.
     */
    inner class LoginObserver : DefaultObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            super.onNext(t)
            this@DataSyncCloudTimerTask.loginUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            Thread {
                checkError(exception)
            }.start()
        }
    }

    /**
     * On success it polls data right away instead of waiting for the next tick. On failure it
     * releases the first-poll flags the same way PollObserver does.
     */
    inner class FetchDevicesObserver : DefaultObserver<Boolean>() {

        override fun onNext(t: Boolean) {

            super.onNext(t)

            // Only the device-poll flag is set here; isFirstPollComplete waits for a successful
            // data poll.
            if (t) {
                logger.verbose("data-sync: polling devices success")
                fetchDevices.dispose()
                ConnectionModeStatus.cloudConnection.onNext(true)
                AppDeviceStatus.isFirstDevicePollComplete().onNext(true)

                // The session is read again because the fetch may have stored a deviceId. If
                // deviceId is still 0 or the token is blank, no poll starts.
                val session = db.getActiveSessionBlocking()

                if (session != null && !session.sessionToken.isBlank() && session.deviceId != 0) {
                    val requestModel = FetchDeviceDataUseCaseRequest(session.lastPollTimestamp)
                    polling.execute(PollObserver(), requestModel)
                }

            } else {
                logger.verbose("data-sync: polling devices failed")

                // Both branches set the same flags, so they stay untouched only when the network
                // is up and the cloud is marked connected.
                if (!(network.isConnected())) {
                    AppDeviceStatus.isFirstPollComplete().onNext(true)
                    AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
                } else if (!ConnectionModeStatus.isConnected()) {
                    AppDeviceStatus.isFirstPollComplete().onNext(true)
                    AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
                }
            }
        }

        /**
         * The same flag rule as onNext, plus checkError on its own thread for session and
         * connection recovery.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.verbose("data-sync: polling devices failed")

            Thread {
                checkError(exception)
            }.start()
            // if the network itself is not connected
            if (!(network.isConnected())) {
                AppDeviceStatus.isFirstPollComplete().onNext(true)
                AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
            } else if (!ConnectionModeStatus.isConnected()) {
                AppDeviceStatus.isFirstPollComplete().onNext(true)
                AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
            }
        }
    }

    /**
     * The logged-out notice is sent on both success and error, but the use case is disposed only
     * after success.
     */
    private inner class ClearUserDataObserver : DefaultObserver<Boolean?>() {

        override fun onNext(t: Boolean) {
            notification.notifyLoggedOut()
            clearUserDataUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            notification.notifyLoggedOut()
        }
    }

    /**
     * Push results are only logged. Errors do not go to checkError, so they change neither the
     * session nor the connection flags.
     */
    private inner class PushAttributesObserver : DefaultObserver<Boolean>() {

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
        }

        override fun onNext(t: Boolean) {
            super.onNext(t)
            if (t) {
                logger.verbose("data-sync: Push attribute to cloud success")
            } else {
                logger.verbose("data-sync: Push attribute to cloud failed")
            }
            pushAttributeUseCase.dispose()
        }
    }
}
