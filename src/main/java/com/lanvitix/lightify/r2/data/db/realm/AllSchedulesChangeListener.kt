/*
 * Change listener for the schedule query. Each time the results change, it re-reads the device's
 * shortcuts, rebuilds the schedule models and pushes them to the emitter. Results are written into
 * shared Ref.ObjectRef holders, so code holding the same refs sees the latest shortcuts and
 * schedules.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMShortcut
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import io.reactivex.ObservableEmitter
import io.realm.Realm
import io.realm.RealmResults

import kotlin.jvm.internal.Ref

class AllSchedulesChangeListener(
    private val impl: DBServiceRealmImpl,
    private val shortcuts: Ref.ObjectRef<RealmResults<RMShortcut>>,
    private val realm: Realm,
    private val deviceId: Int,
    private val scheduleList: Ref.ObjectRef<List<ScheduleModel>>,
    private val activeDevice: ImmutableDevice?,
    private val em: ObservableEmitter<List<ScheduleModel>>
) :  (RealmResults<RMSchedule>) -> Unit {
    override fun invoke(data: RealmResults<RMSchedule>) {
        System.out.print("realm: schedule list changed")
        // READ LIST
        shortcuts.element = realm.where(RMShortcut::class.java)
            .equalTo("associatedDeviceId", deviceId).findAll()
        // A schedule is kept only if it is valid, has an id, a non-zero start slot and at least
        // one of start or stop text. It is converted using detached shortcut copies from
        // copyFromRealm, and models left with neither a start nor a stop time are dropped.
        scheduleList.element = data.toList()
            .filter { it.isValid && it.id != null && !(it.startSchedule.isNullOrBlank() && it.stopSchedule.isNullOrBlank()) && it.startScheduleSlotNumber != 0}
            .mapNotNull { if (it.isValid) impl.toSchedule(it, activeDevice, realm.copyFromRealm(shortcuts.element)) else null }
            .filter { !(it.startTime == null && it.stopTime == null) }


        // NOTIFY
        if (!em.isDisposed)
            em.onNext(scheduleList.element)
    }
}
