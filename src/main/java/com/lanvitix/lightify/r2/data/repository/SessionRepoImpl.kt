/*
 * Manages the user's cloud session and the matching local state. Each cloud call is wrapped in an
 * Observable whose emitter is handed to a CloudApiRetrofitCallback; the response then flows
 * through flatMap chains into IDBService writes for the app state, the "active_user" session row
 * and, where needed, the per-user database. Logout and clearUserData reset the database, widgets
 * and global polling flags. Legacy V1 preferences are moved into the database once, and only when
 * the current app state is empty.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitService
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.response.AuthResponse
import com.lanvitix.lightify.r2.data.cloud.response.LogoutResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.data.model.ImmutableSession
import com.lanvitix.lightify.r2.device.preferences.v1.V1AppPreferances
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.ads.AdsConfigObject
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.db.IDBProviderFactory
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import io.reactivex.Observable
import javax.inject.Inject

class SessionRepoImpl @Inject constructor(
        private val client: CloudApiClient,
        private val db: IDBService,
        private val dbProvider: IDBProviderFactory,
        private val olderVersionPreferences: V1AppPreferances,
        private val widgetManager: IWidgetManager,
        appConfig: IAppConfiguration): ISessionRepo
{
    // Reads client.service on every access instead of caching it, so each call uses whatever
    // service the client holds at that moment.
    private val api: CloudApiRetrofitService
        get() = this.client.service

    // Built once per repository from the same db and appConfig, and reused for every auth and
    // logout request body.
    private val cloudRequestFactory: CloudRequestFactory = CloudRequestFactory(db, appConfig)

    /**
     * Creates new authentication session on server side
     *
     * @param
     *  user: Cloud user credentials
     *
     * @return
     *  The Observable that emits boolean values
     *      true - operation succeed
     *      false - operation failed
     *
     * @throws nothing
     */
    override fun auth(user: LoginUseCaseRequest): Observable<Boolean> =
            Observable.create<AuthResponse> {
                // Try to login asynchronously
                this@SessionRepoImpl.api.auth(this@SessionRepoImpl.cloudRequestFactory.auth(user))
                        .enqueue(CloudApiRetrofitCallback(it, AuthResponse::class.java))
            }.flatMap         { response ->
                with(mutableMapOf<String, Any>()) {
                    // Credentials are kept only when the user chose to stay logged in and the
                    // server returned a non-blank token; for example, stayLoggedIn true with a
                    // blank token falls to the else branch, clearing email and password and
                    // storing IS_USER_LOGGED as false.
                    if (user.stayLoggedIn && !response.securityToken.isBlank()) {
                        put(RMAppState.USER_EMAIL, user.email)
                        put(RMAppState.USER_PASSWORD, user.password)
                        put(RMAppState.IS_USER_LOGGED, true)
                    } else {
                        put(RMAppState.USER_EMAIL, "")
                        put(RMAppState.USER_PASSWORD, "")
                        put(RMAppState.IS_USER_LOGGED, !response.securityToken.isBlank())
                    }

                    // These keys are written in both branches, so the stay-on choice and the
                    // returned user id are stored even when the token is blank.
                    put(RMAppState.USER_STAY_ON_STATUS, user.stayLoggedIn)
                    put(RMAppState.IS_USER_FIRST_TIME_BOARDED, false)
                    put(RMAppState.ACTIVE_USER_ID, response.userId)

                    // flatMap makes the session row wait until the app state save emits, so the
                    // app state is always written first.
                    this@SessionRepoImpl.db.saveAppState(this).flatMap {
                        val session = mapOf(
                                "pkey" to "active_user",
                                "userId" to response.userId,
                                "sessionToken" to response.securityToken,
                                "stayLoggedIn" to user.stayLoggedIn
                        )
                        // Stores the new token under the fixed "active_user" key, which
                        // clearUserData and migrateOlderSessionDataIfAny reuse.
                        this@SessionRepoImpl.db.saveSession(session)
                                .onErrorReturn {
                                    // A failed session save does not fail login: the chain goes on
                                    // with the token-based result as if the save had worked.
                                    it.printStackTrace()
                                    !response.securityToken.isBlank()
                                }
                                .flatMap {
                                    // A full login (isSessionRefresh false) creates the per-user
                                    // database for this email before emitting, while a refresh
                                    // skips it. In both cases the final value is true only when
                                    // the token is non-blank, and the values emitted by the
                                    // database calls are ignored.
                                    when (user.isSessionRefresh) {
                                        false -> this@SessionRepoImpl.db.createUserDatabase(user.email).flatMap {
                                            Observable.just(!response.securityToken.isBlank())
                                        }
                                        else -> Observable.just(!response.securityToken.isBlank())
                                    }
                                }
                    }
                }
            }

    /**
     * Deletes authentication session on server side and cleans up user data on the client side
     *
     * @param
     *  appState: current app state holding the user email to identify session
     *
     * @return
     *  The Observable that emits boolean values
     *      true - operation succeed
     *      false - operation failed
     *
     * @throws nothing
     */
    override fun logout(appState: ImmutableAppState): Observable<Boolean> =
            Observable.create<LogoutResponse> {
                // Try to logout asynchronously
                this@SessionRepoImpl.api.logout(this@SessionRepoImpl.cloudRequestFactory.logout(appState.userEmail))
                        .enqueue(CloudApiRetrofitCallback(it, LogoutResponse::class.java))
            }.doOnError {    // Reset operations success counter before logout
                // doOnError only adds side effects and the error still reaches the subscriber, so
                // the local cleanup here is started with a fire-and-forget subscribe. The
                // operation counter is reset only on this failure path.
                this@SessionRepoImpl.db.resetOperationSuccessCount() // we have to clear data even if logout request failed
                clearUserData(appState).subscribe()
            }.flatMap        {
                // On success the result is whatever clearUserData emits, which is always true. The
                // rating count is raised only when the server logout succeeded.
                this@SessionRepoImpl.db.incrementAppRatingCount() // Increment app logout count
                clearUserData(appState)
            }

    /**
     * Clears database and user related preferences on the client side
     *
     * @param
     *  appState: current app state
     *
     * @return
     *  The Observable that emits boolean values
     *      true - operation succeed
     *      false - operation failed
     *
     * @throws nothing
     */
    override fun clearUserData(appState: ImmutableAppState): Observable<Boolean> =
            Observable.defer<Boolean>{
                // defer runs all of these resets at subscription time, once for each subscribe,
                // and not when clearUserData is called.
                ConnectionModeStatus.resetLocalConnection()
                // The gateway serial is saved only when a device name is present, so a blank name
                // leaves the stored value unchanged.
                if(appState.deviceName.isNotBlank()) {
                    this.db.saveUserInfo(with(mutableMapOf<String, Any>()){
                        put("gatewaySerialNumber", appState.deviceName)
                        this
                    }).subscribe()
                }

                this.widgetManager.renameWidgetConfigIfRequired()

                // The email is kept when the user had chosen to stay on, yet USER_STAY_ON_STATUS
                // is still set to false below. As with the other saves here, the result is not
                // awaited and does not affect the emitted value.
                this.db.saveAppState(with(mutableMapOf<String, Any>()){
                    if(!appState.userStayOnStatus) {
                        put(RMAppState.USER_EMAIL, "")
                    }
                    put(RMAppState.USER_PASSWORD, "")
                    put(RMAppState.ACTIVE_USER_ID, 0)
                    put(RMAppState.ACTIVE_DEVICE_ID, 0)
                    put(RMAppState.USER_NAME, "")
                    put(RMAppState.IS_USER_LOGGED, false)
                    put(RMAppState.ONBOARDING_DEVICE_WIFI_PWD, "")
                    put(RMAppState.IS_HOME_SECTIONS_SWAPPED, false)
                    put(RMAppState.ONBOARDING_DEVICE_NAME, "")
                    put(RMAppState.USER_STAY_ON_STATUS, false)
                    this
                }).subscribe()

                // Overwrites the same "active_user" row with zeroed ids, a zero poll timestamp and
                // a blank token.
                val session = mapOf(
                        "pkey" to "active_user",
                        "userId" to 0,
                        "lastPollTimestamp" to 0L,
                        "sessionToken" to "",
                        "stayLoggedIn" to false,
                        "deviceId" to 0,
                        "deviceTypeId" to 0
                )
                this.db.saveSession(session).subscribe()

                // Widget config is cleared and widgets are redrawn so they stop showing the
                // previous user's data.
                this.widgetManager.clearConfig()
                this.widgetManager.forceUpdateWidget()

                // Reset user specific database to avoid access from the previous user data
                this.dbProvider.resetUserDatabase()

                // These global status flags are pushed back to false, so the next session starts
                // with its ad config, first polls and gateway time marked as not yet done.
                AdsConfigObject.setAdvertisementConfigString("")
                AppDeviceStatus.isFirstDevicePollComplete().onNext(false)
                AppDeviceStatus.isFirstPollComplete().onNext(false)
                AppDeviceStatus.isUserDataPollComplete().onNext(false)
                AppDeviceStatus.isGatewayTimeFetched.onNext(false)

                // Always emits true, whatever the fire-and-forget saves above do.
                Observable.just(true)
            }

    /**
     * Creates new user session using email and password information from the app state
     *
     * @param
     *  appState: current app state holding the user credentials
     *
     * @return
     *  The Observable that emits boolean values
     *      true - operation succeed
     *      false - operation failed
     *
     * @throws nothing
     */
    override fun refreshSession(appState: ImmutableAppState): Observable<Boolean> =
            this.auth(LoginUseCaseRequest(
                    email = appState.userEmail,
                    password = appState.userPassword,
                    stayLoggedIn = appState.userStayOnStatus
            ))


    // Passes the database's active session straight through.
    override fun getActiveSession(): Observable<ImmutableSession> = this.db.getActiveSession()

    override fun migrateOlderSessionDataIfAny(): Observable<Boolean> =
        this.db.getAppState().concatMap {
            // Migration is tried only when the current app state is empty: no region, not logged
            // in, and blank email and password.
            if(it.deviceRegionCode.isBlank() && !it.isUserLoggedIn &&
                    it.userEmail.isBlank() && it.userPassword.isBlank()) {
                // The legacy "region" value is the test for whether older data exists at all.
                if(olderVersionPreferences.getString("region", "").isNotEmpty()) {
                    with(mutableMapOf<String, Any>()) {
                        with(this@SessionRepoImpl.olderVersionPreferences) {
                            // The legacy email fills both the user name and the user email keys.
                            put(RMAppState.USER_NAME, getString("email", ""))
                            put(RMAppState.USER_EMAIL, getString("email", ""))
                            put(RMAppState.USER_PASSWORD, getString("password", ""))
                            put(RMAppState.IS_USER_LOGGED, getBoolean("is_user_logged_in", false))
                            put(RMAppState.USER_STAY_ON_STATUS, getBoolean("remember_me", false))
                            put(RMAppState.LAST_USED_REGION, getString("region", ""))
                            put(RMAppState.IS_USER_FIRST_TIME_BOARDED, false)
                        }

                        this@SessionRepoImpl.db.saveAppState(this).concatMap {
                            // This session row sets only pkey, lastPollTimestamp and the legacy
                            // remember_me value; it has no user id or token.
                            val session = mapOf (
                                    "pkey" to "active_user",
                                    "lastPollTimestamp" to 0L,
                                    "stayLoggedIn" to this@SessionRepoImpl.olderVersionPreferences.getBoolean("remember_me", false)
                            )
                            this@SessionRepoImpl.db.saveSession(session).concatMap {
                                // Legacy values are wiped only after both database saves have
                                // emitted, so a failed save leaves them in place for the next
                                // attempt.
                                this@SessionRepoImpl.olderVersionPreferences.apply {
                                    setString("region", "")
                                    setString("email", "")
                                    setString("password", "")
                                    setBoolean("is_user_logged_in", false)
                                    setBoolean("remember_me", false)
                                }

                                // Emits the result of saveSession as the migration result.
                                Observable.just(it)
                            }
                        }
                    }
                } else {
                    // No legacy data was found, so nothing is written and false is emitted.
                    Observable.just(false)
                }
            }
            else {
                // The app state already holds data, so the legacy values are discarded without
                // being copied and false is emitted.
                this.olderVersionPreferences.apply {
                    setString("region", "")
                    setString("email", "")
                    setString("password", "")
                    setBoolean("is_user_logged_in", false)
                    setBoolean("remember_me", false)
                }

                Observable.just(false)
            }
        }

    // Forwards the caller's map to the database unchanged.
    override fun saveSession(map: Map<String, Any>): Observable<Boolean> =
            this.db.saveSession(map)

    // Validity is decided entirely by the database layer.
    override fun isSessionValid(): Observable<Boolean> = this.db.isUserSessionValid()

    override fun resetPollingTimestamp(): Observable<Boolean> =
        mutableMapOf<String, Any>("lastPollTimestamp" to 0L).let {
            this.db.saveSession(it)
        }
}
