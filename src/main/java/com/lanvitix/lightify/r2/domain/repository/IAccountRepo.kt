/*
 * Declares the account operations a data layer must supply. Most return RxJava Observables for
 * callers to subscribe to, while getEmailId, getPhoneId and isUserConfigUpdated answer
 * synchronously. The integer result codes are interface properties with default getters, so an
 * implementer may override them.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.data.cloud.request.RegisterMobileRequest
import com.lanvitix.lightify.r2.data.cloud.request.UnregisterMobileRequest
import com.lanvitix.lightify.r2.data.cloud.request.UpdateMobileRequest
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import com.lanvitix.lightify.r2.domain.interactor.request.UserInfoRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.NotificatonRegisteredPhoneModel

import io.reactivex.Observable

interface IAccountRepo {
    /**
     * Password codes keep the same sign rule as the screen-name pair below: success is positive
     * and failure is its negation (2 and -2).
     */
    val PASSWORD_CHANGE_SUCCESS: Int
        get() = 2

    val PASSWORD_CHANGE_FAILED: Int
        get() = -2

    /**
     * Saving the phone id is asynchronous, but getPhoneId reads it back as a plain Int.
     */
    fun savePhoneId(phoneId: Int): Observable<Boolean>

    val SCREEN_NAME_CHANGE_SUCCESS: Int
        get() = 1

    val SCREEN_NAME_CHANGE_FAILED: Int
        get() = -1

    /**
     * This code has no negative counterpart, so a test on sign alone classes 3 with the successes.
     */
    val RELOGIN_REQUIRED: Int
        get() = 3

    fun getEmailId(): String?

    fun getUserInfo(): Observable<ImmutableUser>

    fun getPhoneId(): Int

    fun getRegisteredMobilePhones(): Observable<List<NotificatonRegisteredPhoneModel>>

    fun updateUserDetails(query: UserInfoRequest): Observable<Int>

    fun registerMobilePhone(request: RegisterMobileRequest): Observable<Boolean>

    fun unregisterMobilePhone(request: UnregisterMobileRequest): Observable<Boolean>

    fun updateMobilePhone(request: UpdateMobileRequest): Observable<Boolean>

    fun deleteUser(): Observable<Boolean>

    fun submitRating(): Observable<Boolean>

    fun cancelRateApp(): Observable<Boolean>

    fun fetchUserInfo(): Observable<String>

    fun fetchUserInfoForTracking(): Observable<ImmutableUser>

    fun setEmailPreference(isSet:Boolean): Observable<Boolean>

    /**
     * A synchronous check that takes both config strings from the caller; the same cloud string is
     * what enableDisableAnalytics expects as its second argument.
     */
    fun isUserConfigUpdated(currentConfig: String, configFromCloud: String): Boolean

    fun setUserConfig(userConfig: String): Observable<Boolean>

    fun enableDisableAnalytics(request: EnableDisableAnalyticsRequest, configFromCloud: String): Observable<Boolean>
}
