/*
 * Prunes stored devices against a list of valid ones when an RxJava observer subscribes:
 * RemoveInvalidDevicesTransaction deletes the user's devices missing from the list, the database
 * is closed, and if the active session's device is missing too, the session's lastPollTimestamp is
 * set to 0 before true is emitted.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.cloud.response.Device

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 *  RemoveInvalidDevicesSubscriber structure used for calling
 *  subscribe method with RxJava on removeInvalidDevices method.
 *  */

internal class RemoveInvalidDevicesSubscriber(private val dbService: DBServiceRealmImpl,
                                              val validDeviceList: List<Device>)
    : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val activeSession = dbService.getActiveSessionBlocking()
        val userId = activeSession.userId
        val activeDeviceId = activeSession.deviceId

        val userDatabase = dbService.dbProvider.userDatabase

        userDatabase.refresh()

        userDatabase.executeTransaction(
                RemoveInvalidDevicesTransaction(this, userDatabase, userId)
        )

        userDatabase.close()

        val filterResult = validDeviceList.filter { it.devId == activeDeviceId }

        // Example: active device id 7 with valid devIds 3 and 5 gives an empty filter, so
        // lastPollTimestamp is saved as 0.
        if (filterResult.isNullOrEmpty()) {
            dbService.saveSessionBlocking(
                    mapOf("lastPollTimestamp" to 0L)
            )
        }

        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
