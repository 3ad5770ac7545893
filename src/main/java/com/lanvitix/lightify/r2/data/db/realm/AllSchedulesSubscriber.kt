package com.lanvitix.lightify.r2.data.db.realm

import android.os.HandlerThread

import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.data.db.realm.registry.RealmScheduleChangeListenerRegistry
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.realm.RealmResults

import kotlin.jvm.internal.Ref

/**
 * Realm ObservableOnSubscribe for Schedules
 */
class AllSchedulesSubscriber(val impl: DBServiceRealmImpl,
                             private val thread: HandlerThread) : ObservableOnSubscribe<List<ScheduleModel>> {
    /**
     * Subscribe to Realm database and return all schedules for active device
     *
     * @param em [ObservableEmitter] for the stream of data
     */
    override fun subscribe(em: ObservableEmitter<List<ScheduleModel>>) {
        // The session and device are read with blocking calls before anything is queried.
        val session = impl.getActiveSessionBlocking()
        val deviceId = session.deviceId

        val device = impl.getDeviceByIdBlocking(deviceId)

        val databaseUser = impl.dbProvider.getUserDatabase()
        // Refresh so the queries below see writes committed by other threads since this Realm
        // instance last advanced.
        databaseUser.refresh()

        //Device_MUST Map: Schedules are fetched only for an specific Device
        val schedules = databaseUser.where(RMSchedule::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

        // Shortcuts of the device, passed on to each schedule
        val shortcuts = databaseUser.where(RMShortcut::class.java)
                .equalTo("associatedDeviceId", deviceId)
                .findAll()

        // We ensure we are only returning valid schedules
        // i.e. have an ID and some time data stored with a schedule slot number
        val safeSchedules = databaseUser.copyFromRealm(schedules).filter {
            // Filters detached copies, not managed rows; a schedule whose start slot number is 0
            // is dropped even when it has times.
            it.isValid &&
                    it.id != null &&
                    (!it.startSchedule.isNullOrBlank() || !it.stopSchedule.isNullOrBlank()) &&
                    it.startScheduleSlotNumber != 0
        }

        // Translate the RM object into an external model object which we can return
        val files = safeSchedules.map {
            val schedule = if (it.isValid) {
                // By doing a copyFromRealm, we should be able to leak these "unmanaged" objects safely into toSchedule
                val devicePresets = databaseUser.copyFromRealm(shortcuts)
                // Shortcuts are copied again for every schedule, so each toSchedule call gets its
                // own unmanaged list.
                impl.toSchedule(it, device, devicePresets)
            } else {
                null
            }
            schedule
        }.mapNotNull { it }

        // Only schedules with a start or a stop time are emitted
        val emitableData = files.filter { it.startTime != null || it.stopTime != null }

        // The first snapshot is emitted only while subscribed; the listener below is registered
        // either way.
        if(!em.isDisposed) {
            em.onNext(emitableData)
        }

        // Keyed by the HandlerThread id so AllSchedulesCloser on the same thread can remove it and
        // close databaseUser. schedules stays managed so its changes reach the listener.
        RealmScheduleChangeListenerRegistry.add(thread.threadId, databaseUser, schedules,
            AllSchedulesChangeListener(impl,
                Ref.ObjectRef<RealmResults<RMShortcut>>().apply { element = shortcuts },
                databaseUser, deviceId,
                Ref.ObjectRef<List<ScheduleModel>>().apply { element = emitableData },
                device, em))
    }
}
