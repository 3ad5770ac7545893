/*
 * Signs the user in through sessionRepo and, on a successful login that is not a session refresh,
 * switches the app to cloud connection mode and registers this phone for push notifications with
 * the account. The path runs from authentication to the first app state, then the user info fetch
 * and read, then the list of registered phones. If a phone with this device's Wi-Fi MAC is already
 * registered, its id is saved and the record is updated; if not, a new phone is registered.
 * Failures after authentication are turned into true, so the login result is not lost because
 * registration failed.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.cloud.request.RegisterMobileRequest
import com.lanvitix.lightify.r2.data.cloud.request.UpdateMobileRequest
import com.lanvitix.lightify.r2.device.notifications.NotificationSupportUtils
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.request.LoginUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class LoginUseCase @Inject
constructor(private val sessionRepo: ISessionRepo,
            private val accountRepo: IAccountRepo,
            private val appRepo: IAppRepo,
            private val logger: ILogger,
            executer: IBackgroundThreadExecutor,
            thread: IUIThread) : BaseUseCase<LoginUseCaseRequest, Boolean>(executer, thread) {

    override fun build(loginUseCaseRequest: LoginUseCaseRequest): Observable<Boolean> {
        return sessionRepo.auth(loginUseCaseRequest).flatMap { isSuccess ->
            AppDeviceStatus.isFirstPollComplete().onNext(false)
            AppDeviceStatus.isFirstDevicePollComplete().onNext(false)
            // A session refresh skips the connection-mode switch and the phone registration.
            if (!loginUseCaseRequest.isSessionRefresh) {
                if (isSuccess) {
                    // Setting Global Connection mode to cloud
                    ConnectionModeStatus.cloudConnection.onNext(true)

                    // take(1) limits the chain to the first app state emitted, so later state
                    // emissions do not start another registration.
                    return@flatMap appRepo.getAppState()
                            .take(1)
                            .flatMap { state ->
                                val notificationSupportUtils = NotificationSupportUtils()
                                // A blank token is logged and the state is passed to setFCMToken;
                                // the chain goes on in either case.
                                if (state.notificationToken.isBlank()) {
                                    logger.info("FCM token can not be empty")
                                    notificationSupportUtils.setFCMToken(state)
                                }
                                // Steps run in order: user info is fetched, then the stored user
                                // info is read once, then the registered phones are listed.
                                accountRepo.fetchUserInfo().flatMap { itFetchUserInfo ->
                                    accountRepo.getUserInfo().take(1).flatMap { userInfoModel ->
                                        accountRepo.getRegisteredMobilePhones().flatMap { phones ->
                                            val wiFiMac = notificationSupportUtils.wiFiMac
                                            // find returns the first phone whose nativeID equals
                                            // the Wi-Fi MAC, or null; an empty list gives null and
                                            // leads to the register branch.
                                            val matchingDevice = phones.find { model -> model.nativeID == wiFiMac }
                                            matchingDevice?.let {
                                                // A known phone's id is saved before the update
                                                // request is sent, so the save happens even if the
                                                // update later fails.
                                                accountRepo.savePhoneId( matchingDevice.phoneId )
                                                        .flatMap {                                                  //Send payload
                                                            val updateMobileRequest = UpdateMobileRequest().apply {
                                                                phoneId = matchingDevice.phoneId
                                                                registrationId = state.notificationToken
                                                                friendlyName = notificationSupportUtils
                                                                        .getFriendlyNameOfMobileDevice(32)
                                                            }
                                                            // Whatever the update emits is replaced by true.
                                                            accountRepo.updateMobilePhone(updateMobileRequest).flatMap {
                                                                Observable.just(true)
                                                            }
                                                        }
                                            } ?: run {
                                                // An unknown device is registered with the current
                                                // token, its Wi-Fi MAC as nativeId, a friendly name
                                                // and the app package name.
                                                val registerMobileRequest = RegisterMobileRequest().apply {
                                                    gcmRegistrationId = state.notificationToken
                                                    nativeId = notificationSupportUtils.wiFiMac
                                                    friendlyName = notificationSupportUtils
                                                            .getFriendlyNameOfMobileDevice(32)
                                                    mobileAppName = notificationSupportUtils.packageName
                                                }
                                                accountRepo.registerMobilePhone(registerMobileRequest).flatMap {
                                                    Observable.just(true)
                                                }
                                            }
                                        }
                                    }.onErrorReturn { true }
                                }.onErrorReturn {
                                    // The three onErrorReturn calls cover the phone steps, the
                                    // user info steps and the app state step, so an error in any
                                    // of them emits true; errors from sessionRepo.auth itself are
                                    // not caught here.
                                    true
                                }
                            }.onErrorReturn { true }
                } else {
                    // A failed fresh login emits false and leaves the connection mode unchanged.
                    return@flatMap Observable.just(isSuccess)
                }
            } else {
                // A refresh passes the auth result through unchanged.
                return@flatMap Observable.just(isSuccess)
            }
        }
    }
}
