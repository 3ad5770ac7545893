/*
 * Connects the account screens to the cloud service and the local database. Each cloud call is
 * wrapped in Observable.create, which sends a request built by cloudRequestFactory when subscribed
 * and hands the reply to a CloudApiRetrofitCallback feeding the emitter. A retCode of 0 counts as
 * success, and most methods turn errors into false, an empty list or an empty string. On success,
 * several methods write the result into db (phone id, user info, user config), and deleteUser
 * resets the stored app state and session to logged-out values.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.cloud.CloudApiClient
import com.lanvitix.lightify.r2.data.cloud.CloudApiRetrofitCallback
import com.lanvitix.lightify.r2.data.cloud.parser.CloudErrorCode
import com.lanvitix.lightify.r2.data.cloud.parser.UserInfoParser
import com.lanvitix.lightify.r2.data.cloud.request.CloudRequestFactory
import com.lanvitix.lightify.r2.data.cloud.request.RegisterMobileRequest
import com.lanvitix.lightify.r2.data.cloud.request.UnregisterMobileRequest
import com.lanvitix.lightify.r2.data.cloud.request.UpdateMobileRequest
import com.lanvitix.lightify.r2.data.cloud.response.DeleteUserResponse
import com.lanvitix.lightify.r2.data.cloud.response.GetUserValueListResponse
import com.lanvitix.lightify.r2.data.cloud.response.MobilePhonesRegisteredForNotificationResponse
import com.lanvitix.lightify.r2.data.cloud.response.PhoneDetailsResponse
import com.lanvitix.lightify.r2.data.cloud.response.RegisterMobileResponse
import com.lanvitix.lightify.r2.data.cloud.response.SetUserAttributeResponse
import com.lanvitix.lightify.r2.data.cloud.response.UnregisterMobileResponse
import com.lanvitix.lightify.r2.data.cloud.response.UpdateMobileResponse
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.domain.analytics.IAnalytics
import com.lanvitix.lightify.r2.domain.apprating.RatingStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UserInfoRequest
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.NotificatonRegisteredPhoneModel
import com.lanvitix.lightify.r2.domain.updates.userconfig.CloudUserConfig
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every dependency is injected, and requests are built from db and appConfig, so request contents
 * depend on what the database holds when each call is subscribed.
 */
