/*
 * Records an organiser state locally by stamping the status with the current time, copying it into
 * a new Realm status object, and writing the schedule with that status stored under the cached or
 * actual key. It is meant to run inside a Realm transaction, since createObject needs one.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMSchedule
import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatus
import com.lanvitix.lightify.r2.data.db.realm.model.RMScheduleStateStatusMapper
import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus
import io.realm.Realm

internal class ScheduleStateLocalBlock(private val schedule: RMSchedule, private val service: DBServiceRealmImpl, private val organiserStateStatus: OrganiserStateStatus, private val cacheStatus: Boolean, private val realm: Realm) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        organiserStateStatus.lastUpdatedTimestamp = System.currentTimeMillis()

        // cacheStatus true selects the cached status slot and false the actual one; only that one
        // entry goes into the map.
        val stateStatus = if (cacheStatus) {
            RMSchedule.NODE_STATE_CACHED_STATUS
        } else {
            RMSchedule.NODE_STATE_ACTUAL_STATUS
        }

        val statusesMap = LinkedHashMap<String, RMScheduleStateStatus?>()
        val statusRM = this.realm.createObject(RMScheduleStateStatus::class.java)
        val rmModel = RMScheduleStateStatusMapper.toRMModel(statusRM, organiserStateStatus)
        statusesMap[stateStatus] = rmModel

        service.logger.verbose("local update: $stateStatus=${statusesMap[stateStatus]}")

        realm.insertOrUpdate(service.fieldsMapToSchedule(schedule, statusesMap))
    }
}
