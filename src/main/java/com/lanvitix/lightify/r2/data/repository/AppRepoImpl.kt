/*
 * Repository for app-level data: it maps the app state to a key-value map for the db service and
 * resolves the cloud environment for a region. It downloads product and notification config over
 * HTTP, using Retrofit callbacks that feed Observables. Each config fetch creates an Observable
 * that enqueues a call; its callback emits the body text, or an empty string on an error body. A
 * flatMap then turns that text into a Boolean success flag and applies or stores the config.
 * Reachability checks make blocking HTTP probes and publish the result on the ConnectionModeStatus
 * subjects as well as to the subscriber.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.GetAppConfigDataService
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppRepoImpl @Inject constructor(val db: IDBService, val appConfiguration: IAppConfiguration) : IAppRepo {
    override fun saveAppState(state: ImmutableAppState): Observable<Boolean> {
        // Each entry pairs a stored key with one state field; the last two keys are string
        // literals rather than RMAppState constants.
        val appValuesMap = mapOf(RMAppState.ACTIVE_USER_ID to state.currentUserId,
                RMAppState.ACTIVE_DEVICE_ID to state.currentDeviceId,
                RMAppState.ONBOARDING_DEVICE_SERIAL to state.deviceSerialNumber,
                RMAppState.ONBOARDING_DEVICE_WIFI_PWD to state.deviceWifiPwd,
                RMAppState.USER_STAY_ON_STATUS to state.userStayOnStatus,
                RMAppState.USER_EMAIL to state.userEmail,
                RMAppState.USER_PASSWORD to state.userPassword,
                RMAppState.IS_USER_FIRST_TIME_BOARDED to state.isUserFirstTimeOnBoarding,
                RMAppState.IS_USER_LOGGED to state.isUserLoggedIn,
                RMAppState.LAST_USED_REGION to state.deviceRegionCode,
                RMAppState.USER_NAME to state.userName,
                RMAppState.ONBOARDING_DEVICE_NAME to state.deviceName,
                RMAppState.ONBOARDING_DEVICE_SSID to state.deviceSSID,
                RMAppState.ONBOARDING_DEVICE_PASSWORD to state.devicePwd,
                RMAppState.IS_HOME_SECTIONS_SWAPPED to state.isHomeSectionsSwapped,
                RMAppState.NOTIFICATION_TOKEN to state.notificationToken,
                RMAppState.COACH_CONFIG to state.coachConfiguration,
                RMAppState.IS_LOCATION_PERMISSION_ASKED to state.isLocationPermissionAskedBefore,
                RMAppState.IS_LOCATION_PERMISSION_GRANTED to state.isLocationPermissionGranted,
                RMAppState.IS_GPS_ENABLED to state.isGPSEnabled,
                "isOfflineMode" to state.isOfflineMode,
                "timestampNotification" to state.timestampNotification)

        return db.saveAppState(appValuesMap)
    }

    override fun getAppState(): Observable<ImmutableAppState> {
        return db.getAppState()
    }

    override fun getAppStateBlocking(): ImmutableAppState {
        // The !! turns a null result from the db into a NullPointerException instead of returning
        // null.
        return db.getAppStateBlocking()!!
    }

    override fun getRegion(deviceRegionCode: String): ICloudEnvironment {
        // An empty code skips the lookup, and an unknown code (lookup returns null) also falls
        // back to defaultCloud, so "" and an unlisted region give the same result.
        return if (deviceRegionCode.isNotEmpty()) {
            appConfiguration.getCloudForRegion(deviceRegionCode) ?: appConfiguration.defaultCloud
        } else appConfiguration.defaultCloud
    }

    override fun fetchProductConfigJson(): Observable<Boolean> {
        // A new Retrofit instance is built on every subscription; the call is enqueued, so the
        // value arrives later from ProductConfigCallback, not from this lambda.
        return Observable.create<String> { emitter ->
            val retrofit = Retrofit.Builder()
                    .baseUrl(appConfiguration.productConfigURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

            val service = retrofit.create(GetAppConfigDataService::class.java)

            service.allProducts.enqueue(ProductConfigCallback(emitter))

        }.flatMap { responseString ->
            if (!responseString.isNullOrBlank()) {
                // A blank string (which includes the "" emitted for an error body) skips the
                // refresh, so the stream yields false; any non-blank body yields true.
                appConfiguration.refreshProductConfig(responseString)
            }
            Observable.just(!responseString.isNullOrBlank())
        }
    }

    /**
     * Bridges the Retrofit result into the emitter: a success body gives its text, an error body
     * gives "", and onFailure forwards the Throwable. If body and errorBody are both null, nothing
     * is emitted.
     */
    private inner class ProductConfigCallback(val emitter: ObservableEmitter<String>) : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

            response.body()?.let { body ->
                val responseString = body.string()

                // The disposal check skips emitting once the subscriber has gone away, since the
                // callback can run after unsubscription.
                if (!emitter.isDisposed) {
                    emitter.onNext(responseString)
                    emitter.onComplete()
                }
            } ?: let {
                if (response.errorBody() != null) {
                    if (!emitter.isDisposed) {
                        emitter.onNext("")
                        emitter.onComplete()
                    }
                }
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            if (!emitter.isDisposed) {
                // After onError the emitter is terminated, so the following onComplete has no
                // effect.
                emitter.onError(t)
                emitter.onComplete()
            }
        }
    }

    override fun fetchNotificationConfigJson(): Observable<Boolean> {
        return Observable.create<String> { emitter ->
            val retrofit = Retrofit.Builder()
                    .baseUrl(appConfiguration.notificationConfigURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

            val service = retrofit.create(GetAppConfigDataService::class.java)

            // Same flow as fetchProductConfigJson, but it uses the notification URL and endpoint.
            service.allNotifications.enqueue(NotificationConfigCallback(emitter))

        }.flatMap { responseString ->
            if (!responseString.isNullOrBlank()) {
                // A non-blank body is saved to the db first, and each value the save emits is
                // mapped to true; the saved result itself is not inspected.
                db.saveNotifications(responseString).flatMap {
                    Observable.just(!responseString.isNullOrBlank())
                }
            } else
                Observable.just(!responseString.isNullOrBlank())
        }
    }

    /**
     * Same logic as ProductConfigCallback; both feed a String emitter for the flatMap above.
     */
    private inner class NotificationConfigCallback(val emitter: ObservableEmitter<String>) : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

            response.body()?.let { body ->
                val responseString = body.string()

                if (!emitter.isDisposed) {
                    emitter.onNext(responseString)
                    emitter.onComplete()
                }
            } ?: let {
                if (response.errorBody() != null) {
                    if (!emitter.isDisposed) {
                        emitter.onNext("")
                        emitter.onComplete()
                    }
                }
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            if (!emitter.isDisposed) {
                emitter.onError(t)
                emitter.onComplete()
            }
        }
    }

    override fun getNotifications(): Observable<List<NotificationModel>> {
        return db.getAppNotifications()
    }

    override fun markNotificationRead(notificationId: Int): Observable<Boolean> {
        return db.markNotificationRead(notificationId)
    }

    override fun getNotificationById(id: Int): Observable<NotificationModel> {
        return db.getNotificationById(id)
    }

    /**
     * Runs on the subscribing thread and blocks for up to two connection attempts: the EMEA host
     * first, and the NAFTA host only if EMEA did not answer with 200.
     */
    override fun checkCloudReachability(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            var isReachable = false

            var urlRetrieved = appConfiguration.EMEACloud.url

            // Strip the path so that only the cloud host is checked
            var regionURL = URL(urlRetrieved)
            var hostURLString = urlRetrieved.replace(regionURL.path!!, "")
            var hostURL = URL(hostURLString)

            isReachable = isReachable(hostURL)

            if (!isReachable) {
                urlRetrieved = appConfiguration.NAFTACloud.url
                regionURL = URL(urlRetrieved)
                hostURLString = urlRetrieved.replace(regionURL.path!!, "")
                hostURL = URL(hostURLString)

                isReachable = isReachable(hostURL)
            }

            // Both subjects receive the result here, while checkCurrentCloudReachability updates
            // only cloudReachability.
            ConnectionModeStatus.cloudReachability.onNext(isReachable)
            ConnectionModeStatus.cloudConnection.onNext(isReachable)

            if (!emitter.isDisposed) {
                emitter.onNext(isReachable)
                emitter.onComplete()
            }
        }
    }

    override fun checkCurrentCloudReachability(deviceRegionCode: String): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->

            var urlRetrieved = appConfiguration.getCloudForRegion(deviceRegionCode)?.url ?: ""
            // An unknown region gives an empty URL, which emits false without probing and without
            // touching ConnectionModeStatus.
            if (urlRetrieved.isNotBlank()) {
                val regionURLString = urlRetrieved.replace(URL(urlRetrieved).path!!, "")
                val regionURL = URL(regionURLString)

                var isReachable = isReachable(regionURL)

                ConnectionModeStatus.cloudReachability.onNext(isReachable)

                if (!emitter.isDisposed) {
                    emitter.onNext(isReachable)
                    emitter.onComplete()
                }
            } else {
                if (!emitter.isDisposed) {
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            }


        }
    }

    /**
     * Any response code other than 200 counts as unreachable, and an IOException (timeout, DNS or
     * refused connection) leaves the result false. Only the connect timeout of 10000 ms is set; no
     * read timeout is set.
     */
    private fun isReachable(hostURL: URL): Boolean {
        var isReachable = false
        try {
            val urlc = (hostURL.openConnection() as HttpURLConnection)
            urlc.setRequestProperty("User-Agent", "Android Application")

            urlc.setRequestProperty("Connection", "close")
            urlc.connectTimeout = 10000
            urlc.connect()
            isReachable = (urlc.responseCode == 200)

            urlc.disconnect()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

        return isReachable
    }

    override fun saveNotificationUpdateNotifyTimeStamp(timestamp: Long): Observable<Boolean> {
        // Delegates directly to the db service.
        return db.saveNotificationUpdateNotifyTimeStamp(timestamp)

    }


}