class AccountRepo @Inject constructor(val client: CloudApiClient, val db: IDBService,
                                      private val iAnalytics: IAnalytics,
                                      private val appConfig: IAppConfiguration) : IAccountRepo {

    /**
     * Nothing is sent until subscription, and each new subscriber sends the request again. Cloud
     * errors reach subscribers through the callback.
     */
    private fun setUserAttribute(userDetails: Map<String, Any?>): Observable<SetUserAttributeResponse> {
        return Observable.create<SetUserAttributeResponse> { emitter ->
            client.service.setUserAttribute(userDetails)
                    .enqueue(CloudApiRetrofitCallback(emitter, SetUserAttributeResponse::class.java))
        }
    }

    /**
     * Initialised in declaration order during construction. The functions above only use it once
     * called, so it is ready by then.
     */
    private val cloudRequestFactory = CloudRequestFactory(db, appConfig)

    /**
     * Emits true only when the cloud reports retCode 0, and wipes local data only in that case.
     * Any request or parsing error becomes false, so callers never see an error.
     */
    override fun deleteUser(): Observable<Boolean> {
        return Observable.create<DeleteUserResponse> { emitter ->
            client.service.deleteUser(cloudRequestFactory.deleteUserRequest.toMap())
                    .enqueue(CloudApiRetrofitCallback(emitter, DeleteUserResponse::class.java))
        }.flatMap { response ->
            if (response.retCode == 0) {
                // The two database saves inside are subscribed to but not awaited, so the true
                // emitted next does not depend on their outcome.
                deleteUserData()
            }
            Observable.just(response.retCode == 0)
        }.onErrorReturn { false }
    }

    /**
     * Returns the app state to a first-time, logged-out user and blanks the session row keyed
     * "pkey" = "active_user" with zero ids and timestamp.
     */
    private fun deleteUserData() {
        val appAttributes = mapOf(RMAppState.USER_EMAIL to "",
                RMAppState.USER_PASSWORD to "",
                RMAppState.ACTIVE_USER_ID to 0,
                RMAppState.ACTIVE_DEVICE_ID to 0,
                RMAppState.USER_NAME to "",
                RMAppState.IS_USER_LOGGED to false,
                RMAppState.ONBOARDING_DEVICE_WIFI_PWD to "",
                RMAppState.IS_USER_FIRST_TIME_BOARDED to true,
                RMAppState.USER_STAY_ON_STATUS to true)

        db.saveAppState(appAttributes).subscribe()

        val sessionAttributes = mapOf("pkey" to "active_user",
                "userId" to 0,
                "lastPollTimestamp" to 0L,
                "sessionToken" to "",
                "stayLoggedIn" to false,
                "deviceId" to 0,
                "deviceTypeId" to 0)

        db.saveSession(sessionAttributes).subscribe()
    }

    /**
     * On success the phone id returned by the cloud is stored before true is emitted. Whatever
     * savePhoneId emits is mapped to true.
     */
    override fun registerMobilePhone(request: RegisterMobileRequest): Observable<Boolean> {
        return Observable.create<RegisterMobileResponse> { emitter ->
            client.service.registerMobilePhone(cloudRequestFactory.getRegisterMobileRequest(request))
                    .enqueue(CloudApiRetrofitCallback(emitter, RegisterMobileResponse::class.java))
        }.flatMap { response ->
            if (response.retCode == 0) {
                savePhoneId(response.phoneId).flatMap { Observable.just(true) }
            } else
                Observable.just(false)
        }.onErrorReturn { false }
    }

    override fun unregisterMobilePhone(request: UnregisterMobileRequest): Observable<Boolean> {
        return Observable.create<UnregisterMobileResponse> { emitter ->
            client.service.unregisterMobilePhone(cloudRequestFactory.getUnregisterMobilePhoneRequest(request))
                    .enqueue(CloudApiRetrofitCallback(emitter, UnregisterMobileResponse::class.java))
        }.flatMap { response ->
            if (response.retCode == 0)
                // Zero is stored as the phone id once the cloud has removed the registration.
                savePhoneId(0).flatMap { Observable.just(true) }
            else Observable.just(false)
        }.onErrorReturn { false }
    }

    /**
     * The stored phone id is copied into the caller's request inside the create block, so it is
     * read at subscription time and the request object is changed.
     */
    override fun updateMobilePhone(request: UpdateMobileRequest): Observable<Boolean> {
        return Observable.create<UpdateMobileResponse> { emitter ->
            request.phoneId = db.getPhoneId()
            client.service.updateMobilePhone(cloudRequestFactory.getUpdateMobileRequest(request))
                    .enqueue(CloudApiRetrofitCallback(emitter, UpdateMobileResponse::class.java))
        }.flatMap { Observable.just(it.retCode == 0) }
                .onErrorReturn { false }
    }

    /**
     * A reply with a null phone list and any error both give an empty list rather than an error.
     */
    override fun getRegisteredMobilePhones(): Observable<List<NotificatonRegisteredPhoneModel>> {
        return Observable.create<MobilePhonesRegisteredForNotificationResponse> { emitter ->

            client.service.getMobilePhonesByUserId(cloudRequestFactory.getMobilePhoneByUserIdRequest())
                    .enqueue(CloudApiRetrofitCallback(emitter, MobilePhonesRegisteredForNotificationResponse::class.java))
        }.flatMap { resp -> Observable.just(resp.phoneList?.map { details -> toPhoneData(details) } ?: ArrayList()) }
                .onErrorReturn { ArrayList() }
    }

    private fun toPhoneData(details: PhoneDetailsResponse): NotificatonRegisteredPhoneModel {
        return NotificatonRegisteredPhoneModel(details.phoneId,
                details.userID,
                details.nativeID,
                details.nativeSecurityToken,
                details.operatingSystem,
                details.friendlyName)
    }

    override fun setEmailPreference(isSet: Boolean): Observable<Boolean> {
        return setUserAttribute(cloudRequestFactory.getEmailPreferenceRequest(isSet))
                .map { it.retCode == 0 }
                .onErrorReturn { false }
    }

    /**
     * Blocks the calling thread until the cloud answers. Rethrowing inside onErrorReturn makes
     * RxJava emit a CompositeException of the original error and the thrown one. Because they are
     * the same object, it holds a single CloudErrorThrowable, which updateUserDetails unwraps. Any
     * other failure gives false.
     */
    private fun setUserPassword(password: String): Boolean {
        return setUserAttribute(cloudRequestFactory.updateUserAttributeRequest("customerPassword", password))
                .map { it.retCode == 0 }
                .onErrorReturn { throwable ->
                    if (throwable is CloudErrorThrowable &&
                            throwable.errorCode == CloudErrorCode.INVALID_PASSWORD_FORMAT)
                        throw throwable
                    false
                }
                .blockingSingle()
    }

    /**
     * Blocks the calling thread, and every error becomes false.
     */
    private fun setScreenName(screenName: String): Boolean {
        return setUserAttribute(cloudRequestFactory.updateUserAttributeRequest("screenName", screenName))
                .map { it.retCode == 0 }
                .onErrorReturn { false }
                .blockingSingle()
    }

    /**
     * Runs both blocking updates on the subscribing thread and emits two codes in order: the
     * screen-name result, then the password result. A blank new password skips the cloud call and
     * still reports PASSWORD_CHANGE_SUCCESS.
     */
    override fun updateUserDetails(userInfoRequest: UserInfoRequest): Observable<Int> {
        return Observable.create { emitter ->
            if (setScreenName(userInfoRequest.screenName)) {
                emitter.onNext(SCREEN_NAME_CHANGE_SUCCESS)
            } else {
                emitter.onNext(SCREEN_NAME_CHANGE_FAILED)
            }
            try {
                if (userInfoRequest.newPassword.isNotBlank() && !setUserPassword(userInfoRequest.newPassword)) {
                    emitter.onNext(PASSWORD_CHANGE_FAILED)
                } else {
                    emitter.onNext(PASSWORD_CHANGE_SUCCESS)
                }
            } catch (throwable: Throwable) {
                if (throwable is CompositeException) {
                    // The single exception held by the CompositeException from setUserPassword is
                    // the original CloudErrorThrowable.
                    val innerException = throwable.exceptions[0]
                    if (innerException is CloudErrorThrowable &&
                            innerException.errorCode == CloudErrorCode.INVALID_PASSWORD_FORMAT)
                        // Only an invalid password format reaches the subscriber as an error, so
                        // the screen can show a format message. Every other password failure is
                        // reported as PASSWORD_CHANGE_FAILED.
                        emitter.onError(innerException)
                    else emitter.onNext(PASSWORD_CHANGE_FAILED)
                } else emitter.onNext(PASSWORD_CHANGE_FAILED)
            }
            // Ignored if onError was already called above, because the emitter is then disposed.
            emitter.onComplete()
        }
    }

    /**
     * Polls at once (startWith) and then every 3 seconds on RxJava's interval scheduler. Each tick
     * fetches the user values, saves the parsed map, and emits the active user from the database.
     * flatMap lets a slow request overlap the next tick. The first error ends polling, and the
     * stream switches to the database's active-user stream.
     */
    override fun fetchUserInfoForTracking(): Observable<ImmutableUser> {
        return Observable.interval(3, TimeUnit.SECONDS)
                .startWith(1L)
                .flatMap {
                    Observable.create<GetUserValueListResponse> { emitter ->
                        client.service.getUserValueList(cloudRequestFactory.userDataRequest)
                                .enqueue(CloudApiRetrofitCallback(emitter, GetUserValueListResponse::class.java))
                    }
                }
                .flatMap { userValueResponse -> db.saveUserInfo(UserInfoParser(userValueResponse.vaList ?: emptyList()).makeFieldsToMap()) }
                .flatMap { db.getActiveUserInfo() }
                .onErrorResumeNext(db.getActiveUserInfo())
    }

    /**
     * Fetches once, merges the cloud userConfig with the local one, saves the merged map, then
     * emits the merged config string. A missing userConfig value is passed as "", and any error
     * yields "".
     */
    override fun fetchUserInfo(): Observable<String> {

        return Observable.create<GetUserValueListResponse> { emitter ->
            client.service.getUserValueList(cloudRequestFactory.userDataRequest)
                    .enqueue(CloudApiRetrofitCallback(emitter, GetUserValueListResponse::class.java))
        }.flatMap { userValueResponse ->
            val userMap = UserInfoParser(userValueResponse.vaList ?: emptyList()).makeFieldsToMap().toMutableMap()
            // create latest config from Json String
            val localConfig = db.getActiveUserBlocking()
            // let's re-set the userConfig with latest change in it. A config that is not v2 (none,
            // or v1) has no time of its own and keeps time 0: stamped with the gateway's clock, the
            // same config read every 5 s looked newer than the gateway's copy and was written again.
            val latestJSONString = UserConfigFactory.getLatestJSONString(userMap["userConfig"] as String? ?: "", localConfig, 0)
            // The merged config, not the raw cloud value, is what gets saved and emitted.
            userMap["userConfig"] = latestJSONString
            db.saveUserInfo(userMap).flatMap { response ->
                AppDeviceStatus.isUserDataPollComplete().onNext(true)
                Observable.just(userMap["userConfig"] as String? ?: "")
            }
        }.onErrorReturn { "" }
    }

    override fun  getUserInfo(): Observable<ImmutableUser> {
        return db.getUserInfo()
    }

    override fun getPhoneId(): Int {
        return db.getPhoneId()
    }

    /**
     * Also used after register (cloud phone id) and unregister (0).
     */
    override fun savePhoneId(phoneId: Int): Observable<Boolean> {
        return db.updatePhoneIdForCurrentUser(phoneId)
    }

    override fun submitRating(): Observable<Boolean> {
        return db.submitRatingForUser()
    }

    override fun cancelRateApp(): Observable<Boolean> {
        // Published when this method is called, before the returned observable is subscribed.
        RatingStatus.ratingInfo.onNext(false)
        return db.cancelAppRating()
    }

    /**
     * Errors are not caught here: a null result from fromCloudJson fails the !! and, since it is
     * thrown inside the create block, reaches the subscriber as an error. jsonToSave is reassigned
     * inside the create block so that the success branch stores exactly the JSON sent to the
     * cloud.
     */
    override fun enableDisableAnalytics(request: EnableDisableAnalyticsRequest, json: String): Observable<Boolean> {
        var jsonToSave = json
        return Observable.create<SetUserAttributeResponse> { emitter ->
            val config = UserConfigFactory.fromCloudJson(json)!!
            config.setBaseAnalyticsStatus(request.isEnable)
            val cloudUserConfig = CloudUserConfig()
            cloudUserConfig.config = config
            // The config is wrapped in CloudUserConfig before serialising, so the uploaded JSON
            // uses that wrapper's shape.
            jsonToSave = Gson().toJson(cloudUserConfig)
            client.service.setUserAttribute(cloudRequestFactory.updateUserAttributeRequest("UserConfig", jsonToSave).toMap())
                    .enqueue(CloudApiRetrofitCallback(emitter, SetUserAttributeResponse::class.java))
        }.flatMap { response ->
            if (response.retCode == 0) {
                // store the new user config locally
                db.getActiveUser()
                        .flatMap { user ->
                            val map = mapOf("userId" to user.userId, "userConfig" to jsonToSave)
                            // Analytics are switched only after the cloud accepts the change. The
                            // local save then reuses the active user's id.
                            iAnalytics.setEnabled(request.isEnable)
                            db.saveUserInfo(map).flatMap { Observable.just(response.retCode == 0) }
                        }
            } else {
                // When the cloud rejects the change, analytics are set to the opposite of the
                // requested state.
                iAnalytics.setEnabled(!request.isEnable)
                Observable.just(response.retCode == 0)
            }
        }
    }

    override fun getEmailId(): String {
        return db.getEmailId()
    }

    override fun isUserConfigUpdated(oldUserConfig: String, newUserConfig: String): Boolean {
        return db.isUserConfigUpdated(oldUserConfig, newUserConfig)
    }

    /**
     * Unlike most calls here, errors pass to the subscriber instead of becoming false.
     */
    override fun setUserConfig(localUserConfig: String): Observable<Boolean> {
        return setUserAttribute(cloudRequestFactory.updateUserAttributeRequest("UserConfig", localUserConfig))
                .flatMap {
                    Observable.just(it.retCode == 0)
                }
    }
}
