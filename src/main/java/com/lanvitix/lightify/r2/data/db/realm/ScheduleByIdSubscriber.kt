/*
 * Feeds an Observable with one schedule of the active device, looked up by id in the user
 * database. It refreshes the realm, queries by associatedDeviceId and id, and emits the mapped
 * model if the row passes a filter. It then registers a listener under the handler thread's id
 * that applies the same filter to each change and emits again. The stream is never completed here,
 * so it ends only through disposal and the matching cleanup action.
 */
package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread
import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmScheduleObjectChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ScheduleByIdSubscriber(private val impl: DBServiceRealmImpl, private val id: String,
                                      private val thread: HandlerThread) : ObservableOnSubscribe<ScheduleModel> {

    override fun subscribe(em: ObservableEmitter<ScheduleModel>) {
        val activeDevice = impl.getActiveDeviceBlocking()
        val realm = impl.dbProvider.userDatabase
        realm.refresh()
        val query = realm.where(RMSchedule::class.java)
        // With no active device the query falls back to device id 0, so it matches only schedules
        // stored under that id.
        val result = query.equalTo("associatedDeviceId", activeDevice?.id ?: 0)
                .equalTo("id", id).findFirst()

        // Only schedules with a start or a stop time are emitted
        if (em.isDisposed.not() && result?.run {
                    // Rejects start slot 0 and rows whose start and stop strings are both null or
                    // blank; for example, a start of "" and a null stop emits nothing.
                    isValid && id != null && startScheduleSlotNumber != 0 &&
                            (startSchedule.isNullOrBlank().not() || stopSchedule.isNullOrBlank().not())
                } == true) {
            val schedule = impl.toSchedule(result, activeDevice)
            em.onNext(schedule)
        }

        val listener = { response: RMSchedule ->
            if (em.isDisposed.not() && response.run {
                        isValid && id != null && startScheduleSlotNumber != 0 &&
                                (startSchedule.isNullOrBlank().not() || stopSchedule.isNullOrBlank().not())
                    }) {
                val schedule = impl.toSchedule(response, activeDevice)
                em.onNext(schedule)
            }
        }
        RealmScheduleObjectChangeListenerRegistry.add(thread.threadId, realm, result, listener)
    }
}
