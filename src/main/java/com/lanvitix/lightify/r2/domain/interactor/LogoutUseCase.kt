/*
 * Logs the user out after first updating this phone's mobile registration with a fixed
 * registration id. The poll flags are reset and the update request is built as soon as build is
 * called, not when the returned Observable is subscribed.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.cloud.request.UpdateMobileRequest
import com.lanvitix.lightify.r2.device.notifications.NotificationSupportUtils
import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.ISessionRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState

import io.reactivex.Observable

import javax.inject.Inject

class LogoutUseCase @Inject
constructor(private val sessionRepo: ISessionRepo, private val accountRepo: IAccountRepo, executer: IBackgroundThreadExecutor, thread: IUIThread)
    : BaseUseCase<ImmutableAppState, Boolean>(executer, thread) {

    override fun build(immutableAppState: ImmutableAppState): Observable<Boolean> {
        AppDeviceStatus.isFirstPollComplete().onNext(false)
        AppDeviceStatus.isFirstDevicePollComplete().onNext(false)
        val notificationSupportUtils = NotificationSupportUtils()
        val updateMobileRequest = UpdateMobileRequest().apply {
            // The phone id is read synchronously from accountRepo while the request is built.
            phoneId = accountRepo.getPhoneId()
            // This fixed value is sent in place of the phone's notification token.
            registrationId = "__FFFF"
            friendlyName = notificationSupportUtils.getFriendlyNameOfMobileDevice(32)
        }
        // Logout starts after the update emits or fails, so an update error still reaches sessionRepo.logout.
        return accountRepo.updateMobilePhone(updateMobileRequest).map { true }.onErrorReturn { true }.flatMap { sessionRepo.logout(immutableAppState) }
    }
}
