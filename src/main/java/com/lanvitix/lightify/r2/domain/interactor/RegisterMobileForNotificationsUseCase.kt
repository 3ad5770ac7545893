/*
 * Stores a push token in the database and then registers this phone with the account repository
 * using that token. The registration request is built only after the save emits, so a failed save
 * stops registration, and each value the save emits starts one registration.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.cloud.request.RegisterMobileRequest
import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.device.notifications.NotificationSupportUtils
import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import io.reactivex.Observable
import javax.inject.Inject

open class RegisterMobileForNotificationsUseCase @Inject constructor(
        private val accountRepo: IAccountRepo,
        private val db: IDBService,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread
) : BaseUseCase<String, Boolean>(executor, postExecutionThread) {
    override fun build(token: String): Observable<Boolean> {
        return db.saveNotificationToken(token)
                .flatMap {

                    val nsu = NotificationSupportUtils()
                    val registerRequest = RegisterMobileRequest()

                    // The token goes in as the registration id; the other fields come from
                    // NotificationSupportUtils, with 32 passed as given to the friendly-name call.
                    registerRequest.gcmRegistrationId = token
                    registerRequest.nativeId = nsu.wiFiMac
                    registerRequest.friendlyName = nsu.getFriendlyNameOfMobileDevice(32)
                    registerRequest.mobileAppName = nsu.packageName

                    accountRepo.registerMobilePhone(registerRequest)
                }
    }

}
