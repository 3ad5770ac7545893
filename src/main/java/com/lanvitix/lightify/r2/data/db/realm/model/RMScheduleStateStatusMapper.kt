/*
 * Converts schedule status between its Realm form and OrganiserStateStatus in both directions,
 * copying the enabled flag and the last-updated timestamp.
 */
package com.lanvitix.lightify.r2.data.db.realm.model

import com.lanvitix.lightify.r2.domain.uimodel.OrganiserStateStatus

class RMScheduleStateStatusMapper {
    companion object {
        fun toDomainModel(rmScheduleStateStatus: RMScheduleStateStatus?): OrganiserStateStatus {
            // A missing Realm status maps to a disabled domain status, and this method sets no
            // timestamp on it.
            if (rmScheduleStateStatus == null) {
                return OrganiserStateStatus(false)
            }
            val status =
                OrganiserStateStatus(rmScheduleStateStatus.isScheduleEnable)
            status.lastUpdatedTimestamp = rmScheduleStateStatus.lastUpdatedTimestamp
            return status
        }

        /**
         * Writes into the given record instead of creating a new one, and returns that same
         * instance.
         */
        fun toRMModel(rmRecord: RMScheduleStateStatus, status: OrganiserStateStatus): RMScheduleStateStatus {
            rmRecord.isScheduleEnable = status.isEnable
            rmRecord.lastUpdatedTimestamp = status.lastUpdatedTimestamp
            return rmRecord
        }

    }

}
