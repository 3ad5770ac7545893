/*
 * Feeds an Observable with the active session's schedule at a given start slot. It reads the
 * session's device id, looks up that device, refreshes the user realm and queries by
 * associatedDeviceId and startScheduleSlotNumber. A valid first match is emitted at once. A
 * listener keyed by the handler thread's id then emits each later valid change. Unlike the by-id
 * subscriber, it checks no slot number or start and stop times.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmScheduleObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ScheduleByStartSlotSubscriber(private val impl: DBServiceRealmImpl, private val slotNumber: Int,
                                             private val thread: HandlerThread) : ObservableOnSubscribe<ScheduleModel> {

    override fun subscribe(em: ObservableEmitter<ScheduleModel>) {
        val deviceId = impl.getActiveSessionBlocking().deviceId
        val activeDevice = impl.getDeviceByIdBlocking(deviceId)
        val realm = impl.dbProvider.userDatabase
        realm.refresh()

        val query = realm.where(RMSchedule::class.java)
        val result = query.equalTo("associatedDeviceId", deviceId)
                .equalTo("startScheduleSlotNumber", slotNumber).findFirst()
        if (em.isDisposed.not() && result?.isValid == true) {
            val schedule = impl.toSchedule(result, activeDevice)
            em.onNext(schedule)
        }

        val listener = { response: RMSchedule ->
            if (em.isDisposed.not() && response.isValid) {
                val schedule = impl.toSchedule(response, activeDevice)
                em.onNext(schedule)
            }
        }
        // The listener is registered even when the query found no row.
        RealmScheduleObjectChangeListenerRegistry.add(thread.threadId, realm, result, listener)
    }
}
